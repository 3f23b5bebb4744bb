/*
 * Looks up the decorator view and the allergy title once, when the row is created.
 * AllergiesAdapter can then fill them on every bind without repeated findViewById calls. The title
 * cast requires that id to be a TextView in the row layout.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class AllergiesViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvAllergiesTitle;
    private final View viewDecorator;

    public AllergiesViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.viewDecorator);
        this.viewDecorator = findViewById;
        View tvAllergiesTitle = view.findViewById(R.id.tvAllergiesTitle);
        this.tvAllergiesTitle = (TextView) tvAllergiesTitle;
    }

    public final TextView getTvAllergiesTitle() {
        return this.tvAllergiesTitle;
    }

    public final View getViewDecorator() {
        return this.viewDecorator;
    }
}
