/*
 * Holds typed references to the views of the clinical child item layout. inflate creates the tree
 * from R.layout.layout_clinical_child_item, optionally adds it to a parent, and delegates to bind.
 * bind looks up three text views, an arrow icon, a title container and two plain views, then
 * builds the binding. If any of the seven children is missing, bind throws and no binding is
 * returned.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutClinicalChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final TextView childItemDate;

  @NonNull
  public final TextView childItemSubtitle;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llChildTitles;

  /**
   * Kept as a plain View, so the layout may use any view class for it without breaking bind.
   */
  @NonNull
  public final View viewDecorator;

  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this, after every argument has been checked for null, so the fields are
   * non-null from construction on.
   */
  private LayoutClinicalChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull TextView childItemDate,
      @NonNull TextView childItemSubtitle, @NonNull ImageView ivArrowRight,
      @NonNull LinearLayout llChildTitles, @NonNull View viewDecorator, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemDate = childItemDate;
    this.childItemSubtitle = childItemSubtitle;
    this.ivArrowRight = ivArrowRight;
    this.llChildTitles = llChildTitles;
    this.viewDecorator = viewDecorator;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClinicalChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClinicalChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields params suited to that parent, and it
    // returns the new root itself. attachToParent then decides whether the root is added.
    View root = inflater.inflate(R.layout.layout_clinical_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClinicalChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // The order of lookups decides which id is reported. For example, if both childItemDate and
    // viewSeparator are absent, the message names childItemDate because it is checked first.
    missingId: {
      id = R.id.childItem;
      TextView childItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      id = R.id.childItemDate;
      TextView childItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemDate == null) {
        break missingId;
      }

      id = R.id.childItemSubtitle;
      TextView childItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemSubtitle == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.llChildTitles;
      LinearLayout llChildTitles =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildTitles == null) {
        break missingId;
      }

      id = R.id.viewDecorator;
      // No cast here, so only presence is required; the view's class is not checked.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutClinicalChildItemBinding((ConstraintLayout) rootView, childItem,
          childItemDate, childItemSubtitle, ivArrowRight, llChildTitles, viewDecorator,
          viewSeparator);
    }
    // The message carries the full resource name of the missing child, for instance ending in
    // id/viewDecorator when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
