/*
 * Describes one linked provider as Gson reads it from JSON, with each field bound to a capitalised
 * key by @SerializedName. The nested address, location, reason and resource objects use the
 * appointments response models. Every parameter has a default, so Kotlin generates a no-argument
 * constructor that Gson can call, and keys missing from the payload keep those defaults.
 */
package com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse

import com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ReasonInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.google.gson.annotations.SerializedName

/**
 * activationCode is the only nullable String, though it too starts as an empty string. The other
 * Strings start empty, Int ids start at 0 and flags start false, so an unset id reads as 0. Every
 * field is var, so a parsed instance can be changed in place, and equals and copy cover all
 * fields.
 */
data class GetActiveLinkedProviderResult(
    @SerializedName("ActivationCode")
    var activationCode: String? = "",
    @SerializedName("AddressInfo")
    var addressInfo: AddressInfo = AddressInfo(),
    @SerializedName("Email")
    var email: String = "",
    @SerializedName("FirstName")
    var firstName: String = "",
    @SerializedName("FormattedName")
    var formattedName: String = "",
    @SerializedName("FullName")
    var fullName: String = "",
    @SerializedName("IsActive")
    var isActive: Boolean = false,
    @SerializedName("IsIdProofing")
    var isIdProofing: Boolean = false,
    @SerializedName("IsNewRx")
    var isNewRx: Boolean = false,
    @SerializedName("LastName")
    var lastName: String = "",
    @SerializedName("LocationInfo")
    var locationInfo: LocationInfo = LocationInfo(),
    @SerializedName("Npi")
    var npi: String = "",
    @SerializedName("Password")
    var password: String = "",
    @SerializedName("Phone")
    var phone: String = "",
    @SerializedName("PracticeId")
    var practiceId: Int = 0,
    @SerializedName("ProviderId")
    var providerId: Int = 0,
    @SerializedName("ReasonInfo")
    var reasonInfo: ReasonInfo = ReasonInfo(),
    @SerializedName("ResourceInfo")
    var resourceInfo: ResourceInfoDC = ResourceInfoDC(),
    @SerializedName("ResourceProviderId")
    var resourceProviderId: Int = 0,
    @SerializedName("SpecialityId")
    var specialityId: Int = 0,
    @SerializedName("SurescriptId")
    var surescriptId: String = "",
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Type")
    var type: String = "",
    @SerializedName("UserId")
    var userId: String = "",
    @SerializedName("UserName")
    var userName: String = ""
)
