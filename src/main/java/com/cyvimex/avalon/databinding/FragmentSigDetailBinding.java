/*
 * Holds direct references to the views of the fragment_sig_detail layout: text fields, drop-down
 * and auto-complete inputs, switches, labels, a progress bar and a save button. Both inflate
 * methods end in bind, which can also be called on an already inflated root. bind looks up each of
 * the twenty-five child ids in a fixed order, throws at the first one missing, and otherwise
 * passes every view to the private constructor. The instance then only reads: each field is final
 * and set once, and no method here reads, fills or validates what the views contain.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSigDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, so a layout whose top element has
   * another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final ConstraintLayout clSaveAllergy;

  /**
   * The binding only holds these EditText widgets; it never reads or checks their text, so any
   * number parsing is the caller's job.
   */
  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etDose;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRefills;

  @NonNull
  public final EditText etSigText;

  @NonNull
  public final ImageView ivArrowRightUnit;

  /**
   * Typed as AutoCompleteTextView, while llDoseType1 below is a LinearLayout; they are separate
   * ids, and each must stay on an element of its matching type or bind fails on the cast.
   */
  @NonNull
  public final AutoCompleteTextView llDoseType;

  @NonNull
  public final LinearLayout llDoseType1;

  @NonNull
  public final AutoCompleteTextView llFrequency;

  @NonNull
  public final AutoCompleteTextView llQt;

  @NonNull
  public final AutoCompleteTextView llRoute;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final Spinner spDoseType;

  @NonNull
  public final Spinner spFrequency;

  @NonNull
  public final Spinner spQuantityType;

  @NonNull
  public final Spinner spRoute;

  /**
   * Typed as the framework android.widget.Switch, so the element with this id, and the one for
   * swSaveSig, must be that class or a subclass; a switch class that does not extend it fails the
   * cast in bind.
   */
  @NonNull
  public final Switch swDispense;

  @NonNull
  public final Switch swSaveSig;

  @NonNull
  public final TextView tvCharacterLength;

  @NonNull
  public final TextView tvDoseType;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvRoute;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   * Several arguments share a type, for example five EditText and five TextView, so swapping two
   * of them in bind's call still compiles but silently wires each field to the wrong widget.
   */
  private FragmentSigDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnSave, @NonNull ConstraintLayout clSaveAllergy,
      @NonNull EditText etDays, @NonNull EditText etDose, @NonNull EditText etQuantity,
      @NonNull EditText etRefills, @NonNull EditText etSigText, @NonNull ImageView ivArrowRightUnit,
      @NonNull AutoCompleteTextView llDoseType, @NonNull LinearLayout llDoseType1,
      @NonNull AutoCompleteTextView llFrequency, @NonNull AutoCompleteTextView llQt,
      @NonNull AutoCompleteTextView llRoute, @NonNull ProgressBar mProgressBar,
      @NonNull Spinner spDoseType, @NonNull Spinner spFrequency, @NonNull Spinner spQuantityType,
      @NonNull Spinner spRoute, @NonNull Switch swDispense, @NonNull Switch swSaveSig,
      @NonNull TextView tvCharacterLength, @NonNull TextView tvDoseType,
      @NonNull TextView tvFrequency, @NonNull TextView tvQt, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clSaveAllergy = clSaveAllergy;
    this.etDays = etDays;
    this.etDose = etDose;
    this.etQuantity = etQuantity;
    this.etRefills = etRefills;
    this.etSigText = etSigText;
    this.ivArrowRightUnit = ivArrowRightUnit;
    this.llDoseType = llDoseType;
    this.llDoseType1 = llDoseType1;
    this.llFrequency = llFrequency;
    this.llQt = llQt;
    this.llRoute = llRoute;
    this.mProgressBar = mProgressBar;
    this.spDoseType = spDoseType;
    this.spFrequency = spFrequency;
    this.spQuantityType = spQuantityType;
    this.spRoute = spRoute;
    this.swDispense = swDispense;
    this.swSaveSig = swSaveSig;
    this.tvCharacterLength = tvCharacterLength;
    this.tvDoseType = tvDoseType;
    this.tvFrequency = tvFrequency;
    this.tvQt = tvQt;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so bind always
    // receives the same root.
    View root = inflater.inflate(R.layout.fragment_sig_detail, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent and stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentSigDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The order of lookups decides which id is reported: if both btnSave and tvRoute are absent,
    // only btnSave is named.
    missingId: {
      id = R.id.btnSave;
      // Each cast assumes the element with that id has the stated class or a subclass; any other
      // type raises ClassCastException instead of the missing-view error.
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clSaveAllergy;
      ConstraintLayout clSaveAllergy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaveAllergy == null) {
        break missingId;
      }

      id = R.id.etDays;
      EditText etDays = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.etDose;
      EditText etDose = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDose == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etRefills;
      EditText etRefills = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRefills == null) {
        break missingId;
      }

      id = R.id.etSigText;
      EditText etSigText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSigText == null) {
        break missingId;
      }

      id = R.id.ivArrowRightUnit;
      ImageView ivArrowRightUnit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightUnit == null) {
        break missingId;
      }

      id = R.id.llDoseType;
      // The cast here is to AutoCompleteTextView despite the field name, so swapping this id onto
      // a LinearLayout in the layout breaks bind.
      AutoCompleteTextView llDoseType = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (llDoseType == null) {
        break missingId;
      }

      id = R.id.llDoseType1;
      LinearLayout llDoseType1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDoseType1 == null) {
        break missingId;
      }

      id = R.id.llFrequency;
      AutoCompleteTextView llFrequency = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.llQt;
      AutoCompleteTextView llQt = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (llQt == null) {
        break missingId;
      }

      id = R.id.llRoute;
      AutoCompleteTextView llRoute = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.spDoseType;
      // The four Spinner lookups only find the widgets; no adapter or selection is set on them
      // here.
      Spinner spDoseType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spDoseType == null) {
        break missingId;
      }

      id = R.id.spFrequency;
      Spinner spFrequency = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spFrequency == null) {
        break missingId;
      }

      id = R.id.spQuantityType;
      Spinner spQuantityType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spQuantityType == null) {
        break missingId;
      }

      id = R.id.spRoute;
      Spinner spRoute = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spRoute == null) {
        break missingId;
      }

      id = R.id.swDispense;
      Switch swDispense = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swDispense == null) {
        break missingId;
      }

      id = R.id.swSaveSig;
      Switch swSaveSig = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swSaveSig == null) {
        break missingId;
      }

      id = R.id.tvCharacterLength;
      TextView tvCharacterLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterLength == null) {
        break missingId;
      }

      id = R.id.tvDoseType;
      TextView tvDoseType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoseType == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvQt;
      TextView tvQt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQt == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; the argument order must match the
      // constructor parameter by parameter.
      return new FragmentSigDetailBinding((RelativeLayout) rootView, btnSave, clSaveAllergy,
          etDays, etDose, etQuantity, etRefills, etSigText, ivArrowRightUnit, llDoseType,
          llDoseType1, llFrequency, llQt, llRoute, mProgressBar, spDoseType, spFrequency,
          spQuantityType, spRoute, swDispense, swSaveSig, tvCharacterLength, tvDoseType,
          tvFrequency, tvQt, tvRoute);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing etDose
    // is reported as a name ending in id/etDose rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
