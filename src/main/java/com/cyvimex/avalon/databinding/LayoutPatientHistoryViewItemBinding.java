/*
 * Gives typed access to the three required views of the patient history view item layout: a
 * CardView, a heading TextView and a second TextView stored as wvPatientHistory. inflate creates
 * the tree from R.layout.layout_patient_history_view_item, optionally attaches it, then passes the
 * root to bind. bind checks each id and builds the instance through the private constructor, or
 * throws naming the absent view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPatientHistoryViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMedicalHistory;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView wvPatientHistory;

  private LayoutPatientHistoryViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMedicalHistory, @NonNull TextView tvHeading,
      @NonNull TextView wvPatientHistory) {
    this.rootView = rootView;
    this.cvMedicalHistory = cvMedicalHistory;
    this.tvHeading = tvHeading;
    this.wvPatientHistory = wvPatientHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater. A true attachToParent therefore
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_patient_history_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientHistoryViewItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Lookups go cvMedicalHistory, then tvHeading, then wvPatientHistory. The first one that
    // returns null breaks out with its id kept for the error below.
    missingId: {
      id = R.id.cvMedicalHistory;
      CardView cvMedicalHistory = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.wvPatientHistory;
      TextView wvPatientHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wvPatientHistory == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here. A tree with another root class throws
      // ClassCastException even after all three children were found.
      return new LayoutPatientHistoryViewItemBinding((ConstraintLayout) rootView, cvMedicalHistory,
          tvHeading, wvPatientHistory);
    }
    // Example: if only tvHeading is absent, id still equals R.id.tvHeading, and the message ends
    // with its resource name, package:id/tvHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
