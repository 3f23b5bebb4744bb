/*
 * Declares the Retrofit service behind the app's remote calls: billing, tasks, orders and results,
 * allergies, clinical notes and histories, patients, appointments, insurance, refills, pharmacies,
 * medications, login tokens, uploads and logging. Retrofit builds the implementation from the
 * annotations, so each abstract method becomes one HTTP request and the interface holds no state.
 * Most methods take the full endpoint through @Url, pass the Authorization value exactly as given,
 * and send a JSON body through the registered converter. Results come back as RxJava Single values
 * that run the request when subscribed and emit the converted body or an error. A few calls
 * instead use fixed paths, form fields, multipart parts or a suspending Kotlin signature.
 */
package com.cyvimex.avalon.core.api;

import com.cyvimex.avalon.core.models.appointments.PatientFuturePastAppt;
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointment;
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult;
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel;
import com.cyvimex.avalon.core.models.appointments.addAppointment.ChangeAppointmentStatusResult;
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse.LinkedProvidersResponse;
import com.cyvimex.avalon.core.models.appointments.patientBalance.GetPatientBalanceResult;
import com.cyvimex.avalon.core.models.appointments.reasons.AddReasonResult;
import com.cyvimex.avalon.core.models.appointments.reasons.AppointmentReasonsResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddCancelApptReason;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddReasonsBody;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllAppointmentsRequest;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllInsuranceRequest;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AppointmentReasonsBody;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientBalanceModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientChargeModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.SearchPatientBody;
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CheckAppointmentExistModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.SetDefaultCalendar;
import com.cyvimex.avalon.core.models.appointments.responsemodels.AddAppointmentCancelModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.CancelAppointmentReasonList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetAllAppointmentResponseList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentResponseList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocation;
import com.cyvimex.avalon.core.models.appointments.responsemodels.SetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.AllergyListResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.NKDAResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HistoriesCountResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalsBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergiesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergyBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AllergyReactionsList;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetAllergiesHotList;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomList;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.HotAllergiesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatus;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatusResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.ChangePatientDiagnosisStatusResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.DiagnosisStatusChangeBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SaveDiagnosesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchDiagnoses;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchIcdResultModel;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchPFTResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchProcedureRequest;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientBirthHistoryResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientFamilyHistoryDetailResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientHistoryBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientHistoryResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientMedicalHistoryResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientSocialHistoryDetailResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientSurgeryHistoryDetailResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.AppendSignNoteBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.PatientClinicalNoteByIdResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.ProviderNoteByIdBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SavePatientClinicalNote;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SavePatientClinicalNoteResultBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SignOffReasonsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SignOffTextBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.UpdateSignOffTextResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.AddEditVitalSignsBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals.AddEditVitalSignsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientRadiologyResultResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.PatientLabResultsRequest;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.AddPatientCaseResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.CaseEntity;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetAllDeliverStatementResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.NoteTimeResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.NotesInputParam;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.ProviderNoteReasonResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request.NoteTimeRequest;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request.ProviderReasonRequest;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PatientAllBalance;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology;
import com.cyvimex.avalon.core.models.consents.ConsentDetail;
import com.cyvimex.avalon.core.models.consents.PatientConsents;
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.PracticeSettingsResponse;
import com.cyvimex.avalon.core.models.documents.DocumentFIleStructureResponse;
import com.cyvimex.avalon.core.models.documents.ThumbnailResponse;
import com.cyvimex.avalon.core.models.documents.fileUploadResponse.UploadFileResposne;
import com.cyvimex.avalon.core.models.documents.request.GetPatientDocuments;
import com.cyvimex.avalon.core.models.documents.request.ThumbnailRequest;
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContact;
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContactItem;
import com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKiosk;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ERxResponse;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ResendErrorResponse;
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ERxActivityRequest;
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ReSendErrorRequest;
import com.cyvimex.avalon.core.models.feedback.FeedbackRequest;
import com.cyvimex.avalon.core.models.feedback.Feedbackresponse;
import com.cyvimex.avalon.core.models.insurance.AddInsuranceResponse;
import com.cyvimex.avalon.core.models.insurance.ClaimFileIndicatorResponse;
import com.cyvimex.avalon.core.models.insurance.EnquiryDetailResponse;
import com.cyvimex.avalon.core.models.insurance.PayerAddressResponse;
import com.cyvimex.avalon.core.models.insurance.PayerInfoResponse;
import com.cyvimex.avalon.core.models.insurance.RelationLookupResponse;
import com.cyvimex.avalon.core.models.insurance.detail.InsuranceDetailResponse;
import com.cyvimex.avalon.core.models.insurance.doEligibilityResponse;
import com.cyvimex.avalon.core.models.insurance.request.AddInsuranceRequest;
import com.cyvimex.avalon.core.models.insurance.request.DoEligibilityInquiry;
import com.cyvimex.avalon.core.models.insurance.request.EnquiryDetailRequest;
import com.cyvimex.avalon.core.models.insurance.request.PayerInfoRequest;
import com.cyvimex.avalon.core.models.insurance.request.PlanInfoRequest;
import com.cyvimex.avalon.core.models.insurance.request.UpdateInsuranceRequest;
import com.cyvimex.avalon.core.models.labResults.requestModels.AddEditUserAssignmentBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.GetDocumentByIdBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.GetUserListBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultDetailBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultRequest;
import com.cyvimex.avalon.core.models.labResults.requestModels.RadiologyResultDetailBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.ResultParamDcRoot;
import com.cyvimex.avalon.core.models.labResults.responseModels.Acknowledgement;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResultRoot;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.LabDetailsByIdV1;
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.LabRadiologyResultsResponseV1;
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.RadiologyDetailsResultsV1;
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse;
import com.cyvimex.avalon.core.models.login.PracticeDetailRequest;
import com.cyvimex.avalon.core.models.login.SaveDeviceLogging;
import com.cyvimex.avalon.core.models.login.ValidateSecurityQuestionRequest;
import com.cyvimex.avalon.core.models.login.appUpdate.AppUpdateResponse;
import com.cyvimex.avalon.core.models.login.authUser.AuthTokenModel;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateTokenModel;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUserRequest;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUserResponse;
import com.cyvimex.avalon.core.models.login.authUser.UserAuthCore;
import com.cyvimex.avalon.core.models.login.resetPassword.UserDataContract;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationResponse;
import com.cyvimex.avalon.core.models.medication.DeleteMedicationRequest;
import com.cyvimex.avalon.core.models.medication.DeleteMedicationResponse;
import com.cyvimex.avalon.core.models.medication.Discontinueresponse;
import com.cyvimex.avalon.core.models.medication.DrugInfoResponse;
import com.cyvimex.avalon.core.models.medication.EligibilitPMBListRequst;
import com.cyvimex.avalon.core.models.medication.EligibilitPMBListResponse;
import com.cyvimex.avalon.core.models.medication.MedicationDropdownResponse;
import com.cyvimex.avalon.core.models.medication.MedicationHotListResponse;
import com.cyvimex.avalon.core.models.medication.MedicationSearchResponse;
import com.cyvimex.avalon.core.models.medication.PrescriptionListResults;
import com.cyvimex.avalon.core.models.medication.ProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.ProviderLocationrequest;
import com.cyvimex.avalon.core.models.medication.SaveSigResponse;
import com.cyvimex.avalon.core.models.medication.SigListResponse;
import com.cyvimex.avalon.core.models.medication.SureScriptEigibiityResponse;
import com.cyvimex.avalon.core.models.medication.SurescriptEligibilityRequest;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageRequest;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.models.medication.pharmacy.PreferredPharmacyListResponse;
import com.cyvimex.avalon.core.models.medication.pharmacy.PreferredPharmacySearchListResponse;
import com.cyvimex.avalon.core.models.medication.pharmacy.SearchPharmacyRequest;
import com.cyvimex.avalon.core.models.medication.provider.SupervisingProviderResponse;
import com.cyvimex.avalon.core.models.medication.request.DiscontinueMedicationRequest;
import com.cyvimex.avalon.core.models.medication.request.GetSigRequest;
import com.cyvimex.avalon.core.models.medication.request.SaveSigRequest;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionCoreRequestBody;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionRespons;
import com.cyvimex.avalon.core.models.menu.InsertUserAgreementResult;
import com.cyvimex.avalon.core.models.menu.UserAgreement;
import com.cyvimex.avalon.core.models.menu.patientModel.DuplicatePatientResult;
import com.cyvimex.avalon.core.models.menu.patientModel.EthnicityResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings;
import com.cyvimex.avalon.core.models.menu.patientModel.LanguageResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.menu.patientModel.PrimaryProviderResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.RaceResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.ReferringProviderResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.RegisterPatientProfileResult;
import com.cyvimex.avalon.core.models.menu.patientModel.UpdatePatientProfileResult;
import com.cyvimex.avalon.core.models.menu.patientModel.request.DuplicatePatientRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.OtherInfoRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientDefaultSettingRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.ProviderInfoRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest;
import com.cyvimex.avalon.core.models.notifications.GetNotificationSettings;
import com.cyvimex.avalon.core.models.notifications.NotificationSettings;
import com.cyvimex.avalon.core.models.notifications.RegisterToken;
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest;
import com.cyvimex.avalon.core.models.orders.CustomTestBody;
import com.cyvimex.avalon.core.models.orders.HotTestBody;
import com.cyvimex.avalon.core.models.orders.LabTestCustomListResult;
import com.cyvimex.avalon.core.models.orders.LabTestHotListResult;
import com.cyvimex.avalon.core.models.orders.LabTestMasterListResult;
import com.cyvimex.avalon.core.models.orders.LaboratoryListResult;
import com.cyvimex.avalon.core.models.orders.MissingInfoRequestBody;
import com.cyvimex.avalon.core.models.orders.MissingInfoResponse;
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDRequest;
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDResponse;
import com.cyvimex.avalon.core.models.orders.RadCustomListBody;
import com.cyvimex.avalon.core.models.orders.RadHotListBody;
import com.cyvimex.avalon.core.models.orders.RadTestMasterListResult;
import com.cyvimex.avalon.core.models.orders.RadiologyTestCustomListResult;
import com.cyvimex.avalon.core.models.orders.RadiologyTestHotListResult;
import com.cyvimex.avalon.core.models.orders.abn.ABNRequest;
import com.cyvimex.avalon.core.models.orders.abn.ABNResponse;
import com.cyvimex.avalon.core.models.orders.request.LabOrderRequest;
import com.cyvimex.avalon.core.models.orders.request.RadiologyOrderRequest;
import com.cyvimex.avalon.core.models.orders.respnse.LabOrderResponse;
import com.cyvimex.avalon.core.models.orders.respnse.RadiologyOrderResponse;
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEDetailRespons;
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEResponse;
import com.cyvimex.avalon.core.models.orders.respnse.requisition.RequisitionResponse;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsBody;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResultModel;
import com.cyvimex.avalon.core.models.patientManagement.hotlist.PatientHotlistResponse;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult;
import com.cyvimex.avalon.core.models.pharmacy.AddPharmacyRequest;
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacy;
import com.cyvimex.avalon.core.models.pharmacy.PharmacyListRequest;
import com.cyvimex.avalon.core.models.pharmacy.PharmacyListResponse;
import com.cyvimex.avalon.core.models.preferences.response.UserPreferencesResponse;
import com.cyvimex.avalon.core.models.reasons.GetReasons;
import com.cyvimex.avalon.core.models.refillRequests.refillRequestInfo.RefillAcceptBody;
import com.cyvimex.avalon.core.models.refillRequests.request.AssociatedRefillPatientBody;
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody;
import com.cyvimex.avalon.core.models.refillRequests.request.GetRefillRequestByType;
import com.cyvimex.avalon.core.models.refillRequests.request.InteractionObjectBody;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody;
import com.cyvimex.avalon.core.models.refillRequests.request.ReasonsLoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillRejectRequestInfoBody;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillsFollowUpRequestBody;
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel;
import com.cyvimex.avalon.core.models.refillRequests.response.AccpetRefillRequestResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.AssociateRefillPatientResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetInteractionObjectResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.RejectReasonLookupResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.RejectRefillRequestResultModel;
import com.cyvimex.avalon.core.models.search.AdvanceSearchRequest;
import com.cyvimex.avalon.core.models.search.AdvanceSearchResponse;
import com.cyvimex.avalon.core.models.superbill.AddEditSuperbillResponse;
import com.cyvimex.avalon.core.models.superbill.CalculateCptAmountResponse;
import com.cyvimex.avalon.core.models.superbill.DefaultPlasnListResponse;
import com.cyvimex.avalon.core.models.superbill.GetAssociatedModifierResponse;
import com.cyvimex.avalon.core.models.superbill.GetProgramListResponse;
import com.cyvimex.avalon.core.models.superbill.ReviewAddendumResponse;
import com.cyvimex.avalon.core.models.superbill.SaveAddendumResponse;
import com.cyvimex.avalon.core.models.superbill.SearchModifierResponse;
import com.cyvimex.avalon.core.models.superbill.SearchProcedureResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillByIdResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillByNoteIdResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillLastVisitResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse;
import com.cyvimex.avalon.core.models.superbill.SuperbillProviderList;
import com.cyvimex.avalon.core.models.superbill.TemplateDetailResponse;
import com.cyvimex.avalon.core.models.superbill.TemplateListResponse;
import com.cyvimex.avalon.core.models.superbill.VerifyCptResponse;
import com.cyvimex.avalon.core.models.superbill.request.AddEditSuperBillRequest;
import com.cyvimex.avalon.core.models.superbill.request.CalculateCptAmountRequest;
import com.cyvimex.avalon.core.models.superbill.request.GetAssociatedModifiersRequest;
import com.cyvimex.avalon.core.models.superbill.request.GetCPTProgramListRequest;
import com.cyvimex.avalon.core.models.superbill.request.ReviewAddendumRequest;
import com.cyvimex.avalon.core.models.superbill.request.SaveAddendumRequest;
import com.cyvimex.avalon.core.models.superbill.request.SearchModifier;
import com.cyvimex.avalon.core.models.superbill.request.SuperbillTemplateDetailRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbillDetailByNoteIdRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbillLastVisistRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbillTemplateListRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbilldetailrequest;
import com.cyvimex.avalon.core.models.superbill.request.verifyCPTRequest;
import com.cyvimex.avalon.core.models.tasks.createTask.CreateTaskResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.Content;
import com.cyvimex.avalon.core.models.tasks.editTask.PostRemarkResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.RemarksRequest;
import com.cyvimex.avalon.core.models.tasks.editTask.RoutingDetail;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetail;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailUpdateRequest;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskReviewResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.UpdatePatientAssignRequest;
import com.cyvimex.avalon.core.models.tasks.taskAssignedByMe.TaskAssignedByMeResponse;
import com.cyvimex.avalon.core.models.tasks.taskCountResponse.TaskCountResponse;
import com.cyvimex.avalon.core.models.tasks.taskTypes.TaskTypesResponse;
import com.cyvimex.avalon.core.models.tasks.usersList.UsersList;
import com.cyvimex.avalon.core.models.tests.AddEditLabOrderResult;
import com.cyvimex.avalon.core.models.tests.LabOrderLocationBody;
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList;
import com.cyvimex.avalon.core.models.tests.LabOrderLookupResult;
import com.cyvimex.avalon.core.models.tests.OrdersLabRequest;
import com.cyvimex.avalon.core.models.tests.OrdersListRequest;
import com.cyvimex.avalon.core.models.tests.OrdersListResponse;
import com.cyvimex.avalon.core.models.tests.RadiologyListResult;
import com.cyvimex.avalon.core.models.tests.SpecimenListResult;

