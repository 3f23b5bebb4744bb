/*
 * Caches the four child views of one custom-list row: the title text, the nested test list, the
 * separator and the arrow icon. CustomTestAdapter binds and toggles the row through these
 * references without looking the views up again.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTestViewHolder extends RecyclerView.ViewHolder {
    /**
     * CustomTestAdapter swaps this icon between the down and up drawables to show whether the
     * nested list is collapsed or expanded.
     */
    private ImageView ivArrowRight;
    private RecyclerView rvCustomListing;
    private TextView tvTestInfo;
    private View viewSeparator;

    public CustomTestViewHolder(final View view) {
        super(view);
        // Each lookup is checked for null, so a layout missing any of these IDs makes the
        // constructor throw instead of failing later at bind time.
        final View findViewById = view.findViewById(R.id.tvTestInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvTestInfo)");
        tvTestInfo = (TextView) findViewById;
        final View customListing = view.findViewById(R.id.rvCustomListing);
        Intrinsics.checkNotNullExpressionValue(customListing, "view.findViewById(R.id.rvCustomListing)");
        // This nested RecyclerView gets its layout manager and adapter from CustomTestAdapter when
        // the row expands, not here.
        rvCustomListing = (RecyclerView) customListing;
        final View separator = view.findViewById(R.id.viewSeparator);
        Intrinsics.checkNotNullExpressionValue(separator, "view.findViewById(R.id.viewSeparator)");
        viewSeparator = separator;
        final View arrowRight = view.findViewById(R.id.ivArrowRight);
        Intrinsics.checkNotNullExpressionValue(arrowRight, "view.findViewById(R.id.ivArrowRight)");
        ivArrowRight = (ImageView) arrowRight;
    }

    public final ImageView getIvArrowRight() {
        return ivArrowRight;
    }

    public final RecyclerView getRvCustomListing() {
        return rvCustomListing;
    }

    public final TextView getTvTestInfo() {
        return tvTestInfo;
    }

    public final View getViewSeparator() {
        return viewSeparator;
    }

    /**
     * Each setter rejects null through the parameter check, so the getters keep returning non-null
     * views after construction.
     */
    public final void setIvArrowRight(final ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        ivArrowRight = imageView;
    }

    public final void setRvCustomListing(final RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        rvCustomListing = recyclerView;
    }

    public final void setTvTestInfo(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvTestInfo = textView;
    }

    public final void setViewSeparator(final View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        viewSeparator = view;
    }
}
