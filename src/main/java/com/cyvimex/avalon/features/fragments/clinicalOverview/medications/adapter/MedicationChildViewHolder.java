/*
 * Caches the one text view of a recommended-sig row, found by id once at construction, for
 * MedicationChildAdapter to fill on each bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class MedicationChildViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvMedication;

    public MedicationChildViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvMedication);
        this.tvMedication = (TextView) findViewById;
    }

    public final TextView getTvMedication() {
        return this.tvMedication;
    }
}
