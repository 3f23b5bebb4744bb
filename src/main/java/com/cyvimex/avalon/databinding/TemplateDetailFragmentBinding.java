/*
 * Holds typed references to the views of the template_detail_fragment layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each required child by id and builds the holder through the private
 * constructor, so every public field is set once and is non-null. A missing child stops binding
 * with a NullPointerException naming the first absent id, and a root that is not a RelativeLayout
 * fails at the cast.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class TemplateDetailFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final ImageView ivDxAll;

  @NonNull
  public final ImageView ivProcedureAll;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llMainCpt;

  @NonNull
  public final LinearLayout llMainDx;

  @NonNull
  public final LinearLayout llProcedure;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDiagnosis;

  @NonNull
  public final RecyclerView rvProcedure;

  /**
   * Private, so instances come only from bind, after all twelve views have been found.
   */
  private TemplateDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnAdd, @NonNull ImageView ivDxAll,
      @NonNull ImageView ivProcedureAll, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llDiagnosis, @NonNull LinearLayout llMainCpt,
      @NonNull LinearLayout llMainDx, @NonNull LinearLayout llProcedure,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDiagnosis,
      @NonNull RecyclerView rvProcedure) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivDxAll = ivDxAll;
    this.ivProcedureAll = ivProcedureAll;
    this.llBtn = llBtn;
    this.llDiagnosis = llDiagnosis;
    this.llMainCpt = llMainCpt;
    this.llMainDx = llMainDx;
    this.llProcedure = llProcedure;
    this.progressBar = progressBar;
    this.rvDiagnosis = rvDiagnosis;
    this.rvProcedure = rvProcedure;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while still returning the inflated root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.template_detail_fragment, parent, false);
    // Attaching by hand keeps that return value; parent must be non-null when attachToParent is
    // true or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, id still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on the first null, so the checks run in
    // field order and the first missing view is the one reported; reaching the return means all
    // eleven children were found.
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the cast throws ClassCastException if the view found has another type.
      AvalonPrimaryButton btnAdd = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_dx_all;
      ImageView ivDxAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDxAll == null) {
        break missingId;
      }

      id = R.id.iv_procedure_all;
      ImageView ivProcedureAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProcedureAll == null) {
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

      id = R.id.ll_main_cpt;
      LinearLayout llMainCpt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainCpt == null) {
        break missingId;
      }

      id = R.id.ll_main_dx;
      LinearLayout llMainDx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainDx == null) {
        break missingId;
      }

      id = R.id.ll_procedure;
      LinearLayout llProcedure = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProcedure == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_diagnosis;
      RecyclerView rvDiagnosis = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnosis == null) {
        break missingId;
      }

      id = R.id.rv_procedure;
      RecyclerView rvProcedure = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProcedure == null) {
        break missingId;
      }

      return new TemplateDetailFragmentBinding((RelativeLayout) rootView, btnAdd, ivDxAll,
          ivProcedureAll, llBtn, llDiagnosis, llMainCpt, llMainDx, llProcedure, progressBar,
          rvDiagnosis, rvProcedure);
    }
    // Example: if btnAdd and iv_dx_all are found but iv_procedure_all is not, id is
    // R.id.iv_procedure_all here, and getResourceName gives a name of the form
    // package:id/iv_procedure_all for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
