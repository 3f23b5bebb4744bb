/*
 * Declares the data-binding class for fragment_task_assigned_category, with four public view
 * fields that its constructor fills once the ViewDataBinding superclass is set up. Every static
 * entry point goes through the data binding library: inflate through
 * ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, each keyed by the layout
 * resource id. The returned ViewDataBinding is cast to this abstract type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that take a
 * component are deprecated.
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

/**
 * Abstract, so callers get instances through the static inflate and bind methods, which obtain a
 * concrete object from the data binding library.
 */
public abstract class FragmentTaskAssignedCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTasksAssignedByCategory;

  @NonNull
  public final ShimmerRecyclerView shimmerViewTaskCategory;

  @NonNull
  public final SwipeRefreshLayout tasksCategorySwipeRefresh;

  /**
   * Views are assigned only after the superclass constructor returns.
   */
  public FragmentTaskAssignedCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTasksAssignedByCategory,
      @NonNull ShimmerRecyclerView shimmerViewTaskCategory,
      @NonNull SwipeRefreshLayout tasksCategorySwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvTasksAssignedByCategory = rvTasksAssignedByCategory;
    this.shimmerViewTaskCategory = shimmerViewTaskCategory;
    this.tasksCategorySwipeRefresh = tasksCategorySwipeRefresh;
  }

  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached and without
    // LayoutParams from a container.
    return (FragmentTaskAssignedCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_assigned_category, null, false, component);
  }

  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes alongside it, attachToRoot is forwarded as given, and
    // attachment is left to the library.
    return (FragmentTaskAssignedCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_assigned_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskAssignedCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskAssignedCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the cast assumes view was
    // inflated from fragment_task_assigned_category.
    return (FragmentTaskAssignedCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_task_assigned_category);
  }
}
