/*
 * Holds the data for one child item: two optional text labels plus an optional slot for each kind
 * of clinical result. Each result kind has its own independent field, and several kinds pair an
 * unfiltered value with a filtered one.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HistoriesCountResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.LabResultDetailsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.RadiologyDetailsResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel

/**
 * Every property is a nullable var defaulting to null, so ChildItemsInfo() gives an empty holder
 * that callers fill in. As a data class, its equals, hashCode and copy cover all listed
 * properties, and copy shares the same result objects rather than cloning them. LinkedHashMap
 * keeps vitals groups in insertion order. Changing a property after using the object as a hash key
 * changes its hash.
 */
data class ChildItemsInfo(
   var name: String? = null,
   var subtitle: String? = null,

   var mPatientClinicalNotes: PatientClinicalNotesResult? = null,
   var mPatientClinicalNotesFiltered: PatientClinicalNotesResult? = null,

   var mPatientClinicalVital: PatientClinicalVitalListResult? = null,
   var mPatientClinicalVitalMap: LinkedHashMap<String, ArrayList<VitalsModel>>? = null,
   var mPatientVitalRanges: PatientVitalRangesModel? = null,

   var mLabResultDetails: LabResultDetailsResult? = null,
   var mLabResultDetailsFiltered: LabResultDetailsResult? = null,

   var mRadiologyDetails: RadiologyDetailsResult? = null,
   var mRadiologyDetailsFiltered: RadiologyDetailsResult? = null,

   var mProviderNoteAppointments: ProviderNoteAppointmentsResult? = null,

   var mHistoriesCount: HistoriesCountResult? = null,

   var mCurrentMedication: GetCurrentMedicationResultModel? = null,
   var mCurrentMedicationFiltered: ArrayList<GetCurrentMedicationResult>? = null,

   var mPatientAllergyList: GetPatientAllergyListResultModel? = null,

   var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null,
   var mPatientDiagnosesResultFiltered: PatientDiagnosesResultModel? = null,
)
