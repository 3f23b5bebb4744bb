package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import unnamed.DataBinderMapperHolder;

/**
 * Holds the views of fragment_assignuser_search. searchBar is the binding of an included layout,
 * not a plain view, so it has its own views and flags.
 */
public abstract class FragmentAssignuserSearchBinding extends ViewDataBinding {
  public final AvalonPrimaryButton btnAssign;

  public final RecyclerView rvUsers;

  public final LayoutCustomSearchbarBinding searchBar;

  public final ShimmerRecyclerView shimmerViewAssignUser;

  public final TextView tvNoRecordFound;

  public FragmentAssignuserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvalonPrimaryButton btnAssign, RecyclerView rvUsers, LayoutCustomSearchbarBinding searchBar,
      ShimmerRecyclerView shimmerViewAssignUser, TextView tvNoRecordFound) {
    // The base class takes the arguments in a different order: field count first, then root, then
    // component.
    super(_localFieldCount, _root, _bindingComponent);
    this.btnAssign = btnAssign;
    this.rvUsers = rvUsers;
    this.searchBar = searchBar;
    this.shimmerViewAssignUser = shimmerViewAssignUser;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  /**
   * With attachToRoot true the inflated view is added to root, so root must then be non-null.
   */
  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the shared mapper is read but not used; no component is passed on
    DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here, always with the fragment_assignuser_search layout.
    return ViewDataBinding.<FragmentAssignuserSearchBinding>inflateInternal(inflater, R.layout.fragment_assignuser_search, root, attachToRoot, component);
  }

  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
    // No parent is given, so the returned root is not attached to any view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAssignuserSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAssignuserSearchBinding>inflateInternal(inflater, R.layout.fragment_assignuser_search, null, false, component);
  }

  public static FragmentAssignuserSearchBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.INSTANCE;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAssignuserSearchBinding bind(View view, Object component) {
    // The cast assumes view is the root of a fragment_assignuser_search layout.
    return (FragmentAssignuserSearchBinding)bind(component, view, R.layout.fragment_assignuser_search);
  }
}
