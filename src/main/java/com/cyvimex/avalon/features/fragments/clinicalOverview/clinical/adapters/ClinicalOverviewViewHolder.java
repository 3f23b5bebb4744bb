/*
 * Holds the views of one clinical overview row: a heading, its subtitle, an item icon, an add icon
 * and a nested list of sub-categories. They are looked up once in the constructor and exposed
 * through getters, so an adapter binds data without repeated findViewById calls.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ClinicalOverviewViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerView rvClinicalSubCategories;
    private final TextView tvHeading;
    private final TextView tvHeadingSubtitle;
    private final ImageView ivItemIcon;
    private final ImageView ivAddIcon;


    /**
     * Any id absent from the inflated layout leaves its field null, and that getter then returns
     * null.
     */
    public ClinicalOverviewViewHolder(@NonNull View view) {
        super(view);
        tvHeading = view.findViewById(R.id.heading);
        tvHeadingSubtitle = view.findViewById(R.id.headingSubtitle);
        ivItemIcon = view.findViewById(R.id.ivItemIcon);
        ivAddIcon = view.findViewById(R.id.ivAddIcon);
        // Only the reference is kept here; this holder sets no adapter or layout manager on the
        // nested list.
        rvClinicalSubCategories = view.findViewById(R.id.rvClinicalSubCategories);

    }

    public final ImageView getIvAddIcon() {
        return ivAddIcon;
    }

    public final ImageView getIvItemIcon() {
        return ivItemIcon;
    }

    public final RecyclerView getRvClinicalSubCategories() {
        return rvClinicalSubCategories;
    }

    public final TextView getTvHeading() {
        return tvHeading;
    }

    public final TextView getTvHeadingSubtitle() {
        return tvHeadingSubtitle;
    }
}
