/*
 * Holds typed references to the eight child views of the menu item layout, plus its
 * ConstraintLayout root: three nested ConstraintLayouts, two images, a title and two plain views.
 * inflate produces the tree unattached, adds it to the parent when asked, and passes the root to
 * bind. bind resolves each id in declaration order and builds the holder only if every view is
 * found. The first gap raises a NullPointerException naming that resource, so a layout lacking,
 * say, clUserImage cannot be bound by this class.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMenuItemBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clPatientRow;

  public final ConstraintLayout clUserDetails;

  public final ConstraintLayout clUserImage;

  public final ImageView ivArrowRight;

  public final ImageView ivMenuIcon;

  public final TextView tvTitle;

  public final View viewSeparator;

  public final View viewSpace;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument for
   * null.
   */
  private LayoutMenuItemBinding(ConstraintLayout rootView,
      ConstraintLayout clPatientRow, ConstraintLayout clUserDetails,
      ConstraintLayout clUserImage, ImageView ivArrowRight,
      ImageView ivMenuIcon, TextView tvTitle, View viewSeparator,
      View viewSpace) {
    this.rootView = rootView;
    this.clPatientRow = clPatientRow;
    this.clUserDetails = clUserDetails;
    this.clUserImage = clUserImage;
    this.ivArrowRight = ivArrowRight;
    this.ivMenuIcon = ivMenuIcon;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
    this.viewSpace = viewSpace;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent supplies layout parameters without the root
    // being added twice; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMenuItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The eight lookups run in sequence; the first null breaks here to the throw with id left on
    // that view, so the views after it are not searched.
    missingId: {
      id = R.id.clPatientRow;
      // The casts to ConstraintLayout, ImageView and TextView rely on the layout's view types; a
      // view with a matching id but a different type throws ClassCastException instead of breaking
      // out.
      ConstraintLayout clPatientRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPatientRow == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      ConstraintLayout clUserDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
        break missingId;
      }

      id = R.id.clUserImage;
      ConstraintLayout clUserImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserImage == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new LayoutMenuItemBinding((ConstraintLayout) rootView, clPatientRow, clUserDetails,
          clUserImage, ivArrowRight, ivMenuIcon, tvTitle, viewSeparator, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
