/*
 * Concrete binding for the tasks-assigned-by-me row layout; it resolves the row's views and tracks
 * rebinding through a single dirty-flag word. The public constructor calls mapBindings to walk the
 * root and fill a seven-slot array, with slot 0 for the root ConstraintLayout and slots 1 to 6 for
 * the IDs listed in sViewsWithIds. It then passes those slots to the superclass constructor.
 * setVariable stores nothing and returns true for any ID, and executeBindings only clears the
 * flags, so no values are pushed into the views.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;

public class LayoutTasksAssignedByMeRowBindingImpl extends LayoutTasksAssignedByMeRowBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. These slot numbers must match the
     * indexes cast in the private constructor; for example, tvTaskName is slot 2 and becomes the
     * superclass's tvTaskName argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTasksRow, 1);
        sViewsWithIds.put(R.id.tvTaskName, 2);
        sViewsWithIds.put(R.id.tvTaskAssignedBy, 3);
        sViewsWithIds.put(R.id.tvTaskDate, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.viewDecorator, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutTasksAssignedByMeRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at index 0 plus six views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTasksAssignedByMeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The root is kept as mboundView0 and its tag is cleared. setRootTag then records this
        // binding on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used: invalidateAll sets it, executeBindings clears it,
                // and hasPendingBindings reports true while the word is non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so nothing is observed and this always
        // reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
