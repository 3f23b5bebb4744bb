/*
 * Unwraps a response whose single AddEditVitalSignsResult key holds the AddEditVitalSigns record,
 * or null when the key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.google.gson.annotations.SerializedName

data class AddEditVitalSignsResult(

    @SerializedName("AddEditVitalSignsResult")
    var addEditVitalSignsResult: AddEditVitalSigns? = null

)
