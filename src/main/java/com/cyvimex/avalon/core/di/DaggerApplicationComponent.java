/*
 * Builds and holds the app's object graph: one shared OkHttp client and Retrofit pair, a set of
 * view-model providers keyed by class, and a single ViewModelFactory, then writes that factory
 * into activities, fragments and an upload service on request. Callers get a Builder, supply an
 * ApiModule (a CoreModule is optional), and call build, which constructs ApplicationComponentImpl.
 * Its constructor wires every provider once, in dependency order: HTTP client, then Retrofit, then
 * view models, then the class-keyed map, then the factory. After that, each inject overload reads
 * only viewModelFactoryProvider. Because that provider caches its result, every injected target
 * receives the same ViewModelFactory object for the life of the component.
 */
package com.cyvimex.avalon.core.di;

import com.cyvimex.avalon.AddLabRadiologyFragment;
import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.core.api.ApiModule;
import com.cyvimex.avalon.core.api.ApiModule_RetrofitFactory;
import com.cyvimex.avalon.core.api.CoreModule;
import com.cyvimex.avalon.core.api.CoreModule_OkhttpFactory;
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory;
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory_Factory;
import com.cyvimex.avalon.core.platform.BaseActivity_MembersInjector;
import com.cyvimex.avalon.core.platform.BaseFragment_MembersInjector;
import com.cyvimex.avalon.core.service.UploadService;
import com.cyvimex.avalon.core.service.UploadService_MembersInjector;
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
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel;
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel_Factory;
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
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel_Factory;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel_Factory;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.ReactionsAndSeverityFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels.AllergyViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels.AllergyViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.ClinicalOverviewListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.VitalsDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.ShowAllDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FileWebviewFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FolderListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.fragments.ClinicalHistoryDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.viewModels.PatientHistoryViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.viewModels.PatientHistoryViewModel_Factory;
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
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.CopayFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuranceDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuredPartyDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PayerDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PolicyNumberFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.activity.ProfileDetailActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.EmergencyContactDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.OtherInfoListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientProfileFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PreferredPharmacySearchFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.WebviewFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel_Factory;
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
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel_Factory;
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
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel_Factory;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.fragments.PullDownFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.DiagnosisDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.ModifierListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.ProcedureDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SearchDiagnosesFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailNextFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.TemplateDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel_Factory;
import com.cyvimex.avalon.features.fragments.dashboard.fragments.DashboardFragment;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel_Factory;
import com.cyvimex.avalon.features.fragments.eRxActivity.fragment.ERxActivityFragment;
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel;
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel_Factory;
import com.cyvimex.avalon.features.fragments.labResults.fragment.AssignUserFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.LabRadiologyTabFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment;
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel;
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel_Factory;
import com.cyvimex.avalon.features.fragments.menu.fragments.BiometricFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.DuplicatePatientFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.MenuFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.NotificationSettingsFragment;
import com.cyvimex.avalon.features.fragments.menu.viewModels.BiometricAuthViewModel;
import com.cyvimex.avalon.features.fragments.menu.viewModels.BiometricAuthViewModel_Factory;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.CommentsViewFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillMedicationsFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillRequestDetailFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillReasonsFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel_Factory;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssignUsersFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.AssociatePatientsFragments;
import com.cyvimex.avalon.features.fragments.tasks.fragments.MyTasksFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskCategoryFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment;
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel;
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel_Factory;


import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

/**
 * Outer holder for the Builder and the component implementation. It has no instance state, and
 * builder() is its only public entry point.
 */
