/*
 * Wraps a generated view binding for the appointment options layout and uses its root as the item
 * view, so an adapter reaches the row's child views through getBinding.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.databinding.LayoutAppointmentOptionsBinding;

import org.jetbrains.annotations.NotNull;

public final class AppOptionsViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final LayoutAppointmentOptionsBinding binding;

    @NotNull
    public final LayoutAppointmentOptionsBinding getBinding() {
        return this.binding;
    }

    public AppOptionsViewHolder(@NotNull LayoutAppointmentOptionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
