/*
 * Runs six remote requests for a clinical diagnoses screen (ICD, PFT and CPT searches, a diagnosis
 * status change, an add/edit of a diagnosis and a fetch of a patient's diagnoses) and keeps the
 * screen's selected diagnoses and lab lists in LiveData holders. Each public *Service method makes
 * sure its result holder exists, then calls a private method that builds an RxJava Single. That
 * Single does the call on the io scheduler, hands the reply to the main thread, and writes it into
 * the holder kept for that request. Every failure goes to one shared throwable holder, which
 * exists only after getErrorService is called, and every step of every request posts to one shared
 * state holder. All subscriptions live in one CompositeDisposable that onCleared clears.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.ChangePatientDiagnosisStatusResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.DiagnosisStatusChangeBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SaveDiagnosesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchDiagnoses;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchIcdResultModel;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchPFTResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchProcedureRequest;
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel;
import com.cyvimex.avalon.core.models.superbill.SearchProcedureResponse;
import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.core.models.tests.OrdersLabDc;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.ArrayList;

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

/**
 * Screens read results from the getM* holders, or from the LiveData returned by the two *Service
 * methods that return one, and follow state for LOADING, DONE or ERROR. The list getters and
 * setters call setValue directly, so they belong on the main thread.
 */
public final class DiagnosesViewModel extends BaseViewModel {

    /**
     * Receives the full URL for each call, built as baseUrl plus a fixed service path, together
     * with the auth token and the request body.
     */
    private final ApiInterface apiInterface;

    /**
     * Every request observer is added here, and onCleared calls compositeDisposable.clear() on it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Receives ChangePatientDiagnosisStatusResult values raw, with no Event wrapper;
     * changePatientDiagnosisStatusService returns this holder.
     */
    private MutableLiveData mChangePatientDiagnosisStatus = new MutableLiveData();

    /**
     * Receives SearchIcdResultModel values raw; each new search overwrites the previous value, so
     * an observer that attaches late sees only the latest result.
     */
    private MutableLiveData mSearchPatientDiagnosis = new MutableLiveData();

    /**
     * Receives each PFT search result wrapped in an Event rather than raw, unlike the ICD and
     * procedure search holders.
     */
    private MutableLiveData mSearchDiagnosis = new MutableLiveData();

    /**
     * Receives SearchProcedureResponse values raw; searchPatientProcedureService returns nothing,
     * so callers observe this through getMSearchPatientProcedure.
     */
    private MutableLiveData mSearchPatientProcedure = new MutableLiveData();

    /**
     * Receives the add/edit reply as an Event around an Object, because the success path in this
     * class never narrows the response type.
     */
    private MutableLiveData mAddEditPatientDiagnosis = new MutableLiveData();

    /**
     * Receives the fetched patient diagnoses wrapped in an Event; only the getPatientDiagnoses
     * chain writes it.
     */
    private MutableLiveData mPatientDiagnosesResultModel = new MutableLiveData();

    /**
     * Holds the selected diagnoses list. It has no value until updateDiagnoseList runs, so
     * getSelectedDiagnoses returns null before then.
     */
    private MutableLiveData mPatientDiagnosesResult = new MutableLiveData();

    /**
     * The local counterpart of mPatientDiagnosesResult: updateLocalDiagnoseList is the only method
     * here that writes it, and it is never copied to OrdersSingleton.
     */
    private MutableLiveData mLocalDiagnosesResult = new MutableLiveData();

    /**
     * Holds the lab test detail list; getTestDetailList fills it with an empty list the first time
     * it is read while empty.
     */
    private MutableLiveData mLabTestDc = new MutableLiveData();

    /**
     * Holds the lab order list, handled the same way as mLabTestDc through getTestList and
     * addTestList.
     */
    private MutableLiveData mOrdersLabDc = new MutableLiveData();

    // Created lazily by getErrorService().
    private MutableLiveData mThrowable;

    /**
     * All six requests share this holder, so with two requests in flight the last posted value
     * wins whichever request posted it. For example, one search finishing posts DONE while another
     * is still loading.
     */
    private MutableLiveData state = new MutableLiveData();

    /**
     * Only the API is injected; every LiveData holder except mThrowable is created with the
     * instance.
     */
    public DiagnosesViewModel(ApiInterface apiInterface) {
        super();
        // Fails with an exception naming apiInterface if it is null, so a view model is never
        // built without an API.
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.apiInterface = apiInterface;
    }

