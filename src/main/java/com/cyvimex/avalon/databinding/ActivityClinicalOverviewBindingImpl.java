/*
 * Concrete binding for the clinical overview layout. The constructor walks the inflated hierarchy
 * once with mapBindings, guided by the include table and the id-to-slot map, and hands the slots
 * to the parent constructor as typed fields. Its only state is one dirty-flag word, read and
 * written under synchronized(this). invalidateAll, hasPendingBindings and executeBindings each act
 * on these flags and also forward to includePullDown, so the nested binding is invalidated,
 * checked and executed along with this one. The layout declares no variables, so there are no
 * expressions to evaluate.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityClinicalOverviewBindingImpl extends ActivityClinicalOverviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the count passed to mapBindings. Slot 0 is the root RelativeLayout,
        // slot 1 the pull-down container, slot 2 the included binding, and slots 3 to 19 the ids
        // mapped below.
        sIncludes = new IncludedLayouts(20);
        // Inside the view at slot 1, the include tagged fragment_pull_down gets its binding stored
        // in slot 2, inflated from R.layout.fragment_pull_down.
        sIncludes.setIncludes(1,
            new String[] {"fragment_pull_down"},
            new int[] {2},
            new int[] {R.layout.fragment_pull_down});
        // Each id maps to a fixed slot in the bindings array, and the private constructor reads
        // the same slots back. Changing a slot here requires changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.fragmentContainer, 5);
        sViewsWithIds.put(R.id.bottom_nav_main, 6);
        sViewsWithIds.put(R.id.cl, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.colBar, 9);
        sViewsWithIds.put(R.id.patientHeader, 10);
        sViewsWithIds.put(R.id.clAvatar, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.ivCameraIcon, 13);
        sViewsWithIds.put(R.id.tvPatientName, 14);
        sViewsWithIds.put(R.id.tvSubtitle, 15);
        sViewsWithIds.put(R.id.tvSubtitle1, 16);
        sViewsWithIds.put(R.id.tvAppointment, 17);
        sViewsWithIds.put(R.id.ivPullDownIcon, 18);
        sViewsWithIds.put(R.id.shimmer_view_patient_info, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityClinicalOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the parent constructor, which needs the views as
        // arguments, so the public constructor delegates through this(...) with the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityClinicalOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for includePullDown in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (com.cyvimex.avalon.databinding.FragmentPullDownBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.cyvimex.avalon.core.utils.views.AvalonActionBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            );
        // Marks this binding as the container of includePullDown, so rebind requests from the
        // nested binding are routed through this one.
        setContainedBinding(this.includePullDown);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The mapping tags on the root and on the include container are cleared. setRootTag then
        // stores this binding on root, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        this.topSheetPullDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). Flag 0, for the include, is set only by
                // onChangeIncludePullDown; the nested binding is invalidated directly on the next
                // line instead.
                mDirtyFlags = 0x2L;
        }
        includePullDown.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the nested one has work. For example, flags of 0
            // with includePullDown still dirty gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePullDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so true is returned for any id even though nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same owner, so both bindings observe against one
        // lifecycle.
        includePullDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includePullDown, is tracked; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePullDown((com.cyvimex.avalon.databinding.FragmentPullDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePullDown(com.cyvimex.avalon.databinding.FragmentPullDownBinding IncludePullDown, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change needs a rebind. Any other fieldId is
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first. The only remaining work is executing the
            // nested binding, since this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includePullDown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePullDown
        flag 1 (0x2L): null
        flag mapping end*/
}
