/*
 * Wraps the social-history detail payload; the field use-site target puts the key annotation on
 * the backing field, where Gson reads it.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientSocialHistoryDetailResult(
        @field:JsonKeyAnnotation("GetPatientSocialHistoryDetailResult")
        var getPatientSocialHistoryDetailResult: GetPatientSocialHistoryDetailResult?
)
