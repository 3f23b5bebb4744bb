/*
 * Concrete binding for fragment_create_provider_note. A static table maps each view that has an id
 * to a slot in a 32-entry array, mapBindings fills that array by walking the inflated tree, and
 * the private constructor casts each slot into the matching field of
 * FragmentCreateProviderNoteBinding. Slot 0 is the root ConstraintLayout, slot 1 the FrameLayout
 * hosting the include, and slot 2 the included fragment_pull_down binding. With no variables of
 * its own, the rebind cycle only tracks the nested binding: a change there sets a dirty bit, and
 * executeBindings clears the bits and runs the nested binding's pending work.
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

public class FragmentCreateProviderNoteBindingImpl extends FragmentCreateProviderNoteBinding  {

    /**
     * setIncludes(1, ...) means the view in slot 1 contains one include of fragment_pull_down
     * whose binding goes to slot 2; 32 is the total slot count and must equal the count passed to
     * mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(32);
        String[] layouts = new String[]{"fragment_pull_down"};
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.fragment_pull_down});
        // Slots 0 to 2 are absent here because they are found through the include table and the
        // layout's binding tags rather than by id; each id below gets its own slot from 3 to 31,
        // e.g. R.id.appBarLayout lands in slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.clProviderAndDiseaseInfo, 4);
        sViewsWithIds.put(R.id.tvProviderName, 5);
        sViewsWithIds.put(R.id.llLocationName, 6);
        sViewsWithIds.put(R.id.tvLocationName, 7);
        sViewsWithIds.put(R.id.tvDateTitle, 8);
        sViewsWithIds.put(R.id.tvDateAndTime, 9);
        sViewsWithIds.put(R.id.tvFDateTitle, 10);
        sViewsWithIds.put(R.id.tvFacilitateDateAndTime, 11);
        sViewsWithIds.put(R.id.clDiseaseDateAndTime, 12);
        sViewsWithIds.put(R.id.tvDiseaseReason, 13);
        sViewsWithIds.put(R.id.etProviderNote, 14);
        sViewsWithIds.put(R.id.ivMic, 15);
        sViewsWithIds.put(R.id.tvVoiceNoteCount, 16);
        sViewsWithIds.put(R.id.ivMicButton, 17);
        sViewsWithIds.put(R.id.clSaveProviderNote, 18);
        sViewsWithIds.put(R.id.btnSaveProviderNote, 19);
        sViewsWithIds.put(R.id.mProgressBar, 20);
        sViewsWithIds.put(R.id.cl, 21);
        sViewsWithIds.put(R.id.appBarLayout, 22);
        sViewsWithIds.put(R.id.patientHeader, 23);
        sViewsWithIds.put(R.id.clAvatar, 24);
        sViewsWithIds.put(R.id.ivAvatar, 25);
        sViewsWithIds.put(R.id.tvPatientName, 26);
        sViewsWithIds.put(R.id.tvSubtitle, 27);
        sViewsWithIds.put(R.id.tvSubtitle1, 28);
        sViewsWithIds.put(R.id.tvAppointment, 29);
        sViewsWithIds.put(R.id.ivPullDownIcon, 30);
        sViewsWithIds.put(R.id.shimmer_view_patient_info, 31);
    }
    /**
     * Bit 0 (0x1) marks a change reported by includePullDown and bit 1 (0x2) marks a full
     * invalidation; the starting value -1 has every bit set until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCreateProviderNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, which only reads the filled
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProviderNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for includePullDown. Each bindings index here must agree
        // with the table above, e.g. slot 19 holds btnSaveProviderNote because
        // R.id.btnSaveProviderNote was put at 19.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (com.cyvimex.avalon.databinding.FragmentPullDownBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[31]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            );
        // Links the nested binding to this one, so rebind requests raised inside it are routed
        // through this binding.
        setContainedBinding(this.includePullDown);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags through which mapBindings found these two views, since neither
        // has an entry in the id table.
        this.mboundView0.setTag(null);
        this.topSheetPullDown.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone is still
                // nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, since this binding's executeBindings applies nothing
        // of its own.
        includePullDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, since executeBindings is what runs it.
        if (includePullDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: the id and value are ignored, and the call still reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested layout observes the same lifecycle.
        includePullDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one reserved, so only includePullDown changes are handled; any
        // other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePullDown((com.cyvimex.avalon.databinding.FragmentPullDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePullDown(com.cyvimex.avalon.databinding.FragmentPullDownBinding IncludePullDown, int fieldId) {
        // fieldId 0 stands for a change to the whole object; only that sets bit 0, and returning
        // true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported during that
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings; this layout has no expressions of its own to
        // apply.
        executeBindingsOn(includePullDown);
    }

    /* flag mapping
        flag 0 (0x1L): includePullDown
        flag 1 (0x2L): null
        flag mapping end*/
}
