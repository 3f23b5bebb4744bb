/*
 * Declares the data-binding holder for the fragment_my_tasks layout, exposing ten views as public
 * final fields. Factories without a component argument supply DataBindingUtil's default component
 * and forward to deprecated overloads that take it as an Object. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout's id, letting the library build the
 * concrete subclass and cast it back here. The constructor only stores views the subclass has
 * already found, in the order it passes them.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyTasksBinding extends ViewDataBinding {
  public final MaterialCardView appBarLayout;

  public final AvalonPrimaryButton btnCreateTask;

  public final ConstraintLayout clCreateTask;

  public final ProgressBar progressBar;

  public final RecyclerView rvTasks;

  public final RecyclerView rvTasksAssignedByMe;

  public final ShimmerRecyclerView shimmerViewMyTask;

  public final ShimmerRecyclerView shimmerViewTaskAssigned;

  public final SwipeRefreshLayout tasksSwipeRefresh;

  public final TabLayout tasksTabLayout;

  /**
   * The parameters after _localFieldCount follow alphabetical field order, not layout order. The
   * subclass must pass array slots to match: for example, appBarLayout takes bindings[1] and
   * btnCreateTask takes bindings[9].
   */
  public FragmentMyTasksBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialCardView appBarLayout,
      final AvalonPrimaryButton btnCreateTask, final ConstraintLayout clCreateTask,
      final ProgressBar progressBar, final RecyclerView rvTasks,
      final RecyclerView rvTasksAssignedByMe, final ShimmerRecyclerView shimmerViewMyTask,
      final ShimmerRecyclerView shimmerViewTaskAssigned,
      final SwipeRefreshLayout tasksSwipeRefresh, final TabLayout tasksTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCreateTask = btnCreateTask;
    this.clCreateTask = clCreateTask;
    this.progressBar = progressBar;
    this.rvTasks = rvTasks;
    this.rvTasksAssignedByMe = rvTasksAssignedByMe;
    this.shimmerViewMyTask = shimmerViewMyTask;
    this.shimmerViewTaskAssigned = shimmerViewTaskAssigned;
    this.tasksSwipeRefresh = tasksSwipeRefresh;
    this.tasksTabLayout = tasksTabLayout;
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Fills in the default component, so any DataBindingComponent set globally on DataBindingUtil
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate factories, this is marked nullable, so callers should check the result
   * before using its fields.
   */
  @Nullable
  public static FragmentMyTasksBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * Prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTasksBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root and attachToRoot reach the library unchanged; passing true adds the new tree to root
    // before the binding is returned.
    return ViewDataBinding.<FragmentMyTasksBinding>inflateInternal(inflater, R.layout.fragment_my_tasks, root, attachToRoot, component);
  }

  /**
   * Binds the given view, receiving the binding component as an Object.
   * Prefer {@link #bind(View)}.
   * @param view The root view of the fragment_my_tasks layout.
   * @return A binding for the given view.
   */
  @Nullable
  @Deprecated
  public static FragmentMyTasksBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentMyTasksBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_tasks);
  }

  /**
   * Receives the binding component as an Object.
   * Prefer {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTasksBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses a null parent and false, so the returned tree is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentMyTasksBinding>inflateInternal(inflater, R.layout.fragment_my_tasks, null, false, component);
  }
}
