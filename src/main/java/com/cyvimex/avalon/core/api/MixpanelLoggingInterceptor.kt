/*
 * Records an analytics event for every HTTP call that passes through an OkHttp client and hands
 * the caller a response it can still read. `intercept` times `chain.proceed` and reads the whole
 * response body into a string. It then maps the URL to an event name and module through
 * `getEventNameFromUrl` and builds a property object. That object combines the timing, request
 * size and status code with user, practice and network details read from `ActivityLogSingleton`,
 * and it is passed to `mixpanel.track`. The body read for logging can be read only once, so
 * `intercept` re-encodes the saved string into a fresh body before returning. One piece of state
 * is shared across calls: the public IP address. It is fetched in the background when the
 * interceptor is built, and every later `intercept` reads it, leaving the property out until the
 * fetch has finished successfully.
 */
package com.cyvimex.avalon.core.api

import android.content.Context
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Constructing an instance starts a background network request for the public IP address at once
 * (see `init`). The `context` is used only to look up the Wi-Fi address for each logged call, and
 * `mixpanel` receives one `track` call per intercepted response.
 */
class MixpanelLoggingInterceptor(private val mixpanel: MixpanelAPI, private val context: Context) : Interceptor {

    /**
     * Written by the coroutine started in `fetchPublicIpAddress` and read by every `intercept`. It
     * stays null until the first lookup completes, and a later failed lookup sets it back to null,
     * so the "Public IP Address" property can appear and disappear between calls.
     */
    private var publicIpAddress: String? = null

    init {
        // Runs as soon as the interceptor is created, so the lookup usually overlaps the app's
        // first requests. Calls that finish before it completes are logged without a public IP.
        fetchPublicIpAddress()
    }

