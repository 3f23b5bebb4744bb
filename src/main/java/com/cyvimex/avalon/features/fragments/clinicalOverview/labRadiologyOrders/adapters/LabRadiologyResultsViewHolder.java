package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * Caches the nine child views of a result row so binding never repeats findViewById.
 */
public final class LabRadiologyResultsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivArrowRight;
    private final ImageView ivPaperClip;
    private final LinearLayout llCounts;
    private final LinearLayout llUsers;
    private final RecyclerView rvResults;
    private final TextView tvDate;
    private final TextView tvNotificationCounts;
    private final TextView tvStatus;
    private final TextView tvUsersCounts;

    /**
     * Every id must exist in the inflated layout with the matching widget type. A wrong type
     * throws ClassCastException here. A missing id leaves that field null, so the failure only
     * shows up later, when its getter's result is used. rvResults is a nested RecyclerView, and
     * whoever binds this holder supplies its adapter.
     */
    public LabRadiologyResultsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvDate);
        this.tvDate = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvStatus);
        this.tvStatus = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ivPaperClip);
        this.ivPaperClip = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.llUsers);
        this.llUsers = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvUsersCounts);
        this.tvUsersCounts = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.llCounts);
        this.llCounts = (LinearLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvNotificationCounts);
        this.tvNotificationCounts = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.ivArrowRight);
        this.ivArrowRight = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.rvResults);
        this.rvResults = (RecyclerView) findViewById9;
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
