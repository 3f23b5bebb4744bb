package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.a;

import com.cyvimex.avalon.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract binding for the toolbar layout. A subclass supplies the four views through the
 * constructor from its own bindings array.
 */
public abstract class ToolbarBinding extends a {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three leading arguments reach the superclass in a different order than they arrive here:
   * count, root, then component.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Guideline guideline, ConstraintLayout progress, Toolbar toolbar) {
    super(_localFieldCount, _root, _bindingComponent);
    this.appbar = appbar;
    this.guideline = guideline;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Forwards with a null component. The deprecated overloads below are the only ones that take a
   * component explicitly.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Each deprecated overload passes R.layout.toolbar along and casts the result to ToolbarBinding.
   */
  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ToolbarBinding) a.inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToolbarBinding) a.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding) a.bind(component, view, R.layout.toolbar);
  }
}
