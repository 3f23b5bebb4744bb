/*
 * Holds the data for a clinical overview screen, with one MutableLiveData per backend request, and
 * fills each one from a network call made through ApiInterface. Each public ...Service method
 * first makes sure its LiveData exists, in some cases stamps the user's locale settings onto the
 * request body, and then hands off to a private method. That method joins the given base URL to a
 * fixed endpoint path, runs the call on the io scheduler and delivers the reply on the main
 * thread. Success handlers store the reply in its LiveData with setValue, and most failures land
 * in the shared mThrowable LiveData. Most calls also post LOADING, DONE or ERROR into the shared
 * state LiveData. Every subscription goes into one CompositeDisposable, which onCleared clears, so
 * the calls are independent of each other except for the shared state and error LiveData.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels;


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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The only constructor supplies the ApiInterface, and onCleared chains to BaseViewModel. The
 * fields are raw MutableLiveData, and the typed getters return them by unchecked conversion, so
 * the element type a getter names holds only because of which handler writes that field.
 */
public final class ClinicalOverviewViewModel extends BaseViewModel {
   /**
    * Written by handleResponse with the vital ranges reply. The constructor creates every LiveData
    * field, so the null checks in the handlers and service methods only matter after a setter has
    * stored null.
    */
   private MutableLiveData mPatientVitalRangesModel;
   /**
    * Shared error sink. Most error branches store their Throwable here with setValue, so a newer
    * failure replaces an older one. getPatientDiagnosesPage never writes here, and neither do
    * prescription failures that are turned into empty results.
    */
   private MutableLiveData mThrowable;
   private MutableLiveData mLabResultDetailsResult;
   private MutableLiveData mRadiologyDetailsResult;
   private MutableLiveData mProviderNoteAppointmentsResult;
   private MutableLiveData mHistoriesCountResult;
   /**
    * Receives each clinical notes reply wrapped in a fresh Event, while most other result fields
    * hold the bare reply object.
    */
   private MutableLiveData mPatientClinicalNotesResult;
   private MutableLiveData mPatientClinicalVitalList;
   private MutableLiveData mCurrentMedicationResult;
   private MutableLiveData mPrescriptionResult;
   private MutableLiveData mGetPatientAllergyListResult;
   private MutableLiveData mPatientDiagnosesResultModel;
   private MutableLiveData mPatientDiagnosesCommon;
   private MutableLiveData mPatientClinicalNoteByIdResult;
   private MutableLiveData mSignOffReasonsResult;
   private MutableLiveData mSavePatientClinicalNote;
   private MutableLiveData mUpdateSignOffTextResult;
   /**
    * Written by the handler of appendSignOffText. mUpdateSignOffTextResult is written by the
    * handler of updateSignOffText, and both carry an UpdateSignOffTextResult, so observers tell
    * the two operations apart by which field they watch.
    */
   private MutableLiveData mAppendSignOffTextResult;
   private MutableLiveData mAddEditVitalSignsResult;
   private MutableLiveData mUpdateAllergyStatus;
   private MutableLiveData mGetUserRightsRequests;
   private MutableLiveData mGetUserPrefRequests;
   private MutableLiveData mAddEditLabOrderResult;
   /**
    * Holds the lab order list after handleLabOrderListResponse has filtered and regrouped it,
    * wrapped in an Event.
    */
   private MutableLiveData mGetLabOrderList;
   private MutableLiveData mLabOrderLocationList;
   private MutableLiveData mGetPatientAllBalance;
   /**
    * Shared progress flag that most requests write. It is changed only through updateState, which
    * uses postValue, so several quick writes made before the main thread runs can reach observers
    * as just the last one.
    */
   private MutableLiveData state;
   /**
    * Supplied by the constructor. Each of its methods used here returns a Single, so no request
    * goes out until the Single is subscribed below.
    */
   private final ApiInterface apiInterface;
   /**
    * Collects the Disposable of every subscription made in this class, so onCleared can cancel any
    * request still in flight.
    */
   private final CompositeDisposable compositeDisposable;

   /**
    * Returns the raw field under a typed signature; the value type holds because only
    * handleResponse writes to this field.
    */
   public final MutableLiveData<PatientVitalRangesModel> getMPatientVitalRangesModel() {
      return this.mPatientVitalRangesModel;
   }

   /**
    * Swapping in a new LiveData object does not move observers. Anything already observing the old
    * object keeps watching it and misses values written to the new one.
    */
   public final void setMPatientVitalRangesModel(MutableLiveData mPatientVitalRangesModel) {
      this.mPatientVitalRangesModel = mPatientVitalRangesModel;
   }

   /**
    * Untyped view of the shared error sink; getErrorService returns the same object as a LiveData
    * of Throwable.
    */
   public final MutableLiveData getMThrowable() {
      return this.mThrowable;
   }

   public final void setMThrowable(MutableLiveData mThrowable) {
      this.mThrowable = mThrowable;
   }

   public final MutableLiveData<GetPatientLabResultsResponse> getMLabResultDetailsResult() {
      return this.mLabResultDetailsResult;
   }

   public final void setMLabResultDetailsResult(MutableLiveData mLabResultDetailsResult) {
      this.mLabResultDetailsResult = mLabResultDetailsResult;
   }

   public final MutableLiveData<GetPatientRadiologyResultResponse> getMRadiologyDetailsResult() {
      return this.mRadiologyDetailsResult;
   }

   public final void setMRadiologyDetailsResult(MutableLiveData mRadiologyDetailsResult) {
      this.mRadiologyDetailsResult = mRadiologyDetailsResult;
   }

   public final MutableLiveData<ProviderNoteAppointmentsResult> getMProviderNoteAppointmentsResult() {
      return this.mProviderNoteAppointmentsResult;
   }

   public final void setMProviderNoteAppointmentsResult(MutableLiveData mProviderNoteAppointmentsResult) {
      this.mProviderNoteAppointmentsResult = mProviderNoteAppointmentsResult;
   }

   public final MutableLiveData<HistoriesCountResult> getMHistoriesCountResult() {
      return this.mHistoriesCountResult;
   }

   public final void setMHistoriesCountResult(MutableLiveData mHistoriesCountResult) {
      this.mHistoriesCountResult = mHistoriesCountResult;
   }

   /**
    * Observers get an Event around the notes result, not the bare result.
    */
   public final MutableLiveData<Event<PatientClinicalNotesResult>> getMPatientClinicalNotesResult() {
      return this.mPatientClinicalNotesResult;
   }

