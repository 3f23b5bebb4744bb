/*
 * Caches four child views of one vitals row (a separator, a second text cell, and left and right
 * arrow images), looking each up once when the holder is built so binding code reaches them
 * through getters instead of calling findViewById again on every bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ClinicalVitalsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivArrowLeft;
    private final ImageView ivArrowRight;
    private final TextView tvRowSecondCell;
    private final View viewSeparator;

    /**
     * Each lookup is cast to the type its getter returns, so a layout whose view under one of
     * these ids is of another type throws ClassCastException here; a missing id leaves that field
     * null.
     */
    public ClinicalVitalsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.viewSeparator);
        this.viewSeparator = findViewById;
        View tvRowSecondCell = view.findViewById(R.id.tvRowSecondCell);
        this.tvRowSecondCell = (TextView) tvRowSecondCell;
        View ivArrowLeft = view.findViewById(R.id.ivArrowLeft);
        this.ivArrowLeft = (ImageView) ivArrowLeft;
        View ivArrowRight = view.findViewById(R.id.ivArrowRight);
        this.ivArrowRight = (ImageView) ivArrowRight;
    }

    public final ImageView getIvArrowLeft() {
        return this.ivArrowLeft;
    }

    public final ImageView getIvArrowRight() {
        return this.ivArrowRight;
    }

    public final TextView getTvRowSecondCell() {
        return this.tvRowSecondCell;
    }

    public final View getViewSeparator() {
        return this.viewSeparator;
    }
}
