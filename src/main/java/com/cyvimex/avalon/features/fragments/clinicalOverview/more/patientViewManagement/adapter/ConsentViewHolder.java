/*
 * View holder for a consent row: the constructor looks up the title text, the date text and the
 * clickable parent layout once by id, and ConsentAdapter reads them through the getters on each
 * bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ConsentViewHolder extends RecyclerView.ViewHolder {
  private final TextView tvConsent;

  private final TextView tvConsentDate;

  private final ConstraintLayout parent;

  public final TextView getTvConsent() {
    return this.tvConsent;
  }

  public final TextView getTvConsentDate() {
    return this.tvConsentDate;
  }

  public final ConstraintLayout getParent() {
    return this.parent;
  }

  /**
   * Each cast assumes row_consent declares that id with that view type; a mismatch throws
   * ClassCastException here.
   */
  public ConsentViewHolder(View view) {
    super(view);
    View tvConsent = view.findViewById(R.id.tvConsent);
    this.tvConsent = (TextView)tvConsent;
    View tvConsentDate = view.findViewById(R.id.tvConsentDate);
    this.tvConsentDate = (TextView)tvConsentDate;
    View parent = view.findViewById(R.id.parent);
    this.parent = (ConstraintLayout)parent;
  }
}
