/*
 * Models a referring provider record that Gson parses, mapping PascalCase JSON keys onto mutable
 * nullable properties, including nested location, reason and resource objects.
 */
package com.cyvimex.avalon.core.models.medication

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.ReasonInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it, so keys
 * absent from the JSON keep these defaults while explicit JSON nulls overwrite them.
 */
data class RefProviderData(
    @JsonKeyAnnotation("FirstName")
    var firstName: String? = "",
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = false,
    @JsonKeyAnnotation("IsNewRx")
    var isNewRx: Boolean? = false,
    @JsonKeyAnnotation("LastName")
    var lastName: String? = "",
    @JsonKeyAnnotation("LocationInfo")
    var locationInfo: LocationInfo? = LocationInfo(),
    @JsonKeyAnnotation("Phone")
    var phone: String? = "",
    @JsonKeyAnnotation("ProviderId")
    var providerId: Int? = 0,
    @JsonKeyAnnotation("ReasonInfo")
    var reasonInfo: ReasonInfo? = null,
    @JsonKeyAnnotation("ResourceInfo")
    var resourceInfo: ResourceInfoDC? = ResourceInfoDC(),
    @JsonKeyAnnotation("SurescriptId")
    var surescriptId: String? = ""
)
