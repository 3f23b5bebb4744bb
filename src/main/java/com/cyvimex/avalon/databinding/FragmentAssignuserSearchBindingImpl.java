/*
 * Concrete binding for the assign-user search layout. Two static tables map the one included
 * search bar layout and four view ids to slots in a six-entry array; mapBindings fills that array
 * from the root, and the private constructor hands the slots to the superclass. A long of dirty
 * flags records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also act on the nested searchBar binding, so the included layout stays in step
 * with this one.
 */
package com.cyvimex.avalon.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import com.cyvimex.avalon.R;

public class FragmentAssignuserSearchBindingImpl extends FragmentAssignuserSearchBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included search bar, and 2 to 5 the views listed in
        // sViewsWithIds.
        sIncludes = new IncludedLayouts(6);
        // The include under root slot 0 fills slot 1 from layout_custom_searchbar.
        sIncludes.setIncludes(0,
            new String[] {"layout_custom_searchbar"},
            new int[] {1},
            new int[] {R.layout.layout_custom_searchbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvUsers, 2);
        sViewsWithIds.put(R.id.tvNoRecordFound, 3);
        sViewsWithIds.put(R.id.btnAssign, 4);
        sViewsWithIds.put(R.id.shimmer_view_assign_user, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAssignuserSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and places each view in its slot, for example rvUsers
        // into slot 2 and btnAssign into slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAssignuserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field because the search bar is observed as field 0, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cyvimex.avalon.databinding.LayoutCustomSearchbarBinding) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers searchBar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.searchBar);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag mapped to null in the table below, the catch-all; flag 0x1 is set
                // only when the search bar changes.
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags alone are not enough: work pending only inside the included layout also
        // counts.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers in the included layout use the same lifecycle owner.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search bar, is tracked; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.cyvimex.avalon.databinding.LayoutCustomSearchbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(LayoutCustomSearchbarBinding SearchBar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets flag 0x1 and returns true to request
        // a rebind; other property ids are ignored.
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
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the bind sets fresh flags instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work is running the nested binding's pending bindings.
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
