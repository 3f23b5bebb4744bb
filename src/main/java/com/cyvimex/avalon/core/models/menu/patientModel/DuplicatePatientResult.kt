/*
 * Wraps the possible duplicate patients that Gson reads from a response object.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation
import java.util.ArrayList

/**
 * The list stays null, not empty, when its key is absent.
 */
data class DuplicatePatientResult (
    @JsonKeyAnnotation("GetPatientDuplicatesResult")
    var duplicatePatientResult: ArrayList<SearchPatientResult_>? = null
)
