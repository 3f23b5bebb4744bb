/*
 * Models one lab result as a data class whose properties are all nullable vars defaulting to null,
 * so an instance can be built with any subset of fields set.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1

/**
 * Generated equals, hashCode and copy cover all fourteen properties, and copy is shallow, so a
 * copy shares the same observation and attachment lists.
 */
data class ResultDc(
    var AOERequired: Boolean? = null,
    var IsTestChecked: Boolean? = null,
    var ResultAttachmentDcList: List<Any>? = null,
    var ResultCode: String? = null,
    var ResultDate: String? = null,
    var ResultId: Int? = null,
    var ResultName: String? = null,
    var ResultObservationDcList: ArrayList<ResultObservationDc>? = null,
    var ResultObservationsChecked: Boolean? = null,
    var Status: String? = null,
    var isEditable: Boolean? = null,
    var isElectronic: Boolean? = null,
    var isExternal: Boolean? = null,
    var isResultCritical: Boolean? = null
)
