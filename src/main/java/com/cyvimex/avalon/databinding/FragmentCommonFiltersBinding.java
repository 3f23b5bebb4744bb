/*
 * Holds typed references to the views of the fragment_common_filters layout. The layout repeats
 * one group of views three times, for location, provider and resource: an edit text, an icon, an
 * arrow, a cross, a container, a select-all row with its label, and a list. It adds a
 * retain-filters switch and an apply button. Instances are not built directly: the static inflate
 * and bind methods pass the layout id to the data binding base class and cast what comes back. A
 * subclass such as FragmentCommonFiltersBindingImpl supplies the actual view lookups and fills
 * every field through the constructor.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

/**
 * Abstract because the base class's binding bookkeeping (pending rebinds, executeBindings) is left
 * to a subclass; this type only fixes the public view fields callers use.
 */
public abstract class FragmentCommonFiltersBinding extends ViewDataBinding {
  public final AvalonPrimaryButton btnApply;

  public final EditText etLocation;

  public final EditText etProvider;

  public final EditText etResource;

  public final FrameLayout frameLL;

  public final ImageView ivArrowLocationNav;

  public final ImageView ivArrowNavProvider;

  public final ImageView ivArrowNavResource;

  public final ImageView ivCrossLocation;

  public final ImageView ivCrossProvider;

  public final ImageView ivCrossResource;

  public final ImageView ivLocation;

  public final ImageView ivProvider;

  public final ImageView ivResource;

  public final LinearLayout llLocations;

  public final LinearLayout llProviders;

  public final LinearLayout llResources;

  public final LinearLayout llSelectAllLocation;

  public final LinearLayout llSelectAllProvider;

  public final LinearLayout llSelectAllResource;

  public final Switch retainFilterSwitch;

  public final RecyclerView rvLocations;

  public final RecyclerView rvProviders;

  public final RecyclerView rvResources;

  public final RelativeLayout rvRetainFilters;

  public final NestedScrollView svFilterViews;

  public final TextView tvRetainFilters;

  public final TextView tvSelectAllLocation;

  public final TextView tvSelectAllProvider;

  public final TextView tvSelectAllResource;

  /**
   * Every view argument is stored unchanged in the field of the same name. _localFieldCount sizes
   * the base class's table of observed fields; the subclass shown passes 0.
   */
  public FragmentCommonFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvalonPrimaryButton btnApply, EditText etLocation, EditText etProvider, EditText etResource,
      FrameLayout frameLL, ImageView ivArrowLocationNav, ImageView ivArrowNavProvider,
      ImageView ivArrowNavResource, ImageView ivCrossLocation, ImageView ivCrossProvider,
      ImageView ivCrossResource, ImageView ivLocation, ImageView ivProvider, ImageView ivResource,
      LinearLayout llLocations, LinearLayout llProviders, LinearLayout llResources,
      LinearLayout llSelectAllLocation, LinearLayout llSelectAllProvider,
      LinearLayout llSelectAllResource, Switch retainFilterSwitch, RecyclerView rvLocations,
      RecyclerView rvProviders, RecyclerView rvResources, RelativeLayout rvRetainFilters,
      NestedScrollView svFilterViews, TextView tvRetainFilters, TextView tvSelectAllLocation,
      TextView tvSelectAllProvider, TextView tvSelectAllResource) {
    // The base class must be initialised before the fields are set, as Java requires super to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etLocation = etLocation;
    this.etProvider = etProvider;
    this.etResource = etResource;
    this.frameLL = frameLL;
    this.ivArrowLocationNav = ivArrowLocationNav;
    this.ivArrowNavProvider = ivArrowNavProvider;
    this.ivArrowNavResource = ivArrowNavResource;
    this.ivCrossLocation = ivCrossLocation;
    this.ivCrossProvider = ivCrossProvider;
    this.ivCrossResource = ivCrossResource;
    this.ivLocation = ivLocation;
    this.ivProvider = ivProvider;
    this.ivResource = ivResource;
    this.llLocations = llLocations;
    this.llProviders = llProviders;
    this.llResources = llResources;
    this.llSelectAllLocation = llSelectAllLocation;
    this.llSelectAllProvider = llSelectAllProvider;
    this.llSelectAllResource = llSelectAllResource;
    this.retainFilterSwitch = retainFilterSwitch;
    this.rvLocations = rvLocations;
    this.rvProviders = rvProviders;
    this.rvResources = rvResources;
    this.rvRetainFilters = rvRetainFilters;
    this.svFilterViews = svFilterViews;
    this.tvRetainFilters = tvRetainFilters;
    this.tvSelectAllLocation = tvSelectAllLocation;
    this.tvSelectAllProvider = tvSelectAllProvider;
    this.tvSelectAllResource = tvSelectAllResource;
  }

  /**
   * Uses the default binding component and no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  public static FragmentCommonFiltersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonFiltersBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null as parent and false for attach, so the caller must add the root to a view tree
    // itself.
    return (FragmentCommonFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_filters, null, false, component);
  }

  public static FragmentCommonFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The parent supplies layout params for the root; the root is added to it only when
    // attachToParent is true.
    return (FragmentCommonFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_filters, parent, attachToParent, component);
  }

  public static FragmentCommonFiltersBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonFiltersBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_common_filters, so the lookup by that
    // layout id yields a binding of this type.
    return (FragmentCommonFiltersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_common_filters);
  }
}
