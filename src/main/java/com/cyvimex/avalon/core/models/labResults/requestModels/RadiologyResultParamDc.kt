/*
 * Order and patient identifiers for a radiology result lookup.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

/**
 * The property names start with capitals, so Gson writes them as the JSON keys OrderId and
 * PatientId.
 */
data class RadiologyResultParamDc(
    var OrderId: String? = null,
    var PatientId: Int? = null
)
