/*
 * Wraps a nullable list of GetSpecimenResult that Gson fills from the GetSpecimenListResult key.
 */
package com.cyvimex.avalon.core.models.tests

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class SpecimenListResult(

        @SerializedName("GetSpecimenListResult")
        var getSpecimenListResult: ArrayList<GetSpecimenResult>?
)
