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
 * View binding for the layout_results_group_view resource.
 */
public final class LayoutResultsGroupViewBinding implements ViewBinding {
  /**
   * All four fields are set once, by the private constructor, after every lookup succeeds.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clReasons;

  public final TextView tvReason;

  public final View view;

  /**
   * Builds an instance.
   */
  private LayoutResultsGroupViewBinding(ConstraintLayout rootView, ConstraintLayout clReasons,
      TextView tvReason, View view) {
    this.rootView = rootView;
    this.clReasons = clReasons;
    this.tvReason = tvReason;
    this.view = view;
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
  public static LayoutResultsGroupViewBinding inflate(LayoutInflater inflater) {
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
  public static LayoutResultsGroupViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the return value is the layout's root rather than the parent. The add
    // below fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_results_group_view, parent, false);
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
  public static LayoutResultsGroupViewBinding bind(View rootView) {
    // id holds the last ID tried, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.clReasons;
      ConstraintLayout clReasons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReasons == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup for ID view is not cast, so any view class passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new LayoutResultsGroupViewBinding((ConstraintLayout) rootView, clReasons, tvReason,
          view);
    }
    // The name has the form package:id/entry. An unknown ID throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
