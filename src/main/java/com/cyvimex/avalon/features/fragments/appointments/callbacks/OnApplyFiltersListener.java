/*
 * Callback pair for filters: one call applies them and the other resets them, each with an id, a
 * view and a payload.
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnApplyFiltersListener {

    void onApplyFilters(int identifier, @NonNull View dependentView, @NonNull Object object);

    void onResetFilters(int identifier, @NonNull View dependentView, @NonNull Object object);

}
