/*
 * Fills the base-class view fields through mapBindings and keeps the toolbar binding in step with
 * its own state. The constructor maps the views, registers tool as a contained binding and marks
 * everything dirty. After that, mDirtyFlags records pending work, set by invalidateAll or by a
 * change reported from tool, and executeBindings clears it and runs tool's bindings. Reads and
 * writes of mDirtyFlags happen under the instance lock, while calls on tool happen outside it.
 */
package com.cyvimex.avalon.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import com.cyvimex.avalon.R;

public class ActivityLayoutBindingImpl extends ActivityLayoutBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; its include tagged toolbar goes to slot 1 and is inflated from
        // R.layout.toolbar, so bindings[1] holds a ToolbarBinding; the array has 3 slots in all.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // fragmentContainer has no binding tag, so it is located by its id and stored in slot 2.
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }

    public ActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cyvimex.avalon.databinding.ToolbarBinding) bindings[1]
            );
        // Clears the tag that let mapBindings locate the root, then setRootTag stores this binding
        // on the root view.
        this.contentLl.setTag(null);
        // Makes this binding the container of tool, so tool's rebind requests go through this
        // binding.
        setContainedBinding(this.tool);
        setRootTag(root);
        // Leaves the flags at 0x2 and requests a rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set only when tool reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        tool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from onChangeTool.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is tool, the only observed field declared to the base constructor.
            case 0 :
                return onChangeTool((com.cyvimex.avalon.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTool(ToolbarBinding Tool, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for any other id false is returned and no bit
        // is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before tool runs, so a change reported after the reset sets fresh
            // bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tool);
    }
}
