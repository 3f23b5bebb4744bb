/*
 * Declares the table that pairs each screen's ViewModel class with the instance supplied for it,
 * plus the object that serves as the ViewModelProvider.Factory. Each of the 21 keyed methods takes
 * one concrete ViewModel and returns it typed as plain ViewModel, with a ViewModelKey naming that
 * same class. Those key and value types match the Map<Class<? extends ViewModel>,
 * Provider<ViewModel>> that ViewModelFactory_Factory passes to ViewModelFactory. No method has a
 * body: the class only states which class goes with which binding, and the instances are built
 * wherever each parameter type is constructed.
 */
package com.cyvimex.avalon.core.di.viewmodel;

import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels.AllergyViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.viewModels.PatientHistoryViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel;
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel;
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel;
import com.cyvimex.avalon.features.fragments.menu.viewModels.BiometricAuthViewModel;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract, with no fields or constructor; it is never instantiated for its own sake and carries
 * only declarations.
 */
public abstract class ViewModelModule {
  /**
   * The return type is ViewModel rather than LoginViewModel so every entry shares one value type,
   * while the key keeps the concrete class. Here and in every method below, the annotation value
   * equals the parameter type; a key naming another class would file this instance under the wrong
   * class.
   */
  @ViewModelKey(LoginViewModel.class)
  public abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

  @ViewModelKey(AppointmentViewModel.class)
  public abstract ViewModel bindAppointmentViewModel(AppointmentViewModel appointmentViewModel);

  @ViewModelKey(AddAppointmentViewModel.class)
  public abstract ViewModel bindAddAppointmentViewModel(AddAppointmentViewModel addAppointmentViewModel);

  @ViewModelKey(SearchPatientViewModel.class)
  public abstract ViewModel bindSearchPatientViewModel(SearchPatientViewModel searchPatientViewModel);

  @ViewModelKey(DashboardViewModel.class)
  public abstract ViewModel bindDashboardViewModel(DashboardViewModel dashboardViewModel);

  /**
   * The key comes from the annotation's class and the method name plays no part in it, so
   * bindERXActivityViewModel spelled differently from ERxActivityViewModel changes nothing.
   */
  @ViewModelKey(ERxActivityViewModel.class)
  public abstract ViewModel bindERXActivityViewModel(ERxActivityViewModel eRxActivityViewModel);

  @ViewModelKey(MedicationViewModel.class)
  public abstract ViewModel bindMedicationsViewModel(MedicationViewModel medicationViewModel);

  @ViewModelKey(LabResultsViewModel.class)
  public abstract ViewModel bindLabResultsViewModel(LabResultsViewModel labResultsViewModel);

  @ViewModelKey(ClinicalOverviewViewModel.class)
  public abstract ViewModel bindClinicalOverviewViewModel(ClinicalOverviewViewModel clinicalOverviewViewModel);

  @ViewModelKey(OrderViewModel.class)
  public abstract ViewModel bindOrderViewModel(OrderViewModel orderViewModel);

  @ViewModelKey(RefillViewModel.class)
  public abstract ViewModel bindRefillViewModel(RefillViewModel refillViewModel);

  @ViewModelKey(SuperbillViewModel.class)
  public abstract ViewModel bindSuperbillViewModel(SuperbillViewModel superbillViewModel);

  @ViewModelKey(AllergyViewModel.class)
  public abstract ViewModel bindAllergyViewModel(AllergyViewModel allergyViewModel);

  @ViewModelKey(PatientProfileViewModel.class)
  public abstract ViewModel bindPatientProfileViewModel(PatientProfileViewModel patientProfileViewModel);

  @ViewModelKey(DiagnosesViewModel.class)
  public abstract ViewModel bindDiagnosesViewModel(DiagnosesViewModel diagnosesViewModel);

  @ViewModelKey(InsuranceViewModel.class)
  public abstract ViewModel bindInsuranceViewModel(InsuranceViewModel insuranceViewModel);

  @ViewModelKey(PatientHistoryViewModel.class)
  public abstract ViewModel bindPatientHistoryViewModel(PatientHistoryViewModel patientHistoryViewModel);

  @ViewModelKey(ProviderNotesViewModel.class)
  public abstract ViewModel bindProviderNotesViewModel(ProviderNotesViewModel providerNotesViewModel);

  @ViewModelKey(DocumentViewModel.class)
  public abstract ViewModel bindDocumentViewModel(DocumentViewModel documentViewModel);

  /**
   * Likewise the singular method name does not matter; the key here is TasksViewModel.class.
   */
  @ViewModelKey(TasksViewModel.class)
  public abstract ViewModel bindTaskViewModel(TasksViewModel taskViewModel);

  /**
   * A new screen needs one more method of this shape: an import, a key naming its class, and a
   * parameter of that same class. A second method reusing an existing key would put two entries on
   * one map key.
   */
  @ViewModelKey(BiometricAuthViewModel.class)
  public abstract ViewModel bindBiometricAuthViewModel(BiometricAuthViewModel biometricAuthViewModel);

  /**
   * This has no ViewModelKey, so it is not a creator-map entry. It exposes ViewModelFactory as the
   * ViewModelProvider.Factory implementation.
   */
  public abstract ViewModelProvider.Factory bindViewModelFactory$app_release(
      ViewModelFactory viewModelFactory);
}
