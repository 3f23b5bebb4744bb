/*
 * Hosts nested card lists on the dashboard: each outer row holds a RecyclerView that
 * getAdapterViews fills with a new DashboardAdapter, as a two-column grid of items2 or a
 * horizontal row of items1. getItemCount sets the number of outer rows from recyclerViewType, and
 * onBindViewHolder picks the list for a position from the type of that position's item. The
 * adapter passes itself to each inner DashboardAdapter as click listener and forwards every click
 * unchanged to its own OnItemClickListener.
 */
package com.cyvimex.avalon.features.fragments.dashboard.adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.dashboard.DashboardItem;
import com.cyvimex.avalon.core.utils.RecyclerViewType;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


/**
 * Adapter for main card in the dashboard
 */
public final class DashboardMainAdapter extends RecyclerView.Adapter<DashboardMainViewHolder> implements OnItemClickListener {
    private final ArrayList<DashboardItem> items1;
    private final ArrayList<DashboardItem> items2;
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private RecyclerViewType recyclerViewType;

    public DashboardMainAdapter(ArrayList<DashboardItem> items1, ArrayList<DashboardItem> items2, Context context, OnItemClickListener onItemClickListener, RecyclerViewType recyclerViewType) {
        Intrinsics.checkNotNullParameter(items1, "items1");
        Intrinsics.checkNotNullParameter(items2, "items2");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.items1 = items1;
        this.items2 = items2;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.recyclerViewType = recyclerViewType;
    }

    /**
     * Kotlin default-argument constructor: bit 16 of the mask marks the fifth argument as omitted,
     * so a mask of 16 leaves recyclerViewType null and getItemCount returns 0 until
     * setRecyclerViewType is called.
     */
    public /* synthetic */ DashboardMainAdapter(ArrayList items1, ArrayList items2, Context context, OnItemClickListener onItemClickListener, RecyclerViewType recyclerViewType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(items1, items2, context, onItemClickListener, (i & 16) != 0 ? null : recyclerViewType);
    }

    /**
     * Runs on every bind, building a new layout manager and inner adapter each time; nested
     * scrolling is off so the inner list doesn't scroll on its own inside the outer one. Any type
     * other than GRID or LINEAR_HORIZONTAL sets no layout manager.
     */
    private final void getAdapterViews(ArrayList<DashboardItem> list, DashboardMainViewHolder dashboardMainViewHolder, int i, RecyclerViewType type) {
        dashboardMainViewHolder.getRvRecyclerItem().setNestedScrollingEnabled(false);
        switch (type) {
            case GRID:
                dashboardMainViewHolder.getRvRecyclerItem().setLayoutManager(new GridLayoutManager(context, 2));
                break;
            case LINEAR_HORIZONTAL:
                dashboardMainViewHolder.getRvRecyclerItem().setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                break;
        }
        // Passing this as listener routes inner card clicks through onItemClick below.
        dashboardMainViewHolder.getRvRecyclerItem().setAdapter(new DashboardAdapter(list, this.context, this, type));
    }

    @Override
    public int getItemCount() {
        // Checked first because switching on a null enum throws NullPointerException.
        if (this.recyclerViewType == null) {
            return 0;
        }
        // Binding reads items2 at positions 0 and 1 and items1 at any position without a radiology
        // match, so both lists need enough entries for these counts or get() throws
        // IndexOutOfBoundsException.
        switch (this.recyclerViewType) {
            case GRID:
                return 2;
            case LINEAR_HORIZONTAL:
                return 3;
            default:
                return 0;
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<DashboardItem> getItems1() {
        return this.items1;
    }

    public final ArrayList<DashboardItem> getItems2() {
        return this.items2;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final RecyclerViewType getRecyclerViewType() {
        return this.recyclerViewType;
    }

    @Override
    public void onBindViewHolder(DashboardMainViewHolder dashboardMainViewHolder, int i) {
        Intrinsics.checkNotNullParameter(dashboardMainViewHolder, "holder");
        // Types compare case-sensitively and a null type never matches. Positions 0 and 1 first
        // look for a radiology item in items2, which shows all of items2 as a grid; otherwise an
        // appointments item at the same index of items1 shows all of items1 horizontally. E.g.
        // with items2[0] radiology and items1[2] appointments, rows 0 and 2 get inner lists; where
        // neither matches, the holder is not touched.
        if (i < 2 && StringsKt.equals(this.items2.get(i).getType(), "radiology", false)) {
            getAdapterViews(this.items2, dashboardMainViewHolder, i, RecyclerViewType.GRID);
        } else if (StringsKt.equals(this.items1.get(i).getType(), "appointments", false)) {
            getAdapterViews(this.items1, dashboardMainViewHolder, i, RecyclerViewType.LINEAR_HORIZONTAL);
        }
    }

    @Override
    public DashboardMainViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_dashboard_main_adapter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…n_adapter, parent, false)");
        return new DashboardMainViewHolder(inflate);
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "any");
        this.onItemClickListener.onItemClick(i, view, obj);
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClickListener = onItemClickListener;
    }

    public final void setRecyclerViewType(RecyclerViewType recyclerViewType) {
        this.recyclerViewType = recyclerViewType;
    }
}
