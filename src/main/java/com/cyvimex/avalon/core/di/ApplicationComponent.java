/*
 * Declares one void inject overload for each application, service, activity and fragment class it
 * lists, so that one component object can be handed any of those instances. A caller passes
 * itself, and Java picks the overload from the static type of the argument at compile time.
 * Nothing is returned, so whatever an implementation supplies has to show up on the passed object.
 * The interface holds no state and sets no order among its overloads. It only fixes which classes
 * may be passed.
 */
package com.cyvimex.avalon.core.di;

import com.cyvimex.avalon.AddLabRadiologyFragment;
import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.core.service.UploadService;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.contactSupport.ContactSupportFragment;
import com.cyvimex.avalon.features.activities.feedback.FeedbackActivity;
import com.cyvimex.avalon.features.activities.login.AskUsernameFragment;
import com.cyvimex.avalon.features.activities.login.EnableAuthFragment;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.login.LoginFragment;
import com.cyvimex.avalon.features.activities.login.LoginPersistentFragment;
import com.cyvimex.avalon.features.activities.login.ResetPasswordFragment;
import com.cyvimex.avalon.features.activities.login.SecurityQuestionFragment;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.SearchPatientTabFragment;
import com.cyvimex.avalon.features.activities.main.SessionExpiredActivity;
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentReasonsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.CommonFiltersFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.ReactionsAndSeverityFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.ClinicalOverviewListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.VitalsDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.ShowAllDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FileWebviewFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FolderListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.fragments.ClinicalHistoryDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.fragments.LabRadiologyOrdersFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.fragments.ResultTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.AssociatedDiagnosisFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.EligibilityDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.EligibilityDetailNextFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.LocationListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationsDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PharmacyListingFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PrescriptionDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.ProvidersPrescriptionListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SearchMedicationsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SigDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.CopayFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuranceDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuredPartyDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PayerDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PolicyNumberFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.activity.ProfileDetailActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.EmergencyContactDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.OtherInfoListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientProfileFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PreferredPharmacySearchFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.WebviewFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.LabLocationListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListLabsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListRadiologyFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrderDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrderSummaryFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ProvidersListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.SpecimenFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.WebviewFragmentABN;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.fragment.AppointmentListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.fragment.PatientAppointmentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LinkAppointmentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.NewCaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ShowAllProviderNotesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SignOffFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SignOffReasonsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.fragments.PullDownFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.DiagnosisDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.ModifierListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.ProcedureDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SearchDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailNextFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.TemplateDetailFragment;
import com.cyvimex.avalon.features.fragments.dashboard.fragments.DashboardFragment;
import com.cyvimex.avalon.features.fragments.eRxActivity.fragment.ERxActivityFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.AssignUserFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.LabRadiologyTabFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.BiometricFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.DuplicatePatientFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.MenuFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.NotificationSettingsFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.CommentsViewFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillMedicationsFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillRequestDetailFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillReasonsFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssignUsersFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssociatePatientsFragments;
import com.cyvimex.avalon.features.fragments.tasks.fragments.MyTasksFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskCategoryFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment;

/**
 * As an interface it does no work itself. A caller first needs an object of an implementing class.
 * Every overload is implicitly public and abstract, so that class must provide a matching method
 * for each one.
 */
public interface ApplicationComponent {
    /**
     * Overload choice follows the argument's static type. A subclass of AndroidApplication that
     * has no overload of its own still binds here, because this is the most specific applicable
     * method.
     */
    void inject(AndroidApplication application);

    /**
     * The list is not limited to screen classes; a service takes part the same way. Two overloads
     * with the same parameter type would not compile, so each class can appear only once.
     */
    void inject(UploadService uploadService);

    // activities
    void inject(LoginActivity loginActivity);

    /**
     * If inject(this) is written in a base class, the static type of this is that base class. A
     * subclass running that code therefore binds to the base class's overload, not to its own.
     */
    void inject(MainActivity mainActivity);

    /**
     * The call returns nothing. Code in the calling class that relies on what the call provides
     * must run after the call returns, on the same instance that was passed.
     */
    void inject(FeedbackActivity feedbackActivity);

    /**
     * Removing an overload makes every call that passes that class fail to compile, unless a
     * supertype of the class still has an overload here. Callers must be updated together with
     * this list.
     */
    void inject(SessionExpiredActivity sessionExpiredActivity);

    /**
     * The parameter type must match the caller's class or one of its supertypes. A subclass of
     * ClinicalOverviewActivity with no overload of its own still binds here, as with the
     * application overload above.
     */
    void inject(ClinicalOverviewActivity clinicalOverviewActivity);

    // fragments
    void inject(ContactSupportFragment contactSupportFragment);

    /**
     * Each login step has its own overload. Passing one of these fragments through a variable
     * typed as a general fragment supertype does not compile, because no overload here accepts
     * that supertype.
     */
    void inject(AskUsernameFragment askUsernameFragment);

    void inject(EnableAuthFragment enableAuthFragment);

    void inject(LoginFragment loginFragment);

    void inject(LoginPersistentFragment loginPersistentFragment);

