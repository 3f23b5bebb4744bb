/*
 * Concrete binding for the add appointment details layout. It finds each view in one pass by id or
 * by binding tag, hands the views to the base constructor, and after that only tracks whether a
 * rebind is pending. No variables or observable fields are bound, so executeBindings just clears
 * the dirty flag and the change hooks report nothing. Construction ends with invalidateAll, which
 * marks the binding dirty and asks ViewDataBinding to schedule a rebind.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public class FragmentAddAppointmentDetailsBindingImpl extends FragmentAddAppointmentDetailsBinding {
   /**
    * No include entries are registered, so the header include at slot 2 comes back as a plain
    * view. The constructor then wraps it with LayoutProviderInfoBinding.bind.
    */
   private static final IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here, so those two
    * views are found by their binding tags.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Nonzero means a rebind is pending. Every method that reads or writes it does so inside
    * synchronized(this).
    */
   private long mDirtyFlags;
   /**
    * Root FrameLayout from slot 0, kept so its tag can be cleared.
    */
   private final FrameLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.clAppointmentsHeader, 2);
      sViewsWithIds.put(R.id.viewSeparatorHeader, 3);
      sViewsWithIds.put(R.id.clPatientRow, 4);
      sViewsWithIds.put(R.id.constraintLayout4, 5);
      sViewsWithIds.put(R.id.tvTime, 6);
      sViewsWithIds.put(R.id.tvTimeSlot, 7);
      sViewsWithIds.put(R.id.clUserDetails, 8);
      sViewsWithIds.put(R.id.tvName, 9);
      sViewsWithIds.put(R.id.tvEligibilityStatus, 10);
      sViewsWithIds.put(R.id.tvAge, 11);
      sViewsWithIds.put(R.id.viewSeparator, 12);
      sViewsWithIds.put(R.id.clBalance, 13);
      sViewsWithIds.put(R.id.tvBalanceTitle, 14);
      sViewsWithIds.put(R.id.tvPatientBalance, 15);
      sViewsWithIds.put(R.id.tvPlanBalance, 16);
      sViewsWithIds.put(R.id.shimmer_view_appointment_details, 17);
      sViewsWithIds.put(R.id.viewBalanceSeparator, 18);
      sViewsWithIds.put(R.id.rlLinkedProvider, 19);
      sViewsWithIds.put(R.id.tvLinkedProviderTitle, 20);
      sViewsWithIds.put(R.id.tvLinkedProvider, 21);
      sViewsWithIds.put(R.id.ivRightArrowLinkedProvider, 22);
      sViewsWithIds.put(R.id.viewLinkedProviderSeparator, 23);
      sViewsWithIds.put(R.id.rlReason, 24);
      sViewsWithIds.put(R.id.tvTitleReason, 25);
      sViewsWithIds.put(R.id.tvReason, 26);
      sViewsWithIds.put(R.id.ivRightArrow, 27);
      sViewsWithIds.put(R.id.viewReasonSeparator, 28);
      sViewsWithIds.put(R.id.rlDuration, 29);
      sViewsWithIds.put(R.id.tvTitleDuration, 30);
      sViewsWithIds.put(R.id.rvDuration, 31);
      sViewsWithIds.put(R.id.viewDurationSeparator, 32);
      sViewsWithIds.put(R.id.rlStatus, 33);
      sViewsWithIds.put(R.id.tvTitleStatus, 34);
      sViewsWithIds.put(R.id.rvStatus, 35);
      sViewsWithIds.put(R.id.viewCommentSeparator, 36);
      sViewsWithIds.put(R.id.rlComments, 37);
      sViewsWithIds.put(R.id.tvTitleComments, 38);
      sViewsWithIds.put(R.id.etComments, 39);
      sViewsWithIds.put(R.id.btnSaveAppointment, 40);
      sViewsWithIds.put(R.id.progressBar, 41);
   }

   public FragmentAddAppointmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 42 slots cover indices 0 to 41; the highest index in sViewsWithIds is 41, for progressBar.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
   }

   private FragmentAddAppointmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument is cast from its slot: for example, slot 40 becomes btnSaveAppointment and
      // slot 3 becomes viewSeparatorHeader. The header include is bound only when slot 2 holds a
      // view; otherwise clAppointmentsHeader is null. localFieldCount is 0 because nothing is
      // observed.
      super(bindingComponent, root, 0, (AvalonPrimaryButton)bindings[40], bindings[2] != null ? LayoutProviderInfoBinding.bind((View)bindings[2]) : null, (RelativeLayout)bindings[13], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[5], (EditText)bindings[39], (ImageView)bindings[27], (ImageView)bindings[22], (ProgressBar)bindings[41], (RelativeLayout)bindings[37], (RelativeLayout)bindings[29], (RelativeLayout)bindings[19], (RelativeLayout)bindings[24], (RelativeLayout)bindings[33], (RecyclerView)bindings[31], (RecyclerView)bindings[35], (ShimmerRecyclerView)bindings[17], (TextView)bindings[11], (TextView)bindings[14], (TextView)bindings[10], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[9], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[26], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[38], (TextView)bindings[30], (TextView)bindings[25], (TextView)bindings[34], (View)bindings[18], (View)bindings[36], (View)bindings[32], (View)bindings[23], (View)bindings[28], (View)bindings[12], (View)bindings[3]);
      // Starts with all bits set, so the binding counts as pending even before invalidateAll runs.
      this.mDirtyFlags = -1L;
      // clLayoutHeader and the root were found by binding tag, so their tags are reset to null
      // once they are mapped.
      this.clLayoutHeader.setTag(null);
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag(null);
      // Stores this binding on the root view, so DataBindingUtil.getBinding and later bind calls
      // on that view find this instance.
      this.setRootTag(root);
      // Sets the dirty flag and requests the first rebind.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this binding sets.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are registered for observation, so no change ever marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id while storing nothing.
      return true;
   }
}
