/*
 * Binds twenty-two required views of the fragment_eligibility_layout layout to public final fields
 * behind a ConstraintLayout root. inflate turns the layout resource into a view tree and passes it
 * to bind, or a caller passes an existing tree to bind. bind searches for each ID under the root
 * in the order the fields are declared, and stops at the first miss, reporting that ID in a
 * NullPointerException. Only a fully resolved tree produces an instance, so code holding one can
 * use any field without null checks.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentEligibilityLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; the child fields clCoverage,
   * clParentLayout and clSave share that class but are found by their own IDs below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView ivprofile;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Unlike the other fields, this name carries an m prefix; it matches the R.id.mProgressBar
   * lookup in bind, so renaming one side alone breaks the lookup.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView rvCoverage;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResp;

  @NonNull
  public final TextView tvRespTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the root plus the twenty-two child views in declaration order; bind passes them
   * positionally. Since several neighbouring parameters share the TextView type, swapping two
   * arguments would still compile and would silently put views on the wrong fields.
   */
  private FragmentEligibilityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnSave, @NonNull ConstraintLayout clCoverage,
      @NonNull ConstraintLayout clParentLayout, @NonNull ConstraintLayout clSave,
      @NonNull ImageView ivprofile, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView rvCoverage,
      @NonNull Spinner spType, @NonNull TextView tvAddress, @NonNull TextView tvDob,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupTitle, @NonNull TextView tvName,
      @NonNull TextView tvPlan, @NonNull TextView tvPlanTitle, @NonNull TextView tvPolicy,
      @NonNull TextView tvPolicyTitle, @NonNull TextView tvReason, @NonNull TextView tvResp,
      @NonNull TextView tvRespTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCoverage = clCoverage;
    this.clParentLayout = clParentLayout;
    this.clSave = clSave;
    this.ivprofile = ivprofile;
    this.llStatus = llStatus;
    this.mProgressBar = mProgressBar;
    this.rvCoverage = rvCoverage;
    this.spType = spType;
    this.tvAddress = tvAddress;
    this.tvDob = tvDob;
    this.tvGroup = tvGroup;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPolicy = tvPolicy;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvReason = tvReason;
    this.tvResp = tvResp;
    this.tvRespTitle = tvRespTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same root that bind received, so any views it contains are the ones the fields
   * point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are built for the root, and the tree stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching is done by hand below so
    // bind never receives the parent.
    View root = inflater.inflate(R.layout.fragment_eligibility_layout, parent, false);
    // If attachToParent is true, the caller must supply a parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on any null lookup; falling out of it means a required view is
    // missing, and returning from inside it means all were found.
    missingId: {
      id = R.id.btnSave;
      // Each lookup searches below rootView for the given ID; a null result means no such view
      // exists in this tree.
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clCoverage;
      // If the view with this ID is not a ConstraintLayout, the cast throws a ClassCastException
      // instead of reaching the missing-ID report.
      ConstraintLayout clCoverage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.clParentLayout;
      ConstraintLayout clParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParentLayout == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.ivprofile;
      ImageView ivprofile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivprofile == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvCoverage;
      RecyclerView rvCoverage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoverage == null) {
        break missingId;
      }

      id = R.id.spType;
      // A Spinner is required here in the same way as the text views; its absence stops binding as
      // quickly as any other view's.
      Spinner spType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // From here on, thirteen lookups in a row are TextViews, each found by its own ID.
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvResp;
      TextView tvResp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResp == null) {
        break missingId;
      }

      id = R.id.tvRespTitle;
      TextView tvRespTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRespTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // Final lookup; the view must exist for the instance to be built.
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast here only after all twenty-two child lookups have succeeded, so a root of
      // the wrong class still fails at this point.
      return new FragmentEligibilityLayoutBinding((ConstraintLayout) rootView, btnSave, clCoverage,
          clParentLayout, clSave, ivprofile, llStatus, mProgressBar, rvCoverage, spType, tvAddress,
          tvDob, tvGroup, tvGroupTitle, tvName, tvPlan, tvPlanTitle, tvPolicy, tvPolicyTitle,
          tvReason, tvResp, tvRespTitle, tvStatus);
    }
    // Example: with the first ten views present and tvDob absent, the break leaves id equal to
    // R.id.tvDob, so the message names tvDob and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
