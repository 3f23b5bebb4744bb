/*
 * Describes one patient row of a hotlist response, which Gson fills by matching each aliased
 * SerializedName key to its backing field. Nested name and ethnicity types come from this package,
 * and address, contact, provider and location types come from other model packages. Every property
 * is nullable with a null default, so callers must null-check.
 */
package com.cyvimex.avalon.core.models.patientManagement.hotlist

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Only the last three properties lack a key annotation, so Gson matches them by their own names;
 * as vars they can also be assigned after parsing.
 */
data class PatientHotlistResponseItem(
    @field:JsonKeyAnnotation("AccountNumber")
    var accountNumber: String? = null,
    @field:JsonKeyAnnotation("Address")
    var address: Address? = null,
    @field:JsonKeyAnnotation("DOB")
    var dOB: String? = null,
    @field:JsonKeyAnnotation("FormattedDOB")
    var formattedDOB: String? = null,
    @field:JsonKeyAnnotation("Email")
    var email: String? = null,
    @field:JsonKeyAnnotation("Ethnicity")
    var ethnicity: Ethnicity? = null,
    @field:JsonKeyAnnotation("ExternalSystemID")
    var externalSystemID: Any? = null,
    @field:JsonKeyAnnotation("Gender")
    var gender: String? = null,
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("LocationId")
    var locationId: Int? = null,
    @field:JsonKeyAnnotation("Name")
    var name: Name? = null,
    @field:JsonKeyAnnotation("PatientRaces")
    var patientRaces: Any? = null,
    @field:JsonKeyAnnotation("Phones")
    var phones: List<Any>? = null,
    @field:JsonKeyAnnotation("SSN")
    var sSN: String? = null,
    @field:JsonKeyAnnotation("SalesForceID")
    var salesForceID: Any? = null,
    var contact: Contact? = null,
    var providerInfo: OtherInfoResponse? = null,
    var locationInfo: LocationInfo? = null
)
