/*
 * Holds the check-mark image and the name text of one override comment row, found by id once when
 * the holder is built. RefillCommentsAdapter switches the check mark's visibility and sets the
 * name's text and visibility through the getters. A missing id makes the constructor throw at once
 * instead of failing on a later bind.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


public final class RefillCommentsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivCheckMark;
    private final TextView tvName;

    public RefillCommentsViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.ivCheckMark);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ivCheckMark)");
        this.ivCheckMark = (ImageView) findViewById;
        View tvName = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "view.findViewById(R.id.tvName)");
        this.tvName = (TextView) tvName;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvName() {
        return this.tvName;
    }
}
