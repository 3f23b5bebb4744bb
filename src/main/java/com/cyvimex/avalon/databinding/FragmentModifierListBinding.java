/*
 * Wraps a view tree inflated from the fragment_modifier_list layout and exposes five of its
 * children as typed final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and builds the wrapper only when all five
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
 * Callers reach the tree's top-level view through getRoot.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentModifierListBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives, and getRoot returns this same
   * instance.
   */
  private final RelativeLayout rootView;

  public final AvalonPrimaryButton btnAdd;

  public final LinearLayout llBtn;

  public final ProgressBar progressBar;

  public final RecyclerView rvModifier;

  public final ShimmerRecyclerView shimmerViewModifiers;

  private FragmentModifierListBinding(RelativeLayout rootView, AvalonPrimaryButton btnAdd,
      LinearLayout llBtn, ProgressBar progressBar, RecyclerView rvModifier,
      ShimmerRecyclerView shimmerViewModifiers) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBtn = llBtn;
    this.progressBar = progressBar;
    this.rvModifier = rvModifier;
    this.shimmerViewModifiers = shimmerViewModifiers;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentModifierListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentModifierListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params. Attaching
    // is done by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_modifier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentModifierListBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break from this block skips the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btnAdd;
      AvalonPrimaryButton btnAdd = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvModifier;
      RecyclerView rvModifier = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvModifier == null) {
        break missingId;
      }

      id = R.id.shimmer_view_modifiers;
      ShimmerRecyclerView shimmerViewModifiers = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewModifiers == null) {
        break missingId;
      }

      // The root itself is never checked, so a view that is not a RelativeLayout throws
      // ClassCastException here even when all five children exist.
      return new FragmentModifierListBinding((RelativeLayout) rootView, btnAdd, llBtn, progressBar,
          rvModifier, shimmerViewModifiers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
