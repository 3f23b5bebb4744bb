/*
 * Builds the sign-off binding from an inflated layout and keeps it in step with the included
 * pull-down binding. A static table gives every id-bearing view and the include a slot in a
 * 32-entry array. mapBindings fills that array from the root, and the private constructor passes
 * each slot to the matching parent field. There are no variables or expressions of its own, so the
 * dirty flags record only a full invalidation and changes of the include, and each rebind is
 * forwarded to the include. The constructor ends with invalidateAll, so a rebind is scheduled as
 * soon as the binding exists.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvimex.avalon.R;

public class FragmentSignOffBindingImpl extends FragmentSignOffBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 is the bindings array length: slot 0 is the root, slot 1 holds the include's container,
    // slot 2 the include, and slots 3 to 31 the views with ids.
    sIncludes = new IncludedLayouts(32);
    // The include sits inside slot 1 (topSheetPullDown) and its binding lands in slot 2, which the
    // constructor passes on as includePullDown.
    sIncludes.setIncludes(1,
            new String[] {"fragment_pull_down"},
            new int[] {2},
            new int[] {R.layout.fragment_pull_down});
    // Maps view ids to slots so mapBindings can place those views. For example, R.id.appBarLayout
    // lands at index 22, and bindings[22] is what the constructor passes as appBarLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.tvDateLabel, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
    sViewsWithIds.put(R.id.viewSeparator1, 6);
    sViewsWithIds.put(R.id.tvTimeLabel, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.viewSeparator2, 9);
    sViewsWithIds.put(R.id.clReasonLabel, 10);
    sViewsWithIds.put(R.id.tvReasonLabel, 11);
    sViewsWithIds.put(R.id.ivArrowRight, 12);
    sViewsWithIds.put(R.id.clReason, 13);
    sViewsWithIds.put(R.id.etReason, 14);
    sViewsWithIds.put(R.id.viewSeparator3, 15);
    sViewsWithIds.put(R.id.tvAddendumLabel, 16);
    sViewsWithIds.put(R.id.etAddendum, 17);
    sViewsWithIds.put(R.id.clBtnSignOff, 18);
    sViewsWithIds.put(R.id.btnSignOff, 19);
    sViewsWithIds.put(R.id.mProgressBar, 20);
    sViewsWithIds.put(R.id.cl, 21);
    sViewsWithIds.put(R.id.appBarLayout, 22);
    sViewsWithIds.put(R.id.patientHeader, 23);
    sViewsWithIds.put(R.id.clAvatar, 24);
    sViewsWithIds.put(R.id.ivAvatar, 25);
    sViewsWithIds.put(R.id.tvPatientName, 26);
    sViewsWithIds.put(R.id.tvSubtitle, 27);
    sViewsWithIds.put(R.id.tvSubtitle1, 28);
    sViewsWithIds.put(R.id.tvAppointment, 29);
    sViewsWithIds.put(R.id.ivPullDownIcon, 30);
    sViewsWithIds.put(R.id.shimmer_view_patient_info, 31);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSignOffBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the 32-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentSignOffBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 covers the single observed local field, id 0, which onFieldChange treats
    // as includePullDown.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[22]
        , (com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton) bindings[19]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.EditText) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (com.cyvimex.avalon.databinding.FragmentPullDownBinding) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ProgressBar) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[31]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags left by inflation on the root and on topSheetPullDown are cleared. The root then gets
    // this binding as its tag, so a later bind on the same view can return it.
    this.mboundView0.setTag(null);
    // Makes this binding the container of includePullDown, so a rebind requested by the include is
    // routed through this binding.
    setContainedBinding(this.includePullDown);
    this.topSheetPullDown.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, the full-refresh flag, which replaces the initial all-ones value. The
        // include is invalidated too because it is rebound only from this binding's
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    includePullDown.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work when either this binding's flags or the include's are non-zero; the
    // lock covers only the read of mDirtyFlags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includePullDown.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includePullDown.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludePullDown((com.cyvimex.avalon.databinding.FragmentPullDownBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0 and returns true; any other field id of the include returns false
   * and leaves the flags unchanged.
   */
  private boolean onChangeIncludePullDown(FragmentPullDownBinding includePullDown, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the include runs, so a change flagged during that run stays
        // pending for the next pass.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includePullDown);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includePullDown
      flag 1 (0x2L): null
    flag mapping end*/
}
