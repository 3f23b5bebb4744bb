/*
 * Binds the fragment_superbills layout: a RelativeLayout root whose twenty children are resolved
 * once into public final fields. One of those fields is a nested PatientProfileHeaderBinding for
 * an included header rather than a raw view. inflate creates the layout and delegates to bind.
 * bind checks each id in turn, builds the header's own binding as soon as the header root is
 * found, and then continues with the remaining ids. Any absent id stops the process with a
 * NullPointerException naming it, and only a complete set reaches the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuperbillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here btnAdd is a plain ImageView, unlike the AvalonPrimaryButton of the same id in the
   * superbill detail bindings. R.id values are shared across layouts, so which cast succeeds
   * depends on the layout that was inflated.
   */
  @NonNull
  public final ImageView btnAdd;

  /**
   * Holds the binding built by PatientProfileHeaderBinding.bind from the included header's root,
   * not the header View itself.
   */
  @NonNull
  public final PatientProfileHeaderBinding header;

  @NonNull
  public final LinearLayout insuranceList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNoFile;

  @NonNull
  public final SwipeRefreshLayout labSwipeRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlInsurance;

  @NonNull
  public final RelativeLayout rlInsuranceHeader;

  @NonNull
  public final LinearLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final RecyclerView rvSuperbill;

  @NonNull
  public final ShimmerRecyclerView shimmerViewBillsRcv;

  @NonNull
  public final ShimmerRecyclerView shimmerViewSuperBill;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvNoDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Called only from bind, with every argument already checked, including the header binding built
   * from a non-null header view.
   */
  private FragmentSuperbillsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull PatientProfileHeaderBinding header, @NonNull LinearLayout insuranceList,
      @NonNull ImageView ivArrow, @NonNull ImageView ivNoFile,
      @NonNull SwipeRefreshLayout labSwipeRefresh, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlInsurance, @NonNull RelativeLayout rlInsuranceHeader,
      @NonNull LinearLayout rlNoDataFoundMessage, @NonNull RecyclerView rvInsurance,
      @NonNull RecyclerView rvSuperbill, @NonNull ShimmerRecyclerView shimmerViewBillsRcv,
      @NonNull ShimmerRecyclerView shimmerViewSuperBill, @NonNull TextView tvInsurance,
      @NonNull TextView tvNoDesc, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.header = header;
    this.insuranceList = insuranceList;
    this.ivArrow = ivArrow;
    this.ivNoFile = ivNoFile;
    this.labSwipeRefresh = labSwipeRefresh;
    this.progressBar = progressBar;
    this.rlInsurance = rlInsurance;
    this.rlInsuranceHeader = rlInsuranceHeader;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvInsurance = rvInsurance;
    this.rvSuperbill = rvSuperbill;
    this.shimmerViewBillsRcv = shimmerViewBillsRcv;
    this.shimmerViewSuperBill = shimmerViewSuperBill;
    this.tvInsurance = tvInsurance;
    this.tvNoDesc = tvNoDesc;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperbillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperbillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_superbills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSuperbillsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Failed lookups break out here with id naming the missing child. The order follows field
    // names with header second, so a layout missing both header and tvTitle reports header.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as an untyped View because it is the root of an included layout; its concrete type
      // matters only to the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs immediately, before the ids below are looked up, so any failure raised inside it
      // comes ahead of the checks for insuranceList and later views.
      PatientProfileHeaderBinding binding_header = PatientProfileHeaderBinding.bind(header);

      id = R.id.insuranceList;
      LinearLayout insuranceList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuranceList == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNoFile;
      ImageView ivNoFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoFile == null) {
        break missingId;
      }

      id = R.id.labSwipeRefresh;
      SwipeRefreshLayout labSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (labSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlInsurance;
      RelativeLayout rlInsurance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInsurance == null) {
        break missingId;
      }

      id = R.id.rlInsuranceHeader;
      RelativeLayout rlInsuranceHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInsuranceHeader == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      LinearLayout rlNoDataFoundMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvInsurance;
      RecyclerView rvInsurance = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.rvSuperbill;
      RecyclerView rvSuperbill = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSuperbill == null) {
        break missingId;
      }

      id = R.id.shimmer_view_bills_rcv;
      ShimmerRecyclerView shimmerViewBillsRcv = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBillsRcv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_super_bill;
      ShimmerRecyclerView shimmerViewSuperBill = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSuperBill == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView tvInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_no_desc;
      TextView tvNoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view1 are checked for presence only; there is no cast, so any View type fits.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The constructor stores binding_header, not the raw header View; the root cast happens only
      // here, after all children were found.
      return new FragmentSuperbillsBinding((RelativeLayout) rootView, btnAdd, binding_header,
          insuranceList, ivArrow, ivNoFile, labSwipeRefresh, progressBar, rlInsurance,
          rlInsuranceHeader, rlNoDataFoundMessage, rvInsurance, rvSuperbill, shimmerViewBillsRcv,
          shimmerViewSuperBill, tvInsurance, tvNoDesc, tvTitle, tvType, view, view1);
    }
    // id holds the last value assigned before the break, so the message names exactly the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
