/*
 * View holder that looks up the tvSlotTime view once when the row is created, so binding code
 * reads it through the getter instead of searching the layout on every bind.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class SlotsViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvSlotTime;

    public SlotsViewHolder(final View view) {
        super(view);
        View slotTimeView = view.findViewById(R.id.tvSlotTime);
        tvSlotTime = (TextView) slotTimeView;
    }

    public final TextView getTvSlotTime() {
        return tvSlotTime;
    }
}
