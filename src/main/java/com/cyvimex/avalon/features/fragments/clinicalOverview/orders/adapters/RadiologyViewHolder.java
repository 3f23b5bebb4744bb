/*
 * Holds the name text, check-mark image and separator views of one radiology row. They are found
 * once by id in the constructor, so binding does not repeat the lookups, and the setters can
 * replace them later.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class RadiologyViewHolder extends RecyclerView.ViewHolder {
    private      TextView tvName;
    private      ImageView ivCheckMark;
    private View viewSeparator;

    public RadiologyViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.tvName);
        tvName = (TextView) findViewById;
        View checkMark = view.findViewById(R.id.ivCheckMark);
        ivCheckMark = (ImageView) checkMark;
        // The separator is kept as a plain View, so any view type in the layout works without a
        // cast.
        View separator = view.findViewById(R.id.viewSeparator);
        viewSeparator = separator;
    }

    public final ImageView getIvCheckMark() {
        return ivCheckMark;
    }

    public final TextView getTvName() {
        return tvName;
    }

    public final View getViewSeparator() {
        return viewSeparator;
    }

    public final void setIvCheckMark(ImageView imageView) {
        ivCheckMark = imageView;
    }

    public final void setTvName(TextView textView) {
        tvName = textView;
    }

    public final void setViewSeparator(View view) {
        viewSeparator = view;
    }
}