    /**
     * Serialises a request body into an in-memory okio `Buffer` and decodes the bytes as UTF-8,
     * whatever charset the body declares. `writeTo` streams the body's content, so calling this on
     * a body that can be written only once would leave nothing for the network call.
     */
    private fun bodyToString(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    // Returns the value stored under the given key in a JSON string, or null
    private fun extractKeyValue(json: String, key: String): String? {
        // Parses the whole string on every call. A missing key returns null through the `has`
        // check, and text that is not a JSON object makes the constructor throw, which the catch
        // below also turns into null. A caller cannot tell "key absent" from "not JSON".
        return try {
            val jsonObject = JSONObject(json)
            if (jsonObject.has(key)) {
                jsonObject.getString(key)
            } else {
                null
            }
        } catch (e: Exception) {
            // If there's an exception, return null as default
            null
        }
    }


    /**
     * Maps a full request URL (scheme, host, path and query) to a pair whose first value is the
     * event name given to `mixpanel.track` and whose second value is the module stored under
     * "Module". Branches are tested from top to bottom and the first hit wins, so a new entry
     * whose text is also found inside a longer path must sit after that longer entry. The
     * `contains` checks are case-sensitive substring tests. The `Regex` branches near the end run
     * only when no substring matched, and they must match the entire URL.
     */
    private fun getEventNameFromUrl(url: String): Pair<String, String> {
        return when {
            // Because `contains` looks anywhere in the string, a query string or extra path after
            // the endpoint does not stop a match. For example,
            // ".../SchedulerManagement.svc/GetPatientAppointmentListByDate?date=x" still selects
            // this branch.
            url.contains("/Scheduler/SchedulerManagement.svc/GetPatientAppointmentListByDate") -> {
                Pair("GetPatientAppointmentListByDate", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/CheckAppointmentExist") -> {
                Pair("CheckAppointmentExist", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/GetDefaultCalendar") -> {
                Pair("GetDefaultCalendar", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/GetSchedulerAvailableSlotsOnDemand") -> {
                Pair("GetSchedulerAvailableSlotsOnDemand", "Appointment")
            }
            // The same event name, "GetPatientBalance", is produced again further down for
            // "/api/PatientAccount/GetAllBalance/" but with the module "Clinical". The two calls
            // can be told apart only by their module value.
            url.contains("/Scheduler/SchedulerManagement.svc/GetPatientBalance") -> {
                Pair("GetPatientBalance", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/GetSchedulerAppointmentReasons") -> {
                Pair("GetSchedulerAppointmentReasons", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/AddReason") -> {
                Pair("AddReason", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/GetAppointmentDuration") -> {
                Pair("GetAppointmentDuration", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/GetAppointmentStatus") -> {
                Pair("GetAppointmentStatus", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/AddEditAppointment") -> {
                Pair("AddEditAppointment", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/ChangeAppointmentStatus") -> {
                Pair("ChangeAppointmentStatus", "Appointment")
            }
            url.contains("/Scheduler/SchedulerManagement.svc/GetPatientAllAppointments") -> {
                Pair("GetPatientAllAppointments", "Appointment")
            }
            url.contains("/Provider/ProviderManagement.svc/GetActiveLinkedProviderList") -> {
                Pair("GetActiveLinkedProviderList", "Appointment")
            }
            url.contains("/Practice/PracticeManagement.svc/GetLocation") -> {
                Pair("GetLocation", "Patient-Demographics")
            }
            url.contains("/Practice/PracticeManagement.svc/GetPracticeSettings") -> {
                Pair("GetPracticeSettings", "Login")
            }
            url.contains("/Provider/ProviderManagement.svc/GetProviderResourceListByLocationId") -> {
                Pair("GetProviderResourceListByLocationId", "Patient-Demographics")
            }
            url.contains("/Provider/ProviderManagement.svc/SearchReferringProvider") -> {
                Pair("SearchReferringProvider", "Patient-Demographics")
            }
            url.contains("/Provider/ProviderManagement.svc/GetERXProviderList") -> {
                Pair("GetERXProviderList", "Patient-Demographics")
            }
            url.contains("/Provider/ProviderManagement.svc/GetSupervisingProviders") -> {
                Pair("GetSupervisingProviders", "Patient-Demographics")
            }
            url.contains("/Provider/ProviderManagement.svc/GetProviderLocation") -> {
                Pair("GetProviderLocation", "Patient-Demographics")
            }
            url.contains("/Provider/ProviderManagement.svc/GetProviderByUserId") -> {
                Pair("GetProviderByUserId", "Patient-Demographics")
            }

            url.contains("/Patient/PatientManagement.svc/SearchPatientIntellisense") -> {
                Pair("SearchPatientIntellisense", "Search Patient")
            }
            url.contains("/Patient/PatientManagement.svc/AdvanceSearchPatient") -> {
                Pair("AdvanceSearchPatient", "Advance Search Patient")
            }
            // This is a lower-case "kiosk" path, and `contains` is case-sensitive. A URL written
            // "/api/Kiosk/patients/HotList" would not reach this branch.
            url.contains("/api/kiosk/patients/HotList") -> {
                Pair("GetHotList", "Search Patient")
            }
            url.contains("/Patient/PatientManagement.svc/GetPatientDetailsById") -> {
                Pair("GetPatientDetailsById", "Patient-Demographics")
            }
            url.contains("/Patient/PatientManagement.svc/GetPatientDuplicates") -> {
                Pair("GetPatientDuplicates", "Patient-Demographics")
            }
            url.contains("/Patient/PatientManagement.svc/GetDefaultPatientProfile") -> {
                Pair("GetDefaultPatientProfile", "Patient-Demographics")
            }
            url.contains("/api/Kiosk/Settings/Patient-Profile-Settings") -> {
                Pair("GetPatientProfileSettings", "Patient-Demographics")
            }
            url.contains("/Patient/PatientManagement.svc/UpdatePatient") -> {
                Pair("UpdatePatientProfile", "Patient-Demographics")
            }
            url.contains("/Patient/PatientManagement.svc/RegisterPatient") -> {
                Pair("RegisterPatient", "Register Patient")
            }
            url.contains("/Patient/PatientManagement.svc/GetLanguageList") -> {
                Pair("GetLanguageList", "Patient-Demographics")
            }
            url.contains("/Patient/PatientManagement.svc/GetRaceList") -> {
                Pair("GetRaceList", "Patient-Demographics")
            }
            url.contains("/Patient/PatientManagement.svc/GetEthnicityList") -> {
                Pair("GetEthnicityList", "Patient-Demographics")
            }

            url.contains("/DocumentManagement/DocumentManagement.svc/InsertImage") -> {
                Pair("InsertImage", "Document")
            }
            url.contains("/DocumentManagement/DocumentManagement.svc/UpdateImage") -> {
                Pair("UpdateImage", "Document")
            }
            url.contains("/DocumentManagement/DocumentManagement.svc/GetDocumentById") -> {
                Pair("GetDocumentById", "Document")
            }
            // This pattern has no leading slash, so it matches the folder path under any prefix,
            // unlike the neighbouring Document entries.
            url.contains("DocumentManagement/DocumentManagement.svc/AddEditDocumentInRespectiveFolder") -> {
                Pair("AddEditDocumentInRespectiveFolder", "Document")
            }
            url.contains("/DocumentManagement/DocumentManagement.svc/GetPatientFilesWithCompleteFolderStructure") -> {
                Pair("GetPatientFilesWithCompleteFolderStructure", "Document")
            }
            url.contains("/DocumentManagement/DocumentManagement.svc/GetDocumentThumbNailById") -> {
                Pair("GetDocumentThumbNailById", "Document")
            }
            url.contains("/DocumentManagement/DocumentManagement.svc/GetImage") -> {
                Pair("GetImage", "Document")
            }
            url.contains("/AvalonHubv2.1/PracticeUserData.svc/InsertUserAgreement") -> {
                Pair("InsertUserAgreement", "Document")
            }
            url.contains("/Notes/ProviderNotesManagement.svc/GetVisitReasons") -> {
                Pair("GetVisitReasons", "Provider Note")
            }
            url.contains("/Insurance/InsuranceManagement.svc/GetPatientDefaultPlanList") -> {
                Pair("GetPatientDefaultPlanList", "Insurance")
            }
            url.contains("/Insurance/InsuranceManagement.svc/GetInsurancesDetailedList") -> {
                Pair("GetInsurancesDetailedList", "Insurance")
            }
            url.contains("/Insurance/InsuranceManagement.svc/GetPayerAddresses") -> {
                Pair("GetPayerAddresses", "Insurance")
            }
            url.contains("/Insurance/InsuranceManagement.svc/AddInsurance") -> {
                Pair("AddInsurance", "Insurance")
            }
            url.contains("/Insurance/InsuranceManagement.svc/UpdateInsurance") -> {
                Pair("UpdateInsurance", "Insurance")
            }

            url.contains("/Insurance/InsuranceManagement.svc/GetClaimFileIndicatorList") -> {
                Pair("GetClaimFileIndicatorList", "Insurance")
            }

            // A URL for "GetPayerAddresses" does not contain "GetPayers", so the earlier branch
            // and this one never overlap. The event is reported under the different name
            // "GetPayerList".
            url.contains("/Insurance/InsuranceManagement.svc/GetPayers") -> {
                Pair("GetPayerList", "Insurance")
            }
            url.contains("/Insurance/InsuranceManagement.svc/GetRelationLookUp") -> {
                Pair("GetRelationLookUp", "Insurance")
            }
            url.contains("/AvalonHubv2.1/PracticeUserData.svc/InsertAvalonUserFeedback") -> {
                Pair("UserFeedback", "Login")
            }
            url.contains("/EDI/EligibilityManagement.svc/GetEnquiryDetail") -> {
                Pair("GetEnquiryDetail", "Appointment")
            }
            url.contains("/EDI/EligibilityManagement.svc/DoEligibilityInquiry") -> {
                Pair("DoEligibilityInquiry", "Appointment")
            }
            // Only the "v1" form of the charge list path is recognised. A path ending exactly in
            // "GetPatientChargeList" without the suffix would fall through to later branches or to
            // "unknown_event".
            url.contains("/Billing/ChargeCaptureManagement.svc/GetPatientChargeListv1") -> {
                Pair("GetPatientChargeList", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/GetPatientChargeById") -> {
                Pair("GetPatientChargeById", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/GetESuperBillDetailByNoteID") -> {
                Pair("GetESuperBillDetailByNoteID", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/GetSuperbillProviderList") -> {
                Pair("GetSuperbillProviderList", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/GetEsuperbillLastVisit") -> {
                Pair("GetEsuperbillLastVisit", "Superbills")
            }
            // The order of these two branches matters. ".../GetTemplateDetailList" also contains
            // ".../GetTemplateDetail", so if the shorter check came first every list request would
            // be logged as "GetTemplateDetail". As the branches stand, the list URL stops here
            // with ("GetTemplateDetailList", "Superbills").
            url.contains("/Billing/ChargeCaptureManagement.svc/GetTemplateDetailList") -> {
                Pair("GetTemplateDetailList", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/GetTemplateDetail") -> {
                Pair("GetTemplateDetail", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/VerifyCPTCode") -> {
                Pair("VerifyCPTCode", "Superbills")
            }
            // The lower-case "getCPTProgramList" in the path must match the URL exactly, while the
            // event name is reported with a capital "G".
            url.contains("/Billing/ChargeCaptureManagement.svc/getCPTProgramList") -> {
                Pair("GetCPTProgramList", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/GetAssociatedModifiers") -> {
                Pair("GetAssociatedModifiers", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/CalculateCptAmount") -> {
                Pair("CalculateCptAmount", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/SearchModifier") -> {
                Pair("SearchModifier", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/AddEditPatientCharge") -> {
                Pair("AddEditPatientCharge", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/ReviewAddendum") -> {
                Pair("ReviewAddendum", "Superbills")
            }
            url.contains("/Billing/ChargeCaptureManagement.svc/SaveAddendum") -> {
                Pair("SaveAddendum", "Superbills")
            }
            // The path is matched in lower-case "getOrderResultsv1" but logged as
            // "GetOrderResultsv1". The same case-sensitivity applies to "updateallergystatus"
            // further down.
            url.contains("/Notes/OrderResultManagement.svc/getOrderResultsv1") -> {
                Pair("GetOrderResultsv1", "Orders")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetLabResultDetailbyIDv1") -> {
                Pair("GetLabResultDetailbyIDv1", "Results")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetResultRadiologyDetailsByIdv1") -> {
                Pair("GetResultRadiologyDetailsByIdv1", "Results")
            }
            url.contains("/Notes/OrderResultManagement.svc/AddResultLog") -> {
                Pair("AddResultLog", "Results")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetUserList") -> {
                Pair("GetUserList", "Results")
            }

            // The literal "/0/" segment means only requests that carry 0 at that position are
            // named here. Other values fall through to the later branches.
            url.contains("/api/Avalon/Task/UserRole/GetLocationBasedUserRolesList/0/") -> {
                Pair("GetLocationBasedUserRolesList", "Task")
            }

            url.contains("/Notes/OrderResultManagement.svc/AddEditResultAssignment") -> {
                Pair("AddEditResultAssignment", "Results")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetPatientLabResults") -> {
                Pair("GetPatientLabResults", "Results")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetPatientRadiologyResults") -> {
                Pair("GetPatientRadiologyResults", "Results")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetLaboratoryList") -> {
                Pair("GetLaboratoryList", "Orders")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetLabTestHotList") -> {
                Pair("GetLabTestHotList", "Orders")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetRadiologyHotList") -> {
                Pair("GetRadiologyHotList", "Orders")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetLabTestCustomList") -> {
                Pair("GetLabTestCustomList", "Orders")
            }

            url.contains("/Notes/OrderResultManagement.svc/GetRadiologyOrderCustomList") -> {
                Pair("GetRadiologyOrderCustomList", "Orders")
            }

            url.contains("/Notes/OrderResultManagement.svc/GetLabTestMasterList") -> {
                Pair("GetLabTestMasterList", "Orders")
            }

            url.contains("/Notes/OrderResultManagement.svc/GetRadiologyMasterList") -> {
                Pair("GetRadiologyMasterList", "Orders")
            }
            url.contains("/Notes/OrderResultManagement.svc/GetSpecimenList") -> {
                Pair("GetSpecimenList", "Orders")
            }

            url.contains("/Notes/OrderResultManagement.svc/GetLabOrderLookup") -> {
                Pair("GetLabOrderLookup", "Orders")
            }

            url.contains("/Notes/OrderResultManagement.svc/GetLabOrderLocationsList") -> {
                Pair("GetLabOrderLocationsList", "Orders")
            }

            url.contains("/Notes/OrderResultManagement.svc/GetRadiologyLabList") -> {
                Pair("GetRadiologyLabList", "Orders")
            }
            url.contains("/AvalonCloud/AvalonCloudManagement.svc/GetUserRights") -> {
                Pair("GetUserRights", "Login")
            }
            url.contains("/ERX/ERXManagement.svc/GetCurrentMedication") -> {
                Pair("GetCurrentMedication", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/GetMedicationHotList") -> {
                Pair("GetMedicationHotList", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/GetMedicationMasterList") -> {
                Pair("GetMedicationMasterList", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/GetMedicationDropDowns") -> {
                Pair("GetMedicationDropDowns", "Medications")
            }

            url.contains("/api/medications/sigs") -> {
                Pair("GetMedicationSIGList", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/AddEditPatientMedication") -> {
                Pair("AddEditPatientMedication", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/SearchPharmacy") -> {
                Pair("SearchPharmacy", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/GetPreferredPharmacyList") -> {
                Pair("GetPreferredPharmacies", "Medications")
            }

            url.contains("/api/medications/Interaction") -> {
                Pair("CheckMedicationInteraction", "Medications")
            }

            url.contains("/api/medications/SaveSig") -> {
                Pair("SaveSig", "Medications")
            }

            url.contains("/api/medications/Delete") -> {
                Pair("DeletePatientMedication", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/GetRefillRequestByType") -> {
                Pair("GetRefillRequestByType", "Refills")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientDiagnoses") -> {
                Pair("GetPatientDiagnoses", "Diagnosis")
            }

            url.contains("/Allergy/AllergyManagement.svc/GetPatientAllergyListv1") -> {
                Pair("GetPatientAllergyListv1", "Allergies")
            }

            url.contains("/ERX/ERXManagement.svc/AccpetRefillRequest") -> {
                Pair("AcceptRefill", "Refills")
            }

            url.contains("/ERX/ERXManagement.svc/RejectRefillRequest") -> {
                Pair("RejectRefill", "Refills")
            }

            url.contains("/ERX/ERXManagement.svc/RejectReasonLookup") -> {
                Pair("RejectReasonLookup", "Refills")
            }

            url.contains("/ERX/ERXManagement.svc/GetOverrideCommentsList") -> {
                Pair("OverrideInteractionComments", "Medications")
            }

            url.contains("/EDI/EligibilityManagement.svc/GetPMBList") -> {
                Pair("GetPMBList", "Medications")
            }

            url.contains("/EDI/EligibilityManagement.svc/GetSureScriptEligibilityResponse") -> {
                Pair("CheckPatientEligibility", "Medications")
            }

            url.contains("/ERX/ERXManagement.svc/AssociateRefillPatient") -> {
                Pair("LinkPatientWithRefill", "Refills")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientVitalRanges") -> {
                Pair("GetPatientVitalRanges", "Vitals")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetProviderNoteAppointments") -> {
                Pair("GetProviderNoteAppointments", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/DiscontinueMedications") -> {
                Pair("DiscontinuePatientMedication", "Medications")
            }
            url.contains("/ERX/ERXManagement.svc/GetNewRxActivityListv2") -> {
                Pair("GetNewRxActivityList", "eRx")
            }

            url.contains("/Formulary/InteropFormularyService.svc/Rest/GetCoverages") -> {
                Pair("GetCoverages", "Medications")
            }

            url.contains("/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalNotesv1") -> {
                Pair("GetPatientClinicalNotes", "Provider Note")
            }

            url.contains("/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalVitalList") -> {
                Pair("GetPatientClinicalVitalList", "Vitals")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientClinicalNoteById") -> {
                Pair("GetPatientClinicalNoteById", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetSignOffReasons") -> {
                Pair("GetSignOffReasons", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/SavePatientClinicalNote") -> {
                Pair("SavePatientClinicalNote", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/UpdateSignOffText") -> {
                Pair("UpdateSignOffText", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/UpdateAppendText") -> {
                Pair("UpdateAppendText", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/AddEditVitalSigns") -> {
                Pair("AddEditVitalSigns", "Vitals")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/updateallergystatus") -> {
                Pair("UpdateAllergiesStatus", "Allergies")
            }

            url.contains("/Allergy/AllergyManagement.svc/GetAllergiesHotList") -> {
                Pair("GetAllergiesHotList", "Allergies")
            }

            url.contains("/Allergy/AllergyManagement.svc/UpdateNKDAStatus") -> {
                Pair("UpdateNKDAStatus", "Allergies")
            }

            url.contains("/Allergy/AllergyManagement.svc/GetPracticeAllergiesCustomList") -> {
                Pair("GetPracticeAllergiesCustomList", "Allergies")
            }

            url.contains("/Allergy/AllergyManagement.svc/GetAllergyReactions") -> {
                Pair("GetAllergyReactions", "Allergies")
            }

            url.contains("/Allergy/AllergyManagement.svc/AddPatientAllergies") -> {
                Pair("AddPatientAllergies", "Allergies")
            }

            url.contains("/Allergy/AllergyManagement.svc/SearchAllergies") -> {
                Pair("SearchAllergies", "Allergies")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/ChangePatientDiagnosisStatus") -> {
                Pair("ChangePatientDiagnosisStatus", "Diagnosis")
            }

            // These billing-service searches for ICD, PFT and CPT codes are grouped under the
            // "Diagnosis" module, not "Superbills" like the other ChargeCapture endpoints above.
            url.contains("/Billing/ChargeCaptureManagement.svc/SearchICDv1") -> {
                Pair("SearchICDv1", "Diagnosis")
            }

            url.contains("/Billing/ChargeCaptureManagement.svc/SearchPFT") -> {
                Pair("SearchPFT", "Diagnosis")
            }

            url.contains("/Billing/ChargeCaptureManagement.svc/SearchCPT") -> {
                Pair("SearchCPT", "Diagnosis")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/AddEditPatientDiagnosis") -> {
                Pair("AddEditPatientDiagnosis", "Diagnosis")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetHistoriesCount") -> {
                Pair("GetHistoriesCount", "History")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientMedicalHistory") -> {
                Pair("GetPatientMedicalHistory", "History")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientFamilyHistoryDetail") -> {
                Pair("GetPatientFamilyHistoryDetail", "History")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientSurgeryHistoryDetail") -> {
                Pair("GetPatientSurgeryHistoryDetail", "History")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientSocialHistoryDetail") -> {
                Pair("GetPatientSocialHistoryDetail", "History")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetPatientBirthHistory") -> {
                Pair("GetPatientBirthHistory", "History")
            }

            url.contains("/History/ClinicalReviewHistoryManagement.svc/GetPatientHistory") -> {
                Pair("GetPatientHistory", "History")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetProviderCases") -> {
                Pair("GetProviderCases", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetAllDeliverStatement") -> {
                Pair("GetAllDeliverStatement", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/GetLocalizedNoteTime") -> {
                Pair("GetLocalizedNoteTime", "Provider Note")
            }

            url.contains("/Notes/ProviderNotesManagement.svc/AddPatientCase") -> {
                Pair("AddPatientCase", "Provider Note")
            }

            url.contains("/User/UserManagement.svc/ResetPassword") -> {
                Pair("ResetUserPassword", "Login")
            }

            url.contains("/User/UserManagement.svc/GetUserSecretQuestion") -> {
                Pair("GetUserSecretQuestion", "Login")
            }

            url.contains("/User/UserManagement.svc/VerifyUserSecretQuestion") -> {
                Pair("VerifyUserSecretQuestion", "Login")
            }

            url.contains("/Scheduler/SchedulerManagement.svc/GetCancelAppointmentReasonList") -> {
                Pair("GetCancelAppointmentReasonList", "Appointment")
            }

            url.contains("/Scheduler/SchedulerManagement.svc/AddAppointmentCancelReason") -> {
                Pair("AddAppointmentCancelReason", "Appointment")
            }

            url.contains("/api/Application/Resources/Person-Relationships") -> {
                Pair("GetPersonRelationships", "Patient-Demographics")
            }

            url.contains("/api/Kiosk/Application/Resources/Pharmacies") -> {
                Pair("GetPharmaciesList", "Patient-Demographics")
            }

            url.contains("/api/Kiosk/Patients/Preferences/Add-Pharmacy") -> {
                Pair("AddPharmacy", "Patient-Demographics")
            }

            // "/api/RadiologyOrder/SaveOrder" does not contain "/api/SaveOrder", so radiology
            // saves skip this branch and reach their own entry below.
            url.contains("/api/SaveOrder") -> {
                Pair("AddLabOrder", "Orders")
            }

            url.contains("/api/UpdateLabOrder") -> {
                Pair("UpdateLabOrder", "Orders")
            }

            url.contains("/api/RadiologyOrder/SaveOrder") -> {
                Pair("AddEditRadiologyOrder", "Orders")
            }

            url.contains("/api/RadiologyOrder/UpdateRadiologyOrder") -> {
                Pair("UpdateRadiologyOrder", "Orders")
            }
            url.contains("/api/OrderResult/GetABN") -> {
                Pair("GetABNforLabCorp", "Orders")
            }
            url.contains("/api/UserPreferences") -> {
                Pair("GetUserPreference", "Login")
            }
            url.contains("/api/medications/Resend") -> {
                Pair("ResendERX", "Medications")
            }
            url.contains("/api/Account/Authenticate") -> {
                Pair("Authenticate", "Login")
            }
            // `contains` is case-sensitive, so the removal path ".../Notification/Device/Remove"
            // (capital D) does not match this lower-case "device" check. It reaches the next
            // branch instead.
            url.contains("/api/Notification/device") -> {
                Pair("RegisterDeviceForNorifications", "TaskNotifciation")
            }
            url.contains("/Notification/api/Notification/Device/Remove") -> {
                Pair("UnregisterDeviceForNotifications", "TaskNotifciation")
            }
            url.contains("/api/Notification/settings/avalon/task/") -> {
                Pair("GetNotificationSettings", "TaskNotifciation")
            }
            url.contains("/api/settings/locale-settings") -> {
                Pair("GetLocalSettings", "Login")
            }
            url.contains("/api/Avalon/GetLabOrderHeaders") -> {
                Pair("GetLabOrderHeaders", "Orders")
            }
            url.contains("/api/ResultAssignmentReasons") -> {
                Pair("ResultAssignmentReasons", "Results")
            }
            // This has no path prefix at all, so any URL with this text anywhere, including in a
            // query parameter, is logged as "SaveDeviceLogging".
            url.contains("SaveDeviceLogging") -> {
                Pair("SaveDeviceLogging", "Login")
            }
            // This "CategoryInfo" URL would not match the "api/Avalon/Task/User/AssignedToMe/"
            // check below, because that path has "Avalon/" between "api/" and "Task". So these two
            // branches do not depend on their order.
            url.contains("api/Task/User/AssignedToMe/CategoryInfo") -> {
                Pair("GetTaskCategoryInfo", "Task")
            }

            url.contains("api/Avalon/Task/User/AssignedToMe/") -> {
                Pair("GetAssignedToMeTaskList", "Task")
            }

            url.contains("api/Avalon/Task/User/AssignedByMe/") -> {
                Pair("GetAssignedByMeTaskList", "Task")
            }
            url.contains("api/Task/TaskType/Types") -> {
                Pair("GetTasksWithType", "Task")
            }
            url.contains("/api/PatientAccount/GetAllBalance/") -> {
                Pair("GetPatientBalance", "Clinical")
            }
            url.contains("/api/kiosk/patients/setPreferences") -> {
                Pair("GetUserPreference", "Clinical")
            }
            url.contains("/api/OrderResult/GetMissingInfoOnSign") -> {
                Pair("GetMissingInfoOnSignOrder", "Orders")
            }
            url.contains("/api/OrderResult/AddMissingInfo") -> {
                Pair("AddMissingInfoOnSign", "Orders")
            }
            url.contains("/api/Kiosk/Patients/Preferences/Pharmacies") -> {
                Pair("GetPatientPharmacies", "Patient-Demographics")
            }
            url.contains("/AvalonCloud/AvalonCloudManagement.svc/AuthenticateUser") -> {
                Pair("AuthenticateUser", "Login")
            }
            url.contains("/PracticeUserData.svc/GetPracticeDetails") -> {
                Pair("GetPracticeDetails", "Login")
            }
            // Both token endpoints, the cloud token page and the OAuth token path, report the same
            // event name. Which one was called shows only in the "Endpoint" property.
            url.contains("/AvalonCloud/token.aspx") -> {
                Pair("AuthenticateAPIUser", "Login")
            }
            url.contains("/AuthPortal/oauth/token") -> {
                Pair("AuthenticateAPIUser", "Login")
            }
            url.contains("/PracticeUserData.svc/GetAppLiveVersion") -> {
                Pair("AppLiveVersion", "Login")
            }

            // Use a regular expression to match dynamic URLs
            Regex(".*/api/medications/PatientEducation/\\w+").matches(url) -> {
                Pair("GetDrugInformation", "Medications")
            }
            Regex(".*/api/Avalon/Patients/prescriptions/\\w+").matches(url) -> {
                Pair("PatientCurrentMedication", "Medications")
            }

            // The single `\w+` segment must end the URL, so ".../api/Task/42" gives
            // "GetTaskDetail". ".../api/Task/42/Route" fails here because of the slash and reaches
            // "RouteTask" below. ".../api/Task/UpdateTaskInfo/42" likewise fails here and reaches
            // its own branch.
            Regex(".*/api/Task/\\w+").matches(url) -> {
                Pair("GetTaskDetail", "Task")
            }
            // This matches only when the URL ends right after "/api/Task/" with nothing following,
            // so task creation is told apart from the detail lookup above.
            Regex(".*/api/Task/").matches(url) -> {
                Pair("CreateTask", "Task")
            }
            Regex(".*/api/Task/UpdatePatientAssignment/\\w+").matches(url) -> {
                Pair("UpdatePatientAssignment", "Task")
            }
            Regex(".*/api/Task/UpdateAssignment/user/\\w+").matches(url) -> {
                Pair("UpdateTaskUserAssignment", "Task")
            }

            Regex(".*/api/Task/UpdateTaskInfo/\\w+").matches(url) -> {
                Pair("UpdateTaskInfo", "Task")
            }
            Regex(".*/api/Task/UpdateAssignTaskInfo/\\w+").matches(url) -> {
                Pair("UpdateAssignTaskInfo", "Task")
            }
            // The "Avalon" segment is what separates this branch and "GetTaskRemarks" from
            // "RouteTask" and "PostTaskRemarks". ".../api/Avalon/Task/7/Remarks" does not contain
            // "/api/Task/", so it can only match the Avalon pattern.
            Regex(".*/api/Avalon/Task/\\w+/Extended").matches(url) -> {
                Pair("GetExtendedTask", "Task")
            }
            Regex(".*/api/Task/\\w+/Route").matches(url) -> {
                Pair("RouteTask", "Task")
            }
            Regex(".*/api/Avalon/Task/\\w+/Remarks").matches(url) -> {
                Pair("GetTaskRemarks", "Task")
            }
            Regex(".*/api/Task/\\w+/Remarks").matches(url) -> {
                Pair("PostTaskRemarks", "Task")
            }

            Regex(".*/api/patientApp/appointment/\\w+/GetFuturePastAppointment").matches(url) -> {
                Pair("GetFuturePastAppointment", "Appointment")
            }

            Regex(".*/api/kiosk/patients/\\w+/AddHotList").matches(url) -> {
                Pair("AddHotList", "Search Patient")
            }

            Regex(".*/api/Avalon/Patients/\\w+/Contacts/Support-Contact").matches(url) -> {
                Pair("SupportContact", "Login")
            }

            Regex(".*/api/kiosk/patients/\\w+/signedconsents").matches(url) -> {
                Pair("SignedConsents", "Patient-Demographics")
            }
            // This needs exactly two single-segment values, as in
            // ".../api/kiosk/patients/12/consents/3". A URL with a third segment after them
            // matches nothing here.
            Regex(".*/api/kiosk/patients/\\w+/consents/\\w+").matches(url) -> {
                Pair("ConsentsDetail", "Patient-Demographics")
            }
            Regex(".*/api/Kiosk/Patients/\\w+/Preferences/Pharmacies").matches(url) -> {
                Pair("GetPharmacyById", "Patient-Demographics")
            }
            // The URL must end at "/Preferences". The longer
            // ".../Patients/12/Preferences/Pharmacies" was already caught by the previous branch
            // and would fail this full match anyway.
            Regex(".*/api/Kiosk/Patients/\\w+/Preferences").matches(url) -> {
                Pair("GetPreferredLabs", "Patient-Demographics")
            }
            Regex(".*/api/Kiosk/Patients/Preferences/Remove-Pharmacy/\\w+").matches(url) -> {
                Pair("RemovePharmacy", "Patient-Demographics")
            }
            // Exactly four code segments are required after "GetLabCodeDetails". The radiology
            // pattern below follows the same four-segment shape.
            Regex(".*/api/LabCodes/GetLabCodeDetails/\\w+/\\w+/\\w+/\\w+").matches(url) -> {
                Pair("GetLabCodeDetails", "Orders")
            }
            Regex(".*/api/RadiologyCode/GetRadiologyCodeDetails/\\w+/\\w+/\\w+/\\w+").matches(url) -> {
                Pair("GetRadiologyCodeDetails", "Orders")
            }
            Regex(".*/api/Avalon/GetAOEDetailsByOrderId/\\w+/\\w+").matches(url) -> {
                Pair("GetAOEDetails", "Orders")
            }
            // This needs two trailing segments, as in ".../api/LabOrder/5/9". A URL with a single
            // segment after "LabOrder" matches nothing here.
            Regex(".*/api/LabOrder/\\w+/\\w+").matches(url) -> {
                Pair("GetLabOrder", "Orders")
            }
            Regex(".*/api/Kiosk/Patients/Contacts/Add-Support-Contact").matches(url) -> {
                Pair("AddSupportContact", "Patient-Demographics")
            }
            Regex(".*/api/Kiosk/Patients/Contacts/Update-Support-Contact").matches(url) -> {
                Pair("UpdateSupportContact", "Patient-Demographics")
            }
            Regex(".*/Services/GPT/api/encounter/recording").matches(url) -> {
                Pair("PostAmbientRecording", "Ambient_Listener")
            }
            Regex(".*/api/Authentication/exchangetoken/trade?exchangeToken=\\w+").matches(url) -> {
                Pair("TradeExchangeToken", "ExchangeToken")
            }
            // `\w+` has to run straight to the end of the URL after "get", so a query string after
            // that name prevents the match.
            Regex(".*/api/Account/authentication/exchangetoken/common/get\\w+").matches(url) -> {
                Pair("GetExchangeToken", "ExchangeToken")
            }

            else -> Pair("unknown_event", "Login")
        }
    }

    /**
     * Runs the blocking `execute` on the IO dispatcher and suspends the caller until it finishes.
     * It uses a new `OkHttpClient` without this interceptor, so the lookup is never itself
     * tracked. A 2xx reply is parsed as JSON and its "ip" field returned. Any other status gives
     * null. Any exception, such as no network, a malformed body or a missing "ip" key, is printed
     * and also gives null.
     */
    private suspend fun getPublicIpAddress(): String? = withContext(Dispatchers.IO) {
        try {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url("https://api.ipify.org?format=json")
                .build()

            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                JSONObject(responseBody).getString("ip")
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Fire-and-forget: each call creates its own `CoroutineScope` that is never cancelled, so the
     * lookup is not tied to any lifecycle. Calling it again refreshes the shared address, and
     * overlapping calls leave whichever result is written last.
     */
    fun fetchPublicIpAddress() {
        CoroutineScope(Dispatchers.IO).launch {
            publicIpAddress = getPublicIpAddress()
        }
    }

    /**
     * Runs once per request in this client's chain. It always forwards the request unchanged, and
     * an exception from `chain.proceed` passes straight out before anything is logged. On success
     * it reads the body completely, tracks one event, and returns the original status and headers
     * with the body rebuilt from the text it read.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Start time for execution time
        val startTime = System.nanoTime()

        // Proceed with the request
        val response: Response = chain.proceed(request)

        // End time for execution time
        val endTime = System.nanoTime()
        // The measured span covers the rest of the chain up to the moment a response is handed
        // back, so downloading the body, which happens below, is not counted. For example, start
        // 1_000_000_000 ns and end 1_250_000_000 ns gives 250_000_000 / 1_000_000.0 = 250.0 ms.
        val executionTime = (endTime - startTime) / 1_000_000.0  // Convert to milliseconds

        val responseBody = response.body
        // `string()` loads the entire body into memory and decodes it using the charset in the
        // response's content type, or UTF-8 when none is given. After this the original body
        // cannot be read again, which is why a replacement is built at the end.
        val body = responseBody?.string()

        val url = request.url.toString()

        val executionTimeInMilliseconds = executionTime

        // Both of these names hold the same millisecond value computed above. That figure is what
        // is sent as "ExecutionTime".
        val executionTimeInSeconds = executionTimeInMilliseconds

        fun getContentLength(request: Request): Long {
            // A request without a body, such as a typical GET, reports 0. A body whose length
            // OkHttp cannot tell in advance returns -1 from `contentLength`, and that -1 is logged
            // as is.
            return request.body?.contentLength() ?: 0
        }
        val requestSizeBytes = getContentLength(request)

        // Read fresh on every call, so user and practice changes recorded in
        // `ActivityLogSingleton` show up from the next request on. It may be null, for example
        // before a login has populated it.
        val logRequestObj = ActivityLogSingleton.getLogRequestObj()
        // The pair's first value becomes the tracked event name and its second value the "Module"
        // property. An unrecognised URL yields ("unknown_event", "Login").
        val eventInfo = getEventNameFromUrl(url)

        val properties = JSONObject().apply {
            put("ApplicationName", "Avalon EMR - Android")
            put("Endpoint", url)
            put("ExecutionTime", executionTimeInSeconds)
            put("RequestSize", requestSizeBytes)
            put("ResponseCode", response.code)
            // With org.json, `put` with a null value removes the key, so when `logRequestObj` or
            // any of these fields is null the property is simply absent from the event rather than
            // sent as null.
            put("PracticeName", logRequestObj?.practice)
            put("Server", logRequestObj?.server)
            put("UserName", logRequestObj?.userName)
            put("UserRole", logRequestObj?.userRole)
            // Both local addresses are looked up again on every request through
            // `ActivityLogSingleton`. Only the Wi-Fi lookup needs the `context` passed to the
            // constructor.
            put("Cellular IP Address", ActivityLogSingleton.getMobileIpAddress())
            put("Wifi IP Address", ActivityLogSingleton.getWifiIpAddress( context ))
            // The property is left out entirely until the background lookup has stored a value.
            publicIpAddress?.let { ip ->
                put("Public IP Address", ip)
            }
            put("Module", eventInfo.second)
        }

        // Tracking happens synchronously on the request thread before the response is returned to
        // the caller.
        mixpanel.track(eventInfo.first, properties)
        /* -------------------------------- Mixpanel Related Code End ---------------------------------------- */

        // The body was consumed above, so rebuild it from the read string
        val contentType = responseBody?.contentType()
        // A response that arrived with no body is handed on with an empty, zero-length body in its
        // place.
        val responseBodyString = body ?: ""

        val buffer = Buffer()
        // If the content type names a charset, the text is encoded back with that same charset,
        // matching how `string()` decoded it. If it names none, UTF-8 is used and the media type
        // is rewritten to say so. For example, "application/json" becomes "application/json;
        // charset=utf-8". A null content type keeps a null media type and UTF-8 bytes.
        var mediaType = contentType
        var charset: Charset = Charsets.UTF_8
        if (contentType != null) {
            val resolvedCharset = contentType.charset()
            if (resolvedCharset == null) {
                mediaType = "$contentType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = resolvedCharset
            }
        }
        buffer.writeString(responseBodyString, charset)

        // The declared length is the size of the re-encoded bytes, so readers of the new body get
        // exactly the bytes written into `buffer`.
        val newResponseBody = buffer.asResponseBody(mediaType, buffer.size)

        // `newBuilder` keeps the status, headers and other response details. Only the body is
        // swapped for the rebuilt one.
        return response.newBuilder()
            .body(newResponseBody)
            .build()
    }
}
