/*
 * Holds the nested RecyclerView of one outer dashboard row, found by id once when the holder is
 * created, so DashboardMainAdapter can attach a layout manager and inner adapter on each bind.
 */
package com.cyvimex.avalon.features.fragments.dashboard.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


/**
 * ViewHolder for Dashboard Main Adapter
 */
public final class DashboardMainViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerView rvRecyclerItem;

    public DashboardMainViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View recyclerItem = view.findViewById(R.id.rvRecyclerItem);
        Intrinsics.checkNotNullExpressionValue(recyclerItem, "view.findViewById(R.id.rvRecyclerItem)");
        this.rvRecyclerItem = (RecyclerView) recyclerItem;
    }

    public final RecyclerView getRvRecyclerItem() {
        return this.rvRecyclerItem;
    }
}
