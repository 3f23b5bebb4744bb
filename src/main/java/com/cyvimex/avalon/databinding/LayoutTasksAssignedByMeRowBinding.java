/*
 * Declares the data-binding holder for layout_tasks_assigned_by_me_row: an abstract
 * ViewDataBinding subclass with final fields for the row container, three text views, the arrow
 * icon and a decorator view. Every static inflate and bind method routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and casts the
 * result to this type. The overloads without a binding component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;

public abstract class LayoutTasksAssignedByMeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlTasksRow;

  @NonNull
  public final TextView tvTaskAssignedBy;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final View viewDecorator;

  /**
   * Takes views that have already been resolved. _bindingComponent, _root and _localFieldCount are
   * passed unchanged to the ViewDataBinding constructor.
   */
  public LayoutTasksAssignedByMeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, RelativeLayout rlTasksRow, TextView tvTaskAssignedBy,
      TextView tvTaskDate, TextView tvTaskName, View viewDecorator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rlTasksRow = rlTasksRow;
    this.tvTaskAssignedBy = tvTaskAssignedBy;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskName = tvTaskName;
    this.viewDecorator = viewDecorator;
  }

  @Deprecated
  @NonNull
  public static LayoutTasksAssignedByMeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The layout ID passed in decides which binding inflateInternal produces. The cast assumes
    // that binding is of this type, and attachToParent decides whether the inflated view is added
    // to parent.
    return (LayoutTasksAssignedByMeRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tasks_assigned_by_me_row, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutTasksAssignedByMeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (LayoutTasksAssignedByMeRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tasks_assigned_by_me_row, null, false, bindingComponent);
  }

  public static LayoutTasksAssignedByMeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTasksAssignedByMeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTasksAssignedByMeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTasksAssignedByMeRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view rather than inflating a new one. The view must come from this
    // layout for the cast to hold.
    return (LayoutTasksAssignedByMeRowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_tasks_assigned_by_me_row);
  }
}
