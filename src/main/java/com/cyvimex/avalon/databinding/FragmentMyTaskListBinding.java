/*
 * Declares the data-binding holder for the fragment_my_task_list layout: four public view fields
 * plus static factories that inflate or bind that layout. The three-argument, one-argument and
 * view-only entry points each fill in DataBindingUtil's default component and forward to a
 * deprecated overload that takes it as an Object. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The library then builds the concrete
 * subclass, which is cast back to this abstract type.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

public abstract class FragmentMyTaskListBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView rvTasksAssignedByMe;

  public final ShimmerRecyclerView shimmerViewTask;

  public final SwipeRefreshLayout tasksSwipeRefresh;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The view arguments arrive
   * already found by the subclass and are only stored.
   */
  public FragmentMyTaskListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ProgressBar progressBar,
      final RecyclerView rvTasksAssignedByMe, final ShimmerRecyclerView shimmerViewTask,
      final SwipeRefreshLayout tasksSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvTasksAssignedByMe = rvTasksAssignedByMe;
    this.shimmerViewTask = shimmerViewTask;
    this.tasksSwipeRefresh = tasksSwipeRefresh;
  }

  @NonNull
  public static FragmentMyTaskListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTaskListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate factories, this is marked nullable, so callers should check the result
   * before using its fields.
   */
  @Nullable
  public static FragmentMyTaskListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * Prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTaskListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot reaches the library unchanged; when it is true, the new tree is added to root.
    return ViewDataBinding.<FragmentMyTaskListBinding>inflateInternal(inflater, R.layout.fragment_my_task_list, root, attachToRoot, component);
  }

  /**
   * Binds the given view, receiving the binding component as an Object.
   * Prefer {@link #bind(View)}.
   * @param view The root view of the fragment_my_task_list layout.
   * @return A binding for the given view.
   */
  @Nullable
  @Deprecated
  public static FragmentMyTaskListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentMyTaskListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_task_list);
  }

  /**
   * Receives the binding component as an Object.
   * Prefer {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTaskListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the tree comes back detached, matching the plain
    // inflate(LayoutInflater) entry.
    return ViewDataBinding.<FragmentMyTaskListBinding>inflateInternal(inflater, R.layout.fragment_my_task_list, null, false, component);
  }
}
