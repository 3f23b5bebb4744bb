/*
 * Holds one appointment row and looks up its nested slot list once, so AddAppointmentAdapter can
 * rebind the row on each reuse without searching the view tree again.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

public final class AddAppointmentViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final RecyclerView rvDateSlots;

    @NotNull
    public final RecyclerView getRvDateSlots() {
        return this.rvDateSlots;
    }

    public AddAppointmentViewHolder(@NotNull View view) {
        super(view);
        View it = view.findViewById(R.id.rvDateSlots);
        rvDateSlots = (RecyclerView) it;
    }
}
