/*
 * Gives typed references to the views of the fragment_result_details layout, so callers reach each
 * one without repeated id lookups. Both inflate overloads turn that layout resource into a view
 * tree and pass its root to bind. bind looks up every required id beneath the root in a fixed
 * order, wraps the patient details include in its own binding, and hands all results to the
 * private constructor. Any absent id aborts with a NullPointerException naming it. Apart from
 * these final references the object keeps no state, so it stays tied to the one tree it was bound
 * to.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentResultDetailsBinding {
  /**
   * The root of the bound tree; bind casts the view it receives to RelativeLayout, so a layout
   * whose root has another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final ImageView ivGraphs;

  @NonNull
  public final ImageView ivListing;

  @NonNull
  public final LinearLayout llOrderDateStatus;

  @NonNull
  public final LinearLayout llResultDateStatus;

  @NonNull
  public final LinearLayout llTestGraphs;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding that LayoutPatientInfoDetailViewBinding.bind builds from the view under
   * R.id.rlPatientDetails, not that view itself.
   */
  @NonNull
  public final LayoutPatientInfoDetailViewBinding rlPatientDetails;

  @NonNull
  public final RelativeLayout rlResultDetailSection;

  @NonNull
  public final RecyclerView rvLabResultsDetails;

  @NonNull
  public final ShimmerRecyclerView shimmerViewLabResultDetails;

  @NonNull
  public final ShimmerRecyclerView shimmerViewTvReceived;

  @NonNull
  public final ShimmerRecyclerView shimmerViewUserDetails;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvResultDate;

  @NonNull
  public final TextView tvResultName;

  @NonNull
  public final TextView tvResultOrder;

  @NonNull
  public final TextView tvTestTitle;

  @NonNull
  public final TextView tvTitleResult;

  /**
   * The three separators are typed as plain View, so bind checks only that each id exists, never
   * its class.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument
   * once each lookup has succeeded.
   */
  private FragmentResultDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategories, @NonNull ImageView ivGraphs, @NonNull ImageView ivListing,
      @NonNull LinearLayout llOrderDateStatus, @NonNull LinearLayout llResultDateStatus,
      @NonNull LinearLayout llTestGraphs, @NonNull ProgressBar progressBar,
      @NonNull LayoutPatientInfoDetailViewBinding rlPatientDetails,
      @NonNull RelativeLayout rlResultDetailSection, @NonNull RecyclerView rvLabResultsDetails,
      @NonNull ShimmerRecyclerView shimmerViewLabResultDetails,
      @NonNull ShimmerRecyclerView shimmerViewTvReceived,
      @NonNull ShimmerRecyclerView shimmerViewUserDetails, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvResultDate, @NonNull TextView tvResultName,
      @NonNull TextView tvResultOrder, @NonNull TextView tvTestTitle,
      @NonNull TextView tvTitleResult, @NonNull View viewSeparator1, @NonNull View viewSeparator2,
      @NonNull View viewSeparator3) {
    this.rootView = rootView;
    this.ivCategories = ivCategories;
    this.ivGraphs = ivGraphs;
    this.ivListing = ivListing;
    this.llOrderDateStatus = llOrderDateStatus;
    this.llResultDateStatus = llResultDateStatus;
    this.llTestGraphs = llTestGraphs;
    this.progressBar = progressBar;
    this.rlPatientDetails = rlPatientDetails;
    this.rlResultDetailSection = rlResultDetailSection;
    this.rvLabResultsDetails = rvLabResultsDetails;
    this.shimmerViewLabResultDetails = shimmerViewLabResultDetails;
    this.shimmerViewTvReceived = shimmerViewTvReceived;
    this.shimmerViewUserDetails = shimmerViewUserDetails;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderTitle = tvOrderTitle;
    this.tvResultDate = tvResultDate;
    this.tvResultName = tvResultName;
    this.tvResultOrder = tvResultOrder;
    this.tvTestTitle = tvTestTitle;
    this.tvTitleResult = tvTitleResult;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * Returns the same root instance on every call; all the view fields sit beneath it in the tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to true would return parent instead of the new root, so inflation
   * always passes false and attaching is done by hand; bind therefore always receives the layout's
   * own root, while parent is still used to build matching layout params.
   */
  @NonNull
  public static FragmentResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result_details, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException here, before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before building the object, so a returned binding never holds null;
   * a view that has the right id but another class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentResultDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break at any point leaves id naming the
      // view not found; ViewBindings.findChildViewById searches the children of rootView, not
      // rootView itself, so a root that is not a ViewGroup fails on this first id.
      id = R.id.ivCategories;
      ImageView ivCategories = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.ivGraphs;
      ImageView ivGraphs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGraphs == null) {
        break missingId;
      }

      id = R.id.ivListing;
      ImageView ivListing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivListing == null) {
        break missingId;
      }

      id = R.id.llOrderDateStatus;
      LinearLayout llOrderDateStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderDateStatus == null) {
        break missingId;
      }

      id = R.id.llResultDateStatus;
      LinearLayout llResultDateStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResultDateStatus == null) {
        break missingId;
      }

      id = R.id.llTestGraphs;
      LinearLayout llTestGraphs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTestGraphs == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPatientDetails;
      // Kept as a plain View because it is handed to the include's own bind just below instead of
      // being stored.
      View rlPatientDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPatientDetails == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view; an
      // exception from it leaves this method before the later lookups.
      LayoutPatientInfoDetailViewBinding binding_rlPatientDetails = LayoutPatientInfoDetailViewBinding.bind(rlPatientDetails);

      id = R.id.rlResultDetailSection;
      RelativeLayout rlResultDetailSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResultDetailSection == null) {
        break missingId;
      }

      id = R.id.rvLabResultsDetails;
      RecyclerView rvLabResultsDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabResultsDetails == null) {
        break missingId;
      }

      id = R.id.shimmer_view_lab_result_details;
      ShimmerRecyclerView shimmerViewLabResultDetails = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewLabResultDetails == null) {
        break missingId;
      }

      id = R.id.shimmer_view_tv_received;
      ShimmerRecyclerView shimmerViewTvReceived = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTvReceived == null) {
        break missingId;
      }

      id = R.id.shimmer_view_user_details;
      ShimmerRecyclerView shimmerViewUserDetails = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewUserDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvResultDate;
      TextView tvResultDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultDate == null) {
        break missingId;
      }

      id = R.id.tvResultName;
      TextView tvResultName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultName == null) {
        break missingId;
      }

      id = R.id.tvResultOrder;
      TextView tvResultOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultOrder == null) {
        break missingId;
      }

      id = R.id.tvTestTitle;
      TextView tvTestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleResult;
      TextView tvTitleResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResult == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.viewSeparator3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast of rootView happens here, after the
      // child lookups.
      return new FragmentResultDetailsBinding((RelativeLayout) rootView, ivCategories, ivGraphs,
          ivListing, llOrderDateStatus, llResultDateStatus, llTestGraphs, progressBar,
          binding_rlPatientDetails, rlResultDetailSection, rvLabResultsDetails,
          shimmerViewLabResultDetails, shimmerViewTvReceived, shimmerViewUserDetails, tvOrderDate,
          tvOrderTitle, tvResultDate, tvResultName, tvResultOrder, tvTestTitle, tvTitleResult,
          viewSeparator1, viewSeparator2, viewSeparator3);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // ivGraphs is reported as the package followed by :id/ivGraphs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
