/*
 * Looks up the name text and check-mark image in one inflated hot-allergy row once, so the adapter
 * does not repeat findViewById on every bind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class HotAllergyViewHolder extends RecyclerView.ViewHolder {

    private final ImageView ivCheckMark;
    private final TextView tvAllergyName;

    public HotAllergyViewHolder(final View view) {
        super(view);
        // If the layout lacks this id, findViewById returns null and the field stays null; if the
        // view has another type, the cast throws ClassCastException.
        final View viewById = view.findViewById(R.id.tvAllergyName);
        tvAllergyName = (TextView)viewById;
        final View checkMark = view.findViewById(R.id.ivCheckMark);
        ivCheckMark = (ImageView)checkMark;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvAllergyName() {
        return this.tvAllergyName;
    }
}
