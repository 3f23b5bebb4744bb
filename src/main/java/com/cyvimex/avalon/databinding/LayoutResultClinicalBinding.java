package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_result_clinical resource.
 */
public final class LayoutResultClinicalBinding implements ViewBinding {
  /**
   * Each field is set once by the private constructor. The only way to get an instance is through
   * bind, so every field is non-null once bind returns.
   */
  private final ConstraintLayout rootView;

  public final TextView childItem;

  public final TextView childItemDate;

  public final TextView childItemSubtitle;

  public final ImageView ivArrowRight;

  public final LinearLayout llChildTitles;

  public final View viewDecorator;

  public final View viewSeparator;

  /**
   * Builds an instance.
   */
  private LayoutResultClinicalBinding(ConstraintLayout rootView, TextView childItem,
      TextView childItemDate, TextView childItemSubtitle, ImageView ivArrowRight,
      LinearLayout llChildTitles, View viewDecorator, View viewSeparator) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemDate = childItemDate;
    this.childItemSubtitle = childItemSubtitle;
    this.ivArrowRight = ivArrowRight;
    this.llChildTitles = llChildTitles;
    this.viewDecorator = viewDecorator;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   * 
   * @param inflater the inflater to use
   * 
   * @return the new binding
   */
  public static LayoutResultClinicalBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   * 
   * @param inflater the inflater to use
   * @param parent the parent for layout parameters, may be null
   * @param attachToParent whether to add the root view to the parent
   * 
   * @return the new binding
   */
  public static LayoutResultClinicalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand. With attach set to
    // true, inflate would return the parent instead of the layout's root, and bind would receive
    // the wrong view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_result_clinical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the layout's views in the given root view.
   * 
   * @param rootView the inflated root view
   * 
   * @return the new binding
   * @throws NullPointerException if a required view is missing
   */
  public static LayoutResultClinicalBinding bind(View rootView) {
    // After a break, id still holds the ID that was just tried, so the message names the first
    // missing view in this fixed order.
    int id;
    // Any break skips the return and falls through to the throw below.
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
      LinearLayout llChildTitles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildTitles == null) {
        break missingId;
      }

      id = R.id.viewDecorator;
      // This lookup has no cast, so a view of any class with this ID is accepted.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutResultClinicalBinding((ConstraintLayout) rootView, childItem, childItemDate,
          childItemSubtitle, ivArrowRight, llChildTitles, viewDecorator, viewSeparator);
    }
    // The name has the form package:id/entry. This call throws Resources.NotFoundException if id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
