/*
 * Holds the server addresses the app calls, as string constants and small path builders. A few
 * constants are complete absolute URLs. Most are relative paths made when the class loads by
 * joining a service root such as PATIENT_MANAGEMENT to an operation name, and the private roots
 * exist only to feed those joins. The constructor is private, so the single INSTANCE is the only
 * way to reach the builder methods, which splice caller-supplied ids into fixed path templates.
 * They keep no state and only join text, so nothing is escaped or checked, and the caller must
 * attach a host to any relative result.
 */
package com.cyvimex.avalon.core.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so INSTANCE is the sole object, and the constants are static
 * text shared by every caller.
 */
public final class ApiEndPoints {

    /**
     * These relative prefixes end with a slash but start without one, so appending an operation
     * name directly gives, for example, PracticeUserData.svc/GetPracticeDetails.
     */
    public static final String BASE_PRACTICE_USER_DATA = "PracticeUserData.svc/";

    public static final String BASE_AVALON_HUB = "AvalonHubv2.1/";

    /**
     * Absolute URLs carry their host, so they work without any base address, unlike the
     * slash-prefixed service paths further down. None of them is built from a shared root, so a
     * host change must be made in each of them separately.
     */
    public static final String BASE_AVALON_HUB_NEW = "https://hub.example/AvalonHubv2.1/PracticeUserData.svc/GetPracticeDetails";

    public static final String APP_UPDATE_URL = "https://hub.example/AvalonHubv2.1/PracticeUserData.svc/GetAppLiveVersion";

    public static final String SUBMIT_FEEDBACK = "https://hub.example/AvalonHubv2.1/PracticeUserData.svc/InsertAvalonUserFeedback";

    public static final String BASE_URL_API = "https://api.example/";

    public static final String SAVE_DEVICE_LOGGING = "https://hub.example/AvalonHubv2.1/PracticeUserData.svc/SaveDeviceLogging";

    public static final String AUTH_TOKEN = "https://auth.example/AuthPortal/oauth/token";

    public static final String RELEASE_URL = "https://scripts.example/SSMD/SSMessageDetail.aspx?";

    public static final String CLOUD_15_DEBUG_URL = "https://scripts.example/SSMD/SSMessageDetail.aspx?";

    /**
     * From here on, most paths start with a slash and carry no host. Appending one to a base
     * address that already ends in a slash gives a double slash at the join.
     */
    public static final String AUTHENTICATE = "/api/Account/Authenticate";

    /**
     * Private, so it is reached only through getJWTAuthToken, which adds the exchangeToken query
     * parameter to it.
     */
    private static final String JWT_GET_ACCESS_TOKEN = "/Services/Administration/api/Authentication/exchangetoken/trade";

    public static final String JWT_GET_EXCHANGE_TOKEN = "/api/Account/authentication/exchangetoken/common/get";

    /**
     * The refill, pharmacy and medication constants below are this root plus an operation name, so
     * editing it moves all of them together. GET_CURRENT_MEDICATION_LIST writes the same root out
     * in full and would not follow such an edit.
     */
    public static final String ERX_MANAGEMENT = "/ERX/ERXManagement.svc/";

    /**
     * Private root behind AUTHENTICATE_USER and GET_USER_RIGHTS. AUTHENTICATE_CODE shares its
     * leading folder but is written out on its own and does not depend on this constant.
     */
    private static final String CLOUD_MANAGEMENT = "/AvalonCloud/AvalonCloudManagement.svc/";

    private static final String AVALON_PROVIDER_MANAGEMENT = "/AvalonProvider/ProviderManagement.svc/";

    public static final String PRACTICE_USER_DATA = "/PracticeUserData.svc/";

    private static final String CHARGE_CAPTURE_MANAGEMENT = "/Billing/ChargeCaptureManagement.svc/";

    public static final String CHARGE_MANAGEMENT = "/Billing/ChargeCaptureManagement.svc/";


    /**
     * Built by plain concatenation: CLOUD_MANAGEMENT plus AuthenticateUser gives
     * /AvalonCloud/AvalonCloudManagement.svc/AuthenticateUser, and the root's trailing slash is
     * the only separator between the two parts.
     */
    public static final String AUTHENTICATE_USER = CLOUD_MANAGEMENT + "AuthenticateUser";

    public static final String AUTHENTICATE_CODE = "/AvalonCloud/token.aspx";

    public static final String GET_USER_RIGHTS = CLOUD_MANAGEMENT + "GetUserRights";

    /**
     * Service roots like this one end in a slash so that an operation name can be appended without
     * adding one. If the slash were dropped from a root, every derived constant would run the two
     * segments together, for example PatientManagement.svcGetRaceList.
     */
    public static final String PATIENT_MANAGEMENT = "/Patient/PatientManagement.svc/";


    private static final String CLINICAL_REVIEW_HISTORY_MANAGEMENT = "/History/ClinicalReviewHistoryManagement.svc/";

    /**
     * Written out in full rather than built from a root, so a change to the history service path
     * has to be repeated in each of these three constants.
     */
    public static final String GET_PATIENT_HISTORY = "/History/ClinicalReviewHistoryManagement.svc/GetPatientHistory";

