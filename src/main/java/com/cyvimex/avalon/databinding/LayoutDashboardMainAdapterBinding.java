/*
 * Binds the layout_dashboard_main_adapter layout, whose only required child is the RecyclerView
 * rvRecyclerItem under a ConstraintLayout root. inflate creates the view without attaching,
 * optionally adds it to parent, then passes it to bind. bind throws naming rvRecyclerItem if that
 * ID is absent.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDashboardMainAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerItem;

  private LayoutDashboardMainAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecyclerItem) {
    this.rootView = rootView;
    this.rvRecyclerItem = rvRecyclerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardMainAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardMainAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root for bind; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_dashboard_main_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardMainAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rvRecyclerItem;
      RecyclerView rvRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerItem == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView lookup succeeds; a root of another class
      // throws ClassCastException here.
      return new LayoutDashboardMainAdapterBinding((ConstraintLayout) rootView, rvRecyclerItem);
    }
    // With a single lookup, id can only be R.id.rvRecyclerItem, so the message always ends in
    // id/rvRecyclerItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
