package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_search_test_item resource.
 */
public final class LayoutSearchTestItemBinding implements ViewBinding {
  /**
   * All fields are set once by the private constructor after all four lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cvTestName;

  public final ConstraintLayout cvTestView;

  public final TextView tvTestInfo;

  public final View viewSeparator;

  /**
   * Builds an instance.
   */
  private LayoutSearchTestItemBinding(ConstraintLayout rootView, ConstraintLayout cvTestName,
      ConstraintLayout cvTestView, TextView tvTestInfo, View viewSeparator) {
    this.rootView = rootView;
    this.cvTestName = cvTestName;
    this.cvTestView = cvTestView;
    this.tvTestInfo = tvTestInfo;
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
  public static LayoutSearchTestItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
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
  public static LayoutSearchTestItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root; attaching through
    // inflate would return the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_search_test_item, parent, false);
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
  public static LayoutSearchTestItemBinding bind(View rootView) {
    // id holds the last ID looked up. After a break, the message names the first missing view in
    // this order.
    int id;
    missingId: {
      id = R.id.cvTestName;
      // The cast throws ClassCastException if the view is not a ConstraintLayout.
      ConstraintLayout cvTestName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvTestName == null) {
        break missingId;
      }

      id = R.id.cvTestView;
      ConstraintLayout cvTestView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvTestView == null) {
        break missingId;
      }

      id = R.id.tvTestInfo;
      TextView tvTestInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestInfo == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // This lookup has no cast, so any view class with this ID is accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSearchTestItemBinding((ConstraintLayout) rootView, cvTestName, cvTestView,
          tvTestInfo, viewSeparator);
    }
    // This gives a name like package:id/cvTestName, and throws Resources.NotFoundException for an
    // unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
