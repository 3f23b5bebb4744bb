/*
 * Concrete binding for fragment_vitals_detail that finds every view with an id in one pass over
 * the inflated tree and hands them to FragmentVitalsDetailBinding. A static table maps each view
 * id to a slot in an array of 79; ViewDataBinding.mapBindings fills that array, slot 0 holding the
 * root, and the private constructor casts each slot into the superclass field for the same view.
 * The binding has no variables and no observed fields, so its dirty-flag cycle is minimal: the
 * constructor marks it dirty and requests a rebind, and executeBindings just clears the flag
 * without touching any view.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;

/**
 * No expressions are bound, so this class only wires up view references and keeps the rebinding
 * bookkeeping the base class expects.
 */
public class FragmentVitalsDetailBindingImpl extends FragmentVitalsDetailBinding  {

    /**
     * Null, so mapBindings handles no included sub-layouts for this binding.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array; slots run from 1 to 78 with
     * none repeated, and slot 0 is left for the root, which has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards; a new view needs its own id,
        // the next free slot, a larger count in mapBindings and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.llVitalSigns maps to slot 1, so mapBindings stores that view in
        // bindings[1], which the constructor casts to RelativeLayout for the llVitalSigns field.
        sViewsWithIds.put(R.id.llVitalSigns, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.tabsLayout, 3);
        sViewsWithIds.put(R.id.llHeightWeightMainLayout, 4);
        sViewsWithIds.put(R.id.llWeightHeight, 5);
        sViewsWithIds.put(R.id.llWeightKg, 6);
        sViewsWithIds.put(R.id.tvWeightMetric, 7);
        sViewsWithIds.put(R.id.etWeightKg, 8);
        sViewsWithIds.put(R.id.tvInvalidKg, 9);
        sViewsWithIds.put(R.id.llHeightCm, 10);
        sViewsWithIds.put(R.id.tvHeightMetric, 11);
        sViewsWithIds.put(R.id.etHeightCm, 12);
        sViewsWithIds.put(R.id.tvInvalidCm, 13);
        sViewsWithIds.put(R.id.llWeightViews, 14);
        sViewsWithIds.put(R.id.tvWeight, 15);
        sViewsWithIds.put(R.id.llWeightsMain, 16);
        sViewsWithIds.put(R.id.llOzLbsWeight, 17);
        sViewsWithIds.put(R.id.llWeightLbs, 18);
        sViewsWithIds.put(R.id.etWeightLbs, 19);
        sViewsWithIds.put(R.id.tvInvalidLbs, 20);
        sViewsWithIds.put(R.id.llWeightOz, 21);
        sViewsWithIds.put(R.id.etWeightOz, 22);
        sViewsWithIds.put(R.id.tvInvalidOz, 23);
        sViewsWithIds.put(R.id.llInvalidWeight, 24);
        sViewsWithIds.put(R.id.tvWeightErrorMessage, 25);
        sViewsWithIds.put(R.id.llHeightViews, 26);
        sViewsWithIds.put(R.id.tvHeight, 27);
        sViewsWithIds.put(R.id.llHeightFt, 28);
        sViewsWithIds.put(R.id.etHeightFt, 29);
        sViewsWithIds.put(R.id.tvInvalidFt, 30);
        sViewsWithIds.put(R.id.llHeightIn, 31);
        sViewsWithIds.put(R.id.etHeightInches, 32);
        sViewsWithIds.put(R.id.tvInvalidIn, 33);
        sViewsWithIds.put(R.id.llInvalidHeight, 34);
        sViewsWithIds.put(R.id.tvHeightErrorMessage, 35);
        sViewsWithIds.put(R.id.llBloodPressureViews, 36);
        sViewsWithIds.put(R.id.tvBloodPressure, 37);
        sViewsWithIds.put(R.id.etSystolic, 38);
        sViewsWithIds.put(R.id.tvInvalidSys, 39);
        sViewsWithIds.put(R.id.etDiastolic, 40);
        sViewsWithIds.put(R.id.tvInvalidDys, 41);
        sViewsWithIds.put(R.id.llInvalidBP, 42);
        sViewsWithIds.put(R.id.tvBPErrorMessage, 43);
        sViewsWithIds.put(R.id.llPulseViews, 44);
        sViewsWithIds.put(R.id.tvPulse, 45);
        sViewsWithIds.put(R.id.llPulse, 46);
        sViewsWithIds.put(R.id.etPulse, 47);
        sViewsWithIds.put(R.id.tvInvalidPulse, 48);
        sViewsWithIds.put(R.id.tvRespiration, 49);
        sViewsWithIds.put(R.id.llRespiration, 50);
        sViewsWithIds.put(R.id.etRespiration, 51);
        sViewsWithIds.put(R.id.tvInvalidResp, 52);
        sViewsWithIds.put(R.id.llInvalidPulseAndResp, 53);
        sViewsWithIds.put(R.id.tvPulseAndRespErrorMessage, 54);
        sViewsWithIds.put(R.id.llSaturationAndTemperatureView, 55);
        sViewsWithIds.put(R.id.llTemperatureViews, 56);
        sViewsWithIds.put(R.id.tvTemperature, 57);
        sViewsWithIds.put(R.id.etFahrenheit, 58);
        sViewsWithIds.put(R.id.etCelsius, 59);
        sViewsWithIds.put(R.id.tvInvalidTemp, 60);
        sViewsWithIds.put(R.id.llInvalidTemp, 61);
        sViewsWithIds.put(R.id.tvTempErrorMessage, 62);
        sViewsWithIds.put(R.id.llSaturationViews, 63);
        sViewsWithIds.put(R.id.tvSaturation, 64);
        sViewsWithIds.put(R.id.etSaturation, 65);
        sViewsWithIds.put(R.id.tvSPO2, 66);
        sViewsWithIds.put(R.id.tvSAO2, 67);
        sViewsWithIds.put(R.id.tvInvalidSaturation, 68);
        sViewsWithIds.put(R.id.llInvalidSaturation, 69);
        sViewsWithIds.put(R.id.tvSaturationErrorMessage, 70);
        sViewsWithIds.put(R.id.llRestingView, 71);
        sViewsWithIds.put(R.id.llSaturationTypeView, 72);
        sViewsWithIds.put(R.id.spSaturationActivity, 73);
        sViewsWithIds.put(R.id.llSaturationUnitView, 74);
        sViewsWithIds.put(R.id.spOxygenLevel, 75);
        sViewsWithIds.put(R.id.clSaveVitals, 76);
        sViewsWithIds.put(R.id.btnSave, 77);
        sViewsWithIds.put(R.id.mProgressBar, 78);
    }
    /**
     * Starts with all bits set; 0x1 is the only value this class sets later, and any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    /**
     * Maps the whole tree under root once, then delegates the filled array to the private
     * constructor.
     */
    public FragmentVitalsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 79 is the array size, one more than the highest slot (78), so every slot from the table
        // fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the finished array as a parameter so it can be computed in the this(...) call above,
     * since Java allows no statements before a constructor call.
     */
    private FragmentVitalsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the fourth view
        // argument, for etCelsius, comes from bindings[59], the slot R.id.etCelsius has in the
        // table; the 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.Button) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[78]
            , (android.widget.Spinner) bindings[75]
            , (android.widget.Spinner) bindings[73]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root view itself, which has no entry in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag; the binding is linked to the root on the next line
        // through setRootTag instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which for this layout only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already set, so the scheduled pass sees a
        // dirty binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction and after any invalidateAll, until executeBindings has
            // reset the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any variableId; the result is true regardless of the id or the
        // value passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever reported and no rebind
        // is requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the dirty flags; there are no expressions, so no view is updated, and only a
        // later invalidateAll marks the binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
