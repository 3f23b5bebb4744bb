/*
 * Holds the views of one order row: the order name, stat, date-and-info and status text views,
 * plus a separator. Each view is looked up once by ID when the holder is built. Setters allow a
 * view to be replaced later, and they keep every reference non-null.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * No binding happens here; whichever adapter creates this holder sets the text through the
 * getters.
 */
public final class DiagnosesViewHolder extends RecyclerView.ViewHolder {
    private TextView tvOrderDateAndInfo;
    private TextView tvOrderName;
    private TextView tvOrderStat;
    private TextView tvOrderStatus;
    private View viewSeparator;

    public DiagnosesViewHolder(final View view) {
        super(view);
        // Every findViewById result is checked, so a layout lacking any of the five IDs fails at
        // construction rather than when a row is bound.
        final View findViewById = view.findViewById(R.id.tvOrderName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvOrderName)");
        // The casts require each of the four text IDs to be a TextView; any other view type throws
        // ClassCastException here.
        tvOrderName = (TextView) findViewById;
        final View orderStat = view.findViewById(R.id.tvOrderStat);
        Intrinsics.checkNotNullExpressionValue(orderStat, "view.findViewById(R.id.tvOrderStat)");
        tvOrderStat = (TextView) orderStat;
        final View orderDateAndInfo = view.findViewById(R.id.tvOrderDateAndInfo);
        Intrinsics.checkNotNullExpressionValue(orderDateAndInfo, "view.findViewById(R.id.tvOrderDateAndInfo)");
        tvOrderDateAndInfo = (TextView) orderDateAndInfo;
        final View orderStatus = view.findViewById(R.id.tvOrderStatus);
        Intrinsics.checkNotNullExpressionValue(orderStatus, "view.findViewById(R.id.tvOrderStatus)");
        tvOrderStatus = (TextView) orderStatus;
        final View separator = view.findViewById(R.id.viewSeparator);
        Intrinsics.checkNotNullExpressionValue(separator, "view.findViewById(R.id.viewSeparator)");
        // The separator is kept as a plain View with no cast, so any view type is accepted for
        // this ID.
        viewSeparator = separator;
    }

    public final TextView getTvOrderDateAndInfo() {
        return tvOrderDateAndInfo;
    }

    public final TextView getTvOrderName() {
        return tvOrderName;
    }

    public final TextView getTvOrderStat() {
        return tvOrderStat;
    }

    public final TextView getTvOrderStatus() {
        return tvOrderStatus;
    }

    public final View getViewSeparator() {
        return viewSeparator;
    }

    /**
     * Every setter throws on null, so no getter returns null once construction has succeeded.
     */
    public final void setTvOrderDateAndInfo(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvOrderDateAndInfo = textView;
    }

    public final void setTvOrderName(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvOrderName = textView;
    }

    public final void setTvOrderStat(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvOrderStat = textView;
    }

    public final void setTvOrderStatus(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvOrderStatus = textView;
    }

    public final void setViewSeparator(final View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        viewSeparator = view;
    }
}
