/*
 * Finds the name text and check mark image of a filter row once, when FilterCommonAdapter creates
 * the holder, so binding reuses them instead of searching the view tree each time. Each lookup is
 * checked for null, so a row layout that lacks either id fails as soon as the holder is built.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


/**
 * Class act as a ViewHolder and bind data with views.
 */

public final class FilterCommonViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivCheckMark;
    private final TextView tvName;

    public FilterCommonViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View nameView = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.tvName)");
        this.tvName = (TextView) nameView;
        View checkMarkView = view.findViewById(R.id.ivCheckMark);
        Intrinsics.checkNotNullExpressionValue(checkMarkView, "view.findViewById(R.id.ivCheckMark)");
        this.ivCheckMark = (ImageView) checkMarkView;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvName() {
        return this.tvName;
    }
}