import retrofit2.http.Multipart;
import retrofit2.http.FormUrlEncoded;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import retrofit2.http.Header;
import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import retrofit2.http.Headers;
import okhttp3.ResponseBody;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Part;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.Body;

/**
 * HTTP service API definition.
 */
public interface ApiInterface {

    // ── Super Bill ────────────────────────────────────────────────────────────

    @Headers("Content-Type: application/json")
    @POST
    Single<SuperBillByNoteIdResponse> getPatientChargeListByNoteId(
            @Url String url,
            @Header("Authorization") String chargeAuth,
            @Body superbillDetailByNoteIdRequest superBillDetailByNoteIdRequest);

    /**
     * Follows the same pattern as the note-based charge lookup above: the caller supplies the full
     * endpoint, and GetPatientChargeModel is serialized as the JSON body. The Authorization value
     * goes out verbatim, so any scheme prefix must already be part of the string.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SuperBillListResponse> getPatientChargeList(
            @Url String url,
            @Header("Authorization") String chargeAuth,
            @Body GetPatientChargeModel getPatientChargeModel);

    /**
     * Returns SuperBillByIdResponse, which is a different model from the SuperBillByNoteIdResponse
     * of the note-based lookup. Callers must call the method whose response type matches the model
     * they go on to read.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SuperBillByIdResponse> getPatientChargeListById(
            @Url String url,
            @Header("Authorization") String chargeAuth,
            @Body superbilldetailrequest superBillDetailRequest);

    /**
     * One POST serves both add and edit. The verb and the static header are fixed, so anything
     * that tells the server which of the two to do must travel in the URL or in the
     * AddEditSuperBillRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddEditSuperbillResponse> addEditSuperbill(
            @Url String url,
            @Header("Authorization") String auth,
            @Body AddEditSuperBillRequest superBillRequest);

    /**
     * The header parameter is named auth here, but Retrofit sends it under the name given in the
     * annotation. The Java parameter name has no effect on the request.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SaveAddendumResponse> saveAddendum(
            @Url String url,
            @Header("Authorization") String auth,
            @Body SaveAddendumRequest saveAddendumRequest);

    /**
     * Read-side companion of saveAddendum with the same shape: a full URL, the Authorization value
     * and a JSON ReviewAddendumRequest, returning ReviewAddendumResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ReviewAddendumResponse> reviewAddendum(
            @Url String url,
            @Header("Authorization") String auth,
            @Body ReviewAddendumRequest reviewAddendumRequest);

    /**
     * If the caller passes a null token, Retrofit leaves the Authorization header out rather than
     * sending an empty value. The request then reaches the server unauthenticated.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<VerifyCptResponse> verifyCptCode(
            @Url String url,
            @Header("Authorization") String token,
            @Body verifyCPTRequest verifyCptRequest);

    /**
     * The amount is computed on the server. The client only serializes CalculateCptAmountRequest
     * and parses CalculateCptAmountResponse, so no arithmetic happens on this side of the call.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CalculateCptAmountResponse> calculateCptAmount(
            @Url String url,
            @Header("Authorization") String token,
            @Body CalculateCptAmountRequest calculateCptAmountRequest);

    /**
     * This POST has no query parameters, so the search text and any other criteria must be fields
     * of the SearchModifier body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SearchModifierResponse> searchModifier(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchModifier searchModifier);

    /**
     * Posts superbillLastVisistRequest and parses SuperBillLastVisitResponse. The request class
     * name is spelled as declared in the model package, and callers must import it under that
     * exact name.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SuperBillLastVisitResponse> getSuperbillLastVisit(
            @Url String url,
            @Header("Authorization") String token,
            @Body superbillLastVisistRequest superBillLastVisitRequest);

    /**
     * The request type comes from the clinical diagnoses models while the response type is the
     * billing SearchProcedureResponse. The header parameter is named Auth, which does not change
     * the header name sent.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SearchProcedureResponse> searchPatientProcedure(
            @Url String url,
            @Header("Authorization") String Auth,
            @Body SearchProcedureRequest procedureRequest);

    /**
     * Lists templates by posting superbillTemplateListRequest. Pairs with getTemplateDetail below,
     * which takes a separate request type for loading a single template's detail.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<TemplateListResponse> getTemplateList(
            @Url String url,
            @Header("Authorization") String token,
            @Body superbillTemplateListRequest superbillTemplateListRequest);

    /**
     * Takes SuperbillTemplateDetailRequest, a different class from the lowercase list request
     * above despite the similar name. Passing the wrong one does not compile because each
     * parameter type is fixed.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<TemplateDetailResponse> getTemplateDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body SuperbillTemplateDetailRequest superbillTemplateDetailRequest);

    /**
     * Posts GetCPTProgramListRequest and parses GetProgramListResponse. As with the other billing
     * calls, the endpoint comes entirely from the caller's url argument.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetProgramListResponse> getProgramList(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetCPTProgramListRequest getCPTProgramListRequest);

    /**
     * The body parameter is named locationId, but its type is LoggedInUserModel. Only that model's
     * serialized fields reach the server, whatever the parameter is called.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SuperbillProviderList> getSuperBillProviderList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel locationId);

    /**
     * Sends GetAssociatedModifiersRequest. This is separate from searchModifier: the two calls use
     * different request and response models and cannot share parsing code.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetAssociatedModifierResponse> getAssociatedModifier(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetAssociatedModifiersRequest associatedModifiersRequest);

    /**
     * Shares the GetPatientBalanceModel body type with getPatientBalance and
     * getPreferredPharmacyList, so one request object built for a patient can feed all three
     * calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<DefaultPlasnListResponse> getDefaultPlanList(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetPatientBalanceModel request);

    /**
     * Same request type as getDefaultPlanList above, but the reply is parsed into
     * GetPatientBalanceResult. Any error, including a failed HTTP status, arrives through the
     * Single's error path rather than as a result.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetPatientBalanceResult> getPatientBalance(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetPatientBalanceModel getPatientBalanceModel);

    // ── Tasks ─────────────────────────────────────────────────────────────────

    @Headers("Content-Type: application/json")
    @GET
    Single<TaskCountResponse> getTasksCount(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * A GET carries no body, so everything the server needs must be encoded in the URL the caller
     * builds. The JSON Content-Type is still attached as a static header.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<TaskTypesResponse> getTasksTypes(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * The method takes no body or query parameters, so the task to load is identified only by the
     * URL passed in.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<TaskDetailResponse> getTaskDetail(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Creates a task by POSTing a Content body. createDetailTask below sends the same Content type
     * with PUT, so which verb goes out depends only on which method the caller picks.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CreateTaskResponse> createTask(
            @Url String url,
            @Header("Authorization") String token,
            @Body Content content);

    /**
     * Updates a task with PUT and a TaskDetail body, and reuses CreateTaskResponse as its reply
     * model like the other task writes.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Single<CreateTaskResponse> updateTaskInfoDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body TaskDetail content);

    /**
     * Same Content body and CreateTaskResponse as createTask, but sent as PUT. Swapping the two
     * methods changes the HTTP verb the server receives.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Single<CreateTaskResponse> createDetailTask(
            @Url String url,
            @Header("Authorization") String token,
            @Body Content content);

    /**
     * PUTs an UpdatePatientAssignRequest and parses the shared CreateTaskResponse, so callers can
     * reuse the task-creation result handling.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Single<CreateTaskResponse> updatePatientTask(
            @Url String url,
            @Header("Authorization") String token,
            @Body UpdatePatientAssignRequest updatePatientAssignRequest);

    /**
     * The reply is converted straight to a Boolean with no wrapper model. The body must therefore
     * be something the converter can read as a single boolean value.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Single<Boolean> updateTaskListDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body TaskDetailUpdateRequest updatePatientAssignRequest);

    /**
     * Routing is sent as a POST with a RoutingDetail body and answered with the same
     * CreateTaskResponse used by the create and update calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CreateTaskResponse> routeTaskDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body RoutingDetail content);

    /**
     * A POST that sends a RemarksRequest body. The read counterpart is getTaskRemarks below, a
     * body-less GET returning TaskReviewResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PostRemarkResponse> getPostTaskRemarks(
            @Url String url,
            @Header("Authorization") String token,
            @Body RemarksRequest remarksRequest);

    /**
     * Body-less GET whose target task is encoded in the caller's URL. Parses TaskReviewResponse,
     * not the PostRemarkResponse used when posting remarks.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<TaskReviewResponse> getTaskRemarks(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Fetches a user list with a plain GET. Only the URL and the Authorization value shape the
     * request.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<UsersList> getSupportedUsersList(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Plain GET parsed into TaskAssignedByMeResponse. Any filtering, such as by the current user,
     * has to be carried by the URL or the token, since nothing else is sent.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<TaskAssignedByMeResponse> getTasksAssignedByMe(
            @Url String url,
            @Header("Authorization") String token);

    // ── Lab Module ────────────────────────────────────────────────────────────

    @Headers("Content-Type: application/json")
    @POST
    Single<MissingInfoResponse> getOrderMissingInfo(
            @Url String url,
            @Header("Authorization") String token,
            @Body MissingInfoRequestBody missingInfoRequestBody);

    /**
     * Shares MissingInfoResponse with getOrderMissingInfo, so the same parsing and display code
     * can handle the replies to both the read and the add.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<MissingInfoResponse> addOrderMissingInfo(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddMissingInfoRequest addMissingInfoRequest);

    /**
     * POSTs a LabOrderRequest. editOrSignLabOrder sends the same type with PUT, so the caller
     * chooses create or edit by which method it calls, not by a flag here.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LabOrderResponse> createOrSignLabOrder(
            @Url String url,
            @Header("Authorization") String token,
            @Body LabOrderRequest labOrderRequest);

    /**
     * Same request and response types as createOrSignLabOrder, but uses PUT instead of POST.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Single<LabOrderResponse> editOrSignLabOrder(
            @Url String url,
            @Header("Authorization") String token,
            @Body LabOrderRequest labOrderRequest);

    /**
     * Radiology counterpart of the lab create call: a POST with RadiologyOrderRequest returning
     * RadiologyOrderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RadiologyOrderResponse> createOrSignRadiologyOrder(
            @Url String url,
            @Header("Authorization") String token,
            @Body RadiologyOrderRequest radiologyOrderRequest);

    /**
     * PUT variant of the radiology order call with identical request and response types. Only the
     * verb differs from the create method.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Single<RadiologyOrderResponse> editOrSignRadiologyOrder(
            @Url String url,
            @Header("Authorization") String token,
            @Body RadiologyOrderRequest radiologyOrderRequest);

    /**
     * Uses the LoggedInUserWithPatientID body, which is also sent by getSupervisingProviderList
     * and getAllDeliverStatement. One built object can therefore serve all three.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetERXProviderListResult> getERXProviderList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserWithPatientID loggedInUserWithPatientID);

    /**
     * Same body type as getERXProviderList, but the reply is parsed into
     * SupervisingProviderResponse from the medication provider models.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SupervisingProviderResponse> getSupervisingProviderList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserWithPatientID loggedInUserWithPatientID);

    /**
     * Posts a CoverageRequest and parses CoverageResponse. The parameter is named getCoverageList,
     * but it is still the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CoverageResponse> getCoverageList(
            @Url String url,
            @Header("Authorization") String token,
            @Body CoverageRequest getCoverageList);

    /**
     * Posts GetUserListBody and parses GetUserListResultRoot. This is separate from
     * getSupportedUsersList, which is a GET returning a different model.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetUserListResultRoot> getUsersList(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetUserListBody getUserListBody);

    /**
     * Declared as Single<Object>, so the converter produces an untyped value. Callers get no model
     * fields and must inspect the result generically or ignore it.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Object> addEditUserResultAssignment(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddEditUserAssignmentBody addEditUserAssignmentBody);

    /**
     * Despite the get prefix, this POSTs a DiscontinueMedicationRequest and returns
     * Discontinueresponse. The verb comes from the annotation, not from the method name.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Discontinueresponse> getDiscontinueMedication(
            @Url String url,
            @Header("Authorization") String token,
            @Body DiscontinueMedicationRequest discontinueMedicationRequest);

    // ── Allergy Module ────────────────────────────────────────────────────────

    @Headers("Content-Type: application/json")
    @POST
    Single<AllergyListResponse> getPatientAllergyList(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientDiagnosesBody patientDiagnosesBody);

    /**
     * Posts UpdateAllergyStatus and parses UpdateAllergyStatusResponse. The endpoint and the token
     * are the only other inputs.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<UpdateAllergyStatusResponse> updateAllergyStatus(
            @Url String url,
            @Header("Authorization") String token,
            @Body UpdateAllergyStatus updateAllergyStatus);

    /**
     * Reuses PatientDiagnosesBody, the same body type as the allergy list and diagnoses calls. The
     * reply is parsed into NKDAResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<NKDAResponse> updateNKDA(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientDiagnosesBody noKnownAllergiesBody);

    /**
     * Adds allergies from an AddPatientAllergyBody. The reply is AddPatientAllergiesResult, whose
     * field layout is set by the server's JSON.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddPatientAllergiesResult> addPatientAllergies(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddPatientAllergyBody addPatientAllergyBody);

    /**
     * HotAllergiesBody is shared with getCustomAllergiesList. The two calls differ only in
     * endpoint and response model.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetAllergiesHotList> getHotAllergiesList(
            @Url String url,
            @Header("Authorization") String token,
            @Body HotAllergiesBody hotAllergiesBody);

    /**
     * Same body type as the hot list above, but the reply is parsed into
     * GetPracticeAllergiesCustomList.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetPracticeAllergiesCustomList> getCustomAllergiesList(
            @Url String url,
            @Header("Authorization") String token,
            @Body HotAllergiesBody hotAllergiesBody);

    /**
     * Search criteria must sit inside SearchAllergiesBody, since this POST declares no query
     * parameters.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SearchAllergiesResult> searchAllergies(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchAllergiesBody searchAllergiesBody);

    /**
     * Takes only a LoggedInUserModel, so the lookup depends on the user context in that body, not
     * on any patient field.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AllergyReactionsList> getSeverityAndReactionsList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel loggedInUserModel);

    // ── Clinical Module ───────────────────────────────────────────────────────

    @Headers("Content-Type: application/json")
    @POST
    Single<PatientClinicalNotesResult> getPatientClinicalNotes(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientClinicalNotesBody patientClinicalNotesBody);

    /**
     * One POST handles both adding and editing vital signs. Which of the two happens depends on
     * the contents of AddEditVitalSignsBody.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddEditVitalSignsResult> addEditVitalSigns(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddEditVitalSignsBody addEditVitalSignsBody);

    /**
     * The parameter name repeats its type name, PatientClinicalVitalsBody. Java resolves this
     * fine, because the parameter only shadows the type name inside the declaration.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientClinicalVitalListResult> getPatientClinicalVitalListLocalized(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientClinicalVitalsBody PatientClinicalVitalsBody);

    /**
     * The history and range calls from here to the surgery history all post CurrentMedicationBody.
     * One body instance built for a patient can be reused across them.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientVitalRangesModel> getPatientVitalRanges(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody patientClinicalVitalsBody);

    /**
     * Fetches counts with the shared CurrentMedicationBody. The reply model HistoriesCountResult
     * is distinct from the individual history detail results below.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<HistoriesCountResult> getHistoriesCount(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody patientClinicalVitalsBody);

    /**
     * Birth history uses the same body as the other history calls. Only the caller's URL and the
     * response model PatientBirthHistoryResult differ.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientBirthHistoryResult> getPatientBirthHistory(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody patientClinicalVitalsBody);

    /**
     * Medical history: the same CurrentMedicationBody, parsed into PatientMedicalHistoryResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientMedicalHistoryResult> getPatientMedicalHistory(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody patientClinicalVitalsBody);

    /**
     * Family history detail: the same shared body type, parsed into
     * PatientFamilyHistoryDetailResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientFamilyHistoryDetailResult> getPatientFamilyHistoryDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody patientClinicalVitalsBody);

    /**
     * Social history detail: the same body, parsed into PatientSocialHistoryDetailResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientSocialHistoryDetailResult> getPatientSocialHistoryDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody patientClinicalVitalsBody);

    /**
     * Surgery history detail: the same body, parsed into PatientSurgeryHistoryDetailResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientSurgeryHistoryDetailResult> getPatientSurgeryHistoryDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody patientClinicalVitalsBody);

    /**
     * The result is typed Object, so saving diagnoses yields an untyped converter value rather
     * than a model. Callers cannot read named fields from it without casting.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Object> addEditPatientDiagnosis(
            @Url String url,
            @Header("Authorization") String token,
            @Body SaveDiagnosesBody saveDiagnosesBody);

    /**
     * Posts DiagnosisStatusChangeBody and parses ChangePatientDiagnosisStatusResult. Status
     * changes go through this call rather than addEditPatientDiagnosis.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ChangePatientDiagnosisStatusResult> changePatientDiagnosisStatus(
            @Url String url,
            @Header("Authorization") String token,
            @Body DiagnosisStatusChangeBody diagnosisStatusChangeBody);

    /**
     * SearchDiagnoses is shared with searchPatientDiagnosisPFT. The same search body returns
     * SearchIcdResultModel here and SearchPFTResult there.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SearchIcdResultModel> searchPatientDiagnosis(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchDiagnoses searchDiagnosesBody);

    /**
     * Same request type as the ICD search above, but the reply is parsed into SearchPFTResult, so
     * the caller picks the catalogue by method and URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SearchPFTResult> searchPatientDiagnosisPFT(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchDiagnoses searchDiagnosesBody);

    /**
     * The parameter is named currentMedicationBody, but its type is PatientDiagnosesBody, the same
     * type used by the allergy list and NKDA update.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientDiagnosesResultModel> getPatientDiagnoses(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientDiagnosesBody currentMedicationBody);

    /**
     * Sends PatientHistoryBody, which differs from the CurrentMedicationBody used by the
     * individual history detail calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientHistoryResult> getPatientHistory(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientHistoryBody medicationsBody);

    /**
     * Loads one note via ProviderNoteByIdBody. The full note arrives inside
     * PatientClinicalNoteByIdResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientClinicalNoteByIdResult> getClinicalNoteById(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderNoteByIdBody providerNoteByIdBody);

    /**
     * The request type is SavePatientClinicalNoteResultBody and the response type is
     * SavePatientClinicalNote. The names are easy to swap when editing callers, but the compiler
     * rejects a swap.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SavePatientClinicalNote> savePatientClinicalNote(
            @Url String url,
            @Header("Authorization") String token,
            @Body SavePatientClinicalNoteResultBody saveIcdResultBody);

    /**
     * Posts NoteTimeRequest and parses NoteTimeResponse. The parameter name repeats its type name,
     * which Java accepts.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<NoteTimeResponse> getNoteTimeZoneRequest(
            @Url String url,
            @Header("Authorization") String token,
            @Body NoteTimeRequest NoteTimeRequest);

    /**
     * Uses ProviderReasonRequest and parses ProviderNoteReasonResponse. providerNoteReasonsService
     * further down takes the same request type but parses AppointmentReasonsResult instead.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ProviderNoteReasonResponse> getProviderNoteReasonsService(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderReasonRequest providerReasonRequest);

    /**
     * Appends text with an AppendSignNoteBody. The reply type UpdateSignOffTextResult is shared
     * with updateSignOffText below.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<UpdateSignOffTextResult> appendSignOffText(
            @Url String url,
            @Header("Authorization") String token,
            @Body AppendSignNoteBody appendSignNoteBody);

    /**
     * Loads sign-off reasons with only a LoggedInUserModel body, despite the parameter being named
     * locationIdBody.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SignOffReasonsResult> getSignOffReasons(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel locationIdBody);

    /**
     * Replaces sign-off text via SignOffTextBody and parses the same result type as
     * appendSignOffText.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<UpdateSignOffTextResult> updateSignOffText(
            @Url String url,
            @Header("Authorization") String token,
            @Body SignOffTextBody signOffTextBody);

    // ── Patient Module ────────────────────────────────────────────────────────

    @Headers("Content-Type: application/json")
    @POST
    Single<PatientHotlistResponse> getPatientsHotList(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Search criteria travel in SearchPatientBody. The medication list and search calls below
     * reuse that same body type.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SearchPatientResult> getPatientSearch(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchPatientBody searchPatientBody);

    /**
     * Reuses SearchPatientBody for a medication list and parses MedicationHotListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<MedicationHotListResponse> getMedicationsList(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchPatientBody medicationsBody);

    /**
     * Same body type as the call above, but parsed into MedicationSearchResponse. Only the URL and
     * the response model distinguish the two.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<MedicationSearchResponse> getMedicationsSearchList(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchPatientBody medicationsBody);

    /**
     * Takes a LoggedInUserBody, which also drives the relation lookup, payer list, override
     * comments and practice settings calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<MedicationDropdownResponse> getMedicationDropdown(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserBody loggedInUserBody);

    /**
     * Posts PatientProfileRequest to read a profile. The write calls below take a separate
     * UploadPatientProfileRequest.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientProfile> getPatientProfileById(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientProfileRequest patientProfileRequest);

    /**
     * Reads notification settings with a body-less GET. setNotificationSettings writes them back.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<GetNotificationSettings> notificationSettings(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Single<Unit> means the response body is discarded. Success is signalled only by the Single
     * completing with a value, and failure by its error.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Unit> setNotificationSettings(
            @Url String url,
            @Header("Authorization") String token,
            @Body NotificationSettings notificationSettings);

    @POST("AvalonHubv2.1/PracticeUserData.svc/InsertUserAgreement")
    @Headers("Content-Type: application/json")
    Single<InsertUserAgreementResult> insertUserAgreement(
            @Header("Authorization") String token,
            @Body UserAgreement insertUserAgreement);

    /**
     * Registers a new profile. updatePatientProfile below takes the same
     * UploadPatientProfileRequest but parses UpdatePatientProfileResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RegisterPatientProfileResult> registerPatientProfile(
            @Url String url,
            @Header("Authorization") String token,
            @Body UploadPatientProfileRequest patientProfileRequest);

    /**
     * Same body type as registerPatientProfile. Create versus update is chosen by the method
     * called and its URL, not by a flag in this signature.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<UpdatePatientProfileResult> updatePatientProfile(
            @Url String url,
            @Header("Authorization") String token,
            @Body UploadPatientProfileRequest patientProfileRequest);

    /**
     * The image travels inside a JSON UploadImageRequest, unlike the multipart uploadRequest
     * overloads. The reply reuses ImageDetailsResult, the same type returned by getImage.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ImageDetailsResult> uploadPatientProfileImage(
            @Url String url,
            @Header("Authorization") String token,
            @Body UploadImageRequest uploadImageRequest);

    /**
     * The parameter is named uploadImageRequest, but it is a DuplicatePatientRequest. Only the
     * type's fields are serialized.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<DuplicatePatientResult> getDuplicatePatients(
            @Url String url,
            @Header("Authorization") String token,
            @Body DuplicatePatientRequest uploadImageRequest);

    /**
     * Uses the shared LoggedInUserBody and parses RelationLookupResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RelationLookupResponse> getRelationLookup(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserBody loggedInUserBody);

    /**
     * Payer list with the shared LoggedInUserBody. getPayerAddress below takes a PayerInfoRequest,
     * which narrows the lookup.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PayerInfoResponse> getPayerList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserBody loggedInUserBody);

    /**
     * Posts PayerInfoRequest and parses PayerAddressResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PayerAddressResponse> getPayerAddress(
            @Url String url,
            @Header("Authorization") String token,
            @Body PayerInfoRequest payerInfoRequest);

    /**
     * All advanced search criteria must fit in AdvanceSearchRequest, since no query parameters are
     * declared.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AdvanceSearchResponse> getPatientAdvanceSearch(
            @Url String url,
            @Header("Authorization") String token,
            @Body AdvanceSearchRequest advanceSearchRequest);

    /**
     * Posts ProviderByUserIDRequest and parses ProviderByUserIDResponse from the orders models.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ProviderByUserIDResponse> getProviderByUserID(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderByUserIDRequest providerByUserIDRequest);

    /**
     * Requests the document tree with GetPatientDocuments. getThumbnailById fetches previews
     * separately through ThumbnailRequest.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<DocumentFIleStructureResponse> getDocumentFIleStructure(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetPatientDocuments getPatientDocuments);

    /**
     * Thumbnails come back inside the ThumbnailResponse model, not as a raw byte stream.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ThumbnailResponse> getThumbnailById(
            @Url String url,
            @Header("Authorization") String token,
            @Body ThumbnailRequest thumbnailRequest);

    /**
     * Posts only a LoggedInUserModel and parses SpecimenListResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SpecimenListResult> getSpecimenList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel loggedInUserModel);

    // ── Labs Module ───────────────────────────────────────────────────────────

    @Headers("Content-Type: application/json")
    @POST
    Single<LabOrderLookupResult> getLabOrderLookup(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel loggedInUserModel);

    /**
     * Sends LabOrderLocationBody, a narrower type than the LoggedInUserModel used by
     * getLabOrderLookup above.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LabOrderLocationsList> getLabOrderLocation(
            @Url String url,
            @Header("Authorization") String token,
            @Body LabOrderLocationBody locationId);

    /**
     * Shares both its body type and its response type with checkAppointmentsExist. The two differ
     * only in the URL the caller passes.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CheckAppointmentExistModel> getAppointmentsImages(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetPatientAppointmentListByDateResult getAppointmentsBody);

    /**
     * Returns ImageDetailsResult, the same model produced by uploadPatientProfileImage, so one
     * parser serves both.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ImageDetailsResult> getImage(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetImageDetailsBody getImageDetailsBody);

    /**
     * Body-less GET; the lab code to describe must be part of the URL. The reply is AOEResponse.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<AOEResponse> getLabCodeDetails(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Detail counterpart of getLabCodeDetails, also a body-less GET, parsed into AOEDetailRespons.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<AOEDetailRespons> getAOELabCodeDetails(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Sent as POST, not PUT. The verb comes from the annotation, not from the method name.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddEditLabOrderResult> putLabOrder(
            @Url String url,
            @Header("Authorization") String token,
            @Body OrdersLabRequest ordersLabRequest);

    /**
     * Posts ABNRequest and parses ABNResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ABNResponse> getABNFormDetails(
            @Url String url,
            @Header("Authorization") String token,
            @Body ABNRequest abnFormRequest);

    /**
     * Posts OrdersListRequest. Any filters or paging must be fields of that body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<OrdersListResponse> getLabOrder(
            @Url String url,
            @Header("Authorization") String token,
            @Body OrdersListRequest getLabOrderBody);

    /**
     * The body type is GetPatientAppointmentListByDateResult, the same type used by
     * getAppointmentsImages and checkAppointmentsExist, while the reply is
     * GetPatientAppointmentResponseList.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetPatientAppointmentResponseList> getAppointments(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetPatientAppointmentListByDateResult getLabOrderBody);

    /**
     * Uses AllAppointmentsRequest and parses GetAllAppointmentResponseList, which is separate from
     * the per-date call above.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetAllAppointmentResponseList> getAllAppointments(
            @Url String url,
            @Header("Authorization") String token,
            @Body AllAppointmentsRequest getLabOrderBody);

    /**
     * Status changes are sent as an AppointmentCancelModel body. The reply is
     * ChangeAppointmentStatusResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ChangeAppointmentStatusResult> changeAppointmentService(
            @Url String url,
            @Header("Authorization") String token,
            @Body AppointmentCancelModel appointmentCancelModel);

    /**
     * One POST covers both add and edit. The AddEditAppointment body carries whatever
     * distinguishes them.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddEditAppointmentResult> addEditAppointmentService(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddEditAppointment appointmentCancelModel);

    /**
     * Loads cancel reasons with only a LoggedInUserModel. addCancelAppointmentReason adds new
     * ones.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CancelAppointmentReasonList> cancelAppointmentReason(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel loggedInUserModel);

    /**
     * Posts AppointmentReasonsBody. providerNoteReasonsService below parses the same
     * AppointmentReasonsResult from a different request type.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AppointmentReasonsResult> appointmentReasonsService(
            @Url String url,
            @Header("Authorization") String token,
            @Body AppointmentReasonsBody appointmentReasonsBody);

    /**
     * Same request type as getProviderNoteReasonsService but parses AppointmentReasonsResult
     * instead of ProviderNoteReasonResponse. Callers must pick the method matching the model they
     * expect.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AppointmentReasonsResult> providerNoteReasonsService(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderReasonRequest appointmentReasonsBody);

    /**
     * Body-less GET parsed into GetReasons. The URL alone selects which reasons are returned.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<GetReasons> getReasonsList(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * The appointment or patient being queried is encoded only in the URL of this GET.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<PatientFuturePastAppt> getPatientApptById(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Posts AddCancelApptReason and parses AddAppointmentCancelModel from the response models
     * package.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddAppointmentCancelModel> addCancelAppointmentReason(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddCancelApptReason addCancelApptReason);

    /**
     * Adds reasons from AddReasonsBody and returns AddReasonResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddReasonResult> addReasonsService(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddReasonsBody addReasonsBody);

    /**
     * HotTestBody is shared with getHotTestList. The master and hot lists differ only in URL and
     * response model.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LabTestMasterListResult> getMasterTestList(
            @Url String url,
            @Header("Authorization") String token,
            @Body HotTestBody hotTestBody);

    /**
     * Custom tests use their own CustomTestBody rather than the HotTestBody of the master and hot
     * lists.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LabTestCustomListResult> getCustomTestList(
            @Url String url,
            @Header("Authorization") String token,
            @Body CustomTestBody customTestBody);

    /**
     * Same body type as getMasterTestList, parsed into LabTestHotListResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LabTestHotListResult> getHotTestList(
            @Url String url,
            @Header("Authorization") String token,
            @Body HotTestBody hotTestBody);

    /**
     * Posts ReSendErrorRequest and parses ResendErrorResponse from the eRx response models.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ResendErrorResponse> getResendErrorResults(
            @Url String url,
            @Header("Authorization") String token,
            @Body ReSendErrorRequest reSendErrorRequest);

    /**
     * Posts ERxActivityRequest and parses ERxResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ERxResponse> getERXActivityResults(
            @Url String url,
            @Header("Authorization") String token,
            @Body ERxActivityRequest eRxActivityRequest);

    /**
     * Posting a result review returns an Acknowledgement model rather than an empty body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Acknowledgement> postResultReview(
            @Url String url,
            @Header("Authorization") String token,
            @Body ResultParamDcRoot resultParamDcRoot);

    /**
     * The parameter name UserRights is capitalized like a type, but it is just the
     * UserDataContractModel body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetUserRightsResultModel> getUserRights(
            @Url String url,
            @Header("Authorization") String token,
            @Body UserDataContractModel UserRights);

    /**
     * getRefillFollowUpRequestByType below returns the same result type from a different body, so
     * both feed the same list handling.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetRefillRequestByTypeResultModel> getRefillRequestByType(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetRefillRequestByType followUpRequestBody);

    /**
     * Same response type as getRefillRequestByType, but the body is a RefillsFollowUpRequestBody.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetRefillRequestByTypeResultModel> getRefillFollowUpRequestByType(
            @Url String url,
            @Header("Authorization") String token,
            @Body RefillsFollowUpRequestBody followUpRequestBody);

    /**
     * Lab list from a LoggedInUserModel. The radiology list below uses the same body type with a
     * different result.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LaboratoryListResult> getLabsList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel locationId);

    /**
     * Same body type as getLabsList, parsed into RadiologyListResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RadiologyListResult> getRadiologyList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel locationId);

    /**
     * RadHotListBody is shared with getHotTestListRad. The custom radiology list takes
     * RadCustomListBody instead.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RadTestMasterListResult> getMasterTestListRad(
            @Url String url,
            @Header("Authorization") String token,
            @Body RadHotListBody radHotListBody);

    /**
     * Posts RadCustomListBody and parses RadiologyTestCustomListResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RadiologyTestCustomListResult> getCustomTestListRad(
            @Url String url,
            @Header("Authorization") String token,
            @Body RadCustomListBody radCustomListBody);

    /**
     * Same body type as getMasterTestListRad, parsed into RadiologyTestHotListResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RadiologyTestHotListResult> getHotTestListRad(
            @Url String url,
            @Header("Authorization") String token,
            @Body RadHotListBody radHotListBody);

    /**
     * Returns a combined LabRadiologyResultsResponseV1 for a single LabResultRequest. The detail
     * calls below then split by result type.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LabRadiologyResultsResponseV1> getLabResults(
            @Url String url,
            @Header("Authorization") String token,
            @Body LabResultRequest labResultRequest);

    /**
     * PatientLabResultsRequest is shared with getRadiologyResultDetails, so the same request can
     * ask for either kind by URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetPatientLabResultsResponse> getLabResultDetails(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientLabResultsRequest patientLabResultsRequest);

    /**
     * Loads a lab result by id through LabResultDetailBody, parsed into LabDetailsByIdV1.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LabDetailsByIdV1> getLabResultDetailsByID(
            @Url String url,
            @Header("Authorization") String token,
            @Body LabResultDetailBody labResultDetailBody);

    /**
     * Same request type as getLabResultDetails, parsed into GetPatientRadiologyResultResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetPatientRadiologyResultResponse> getRadiologyResultDetails(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientLabResultsRequest patientLabResultsRequest);

    /**
     * Posts RadiologyResultDetailBody and parses RadiologyDetailsResultsV1.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RadiologyDetailsResultsV1> getRadiologyResultDetailsByID(
            @Url String url,
            @Header("Authorization") String token,
            @Body RadiologyResultDetailBody radiologyResultDetailBody);

    /**
     * The file comes back inside the converted GetDocumentById model rather than as a raw
     * ResponseBody, so its content is read from that model's fields.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetDocumentById> downloadResultFile(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetDocumentByIdBody radiologyResultDetailBody);

    /**
     * The body is a LoggedInUserModel named locationIdBody. Only the model's fields are sent.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetLocationResultModel> getLocation(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel locationIdBody);

    /**
     * Body-less GET returning UserPreferencesResponse.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<UserPreferencesResponse> getUserPreferences(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Posts ProviderLocationrequest and parses ProviderLocationResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ProviderLocationResult> getProviderLocation(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderLocationrequest providerLocationrequest);

    /**
     * Takes the shared LoggedInUserModel and parses GetProviderResourceListByLocation.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetProviderResourceListByLocation> getProviderResourceListByLocationId(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel locationIdBody);

    /**
     * Posts ProviderNoteAppointmentsBody and parses ProviderNoteAppointmentsResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ProviderNoteAppointmentsResult> getProviderNoteAppointments(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderNoteAppointmentsBody providerNoteAppointmentsBody);

    /**
     * Reuses LoggedInUserWithPatientID, the same body type sent by the provider list calls in the
     * lab section.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetAllDeliverStatementResult> getAllDeliverStatement(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserWithPatientID loggedInUserWithPatientID);

    /**
     * Posts NotesInputParam and parses GetProviderCasesResult. addPatientCase below adds a case
     * through a CaseEntity.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetProviderCasesResult> getProviderCasesResult(
            @Url String url,
            @Header("Authorization") String token,
            @Body NotesInputParam notesInputParam);

    /**
     * Sends a CaseEntity as the JSON body and returns AddPatientCaseResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddPatientCaseResult> addPatientCase(
            @Url String url,
            @Header("Authorization") String token,
            @Body CaseEntity caseEntity);

    /**
     * The parameter is named appointmentReasonsBody, but it is a LoggedInUserModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LinkedProvidersResponse> linkedProviderService(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel appointmentReasonsBody);

    /**
     * Same body and result types as getAppointmentsImages; the caller's URL decides which endpoint
     * answers.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CheckAppointmentExistModel> checkAppointmentsExist(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetPatientAppointmentListByDateResult getPatientAppointmentBody);

    @Headers("Content-Type: application/json")
    @POST
    Single<PatientConsents> getConsentById(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Also a body-less POST. The detail to load is selected only through the URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ConsentDetail> getConsentDetailById(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * A body-less POST whose Single<Unit> reply discards the response body. Completion alone
     * signals success.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Unit> updatePatientHotList(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Posts SchedulerAvailableSlotsBody and parses SchedulerAvailableSlotsResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SchedulerAvailableSlotsResultModel> getSchedulerAvailableSlots(
            @Url String url,
            @Header("Authorization") String token,
            @Body SchedulerAvailableSlotsBody schedulerAvailableSlotsBody);

    /**
     * Reads the default calendar from a LoggedInUserModel. setDefaultCalendar further down writes
     * it with a SetDefaultCalendar body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetDefaultCalendarResultModel> getDefaultCalendar(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserModel loggedInUserModel);

    /**
     * OtherInfoRequest is shared by the race, language and ethnicity lookups. Only the URL and the
     * response model change among them.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RaceResponse> getRaceList(
            @Url String url,
            @Header("Authorization") String token,
            @Body OtherInfoRequest loggedInUserModel);

    /**
     * ProviderInfoRequest is shared with getReferringProviderList.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PrimaryProviderResponse> getPrimaryProviderList(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderInfoRequest loggedInUserModel);

    /**
     * Same OtherInfoRequest body as getRaceList, parsed into LanguageResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LanguageResponse> getLanguageList(
            @Url String url,
            @Header("Authorization") String token,
            @Body OtherInfoRequest loggedInUserModel);

    /**
     * Same OtherInfoRequest body, parsed into EthnicityResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<EthnicityResponse> getEthnicityList(
            @Url String url,
            @Header("Authorization") String token,
            @Body OtherInfoRequest loggedInUserModel);

    /**
     * Same ProviderInfoRequest as getPrimaryProviderList, parsed into ReferringProviderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ReferringProviderResponse> getReferringProviderList(
            @Url String url,
            @Header("Authorization") String token,
            @Body ProviderInfoRequest loggedInUserModel);

    /**
     * Despite its name, the parameter is an AllInsuranceRequest, and the reply is
     * InsuranceDetailResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<InsuranceDetailResponse> getAllInsurance(
            @Url String url,
            @Header("Authorization") String token,
            @Body AllInsuranceRequest loggedInUserModel);

    /**
     * Posts PlanInfoRequest and parses ClaimFileIndicatorResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<ClaimFileIndicatorResponse> getClaimFileIndicator(
            @Url String url,
            @Header("Authorization") String token,
            @Body PlanInfoRequest loggedInUserModel);

    /**
     * Posts EnquiryDetailRequest and parses EnquiryDetailResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<EnquiryDetailResponse> getEnquiryDetail(
            @Url String url,
            @Header("Authorization") String token,
            @Body EnquiryDetailRequest loggedInUserModel);

    /**
     * Adding and updating insurance both return AddInsuranceResponse but take different request
     * types, AddInsuranceRequest here and UpdateInsuranceRequest below.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddInsuranceResponse> addNewInsurance(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddInsuranceRequest loggedInUserModel);

    /**
     * Same response type as addNewInsurance, with an UpdateInsuranceRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddInsuranceResponse> updateInsurance(
            @Url String url,
            @Header("Authorization") String token,
            @Body UpdateInsuranceRequest loggedInUserModel);

    /**
     * Posts DoEligibilityInquiry and parses doEligibilityResponse, whose class name starts in
     * lower case as declared.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<doEligibilityResponse> doEligibilityInquiry(
            @Url String url,
            @Header("Authorization") String token,
            @Body DoEligibilityInquiry loggedInUserModel);

    /**
     * Requires an Authorization value, unlike the form-encoded token calls in the auth section.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AuthenticateUserResponse> getAuthenticatedUser(
            @Url String url,
            @Header("Authorization") String token,
            @Body AuthenticateUserRequest authenticateUserRequest);

    /**
     * Posts PatientDefaultSettingRequest and parses GetPatientSettings.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetPatientSettings> getPatientDefaultSetting(
            @Url String url,
            @Header("Authorization") String token,
            @Body PatientDefaultSettingRequest patientDefaultSettingRequest);

    /**
     * Write counterpart of getDefaultCalendar, returning SetDefaultCalendarResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SetDefaultCalendarResultModel> setDefaultCalendar(
            @Url String url,
            @Header("Authorization") String token,
            @Body SetDefaultCalendar setDefaultCalendar);

    /**
     * A body-less POST; the patient must be identified in the URL. The reply is PatientAllBalance.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientAllBalance> getPatientAllBalance(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Both the body and the result are typed Object. The converter serializes whatever runtime
     * object the caller passes and returns an untyped value, so nothing here constrains the shape.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Object> getPatientDiagnosisSummary(
            @Url String url,
            @Header("Authorization") String token,
            @Body Object LoggedInUser);

    /**
     * A body-less POST returning EmergencyContact. The contact to fetch is chosen through the URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<EmergencyContact> getEmergencyContactById(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Saves one EmergencyContactItem. Single<Unit> discards the response body.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Unit> saveEmergencyContactById(
            @Url String url,
            @Header("Authorization") String token,
            @Body EmergencyContactItem emergencyContact);

    /**
     * Posts InteractionObjectBody and parses GetInteractionObjectResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetInteractionObjectResultModel> getInteractionObject(
            @Url String url,
            @Header("Authorization") String token,
            @Body InteractionObjectBody currentMedicationBody);

    /**
     * Separate interaction call for medications, using InteractionCoreRequestBody and returning
     * InteractionRespons.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<InteractionRespons> getInteractionObjectForMedication(
            @Url String url,
            @Header("Authorization") String token,
            @Body InteractionCoreRequestBody currentMedicationBody);

    /**
     * Posts CurrentMedicationBody and parses GetCurrentMedicationResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<GetCurrentMedicationResultModel> getCurrentMedication(
            @Url String url,
            @Header("Authorization") String token,
            @Body CurrentMedicationBody currentMedicationBody);

    /**
     * Posts ReasonsLoggedInUserBody and parses RejectReasonLookupResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RejectReasonLookupResultModel> rejectReasonLookup(
            @Url String url,
            @Header("Authorization") String token,
            @Body ReasonsLoggedInUserBody userRightsData);

    /**
     * The body is typed Object, so any model can be passed and the converter serializes it by its
     * runtime type. The result is AccpetRefillRequestResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AccpetRefillRequestResultModel> acceptRefill(
            @Url String url,
            @Header("Authorization") String token,
            @Body Object userRightsData);

    /**
     * Posts AssociatedRefillPatientBody and parses AssociateRefillPatientResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AssociateRefillPatientResultModel> associateRefillPatient(
            @Url String url,
            @Header("Authorization") String token,
            @Body AssociatedRefillPatientBody associatedRefillPatientBody);

    /**
     * Posts RefillRejectRequestInfoBody and parses RejectRefillRequestResultModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RejectRefillRequestResultModel> getRejectRefill(
            @Url String url,
            @Header("Authorization") String token,
            @Body RefillRejectRequestInfoBody userRightsData);

    /**
     * A body-less POST. The requisition to view is selected only by the URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<RequisitionResponse> getViewRequisition(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Returns an untyped Object, so callers get no model fields from the add response.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Object> addPharmacy(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddPharmacyRequest addPharmacyRequest);

    /**
     * A body-less POST with a Unit reply. The pharmacy to remove must be encoded in the URL, and
     * success is signalled only by completion.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Unit> removePharmacy(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Posts PharmacyListRequest and parses PharmacyListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PharmacyListResponse> getPharmacyList(
            @Url String url,
            @Header("Authorization") String token,
            @Body PharmacyListRequest pharmacyListRequest);

    /**
     * Reuses GetPatientBalanceModel as the body, the same type sent by the balance and default
     * plan calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PreferredPharmacyListResponse> getPreferredPharmacyList(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetPatientBalanceModel pharmacyListRequest);

    /**
     * Search criteria travel in SearchPharmacyRequest, since no query parameters are declared.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PreferredPharmacySearchListResponse> searchPharmacy(
            @Url String url,
            @Header("Authorization") String token,
            @Body SearchPharmacyRequest searchPharmacyRequest);

    /**
     * PageNumber and PageSize are appended as query parameters to the caller's URL. Passing "1"
     * and "20" yields PageNumber=1&PageSize=20, joined with & if the URL already has a query; a
     * null argument drops that parameter.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<PrescriptionListResults> getCurrentPrescriptions(
            @Url String url,
            @Header("Authorization") String token,
            @Query("PageNumber") String pageNumber,
            @Query("PageSize") String pageSize);

    /**
     * Posts SurescriptEligibilityRequest and parses SureScriptEigibiityResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SureScriptEigibiityResponse> getSureScriptEligibility(
            @Url String url,
            @Header("Authorization") String token,
            @Body SurescriptEligibilityRequest getPharmacyList);

    /**
     * Despite the get prefix, this POSTs a SaveSigRequest and returns SaveSigResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SaveSigResponse> getSaveSigRequest(
            @Url String url,
            @Header("Authorization") String token,
            @Body SaveSigRequest saveSigRequest);

    /**
     * Deletes via POST with a DeleteMedicationRequest body. The parameter is named saveSigRequest,
     * but that name has no effect.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<DeleteMedicationResponse> getDeleteMedicationRequest(
            @Url String url,
            @Header("Authorization") String token,
            @Body DeleteMedicationRequest saveSigRequest);

    /**
     * Body-less GET; the drug to describe must be encoded in the URL.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<DrugInfoResponse> getDrugInfo(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Posts EligibilitPMBListRequst and parses EligibilitPMBListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<EligibilitPMBListResponse> getPmbList(
            @Url String url,
            @Header("Authorization") String token,
            @Body EligibilitPMBListRequst pmbListRequest);

    /**
     * Posts GetSigRequest and parses SigListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SigListResponse> getSigList(
            @Url String url,
            @Header("Authorization") String token,
            @Body GetSigRequest pmbListRequest);

    /**
     * A body-less POST returning LocaleSettingsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<LocaleSettingsResponse> getLocaleSettings(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * A body-less POST returning PersonRelationshipKiosk.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PersonRelationshipKiosk> getPersonRelationship(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Posts FeedbackRequest and parses Feedbackresponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Feedbackresponse> submitFeedback(
            @Url String url,
            @Header("Authorization") String token,
            @Body FeedbackRequest submitFeedbackRequest);

    /**
     * A body-less POST; the pharmacy id must be part of the URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PatientPharmacy> getPharmacyById(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * Takes the shared LoggedInUserBody and parses OverrideCommentsListResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<OverrideCommentsListResult> getOverrideCommentsList(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserBody loggedInUserBody);

    /**
     * Takes the shared LoggedInUserBody and parses PracticeSettingsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PracticeSettingsResponse> getPracticeSettings(
            @Url String url,
            @Header("Authorization") String token,
            @Body LoggedInUserBody loggedInUserBody);

    /**
     * Returns the PreferredLabAndRadiology model from the responseBody package, the one imported
     * at the top.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<PreferredLabAndRadiology> getPreferredLabAndRadiology(
            @Url String url,
            @Header("Authorization") String token);

    /**
     * The body is the requestBody PreferredLabAndRadiology, a different class with the same simple
     * name as the imported response type. It is therefore written fully qualified, since one
     * import cannot cover both.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Unit> sendPreferredLabAndRadiology(
            @Url String url,
            @Header("Authorization") String token,
            @Body com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody.PreferredLabAndRadiology body);

    /**
     * The body type comes from the ambientAI feature package and is written fully qualified. The
     * reply is converted to a plain String rather than a model.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<String> sendAudio(
            @Url String url,
            @Header("Authorization") String token,
            @Body com.cyvimex.avalon.features.fragments.ambientAI.RecordingModel recordingModel);

    /**
     * The body comes before the header here, which Retrofit accepts because annotations, not
     * positions, define each argument's role. Callers must still pass arguments in this order.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<Unit> saveDeviceLogging(
            @Url String url,
            @Body SaveDeviceLogging saveDeviceLogging,
            @Header("Authorization") String token);

    // ── Auth ──────────────────────────────────────────────────────────────────

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    Single<AuthTokenModel> getAuthToken(
            @Url String url,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("cyvimexUserName") String cyvimexUserName,
            @Field("grant_type") String grant_type,
            @Field("username") String username,
            @Field("password") String password,
            @Field("practice_url") String practice_url);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    Single<AuthTokenModel> getAuthTokenRefresh(
            @Url String url,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("grant_type") String grant_type,
            @Field("refresh_token") String refresh_token);

    @FormUrlEncoded
    @POST
    Single<com.cyvimex.avalon.core.models.login.AuthToken> getRefreshToken(
            @Url String url,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("grant_type") String grant_type,
            @Field("refresh_token") String refresh_token);

    /**
     * There is no static Content-Type here, so the header comes from the request converter that
     * serializes AuthenticateUser.
     */
    @POST
    Single<AuthTokenModel> authenticateToken(
            @Url String url,
            @Header("Authorization") String token,
            @Body AuthenticateUser authenticateUser);

