/*
 * Gson fills each nullable property from its capitalised JSON key, and a missing key leaves that
 * property null. CalendarSettings is declared as a list of Any, so its entries arrive as Gson's
 * untyped maps and values.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SetDefaultCalendarResult (
        @JsonKeyAnnotation("CalendarSettings")
        var calendarSettings:ArrayList<Any>?=null,
        @JsonKeyAnnotation("CurrentDate")
        var currentDate:String?=null,
        @JsonKeyAnnotation("DefaultCalendarSettingId")
        var defaultCalendarSettingId:Int?=null,
        @JsonKeyAnnotation("LocationInfo")
        var locationInfo:LocationInfo?=null,
        @JsonKeyAnnotation("ProviderInfo")
        var providerInfo:ProviderInfo?=null,
        @JsonKeyAnnotation("ResourceInfo")
        var resourceInfo: ResourceInfoDC?=null
)
