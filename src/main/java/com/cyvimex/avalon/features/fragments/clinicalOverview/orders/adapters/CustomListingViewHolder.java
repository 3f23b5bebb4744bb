/*
 * Looks up the row's text, lower space and separator once, when the holder is made, so each bind
 * reuses these views through the getters instead of searching the row again. An id missing from
 * the inflated layout leaves its field, and its getter, null.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * One row of CustomTestListingAdapter (layout_custom_test_listing_item): the "code - name" text,
 * the space under it and the separator line.
 */
public final class CustomListingViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvTestInfo;
    private final Space spaceViewLower;
    private final View viewSeparator;

    public CustomListingViewHolder(final View view) {
        super(view);
        tvTestInfo = view.findViewById(R.id.tvTestInfo);
        spaceViewLower = view.findViewById(R.id.spaceViewLower);
        viewSeparator = view.findViewById(R.id.viewSeparator);
    }

    public final TextView getTvTestInfo() {
        return tvTestInfo;
    }

    public final Space getSpaceViewLower() {
        return spaceViewLower;
    }

    public final View getViewSeparator() {
        return viewSeparator;
    }
}
