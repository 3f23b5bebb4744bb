/*
 * Wraps the HospitalizationComments JSON value, left untyped so any JSON shape deserializes.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class HospitalizationInfo(
    @JsonKeyAnnotation("HospitalizationComments")
    var hospitalizationComments: Any?
)
