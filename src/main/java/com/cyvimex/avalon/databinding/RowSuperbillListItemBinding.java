/*
 * Binds the superbill list row layout to typed references for its title and subtitle texts,
 * location and provider texts, and two plain views. Both inflate overloads create the layout and
 * route its root through bind. bind checks the children in a fixed order and throws on the first
 * absent one. The ConstraintLayout root is stored twice, as the root and as the header-item layout
 * field, so both refer to one object.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowSuperbillListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final TextView childItemSubtitle;

  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final View viewDecorator;

  @NonNull
  public final View viewSeparator;

  private RowSuperbillListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull TextView childItemSubtitle,
      @NonNull ConstraintLayout clHeaderItemLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvProvider, @NonNull View viewDecorator, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemSubtitle = childItemSubtitle;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.tvLocation = tvLocation;
    this.tvProvider = tvProvider;
    this.viewDecorator = viewDecorator;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuperbillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuperbillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached in the next step if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_superbill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuperbillListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.childItem;
      TextView childItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      id = R.id.childItemSubtitle;
      TextView childItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemSubtitle == null) {
        break missingId;
      }

      // The header-item layout is the root cast to ConstraintLayout, not a looked-up child, so it
      // cannot be reported as missing. A root of another type throws a cast error here instead.
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) rootView;

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.viewDecorator;
      // viewDecorator and viewSeparator stay plain View objects with no cast, so they accept any
      // view class for their ids. A missing one still ends the block.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Passing rootView and clHeaderItemLayout as separate arguments gives the instance two
      // fields pointing at the same layout. A change made through either field shows on the other.
      return new RowSuperbillListItemBinding((ConstraintLayout) rootView, childItem,
          childItemSubtitle, clHeaderItemLayout, tvLocation, tvProvider, viewDecorator,
          viewSeparator);
    }
    // Example: with every id present except tvProvider, the block exits after tvLocation succeeds,
    // leaving id as R.id.tvProvider. That id's resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
