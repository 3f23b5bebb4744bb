package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse

/**
 * Kotlin-style constructors (named arguments, defaults) for the Java models the superbill screens
 * build. Unset fields take the Java classes' own defaults: null, and isSelected false.
 */
internal fun OtherInfoResponse(id: String? = null, isActive: Boolean? = null, name: String? = null,
                               formattedName: String? = null): OtherInfoResponse =
    OtherInfoResponse(id, isActive, name, formattedName, null, null, false, null, null)

internal fun LocationInfo(id: Int?, isActive: Boolean?, name: String?): LocationInfo =
    LocationInfo(id, isActive, name, null)

internal fun UserData(dbName: String?, practiceId: String?, serverName: String?, userId: String?): UserData =
    UserData(serverName, userId, dbName, practiceId)