   public final void setMPatientClinicalNotesResult(MutableLiveData mPatientClinicalNotesResult) {
      this.mPatientClinicalNotesResult = mPatientClinicalNotesResult;
   }

   public final MutableLiveData<PatientClinicalVitalListResult> getMPatientClinicalVitalList() {
      return this.mPatientClinicalVitalList;
   }

   public final void setMPatientClinicalVitalList(MutableLiveData mPatientClinicalVitalList) {
      this.mPatientClinicalVitalList = mPatientClinicalVitalList;
   }

   public final MutableLiveData<GetCurrentMedicationResultModel> getMCurrentMedicationResult() {
      return this.mCurrentMedicationResult;
   }

   public final void setMCurrentMedicationResult(MutableLiveData mCurrentMedicationResult) {
      this.mCurrentMedicationResult = mCurrentMedicationResult;
   }

   public final MutableLiveData<PrescriptionListResults> getMPrescriptionResult() {
      return this.mPrescriptionResult;
   }

   public final void setMPrescriptionResult(MutableLiveData mPrescriptionResult) {
      this.mPrescriptionResult = mPrescriptionResult;
   }

   public final MutableLiveData<GetPatientAllergyListv1Result> getMGetPatientAllergyListResult() {
      return this.mGetPatientAllergyListResult;
   }

   public final void setMGetPatientAllergyListResult(MutableLiveData mGetPatientAllergyListResult) {
      this.mGetPatientAllergyListResult = mGetPatientAllergyListResult;
   }

   public final MutableLiveData<PatientDiagnosesResultModel> getMPatientDiagnosesResultModel() {
      return this.mPatientDiagnosesResultModel;
   }

   public final void setMPatientDiagnosesResultModel(MutableLiveData mPatientDiagnosesResultModel) {
      this.mPatientDiagnosesResultModel = mPatientDiagnosesResultModel;
   }

   public final MutableLiveData getMPatientDiagnosesCommon() {
      return this.mPatientDiagnosesCommon;
   }

   public final void setMPatientDiagnosesCommon(MutableLiveData mPatientDiagnosesCommon) {
      this.mPatientDiagnosesCommon = mPatientDiagnosesCommon;
   }

   public final MutableLiveData getMPatientClinicalNoteByIdResult() {
      return this.mPatientClinicalNoteByIdResult;
   }

   public final void setMPatientClinicalNoteByIdResult(MutableLiveData mPatientClinicalNoteByIdResult) {
      this.mPatientClinicalNoteByIdResult = mPatientClinicalNoteByIdResult;
   }

   public final MutableLiveData getMSignOffReasonsResult() {
      return this.mSignOffReasonsResult;
   }

   public final void setMSignOffReasonsResult(MutableLiveData mSignOffReasonsResult) {
      this.mSignOffReasonsResult = mSignOffReasonsResult;
   }

   public final MutableLiveData getMSavePatientClinicalNote() {
      return this.mSavePatientClinicalNote;
   }

   public final void setMSavePatientClinicalNote(MutableLiveData mSavePatientClinicalNote) {
      this.mSavePatientClinicalNote = mSavePatientClinicalNote;
   }

   public final MutableLiveData getMUpdateSignOffTextResult() {
      return this.mUpdateSignOffTextResult;
   }

   public final void setMUpdateSignOffTextResult(MutableLiveData mUpdateSignOffTextResult) {
      this.mUpdateSignOffTextResult = mUpdateSignOffTextResult;
   }

   public final MutableLiveData getMAppendSignOffTextResult() {
      return this.mAppendSignOffTextResult;
   }

   public final void setMAppendSignOffTextResult(MutableLiveData mAppendSignOffTextResult) {
      this.mAppendSignOffTextResult = mAppendSignOffTextResult;
   }

   public final MutableLiveData getMAddEditVitalSignsResult() {
      return this.mAddEditVitalSignsResult;
   }

   public final void setMAddEditVitalSignsResult(MutableLiveData mAddEditVitalSignsResult) {
      this.mAddEditVitalSignsResult = mAddEditVitalSignsResult;
   }

   public final MutableLiveData<UpdateAllergyStatusResponse> getMUpdateAllergyStatus() {
      return this.mUpdateAllergyStatus;
   }

   public final void setMUpdateAllergyStatus(MutableLiveData mUpdateAllergyStatus) {
      this.mUpdateAllergyStatus = mUpdateAllergyStatus;
   }

   public final MutableLiveData<GetUserRightsResultModel> getMGetUserRightsRequests() {
      return this.mGetUserRightsRequests;
   }

   public final void setMGetUserRightsRequests(MutableLiveData mGetUserRightsRequests) {
      this.mGetUserRightsRequests = mGetUserRightsRequests;
   }

   public final MutableLiveData getMGetUserPrefRequests() {
      return this.mGetUserPrefRequests;
   }

   public final void setMGetUserPrefRequests(MutableLiveData mGetUserPrefRequests) {
      this.mGetUserPrefRequests = mGetUserPrefRequests;
   }

   public final MutableLiveData getMAddEditLabOrderResult() {
      return this.mAddEditLabOrderResult;
   }

   public final void setMAddEditLabOrderResult(MutableLiveData mAddEditLabOrderResult) {
      this.mAddEditLabOrderResult = mAddEditLabOrderResult;
   }

   /**
    * Values are Event-wrapped OrdersListResponse lists that hold only lab and radiology orders,
    * with all lab orders first.
    */
   public final MutableLiveData<com.cyvimex.avalon.core.platform.Event<com.cyvimex.avalon.core.models.tests.OrdersListResponse>> getMGetLabOrderList() {
      return this.mGetLabOrderList;
   }

   public final void setMGetLabOrderList(MutableLiveData mGetLabOrderList) {
      this.mGetLabOrderList = mGetLabOrderList;
   }

   public final MutableLiveData getMLabOrderLocationList() {
      return this.mLabOrderLocationList;
   }

   public final void setMLabOrderLocationList(MutableLiveData mLabOrderLocationList) {
      this.mLabOrderLocationList = mLabOrderLocationList;
   }

   public final MutableLiveData getMGetPatientAllBalance() {
      return this.mGetPatientAllBalance;
   }

   public final void setMGetPatientAllBalance(MutableLiveData mGetPatientAllBalance) {
      this.mGetPatientAllBalance = mGetPatientAllBalance;
   }

