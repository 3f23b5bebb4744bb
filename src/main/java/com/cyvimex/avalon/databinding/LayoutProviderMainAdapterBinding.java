/*
 * Wraps an inflated layout_provider_main_adapter view tree and exposes its root ConstraintLayout
 * plus nine child views as final fields. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds each child by id and constructs the binding only once every lookup has
 * succeeded. A caller can also call bind directly on a tree inflated elsewhere, and the same
 * checks apply. The binding keeps no other state, so its fields refer to the same views for its
 * whole lifetime.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProviderMainAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChildViews;

  @NonNull
  public final ConstraintLayout clHeaders;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final RecyclerView rvChildItems;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewSeparatorChild;

  @NonNull
  public final View viewSpace;

  private LayoutProviderMainAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChildViews, @NonNull ConstraintLayout clHeaders,
      @NonNull ImageView ivDownArrow, @NonNull RecyclerView rvChildItems, @NonNull TextView tvName,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSubTitle,
      @NonNull View viewSeparatorChild, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clChildViews = clChildViews;
    this.clHeaders = clHeaders;
    this.ivDownArrow = ivDownArrow;
    this.rvChildItems = rvChildItems;
    this.tvName = tvName;
    this.tvSelectAll = tvSelectAll;
    this.tvSubTitle = tvSubTitle;
    this.viewSeparatorChild = viewSeparatorChild;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderMainAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderMainAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned view is the layout's own
    // root, which bind needs, rather than the parent that attaching would return; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_provider_main_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderMainAdapterBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and leaves id holding the child that was
    // not found; if tvName and viewSpace are both absent, tvName is checked first, so its name is
    // the one reported.
    missingId: {
      id = R.id.clChildViews;
      ConstraintLayout clChildViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChildViews == null) {
        break missingId;
      }

      id = R.id.clHeaders;
      ConstraintLayout clHeaders = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaders == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.rvChildItems;
      RecyclerView rvChildItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChildItems == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparatorChild;
      View viewSeparatorChild = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorChild == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutProviderMainAdapterBinding((ConstraintLayout) rootView, clChildViews,
          clHeaders, ivDownArrow, rvChildItems, tvName, tvSelectAll, tvSubTitle, viewSeparatorChild,
          viewSpace);
    }
    // The resource name is more readable in the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
