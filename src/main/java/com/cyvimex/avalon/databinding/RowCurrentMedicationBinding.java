/*
 * Provides typed access to the views of the row_current_medication layout: a header
 * ConstraintLayout, a CheckBox, the LinearLayout around it, and three TextViews. inflate creates
 * the tree from the layout and delegates to bind. bind resolves six child IDs in a fixed order and
 * hands them, with the root, to the private constructor. header is a child looked up by ID, not
 * the root itself.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowCurrentMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CheckBox ivCheckItem;

  @NonNull
  public final LinearLayout llCheckBoxTapArea;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvTitle;

  private RowCurrentMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull CheckBox ivCheckItem,
      @NonNull LinearLayout llCheckBoxTapArea, @NonNull TextView tvMedicineName,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivCheckItem = ivCheckItem;
    this.llCheckBoxTapArea = llCheckBoxTapArea;
    this.tvMedicineName = tvMedicineName;
    this.tvPharmacyName = tvPharmacyName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the row is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_current_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentMedicationBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by returning a complete binding or by breaking with id set to the
    // first unresolved view. For example, if header and ivCheckItem resolve but llCheckBoxTapArea
    // does not, id is R.id.llCheckBoxTapArea and the later IDs are never searched.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCheckItem;
      CheckBox ivCheckItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckItem == null) {
        break missingId;
      }

      id = R.id.llCheckBoxTapArea;
      LinearLayout llCheckBoxTapArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxTapArea == null) {
        break missingId;
      }

      id = R.id.tvMedicineName;
      TextView tvMedicineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      TextView tvPharmacyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RowCurrentMedicationBinding((ConstraintLayout) rootView, header, ivCheckItem,
          llCheckBoxTapArea, tvMedicineName, tvPharmacyName, tvTitle);
    }
    // getResourceName turns the integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
