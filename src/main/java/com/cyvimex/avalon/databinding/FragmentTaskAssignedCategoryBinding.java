package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.a;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract: the inflate and bind methods return whatever object the superclass calls produce, cast
 * to this type.
 */
public abstract class FragmentTaskAssignedCategoryBinding extends a {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTasksAssignedByCategory;

  @NonNull
  public final ShimmerRecyclerView shimmerViewTaskCategory;

  @NonNull
  public final SwipeRefreshLayout tasksCategorySwipeRefresh;

  /**
   * The superclass gets the three leading arguments in a different order (count, root, component)
   * than they arrive. Views are assigned only after it returns.
   */
  public FragmentTaskAssignedCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTasksAssignedByCategory,
      @NonNull ShimmerRecyclerView shimmerViewTaskCategory,
      @NonNull SwipeRefreshLayout tasksCategorySwipeRefresh) {
    super(_localFieldCount, _root, _bindingComponent);
    this.progressBar = progressBar;
    this.rvTasksAssignedByCategory = rvTasksAssignedByCategory;
    this.shimmerViewTaskCategory = shimmerViewTaskCategory;
    this.tasksCategorySwipeRefresh = tasksCategorySwipeRefresh;
  }

  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches the shared mapper so its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component.
    return inflate(inflater, null);
  }

  /**
   * Deprecated overload that takes an explicit component. The non-deprecated overloads pass null.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the inflated view is never attached here.
    return (FragmentTaskAssignedCategoryBinding) a.inflateInternal(inflater, R.layout.fragment_task_assigned_category, null, false, component);
  }

  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the shared mapper so its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes root and attachToRoot through unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTaskAssignedCategoryBinding) a.inflateInternal(inflater, R.layout.fragment_task_assigned_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskAssignedCategoryBinding bind(@NonNull View view) {
    // Touches the shared mapper so its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskAssignedCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so it must be an instance of this class.
    return (FragmentTaskAssignedCategoryBinding) a.bind(component, view, R.layout.fragment_task_assigned_category);
  }
}
