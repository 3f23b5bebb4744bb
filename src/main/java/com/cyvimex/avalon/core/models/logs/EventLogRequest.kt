package com.cyvimex.avalon.core.models.logs

import com.google.gson.annotations.SerializedName as m52

/**
 * Every field is a nullable var, so hashCode changes after mutation, and copy() shares the nested
 * objects instead of duplicating them. The property practice is tagged "PracticeName", unlike its
 * own name.
 */
data class EventLogRequest(
    @m52("Action")
    var action: String? = null,
    @m52("AvalonApp")
    var avalonApp: AvalonApp? = null,
    @m52("CreatedOn")
    var createdOn: String? = null,
    @m52("DateObject")
    var dateObject: DateObject? = null,
    @m52("Device")
    var device: Device? = null,
    @m52("EntityRef")
    var entityRef: String? = null,
    @m52("EntityType")
    var entityType: String? = null,
    @m52("HttpRequest")
    var httpRequest: HttpRequest? = null,
    @m52("Module")
    var module: String? = null,
    @m52("RequestData")
    var requestData: String? = null,
    @m52("Route")
    var route: String? = null,
    @m52("User")
    var user: User? = null,
    @m52("UserRole")
    var userRole: String? = null,
    @m52("PracticeName")
    var practice: String? = null,
    @m52("Server")
    var server: String? = null,
    @m52("UserName")
    var userName: String? = null
)
