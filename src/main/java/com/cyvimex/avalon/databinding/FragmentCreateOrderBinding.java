/*
 * Binds the create-order screen's layout to typed references so screen code can reach its views
 * without repeated lookups. Instances are created along one path. Either inflate overload inflates
 * R.layout.fragment_create_order, may attach it to a parent, and passes the root to bind. bind
 * looks up each required view by id under that root, and only when every lookup succeeds does it
 * call the private constructor, which stores the references in public final fields. If any lookup
 * fails, bind throws a NullPointerException naming the id, so a returned binding never holds a
 * null view, and getRoot returns the root that bind received, cast to ConstraintLayout.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field is final, so the view references
 * fixed at bind time stay the same for the life of the instance.
 */
public final class FragmentCreateOrderBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, the same object bind was given. It is kept private and exposed
   * only through getRoot, which reports its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already
   * checked is non-null, which is what the NonNull annotations rest on. The constructor stores the
   * references directly, so the fields point into the inflated tree rather than at copies.
   */
  @NonNull
  public final AvalonPrimaryButton btnAddOrder;

  @NonNull
  public final ConstraintLayout clAddOrder;

  @NonNull
  public final EditText etCCDoctor;

  /**
   * Typed as MaskedEditText from the maskededittext library rather than a plain EditText. Because
   * bind casts the found view to this type, the layout element with id etCCFaxNumber must be a
   * MaskedEditText or a subclass of it.
   */
  @NonNull
  public final MaskedEditText etCCFaxNumber;

  @NonNull
  public final EditText etCCNumber;

  @NonNull
  public final ImageView ivArrowDownPrimary;

  @NonNull
  public final ImageView ivArrowDownSecondary;

  @NonNull
  public final ImageView ivArrowDownTertiary;

  @NonNull
  public final ImageView ivArrowRightBill;

  @NonNull
  public final ImageView ivArrowRightLab;

  @NonNull
  public final ImageView ivArrowRightLocation;

  @NonNull
  public final ImageView ivArrowRightProvider;

  @NonNull
  public final ImageView ivCCArrow;

  @NonNull
  public final ImageView ivDxPlus;

  @NonNull
  public final ImageView ivTestPlus;

  @NonNull
  public final LinearLayout llAddBillTo;

  @NonNull
  public final LinearLayout llAddDiagnoses;

  @NonNull
  public final LinearLayout llAddProvider;

  @NonNull
  public final LinearLayout llAddTest;

  @NonNull
  public final LinearLayout llCCDetail;

  @NonNull
  public final LinearLayout llCourtesyCopy;

  @NonNull
  public final LinearLayout llCourtesySpinner;

  @NonNull
  public final LinearLayout llDiagnoses;

  @NonNull
  public final LinearLayout llInsuranceParentView;

  @NonNull
  public final LinearLayout llLabLocation;

  @NonNull
  public final LinearLayout llNameLab;

  @NonNull
  public final LinearLayout llOrderDetailsView;

  @NonNull
  public final LinearLayout llOrderDiagnosesView;

  @NonNull
  public final LinearLayout llOrderRootView;

  @NonNull
  public final LinearLayout llOrderSummary;

  @NonNull
  public final LinearLayout llOrderTestView;

  @NonNull
  public final LinearLayout llPrimaryView;

  @NonNull
  public final LinearLayout llSecondaryView;

  @NonNull
  public final LinearLayout llSummaryView;

  @NonNull
  public final LinearLayout llTertiaryView;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView printAbn;

  @NonNull
  public final RelativeLayout rlPsc;

  /**
   * Nothing in this class sets an adapter or layout manager on the RecyclerViews; bind only finds
   * them and the constructor stores them.
   */
  @NonNull
  public final RecyclerView rvDiagnoses;

  @NonNull
  public final RecyclerView rvTests;

  /**
   * Its layout id is shimmer_view_summary, not shimmerViewSummary, so searching the layout XML for
   * the field name will not find it.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewSummary;

  @NonNull
  public final NestedScrollView svOrderView;

  /**
   * Declared as the platform android.widget.Switch, so the layout element with id swPsc must be
   * that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final Switch swPsc;

  @NonNull
  public final TextView tvAccTitle;

  @NonNull
  public final TextView tvAddDx;

  @NonNull
  public final TextView tvAddProvider;

  @NonNull
  public final TextView tvAddTest;

  @NonNull
  public final TextView tvBillTo;

  @NonNull
  public final TextView tvCCTitle;

  @NonNull
  public final TextView tvCourtesyCopy;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFaxTitle;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvLabAndRadioLabel;

  @NonNull
  public final TextView tvLabLocation;

  @NonNull
  public final TextView tvLabLocationLabel;

  @NonNull
  public final TextView tvLabSummary;

  @NonNull
  public final TextView tvNameLab;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvPrimaryLabel;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvSecondaryLabel;

  @NonNull
  public final TextView tvTertiary;

  @NonNull
  public final TextView tvTertiaryLabel;

  /**
   * viewSeparator and viewSeparatorTest are typed as plain View, so any widget class with those
   * ids satisfies bind; only their presence is checked.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorTest;

  /**
   * Private, so bind is the only place instances are created, which keeps the rule that no
   * argument is null. Arguments arrive in the order bind passes them. Many share a type, such as
   * the long ImageView and TextView runs, so swapping two positions would still compile but would
   * bind views to the wrong fields.
   */
  private FragmentCreateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnAddOrder, @NonNull ConstraintLayout clAddOrder,
      @NonNull EditText etCCDoctor, @NonNull MaskedEditText etCCFaxNumber,
      @NonNull EditText etCCNumber, @NonNull ImageView ivArrowDownPrimary,
      @NonNull ImageView ivArrowDownSecondary, @NonNull ImageView ivArrowDownTertiary,
      @NonNull ImageView ivArrowRightBill, @NonNull ImageView ivArrowRightLab,
      @NonNull ImageView ivArrowRightLocation, @NonNull ImageView ivArrowRightProvider,
      @NonNull ImageView ivCCArrow, @NonNull ImageView ivDxPlus, @NonNull ImageView ivTestPlus,
      @NonNull LinearLayout llAddBillTo, @NonNull LinearLayout llAddDiagnoses,
      @NonNull LinearLayout llAddProvider, @NonNull LinearLayout llAddTest,
      @NonNull LinearLayout llCCDetail, @NonNull LinearLayout llCourtesyCopy,
      @NonNull LinearLayout llCourtesySpinner, @NonNull LinearLayout llDiagnoses,
      @NonNull LinearLayout llInsuranceParentView, @NonNull LinearLayout llLabLocation,
      @NonNull LinearLayout llNameLab, @NonNull LinearLayout llOrderDetailsView,
      @NonNull LinearLayout llOrderDiagnosesView, @NonNull LinearLayout llOrderRootView,
      @NonNull LinearLayout llOrderSummary, @NonNull LinearLayout llOrderTestView,
      @NonNull LinearLayout llPrimaryView, @NonNull LinearLayout llSecondaryView,
      @NonNull LinearLayout llSummaryView, @NonNull LinearLayout llTertiaryView,
      @NonNull LinearLayout llTest, @NonNull ProgressBar mProgressBar,
      @NonNull TextView printAbn, @NonNull RelativeLayout rlPsc,
      @NonNull RecyclerView rvDiagnoses, @NonNull RecyclerView rvTests,
      @NonNull ShimmerRecyclerView shimmerViewSummary, @NonNull NestedScrollView svOrderView,
      @NonNull Switch swPsc, @NonNull TextView tvAccTitle, @NonNull TextView tvAddDx,
      @NonNull TextView tvAddProvider, @NonNull TextView tvAddTest, @NonNull TextView tvBillTo,
      @NonNull TextView tvCCTitle, @NonNull TextView tvCourtesyCopy, @NonNull TextView tvDetails,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvError, @NonNull TextView tvFaxTitle,
      @NonNull TextView tvInsuranceTitle, @NonNull TextView tvLabAndRadioLabel,
      @NonNull TextView tvLabLocation, @NonNull TextView tvLabLocationLabel,
      @NonNull TextView tvLabSummary, @NonNull TextView tvNameLab, @NonNull TextView tvPrimary,
      @NonNull TextView tvPrimaryLabel, @NonNull TextView tvSecondary,
      @NonNull TextView tvSecondaryLabel, @NonNull TextView tvTertiary,
      @NonNull TextView tvTertiaryLabel, @NonNull View viewSeparator,
      @NonNull View viewSeparatorTest) {
    // Plain reference assignments; no view is changed, configured or given listeners here.
    this.rootView = rootView;
    this.btnAddOrder = btnAddOrder;
    this.clAddOrder = clAddOrder;
    this.etCCDoctor = etCCDoctor;
    this.etCCFaxNumber = etCCFaxNumber;
    this.etCCNumber = etCCNumber;
    this.ivArrowDownPrimary = ivArrowDownPrimary;
    this.ivArrowDownSecondary = ivArrowDownSecondary;
    this.ivArrowDownTertiary = ivArrowDownTertiary;
    this.ivArrowRightBill = ivArrowRightBill;
    this.ivArrowRightLab = ivArrowRightLab;
    this.ivArrowRightLocation = ivArrowRightLocation;
    this.ivArrowRightProvider = ivArrowRightProvider;
    this.ivCCArrow = ivCCArrow;
    this.ivDxPlus = ivDxPlus;
    this.ivTestPlus = ivTestPlus;
    this.llAddBillTo = llAddBillTo;
    this.llAddDiagnoses = llAddDiagnoses;
    this.llAddProvider = llAddProvider;
    this.llAddTest = llAddTest;
    this.llCCDetail = llCCDetail;
    this.llCourtesyCopy = llCourtesyCopy;
    this.llCourtesySpinner = llCourtesySpinner;
    this.llDiagnoses = llDiagnoses;
    this.llInsuranceParentView = llInsuranceParentView;
    this.llLabLocation = llLabLocation;
    this.llNameLab = llNameLab;
    this.llOrderDetailsView = llOrderDetailsView;
    this.llOrderDiagnosesView = llOrderDiagnosesView;
    this.llOrderRootView = llOrderRootView;
    this.llOrderSummary = llOrderSummary;
    this.llOrderTestView = llOrderTestView;
    this.llPrimaryView = llPrimaryView;
    this.llSecondaryView = llSecondaryView;
    this.llSummaryView = llSummaryView;
    this.llTertiaryView = llTertiaryView;
    this.llTest = llTest;
    this.mProgressBar = mProgressBar;
    this.printAbn = printAbn;
    this.rlPsc = rlPsc;
    this.rvDiagnoses = rvDiagnoses;
    this.rvTests = rvTests;
    this.shimmerViewSummary = shimmerViewSummary;
    this.svOrderView = svOrderView;
    this.swPsc = swPsc;
    this.tvAccTitle = tvAccTitle;
    this.tvAddDx = tvAddDx;
    this.tvAddProvider = tvAddProvider;
    this.tvAddTest = tvAddTest;
    this.tvBillTo = tvBillTo;
    this.tvCCTitle = tvCCTitle;
    this.tvCourtesyCopy = tvCourtesyCopy;
    this.tvDetails = tvDetails;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvError = tvError;
    this.tvFaxTitle = tvFaxTitle;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvLabAndRadioLabel = tvLabAndRadioLabel;
    this.tvLabLocation = tvLabLocation;
    this.tvLabLocationLabel = tvLabLocationLabel;
    this.tvLabSummary = tvLabSummary;
    this.tvNameLab = tvNameLab;
    this.tvPrimary = tvPrimary;
    this.tvPrimaryLabel = tvPrimaryLabel;
    this.tvSecondary = tvSecondary;
    this.tvSecondaryLabel = tvSecondaryLabel;
    this.tvTertiary = tvTertiary;
    this.tvTertiaryLabel = tvTertiaryLabel;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorTest = viewSeparatorTest;
  }

  /**
   * Returns the root exactly as bind received it. After inflate with attachToParent true it is
   * already a child of parent; otherwise the caller decides where it goes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams built from a parent's type;
   * the container it is later added to supplies them.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never dereferenced here, because attachToParent is false and the addView
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since the branch below calls
   * parent.addView and a null parent would throw NullPointerException there.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than parent. With
    // true, inflate returns parent, so bind would search from the wrong view and cast the parent
    // to ConstraintLayout. Supplying parent still lets the root's XML layout attributes become
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the parent the same child as attaching during inflation,
      // while root still refers to the inflated view that bind needs.
      parent.addView(root);
    }
    // If bind throws because a required id is missing and attachToParent was true, the root has
    // already been added to parent before the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one produced by inflate. rootView
   * must itself be a ConstraintLayout, since the constructor call casts it. All child lookups run
   * before that cast, so a missing child is reported first.
   */
  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with id
    // still holding the id just tried, so there is only one throw. Control cannot fall out of the
    // block normally because it ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both btnAddOrder and
      // tvError are absent, only btnAddOrder is reported, and views after the first missing one
      // are never searched.
      id = R.id.btnAddOrder;
      // ViewBindings.findChildViewById is generic, so assigning its result to a typed local casts
      // it. A view found under this id but of another class throws ClassCastException here instead
      // of producing the missing-view error.
      AvalonPrimaryButton btnAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.clAddOrder;
      ConstraintLayout clAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (clAddOrder == null) {
        break missingId;
      }

      id = R.id.etCCDoctor;
      EditText etCCDoctor = ViewBindings.findChildViewById(rootView, id);
      if (etCCDoctor == null) {
        break missingId;
      }

      id = R.id.etCCFaxNumber;
      MaskedEditText etCCFaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCCFaxNumber == null) {
        break missingId;
      }

      id = R.id.etCCNumber;
      EditText etCCNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCCNumber == null) {
        break missingId;
      }

      id = R.id.ivArrowDownPrimary;
      ImageView ivArrowDownPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownPrimary == null) {
        break missingId;
      }

      id = R.id.ivArrowDownSecondary;
      ImageView ivArrowDownSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownSecondary == null) {
        break missingId;
      }

      id = R.id.ivArrowDownTertiary;
      ImageView ivArrowDownTertiary = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownTertiary == null) {
        break missingId;
      }

      id = R.id.ivArrowRightBill;
      ImageView ivArrowRightBill = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightBill == null) {
        break missingId;
      }

      id = R.id.ivArrowRightLab;
      ImageView ivArrowRightLab = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightLab == null) {
        break missingId;
      }

      id = R.id.ivArrowRightLocation;
      ImageView ivArrowRightLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightLocation == null) {
        break missingId;
      }

      id = R.id.ivArrowRightProvider;
      ImageView ivArrowRightProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightProvider == null) {
        break missingId;
      }

      id = R.id.ivCCArrow;
      ImageView ivCCArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCCArrow == null) {
        break missingId;
      }

      id = R.id.ivDxPlus;
      ImageView ivDxPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivDxPlus == null) {
        break missingId;
      }

      id = R.id.ivTestPlus;
      ImageView ivTestPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTestPlus == null) {
        break missingId;
      }

      id = R.id.llAddBillTo;
      LinearLayout llAddBillTo = ViewBindings.findChildViewById(rootView, id);
      if (llAddBillTo == null) {
        break missingId;
      }

      id = R.id.llAddDiagnoses;
      LinearLayout llAddDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (llAddDiagnoses == null) {
        break missingId;
      }

      id = R.id.llAddProvider;
      LinearLayout llAddProvider = ViewBindings.findChildViewById(rootView, id);
      if (llAddProvider == null) {
        break missingId;
      }

      id = R.id.llAddTest;
      LinearLayout llAddTest = ViewBindings.findChildViewById(rootView, id);
      if (llAddTest == null) {
        break missingId;
      }

      id = R.id.llCCDetail;
      LinearLayout llCCDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCCDetail == null) {
        break missingId;
      }

      id = R.id.llCourtesyCopy;
      LinearLayout llCourtesyCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCourtesyCopy == null) {
        break missingId;
      }

      id = R.id.llCourtesySpinner;
      LinearLayout llCourtesySpinner = ViewBindings.findChildViewById(rootView, id);
      if (llCourtesySpinner == null) {
        break missingId;
      }

      id = R.id.llDiagnoses;
      LinearLayout llDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnoses == null) {
        break missingId;
      }

      id = R.id.llInsuranceParentView;
      LinearLayout llInsuranceParentView = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceParentView == null) {
        break missingId;
      }

      id = R.id.llLabLocation;
      LinearLayout llLabLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLabLocation == null) {
        break missingId;
      }

      id = R.id.llNameLab;
      LinearLayout llNameLab = ViewBindings.findChildViewById(rootView, id);
      if (llNameLab == null) {
        break missingId;
      }

      id = R.id.llOrderDetailsView;
      LinearLayout llOrderDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailsView == null) {
        break missingId;
      }

      id = R.id.llOrderDiagnosesView;
      LinearLayout llOrderDiagnosesView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDiagnosesView == null) {
        break missingId;
      }

      id = R.id.llOrderRootView;
      LinearLayout llOrderRootView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRootView == null) {
        break missingId;
      }

      id = R.id.llOrderSummary;
      LinearLayout llOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSummary == null) {
        break missingId;
      }

      id = R.id.llOrderTestView;
      LinearLayout llOrderTestView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTestView == null) {
        break missingId;
      }

      id = R.id.llPrimaryView;
      LinearLayout llPrimaryView = ViewBindings.findChildViewById(rootView, id);
      if (llPrimaryView == null) {
        break missingId;
      }

      id = R.id.llSecondaryView;
      LinearLayout llSecondaryView = ViewBindings.findChildViewById(rootView, id);
      if (llSecondaryView == null) {
        break missingId;
      }

      id = R.id.llSummaryView;
      LinearLayout llSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryView == null) {
        break missingId;
      }

      id = R.id.llTertiaryView;
      LinearLayout llTertiaryView = ViewBindings.findChildViewById(rootView, id);
      if (llTertiaryView == null) {
        break missingId;
      }

      id = R.id.llTest;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.printAbn;
      TextView printAbn = ViewBindings.findChildViewById(rootView, id);
      if (printAbn == null) {
        break missingId;
      }

      id = R.id.rlPsc;
      RelativeLayout rlPsc = ViewBindings.findChildViewById(rootView, id);
      if (rlPsc == null) {
        break missingId;
      }

      id = R.id.rvDiagnoses;
      RecyclerView rvDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnoses == null) {
        break missingId;
      }

      id = R.id.rvTests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      // The lookup uses the underscore id, so if this view is missing the error message names
      // shimmer_view_summary, not the field name shimmerViewSummary.
      id = R.id.shimmer_view_summary;
      ShimmerRecyclerView shimmerViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSummary == null) {
        break missingId;
      }

      id = R.id.svOrderView;
      NestedScrollView svOrderView = ViewBindings.findChildViewById(rootView, id);
      if (svOrderView == null) {
        break missingId;
      }

      id = R.id.swPsc;
      Switch swPsc = ViewBindings.findChildViewById(rootView, id);
      if (swPsc == null) {
        break missingId;
      }

      id = R.id.tvAccTitle;
      TextView tvAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTitle == null) {
        break missingId;
      }

      id = R.id.tvAddDx;
      TextView tvAddDx = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDx == null) {
        break missingId;
      }

      id = R.id.tvAddProvider;
      TextView tvAddProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProvider == null) {
        break missingId;
      }

      id = R.id.tvAddTest;
      TextView tvAddTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTest == null) {
        break missingId;
      }

      id = R.id.tvBillTo;
      TextView tvBillTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTo == null) {
        break missingId;
      }

      id = R.id.tvCCTitle;
      TextView tvCCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCCTitle == null) {
        break missingId;
      }

      id = R.id.tvCourtesyCopy;
      TextView tvCourtesyCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCourtesyCopy == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFaxTitle;
      TextView tvFaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaxTitle == null) {
        break missingId;
      }

      id = R.id.tvInsuranceTitle;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tvLabAndRadioLabel;
      TextView tvLabAndRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabAndRadioLabel == null) {
        break missingId;
      }

      id = R.id.tvLabLocation;
      TextView tvLabLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabLocation == null) {
        break missingId;
      }

      id = R.id.tvLabLocationLabel;
      TextView tvLabLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvLabSummary;
      TextView tvLabSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLabSummary == null) {
        break missingId;
      }

      id = R.id.tvNameLab;
      TextView tvNameLab = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLab == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvPrimaryLabel;
      TextView tvPrimaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tvSecondaryLabel;
      TextView tvSecondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryLabel == null) {
        break missingId;
      }

      id = R.id.tvTertiary;
      TextView tvTertiary = ViewBindings.findChildViewById(rootView, id);
      if (tvTertiary == null) {
        break missingId;
      }

      id = R.id.tvTertiaryLabel;
      TextView tvTertiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTertiaryLabel == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Last check; reaching the constructor call below means every lookup above returned a
      // non-null view of the expected type.
      id = R.id.viewSeparatorTest;
      View viewSeparatorTest = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTest == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another class
      // that contains every required child passes all the checks and then fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentCreateOrderBinding((ConstraintLayout) rootView, btnAddOrder, clAddOrder,
          etCCDoctor, etCCFaxNumber, etCCNumber, ivArrowDownPrimary, ivArrowDownSecondary,
          ivArrowDownTertiary, ivArrowRightBill, ivArrowRightLab, ivArrowRightLocation,
          ivArrowRightProvider, ivCCArrow, ivDxPlus, ivTestPlus, llAddBillTo, llAddDiagnoses,
          llAddProvider, llAddTest, llCCDetail, llCourtesyCopy, llCourtesySpinner, llDiagnoses,
          llInsuranceParentView, llLabLocation, llNameLab, llOrderDetailsView,
          llOrderDiagnosesView, llOrderRootView, llOrderSummary, llOrderTestView, llPrimaryView,
          llSecondaryView, llSummaryView, llTertiaryView, llTest, mProgressBar, printAbn, rlPsc,
          rvDiagnoses, rvTests, shimmerViewSummary, svOrderView, swPsc, tvAccTitle, tvAddDx,
          tvAddProvider, tvAddTest, tvBillTo, tvCCTitle, tvCourtesyCopy, tvDetails, tvDoctorTitle,
          tvError, tvFaxTitle, tvInsuranceTitle, tvLabAndRadioLabel, tvLabLocation,
          tvLabLocationLabel, tvLabSummary, tvNameLab, tvPrimary, tvPrimaryLabel, tvSecondary,
          tvSecondaryLabel, tvTertiary, tvTertiaryLabel, viewSeparator, viewSeparatorTest);
    }
    // Worked example: if every view up to etCCFaxNumber is found and etCCNumber is not, id holds
    // R.id.etCCNumber when control reaches here. getResourceName turns it into the full
    // package:type/entry name ending in id/etCCNumber, and the message becomes "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and a caller
    // that does not catch it fails at the point where the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
