/*
 * Mutable lab or radiology entry that reuses AddressInfo and Contact types from the appointments
 * and patient-search model packages.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody

import com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be filled field by
 * field, and isLab reads null, true or false.
 */
data class LabRadiologyModel(
    var address: AddressInfo? = null,
    var attachedDiagnosisType: String? = null,
    var billType: String? = null,
    var codingSystem: String? = null,
    var contact: Contact? = null,
    var id: Int? = null,
    var isActive: Boolean? = null,
    var isLab: Boolean? = null,
    var labType: String? = null,
    var name: String? = null,
    var type: String? = null
)
