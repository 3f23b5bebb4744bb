package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels;

import androidx.lifecycle.c;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.AllergyListResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HistoriesCountResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalsBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatus;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatusResponse;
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
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PatientAllBalance;
import com.cyvimex.avalon.core.models.medication.PrescriptionListResults;
import com.cyvimex.avalon.core.models.preferences.response.UserPreferencesResponse;
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody;
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody;
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel;
import com.cyvimex.avalon.core.models.tests.AddEditLabOrderResult;
import com.cyvimex.avalon.core.models.tests.LabOrderLocationBody;
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList;
import com.cyvimex.avalon.core.models.tests.OrdersLabRequest;
import com.cyvimex.avalon.core.models.tests.OrdersListRequest;
import com.cyvimex.avalon.core.models.tests.OrdersListResponse;
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.ApiEndPoints;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import unnamed.ew;
import unnamed.gd1;
import unnamed.k32;
import unnamed.oh1;
import unnamed.q11;
import unnamed.qc1;
import unnamed.rd2;
import unnamed.t52;
import unnamed.uh1;
import unnamed.wh1;
import unnamed.x7;

/**
 * View model behind the clinical overview screens. Each request has its own result holder. A
 * public *Service method makes sure that holder exists, and a private method sends the call and
 * routes the outcome. Most calls share the state holder for progress and mThrowable for failures.
 */
public final class ClinicalOverviewViewModel extends BaseViewModel {
   private gd1 mPatientVitalRangesModel;
   private gd1 mThrowable;
   private gd1 mLabResultDetailsResult;
   private gd1 mRadiologyDetailsResult;
   private gd1 mProviderNoteAppointmentsResult;
   private gd1 mHistoriesCountResult;
   private gd1 mPatientClinicalNotesResult;
   private gd1 mPatientClinicalVitalList;
   private gd1 mCurrentMedicationResult;
   private gd1 mPrescriptionResult;
   private gd1 mGetPatientAllergyListResult;
   private gd1 mPatientDiagnosesResultModel;
   private gd1 mPatientDiagnosesCommon;
   private gd1 mPatientClinicalNoteByIdResult;
   private gd1 mSignOffReasonsResult;
   private gd1 mSavePatientClinicalNote;
   private gd1 mUpdateSignOffTextResult;
   private gd1 mAppendSignOffTextResult;
   private gd1 mAddEditVitalSignsResult;
   private gd1 mUpdateAllergyStatus;
   private gd1 mGetUserRightsRequests;
   private gd1 mGetUserPrefRequests;
   private gd1 mAddEditLabOrderResult;
   private gd1 mGetLabOrderList;
   private gd1 mLabOrderLocationList;
   private gd1 mGetPatientAllBalance;
   /**
    * Progress holder fed by updateState. Every request posts to it except the lab order list and
    * the patient balance, which never touch it.
    */
   private gd1 state;
   private final ApiInterface apiInterface;
   /**
    * Every request registers its observer here. onCleared is the only place they are released.
    */
   private final ew compositeDisposable;

   public final gd1 getMPatientVitalRangesModel() {
      return this.mPatientVitalRangesModel;
   }

   /**
    * Setters replace the holder object itself, not its value. Observers attached to the old holder
    * get nothing from later calls. Storing null is undone by the matching *Service method before
    * its next request.
    */
   public final void setMPatientVitalRangesModel(gd1 mPatientVitalRangesModel) {
      this.mPatientVitalRangesModel = mPatientVitalRangesModel;
   }

   public final gd1 getMThrowable() {
      return this.mThrowable;
   }

   public final void setMThrowable(gd1 mThrowable) {
      this.mThrowable = mThrowable;
   }

   public final gd1 getMLabResultDetailsResult() {
      return this.mLabResultDetailsResult;
   }

   public final void setMLabResultDetailsResult(gd1 mLabResultDetailsResult) {
      this.mLabResultDetailsResult = mLabResultDetailsResult;
   }

   public final gd1 getMRadiologyDetailsResult() {
      return this.mRadiologyDetailsResult;
   }

   public final void setMRadiologyDetailsResult(gd1 mRadiologyDetailsResult) {
      this.mRadiologyDetailsResult = mRadiologyDetailsResult;
   }

   public final gd1 getMProviderNoteAppointmentsResult() {
      return this.mProviderNoteAppointmentsResult;
   }

   public final void setMProviderNoteAppointmentsResult(gd1 mProviderNoteAppointmentsResult) {
      this.mProviderNoteAppointmentsResult = mProviderNoteAppointmentsResult;
   }

   public final gd1 getMHistoriesCountResult() {
      return this.mHistoriesCountResult;
   }

   public final void setMHistoriesCountResult(gd1 mHistoriesCountResult) {
      this.mHistoriesCountResult = mHistoriesCountResult;
   }

   public final gd1 getMPatientClinicalNotesResult() {
      return this.mPatientClinicalNotesResult;
   }

   public final void setMPatientClinicalNotesResult(gd1 mPatientClinicalNotesResult) {
      this.mPatientClinicalNotesResult = mPatientClinicalNotesResult;
   }

   public final gd1 getMPatientClinicalVitalList() {
      return this.mPatientClinicalVitalList;
   }

   public final void setMPatientClinicalVitalList(gd1 mPatientClinicalVitalList) {
      this.mPatientClinicalVitalList = mPatientClinicalVitalList;
   }

