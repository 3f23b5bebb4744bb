/*
 * Holds typed references to the views of the fragment_vitals_detail layout and offers static
 * factories that build a binding either by inflating that layout or by attaching to a root view
 * already inflated from it. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, passing either an explicit component object
 * or DataBindingUtil's default one. The class is abstract: a concrete subclass locates each view
 * and hands the references to the constructor, which stores them once in final fields that callers
 * then read directly.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes one public final field per view with an id; each field's type must match the view's
 * actual class, or the cast in the subclass constructor fails when the binding is built.
 */
public abstract class FragmentVitalsDetailBinding extends ViewDataBinding {
  /**
   * Declared as MaterialCardView; the type comes from the view class in the layout, not from the
   * field name.
   */
  public final MaterialCardView appBarLayout;

  public final Button btnSave;

  public final ConstraintLayout clSaveVitals;

  /**
   * The EditText fields from here to etWeightOz are the text inputs; this class only stores them
   * and never reads or sets their text.
   */
  public final EditText etCelsius;

  public final EditText etDiastolic;

  public final EditText etFahrenheit;

  public final EditText etHeightCm;

  public final EditText etHeightFt;

  public final EditText etHeightInches;

  public final EditText etPulse;

  public final EditText etRespiration;

  public final EditText etSaturation;

  public final EditText etSystolic;

  public final EditText etWeightKg;

  public final EditText etWeightLbs;

  public final EditText etWeightOz;

  public final LinearLayout llBloodPressureViews;

  public final LinearLayout llHeightCm;

  public final LinearLayout llHeightFt;

  public final LinearLayout llHeightIn;

  public final LinearLayout llHeightViews;

  public final LinearLayout llHeightWeightMainLayout;

  /**
   * The llInvalid and tvInvalid fields are plain view references like the rest; nothing in this
   * class shows, hides or fills them.
   */
  public final LinearLayout llInvalidBP;

  public final LinearLayout llInvalidHeight;

  public final LinearLayout llInvalidPulseAndResp;

  public final LinearLayout llInvalidSaturation;

  public final LinearLayout llInvalidTemp;

  public final LinearLayout llInvalidWeight;

  public final LinearLayout llOzLbsWeight;

  public final LinearLayout llPulse;

  public final LinearLayout llPulseViews;

  public final LinearLayout llRespiration;

  public final LinearLayout llRestingView;

  public final LinearLayout llSaturationAndTemperatureView;

  public final LinearLayout llSaturationTypeView;

  public final LinearLayout llSaturationUnitView;

  public final LinearLayout llSaturationViews;

  public final LinearLayout llTemperatureViews;

  /**
   * Unlike the neighbouring ll fields this one is a RelativeLayout, so code that treats it as a
   * LinearLayout will not compile against this field.
   */
  public final RelativeLayout llVitalSigns;

  public final LinearLayout llWeightHeight;

  public final LinearLayout llWeightKg;

  public final LinearLayout llWeightLbs;

  public final LinearLayout llWeightOz;

  public final LinearLayout llWeightViews;

  public final LinearLayout llWeightsMain;

  public final ProgressBar mProgressBar;

  /**
   * Both Spinner fields hold the widget only; no adapter, items or selection are set up here.
   */
  public final Spinner spOxygenLevel;

  public final Spinner spSaturationActivity;

  /**
   * A Material TabLayout reference; no tabs or listeners are added in this class.
   */
  public final TabLayout tabsLayout;

  public final TextView tvBPErrorMessage;

  public final TextView tvBloodPressure;

  public final TextView tvHeight;

  public final TextView tvHeightErrorMessage;

  public final TextView tvHeightMetric;

  public final TextView tvInvalidCm;

  public final TextView tvInvalidDys;

  public final TextView tvInvalidFt;

  public final TextView tvInvalidIn;

  public final TextView tvInvalidKg;

  public final TextView tvInvalidLbs;

  public final TextView tvInvalidOz;

  public final TextView tvInvalidPulse;

  public final TextView tvInvalidResp;

  public final TextView tvInvalidSaturation;

  public final TextView tvInvalidSys;

  public final TextView tvInvalidTemp;

  public final TextView tvPulse;

  public final TextView tvPulseAndRespErrorMessage;

  public final TextView tvRespiration;

  public final TextView tvSAO2;

  public final TextView tvSPO2;

  public final TextView tvSaturation;

  public final TextView tvSaturationErrorMessage;

  public final TextView tvTempErrorMessage;

  public final TextView tvTemperature;

