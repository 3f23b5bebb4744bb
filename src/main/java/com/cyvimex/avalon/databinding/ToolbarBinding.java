/*
 * Declares the data-binding holder for the toolbar layout, exposing the app bar, guideline,
 * progress container and toolbar. A concrete subclass supplies the view instances. These static
 * methods only ask the data binding library to inflate or bind R.layout.toolbar and then cast what
 * it returns. The short overloads pass the default binding component to the deprecated overloads
 * that take one explicitly, so both paths end in the same library call.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the library's table of observed local fields; the subclass passes zero.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Guideline guideline, ConstraintLayout progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.guideline = guideline;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned binding's root stands alone and has no
    // container layout parameters.
    return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a ToolbarBinding for this layout id.
    return (ToolbarBinding) ViewDataBinding.bind(component, view, R.layout.toolbar);
  }
}
