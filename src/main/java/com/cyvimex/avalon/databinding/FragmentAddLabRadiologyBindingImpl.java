/*
 * Concrete binding for the lab and radiology layout. It switches between the results list and a
 * no-record label based on the labs and radiology lists in OrdersSingleton. Setting the singleton
 * or calling invalidateAll sets a dirty bit; executeBindings then shows the list when either list
 * has entries, shows the label when both are null or empty, and always runs the search bar's own
 * bindings. The search bar is a contained binding, so its invalidation, pending state and
 * lifecycle owner are forwarded to it, and its change events arrive through onFieldChange.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult;
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;

import java.util.ArrayList;

public class FragmentAddLabRadiologyBindingImpl extends FragmentAddLabRadiologyBinding {
   /**
    * Lists the includes inside the root view: one layout_custom_searchbar, placed in slot 3.
    */
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      String[] includedLayoutNames = new String[]{"layout_custom_searchbar"};
      // 5 matches the slot count passed to mapBindings.
      sIncludes = new IncludedLayouts(5);
      sIncludes.setIncludes(0, includedLayoutNames, new int[]{3}, new int[]{R.layout.layout_custom_searchbar});
      // Only the progress bar is found by id. Slots 1 and 2 (the list and the label) are found by
      // binding tag, and slot 3 comes from the include table.
      sViewsWithIds.put(R.id.mProgressBar, 4);
   }

   public FragmentAddLabRadiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private FragmentAddLabRadiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount 1 reserves observed-field slot 0 for the search bar include.
      super(bindingComponent, root, 1, (LayoutCustomSearchbarBinding)bindings[3], (ProgressBar)bindings[4], (RecyclerView)bindings[1], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      // Registers the include as a child binding, so its changes reach onFieldChange with
      // localFieldId 0.
      this.setContainedBinding(this.includeSearch);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      // The list and the label were found by tag, so their tags are reset after mapping.
      this.rvLabRadiology.setTag(null);
      this.tvNoRecordFound.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0, a change to the include as a whole, counts. It sets bit 1, which is outside
    * mask 6, so a search bar change does not recompute visibility.
    */
   private boolean onChangeIncludeSearch(LayoutCustomSearchbarBinding includeSearch, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear under the lock. A change that arrives during the rest of this method
         // sets a fresh bit and leads to another pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OrdersSingleton oSingleton = this.mOSingleton;
      boolean labsEmpty = false;
      boolean radiologyEmpty = false;
      // These defaults are only used when neither bit 2 nor bit 4 is set, and in that case no
      // visibility is applied.
      int listVisibility = View.VISIBLE;
      int emptyTextVisibility = View.VISIBLE;

      // Mask 6 combines bit 2 (setOSingleton) and bit 4 (invalidateAll).
      if ((dirtyFlags & 6L) != 0L) {
         ArrayList<GetLaboratoryResult> labsList = oSingleton != null ? oSingleton.getMLabsList() : null;
         // A null singleton or a null list counts as empty.
         labsEmpty = labsList == null || labsList.size() == 0;
         if (labsEmpty) {
            // 0x100 marks the labs list as empty, which enables the radiology check below. 0x80
            // marks it non-empty, and radiologyEmpty then stays false.
            dirtyFlags |= 0x100L;
         } else {
            dirtyFlags |= 0x80L;
         }
      }

      // The radiology list is only consulted when the labs list is empty.
      if ((dirtyFlags & 0x100L) != 0L) {
         ArrayList<GetRadiologyLabResult> radiologyList = oSingleton != null ? oSingleton.getMRadiologyList() : null;
         radiologyEmpty = radiologyList == null || radiologyList.size() == 0;
      }

      if ((dirtyFlags & 6L) != 0L) {
         // Example: a labs list with 3 entries gives labsEmpty false, so bothEmpty is false, the
         // list is VISIBLE and the label is GONE. Null labs with a radiology list of size 0 gives
         // bothEmpty true, which hides the list and shows the label.
         boolean bothEmpty = labsEmpty && radiologyEmpty;
         dirtyFlags |= bothEmpty ? 80L : 40L;
         listVisibility = bothEmpty ? View.GONE : View.VISIBLE;
         emptyTextVisibility = bothEmpty ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.rvLabRadiology.setVisibility(listVisibility);
         this.tvNoRecordFound.setVisibility(emptyTextVisibility);
      }

      // Runs the search bar's pending bindings on every pass, whichever bits were set.
      ViewDataBinding.executeBindingsOn(this.includeSearch);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Also pending while the included search bar has bindings queued.
      if (this.includeSearch.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 falls inside mask 6, so the next pass recomputes visibility even if the singleton
         // never changed.
         this.mDirtyFlags = 4L;
      }

      // Invalidates the include as well, so both rebind on the same pass.
      this.includeSearch.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeIncludeSearch((LayoutCustomSearchbarBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the include uses the same lifecycle owner as this binding.
      this.includeSearch.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setOSingleton(OrdersSingleton oSingleton) {
      // Stored before the flag is set, so any pass triggered by that flag sees the new value.
      this.mOSingleton = oSingleton;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // Notifies observers of property id 2, the same id that setVariable accepts.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 2 is accepted; any other id returns false and changes nothing. A non-null value of
      // another type fails the cast to OrdersSingleton.
      if (2 != variableId) {
         return false;
      } else {
         this.setOSingleton((OrdersSingleton)variable);
         return true;
      }
   }
}
