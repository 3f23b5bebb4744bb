package com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse

import com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ReasonInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.google.gson.annotations.SerializedName as m52

/**
 * Every property has a default, so an instance can be built with no arguments. The defaults are
 * "", 0, false or a new object, so they cannot be told apart from real empty or zero values.
 * activationCode is the only nullable property: it starts as "", but callers must still handle
 * null.
 */
data class GetActiveLinkedProviderResult(
    @m52("ActivationCode")
    var activationCode: String? = "",
    @m52("AddressInfo")
    var addressInfo: AddressInfo = AddressInfo(),
    @m52("Email")
    var email: String = "",
    @m52("FirstName")
    var firstName: String = "",
    @m52("FormattedName")
    var formattedName: String = "",
    @m52("FullName")
    var fullName: String = "",
    @m52("IsActive")
    var isActive: Boolean = false,
    @m52("IsIdProofing")
    var isIdProofing: Boolean = false,
    @m52("IsNewRx")
    var isNewRx: Boolean = false,
    @m52("LastName")
    var lastName: String = "",
    @m52("LocationInfo")
    var locationInfo: LocationInfo = LocationInfo(),
    @m52("Npi")
    var npi: String = "",
    @m52("Password")
    var password: String = "",
    @m52("Phone")
    var phone: String = "",
    @m52("PracticeId")
    var practiceId: Int = 0,
    @m52("ProviderId")
    var providerId: Int = 0,
    @m52("ReasonInfo")
    var reasonInfo: ReasonInfo = ReasonInfo(),
    @m52("ResourceInfo")
    var resourceInfo: ResourceInfoDC = ResourceInfoDC(),
    @m52("ResourceProviderId")
    var resourceProviderId: Int = 0,
    @m52("SpecialityId")
    var specialityId: Int = 0,
    @m52("SurescriptId")
    var surescriptId: String = "",
    @m52("Title")
    var title: String = "",
    @m52("Type")
    var type: String = "",
    @m52("UserId")
    var userId: String = "",
    @m52("UserName")
    var userName: String = ""
)
