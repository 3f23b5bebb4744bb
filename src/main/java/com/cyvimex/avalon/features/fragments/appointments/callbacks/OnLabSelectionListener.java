/*
 * Callback that delivers a selected lab location together with an untyped companion object.
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

import androidx.annotation.NonNull;

import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList;

public interface OnLabSelectionListener {
    void labSelectionListener(Object object, LabOrderLocationsList labOrderLocations);
}
