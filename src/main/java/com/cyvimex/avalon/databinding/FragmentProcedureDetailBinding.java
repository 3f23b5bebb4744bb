/*
 * Gives typed access to the views of the fragment_procedure_detail layout through fifteen public
 * final references, plus the data-binding machinery inherited from ViewDataBinding. Callers get an
 * instance only through the static inflate or bind methods. Each of these hands the layout id to
 * the library's inflateInternal or bind and casts the result to this type. The fields are assigned
 * once in the constructor and never change, so one binding stays tied to one inflated view tree.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public abstract class FragmentProcedureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDiagnosis;

  @NonNull
  public final TextView addModifier;

  @NonNull
  public final TextView addProgram;

  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final EditText etunit;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llInvalidUnit;

  @NonNull
  public final LinearLayout llPrograms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDiagnosis;

  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInvalidBP;

  @NonNull
  public final TextView tvProcedure;

  @NonNull
  public final View viewProcedure;

  /**
   * Receives views that a subclass has already located, in the same order as the fields;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public FragmentProcedureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDiagnosis, TextView addModifier, TextView addProgram, AvalonPrimaryButton btnAdd,
      EditText etunit, LinearLayout llBtn, LinearLayout llInvalidUnit, LinearLayout llPrograms,
      ProgressBar progressBar, RecyclerView rvDiagnosis, EditText tvAmount, TextView tvCode,
      TextView tvInvalidBP, TextView tvProcedure, View viewProcedure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDiagnosis = addDiagnosis;
    this.addModifier = addModifier;
    this.addProgram = addProgram;
    this.btnAdd = btnAdd;
    this.etunit = etunit;
    this.llBtn = llBtn;
    this.llInvalidUnit = llInvalidUnit;
    this.llPrograms = llPrograms;
    this.progressBar = progressBar;
    this.rvDiagnosis = rvDiagnosis;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvInvalidBP = tvInvalidBP;
    this.tvProcedure = tvProcedure;
    this.viewProcedure = viewProcedure;
  }

  @NonNull
  public static FragmentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so one registered through
    // DataBindingUtil.setDefaultComponent applies to bindings created here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only because the layout id passed here is the one whose binding class
    // extends this type.
    return (FragmentProcedureDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_procedure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return (FragmentProcedureDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_procedure_detail, null, false, component);
  }

  public static FragmentProcedureDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcedureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_procedure_detail; the library resolves the concrete
    // binding for that layout id and the result is cast to this type.
    return (FragmentProcedureDetailBinding)bind(component, view, R.layout.fragment_procedure_detail);
  }
}
