/*
 * Request body linking a patient to a PharmacyX; Gson maps each property to its PascalCase key,
 * and isDefault is sent as an Int.
 */
package com.cyvimex.avalon.core.models.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddPharmacyRequest(

    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsDefault")
    var isDefault: Int? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: String? = null,
    @JsonKeyAnnotation("Pharmacy")
    var pharmacy: PharmacyX? = null
)