   /**
    * Returns the same object as getStateLiveData, but as a mutable type, so callers can also write
    * to it.
    */
   public final MutableLiveData getState() {
      return this.state;
   }

   /**
    * If state is replaced with null, the next updateState throws a NullPointerException, because
    * updateState writes to the field without checking it.
    */
   public final void setState(MutableLiveData state) {
      this.state = state;
   }

   /**
    * Posts LOADING at once, builds the AddEditVitalSigns URL from baseUrl, and subscribes, so the
    * request starts immediately. Most private request methods below follow this same shape and
    * differ only in endpoint path, body type and handlers.
    */
   private final void addEditVitalsSigns(String baseUrl, String authToken, AddEditVitalSignsBody addEditVitalSignsBody) {
      this.updateState(State.LOADING);
      // subscribed on the io scheduler, observed on the main thread
      Single request = this.apiInterface.addEditVitalSigns(baseUrl + "/Notes/ProviderNotesManagement.svc/AddEditVitalSigns",
         authToken, addEditVitalSignsBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // LOADING when subscribed, DONE once the call has finished
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      // doFinally runs after the success or error callback has returned, and also on disposal. On
      // a failed call ERROR is posted first and DONE after it, and on a good call DONE is posted
      // twice.
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      // The success callback posts DONE before the handler stores the reply. The error callback
      // posts ERROR and passes the Throwable on. Both callbacks run on the main thread because of
      // observeOn.
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleAddEditVitalSignsResponse((AddEditVitalSignsResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAddEditVitalSignsError((Throwable) error);
      });
      // Without this registration, onCleared could not dispose the call, and a reply arriving
      // later would still be written into the LiveData.
      this.compositeDisposable.add(observer);
   }

   /**
    * LiveData.setValue may only be called on the main thread, and the observeOn(mainThread) in the
    * request chain is what guarantees that here. Unlike some handlers, this one writes to the
    * field without a null check.
    */
   private final void handleAddEditVitalSignsResponse(AddEditVitalSignsResult addEditVitalSignsResult) {
      this.mAddEditVitalSignsResult.setValue(addEditVitalSignsResult);
   }

   /**
    * Stores the failure in mThrowable, and skips the write if a setter has put null there. The
    * toString call has no effect on what is stored.
    */
   private final void handleAddEditVitalSignsError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Uses postValue rather than setValue, so it can be called both from doOnSubscribe on the
    * calling thread and from the main-thread callbacks.
    */
   public final void updateState(State state) {
      this.state.postValue(state);
   }

   /**
    * Sends the appended sign-off text to the UpdateAppendText endpoint. The reply has the same
    * UpdateSignOffTextResult type that updateSignOffText receives, but it goes to
    * mAppendSignOffTextResult.
    */
   private final void appendSignOffText(String baseUrl, String authToken, AppendSignNoteBody appendSignNoteBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.appendSignOffText(baseUrl + "/Notes/ProviderNotesManagement.svc/UpdateAppendText",
         authToken, appendSignNoteBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleAppendSignOffTextResultResponse((UpdateSignOffTextResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAppendSignOffTextResultError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Null-checked write, so if a setter has stored null in the field, the reply is dropped without
    * any signal.
    */
   private final void handleAppendSignOffTextResultResponse(UpdateSignOffTextResult updatePatientClinicalNoteResult) {
      MutableLiveData appendSignOffTextResult = this.mAppendSignOffTextResult;
      if (appendSignOffTextResult != null) {
         appendSignOffTextResult.setValue(updatePatientClinicalNoteResult);
      }

   }

   /**
    * Same routing as the other error handlers: the Throwable goes to mThrowable unless that field
    * is null.
    */
   private final void handleAppendSignOffTextResultError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Posts the body to the GetCurrentMedication endpoint on the ERX service path.
    * getCurrentMedicationService has already replaced the body's localization settings with the
    * user's current ones.
    */
   private final void getCurrentMedication(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getCurrentMedication(baseUrl + "/ERX/ERXManagement.svc/GetCurrentMedication",
         authToken, currentMedicationBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleCurrentMedicationResponse((GetCurrentMedicationResultModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleCurrentMedicationError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleCurrentMedicationResponse(GetCurrentMedicationResultModel getCurrentMedicationResultModel) {
      // The reply is stored as is, with no null check on the field.
      this.mCurrentMedicationResult.setValue(getCurrentMedicationResultModel);
   }

   /**
    * Besides medication failures, this handler also receives prescription failures that are not
    * turned into an empty result.
    */
   private final void handleCurrentMedicationError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Takes a CurrentMedicationBody as its request, the same body type getPatientVitalRanges sends.
    * Failures go through the generic handleError into mThrowable.
    */
   private final void getHistoriesCount(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getHistoriesCount(baseUrl + "/Notes/ProviderNotesManagement.svc/GetHistoriesCount",
         authToken, currentMedicationBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleHistoriesCountResponse((HistoriesCountResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Skips the write when the field is null.
    */
   private final void handleHistoriesCountResponse(HistoriesCountResult historiesCountResult) {
      MutableLiveData historiesCountLiveData = this.mHistoriesCountResult;
      if (historiesCountLiveData != null) {
         historiesCountLiveData.setValue(historiesCountResult);
      }

   }

   /**
    * Calls the GetLabOrderHeaders path under /api/Avalon. The empty doOnSubscribe and doFinally
    * leave state as it was, but errors still reach mThrowable through handleError.
    */
   private final void getLabOrderList(String baseUrl, String authToken, OrdersListRequest ordersListRequest) {
      Single request = this.apiInterface.getLabOrder(baseUrl + "/api/Avalon/GetLabOrderHeaders", authToken, ordersListRequest)
         .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // this list does not drive the loading state
      Single subscribed = request.doOnSubscribe(disposable -> {
      });
      Single finalized = subscribed.doFinally(() -> {
      });
      // There is no state update in either callback, so a screen that shows progress from state
      // sees nothing for this load.
      Disposable observer = finalized.subscribe(response -> this.handleLabOrderListResponse((OrdersListResponse) response),
         error -> this.handleError((Throwable) error));
      this.compositeDisposable.add(observer);
   }

   // Lab orders first, then radiology orders; other order types are dropped
   private final void handleLabOrderListResponse(OrdersListResponse ordersListResponse) {
      // Two passes over the same response keep each group in the order the server sent it.
      // Matching is exact and case-sensitive, and Objects.equals accepts a null type, so an item
      // typed "lab", an item with a null type or any other type is left out. Example: [Radiology
      // R1, Lab L1, Other X, Lab L2] becomes [L1, L2, R1].
      Collection<OrdersListResponseItem> labOrders = new ArrayList<>();
      Iterator<OrdersListResponseItem> iterator = ordersListResponse.iterator();

      while(iterator.hasNext()) {
         OrdersListResponseItem item = iterator.next();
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

      // The response list itself is emptied and refilled. The object observers receive is
      // therefore the one the api returned, now holding only the kept items in their new order.
      ordersListResponse.clear();
      ordersListResponse.addAll(labOrders);
      ordersListResponse.addAll(radiologyOrders);
      // Every reply gets a new Event around it, even if its contents match the previous list.
      this.mGetLabOrderList.setValue(new Event<>(ordersListResponse));
   }

   /**
    * Sends the body to GetLabOrderLocationsList. Unlike most calls here, the success callback
    * stores the list before posting DONE.
    */
   private final void getLabOrderLocationList(String baseUrl, String authToken, LabOrderLocationBody labOrderLocationBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getLabOrderLocation(baseUrl + "/Notes/OrderResultManagement.svc/GetLabOrderLocationsList",
         authToken, labOrderLocationBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.handleLabLocationListResponse((LabOrderLocationsList) response);
         this.updateState(State.DONE);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleLabLocationListResponse(LabOrderLocationsList labOrderLocationsList) {
      // Written without a null check, and getLabOrderLocationListService does not create the field
      // either, so this relies on the constructor's instance or a non-null setter value.
      this.mLabOrderLocationList.setValue(labOrderLocationsList);
   }

   /**
    * Fetches lab result details from GetPatientLabResults, and failures go to handleError.
    * getRadiologyResultDetails sends the same request type to a radiology endpoint.
    */
   private final void getLabResultDetails(String baseUrl, String authToken, PatientLabResultsRequest patientLabResultsRequest) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getLabResultDetails(baseUrl + "/Notes/OrderResultManagement.svc/GetPatientLabResults",
         authToken, patientLabResultsRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleLabResultsDetailResponse((GetPatientLabResultsResponse) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Skips the write when the field is null.
    */
   private final void handleLabResultsDetailResponse(GetPatientLabResultsResponse getPatientLabResultsResponse) {
      MutableLiveData labResultDetailsLiveData = this.mLabResultDetailsResult;
      if (labResultDetailsLiveData != null) {
         labResultDetailsLiveData.setValue(getPatientLabResultsResponse);
      }

   }

   /**
    * patientId becomes the last path segment, for example baseUrl +
    * "/api/PatientAccount/GetAllBalance/" + "42". The call has no doOnSubscribe or doFinally, so
    * it never changes state, and failures still reach mThrowable.
    */
   private final void getPatientAllBalance(String baseUrl, String token, String patientId) {
      Single request = this.apiInterface.getPatientAllBalance(baseUrl + "/api/PatientAccount/GetAllBalance/" + patientId, token)
         .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Disposable observer = request.subscribe(response -> this.handlePatientAllBalanceResponse((PatientAllBalance) response),
         error -> this.handleError((Throwable) error));
      this.compositeDisposable.add(observer);
   }

   private final void handlePatientAllBalanceResponse(PatientAllBalance patientAllBalance) {
      // Written without a null check; getPatientBalance does not create this field before the
      // call.
      this.mGetPatientAllBalance.setValue(patientAllBalance);
   }

   /**
    * Sends a PatientDiagnosesBody to GetPatientAllergyListv1, and its failures have their own
    * handler, which also writes to mThrowable.
    */
   private final void getPatientAllergyList(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getPatientAllergyList(baseUrl + "/Allergy/AllergyManagement.svc/GetPatientAllergyListv1",
         authToken, patientDiagnosesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         // The raw reply is an AllergyListResponse, and only its GetPatientAllergyListv1Result
         // part is stored, so observers never see the outer wrapper.
         this.handlePatientAllergyListResponse(((AllergyListResponse) response).getGetPatientAllergyListv1Result());
      }, error -> {
         this.updateState(State.ERROR);
         this.handlePatientAllergyListError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handlePatientAllergyListResponse(GetPatientAllergyListv1Result allergyListResponse) {
      // Written without a null check.
      this.mGetPatientAllergyListResult.setValue(allergyListResponse);
   }

   private final void handlePatientAllergyListError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Sends the order to AddEditLabOrder. The reply goes to mAddEditLabOrderResult and failures go
    * to the generic handleError.
    */
   private final void putLabOrder(String baseUrl, String authToken, OrdersLabRequest orderLab) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.putLabOrder(baseUrl + "/Notes/OrderResultManagement.svc/AddEditLabOrder",
         authToken, orderLab).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleCreateLabOrderResponse((AddEditLabOrderResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleCreateLabOrderResponse(AddEditLabOrderResult addEditLabOrderResult) {
      this.mAddEditLabOrderResult.setValue(addEditLabOrderResult);
   }

   /**
    * Posts no LOADING before subscribing, so LOADING comes only from doOnSubscribe. ApiEndPoints
    * builds the path from patientId, and offset and perPage go to the api method unchanged as
    * strings.
    */
   private final void getPrescriptionResults(String baseUrl, String authToken, String patientId, String offset, String perPage) {
      Single request = this.apiInterface.getCurrentPrescriptions(baseUrl + ApiEndPoints.INSTANCE.getPrescription(patientId),
         authToken, offset, perPage).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handlePrescriptionResponse((PrescriptionListResults) response);
      }, error -> {
         // The check is a substring test on getLocalizedMessage. A message containing "204" or
         // "Null is not" counts as an empty result. A null message becomes the string "null",
         // matches neither, and is reported as an error.
         Throwable it = (Throwable) error;
         // a 204 or an empty body means there are no prescriptions, not a failure
         if (!String.valueOf(it.getLocalizedMessage()).contains("204")) {
            String localizedMessage = String.valueOf(it.getLocalizedMessage());
            // Reached only when the message lacks "204". Both tests must fail for the call to be
            // treated as a real error.
            if (!localizedMessage.contains("Null is not")) {
               this.updateState(State.ERROR);
               this.handleCurrentMedicationError(it);
               return;
            }
         }

         // Recovery path: DONE is posted, then a new empty PrescriptionListResults is stored, so
         // observers get a result rather than an error. doFinally still posts one more DONE
         // afterwards.
         this.updateState(State.DONE);
         this.handlePrescriptionResponse(new PrescriptionListResults());
      });
      this.compositeDisposable.add(observer);
   }

   private final void handlePrescriptionResponse(PrescriptionListResults prescriptionListResults) {
      // Written without a null check; getCurrentPrescriptionService creates the field when it is
      // null.
      this.mPrescriptionResult.setValue(prescriptionListResults);
   }

   /**
    * Sends the body to GetPatientDiagnoses and stores the reply in mPatientDiagnosesResultModel.
    * getPatientDiagnosesPage hits the same endpoint without touching that field.
    */
   private final void getPatientDiagnoses(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getPatientDiagnoses(baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientDiagnoses",
         authToken, patientDiagnosesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handlePatientDiagnosesResponse((PatientDiagnosesResultModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handlePatientDiagnosesError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handlePatientDiagnosesResponse(PatientDiagnosesResultModel patientDiagnosesResultModel) {
      this.mPatientDiagnosesResultModel.setValue(patientDiagnosesResultModel);
   }

   /**
    * Same routing as the other error handlers, to mThrowable.
    */
   private final void handlePatientDiagnosesError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Loads one page of diagnoses for a caller that keeps its own list (the clinical overview's
    * undetected diagnoses). The reply or the error goes only to the given callbacks, on the main
    * thread; mPatientDiagnosesResultModel, mThrowable and the state are left alone.
    */
   public final void getPatientDiagnosesPage(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody,
         io.reactivex.functions.Consumer<PatientDiagnosesResultModel> onResult,
         io.reactivex.functions.Consumer<Throwable> onError) {
      // Same endpoint and threading as getPatientDiagnoses, but the caller's consumers are
      // subscribed directly. Adding the subscription to compositeDisposable means onCleared
      // cancels a page still loading, so neither consumer runs after that. RxJava rejects a null
      // consumer at subscribe time.
      Single<PatientDiagnosesResultModel> request = this.apiInterface.getPatientDiagnoses(baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientDiagnoses",
         authToken, patientDiagnosesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      this.compositeDisposable.add(request.subscribe(onResult, onError));
   }

   /**
    * Fetches one clinical note from GetPatientClinicalNoteById. The body already carries the
    * locale settings that getPatientClinicalNoteByIdService put on it.
    */
   private final void getPatientClinicalNoteById(String baseUrl, String authToken, ProviderNoteByIdBody providerNoteByIdBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getClinicalNoteById(baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientClinicalNoteById",
         authToken, providerNoteByIdBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handlePatientClinicalNoteByIdResponse((PatientClinicalNoteByIdResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handlePatientClinicalNoteByIdError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Skips the write when the field is null.
    */
   private final void handlePatientClinicalNoteByIdResponse(PatientClinicalNoteByIdResult patientClinicalNoteByIdResult) {
      MutableLiveData clinicalNoteByIdLiveData = this.mPatientClinicalNoteByIdResult;
      if (clinicalNoteByIdLiveData != null) {
         clinicalNoteByIdLiveData.setValue(patientClinicalNoteByIdResult);
      }

   }

   private final void handlePatientClinicalNoteByIdError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Sends the logged-in user model to GetSignOffReasons, and the reasons are stored in
    * mSignOffReasonsResult.
    */
   private final void getSignOffReasons(String baseUrl, String authToken, LoggedInUserModel loggedInUser) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getSignOffReasons(baseUrl + "/Notes/ProviderNotesManagement.svc/GetSignOffReasons",
         authToken, loggedInUser).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleSignOffReasonsResponse((SignOffReasonsResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleSignOffReasonsError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Skips the write when the field is null.
    */
   private final void handleSignOffReasonsResponse(SignOffReasonsResult signOffReasonsResult) {
      MutableLiveData signOffReasonsLiveData = this.mSignOffReasonsResult;
      if (signOffReasonsLiveData != null) {
         signOffReasonsLiveData.setValue(signOffReasonsResult);
      }

   }

   private final void handleSignOffReasonsError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Sends the note to SavePatientClinicalNote. The reply type is SavePatientClinicalNote, and
    * handleSignProviderNoteResponse stores it.
    */
   private final void savePatientClinicalNote(String baseUrl, String authToken, SavePatientClinicalNoteResultBody savePatientClinicalNoteResultBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.savePatientClinicalNote(baseUrl + "/Notes/ProviderNotesManagement.svc/SavePatientClinicalNote",
         authToken, savePatientClinicalNoteResultBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleSignProviderNoteResponse((SavePatientClinicalNote) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleSignProviderNoteError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleSignProviderNoteResponse(SavePatientClinicalNote savePatientClinicalNote) {
      // Written without a null check; savePatientClinicalNoteService creates the field when it is
      // null.
      this.mSavePatientClinicalNote.setValue(savePatientClinicalNote);
   }

   private final void handleSignProviderNoteError(Throwable it) {
      it.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(it);
      }

   }

   /**
    * Sends the appointments body to GetProviderNoteAppointments, and failures go to the generic
    * handleError.
    */
   private final void getProviderNoteAppointments(String baseUrl, String authToken, ProviderNoteAppointmentsBody providerNoteAppointments) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getProviderNoteAppointments(baseUrl + "/Notes/ProviderNotesManagement.svc/GetProviderNoteAppointments",
         authToken, providerNoteAppointments).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleProviderNotesAppointmentResponse((ProviderNoteAppointmentsResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Skips the write when the field is null.
    */
   private final void handleProviderNotesAppointmentResponse(ProviderNoteAppointmentsResult providerNoteAppointmentsResult) {
      MutableLiveData appointmentsLiveData = this.mProviderNoteAppointmentsResult;
      if (appointmentsLiveData != null) {
         appointmentsLiveData.setValue(providerNoteAppointmentsResult);
      }

   }

   /**
    * Uses the v1 notes endpoint under the History service path, and failures go to the generic
    * handleError.
    */
   private final void getPatientClinicalNotes(String baseUrl, String authToken, PatientClinicalNotesBody patientClinicalNotesBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getPatientClinicalNotes(baseUrl + "/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalNotesv1",
         authToken, patientClinicalNotesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handlePatientClinicalNotesResponse((PatientClinicalNotesResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handlePatientClinicalNotesResponse(PatientClinicalNotesResult patientClinicalNotesRoot) {
      MutableLiveData clinicalNotesLiveData = this.mPatientClinicalNotesResult;
      if (clinicalNotesLiveData != null) {
         // A new Event is created for every reply, even when a later reply repeats the same notes.
         clinicalNotesLiveData.setValue(new Event<>(patientClinicalNotesRoot));
      }

   }

   /**
    * Goes through getPatientClinicalVitalListLocalized on the api interface. The body already has
    * the locale settings set by getPatientClinicalVitalListService.
    */
   private final void getPatientClinicalVitalList(String baseUrl, String authToken, PatientClinicalVitalsBody patientClinicalVitalsBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getPatientClinicalVitalListLocalized(baseUrl + "/History/ClinicalReviewHistoryManagement.svc/GetPatientClinicalVitalList",
         authToken, patientClinicalVitalsBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handlePatientClinicalVitaListResponse((PatientClinicalVitalListResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handlePatientClinicalVitaListResponse(PatientClinicalVitalListResult patientClinicalVitalListResult) {
      MutableLiveData vitalListLiveData = this.mPatientClinicalVitalList;
      if (vitalListLiveData != null) {
         vitalListLiveData.setValue(patientClinicalVitalListResult);
      }

   }

   /**
    * Fetches radiology results with the same PatientLabResultsRequest type the lab details call
    * uses, but from GetPatientRadiologyResults and into mRadiologyDetailsResult.
    */
   private final void getRadiologyResultDetails(String baseUrl, String authToken, PatientLabResultsRequest patientLabResultsRequest) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getRadiologyResultDetails(baseUrl + "/Notes/OrderResultManagement.svc/GetPatientRadiologyResults",
         authToken, patientLabResultsRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleRadiologyResultsDetailResponse((GetPatientRadiologyResultResponse) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Skips the write when the field is null.
    */
   private final void handleRadiologyResultsDetailResponse(GetPatientRadiologyResultResponse getPatientLabResultsResponse) {
      MutableLiveData radiologyDetailsLiveData = this.mRadiologyDetailsResult;
      if (radiologyDetailsLiveData != null) {
         radiologyDetailsLiveData.setValue(getPatientLabResultsResponse);
      }

   }

   /**
    * Sends a CurrentMedicationBody to GetPatientVitalRanges, and the ranges are stored through
    * handleResponse.
    */
   private final void getPatientVitalRanges(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getPatientVitalRanges(baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientVitalRanges",
         authToken, currentMedicationBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleResponse((PatientVitalRangesModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   /**
    * Handles only the vital ranges reply, despite its generic name.
    */
   private final void handleResponse(PatientVitalRangesModel patientVitalRangesModel) {
      MutableLiveData vitalRangesLiveData = this.mPatientVitalRangesModel;
      if (vitalRangesLiveData != null) {
         vitalRangesLiveData.setValue(patientVitalRangesModel);
      }

   }

   /**
    * Generic error route used by several requests. Like the specific handlers, it skips the write
    * when mThrowable is null.
    */
   private final void handleError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Sends the allergy status change to the updateallergystatus path, written in lower case. The
    * reply goes to mUpdateAllergyStatus.
    */
   private final void updateAllergyStatus(String baseUrl, String authToken, UpdateAllergyStatus updateAllergyStatus) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.updateAllergyStatus(baseUrl + "/Notes/ProviderNotesManagement.svc/updateallergystatus",
         authToken, updateAllergyStatus).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(updateAllergyStatusResult -> {
         this.updateState(State.DONE);
         this.handleUpdateAllergyStatusResponse((UpdateAllergyStatusResponse) updateAllergyStatusResult);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAllergyUpdateStatusError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleUpdateAllergyStatusResponse(UpdateAllergyStatusResponse updateAllergyStatusResponse) {
      // Written without a null check; updateAllergyStatusService creates the field when it is
      // null.
      this.mUpdateAllergyStatus.setValue(updateAllergyStatusResponse);
   }

   /**
    * Also used by the user-rights and user-preference calls, so their failures arrive in
    * mThrowable the same way.
    */
   private final void handleAllergyUpdateStatusError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Sends the sign-off text to UpdateSignOffText, and the reply goes to mUpdateSignOffTextResult
    * through a null-checked write.
    */
   private final void updateSignOffText(String baseUrl, String authToken, SignOffTextBody signOffTextBody) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.updateSignOffText(baseUrl + "/Notes/ProviderNotesManagement.svc/UpdateSignOffText",
         authToken, signOffTextBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleUpdateSignOffTextResultResponse((UpdateSignOffTextResult) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleUpdateSignOffTextResultError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleUpdateSignOffTextResultResponse(UpdateSignOffTextResult updatePatientClinicalNoteResult) {
      MutableLiveData updateSignOffTextLiveData = this.mUpdateSignOffTextResult;
      if (updateSignOffTextLiveData != null) {
         updateSignOffTextLiveData.setValue(updatePatientClinicalNoteResult);
      }

   }

   private final void handleUpdateSignOffTextResultError(Throwable offer) {
      offer.toString();
      MutableLiveData throwableLiveData = this.mThrowable;
      if (throwableLiveData != null) {
         throwableLiveData.setValue(offer);
      }

   }

   /**
    * Sends the user data model to GetUserRights under the AvalonCloud service path. Failures go
    * through handleAllergyUpdateStatusError, which writes them to mThrowable.
    */
   private final void getUserRightsRequestsService(String baseUrl, String authToken, UserDataContractModel userDataContractModel) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getUserRights(baseUrl + "/AvalonCloud/AvalonCloudManagement.svc/GetUserRights",
         authToken, userDataContractModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleUserRightsResponse((GetUserRightsResultModel) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAllergyUpdateStatusError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleUserRightsResponse(GetUserRightsResultModel getUserRightsResultModel) {
      this.mGetUserRightsRequests.setValue(getUserRightsResultModel);
   }

   /**
    * The only request here with no body: just the base URL plus /api/UserPreferences and the auth
    * token.
    */
   private final void getUserPrefRequestsService(String baseUrl, String authToken) {
      this.updateState(State.LOADING);
      Single request = this.apiInterface.getUserPreferences(baseUrl + "/api/UserPreferences", authToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Single subscribed = request.doOnSubscribe(disposable -> this.updateState(State.LOADING));
      Single finalized = subscribed.doFinally(() -> this.updateState(State.DONE));
      Disposable observer = finalized.subscribe(response -> {
         this.updateState(State.DONE);
         this.handleUserPreferenceResponse((UserPreferencesResponse) response);
      }, error -> {
         this.updateState(State.ERROR);
         this.handleAllergyUpdateStatusError((Throwable) error);
      });
      this.compositeDisposable.add(observer);
   }

   private final void handleUserPreferenceResponse(UserPreferencesResponse userPreferencesResponse) {
      this.mGetUserPrefRequests.setValue(userPreferencesResponse);
   }

   /**
    * The public request methods follow one pattern: recreate the result LiveData if it is null,
    * adjust the body where needed, then start the private request. Each call starts a new request
    * even if an earlier one is still running.
    */
   public final void getPatientVitalRangesService(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody) {
      if (this.mPatientVitalRangesModel == null) {
         this.mPatientVitalRangesModel = new MutableLiveData();
      }

      this.getPatientVitalRanges(baseUrl, authToken, currentMedicationBody);
   }

   /**
    * Read-only view of the same state object, so observers attached here see every updateState
    * post.
    */
   public final LiveData getStateLiveData() {
      return this.state;
   }

   public final void getPatientClinicalNoteService(String baseUrl, String authToken, PatientClinicalNotesBody patientClinicalNotesBody) {
      if (this.mPatientClinicalNotesResult == null) {
         this.mPatientClinicalNotesResult = new MutableLiveData();
      }

      // Replaces the body's localization settings with the current user locale from a new
      // UserSettingsUtils. The caller's body object is changed, not a copy.
      patientClinicalNotesBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getPatientClinicalNotes(baseUrl, authToken, patientClinicalNotesBody);
   }

   public final void getPatientClinicalVitalListService(String baseUrl, String authToken, PatientClinicalVitalsBody patientClinicalVitalsBody) {
      if (this.mPatientClinicalVitalList == null) {
         this.mPatientClinicalVitalList = new MutableLiveData();
      }

      // Same locale stamping as for clinical notes; the caller's body is changed in place before
      // it is sent.
      patientClinicalVitalsBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getPatientClinicalVitalList(baseUrl, authToken, patientClinicalVitalsBody);
   }

   public final void getHistoriesCountService(String baseUrl, String authToken, CurrentMedicationBody body) {
      if (this.mHistoriesCountResult == null) {
         this.mHistoriesCountResult = new MutableLiveData();
      }

      this.getHistoriesCount(baseUrl, authToken, body);
   }

   public final void getProviderNoteAppointmentService(String baseUrl, String authToken, ProviderNoteAppointmentsBody providerNoteAppointments) {
      if (this.mProviderNoteAppointmentsResult == null) {
         this.mProviderNoteAppointmentsResult = new MutableLiveData();
      }

      // Stamps the user's locale settings onto the appointments body before sending it.
      providerNoteAppointments.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getProviderNoteAppointments(baseUrl, authToken, providerNoteAppointments);
   }

   public final void getLabResultDetailsService(String baseUrl, String authToken, PatientLabResultsRequest labResultDetailBody) {
      if (this.mLabResultDetailsResult == null) {
         this.mLabResultDetailsResult = new MutableLiveData();
      }

      this.getLabResultDetails(baseUrl, authToken, labResultDetailBody);
   }

   public final void getRadiologyResultDetailsService(String baseUrl, String authToken, PatientLabResultsRequest radiologyResultRoot) {
      if (this.mRadiologyDetailsResult == null) {
         this.mRadiologyDetailsResult = new MutableLiveData();
      }

      this.getRadiologyResultDetails(baseUrl, authToken, radiologyResultRoot);
   }

   /**
    * Recreates the list LiveData if needed. The list then arrives without any state changes.
    */
   public final void getLabOrderListService(String baseUrl, String authToken, OrdersListRequest ordersListRequest) {
      if (this.mGetLabOrderList == null) {
         this.mGetLabOrderList = new MutableLiveData();
      }

      this.getLabOrderList(baseUrl, authToken, ordersListRequest);
   }

   /**
    * Does not check mLabOrderLocationList, unlike most service methods, and goes straight to the
    * request.
    */
   public final void getLabOrderLocationListService(String baseUrl, String authToken, LabOrderLocationBody labOrderLocationBody) {
      this.getLabOrderLocationList(baseUrl, authToken, labOrderLocationBody);
   }

   /**
    * offset and perPage are passed through unchanged, so the caller picks the page.
    */
   public final void getCurrentPrescriptionService(String baseUrl, String authToken, String patientId, String offset, String perPage) {
      if (this.mPrescriptionResult == null) {
         this.mPrescriptionResult = new MutableLiveData();
      }

      this.getPrescriptionResults(baseUrl, authToken, patientId, offset, perPage);
   }

   public final void getCurrentMedicationService(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody, PatientDiagnosesBody patientDiagnosesBody) {
      if (this.mCurrentMedicationResult == null) {
         this.mCurrentMedicationResult = new MutableLiveData();
      }

      // Only currentMedicationBody gets the locale settings and is sent.
      currentMedicationBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getCurrentMedication(baseUrl, authToken, currentMedicationBody);
   }

   public final void getPatientAllergyListService(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      if (this.mGetPatientAllergyListResult == null) {
         this.mGetPatientAllergyListResult = new MutableLiveData();
      }

      this.getPatientAllergyList(baseUrl, authToken, patientDiagnosesBody);
   }

   public final void getPatientDiagnosesService(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
      if (this.mPatientDiagnosesResultModel == null) {
         this.mPatientDiagnosesResultModel = new MutableLiveData();
      }

      this.getPatientDiagnoses(baseUrl, authToken, patientDiagnosesBody);
   }

   public final void getPatientClinicalNoteByIdService(String baseUrl, String authToken, ProviderNoteByIdBody providerNoteByIdBody) {
      if (this.mPatientClinicalNoteByIdResult == null) {
         this.mPatientClinicalNoteByIdResult = new MutableLiveData();
      }

      // Stamps the locale settings onto the note request before fetching.
      providerNoteByIdBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
      this.getPatientClinicalNoteById(baseUrl, authToken, providerNoteByIdBody);
   }

   // loads the sign-off reasons for the logged-in user
   public final void getPatientClinicalNoteByIdService(String baseUrl, String authToken, LoggedInUserModel loggedInUser) {
      // This overload shares its name with the note-by-id service, so passing a LoggedInUserModel
      // rather than a ProviderNoteByIdBody is what selects it.
      if (this.mSignOffReasonsResult == null) {
         this.mSignOffReasonsResult = new MutableLiveData();
      }

      this.getSignOffReasons(baseUrl, authToken, loggedInUser);
   }

   /**
    * The argument is the request body for the save call, whatever its parameter name suggests.
    */
   public final void savePatientClinicalNoteService(String baseUrl, String authToken, SavePatientClinicalNoteResultBody patientClinicalNoteByIdResult) {
      if (this.mSavePatientClinicalNote == null) {
         this.mSavePatientClinicalNote = new MutableLiveData();
      }

      this.savePatientClinicalNote(baseUrl, authToken, patientClinicalNoteByIdResult);
   }

   /**
    * Recreates the error LiveData if a setter left it null, then returns it, so observing through
    * here always gets a non-null object.
    */
   public final LiveData<Throwable> getErrorService() {
      if (this.mThrowable == null) {
         this.mThrowable = new MutableLiveData();
      }

      return this.mThrowable;
   }

   public final void updateSignOffTextService(String baseUrl, String authToken, SignOffTextBody signOffTextBody) {
      if (this.mSignOffReasonsResult == null) {
         this.mSignOffReasonsResult = new MutableLiveData();
      }

      this.updateSignOffText(baseUrl, authToken, signOffTextBody);
   }

   /**
    * Ensures mAppendSignOffTextResult exists, then sends the appended text.
    */
   public final void appendSignOffTextService(String baseUrl, String authToken, AppendSignNoteBody appendSignNoteBody) {
      if (this.mAppendSignOffTextResult == null) {
         this.mAppendSignOffTextResult = new MutableLiveData();
      }

      this.appendSignOffText(baseUrl, authToken, appendSignNoteBody);
   }

   /**
    * Ensures the vital signs result LiveData exists, then starts the add or edit call.
    */
   public final void addEditVitalsSignService(String baseUrl, String authToken, AddEditVitalSignsBody addEditVitalSignsBody) {
      if (this.mAddEditVitalSignsResult == null) {
         this.mAddEditVitalSignsResult = new MutableLiveData();
      }

      this.addEditVitalsSigns(baseUrl, authToken, addEditVitalSignsBody);
   }

   public final void updateAllergyStatusService(String baseUrl, String authToken, UpdateAllergyStatus updateAllergyStatus) {
      if (this.mUpdateAllergyStatus == null) {
         this.mUpdateAllergyStatus = new MutableLiveData();
      }

      this.updateAllergyStatus(baseUrl, authToken, updateAllergyStatus);
   }

   /**
    * The public method here is getUserRightsRequests and the private one
    * getUserRightsRequestsService, the reverse of the naming used by most other pairs.
    */
   public final void getUserRightsRequests(String baseUrl, String authToken, UserDataContractModel userDataContractModel) {
      if (this.mGetUserRightsRequests == null) {
         this.mGetUserRightsRequests = new MutableLiveData();
      }

      this.getUserRightsRequestsService(baseUrl, authToken, userDataContractModel);
   }

   /**
    * Ensures the preferences LiveData exists, then requests the user preferences with no body.
    */
   public final void getUserPreferenceRequests(String baseUrl, String authToken) {
      if (this.mGetUserPrefRequests == null) {
         this.mGetUserPrefRequests = new MutableLiveData();
      }

      this.getUserPrefRequestsService(baseUrl, authToken);
   }

   /**
    * Does not check mAddEditLabOrderResult, so the handler writes to whatever object the field
    * holds.
    */
   public final void putLabOrderService(String baseUrl, String authToken, OrdersLabRequest ordersLabRequest) {
      this.putLabOrder(baseUrl, authToken, ordersLabRequest);
   }

   /**
    * Starts the balance lookup directly. That call changes no state, so only the balance LiveData
    * or mThrowable reacts.
    */
   public final void getPatientBalance(String baseUrl, String token, String patientId) {
      this.getPatientAllBalance(baseUrl, token, patientId);
   }

   /**
    * Creates every LiveData up front, so observers can attach through the getters before any
    * request runs. state has no value until the first updateState post.
    */
   public ClinicalOverviewViewModel(ApiInterface apiInterface) {
      super();
      this.apiInterface = apiInterface;
      this.compositeDisposable = new CompositeDisposable();
      this.mPatientVitalRangesModel = new MutableLiveData();
      this.mLabResultDetailsResult = new MutableLiveData();
      this.mRadiologyDetailsResult = new MutableLiveData();
      this.mProviderNoteAppointmentsResult = new MutableLiveData();
      this.mHistoriesCountResult = new MutableLiveData();
      this.mPatientClinicalNotesResult = new MutableLiveData();
      this.mPatientClinicalVitalList = new MutableLiveData();
      this.mCurrentMedicationResult = new MutableLiveData();
      this.mPrescriptionResult = new MutableLiveData();
      this.mGetPatientAllergyListResult = new MutableLiveData();
      this.mPatientDiagnosesResultModel = new MutableLiveData();
      this.mPatientDiagnosesCommon = new MutableLiveData();
      this.mPatientClinicalNoteByIdResult = new MutableLiveData();
      this.mSignOffReasonsResult = new MutableLiveData();
      this.mSavePatientClinicalNote = new MutableLiveData();
      this.mUpdateSignOffTextResult = new MutableLiveData();
      this.mAppendSignOffTextResult = new MutableLiveData();
      this.mAddEditVitalSignsResult = new MutableLiveData();
      this.mUpdateAllergyStatus = new MutableLiveData();
      this.mGetUserRightsRequests = new MutableLiveData();
      this.mGetUserPrefRequests = new MutableLiveData();
      this.mAddEditLabOrderResult = new MutableLiveData();
      this.mGetLabOrderList = new MutableLiveData();
      this.mLabOrderLocationList = new MutableLiveData();
      this.mGetPatientAllBalance = new MutableLiveData();
      this.state = new MutableLiveData();
      this.mThrowable = new MutableLiveData();
   }

   /**
    * clear disposes every request still in flight, so no handler writes after the ViewModel is
    * gone. Disposal also runs each pending doFinally, which posts DONE once more. super.onCleared
    * then lets BaseViewModel run its own onCleared.
    */
   @Override
   public void onCleared() {
      this.compositeDisposable.clear();
      super.onCleared();
   }
}