    /**
     * Same shape as authenticateToken, but sends UserAuthCore and parses AuthenticateTokenModel.
     */
    @POST
    Single<AuthenticateTokenModel> authenticateCoreToken(
            @Url String url,
            @Header("Authorization") String token,
            @Body UserAuthCore authenticateUser);

    @FormUrlEncoded
    @POST
    Single<com.cyvimex.avalon.core.models.login.AuthToken> getToken(
            @Url String url,
            @Field("DatabaseName") String DatabaseName,
            @Field("MachineName") String MachineName,
            @Field("Password") String Password,
            @Field("PracticeId") String PracticeId,
            @Field("ServerName") String ServerName,
            @Field("SessionID") String SessionID,
            @Field("UserName") String UserName,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("grant_type") String grant_type);

    /**
     * Sends no Authorization header; only the URL and the UserDataContract body reach the server.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<com.cyvimex.avalon.core.models.login.resetPassword.UserSecretQuestionResult> getSecurityQuestion(
            @Url String url,
            @Body UserDataContract userSecurityRequest);

    /**
     * Also unauthenticated. It posts ValidateSecurityQuestionRequest and parses login.Result.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<com.cyvimex.avalon.core.models.login.Result> verifySecurityQuestion(
            @Url String url,
            @Body ValidateSecurityQuestionRequest getSecretQuestionRequest);

    @POST("https://practice.example/AvalonHubv2.1/PracticeUserData.svc/GetPracticeDetails")
    Single<com.cyvimex.avalon.core.models.login.PracticeDetailsResult> getPracticeDetails(
            @Body PracticeDetailRequest url);

    /**
     * Shares UserDataContract with getSecurityQuestion and sends no Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<com.cyvimex.avalon.core.models.login.resetPassword.ResetPasswordResult> resetPassword(
            @Url String url,
            @Body UserDataContract userSecurityRequest);

    /**
     * A GET with only a URL: no token or body is sent, and the reply is parsed into
     * AuthTokenModel.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<AuthTokenModel> getJWTAuthToken(
            @Url String url);

    /**
     * Returns the raw ResponseBody unparsed. The caller must read and close it so the underlying
     * connection is released.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<ResponseBody> getJWTToken(
            @Url String url,
            @Header("Authorization") String auth);

    /**
     * An unauthenticated GET parsed into AppUpdateResponse.
     */
    @Headers("Content-Type: application/json")
    @GET
    Single<AppUpdateResponse> getAppVersion(
            @Url String url);

