/*
 * Caches the name, result, unit and range text views of one result row, plus two divider views, so
 * an adapter can fill them through the getters. Each view is looked up once, when the holder is
 * built, and the same references are handed back on every bind.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} is used for lab results details screen
 * its components are declared here
 */

public final class ResultsDetailViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvColumnName;
    private final TextView tvColumnResult;
    private final TextView tvColumnUnit;
    private final TextView tvColumnRange;
    private final View viewSeparator;
    private final View viewSeparator1;


    /**
     * findViewById searches only the row view passed in, so an id missing from that layout leaves
     * its field null, and its getter then returns null.
     */
    public ResultsDetailViewHolder(final View view) {
        super(view);
        this.tvColumnName = view.findViewById(R.id.tvColumnName);
        this.tvColumnResult = view.findViewById(R.id.tvColumnResult);
        this.tvColumnUnit = view.findViewById(R.id.tvColumnUnit);
        this.tvColumnRange = view.findViewById(R.id.tvColumnRange);
        this.viewSeparator = view.findViewById(R.id.viewSeparator);
        this.viewSeparator1 = view.findViewById(R.id.viewSeparator1);

    }

    /**
     * Getters return the cached views themselves, so text or visibility set through them shows
     * directly in the row.
     */
    public TextView getTvColumnName() {
        return tvColumnName;
    }

    public TextView getTvColumnRange() {
        return tvColumnRange;
    }

    public TextView getTvColumnResult() {
        return tvColumnResult;
    }

    public TextView getTvColumnUnit() {
        return tvColumnUnit;
    }

    public View getViewSeparator() {
        return viewSeparator;
    }

    public View getViewSeparator1() {
        return viewSeparator1;
    }
}
