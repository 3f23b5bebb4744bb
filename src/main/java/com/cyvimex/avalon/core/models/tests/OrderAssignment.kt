/*
 * Holds one order-assignment record read from or written to JSON through Gson, with each property
 * bound to its capitalized JSON key by the aliased SerializedName annotation. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null. The
 * three properties typed Any keep whatever JSON value arrives, so callers must check its runtime
 * type before use.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Equality, hashCode and copy cover all nineteen properties; because they are var, changing one
 * after the instance is used as a map key or set member changes its hash.
 */
data class OrderAssignment (

    /* assign order by user  */
    @JsonKeyAnnotation("AssignedByUserID")
    var assignedByUserID: Int? = null,

    /* assign order to user  */
    @JsonKeyAnnotation("AssignedToID")
    var assignedToID: Int? = null,

    /* assign order to role  */
    @JsonKeyAnnotation("AssignedToRoleID")
    var assignedToRoleID: Int? = null,

    /* assigned to  */
    @JsonKeyAnnotation("AssignedToUser")
    var assignedToUser: String? = null,

    @JsonKeyAnnotation("AssignedToUserFName")
    var assignedToUserFName: String? = null,

    @JsonKeyAnnotation("AssignedToUserID")
    var assignedToUserID: Int? = null,

    @JsonKeyAnnotation("AssignedToUserLName")
    var assignedToUserLName: String? = null,

    @JsonKeyAnnotation("Comments")
    var comments: Any? = null,

    @JsonKeyAnnotation("FormattedUpdatedDate")
    var formattedUpdatedDate: Any? = null,

    /* true if assignments exist */
    @JsonKeyAnnotation("HasAssignment")
    var hasAssignment: Boolean? = null,

    @JsonKeyAnnotation("OrderDetailID")
    var orderDetailID: Int? = null,

    @JsonKeyAnnotation("OrderID")
    var orderID: Int? = null,

    @JsonKeyAnnotation("PatientID")
    var patientID: Int? = null,

    @JsonKeyAnnotation("PracticeID")
    var practiceID: Int? = null,

    @JsonKeyAnnotation("Reason")
    var reason: Any? = null,

    @JsonKeyAnnotation("RecordID")
    var recordID: Int? = null,

    @JsonKeyAnnotation("Type")
    var type: String? = null,

    @JsonKeyAnnotation("UpdatedByUserID")
    var updatedByUserID: Int? = null,

    @JsonKeyAnnotation("UpdatedDate")
    var updatedDate: String? = null

)
