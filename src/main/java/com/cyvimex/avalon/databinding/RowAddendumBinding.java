/*
 * Binds the row_addendum layout to final fields: a ConstraintLayout root with an add Button, three
 * TextViews (childItem and two subtitles) and a separator View. The inflate methods create the
 * view tree and pass it to bind, which resolves each child by id in a fixed order. The root fills
 * two slots, rootView and clHeaderItemLayout. The private constructor runs only after all lookups
 * succeed, so no field is null.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * 显示附加(addendum)的列表行。
 */
public final class RowAddendumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so bind's cast throws ClassCastException if the view under btnAdd is a plain
   * TextView or another type.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final TextView childItemSubtitle;

  @NonNull
  public final TextView childItemSubtitle1;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final View viewSeparator;

  private RowAddendumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView childItem, @NonNull TextView childItemSubtitle,
      @NonNull TextView childItemSubtitle1, @NonNull ConstraintLayout clHeaderItemLayout,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.childItem = childItem;
    this.childItemSubtitle = childItemSubtitle;
    this.childItemSubtitle1 = childItemSubtitle1;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddendumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddendumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root rather than the parent. Attaching
    // is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_addendum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddendumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. If btnAdd and
    // childItem exist but childItemSubtitle does not, the message names childItemSubtitle and the
    // two later lookups are skipped.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.childItemSubtitle1;
      TextView childItemSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemSubtitle1 == null) {
        break missingId;
      }

      // The layout's root carries this id, so no search is made and id is left unchanged. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) rootView;

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new RowAddendumBinding((ConstraintLayout) rootView, btnAdd, childItem,
          childItemSubtitle, childItemSubtitle1, clHeaderItemLayout, viewSeparator);
    }
    // Reached only through a break; getResourceName converts the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
