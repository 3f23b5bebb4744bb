/*
 * Holds the name text, check mark and separator views of one lab row, found by id once when the
 * row is inflated, so that LabsListAdapter can restyle them on each bind without searching the
 * view tree again.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class LabsListViewHolder extends RecyclerView.ViewHolder {
    private ImageView ivCheckMark;
    private TextView tvName;
    private View viewSeparator;

    public LabsListViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvName);
        this.tvName = (TextView) findViewById;
        View ivCheckMark = view.findViewById(R.id.ivCheckMark);
        this.ivCheckMark = (ImageView) ivCheckMark;
        // findViewById returns null when the layout has no viewSeparator view, which is why the
        // adapter checks this getter's result for null.
        View viewSeparator = view.findViewById(R.id.viewSeparator);
        this.viewSeparator = viewSeparator;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvName() {
        return this.tvName;
    }

    public final View getViewSeparator() {
        return this.viewSeparator;
    }

    public final void setIvCheckMark(ImageView imageView) {
        this.ivCheckMark = imageView;
    }

    public final void setTvName(TextView textView) {
        this.tvName = textView;
    }

    public final void setViewSeparator(View view) {
        this.viewSeparator = view;
    }
}
