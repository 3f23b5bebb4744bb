/*
 * Binds the row_insurance_item layout, exposing two TextViews and the ConstraintLayout root.
 * inflate always ends in bind, which looks up the childItem and childItemSubtitle views by ID
 * before constructing the binding. clHeaderItemLayout is the root view itself, so it and getRoot
 * return the same object.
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

public final class RowInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final TextView childItemSubtitle;

  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  private RowInsuranceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull TextView childItemSubtitle,
      @NonNull ConstraintLayout clHeaderItemLayout) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemSubtitle = childItemSubtitle;
    this.clHeaderItemLayout = clHeaderItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below handles attaching when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_insurance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInsuranceItemBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is searched only after childItem is found, so at the throw id names whichever
    // of the two is missing first.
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

      // Read after both lookups, from the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, even though both lookups succeeded.
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) rootView;

      return new RowInsuranceItemBinding((ConstraintLayout) rootView, childItem, childItemSubtitle,
          clHeaderItemLayout);
    }
    // Reached only by a break; turns id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
