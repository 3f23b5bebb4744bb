/*
 * Declares the data-binding holder for the my-tasks row layout and exposes its icon, row
 * container, count and name views as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_my_tasks_row. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The result is
 * cast to this abstract type, and a concrete subclass such as LayoutMyTasksRowBindingImpl finds
 * the views and runs the bindings.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;

public abstract class LayoutMyTasksRowBinding extends ViewDataBinding {
  public final ImageView ivTasksIcon;

  public final RelativeLayout rlTasksRow;

  public final TextView tvTaskCount;

  public final TextView tvTaskName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass shown
   * passes 0.
   */
  public LayoutMyTasksRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTasksIcon, RelativeLayout rlTasksRow, TextView tvTaskCount, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTasksIcon = ivTasksIcon;
    this.rlTasksRow = rlTasksRow;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskName = tvTaskName;
  }

  public static LayoutMyTasksRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMyTasksRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyTasksRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding object for it; the cast fails if
    // that layout maps to a different binding class.
    return (LayoutMyTasksRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_tasks_row, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static LayoutMyTasksRowBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (LayoutMyTasksRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_tasks_row, null, false, bindingComponent);
  }

  public static LayoutMyTasksRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyTasksRowBinding bind(View view, Object bindingComponent) {
    return (LayoutMyTasksRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_my_tasks_row);
  }
}
