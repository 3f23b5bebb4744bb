/*
 * Request body for a radiology result detail that bundles locale settings, the signed-in user and
 * the order and patient parameters.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

/**
 * Each part defaults to a new instance rather than null, and with no JsonKeyAnnotation Gson keys
 * each one by its property name.
 */
data class RadiologyResultDetailBody(
    var localizationSettings: LocalizationInfo? = LocalizationInfo(),
    var loggedInUser: LoggedInUser? = LoggedInUser(),
    var radiologyResultParamDc: RadiologyResultParamDc? = RadiologyResultParamDc()
)
