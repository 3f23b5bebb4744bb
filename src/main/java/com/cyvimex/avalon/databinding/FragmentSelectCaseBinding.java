/*
 * Holds direct references to the views of the fragment_select_case layout, so callers reach them
 * without repeated id lookups. A caller either uses one of the two inflate methods, which both end
 * in bind, or passes an already inflated root straight to bind. bind resolves every child id under
 * that root, throws at the first one it cannot find, and otherwise hands all views to the private
 * constructor. After that the instance only reads: every field is final and set once, and getRoot
 * returns the root that bind received.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectCaseBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, so a layout whose top element has
   * another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSaveAllergy;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSaveAllergy;

  @NonNull
  public final CardView cvAllergiesView;

  @NonNull
  public final ImageView ivDiagnosisIcon;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvSelectCases;

  /**
   * The layout id behind this field is shimmer_view_select_case, not the field name, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewSelectCase;

  @NonNull
  public final TextView tvNoDiagnosesFound;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor itself checks nothing.
   */
  private FragmentSelectCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnSaveAllergy, @NonNull ConstraintLayout clRootLayout,
      @NonNull ConstraintLayout clSaveAllergy, @NonNull CardView cvAllergiesView,
      @NonNull ImageView ivDiagnosisIcon, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvSelectCases,
      @NonNull ShimmerRecyclerView shimmerViewSelectCase, @NonNull TextView tvNoDiagnosesFound,
      @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.btnSaveAllergy = btnSaveAllergy;
    this.clRootLayout = clRootLayout;
    this.clSaveAllergy = clSaveAllergy;
    this.cvAllergiesView = cvAllergiesView;
    this.ivDiagnosisIcon = ivDiagnosisIcon;
    this.mProgressBar = mProgressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvSelectCases = rvSelectCases;
    this.shimmerViewSelectCase = shimmerViewSelectCase;
    this.tvNoDiagnosesFound = tvNoDiagnosesFound;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is forced
    // off here and done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_select_case, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent and stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The order of lookups decides which id is reported: if both btnSaveAllergy and
    // tvNoRecordFound are absent, only btnSaveAllergy is named.
    missingId: {
      id = R.id.btnSaveAllergy;
      AvalonPrimaryButton btnSaveAllergy = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAllergy == null) {
        break missingId;
      }

      id = R.id.clRootLayout;
      ConstraintLayout clRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = R.id.clSaveAllergy;
      ConstraintLayout clSaveAllergy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaveAllergy == null) {
        break missingId;
      }

      id = R.id.cvAllergiesView;
      CardView cvAllergiesView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAllergiesView == null) {
        break missingId;
      }

      id = R.id.ivDiagnosisIcon;
      ImageView ivDiagnosisIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnosisIcon == null) {
        break missingId;
      }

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

      id = R.id.rvSelectCases;
      RecyclerView rvSelectCases = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCases == null) {
        break missingId;
      }

      id = R.id.shimmer_view_select_case;
      ShimmerRecyclerView shimmerViewSelectCase = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSelectCase == null) {
        break missingId;
      }

      id = R.id.tvNoDiagnosesFound;
      TextView tvNoDiagnosesFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiagnosesFound == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentSelectCaseBinding((ConstraintLayout) rootView, btnSaveAllergy, clRootLayout,
          clSaveAllergy, cvAllergiesView, ivDiagnosisIcon, mProgressBar, rlNoDataFoundMessage,
          rvSelectCases, shimmerViewSelectCase, tvNoDiagnosesFound, tvNoRecordFound);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // tvNoRecordFound is reported as a name ending in id/tvNoRecordFound rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
