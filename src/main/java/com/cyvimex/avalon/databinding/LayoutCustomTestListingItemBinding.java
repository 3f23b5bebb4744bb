/*
 * Gives typed, final access to the views of the layout_custom_test_listing_item layout: two
 * ConstraintLayouts, an ImageView, a Space, a TextView and a plain View. Both inflate overloads
 * end in bind. bind looks up the six IDs under the root in field order, then either builds the
 * binding or throws naming the first ID it could not find. The root is cast to ConstraintLayout
 * only after every child lookup has succeeded.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomTestListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvTestName;

  @NonNull
  public final ConstraintLayout cvTestView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final Space spaceViewLower;

  @NonNull
  public final TextView tvTestInfo;

  @NonNull
  public final View viewSeparator;

  private LayoutCustomTestListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvTestName, @NonNull ConstraintLayout cvTestView,
      @NonNull ImageView ivArrowRight, @NonNull Space spaceViewLower,
      @NonNull TextView tvTestInfo, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cvTestName = cvTestName;
    this.cvTestView = cvTestView;
    this.ivArrowRight = ivArrowRight;
    this.spaceViewLower = spaceViewLower;
    this.tvTestInfo = tvTestInfo;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTestListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTestListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the inflated root, which bind
    // needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_custom_test_listing_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because this call is made on parent whenever the flag
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTestListingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvTestName;
      ConstraintLayout cvTestName = ViewBindings.findChildViewById(rootView, id);
      if (cvTestName == null) {
        break missingId;
      }

      id = R.id.cvTestView;
      ConstraintLayout cvTestView = ViewBindings.findChildViewById(rootView, id);
      if (cvTestView == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.spaceViewLower;
      // Space is checked like any other child. Because the field is Space-typed, a view of another
      // class under spaceViewLower fails the typed assignment with a ClassCastException.
      Space spaceViewLower = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewLower == null) {
        break missingId;
      }

      id = R.id.tvTestInfo;
      TextView tvTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTestInfo == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new LayoutCustomTestListingItemBinding((ConstraintLayout) rootView, cvTestName,
          cvTestView, ivArrowRight, spaceViewLower, tvTestInfo, viewSeparator);
    }
    // Reached only through a break. For example, a layout lacking tvTestInfo gives a message
    // ending in id/tvTestInfo, and viewSeparator is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
