/*
 * Holds typed references to the views of the assign-user search layout and offers static factories
 * that build a binding either by inflating that layout or by attaching to an already inflated
 * view. Every factory ends in the ViewDataBinding machinery with
 * R.layout.fragment_assignuser_search, and the concrete subclass picked there fills the final
 * fields through the constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public abstract class FragmentAssignuserSearchBinding extends ViewDataBinding {
  public final AvalonPrimaryButton btnAssign;

  public final RecyclerView rvUsers;

  /**
   * A nested binding for an included layout rather than a plain view, so its own pending bindings
   * run together with this one.
   */
  public final LayoutCustomSearchbarBinding searchBar;

  public final ShimmerRecyclerView shimmerViewAssignUser;

  public final TextView tvNoRecordFound;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view fields are
   * final and set once here.
   */
  public FragmentAssignuserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvalonPrimaryButton btnAssign, RecyclerView rvUsers, LayoutCustomSearchbarBinding searchBar,
      ShimmerRecyclerView shimmerViewAssignUser, TextView tvNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssign = btnAssign;
    this.rvUsers = rvUsers;
    this.searchBar = searchBar;
    this.shimmerViewAssignUser = shimmerViewAssignUser;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAssignuserSearchBinding>inflateInternal(inflater, R.layout.fragment_assignuser_search, root, attachToRoot, component);
  }

  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the layout is inflated detached, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAssignuserSearchBinding>inflateInternal(inflater, R.layout.fragment_assignuser_search, null, false, component);
  }

  public static FragmentAssignuserSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignuserSearchBinding bind(View view, Object component) {
    // The base-class bind resolves the binding for this layout resource on the given view, and the
    // result is cast to this type.
    return (FragmentAssignuserSearchBinding)bind(component, view, R.layout.fragment_assignuser_search);
  }
}
