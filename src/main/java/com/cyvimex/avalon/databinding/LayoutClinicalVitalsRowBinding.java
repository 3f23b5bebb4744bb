/*
 * Gives typed access to the clinical vitals row layout: two arrow icons, a text cell and a
 * separator under a ConstraintLayout root. inflate creates the tree from
 * R.layout.layout_clinical_vitals_row, adds it to a parent only when asked, and always ends in
 * bind. bind resolves the four children and constructs the binding only when none is missing.
 * Otherwise it throws with the name of the first absent id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutClinicalVitalsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvRowSecondCell;

  /**
   * A plain View, so only its presence in the layout is required, not a particular class.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this, after checking each of the four children for null.
   */
  private LayoutClinicalVitalsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvRowSecondCell, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.tvRowSecondCell = tvRowSecondCell;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClinicalVitalsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClinicalVitalsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the new root rather than parent. Any
    // attaching follows below.
    View root = inflater.inflate(R.layout.layout_clinical_vitals_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClinicalVitalsRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // Checks run left arrow, right arrow, text cell, separator. For example, if only ivArrowRight
    // is missing, the message names ivArrowRight.
    missingId: {
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvRowSecondCell;
      TextView tvRowSecondCell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRowSecondCell == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new LayoutClinicalVitalsRowBinding((ConstraintLayout) rootView, ivArrowLeft,
          ivArrowRight, tvRowSecondCell, viewSeparator);
    }
    // The id left in id is converted into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
