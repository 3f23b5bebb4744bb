/*
 * Gives typed access to a search header row that holds an arrow image, a medication label and a
 * nested RecyclerView. inflate creates the view, optionally adds it to a parent, and passes it to
 * bind. bind finds each child by id in a fixed order and throws, naming the first missing one, so
 * a built instance never holds nulls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class holding references to the views in
 * {@code row_medication_search_header.xml}.
 */
public final class RowMedicationSearchHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivArrowLeft;

  /**
   * A nested list inside the row; this class only exposes it and sets no adapter or layout manager
   * on it.
   */
  public final RecyclerView rvMedicationChild;

  public final TextView tvMedication;

  private RowMedicationSearchHeaderBinding(ConstraintLayout rootView, ImageView ivArrowLeft,
      RecyclerView rvMedicationChild, TextView tvMedication) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.rvMedicationChild = rvMedicationChild;
    this.tvMedication = tvMedication;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the add is done by hand next, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_medication_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationSearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns inside the block; falling out means a lookup returned null and id names it.
    missingId: {
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.rvMedicationChild;
      // The cast throws ClassCastException if the view under this id is not a RecyclerView; only a
      // null is reported as missing.
      RecyclerView rvMedicationChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationChild == null) {
        break missingId;
      }

      // Checked last, so if both the RecyclerView and this label are absent only the
      // RecyclerView's id is reported.
      id = R.id.tvMedication;
      TextView tvMedication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedication == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails here with
      // ClassCastException.
      return new RowMedicationSearchHeaderBinding((ConstraintLayout) rootView, ivArrowLeft, rvMedicationChild, tvMedication);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
