/*
 * Binds the fragment_list_diagnoses layout to a holder for its root RelativeLayout, a diagnosis
 * icon, a nested search-bar binding, a progress bar, an empty-state container with its text, and a
 * diagnoses RecyclerView. inflate creates the tree and calls bind, which resolves the six children
 * in order and turns the search-bar view into its own binding. The private constructor runs only
 * after every lookup succeeds. Otherwise bind throws a NullPointerException naming the first id
 * not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListDiagnosesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiagnosisIcon;

  /**
   * Holds a nested binding built from the view under R.id.llSearchDiagnoses rather than that view
   * itself, so the search bar's children are reached through it.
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
  public final TextView tvNoDiagnosesFound;

  private FragmentListDiagnosesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDiagnosisIcon,
      @NonNull LayoutCustomSearchbarBinding llSearchDiagnoses, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout rlNoDataFoundMessage, @NonNull RecyclerView rvDiagnoses,
      @NonNull TextView tvNoDiagnosesFound) {
    this.rootView = rootView;
    this.ivDiagnosisIcon = ivDiagnosisIcon;
    this.llSearchDiagnoses = llSearchDiagnoses;
    this.mProgressBar = mProgressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvDiagnoses = rvDiagnoses;
    this.tvNoDiagnosesFound = tvNoDiagnosesFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListDiagnosesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no container layout parameters and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDiagnosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; a non-null parent only supplies layout parameters
    // here, and the branch below adds the root when asked.
    View root = inflater.inflate(R.layout.fragment_list_diagnoses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDiagnosesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivDiagnosisIcon;
      // The order of these lookups decides which id is reported when more than one view is
      // missing.
      ImageView ivDiagnosisIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnosisIcon == null) {
        break missingId;
      }

      id = R.id.llSearchDiagnoses;
      View llSearchDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDiagnoses == null) {
        break missingId;
      }
      // Runs only once the search-bar view exists, so a missing search bar is reported through the
      // usual missing-id path instead of failing inside this call.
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

      id = R.id.tvNoDiagnosesFound;
      TextView tvNoDiagnosesFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiagnosesFound == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; another root type throws
      // ClassCastException after all lookups have passed.
      return new FragmentListDiagnosesBinding((RelativeLayout) rootView, ivDiagnosisIcon,
          binding_llSearchDiagnoses, mProgressBar, rlNoDataFoundMessage, rvDiagnoses,
          tvNoDiagnosesFound);
    }
    // Only reached by a break, with id left at the failed lookup; if rvDiagnoses is absent, the
    // message names rvDiagnoses and tvNoDiagnosesFound is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
