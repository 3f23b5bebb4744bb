/*
 * Gives typed access to the views of the fragment_search_diagnosis layout. Both inflate overloads
 * inflate that resource and pass its root to bind, which finds each required id beneath the root
 * in order, wraps the search bar include in its own binding and builds the object; an absent id
 * throws NullPointerException naming it. Fields are final and set once, so a binding stays tied to
 * the tree it was made from.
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
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchDiagnosisBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AvalonPrimaryButton, so the cast in bind throws ClassCastException if the layout puts
   * another class under R.id.btnAdd.
   */
  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final ImageView ivDiagnosisIcon;

  @NonNull
  public final ImageView ivDxAll;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDiagnosis;

  /**
   * Holds the binding that LayoutCustomSearchbarBinding.bind builds from the view under
   * R.id.llSearchDiagnoses, not that view itself.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding llSearchDiagnoses;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvDiagnoses;

  @NonNull
  public final ShimmerRecyclerView shimmerViewSearchDiagnoses;

  @NonNull
  public final TextView tvNoDiagnosesFound;

  /**
   * Plain View type, so bind checks only that R.id.view1 exists.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private FragmentSearchDiagnosisBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnAdd, @NonNull ImageView ivDiagnosisIcon,
      @NonNull ImageView ivDxAll, @NonNull LinearLayout llBtn, @NonNull LinearLayout llDiagnosis,
      @NonNull LayoutCustomSearchbarBinding llSearchDiagnoses, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvDiagnoses,
      @NonNull ShimmerRecyclerView shimmerViewSearchDiagnoses,
      @NonNull TextView tvNoDiagnosesFound, @NonNull View view1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivDiagnosisIcon = ivDiagnosisIcon;
    this.ivDxAll = ivDxAll;
    this.llBtn = llBtn;
    this.llDiagnosis = llDiagnosis;
    this.llSearchDiagnoses = llSearchDiagnoses;
    this.mProgressBar = mProgressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvDiagnoses = rvDiagnoses;
    this.shimmerViewSearchDiagnoses = shimmerViewSearchDiagnoses;
    this.tvNoDiagnosesFound = tvNoDiagnosesFound;
    this.view1 = view1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done afterwards with addView
   * so bind gets the layout's root rather than parent.
   */
  @NonNull
  public static FragmentSearchDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_diagnosis, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDiagnosisBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported; R.id.iv_dx_all and R.id.ll_diagnosis back fields with camel case names.
      id = R.id.btnAdd;
      AvalonPrimaryButton btnAdd = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivDiagnosisIcon;
      ImageView ivDiagnosisIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnosisIcon == null) {
        break missingId;
      }

      id = R.id.iv_dx_all;
      ImageView ivDxAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDxAll == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis;
      LinearLayout llDiagnosis = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llSearchDiagnoses;
      View llSearchDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDiagnoses == null) {
        break missingId;
      }
      // Built right after its null check; an exception from the nested bind ends this method
      // before the remaining lookups.
      LayoutCustomSearchbarBinding binding_llSearchDiagnoses = LayoutCustomSearchbarBinding.bind(llSearchDiagnoses);

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvDiagnoses;
      RecyclerView rvDiagnoses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnoses == null) {
        break missingId;
      }

      id = R.id.shimmer_view_search_diagnoses;
      ShimmerRecyclerView shimmerViewSearchDiagnoses = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSearchDiagnoses == null) {
        break missingId;
      }

      id = R.id.tvNoDiagnosesFound;
      TextView tvNoDiagnosesFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiagnosesFound == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded; rootView must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new FragmentSearchDiagnosisBinding((RelativeLayout) rootView, btnAdd, ivDiagnosisIcon,
          ivDxAll, llBtn, llDiagnosis, binding_llSearchDiagnoses, mProgressBar,
          rlNoDataFoundMessage, rvDiagnoses, shimmerViewSearchDiagnoses, tvNoDiagnosesFound,
          view1);
    }
    // For a missing view1, id still holds R.id.view1 here, so the message ends with that id's
    // package:id/view1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
