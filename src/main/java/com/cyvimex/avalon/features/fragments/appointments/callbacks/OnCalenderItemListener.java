/*
 * Calendar callbacks. A tapped day or today arrives as a Calendar, while moving a page forward or
 * back carries no data.
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

import androidx.annotation.NonNull;

import java.util.Calendar;

public interface OnCalenderItemListener {

    void setOnDayClickListener(@NonNull Calendar calendar);

    void setOnTodayClickListener(@NonNull Calendar calendar);

    void setOnForwardPageChangeListener();

    void setOnPreviousPageChangeListener();
}