public final class DaggerApplicationComponent {
  /**
   * The private constructor means no instance of the outer class is ever made. The class acts
   * purely as a namespace around Builder and ApplicationComponentImpl.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a fresh Builder with both module fields null. Builders share nothing, so two
   * builders can configure and build components independently.
   */
  public static DaggerApplicationComponent.Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }

  /**
   * Collects the two modules the graph needs before build. apiModule has no fallback and must be
   * supplied. coreModule may be left out, and build then creates one.
   */
  public static final class Builder {
    /**
     * Stays null until coreModule(...) is called or build fills in a default. Once build has run,
     * it keeps that default instance.
     */
    private CoreModule coreModule;

    /**
     * Stays null until apiModule(...) is called. While it is null, build throws instead of
     * returning a component.
     */
    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a message-less NullPointerException, so the error surfaces at the
     * setter call rather than inside build. Calling it twice keeps only the last module. It
     * returns this so calls can be chained.
     */
    public DaggerApplicationComponent.Builder coreModule(CoreModule coreModule) {
      if (coreModule == null) {
        throw new NullPointerException();
      }
      this.coreModule = coreModule;
      return this;
    }

    /**
     * Same contract as coreModule(...): null is refused immediately and a repeat call replaces the
     * earlier value. A typical chain is builder().apiModule(module).build(). Leaving this out is
     * the one way build can fail.
     */
    public DaggerApplicationComponent.Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException();
      }
      this.apiModule = apiModule;
      return this;
    }

    /**
     * The default for coreModule is applied before apiModule is checked. So even a build that
     * throws for a missing apiModule leaves this builder holding a new CoreModule. Each successful
     * call returns a separate component with its own cached client, Retrofit and factory, built
     * from the same module objects.
     */
    public ApplicationComponent build() {
      if (coreModule == null) {
        // The default is written back into the builder field, not a local variable. A second build
        // on the same builder therefore reuses this CoreModule instance instead of making another.
        this.coreModule = new CoreModule();
      }
      // The message names the missing module by its canonical class name, giving
      // "com.cyvimex.avalon.core.api.ApiModule must be set".
      if (apiModule == null) {
        throw new IllegalStateException("" + ApiModule.class.getCanonicalName() + " must be set");
      }
      // Both modules are passed only to the constructor. The component keeps no reference to them
      // after initialize has used them to create the HTTP and Retrofit providers.
      return new DaggerApplicationComponent.ApplicationComponentImpl(coreModule, apiModule);
    }
  }

  /**
   * Owns every provider in the graph. The fields are filled exactly once, in initialize, from the
   * constructor. After construction, the inject methods read only viewModelFactoryProvider, so all
   * other fields serve as inputs to that one provider.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * After initialize, holds a DoubleCheck wrapper around the OkHttp factory. The client is built
     * on the first get and that same object is returned on every later get from this component.
     */
    private Provider okhttpProvider;

    /**
     * Also DoubleCheck-wrapped, so one Retrofit exists per component. It is built lazily from
     * apiModule with okhttpProvider as its HTTP dependency, which means the first Retrofit request
     * also triggers creation of the cached client.
     */
    private Provider retrofitProvider;

    /**
     * Like the twenty other view-model provider fields below it, this holds the bare factory
     * result with no DoubleCheck wrapper. This component therefore caches no view model itself;
     * any reuse is left to the factory and to the ViewModelFactory that reads the map.
     */
    private Provider loginViewModelProvider;

    private Provider appointmentViewModelProvider;

    private Provider insuranceViewModelProvider;

    private Provider documentViewModelProvider;

    private Provider superbillViewModelProvider;

    private Provider addAppointmentViewModelProvider;

    private Provider searchPatientViewModelProvider;

    private Provider biometricAuthViewModelProvider;

    private Provider labResultsViewModelProvider;

    private Provider patientProfileViewModelProvider;

    private Provider dashboardViewModelProvider;

    private Provider refillViewModelProvider;

    private Provider clinicalOverviewViewModelProvider;

    private Provider allergyViewModelProvider;

    private Provider diagnosesViewModelProvider;

    private Provider patientHistoryViewModelProvider;

    private Provider providerNotesViewModelProvider;

    private Provider orderViewModelProvider;

    private Provider eRxActivityViewModelProvider;

    private Provider tasksViewModelProvider;

    private Provider medicationViewModelProvider;

    /**
     * Holds the class-keyed map of the view-model providers above, 21 entries in all. Only the
     * factory provider reads it, by passing it to ViewModelFactory_Factory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The single provider that inject methods read. DoubleCheck makes the first get construct the
     * ViewModelFactory and every later get return that same object. For example, MainActivity and
     * LoginFragment injected in turn hold identical factory references.
     */
    private Provider viewModelFactoryProvider;

    /**
     * The constructor does nothing but delegate to initialize. The provider fields are assigned
     * there and not declared final, so no inject method may run before the constructor returns.
     */
    private ApplicationComponentImpl(CoreModule coreModuleParam, ApiModule apiModuleParam) {
      initialize(coreModuleParam, apiModuleParam);
    }

    /**
     * Order matters here because each create call captures the current value of the field it is
     * given. Fields assigned later in this method would still be null when captured. The sequence
     * is therefore HTTP client, Retrofit, view models, map, then factory, and any reordering must
     * keep each dependency above its users.
     */
    private void initialize(CoreModule coreModuleParam, final ApiModule apiModuleParam) {
      // DoubleCheck defers the work: CoreModule is not asked for a client here. The client is
      // built only when something first calls get on this provider, directly or through Retrofit.
      this.okhttpProvider = DoubleCheck.provider(CoreModule_OkhttpFactory.create(coreModuleParam));
      // Must follow the okhttp line because okhttpProvider is passed by value. Placed earlier, the
      // Retrofit factory would receive null for its HTTP dependency.
      this.retrofitProvider = DoubleCheck.provider(ApiModule_RetrofitFactory.create(apiModuleParam, okhttpProvider));
      // Every view-model factory from here down receives the same retrofitProvider. Because that
      // provider is cached, all view models built by this component share one Retrofit and one
      // OkHttp client.
      this.loginViewModelProvider = LoginViewModel_Factory.create(retrofitProvider);
      this.appointmentViewModelProvider = AppointmentViewModel_Factory.create(retrofitProvider);
      this.insuranceViewModelProvider = InsuranceViewModel_Factory.create(retrofitProvider);
      this.documentViewModelProvider = DocumentViewModel_Factory.create(retrofitProvider);
      this.superbillViewModelProvider = SuperbillViewModel_Factory.create(retrofitProvider);
      this.addAppointmentViewModelProvider = AddAppointmentViewModel_Factory.create(retrofitProvider);
      this.searchPatientViewModelProvider = SearchPatientViewModel_Factory.create(retrofitProvider);
      this.biometricAuthViewModelProvider = BiometricAuthViewModel_Factory.create(retrofitProvider);
      this.labResultsViewModelProvider = LabResultsViewModel_Factory.create(retrofitProvider);
      this.patientProfileViewModelProvider = PatientProfileViewModel_Factory.create(retrofitProvider);
      // The order of these create calls does not matter among themselves. Each depends only on
      // retrofitProvider, which is already set, and not on another view-model provider.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(retrofitProvider);
      this.refillViewModelProvider = RefillViewModel_Factory.create(retrofitProvider);
      this.clinicalOverviewViewModelProvider = ClinicalOverviewViewModel_Factory.create(retrofitProvider);
      this.allergyViewModelProvider = AllergyViewModel_Factory.create(retrofitProvider);
      this.diagnosesViewModelProvider = DiagnosesViewModel_Factory.create(retrofitProvider);
      this.patientHistoryViewModelProvider = PatientHistoryViewModel_Factory.create(retrofitProvider);
      this.providerNotesViewModelProvider = ProviderNotesViewModel_Factory.create(retrofitProvider);
      this.orderViewModelProvider = OrderViewModel_Factory.create(retrofitProvider);
      this.eRxActivityViewModelProvider = ERxActivityViewModel_Factory.create(retrofitProvider);
      this.tasksViewModelProvider = TasksViewModel_Factory.create(retrofitProvider);
      // The last of the 21 view-model providers. All of them must be assigned before the map is
      // built below; a put made before its field was set would store null for that class.
      this.medicationViewModelProvider = MedicationViewModel_Factory.create(retrofitProvider);
      // The size hint of 21 matches the 21 put calls that follow. Adding a view model means adding
      // its field, its create call and its put, and raising this count to keep them in step.
      MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(21);
      // Each key is the view model's Class object and each value its provider. A lookup for
      // LoginViewModel.class therefore yields loginViewModelProvider, whose factory carries
      // retrofitProvider.
      viewModelMapBuilder.put(LoginViewModel.class, this.loginViewModelProvider);
      viewModelMapBuilder.put(AppointmentViewModel.class, this.appointmentViewModelProvider);
      viewModelMapBuilder.put(InsuranceViewModel.class, this.insuranceViewModelProvider);
      viewModelMapBuilder.put(DocumentViewModel.class, this.documentViewModelProvider);
      viewModelMapBuilder.put(SuperbillViewModel.class, this.superbillViewModelProvider);
      viewModelMapBuilder.put(AddAppointmentViewModel.class, this.addAppointmentViewModelProvider);
      viewModelMapBuilder.put(SearchPatientViewModel.class, this.searchPatientViewModelProvider);
      viewModelMapBuilder.put(BiometricAuthViewModel.class, this.biometricAuthViewModelProvider);
      viewModelMapBuilder.put(LabResultsViewModel.class, this.labResultsViewModelProvider);
      viewModelMapBuilder.put(PatientProfileViewModel.class, this.patientProfileViewModelProvider);
      // Keys here are exact classes, so a subclass of DashboardViewModel is a different key. It
      // would find no entry unless a put is added for it.
      viewModelMapBuilder.put(DashboardViewModel.class, this.dashboardViewModelProvider);
      viewModelMapBuilder.put(RefillViewModel.class, this.refillViewModelProvider);
      viewModelMapBuilder.put(ClinicalOverviewViewModel.class, this.clinicalOverviewViewModelProvider);
      viewModelMapBuilder.put(AllergyViewModel.class, this.allergyViewModelProvider);
      viewModelMapBuilder.put(DiagnosesViewModel.class, this.diagnosesViewModelProvider);
      viewModelMapBuilder.put(PatientHistoryViewModel.class, this.patientHistoryViewModelProvider);
      viewModelMapBuilder.put(ProviderNotesViewModel.class, this.providerNotesViewModelProvider);
      viewModelMapBuilder.put(OrderViewModel.class, this.orderViewModelProvider);
      viewModelMapBuilder.put(ERxActivityViewModel.class, this.eRxActivityViewModelProvider);
      viewModelMapBuilder.put(TasksViewModel.class, this.tasksViewModelProvider);
      // The final put. The map holds providers rather than view models, so no view model is
      // constructed while the graph is wired.
      viewModelMapBuilder.put(MedicationViewModel.class, this.medicationViewModelProvider);
      // The builder's map is a LinkedHashMap, so it iterates in the order of the put calls above.
      this.mapOfClassOfAndProviderOfViewModelProvider = viewModelMapBuilder.build();
      // The factory receives the map provider, not a map, and is itself wrapped in DoubleCheck.
      // Under concurrent first calls DoubleCheck still yields one instance, which every inject
      // method below then shares.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Unlike every other overload here, this one writes nothing into the application object and
     * never calls get on any provider. Calling it builds neither the factory nor the HTTP stack.
     */
    @Override
    public void inject(AndroidApplication AndroidApplication) {
    }

    /**
     * Delegates to the private helper and discards the instance it returns. The effect is only the
     * field write made on the activity passed in.
     */
    @Override
    public void inject(MainActivity MainActivity) {
      injectMainActivity(MainActivity);
    }

    /**
     * ClinicalOverviewActivity is handled as an activity: its helper writes through
     * BaseActivity_MembersInjector, not the fragment injector.
     */
    @Override
    public void inject(ClinicalOverviewActivity ClinicalOverviewActivity) {
      injectClinicalOverviewActivity(ClinicalOverviewActivity);
    }

    /**
     * If a login fragment is the first target injected, this call runs the first get on
     * viewModelFactoryProvider and so constructs the shared factory.
     */
    @Override
    public void inject(LoginFragment LoginFragment) {
      injectLoginFragment(LoginFragment);
    }

    @Override
    public void inject(LoginPersistentFragment LoginPersistentFragment) {
      injectLoginPersistentFragment(LoginPersistentFragment);
    }

    /**
     * Same pattern as the other fragment overloads: one call to the matching helper, which sets
     * the view-model factory field through the fragment base injector.
     */
    @Override
    public void inject(DashboardFragment DashboardFragment) {
      injectDashboardFragment(DashboardFragment);
    }

    @Override
    public void inject(AppointmentsFragment AppointmentsFragment) {
      injectAppointmentsFragment(AppointmentsFragment);
    }

    @Override
    public void inject(AddAppointmentFragment AddAppointmentFragment) {
      injectAddAppointmentFragment(AddAppointmentFragment);
    }

    @Override
    public void inject(AddAppointmentDetailsFragment AddAppointmentDetailsFragment) {
      injectAddAppointmentDetailsFragment(AddAppointmentDetailsFragment);
    }

    @Override
    public void inject(AppointmentReasonsFragment AppointmentReasonsFragment) {
      injectAppointmentReasonsFragment(AppointmentReasonsFragment);
    }

    /**
     * Each overload is chosen by the argument's static type. A target passed as a supertype
     * declared here would resolve to a different overload, and one with no matching overload would
     * not compile.
     */
    @Override
    public void inject(SearchPatientFragment SearchPatientFragment) {
      injectSearchPatientFragment(SearchPatientFragment);
    }

    @Override
    public void inject(PatientAppointmentFragment PatientAppointmentFragment) {
      injectPatientAppointmentFragment(PatientAppointmentFragment);
    }

    @Override
    public void inject(AppointmentListFragment AppointmentListFragment) {
      injectAppointmentListFragment(AppointmentListFragment);
    }

    @Override
    public void inject(PatientProfileFragment PatientProfileFragment) {
      injectPatientProfileFragment(PatientProfileFragment);
    }

    @Override
    public void inject(PatientPersonalInfoFragment PatientPersonalInfoFragment) {
      injectPatientPersonalInfoFragment(PatientPersonalInfoFragment);
    }

    /**
     * DuplicatePatientFragment gets the same ViewModelFactory object as every other fragment, not
     * a copy of its own.
     */
    @Override
    public void inject(DuplicatePatientFragment DuplicatePatientFragment) {
      injectDuplicatePatientFragment(DuplicatePatientFragment);
    }

    @Override
    public void inject(LabRadiologyTabFragment LabRadiologyTabFragment) {
      injectLabRadiologyTabFragment(LabRadiologyTabFragment);
    }

    @Override
    public void inject(ResultDetailsFragment ResultDetailsFragment) {
      injectResultDetailsFragment(ResultDetailsFragment);
    }

    @Override
    public void inject(AssignUserFragment AssignUserFragment) {
      injectAssignUserFragment(AssignUserFragment);
    }

    @Override
    public void inject(OtherInfoListFragment OtherInfoListFragment) {
      injectOtherInfoListFragment(OtherInfoListFragment);
    }

    /**
     * The refill screens below each have a separate overload, but all end in the same single field
     * write with the shared factory.
     */
    @Override
    public void inject(RefillFragment RefillFragment) {
      injectRefillFragment(RefillFragment);
    }

    @Override
    public void inject(RefillReasonsFragment RefillReasonsFragment) {
      injectRefillReasonsFragment(RefillReasonsFragment);
    }

    @Override
    public void inject(CommentsViewFragment CommentsViewFragment) {
      injectCommentsViewFragment(CommentsViewFragment);
    }

    @Override
    public void inject(RefillMedicationsFragment RefillMedicationsFragment) {
      injectRefillMedicationsFragment(RefillMedicationsFragment);
    }

    @Override
    public void inject(RefillRequestDetailFragment RefillRequestDetailFragment) {
      injectRefillRequestDetailFragment(RefillRequestDetailFragment);
    }

    @Override
    public void inject(MenuFragment MenuFragment) {
      injectMenuFragment(MenuFragment);
    }

    @Override
    public void inject(BiometricFragment BiometricFragment) {
      injectBiometricFragment(BiometricFragment);
    }

    /**
     * GeneralFragmentActivity is another activity target; its helper uses the activity base
     * injector.
     */
    @Override
    public void inject(GeneralFragmentActivity GeneralFragmentActivity) {
      injectGeneralFragmentActivity(GeneralFragmentActivity);
    }

    @Override
    public void inject(ClinicalOverviewListFragment ClinicalOverviewListFragment) {
      injectClinicalOverviewListFragment(ClinicalOverviewListFragment);
    }

    @Override
    public void inject(InsuranceDetailFragment InsuranceDetailFragment) {
      injectInsuranceDetailFragment(InsuranceDetailFragment);
    }

    @Override
    public void inject(PolicyNumberFragment PolicyNumberFragment) {
      injectPolicyNumberFragment(PolicyNumberFragment);
    }

    @Override
    public void inject(InsuredPartyDetailFragment InsuredPartyDetailFragment) {
      injectInsuredPartyDetailFragment(InsuredPartyDetailFragment);
    }

    @Override
    public void inject(CopayFragment CopayFragment) {
      injectCopayFragment(CopayFragment);
    }

    @Override
    public void inject(PayerDetailFragment PayerDetailFragment) {
      injectPayerDetailFragment(PayerDetailFragment);
    }

    @Override
    public void inject(ShowAllProviderNotesFragment ShowAllProviderNotesFragment) {
      injectShowAllProviderNotesFragment(ShowAllProviderNotesFragment);
    }

    @Override
    public void inject(ProviderNoteDetailFragment ProviderNoteDetailFragment) {
      injectProviderNoteDetailFragment(ProviderNoteDetailFragment);
    }

    @Override
    public void inject(SignOffFragment SignOffFragment) {
      injectSignOffFragment(SignOffFragment);
    }

    @Override
    public void inject(SignOffReasonsFragment SignOffReasonsFragment) {
      injectSignOffReasonsFragment(SignOffReasonsFragment);
    }

    @Override
    public void inject(PatientDocumentFragment PatientDocumentFragment) {
      injectPatientDocumentFragment(PatientDocumentFragment);
    }

    @Override
    public void inject(PatientDocumentDetailFragment PatientDocumentDetailFragment) {
      injectPatientDocumentDetailFragment(PatientDocumentDetailFragment);
    }

    @Override
    public void inject(FolderListFragment FolderListFragment) {
      injectFolderListFragment(FolderListFragment);
    }

    @Override
    public void inject(FileWebviewFragment FileWebviewFragment) {
      injectFileWebviewFragment(FileWebviewFragment);
    }

    /**
     * The upload service is the only target written through its own members injector instead of
     * the activity or fragment one. It still receives the same cached ViewModelFactory.
     */
    @Override
    public void inject(UploadService UploadService) {
      injectUploadService(UploadService);
    }

    @Override
    public void inject(VitalsDetailFragment VitalsDetailFragment) {
      injectVitalsDetailFragment(VitalsDetailFragment);
    }

    @Override
    public void inject(SuperBillFragment SuperBillFragment) {
      injectSuperBillFragment(SuperBillFragment);
    }

    @Override
    public void inject(SuperBillDetailFragment SuperBillDetailFragment) {
      injectSuperBillDetailFragment(SuperBillDetailFragment);
    }

    @Override
    public void inject(SuperBillDetailNextFragment SuperBillDetailNextFragment) {
      injectSuperBillDetailNextFragment(SuperBillDetailNextFragment);
    }

    @Override
    public void inject(TemplateDetailFragment TemplateDetailFragment) {
      injectTemplateDetailFragment(TemplateDetailFragment);
    }

    @Override
    public void inject(AllergiesTabFragment AllergiesTabFragment) {
      injectAllergiesTabFragment(AllergiesTabFragment);
    }

    @Override
    public void inject(ReactionsAndSeverityFragment ReactionsAndSeverityFragment) {
      injectReactionsAndSeverityFragment(ReactionsAndSeverityFragment);
    }

    @Override
    public void inject(ShowAllDiagnosesFragment ShowAllDiagnosesFragment) {
      injectShowAllDiagnosesFragment(ShowAllDiagnosesFragment);
    }

    @Override
    public void inject(SearchDiagnosesFragment SearchDiagnosesFragment) {
      injectSearchDiagnosesFragment(SearchDiagnosesFragment);
    }

    @Override
    public void inject(ProcedureDetailFragment ProcedureDetailFragment) {
      injectProcedureDetailFragment(ProcedureDetailFragment);
    }

    @Override
    public void inject(ModifierListFragment ModifierListFragment) {
      injectModifierListFragment(ModifierListFragment);
    }

    @Override
    public void inject(DiagnosisDetailFragment DiagnosisDetailFragment) {
      injectDiagnosisDetailFragment(DiagnosisDetailFragment);
    }

    @Override
    public void inject(ClinicalHistoryDetailFragment ClinicalHistoryDetailFragment) {
      injectClinicalHistoryDetailFragment(ClinicalHistoryDetailFragment);
    }

    @Override
    public void inject(LabRadiologyOrdersFragment LabRadiologyOrdersFragment) {
      injectLabRadiologyOrdersFragment(LabRadiologyOrdersFragment);
    }

    /**
     * ProfileDetailActivity uses the activity injector even though it sits among fragment
     * packages, as its helper shows.
     */
    @Override
    public void inject(ProfileDetailActivity ProfileDetailActivity) {
      injectProfileDetailActivity(ProfileDetailActivity);
    }

    @Override
    public void inject(SelectCaseFragment SelectCaseFragment) {
      injectSelectCaseFragment(SelectCaseFragment);
    }

    @Override
    public void inject(NewCaseFragment NewCaseFragment) {
      injectNewCaseFragment(NewCaseFragment);
    }

    @Override
    public void inject(LinkAppointmentFragment LinkAppointmentFragment) {
      injectLinkAppointmentFragment(LinkAppointmentFragment);
    }

    @Override
    public void inject(LocationsFragment LocationsFragment) {
      injectLocationsFragment(LocationsFragment);
    }

    @Override
    public void inject(SelectProvidersFragment SelectProvidersFragment) {
      injectSelectProvidersFragment(SelectProvidersFragment);
    }

    @Override
    public void inject(AddVisitReasonFragment AddVisitReasonFragment) {
      injectAddVisitReasonFragment(AddVisitReasonFragment);
    }

    @Override
    public void inject(CreateProviderNoteFragment CreateProviderNoteFragment) {
      injectCreateProviderNoteFragment(CreateProviderNoteFragment);
    }

    @Override
    public void inject(ProviderNotesReasonsFragment ProviderNotesReasonsFragment) {
      injectProviderNotesReasonsFragment(ProviderNotesReasonsFragment);
    }

    @Override
    public void inject(EnableAuthFragment EnableAuthFragment) {
      injectEnableAuthFragment(EnableAuthFragment);
    }

    @Override
    public void inject(SecurityQuestionFragment SecurityQuestionFragment) {
      injectSecurityQuestionFragment(SecurityQuestionFragment);
    }

    @Override
    public void inject(ResetPasswordFragment ResetPasswordFragment) {
      injectResetPasswordFragment(ResetPasswordFragment);
    }

    @Override
    public void inject(AskUsernameFragment AskUsernameFragment) {
      injectAskUsernameFragment(AskUsernameFragment);
    }

    @Override
    public void inject(CommonFiltersFragment CommonFiltersFragment) {
      injectCommonFiltersFragment(CommonFiltersFragment);
    }

    @Override
    public void inject(EmergencyContactDetailFragment EmergencyContactDetailFragment) {
      injectEmergencyContactDetailFragment(EmergencyContactDetailFragment);
    }

    @Override
    public void inject(WebviewFragment WebviewFragment) {
      injectWebviewFragment(WebviewFragment);
    }

    @Override
    public void inject(PreferredPharmacySearchFragment PreferredPharmacySearchFragment) {
      injectPreferredPharmacySearchFragment(PreferredPharmacySearchFragment);
    }

    @Override
    public void inject(OrdersTabFragment OrdersTabFragment) {
      injectOrdersTabFragment(OrdersTabFragment);
    }

    @Override
    public void inject(CreateOrderFragment CreateOrderFragment) {
      injectCreateOrderFragment(CreateOrderFragment);
    }

    @Override
    public void inject(ListLabsFragment ListLabsFragment) {
      injectListLabsFragment(ListLabsFragment);
    }

    @Override
    public void inject(ListTestTabFragment ListTestTabFragment) {
      injectListTestTabFragment(ListTestTabFragment);
    }

    @Override
    public void inject(TestDetailsFragment TestDetailsFragment) {
      injectTestDetailsFragment(TestDetailsFragment);
    }

    @Override
    public void inject(ProvidersListFragment ProvidersListFragment) {
      injectProvidersListFragment(ProvidersListFragment);
    }

    @Override
    public void inject(OrderSummaryFragment OrderSummaryFragment) {
      injectOrderSummaryFragment(OrderSummaryFragment);
    }

    @Override
    public void inject(ResultTabFragment ResultTabFragment) {
      injectResultTabFragment(ResultTabFragment);
    }

    /**
     * FeedbackActivity is routed to the activity base injector, like MainActivity and
     * LoginActivity.
     */
    @Override
    public void inject(FeedbackActivity FeedbackActivity) {
      injectFeedbackActivity(FeedbackActivity);
    }

    @Override
    public void inject(SearchPatientTabFragment SearchPatientTabFragment) {
      injectSearchPatientTabFragment(SearchPatientTabFragment);
    }

    @Override
    public void inject(OrderDiagnosesFragment OrderDiagnosesFragment) {
      injectOrderDiagnosesFragment(OrderDiagnosesFragment);
    }

    @Override
    public void inject(SpecimenFragment SpecimenFragment) {
      injectSpecimenFragment(SpecimenFragment);
    }

    @Override
    public void inject(LabLocationListFragment LabLocationListFragment) {
      injectLabLocationListFragment(LabLocationListFragment);
    }

    @Override
    public void inject(ListRadiologyFragment ListRadiologyFragment) {
      injectListRadiologyFragment(ListRadiologyFragment);
    }

    @Override
    public void inject(ERxActivityFragment ERxActivityFragment) {
      injectERxActivityFragment(ERxActivityFragment);
    }

    @Override
    public void inject(ContactSupportFragment ContactSupportFragment) {
      injectContactSupportFragment(ContactSupportFragment);
    }

    @Override
    public void inject(MyTasksFragment MyTasksFragment) {
      injectMyTasksFragment(MyTasksFragment);
    }

    @Override
    public void inject(TaskDetailsFragment TaskDetailsFragment) {
      injectTaskDetailsFragment(TaskDetailsFragment);
    }

    @Override
    public void inject(TaskCategoryFragment TaskCategoryFragment) {
      injectTaskCategoryFragment(TaskCategoryFragment);
    }

    @Override
    public void inject(WebviewFragmentABN WebviewFragmentABN) {
      injectWebviewFragmentABN(WebviewFragmentABN);
    }

    @Override
    public void inject(SearchMedicationsFragment SearchMedicationsFragment) {
      injectSearchMedicationsFragment(SearchMedicationsFragment);
    }

    @Override
    public void inject(MedicationsDetailFragment MedicationsDetailFragment) {
      injectMedicationsDetailFragment(MedicationsDetailFragment);
    }

    @Override
    public void inject(SigDetailFragment SigDetailFragment) {
      injectSigDetailFragment(SigDetailFragment);
    }

    @Override
    public void inject(MedicationWebviewFragment MedicationWebviewFragment) {
      injectMedicationWebviewFragment(MedicationWebviewFragment);
    }

    @Override
    public void inject(MedicationListingFragment MedicationListingFragment) {
      injectMedicationListingFragment(MedicationListingFragment);
    }

    @Override
    public void inject(AssociatedDiagnosisFragment AssociatedDiagnosisFragment) {
      injectAssociatedDiagnosisFragment(AssociatedDiagnosisFragment);
    }

    @Override
    public void inject(PrescriptionDetailFragment PrescriptionDetailFragment) {
      injectPrescriptionDetailFragment(PrescriptionDetailFragment);
    }

    @Override
    public void inject(PharmacyListingFragment PharmacyListingFragment) {
      injectPharmacyListingFragment(PharmacyListingFragment);
    }

    @Override
    public void inject(LocationListFragment LocationListFragment) {
      injectLocationListFragment(LocationListFragment);
    }

    @Override
    public void inject(EligibilityDetailFragment EligibilityDetailFragment) {
      injectEligibilityDetailFragment(EligibilityDetailFragment);
    }

    @Override
    public void inject(EligibilityDetailNextFragment EligibilityDetailNextFragment) {
      injectEligibilityDetailNextFragment(EligibilityDetailNextFragment);
    }

    @Override
    public void inject(ProvidersPrescriptionListFragment ProvidersPrescriptionListFragment) {
      injectProvidersPrescriptionListFragment(ProvidersPrescriptionListFragment);
    }

    @Override
    public void inject(AssignUsersFragment AssignUsersFragment) {
      injectAssignUsersFragment(AssignUsersFragment);
    }

    /**
     * Named in the plural, this type still follows the single-fragment pattern: its helper writes
     * the factory through BaseFragment_MembersInjector.
     */
    @Override
    public void inject(AssociatePatientsFragments associatePatientsFragments) {
      injectAssociatePatientsFragments(associatePatientsFragments);
    }

    @Override
    public void inject(NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragment(notificationSettingsFragment);
    }

    /**
     * LoginActivity takes the activity path. A login fragment and this activity injected in
     * sequence end up holding the same factory object.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * The parameter name differs from the type, but only the PullDownFragment type selects the
     * overload; the helper is the fragment one.
     */
    @Override
    public void inject(PullDownFragment getPullDownMenuFragment) {
      injectPullDownFragment(getPullDownMenuFragment);
    }

    /**
     * Despite the parameter's name, AddLabRadiologyFragment is injected as a fragment: its helper
     * calls BaseFragment_MembersInjector.
     */
    @Override
    public void inject(AddLabRadiologyFragment addLabRadiologyActivity) {
      injectAddLabRadiologyFragment(addLabRadiologyActivity);
    }

    /**
     * SessionExpiredActivity receives the same ViewModelFactory as the screen that was active
     * before it, because both read the one cached provider.
     */
    @Override
    public void inject(SessionExpiredActivity sessionExpiredActivity) {
      injectSessionExpiredActivity(sessionExpiredActivity);
    }

    /**
     * The last overload. Like the others, it works only by calling the helper that sets the shared
     * factory on RecorderFragment.
     */
    @Override
    public void inject(RecorderFragment recorderFragment) {
      injectRecorderFragment(recorderFragment);
    }

    /**
     * The fields are raw Provider types, so get returns Object and the cast is needed to match the
     * injector's parameter. A ClassCastException here would mean viewModelFactoryProvider was
     * wired to something other than ViewModelFactory_Factory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity base injector stores the factory on the instance. This helper adds nothing
      // else, so MainActivity gains no other field from this component.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      // Returns the instance so the call could be chained. The public inject(MainActivity) ignores
      // it, so the result matters only if another caller uses it.
      return instance;
    }

    private ClinicalOverviewActivity injectClinicalOverviewActivity(
        ClinicalOverviewActivity instance) {
      // Same write as for MainActivity. Both activities get one shared factory, because the
      // DoubleCheck wrapper returns its cached object after the first get.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The fragment base injector is used for every fragment helper that follows. This fragment
      // holds the same factory as the activities above it.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LoginPersistentFragment injectLoginPersistentFragment(
        LoginPersistentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      // Calling get here is cheap after the first time: DoubleCheck returns the stored factory
      // without rebuilding the map or any view model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AppointmentsFragment injectAppointmentsFragment(AppointmentsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AddAppointmentFragment injectAddAppointmentFragment(AddAppointmentFragment instance) {
      // One get and one field write. Any view model the fragment later obtains comes through the
      // shared factory and its class-keyed map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AddAppointmentDetailsFragment injectAddAppointmentDetailsFragment(
        AddAppointmentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AppointmentReasonsFragment injectAppointmentReasonsFragment(
        AppointmentReasonsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SearchPatientFragment injectSearchPatientFragment(SearchPatientFragment instance) {
      // The factory is fetched at injection time, not captured earlier. So the first fragment
      // injected, whichever it is, pays the cost of building the factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PatientAppointmentFragment injectPatientAppointmentFragment(
        PatientAppointmentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AppointmentListFragment injectAppointmentListFragment(
        AppointmentListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PatientProfileFragment injectPatientProfileFragment(PatientProfileFragment instance) {
      // Repeated injection of the same fragment object writes the same factory reference again.
      // The result does not change, because the provider always returns its cached instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PatientPersonalInfoFragment injectPatientPersonalInfoFragment(
        PatientPersonalInfoFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private DuplicatePatientFragment injectDuplicatePatientFragment(
        DuplicatePatientFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LabRadiologyTabFragment injectLabRadiologyTabFragment(LabRadiologyTabFragment instance) {
      // Like the other fragment helpers, this never touches the view-model providers directly;
      // only the factory reads them through the map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ResultDetailsFragment injectResultDetailsFragment(
        ResultDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AssignUserFragment injectAssignUserFragment(AssignUserFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private OtherInfoListFragment injectOtherInfoListFragment(
        OtherInfoListFragment instance) {
      // A plain fragment-base write. The method holds no state between calls and can be called for
      // any number of OtherInfoListFragment instances.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private RefillFragment injectRefillFragment(RefillFragment instance) {
      // The refill fragments share one factory. Each view model they request is then obtained
      // through refillViewModelProvider by way of the map entry for RefillViewModel.class.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private RefillReasonsFragment injectRefillReasonsFragment(
        RefillReasonsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private CommentsViewFragment injectCommentsViewFragment(CommentsViewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private RefillRequestDetailFragment injectRefillRequestDetailFragment(RefillRequestDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private RefillMedicationsFragment injectRefillMedicationsFragment(
        RefillMedicationsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      // Menu screens get the factory the same way. BiometricAuthViewModel.class in the map points
      // at biometricAuthViewModelProvider for them.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private BiometricFragment injectBiometricFragment(BiometricFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private GeneralFragmentActivity injectGeneralFragmentActivity(
        GeneralFragmentActivity instance) {
      // Activity injector again. Any fragments that GeneralFragmentActivity hosts are injected
      // separately through their own overloads.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ClinicalOverviewListFragment injectClinicalOverviewListFragment(
        ClinicalOverviewListFragment instance) {
      // The clinical overview list fragment can reach ClinicalOverviewViewModel through the shared
      // factory, since that class has a map entry.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private InsuranceDetailFragment injectInsuranceDetailFragment(
        InsuranceDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PolicyNumberFragment injectPolicyNumberFragment(PolicyNumberFragment instance) {
      // Insurance fragments, this one included, all read the shared factory.
      // InsuranceViewModel.class is the map key wired to insuranceViewModelProvider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private InsuredPartyDetailFragment injectInsuredPartyDetailFragment(
        InsuredPartyDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private CopayFragment injectCopayFragment(CopayFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PayerDetailFragment injectPayerDetailFragment(PayerDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ShowAllProviderNotesFragment injectShowAllProviderNotesFragment(
        ShowAllProviderNotesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ProviderNoteDetailFragment injectProviderNoteDetailFragment(
        ProviderNoteDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SignOffFragment injectSignOffFragment(SignOffFragment instance) {
      // Sign-off screens follow the same single-write pattern. Provider-notes view models come
      // through providerNotesViewModelProvider in the map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SignOffReasonsFragment injectSignOffReasonsFragment(SignOffReasonsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PatientDocumentFragment injectPatientDocumentFragment(
        PatientDocumentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PatientDocumentDetailFragment injectPatientDocumentDetailFragment(
        PatientDocumentDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private FolderListFragment injectFolderListFragment(FolderListFragment instance) {
      // Document fragments share the factory. DocumentViewModel.class maps to
      // documentViewModelProvider, which in turn uses the shared Retrofit.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private FileWebviewFragment injectFileWebviewFragment(
        FileWebviewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private UploadService injectUploadService(UploadService instance) {
      // The upload service's own injector receives the same cached factory the screens get. A view
      // model it asks for therefore uses the same Retrofit and HTTP client.
      UploadService_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private VitalsDetailFragment injectVitalsDetailFragment(
        VitalsDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SuperBillFragment injectSuperBillFragment(SuperBillFragment instance) {
      // Superbill fragments obtain SuperbillViewModel through the factory. Its provider was
      // created in initialize with retrofitProvider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SuperBillDetailFragment injectSuperBillDetailFragment(
        SuperBillDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SuperBillDetailNextFragment injectSuperBillDetailNextFragment(
        SuperBillDetailNextFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private TemplateDetailFragment injectTemplateDetailFragment(
        TemplateDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AllergiesTabFragment injectAllergiesTabFragment(
        AllergiesTabFragment instance) {
      // Allergy screens rely on the AllergyViewModel.class map entry. This helper itself only sets
      // the factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ReactionsAndSeverityFragment injectReactionsAndSeverityFragment(
        ReactionsAndSeverityFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ShowAllDiagnosesFragment injectShowAllDiagnosesFragment(
        ShowAllDiagnosesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SearchDiagnosesFragment injectSearchDiagnosesFragment(
        SearchDiagnosesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ProcedureDetailFragment injectProcedureDetailFragment(
        ProcedureDetailFragment instance) {
      // Procedure detail is another superbill screen. The helper performs one get and one write,
      // with no view model built here.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ModifierListFragment injectModifierListFragment(ModifierListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private DiagnosisDetailFragment injectDiagnosisDetailFragment(
        DiagnosisDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ClinicalHistoryDetailFragment injectClinicalHistoryDetailFragment(
        ClinicalHistoryDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LabRadiologyOrdersFragment injectLabRadiologyOrdersFragment(LabRadiologyOrdersFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ProfileDetailActivity injectProfileDetailActivity(
        ProfileDetailActivity instance) {
      // Activity base injector. ProfileDetailActivity and the patient profile fragments share the
      // factory, and PatientProfileViewModel.class maps to its own provider.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SelectCaseFragment injectSelectCaseFragment(SelectCaseFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private NewCaseFragment injectNewCaseFragment(NewCaseFragment instance) {
      // Provider-notes screens such as this one get the factory. Which view model each one uses is
      // decided inside the fragment, not here.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LinkAppointmentFragment injectLinkAppointmentFragment(
        LinkAppointmentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SelectProvidersFragment injectSelectProvidersFragment(
        SelectProvidersFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AddVisitReasonFragment injectAddVisitReasonFragment(
        AddVisitReasonFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private CreateProviderNoteFragment injectCreateProviderNoteFragment(
        CreateProviderNoteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ProviderNotesReasonsFragment injectProviderNotesReasonsFragment(
        ProviderNotesReasonsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private EnableAuthFragment injectEnableAuthFragment(EnableAuthFragment instance) {
      // Login-flow fragments like this one read LoginViewModel through the shared factory. The
      // loginViewModelProvider entry was added first in the map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SecurityQuestionFragment injectSecurityQuestionFragment(
        SecurityQuestionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AskUsernameFragment injectAskUsernameFragment(AskUsernameFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private CommonFiltersFragment injectCommonFiltersFragment(CommonFiltersFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private EmergencyContactDetailFragment injectEmergencyContactDetailFragment(
        EmergencyContactDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PreferredPharmacySearchFragment injectPreferredPharmacySearchFragment(
        PreferredPharmacySearchFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private OrdersTabFragment injectOrdersTabFragment(OrdersTabFragment instance) {
      // Order screens use OrderViewModel through the map. This helper only supplies the factory
      // reference.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private CreateOrderFragment injectCreateOrderFragment(CreateOrderFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ListLabsFragment injectListLabsFragment(ListLabsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ListTestTabFragment injectListTestTabFragment(ListTestTabFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private TestDetailsFragment injectTestDetailsFragment(TestDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ProvidersListFragment injectProvidersListFragment(ProvidersListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private OrderSummaryFragment injectOrderSummaryFragment(OrderSummaryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ResultTabFragment injectResultTabFragment(ResultTabFragment instance) {
      // The result tab fragment is injected with the fragment base injector, the same path as the
      // other lab and radiology screens.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      // FeedbackActivity gets the cached factory through the activity injector. Nothing in this
      // component distinguishes it from MainActivity.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SearchPatientTabFragment injectSearchPatientTabFragment(
        SearchPatientTabFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private OrderDiagnosesFragment injectOrderDiagnosesFragment(OrderDiagnosesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SpecimenFragment injectSpecimenFragment(SpecimenFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LabLocationListFragment injectLabLocationListFragment(LabLocationListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ListRadiologyFragment injectListRadiologyFragment(ListRadiologyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ERxActivityFragment injectERxActivityFragment(ERxActivityFragment instance) {
      // The eRx activity fragment can reach ERxActivityViewModel, keyed by its class in the map,
      // through this factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(
        ContactSupportFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private MyTasksFragment injectMyTasksFragment(MyTasksFragment instance) {
      // Task screens share TasksViewModel access through the factory. tasksViewModelProvider was
      // the twentieth put into the map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private TaskCategoryFragment injectTaskCategoryFragment(TaskCategoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private WebviewFragmentABN injectWebviewFragmentABN(WebviewFragmentABN instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SearchMedicationsFragment injectSearchMedicationsFragment(
        SearchMedicationsFragment instance) {
      // Medication screens, this one included, reach MedicationViewModel, the last entry put into
      // the map, through the shared factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private MedicationsDetailFragment injectMedicationsDetailFragment(
        MedicationsDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SigDetailFragment injectSigDetailFragment(SigDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private MedicationWebviewFragment injectMedicationWebviewFragment(
        MedicationWebviewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private MedicationListingFragment injectMedicationListingFragment(
        MedicationListingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AssociatedDiagnosisFragment injectAssociatedDiagnosisFragment(
        AssociatedDiagnosisFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PrescriptionDetailFragment injectPrescriptionDetailFragment(
        PrescriptionDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PharmacyListingFragment injectPharmacyListingFragment(
        PharmacyListingFragment instance) {
      // Pharmacy listing follows the same one-line injection. Repeated calls on one fragment leave
      // the same reference in place.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private EligibilityDetailFragment injectEligibilityDetailFragment(
        EligibilityDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private EligibilityDetailNextFragment injectEligibilityDetailNextFragment(
        EligibilityDetailNextFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private ProvidersPrescriptionListFragment injectProvidersPrescriptionListFragment(
        ProvidersPrescriptionListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AssignUsersFragment injectAssignUsersFragment(AssignUsersFragment instance) {
      // The task assignment fragment gets the factory through the fragment base injector, like the
      // other task screens.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AssociatePatientsFragments injectAssociatePatientsFragments(AssociatePatientsFragments instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The login activity and its fragments all hold one ViewModelFactory object, because each
      // get returns the DoubleCheck's stored value.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private PullDownFragment injectPullDownFragment(PullDownFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private AddLabRadiologyFragment injectAddLabRadiologyFragment(
        AddLabRadiologyFragment instance) {
      // Written with the fragment base injector. This confirms AddLabRadiologyFragment is treated
      // as a fragment, whatever its call site's parameter name says.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private SessionExpiredActivity injectSessionExpiredActivity(
        SessionExpiredActivity instance) {
      // Injected like any other activity. The factory it receives is the one built by whichever
      // target was injected first.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private RecorderFragment injectRecorderFragment(RecorderFragment instance) {
      // The final helper. As with every other helper, its only effect is to store the shared
      // ViewModelFactory on the given instance and return that instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }
  }
}
