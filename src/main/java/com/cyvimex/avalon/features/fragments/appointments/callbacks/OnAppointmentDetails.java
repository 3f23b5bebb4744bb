/*
 * Reports a chosen value under a string key. AppointmentReasonsFragment sends "REASON" or
 * "PROVIDERS".
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface OnAppointmentDetails {
    void onAppointmentSave( @NonNull String key, @Nullable Object object);
}
