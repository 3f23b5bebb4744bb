/*
 * Gson maps each property of this request body to a JSON key of the same name, grouping a patient
 * charge, the user and localization settings.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is mutable and defaults to null, so callers can build an empty instance and set
 * only what they have.
 */
data class superbilldetailrequest(

    @JsonKeyAnnotation("patientChargeDataContract"       ) var patientChargeDataContract      : PatientChargeDataContract?      = null,
    @JsonKeyAnnotation("userDataContract"                ) var userDataContract               : UserDataContract?               = null,
    @JsonKeyAnnotation("localizationSettings"            ) var localizationSettings           : LocalizationInfo?           = null

)
