/*
 * Wraps the payload under the top-level SetDefaultCalendarResult key, which stays null when
 * absent.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SetDefaultCalendarResultModel (
        @JsonKeyAnnotation("SetDefaultCalendarResult")
        var setDefaultCalendarResult: SetDefaultCalendarResult?=null)
