/*
 * Carries one record of provider, location and resource details read from JSON by Gson, with each
 * property bound to an exact JSON key through the aliased SerializedName annotation and the nested
 * AddressInfo, LocationInfo, ReasonInfo and ResourceInfoDC objects decoded into their own types.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var defaulting to null, so a key missing from the JSON leaves null
 * instead of failing. Key matching is case-sensitive: subTitle and isSelected use camel-case keys
 * while the rest are capitalized. ActivationCode is typed Any?, so Gson fills it with whatever
 * JSON value arrives, such as a string, a Double or a map.
 */
data class GetProviderResourceListByLocationIdResult(
    @JsonKeyAnnotation("ActivationCode")
    var activationCode: Any? = null,
    @JsonKeyAnnotation("AddressInfo")
    var addressInfo: AddressInfo? = null,
    @JsonKeyAnnotation("Email")
    var email: String? = null,
    @JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @JsonKeyAnnotation("FullName")
    var fullName: String? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @JsonKeyAnnotation("LocationInfo")
    var locationInfo: LocationInfo? = null,
    @JsonKeyAnnotation("Npi")
    var npi: String? = null,
    @JsonKeyAnnotation("Password")
    var password: String? = null,
    @JsonKeyAnnotation("Phone")
    var phone: String? = null,
    @JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,
    @JsonKeyAnnotation("ProviderId")
    var providerId: Int? = null,
    @JsonKeyAnnotation("ReasonInfo")
    var reasonInfo: ReasonInfo? = null,
    @JsonKeyAnnotation("ResourceInfo")
    var resourceInfo: ResourceInfoDC? = null,
    @JsonKeyAnnotation("SpecialityId")
    var specialityId: Int? = null,
    @JsonKeyAnnotation("SurescriptId")
    var surescriptId: Int? = null,
    @JsonKeyAnnotation("Type")
    var type: String? = null,
    @JsonKeyAnnotation("UserId")
    var userId: Int? = null,
    @JsonKeyAnnotation("UserName")
    var userName: String? = null,
    @JsonKeyAnnotation("subTitle")
    var subTitle: String? = null,
    @JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = null,
    @JsonKeyAnnotation("ResourceProviderId")
    var resourceProviderId: Int? = null,
    @JsonKeyAnnotation("FormattedName")
    var formattedName: String? = null
)