    /**
     * Posts AddEditMedicationRequest and parses AddEditMedicationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<AddEditMedicationResponse> saveMedication(
            @Url String url,
            @Header("Authorization") String token,
            @Body AddEditMedicationRequest addEditMedicationRequest);

    // ── Uploads ───────────────────────────────────────────────────────────────

    @Multipart
    @POST
    Single<UploadFileResposne> uploadRequest(
            @Url String url,
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("documentId") RequestBody documentId,
            @Part("patientId") RequestBody patientId,
            @Part("folderId") RequestBody folderId,
            @Part("documentName") RequestBody documentName,
            @Part("ServerName") RequestBody ServerName,
            @Part("UserId") RequestBody UserId,
            @Part("DbName") RequestBody DbName,
            @Part("PracticeId") RequestBody PracticeId,
            @Part("imageDBName") RequestBody imageDBName);

    /**
     * Overload with String parts. Those go through the registered request converter, unlike the
     * RequestBody overload above, whose parts are sent as-is. Java picks the overload by argument
     * types, so this choice changes how each part is encoded.
     */
    @Multipart
    @POST
    Single<UploadFileResposne> uploadRequest(
            @Url String url,
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("documentId") String documentId,
            @Part("patientId") String patientId,
            @Part("folderId") String folderId,
            @Part("documentName") String documentName,
            @Part("ServerName") String ServerName,
            @Part("UserId") String UserId,
            @Part("DbName") String DbName,
            @Part("PracticeId") String PracticeId,
            @Part("imageDBName") String imageDBName);

