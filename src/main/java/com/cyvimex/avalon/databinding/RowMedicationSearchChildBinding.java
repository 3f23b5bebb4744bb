/*
 * Gives typed access to a three-view search child row: an arrow image, a medication label and a
 * divider. The inflate overloads create the view and hand it to bind, which finds each child in a
 * fixed order and throws, naming the id of the first one missing. An instance therefore exists
 * only when all three children were found.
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

/**
 * Binding class holding references to the views in
 * {@code row_medication_search_child.xml}.
 */
public final class RowMedicationSearchChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it from the view it was given, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivArrowLeft;

  public final TextView tvMedication;

  public final View vDivider;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private RowMedicationSearchChildBinding(ConstraintLayout rootView, ImageView ivArrowLeft,
      TextView tvMedication, View vDivider) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.tvMedication = tvMedication;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_medication_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationSearchChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the block, so leaving it means one of the three lookups returned
    // null and id holds that lookup's id.
    missingId: {
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.tvMedication;
      TextView tvMedication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedication == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Kept as plain View, so no cast is applied to the divider.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new RowMedicationSearchChildBinding((ConstraintLayout) rootView, ivArrowLeft, tvMedication, vDivider);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
