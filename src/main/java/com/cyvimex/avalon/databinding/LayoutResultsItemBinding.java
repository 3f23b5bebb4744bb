package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_results_item resource.
 */
public final class LayoutResultsItemBinding implements ViewBinding {
  /**
   * Fields are final and set only by the private constructor. bind creates an instance only when
   * all five views are found.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout llResultName;

  public final RecyclerView rvResultDetails;

  public final TextView tvRecordNotFound;

  public final TextView tvResultName;

  public final TextView tvResultStatus;

  /**
   * Builds an instance.
   */
  private LayoutResultsItemBinding(ConstraintLayout rootView, RelativeLayout llResultName,
      RecyclerView rvResultDetails, TextView tvRecordNotFound, TextView tvResultName,
      TextView tvResultStatus) {
    this.rootView = rootView;
    this.llResultName = llResultName;
    this.rvResultDetails = rvResultDetails;
    this.tvRecordNotFound = tvRecordNotFound;
    this.tvResultName = tvResultName;
    this.tvResultStatus = tvResultStatus;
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
  public static LayoutResultsItemBinding inflate(LayoutInflater inflater) {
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
  public static LayoutResultsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at this layout's root; with true,
    // inflate would return the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_results_item, parent, false);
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
  public static LayoutResultsItemBinding bind(View rootView) {
    // id is overwritten before each lookup. After a break it names the first view not found in
    // this order.
    int id;
    missingId: {
      id = R.id.llResultName;
      // The cast is to RelativeLayout, and any other class under this ID throws
      // ClassCastException.
      RelativeLayout llResultName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResultName == null) {
        break missingId;
      }

      id = R.id.rvResultDetails;
      // This throws ClassCastException unless the view is a RecyclerView.
      RecyclerView rvResultDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResultDetails == null) {
        break missingId;
      }

      id = R.id.tvRecordNotFound;
      TextView tvRecordNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNotFound == null) {
        break missingId;
      }

      id = R.id.tvResultName;
      TextView tvResultName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultName == null) {
        break missingId;
      }

      id = R.id.tvResultStatus;
      TextView tvResultStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutResultsItemBinding((ConstraintLayout) rootView, llResultName, rvResultDetails,
          tvRecordNotFound, tvResultName, tvResultStatus);
    }
    // This resolves the ID to a name of the form package:id/entry, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
