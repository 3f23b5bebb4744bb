package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

/**
 * Every field defaults to null; unlike the sibling bodies, none carries a SerializedName annotation.
 */
data class RefillsFollowUpRequestBody(
    var RefillRequestType: String? = null,
    var loggedInUser: LoggedInUser? = null,
    var pagerData: PagerData? = null,
    var patientId: Int? = null,
    var providerId: Int? = null,
    var localizationSettings: LocalizationInfo? = null
)
