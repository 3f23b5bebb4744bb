/*
 * Builds one event-log payload from flat strings plus nested AvalonApp, DateObject, Device,
 * HttpRequest and User objects, each serialized by Gson under its annotated key. Every property is
 * mutable and defaults to null, so a caller can create an empty instance and fill in only the
 * fields it has.
 */
package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName

/**
 * The practice property is written and read as PracticeName, so its JSON key differs from its
 * Kotlin name.
 */
data class EventLogRequest(
    @SerializedName("Action")
    var action: String? = null,
    @SerializedName("AvalonApp")
    var avalonApp: AvalonApp? = null,
    @SerializedName("CreatedOn")
    var createdOn: String? = null,
    @SerializedName("DateObject")
    var dateObject: DateObject? = null,
    @SerializedName("Device")
    var device: Device? = null,
    @SerializedName("EntityRef")
    var entityRef: String? = null,
    @SerializedName("EntityType")
    var entityType: String? = null,
    @SerializedName("HttpRequest")
    var httpRequest: HttpRequest? = null,
    @SerializedName("Module")
    var module: String? = null,
    @SerializedName("RequestData")
    var requestData: String? = null,
    @SerializedName("Route")
    var route: String? = null,
    @SerializedName("User")
    var user: User? = null,
    @SerializedName("UserRole")
    var userRole: String? = null,
    @SerializedName("PracticeName")
    var practice: String? = null,
    @SerializedName("Server")
    var server: String? = null,
    @SerializedName("UserName")
    var userName: String? = null
)
