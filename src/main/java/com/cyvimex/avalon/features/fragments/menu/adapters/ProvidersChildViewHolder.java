/*
 * Holds the three views of a menu row, each found once by ID when the holder is created: the
 * title, the icon, and a spacer that MenuAdapter shows only on the first row. A layout missing any
 * of these IDs fails in the constructor at the null check.
 */
package com.cyvimex.avalon.features.fragments.menu.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


public final class ProvidersChildViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvTitle;
    private final ImageView ivMenuIcon;
    private final View viewSpace;

    public ProvidersChildViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View child = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvTitle)");
        this.tvTitle = (TextView) child;
        child = view.findViewById(R.id.ivMenuIcon);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.ivMenuIcon)");
        this.ivMenuIcon = (ImageView) child;
        child = view.findViewById(R.id.viewSpace);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.viewSpace)");
        // Kept as a plain View because callers only change its visibility.
        this.viewSpace = child;
    }

    public final ImageView getIvMenuIcon() {
        return this.ivMenuIcon;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final View getViewSpace() {
        return this.viewSpace;
    }
}
