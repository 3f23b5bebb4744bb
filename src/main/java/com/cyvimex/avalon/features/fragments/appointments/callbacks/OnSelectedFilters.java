/*
 * Callback fired when a filter choice completes, passing the picked item's text and the whole list
 * of filter models.
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

import com.cyvimex.avalon.core.models.appointments.AppointmentFiltersModel;

import java.util.ArrayList;

public interface OnSelectedFilters {
    void onSelectionComplete(String selectedItem, ArrayList<AppointmentFiltersModel> mCHeckList);
}
