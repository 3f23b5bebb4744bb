/*
 * Concrete binding for the custom search bar: it maps the layout's views into the parent's fields
 * and tracks only a dirty flag. Construction marks the binding dirty, and executeBindings clears
 * the flag without updating any view. Every read and write of the flag is synchronized on the
 * instance.
 */
package com.cyvimex.avalon.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.cyvimex.avalon.R;

public class LayoutCustomSearchbarBindingImpl extends LayoutCustomSearchbarBinding  {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * five slots are the root plus these four ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearchContainer, 1);
        sViewsWithIds.put(R.id.llSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.iBtnCross, 4);
    }

    public LayoutCustomSearchbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCustomSearchbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds: 3 etSearch, 4 iBtnCross, 0 root, 2 llSearch, 1
        // llSearchContainer; a mismatch would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root under the
        // library's own tag key.
        this.layoutIncludeCustomSearchBar.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set, so the binding reads as pending even
                // before this call; this narrows the flags to 0x1, and requestRebind schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passed zero local fields, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
