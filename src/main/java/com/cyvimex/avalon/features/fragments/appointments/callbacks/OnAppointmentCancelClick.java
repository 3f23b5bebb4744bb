/*
 * Callback with two actions, skip and submit, each given a non-null payload.
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

import androidx.annotation.NonNull;

public interface OnAppointmentCancelClick {

    void onSkipListener(@NonNull Object object);

    void onSubmitListener(@NonNull Object object);
}
