/*
 * Concrete holder for fragment_my_tasks. It maps the inflated tree into eleven slots, passes ten
 * of them to the abstract parent in its parameter order, and keeps slot 0 as the root
 * ConstraintLayout. No variables or observed fields are handled, so setVariable, onFieldChange and
 * executeBindings change no view. The dirty flags only track whether a rebind was requested.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvimex.avalon.R;

public class FragmentMyTasksBindingImpl extends FragmentMyTasksBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order here, not the field order. Slot 0 is reserved for the root,
    // which is why the largest index, 10, needs an array of 11.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.tasksTabLayout, 2);
    sViewsWithIds.put(R.id.tasksSwipeRefresh, 3);
    sViewsWithIds.put(R.id.rvTasks, 4);
    sViewsWithIds.put(R.id.rvTasksAssignedByMe, 5);
    sViewsWithIds.put(R.id.shimmerViewMyTask, 6);
    sViewsWithIds.put(R.id.shimmerViewTaskAssigned, 7);
    sViewsWithIds.put(R.id.clCreateTask, 8);
    sViewsWithIds.put(R.id.btnCreateTask, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1;

  public FragmentMyTasksBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentMyTasksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields. Each cast must match the slot its id was given
    // above: for example, bindings[8] is clCreateTask and bindings[10] is the progress bar.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (ProgressBar) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[6]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so a rebind is scheduled right after construction; here
    // executeBindings only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against executeBindings running on another thread; requestRebind
    // is called outside it.
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
