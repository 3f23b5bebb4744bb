/*
 * Concrete binding for fragment_clinical_detail. The constructor walks the view tree once with
 * mapBindings, which fills a 25-slot array guided by the static include and id tables. It then
 * passes those slots to the parent constructor in that constructor's parameter order. The layout
 * declares no variables, so binding work is limited to the included pull-down binding.
 * invalidateAll marks everything dirty and invalidates the include, onFieldChange records a change
 * of the include, and executeBindings clears the flags and runs the include's bindings.
 * mDirtyFlags is shared state, read and written inside synchronized(this) blocks.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvimex.avalon.R;

public class FragmentClinicalDetailBindingImpl extends FragmentClinicalDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 must equal the slot count given to mapBindings; a larger index in either table
        // would fall outside the array.
        sIncludes = new IncludedLayouts(25);
        // Slot 1 (the FrameLayout passed as topSheetPullDown) contains one include of
        // fragment_pull_down, whose binding is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"fragment_pull_down"},
            new int[] {2},
            new int[] {R.layout.fragment_pull_down});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed,
        // because they hold the root, the include's container and the include binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.tvDraftDescription, 4);
        sViewsWithIds.put(R.id.tvDateTitle, 5);
        sViewsWithIds.put(R.id.tvDateAndTime, 6);
        sViewsWithIds.put(R.id.tvFDateTitle, 7);
        sViewsWithIds.put(R.id.tvFacilitateDateAndTime, 8);
        sViewsWithIds.put(R.id.wvProviderNote, 9);
        sViewsWithIds.put(R.id.shimmer_view_provider_notes, 10);
        sViewsWithIds.put(R.id.clSaveProviderNote, 11);
        sViewsWithIds.put(R.id.btnSaveProviderNote, 12);
        sViewsWithIds.put(R.id.mProgressBar, 13);
        sViewsWithIds.put(R.id.cl, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.patientHeader, 16);
        sViewsWithIds.put(R.id.clAvatar, 17);
        sViewsWithIds.put(R.id.ivAvatar, 18);
        sViewsWithIds.put(R.id.tvPatientName, 19);
        sViewsWithIds.put(R.id.tvSubtitle, 20);
        sViewsWithIds.put(R.id.tvSubtitle1, 21);
        sViewsWithIds.put(R.id.tvAppointment, 22);
        sViewsWithIds.put(R.id.ivPullDownIcon, 23);
        sViewsWithIds.put(R.id.shimmer_view_patient_info, 24);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentClinicalDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all views in one pass; slot 0 is the root ConstraintLayout, slot 1 the
        // FrameLayout, slot 2 the include binding, and slots 3 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentClinicalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot for includePullDown that
        // onFieldChange knows as id 0. Each index must match the tables: for example, appBarLayout
        // is read from bindings[15] because R.id.appBarLayout maps to 15.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.cyvimex.avalon.databinding.FragmentPullDownBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[24]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[9]
            );
        // Links the included binding to this one as its container, so this binding can drive the
        // include's rebinds.
        setContainedBinding(this.includePullDown);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears tags that mapBindings read to locate the root and the FrameLayout, so they do not
        // stay on those views.
        this.mboundView0.setTag(null);
        this.topSheetPullDown.setTag(null);
        // Stores this binding on the root view so the library can later look the binding up from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 replaces any pending 0x1, since a full rebind
                // also covers an include change.
                mDirtyFlags = 0x2L;
        }
        includePullDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are zero.
        if (includePullDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner so its observers follow the same lifecycle as this
        // binding's.
        includePullDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked, matching the count of 1 passed to the parent constructor;
        // any other id returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePullDown((com.cyvimex.avalon.databinding.FragmentPullDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePullDown(FragmentPullDownBinding IncludePullDown, int fieldId) {
        // Field id 0 means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps an already set 0x2, so a pending full rebind is not narrowed to
                    // an include-only one.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change reported during the run
            // sets fresh bits instead of being wiped. No flag is read here, because nothing on
            // this layout itself is bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includePullDown);
    }
    // Bit 0x1: includePullDown changed; bit 0x2: everything must be rebound.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
