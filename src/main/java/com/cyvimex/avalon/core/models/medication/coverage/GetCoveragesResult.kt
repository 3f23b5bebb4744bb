/*
 * Describes one coverage entry that Gson maps from PascalCase JSON keys; the ID properties typed
 * Any keep whatever JSON type arrives, which Gson yields as a string, number, map, list or
 * boolean.
 */
package com.cyvimex.avalon.core.models.medication.coverage

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * FormularyID and FormularyId are separate keys because the names are matched case-sensitively, so
 * each fills its own property and either can stay null; RequestDate stays an unparsed string.
 */
data class GetCoveragesResult(
    @JsonKeyAnnotation("AlternativeID")
    var alternativeID: Any?=null,
    @JsonKeyAnnotation("CopayID")
    var copayID: Any?=null,
    @JsonKeyAnnotation("CoverageID")
    var coverageID: Any?=null,
    @JsonKeyAnnotation("EntityIdentifier")
    var entityIdentifier: String?=null,
    @JsonKeyAnnotation("FormularyID")
    var formularyID: String?=null,
    @JsonKeyAnnotation("FormularyId")
    var formularyId: String?=null,
    @JsonKeyAnnotation("FormularyText")
    var formularyText: String?=null,
    @JsonKeyAnnotation("GroupID")
    var groupID: Any?=null,
    @JsonKeyAnnotation("IdentificationCode")
    var identificationCode: String?=null,
    @JsonKeyAnnotation("PBMMemberID")
    var pBMMemberID: String?=null,
    @JsonKeyAnnotation("PlanID")
    var planID: Any?=null,
    @JsonKeyAnnotation("RequestDate")
    var requestDate: String?=null,
    @JsonKeyAnnotation("ResponseID")
    var responseID: String?=null,
    @JsonKeyAnnotation("SubscriberID")
    var subscriberID: String?=null
)
