/*
 * Backs the add/edit appointment screen. Each public call builds a full URL by joining baseUrl
 * with a scheduler or provider path and runs the request through ApiInterface as an RxJava Single.
 * The network call runs on the io scheduler and results arrive on the main thread. Most requests
 * post LOADING to the shared state when subscribed, then DONE or ERROR. A handle method passes
 * each response to its own live data, and failures go to the throwable live data. Every
 * subscription is held in one CompositeDisposable, which onCleared clears. Three live data start
 * null and are only created by their public trigger or getter, so results that arrive before then
 * are dropped.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointment;
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult;
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel;
import com.cyvimex.avalon.core.models.appointments.addAppointment.ChangeAppointmentStatusResult;
import com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse.LinkedProvidersResponse;
import com.cyvimex.avalon.core.models.appointments.patientBalance.GetPatientBalanceResult;
import com.cyvimex.avalon.core.models.appointments.reasons.AddReasonResult;
import com.cyvimex.avalon.core.models.appointments.reasons.AppointmentReasonsResult;
import com.cyvimex.avalon.core.models.appointments.reasons.GetSchedulerAppointmentReasonsResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddCancelApptReason;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddReasonsBody;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AppointmentReasonsBody;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientBalanceModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.AddAppointmentCancelModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.CancelAppointmentReasonList;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request.ProviderReasonRequest;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsBody;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResult;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResultModel;
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.Iterator;

import unnamed.AppointmentResultCallback;

public final class AddAppointmentViewModel extends BaseViewModel {
   /**
    * Source of every Single used here; each service method passes it the full URL, the auth token
    * and a request body.
    */
   private final ApiInterface apiInterface;
   /**
    * Holds every active request subscription so onCleared can cancel them together; clear()
    * disposes them but leaves the container usable for later adds.
    */
   private final CompositeDisposable compositeDisposable;
   /**
    * Created in the constructor; handleAddCancelApptReasonResponse writes to it without a null
    * check, so it must stay non-null.
    */
   private MutableLiveData mAddAppointmentCancelModel;
   /**
    * Created in the constructor, and again by addEditAppointment if a setter left it null; the
    * handler skips publishing while it is null.
    */
   private MutableLiveData mAddEditAppointmentResult;
   /**
    * Second LOADING/DONE/ERROR stream, written only by the add/edit and change-status requests, so
    * the screen can follow those two requests apart from the shared state.
    */
   private MutableLiveData mAddEditAppointmentState;
   /**
    * Receives add-reason responses; addNewReason re-creates it when null before sending.
    */
   private MutableLiveData mAddReasonsResult;
   /**
    * Holds cancel reasons wrapped in Event; created in the constructor and written without a null
    * check.
    */
   private MutableLiveData mCancelAppointmentReasonList;
   /**
    * Receives change-status responses; changeAppointment re-creates it when null before sending.
    */
   private MutableLiveData mChangeAppointmentStatusResult;
   /**
    * Not created in the constructor; it stays null until getPatientBalance runs, and
    * handlePatientBalanceResponse drops any response while it is null.
    */
   private MutableLiveData mGetPatientBalanceResult;
   /**
    * Holds linked providers wrapped in Event; created in the constructor and written without a
    * null check.
    */
   private MutableLiveData mLinkedProvidersResponse;
   /**
    * Null until getProviderNoteReasons first runs; provider note reason responses are dropped
    * while it is null.
    */
   private MutableLiveData mProviderReasonsResult;
   /**
    * Receives available-slot results after handleResponse has filled in their appointment shifts.
    */
   private MutableLiveData mSchedulerAvailableSlotsResultModel;
   /**
    * Null until getErrorService is first called; handleError drops every error that arrives before
    * then.
    */
   private MutableLiveData mThrowable;
   /**
    * Shared state stream. Every request except the linked-providers and appointment-reasons ones
    * writes to it. setState can swap the instance, and updateState always posts to the current
    * one.
    */
   private MutableLiveData state;

   /**
    * Creates nine of the twelve live data eagerly; mGetPatientBalanceResult,
    * mProviderReasonsResult and mThrowable stay null until their trigger methods run.
    */
   public AddAppointmentViewModel(ApiInterface apiInterface) {
      super();
      this.apiInterface = apiInterface;
      this.compositeDisposable = new CompositeDisposable();
      this.mSchedulerAvailableSlotsResultModel = new MutableLiveData();
      this.mAddEditAppointmentResult = new MutableLiveData();
      this.mChangeAppointmentStatusResult = new MutableLiveData();
      this.mAddReasonsResult = new MutableLiveData();
      this.state = new MutableLiveData();
      this.mAddEditAppointmentState = new MutableLiveData();
      this.mCancelAppointmentReasonList = new MutableLiveData();
      this.mAddAppointmentCancelModel = new MutableLiveData();
      this.mLinkedProvidersResponse = new MutableLiveData();
   }

   /**
    * Sends a new cancel reason. On success the response reaches mAddAppointmentCancelModel and
    * state becomes DONE. On failure state becomes ERROR and the throwable goes to handleError.
    */
   private final void addAppointmentCancelReasonService(String baseUrl, String authToken, AddCancelApptReason addCancelApptReason) {
      CompositeDisposable disposables = this.compositeDisposable;
      // observeOn moves the callbacks to the main thread, which the handlers' setValue calls
      // require. subscribeOn puts the network call on the io scheduler wherever it sits in the
      // chain. With baseUrl X the request goes to
      // X/Scheduler/SchedulerManagement.svc/AddAppointmentCancelReason. Building the Single sends
      // nothing; the call starts at subscribe below.
      Single request = this.apiInterface.addCancelAppointmentReason(baseUrl + "/Scheduler/SchedulerManagement.svc/AddAppointmentCancelReason", authToken, addCancelApptReason).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // Local Function1 that marks the shared state LOADING; super(1) records the Kotlin lambda
      // arity of one argument.
      final class LoadingFunction extends Lambda implements Function1 {
         LoadingFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object disposable) {
            // Casts to Disposable, so any other argument type throws ClassCastException; returns
            // Unit as Function1 requires.
            this.invoke((Disposable) disposable);
            return Unit.INSTANCE;
         }

         public final void invoke(Disposable disposable) {
            AddAppointmentViewModel.this.updateState(State.LOADING);
         }
      }

      // The method reference adapts the Kotlin function into the RxJava Consumer that
      // doOnSubscribe expects.
      Consumer onSubscribe = new LoadingFunction()::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      // doOnSubscribe fires when subscribe is called, before any response, so LOADING is posted
      // first.
      Single subscribed = request.doOnSubscribe(onSubscribe);
      // doFinally runs once the Single succeeds, fails or is disposed, after the success or error
      // consumer, and posts DONE through the static entry point.
      Single single = subscribed.doFinally(() -> onAddAppointmentCancelReasonFinally(this));
      Consumer onSuccess = new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((AddAppointmentCancelModel)response);
            return Unit.INSTANCE;
         }

         public final void invoke(AddAppointmentCancelModel response) {
            AddAppointmentViewModel viewModel = AddAppointmentViewModel.this;
            // The response is published before DONE is posted.
            viewModel.handleAddCancelApptReasonResponse(response);
            AddAppointmentViewModel.this.updateState(State.DONE);
         }
      }::invoke;
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable error) {
            // ERROR is posted before the throwable is forwarded to the error live data.
            AddAppointmentViewModel.this.updateState(State.ERROR);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing starts the request; exactly one of the two consumers receives the outcome.
      Disposable observer = single.subscribe(onSuccess, new ErrorFunction()::invoke);
      
      // Keeping the Disposable lets onCleared cancel the request if the view model is cleared
      // while it is still pending.
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of addAppointmentCancelReasonService.
   public static void onAddAppointmentCancelReasonSubscribe(Object value, Function1 function) {
      // Forwards to the private lambda, swapping the arguments into its (function, value) order.
      addAppointmentCancelReasonService$lambda$36(function, value);
   }

   public static void onAddAppointmentCancelReasonFinally(AddAppointmentViewModel viewModel) {
      // Delegates the finally step, which posts DONE to the shared state.
      addAppointmentCancelReasonService$lambda$37(viewModel);
   }

   public static void onAddAppointmentCancelReasonSuccess(Object value, Function1 function) {
      addAppointmentCancelReasonService$lambda$38(function, value);
   }

   public static void onAddAppointmentCancelReasonError(Object value, Function1 function) {
      addAppointmentCancelReasonService$lambda$39(function, value);
   }

   private static final void addAppointmentCancelReasonService$lambda$36(Function1 function, Object value) {
      // Runs the given function on the value and discards its Unit result.
      function.invoke(value);
   }

   private static final void addAppointmentCancelReasonService$lambda$37(AddAppointmentViewModel viewModel) {
      // Finally step for the cancel-reason request; it touches only the shared state, not the
      // add/edit stream.
      viewModel.updateState(State.DONE);
   }

   private static final void addAppointmentCancelReasonService$lambda$38(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void addAppointmentCancelReasonService$lambda$39(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Sends the appointment to AddEditAppointment. Every state change is mirrored to both the
    * shared state and mAddEditAppointmentState, so the add/edit stream follows this request on its
    * own.
    */
   private final void addEditAppointmentService(String baseUrl, String authToken, AddEditAppointment addEditAppointment) {
      CompositeDisposable disposables = this.compositeDisposable;
      // With baseUrl X the request goes to X/Scheduler/SchedulerManagement.svc/AddEditAppointment,
      // and results come back on the main thread.
      Single request = this.apiInterface.addEditAppointmentService(baseUrl + "/Scheduler/SchedulerManagement.svc/AddEditAppointment", authToken, addEditAppointment).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      final class LoadingFunction extends Lambda implements Function1 {
         LoadingFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object disposable) {
            this.invoke((Disposable) disposable);
            return Unit.INSTANCE;
         }

         /**
          * Posts LOADING to both streams when the subscription starts.
          */
         public final void invoke(Disposable disposable) {
            State state = State.LOADING;
            AddAppointmentViewModel.this.updateState(state);
            AddAppointmentViewModel.this.updateAddEditAppointmentState(state);
         }
      }

      // The loading function is handed to AppointmentResultCallback with tag 16, and that object
      // is the doOnSubscribe consumer; tags 17 and 18 below go with the success and error
      // functions.
      AppointmentResultCallback onSubscribe = new AppointmentResultCallback(16, new LoadingFunction());
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      // doFinally posts DONE to both streams after the success or error consumer has run, and also
      // when the request is disposed.
      Single single = subscribed.doFinally(() -> onAddEditAppointmentFinally(this));
      AppointmentResultCallback onSuccess = new AppointmentResultCallback(17, new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((AddEditAppointmentResult)response);
            return Unit.INSTANCE;
         }

         // Both streams reach DONE before the result is published, the reverse of the
         // cancel-reason path.
         public final void invoke(AddEditAppointmentResult response) {
            State state = State.DONE;
            AddAppointmentViewModel.this.updateState(state);
            AddAppointmentViewModel.this.updateAddEditAppointmentState(state);
            AddAppointmentViewModel.this.handleAddEditAppointmentResponse(response);
         }
      });
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         /**
          * Both streams receive ERROR, then the throwable is forwarded.
          */
         public final void invoke(Throwable error) {
            State state = State.ERROR;
            AddAppointmentViewModel.this.updateState(state);
            AddAppointmentViewModel.this.updateAddEditAppointmentState(state);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request; the Disposable is kept for onCleared.
      Disposable observer = single.subscribe(onSuccess, new AppointmentResultCallback(18, new ErrorFunction()));
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of addEditAppointmentService.
   public static void onAddEditAppointmentSubscribe(Object value, Function1 function) {
      // Forwards to the private lambda with the arguments reordered.
      addEditAppointmentService$lambda$24(function, value);
   }

   public static void onAddEditAppointmentFinally(AddAppointmentViewModel viewModel) {
      addEditAppointmentService$lambda$25(viewModel);
   }

   public static void onAddEditAppointmentSuccess(Object value, Function1 function) {
      addEditAppointmentService$lambda$26(function, value);
   }

   public static void onAddEditAppointmentError(Object value, Function1 function) {
      addEditAppointmentService$lambda$27(function, value);
   }

   private static final void addEditAppointmentService$lambda$24(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void addEditAppointmentService$lambda$25(AddAppointmentViewModel viewModel) {
      // Finally step for add/edit: DONE goes to both the shared and the add/edit stream.
      State state = State.DONE;
      viewModel.updateState(state);
      viewModel.updateAddEditAppointmentState(state);
   }

   private static final void addEditAppointmentService$lambda$26(Function1 function, Object value) {
      // Runs the wrapped function on the value and ignores its result.
      function.invoke(value);
   }

   private static final void addEditAppointmentService$lambda$27(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * The endpoint path comes from the caller and is joined with no separator added. With baseUrl X
    * and apiEndPoint /P the request goes to X/P, so apiEndPoint must carry its own leading slash.
    */
   private final void addReasonsService(String baseUrl, String authToken, String apiEndPoint, AddReasonsBody addReasonsBody) {
      CompositeDisposable disposables = this.compositeDisposable;
      // Callbacks are delivered on the main thread and the network call runs on io.
      Single request = this.apiInterface.addReasonsService(baseUrl + apiEndPoint, authToken, addReasonsBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      final class LoadingFunction extends Lambda implements Function1 {
         LoadingFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object disposable) {
            this.invoke((Disposable) disposable);
            return Unit.INSTANCE;
         }

         public final void invoke(Disposable disposable) {
            AddAppointmentViewModel.this.updateState(State.LOADING);
         }
      }

      // Here the subscribe step is a plain method reference, and only the error function is
      // wrapped in AppointmentResultCallback, with tag 0.
      Consumer onSubscribe = new LoadingFunction()::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      // doFinally posts DONE to the shared state only.
      Single single = subscribed.doFinally(() -> onAddReasonsFinally(this));
      Consumer onSuccess = new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((AddReasonResult)response);
            return Unit.INSTANCE;
         }

         public final void invoke(AddReasonResult response) {
            // DONE is posted before the response reaches mAddReasonsResult.
            AddAppointmentViewModel.this.updateState(State.DONE);
            AddAppointmentViewModel.this.handleAddReasonsResponse(response);
         }
      }::invoke;
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable error) {
            // ERROR first, then the throwable goes to the error live data.
            AddAppointmentViewModel.this.updateState(State.ERROR);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request; the Disposable goes into the shared container.
      Disposable observer = single.subscribe(onSuccess, new AppointmentResultCallback(0, new ErrorFunction()));
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of addReasonsService.
   public static void onAddReasonsSubscribe(Object value, Function1 function) {
      addReasonsService$lambda$20(function, value);
   }

   public static void onAddReasonsFinally(AddAppointmentViewModel viewModel) {
      addReasonsService$lambda$21(viewModel);
   }

   public static void onAddReasonsSuccess(Object value, Function1 function) {
      addReasonsService$lambda$22(function, value);
   }

   public static void onAddReasonsError(Object value, Function1 function) {
      addReasonsService$lambda$23(function, value);
   }

   private static final void addReasonsService$lambda$20(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void addReasonsService$lambda$21(AddAppointmentViewModel viewModel) {
      // Finally step for add-reason: shared state only.
      viewModel.updateState(State.DONE);
   }

   private static final void addReasonsService$lambda$22(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void addReasonsService$lambda$23(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Sends the status-change model to ChangeAppointmentStatus. It shares the add/edit stream, so
    * if this request and an add/edit request overlap, both write to mAddEditAppointmentState.
    */
   private final void changeAppointmentService(String baseUrl, String authToken, AppointmentCancelModel appointmentCancelModel) {
      CompositeDisposable disposables = this.compositeDisposable;
      // The path is fixed: baseUrl X gives
      // X/Scheduler/SchedulerManagement.svc/ChangeAppointmentStatus.
      Single request = this.apiInterface.changeAppointmentService(baseUrl + "/Scheduler/SchedulerManagement.svc/ChangeAppointmentStatus", authToken, appointmentCancelModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      final class LoadingFunction extends Lambda implements Function1 {
         LoadingFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object disposable) {
            this.invoke((Disposable) disposable);
            return Unit.INSTANCE;
         }

         /**
          * LOADING goes to both streams.
          */
         public final void invoke(Disposable disposable) {
            State state = State.LOADING;
            AddAppointmentViewModel.this.updateState(state);
            AddAppointmentViewModel.this.updateAddEditAppointmentState(state);
         }
      }

      // Wrapped with tag 7 for subscribe; tags 8 and 9 follow for success and error.
      AppointmentResultCallback onSubscribe = new AppointmentResultCallback(7, new LoadingFunction());
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      // doFinally posts DONE to both streams, after the outcome consumer or on dispose.
      Single single = subscribed.doFinally(() -> onChangeAppointmentFinally(this));
      AppointmentResultCallback onSuccess = new AppointmentResultCallback(8, new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((ChangeAppointmentStatusResult)response);
            return Unit.INSTANCE;
         }

         // Both streams reach DONE, then the status result is published.
         public final void invoke(ChangeAppointmentStatusResult response) {
            State state = State.DONE;
            AddAppointmentViewModel.this.updateState(state);
            AddAppointmentViewModel.this.updateAddEditAppointmentState(state);
            AddAppointmentViewModel.this.handleChangeAppointmentResponse(response);
         }
      });
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         /**
          * Both streams receive ERROR, then the throwable is forwarded.
          */
         public final void invoke(Throwable error) {
            State state = State.ERROR;
            AddAppointmentViewModel.this.updateState(state);
            AddAppointmentViewModel.this.updateAddEditAppointmentState(state);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request.
      Disposable observer = single.subscribe(onSuccess, new AppointmentResultCallback(9, new ErrorFunction()));
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of changeAppointmentService.
   public static void onChangeAppointmentSubscribe(Object value, Function1 function) {
      changeAppointmentService$lambda$28(function, value);
   }

   public static void onChangeAppointmentFinally(AddAppointmentViewModel viewModel) {
      changeAppointmentService$lambda$29(viewModel);
   }

   public static void onChangeAppointmentSuccess(Object value, Function1 function) {
      changeAppointmentService$lambda$30(function, value);
   }

   public static void onChangeAppointmentError(Object value, Function1 function) {
      changeAppointmentService$lambda$31(function, value);
   }

   private static final void changeAppointmentService$lambda$28(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void changeAppointmentService$lambda$29(AddAppointmentViewModel viewModel) {
      // Finally step for the status change: DONE goes to both streams.
      State state = State.DONE;
      viewModel.updateState(state);
      viewModel.updateAddEditAppointmentState(state);
   }

   private static final void changeAppointmentService$lambda$30(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void changeAppointmentService$lambda$31(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Fetches the cancel-reason list for the logged-in user model. The list reaches
    * mCancelAppointmentReasonList wrapped in an Event.
    */
   private final void getCancelAppointmentReasonsService(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
      CompositeDisposable disposables = this.compositeDisposable;
      // With baseUrl X the request goes to
      // X/Scheduler/SchedulerManagement.svc/GetCancelAppointmentReasonList.
      Single request = this.apiInterface.cancelAppointmentReason(baseUrl + "/Scheduler/SchedulerManagement.svc/GetCancelAppointmentReasonList", authToken, loggedInUserModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      final class LoadingFunction extends Lambda implements Function1 {
         LoadingFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object disposable) {
            this.invoke((Disposable) disposable);
            return Unit.INSTANCE;
         }

         public final void invoke(Disposable disposable) {
            AddAppointmentViewModel.this.updateState(State.LOADING);
         }
      }

      // Tags 10, 11 and 12 go with the subscribe, success and error functions.
      AppointmentResultCallback onSubscribe = new AppointmentResultCallback(10, new LoadingFunction());
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      Single single = subscribed.doFinally(() -> onGetCancelAppointmentReasonsFinally(this));
      AppointmentResultCallback onSuccess = new AppointmentResultCallback(11, new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((CancelAppointmentReasonList)response);
            return Unit.INSTANCE;
         }

         // The list is published before DONE is posted.
         public final void invoke(CancelAppointmentReasonList response) {
            AddAppointmentViewModel.this.handleCancelApptResponse(response);
            AddAppointmentViewModel.this.updateState(State.DONE);
         }
      });
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         /**
          * ERROR first, then the throwable is forwarded.
          */
         public final void invoke(Throwable error) {
            AddAppointmentViewModel.this.updateState(State.ERROR);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request.
      Disposable observer = single.subscribe(onSuccess, new AppointmentResultCallback(12, new ErrorFunction()));
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of getCancelAppointmentReasonsService.
   public static void onGetCancelAppointmentReasonsSubscribe(Object value, Function1 function) {
      getCancelAppointmentReasonsService$lambda$32(function, value);
   }

   public static void onGetCancelAppointmentReasonsFinally(AddAppointmentViewModel viewModel) {
      getCancelAppointmentReasonsService$lambda$33(viewModel);
   }

   public static void onGetCancelAppointmentReasonsSuccess(Object value, Function1 function) {
      getCancelAppointmentReasonsService$lambda$34(function, value);
   }

   public static void onGetCancelAppointmentReasonsError(Object value, Function1 function) {
      getCancelAppointmentReasonsService$lambda$35(function, value);
   }

   private static final void getCancelAppointmentReasonsService$lambda$32(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getCancelAppointmentReasonsService$lambda$33(AddAppointmentViewModel viewModel) {
      // Finally step: shared state only.
      viewModel.updateState(State.DONE);
   }

   private static final void getCancelAppointmentReasonsService$lambda$34(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getCancelAppointmentReasonsService$lambda$35(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Fetches the patient's balance. The subscribe step is the shared no-op INSTANCE, so this
    * request posts no LOADING, only DONE or ERROR.
    */
   private final void getPatientBalanceService(String baseUrl, String authToken, GetPatientBalanceModel getPatientBalanceModel) {
      CompositeDisposable disposables = this.compositeDisposable;
      // With baseUrl X the request goes to X/Scheduler/SchedulerManagement.svc/GetPatientBalance.
      Single request = this.apiInterface.getPatientBalance(baseUrl + "/Scheduler/SchedulerManagement.svc/GetPatientBalance", authToken, getPatientBalanceModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // Tag 4 goes with the no-op subscribe callback; tags 5 and 6 go with success and error.
      AppointmentResultCallback onSubscribe = new AppointmentResultCallback(4, AddAppointmentViewModel$getPatientBalanceService$1.INSTANCE);
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      Single single = subscribed.doFinally(() -> onGetPatientBalanceFinally(this));
      AppointmentResultCallback onSuccess = new AppointmentResultCallback(5, new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((GetPatientBalanceResult)response);
            return Unit.INSTANCE;
         }

         public final void invoke(GetPatientBalanceResult response) {
            // DONE is posted first; the result is kept only if getPatientBalance has created
            // mGetPatientBalanceResult.
            AddAppointmentViewModel.this.updateState(State.DONE);
            AddAppointmentViewModel.this.handlePatientBalanceResponse(response);
         }
      });
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         /**
          * ERROR first, then the throwable is forwarded.
          */
         public final void invoke(Throwable error) {
            AddAppointmentViewModel.this.updateState(State.ERROR);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request.
      Disposable observer = single.subscribe(onSuccess, new AppointmentResultCallback(6, new ErrorFunction()));
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of getPatientBalanceService.
   public static void onGetPatientBalanceSubscribe(Object value, Function1 function) {
      getPatientBalanceService$lambda$4(function, value);
   }

   public static void onGetPatientBalanceFinally(AddAppointmentViewModel viewModel) {
      getPatientBalanceService$lambda$5(viewModel);
   }

   public static void onGetPatientBalanceSuccess(Object value, Function1 function) {
      getPatientBalanceService$lambda$6(function, value);
   }

   public static void onGetPatientBalanceError(Object value, Function1 function) {
      getPatientBalanceService$lambda$7(function, value);
   }

   private static final void getPatientBalanceService$lambda$4(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getPatientBalanceService$lambda$5(AddAppointmentViewModel viewModel) {
      // Finally step: shared state only.
      viewModel.updateState(State.DONE);
   }

   private static final void getPatientBalanceService$lambda$6(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getPatientBalanceService$lambda$7(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Fetches provider note reasons from a caller-given endpoint, joined to baseUrl with no
    * separator. The result reaches mProviderReasonsResult, which getProviderNoteReasons creates
    * beforehand.
    */
   private final void getProviderNoteReasonsService(String baseUrl, String authToken, String apiEndPoint, ProviderReasonRequest providerReasonRequest) {
      CompositeDisposable disposables = this.compositeDisposable;
      Single request = this.apiInterface.providerNoteReasonsService(baseUrl + apiEndPoint, authToken, providerReasonRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      final class LoadingFunction extends Lambda implements Function1 {
         LoadingFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object disposable) {
            this.invoke((Disposable) disposable);
            return Unit.INSTANCE;
         }

         public final void invoke(Disposable disposable) {
            AddAppointmentViewModel.this.updateState(State.LOADING);
         }
      }

      // Tags 13, 14 and 15 go with subscribe, success and error.
      AppointmentResultCallback onSubscribe = new AppointmentResultCallback(13, new LoadingFunction());
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      Single single = subscribed.doFinally(() -> onGetProviderNoteReasonsFinally(this));
      AppointmentResultCallback onSuccess = new AppointmentResultCallback(14, new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((AppointmentReasonsResult)response);
            return Unit.INSTANCE;
         }

         public final void invoke(AppointmentReasonsResult response) {
            // DONE first, then the reasons are published.
            AddAppointmentViewModel.this.updateState(State.DONE);
            AddAppointmentViewModel.this.handleProviderNoteReasonsResponse(response);
         }
      });
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         /**
          * ERROR first, then the throwable is forwarded.
          */
         public final void invoke(Throwable error) {
            AddAppointmentViewModel.this.updateState(State.ERROR);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request.
      Disposable observer = single.subscribe(onSuccess, new AppointmentResultCallback(15, new ErrorFunction()));
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of getProviderNoteReasonsService.
   public static void onGetProviderNoteReasonsSubscribe(Object value, Function1 function) {
      getProviderNoteReasonsService$lambda$16(function, value);
   }

   public static void onGetProviderNoteReasonsFinally(AddAppointmentViewModel viewModel) {
      getProviderNoteReasonsService$lambda$17(viewModel);
   }

   public static void onGetProviderNoteReasonsSuccess(Object value, Function1 function) {
      getProviderNoteReasonsService$lambda$18(function, value);
   }

   public static void onGetProviderNoteReasonsError(Object value, Function1 function) {
      getProviderNoteReasonsService$lambda$19(function, value);
   }

   private static final void getProviderNoteReasonsService$lambda$16(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getProviderNoteReasonsService$lambda$17(AddAppointmentViewModel viewModel) {
      // Finally step: shared state only.
      viewModel.updateState(State.DONE);
   }

   private static final void getProviderNoteReasonsService$lambda$18(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getProviderNoteReasonsService$lambda$19(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Requests available slots. handleResponse fills in each result's appointment shifts before the
    * model is published.
    */
   private final void getSchedulerAvailableSlotsService(String baseUrl, String authToken, SchedulerAvailableSlotsBody schedulerAvailableSlotsBody) {
      CompositeDisposable disposables = this.compositeDisposable;
      // With baseUrl X the request goes to
      // X/Scheduler/SchedulerManagement.svc/GetSchedulerAvailableSlotsOnDemand.
      Single request = this.apiInterface.getSchedulerAvailableSlots(baseUrl + "/Scheduler/SchedulerManagement.svc/GetSchedulerAvailableSlotsOnDemand", authToken, schedulerAvailableSlotsBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      final class LoadingFunction extends Lambda implements Function1 {
         LoadingFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object disposable) {
            this.invoke((Disposable) disposable);
            return Unit.INSTANCE;
         }

         public final void invoke(Disposable disposable) {
            AddAppointmentViewModel.this.updateState(State.LOADING);
         }
      }

      // Tags 1, 2 and 3 go with subscribe, success and error.
      AppointmentResultCallback onSubscribe = new AppointmentResultCallback(1, new LoadingFunction());
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      Single single = subscribed.doFinally(() -> onGetSchedulerAvailableSlotsFinally(this));
      AppointmentResultCallback onSuccess = new AppointmentResultCallback(2, new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((SchedulerAvailableSlotsResultModel)response);
            return Unit.INSTANCE;
         }

         public final void invoke(SchedulerAvailableSlotsResultModel response) {
            // DONE is posted before handleResponse transforms and publishes the slots.
            AddAppointmentViewModel.this.updateState(State.DONE);
            AddAppointmentViewModel.this.handleResponse(response);
         }
      });
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable error) {
            // ERROR first, then the throwable is forwarded.
            AddAppointmentViewModel.this.updateState(State.ERROR);
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request.
      Disposable observer = single.subscribe(onSuccess, new AppointmentResultCallback(3, new ErrorFunction()));
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of getSchedulerAvailableSlotsService.
   public static void onGetSchedulerAvailableSlotsSubscribe(Object value, Function1 function) {
      getSchedulerAvailableSlotsService$lambda$0(function, value);
   }

   public static void onGetSchedulerAvailableSlotsFinally(AddAppointmentViewModel viewModel) {
      getSchedulerAvailableSlotsService$lambda$1(viewModel);
   }

   public static void onGetSchedulerAvailableSlotsSuccess(Object value, Function1 function) {
      getSchedulerAvailableSlotsService$lambda$2(function, value);
   }

   public static void onGetSchedulerAvailableSlotsError(Object value, Function1 function) {
      getSchedulerAvailableSlotsService$lambda$3(function, value);
   }

   private static final void getSchedulerAvailableSlotsService$lambda$0(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getSchedulerAvailableSlotsService$lambda$1(AddAppointmentViewModel viewModel) {
      // Finally step: shared state only.
      viewModel.updateState(State.DONE);
   }

   private static final void getSchedulerAvailableSlotsService$lambda$2(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getSchedulerAvailableSlotsService$lambda$3(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Runs on the main thread through observeOn, which setValue needs. There is no null check, so
    * it relies on the constructor's instance.
    */
   private final void handleAddCancelApptReasonResponse(AddAppointmentCancelModel response) {
      this.mAddAppointmentCancelModel.setValue(response);
   }

   /**
    * Publishes only while the live data exists; addEditAppointment re-creates it when null before
    * each send.
    */
   private final void handleAddEditAppointmentResponse(AddEditAppointmentResult response) {
      MutableLiveData result = this.mAddEditAppointmentResult;
      if (result != null) {
         result.setValue(response);
      }

   }

   /**
    * Publishes only while mAddReasonsResult exists; addNewReason ensures that before sending.
    */
   private final void handleAddReasonsResponse(AddReasonResult response) {
      MutableLiveData result = this.mAddReasonsResult;
      if (result != null) {
         result.setValue(response);
      }

   }

   /**
    * Stores whichever list the response carries, checking reasons, then durations, then statuses.
    * Only the first non-null branch runs, so a response carrying both reasons and durations stores
    * only the reasons. Nothing is published to live data, and each branch builds its own
    * AppointmentUtil from the application.
    */
   private final void handleAppointmentReasonsResponse(AppointmentReasonsResult response, AndroidApplication application) {
      if (response.getGetSchedulerAppointmentReasonsResult() != null) {
         AppointmentUtil appointmentUtil = new AppointmentUtil(application);
         GetSchedulerAppointmentReasonsResult reasonsResult = response.getGetSchedulerAppointmentReasonsResult();
         // The getter is read a second time here, so the null-safe read guards that second call.
         appointmentUtil.setReasonList(reasonsResult != null ? reasonsResult.getReasonsList() : null);
      } else if (response.getGetAppointmentDurationResult() != null) {
         (new AppointmentUtil(application)).setDurationList(response.getGetAppointmentDurationResult());
      } else if (response.getGetAppointmentStatusResult() != null) {
         AppointmentUtil appointmentUtil = new AppointmentUtil(application);
         appointmentUtil.setStatusList(response.getGetAppointmentStatusResult());
      }

   }

   /**
    * Each response gets a fresh Event wrapper, matching the type returned by
    * getMCancelAppointmentReasonList.
    */
   private final void handleCancelApptResponse(CancelAppointmentReasonList response) {
      this.mCancelAppointmentReasonList.setValue(new Event(response));
   }

   private final void handleChangeAppointmentResponse(ChangeAppointmentStatusResult response) {
      MutableLiveData result = this.mChangeAppointmentStatusResult;
      if (result != null) {
         result.setValue(response);
      }

   }

   /**
    * Errors are dropped until getErrorService has created mThrowable; after that, each error
    * replaces the previous one.
    */
   private final void handleError(Throwable error) {
      MutableLiveData throwable = this.mThrowable;
      if (throwable != null) {
         throwable.setValue(error);
      }

   }

   /**
    * Wraps each linked-providers response in a new Event. There is no null check, so the
    * constructor's instance must be kept.
    */
   private final void handleLinkedProviderResponse(LinkedProvidersResponse response) {
      this.mLinkedProvidersResponse.setValue(new Event(response));
   }

   /**
    * Publishes only after getPatientBalance has created the live data.
    */
   private final void handlePatientBalanceResponse(GetPatientBalanceResult response) {
      MutableLiveData result = this.mGetPatientBalanceResult;
      if (result != null) {
         result.setValue(response);
      }

   }

   /**
    * Publishes only after getProviderNoteReasons has created the live data.
    */
   private final void handleProviderNoteReasonsResponse(AppointmentReasonsResult response) {
      MutableLiveData result = this.mProviderReasonsResult;
      if (result != null) {
         result.setValue(response);
      }

   }

   /**
    * Changes the response in place. For each slot result, CalenderUtil derives appointment shifts
    * from its slot list and stores them on that same result, and then the whole response is
    * published. A null result list skips the loop, and the response is still published.
    */
   private final void handleResponse(SchedulerAvailableSlotsResultModel response) {
      Iterable slotResults = response.getGetSchedulerAvailableSlotsOnDemandResult();
      if (slotResults != null) {
         Iterator iterator = slotResults.iterator();

         while(iterator.hasNext()) {
            // The cast throws ClassCastException if an element is of another type.
            SchedulerAvailableSlotsResult slotResult = (SchedulerAvailableSlotsResult)iterator.next();
            slotResult.setAppointmentShifts(CalenderUtil.INSTANCE.getAppointmentShifts(slotResult.getSlotList()));
         }
      }

      // Published whether or not the loop ran, once the live data exists.
      MutableLiveData result = this.mSchedulerAvailableSlotsResultModel;
      if (result != null) {
         result.setValue(response);
      }

   }

   /**
    * Passes straight through; unlike addEditAppointment, no locale settings are added to the body.
    */
   public final void addAppointmentCancelReason(String baseUrl, String authToken, AddCancelApptReason addCancelApptReason) {
      this.addAppointmentCancelReasonService(baseUrl, authToken, addCancelApptReason);
   }

   /**
    * Re-creates the result live data if a setter cleared it. It then stamps the user's locale
    * settings onto the caller's body, which is changed in place, and sends it.
    */
   public final void addEditAppointment(String baseUrl, String authToken, AddEditAppointment addEditAppointment) {
      if (this.mAddEditAppointmentResult == null) {
         this.mAddEditAppointmentResult = new MutableLiveData();
      }

      addEditAppointment.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
      this.addEditAppointmentService(baseUrl, authToken, addEditAppointment);
   }

   /**
    * Ensures mAddReasonsResult exists so the response is kept, then sends the body to the
    * caller-given endpoint.
    */
   public final void addNewReason(String baseUrl, String authToken, String apiEndPoint, AddReasonsBody addReasonsBody) {
      if (this.mAddReasonsResult == null) {
         this.mAddReasonsResult = new MutableLiveData();
      }

      this.addReasonsService(baseUrl, authToken, apiEndPoint, addReasonsBody);
   }

   /**
    * Ensures the result live data exists and stamps locale settings onto the caller's model before
    * sending the status change.
    */
   public final void changeAppointment(String baseUrl, String authToken, AppointmentCancelModel appointmentCancelModel) {
      if (this.mChangeAppointmentStatusResult == null) {
         this.mChangeAppointmentStatusResult = new MutableLiveData();
      }

      appointmentCancelModel.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
      this.changeAppointmentService(baseUrl, authToken, appointmentCancelModel);
   }

   /**
    * Passes straight through with no locale settings or live data checks.
    */
   public final void getCancelAppointmentReason(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
      this.getCancelAppointmentReasonsService(baseUrl, authToken, loggedInUserModel);
   }

   /**
    * Creates mThrowable on first call and returns the same instance afterwards; errors only start
    * being kept from this point.
    */
   public final LiveData<Throwable> getErrorService() {
      if (this.mThrowable == null) {
         this.mThrowable = new MutableLiveData();
      }

      return (LiveData)this.mThrowable;
   }

   /**
    * Returns the mutable live data itself, so callers can also write to it; a new observer still
    * receives the latest value that was set.
    */
   public final MutableLiveData<AddAppointmentCancelModel> getMAddAppointmentCancelModel() {
      return this.mAddAppointmentCancelModel;
   }

   public final MutableLiveData<AddEditAppointmentResult> getMAddEditAppointmentResult() {
      return this.mAddEditAppointmentResult;
   }

   public final MutableLiveData<AddReasonResult> getMAddReasonsResult() {
      return this.mAddReasonsResult;
   }

   /**
    * Carries Event wrappers rather than the raw list.
    */
   public final MutableLiveData<Event<CancelAppointmentReasonList>> getMCancelAppointmentReasonList() {
      return this.mCancelAppointmentReasonList;
   }

   public final MutableLiveData<ChangeAppointmentStatusResult> getMChangeAppointmentStatusResult() {
      return this.mChangeAppointmentStatusResult;
   }

   /**
    * Carries Event wrappers rather than the raw response.
    */
   public final MutableLiveData<Event<LinkedProvidersResponse>> getMLinkedProvidersResponse() {
      return this.mLinkedProvidersResponse;
   }

   public final MutableLiveData<SchedulerAvailableSlotsResultModel> getMSchedulerAvailableSlotsResultModel() {
      return this.mSchedulerAvailableSlotsResultModel;
   }

   /**
    * Creates the live data on first call, starts the request and returns the same live data.
    * Callers can therefore observe this call's result and every later one on one object.
    */
   public final LiveData<GetPatientBalanceResult> getPatientBalance(String baseUrl, String authToken, GetPatientBalanceModel getPatientBalanceModel) {
      if (this.mGetPatientBalanceResult == null) {
         this.mGetPatientBalanceResult = new MutableLiveData();
      }

      this.getPatientBalanceService(baseUrl, authToken, getPatientBalanceModel);
      return (LiveData)this.mGetPatientBalanceResult;
   }

   /**
    * Creates mProviderReasonsResult if needed, so the result is not dropped, then sends the
    * request.
    */
   public final void getProviderNoteReasons(String baseUrl, String authToken, String apiEndPoint, ProviderReasonRequest appointmentReasonsBody) {
      if (this.mProviderReasonsResult == null) {
         this.mProviderReasonsResult = new MutableLiveData();
      }

      this.getProviderNoteReasonsService(baseUrl, authToken, apiEndPoint, appointmentReasonsBody);
   }

   public final MutableLiveData<State> getState() {
      return this.state;
   }

   /**
    * Returns the same object as getState, typed as read-only.
    */
   public final LiveData<State> getStateLiveData() {
      return this.state;
   }

   /**
    * Stream written only by the add/edit and change-status requests.
    */
   public final LiveData<State> getAddEditAppointmentState() {
      return this.mAddEditAppointmentState;
   }

   /**
    * Fetches active linked providers. This request touches neither state stream; only the
    * Event-wrapped result or the error is published.
    */
   public final void getLinkedProvidersListService(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
      CompositeDisposable disposables = this.compositeDisposable;
      // With baseUrl X the request goes to
      // X/Provider/ProviderManagement.svc/GetActiveLinkedProviderList. Unlike +, concat on a null
      // baseUrl throws NullPointerException instead of producing the text null.
      Single request = this.apiInterface.linkedProviderService(baseUrl.concat("/Provider/ProviderManagement.svc/GetActiveLinkedProviderList"), authToken, loggedInUserModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      // The subscribe step is the shared no-op instance, so no LOADING is posted.
      Consumer onSubscribe = AddAppointmentViewModel$getLinkedProvidersListService$1.INSTANCE::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      // The finally step does nothing, because this request has no state to reset.
      Single single = subscribed.doFinally(() -> onGetLinkedProvidersListFinally());
      Consumer onSuccess = new Function1() {
         @Override
         public Object invoke(Object response) {
            this.invoke((LinkedProvidersResponse)response);
            return Unit.INSTANCE;
         }

         public final void invoke(LinkedProvidersResponse response) {
            // The response is published with no state change.
            AddAppointmentViewModel.this.handleLinkedProviderResponse(response);
         }
      }::invoke;
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable error) {
            // Only the throwable is forwarded; the shared state is left as it was.
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request; the Disposable is kept for onCleared.
      Disposable observer = single.subscribe(onSuccess, new ErrorFunction()::invoke);
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of getLinkedProvidersListService.
   public static void onGetLinkedProvidersListSubscribe(Object value, Function1 function) {
      getLinkedProvidersListService$lambda$12(function, value);
   }

   public static void onGetLinkedProvidersListFinally() {
      getLinkedProvidersListService$lambda$13();
   }

   public static void onGetLinkedProvidersListSuccess(Object value, Function1 function) {
      getLinkedProvidersListService$lambda$14(function, value);
   }

   public static void onGetLinkedProvidersListError(Object value, Function1 function) {
      getLinkedProvidersListService$lambda$15(function, value);
   }

   private static final void getLinkedProvidersListService$lambda$12(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Empty finally step for the linked-providers request.
    */
   private static final void getLinkedProvidersListService$lambda$13() {
   }

   private static final void getLinkedProvidersListService$lambda$14(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getLinkedProvidersListService$lambda$15(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Loads reasons, durations or statuses from a caller-given endpoint and stores them through
    * AppointmentUtil instead of live data. No state is posted, and only errors reach the live data
    * layer.
    */
   public final void getSchedulerAppointmentReasonsService(String baseUrl, String authToken, String apiEndPoint, AppointmentReasonsBody appointmentReasonsBody, AndroidApplication androidApplication) {
      CompositeDisposable disposables = this.compositeDisposable;
      // concat joins baseUrl and apiEndPoint with no separator, and throws if either is null.
      Single request = this.apiInterface.appointmentReasonsService(baseUrl.concat(apiEndPoint), authToken, appointmentReasonsBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Consumer onSubscribe = AddAppointmentViewModel$getSchedulerAppointmentReasonsService$1.INSTANCE::invoke;
      Action emptyAction = Functions.EMPTY_ACTION;
      Single subscribed = request.doOnSubscribe(onSubscribe);
      Single single = subscribed.doFinally(() -> onGetSchedulerAppointmentReasonsFinally());
      final class ReasonsFunction extends Lambda implements Function1 {
         /**
          * Kept so the success callback can build AppointmentUtil with the application.
          */
         final AndroidApplication application;

         ReasonsFunction(AndroidApplication application) {
            super(1);
            this.application = application;
         }

         @Override
         public Object invoke(Object response) {
            this.invoke((AppointmentReasonsResult)response);
            return Unit.INSTANCE;
         }

         public final void invoke(AppointmentReasonsResult response) {
            // The response goes to handleAppointmentReasonsResponse, which saves only the first
            // non-null list.
            AddAppointmentViewModel.this.handleAppointmentReasonsResponse(response, this.application);
         }
      }

      Consumer onSuccess = new ReasonsFunction(androidApplication)::invoke;
      final class ErrorFunction extends Lambda implements Function1 {
         ErrorFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable error) {
            // Only the throwable is forwarded; no state stream changes.
            AddAppointmentViewModel.this.handleError(error);
         }
      }

      // Subscribing sends the request.
      Disposable observer = single.subscribe(onSuccess, new ErrorFunction()::invoke);
      
      disposables.add(observer);
   }

   // Entry points used by the callback wrappers of getSchedulerAppointmentReasonsService.
   public static void onGetSchedulerAppointmentReasonsSubscribe(Object value, Function1 function) {
      getSchedulerAppointmentReasonsService$lambda$8(function, value);
   }

   public static void onGetSchedulerAppointmentReasonsFinally() {
      getSchedulerAppointmentReasonsService$lambda$9();
   }

   public static void onGetSchedulerAppointmentReasonsSuccess(Object value, Function1 function) {
      getSchedulerAppointmentReasonsService$lambda$10(function, value);
   }

   public static void onGetSchedulerAppointmentReasonsError(Object value, Function1 function) {
      getSchedulerAppointmentReasonsService$lambda$11(function, value);
   }

   private static final void getSchedulerAppointmentReasonsService$lambda$8(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Empty finally step for the appointment-reasons request.
    */
   private static final void getSchedulerAppointmentReasonsService$lambda$9() {
   }

   private static final void getSchedulerAppointmentReasonsService$lambda$10(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void getSchedulerAppointmentReasonsService$lambda$11(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Stamps the user's locale settings onto the caller's body, which is changed in place, then
    * requests the slots.
    */
   public final void getSchedulerAvailableSlots(String baseUrl, String authToken, SchedulerAvailableSlotsBody schedulerAvailableSlotsBody) {
      schedulerAvailableSlotsBody.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
      this.getSchedulerAvailableSlotsService(baseUrl, authToken, schedulerAvailableSlotsBody);
   }

   @Override
   public void onCleared() {
      // Clearing disposes pending requests before the base class cleanup. Disposing a pending
      // Single also runs its doFinally, which posts DONE where that step does so.
      this.compositeDisposable.clear();
      super.onCleared();
   }

   /**
    * Replaces the live data; observers of the old instance get no further values. Passing null
    * makes the unchecked setValue in handleAddCancelApptReasonResponse throw.
    */
   public final void setMAddAppointmentCancelModel(MutableLiveData mAddAppointmentCancelModel) {
      this.mAddAppointmentCancelModel = mAddAppointmentCancelModel;
   }

   /**
    * Passing null is tolerated; addEditAppointment re-creates the live data on the next send.
    */
   public final void setMAddEditAppointmentResult(MutableLiveData mAddEditAppointmentResult) {
      this.mAddEditAppointmentResult = mAddEditAppointmentResult;
   }

   public final void setMAddReasonsResult(MutableLiveData mAddReasonsResult) {
      this.mAddReasonsResult = mAddReasonsResult;
   }

   /**
    * Must stay non-null, because handleCancelApptResponse writes without a check.
    */
   public final void setMCancelAppointmentReasonList(MutableLiveData mCancelAppointmentReasonList) {
      this.mCancelAppointmentReasonList = mCancelAppointmentReasonList;
   }

   public final void setMChangeAppointmentStatusResult(MutableLiveData mChangeAppointmentStatusResult) {
      this.mChangeAppointmentStatusResult = mChangeAppointmentStatusResult;
   }

   /**
    * Must stay non-null, because handleLinkedProviderResponse writes without a check.
    */
   public final void setMLinkedProvidersResponse(MutableLiveData mLinkedProvidersResponse) {
      this.mLinkedProvidersResponse = mLinkedProvidersResponse;
   }

   public final void setMSchedulerAvailableSlotsResultModel(MutableLiveData mSchedulerAvailableSlotsResultModel) {
      this.mSchedulerAvailableSlotsResultModel = mSchedulerAvailableSlotsResultModel;
   }

   /**
    * updateState posts to whichever instance is current, so passing null makes every later state
    * update throw.
    */
   public final void setState(MutableLiveData state) {
      this.state = state;
   }

   public final void updateAddEditAppointmentState(State state) {
      // postValue may be called from any thread. Values posted before the main thread runs are
      // merged, so only the last one reaches observers.
      this.mAddEditAppointmentState.postValue(state);
   }

   public final void updateState(State state) {
      // Uses postValue because doOnSubscribe can run on the caller's thread. For example, LOADING
      // and DONE posted in quick succession may reach observers as DONE only.
      this.state.postValue(state);
   }
}