    public static final String GET_PATIENT_CLINICAL_VITAL = "/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalVitalList";

    public static final String GET_PATIENT_CLINICAL_NOTES = "/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalNotesv1";



    public static final String GET_ADVANCE_SEARCH = PATIENT_MANAGEMENT + "AdvanceSearchPatient";

    public static final String GET_PATIENT_SEARCH = PATIENT_MANAGEMENT + "SearchPatientIntellisense";


    public static final String UPDATE_PATIENT_PROFILE = "/Patient/PatientManagement.svc/UpdatePatient";

    public static final String PROVIDER_MANAGEMENT = "/Provider/ProviderManagement.svc/";

    /**
     * Ends with a slash, so any text the caller appends becomes the final path segment.
     */
    public static final String PULL_DOWN_ALL_BALANCE = "/api/PatientAccount/GetAllBalance/";

    public static final String GET_ALL_INSURANCE = "/Insurance/InsuranceManagement.svc/GetInsurancesDetailedList";

    public static final String SAVE_DEVICE_LOGGING_DEBUG = "/AvalonHub/PracticeUserData.svc/SaveDeviceLogging";

    public static final String GET_ERX_PROVIDER_LIST = PROVIDER_MANAGEMENT + "GetERXProviderList";

    private static final String FORMULARY_MANAGEMENT = "/Formulary/InteropFormularyService.svc/Rest/";

    public static final String GET_COVERAGE_LIST =FORMULARY_MANAGEMENT + "GetCoverages";

    public static final String INSURANCE_MANAGEMENT = "/Insurance/InsuranceManagement.svc/";

    public static final String GET_Payer_LIST =INSURANCE_MANAGEMENT + "GetPayers";

    public static final String GET_ADD_INSURANCE =INSURANCE_MANAGEMENT + "AddInsurance";

    public static final String GET_Associated_MODIFIERS = CHARGE_CAPTURE_MANAGEMENT + "GetAssociatedModifiers";

    public static final String GET_UPDATE_INSURANCE =INSURANCE_MANAGEMENT + "UpdateInsurance";

    /**
     * Already carries a fixed 0 segment and ends in a slash, so anything appended by the caller
     * becomes the segment after 0.
     */
    public static final String GET_SUPPORTED_USERS_LIST = "/api/Avalon/Task/UserRole/GetLocationBasedUserRolesList/0/";

    public static final String GET_ACTIVE_PROVIDERS = PROVIDER_MANAGEMENT + "GetActiveLinkedProviderList";

    public static final String GET_LANGUAGE_LIST = PATIENT_MANAGEMENT + "GetLanguageList";

    public static final String GET_ETHNICITY_LIST = PATIENT_MANAGEMENT + "GetEthnicityList";

    /**
     * A slash-prefixed operation name with no service folder. BASE_AVALON_HUB_NEW is the absolute
     * form that ends in this same operation.
     */
    public static final String GET_PRACTICE_DETAILS = "/GetPracticeDetails";

    public static final String GET_RACE_LIST = PATIENT_MANAGEMENT + "GetRaceList";

    public static final String REGISTER_PATIENT_PROFILE = PATIENT_MANAGEMENT + "RegisterPatient";

    public static final String GET_PATIENT_PROFILE = PATIENT_MANAGEMENT + "GetPatientDetailsById";

    public static final String GET_CHARGE_LIST ="/Billing/ChargeCaptureManagement.svc/GetPatientChargeListv1";

    public static final String GET_APPOINTMENT_DURATIONS = "/Scheduler/SchedulerManagement.svc/GetAppointmentDuration";

    public static final String GET_APPOINTMENT_REASONS = "/Scheduler/SchedulerManagement.svc/GetSchedulerAppointmentReasons";

    public static final String GET_PATIENT_DEFAULT_PROFILE = PATIENT_MANAGEMENT + "GetDefaultPatientProfile";

    public static final String GET_APPOINTMENT_STATUS = "/Scheduler/SchedulerManagement.svc/GetAppointmentStatus";

    private static final String EDI_ELIGIBILITY_MANAGEMENT = "/EDI/EligibilityManagement.svc/";

    private static final String INTERACTION_MANAGEMENT = "/Medication/InteractionManagement.svc/";

    public static final String DEBUG_URL = "https://portal.example//surescriptsportal/SSMessageDetail.aspx?";

    public static final String PRACTICE_MANAGEMENT = "/Practice/PracticeManagement.svc/";

    public static final String GET_CHARGE_LIST_BY_ID ="/Billing/ChargeCaptureManagement.svc/GetPatientChargeById";

    public static final String GET_CHARGE_LIST_BY_NOTE_ID = "/Billing/ChargeCaptureManagement.svc/GetESuperBillDetailByNoteID";

    public static final String GET_DEFAULT_PLAN_LIST = "/Insurance/InsuranceManagement.svc/GetPatientDefaultPlanList";

    public static final String GET_PROVIDER_LOCATION = PROVIDER_MANAGEMENT + "GetProviderLocation";

    public static final String GET_DEFAULT_CALENDER = "/Scheduler/SchedulerManagement.svc/GetDefaultCalendar";

