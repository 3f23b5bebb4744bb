/*
 * Caches nine child views of an inflated row, looking each up by id once in the constructor, so
 * binding code reaches them through the getters without repeating findViewById. The row holds a
 * date and a status text, two icons, user and notification count groups with their texts, and a
 * nested RecyclerView for per-row lists. No values are set here; whoever binds the holder fills in
 * the texts, images, visibility and the nested list.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class LabRadiologyResultsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivArrowRight;
    private final ImageView ivPaperClip;
    private final LinearLayout llCounts;
    private final LinearLayout llUsers;
    /**
     * Nested list inside the row, separate from the outer RecyclerView that recycles this holder.
     */
    private final RecyclerView rvResults;
    private final TextView tvDate;
    private final TextView tvNotificationCounts;
    private final TextView tvStatus;
    private final TextView tvUsersCounts;

    /**
     * Each cast assumes the layout defines that id with the matching widget type. A missing id
     * leaves the field null, and a different widget type fails with ClassCastException.
     */
    public LabRadiologyResultsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvDate);
        this.tvDate = (TextView) findViewById;
        this.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        this.ivPaperClip = (ImageView) view.findViewById(R.id.ivPaperClip);
        this.llUsers = (LinearLayout) view.findViewById(R.id.llUsers);
        this.tvUsersCounts = (TextView) view.findViewById(R.id.tvUsersCounts);
        this.llCounts = (LinearLayout) view.findViewById(R.id.llCounts);
        this.tvNotificationCounts = (TextView) view.findViewById(R.id.tvNotificationCounts);
        this.ivArrowRight = (ImageView) view.findViewById(R.id.ivArrowRight);
        this.rvResults = (RecyclerView) view.findViewById(R.id.rvResults);
    }

    public final ImageView getIvArrowRight() {
        return this.ivArrowRight;
    }

    public final ImageView getIvPaperClip() {
        return this.ivPaperClip;
    }

    public final LinearLayout getLlCounts() {
        return this.llCounts;
    }

    public final LinearLayout getLlUsers() {
        return this.llUsers;
    }

    public final RecyclerView getRvResults() {
        return this.rvResults;
    }

    public final TextView getTvDate() {
        return this.tvDate;
    }

    public final TextView getTvNotificationCounts() {
        return this.tvNotificationCounts;
    }

    public final TextView getTvStatus() {
        return this.tvStatus;
    }

    public final TextView getTvUsersCounts() {
        return this.tvUsersCounts;
    }
}