    @Multipart
    @POST
    Single<UploadFileResposne> uploadRequest(
            @Url String url,
            @Header("Authorization") String token,
            @Header("Accept") String authValueJson,
            @Part MultipartBody.Part productCode,
            @Part MultipartBody.Part itemPrice,
            @Part MultipartBody.Part discount,
            @Part MultipartBody.Part packCount,
            @Part MultipartBody.Part manufactureid,
            @Part MultipartBody.Part groupID,
            @Part MultipartBody.Part populatedImage,
            @Part MultipartBody.Part description,
            @Part MultipartBody.Part itemID,
            @Part MultipartBody.Part imagename);

    /**
     * Not multipart. The RequestBody is sent unchanged with its own content type, and no static
     * headers are added.
     */
    @POST
    Single<UploadFileResposne> uploadRequest(
            @Url String url,
            @Header("Authorization") String token,
            @Body RequestBody file);

    // ── Analytics ─────────────────────────────────────────────────────────────

    @POST("avalon-app-logs/_doc")
    @Headers("Content-Type: application/json")
    Object sendLogsData(
            @Header("Authorization") String authorization,
            @Body com.cyvimex.avalon.core.models.logs.EventLogRequest eventLog,
            Continuation<? super Response<ResponseBody>> continuation);

    // ── Push Tokens ───────────────────────────────────────────────────────────

    @POST
    @Headers("Content-Type: application/json")
    Single<Unit> registerFirebaseToken(
            @Url String url,
            @Header("Authorization") String token,
            @Body RegisterToken body);

    /**
     * Sends no Authorization header. The device id String is serialized by the request converter
     * as the whole body.
     */
    @POST
    @Headers("Content-Type: application/json")
    Single<Unit> unregisterFirebaseToken(
            @Url String url,
            @Body String deviceId);
}