    public static final String REJECT_REFILL_REQUEST = ERX_MANAGEMENT + "RejectRefillRequest";

    public static final String REFILLS_FOLLOWUP_REQUESTS = ERX_MANAGEMENT + "GetRefillRequestByType";

    public static final String GET_PROVIDER_BY_USER_ID = "/Provider/ProviderManagement.svc/GetProviderByUserId";

    public static final String CUSTOM_TEST_LIST_RAD = "/Notes/OrderResultManagement.svc/GetRadiologyOrderCustomList";

    public static final String CUSTOM_TEST_LIST = "/Notes/OrderResultManagement.svc/GetLabTestCustomList";

    public static final String HOT_TEST_LIST_RAD = "/Notes/OrderResultManagement.svc/GetRadiologyHotList";

    public static final String HOT_TEST_LIST = "/Notes/OrderResultManagement.svc/GetLabTestHotList";

    public static final String MASTER_TEST_LIST_RAD = "/Notes/OrderResultManagement.svc/GetRadiologyMasterList";

    public static final String MASTER_TEST_LIST = "/Notes/OrderResultManagement.svc/GetLabTestMasterList";

    public static final String GET_PN_REASONS = "/Notes/ProviderNotesManagement.svc/GetVisitReasons";

    public static final String SCHEDULER_MANAGEMENT = "/Scheduler/SchedulerManagement.svc/";

    public static final String PROVIDER_NOTES_MANAGEMENT = "/Notes/ProviderNotesManagement.svc/";

    public static final String GET_DUPLICATE_PATIENTS = PATIENT_MANAGEMENT + "GetPatientDuplicates";

    public static final String GET_PRACTICE_SETTINGS = PRACTICE_MANAGEMENT + "GetPracticeSettings";

    public static final String GET_RELATION_LOOKUP = "/Insurance/InsuranceManagement.svc/GetRelationLookUp";

    public static final String GET_ALL_DELIVER_STATEMENT = PROVIDER_NOTES_MANAGEMENT + "GetAllDeliverStatement";

    public static final String GET_PAYER_ADDRESS = INSURANCE_MANAGEMENT + "GetPayerAddresses";

    public static final String RESET_PASSWORD = "/User/UserManagement.svc/ResetPassword";

    public static final String SECURITY_QUESTION_VERIFICATION = "/User/UserManagement.svc/VerifyUserSecretQuestion";

    public static final String SECURITY_QUESTION = "/User/UserManagement.svc/GetUserSecretQuestion";

    public static final String ALLERGY_MANAGEMENT = "/Allergy/AllergyManagement.svc/";

    private static final String USER_MANAGEMENT = "/User/UserManagement.svc/";

    public static final String SEARCH_MODIFIER = CHARGE_CAPTURE_MANAGEMENT + "SearchModifier";

    public static final String VERIFY_CPT_CODE = CHARGE_CAPTURE_MANAGEMENT + "VerifyCPTCode";

    public static final String GET_SUPERBILL_PROVIDER = "/Billing/ChargeCaptureManagement.svc/GetSuperbillProviderList";

    public static final String ADD_EDIT_SUPERBILL = "/Billing/ChargeCaptureManagement.svc/AddEditPatientCharge";

    public static final String ADD_EDIT_VITALS_SIGNS = "/Notes/ProviderNotesManagement.svc/AddEditVitalSigns";

    public static final String UPDATE_ALLERGY_STATUS = PROVIDER_NOTES_MANAGEMENT + "updateallergystatus";

    public static final String CALCULATE_CPT_AMOUNT = "/Billing/ChargeCaptureManagement.svc/CalculateCptAmount";
    public static final String GET_PATIENT_CLINICAL_NOTE_BY_ID = PROVIDER_NOTES_MANAGEMENT + "GetPatientClinicalNoteById";

    public static final String GET_PATIENT_ALLERGY_LIST = ALLERGY_MANAGEMENT + "GetPatientAllergyListv1";

    public static final String GET_PATIENT_MEDICAL_HISTORY = PROVIDER_NOTES_MANAGEMENT + "GetPatientMedicalHistory";

    public static final String GET_PATIENT_FAMILY_HISTORY_DETAIL = PROVIDER_NOTES_MANAGEMENT + "GetPatientFamilyHistoryDetail";

    public static final String GET_PATIENT_SURGERY_HISTORY_DETAIL = PROVIDER_NOTES_MANAGEMENT + "GetPatientSurgeryHistoryDetail";

    public static final String GET_PATIENT_SOCIAL_HISTORY_DETAIL = PROVIDER_NOTES_MANAGEMENT + "GetPatientSocialHistoryDetail";