    /**
     * Returns the one holder that every error handler writes to. Errors are delivered only after
     * this has been called, because the handlers skip the write while mThrowable is null. A
     * request that fails before any call here leaves only the ERROR state behind.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }
        MutableLiveData mThrowable = this.mThrowable;
        Intrinsics.checkNotNull(mThrowable);
        return mThrowable;
    }

    /**
     * Starts an ICD search and returns its holder in one call. The holder is recreated if
     * setMSearchPatientDiagnosis stored null, and observers attached to an earlier holder then
     * stop receiving results.
     */
    public final LiveData<SearchIcdResultModel> searchPatientDiagnosisService(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(searchDiagnoses, "searchDiagnoses");
        if (this.mSearchPatientDiagnosis == null) {
            this.mSearchPatientDiagnosis = new MutableLiveData();
        }
        // The request starts before the holder is returned. The reply arrives through a later
        // main-thread callback, so an observer attached right after this call still receives it.
        searchPatientDiagnosis(baseUrl, authToken, searchDiagnoses);
        MutableLiveData mSearchPatientDiagnosis = this.mSearchPatientDiagnosis;
        Intrinsics.checkNotNull(mSearchPatientDiagnosis);
        return mSearchPatientDiagnosis;
    }

    /**
     * Returns nothing; results arrive in getMSearchPatientProcedure. The call changes the caller's
     * SearchProcedureRequest object before sending it.
     */
    public final void searchPatientProcedureService(String baseUrl, String authToken,
                                                    SearchProcedureRequest searchDiagnoses) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(searchDiagnoses, "searchDiagnoses");
        if (mSearchPatientProcedure == null) {
            mSearchPatientProcedure = new MutableLiveData();
        }
        // Overwrites any localization settings the caller already set on the request with the
        // current user's locale settings.
        searchDiagnoses.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        searchPatientProcedure(baseUrl, authToken, searchDiagnoses);
    }

    /**
     * PFT search. It takes the same body type as the ICD search but goes to a different endpoint,
     * and results arrive as Event values in getMSearchDiagnosis.
     */
    public final void searchDiagnosisService(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(searchDiagnoses, "searchDiagnoses");
        if (mSearchDiagnosis == null) {
            mSearchDiagnosis = new MutableLiveData();
        }
        searchDiagnosis(baseUrl, authToken, searchDiagnoses);
    }

    /**
     * Follows the same steps as searchPatientDiagnosisService: recreate the holder if it is null,
     * start the request, then return the holder for the caller to observe.
     */
    public final LiveData<ChangePatientDiagnosisStatusResult> changePatientDiagnosisStatusService(String baseUrl, String authToken,
                                                       DiagnosisStatusChangeBody diagnosisStatusChangeBody) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(diagnosisStatusChangeBody, "diagnosisStatusChangeBody");
        if (this.mChangePatientDiagnosisStatus == null) {
            this.mChangePatientDiagnosisStatus = new MutableLiveData();
        }
        changePatientDiagnosisStatus(baseUrl, authToken, diagnosisStatusChangeBody);
        MutableLiveData mChangePatientDiagnosisStatus = this.mChangePatientDiagnosisStatus;
        Intrinsics.checkNotNull(mChangePatientDiagnosisStatus);
        return mChangePatientDiagnosisStatus;
    }

    /**
     * Results arrive in getMAddEditPatientDiagnosis as Event values; the holder is recreated first
     * if setMAddEditPatientDiagnosis stored null.
     */
    public final void addEditPatientDiagnosisService(String baseUrl, String authToken,
                                                     SaveDiagnosesBody saveDiagnosesBody) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(saveDiagnosesBody, "saveDiagnosesBody");
        if (mAddEditPatientDiagnosis == null) {
            mAddEditPatientDiagnosis = new MutableLiveData();
        }
        addEditPatientDiagnosis(baseUrl, authToken, saveDiagnosesBody);
    }

    /**
     * Results arrive in getMPatientDiagnosesResultModel as Event values. This does not touch
     * mPatientDiagnosesResult or OrdersSingleton; those change only through updateDiagnoseList.
     */
    public final void getPatientDiagnosesService(String baseUrl, String authToken,
                                                 PatientDiagnosesBody patientDiagnosesBody) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(patientDiagnosesBody, "patientDiagnosesBody");
        if (mPatientDiagnosesResultModel == null) {
            mPatientDiagnosesResultModel = new MutableLiveData();
        }
        getPatientDiagnoses(baseUrl, authToken, patientDiagnosesBody);
    }

    /**
     * Uses setValue, so it must run on the main thread. The same list object goes first into this
     * holder and then into OrdersSingleton, so both refer to one list.
     */
    public final void updateDiagnoseList(ArrayList<GetPatientDiagnosesResult> list) {
        this.mPatientDiagnosesResult.setValue(list);
        OrdersSingleton.INSTANCE.updateDiagnoseList(list);
    }

    /**
     * Unlike updateDiagnoseList, this updates only the local holder and leaves OrdersSingleton
     * unchanged.
     */
    public final void updateLocalDiagnoseList(ArrayList<GetPatientDiagnosesResult> list) {
        this.mLocalDiagnosesResult.setValue(list);
    }

    /**
     * Returns null until updateDiagnoseList has given the holder a value.
     */
    public final ArrayList<GetPatientDiagnosesResult> getSelectedDiagnoses() {
        return (ArrayList) this.mPatientDiagnosesResult.getValue();
    }

    public final ArrayList<GetPatientDiagnosesResult> getSelectedLocalDiagnoses() {
        return (ArrayList) this.mLocalDiagnosesResult.getValue();
    }

    /**
     * Never returns null: an empty holder first gets a new empty list through setValue, which
     * notifies observers and needs the main thread. The stored list itself is returned, so adding
     * to it changes the held data without notifying anyone; call addTestList to notify.
     */
    public final ArrayList<OrdersLabDc> getTestList() {
        if (mOrdersLabDc.getValue() == null) mOrdersLabDc.setValue(new ArrayList<>());
        return (ArrayList) mOrdersLabDc.getValue();
    }

    /**
     * Replaces the held list and notifies observers. A null list is stored as it is, and the next
     * getTestList replaces it with an empty one.
     */
    public final void addTestList(ArrayList<OrdersLabDc> list) {
        mOrdersLabDc.setValue(list);
    }

    /**
     * Follows the same lazy empty-list rule as getTestList: the list is created on first read,
     * observers are notified, and the live list is returned.
     */
    public final ArrayList<LabTestDc> getTestDetailList() {
        if (mLabTestDc.getValue() == null) mLabTestDc.setValue(new ArrayList<>());
        return (ArrayList) mLabTestDc.getValue();
    }

    /**
     * Replaces the detail list and notifies observers; a null list is replaced by an empty one on
     * the next getTestDetailList.
     */
    public final void addTestDetailList(ArrayList<LabTestDc> list) {
        mLabTestDc.setValue(list);
    }

    /**
     * Exposes the mutable holder, so callers can post states too; getStateLiveData returns the
     * same object typed as read-only.
     */
    public final MutableLiveData<State> getState() {
        return this.state;
    }

    /**
     * The same state holder as getState; Kotlin screens read it as stateLiveData.
     */
    public final LiveData<State> getStateLiveData() {
        return this.state;
    }

    // Static entry points invoked by the callback adapters of the request chains.

    public static void callAddEditPatientDiagnosisOnError(Object value, Function1 handler) {
        // Swaps the argument order: every call* method takes the value first, while the private
        // target takes the handler first.
        addEditPatientDiagnosisOnError(handler, value);
    }

    public static void callSearchDiagnosisOnError(Object value, Function1 handler) {
        searchDiagnosisOnError(handler, value);
    }

    public static void callSearchDiagnosisOnSubscribe(Object value, Function1 handler) {
        searchDiagnosisOnSubscribe(handler, value);
    }

    public static void callSearchPatientProcedureOnError(Object value, Function1 handler) {
        searchPatientProcedureOnError(handler, value);
    }

    public static void callSearchPatientDiagnosisOnSubscribe(Object value, Function1 handler) {
        searchPatientDiagnosisOnSubscribe(handler, value);
    }

    /**
     * Each *OnFinish entry point takes the view model instead of a handler and value, and only
     * posts DONE on it.
     */
    public static void callGetPatientDiagnosesOnFinish(DiagnosesViewModel viewModel) {
        getPatientDiagnosesOnFinish(viewModel);
    }

    public static void callAddEditPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        addEditPatientDiagnosisOnFinish(viewModel);
    }

    public static void callSearchPatientDiagnosisOnError(Object value, Function1 handler) {
        searchPatientDiagnosisOnError(handler, value);
    }

    public static void callSearchPatientProcedureOnSuccess(Object value, Function1 handler) {
        searchPatientProcedureOnSuccess(handler, value);
    }

    public static void callAddEditPatientDiagnosisOnSubscribe(Object value, Function1 handler) {
        addEditPatientDiagnosisOnSubscribe(handler, value);
    }

    public static void callSearchPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        searchPatientDiagnosisOnFinish(viewModel);
    }

    public static void callSearchDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        searchDiagnosisOnFinish(viewModel);
    }

    public static void callGetPatientDiagnosesOnSubscribe(Object value, Function1 handler) {
        getPatientDiagnosesOnSubscribe(handler, value);
    }

    public static void callChangePatientDiagnosisStatusOnSubscribe(Object value, Function1 handler) {
        changePatientDiagnosisStatusOnSubscribe(handler, value);
    }

    public static void callSearchPatientProcedureOnFinish(DiagnosesViewModel viewModel) {
        searchPatientProcedureOnFinish(viewModel);
    }

    public static void callChangePatientDiagnosisStatusOnFinish(DiagnosesViewModel viewModel) {
        changePatientDiagnosisStatusOnFinish(viewModel);
    }

    public static void callChangePatientDiagnosisStatusOnSuccess(Object value, Function1 handler) {
        changePatientDiagnosisStatusOnSuccess(handler, value);
    }

    public static void callSearchDiagnosisOnSuccess(Object value, Function1 handler) {
        searchDiagnosisOnSuccess(handler, value);
    }

    public static void callSearchPatientDiagnosisOnSuccess(Object value, Function1 handler) {
        searchPatientDiagnosisOnSuccess(handler, value);
    }

    public static void callGetPatientDiagnosesOnError(Object value, Function1 handler) {
        getPatientDiagnosesOnError(handler, value);
    }

    public static void callSearchPatientProcedureOnSubscribe(Object value, Function1 handler) {
        searchPatientProcedureOnSubscribe(handler, value);
    }

    public static void callGetPatientDiagnosesOnSuccess(Object value, Function1 handler) {
        getPatientDiagnosesOnSuccess(handler, value);
    }

    /**
     * The one entry point that takes a view model and a response. It reaches the same code that
     * the add/edit request runs on success.
     */
    public static void callAddEditPatientDiagnosisOnSuccess(DiagnosesViewModel viewModel, Object response) {
        addEditPatientDiagnosisOnSuccess(viewModel, response);
    }

    public static void callChangePatientDiagnosisStatusOnError(Object value, Function1 handler) {
        changePatientDiagnosisStatusOnError(handler, value);
    }

    /**
     * Every request method builds this same chain. It sets LOADING at once and again when the
     * subscription starts, adds a callback that sets DONE if the request is disposed, uses a
     * success handler that sets DONE before
     * handing the result on, and uses an error handler that sets ERROR before handing the error
     * on.
     */
    private final void searchDiagnosis(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        // Posted before the Single is even subscribed, so the screen shows loading at once.
        // Because postValue is used, this LOADING and the one from doOnSubscribe may reach
        // observers as a single delivery.
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The path starts with a slash, so a baseUrl ending in one yields a double slash. The call
        // runs on an io thread, and observeOn makes the success and error handlers run on the main
        // thread, which their setValue calls need.
        Single request = apiInterface.searchPatientDiagnosisPFT(
                baseUrl + "/Billing/ChargeCaptureManagement.svc/SearchPFT", authToken, searchDiagnoses)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Runs when the subscription starts and posts LOADING through the shared state holder.
        final class SubscribeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        Consumer subscribeConsumer = new SubscribeHandler()::invoke;
        Action defaultCallback = Functions.EMPTY_ACTION;
        Single withSubscribe = request.doOnSubscribe(subscribeConsumer);
        // Posts DONE when the subscription is disposed, for example by compositeDisposable.clear()
        // in onCleared while the request is still in flight.
        Action finishCallback = () -> this.updateState(State.DONE);
        Single chain = withSubscribe.doOnDispose(finishCallback);
        final class ResponseHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((SearchPFTResult) value);
                return Unit.INSTANCE;
            }

            /**
             * DONE is posted before the result is stored. state uses postValue while the result
             * holder uses setValue, so observers of the result see it before the DONE state
             * arrives.
             */
            public final void invoke(SearchPFTResult result) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(result, "response");
                model.handleDiagnosisResponse(result);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        Consumer responseConsumer = new ResponseHandler()::invoke;
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            /**
             * Reports through handleSearchPatientDiagnosisError, the same route the ICD and
             * procedure searches use; all of them end in the shared mThrowable.
             */
            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(e, "error");
                model.handleSearchPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        Consumer errorConsumer = new ErrorHandler()::invoke;
        // Adding the Disposable to the container lets onCleared stop this request, so its reply
        // cannot write into the view model after the screen is gone.
        Disposable observer = chain.subscribe(responseConsumer, errorConsumer);
        compositeDisposable.add(observer);
    }

    /**
     * Passes value to handler unchanged. The check throws if handler is null, with '$tmp0' as the
     * parameter name in the message.
     */
    private static final void searchDiagnosisOnSuccess(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchDiagnosisOnError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchDiagnosisOnSubscribe(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Posts DONE on the given view model, the same effect as the finishCallback lambda in the
     * chain.
     */
    private static final void searchDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    /**
     * Sends a status change to the provider notes service. The reply is stored raw in
     * mChangePatientDiagnosisStatus, and a failure goes through handlePatientDiagnosisStatusError.
     */
    private final void changePatientDiagnosisStatus(String baseUrl, String authToken,
                                                    DiagnosisStatusChangeBody diagnosisStatusChangeBody) {
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = apiInterface.changePatientDiagnosisStatus(
                baseUrl + "/Notes/ProviderNotesManagement.svc/ChangePatientDiagnosisStatus", authToken,
                diagnosisStatusChangeBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final class SubscribeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        Consumer subscribeConsumer = new SubscribeHandler()::invoke;
        Action defaultCallback = Functions.EMPTY_ACTION;
        Single withSubscribe = request.doOnSubscribe(subscribeConsumer);
        Action finishCallback = () -> this.updateState(State.DONE);
        Single chain = withSubscribe.doOnDispose(finishCallback);
        final class ResponseHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((ChangePatientDiagnosisStatusResult) value);
                return Unit.INSTANCE;
            }

            public final void invoke(ChangePatientDiagnosisStatusResult result) {
                // As in the other chains, DONE is posted before the result is handed on.
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(result, "response");
                model.handlePatientDiagnosisStatusResponse(result);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        Consumer responseConsumer = new ResponseHandler()::invoke;
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(e, "error");
                model.handlePatientDiagnosisStatusError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        Consumer errorConsumer = new ErrorHandler()::invoke;
        compositeDisposable.add(chain.subscribe(responseConsumer, errorConsumer));
    }

    /**
     * Forwards value to handler; throws if handler is null.
     */
    private static final void changePatientDiagnosisStatusOnSubscribe(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void changePatientDiagnosisStatusOnFinish(DiagnosesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void changePatientDiagnosisStatusOnSuccess(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void changePatientDiagnosisStatusOnError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Sends an add or edit of a diagnosis. Unlike the other requests, its success step is a lambda
     * that calls the static addEditPatientDiagnosisOnSuccess with this view model.
     */
    private final void addEditPatientDiagnosis(String baseUrl, String authToken, SaveDiagnosesBody saveDiagnosesBody) {
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = apiInterface.addEditPatientDiagnosis(
                baseUrl + "/Notes/ProviderNotesManagement.svc/AddEditPatientDiagnosis", authToken, saveDiagnosesBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final class SubscribeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        Consumer subscribeConsumer = new SubscribeHandler()::invoke;
        Action defaultCallback = Functions.EMPTY_ACTION;
        Single withSubscribe = request.doOnSubscribe(subscribeConsumer);
        Action finishCallback = () -> this.updateState(State.DONE);
        Single chain = withSubscribe.doOnDispose(finishCallback);
        // The response reaches this lambda untyped, so it is passed on as Object and stored as an
        // Event around an Object.
        Consumer responseCallback = response -> addEditPatientDiagnosisOnSuccess(this, response);
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(e, "error");
                model.handleAddEditPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        Consumer errorConsumer = new ErrorHandler()::invoke;
        compositeDisposable.add(chain.subscribe(responseCallback, errorConsumer));
    }

    private static final void addEditPatientDiagnosisOnSubscribe(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void addEditPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    /**
     * Posts DONE, checks that the response is not null, then stores it wrapped in an Event. This
     * is the same order the ResponseHandler classes use.
     */
    private static final void addEditPatientDiagnosisOnSuccess(DiagnosesViewModel viewModel, Object response) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
        Intrinsics.checkNotNullExpressionValue(response, "response");
        viewModel.handleAddEditPatientDiagnosisResponse(response);
    }

    private static final void addEditPatientDiagnosisOnError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Fetches a patient's diagnoses; the reply goes into mPatientDiagnosesResultModel as an Event,
     * and a failure goes through handlePatientDiagnosesError.
     */
    private final void getPatientDiagnoses(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = apiInterface.getPatientDiagnoses(
                baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientDiagnoses", authToken, patientDiagnosesBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final class SubscribeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        Consumer subscribeConsumer = new SubscribeHandler()::invoke;
        Action defaultCallback = Functions.EMPTY_ACTION;
        Single withSubscribe = request.doOnSubscribe(subscribeConsumer);
        Action finishCallback = () -> this.updateState(State.DONE);
        Single chain = withSubscribe.doOnDispose(finishCallback);
        final class ResponseHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((PatientDiagnosesResultModel) value);
                return Unit.INSTANCE;
            }

            public final void invoke(PatientDiagnosesResultModel model) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel viewModel = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(model, "response");
                viewModel.handlePatientDiagnosesResponse(model);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        Consumer responseConsumer = new ResponseHandler()::invoke;
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(e, "error");
                // Fetch failures reach the same mThrowable as every other request's failures, so
                // the stored Throwable alone does not tell which request failed.
                model.handlePatientDiagnosesError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        Consumer errorConsumer = new ErrorHandler()::invoke;
        compositeDisposable.add(chain.subscribe(responseConsumer, errorConsumer));
    }

    private static final void getPatientDiagnosesOnSubscribe(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void getPatientDiagnosesOnFinish(DiagnosesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void getPatientDiagnosesOnSuccess(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void getPatientDiagnosesOnError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * The ICD search behind searchPatientDiagnosisService; the reply is stored raw in
     * mSearchPatientDiagnosis.
     */
    private final void searchPatientDiagnosis(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = apiInterface.searchPatientDiagnosis(
                baseUrl + "/Billing/ChargeCaptureManagement.svc/SearchICDv1", authToken, searchDiagnoses)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final class SubscribeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        Consumer subscribeConsumer = new SubscribeHandler()::invoke;
        Action defaultCallback = Functions.EMPTY_ACTION;
        Single withSubscribe = request.doOnSubscribe(subscribeConsumer);
        Action finishCallback = () -> this.updateState(State.DONE);
        Single chain = withSubscribe.doOnDispose(finishCallback);
        final class ResponseHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((SearchIcdResultModel) value);
                return Unit.INSTANCE;
            }

            public final void invoke(SearchIcdResultModel model) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel viewModel = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(model, "response");
                viewModel.handleSearchPatientDiagnosisResponse(model);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        Consumer responseConsumer = new ResponseHandler()::invoke;
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(e, "error");
                model.handleSearchPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        Consumer errorConsumer = new ErrorHandler()::invoke;
        compositeDisposable.add(chain.subscribe(responseConsumer, errorConsumer));
    }

    private static final void searchPatientDiagnosisOnSubscribe(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void searchPatientDiagnosisOnSuccess(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientDiagnosisOnError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * The procedure search. The request already carries the locale settings added by
     * searchPatientProcedureService.
     */
    private final void searchPatientProcedure(String baseUrl, String authToken, SearchProcedureRequest searchDiagnoses) {
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = apiInterface.searchPatientProcedure(
                baseUrl + "/Billing/ChargeCaptureManagement.svc/SearchCPT", authToken, searchDiagnoses)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final class SubscribeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        Consumer subscribeConsumer = new SubscribeHandler()::invoke;
        Action defaultCallback = Functions.EMPTY_ACTION;
        Single withSubscribe = request.doOnSubscribe(subscribeConsumer);
        Action finishCallback = () -> this.updateState(State.DONE);
        Single chain = withSubscribe.doOnDispose(finishCallback);
        final class ResponseHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((SearchProcedureResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(SearchProcedureResponse response) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(response, "response");
                model.handleSearchPatientProcedureResponse(response);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        Consumer responseConsumer = new ResponseHandler()::invoke;
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                Intrinsics.checkNotNullExpressionValue(e, "error");
                // Procedure search failures take the ICD search's error route into mThrowable.
                model.handleSearchPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        Consumer errorConsumer = new ErrorHandler()::invoke;
        compositeDisposable.add(chain.subscribe(responseConsumer, errorConsumer));
    }

    private static final void searchPatientProcedureOnSubscribe(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientProcedureOnFinish(DiagnosesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void searchPatientProcedureOnSuccess(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientProcedureOnError(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Writes only if the holder exists; a holder set to null through its setter drops the reply
     * without notice.
     */
    private final void handleSearchPatientDiagnosisResponse(SearchIcdResultModel response) {
        MutableLiveData mSearchPatientDiagnosis = this.mSearchPatientDiagnosis;
        if (mSearchPatientDiagnosis != null) {
            mSearchPatientDiagnosis.setValue(response);
        }
    }

    /**
     * Wraps the PFT result in a new Event before storing it, so each reply is a separate Event
     * object.
     */
    private final void handleDiagnosisResponse(SearchPFTResult response) {
        MutableLiveData mSearchDiagnosis = this.mSearchDiagnosis;
        if (mSearchDiagnosis != null) {
            mSearchDiagnosis.setValue(new Event<>(response));
        }
    }

    private final void handlePatientDiagnosisStatusResponse(ChangePatientDiagnosisStatusResult response) {
        MutableLiveData mChangePatientDiagnosisStatus = this.mChangePatientDiagnosisStatus;
        if (mChangePatientDiagnosisStatus != null) {
            mChangePatientDiagnosisStatus.setValue(response);
        }
    }

    /**
     * Wraps the add/edit reply in a new Event; the reply is dropped if setMAddEditPatientDiagnosis
     * stored null.
     */
    private final void handleAddEditPatientDiagnosisResponse(Object response) {
        MutableLiveData mAddEditPatientDiagnosis = this.mAddEditPatientDiagnosis;
        if (mAddEditPatientDiagnosis != null) {
            mAddEditPatientDiagnosis.setValue(new Event<>(response));
        }
    }

    /**
     * Wraps the fetched diagnoses in an Event. The selected-diagnoses list is not changed here;
     * the screen has to pass data on through updateDiagnoseList.
     */
    private final void handlePatientDiagnosesResponse(PatientDiagnosesResultModel response) {
        MutableLiveData mPatientDiagnosesResultModel = this.mPatientDiagnosesResultModel;
        if (mPatientDiagnosesResultModel != null) {
            mPatientDiagnosesResultModel.setValue(new Event<>(response));
        }
    }

    /**
     * Stores the error only if getErrorService has already created mThrowable. The value is set on
     * the main thread, where the error handler runs.
     */
    private final void handleSearchPatientDiagnosisError(Throwable error) {
        error.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * Uses the same rule as the other error handlers: the error is kept only when mThrowable
     * exists.
     */
    private final void handlePatientDiagnosisStatusError(Throwable error) {
        error.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * The error is kept only when mThrowable exists, as with the other error handlers.
     */
    private final void handleAddEditPatientDiagnosisError(Throwable error) {
        error.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    private final void handlePatientDiagnosesError(Throwable error) {
        error.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * Stores the procedure search reply raw; it is dropped if setMSearchPatientProcedure stored
     * null.
     */
    private final void handleSearchPatientProcedureResponse(SearchProcedureResponse response) {
        MutableLiveData mSearchPatientProcedure = this.mSearchPatientProcedure;
        if (mSearchPatientProcedure != null) {
            mSearchPatientProcedure.setValue(response);
        }
    }

    /**
     * Uses postValue, so it can be called from any thread. The value reaches observers later on
     * the main thread, and if several values are posted before then, only the last is delivered.
     * Throws if given null.
     */
    public final void updateState(State state1) {
        Intrinsics.checkNotNullParameter(state1, "state");
        state.postValue(state1);
    }

    /**
     * clear disposes every request in the container, which fires the doOnDispose DONE post of any
     * request still in flight. This view model's own cleanup runs before super.onCleared.
     */
    @Override
    public void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Exposes the mutable holder, so screens can also write to it. It may be null if
     * setMChangePatientDiagnosisStatus stored null.
     */
    public final MutableLiveData<ChangePatientDiagnosisStatusResult> getMChangePatientDiagnosisStatus() {
        return this.mChangePatientDiagnosisStatus;
    }

    public final MutableLiveData<SearchIcdResultModel> getMSearchPatientDiagnosis() {
        return this.mSearchPatientDiagnosis;
    }

    public final MutableLiveData<Event<SearchPFTResult>> getMSearchDiagnosis() {
        return this.mSearchDiagnosis;
    }

    public final MutableLiveData<SearchProcedureResponse> getMSearchPatientProcedure() {
        return this.mSearchPatientProcedure;
    }

    public final MutableLiveData<Event<Object>> getMAddEditPatientDiagnosis() {
        return this.mAddEditPatientDiagnosis;
    }

    public final MutableLiveData<Event<PatientDiagnosesResultModel>> getMPatientDiagnosesResultModel() {
        return this.mPatientDiagnosesResultModel;
    }

    /**
     * Untyped; it holds the ArrayList of GetPatientDiagnosesResult set by updateDiagnoseList.
     */
    public final MutableLiveData getMPatientDiagnosesResult() {
        return this.mPatientDiagnosesResult;
    }

    public final MutableLiveData getMLocalDiagnosesResult() {
        return this.mLocalDiagnosesResult;
    }

    public final MutableLiveData getMLabTestDc() {
        return this.mLabTestDc;
    }

    public final MutableLiveData getMOrdersLabDc() {
        return this.mOrdersLabDc;
    }

    /**
     * Returns null until getErrorService has been called.
     */
    public final MutableLiveData getMThrowable() {
        return this.mThrowable;
    }

    /**
     * Accepts null without a check. A null holder makes the response handler skip its write until
     * searchPatientDiagnosisService recreates it, and observers of the replaced holder stop
     * receiving values.
     */
    public final void setMSearchPatientDiagnosis(MutableLiveData mutableLiveData) {
        this.mSearchPatientDiagnosis = mutableLiveData;
    }

    /**
     * Also accepts null; searchDiagnosisService then creates a fresh holder before the next PFT
     * search.
     */
    public final void setMSearchDiagnosis(MutableLiveData mutableLiveData) {
        this.mSearchDiagnosis = mutableLiveData;
    }

    public final void setMChangePatientDiagnosisStatus(MutableLiveData mutableLiveData) {
        this.mChangePatientDiagnosisStatus = mutableLiveData;
    }

    public final void setMAddEditPatientDiagnosis(MutableLiveData mutableLiveData) {
        this.mAddEditPatientDiagnosis = mutableLiveData;
    }

    /**
     * Unlike the setters above, this one passes its argument through Intrinsics.checkNotNullParameter before storing it.
     */
    public final void setMPatientDiagnosesResultModel(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.mPatientDiagnosesResultModel = mutableLiveData;
    }

    /**
     * Replacing this holder does not change OrdersSingleton; later updateDiagnoseList calls write
     * into the new holder.
     */
    public final void setMPatientDiagnosesResult(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.mPatientDiagnosesResult = mutableLiveData;
    }

    public final void setMLocalDiagnosesResult(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.mLocalDiagnosesResult = mutableLiveData;
    }

    public final void setMLabTestDc(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.mLabTestDc = mutableLiveData;
    }

    /**
     * Observers of the old order list holder stop receiving updates; getTestList and addTestList
     * use the new one.
     */
    public final void setMOrdersLabDc(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.mOrdersLabDc = mutableLiveData;
    }

    /**
     * Storing null turns error delivery off until getErrorService is called again, which creates a
     * fresh holder.
     */
    public final void setMThrowable(MutableLiveData mutableLiveData) {
        this.mThrowable = mutableLiveData;
    }

    /**
     * Accepts null; searchPatientProcedureService then creates a fresh holder before the next
     * procedure search.
     */
    public final void setMSearchPatientProcedure(MutableLiveData mutableLiveData) {
        this.mSearchPatientProcedure = mutableLiveData;
    }

    /**
     * Observers of the old state holder no longer see LOADING, DONE or ERROR; getState and
     * getStateLiveData return the new holder.
     */
    public final void setState(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.state = mutableLiveData;
    }
}
