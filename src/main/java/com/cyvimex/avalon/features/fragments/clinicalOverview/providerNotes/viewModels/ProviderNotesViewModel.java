/*
 * Runs the provider-notes network requests and hands each outcome to LiveData that views observe.
 * Each public entry method makes sure its result LiveData exists, then calls a private request
 * method. That method builds the full URL from baseUrl plus a path, subscribes on the io
 * scheduler, delivers on the main thread, and keeps the subscription in compositeDisposable until
 * onCleared. On success it posts State.DONE to state and sets the matching result LiveData; on
 * failure it posts State.ERROR and sets the shared mThrowable. Only addPatientCase and the
 * note-reasons request also post State.LOADING.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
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
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDRequest;
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDResponse;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Each request runs at most once per call; nothing here caches results or retries, so calling an
 * entry method twice sends two requests and the later response overwrites the earlier value.
 */
public final class ProviderNotesViewModel extends BaseViewModel {
   /**
    * Produces the Single for every request; each call receives a full URL, the auth token and a
    * request body.
    */
   private final ApiInterface apiInterface;
   /**
    * Holds every request subscription so that onCleared can dispose whatever is still in flight.
    */
   private final CompositeDisposable compositeDisposable;
   /**
    * Unlike the other result holders, this one carries values wrapped in Event.
    */
   private MutableLiveData mAddPatientCaseResult;
   private MutableLiveData mGetAllDeliverStatementResult;
   private MutableLiveData mGetERXProviderListResult;
   private MutableLiveData mGetProviderByUSerId;
   private MutableLiveData mGetProviderCasesResult;
   private MutableLiveData mNoteTimeZoneResponse;
   /**
    * The constructor does not create this LiveData, so it stays null until getProviderNoteReasons
    * runs or setMProviderReasonsResult supplies one.
    */
   private MutableLiveData mProviderReasonsResult;
   /**
    * One error sink is shared by all seven requests, so an observer cannot tell from this LiveData
    * alone which request failed.
    */
   private MutableLiveData mThrowable;
   /**
    * Only updateState writes to it, and it does so through postValue.
    */
   private MutableLiveData state;

   /**
    * Creates every result LiveData except mProviderReasonsResult, so getters other than
    * getMProviderReasonsResult return non-null objects until a setter replaces them.
    */
   public ProviderNotesViewModel(ApiInterface apiInterface) {
      super();
      this.apiInterface = apiInterface;
      this.compositeDisposable = new CompositeDisposable();
      this.mGetProviderCasesResult = new MutableLiveData();
      this.mGetAllDeliverStatementResult = new MutableLiveData();
      this.mGetERXProviderListResult = new MutableLiveData();
      this.mGetProviderByUSerId = new MutableLiveData();
      this.mNoteTimeZoneResponse = new MutableLiveData();
      this.mAddPatientCaseResult = new MutableLiveData();
      this.state = new MutableLiveData();
      this.mThrowable = new MutableLiveData();
   }

