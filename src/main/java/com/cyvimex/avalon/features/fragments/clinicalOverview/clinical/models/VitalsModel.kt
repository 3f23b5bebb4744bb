package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult

/**
 * One cell of the vitals card: the reading shown (title), the vital it belongs to (key, e.g. "BP",
 * "Temp", "Header", "Date"), the reading's date and, where the vital has them, its range and the
 * two blood-pressure halves. A data class: rows are compared by value.
 */
data class VitalsModel(
    var key: String? = null,
    var title: String? = null,
    var vitalDate: String? = null,
    var upperRange: String? = null,
    var lowerRange: String? = null,
    var sysBloodPressure: Int? = null,
    var diastolicBloodPressure: Int? = null,
    var patientClinicalVital: GetPatientClinicalVitalListResult? = null,
    // Normal blood pressure limits of this vitals row, from the row's own range info.
    var sysBloodPressureUpperRange: Double? = null,
    var sysBloodPressureLowerRange: Double? = null,
    var diastolicBloodPressureUpperRange: Double? = null,
    var diastolicBloodPressureLowerRange: Double? = null
)
