/*
 * Holds typed references to the id'd child views of the fragment_superbill_detail layout, so
 * callers do not repeat findViewById lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind resolves each required child once, in a fixed order, and passes them all
 * to the private constructor, after which the binding does not change. bind can also be called
 * directly on a view inflated elsewhere, as long as that view is a RelativeLayout whose
 * descendants carry all twenty-two ids. A missing child stops construction with a
 * NullPointerException naming the first id not found, so a layout edit that drops or renames an id
 * fails at bind time rather than later.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuperbillDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDiagnosis;

  @NonNull
  public final TextView addProcedure;

  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final TextView details;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final LinearLayout llAddendum;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout noteLL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddendum;

  @NonNull
  public final RecyclerView rvDiagnosis;

  @NonNull
  public final RecyclerView rvProcedure;

  @NonNull
  public final ShimmerRecyclerView shimmerViewAddDiagnoses;

  @NonNull
  public final ShimmerRecyclerView shimmerViewAddProcedures;

  @NonNull
  public final ShimmerRecyclerView shimmerViewTvDetail;

  @NonNull
  public final ShimmerRecyclerView shimmerViewTvTotal;

  @NonNull
  public final Switch swCharge;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSigned;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewDiagnosis;

  @NonNull
  public final View viewProcedure;

  private FragmentSuperbillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDiagnosis, @NonNull TextView addProcedure,
      @NonNull AvalonPrimaryButton btnAdd, @NonNull TextView details,
      @NonNull EditText etComments, @NonNull LinearLayout llAddendum,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout noteLL, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAddendum, @NonNull RecyclerView rvDiagnosis,
      @NonNull RecyclerView rvProcedure, @NonNull ShimmerRecyclerView shimmerViewAddDiagnoses,
      @NonNull ShimmerRecyclerView shimmerViewAddProcedures,
      @NonNull ShimmerRecyclerView shimmerViewTvDetail,
      @NonNull ShimmerRecyclerView shimmerViewTvTotal, @NonNull Switch swCharge,
      @NonNull TextView tvDetail, @NonNull TextView tvSigned, @NonNull TextView tvTotal,
      @NonNull View viewDiagnosis, @NonNull View viewProcedure) {
    this.rootView = rootView;
    this.addDiagnosis = addDiagnosis;
    this.addProcedure = addProcedure;
    this.btnAdd = btnAdd;
    this.details = details;
    this.etComments = etComments;
    this.llAddendum = llAddendum;
    this.llBtn = llBtn;
    this.noteLL = noteLL;
    this.progressBar = progressBar;
    this.rvAddendum = rvAddendum;
    this.rvDiagnosis = rvDiagnosis;
    this.rvProcedure = rvProcedure;
    this.shimmerViewAddDiagnoses = shimmerViewAddDiagnoses;
    this.shimmerViewAddProcedures = shimmerViewAddProcedures;
    this.shimmerViewTvDetail = shimmerViewTvDetail;
    this.shimmerViewTvTotal = shimmerViewTvTotal;
    this.swCharge = swCharge;
    this.tvDetail = tvDetail;
    this.tvSigned = tvSigned;
    this.tvTotal = tvTotal;
    this.viewDiagnosis = viewDiagnosis;
    this.viewProcedure = viewProcedure;
  }

  /**
   * Satisfies ViewBinding; the narrower RelativeLayout return type lets callers use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperbillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperbillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent, while a non-null parent still supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_superbill_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; this dereferences parent, so attachToParent set to true
      // needs a non-null parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSuperbillDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the resource id that failed. Lookups run in alphabetical field order,
    // so if both btnAdd and tvTotal are absent, the exception names only btnAdd.
    missingId: {
      id = R.id.addDiagnosis;
      // findChildViewById searches rootView's descendants. A view that has this id but a different
      // class fails the cast with a ClassCastException instead of reaching the missing-view path.
      TextView addDiagnosis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addDiagnosis == null) {
        break missingId;
      }

      id = R.id.addProcedure;
      TextView addProcedure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addProcedure == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      // The layout must declare btnAdd as AvalonPrimaryButton or a subclass of it for this cast to
      // succeed.
      AvalonPrimaryButton btnAdd = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.etComments;
      EditText etComments = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.ll_addendum;
      LinearLayout llAddendum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddendum == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.noteLL;
      LinearLayout noteLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteLL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAddendum;
      RecyclerView rvAddendum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddendum == null) {
        break missingId;
      }

      id = R.id.rvDiagnosis;
      RecyclerView rvDiagnosis = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosis == null) {
        break missingId;
      }

      id = R.id.rvProcedure;
      RecyclerView rvProcedure = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProcedure == null) {
        break missingId;
      }

      id = R.id.shimmer_view_add_diagnoses;
      ShimmerRecyclerView shimmerViewAddDiagnoses = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewAddDiagnoses == null) {
        break missingId;
      }

      id = R.id.shimmer_view_add_procedures;
      ShimmerRecyclerView shimmerViewAddProcedures = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewAddProcedures == null) {
        break missingId;
      }

      id = R.id.shimmer_view_tv_detail;
      ShimmerRecyclerView shimmerViewTvDetail = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTvDetail == null) {
        break missingId;
      }

      id = R.id.shimmer_view_tv_total;
      ShimmerRecyclerView shimmerViewTvTotal = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTvTotal == null) {
        break missingId;
      }

      id = R.id.swCharge;
      // Requires the framework android.widget.Switch or a subclass at this id.
      Switch swCharge = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swCharge == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvSigned;
      TextView tvSigned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSigned == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewDiagnosis;
      // viewDiagnosis and viewProcedure are kept as plain View with no cast, so any widget type
      // satisfies them and only their presence is checked.
      View viewDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (viewDiagnosis == null) {
        break missingId;
      }

      id = R.id.view_procedure;
      View viewProcedure = ViewBindings.findChildViewById(rootView, id);
      if (viewProcedure == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast happens here, after the
      // children, so a wrong root type surfaces only when every child is present.
      return new FragmentSuperbillDetailBinding((RelativeLayout) rootView, addDiagnosis,
          addProcedure, btnAdd, details, etComments, llAddendum, llBtn, noteLL, progressBar,
          rvAddendum, rvDiagnosis, rvProcedure, shimmerViewAddDiagnoses, shimmerViewAddProcedures,
          shimmerViewTvDetail, shimmerViewTvTotal, swCharge, tvDetail, tvSigned, tvTotal,
          viewDiagnosis, viewProcedure);
    }
    // id still holds the value set just before the failing break, so this names exactly the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.cyvimex.avalon:id/tvTotal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
