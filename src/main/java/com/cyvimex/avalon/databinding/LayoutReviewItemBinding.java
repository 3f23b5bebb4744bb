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
 * View binding for the layout_review_item resource.
 */
public final class LayoutReviewItemBinding implements ViewBinding {
  /**
   * Fields are set once in the private constructor. bind builds an instance only after all four
   * text views are found.
   */
  private final ConstraintLayout rootView;

  public final TextView tvReviewDateTime;

  public final TextView tvReviewStatus;

  public final TextView tvReviewerName;

  public final TextView tvReviews;

  /**
   * Builds an instance.
   */
  private LayoutReviewItemBinding(ConstraintLayout rootView, TextView tvReviewDateTime,
      TextView tvReviewStatus, TextView tvReviewerName, TextView tvReviews) {
    this.rootView = rootView;
    this.tvReviewDateTime = tvReviewDateTime;
    this.tvReviewStatus = tvReviewStatus;
    this.tvReviewerName = tvReviewerName;
    this.tvReviews = tvReviews;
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
  public static LayoutReviewItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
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
  public static LayoutReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so root is the layout's own root, since inflate with attach set to true
    // returns the parent instead. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_review_item, parent, false);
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
  public static LayoutReviewItemBinding bind(View rootView) {
    // id keeps the last ID tried, so a break reports the first missing view in this order.
    int id;
    // Every break lands on the throw after the block, never on the return.
    missingId: {
      id = R.id.tvReviewDateTime;
      // The cast throws ClassCastException if the view under this ID is not a TextView.
      TextView tvReviewDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDateTime == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      TextView tvReviewStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tvReviewerName;
      TextView tvReviewerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerName == null) {
        break missingId;
      }

      id = R.id.tvReviews;
      TextView tvReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new LayoutReviewItemBinding((ConstraintLayout) rootView, tvReviewDateTime, tvReviewStatus,
          tvReviewerName, tvReviews);
    }
    // This resolves to a name of the form package:id/entry, and throws Resources.NotFoundException
    // for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
