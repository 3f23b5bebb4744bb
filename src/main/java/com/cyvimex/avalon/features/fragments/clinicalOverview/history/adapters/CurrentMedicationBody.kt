/*
 * Holds a medication type, a LoggedInUser and a patient id, with Gson mapping each property to the
 * JSON key named in its annotation.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property defaults to null, so a no-argument constructor exists and keys missing from the
 * JSON stay null.
 */
data class CurrentMedicationBody(

        @JsonKeyAnnotation("medicationType")
        var medicationType: Int? = null,

        @JsonKeyAnnotation("loggedInUser")
        var loggedInUser: LoggedInUser? = null,

        @JsonKeyAnnotation("patientId")
        var patientId: Int? = null
)
