/*
 * Holds the title text and nested RecyclerView of one layout_custom_allergies_item row, both
 * looked up once when the holder is built.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class CustomAllergyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Gets its layout manager and adapter from CustomAllergiesAdapter on each bind, not here.
     */
    private final RecyclerView rvCustomAllergiesChild;
    private final TextView tvCustomAllergyTitle;

    public CustomAllergyViewHolder(View view) {
        super(view);
        View titleView = view.findViewById(R.id.tvCustomAllergyTitle);
        this.tvCustomAllergyTitle = (TextView) titleView;
        View childListView = view.findViewById(R.id.rvCustomAllergiesChild);
        this.rvCustomAllergiesChild = (RecyclerView) childListView;
    }

    public final RecyclerView getRvCustomAllergiesChild() {
        return this.rvCustomAllergiesChild;
    }

    public final TextView getTvCustomAllergyTitle() {
        return this.tvCustomAllergyTitle;
    }
}
