/*
 * Gives typed, final access to the views of the layout_custom_test_listing_item_view layout.
 * Alongside the RecyclerView rvCustomListing it holds two ConstraintLayouts, an ImageView, a
 * TextView and a plain View. inflate always inflates without attaching, attaches by hand on
 * request, and then hands the root to bind. bind checks six IDs in field order under the root and
 * stops at the first absent one, so the exception names one ID even when several are missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomTestListingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvTestName;

  @NonNull
  public final ConstraintLayout cvTestView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RecyclerView rvCustomListing;

  @NonNull
  public final TextView tvTestInfo;

  @NonNull
  public final View viewSeparator;

  private LayoutCustomTestListingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvTestName, @NonNull ConstraintLayout cvTestView,
      @NonNull ImageView ivArrowRight, @NonNull RecyclerView rvCustomListing,
      @NonNull TextView tvTestInfo, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cvTestName = cvTestName;
    this.cvTestView = cvTestView;
    this.ivArrowRight = ivArrowRight;
    this.rvCustomListing = rvCustomListing;
    this.tvTestInfo = tvTestInfo;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTestListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTestListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_custom_test_listing_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTestListingItemViewBinding bind(@NonNull View rootView) {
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

      id = R.id.rvCustomListing;
      // The RecyclerView is stored as found; bind sets no adapter or layout manager on it.
      RecyclerView rvCustomListing = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomListing == null) {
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

      // Only reached after all six lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LayoutCustomTestListingItemViewBinding((ConstraintLayout) rootView, cvTestName,
          cvTestView, ivArrowRight, rvCustomListing, tvTestInfo, viewSeparator);
    }
    // id still holds the failed lookup. For example, with both rvCustomListing and tvTestInfo
    // absent, the message ends in id/rvCustomListing because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
