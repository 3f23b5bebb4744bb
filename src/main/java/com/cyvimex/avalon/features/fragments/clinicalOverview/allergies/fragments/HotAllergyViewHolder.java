/*
 * Holds the severity strip, the remove (cross) button and the name text for one selected-allergy
 * row. SelectedAllergiesAdapter recolours the strip and attaches the click handlers.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class HotAllergyViewHolder extends RecyclerView.ViewHolder {

    private final View viewDecoratorMild;
    private final ImageView ivBtnCross;
    private final TextView tvAllergyName;

    public HotAllergyViewHolder(final View view) {
        super(view);
        // Kept as a plain View because the adapter only changes its background.
        final View viewById = view.findViewById(R.id.viewDecoratorMild);
        viewDecoratorMild = viewById;
        final View crossButton = view.findViewById(R.id.ivBtnCross);
        // A missing id leaves this null, and a view of another type makes the cast throw
        // ClassCastException.
        ivBtnCross = (ImageView)crossButton;
        final View allergyName = view.findViewById(R.id.tvAllergyName);
        tvAllergyName = (TextView)allergyName;
    }

    public final ImageView getIvBtnCross() {
        return this.ivBtnCross;
    }

    public final TextView getTvAllergyName() {
        return this.tvAllergyName;
    }

    public final View getViewDecoratorMild() {
        return this.viewDecoratorMild;
    }
}
