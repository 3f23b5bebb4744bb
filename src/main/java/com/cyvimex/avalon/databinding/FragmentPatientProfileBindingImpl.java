/*
 * Builds the profile binding from an inflated view tree and tracks whether a binding pass is due.
 * The public constructor has ViewDataBinding.mapBindings walk the tree into a 58-slot array, using
 * the static id-to-slot table for views that carry an id. The private constructor then casts each
 * slot and hands it to the parent class, keeping the root, an inner LinearLayout and four
 * included-layout bindings for itself. A single dirty-flag word, read and written under this
 * object's lock, links invalidateAll, hasPendingBindings and executeBindings: invalidation makes
 * it nonzero and asks for a rebind, and executing clears it without touching any view.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;

public class FragmentPatientProfileBindingImpl extends FragmentPatientProfileBinding  {

    /**
     * Null, so mapBindings gets no include table; the four included layouts in slots 3 to 6 are
     * wrapped by explicit bind calls in the private constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tvSSN maps to 17, so
     * that TextView lands in bindings[17] and is passed on as tvSSN. Slots 0, 1 and 3 to 6 never
     * appear here; mapBindings fills them from the views' tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.profile_icon, 8);
        sViewsWithIds.put(R.id.ivEditProfile, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.clPersonalInfo, 11);
        sViewsWithIds.put(R.id.ll_marital, 12);
        sViewsWithIds.put(R.id.tvMartialStatus, 13);
        sViewsWithIds.put(R.id.ll_work, 14);
        sViewsWithIds.put(R.id.tvWorkStatus, 15);
        sViewsWithIds.put(R.id.ll_ssn, 16);
        sViewsWithIds.put(R.id.tvSSN, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.ll_contact, 19);
        sViewsWithIds.put(R.id.ll_address1, 20);
        sViewsWithIds.put(R.id.contactA1, 21);
        sViewsWithIds.put(R.id.ll_address2, 22);
        sViewsWithIds.put(R.id.contactA2, 23);
        sViewsWithIds.put(R.id.ll_cell, 24);
        sViewsWithIds.put(R.id.contactCellNumber, 25);
        sViewsWithIds.put(R.id.ll_home, 26);
        sViewsWithIds.put(R.id.contactHouseNumber, 27);
        sViewsWithIds.put(R.id.ll_office, 28);
        sViewsWithIds.put(R.id.contactOfficeExt, 29);
        sViewsWithIds.put(R.id.ll_email, 30);
        sViewsWithIds.put(R.id.contactEmail, 31);
        sViewsWithIds.put(R.id.contactView, 32);
        sViewsWithIds.put(R.id.llProfileError, 33);
        sViewsWithIds.put(R.id.profileError, 34);
        sViewsWithIds.put(R.id.otherView, 35);
        sViewsWithIds.put(R.id.ll_provider, 36);
        sViewsWithIds.put(R.id.ll_primary, 37);
        sViewsWithIds.put(R.id.tvPrimaryProvider, 38);
        sViewsWithIds.put(R.id.ll_referring, 39);
        sViewsWithIds.put(R.id.tvReferringProvider, 40);
        sViewsWithIds.put(R.id.llLangLabel, 41);
        sViewsWithIds.put(R.id.tvLang, 42);
        sViewsWithIds.put(R.id.llRaceLabel, 43);
        sViewsWithIds.put(R.id.tvRace, 44);
        sViewsWithIds.put(R.id.llEthnicityLabel, 45);
        sViewsWithIds.put(R.id.tvEthnicity, 46);
        sViewsWithIds.put(R.id.addContactInfo, 47);
        sViewsWithIds.put(R.id.clContactInfo, 48);
        sViewsWithIds.put(R.id.contactEdit, 49);
        sViewsWithIds.put(R.id.addProviderInfo, 50);
        sViewsWithIds.put(R.id.clProviderInfo, 51);
        sViewsWithIds.put(R.id.providerEdit, 52);
        sViewsWithIds.put(R.id.addOtherInfo, 53);
        sViewsWithIds.put(R.id.clOtherInfo, 54);
        sViewsWithIds.put(R.id.otherEdit, 55);
        sViewsWithIds.put(R.id.progressBar, 56);
        sViewsWithIds.put(R.id.ivCall, 57);
    }
    /**
     * Nonzero means a pass is pending. The word starts with every bit set, and the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout boundRoot;
    @NonNull
    private final LinearLayout boundLinearLayout;
    // included layouts
    @Nullable
    private final FragmentPatientInsuranceBinding insuranceBinding;
    @Nullable
    private final LayoutEmergencyContactBinding emergencyContactBinding;
    @Nullable
    private final LayoutConsentBinding consentBinding;
    @Nullable
    private final LayoutPreferredPharmacyBinding preferredPharmacyBinding;

    /**
     * 58 is one more than the highest slot, 57 for ivCall, so giving a view slot 58 would require
     * raising this size.
     */
    public FragmentPatientProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must agree with the table above and follow the parent constructor's
     * parameter order. A missing header view yields a null header rather than a failed bind.
     */
    private FragmentPatientProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[32]
            , bindings[2] != null ? PatientProfileHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[57]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            );
        // Clears the tag that each of these two views carried from the layout.
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        this.insuranceBinding = bindings[3] != null ? FragmentPatientInsuranceBinding.bind((android.view.View) bindings[3]) : null;
        this.emergencyContactBinding = bindings[4] != null ? LayoutEmergencyContactBinding.bind((android.view.View) bindings[4]) : null;
        this.consentBinding = bindings[5] != null ? LayoutConsentBinding.bind((android.view.View) bindings[5]) : null;
        this.preferredPharmacyBinding = bindings[6] != null ? LayoutPreferredPharmacyBinding.bind((android.view.View) bindings[6]) : null;
        // Stores this binding on the root view so the library can find it later from the root, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding as pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so overwriting the word with 1 is enough.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the word.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 local fields passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; the pass only clears the flags, so hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
