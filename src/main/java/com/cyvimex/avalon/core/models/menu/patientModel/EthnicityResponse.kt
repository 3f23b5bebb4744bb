/*
 * Wraps the ethnicity options that Gson reads from a response object; the list is null when its
 * key is absent.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation
import java.util.ArrayList

data class EthnicityResponse (
    @JsonKeyAnnotation("GetEthnicityListResult")
    var getEthnicityListResult: ArrayList<OtherInfoResponse>? = null)