    void inject(ResetPasswordFragment resetPasswordFragment);

    void inject(SecurityQuestionFragment securityQuestionFragment);

    /**
     * A bare null literal, as in inject(null), does not compile. Every overload accepts null, and
     * no parameter type here is a subtype of all the others, so the call is ambiguous. A null held
     * in a variable of a listed type does compile and binds by that type.
     */
    void inject(DashboardFragment dashboardFragment);

    void inject(MyTasksFragment myTasksFragment);

    void inject(AddAppointmentDetailsFragment addAppointmentDetailsFragment);

    void inject(AddAppointmentFragment addAppointmentFragment);

    void inject(AppointmentReasonsFragment appointmentReasonsFragment);

    void inject(AppointmentsFragment appointmentsFragment);

    void inject(CommonFiltersFragment commonFiltersFragment);

    /**
     * SearchPatientFragment, from the appointments package, is a separate type from
     * SearchPatientTabFragment further down. Each binds only to its own overload.
     */
    void inject(SearchPatientFragment searchPatientFragment);

    void inject(AllergiesTabFragment allergiesTabFragment);

    void inject(ReactionsAndSeverityFragment reactionsAndSeverityFragment);

    void inject(ClinicalOverviewListFragment clinicalOverviewListFragment);

    void inject(VitalsDetailFragment vitalsDetailFragment);

    void inject(LabRadiologyOrdersFragment labRadiologyOrdersFragment);

    /**
     * ResultTabFragment, LabRadiologyOrdersFragment, ResultDetailsFragment and
     * LabRadiologyTabFragment are four separate types. Even with related names, each needs and has
     * its own overload.
     */
    void inject(ResultTabFragment resultTabFragment);

    void inject(AssociatedDiagnosisFragment associatedDiagnosisFragment);

    void inject(EligibilityDetailFragment eligibilityDetailFragment);

    void inject(EligibilityDetailNextFragment eligibilityDetailNextFragment);

    /**
     * Parameter names play no part in overload choice. Only the type LocationListFragment selects
     * this method, whatever the parameter is called.
     */
    void inject(LocationListFragment eligibilityDetailNextFragment);

    void inject(MedicationListingFragment medicationListingFragment);

    /**
     * The web view screens (MedicationWebviewFragment, WebviewFragment, WebviewFragmentABN,
     * FileWebviewFragment) are distinct classes with distinct overloads. Adding another such
     * screen needs its own import and its own inject line.
     */
    void inject(MedicationWebviewFragment medicationWebviewFragment);

    void inject(MedicationsDetailFragment medicationsDetailFragment);

    void inject(PharmacyListingFragment pharmacyListingFragment);

    void inject(PrescriptionDetailFragment prescriptionDetailFragment);

    void inject(ProvidersPrescriptionListFragment providersPrescriptionListFragment);

    void inject(SearchMedicationsFragment searchMedicationsFragment);

    void inject(SigDetailFragment sigDetailFragment);

    /**
     * The insurance screens from copay through policy number each appear once. A new screen in
     * that package compiles against this interface only after a matching overload is added.
     */
    void inject(CopayFragment copayFragment);

    void inject(InsuranceDetailFragment insuranceDetailFragment);

    void inject(InsuredPartyDetailFragment insuredPartyDetailFragment);

    void inject(PayerDetailFragment payerDetailFragment);

    void inject(PolicyNumberFragment policyNumberFragment);

    /**
     * ProfileDetailActivity is an activity listed among the fragment overloads. The headings and
     * the order of declarations have no effect on which method a call binds to.
     */
    void inject(ProfileDetailActivity profileDetailActivity);

    void inject(EmergencyContactDetailFragment emergencyContactDetailFragment);

    void inject(OtherInfoListFragment otherInfoListFragment);

    void inject(PatientPersonalInfoFragment patientPersonalInfoFragment);

    void inject(PatientProfileFragment patientProfileFragment);

    void inject(PreferredPharmacySearchFragment preferredPharmacySearchFragment);

    void inject(WebviewFragment webviewFragment);

    /**
     * The provider note screens are declared in two groups, here and further down. Because order
     * does not matter, the split has no effect on callers.
     */
    void inject(ProviderNotesReasonsFragment providerNotesReasonsFragment);

    void inject(SelectProvidersFragment selectProvidersFragment);

    void inject(SelectCaseFragment selectCaseFragment);

    void inject(SuperBillFragment superBillFragment);

    void inject(ProviderNoteDetailFragment providerNoteDetailFragment);

    void inject(ShowAllProviderNotesFragment showAllProviderNotesFragment);

    void inject(CreateProviderNoteFragment createProviderNoteFragment);

    void inject(SuperBillDetailFragment superBillDetailFragment);

    void inject(SuperBillDetailNextFragment superBillDetailNextFragment);

    void inject(SearchDiagnosesFragment searchDiagnosesFragment);

    void inject(DiagnosisDetailFragment diagnosisDetailFragment);

    void inject(ModifierListFragment modifierListFragment);

    void inject(TemplateDetailFragment templateDetailFragment);

