/*
 * Looks up the views of one lab or radiology result row a single time, when the holder is built,
 * and hands them out through getters. ResultTabAdapter fills and colours these views on each bind.
 * The references stay fixed for the holder's life while RecyclerView reuses it for different
 * results.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

/*
 * Defines the views of a lab/radiology result row.
 */
public final class ResultTAbViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvTitle;
    private final TextView tvTitleWithAge;
    private final TextView tvDate;
    private final TextView tvStatus;
    private final ImageView ivPaperClip;
    /**
     * Strip that ResultTabAdapter always makes visible and colours by the result's criticality.
     */
    private final View decoratorView;
    private final LinearLayout llCounts;


    /**
     * Expects a view inflated from layout_lab_radiology_item_clinical, as
     * ResultTabAdapter.onCreateViewHolder provides. The casts assume each id maps to the matching
     * widget type, and a mismatched widget fails here with a ClassCastException.
     */
    public ResultTAbViewHolder(@NotNull View view) {
        super(view);

        View findViewById = view.findViewById(R.id.viewDecorator);
        decoratorView = findViewById;
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitleWithAge = (TextView) view.findViewById(R.id.tvTitleWithAge);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        ivPaperClip = (ImageView) view.findViewById(R.id.ivPaperClip);
        llCounts = (LinearLayout) view.findViewById(R.id.llCounts);
    }

    @NotNull
    public final View getDecoratorView() {
        return this.decoratorView;
    }

    @NotNull
    public final ImageView getIvPaperClip() {
        return this.ivPaperClip;
    }

    @NotNull
    public final LinearLayout getLlCounts() {
        return this.llCounts;
    }

    @NotNull
    public final TextView getTvDate() {
        return this.tvDate;
    }

    @NotNull
    public final TextView getTvStatus() {
        return this.tvStatus;
    }

    @NotNull
    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    @NotNull
    public final TextView getTvTitleWithAge() {
        return this.tvTitleWithAge;
    }
}
