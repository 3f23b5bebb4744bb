/*
 * Binds the prescription medication row layout to an object with typed, final references to its
 * header container and six text views. inflate builds the layout and hands the root to bind. bind
 * requires the root to be a ConstraintLayout and checks each child id in order, throwing on the
 * first one absent. A successful bind returns an instance whose fields never change.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowPrescriptionMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvPrescribeBy;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvStatus;

  private RowPrescriptionMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull TextView tvDateTime, @NonNull TextView tvModified,
      @NonNull TextView tvPharmacy, @NonNull TextView tvPrescribeBy, @NonNull TextView tvProvider,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.header = header;
    this.tvDateTime = tvDateTime;
    this.tvModified = tvModified;
    this.tvPharmacy = tvPharmacy;
    this.tvPrescribeBy = tvPrescribeBy;
    this.tvProvider = tvProvider;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrescriptionMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrescriptionMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // explicitly before binding, so a null parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.row_prescription_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrescriptionMedicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      // Unlike the ConstraintLayout fields in some other row layouts, header is looked up as a
      // separate child id and is not the root itself. Its absence therefore triggers the
      // missing-view exception.
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvModified;
      TextView tvModified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModified == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tvPrescribeBy;
      TextView tvPrescribeBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribeBy == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several ids are absent, only the first one in
      // the sequence is named in the exception.
      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast of rootView happens only after all seven children are found. A root that is not a
      // ConstraintLayout gets past every lookup and then fails here with a cast error.
      return new RowPrescriptionMedicationBinding((ConstraintLayout) rootView, header, tvDateTime,
          tvModified, tvPharmacy, tvPrescribeBy, tvProvider, tvStatus);
    }
    // Example: if header and tvDateTime exist but tvModified does not, the block is left with id
    // set to R.id.tvModified. getResourceName turns that into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
