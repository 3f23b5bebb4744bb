/*
 * Holds the status text, count text and selection indicator of one status row, found by id once
 * when the holder is created so DashboardStatusAdapter can update them on each bind.
 */
package com.cyvimex.avalon.features.fragments.dashboard.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


public final class DashboardStatusViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvStatus;
    private final TextView tvCount;
    private final View tabView;

    /**
     * Each lookup is checked for null, so a layout missing one of these ids fails here with an
     * exception instead of later during binding.
     */
    public DashboardStatusViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View statusView = view.findViewById(R.id.tvStatus);
        Intrinsics.checkNotNullExpressionValue(statusView, "view.findViewById(R.id.tvStatus)");
        this.tvStatus = (TextView) statusView;
        View countView = view.findViewById(R.id.tvCount);
        Intrinsics.checkNotNullExpressionValue(countView, "view.findViewById(R.id.tvCount)");
        this.tvCount = (TextView) countView;
        View tab = view.findViewById(R.id.tabView);
        Intrinsics.checkNotNullExpressionValue(tab, "view.findViewById(R.id.tabView)");
        this.tabView = tab;
    }

    public final View getTabView() {
        return this.tabView;
    }

    public final TextView getTvCount() {
        return this.tvCount;
    }

    public final TextView getTvStatus() {
        return this.tvStatus;
    }
}
