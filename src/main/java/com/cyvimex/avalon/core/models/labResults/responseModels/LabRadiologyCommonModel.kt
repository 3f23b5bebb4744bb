/*
 * Holds one result row that lab and radiology lists share, with every property nullable and
 * defaulting to null.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import java.util.Date

/**
 * As a data class, equals and hashCode compare all fifteen properties, so rows differing only in
 * date are unequal.
 */
data class LabRadiologyCommonModel (
    var resultName: String? = null,
    var resultDate: String? = null,
    var criticality: String? = null,
    var resultType: String? = null,
    var orderNo: String? = null,
    var patientId: String? = null,
    var patientName: String? = null,
    var haveComments: Boolean? = null,
    var haveAttachment: Boolean? = null,
    var status: String? = null,
    var isAcknowledge: Boolean? = null,
    var isResultAcknowledged: Boolean? = null,
    var date : Date? = null,
    var orderedDate: String? = null,
    var resultDateSort: String? = null,
)
