/*
 * Looks up the name text and check-mark image once for each inflated layout_custom_allergies_child
 * row, so binding does not search the view tree again.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class AllergiesChildViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not touched by AllergiesChildAdapter, which uses only the name view.
     */
    private final ImageView ivCheckMark;
    private final TextView tvAllergyName;

    public AllergiesChildViewHolder(View view) {
        super(view);
        View allergyNameView = view.findViewById(R.id.tvAllergyName);
        this.tvAllergyName = (TextView) allergyNameView;
        View checkMarkView = view.findViewById(R.id.ivCheckMark);
        this.ivCheckMark = (ImageView) checkMarkView;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvAllergyName() {
        return this.tvAllergyName;
    }
}
