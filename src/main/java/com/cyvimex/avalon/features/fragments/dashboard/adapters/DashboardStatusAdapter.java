/*
 * Shows a row of status tabs, one per DashboardStatusItem, and tracks which one is selected.
 * onBindViewHolder fills each row through getViews, which writes the status text, with its count
 * when there is one, and shows the tab indicator only on the row at selectedPosition. A click
 * moves the selection, redraws all rows and reports the status string to the OnItemClickListener,
 * with the isAppt flag choosing the position argument.
 */
package com.cyvimex.avalon.features.fragments.dashboard.adapters;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.dashboard.DashboardStatusItem;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


public final class DashboardStatusAdapter extends RecyclerView.Adapter<DashboardStatusViewHolder> {
    /**
     * Picks the position value sent with clicks: -1 when true, -2 when false.
     */
    private final boolean isAppt;
    private final ArrayList<DashboardStatusItem> items;
    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the selected status; only its tab indicator is shown
     */
    private int selectedPosition;

    public DashboardStatusAdapter(ArrayList<DashboardStatusItem> items, Context context, OnItemClickListener onItemClickListener, boolean isAppt) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.items = items;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.isAppt = isAppt;
    }

    /**
     * Selection and redraw happen before the null check, so a row with no status still becomes the
     * selected tab but sends no callback; notifyDataSetChanged rebinds every row, which is how the
     * previously selected row loses its indicator.
     */
    private static final void handleStatusClick(DashboardStatusAdapter dashboardStatusAdapter, int i, ArrayList<DashboardStatusItem> items, View view) {
        Intrinsics.checkNotNullParameter(dashboardStatusAdapter, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        dashboardStatusAdapter.selectedPosition = i;
        dashboardStatusAdapter.notifyDataSetChanged();
        String status = items.get(i).getStatus();
        if (status == null) {
            return;
        }
        // The position argument carries -1 or -2 instead of the row index, so the receiver can
        // tell an appointment status list from the other kind; the status string is the payload.
        if (dashboardStatusAdapter.isAppt) {
            OnItemClickListener onItemClickListener = dashboardStatusAdapter.onItemClickListener;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            onItemClickListener.onItemClick(-1, view, status);
            return;
        }
        OnItemClickListener onItemClickListener = dashboardStatusAdapter.onItemClickListener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        onItemClickListener.onItemClick(-2, view, status);
    }

    private final void getViews(ArrayList<DashboardStatusItem> list, DashboardStatusViewHolder dashboardStatusViewHolder, int i) {
        // With a count, getColorId must be non-null or unboxing throws NullPointerException;
        // status and count go to showSuperScript with that colour id. tvCount stays GONE in both
        // branches, though its text and colour are still set.
        if (list.get(i).getCount() != null) {
            dashboardStatusViewHolder.getTvCount().setVisibility(View.GONE);
            dashboardStatusViewHolder.getTvCount().setText(String.valueOf(list.get(i).getCount()));
            TextView tvCount = dashboardStatusViewHolder.getTvCount();
            Context context = this.context;
            tvCount.setTextColor(ContextCompat.getColor(context, list.get(i).getColorId().intValue()));
            String status = list.get(i).getStatus();
            if (status != null) {
                ViewKt.showSuperScript(dashboardStatusViewHolder.getTvStatus(), status + " ", String.valueOf(list.get(i).getCount()), list.get(i).getColorId().intValue());
            }
        } else {
            dashboardStatusViewHolder.getTvCount().setVisibility(View.GONE);
            dashboardStatusViewHolder.getTvStatus().setText(list.get(i).getStatus());
        }
        // The indicator is set either way because recycled rows keep the visibility from their
        // last position.
        if (i == this.selectedPosition) {
            dashboardStatusViewHolder.getTabView().setVisibility(View.VISIBLE);
        } else {
            dashboardStatusViewHolder.getTabView().setVisibility(View.INVISIBLE);
        }
        dashboardStatusViewHolder.itemView.setOnClickListener(view -> handleStatusClick(this, i, list, view));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final Context getContext() {
        return this.context;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final boolean isAppt() {
        return this.isAppt;
    }

    @Override
    public void onBindViewHolder(DashboardStatusViewHolder dashboardStatusViewHolder, int i) {
        Intrinsics.checkNotNullParameter(dashboardStatusViewHolder, "holder");
        getViews(this.items, dashboardStatusViewHolder, i);
    }

    @Override
    public DashboardStatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_dashboard_status_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…tatus_row, parent, false)");
        return new DashboardStatusViewHolder(inflate);
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClickListener = onItemClickListener;
    }
}
