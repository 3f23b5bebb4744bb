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
 * View binding for the layout_result_detail_item resource.
 */
public final class LayoutResultDetailItemBinding implements ViewBinding {
  /**
   * Fields are assigned only in the private constructor, which runs only after all seven lookups
   * succeed.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clLabResultList;

  public final TextView tvColumnName;

  public final TextView tvColumnRange;

  public final TextView tvColumnResult;

  public final TextView tvColumnUnit;

  public final View viewSeparator;

  public final View viewSeparator1;

  /**
   * Builds an instance.
   */
  private LayoutResultDetailItemBinding(ConstraintLayout rootView,
      ConstraintLayout clLabResultList, TextView tvColumnName, TextView tvColumnRange,
      TextView tvColumnResult, TextView tvColumnUnit, View viewSeparator, View viewSeparator1) {
    this.rootView = rootView;
    this.clLabResultList = clLabResultList;
    this.tvColumnName = tvColumnName;
    this.tvColumnRange = tvColumnRange;
    this.tvColumnResult = tvColumnResult;
    this.tvColumnUnit = tvColumnUnit;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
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
  public static LayoutResultDetailItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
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
  public static LayoutResultDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually because inflate with attach set to true returns the parent, not
    // this layout's root. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_result_detail_item, parent, false);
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
  public static LayoutResultDetailItemBinding bind(View rootView) {
    // The lookup order sets which missing view is reported. id keeps the last ID tried, so the
    // first absent one ends up in the message.
    int id;
    missingId: {
      id = R.id.clLabResultList;
      ConstraintLayout clLabResultList =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabResultList == null) {
        break missingId;
      }

      id = R.id.tvColumnName;
      TextView tvColumnName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tvColumnRange;
      TextView tvColumnRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumnRange == null) {
        break missingId;
      }

      id = R.id.tvColumnResult;
      TextView tvColumnResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumnResult == null) {
        break missingId;
      }

      id = R.id.tvColumnUnit;
      TextView tvColumnUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumnUnit == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This is a separate ID from viewSeparator, and both are required.
      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutResultDetailItemBinding((ConstraintLayout) rootView, clLabResultList,
          tvColumnName, tvColumnRange, tvColumnResult, tvColumnUnit, viewSeparator, viewSeparator1);
    }
    // This gives a name such as package:id/tvColumnName. It throws Resources.NotFoundException for
    // an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
