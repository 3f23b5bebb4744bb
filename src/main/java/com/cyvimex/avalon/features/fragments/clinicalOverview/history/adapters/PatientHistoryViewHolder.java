/*
 * Caches the heading and detail text views of one patient-history row, found once when the holder
 * is built; PatientHistoryAdapter fills them on each bind. Both lookups are null-checked, so a
 * layout lacking either id fails when the holder is created.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import kotlin.jvm.internal.Intrinsics;

public final class PatientHistoryViewHolder extends RecyclerView.ViewHolder {
  private final TextView tvHeading;

  private final TextView wvPatientHistory;

  public PatientHistoryViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    View findViewById = view.findViewById(R.id.tvHeading);
    Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvHeading)");
    this.tvHeading = (TextView) findViewById;
    // This view must be a TextView in the layout, or the cast below throws a ClassCastException.
    View wvPatientHistory = view.findViewById(R.id.wvPatientHistory);
    Intrinsics.checkNotNullExpressionValue(wvPatientHistory, "view.findViewById(R.id.wvPatientHistory)");
    this.wvPatientHistory = (TextView) wvPatientHistory;
  }

  public final TextView getTvHeading() {
    return this.tvHeading;
  }

  public final TextView getWvPatientHistory() {
    return this.wvPatientHistory;
  }
}
