/*
 * Collects typed references to every child view of the fragment_order_summary layout, so callers
 * reach them through fields instead of repeated ID lookups. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or call bind directly on a view already
 * inflated from that layout. bind finds each required child by ID, casts it to its declared type,
 * and passes all of them to the private constructor, which stores them in final fields. If any
 * required ID is absent, bind throws and no partly filled object is returned, and getRoot hands
 * back the root the instance was built from.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding obliges the class to provide getRoot. Every field below is final and
 * set once, so an instance always points at the same views for its whole life.
 */
public final class FragmentOrderSummaryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AvalonPrimaryButton, so bind casts to that class and fails with a
   * ClassCastException if the layout declares a different class under this ID.
   */
  @NonNull
  public final AvalonPrimaryButton btnAddOrder;

  /**
   * A separate ConstraintLayout inside the root, not the root itself; the root is kept in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clAddOrder;

  /**
   * The three down arrows follow the same primary, secondary and tertiary naming as the
   * llPrimaryView, tvPrimary and tvPrimaryLabel groups further down.
   */
  @NonNull
  public final ImageView ivArrowDownPrimary;

  @NonNull
  public final ImageView ivArrowDownSecondary;

  @NonNull
  public final ImageView ivArrowDownTertiary;

  /**
   * Four right-arrow images. bind requires each of them even though nothing in this class reads
   * them.
   */
  @NonNull
  public final ImageView ivArrowRightBill;

  @NonNull
  public final ImageView ivArrowRightLab;

  @NonNull
  public final ImageView ivArrowRightLocation;

  @NonNull
  public final ImageView ivArrowRightProvider;

  @NonNull
  public final ImageView ivDxPlus;

  @NonNull
  public final ImageView ivTestPlus;

  /**
   * Each LinearLayout field is a plain reference. This class sets no listeners, visibility or
   * children on any of them, so all behaviour comes from whoever holds the binding.
   */
  @NonNull
  public final LinearLayout llAddBillTo;

  @NonNull
  public final LinearLayout llAddDiagnoses;

  @NonNull
  public final LinearLayout llAddProvider;

  @NonNull
  public final LinearLayout llAddTest;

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

  /**
   * The field name keeps its m prefix because it mirrors the layout ID mProgressBar that bind
   * looks up.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * bind only stores these RecyclerViews. No adapter or layout manager is attached here, so the
   * caller must configure both lists before they can show items.
   */
  @NonNull
  public final RecyclerView rvDiagnoses;

  @NonNull
  public final RecyclerView rvTests;

  /**
   * Its layout ID is shimmer_view_summary, in snake case, unlike the camel-case field. Renaming
   * either one means updating the R.id reference in bind to match.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewSummary;

  @NonNull
  public final ScrollView svOrderView;

  @NonNull
  public final TextView tvAddDx;

  @NonNull
  public final TextView tvAddProvider;

  @NonNull
  public final TextView tvAddTest;

  @NonNull
  public final TextView tvBillTo;

  @NonNull
  public final TextView tvDetails;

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
   * Declared as a plain View, so bind does no cast here and any view class in the layout with this
   * ID meets the requirement.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorTest;

  /**
   * Private, so bind is the only way to build an instance. Dozens of parameters share the types
   * TextView and LinearLayout, so swapping two arguments in the call from bind would still compile
   * and silently wire the wrong view to a field. Parameter order must therefore stay aligned with
   * that call.
   */
  private FragmentOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnAddOrder, @NonNull ConstraintLayout clAddOrder,
      @NonNull ImageView ivArrowDownPrimary, @NonNull ImageView ivArrowDownSecondary,
      @NonNull ImageView ivArrowDownTertiary, @NonNull ImageView ivArrowRightBill,
      @NonNull ImageView ivArrowRightLab, @NonNull ImageView ivArrowRightLocation,
      @NonNull ImageView ivArrowRightProvider, @NonNull ImageView ivDxPlus,
      @NonNull ImageView ivTestPlus, @NonNull LinearLayout llAddBillTo,
      @NonNull LinearLayout llAddDiagnoses, @NonNull LinearLayout llAddProvider,
      @NonNull LinearLayout llAddTest, @NonNull LinearLayout llDiagnoses,
      @NonNull LinearLayout llInsuranceParentView, @NonNull LinearLayout llLabLocation,
      @NonNull LinearLayout llNameLab, @NonNull LinearLayout llOrderDetailsView,
      @NonNull LinearLayout llOrderDiagnosesView, @NonNull LinearLayout llOrderRootView,
      @NonNull LinearLayout llOrderSummary, @NonNull LinearLayout llOrderTestView,
      @NonNull LinearLayout llPrimaryView, @NonNull LinearLayout llSecondaryView,
      @NonNull LinearLayout llSummaryView, @NonNull LinearLayout llTertiaryView,
      @NonNull LinearLayout llTest, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView rvDiagnoses, @NonNull RecyclerView rvTests,
      @NonNull ShimmerRecyclerView shimmerViewSummary, @NonNull ScrollView svOrderView,
      @NonNull TextView tvAddDx, @NonNull TextView tvAddProvider, @NonNull TextView tvAddTest,
      @NonNull TextView tvBillTo, @NonNull TextView tvDetails, @NonNull TextView tvInsuranceTitle,
      @NonNull TextView tvLabAndRadioLabel, @NonNull TextView tvLabLocation,
      @NonNull TextView tvLabLocationLabel, @NonNull TextView tvLabSummary,
      @NonNull TextView tvNameLab, @NonNull TextView tvPrimary, @NonNull TextView tvPrimaryLabel,
      @NonNull TextView tvSecondary, @NonNull TextView tvSecondaryLabel,
      @NonNull TextView tvTertiary, @NonNull TextView tvTertiaryLabel,
      @NonNull View viewSeparator, @NonNull View viewSeparatorTest) {
    // There is no null check here: bind reaches the constructor only after every lookup has
    // returned a non-null view, which is what upholds the @NonNull annotations on the fields.
    this.rootView = rootView;
    this.btnAddOrder = btnAddOrder;
    this.clAddOrder = clAddOrder;
    this.ivArrowDownPrimary = ivArrowDownPrimary;
    this.ivArrowDownSecondary = ivArrowDownSecondary;
    this.ivArrowDownTertiary = ivArrowDownTertiary;
    this.ivArrowRightBill = ivArrowRightBill;
    this.ivArrowRightLab = ivArrowRightLab;
    this.ivArrowRightLocation = ivArrowRightLocation;
    this.ivArrowRightProvider = ivArrowRightProvider;
    this.ivDxPlus = ivDxPlus;
    this.ivTestPlus = ivTestPlus;
    this.llAddBillTo = llAddBillTo;
    this.llAddDiagnoses = llAddDiagnoses;
    this.llAddProvider = llAddProvider;
    this.llAddTest = llAddTest;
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
    this.rvDiagnoses = rvDiagnoses;
    this.rvTests = rvTests;
    this.shimmerViewSummary = shimmerViewSummary;
    this.svOrderView = svOrderView;
    this.tvAddDx = tvAddDx;
    this.tvAddProvider = tvAddProvider;
    this.tvAddTest = tvAddTest;
    this.tvBillTo = tvBillTo;
    this.tvDetails = tvDetails;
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
   * Returns the ConstraintLayout that bind cast from its argument, the same object on every call.
   * Callers can attach it to a hierarchy or hand it back as the fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * build parent-specific layout params, so the root's layout_ attributes are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params, and is attached to only when attachToParent is true.
   * Passing true with a null parent fails with a NullPointerException at the addView call below.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the returned value is the layout's
    // own root rather than the parent. Attaching, when asked for, happens separately afterwards.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    // Attaching by hand here keeps root pointing at the layout root, which bind needs. Letting the
    // inflater attach would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported by bind's exception, which reaches the caller after the root
    // has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_order_summary inflation and must be a
   * ConstraintLayout. A different root class passes every lookup and then fails with a
   * ClassCastException at the final construction.
   */
  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Breaking out of this labelled block skips the return and lands at the error code. The label
    // name and the local String declared after the block live in separate Java namespaces, so they
    // do not clash.
    missingId: {
      // Assigning id before each lookup makes the value at the moment of a break name exactly the
      // view that was not found. For example, if btnAddOrder is found but clAddOrder is not, id
      // holds R.id.clAddOrder when control leaves the block.
      id = R.id.btnAddOrder;
      // The cast is applied before the null check. Casting null is allowed in Java, so a missing
      // view reaches the check as null instead of throwing here.
      AvalonPrimaryButton btnAddOrder = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.clAddOrder;
      ConstraintLayout clAddOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddOrder == null) {
        break missingId;
      }

      id = R.id.ivArrowDownPrimary;
      ImageView ivArrowDownPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownPrimary == null) {
        break missingId;
      }

      id = R.id.ivArrowDownSecondary;
      ImageView ivArrowDownSecondary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownSecondary == null) {
        break missingId;
      }

      id = R.id.ivArrowDownTertiary;
      ImageView ivArrowDownTertiary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownTertiary == null) {
        break missingId;
      }

      id = R.id.ivArrowRightBill;
      ImageView ivArrowRightBill = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightBill == null) {
        break missingId;
      }

      id = R.id.ivArrowRightLab;
      ImageView ivArrowRightLab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightLab == null) {
        break missingId;
      }

      id = R.id.ivArrowRightLocation;
      ImageView ivArrowRightLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightLocation == null) {
        break missingId;
      }

      id = R.id.ivArrowRightProvider;
      ImageView ivArrowRightProvider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightProvider == null) {
        break missingId;
      }

      id = R.id.ivDxPlus;
      ImageView ivDxPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDxPlus == null) {
        break missingId;
      }

      id = R.id.ivTestPlus;
      ImageView ivTestPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTestPlus == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. When several IDs are missing, only the
      // first in this order appears in the exception message.
      id = R.id.llAddBillTo;
      LinearLayout llAddBillTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddBillTo == null) {
        break missingId;
      }

      id = R.id.llAddDiagnoses;
      LinearLayout llAddDiagnoses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddDiagnoses == null) {
        break missingId;
      }

      id = R.id.llAddProvider;
      LinearLayout llAddProvider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddProvider == null) {
        break missingId;
      }

      id = R.id.llAddTest;
      LinearLayout llAddTest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddTest == null) {
        break missingId;
      }

      id = R.id.llDiagnoses;
      LinearLayout llDiagnoses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiagnoses == null) {
        break missingId;
      }

      id = R.id.llInsuranceParentView;
      LinearLayout llInsuranceParentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceParentView == null) {
        break missingId;
      }

      id = R.id.llLabLocation;
      LinearLayout llLabLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLabLocation == null) {
        break missingId;
      }

      id = R.id.llNameLab;
      LinearLayout llNameLab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNameLab == null) {
        break missingId;
      }

      id = R.id.llOrderDetailsView;
      LinearLayout llOrderDetailsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailsView == null) {
        break missingId;
      }

      id = R.id.llOrderDiagnosesView;
      LinearLayout llOrderDiagnosesView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderDiagnosesView == null) {
        break missingId;
      }

      id = R.id.llOrderRootView;
      LinearLayout llOrderRootView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderRootView == null) {
        break missingId;
      }

      id = R.id.llOrderSummary;
      LinearLayout llOrderSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderSummary == null) {
        break missingId;
      }

      id = R.id.llOrderTestView;
      LinearLayout llOrderTestView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderTestView == null) {
        break missingId;
      }

      id = R.id.llPrimaryView;
      LinearLayout llPrimaryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrimaryView == null) {
        break missingId;
      }

      id = R.id.llSecondaryView;
      LinearLayout llSecondaryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSecondaryView == null) {
        break missingId;
      }

      id = R.id.llSummaryView;
      LinearLayout llSummaryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSummaryView == null) {
        break missingId;
      }

      id = R.id.llTertiaryView;
      LinearLayout llTertiaryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTertiaryView == null) {
        break missingId;
      }

      id = R.id.llTest;
      LinearLayout llTest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      // The same find, cast and null-check pattern repeats for every field. Adding a view to the
      // binding means adding a field, a constructor parameter and assignment, one lookup block
      // here, and an argument in the constructor call, all kept in the same order.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rvDiagnoses;
      RecyclerView rvDiagnoses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnoses == null) {
        break missingId;
      }

      id = R.id.rvTests;
      RecyclerView rvTests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      // This lookup uses the snake-case resource name, not the field name, so it must track the
      // layout's android:id exactly.
      id = R.id.shimmer_view_summary;
      ShimmerRecyclerView shimmerViewSummary = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSummary == null) {
        break missingId;
      }

      id = R.id.svOrderView;
      ScrollView svOrderView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svOrderView == null) {
        break missingId;
      }

      id = R.id.tvAddDx;
      TextView tvAddDx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDx == null) {
        break missingId;
      }

      id = R.id.tvAddProvider;
      TextView tvAddProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddProvider == null) {
        break missingId;
      }

      id = R.id.tvAddTest;
      TextView tvAddTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddTest == null) {
        break missingId;
      }

      id = R.id.tvBillTo;
      TextView tvBillTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillTo == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvInsuranceTitle;
      TextView tvInsuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tvLabAndRadioLabel;
      TextView tvLabAndRadioLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabAndRadioLabel == null) {
        break missingId;
      }

      id = R.id.tvLabLocation;
      TextView tvLabLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabLocation == null) {
        break missingId;
      }

      id = R.id.tvLabLocationLabel;
      TextView tvLabLocationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvLabSummary;
      TextView tvLabSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabSummary == null) {
        break missingId;
      }

      id = R.id.tvNameLab;
      TextView tvNameLab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameLab == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvPrimaryLabel;
      TextView tvPrimaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tvSecondaryLabel;
      TextView tvSecondaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryLabel == null) {
        break missingId;
      }

      id = R.id.tvTertiary;
      TextView tvTertiary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTertiary == null) {
        break missingId;
      }

      id = R.id.tvTertiaryLabel;
      TextView tvTertiaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTertiaryLabel == null) {
        break missingId;
      }

      // No cast is needed, because findChildViewById already returns a View.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every local declared in this block is
      // non-null when the constructor runs.
      id = R.id.viewSeparatorTest;
      View viewSeparatorTest = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTest == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups have
      // succeeded. A wrong root type is therefore reported only when no ID is missing.
      return new FragmentOrderSummaryBinding((ConstraintLayout) rootView, btnAddOrder, clAddOrder,
          ivArrowDownPrimary, ivArrowDownSecondary, ivArrowDownTertiary, ivArrowRightBill,
          ivArrowRightLab, ivArrowRightLocation, ivArrowRightProvider, ivDxPlus, ivTestPlus,
          llAddBillTo, llAddDiagnoses, llAddProvider, llAddTest, llDiagnoses,
          llInsuranceParentView, llLabLocation, llNameLab, llOrderDetailsView,
          llOrderDiagnosesView, llOrderRootView, llOrderSummary, llOrderTestView, llPrimaryView,
          llSecondaryView, llSummaryView, llTertiaryView, llTest, mProgressBar, rvDiagnoses,
          rvTests, shimmerViewSummary, svOrderView, tvAddDx, tvAddProvider, tvAddTest, tvBillTo,
          tvDetails, tvInsuranceTitle, tvLabAndRadioLabel, tvLabLocation, tvLabLocationLabel,
          tvLabSummary, tvNameLab, tvPrimary, tvPrimaryLabel, tvSecondary, tvSecondaryLabel,
          tvTertiary, tvTertiaryLabel, viewSeparator, viewSeparatorTest);
    }
    // Reached only through a break, so id holds the ID of the first missing view. getResourceName
    // turns it into a package:type/entry string such as com.cyvimex.avalon:id/tvBillTo for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A layout that lacks a required
    // view therefore fails at binding time instead of producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
