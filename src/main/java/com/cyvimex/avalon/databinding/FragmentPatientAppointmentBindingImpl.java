/*
 * Supplies the concrete binding for the patient appointment layout. It collects the views into an
 * index array via mapBindings and passes the slots to the parent constructor in its parameter
 * order. A single dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, always under the instance lock. The
 * layout has no variables or observed fields, so executing bindings changes no view.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public class FragmentPatientAppointmentBindingImpl extends FragmentPatientAppointmentBinding {
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final RelativeLayout mboundView0;

   public FragmentPatientAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 14 slots are index 0 for the root layout plus the 13 indices that sViewsWithIds
      // assigns to the child ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private FragmentPatientAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot number comes from sViewsWithIds. For example, btnAdd takes bindings[13] because
      // R.id.btnAdd is mapped to 13, and appBarLayout takes bindings[1].
      super(bindingComponent, root, 0, (MaterialCardView)bindings[1], (ImageView)bindings[13], (ImageView)bindings[9], (ImageView)bindings[8], (SwipeRefreshLayout)bindings[3], (ProgressBar)bindings[11], (RelativeLayout)bindings[4], (RelativeLayout)bindings[7], (RelativeLayout)bindings[6], (RecyclerView)bindings[5], (ShimmerRecyclerView)bindings[12], (TabLayout)bindings[2], (TextView)bindings[10]);
      // All bits set at first; invalidateAll below overwrites this with 1.
      this.mDirtyFlags = -1L;
      // Slot 0 is the root view, which mapBindings reserves for the layout's top element.
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Associates this binding with root through ViewDataBinding's root tag.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
      // so a check never sees a half-finished update.
      synchronized(this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only dirty bit this class uses.
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is observed (the local field count is 0), so no change notice ever asks for a
      // rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any id and value without storing anything, since no view in this layout depends on
      // a variable.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing to write to the views, so executing only marks the binding clean.
         mDirtyFlags = 0L;
      }
   }

   static {
      // No included layouts are mapped for this layout.
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.tabsLayout, 2);
      sViewsWithIds.put(R.id.patientAppointmentSwipeRefresh, 3);
      sViewsWithIds.put(R.id.rlAppointments, 4);
      sViewsWithIds.put(R.id.rvPatientAppointments, 5);
      sViewsWithIds.put(R.id.rlNoAppointmentsFoundMessage, 6);
      sViewsWithIds.put(R.id.rlImage, 7);
      sViewsWithIds.put(R.id.ivAppointmentsIconFutureBackground, 8);
      sViewsWithIds.put(R.id.ivAppointmentsIconFuture, 9);
      sViewsWithIds.put(R.id.tvNoAppointmentFuture, 10);
      sViewsWithIds.put(R.id.progressBar, 11);
      sViewsWithIds.put(R.id.shimmerViewPatientAppointment, 12);
      sViewsWithIds.put(R.id.btnAdd, 13);
   }
}
