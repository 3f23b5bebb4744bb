/*
 * Caches the name text, check-mark image and separator of one layout_allergy_reactions_item row,
 * so AllergyReactionsAdapter can restyle selection without repeated lookups.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class AllergyReactionsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivCheckMark;
    private final TextView tvAllergyName;
    /**
     * Kept as a plain View because the adapter only toggles its visibility, hiding it on selected
     * rows.
     */
    private final View viewSeparator;

    public AllergyReactionsViewHolder(View view) {
        super(view);
        View allergyNameView = view.findViewById(R.id.tvAllergyName);
        this.tvAllergyName = (TextView) allergyNameView;
        View checkMarkView = view.findViewById(R.id.ivCheckMark);
        this.ivCheckMark = (ImageView) checkMarkView;
        View separatorView = view.findViewById(R.id.viewSeparator);
        this.viewSeparator = separatorView;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvAllergyName() {
        return this.tvAllergyName;
    }

    public final View getViewSeparator() {
        return this.viewSeparator;
    }
}