  public final TextView tvWeight;

  public final TextView tvWeightErrorMessage;

  public final TextView tvWeightMetric;

  /**
   * Parameters are sorted by field name in character-code order (so tvBPErrorMessage precedes
   * tvBloodPressure), not by layout order; a subclass must pass each view at the matching
   * position, and because many neighbours share a type, a swapped pair still compiles but binds
   * the wrong view.
   */
  public FragmentVitalsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView appBarLayout, Button btnSave, ConstraintLayout clSaveVitals,
      EditText etCelsius, EditText etDiastolic, EditText etFahrenheit, EditText etHeightCm,
      EditText etHeightFt, EditText etHeightInches, EditText etPulse, EditText etRespiration,
      EditText etSaturation, EditText etSystolic, EditText etWeightKg, EditText etWeightLbs,
      EditText etWeightOz, LinearLayout llBloodPressureViews, LinearLayout llHeightCm,
      LinearLayout llHeightFt, LinearLayout llHeightIn, LinearLayout llHeightViews,
      LinearLayout llHeightWeightMainLayout, LinearLayout llInvalidBP, LinearLayout llInvalidHeight,
      LinearLayout llInvalidPulseAndResp, LinearLayout llInvalidSaturation,
      LinearLayout llInvalidTemp, LinearLayout llInvalidWeight, LinearLayout llOzLbsWeight,
      LinearLayout llPulse, LinearLayout llPulseViews, LinearLayout llRespiration,
      LinearLayout llRestingView, LinearLayout llSaturationAndTemperatureView,
      LinearLayout llSaturationTypeView, LinearLayout llSaturationUnitView,
      LinearLayout llSaturationViews, LinearLayout llTemperatureViews,
      RelativeLayout llVitalSigns, LinearLayout llWeightHeight, LinearLayout llWeightKg,
      LinearLayout llWeightLbs, LinearLayout llWeightOz, LinearLayout llWeightViews,
      LinearLayout llWeightsMain, ProgressBar mProgressBar, Spinner spOxygenLevel,
      Spinner spSaturationActivity, TabLayout tabsLayout, TextView tvBPErrorMessage,
      TextView tvBloodPressure, TextView tvHeight, TextView tvHeightErrorMessage,
      TextView tvHeightMetric, TextView tvInvalidCm, TextView tvInvalidDys, TextView tvInvalidFt,
      TextView tvInvalidIn, TextView tvInvalidKg, TextView tvInvalidLbs, TextView tvInvalidOz,
      TextView tvInvalidPulse, TextView tvInvalidResp, TextView tvInvalidSaturation,
      TextView tvInvalidSys, TextView tvInvalidTemp, TextView tvPulse,
      TextView tvPulseAndRespErrorMessage, TextView tvRespiration, TextView tvSAO2, TextView tvSPO2,
      TextView tvSaturation, TextView tvSaturationErrorMessage, TextView tvTempErrorMessage,
      TextView tvTemperature, TextView tvWeight, TextView tvWeightErrorMessage,
      TextView tvWeightMetric) {
    // Java requires this call first; the base class keeps the component, the root view and the
    // number of observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.clSaveVitals = clSaveVitals;
    this.etCelsius = etCelsius;
    this.etDiastolic = etDiastolic;
    this.etFahrenheit = etFahrenheit;
    this.etHeightCm = etHeightCm;
    this.etHeightFt = etHeightFt;
    this.etHeightInches = etHeightInches;
    this.etPulse = etPulse;
    this.etRespiration = etRespiration;
    this.etSaturation = etSaturation;
    this.etSystolic = etSystolic;
    this.etWeightKg = etWeightKg;
    this.etWeightLbs = etWeightLbs;
    this.etWeightOz = etWeightOz;
    this.llBloodPressureViews = llBloodPressureViews;
    this.llHeightCm = llHeightCm;
    this.llHeightFt = llHeightFt;
    this.llHeightIn = llHeightIn;
    this.llHeightViews = llHeightViews;
    this.llHeightWeightMainLayout = llHeightWeightMainLayout;
    this.llInvalidBP = llInvalidBP;
    this.llInvalidHeight = llInvalidHeight;
    this.llInvalidPulseAndResp = llInvalidPulseAndResp;
    this.llInvalidSaturation = llInvalidSaturation;
    this.llInvalidTemp = llInvalidTemp;
    this.llInvalidWeight = llInvalidWeight;
    this.llOzLbsWeight = llOzLbsWeight;
    this.llPulse = llPulse;
    this.llPulseViews = llPulseViews;
    this.llRespiration = llRespiration;
    this.llRestingView = llRestingView;
    this.llSaturationAndTemperatureView = llSaturationAndTemperatureView;
    this.llSaturationTypeView = llSaturationTypeView;
    this.llSaturationUnitView = llSaturationUnitView;
    this.llSaturationViews = llSaturationViews;
    this.llTemperatureViews = llTemperatureViews;
    this.llVitalSigns = llVitalSigns;
    this.llWeightHeight = llWeightHeight;
    this.llWeightKg = llWeightKg;
    this.llWeightLbs = llWeightLbs;
    this.llWeightOz = llWeightOz;
    this.llWeightViews = llWeightViews;
    this.llWeightsMain = llWeightsMain;
    this.mProgressBar = mProgressBar;
    this.spOxygenLevel = spOxygenLevel;
    this.spSaturationActivity = spSaturationActivity;
    this.tabsLayout = tabsLayout;
    this.tvBPErrorMessage = tvBPErrorMessage;
    this.tvBloodPressure = tvBloodPressure;
    this.tvHeight = tvHeight;
    this.tvHeightErrorMessage = tvHeightErrorMessage;
    this.tvHeightMetric = tvHeightMetric;
    this.tvInvalidCm = tvInvalidCm;
    this.tvInvalidDys = tvInvalidDys;
    this.tvInvalidFt = tvInvalidFt;
    this.tvInvalidIn = tvInvalidIn;
    this.tvInvalidKg = tvInvalidKg;
    this.tvInvalidLbs = tvInvalidLbs;
    this.tvInvalidOz = tvInvalidOz;
    this.tvInvalidPulse = tvInvalidPulse;
    this.tvInvalidResp = tvInvalidResp;
    this.tvInvalidSaturation = tvInvalidSaturation;
    this.tvInvalidSys = tvInvalidSys;
    this.tvInvalidTemp = tvInvalidTemp;
    this.tvPulse = tvPulse;
    this.tvPulseAndRespErrorMessage = tvPulseAndRespErrorMessage;
    this.tvRespiration = tvRespiration;
    this.tvSAO2 = tvSAO2;
    this.tvSPO2 = tvSPO2;
    this.tvSaturation = tvSaturation;
    this.tvSaturationErrorMessage = tvSaturationErrorMessage;
    this.tvTempErrorMessage = tvTempErrorMessage;
    this.tvTemperature = tvTemperature;
    this.tvWeight = tvWeight;
    this.tvWeightErrorMessage = tvWeightErrorMessage;
    this.tvWeightMetric = tvWeightMetric;
  }

  /**
   * Attaches to an existing root view inflated from fragment_vitals_detail, using whatever
   * component was last set as DataBindingUtil's default, which is null if none was ever set.
   */
  public static FragmentVitalsDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout against root; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters, as LayoutInflater does.
   */
  public static FragmentVitalsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form with an explicit component; the two-argument-free bind(view) delegates here with the
   * default component.
   */
  @Deprecated
  public static FragmentVitalsDetailBinding bind(View view,
      Object cmp) {
    // The cast assumes the view really was inflated from fragment_vitals_detail, since the layout
    // id passed here selects which binding class is built.
    return (FragmentVitalsDetailBinding)ViewDataBinding.bind(cmp, view, R.layout.fragment_vitals_detail);
  }

  /**
   * Same as the three-argument inflate but with an explicit component instead of the default one.
   */
  @Deprecated
  public static FragmentVitalsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object cmp) {
    // inflateInternal inflates fragment_vitals_detail and binds the resulting root in one step;
    // the explicit type argument fixes the generic return and the outer cast repeats it.
    return (FragmentVitalsDetailBinding)ViewDataBinding.<FragmentVitalsDetailBinding>inflateInternal(inflater, R.layout.fragment_vitals_detail, root, attachToRoot, cmp);
  }

  /**
   * Inflates without a parent, so the returned tree is not attached anywhere and its root's layout
   * attributes have no parent to resolve against; the caller attaches it.
   */
  public static FragmentVitalsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of inflate(inflater).
   */
  @Deprecated
  public static FragmentVitalsDetailBinding inflate(LayoutInflater inflater,
      Object cmp) {
    // Passing null as the parent and false for attaching is what makes this form return a detached
    // tree.
    return (FragmentVitalsDetailBinding)ViewDataBinding.<FragmentVitalsDetailBinding>inflateInternal(inflater, R.layout.fragment_vitals_detail, null, false, cmp);
  }
}
