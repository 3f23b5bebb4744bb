/*
 * Holds the nine views of one vitals history row. These are the date text, its horizontal divider,
 * and one text view each for blood pressure, temperature, pulse, respiration, weight, BMI, height
 * and saturation. All are looked up once at construction, so an adapter can fill a row per bind
 * through the getters without searching the layout each time.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class VitalsMainAdapterViewHolder extends RecyclerView.ViewHolder {
    private final View horizontalViewDate;
    private final TextView tvBMI;
    private final TextView tvBP;
    private final TextView tvDate;
    private final TextView tvHeight;
    private final TextView tvPulse;
    private final TextView tvResp;
    private final TextView tvSaturation;
    private final TextView tvTemp;
    private final TextView tvWeight;

    /**
     * Each text lookup is cast to TextView, so a layout that puts another view type under one of
     * these ids fails here with ClassCastException. A missing id gives null, and that getter then
     * returns null.
     */
    public VitalsMainAdapterViewHolder(View view) {
        super(view);
        // Kept as a plain View, so any view type may sit under this id; only the text fields need
        // to be TextViews.
        View findViewById = view.findViewById(R.id.horizontalViewDate);
        this.horizontalViewDate = findViewById;
        this.tvDate = (TextView) view.findViewById(R.id.tvDate);
        this.tvBP = (TextView) view.findViewById(R.id.tvBP);
        this.tvTemp = (TextView) view.findViewById(R.id.tvTemp);
        this.tvPulse = (TextView) view.findViewById(R.id.tvPulse);
        this.tvResp = (TextView) view.findViewById(R.id.tvResp);
        this.tvWeight = (TextView) view.findViewById(R.id.tvWeight);
        this.tvBMI = (TextView) view.findViewById(R.id.tvBMI);
        this.tvHeight = (TextView) view.findViewById(R.id.tvHeight);
        this.tvSaturation = (TextView) view.findViewById(R.id.tvSaturation);
    }

    public final View getHorizontalViewDate() {
        return this.horizontalViewDate;
    }

    public final TextView getTvBMI() {
        return this.tvBMI;
    }

    public final TextView getTvBP() {
        return this.tvBP;
    }

    public final TextView getTvDate() {
        return this.tvDate;
    }

    public final TextView getTvHeight() {
        return this.tvHeight;
    }

    public final TextView getTvPulse() {
        return this.tvPulse;
    }

    public final TextView getTvResp() {
        return this.tvResp;
    }

    public final TextView getTvSaturation() {
        return this.tvSaturation;
    }

    public final TextView getTvTemp() {
        return this.tvTemp;
    }

    public final TextView getTvWeight() {
        return this.tvWeight;
    }
}
