/*
 * Binds the views of the fragment_refill layout to final fields so callers read them directly.
 * inflate creates the layout and passes its root to bind; bind looks up eight children by id in a
 * fixed order, throws on the first one that is absent, and gives what it found to the private
 * constructor. parentLayout is never looked up: it is the root itself, so it and getRoot refer to
 * the same object.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRefillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoRefillIcon;

  @NonNull
  public final ImageView ivRefillIcon;

  @NonNull
  public final LinearLayout llNoRefillFound;

  @NonNull
  public final LinearLayout llRefillDisabled;

  /**
   * Same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBarRefills;

  @NonNull
  public final SwipeRefreshLayout refillsSwipeRefresh;

  /**
   * Found by id anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final RecyclerView rvRefillRequests;

  @NonNull
  public final ShimmerRecyclerView shimmerViewRefillsRows;

  /**
   * Receives the root twice, as rootView and as parentLayout, and stores both unchanged.
   */
  private FragmentRefillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoRefillIcon, @NonNull ImageView ivRefillIcon,
      @NonNull LinearLayout llNoRefillFound, @NonNull LinearLayout llRefillDisabled,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressBarRefills,
      @NonNull SwipeRefreshLayout refillsSwipeRefresh, @NonNull RecyclerView rvRefillRequests,
      @NonNull ShimmerRecyclerView shimmerViewRefillsRows) {
    this.rootView = rootView;
    this.ivNoRefillIcon = ivNoRefillIcon;
    this.ivRefillIcon = ivRefillIcon;
    this.llNoRefillFound = llNoRefillFound;
    this.llRefillDisabled = llRefillDisabled;
    this.parentLayout = parentLayout;
    this.progressBarRefills = progressBarRefills;
    this.refillsSwipeRefresh = refillsSwipeRefresh;
    this.rvRefillRequests = rvRefillRequests;
    this.shimmerViewRefillsRows = shimmerViewRefillsRows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params from it; attaching happens separately
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_refill, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Only a break leaves this block without returning, so the throw below runs just for a missing
    // view.
    missingId: {
      // Order matters for the message: with both llNoRefillFound and rvRefillRequests absent, the
      // earlier one, llNoRefillFound, is named.
      id = R.id.ivNoRefillIcon;
      ImageView ivNoRefillIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoRefillIcon == null) {
        break missingId;
      }

      id = R.id.ivRefillIcon;
      ImageView ivRefillIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefillIcon == null) {
        break missingId;
      }

      id = R.id.llNoRefillFound;
      LinearLayout llNoRefillFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoRefillFound == null) {
        break missingId;
      }

      id = R.id.llRefillDisabled;
      LinearLayout llRefillDisabled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRefillDisabled == null) {
        break missingId;
      }

      // No id is set and no null check is made, because the root cannot be missing and
      // findChildViewById never returns the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the later lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progressBarRefills;
      ProgressBar progressBarRefills = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarRefills == null) {
        break missingId;
      }

      id = R.id.refillsSwipeRefresh;
      SwipeRefreshLayout refillsSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refillsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvRefillRequests;
      RecyclerView rvRefillRequests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRefillRequests == null) {
        break missingId;
      }

      // Maps the id shimmer_view_refills_rows to the field shimmerViewRefillsRows.
      id = R.id.shimmer_view_refills_rows;
      ShimmerRecyclerView shimmerViewRefillsRows = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewRefillsRows == null) {
        break missingId;
      }

      // The root is cast again here; both casts see the same object, so this one cannot fail once
      // the first has passed.
      return new FragmentRefillBinding((ConstraintLayout) rootView, ivNoRefillIcon, ivRefillIcon,
          llNoRefillFound, llRefillDisabled, parentLayout, progressBarRefills, refillsSwipeRefresh,
          rvRefillRequests, shimmerViewRefillsRows);
    }
    // Converts the failed numeric id into its full resource name for the message; the exception is
    // a NullPointerException for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
