package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_select_case_row_item resource.
 */
public final class LayoutSelectCaseRowItemBinding implements ViewBinding {
  /**
   * Fields are final and set only in the private constructor, reached only when all three views
   * are found.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivArrowRight;

  public final TextView tvTitle;

  public final View viewSeparator;

  /**
   * Builds an instance.
   */
  private LayoutSelectCaseRowItemBinding(ConstraintLayout rootView, ImageView ivArrowRight,
      TextView tvTitle, View viewSeparator) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvTitle = tvTitle;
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
  public static LayoutSelectCaseRowItemBinding inflate(LayoutInflater inflater) {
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
  public static LayoutSelectCaseRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so root is this layout's root rather than the parent that inflate would
    // return. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_select_case_row_item, parent, false);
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
  public static LayoutSelectCaseRowItemBinding bind(View rootView) {
    // id keeps the last ID tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // This lookup has no cast, so any view class with this ID passes.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a ConstraintLayout.
      return new LayoutSelectCaseRowItemBinding((ConstraintLayout) rootView, ivArrowRight, tvTitle,
          viewSeparator);
    }
    // This returns a name of the form package:id/entry, and throws Resources.NotFoundException for
    // an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
