/*
 * Holds the name text and check mark image of one row, looked up by id once when the holder is
 * built, so binding does not search the view tree again.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class OtherInfoListViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivCheckMark;
    private final TextView tvUsername;

    public OtherInfoListViewHolder(View view) {
        super(view);
        // The casts assume tvUsername is a TextView and ivCheckMark is an ImageView in the layout;
        // any other view type there throws ClassCastException when the holder is created.
        View findViewById = view.findViewById(R.id.tvUsername);
        this.tvUsername = (TextView) findViewById;
        View ivCheckMark = view.findViewById(R.id.ivCheckMark);
        this.ivCheckMark = (ImageView) ivCheckMark;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvUsername() {
        return this.tvUsername;
    }
}