   public final gd1 getMCurrentMedicationResult() {
      return this.mCurrentMedicationResult;
   }

   public final void setMCurrentMedicationResult(gd1 mCurrentMedicationResult) {
      this.mCurrentMedicationResult = mCurrentMedicationResult;
   }

   public final gd1 getMPrescriptionResult() {
      return this.mPrescriptionResult;
   }

   public final void setMPrescriptionResult(gd1 mPrescriptionResult) {
      this.mPrescriptionResult = mPrescriptionResult;
   }

   public final gd1 getMGetPatientAllergyListResult() {
      return this.mGetPatientAllergyListResult;
   }

   public final void setMGetPatientAllergyListResult(gd1 mGetPatientAllergyListResult) {
      this.mGetPatientAllergyListResult = mGetPatientAllergyListResult;
   }

   public final gd1 getMPatientDiagnosesResultModel() {
      return this.mPatientDiagnosesResultModel;
   }

   public final void setMPatientDiagnosesResultModel(gd1 mPatientDiagnosesResultModel) {
      this.mPatientDiagnosesResultModel = mPatientDiagnosesResultModel;
   }

   public final gd1 getMPatientDiagnosesCommon() {
      return this.mPatientDiagnosesCommon;
   }

   public final void setMPatientDiagnosesCommon(gd1 mPatientDiagnosesCommon) {
      this.mPatientDiagnosesCommon = mPatientDiagnosesCommon;
   }

   public final gd1 getMPatientClinicalNoteByIdResult() {
      return this.mPatientClinicalNoteByIdResult;
   }

   public final void setMPatientClinicalNoteByIdResult(gd1 mPatientClinicalNoteByIdResult) {
      this.mPatientClinicalNoteByIdResult = mPatientClinicalNoteByIdResult;
   }

   public final gd1 getMSignOffReasonsResult() {
      return this.mSignOffReasonsResult;
   }

   public final void setMSignOffReasonsResult(gd1 mSignOffReasonsResult) {
      this.mSignOffReasonsResult = mSignOffReasonsResult;
   }

   public final gd1 getMSavePatientClinicalNote() {
      return this.mSavePatientClinicalNote;
   }

   public final void setMSavePatientClinicalNote(gd1 mSavePatientClinicalNote) {
      this.mSavePatientClinicalNote = mSavePatientClinicalNote;
   }

   public final gd1 getMUpdateSignOffTextResult() {
      return this.mUpdateSignOffTextResult;
   }

   public final void setMUpdateSignOffTextResult(gd1 mUpdateSignOffTextResult) {
      this.mUpdateSignOffTextResult = mUpdateSignOffTextResult;
   }

   public final gd1 getMAppendSignOffTextResult() {
      return this.mAppendSignOffTextResult;
   }

   public final void setMAppendSignOffTextResult(gd1 mAppendSignOffTextResult) {
      this.mAppendSignOffTextResult = mAppendSignOffTextResult;
   }

   public final gd1 getMAddEditVitalSignsResult() {
      return this.mAddEditVitalSignsResult;
   }

   public final void setMAddEditVitalSignsResult(gd1 mAddEditVitalSignsResult) {
      this.mAddEditVitalSignsResult = mAddEditVitalSignsResult;
   }

   public final gd1 getMUpdateAllergyStatus() {
      return this.mUpdateAllergyStatus;
   }

   public final void setMUpdateAllergyStatus(gd1 mUpdateAllergyStatus) {
      this.mUpdateAllergyStatus = mUpdateAllergyStatus;
   }

   public final gd1 getMGetUserRightsRequests() {
      return this.mGetUserRightsRequests;
   }

   public final void setMGetUserRightsRequests(gd1 mGetUserRightsRequests) {
      this.mGetUserRightsRequests = mGetUserRightsRequests;
   }

   public final gd1 getMGetUserPrefRequests() {
      return this.mGetUserPrefRequests;
   }

   public final void setMGetUserPrefRequests(gd1 mGetUserPrefRequests) {
      this.mGetUserPrefRequests = mGetUserPrefRequests;
   }

   public final gd1 getMAddEditLabOrderResult() {
      return this.mAddEditLabOrderResult;
   }

   public final void setMAddEditLabOrderResult(gd1 mAddEditLabOrderResult) {
      this.mAddEditLabOrderResult = mAddEditLabOrderResult;
   }

   public final gd1 getMGetLabOrderList() {
      return this.mGetLabOrderList;
   }

   public final void setMGetLabOrderList(gd1 mGetLabOrderList) {
      this.mGetLabOrderList = mGetLabOrderList;
   }

   public final gd1 getMLabOrderLocationList() {
      return this.mLabOrderLocationList;
   }

   public final void setMLabOrderLocationList(gd1 mLabOrderLocationList) {
      this.mLabOrderLocationList = mLabOrderLocationList;
   }

   public final gd1 getMGetPatientAllBalance() {
      return this.mGetPatientAllBalance;
   }

   public final void setMGetPatientAllBalance(gd1 mGetPatientAllBalance) {
      this.mGetPatientAllBalance = mGetPatientAllBalance;
   }

   public final gd1 getState() {
      return this.state;
   }

   /**
    * Storing null here makes every later updateState call throw, because updateState does not
    * check for null.
    */
   public final void setState(gd1 state) {
      this.state = state;
   }

