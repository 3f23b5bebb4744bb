package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * Holds one dated vitals row: date, blood pressure, temperature, pulse, respiration, weight, BMI,
 * height and saturation, plus a date separator. Each lookup runs once when the holder is created,
 * not on every bind.
 */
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

    public VitalsMainAdapterViewHolder(View view) {
        super(view);
        // horizontalViewDate stays an untyped View, so the layout may use any view for it. Every
        // other id must be a TextView, or its cast throws ClassCastException while the holder is
        // built.
        View findViewById = view.findViewById(R.id.horizontalViewDate);
        this.horizontalViewDate = findViewById;
        View findViewById2 = view.findViewById(R.id.tvDate);
        this.tvDate = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvBP);
        this.tvBP = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvTemp);
        this.tvTemp = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvPulse);
        this.tvPulse = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvResp);
        this.tvResp = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvWeight);
        this.tvWeight = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tvBMI);
        this.tvBMI = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tvHeight);
        this.tvHeight = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tvSaturation);
        this.tvSaturation = (TextView) findViewById10;
    }

    /**
     * These getters always return the same view instances. Because holders are recycled, a bind
     * that leaves a field unset shows the value from a row bound earlier.
     */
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