    void inject(ProcedureDetailFragment procedureDetailFragment);

    /**
     * The order creation screens each take a distinct type. Two single-type imports with the same
     * simple name cannot both appear in this file, so any future clash would need a fully
     * qualified parameter type.
     */
    void inject(CreateOrderFragment createOrderFragment);

    void inject(OrderSummaryFragment orderSummaryFragment);

    void inject(TestDetailsFragment testDetailsFragment);

    void inject(AddVisitReasonFragment addVisitReasonFragment);

    void inject(OrdersTabFragment ordersTabFragment);

    void inject(WebviewFragmentABN webviewFragmentABN);

    void inject(ListTestTabFragment listTestTabFragment);

    void inject(ListLabsFragment listLabsFragment);

    void inject(ListRadiologyFragment listRadiologyFragment);

    void inject(LabLocationListFragment labLocationListFragment);

    void inject(OrderDiagnosesFragment orderDiagnosesFragment);

    /**
     * SearchPatientTabFragment comes from the main activities package, not from a fragments
     * package. Overload choice depends only on the class, not on where it lives.
     */
    void inject(SearchPatientTabFragment searchPatientTabFragment);

    void inject(ProvidersListFragment providersListFragment);

    void inject(SpecimenFragment specimenFragment);

    void inject(ShowAllDiagnosesFragment showAllDiagnosesFragment);

    void inject(MenuFragment menuFragment);
    /**
     * MenuFragment and NotificationSettingsFragment sit on adjacent lines with no blank line
     * between them. Spacing, like order, has no effect on which method is chosen.
     */
    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(PullDownFragment pullDownFragment);

    void inject(BiometricFragment biometricFragment);

    void inject(NewCaseFragment newCaseFragment);

    void inject(LinkAppointmentFragment linkAppointmentFragment);

    void inject(DuplicatePatientFragment duplicatePatientFragment);

    /**
     * The parameter type is AssociatePatientsFragments as spelled, with the trailing s. A class
     * under any other spelling would be a different type and would need a different overload.
     */
    void inject(AssociatePatientsFragments associatePatientsFragments);

    void inject(RefillReasonsFragment refillReasonsFragment);

    void inject(RefillMedicationsFragment refillMedicationsFragment);

    /**
     * ERxActivityFragment is a fragment type despite its name. It binds to this fragment overload
     * just like the others.
     */
    void inject(ERxActivityFragment eRxActivityFragment);

    void inject(RefillFragment refillFragment);

    /**
     * AssignUsersFragment comes from the tasks package. It is a different type from
     * AssignUserFragment in the lab results package, which has a separate overload below, even
     * though the names differ by one letter.
     */
    void inject(AssignUsersFragment assignUsersFragment);

    void inject(CommentsViewFragment commentsViewFragment);

    void inject(RefillRequestDetailFragment refillRequestDetailFragment);

    /**
     * This overload takes the lab results AssignUserFragment. The parameter name matches the tasks
     * class, but the type decides the binding, so a call from either class reaches only its own
     * method.
     */
    void inject(AssignUserFragment assignUsersFragment);

    /**
     * The parameter name is the same as in the overload above, but the type is
     * TaskCategoryFragment. Only the type selects this method.
     */
    void inject(TaskCategoryFragment assignUsersFragment);

    void inject(TaskDetailsFragment taskDetailsFragment);

    void inject(FileWebviewFragment fileWebviewFragment);

    void inject(SignOffFragment signOffFragment);

    void inject(SignOffReasonsFragment signOffReasonsFragment);

    /**
     * GeneralFragmentActivity is a second activity among the fragment overloads. Like every other
     * entry, an implementing class must provide a matching method before the project compiles.
     */
    void inject(GeneralFragmentActivity generalFragmentActivity);

    void inject(AppointmentListFragment appointmentListFragment);

    void inject(PatientAppointmentFragment patientAppointmentFragment);

    /**
     * ClinicalHistoryDetailFragment is the only type imported from the history package. Deleting
     * this overload would leave that import unused and make its callers fail to compile.
     */
    void inject(ClinicalHistoryDetailFragment clinicalHistoryDetailFragment);

    void inject(ResultDetailsFragment resultDetailsFragment);

    void inject(LabRadiologyTabFragment labRadiologyTabFragment);

    /**
     * The document screens (list, detail, folder list) each take a distinct type. A call from one
     * of them never reaches another's overload.
     */
    void inject(PatientDocumentFragment patientDocumentFragment);

    void inject(PatientDocumentDetailFragment patientDocumentDetailFragment);

    void inject(FolderListFragment folderListFragment);

    void inject(LocationsFragment locationsFragment);

    /**
     * AddLabRadiologyFragment is imported from the root package rather than a feature package. If
     * the class moves, only the import changes; the overload stays the same.
     */
    void inject(AddLabRadiologyFragment addLabRadiologyFragment);

    /**
     * New classes can be added at any position. Each one needs an import above and a single
     * overload whose parameter type appears nowhere else in the interface.
     */
    void inject(RecorderFragment recorderFragment);
}
