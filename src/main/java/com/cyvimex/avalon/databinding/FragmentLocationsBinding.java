/*
 * Binds the fragment_locations layout, a FrameLayout root with three required children: a progress
 * bar, a RecyclerView and a ShimmerRecyclerView. inflate builds the tree and hands it to bind,
 * which looks up each child and then either returns a binding whose fields are all non-null or
 * throws.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLocationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rvSelectLocations;

  /**
   * Bound to the id shimmer_view_locations; the field name is that id in camel case.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewLocations;

  private FragmentLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rvSelectLocations,
      @NonNull ShimmerRecyclerView shimmerViewLocations) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.rvSelectLocations = rvSelectLocations;
    this.shimmerViewLocations = shimmerViewLocations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself rather than letting the inflater do it, so bind always receives
   * the layout root; attachToParent set with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to FrameLayout only at the end, after all three lookups succeed, so a missing
   * child is reported before a wrong root type would be.
   */
  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvSelectLocations;
      RecyclerView rvSelectLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectLocations == null) {
        break missingId;
      }

      id = R.id.shimmer_view_locations;
      ShimmerRecyclerView shimmerViewLocations = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewLocations == null) {
        break missingId;
      }

      return new FragmentLocationsBinding((FrameLayout) rootView, mProgressBar, rvSelectLocations,
          shimmerViewLocations);
    }
    // With mProgressBar present but rvSelectLocations absent, id here is R.id.rvSelectLocations
    // and the message names it; shimmer_view_locations is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