    public static final String GET_PATIENT_BIRTH_HISTORY = PROVIDER_NOTES_MANAGEMENT + "GetPatientBirthHistory";
    //ERX
    public static final String SEARCH_PHARMACY = ERX_MANAGEMENT + "SearchPharmacy";
    /**
     * Each constant in this group is ERX_MANAGEMENT plus an operation name. For example, this one
     * resolves to /ERX/ERXManagement.svc/GetPreferredPharmacyList.
     */
    public static final String PREFERRED_PHARMACY = ERX_MANAGEMENT + "GetPreferredPharmacyList";
    public static final String GET_NEW_RX_ACTIVITY_LIST = ERX_MANAGEMENT + "GetNewRxActivityListv2";
    public static final String GET_CURRENT_MEDICATION = ERX_MANAGEMENT + "GetCurrentMedication";
    public static final String ADD_EDIT_MEDICATION = ERX_MANAGEMENT + "AddEditPatientMedication";
    public static final String GET_SEARCH_MEDICATION_LIST = ERX_MANAGEMENT + "GetMedicationMasterList";
    public static final String GET_MEDICATION_DROPDOWN = ERX_MANAGEMENT + "GetMedicationDropDowns";

    public static final String GET_LOCATION = PRACTICE_MANAGEMENT + "GetLocation";

    /**
     * Public eligibility root. DO_ELIGIBILITY_INQUIRY, GET_ENQUIRY_DETAIL, GET_PMB_LIST and
     * SURESCRIPT_ELIGIBILITY are all built on this constant.
     */
    public static final String ELIGIBILITY_MANAGEMENT = "/EDI/EligibilityManagement.svc/";

    public static final String DO_ELIGIBILITY_INQUIRY = ELIGIBILITY_MANAGEMENT + "DoEligibilityInquiry";

    public static final String GET_ENQUIRY_DETAIL = ELIGIBILITY_MANAGEMENT + "GetEnquiryDetail";


    public static final String CHANGE_APPOINTMENT = SCHEDULER_MANAGEMENT + "ChangeAppointmentStatus";

    public static final String DOCUMENT_MANAGEMENT = "/DocumentManagement/DocumentManagement.svc/";

    public static final String GET_DOCUMENT_FILE_STRUCTURE = DOCUMENT_MANAGEMENT + "GetPatientFilesWithCompleteFolderStructure";

    public static final String GET_DOCUMENT_BY_ID = DOCUMENT_MANAGEMENT + "GetDocumentById";

    public static final String GET_THUMBNAIL_BY_ID = DOCUMENT_MANAGEMENT + "GetDocumentThumbNailById";

    public static final String GET_IMAGE_RESULT = DOCUMENT_MANAGEMENT + "GetImage";

    /**
     * Written out in full and without a leading slash, so the separator in front of it must come
     * from whatever it is joined to. It also does not follow DOCUMENT_MANAGEMENT if that root
     * changes.
     */
    public static final String ADD_EDIT_IMAGE = "DocumentManagement/DocumentManagement.svc/AddEditDocumentInRespectiveFolder";

    public static final String ADD_RADIOLOGY_ORDER = "/api/RadiologyOrder/SaveOrder";

    public static final String EDIT_RADIOLOGY_ORDER = "/api/RadiologyOrder/UpdateRadiologyOrder";

    public static final String ADD_LAB_RADIOLOGY = "/api/kiosk/patients/setPreferences";

    public static final String ADD_LAB_ORDER = "/api/SaveOrder";

    public static final String EDIT_LAB_ORDER ="/api/UpdateLabOrder";

    public static final String ORDER_RESULT_MANAGEMENT = "/Notes/OrderResultManagement.svc/";

    public static final String GET_RADIOLOGY_LIST =ORDER_RESULT_MANAGEMENT + "GetRadiologyLabList";

    public static final String GET_LAB_RESULT =ORDER_RESULT_MANAGEMENT + "GetPatientLabResults";

    public static final String GET_RESULT_RADIOLOGY_DETAILS =ORDER_RESULT_MANAGEMENT + "GetPatientRadiologyResults";

    public static final String GET_USERS_LIST = ORDER_RESULT_MANAGEMENT + "GetUserList";

    public static final String SPECIMEN_LIST = ORDER_RESULT_MANAGEMENT + "GetSpecimenList";

    public static final String LAB_LIST=ORDER_RESULT_MANAGEMENT + "GetLaboratoryList";

    public static final String LAB_RESULTS =ORDER_RESULT_MANAGEMENT + "getOrderResultsv1";

    public static final String LAB_RESULTS_DETAILS =ORDER_RESULT_MANAGEMENT + "GetLabResultDetailbyIDv1";

    public static final String RADIOLOGY_RESULTS_DETAILS =ORDER_RESULT_MANAGEMENT + "GetResultRadiologyDetailsByIdv1";

    public static final String POST_RESULTS_REVIEW =ORDER_RESULT_MANAGEMENT + "AddResultLog";

    public static final String GET_DISCONTINUE_MEDICATION=PROVIDER_NOTES_MANAGEMENT + "DiscontinueMedications";

    public static final String LAB_ORDER_LOOK_UP =ORDER_RESULT_MANAGEMENT + "GetLabOrderLookup";

    public static final String GET_SCHEDULER_AVAILABLE_SLOTS = SCHEDULER_MANAGEMENT + "GetSchedulerAvailableSlotsOnDemand";

    public static final String ADD_PATIENT_ALLERGIES = ALLERGY_MANAGEMENT + "AddPatientAllergies";

