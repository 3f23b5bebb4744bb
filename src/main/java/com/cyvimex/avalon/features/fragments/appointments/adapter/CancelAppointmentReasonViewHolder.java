/*
 * Holds the two views of a cancel-reason row, the reason text and its check mark. Both are found
 * once by id, so DisplayCancelReasonAdapter can set their text and visibility on each bind without
 * searching the row again.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class CancelAppointmentReasonViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivCheckMark;
    private final TextView tvReason;

    public CancelAppointmentReasonViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvReason);
        this.tvReason = (TextView) findViewById;
        View ivCheckMark = view.findViewById(R.id.ivCheckMark);
        this.ivCheckMark = (ImageView) ivCheckMark;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvReason() {
        return this.tvReason;
    }
}
