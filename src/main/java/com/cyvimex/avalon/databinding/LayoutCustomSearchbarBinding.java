/*
 * Declares the view fields of the custom search bar layout for the data binding library and leaves
 * the binding logic to a subclass. Every static factory funnels into ViewDataBinding's bind or
 * inflateInternal with R.layout.layout_custom_searchbar. Those calls return the binding the
 * library associates with that layout, and the result is cast to this type.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;

public abstract class LayoutCustomSearchbarBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageButton iBtnCross;

  /**
   * The layout's root LinearLayout; the subclass fills it from slot 0 of the mapped views, and the
   * other four fields come from views inside it.
   */
  public final LinearLayout layoutIncludeCustomSearchBar;

  public final LinearLayout llSearch;

  public final LinearLayout llSearchContainer;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  public LayoutCustomSearchbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageButton iBtnCross, LinearLayout layoutIncludeCustomSearchBar,
      LinearLayout llSearch, LinearLayout llSearchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.iBtnCross = iBtnCross;
    this.layoutIncludeCustomSearchBar = layoutIncludeCustomSearchBar;
    this.llSearch = llSearch;
    this.llSearchContainer = llSearchContainer;
  }

  /**
   * Uses the default component installed through DataBindingUtil, which is null when none was set.
   */
  public static LayoutCustomSearchbarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCustomSearchbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomSearchbarBinding bind(View view, Object component) {
    return (LayoutCustomSearchbarBinding)bind(component, view, R.layout.layout_custom_searchbar);
  }

  @Deprecated
  public static LayoutCustomSearchbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (LayoutCustomSearchbarBinding)inflateInternal(inflater, R.layout.layout_custom_searchbar, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  public static LayoutCustomSearchbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomSearchbarBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LayoutCustomSearchbarBinding)inflateInternal(inflater, R.layout.layout_custom_searchbar, null, false, component);
  }
}
