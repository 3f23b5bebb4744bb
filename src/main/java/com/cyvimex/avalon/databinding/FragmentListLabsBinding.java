/*
 * Maps the fragment_list_labs layout onto a holder for its root FrameLayout, an icon, a progress
 * bar, an empty-state container and text, a RecyclerView and a shimmer list. inflate creates the
 * tree and passes it to bind. bind can also be used on a tree inflated elsewhere. It looks up all
 * six children in order, then builds the holder, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListLabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvListLabs;

  /**
   * Filled from the id shimmer_view_labs, so the field name and the layout id differ in form.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewLabs;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentListLabsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAppointmentsIcon, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvListLabs,
      @NonNull ShimmerRecyclerView shimmerViewLabs, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvListLabs = rvListLabs;
    this.shimmerViewLabs = shimmerViewLabs;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; a supplied parent only provides layout parameters, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_list_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLabsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      // Each lookup searches beneath rootView, and the first null result decides which id the
      // error reports.
      id = R.id.ivAppointmentsIcon;
      ImageView ivAppointmentsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentsIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvListLabs;
      RecyclerView rvListLabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvListLabs == null) {
        break missingId;
      }

      id = R.id.shimmer_view_labs;
      // The cast needs the view under this id to be a ShimmerRecyclerView; a plain RecyclerView
      // there throws ClassCastException instead of the missing-view error.
      ShimmerRecyclerView shimmerViewLabs = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewLabs == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast, because getRoot returns that type.
      return new FragmentListLabsBinding((FrameLayout) rootView, ivAppointmentsIcon, progressBar,
          rlNoDataFoundMessage, rvListLabs, shimmerViewLabs, tvNoDataFound);
    }
    // id still holds the failed lookup, so if rvListLabs is absent, the message names it and the
    // two later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