    /**
     * The device token paths have different shapes. Registration starts directly with /api, while
     * removal has an extra /Notification segment before /api and ends in Device/Remove.
     */
    public static final String SET_FIREBASE_TOKEN = "/api/Notification/device";

    public static final String UNSET_FIREBASE_TOKEN = "/Notification/api/Notification/Device/Remove";

    /**
     * Ends with a slash, so the caller's appended text forms the last segment.
     */
    public static final String GET_NOTIFICATION_SETTING = "/api/Notification/settings/avalon/task/";


    public static final String GET_HOT_LIST = "/api/kiosk/patients/HotList";

    public static final String INSERT_USER_AGREEMENT = "AvalonHubv2.1//PracticeUserData.svc/InsertUserAgreement";

    public static final String GET_ALLERGY_HOT_LIST = ALLERGY_MANAGEMENT + "GetAllergiesHotList";

    public static final String UPDATE_NKDA_STATUS = ALLERGY_MANAGEMENT + "UpdateNKDAStatus";

    public static final String GET_ALLERGY_CUSTOM_LIST = ALLERGY_MANAGEMENT + "GetPracticeAllergiesCustomList";

    public static final String UPLOAD_PATIENT_PROFILE_PIC = DOCUMENT_MANAGEMENT + "InsertImage";

    public static final String UPDATE_PATIENT_PROFILE_PIC = DOCUMENT_MANAGEMENT + "UpdateImage";

    public static final String GET_PATIENT_BALANCE = SCHEDULER_MANAGEMENT + "GetPatientBalance";

    public static final String GET_SAVE_SIG = "/api/medications/SaveSig";

    public static final String GET_INTERACTION_OBJECT = "/api/medications/Interaction";

    public static final String GET_ALLERGY_REACTIONS = ALLERGY_MANAGEMENT + "GetAllergyReactions";

    public static final String SEARCH_ALLERGIES = ALLERGY_MANAGEMENT + "SearchAllergies";

    public static final String PHARMACY_LIST = "/api/Kiosk/Application/Resources/Pharmacies";

    public static final String GET_LOCALIZED_TIMEZONE = PROVIDER_NOTES_MANAGEMENT + "GetLocalizedNoteTime";

    public static final String CANCEL_APPT_REASON = SCHEDULER_MANAGEMENT + "GetCancelAppointmentReasonList";

    public static final String ADD_CANCEL_APPT_REASON = SCHEDULER_MANAGEMENT + "AddAppointmentCancelReason";

    public static final String GET_HISTORIES_COUNT = PROVIDER_NOTES_MANAGEMENT + "GetHistoriesCount";

    public static final String CHECK_APPOINTMENTS_EXIST = SCHEDULER_MANAGEMENT + "CheckAppointmentExist";

    public static final String GET_ADD_REASONS = SCHEDULER_MANAGEMENT + "AddReason";

    public static final String GET_ALL_APPOINTMENT = SCHEDULER_MANAGEMENT + "GetPatientAllAppointments";

    public static final String GET_PATIENT_APPOINTMENTS_LIST_BY_DATE = SCHEDULER_MANAGEMENT + "GetPatientAppointmentListByDate";

    public static final String GET_PROVIDER_RESOURCE_LIST_BY_DATE = PROVIDER_MANAGEMENT + "GetProviderResourceListByLocationId";

    public static final String GET_ADD_EDIT_APPOINTMENT = SCHEDULER_MANAGEMENT + "AddEditAppointment";

    public static final String GET_PATIENT_DIAGNOSES = PROVIDER_NOTES_MANAGEMENT + "GetPatientDiagnoses";

    public static final String ADD_EDIT_PATIENT_DIAGNOSES = PROVIDER_NOTES_MANAGEMENT + "AddEditPatientDiagnosis";

    public static final String SEARCH_PATIENT_DIAGNOSES = "/Billing/ChargeCaptureManagement.svc/SearchICDv1";

    public static final String SEARCH_PFT_DIAGNOSES = "/Billing/ChargeCaptureManagement.svc/SearchPFT";

    public static final String SEARCH_PATIENT_PROCEDURE = "/Billing/ChargeCaptureManagement.svc/SearchCPT";

    public static final String ADD_PATIENT_CASE = PROVIDER_NOTES_MANAGEMENT + "AddPatientCase";

    public static final String GET_PROVIDER_CASES = PROVIDER_NOTES_MANAGEMENT + "GetProviderCases";


    public static final String UPDATE_APPEND_TEXT = PROVIDER_NOTES_MANAGEMENT + "UpdateAppendText";

    public static final String UPDATE_SIGN_OFF_TEXT = PROVIDER_NOTES_MANAGEMENT + "UpdateSignOffText";

    public static final String CHANGE_PATIENT_DIAGNOSES_STATUS = PROVIDER_NOTES_MANAGEMENT + "ChangePatientDiagnosisStatus";

    public static final String GET_PROVIDER_NOTE_APPOINTMENT = PROVIDER_NOTES_MANAGEMENT + "GetProviderNoteAppointments";

    public static final String REJECT_REASON_LOOKUP = ERX_MANAGEMENT + "RejectReasonLookup";

    public static final String GET_SIGN_OFF_REASONS = PROVIDER_NOTES_MANAGEMENT + "GetSignOffReasons";

