/*
 * Caches the title and description TextViews of one benefit row, found once by id in the
 * row_active_coverage view. BenifitsListAdapter then sets their text on each bind without
 * repeating the lookups.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

/*
 * Holds the views of a benefit row.
 */
public final class BenifitsListViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvDescription;
    private final TextView tvTitle;

    /**
     * The casts assume both ids are TextViews in the inflated layout.
     */
    public BenifitsListViewHolder(@NotNull View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvTitle);
        this.tvTitle = (TextView) findViewById;
        View tvDescription = view.findViewById(R.id.tvDescription);
        this.tvDescription = (TextView) tvDescription;
    }

    @NotNull
    public final TextView getTvDescription() {
        return this.tvDescription;
    }

    @NotNull
    public final TextView getTvTitle() {
        return this.tvTitle;
    }
}