   /**
    * Sends the vital signs add/edit call. LOADING is posted at once and again on subscribe, so the
    * screen shows progress even before subscription.
    */
   private final void addEditVitalsSigns(String baseUrl, String authToken, AddEditVitalSignsBody addEditVitalSignsBody) {
      this.updateState(State.LOADING);
      // subscribed on the io scheduler, observed on the main thread
      wh1 request = this.apiInterface.addEditVitalSigns(baseUrl + "/Notes/ProviderNotesManagement.svc/AddEditVitalSigns",
         authToken, addEditVitalSignsBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      // LOADING when subscribed, DONE once the call has finished
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      // DONE is posted before the result is stored. An observer reacting to DONE cannot rely on
      // the new vital-sign result being there yet.
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleAddEditVitalSignsResponse((AddEditVitalSignsResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAddEditVitalSignsError((Throwable) error);
      }, emptyAction);
      // The observer is registered after subscribing, so a call that ends synchronously still gets
      // added to the composite.
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleAddEditVitalSignsResponse(AddEditVitalSignsResult addEditVitalSignsResult) {
      // There is no null check here, unlike most handlers. A holder set to null between the
      // request and the response would throw on delivery.
      this.mAddEditVitalSignsResult.setValue(addEditVitalSignsResult);
   }

   private final void handleAddEditVitalSignsError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   public final void updateState(State state) {
      // All state changes go through this one method, whichever callback they come from.
      this.state.postValue(state);
   }

   /**
    * Sends the appended sign-off text. The result lands in mAppendSignOffTextResult, not
    * mUpdateSignOffTextResult.
    */
   private final void appendSignOffText(String baseUrl, String authToken, AppendSignNoteBody appendSignNoteBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.appendSignOffText(baseUrl + "/Notes/ProviderNotesManagement.svc/UpdateAppendText",
         authToken, appendSignNoteBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleAppendSignOffTextResultResponse((UpdateSignOffTextResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAppendSignOffTextResultError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleAppendSignOffTextResultResponse(UpdateSignOffTextResult updatePatientClinicalNoteResult) {
      gd1 appendSignOffTextResult = this.mAppendSignOffTextResult;
      if (appendSignOffTextResult != null) {
         appendSignOffTextResult.setValue(updatePatientClinicalNoteResult);
      }

   }

   private final void handleAppendSignOffTextResultError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Only the medication body is sent. Its localization settings are filled in by
    * getCurrentMedicationService first.
    */
   private final void getCurrentMedication(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getCurrentMedication(baseUrl + "/ERX/ERXManagement.svc/GetCurrentMedication",
         authToken, currentMedicationBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleCurrentMedicationResponse((GetCurrentMedicationResultModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleCurrentMedicationError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleCurrentMedicationResponse(GetCurrentMedicationResultModel getCurrentMedicationResultModel) {
      this.mCurrentMedicationResult.setValue(getCurrentMedicationResultModel);
   }

   private final void handleCurrentMedicationError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Reuses CurrentMedicationBody as the request body. Failures go through the shared handleError.
    */
   private final void getHistoriesCount(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getHistoriesCount(baseUrl + "/Notes/ProviderNotesManagement.svc/GetHistoriesCount",
         authToken, currentMedicationBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleHistoriesCountResponse((HistoriesCountResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleHistoriesCountResponse(HistoriesCountResult historiesCountResult) {
      gd1 historiesCountLiveData = this.mHistoriesCountResult;
      if (historiesCountLiveData != null) {
         historiesCountLiveData.setValue(historiesCountResult);
      }

   }

   /**
    * Lab order headers load in the background. No LOADING, DONE or ERROR is posted, so a failure
    * reaches only mThrowable and the progress state stays unchanged.
    */
   private final void getLabOrderList(String baseUrl, String authToken, OrdersListRequest ordersListRequest) {
      wh1 request = this.apiInterface.getLabOrder(baseUrl + "/api/Avalon/GetLabOrderHeaders", authToken, ordersListRequest)
         .a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      // this list does not drive the loading state
      uh1 subscribed = new uh1(request, disposable -> {
      }, emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> {
      }, 0);
      // Failures here leave mGetLabOrderList untouched, so observers keep any earlier list.
      q11 observer = new q11(response -> this.handleLabOrderListResponse((OrdersListResponse) response),
         error -> this.handleError((Throwable) error), emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   // Lab orders first, then radiology orders; other order types are dropped
   private final void handleLabOrderListResponse(OrdersListResponse ordersListResponse) {
      // Two passes keep each item's original relative order within its type.
      Collection<OrdersListResponseItem> labOrders = new ArrayList<>();
      Iterator<OrdersListResponseItem> iterator = ordersListResponse.iterator();

      while(iterator.hasNext()) {
         OrdersListResponseItem item = iterator.next();
         // The match is exact and case-sensitive. An item whose type is null or spelled
         // differently fails both filters and is dropped.
         if (Objects.equals(item.getVOrderType(), "Lab")) {
            labOrders.add(item);
         }
      }

      Collection<OrdersListResponseItem> radiologyOrders = new ArrayList<>();
      iterator = ordersListResponse.iterator();

      while(iterator.hasNext()) {
         OrdersListResponseItem item = iterator.next();
         if (Objects.equals(item.getVOrderType(), "Radiology")) {
            radiologyOrders.add(item);
         }
      }

      // The response list is emptied and refilled in place. The object emitted is the same one
      // received, now reordered. For example, [Radiology A, Lab B, Other C, Lab D] becomes [Lab B,
      // Lab D, Radiology A]. An empty or fully filtered response is still emitted, as an empty
      // list.
      ordersListResponse.clear();
      ordersListResponse.addAll(labOrders);
      ordersListResponse.addAll(radiologyOrders);
      // Each delivery is wrapped in a new Event rather than stored bare, unlike most other
      // results.
      this.mGetLabOrderList.setValue(new Event<>(ordersListResponse));
   }

   /**
    * getLabOrderLocationListService calls this without first recreating mLabOrderLocationList. It
    * relies on the holder from the constructor, or on a non-null value stored through the setter.
    */
   private final void getLabOrderLocationList(String baseUrl, String authToken, LabOrderLocationBody labOrderLocationBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getLabOrderLocation(baseUrl + "/Notes/OrderResultManagement.svc/GetLabOrderLocationsList",
         authToken, labOrderLocationBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      // The handler runs before DONE here, the reverse of the other requests. Location observers
      // see the list before the progress state changes.
      q11 observer = new q11(response -> {
         this.handleLabLocationListResponse((LabOrderLocationsList) response);
         this.updateState(State.DONE);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleLabLocationListResponse(LabOrderLocationsList labOrderLocationsList) {
      this.mLabOrderLocationList.setValue(labOrderLocationsList);
   }

   private final void getLabResultDetails(String baseUrl, String authToken, PatientLabResultsRequest patientLabResultsRequest) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getLabResultDetails(baseUrl + "/Notes/OrderResultManagement.svc/GetPatientLabResults",
         authToken, patientLabResultsRequest).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleLabResultsDetailResponse((GetPatientLabResultsResponse) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleLabResultsDetailResponse(GetPatientLabResultsResponse getPatientLabResultsResponse) {
      gd1 labResultDetailsLiveData = this.mLabResultDetailsResult;
      if (labResultDetailsLiveData != null) {
         labResultDetailsLiveData.setValue(getPatientLabResultsResponse);
      }

   }

   /**
    * Balance fetch with no progress state and no finalizer step, so it never posts LOADING, DONE
    * or ERROR. patientId is joined straight into the path, and a null id becomes the literal
    * segment "null".
    */
   private final void getPatientAllBalance(String baseUrl, String token, String patientId) {
      oh1 request = this.apiInterface.getPatientAllBalance(baseUrl + "/api/PatientAccount/GetAllBalance/" + patientId, token)
         .a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      q11 observer = new q11(response -> this.handlePatientAllBalanceResponse((PatientAllBalance) response),
         error -> this.handleError((Throwable) error), emptyAction);
      // The observer subscribes directly to the scheduled request, since there is no subscribe or
      // finalize wrapper to go through.
      request.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handlePatientAllBalanceResponse(PatientAllBalance patientAllBalance) {
      // There is no null check. mGetPatientAllBalance must be non-null when the response arrives,
      // and getPatientBalance does not recreate it.
      this.mGetPatientAllBalance.setValue(patientAllBalance);
   }

   private final void getPatientAllergyList(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getPatientAllergyList(baseUrl + "/Allergy/AllergyManagement.svc/GetPatientAllergyListv1",
         authToken, patientDiagnosesBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         // The envelope is unwrapped before storing, so the holder receives the inner
         // GetPatientAllergyListv1Result rather than AllergyListResponse.
         this.handlePatientAllergyListResponse(((AllergyListResponse) response).getGetPatientAllergyListv1Result());
      }, error -> {
         this.updateState(State.ERROR);
         this.handlePatientAllergyListError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handlePatientAllergyListResponse(GetPatientAllergyListv1Result allergyListResponse) {
      this.mGetPatientAllergyListResult.setValue(allergyListResponse);
   }

   private final void handlePatientAllergyListError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * The call goes to the endpoint string shown and expects an AddEditLabOrderResult back.
    * putLabOrderService does not recreate mAddEditLabOrderResult before calling.
    */
   private final void putLabOrder(String baseUrl, String authToken, OrdersLabRequest orderLab) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.putLabOrder(baseUrl + "/AvalonCloud/AvalonCloudManagement.svc/GetUserRights",
         authToken, orderLab).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleCreateLabOrderResponse((AddEditLabOrderResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleCreateLabOrderResponse(AddEditLabOrderResult addEditLabOrderResult) {
      this.mAddEditLabOrderResult.setValue(addEditLabOrderResult);
   }

   /**
    * Unlike the other requests, no LOADING is posted before the call. Progress starts only when
    * the subscribe callback fires.
    */
   private final void getPrescriptionResults(String baseUrl, String authToken, String patientId, String offset, String perPage) {
      wh1 request = this.apiInterface.getCurrentPrescriptions(qc1.k(baseUrl, ApiEndPoints.INSTANCE.getPrescription(patientId)),
         authToken, offset, perPage).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handlePrescriptionResponse((PrescriptionListResults) response);
      }, error -> {
         Throwable it = (Throwable) error;
         // a 204 or an empty body means there are no prescriptions, not a failure
         if (!String.valueOf(it.getLocalizedMessage()).contains("204")) {
            String localizedMessage = String.valueOf(it.getLocalizedMessage());
            // A message containing "Null is not" is treated the same way as "204": the call ends
            // as DONE with an empty result.
            if (!localizedMessage.contains("Null is not")) {
               this.updateState(State.ERROR);
               this.handleCurrentMedicationError(it);
               return;
            }
         }

         // An empty PrescriptionListResults is stored, so observers replace any earlier list with
         // nothing rather than keeping stale prescriptions.
         this.updateState(State.DONE);
         this.handlePrescriptionResponse(new PrescriptionListResults());
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   /**
    * There is no null check. The holder is recreated by getCurrentPrescriptionService only when it
    * was null before the call.
    */
   private final void handlePrescriptionResponse(PrescriptionListResults prescriptionListResults) {
      this.mPrescriptionResult.setValue(prescriptionListResults);
   }

   /**
    * Loads diagnoses into mPatientDiagnosesResultModel. mPatientDiagnosesCommon is created in the
    * constructor but is never written by any request here.
    */
   private final void getPatientDiagnoses(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getPatientDiagnoses(baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientDiagnoses",
         authToken, patientDiagnosesBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handlePatientDiagnosesResponse((PatientDiagnosesResultModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handlePatientDiagnosesError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handlePatientDiagnosesResponse(PatientDiagnosesResultModel patientDiagnosesResultModel) {
      this.mPatientDiagnosesResultModel.setValue(patientDiagnosesResultModel);
   }

   private final void handlePatientDiagnosesError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * The body arrives with localization settings already set by getPatientClinicalNoteByIdService.
    */
   private final void getPatientClinicalNoteById(String baseUrl, String authToken, ProviderNoteByIdBody providerNoteByIdBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getClinicalNoteById(baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientClinicalNoteById",
         authToken, providerNoteByIdBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handlePatientClinicalNoteByIdResponse((PatientClinicalNoteByIdResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handlePatientClinicalNoteByIdError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handlePatientClinicalNoteByIdResponse(PatientClinicalNoteByIdResult patientClinicalNoteByIdResult) {
      gd1 clinicalNoteByIdLiveData = this.mPatientClinicalNoteByIdResult;
      if (clinicalNoteByIdLiveData != null) {
         clinicalNoteByIdLiveData.setValue(patientClinicalNoteByIdResult);
      }

   }

   private final void handlePatientClinicalNoteByIdError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   private final void getSignOffReasons(String baseUrl, String authToken, LoggedInUserModel loggedInUser) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getSignOffReasons(baseUrl + "/Notes/ProviderNotesManagement.svc/GetSignOffReasons",
         authToken, loggedInUser).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleSignOffReasonsResponse((SignOffReasonsResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleSignOffReasonsError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleSignOffReasonsResponse(SignOffReasonsResult signOffReasonsResult) {
      gd1 signOffReasonsLiveData = this.mSignOffReasonsResult;
      if (signOffReasonsLiveData != null) {
         signOffReasonsLiveData.setValue(signOffReasonsResult);
      }

   }

   private final void handleSignOffReasonsError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Saves or signs the note. The success and error handlers carry "SignProviderNote" names but
    * serve this save call.
    */
   private final void savePatientClinicalNote(String baseUrl, String authToken, SavePatientClinicalNoteResultBody savePatientClinicalNoteResultBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.savePatientClinicalNote(baseUrl + "/Notes/ProviderNotesManagement.svc/SavePatientClinicalNote",
         authToken, savePatientClinicalNoteResultBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleSignProviderNoteResponse((SavePatientClinicalNote) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleSignProviderNoteError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleSignProviderNoteResponse(SavePatientClinicalNote savePatientClinicalNote) {
      this.mSavePatientClinicalNote.setValue(savePatientClinicalNote);
   }

   private final void handleSignProviderNoteError(Throwable it) {
      it.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(it);
      }

   }

   /**
    * Failures go through the shared handleError, so only mThrowable sees them.
    */
   private final void getProviderNoteAppointments(String baseUrl, String authToken, ProviderNoteAppointmentsBody providerNoteAppointments) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getProviderNoteAppointments(baseUrl + "/Notes/ProviderNotesManagement.svc/GetProviderNoteAppointments",
         authToken, providerNoteAppointments).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleProviderNotesAppointmentResponse((ProviderNoteAppointmentsResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleProviderNotesAppointmentResponse(ProviderNoteAppointmentsResult providerNoteAppointmentsResult) {
      gd1 appointmentsLiveData = this.mProviderNoteAppointmentsResult;
      if (appointmentsLiveData != null) {
         appointmentsLiveData.setValue(providerNoteAppointmentsResult);
      }

   }

   /**
    * Failures post ERROR and reach mThrowable. mPatientClinicalNotesResult keeps its previous
    * Event.
    */
   private final void getPatientClinicalNotes(String baseUrl, String authToken, PatientClinicalNotesBody patientClinicalNotesBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getPatientClinicalNotes(baseUrl + "/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalNotesv1",
         authToken, patientClinicalNotesBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handlePatientClinicalNotesResponse((PatientClinicalNotesResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handlePatientClinicalNotesResponse(PatientClinicalNotesResult patientClinicalNotesRoot) {
      gd1 clinicalNotesLiveData = this.mPatientClinicalNotesResult;
      if (clinicalNotesLiveData != null) {
         // A fresh Event wraps every response, even when the same notes come back twice.
         clinicalNotesLiveData.setValue(new Event<>(patientClinicalNotesRoot));
      }

   }

   /**
    * Uses the localized vital list API. The body's localization settings are filled in by
    * getPatientClinicalVitalListService.
    */
   private final void getPatientClinicalVitalList(String baseUrl, String authToken, PatientClinicalVitalsBody patientClinicalVitalsBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getPatientClinicalVitalListLocalized(baseUrl + "/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalVitalList",
         authToken, patientClinicalVitalsBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handlePatientClinicalVitaListResponse((PatientClinicalVitalListResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handlePatientClinicalVitaListResponse(PatientClinicalVitalListResult patientClinicalVitalListResult) {
      gd1 vitalListLiveData = this.mPatientClinicalVitalList;
      if (vitalListLiveData != null) {
         vitalListLiveData.setValue(patientClinicalVitalListResult);
      }

   }

   private final void getRadiologyResultDetails(String baseUrl, String authToken, PatientLabResultsRequest patientLabResultsRequest) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getRadiologyResultDetails(baseUrl + "/Notes/OrderResultManagement.svc/GetPatientRadiologyResults",
         authToken, patientLabResultsRequest).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleRadiologyResultsDetailResponse((GetPatientRadiologyResultResponse) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleRadiologyResultsDetailResponse(GetPatientRadiologyResultResponse getPatientLabResultsResponse) {
      gd1 radiologyDetailsLiveData = this.mRadiologyDetailsResult;
      if (radiologyDetailsLiveData != null) {
         radiologyDetailsLiveData.setValue(getPatientLabResultsResponse);
      }

   }

   private final void getPatientVitalRanges(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getPatientVitalRanges(baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientVitalRanges",
         authToken, currentMedicationBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleResponse((PatientVitalRangesModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   /**
    * Stores the vital ranges. The generic name belongs to the getPatientVitalRanges path only.
    */
   private final void handleResponse(PatientVitalRangesModel patientVitalRangesModel) {
      gd1 vitalRangesLiveData = this.mPatientVitalRangesModel;
      if (vitalRangesLiveData != null) {
         vitalRangesLiveData.setValue(patientVitalRangesModel);
      }

   }

   /**
    * Shared error sink for requests with no dedicated handler. It writes the throwable to
    * mThrowable only if that holder exists.
    */
   private final void handleError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Allergy status update. Success goes to mUpdateAllergyStatus, which updateAllergyStatusService
    * recreates if it is null.
    */
   private final void updateAllergyStatus(String baseUrl, String authToken, UpdateAllergyStatus updateAllergyStatus) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.updateAllergyStatus(baseUrl + "/Notes/ProviderNotesManagement.svc/updateallergystatus",
         authToken, updateAllergyStatus).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(updateAllergyStatusResult -> {
         this.updateState(State.DONE);
         this.handleUpdateAllergyStatusResponse((UpdateAllergyStatusResponse) updateAllergyStatusResult);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAllergyUpdateStatusError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleUpdateAllergyStatusResponse(UpdateAllergyStatusResponse updateAllergyStatusResponse) {
      this.mUpdateAllergyStatus.setValue(updateAllergyStatusResponse);
   }

   private final void handleAllergyUpdateStatusError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Result is stored in mUpdateSignOffTextResult, and the handler skips storing when that holder
    * is null.
    */
   private final void updateSignOffText(String baseUrl, String authToken, SignOffTextBody signOffTextBody) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.updateSignOffText(baseUrl + "/Notes/ProviderNotesManagement.svc/UpdateSignOffText",
         authToken, signOffTextBody).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleUpdateSignOffTextResultResponse((UpdateSignOffTextResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleUpdateSignOffTextResultError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleUpdateSignOffTextResultResponse(UpdateSignOffTextResult updatePatientClinicalNoteResult) {
      gd1 updateSignOffTextLiveData = this.mUpdateSignOffTextResult;
      if (updateSignOffTextLiveData != null) {
         updateSignOffTextLiveData.setValue(updatePatientClinicalNoteResult);
      }

   }

   private final void handleUpdateSignOffTextResultError(Throwable offer) {
      offer.toString();
      gd1 throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Failures reach mThrowable through handleAllergyUpdateStatusError, the same as the other
    * allergy and preference calls.
    */
   private final void getUserRightsRequestsService(String baseUrl, String authToken, UserDataContractModel userDataContractModel) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getUserRights(baseUrl + "/AvalonCloud/AvalonCloudManagement.svc/GetUserRights",
         authToken, userDataContractModel).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleUserRightsResponse((GetUserRightsResultModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAllergyUpdateStatusError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleUserRightsResponse(GetUserRightsResultModel getUserRightsResultModel) {
      this.mGetUserRightsRequests.setValue(getUserRightsResultModel);
   }

   /**
    * Only the base URL and token are sent. There is no request body.
    */
   private final void getUserPrefRequestsService(String baseUrl, String authToken) {
      this.updateState(State.LOADING);
      wh1 request = this.apiInterface.getUserPreferences(baseUrl + "/api/UserPreferences", authToken).a(x7.a()).h(k32.b);
      rd2 emptyAction = t52.d;
      uh1 subscribed = new uh1(request, disposable -> this.updateState(State.LOADING), emptyAction, 1);
      oh1 finalized = new wh1(subscribed, () -> this.updateState(State.DONE), 0);
      q11 observer = new q11(response -> {
         this.updateState(State.DONE);
         this.handleUserPreferenceResponse((UserPreferencesResponse) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAllergyUpdateStatusError((Throwable) error);
      }, emptyAction);
      finalized.c(observer);
      this.compositeDisposable.b(observer);
   }

   private final void handleUserPreferenceResponse(UserPreferencesResponse userPreferencesResponse) {
      this.mGetUserPrefRequests.setValue(userPreferencesResponse);
   }

   public final void getPatientVitalRangesService(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      // Each *Service wrapper recreates its holder only when it is null. A non-null holder is
      // reused, so observers attached earlier keep receiving results.
      if (this.mPatientVitalRangesModel == null) {
         this.mPatientVitalRangesModel = new gd1();
      }

      this.getPatientVitalRanges(baseUrl, authToken, currentMedicationBody);
   }

   /**
    * Returns the same object as getState, typed as c.
    */
   public final c getStateLiveData() {
      return this.state;
   }

   public final void getPatientClinicalNoteService(String baseUrl, String authToken, PatientClinicalNotesBody patientClinicalNotesBody) {
      if (this.mPatientClinicalNotesResult == null) {
         this.mPatientClinicalNotesResult = new gd1();
      }

      // Overwrites the caller's body in place with the current user locale settings. A new
      // UserSettingsUtils is built on every call.
      patientClinicalNotesBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getPatientClinicalNotes(baseUrl, authToken, patientClinicalNotesBody);
   }

   public final void getPatientClinicalVitalListService(String baseUrl, String authToken, PatientClinicalVitalsBody patientClinicalVitalsBody) {
      if (this.mPatientClinicalVitalList == null) {
         this.mPatientClinicalVitalList = new gd1();
      }

      patientClinicalVitalsBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getPatientClinicalVitalList(baseUrl, authToken, patientClinicalVitalsBody);
   }

   public final void getHistoriesCountService(String baseUrl, String authToken, CurrentMedicationBody body) {
      if (this.mHistoriesCountResult == null) {
         this.mHistoriesCountResult = new gd1();
      }

      this.getHistoriesCount(baseUrl, authToken, body);
   }

   public final void getProviderNoteAppointmentService(String baseUrl, String authToken, ProviderNoteAppointmentsBody providerNoteAppointments) {
      if (this.mProviderNoteAppointmentsResult == null) {
         this.mProviderNoteAppointmentsResult = new gd1();
      }

      providerNoteAppointments.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getProviderNoteAppointments(baseUrl, authToken, providerNoteAppointments);
   }

   public final void getLabResultDetailsService(String baseUrl, String authToken, PatientLabResultsRequest labResultDetailBody) {
      if (this.mLabResultDetailsResult == null) {
         this.mLabResultDetailsResult = new gd1();
      }

      this.getLabResultDetails(baseUrl, authToken, labResultDetailBody);
   }

   public final void getRadiologyResultDetailsService(String baseUrl, String authToken, PatientLabResultsRequest radiologyResultRoot) {
      if (this.mRadiologyDetailsResult == null) {
         this.mRadiologyDetailsResult = new gd1();
      }

      this.getRadiologyResultDetails(baseUrl, authToken, radiologyResultRoot);
   }

   public final void getLabOrderListService(String baseUrl, String authToken, OrdersListRequest ordersListRequest) {
      if (this.mGetLabOrderList == null) {
         this.mGetLabOrderList = new gd1();
      }

      this.getLabOrderList(baseUrl, authToken, ordersListRequest);
   }

   public final void getLabOrderLocationListService(String baseUrl, String authToken, LabOrderLocationBody labOrderLocationBody) {
      // There is no holder recreation here, unlike the other wrappers.
      this.getLabOrderLocationList(baseUrl, authToken, labOrderLocationBody);
   }

   public final void getCurrentPrescriptionService(String baseUrl, String authToken, String patientId, String offset, String perPage) {
      if (this.mPrescriptionResult == null) {
         this.mPrescriptionResult = new gd1();
      }

      this.getPrescriptionResults(baseUrl, authToken, patientId, offset, perPage);
   }

   /**
    * patientDiagnosesBody is accepted but not used. Only currentMedicationBody is sent.
    */
   public final void getCurrentMedicationService(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody, PatientDiagnosesBody patientDiagnosesBody) {
      if (this.mCurrentMedicationResult == null) {
         this.mCurrentMedicationResult = new gd1();
      }

      currentMedicationBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getCurrentMedication(baseUrl, authToken, currentMedicationBody);
   }

   public final void getPatientAllergyListService(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      if (this.mGetPatientAllergyListResult == null) {
         this.mGetPatientAllergyListResult = new gd1();
      }

      this.getPatientAllergyList(baseUrl, authToken, patientDiagnosesBody);
   }

   public final void getPatientDiagnosesService(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      if (this.mPatientDiagnosesResultModel == null) {
         this.mPatientDiagnosesResultModel = new gd1();
      }

      this.getPatientDiagnoses(baseUrl, authToken, patientDiagnosesBody);
   }

   public final void getPatientClinicalNoteByIdService(String baseUrl, String authToken, ProviderNoteByIdBody providerNoteByIdBody) {
      if (this.mPatientClinicalNoteByIdResult == null) {
         this.mPatientClinicalNoteByIdResult = new gd1();
      }

      providerNoteByIdBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getPatientClinicalNoteById(baseUrl, authToken, providerNoteByIdBody);
   }

   // loads the sign-off reasons for the logged-in user
   public final void getPatientClinicalNoteByIdService(String baseUrl, String authToken, LoggedInUserModel loggedInUser) {
      if (this.mSignOffReasonsResult == null) {
         this.mSignOffReasonsResult = new gd1();
      }

      this.getSignOffReasons(baseUrl, authToken, loggedInUser);
   }

   public final void savePatientClinicalNoteService(String baseUrl, String authToken, SavePatientClinicalNoteResultBody patientClinicalNoteByIdResult) {
      if (this.mSavePatientClinicalNote == null) {
         this.mSavePatientClinicalNote = new gd1();
      }

      this.savePatientClinicalNote(baseUrl, authToken, patientClinicalNoteByIdResult);
   }

   /**
    * Creates the error holder on first use if it was cleared through setMThrowable(null).
    * Otherwise it returns the constructor's instance.
    */
   public final c getErrorService() {
      if (this.mThrowable == null) {
         this.mThrowable = new gd1();
      }

      return this.mThrowable;
   }

   public final void updateSignOffTextService(String baseUrl, String authToken, SignOffTextBody signOffTextBody) {
      // The null check and recreation apply to mSignOffReasonsResult. The update result itself is
      // stored in mUpdateSignOffTextResult.
      if (this.mSignOffReasonsResult == null) {
         this.mSignOffReasonsResult = new gd1();
      }

      this.updateSignOffText(baseUrl, authToken, signOffTextBody);
   }

   public final void appendSignOffTextService(String baseUrl, String authToken, AppendSignNoteBody appendSignNoteBody) {
      if (this.mAppendSignOffTextResult == null) {
         this.mAppendSignOffTextResult = new gd1();
      }

      this.appendSignOffText(baseUrl, authToken, appendSignNoteBody);
   }

   public final void addEditVitalsSignService(String baseUrl, String authToken, AddEditVitalSignsBody addEditVitalSignsBody) {
      if (this.mAddEditVitalSignsResult == null) {
         this.mAddEditVitalSignsResult = new gd1();
      }

      this.addEditVitalsSigns(baseUrl, authToken, addEditVitalSignsBody);
   }

   public final void updateAllergyStatusService(String baseUrl, String authToken, UpdateAllergyStatus updateAllergyStatus) {
      if (this.mUpdateAllergyStatus == null) {
         this.mUpdateAllergyStatus = new gd1();
      }

      this.updateAllergyStatus(baseUrl, authToken, updateAllergyStatus);
   }

   public final void getUserRightsRequests(String baseUrl, String authToken, UserDataContractModel userDataContractModel) {
      if (this.mGetUserRightsRequests == null) {
         this.mGetUserRightsRequests = new gd1();
      }

      this.getUserRightsRequestsService(baseUrl, authToken, userDataContractModel);
   }

   public final void getUserPreferenceRequests(String baseUrl, String authToken) {
      if (this.mGetUserPrefRequests == null) {
         this.mGetUserPrefRequests = new gd1();
      }

      this.getUserPrefRequestsService(baseUrl, authToken);
   }

   public final void putLabOrderService(String baseUrl, String authToken, OrdersLabRequest ordersLabRequest) {
      // There is no holder recreation. mAddEditLabOrderResult must still be non-null from the
      // constructor or a setter.
      this.putLabOrder(baseUrl, authToken, ordersLabRequest);
   }

   public final void getPatientBalance(String baseUrl, String token, String patientId) {
      // There is no holder recreation. mGetPatientAllBalance must still be non-null when the
      // balance response arrives.
      this.getPatientAllBalance(baseUrl, token, patientId);
   }

   /**
    * Every holder, including state and mThrowable, is created up front. Getters return non-null
    * until a setter stores null, and the handlers without null checks rely on this.
    */
   public ClinicalOverviewViewModel(ApiInterface apiInterface) {
      super();
      this.apiInterface = apiInterface;
      this.compositeDisposable = new ew();
      this.mPatientVitalRangesModel = new gd1();
      this.mLabResultDetailsResult = new gd1();
      this.mRadiologyDetailsResult = new gd1();
      this.mProviderNoteAppointmentsResult = new gd1();
      this.mHistoriesCountResult = new gd1();
      this.mPatientClinicalNotesResult = new gd1();
      this.mPatientClinicalVitalList = new gd1();
      this.mCurrentMedicationResult = new gd1();
      this.mPrescriptionResult = new gd1();
      this.mGetPatientAllergyListResult = new gd1();
      this.mPatientDiagnosesResultModel = new gd1();
      this.mPatientDiagnosesCommon = new gd1();
      this.mPatientClinicalNoteByIdResult = new gd1();
      this.mSignOffReasonsResult = new gd1();
      this.mSavePatientClinicalNote = new gd1();
      this.mUpdateSignOffTextResult = new gd1();
      this.mAppendSignOffTextResult = new gd1();
      this.mAddEditVitalSignsResult = new gd1();
      this.mUpdateAllergyStatus = new gd1();
      this.mGetUserRightsRequests = new gd1();
      this.mGetUserPrefRequests = new gd1();
      this.mAddEditLabOrderResult = new gd1();
      this.mGetLabOrderList = new gd1();
      this.mLabOrderLocationList = new gd1();
      this.mGetPatientAllBalance = new gd1();
      this.state = new gd1();
      this.mThrowable = new gd1();
   }

   @Override
   public void onCleared() {
      // Releases all request observers registered during this view model's life before the base
      // class cleanup runs.
      this.compositeDisposable.a();
      super.onCleared();
   }
}