   /**
    * Flow: post LOADING, build the request, attach the callbacks, subscribe, then track the
    * Disposable. The response reaches handlePatientCaseResponse, and an error reaches
    * handlePatientCaseError.
    */
   private final void addPatientCase(String baseUrl, String authToken, CaseEntity caseEntity) {
      // LOADING is posted here and again when the request is subscribed. Because postValue
      // coalesces values posted before the main thread runs, observers may see just one LOADING.
      this.updateState(State.LOADING);
      CompositeDisposable compositeDisposable = this.compositeDisposable;
      // The URL is plain concatenation, so baseUrl must not end with a slash. For example, baseUrl
      // "B" gives "B/Notes/ProviderNotesManagement.svc/AddPatientCase". subscribeOn(io) runs the
      // call off the main thread, and observeOn(mainThread) delivers the result where the
      // handlers' setValue calls are allowed.
      Single request = this.apiInterface.addPatientCase(baseUrl + "/Notes/ProviderNotesManagement.svc/AddPatientCase", authToken, caseEntity)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

      // Reports LOADING at the moment of subscription, before any network work starts.
      final class OnSubscribe extends Lambda implements Function1 {
         OnSubscribe() {
            super(1);
         }

         public final void invoke(Disposable disposable) {
            ProviderNotesViewModel.this.updateState(State.LOADING);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Disposable) o);
            return Unit.INSTANCE;
         }
      }
      OnSubscribe onSubscribe = new OnSubscribe();
      Action emptyAction = Functions.EMPTY_ACTION;
      // Runs the subscribe callback.
      Single lifecycle = request.doOnSubscribe(value -> onSubscribe.invoke(value));
      Single observable = lifecycle;

      // Posts DONE and then sets the result. postValue is delivered later on the main thread while
      // setValue is immediate, so result observers run before state observers see DONE.
      final class OnResponse extends Lambda implements Function1 {
         OnResponse() {
            super(1);
         }

         public final void invoke(AddPatientCaseResult result) {
            ProviderNotesViewModel.this.updateState(State.DONE);
            ProviderNotesViewModel.this.handlePatientCaseResponse(result);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((AddPatientCaseResult) o);
            return Unit.INSTANCE;
         }
      }
      OnResponse onResponse = new OnResponse();

      // Posts ERROR, then puts the throwable on mThrowable for error observers.
      final class OnError extends Lambda implements Function1 {
         OnError() {
            super(1);
         }

         public final void invoke(Throwable throwable) {
            ProviderNotesViewModel.this.updateState(State.ERROR);
            ProviderNotesViewModel.this.handlePatientCaseError(throwable);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      OnError onError = new OnError();
      // Both success and error callbacks are given, so a failed request lands in OnError instead
      // of reaching RxJava's global error handler.
      Disposable observer = observable.subscribe(value -> onResponse.invoke(value), error -> onError.invoke(error));
      // Tracking the Disposable lets onCleared cancel the request, so no callback touches LiveData
      // after the view model is cleared.
      compositeDisposable.add(observer);
   }

   /**
    * Unlike addPatientCase, this request posts no LOADING state, so state observers see only DONE
    * or ERROR from it.
    */
   private final void getAllDeliverStatement(String baseUrl, String authToken, LoggedInUserWithPatientID loggedInUserWithPatientID) {
      CompositeDisposable compositeDisposable = this.compositeDisposable;
      // The path is appended to baseUrl, which must not end with a slash.
      Single request = this.apiInterface.getAllDeliverStatement(baseUrl + "/Notes/ProviderNotesManagement.svc/GetAllDeliverStatement", authToken, loggedInUserWithPatientID)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // The shared no-op instance stands where addPatientCase uses its LOADING callback.
      AllDeliverStatementNoOp onSubscribe = AllDeliverStatementNoOp.INSTANCE;
      Action emptyAction = Functions.EMPTY_ACTION;
      // Runs the subscribe callback.
      Single lifecycle = request.doOnSubscribe(value -> onSubscribe.invoke(value));
      Single observable = lifecycle;

      // DONE is posted first, but the result LiveData updates immediately, before the posted state
      // arrives.
      final class OnResponse extends Lambda implements Function1 {
         OnResponse() {
            super(1);
         }

         public final void invoke(GetAllDeliverStatementResult result) {
            ProviderNotesViewModel.this.updateState(State.DONE);
            ProviderNotesViewModel.this.handleAllDeliverStatementResponse(result);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((GetAllDeliverStatementResult) o);
            return Unit.INSTANCE;
         }
      }
      OnResponse onResponse = new OnResponse();

      // Errors go to the shared mThrowable through handleAllDeliverStatementError.
      final class OnError extends Lambda implements Function1 {
         OnError() {
            super(1);
         }

         public final void invoke(Throwable throwable) {
            ProviderNotesViewModel.this.updateState(State.ERROR);
            ProviderNotesViewModel.this.handleAllDeliverStatementError(throwable);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      OnError onError = new OnError();
      Disposable observer = observable.subscribe(value -> onResponse.invoke(value), error -> onError.invoke(error));
      compositeDisposable.add(observer);
   }

   /**
    * Called only from getERXProviderListService, which first fills the localization settings of
    * the request body. No LOADING is posted.
    */
   private final void getERXProviderList(String baseUrl, String authToken, LoggedInUserWithPatientID loggedInUserWithPatientID) {
      CompositeDisposable compositeDisposable = this.compositeDisposable;
      // The path here is under the Provider service, not under Notes.
      Single request = this.apiInterface.getERXProviderList(baseUrl + "/Provider/ProviderManagement.svc/GetERXProviderList", authToken, loggedInUserWithPatientID)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      ErxProviderListNoOp onSubscribe = ErxProviderListNoOp.INSTANCE;
      Action emptyAction = Functions.EMPTY_ACTION;
      // Runs the subscribe callback.
      Single lifecycle = request.doOnSubscribe(value -> onSubscribe.invoke(value));
      Single observable = lifecycle;

      // The response is also handed to ClinicaloverviewSingleton by the handler, so it outlives
      // this view model.
      final class OnResponse extends Lambda implements Function1 {
         OnResponse() {
            super(1);
         }

         public final void invoke(GetERXProviderListResult result) {
            ProviderNotesViewModel.this.updateState(State.DONE);
            ProviderNotesViewModel.this.handleERXProviderListResponse(result);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((GetERXProviderListResult) o);
            return Unit.INSTANCE;
         }
      }
      OnResponse onResponse = new OnResponse();

      // ERROR is posted, then the throwable is set on mThrowable.
      final class OnError extends Lambda implements Function1 {
         OnError() {
            super(1);
         }

         public final void invoke(Throwable throwable) {
            ProviderNotesViewModel.this.updateState(State.ERROR);
            ProviderNotesViewModel.this.handleERXProviderListError(throwable);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      OnError onError = new OnError();
      Disposable observer = observable.subscribe(value -> onResponse.invoke(value), error -> onError.invoke(error));
      compositeDisposable.add(observer);
   }

   /**
    * Requests the localized note time. No LOADING is posted, and success fills
    * mNoteTimeZoneResponse.
    */
   private final void getNoteTimeZone(String baseUrl, String authToken, NoteTimeRequest noteTimeRequest) {
      CompositeDisposable compositeDisposable = this.compositeDisposable;
      Single request = this.apiInterface.getNoteTimeZoneRequest(baseUrl + "/Notes/ProviderNotesManagement.svc/GetLocalizedNoteTime", authToken, noteTimeRequest)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      NoteTimeZoneNoOp onSubscribe = NoteTimeZoneNoOp.INSTANCE;
      Action emptyAction = Functions.EMPTY_ACTION;
      // Runs the subscribe callback.
      Single lifecycle = request.doOnSubscribe(value -> onSubscribe.invoke(value));
      Single observable = lifecycle;

      final class OnResponse extends Lambda implements Function1 {
         OnResponse() {
            super(1);
         }

         public final void invoke(NoteTimeResponse response) {
            ProviderNotesViewModel.this.updateState(State.DONE);
            // The handleResponse overload is picked by the static type NoteTimeResponse.
            ProviderNotesViewModel.this.handleResponse(response);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((NoteTimeResponse) o);
            return Unit.INSTANCE;
         }
      }
      OnResponse onResponse = new OnResponse();

      final class OnError extends Lambda implements Function1 {
         OnError() {
            super(1);
         }

         /**
          * The error goes through handleERXProviderListError, which, like every error handler
          * here, only sets mThrowable.
          */
         public final void invoke(Throwable throwable) {
            ProviderNotesViewModel.this.updateState(State.ERROR);
            ProviderNotesViewModel.this.handleERXProviderListError(throwable);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      OnError onError = new OnError();
      Disposable observer = observable.subscribe(value -> onResponse.invoke(value), error -> onError.invoke(error));
      compositeDisposable.add(observer);
   }

   /**
    * Looks up a provider by user id under the Provider service path. Success fills
    * mGetProviderByUSerId, and no LOADING is posted.
    */
   private final void getProviderByUserID(String baseUrl, String authToken, ProviderByUserIDRequest providerByUserIDRequest) {
      CompositeDisposable compositeDisposable = this.compositeDisposable;
      Single request = this.apiInterface.getProviderByUserID(baseUrl + "/Provider/ProviderManagement.svc/GetProviderByUserId", authToken, providerByUserIDRequest)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      ProviderByUserIdNoOp onSubscribe = ProviderByUserIdNoOp.INSTANCE;
      Action emptyAction = Functions.EMPTY_ACTION;
      // Runs the subscribe callback.
      Single lifecycle = request.doOnSubscribe(value -> onSubscribe.invoke(value));
      Single observable = lifecycle;

      final class OnResponse extends Lambda implements Function1 {
         OnResponse() {
            super(1);
         }

         public final void invoke(ProviderByUserIDResponse response) {
            ProviderNotesViewModel.this.updateState(State.DONE);
            // Resolves to the ProviderByUserIDResponse overload of handleResponse.
            ProviderNotesViewModel.this.handleResponse(response);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((ProviderByUserIDResponse) o);
            return Unit.INSTANCE;
         }
      }
      OnResponse onResponse = new OnResponse();

      final class OnError extends Lambda implements Function1 {
         OnError() {
            super(1);
         }

         /**
          * The error goes to mThrowable through handleERXProviderListError, in the same way as
          * every other error here.
          */
         public final void invoke(Throwable throwable) {
            ProviderNotesViewModel.this.updateState(State.ERROR);
            ProviderNotesViewModel.this.handleERXProviderListError(throwable);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      OnError onError = new OnError();
      Disposable observer = observable.subscribe(value -> onResponse.invoke(value), error -> onError.invoke(error));
      compositeDisposable.add(observer);
   }

   /**
    * Loads provider cases. Success fills mGetProviderCasesResult, and no LOADING is posted.
    */
   private final void getProviderCases(String baseUrl, String authToken, NotesInputParam notesInputParam) {
      CompositeDisposable compositeDisposable = this.compositeDisposable;
      Single request = this.apiInterface.getProviderCasesResult(baseUrl + "/Notes/ProviderNotesManagement.svc/GetProviderCases", authToken, notesInputParam)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      ProviderCasesNoOp onSubscribe = ProviderCasesNoOp.INSTANCE;
      Action emptyAction = Functions.EMPTY_ACTION;
      // Runs the subscribe callback.
      Single lifecycle = request.doOnSubscribe(value -> onSubscribe.invoke(value));
      Single observable = lifecycle;

      final class OnResponse extends Lambda implements Function1 {
         OnResponse() {
            super(1);
         }

         public final void invoke(GetProviderCasesResult result) {
            ProviderNotesViewModel.this.updateState(State.DONE);
            ProviderNotesViewModel.this.handleProviderCasesResponse(result);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((GetProviderCasesResult) o);
            return Unit.INSTANCE;
         }
      }
      OnResponse onResponse = new OnResponse();

      final class OnError extends Lambda implements Function1 {
         OnError() {
            super(1);
         }

         /**
          * Posts ERROR, then sets the throwable on mThrowable.
          */
         public final void invoke(Throwable throwable) {
            ProviderNotesViewModel.this.updateState(State.ERROR);
            ProviderNotesViewModel.this.handleProviderCasesError(throwable);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      OnError onError = new OnError();
      Disposable observer = observable.subscribe(value -> onResponse.invoke(value), error -> onError.invoke(error));
      compositeDisposable.add(observer);
   }

   /**
    * Unlike the other requests, the caller supplies the path. For example, baseUrl "B" and
    * apiEndPoint "/P" give "B/P", so exactly one of them should supply the joining slash.
    */
   private final void getProviderNoteReasonsService(String baseUrl, String authToken, String apiEndPoint, ProviderReasonRequest appointmentReasonsBody) {
      CompositeDisposable compositeDisposable = this.compositeDisposable;
      Single request = this.apiInterface.getProviderNoteReasonsService(baseUrl + apiEndPoint, authToken, appointmentReasonsBody)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

      // This request posts LOADING on subscribe, as addPatientCase does.
      final class OnSubscribe extends Lambda implements Function1 {
         OnSubscribe() {
            super(1);
         }

         public final void invoke(Disposable disposable) {
            ProviderNotesViewModel.this.updateState(State.LOADING);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Disposable) o);
            return Unit.INSTANCE;
         }
      }
      OnSubscribe onSubscribe = new OnSubscribe();
      Action emptyAction = Functions.EMPTY_ACTION;
      // Runs the subscribe callback.
      Single lifecycle = request.doOnSubscribe(value -> onSubscribe.invoke(value));
      Single observable = lifecycle;

      final class OnResponse extends Lambda implements Function1 {
         OnResponse() {
            super(1);
         }

         /**
          * Fills mProviderReasonsResult, which getProviderNoteReasons created before the request
          * started.
          */
         public final void invoke(ProviderNoteReasonResponse response) {
            ProviderNotesViewModel.this.updateState(State.DONE);
            ProviderNotesViewModel.this.handleProviderNoteReasonsResponse(response);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((ProviderNoteReasonResponse) o);
            return Unit.INSTANCE;
         }
      }
      OnResponse onResponse = new OnResponse();

      final class OnError extends Lambda implements Function1 {
         OnError() {
            super(1);
         }

         /**
          * The error lands on mThrowable through handleProviderCasesError.
          */
         public final void invoke(Throwable throwable) {
            ProviderNotesViewModel.this.updateState(State.ERROR);
            ProviderNotesViewModel.this.handleProviderCasesError(throwable);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      OnError onError = new OnError();
      Disposable observer = observable.subscribe(value -> onResponse.invoke(value), error -> onError.invoke(error));
      compositeDisposable.add(observer);
   }

   /**
    * The null check covers a caller that cleared the field with setMThrowable(null); the error is
    * then dropped. The toString result is not used.
    */
   private final void handleAllDeliverStatementError(Throwable throwable) {
      throwable.toString();
      MutableLiveData mThrowable = this.mThrowable;
      if (mThrowable != null) {
         mThrowable.setValue(throwable);
      }
   }

   /**
    * Must run on the main thread, which observeOn(mainThread) guarantees, because setValue throws
    * elsewhere.
    */
   private final void handleAllDeliverStatementResponse(GetAllDeliverStatementResult result) {
      this.mGetAllDeliverStatementResult.setValue(result);
   }

   /**
    * Shared by the eRx list, note time and provider-by-user-id requests, so their errors are
    * indistinguishable on mThrowable.
    */
   private final void handleERXProviderListError(Throwable throwable) {
      throwable.toString();
      MutableLiveData mThrowable = this.mThrowable;
      if (mThrowable != null) {
         mThrowable.setValue(throwable);
      }
   }

   /**
    * The result goes both to the LiveData and to ClinicaloverviewSingleton, a process-wide holder
    * outside this view model's lifecycle.
    */
   private final void handleERXProviderListResponse(GetERXProviderListResult result) {
      this.mGetERXProviderListResult.setValue(result);
      ClinicaloverviewSingleton.INSTANCE.setErxProvider(result);
   }

   private final void handlePatientCaseError(Throwable throwable) {
      throwable.toString();
      MutableLiveData mThrowable = this.mThrowable;
      if (mThrowable != null) {
         mThrowable.setValue(throwable);
      }
   }

   /**
    * The result is wrapped in a new Event on each response; observers receive the wrapper, not the
    * bare result.
    */
   private final void handlePatientCaseResponse(AddPatientCaseResult result) {
      this.mAddPatientCaseResult.setValue(new Event<>(result));
   }

   private final void handleProviderCasesError(Throwable throwable) {
      throwable.toString();
      MutableLiveData mThrowable = this.mThrowable;
      if (mThrowable != null) {
         mThrowable.setValue(throwable);
      }
   }

   /**
    * A null field, possible only through setMGetProviderCasesResult(null) after the call started,
    * silently drops the result.
    */
   private final void handleProviderCasesResponse(GetProviderCasesResult result) {
      MutableLiveData mGetProviderCasesResult = this.mGetProviderCasesResult;
      if (mGetProviderCasesResult != null) {
         mGetProviderCasesResult.setValue(result);
      }
   }

   /**
    * Same null guard as the cases handler: the result is dropped if the field was set to null
    * after the request began.
    */
   private final void handleProviderNoteReasonsResponse(ProviderNoteReasonResponse response) {
      MutableLiveData mProviderReasonsResult = this.mProviderReasonsResult;
      if (mProviderReasonsResult != null) {
         mProviderReasonsResult.setValue(response);
      }
   }

   /**
    * No null check here, so the field must not be nulled between the call and the response.
    */
   private final void handleResponse(ProviderByUserIDResponse response) {
      this.mGetProviderByUSerId.setValue(response);
   }

   /**
    * Like its ProviderByUserIDResponse overload, this assumes the field is still non-null when the
    * response arrives.
    */
   private final void handleResponse(NoteTimeResponse response) {
      this.mNoteTimeZoneResponse.setValue(response);
   }

   /**
    * Each public entry method recreates its result LiveData if a setter left it null, then starts
    * the request. Observers attached to an older LiveData object never see this result.
    */
   public final void addPatientCaseService(String baseUrl, String authToken, CaseEntity caseEntity) {
      if (this.mAddPatientCaseResult == null) {
         this.mAddPatientCaseResult = new MutableLiveData();
      }

      this.addPatientCase(baseUrl, authToken, caseEntity);
   }

   public final void getAllDeliverStatementService(String baseUrl, String authToken, LoggedInUserWithPatientID loggedInUserWithPatientID) {
      if (this.mGetAllDeliverStatementResult == null) {
         this.mGetAllDeliverStatementResult = new MutableLiveData();
      }

      this.getAllDeliverStatement(baseUrl, authToken, loggedInUserWithPatientID);
   }

   public final void getERXProviderListService(String baseUrl, String authToken, LoggedInUserWithPatientID loggedInUserWithPatientID) {
      if (this.mGetERXProviderListResult == null) {
         this.mGetERXProviderListResult = new MutableLiveData();
      }

      // The caller's request object is changed in place: its localization settings are overwritten
      // with the current user locale before sending.
      UserSettingsUtils userSettingsUtils = new UserSettingsUtils();
      loggedInUserWithPatientID.setLocalizationSettings(userSettingsUtils.getUserLocaleSettings());
      this.getERXProviderList(baseUrl, authToken, loggedInUserWithPatientID);
   }

   /**
    * Returns the same object as getMThrowable, typed as read-only LiveData, and creates it first
    * if it was null.
    */
   public final LiveData<Throwable> getErrorService() {
      if (this.mThrowable == null) {
         this.mThrowable = new MutableLiveData();
      }

      MutableLiveData mThrowable = this.mThrowable;
      return mThrowable;
   }

   public final void getLocalizedTimeZone(String baseUrl, String authToken, NoteTimeRequest noteTimeRequest) {
      if (this.mNoteTimeZoneResponse == null) {
         this.mNoteTimeZoneResponse = new MutableLiveData();
      }

      this.getNoteTimeZone(baseUrl, authToken, noteTimeRequest);
   }

   /**
    * The getters expose the MutableLiveData itself, so anything holding it can also write values.
    */
   public final MutableLiveData<Event<AddPatientCaseResult>> getMAddPatientCaseResult() {
      return this.mAddPatientCaseResult;
   }

   public final MutableLiveData<GetAllDeliverStatementResult> getMGetAllDeliverStatementResult() {
      return this.mGetAllDeliverStatementResult;
   }

   public final MutableLiveData<GetERXProviderListResult> getMGetERXProviderListResult() {
      return this.mGetERXProviderListResult;
   }

   public final MutableLiveData<ProviderByUserIDResponse> getMGetProviderByUSerId() {
      return this.mGetProviderByUSerId;
   }

   public final MutableLiveData<GetProviderCasesResult> getMGetProviderCasesResult() {
      return this.mGetProviderCasesResult;
   }

   public final MutableLiveData<NoteTimeResponse> getMNoteTimeZoneResponse() {
      return this.mNoteTimeZoneResponse;
   }

   /**
    * Returns null until getProviderNoteReasons has run at least once, unless a setter supplied a
    * value.
    */
   public final MutableLiveData<ProviderNoteReasonResponse> getMProviderReasonsResult() {
      return this.mProviderReasonsResult;
   }

   public final MutableLiveData<Throwable> getMThrowable() {
      return this.mThrowable;
   }

   public final void getProviderByIDListService(String baseUrl, String authToken, ProviderByUserIDRequest loggedInUserWithPatientID) {
      if (this.mGetProviderByUSerId == null) {
         this.mGetProviderByUSerId = new MutableLiveData();
      }

      this.getProviderByUserID(baseUrl, authToken, loggedInUserWithPatientID);
   }

   public final void getProviderCasesService(String baseUrl, String authToken, NotesInputParam notesInputParam) {
      if (this.mGetProviderCasesResult == null) {
         this.mGetProviderCasesResult = new MutableLiveData();
      }

      this.getProviderCases(baseUrl, authToken, notesInputParam);
   }

   public final void getProviderNoteReasons(String baseUrl, String authToken, String apiEndPoint, ProviderReasonRequest appointmentReasonsBody) {
      if (this.mProviderReasonsResult == null) {
         this.mProviderReasonsResult = new MutableLiveData();
      }

      this.getProviderNoteReasonsService(baseUrl, authToken, apiEndPoint, appointmentReasonsBody);
   }

   /**
    * Returns the same object as getStateAsLiveData; only the declared type differs.
    */
   public final MutableLiveData<State> getState() {
      return this.state;
   }

   public final LiveData<State> getStateAsLiveData() {
      return this.state;
   }

   /**
    * clear disposes every tracked request but leaves compositeDisposable usable, unlike dispose,
    * which would make later adds be disposed at once.
    */
   @Override
   public void onCleared() {
      this.compositeDisposable.clear();
      super.onCleared();
   }

   /**
    * Replacing a LiveData after observers attach leaves those observers on the old object, so they
    * miss all later results.
    */
   public final void setMAddPatientCaseResult(MutableLiveData mAddPatientCaseResult) {
      this.mAddPatientCaseResult = mAddPatientCaseResult;
   }

   public final void setMGetAllDeliverStatementResult(MutableLiveData mGetAllDeliverStatementResult) {
      this.mGetAllDeliverStatementResult = mGetAllDeliverStatementResult;
   }

   public final void setMGetERXProviderListResult(MutableLiveData mGetERXProviderListResult) {
      this.mGetERXProviderListResult = mGetERXProviderListResult;
   }

   public final void setMGetProviderByUSerId(MutableLiveData mGetProviderByUSerId) {
      this.mGetProviderByUSerId = mGetProviderByUSerId;
   }

   public final void setMGetProviderCasesResult(MutableLiveData mGetProviderCasesResult) {
      this.mGetProviderCasesResult = mGetProviderCasesResult;
   }

   public final void setMNoteTimeZoneResponse(MutableLiveData mNoteTimeZoneResponse) {
      this.mNoteTimeZoneResponse = mNoteTimeZoneResponse;
   }

   public final void setMProviderReasonsResult(MutableLiveData mProviderReasonsResult) {
      this.mProviderReasonsResult = mProviderReasonsResult;
   }

   public final void setMThrowable(MutableLiveData mThrowable) {
      this.mThrowable = mThrowable;
   }

   /**
    * Passing null makes the next updateState throw a NullPointerException, because updateState
    * dereferences state without a check.
    */
   public final void setState(MutableLiveData state) {
      this.state = state;
   }

   /**
    * postValue works from any thread but delivers later on the main thread. When several values
    * are posted before it runs, only the last reaches observers; for example, LOADING then DONE
    * posted back to back may show just DONE.
    */
   public final void updateState(State state) {
      this.state.postValue(state);
   }
}
