/*
 * Connects the views of fragment_task_detail to the abstract binding's fields. A static table
 * gives each view id a slot from 1 to 64, and the public constructor has mapBindings walk the root
 * to fill a 65-slot array. The private constructor then casts the slots in superclass parameter
 * order, clears the root's tag and attaches the binding to the root. Nothing is bound from data:
 * one dirty flag, guarded by this object's lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.cyvimex.avalon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;

public class FragmentTaskDetailBindingImpl extends FragmentTaskDetailBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is the array slot its view will occupy, and slot 0 belongs to the root.
        // For example, R.id.shimmer_view_task_types maps to 18, and bindings[18] becomes the
        // shimmerViewTaskTypes argument, the 39th view passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTaskDetail, 1);
        sViewsWithIds.put(R.id.clDetail, 2);
        sViewsWithIds.put(R.id.rlTasksRow, 3);
        sViewsWithIds.put(R.id.tvTaskName, 4);
        sViewsWithIds.put(R.id.tvTaskAssignedBy, 5);
        sViewsWithIds.put(R.id.tvTaskDate, 6);
        sViewsWithIds.put(R.id.viewDecorator, 7);
        sViewsWithIds.put(R.id.llTimePeriod, 8);
        sViewsWithIds.put(R.id.tvTimePeriod, 9);
        sViewsWithIds.put(R.id.llTitle, 10);
        sViewsWithIds.put(R.id.tvDiagnoseLabel, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.etNote, 13);
        sViewsWithIds.put(R.id.spStatus, 14);
        sViewsWithIds.put(R.id.tvType, 15);
        sViewsWithIds.put(R.id.rlType, 16);
        sViewsWithIds.put(R.id.spTaskTypes, 17);
        sViewsWithIds.put(R.id.shimmer_view_task_types, 18);
        sViewsWithIds.put(R.id.llControls, 19);
        sViewsWithIds.put(R.id.ivAddIcon, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.ivEdit, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.ivDelete, 24);
        sViewsWithIds.put(R.id.tvPriority, 25);
        sViewsWithIds.put(R.id.rgPriority, 26);
        sViewsWithIds.put(R.id.rbHigh, 27);
        sViewsWithIds.put(R.id.rbMedium, 28);
        sViewsWithIds.put(R.id.rbLow, 29);
        sViewsWithIds.put(R.id.tvStart, 30);
        sViewsWithIds.put(R.id.tvStartDate, 31);
        sViewsWithIds.put(R.id.ivStartDateIcon, 32);
        sViewsWithIds.put(R.id.tvEnd, 33);
        sViewsWithIds.put(R.id.tvEndDate, 34);
        sViewsWithIds.put(R.id.ivEndDateIcon, 35);
        sViewsWithIds.put(R.id.rlAssigned, 36);
        sViewsWithIds.put(R.id.clUsersLayout, 37);
        sViewsWithIds.put(R.id.tvUserName3, 38);
        sViewsWithIds.put(R.id.tvUserName2, 39);
        sViewsWithIds.put(R.id.tvUserName1, 40);
        sViewsWithIds.put(R.id.rgAssign, 41);
        sViewsWithIds.put(R.id.rbSelf, 42);
        sViewsWithIds.put(R.id.rbAll, 43);
        sViewsWithIds.put(R.id.rbSpecific, 44);
        sViewsWithIds.put(R.id.tvNoPatient, 45);
        sViewsWithIds.put(R.id.clPatientLayout, 46);
        sViewsWithIds.put(R.id.tvPatientName3, 47);
        sViewsWithIds.put(R.id.tvPatientName2, 48);
        sViewsWithIds.put(R.id.tvPatientName1, 49);
        sViewsWithIds.put(R.id.rgPatient, 50);
        sViewsWithIds.put(R.id.rbPAll, 51);
        sViewsWithIds.put(R.id.rbPSpecific, 52);
        sViewsWithIds.put(R.id.rbNone, 53);
        sViewsWithIds.put(R.id.clReviews, 54);
        sViewsWithIds.put(R.id.viewAll, 55);
        sViewsWithIds.put(R.id.rvReviews, 56);
        sViewsWithIds.put(R.id.clPostReviewSection, 57);
        sViewsWithIds.put(R.id.etWriteReview, 58);
        sViewsWithIds.put(R.id.ivPostReview, 59);
        sViewsWithIds.put(R.id.clSave, 60);
        sViewsWithIds.put(R.id.tvForwrd, 61);
        sViewsWithIds.put(R.id.btnCreateTask, 62);
        sViewsWithIds.put(R.id.progressBar, 63);
        sViewsWithIds.put(R.id.shimmerDetail, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 65 is the root plus 64 ids. mapBindings uses each index as an array position,
        // so the count must stay above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked. The casts follow the superclass
        // parameter order, not slot order: btnCreateTask comes first from slot 62 and
        // viewDecorator last from slot 7. A wrong cast type fails here with ClassCastException,
        // while two same-typed slots swapped would compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[58]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[63]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[64]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[18]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[7]
            );
        // The RelativeLayout root from slot 0 is kept only here because the abstract class has no
        // field for it; rlTaskDetail in slot 1 is a separate view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root, leaving the tag free.
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value whichever thread calls
        // them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and false after that until
        // invalidateAll is called again.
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