    public static final String PERSON_RELATIONSHIP = "/api/Application/Resources/Person-Relationships";

    public static final String GET_REFILL_REQUEST_BY_TYPE = ERX_MANAGEMENT + "GetRefillRequestByType";

    public static final String ASSOCIATED_REFILL_PATIENT = ERX_MANAGEMENT + "AssociateRefillPatient";

    public static final String GET_DEFAULT_INSURANCE = INSURANCE_MANAGEMENT + "GetPatientDefaultPlanList";

    public static final String GET_PRIMARY_LIST = PROVIDER_MANAGEMENT + "SearchReferringProvider";

    public static final String GET_SUPERVISING_PROVIDER_LIST = PROVIDER_MANAGEMENT + "GetSupervisingProviders";

    public static final String GET_CPT_PROGRAM_LIST = CHARGE_CAPTURE_MANAGEMENT + "getCPTProgramList";

    public static final String GET_TEMPLATE_LIST = CHARGE_CAPTURE_MANAGEMENT + "GetTemplateDetailList";

    public static final String GET_TEMPLATE_DETAIL = CHARGE_CAPTURE_MANAGEMENT + "GetTemplateDetail";

    public static final String GET_PATIENT_VITAL_RANGES = PROVIDER_NOTES_MANAGEMENT + "GetPatientVitalRanges";

    public static final String ACCEPT_REFILL_REQUEST = ERX_MANAGEMENT + "AccpetRefillRequest";

    public static final String OVERRIDE_COMMENTS_LIST = ERX_MANAGEMENT + "GetOverrideCommentsList";

    public static final String ADD_PHARMACY = "/api/Kiosk/Patients/Preferences/Add-Pharmacy";

    public static final String GET_SIG_LIST = "/api/medications/sigs";

    public static final String RESEND_ERROR = "/api/medications/Resend";

    public static final String DELETE_MEDICATION = "/api/medications/Delete";



    public static final String GET_SUPERBILL_LAST_VISIT = CHARGE_CAPTURE_MANAGEMENT + "GetEsuperbillLastVisit";

    public static final String GET_CLAIM_FILE_INDICATOR = "/Insurance/InsuranceManagement.svc/GetClaimFileIndicatorList";

    public static final String SEND_AUDIO = "/Services/GPT/api/encounter/recording";

    public static final String GET_LOCALE_SETTING = "/api/settings/locale-settings";

    /**
     * Private kiosk settings root, used here only to build GET_PATIENT_SETTINGS.
     */
    private static final String PATIENT_SETTINGS_KIOSK = "/api/Kiosk/Settings/";

    public static final String GET_PATIENT_SETTINGS = PATIENT_SETTINGS_KIOSK + "Patient-Profile-Settings";


    public static final String ADD_ORDER_MISSING_INFO = "/api/OrderResult/AddMissingInfo";

    public static final String GET_ORDER_MISSING_INFO = "/api/OrderResult/GetMissingInfoOnSign";

    public static final String GET_ABN_FORM = "/api/OrderResult/GetABN";

    public static final String SAVE_ADDENDUM = CHARGE_CAPTURE_MANAGEMENT + "SaveAddendum";

    public static final String REVIEW_ADDENDUM = CHARGE_CAPTURE_MANAGEMENT + "ReviewAddendum";

    public static final String GET_ASSIGNMENT_REASONS = "/api/ResultAssignmentReasons";

    public static final String ADD_EDIT_RESULT_ASSIGNMENT = "/Notes/OrderResultManagement.svc/AddEditResultAssignment";

    /**
     * The task paths from here start with api/ and no leading slash. To get a well-formed URL, the
     * base they follow must end in a slash.
     */
    public static final String GET_TASK_COUNT = "api/Task/User/AssignedToMe/CategoryInfo";

    public static final String GET_TASK_ASSIGNED_BY_ME = "api/Avalon/Task/User/AssignedByMe/";

    /**
     * Query fragments for paged task lists. The page-number fragment opens the query with a
     * question mark, so it has to come before the page-size fragment, which starts with an
     * ampersand. For example, appending X, then this fragment, 1, the page-size fragment and 20 to
     * GET_TASK_ASSIGNED_BY_ME gives api/Avalon/Task/User/AssignedByMe/X?PageNumber=1&PageSize=20.
     */
    public static final String GET_TASK_ASSIGNED_BY_ME_PAGE_NUMBER = "?PageNumber=";

    public static final String GET_TASK_ASSIGNED_BY_ME_PAGE_SIZE= "&PageSize=";

    public static final String GET_TASK_ASSIGNED_TO_ME = "api/Avalon/Task/User/AssignedToMe/";

    public static final String GET_TASK_TYPES = "api/Task/TaskType/Types";

    /**
     * Base of the single-task paths. getAddTaskDetailUrl returns exactly this text followed by a
     * task id.
     */
    public static final String GET_CREATE_TASK = "api/Task/";

    public static final String LAB_ORDER_HEADERS = "/api/Avalon/GetLabOrderHeaders";

    public static final String LAB_ORDER_LOCATION_LIST ="/Notes/OrderResultManagement.svc/GetLabOrderLocationsList";

