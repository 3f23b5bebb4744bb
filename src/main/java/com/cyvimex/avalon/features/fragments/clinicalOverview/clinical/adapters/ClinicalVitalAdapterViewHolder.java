/*
 * Holds the views of one vitals row: a title and a value text inside a relative layout, plus a
 * nested recycler view. The views are found by id once in the constructor and handed out by
 * getters.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ClinicalVitalAdapterViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerView rvClinicalAdapter;
    private final RelativeLayout rlVitalsRow;
    private final TextView tvTitle;
    private final TextView tvValue;

    /**
     * Each id is searched in the one inflated row view; any id that layout lacks leaves its field,
     * and the matching getter, null.
     */
    public ClinicalVitalAdapterViewHolder(@NonNull View view) {
        super(view);
        rvClinicalAdapter = view.findViewById(R.id.rvClinicalAdapter);
        rlVitalsRow = view.findViewById(R.id.rlVitalsRow);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvValue = view.findViewById(R.id.tvValue);
    }

    public final RelativeLayout getRlVitalsRow() {
        return rlVitalsRow;
    }

    public final RecyclerView getRvClinicalAdapter() {
        return rvClinicalAdapter;
    }

    public final TextView getTvTitle() {
        return tvTitle;
    }

    public final TextView getTvValue() {
        return tvValue;
    }
}
