/*
 * Carries one routing step of a task, each property filled by Gson from the capitalized JSON key
 * named in its annotation.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Absent keys leave properties null, dates stay raw strings, and routedToUserId is an Int while
 * routedByUserId is a String.
 */
data class RoutingDetail(
    @JsonKeyAnnotation("EndDate")
    var endDate: String? = null,
    @JsonKeyAnnotation("RouteDate")
    var routeDate: String? = null,
    @JsonKeyAnnotation("RoutedByUserFullName")
    var routedByUserFullName: String? = null,
    @JsonKeyAnnotation("RoutedByUserId")
    var routedByUserId: String? = null,
    @JsonKeyAnnotation("RoutedToUserFullName")
    var routedToUserFullName: String? = null,
    @JsonKeyAnnotation("RoutedToUserId")
    var routedToUserId: Int? = null,
    @JsonKeyAnnotation("Status")
    var status: String? = null
)
