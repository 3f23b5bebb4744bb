/*
 * Runs the refill-request screens' network calls and hands each result to the UI through its own
 * LiveData holder. Each public entry point checks its arguments, sometimes writes the user's
 * locale settings into the request body, and passes off to a private service method. That method
 * builds the endpoint URL from baseUrl, runs the call on an I/O thread and delivers the result on
 * the Android main thread. Inner Function1 classes receive the outcome: success handlers publish
 * the response, and error handlers post State.ERROR and publish the Throwable. One shared state
 * holder and one CompositeDisposable serve every request, and the current-medication call chains
 * into diagnoses and then allergies using one shared body.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.viewmodels;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.AllergyListResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result;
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
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.IsProviderAssociatedWithSureScriptResult;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.RejectReasonLookupResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.RejectRefillRequestResultModel;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.ArrayList;
import java.util.Iterator;


public final class RefillViewModel extends BaseViewModel {
   /**
    * Client whose methods each take a full URL, the auth token and a body and return a Single.
    * Every private service method goes through it, and none of them touches the network any other
    * way.
    */
   private final ApiInterface apiInterface;
   /**
    * Collects every subscription the service methods start. Nothing removes them one by one, so
    * they all stay until onCleared disposes the whole set. After that, any subscription added to
    * the disposed set is disposed at once by RxJava, so a request started later never runs.
    */
   private final CompositeDisposable compositeDisposable;
   /**
    * Holds the last accept response. The handler writes to whatever this field refers to when the
    * response arrives, so observers of a holder replaced through the setter only see values
    * written after the swap.
    */
   private MutableLiveData mAccpetRefillRequestResultModel;
   private MutableLiveData mAssociateRefillPatientResultModel;
   /**
    * First holder filled by the medication, diagnoses and allergy chain. It is written before the
    * diagnoses request starts, so it can hold fresh data while the rest of the chain is still
    * pending.
    */
   private MutableLiveData mCurrentMedicationResult;
   private MutableLiveData mGetPatientAllergyListResult;
   private MutableLiveData mGetUserRightsRequests;
   private MutableLiveData mInteractionObjectResult;
   /**
    * Error channel for the interaction request only. Every other failure goes to mThrowable, so a
    * screen that only watches mThrowable never hears about interaction failures.
    */
   private MutableLiveData mInteractionThrowable;
   /**
    * Receives the override comments after entries with a null or empty name have been removed,
    * never the raw server list.
    */
   private MutableLiveData mOverrideCommentsListResult;
   /**
    * Exposed only through its getter and setter. No request in this class writes to it, and its
    * setter is the only one that accepts null.
    */
   private MutableLiveData mPatientClinicalVitalList;
   private MutableLiveData mPatientDiagnosesResultModel;
   private MutableLiveData mProviderAssociatedWithSureScript;
   /**
    * Follow-up results wrapped in Event. They come from the same endpoint as
    * mRefillRequestByTypeResult, but the two callers read separate holders, so one screen's
    * results never reach the other's observers.
    */
   private MutableLiveData mRefillFollowUpRequest;
   private MutableLiveData mRefillRequestByTypeResult;
   private MutableLiveData mRejectReasonLookupResultModel;
   private MutableLiveData mRejectRefillRequestResultModel;
   /**
    * Shared error channel for every request except the interaction lookup. It keeps only the
    * latest Throwable, so a second failure replaces the first, and the value alone does not say
    * which request failed.
    */
   private MutableLiveData mThrowable;
   /**
    * Progress state shared by all requests. Because there is one holder, overlapping requests
    * overwrite each other's LOADING, DONE and ERROR, and observers see whichever was posted last.
    */
   private MutableLiveData state;

   /**
    * Creates every holder up front, so each getter returns a live object right after construction
    * and handlers never write into a missing holder. The check on apiInterface throws at once if
    * it is null.
    */
   public RefillViewModel(ApiInterface apiInterface) {
      super();
      Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
      this.apiInterface = apiInterface;
      this.compositeDisposable = new CompositeDisposable();
      this.state = new MutableLiveData();
      this.mGetUserRightsRequests = new MutableLiveData();
      this.mRefillRequestByTypeResult = new MutableLiveData();
      this.mRefillFollowUpRequest = new MutableLiveData();
      this.mProviderAssociatedWithSureScript = new MutableLiveData();
      this.mCurrentMedicationResult = new MutableLiveData();
      this.mPatientClinicalVitalList = new MutableLiveData();
      this.mGetPatientAllergyListResult = new MutableLiveData();
      this.mInteractionObjectResult = new MutableLiveData();
      this.mPatientDiagnosesResultModel = new MutableLiveData();
      this.mOverrideCommentsListResult = new MutableLiveData();
      this.mRejectReasonLookupResultModel = new MutableLiveData();
      this.mRejectRefillRequestResultModel = new MutableLiveData();
      this.mAccpetRefillRequestResultModel = new MutableLiveData();
      this.mAssociateRefillPatientResultModel = new MutableLiveData();
      this.mThrowable = new MutableLiveData();
      this.mInteractionThrowable = new MutableLiveData();
   }

   private final void acceptRefillService(String baseUrl, String authToken, Object body) {
      // LOADING is posted here and again from doOnSubscribe. Both go through postValue, so if both
      // arrive before the main thread runs, observers get a single LOADING. This is harmless
      // because the two values are the same.
      this.updateState(State.LOADING);
      CompositeDisposable disposables = this.compositeDisposable;
      // The path starts with a slash, so baseUrl is expected without a trailing one. For example,
      // a base of "x/" would produce "x//ERX/ERXManagement.svc/AccpetRefillRequest".
      String url = baseUrl + "/ERX/ERXManagement.svc/AccpetRefillRequest";
      // subscribeOn moves the network call to the I/O pool, and observeOn brings the result back
      // to the main thread. The success and error handlers depend on this because they publish
      // with setValue, which must run on the main thread.
      Single request = this.apiInterface.acceptRefill(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // The bound invoke of a new inner-class instance is adapted to an RxJava Consumer. The
      // instance captures this view model through RefillViewModel.this and needs no other state.
      Consumer subscribeConsumer = new RefillViewModel.AcceptRefillLoading()::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      // doOnSubscribe sits below subscribeOn in the chain, so it runs on the thread that calls
      // subscribe, before the request reaches the I/O pool.
      Single lifecycle = request.doOnSubscribe(subscribeConsumer);
      Action doneAction = () -> acceptRefillServiceAcceptRefillDoneLambda(this);
      // The dispose action fires only when the subscription is disposed while still running, for
      // example through onCleared. In that case the state moves off LOADING even though no success
      // or error handler ran.
      Single chain = lifecycle.doOnDispose(doneAction);
      Consumer successConsumer = new RefillViewModel.AcceptRefillSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.AcceptRefillError()::invoke;
      // The Disposable returned by subscribe goes into the shared set, which is the only thing
      // that can cancel the request early. The two consumers are where the response leaves the
      // chain.
      disposables.add(chain.subscribe(successConsumer, errorConsumer));
   }

   /**
    * Runs block on value after throwing if block is null. Every First, Second, Third and Fourth
    * helper in this class has this same body; they differ only in which request flow their name
    * belongs to.
    */
   private static final void acceptRefillServiceAcceptRefillFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * This posts DONE and nothing else. It runs when the request is disposed before it ends.
    */
   private static final void acceptRefillServiceAcceptRefillDoneLambda(RefillViewModel model) {
      // Throws if model is null, so updateState is only ever reached with a real instance.
      Intrinsics.checkNotNullParameter(model, "this$0");
      model.updateState(State.DONE);
   }

   private static final void acceptRefillServiceAcceptRefillThirdLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void acceptRefillServiceAcceptRefillFourthLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   // Entry points used by the shared callback wrappers
   public static void acceptRefillOnSubscribe(Object value, Function1 block) {
      acceptRefillServiceAcceptRefillFirstLambda(block, value);
   }

   /**
    * Posts DONE on the given model through the same helper the doOnDispose action of
    * acceptRefillService uses.
    */
   public static void acceptRefillOnTerminate(RefillViewModel model) {
      acceptRefillServiceAcceptRefillDoneLambda(model);
   }

   /**
    * Same forwarding as acceptRefillOnSubscribe, for the success step of the accept flow.
    */
   public static void acceptRefillOnSuccess(Object value, Function1 block) {
      acceptRefillServiceAcceptRefillThirdLambda(block, value);
   }

   /**
    * Same forwarding, for the error step of the accept flow.
    */
   public static void acceptRefillOnError(Object value, Function1 block) {
      acceptRefillServiceAcceptRefillFourthLambda(block, value);
   }

   /**
    * Same pattern as acceptRefillService: LOADING is posted up front and on subscribe, and DONE is
    * posted on dispose. The handlers post DONE or ERROR. Only the endpoint, the API method and the
    * result holder differ.
    */
   private final void associateRefillPatientService(String baseUrl, String authToken, AssociatedRefillPatientBody body) {
      this.updateState(State.LOADING);
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/ERX/ERXManagement.svc/AssociateRefillPatient";
      // Delivered on the main thread because handleAssociateRefillPatientResponse publishes with
      // setValue.
      Single request = this.apiInterface.associateRefillPatient(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer subscribeConsumer = new RefillViewModel.AssociateRefillPatientLoading()::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      Single lifecycle = request.doOnSubscribe(subscribeConsumer);
      Action doneAction = () -> associateRefillPatientServiceAssociateRefillPatientDoneLambda(this);
      // Posts DONE if the association request is cancelled before it ends, so the shared state
      // never stays at LOADING after onCleared.
      Single chain = lifecycle.doOnDispose(doneAction);
      Consumer successConsumer = new RefillViewModel.AssociateRefillPatientSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.AssociateRefillPatientError()::invoke;
      disposables.add(chain.subscribe(successConsumer, errorConsumer));
   }

   /**
    * Same body as the other block-on-value helpers: a null check on block, then invoke.
    */
   private static final void associateRefillPatientServiceAssociateRefillPatientFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Posts DONE when the association subscription is disposed before it finishes.
    */
   private static final void associateRefillPatientServiceAssociateRefillPatientDoneLambda(RefillViewModel model) {
      Intrinsics.checkNotNullParameter(model, "this$0");
      model.updateState(State.DONE);
   }

   private static final void associateRefillPatientServiceAssociateRefillPatientThirdLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void associateRefillPatientServiceAssociateRefillPatientFourthLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the association flow's subscribe step, in (value, block) order.
    */
   public static void associateRefillPatientOnSubscribe(Object value, Function1 block) {
      associateRefillPatientServiceAssociateRefillPatientFirstLambda(block, value);
   }

   /**
    * Posts DONE on the given model through the association flow's dispose helper.
    */
   public static void associateRefillPatientOnTerminate(RefillViewModel model) {
      associateRefillPatientServiceAssociateRefillPatientDoneLambda(model);
   }

   /**
    * Forwarding entry point for the association flow's success step.
    */
   public static void associateRefillPatientOnSuccess(Object value, Function1 block) {
      associateRefillPatientServiceAssociateRefillPatientThirdLambda(block, value);
   }

   /**
    * Forwarding entry point for the association flow's error step.
    */
   public static void associateRefillPatientOnError(Object value, Function1 block) {
      associateRefillPatientServiceAssociateRefillPatientFourthLambda(block, value);
   }

   /**
    * Unlike the accept and reject flows, this posts no LOADING and attaches no dispose action. The
    * state only changes if a step in the medication, diagnoses and allergy chain fails.
    */
   private final void getCurrentMedicationService(String baseUrl, String authToken, CurrentMedicationBody body, PatientDiagnosesBody patientDiagnosesBody) {
      CompositeDisposable disposables = this.compositeDisposable;
      // Built from the same baseUrl that the chained diagnoses and allergy requests reuse later.
      String url = baseUrl + "/ERX/ERXManagement.svc/GetCurrentMedication";
      Single request = this.apiInterface.getCurrentMedication(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // The success consumer carries baseUrl, authToken and the diagnoses body so it can start the
      // next request itself. The medication body is not needed once this call is sent.
      Consumer successConsumer = new RefillViewModel.CurrentMedicationSuccess(baseUrl, authToken, patientDiagnosesBody)::invoke;
      Consumer errorConsumer = new RefillViewModel.CurrentMedicationError()::invoke;
      // Only this first request of the chain is subscribed here. The next two are subscribed from
      // inside the success handlers, and each of those adds its own Disposable to the same set.
      disposables.add(request.subscribe(successConsumer, errorConsumer));
   }

   /**
    * Null check on block, then invoke, the same as every other helper of this shape.
    */
   private static final void getCurrentMedicationServiceCurrentMedicationFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void getCurrentMedicationServiceCurrentMedicationSecondLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the medication step's success, in (value, block) order.
    */
   public static void currentMedicationOnSuccess(Object value, Function1 block) {
      getCurrentMedicationServiceCurrentMedicationFirstLambda(block, value);
   }

   /**
    * Forwarding entry point for the medication step's error.
    */
   public static void currentMedicationOnError(Object value, Function1 block) {
      getCurrentMedicationServiceCurrentMedicationSecondLambda(block, value);
   }

   /**
    * The interaction lookup uses an "/api/medications" path instead of a ".svc" service path. Its
    * outcome has separate holders: results are wrapped in Event and failures go to
    * mInteractionThrowable.
    */
   private final void getInteractionObjectService(String baseUrl, String authToken, InteractionObjectBody body) {
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/api/medications/Interaction";
      // Same threading as the other calls: the network work runs on I/O and results arrive on the
      // main thread for setValue.
      Single request = this.apiInterface.getInteractionObject(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer successConsumer = new RefillViewModel.InteractionObjectSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.InteractionObjectError()::invoke;
      disposables.add(request.subscribe(successConsumer, errorConsumer));
   }

   private static final void getInteractionObjectServiceInteractionObjectFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void getInteractionObjectServiceInteractionObjectSecondLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the interaction success step.
    */
   public static void interactionObjectOnSuccess(Object value, Function1 block) {
      getInteractionObjectServiceInteractionObjectFirstLambda(block, value);
   }

   /**
    * Forwarding entry point for the interaction error step.
    */
   public static void interactionObjectOnError(Object value, Function1 block) {
      getInteractionObjectServiceInteractionObjectSecondLambda(block, value);
   }

   /**
    * Called by PatientDiagnosesSuccess as the last step of the chain. It only delegates, passing
    * on the body the diagnoses request already sent.
    */
   private final void getPatientAllergyList(String baseUrl, String authToken, PatientDiagnosesBody body) {
      this.getPatientAllergyListService(baseUrl, authToken, body);
   }

   /**
    * Posts no LOADING or DONE, so a fully successful chain ends with the state unchanged from
    * whatever was posted before it.
    */
   private final void getPatientAllergyListService(String baseUrl, String authToken, PatientDiagnosesBody body) {
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/Allergy/AllergyManagement.svc/GetPatientAllergyListv1";
      // The request sends a PatientDiagnosesBody, which is the same object carried from
      // getCurrentMedication, locale settings included.
      Single request = this.apiInterface.getPatientAllergyList(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer successConsumer = new RefillViewModel.PatientAllergyListSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.PatientAllergyListError()::invoke;
      disposables.add(request.subscribe(successConsumer, errorConsumer));
   }

   private static final void getPatientAllergyListServicePatientAllergyListFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void getPatientAllergyListServicePatientAllergyListSecondLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the allergy success step.
    */
   public static void patientAllergyListOnSuccess(Object value, Function1 block) {
      getPatientAllergyListServicePatientAllergyListFirstLambda(block, value);
   }

   /**
    * Forwarding entry point for the allergy error step.
    */
   public static void patientAllergyListOnError(Object value, Function1 block) {
      getPatientAllergyListServicePatientAllergyListSecondLambda(block, value);
   }

   /**
    * Second step of the chain. The same body is handed to PatientDiagnosesSuccess, so the allergy
    * request that follows sends identical patient data and locale settings.
    */
   private final void getPatientDiagnosesService(String baseUrl, String authToken, PatientDiagnosesBody body) {
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientDiagnoses";
      Single request = this.apiInterface.getPatientDiagnoses(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // Passing body here, not a fresh object, is what keeps the diagnoses and allergy requests in
      // step with each other.
      Consumer successConsumer = new RefillViewModel.PatientDiagnosesSuccess(baseUrl, authToken, body)::invoke;
      Consumer errorConsumer = new RefillViewModel.PatientDiagnosesError()::invoke;
      disposables.add(request.subscribe(successConsumer, errorConsumer));
   }

   private static final void getPatientDiagnosesServicePatientDiagnosesFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void getPatientDiagnosesServicePatientDiagnosesSecondLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the diagnoses success step.
    */
   public static void patientDiagnosesOnSuccess(Object value, Function1 block) {
      getPatientDiagnosesServicePatientDiagnosesFirstLambda(block, value);
   }

   /**
    * Forwarding entry point for the diagnoses error step.
    */
   public static void patientDiagnosesOnError(Object value, Function1 block) {
      getPatientDiagnosesServicePatientDiagnosesSecondLambda(block, value);
   }

   /**
    * Calls the same GetRefillRequestByType endpoint as getRefillRequestByTypeService, but with a
    * RefillsFollowUpRequestBody. Success goes to mRefillFollowUpRequest, while failure reuses the
    * by-type error handler.
    */
   private final void getRefillFollowUpRequestByTypeService(String baseUrl, String authToken, RefillsFollowUpRequestBody body) {
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/ERX/ERXManagement.svc/GetRefillRequestByType";
      // Uses a separate API method because the body type differs from getRefillRequestByType, even
      // though the URL is the same.
      Single request = this.apiInterface.getRefillFollowUpRequestByType(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer successConsumer = new RefillViewModel.FollowUpRequestsSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.FollowUpRequestsError()::invoke;
      disposables.add(request.subscribe(successConsumer, errorConsumer));
   }

   private static final void getRefillFollowUpRequestByTypeServiceFollowUpRequestFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void getRefillFollowUpRequestByTypeServiceFollowUpRequestSecondLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the follow-up success step.
    */
   public static void followUpRequestOnSuccess(Object value, Function1 block) {
      getRefillFollowUpRequestByTypeServiceFollowUpRequestFirstLambda(block, value);
   }

   /**
    * Forwarding entry point for the follow-up error step.
    */
   public static void followUpRequestOnError(Object value, Function1 block) {
      getRefillFollowUpRequestByTypeServiceFollowUpRequestSecondLambda(block, value);
   }

   /**
    * Posts no LOADING at the start. Only DONE or ERROR are posted, when the request ends, so a
    * screen relying on state sees no progress until then.
    */
   private final void getRefillRequestByTypeService(String baseUrl, String authToken, GetRefillRequestByType type) {
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/ERX/ERXManagement.svc/GetRefillRequestByType";
      // The type object arrives with its locale settings already set by getRefillRequest.
      Single request = this.apiInterface.getRefillRequestByType(url, authToken, type).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer successConsumer = new RefillViewModel.RefillRequestByTypeSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.RefillRequestByTypeError()::invoke;
      disposables.add(request.subscribe(successConsumer, errorConsumer));
   }

   private static final void getRefillRequestByTypeServiceRefillRequestByTypeFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void getRefillRequestByTypeServiceRefillRequestByTypeSecondLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the by-type success step.
    */
   public static void refillRequestByTypeOnSuccess(Object value, Function1 block) {
      getRefillRequestByTypeServiceRefillRequestByTypeFirstLambda(block, value);
   }

   /**
    * Forwarding entry point for the by-type error step.
    */
   public static void refillRequestByTypeOnError(Object value, Function1 block) {
      getRefillRequestByTypeServiceRefillRequestByTypeSecondLambda(block, value);
   }

   /**
    * Targets a different service path from the refill calls. Otherwise it has the same shape as
    * the other calls that skip LOADING: DONE on success, ERROR on failure.
    */
   private final void getUserRightsRequestsService(String baseUrl, String authToken, UserDataContractModel model) {
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/AvalonCloud/AvalonCloudManagement.svc/GetUserRights";
      Single request = this.apiInterface.getUserRights(url, authToken, model).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer successConsumer = new RefillViewModel.UserRightsSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.UserRightsError()::invoke;
      disposables.add(request.subscribe(successConsumer, errorConsumer));
   }

   private static final void getUserRightsRequestsServiceUserRightsFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void getUserRightsRequestsServiceUserRightsSecondLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the user-rights success step.
    */
   public static void userRightsOnSuccess(Object value, Function1 block) {
      getUserRightsRequestsServiceUserRightsFirstLambda(block, value);
   }

   /**
    * Forwarding entry point for the user-rights error step.
    */
   public static void userRightsOnError(Object value, Function1 block) {
      getUserRightsRequestsServiceUserRightsSecondLambda(block, value);
   }

   /**
    * Publishes the failure with setValue, which notifies active observers immediately on the main
    * thread. The ERROR state the caller posted just before goes through postValue, so error
    * observers run before state observers see ERROR.
    */
   private final void handleAcceptRefillError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * The result replaces any previous accept response. Because LiveData keeps its latest value, an
    * observer that attaches later still receives it.
    */
   private final void handleAcceptRefillResponse(AccpetRefillRequestResultModel model) {
      this.mAccpetRefillRequestResultModel.setValue(model);
   }

   /**
    * Same as handleAcceptRefillError. The association flow also reports through mThrowable, so a
    * Throwable there does not identify its request.
    */
   private final void handleAssociateRefillPatientError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Replaces the previous association result, which stays available to observers that attach
    * later.
    */
   private final void handleAssociateRefillPatientResponse(AssociateRefillPatientResultModel model) {
      this.mAssociateRefillPatientResultModel.setValue(model);
   }

   /**
    * A failure of the first chain step, published to mThrowable. Nothing after it in the chain
    * runs.
    */
   private final void handleCurrentMedicationError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Published before the diagnoses request is started by the caller, so this holder can update
    * while the chain continues.
    */
   private final void handleCurrentMedicationResponse(GetCurrentMedicationResultModel model) {
      this.mCurrentMedicationResult.setValue(model);
   }

   /**
    * Wraps the response in an Event before publishing, unlike plain holders such as
    * mAccpetRefillRequestResultModel.
    */
   private final void handleFollowUpRequests(GetRefillRequestByTypeResultModel model) {
      this.mRefillFollowUpRequest.setValue(new Event(model));
   }

   /**
    * The only error handler that writes to mInteractionThrowable instead of mThrowable.
    */
   private final void handleInteractionObjectError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mInteractionThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Wrapped in Event like the by-type and follow-up results, so observers get the wrapper, not
    * the model itself.
    */
   private final void handleInteractionObjectResponse(GetInteractionObjectResultModel model) {
      this.mInteractionObjectResult.setValue(new Event(model));
   }

   /**
    * Override-comment failures share mThrowable with most other requests.
    */
   private final void handleOverrideCommentsListError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Removes unnamed entries from the list returned by getGetOverrideCommentsListResult, then
    * publishes the result object it was given.
    */
   private final void handleOverrideCommentsListResponse(OverrideCommentsListResult result) {
      ArrayList comments = result.getGetOverrideCommentsListResult();
      Iterator iterator;
      // If the response has no list, iterator stays null, the loop is skipped and the result is
      // published as received.
      if (comments != null) {
         iterator = comments.iterator();
      } else {
         iterator = null;
      }

      // Drop comments whose name is null or empty
      while(iterator != null && iterator.hasNext()) {
         Object next = iterator.next();
         // Throws if the list holds a null entry, before the cast.
         Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
         GetOverrideCommentsListResult comment = (GetOverrideCommentsListResult)next;
         CharSequence name = comment.getName();
         // Removes an entry when its name is null or has length zero. A name made of one space has
         // length 1 and is kept. For example, names "A", "", null and " " leave "A" and " ".
         if (name != null && name.length() == 0 || comment.getName() == null) {
            // Removing through the iterator rather than the list avoids a
            // ConcurrentModificationException while walking an ArrayList.
            iterator.remove();
         }
      }

      // Publishes even when every entry was dropped, so observers can receive an empty list.
      this.mOverrideCommentsListResult.setValue(result);
   }

   /**
    * An allergy failure at the end of the chain. The medication and diagnoses results already
    * published stay in their holders.
    */
   private final void handlePatientAllergyListError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * The argument is the inner result taken from the AllergyListResponse. It is published as-is,
    * null included if the response carries none.
    */
   private final void handlePatientAllergyListResponse(GetPatientAllergyListv1Result result) {
      this.mGetPatientAllergyListResult.setValue(result);
   }

   /**
    * A diagnoses failure in the middle of the chain. Medications are already published and
    * allergies are never requested.
    */
   private final void handlePatientDiagnosesError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Published before the allergy request starts.
    */
   private final void handlePatientDiagnosesResponse(PatientDiagnosesResultModel model) {
      this.mPatientDiagnosesResultModel.setValue(model);
   }

   /**
    * Handles failures of both by-type requests: the refill-request fetch and the follow-up fetch.
    */
   private final void handleRefillRequestByTypeError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Wrapped in Event and kept in a holder separate from follow-up results, even though both come
    * from the same endpoint.
    */
   private final void handleRefillRequestByTypeResponse(GetRefillRequestByTypeResultModel model) {
      this.mRefillRequestByTypeResult.setValue(new Event(model));
   }

   /**
    * Reject-reason failures also land in the shared mThrowable.
    */
   private final void handleRejectReasonLookupError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Replaces any previous reason list, which stays the latest value for observers that attach
    * later.
    */
   private final void handleRejectReasonLookupResponse(RejectReasonLookupResultModel model) {
      this.mRejectReasonLookupResultModel.setValue(model);
   }

   /**
    * Reject failures share mThrowable, so observers cannot tell them from other failures by holder
    * alone.
    */
   private final void handleRejectRefillError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Replaces the previous reject response.
    */
   private final void handleRejectRefillResponse(RejectRefillRequestResultModel model) {
      this.mRejectRefillRequestResultModel.setValue(model);
   }

   /**
    * User-rights failures also go to mThrowable.
    */
   private final void handleUserRightsError(Throwable error) {
      error.toString();
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Replaces any earlier rights result.
    */
   private final void handleUserRightsResponse(GetUserRightsResultModel model) {
      this.mGetUserRightsRequests.setValue(model);
   }

   /**
    * Same LOADING and dispose pattern as acceptRefillService. Its success handler filters the list
    * before publishing.
    */
   private final void overrideCommentsListService(String baseUrl, String authToken, LoggedInUserBody body) {
      this.updateState(State.LOADING);
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/ERX/ERXManagement.svc/GetOverrideCommentsList";
      Single request = this.apiInterface.getOverrideCommentsList(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // On subscribe this re-posts LOADING from the calling thread, before the request leaves for
      // the I/O pool.
      Consumer subscribeConsumer = new RefillViewModel.OverrideCommentsListLoading()::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      Single lifecycle = request.doOnSubscribe(subscribeConsumer);
      // Moves the state off LOADING if the request is disposed before it ends.
      Action doneAction = () -> overrideCommentsListServiceOverrideCommentsListDoneLambda(this);
      Single chain = lifecycle.doOnDispose(doneAction);
      Consumer successConsumer = new RefillViewModel.OverrideCommentsListSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.OverrideCommentsListError()::invoke;
      disposables.add(chain.subscribe(successConsumer, errorConsumer));
   }

   private static final void overrideCommentsListServiceOverrideCommentsListFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Posts DONE when the override-comments subscription is disposed early.
    */
   private static final void overrideCommentsListServiceOverrideCommentsListDoneLambda(RefillViewModel model) {
      Intrinsics.checkNotNullParameter(model, "this$0");
      model.updateState(State.DONE);
   }

   private static final void overrideCommentsListServiceOverrideCommentsListThirdLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void overrideCommentsListServiceOverrideCommentsListFourthLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the override-comments subscribe step.
    */
   public static void overrideCommentsListOnSubscribe(Object value, Function1 block) {
      overrideCommentsListServiceOverrideCommentsListFirstLambda(block, value);
   }

   /**
    * Posts DONE on the given model through the override-comments dispose helper.
    */
   public static void overrideCommentsListOnTerminate(RefillViewModel model) {
      overrideCommentsListServiceOverrideCommentsListDoneLambda(model);
   }

   /**
    * Forwarding entry point for the override-comments success step.
    */
   public static void overrideCommentsListOnSuccess(Object value, Function1 block) {
      overrideCommentsListServiceOverrideCommentsListThirdLambda(block, value);
   }

   /**
    * Forwarding entry point for the override-comments error step.
    */
   public static void overrideCommentsListOnError(Object value, Function1 block) {
      overrideCommentsListServiceOverrideCommentsListFourthLambda(block, value);
   }

   /**
    * Same LOADING and dispose pattern, for the list of reject reasons.
    */
   private final void rejectReasonLookupService(String baseUrl, String authToken, ReasonsLoggedInUserBody body) {
      this.updateState(State.LOADING);
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/ERX/ERXManagement.svc/RejectReasonLookup";
      Single request = this.apiInterface.rejectReasonLookup(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer subscribeConsumer = new RefillViewModel.RejectReasonLookupLoading()::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      Single lifecycle = request.doOnSubscribe(subscribeConsumer);
      Action doneAction = () -> rejectReasonLookupServiceRejectReasonLookupDoneLambda(this);
      // Posts DONE if the lookup is cancelled before it ends.
      Single chain = lifecycle.doOnDispose(doneAction);
      Consumer successConsumer = new RefillViewModel.RejectReasonLookupSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.RejectReasonLookupError()::invoke;
      disposables.add(chain.subscribe(successConsumer, errorConsumer));
   }

   private static final void rejectReasonLookupServiceRejectReasonLookupFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Posts DONE when the reason-lookup subscription is disposed early.
    */
   private static final void rejectReasonLookupServiceRejectReasonLookupDoneLambda(RefillViewModel model) {
      Intrinsics.checkNotNullParameter(model, "this$0");
      model.updateState(State.DONE);
   }

   private static final void rejectReasonLookupServiceRejectReasonLookupThirdLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void rejectReasonLookupServiceRejectReasonLookupFourthLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the reason-lookup subscribe step.
    */
   public static void rejectReasonLookupOnSubscribe(Object value, Function1 block) {
      rejectReasonLookupServiceRejectReasonLookupFirstLambda(block, value);
   }

   /**
    * Posts DONE through the reason-lookup dispose helper.
    */
   public static void rejectReasonLookupOnTerminate(RefillViewModel model) {
      rejectReasonLookupServiceRejectReasonLookupDoneLambda(model);
   }

   /**
    * Forwarding entry point for the reason-lookup success step.
    */
   public static void rejectReasonLookupOnSuccess(Object value, Function1 block) {
      rejectReasonLookupServiceRejectReasonLookupThirdLambda(block, value);
   }

   /**
    * Forwarding entry point for the reason-lookup error step.
    */
   public static void rejectReasonLookupOnError(Object value, Function1 block) {
      rejectReasonLookupServiceRejectReasonLookupFourthLambda(block, value);
   }

   /**
    * Same LOADING and dispose pattern. Its API method is getRejectRefill, and its endpoint is
    * RejectRefillRequest.
    */
   private final void rejectRefillService(String baseUrl, String authToken, RefillRejectRequestInfoBody body) {
      this.updateState(State.LOADING);
      CompositeDisposable disposables = this.compositeDisposable;
      String url = baseUrl + "/ERX/ERXManagement.svc/RejectRefillRequest";
      Single request = this.apiInterface.getRejectRefill(url, authToken, body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer subscribeConsumer = new RefillViewModel.RejectRefillLoading()::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      Single lifecycle = request.doOnSubscribe(subscribeConsumer);
      Action doneAction = () -> rejectRefillServiceRejectRefillDoneLambda(this);
      // Posts DONE if the reject request is disposed before it ends.
      Single chain = lifecycle.doOnDispose(doneAction);
      Consumer successConsumer = new RefillViewModel.RejectRefillSuccess()::invoke;
      Consumer errorConsumer = new RefillViewModel.RejectRefillError()::invoke;
      disposables.add(chain.subscribe(successConsumer, errorConsumer));
   }

   private static final void rejectRefillServiceRejectRefillFirstLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Posts DONE when the reject subscription is disposed early.
    */
   private static final void rejectRefillServiceRejectRefillDoneLambda(RefillViewModel model) {
      Intrinsics.checkNotNullParameter(model, "this$0");
      model.updateState(State.DONE);
   }

   private static final void rejectRefillServiceRejectRefillThirdLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void rejectRefillServiceRejectRefillFourthLambda(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * Forwarding entry point for the reject subscribe step.
    */
   public static void rejectRefillOnSubscribe(Object value, Function1 block) {
      rejectRefillServiceRejectRefillFirstLambda(block, value);
   }

   /**
    * Posts DONE through the reject dispose helper.
    */
   public static void rejectRefillOnTerminate(RefillViewModel model) {
      rejectRefillServiceRejectRefillDoneLambda(model);
   }

   /**
    * Forwarding entry point for the reject success step.
    */
   public static void rejectRefillOnSuccess(Object value, Function1 block) {
      rejectRefillServiceRejectRefillThirdLambda(block, value);
   }

   /**
    * Forwarding entry point for the reject error step.
    */
   public static void rejectRefillOnError(Object value, Function1 block) {
      rejectRefillServiceRejectRefillFourthLambda(block, value);
   }

   /**
    * The result holder is created if missing before the request starts, so a response always has
    * somewhere to land. The body is either RefillAcceptBody (refillRequestInfo's, from the
    * prescription screen, or request's, from the refill details and comments): both send the same JSON.
    */
   public final void acceptRefill(String baseUrl, String authToken, Object refillAcceptBody) {
      // Each check throws at once on a null argument, before any state is posted or any request
      // starts.
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(refillAcceptBody, "refillAcceptBody");
      if (this.mAccpetRefillRequestResultModel == null) {
         this.mAccpetRefillRequestResultModel = new MutableLiveData();
      }

      this.acceptRefillService(baseUrl, authToken, refillAcceptBody);
   }

   /**
    * Ensures the association holder exists, then starts the request, which posts LOADING straight
    * away.
    */
   public final void associateRefillPatient(String baseUrl, String authToken, AssociatedRefillPatientBody associatedRefillPatient) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(associatedRefillPatient, "associatedRefillPatient");
      if (this.mAssociateRefillPatientResultModel == null) {
         this.mAssociateRefillPatientResultModel = new MutableLiveData();
      }

      this.associateRefillPatientService(baseUrl, authToken, associatedRefillPatient);
   }

   /**
    * Both bodies get the locale settings before the first request. The diagnoses body is only sent
    * later by the chained handlers and is not touched again.
    */
   public final void getCurrentMedication(String baseUrl, String authToken, CurrentMedicationBody currentMedicationBody, PatientDiagnosesBody patientDiagnosesBody) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(currentMedicationBody, "currentMedicationBody");
      Intrinsics.checkNotNullParameter(patientDiagnosesBody, "patientDiagnosesBody");
      // Each line builds a new UserSettingsUtils and reads the locale settings at call time, so a
      // change made while the chain runs does not reach the later requests.
      patientDiagnosesBody.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
      currentMedicationBody.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
      this.getCurrentMedicationService(baseUrl, authToken, currentMedicationBody, patientDiagnosesBody);
   }

   /**
    * Creates the holder if missing, so the return is never null. The checkNotNull after it throws
    * only if that fails to hold.
    */
   public final LiveData<Throwable> getErrorService() {
      if (this.mThrowable == null) {
         this.mThrowable = new MutableLiveData();
      }

      MutableLiveData throwable = this.mThrowable;
      Intrinsics.checkNotNull(throwable);
      return throwable;
   }

   /**
    * Writes the locale settings into the body, then sends it.
    */
   public final void getFollowUpRequests(String baseUrl, String authToken, RefillsFollowUpRequestBody refillsFollowUpRequestBody) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(refillsFollowUpRequestBody, "refillsFollowUpRequestBody");
      refillsFollowUpRequestBody.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
      this.getRefillFollowUpRequestByTypeService(baseUrl, authToken, refillsFollowUpRequestBody);
   }

   /**
    * Same lazy creation as getErrorService, for the interaction-only error holder.
    */
   public final LiveData getInteractionErrorService() {
      if (this.mInteractionThrowable == null) {
         this.mInteractionThrowable = new MutableLiveData();
      }

      MutableLiveData throwable = this.mInteractionThrowable;
      Intrinsics.checkNotNull(throwable);
      return throwable;
   }

   /**
    * No locale settings are applied to this body, unlike the refill and medication requests.
    */
   public final void getInteractionObject(String baseUrl, String authToken, InteractionObjectBody interactionObjectBody) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(interactionObjectBody, "interactionObjectBody");
      this.getInteractionObjectService(baseUrl, authToken, interactionObjectBody);
   }

   /**
    * Returns the holder itself, writable, so callers can post into the same object the handler
    * uses.
    */
   public final MutableLiveData<AccpetRefillRequestResultModel> getMAccpetRefillRequestResultModel() {
      return this.mAccpetRefillRequestResultModel;
   }

   public final MutableLiveData<AssociateRefillPatientResultModel> getMAssociateRefillPatientResultModel() {
      return this.mAssociateRefillPatientResultModel;
   }

   public final MutableLiveData<GetCurrentMedicationResultModel> getMCurrentMedicationResult() {
      return this.mCurrentMedicationResult;
   }

   public final MutableLiveData<GetPatientAllergyListv1Result> getMGetPatientAllergyListResult() {
      return this.mGetPatientAllergyListResult;
   }

   public final MutableLiveData<GetUserRightsResultModel> getMGetUserRightsRequests() {
      return this.mGetUserRightsRequests;
   }

   /**
    * Values are Event wrappers, not bare models.
    */
   public final MutableLiveData<Event<GetInteractionObjectResultModel>> getMInteractionObjectResult() {
      return this.mInteractionObjectResult;
   }

   /**
    * Raw-typed, but filled only with OverrideCommentsListResult, after its unnamed entries are
    * removed.
    */
   public final MutableLiveData getMOverrideCommentsListResult() {
      return this.mOverrideCommentsListResult;
   }

   /**
    * No request here writes to this holder, so it only carries what callers set.
    */
   public final MutableLiveData getMPatientClinicalVitalList() {
      return this.mPatientClinicalVitalList;
   }

   public final MutableLiveData<PatientDiagnosesResultModel> getMPatientDiagnosesResultModel() {
      return this.mPatientDiagnosesResultModel;
   }

   public final MutableLiveData<IsProviderAssociatedWithSureScriptResult> getMProviderAssociatedWithSureScript() {
      return this.mProviderAssociatedWithSureScript;
   }

   /**
    * Receives only follow-up results, never by-type results, even though both come from the same
    * endpoint.
    */
   public final MutableLiveData<Event<GetRefillRequestByTypeResultModel>> getMRefillFollowUpRequest() {
      return this.mRefillFollowUpRequest;
   }

   public final MutableLiveData<Event<GetRefillRequestByTypeResultModel>> getMRefillRequestByTypeResult() {
      return this.mRefillRequestByTypeResult;
   }

   public final MutableLiveData<RejectReasonLookupResultModel> getMRejectReasonLookupResultModel() {
      return this.mRejectReasonLookupResultModel;
   }

   public final MutableLiveData getMRejectRefillRequestResultModel() {
      return this.mRejectRefillRequestResultModel;
   }

   /**
    * Writes the locale settings into the body, then starts the by-type request.
    */
   public final void getRefillRequest(String baseUrl, String authToken, GetRefillRequestByType refillRequestByType) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(refillRequestByType, "refillRequestByType");
      refillRequestByType.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
      this.getRefillRequestByTypeService(baseUrl, authToken, refillRequestByType);
   }

   /**
    * The same object as getStateLiveData, but writable.
    */
   public final MutableLiveData getState() {
      return this.state;
   }

   /**
    * Read-only view of the shared state, typed as LiveData of State.
    */
   public final LiveData<State> getStateLiveData() {
      return this.state;
   }

   /**
    * No locale settings and no LOADING. The state only moves when the rights request ends.
    */
   public final void getUserRightsRequests(String baseUrl, String authToken, UserDataContractModel userDataContractModel) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(userDataContractModel, "userDataContractModel");
      this.getUserRightsRequestsService(baseUrl, authToken, userDataContractModel);
   }

   /**
    * Disposes every tracked subscription before the base cleanup. For requests still in flight,
    * that runs their doOnDispose actions, which post DONE.
    */
   @Override
   public void onCleared() {
      this.compositeDisposable.dispose();
      super.onCleared();
   }

   /**
    * Ensures the holder exists, then starts the request. Entries without a name are removed before
    * publishing.
    */
   public final void overrideCommentsList(String baseUrl, String authToken, LoggedInUserBody loggedInUser) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(loggedInUser, "loggedInUser");
      if (this.mOverrideCommentsListResult == null) {
         this.mOverrideCommentsListResult = new MutableLiveData();
      }

      this.overrideCommentsListService(baseUrl, authToken, loggedInUser);
   }

   /**
    * Ensures the reason holder exists, then starts the lookup, which posts LOADING at once.
    */
   public final void rejectReasonLookup(String baseUrl, String authToken, ReasonsLoggedInUserBody loggedInUser) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(loggedInUser, "loggedInUser");
      if (this.mRejectReasonLookupResultModel == null) {
         this.mRejectReasonLookupResultModel = new MutableLiveData();
      }

      this.rejectReasonLookupService(baseUrl, authToken, loggedInUser);
   }

   /**
    * Ensures the reject holder exists, then starts the reject request.
    */
   public final void rejectRefill(String baseUrl, String authToken, RefillRejectRequestInfoBody refillRequestInfo) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      Intrinsics.checkNotNullParameter(refillRequestInfo, "refillRequestInfo");
      if (this.mRejectRefillRequestResultModel == null) {
         this.mRejectRefillRequestResultModel = new MutableLiveData();
      }

      this.rejectRefillService(baseUrl, authToken, refillRequestInfo);
   }

   /**
    * Replaces the holder. Observers attached to the old one stop getting updates, because handlers
    * write to whatever the field refers to when a response arrives.
    */
   public final void setMAccpetRefillRequestResultModel(MutableLiveData mAccpetRefillRequestResultModel) {
      Intrinsics.checkNotNullParameter(mAccpetRefillRequestResultModel, "<set-?>");
      this.mAccpetRefillRequestResultModel = mAccpetRefillRequestResultModel;
   }

   public final void setMAssociateRefillPatientResultModel(MutableLiveData mAssociateRefillPatientResultModel) {
      Intrinsics.checkNotNullParameter(mAssociateRefillPatientResultModel, "<set-?>");
      this.mAssociateRefillPatientResultModel = mAssociateRefillPatientResultModel;
   }

   public final void setMCurrentMedicationResult(MutableLiveData mCurrentMedicationResult) {
      Intrinsics.checkNotNullParameter(mCurrentMedicationResult, "<set-?>");
      this.mCurrentMedicationResult = mCurrentMedicationResult;
   }

   public final void setMGetPatientAllergyListResult(MutableLiveData mGetPatientAllergyListResult) {
      Intrinsics.checkNotNullParameter(mGetPatientAllergyListResult, "<set-?>");
      this.mGetPatientAllergyListResult = mGetPatientAllergyListResult;
   }

   public final void setMGetUserRightsRequests(MutableLiveData mGetUserRightsRequests) {
      Intrinsics.checkNotNullParameter(mGetUserRightsRequests, "<set-?>");
      this.mGetUserRightsRequests = mGetUserRightsRequests;
   }

   public final void setMInteractionObjectResult(MutableLiveData mInteractionObjectResult) {
      Intrinsics.checkNotNullParameter(mInteractionObjectResult, "<set-?>");
      this.mInteractionObjectResult = mInteractionObjectResult;
   }

   public final void setMOverrideCommentsListResult(MutableLiveData mOverrideCommentsListResult) {
      Intrinsics.checkNotNullParameter(mOverrideCommentsListResult, "<set-?>");
      this.mOverrideCommentsListResult = mOverrideCommentsListResult;
   }

   /**
    * The only setter without a null check, so this field can be set to null.
    */
   public final void setMPatientClinicalVitalList(MutableLiveData mPatientClinicalVitalList) {
      this.mPatientClinicalVitalList = mPatientClinicalVitalList;
   }

   public final void setMPatientDiagnosesResultModel(MutableLiveData mPatientDiagnosesResultModel) {
      Intrinsics.checkNotNullParameter(mPatientDiagnosesResultModel, "<set-?>");
      this.mPatientDiagnosesResultModel = mPatientDiagnosesResultModel;
   }

   public final void setMProviderAssociatedWithSureScript(MutableLiveData mProviderAssociatedWithSureScript) {
      Intrinsics.checkNotNullParameter(mProviderAssociatedWithSureScript, "<set-?>");
      this.mProviderAssociatedWithSureScript = mProviderAssociatedWithSureScript;
   }

   public final void setMRefillFollowUpRequest(MutableLiveData mRefillFollowUpRequest) {
      Intrinsics.checkNotNullParameter(mRefillFollowUpRequest, "<set-?>");
      this.mRefillFollowUpRequest = mRefillFollowUpRequest;
   }

   public final void setMRefillRequestByTypeResult(MutableLiveData mRefillRequestByTypeResult) {
      Intrinsics.checkNotNullParameter(mRefillRequestByTypeResult, "<set-?>");
      this.mRefillRequestByTypeResult = mRefillRequestByTypeResult;
   }

   public final void setMRejectReasonLookupResultModel(MutableLiveData mRejectReasonLookupResultModel) {
      Intrinsics.checkNotNullParameter(mRejectReasonLookupResultModel, "<set-?>");
      this.mRejectReasonLookupResultModel = mRejectReasonLookupResultModel;
   }

   public final void setMRejectRefillRequestResultModel(MutableLiveData mRejectRefillRequestResultModel) {
      Intrinsics.checkNotNullParameter(mRejectRefillRequestResultModel, "<set-?>");
      this.mRejectRefillRequestResultModel = mRejectRefillRequestResultModel;
   }

   /**
    * Replacing the state holder also cuts off observers of the object getStateLiveData returned
    * earlier.
    */
   public final void setState(MutableLiveData state) {
      Intrinsics.checkNotNullParameter(state, "<set-?>");
      this.state = state;
   }

   /**
    * postValue can be called from any thread, and observers get the value later on the main
    * thread. When several states are posted before that, only the last is delivered. For example,
    * a fast LOADING followed by DONE may show only DONE.
    */
   public final void updateState(State state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.state.postValue(state);
   }

   /**
    * Error consumer for the accept request. It posts ERROR, then publishes the Throwable. super(1)
    * gives the lambda an arity of one argument.
    */
   public final class AcceptRefillError extends Lambda implements Function1 {
      public AcceptRefillError() {
         super(1);
      }

      /**
       * The Function1 interface passes Object, so this casts to Throwable, calls the typed
       * overload and returns Unit.
       */
      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleAcceptRefillError(error);
      }
   }

   /**
    * Runs on subscribe with the Disposable, which it ignores. Its only job is to re-post LOADING.
    */
   public final class AcceptRefillLoading extends Lambda implements Function1 {
      public AcceptRefillLoading() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Disposable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Disposable disposable) {
         RefillViewModel.this.updateState(State.LOADING);
      }
   }

   /**
    * Posts DONE, then publishes. The publish uses setValue and DONE uses postValue, so observers
    * of the result holder run before state observers see DONE.
    */
   public final class AcceptRefillSuccess extends Lambda implements Function1 {
      public AcceptRefillSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((AccpetRefillRequestResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(AccpetRefillRequestResultModel response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         // Throws if the response is null before it reaches the holder.
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleAcceptRefillResponse(response);
      }
   }

   /**
    * Association error consumer: posts ERROR, then publishes to mThrowable.
    */
   public final class AssociateRefillPatientError extends Lambda implements Function1 {
      public AssociateRefillPatientError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleAssociateRefillPatientError(error);
      }
   }

   /**
    * Re-posts LOADING when the association request is subscribed.
    */
   public final class AssociateRefillPatientLoading extends Lambda implements Function1 {
      public AssociateRefillPatientLoading() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Disposable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Disposable disposable) {
         RefillViewModel.this.updateState(State.LOADING);
      }
   }

   /**
    * Association success consumer: posts DONE, then publishes the result with setValue.
    */
   public final class AssociateRefillPatientSuccess extends Lambda implements Function1 {
      public AssociateRefillPatientSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((AssociateRefillPatientResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(AssociateRefillPatientResultModel response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleAssociateRefillPatientResponse(response);
      }
   }

   /**
    * Any medication failure stops the chain here, so diagnoses and allergies are never requested.
    */
   public final class CurrentMedicationError extends Lambda implements Function1 {
      public CurrentMedicationError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleCurrentMedicationError(error);
      }
   }

   // On success, chains into the patient diagnoses request
   public final class CurrentMedicationSuccess extends Lambda implements Function1 {
      /**
       * The next request's inputs, copied from getCurrentMedication at subscribe time.
       */
      private final String authToken;
      private final String baseUrl;
      private final PatientDiagnosesBody patientDiagnosesBody;

      CurrentMedicationSuccess(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
         super(1);
         this.baseUrl = baseUrl;
         this.authToken = authToken;
         this.patientDiagnosesBody = patientDiagnosesBody;
      }

      public Object invoke(Object value) {
         this.invoke((GetCurrentMedicationResultModel)value);
         return Unit.INSTANCE;
      }

      /**
       * The medication result is published before the diagnoses request starts, and no state is
       * posted at this step.
       */
      public final void invoke(GetCurrentMedicationResultModel response) {
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleCurrentMedicationResponse(response);
         RefillViewModel.this.getPatientDiagnosesService(this.baseUrl, this.authToken, this.patientDiagnosesBody);
      }
   }

   /**
    * Shares handleRefillRequestByTypeError with the by-type request, so follow-up failures go to
    * mThrowable the same way.
    */
   public final class FollowUpRequestsError extends Lambda implements Function1 {
      public FollowUpRequestsError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleRefillRequestByTypeError(error);
      }
   }

   /**
    * Follow-up success consumer: posts DONE, then publishes an Event-wrapped result.
    */
   public final class FollowUpRequestsSuccess extends Lambda implements Function1 {
      public FollowUpRequestsSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((GetRefillRequestByTypeResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(GetRefillRequestByTypeResultModel response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleFollowUpRequests(response);
      }
   }

   /**
    * Interaction failures post the shared ERROR state but write to their own error holder.
    */
   public final class InteractionObjectError extends Lambda implements Function1 {
      public InteractionObjectError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleInteractionObjectError(error);
      }
   }

   /**
    * Posts no state on success, unlike most success handlers, so the state stays where it was.
    */
   public final class InteractionObjectSuccess extends Lambda implements Function1 {
      public InteractionObjectSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((GetInteractionObjectResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(GetInteractionObjectResultModel response) {
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleInteractionObjectResponse(response);
      }
   }

   /**
    * Override-comments error consumer: posts ERROR, then publishes to mThrowable.
    */
   public final class OverrideCommentsListError extends Lambda implements Function1 {
      public OverrideCommentsListError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleOverrideCommentsListError(error);
      }
   }

   /**
    * Re-posts LOADING when the override-comments request is subscribed.
    */
   public final class OverrideCommentsListLoading extends Lambda implements Function1 {
      public OverrideCommentsListLoading() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Disposable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Disposable disposable) {
         RefillViewModel.this.updateState(State.LOADING);
      }
   }

   /**
    * Posts DONE, then filters and publishes the comment list.
    */
   public final class OverrideCommentsListSuccess extends Lambda implements Function1 {
      public OverrideCommentsListSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((OverrideCommentsListResult)value);
         return Unit.INSTANCE;
      }

      public final void invoke(OverrideCommentsListResult response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleOverrideCommentsListResponse(response);
      }
   }

   /**
    * Allergy error consumer: posts ERROR and publishes to mThrowable at the end of the chain.
    */
   public final class PatientAllergyListError extends Lambda implements Function1 {
      public PatientAllergyListError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handlePatientAllergyListError(error);
      }
   }

   public final class PatientAllergyListSuccess extends Lambda implements Function1 {
      public PatientAllergyListSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((AllergyListResponse)value);
         return Unit.INSTANCE;
      }

      /**
       * Unwraps the inner result and publishes it. It posts no state and has no null check on the
       * response, so a success leaves the state unchanged.
       */
      public final void invoke(AllergyListResponse response) {
         RefillViewModel.this.handlePatientAllergyListResponse(response.getGetPatientAllergyListv1Result());
      }
   }

   /**
    * Diagnoses error consumer: posts ERROR, and the allergy step never starts.
    */
   public final class PatientDiagnosesError extends Lambda implements Function1 {
      public PatientDiagnosesError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handlePatientDiagnosesError(error);
      }
   }

   // On success, chains into the patient allergy list request
   public final class PatientDiagnosesSuccess extends Lambda implements Function1 {
      /**
       * Inputs for the allergy request, carried over unchanged from the medication step.
       */
      private final String authToken;
      private final String baseUrl;
      private final PatientDiagnosesBody patientDiagnosesBody;

      PatientDiagnosesSuccess(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
         super(1);
         this.baseUrl = baseUrl;
         this.authToken = authToken;
         this.patientDiagnosesBody = patientDiagnosesBody;
      }

      public Object invoke(Object value) {
         this.invoke((PatientDiagnosesResultModel)value);
         return Unit.INSTANCE;
      }

      /**
       * Publishes the diagnoses, then starts the allergy request with the baseUrl, token and body
       * that came from getCurrentMedication.
       */
      public final void invoke(PatientDiagnosesResultModel response) {
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handlePatientDiagnosesResponse(response);
         RefillViewModel.this.getPatientAllergyList(this.baseUrl, this.authToken, this.patientDiagnosesBody);
      }
   }

   /**
    * By-type error consumer: posts ERROR, then publishes to mThrowable.
    */
   public final class RefillRequestByTypeError extends Lambda implements Function1 {
      public RefillRequestByTypeError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleRefillRequestByTypeError(error);
      }
   }

   /**
    * By-type success consumer: posts DONE, then publishes an Event-wrapped result.
    */
   public final class RefillRequestByTypeSuccess extends Lambda implements Function1 {
      public RefillRequestByTypeSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((GetRefillRequestByTypeResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(GetRefillRequestByTypeResultModel response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleRefillRequestByTypeResponse(response);
      }
   }

   /**
    * Reason-lookup error consumer: posts ERROR, then publishes to mThrowable.
    */
   public final class RejectReasonLookupError extends Lambda implements Function1 {
      public RejectReasonLookupError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleRejectReasonLookupError(error);
      }
   }

   /**
    * Re-posts LOADING when the reason lookup is subscribed.
    */
   public final class RejectReasonLookupLoading extends Lambda implements Function1 {
      public RejectReasonLookupLoading() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Disposable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Disposable disposable) {
         RefillViewModel.this.updateState(State.LOADING);
      }
   }

   /**
    * Reason-lookup success consumer: posts DONE, then publishes the reasons.
    */
   public final class RejectReasonLookupSuccess extends Lambda implements Function1 {
      public RejectReasonLookupSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((RejectReasonLookupResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(RejectReasonLookupResultModel response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleRejectReasonLookupResponse(response);
      }
   }

   /**
    * Reject error consumer: posts ERROR, then publishes to mThrowable.
    */
   public final class RejectRefillError extends Lambda implements Function1 {
      public RejectRefillError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleRejectRefillError(error);
      }
   }

   /**
    * Re-posts LOADING when the reject request is subscribed.
    */
   public final class RejectRefillLoading extends Lambda implements Function1 {
      public RejectRefillLoading() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Disposable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Disposable disposable) {
         RefillViewModel.this.updateState(State.LOADING);
      }
   }

   /**
    * Reject success consumer: posts DONE, then publishes the reject result.
    */
   public final class RejectRefillSuccess extends Lambda implements Function1 {
      public RejectRefillSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((RejectRefillRequestResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(RejectRefillRequestResultModel response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleRejectRefillResponse(response);
      }
   }

   /**
    * User-rights error consumer: posts ERROR, then publishes to mThrowable.
    */
   public final class UserRightsError extends Lambda implements Function1 {
      public UserRightsError() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((Throwable)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable error) {
         RefillViewModel.this.updateState(State.ERROR);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         model.handleUserRightsError(error);
      }
   }

   /**
    * User-rights success consumer: posts DONE, then publishes the rights result with setValue.
    */
   public final class UserRightsSuccess extends Lambda implements Function1 {
      public UserRightsSuccess() {
         super(1);
      }

      public Object invoke(Object value) {
         this.invoke((GetUserRightsResultModel)value);
         return Unit.INSTANCE;
      }

      public final void invoke(GetUserRightsResultModel response) {
         RefillViewModel.this.updateState(State.DONE);
         RefillViewModel model = RefillViewModel.this;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         model.handleUserRightsResponse(response);
      }
   }
}
