/*
 * Gson model of widget display options, mostly date and time picker settings such as format,
 * locale, hour and minute increments, and disabling weekdays or weekends.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Gson maps JSON keys by the annotation, so time24hr is read from time_24hr; every field defaults
 * to null when its key is absent, and the Any-typed minDate and maxDate take whatever generic type
 * Gson builds, such as a string.
 */
data class Widget(
    @JsonKeyAnnotation("allowInput")
    var allowInput: Boolean? = null,
    @JsonKeyAnnotation("disableWeekdays")
    var disableWeekdays: Boolean? = null,
    @JsonKeyAnnotation("disableWeekends")
    var disableWeekends: Boolean? = null,
    @JsonKeyAnnotation("displayInTimezone")
    var displayInTimezone: String? = null,
    @JsonKeyAnnotation("enableTime")
    var enableTime: Boolean? = null,
    @JsonKeyAnnotation("format")
    var format: String? = null,
    @JsonKeyAnnotation("hourIncrement")
    var hourIncrement: Int? = null,
    @JsonKeyAnnotation("locale")
    var locale: String? = null,
    @JsonKeyAnnotation("maxDate")
    var maxDate: Any? = null,
    @JsonKeyAnnotation("minDate")
    var minDate: Any? = null,
    @JsonKeyAnnotation("minuteIncrement")
    var minuteIncrement: Int? = null,
    @JsonKeyAnnotation("mode")
    var mode: String? = null,
    @JsonKeyAnnotation("noCalendar")
    var noCalendar: Boolean? = null,
    @JsonKeyAnnotation("time_24hr")
    var time24hr: Boolean? = null,
    @JsonKeyAnnotation("type")
    var type: String? = null,
    @JsonKeyAnnotation("useLocaleSettings")
    var useLocaleSettings: Boolean? = null
)
