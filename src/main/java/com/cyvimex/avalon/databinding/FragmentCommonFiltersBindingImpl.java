/*
 * Concrete binding for the fragment_common_filters layout. It has no bound variables. Its only job
 * is to locate the 30 id'd views plus the root and hand them to the superclass. A static table
 * gives each view id a slot number. The constructor has mapBindings walk the root and fill an
 * array by those slots, then casts each slot into the matching superclass parameter. Because
 * nothing is bound, the dirty-flag methods just set and clear a single marker, so a requested
 * rebind does no work.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;

public class FragmentCommonFiltersBindingImpl extends FragmentCommonFiltersBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array mapBindings returns. Slots run 1 to 30; slot 0
        // is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLL, 1);
        sViewsWithIds.put(R.id.svFilterViews, 2);
        sViewsWithIds.put(R.id.llLocations, 3);
        sViewsWithIds.put(R.id.ivLocation, 4);
        sViewsWithIds.put(R.id.etLocation, 5);
        sViewsWithIds.put(R.id.ivArrowLocationNav, 6);
        sViewsWithIds.put(R.id.ivCrossLocation, 7);
        sViewsWithIds.put(R.id.llSelectAllLocation, 8);
        sViewsWithIds.put(R.id.tvSelectAllLocation, 9);
        sViewsWithIds.put(R.id.rvLocations, 10);
        sViewsWithIds.put(R.id.llProviders, 11);
        sViewsWithIds.put(R.id.ivProvider, 12);
        sViewsWithIds.put(R.id.etProvider, 13);
        sViewsWithIds.put(R.id.ivArrowNavProvider, 14);
        sViewsWithIds.put(R.id.ivCrossProvider, 15);
        sViewsWithIds.put(R.id.llSelectAllProvider, 16);
        sViewsWithIds.put(R.id.tvSelectAllProvider, 17);
        sViewsWithIds.put(R.id.rvProviders, 18);
        sViewsWithIds.put(R.id.llResources, 19);
        sViewsWithIds.put(R.id.ivResource, 20);
        sViewsWithIds.put(R.id.etResource, 21);
        sViewsWithIds.put(R.id.ivArrowNavResource, 22);
        sViewsWithIds.put(R.id.ivCrossResource, 23);
        sViewsWithIds.put(R.id.llSelectAllResource, 24);
        sViewsWithIds.put(R.id.tvSelectAllResource, 25);
        sViewsWithIds.put(R.id.rvResources, 26);
        sViewsWithIds.put(R.id.rvRetainFilters, 27);
        sViewsWithIds.put(R.id.tvRetainFilters, 28);
        sViewsWithIds.put(R.id.retainFilterSwitch, 29);
        sViewsWithIds.put(R.id.btnApply, 30);
    }
    // views
    private final ConstraintLayout rootView;

    public FragmentCommonFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the array size: slot 0 for the root plus slots 1 to 30 from sViewsWithIds. Adding
        // an id'd view needs both a new table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order; for example the first view
     * argument, btnApply, comes from slot 30, which the table gives to R.id.btnApply. A mismatched
     * slot would give a ClassCastException or the wrong view in a field.
     */
    private FragmentCommonFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Switch) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root; this cast requires the layout's top element to be a
        // ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag below records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables whose changes need separate
                // flags; any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so the flag is read
        // consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments for every variableId, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
