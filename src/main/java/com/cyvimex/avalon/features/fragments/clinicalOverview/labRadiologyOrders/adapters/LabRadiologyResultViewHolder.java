/*
 * Row holder for a single result name. The constructor looks up the tvResultName TextView once,
 * and LabRadiologyChildAdapter sets its text and visibility through getTvResultName on each bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class LabRadiologyResultViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvResultName;

    public LabRadiologyResultViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvResultName);
        this.tvResultName = (TextView) findViewById;
    }

    public final TextView getTvResultName() {
        return this.tvResultName;
    }
}
