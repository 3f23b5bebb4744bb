/*
 * Binds the provider-info layout, rooted in a ConstraintLayout, to six typed child views. Both
 * inflate methods end in bind, which finds each child by id in a fixed order and only then calls
 * the private constructor. As a result, every field is non-null once a binding exists, and the
 * first missing id makes bind throw instead.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProviderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clNameViews;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvLocations;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvResourceName;

  private LayoutProviderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clNameViews,
      @NonNull ImageView ivFilter, @NonNull TextView tvLocations, @NonNull TextView tvProviderName,
      @NonNull TextView tvResourceName) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clNameViews = clNameViews;
    this.ivFilter = ivFilter;
    this.tvLocations = tvLocations;
    this.tvProviderName = tvProviderName;
    this.tvResourceName = tvResourceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts, rather
    // than parent. Adding the view by hand afterwards requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_provider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clFilter;
      // clFilter and clNameViews are cast to ConstraintLayout, so the layout must declare that
      // class under those ids. Any other type throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout clFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clNameViews;
      ConstraintLayout clNameViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNameViews == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tvLocations;
      TextView tvLocations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvResourceName;
      TextView tvResourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root's cast to ConstraintLayout happens
      // only at this point.
      return new LayoutProviderInfoBinding((ConstraintLayout) rootView, clFilter, clNameViews,
          ivFilter, tvLocations, tvProviderName, tvResourceName);
    }
    // id names the first missing view in check order. For example, with both ivFilter and
    // tvResourceName absent, the message names ivFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