    public static final String GET_USER_PREFERENCE = "/api/UserPreferences";

    public static final String GET_PMB_LIST = ELIGIBILITY_MANAGEMENT + "GetPMBList";

    public static final String SURESCRIPT_ELIGIBILITY = ELIGIBILITY_MANAGEMENT + "GetSureScriptEligibilityResponse";

    public static final String SAVE_PATIENT_CLINICAL_NOTE = PROVIDER_NOTES_MANAGEMENT + "SavePatientClinicalNote";

    public static final String GET_CURRENT_MEDICATION_LIST = "/ERX/ERXManagement.svc/GetMedicationHotList";

    /**
     * The sole instance. The path builders below are instance methods, so callers reach them
     * through it, as in ApiEndPoints.INSTANCE.getPharmacy(id).
     */
    public static final ApiEndPoints INSTANCE = new ApiEndPoints();

    /**
     * Private, so no other instance can be created and INSTANCE stays the only one.
     */
    private ApiEndPoints() {}

    /**
     * Appends the token as the exchangeToken query value of the private JWT path. For example,
     * token abc gives
     * /Services/Administration/api/Authentication/exchangetoken/trade?exchangeToken=abc. The token
     * is not URL-encoded, so characters such as &, + or = reach the query exactly as written. A
     * null passed in spite of the annotation becomes the text null.
     */
    @NotNull
    public final String getJWTAuthToken(@NotNull String exchangeToken) {
        return JWT_GET_ACCESS_TOKEN + "?exchangeToken=" + exchangeToken;
    }

    /**
     * Places the patient id between fixed segments: id 7 gives /api/kiosk/patients/7/AddHotList.
     * The id goes in unescaped, so a slash inside it adds an extra path segment.
     */
    @NotNull
    public final String getPatientHotListUrl(@NotNull String patientId) {
        return "/api/kiosk/patients/" + patientId + "/AddHotList";
    }

    /**
     * Same pattern with a capitalised Kiosk/Patients prefix: id 7 gives
     * /api/Kiosk/Patients/7/Preferences. getPharmacy extends this exact text with /Pharmacies.
     */
    @NotNull
    public final String getPreferredLabsUrl(@NotNull String patientId) {
        return "/api/Kiosk/Patients/" + patientId + "/Preferences";
    }

    /**
     * Unlike the relative builders, this one prepends baseUrl itself, so the result is absolute
     * whenever baseUrl is. baseUrl carries no annotation, and a null becomes the text null. With
     * base B, labId 5, labType L, testCode T1 and orderId 9, the result is
     * B/api/LabCodes/GetLabCodeDetails/5/L/T1/9. A base ending in a slash gives a double slash.
     */
    @NotNull
    public final String getTestCodeDetailUrl(String baseUrl, @NotNull String labId, @NotNull String labType, @NotNull String testCode, @NotNull String orderId) {
        return baseUrl + "/api/LabCodes/GetLabCodeDetails/" + labId + "/" + labType + "/" + testCode + "/" + orderId;
    }

    /**
     * Uses the same four segments, in the same order, as getTestCodeDetailUrl, but under the
     * RadiologyCode path. All four are strings, so swapped arguments at a call site still compile
     * and simply produce a different path.
     */
    @NotNull
    public final String getRadTestCodeDetailUrl(String baseUrl, @NotNull String labId, @NotNull String labType, @NotNull String testCode, @NotNull String orderId) {
        return baseUrl + "/api/RadiologyCode/GetRadiologyCodeDetails/" + labId + "/" + labType + "/" + testCode + "/" + orderId;
    }

    /**
     * Builds the patient's pharmacy preferences path: id 7 gives
     * /api/Kiosk/Patients/7/Preferences/Pharmacies.
     */
    @NotNull
    public final String getPharmacy(@NotNull String patientId) {
        return "/api/Kiosk/Patients/" + patientId + "/Preferences/Pharmacies";

    }

    /**
     * The id is the last segment after a fixed path: 12 gives
     * /api/Kiosk/Patients/Preferences/Remove-Pharmacy/12. Unlike getPharmacy, no patient id
     * appears in the path.
     */
    @NotNull
    public final String getRemovePharmacyUrl(@NotNull String id) {
        return "/api/Kiosk/Patients/Preferences/Remove-Pharmacy/" + id;
    }

    /**
     * Like the task constants above, it starts with api/ and no leading slash, and ends in the
     * task id: 3 gives api/Task/UpdateAssignment/user/3.
     */
    @NotNull
    public final String getUpdateUserUrl(@NotNull String taskId) {
        return "api/Task/UpdateAssignment/user/" + taskId;
    }

    /**
     * Wraps the patient id in the patientApp appointment path: 7 gives
     * /api/patientApp/appointment/7/GetFuturePastAppointment.
     */
    @NotNull
    public final String getFuturePastApptUrl(@NotNull String patientId) {
        return "/api/patientApp/appointment/" + patientId + "/GetFuturePastAppointment";
    }

