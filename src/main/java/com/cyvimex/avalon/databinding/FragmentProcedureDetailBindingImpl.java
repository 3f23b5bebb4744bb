/*
 * Finds every id-bearing view of an inflated fragment_procedure_detail tree in one pass and hands
 * them to the fields of the abstract parent. The static table sViewsWithIds gives each view id a
 * slot in the array that ViewDataBinding.mapBindings fills. The private constructor reads those
 * slots back by the same numbers. The layout has no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a flag without
 * touching any view.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

@SuppressWarnings("unchecked")
public class FragmentProcedureDetailBindingImpl extends FragmentProcedureDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indexes read in the private constructor below; slot
        // 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProcedure, 1);
        sViewsWithIds.put(R.id.tvCode, 2);
        sViewsWithIds.put(R.id.addModifier, 3);
        sViewsWithIds.put(R.id.addDiagnosis, 4);
        sViewsWithIds.put(R.id.view_procedure, 5);
        sViewsWithIds.put(R.id.rvDiagnosis, 6);
        sViewsWithIds.put(R.id.llPrograms, 7);
        sViewsWithIds.put(R.id.addProgram, 8);
        sViewsWithIds.put(R.id.etunit, 9);
        sViewsWithIds.put(R.id.llInvalidUnit, 10);
        sViewsWithIds.put(R.id.tvInvalidBP, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.llBtn, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentProcedureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 16 slots: index 0 for the root and 1 to 15
        // for the ids registered above; a null sIncludes means no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProcedureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; each cast depends on the slot
        // table, e.g. R.id.addDiagnosis was registered as 4, so bindings[4] is passed as
        // addDiagnosis.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (AvalonPrimaryButton) bindings[15]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[6]
            , (EditText) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root view to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; setting it records one pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; true is returned for any id and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
     * the instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
