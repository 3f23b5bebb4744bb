/*
 * Carries a laboratory id, the LoggedInUser and a test name under fixed JSON keys for Gson. With
 * default Gson settings, null properties are left out when serialized, so a caller may set only
 * some fields.
 */
package com.cyvimex.avalon.core.models.orders

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class HotTestBody(
        @JsonKeyAnnotation("LaboratoryId")
        var laboratoryId: Int? = null,
        @JsonKeyAnnotation("loggedInUser")
        var loggedInUser: LoggedInUser? = null,
        @JsonKeyAnnotation("TestName")
        var testName: String? = null
){
        override fun toString(): String {
                return "HotTestBody(laboratoryId=$laboratoryId, loggedInUser=$loggedInUser, testName=$testName)"
        }
}