    /**
     * Returns api/Task/{id}/Remarks. getTaskRemarksUrl returns api/Avalon/Task/{id}/Remarks, so
     * the two differ only by the Avalon segment and are easy to confuse.
     */
    @NotNull
    public final String getPostTaskRemarksUrl(@NotNull String taskId) {
        return "api/Task/" + taskId + "/Remarks";
    }

    /**
     * Builds the extended task path: task 3 gives api/Avalon/Task/3/Extended.
     */
    @NotNull
    public final String getTaskDetailUrl(@NotNull String taskId) {
        return "api/Avalon/Task/" + taskId + "/Extended";
    }

    /**
     * The id is the final segment: task 3 gives api/Task/UpdatePatientAssignment/3.
     */
    @NotNull
    public final String getUpdatePatientUrl(@NotNull String taskId) {
        return "api/Task/UpdatePatientAssignment/" + taskId;
    }

    /**
     * Returns api/Task/UpdateAssignTaskInfo/{id}, while getUpdateTaskInfoUrl returns
     * api/Task/UpdateTaskInfo/{id}. The two operation names differ only by Assign, so using the
     * wrong builder still gives a valid-looking path.
     */
    @NotNull
    public final String getUpdateEditTaskUrl(@NotNull String taskId) {
        return "api/Task/UpdateAssignTaskInfo/" + taskId;
    }

    /**
     * Builds the task info update path: task 3 gives api/Task/UpdateTaskInfo/3.
     */
    @NotNull
    public final String getUpdateTaskInfoUrl(@NotNull String taskId) {
        return "api/Task/UpdateTaskInfo/" + taskId;
    }

    /**
     * orderId is an int, so concatenation writes it in decimal. Base B, lab 5 and order 42 give
     * B/api/v2/LabOrder/5/42, and a negative id keeps its minus sign.
     */
    @NotNull
    public final String getRequisitionUrl(String baseUrl, @NotNull String labId, int orderId) {
        return baseUrl + "/api/v2/LabOrder/" + labId + "/" + orderId;
    }


    /**
     * Builds the signed consents path: patient 7 gives /api/kiosk/patients/7/signedconsents.
     */
    @NotNull
    public final String getConsent(@NotNull String patientId) {
        return "/api/kiosk/patients/" + patientId + "/signedconsents";
    }

    /**
     * Patient id comes first and consent id last: patient 7 and consent 2 give
     * /api/kiosk/patients/7/consents/2. Both are strings, so passing them in the wrong order still
     * compiles.
     */
    @NotNull
    public final String consentDetailById(@NotNull String patientId, @NotNull String consentId) {
        return "/api/kiosk/patients/" + patientId + "/consents/" + consentId;
    }

    /**
     * Builds the patient's support contact path: patient 7 gives
     * /api/Avalon/Patients/7/Contacts/Support-Contact. The paths returned by saveEmergencyContact
     * sit under a Kiosk prefix and contain no patient id.
     */
    @NotNull
    public final String getSupportContact(@NotNull String patientId) {
        return "/api/Avalon/Patients/" + patientId + "/Contacts/Support-Contact";
    }

    /**
     * orderId comes before orderDetailId after the base: B, 9 and 2 give
     * B/api/Avalon/GetAOEDetailsByOrderId/9/2.
     */
    @NotNull
    public final String getAoeDetails(String baseUrl, @NotNull String orderId, @NotNull String orderDetailId) {
        return baseUrl + "/api/Avalon/GetAOEDetailsByOrderId/" + orderId + "/" + orderDetailId;
    }

    /**
     * The drug id is the last segment: 15 gives /api/medications/PatientEducation/15.
     */
    @NotNull
    public final String getMedicationDrugInfo(@NotNull String drugId) {
        return "/api/medications/PatientEducation/" + drugId;
    }

    /**
     * Picks one of two fixed paths without any concatenation. True gives the Add-Support-Contact
     * path, and false gives the Update-Support-Contact path. Neither path contains an id.
     */
    @NotNull
    public final String saveEmergencyContact(boolean isAdd) {
        return isAdd ? "/api/Kiosk/Patients/Contacts/Add-Support-Contact" : "/api/Kiosk/Patients/Contacts/Update-Support-Contact";
    }

    /**
     * The patient id follows the prescriptions segment: 7 gives
     * /api/Avalon/Patients/prescriptions/7.
     */
    @NotNull
    public final String getPrescription(@NotNull String patientId) {
        return "/api/Avalon/Patients/prescriptions/" + patientId;
    }

    /**
     * Reads task remarks from the Avalon task path: task 3 gives api/Avalon/Task/3/Remarks.
     */
    @NotNull
    public final String getTaskRemarksUrl(@NotNull String taskId) {
        return "api/Avalon/Task/" + taskId + "/Remarks";
    }

    /**
     * Task 3 gives api/Task/3/Route, with no leading slash, like the other task builders.
     */
    @NotNull
    public final String getTaskRoutingUrl(@NotNull String taskId) {
        return "api/Task/" + taskId + "/Route";
    }

    /**
     * Gives the same text as GET_CREATE_TASK followed by the task id: task 3 gives api/Task/3.
     */
    @NotNull
    public final String getAddTaskDetailUrl(@NotNull String taskId) {
        return "api/Task/" + taskId;
    }
    
}
