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
    private final View decoratorView;
    private final LinearLayout llCounts;


    /**
     * Looks up every child view once per inflated row, so binding reuses these references instead
     * of searching the layout again. The layout must contain all seven ids, and each must be the
     * view type it is cast to here.
     */
    public ResultTAbViewHolder(@NotNull View view) {
        super(view);

        // The decorator is the strip the adapter colours by result criticality.
        View findViewById = view.findViewById(R.id.viewDecorator);
        decoratorView = findViewById;
        View findViewById2 = view.findViewById(R.id.tvTitle);
        tvTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvTitleWithAge);
        tvTitleWithAge = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvDate);
        tvDate = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvStatus);
        tvStatus = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.ivPaperClip);
        ivPaperClip = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.llCounts);
        llCounts = (LinearLayout) findViewById7;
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
