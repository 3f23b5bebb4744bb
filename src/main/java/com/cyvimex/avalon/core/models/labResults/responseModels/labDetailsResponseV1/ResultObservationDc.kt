/*
 * Models one observation inside a lab result, held in ResultDc's observation list, with every
 * property a nullable var defaulting to null.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1

/**
 * isAdvisory and isCritical are typed Int rather than Boolean, so their values are numbers, not
 * true or false.
 */
data class ResultObservationDc(
    var ComponentId: Int? = null,
    var FlagId: Int? = null,
    var FlageName: String? = null,
    var IsObservationSelected: Boolean? = null,
    var ObservationComments: String? = null,
    var ObservationId: String? = null,
    var ObservationName: String? = null,
    var ObservationResult: String? = null,
    var OrderDetailId: Int? = null,
    var Range: String? = null,
    var UnitId: Int? = null,
    var UnitName: String? = null,
    var isAdvisory: Int? = null,
    var isCritical: Int? = null
)
