package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels;

import androidx.lifecycle.c;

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

import unnamed.CallbackObserver;
import unnamed.ConsumerAdapter;
import unnamed.DefaultCallback;
import unnamed.ObservableWrapper;
import unnamed.ProducerWrapper;
import unnamed.ViewModelCallback;
import unnamed.ew;
import unnamed.gd1;
import unnamed.hk2;
import unnamed.k32;
import unnamed.mn0;
import unnamed.oh1;
import unnamed.p11;
import unnamed.t52;
import unnamed.w90;
import unnamed.x7;

/**
 * View model for the diagnoses screen. Each service method starts one request, and the result
 * lands in that request's holder. All requests share the one state holder, so state shows LOADING,
 * DONE or ERROR for whichever request moved last, not for a given call.
 */
public final class DiagnosesViewModel extends BaseViewModel {

    private final ApiInterface apiInterface;

    /**
     * Every request observer is added here, and onCleared calls compositeDisposable.a() on it.
     */
    private final ew compositeDisposable = new ew();

    private gd1 mChangePatientDiagnosisStatus = new gd1();

    private gd1 mSearchPatientDiagnosis = new gd1();

    private gd1 mSearchDiagnosis = new gd1();

    private gd1 mSearchPatientProcedure = new gd1();

    private gd1 mAddEditPatientDiagnosis = new gd1();

    private gd1 mPatientDiagnosesResultModel = new gd1();

    private gd1 mPatientDiagnosesResult = new gd1();

    private gd1 mLocalDiagnosesResult = new gd1();

    private gd1 mLabTestDc = new gd1();

    private gd1 mOrdersLabDc = new gd1();

    // Created lazily by getErrorService().
    private gd1 mThrowable;

    /**
     * Shared by all six requests. Two requests in flight can overwrite each other's LOADING, DONE
     * or ERROR.
     */
    private gd1 state = new gd1();

    public DiagnosesViewModel(ApiInterface apiInterface) {
        super();
        t52.m(apiInterface, "apiInterface");
        this.apiInterface = apiInterface;
    }

    /**
     * mThrowable stays null until this runs or setMThrowable supplies a holder. While it is null,
     * every error handler drops its error, so call this before starting requests whose failures
     * must be seen. All six requests report into this one holder, so its value alone does not say
     * which call failed.
     */
    public final c getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new gd1();
        }
        gd1 mThrowable = this.mThrowable;
        t52.j(mThrowable);
        return mThrowable;
    }

    /**
     * Sends an ICD search to SearchICDv1. The holder is rebuilt when null because
     * setMSearchPatientDiagnosis accepts null, and this has to happen before the request starts so
     * the response has somewhere to go.
     */
    public final c searchPatientDiagnosisService(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(searchDiagnoses, "searchDiagnoses");
        if (this.mSearchPatientDiagnosis == null) {
            this.mSearchPatientDiagnosis = new gd1();
        }
        searchPatientDiagnosis(baseUrl, authToken, searchDiagnoses);
        // The holder is read after the request has started. The response handler reads the field
        // again when the result arrives, so if a setter swaps the holder in between, the result
        // goes to the new one and not to the one returned here.
        gd1 mSearchPatientDiagnosis = this.mSearchPatientDiagnosis;
        t52.j(mSearchPatientDiagnosis);
        return mSearchPatientDiagnosis;
    }

    /**
     * Returns nothing; the result is only reachable through getMSearchPatientProcedure.
     */
    public final void searchPatientProcedureService(String baseUrl, String authToken,
                                                    SearchProcedureRequest searchDiagnoses) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(searchDiagnoses, "searchDiagnoses");
        if (mSearchPatientProcedure == null) {
            mSearchPatientProcedure = new gd1();
        }
        // This overwrites the caller's own request object: any localization settings already on it
        // are replaced before sending.
        searchDiagnoses.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        searchPatientProcedure(baseUrl, authToken, searchDiagnoses);
    }

    /**
     * Sends a PFT search. The result reaches getMSearchDiagnosis wrapped in an Event, unlike the
     * ICD search, which stores the raw result.
     */
    public final void searchDiagnosisService(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(searchDiagnoses, "searchDiagnoses");
        if (mSearchDiagnosis == null) {
            mSearchDiagnosis = new gd1();
        }
        searchDiagnosis(baseUrl, authToken, searchDiagnoses);
    }

    /**
     * Returns the status holder after the request starts. The same caveat as
     * searchPatientDiagnosisService applies if the holder is swapped before the response arrives.
     */
    public final c changePatientDiagnosisStatusService(String baseUrl, String authToken,
                                                       DiagnosisStatusChangeBody diagnosisStatusChangeBody) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(diagnosisStatusChangeBody, "diagnosisStatusChangeBody");
        if (this.mChangePatientDiagnosisStatus == null) {
            this.mChangePatientDiagnosisStatus = new gd1();
        }
        changePatientDiagnosisStatus(baseUrl, authToken, diagnosisStatusChangeBody);
        gd1 mChangePatientDiagnosisStatus = this.mChangePatientDiagnosisStatus;
        t52.j(mChangePatientDiagnosisStatus);
        return mChangePatientDiagnosisStatus;
    }

    /**
     * The save result reaches getMAddEditPatientDiagnosis wrapped in an Event.
     */
    public final void addEditPatientDiagnosisService(String baseUrl, String authToken,
                                                     SaveDiagnosesBody saveDiagnosesBody) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(saveDiagnosesBody, "saveDiagnosesBody");
        if (mAddEditPatientDiagnosis == null) {
            mAddEditPatientDiagnosis = new gd1();
        }
        addEditPatientDiagnosis(baseUrl, authToken, saveDiagnosesBody);
    }

    /**
     * The result reaches mPatientDiagnosesResultModel as an Event. mPatientDiagnosesResult is a
     * different holder, filled only through updateDiagnoseList.
     */
    public final void getPatientDiagnosesService(String baseUrl, String authToken,
                                                 PatientDiagnosesBody patientDiagnosesBody) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(patientDiagnosesBody, "patientDiagnosesBody");
        if (mPatientDiagnosesResultModel == null) {
            mPatientDiagnosesResultModel = new gd1();
        }
        getPatientDiagnoses(baseUrl, authToken, patientDiagnosesBody);
    }

    /**
     * This also forwards the list to OrdersSingleton so that store matches the selection;
     * updateLocalDiagnoseList does not.
     */
    public final void updateDiagnoseList(ArrayList<GetPatientDiagnosesResult> list) {
        this.mPatientDiagnosesResult.setValue(list);
        OrdersSingleton.INSTANCE.updateDiagnoseList(list);
    }

    public final void updateLocalDiagnoseList(ArrayList<GetPatientDiagnosesResult> list) {
        this.mLocalDiagnosesResult.setValue(list);
    }

    /**
     * Returns null while the holder has no value. A value that is not an ArrayList fails the cast
     * here.
     */
    public final ArrayList<GetPatientDiagnosesResult> getSelectedDiagnoses() {
        return (ArrayList) this.mPatientDiagnosesResult.getValue();
    }

    public final ArrayList<GetPatientDiagnosesResult> getSelectedLocalDiagnoses() {
        return (ArrayList) this.mLocalDiagnosesResult.getValue();
    }

    /**
     * Seeds an empty list when the holder has no value, so a fresh view model does not hand out
     * null.
     */
    public final ArrayList<OrdersLabDc> getTestList() {
        if (mOrdersLabDc.getValue() == null) mOrdersLabDc.setValue(new ArrayList<>());
        return (ArrayList) mOrdersLabDc.getValue();
    }

    public final void addTestList(ArrayList<OrdersLabDc> list) {
        mOrdersLabDc.setValue(list);
    }

    /**
     * Seeds an empty list the same way getTestList does.
     */
    public final ArrayList<LabTestDc> getTestDetailList() {
        if (mLabTestDc.getValue() == null) mLabTestDc.setValue(new ArrayList<>());
        return (ArrayList) mLabTestDc.getValue();
    }

    public final void addTestDetailList(ArrayList<LabTestDc> list) {
        mLabTestDc.setValue(list);
    }

    public final gd1 getState() {
        return this.state;
    }

    // Static entry points invoked by the callback adapters of the request chains.

    public static void callAddEditPatientDiagnosisOnError(Object value, mn0 handler) {
        addEditPatientDiagnosisOnError(handler, value);
    }

    public static void callSearchDiagnosisOnError(Object value, mn0 handler) {
        searchDiagnosisOnError(handler, value);
    }

    public static void callSearchDiagnosisOnSubscribe(Object value, mn0 handler) {
        searchDiagnosisOnSubscribe(handler, value);
    }

    public static void callSearchPatientProcedureOnError(Object value, mn0 handler) {
        searchPatientProcedureOnError(handler, value);
    }

    public static void callSearchPatientDiagnosisOnSubscribe(Object value, mn0 handler) {
        searchPatientDiagnosisOnSubscribe(handler, value);
    }

    public static void callGetPatientDiagnosesOnFinish(DiagnosesViewModel viewModel) {
        getPatientDiagnosesOnFinish(viewModel);
    }

    public static void callAddEditPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        addEditPatientDiagnosisOnFinish(viewModel);
    }

    public static void callSearchPatientDiagnosisOnError(Object value, mn0 handler) {
        searchPatientDiagnosisOnError(handler, value);
    }

    public static void callSearchPatientProcedureOnSuccess(Object value, mn0 handler) {
        searchPatientProcedureOnSuccess(handler, value);
    }

    public static void callAddEditPatientDiagnosisOnSubscribe(Object value, mn0 handler) {
        addEditPatientDiagnosisOnSubscribe(handler, value);
    }

    public static void callSearchPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        searchPatientDiagnosisOnFinish(viewModel);
    }

    public static void callSearchDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        searchDiagnosisOnFinish(viewModel);
    }

    public static void callGetPatientDiagnosesOnSubscribe(Object value, mn0 handler) {
        getPatientDiagnosesOnSubscribe(handler, value);
    }

    public static void callChangePatientDiagnosisStatusOnSubscribe(Object value, mn0 handler) {
        changePatientDiagnosisStatusOnSubscribe(handler, value);
    }

    public static void callSearchPatientProcedureOnFinish(DiagnosesViewModel viewModel) {
        searchPatientProcedureOnFinish(viewModel);
    }

    public static void callChangePatientDiagnosisStatusOnFinish(DiagnosesViewModel viewModel) {
        changePatientDiagnosisStatusOnFinish(viewModel);
    }

    public static void callChangePatientDiagnosisStatusOnSuccess(Object value, mn0 handler) {
        changePatientDiagnosisStatusOnSuccess(handler, value);
    }

    public static void callSearchDiagnosisOnSuccess(Object value, mn0 handler) {
        searchDiagnosisOnSuccess(handler, value);
    }

    public static void callSearchPatientDiagnosisOnSuccess(Object value, mn0 handler) {
        searchPatientDiagnosisOnSuccess(handler, value);
    }

    public static void callGetPatientDiagnosesOnError(Object value, mn0 handler) {
        getPatientDiagnosesOnError(handler, value);
    }

    public static void callSearchPatientProcedureOnSubscribe(Object value, mn0 handler) {
        searchPatientProcedureOnSubscribe(handler, value);
    }

    public static void callGetPatientDiagnosesOnSuccess(Object value, mn0 handler) {
        getPatientDiagnosesOnSuccess(handler, value);
    }

    public static void callAddEditPatientDiagnosisOnSuccess(DiagnosesViewModel viewModel, Object response) {
        addEditPatientDiagnosisOnSuccess(viewModel, response);
    }

    public static void callChangePatientDiagnosisStatusOnError(Object value, mn0 handler) {
        changePatientDiagnosisStatusOnError(handler, value);
    }

    /**
     * Every request method builds this same chain. It sets LOADING at once and again when the
     * subscription starts, adds a finish callback, uses a success handler that sets DONE before
     * handing the result on, and uses an error handler that sets ERROR before handing the error
     * on.
     */
    private final void searchDiagnosis(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        // LOADING is set before the chain is even built, so observers see it without waiting for
        // the subscription.
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        ObservableWrapper request = apiInterface.searchPatientDiagnosisPFT(
                baseUrl + "/Billing/ChargeCaptureManagement.svc/SearchPFT", authToken, searchDiagnoses)
                .observeOn(x7.a())
                .subscribeOn(k32.b);
        // Sets LOADING again when the subscription begins.
        final class SubscribeHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((w90) value);
                return hk2.a;
            }

            public final void invoke(w90 disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        SubscribeHandler subscribeHandler = new SubscribeHandler();
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(17, subscribeHandler);
        DefaultCallback defaultCallback = t52.d;
        ProducerWrapper withSubscribe = new ProducerWrapper(request, subscribeConsumer, defaultCallback, 1);
        ViewModelCallback finishCallback = new ViewModelCallback(this, 6);
        oh1 chain = new ObservableWrapper(withSubscribe, finishCallback, 0);
        final class ResponseHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((SearchPFTResult) value);
                return hk2.a;
            }

            public final void invoke(SearchPFTResult result) {
                // DONE is set before the result is handed on, so state is never left at LOADING
                // once a result has been published.
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(result, "response");
                model.handleDiagnosisResponse(result);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        ResponseHandler responseHandler = new ResponseHandler();
        ConsumerAdapter responseConsumer = new ConsumerAdapter(18, responseHandler);
        final class ErrorHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return hk2.a;
            }

            /**
             * PFT search failures go through handleSearchPatientDiagnosisError. Every error
             * handler writes the same mThrowable holder anyway.
             */
            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(e, "error");
                model.handleSearchPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        ConsumerAdapter errorConsumer = new ConsumerAdapter(19, errorHandler);
        CallbackObserver observer = new CallbackObserver(responseConsumer, errorConsumer, defaultCallback);
        // Subscribing here starts the request. The observer is then registered so onCleared can
        // reach it.
        chain.c(observer);
        compositeDisposable.b(observer);
    }

    private static final void searchDiagnosisOnSuccess(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchDiagnosisOnError(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchDiagnosisOnSubscribe(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        t52.m(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    /**
     * Same chain shape as searchDiagnosis, aimed at ChangePatientDiagnosisStatus.
     */
    private final void changePatientDiagnosisStatus(String baseUrl, String authToken,
                                                    DiagnosisStatusChangeBody diagnosisStatusChangeBody) {
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        ObservableWrapper request = apiInterface.changePatientDiagnosisStatus(
                baseUrl + "/Notes/ProviderNotesManagement.svc/ChangePatientDiagnosisStatus", authToken,
                diagnosisStatusChangeBody)
                .observeOn(x7.a())
                .subscribeOn(k32.b);
        final class SubscribeHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((w90) value);
                return hk2.a;
            }

            public final void invoke(w90 disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        SubscribeHandler subscribeHandler = new SubscribeHandler();
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(14, subscribeHandler);
        DefaultCallback defaultCallback = t52.d;
        ProducerWrapper withSubscribe = new ProducerWrapper(request, subscribeConsumer, defaultCallback, 1);
        ViewModelCallback finishCallback = new ViewModelCallback(this, 5);
        oh1 chain = new ObservableWrapper(withSubscribe, finishCallback, 0);
        final class ResponseHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((ChangePatientDiagnosisStatusResult) value);
                return hk2.a;
            }

            public final void invoke(ChangePatientDiagnosisStatusResult result) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(result, "response");
                model.handlePatientDiagnosisStatusResponse(result);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        ResponseHandler responseHandler = new ResponseHandler();
        ConsumerAdapter responseConsumer = new ConsumerAdapter(15, responseHandler);
        final class ErrorHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return hk2.a;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(e, "error");
                model.handlePatientDiagnosisStatusError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        ConsumerAdapter errorConsumer = new ConsumerAdapter(16, errorHandler);
        CallbackObserver observer = new CallbackObserver(responseConsumer, errorConsumer, defaultCallback);
        chain.c(observer);
        compositeDisposable.b(observer);
    }

    private static final void changePatientDiagnosisStatusOnSubscribe(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void changePatientDiagnosisStatusOnFinish(DiagnosesViewModel viewModel) {
        t52.m(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void changePatientDiagnosisStatusOnSuccess(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void changePatientDiagnosisStatusOnError(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Same chain shape as searchDiagnosis, aimed at AddEditPatientDiagnosis. Success is the one
     * step that differs.
     */
    private final void addEditPatientDiagnosis(String baseUrl, String authToken, SaveDiagnosesBody saveDiagnosesBody) {
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        ObservableWrapper request = apiInterface.addEditPatientDiagnosis(
                baseUrl + "/Notes/ProviderNotesManagement.svc/AddEditPatientDiagnosis", authToken, saveDiagnosesBody)
                .observeOn(x7.a())
                .subscribeOn(k32.b);
        final class SubscribeHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((w90) value);
                return hk2.a;
            }

            public final void invoke(w90 disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        SubscribeHandler subscribeHandler = new SubscribeHandler();
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(9, subscribeHandler);
        DefaultCallback defaultCallback = t52.d;
        ProducerWrapper withSubscribe = new ProducerWrapper(request, subscribeConsumer, defaultCallback, 1);
        ViewModelCallback finishCallback = new ViewModelCallback(this, 2);
        oh1 chain = new ObservableWrapper(withSubscribe, finishCallback, 0);
        // Success uses a ViewModelCallback rather than a typed local handler. The response is
        // never cast and reaches handleAddEditPatientDiagnosisResponse as an Object.
        ViewModelCallback responseCallback = new ViewModelCallback(this, 3);
        final class ErrorHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return hk2.a;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(e, "error");
                model.handleAddEditPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        ConsumerAdapter errorConsumer = new ConsumerAdapter(10, errorHandler);
        CallbackObserver observer = new CallbackObserver(responseCallback, errorConsumer, defaultCallback);
        chain.c(observer);
        compositeDisposable.b(observer);
    }

    private static final void addEditPatientDiagnosisOnSubscribe(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void addEditPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        t52.m(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    /**
     * Mirrors the typed success handlers: DONE first, then the response is passed on without a
     * cast.
     */
    private static final void addEditPatientDiagnosisOnSuccess(DiagnosesViewModel viewModel, Object response) {
        t52.m(viewModel, "this$0");
        viewModel.updateState(State.DONE);
        t52.l(response, "response");
        viewModel.handleAddEditPatientDiagnosisResponse(response);
    }

    private static final void addEditPatientDiagnosisOnError(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Same chain shape as searchDiagnosis, aimed at GetPatientDiagnoses.
     */
    private final void getPatientDiagnoses(String baseUrl, String authToken, PatientDiagnosesBody patientDiagnosesBody) {
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        ObservableWrapper request = apiInterface.getPatientDiagnoses(
                baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientDiagnoses", authToken, patientDiagnosesBody)
                .observeOn(x7.a())
                .subscribeOn(k32.b);
        final class SubscribeHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((w90) value);
                return hk2.a;
            }

            public final void invoke(w90 disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        SubscribeHandler subscribeHandler = new SubscribeHandler();
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(6, subscribeHandler);
        DefaultCallback defaultCallback = t52.d;
        ProducerWrapper withSubscribe = new ProducerWrapper(request, subscribeConsumer, defaultCallback, 1);
        ViewModelCallback finishCallback = new ViewModelCallback(this, 1);
        oh1 chain = new ObservableWrapper(withSubscribe, finishCallback, 0);
        final class ResponseHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((PatientDiagnosesResultModel) value);
                return hk2.a;
            }

            public final void invoke(PatientDiagnosesResultModel model) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel viewModel = DiagnosesViewModel.this;
                t52.l(model, "response");
                viewModel.handlePatientDiagnosesResponse(model);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        ResponseHandler responseHandler = new ResponseHandler();
        ConsumerAdapter responseConsumer = new ConsumerAdapter(7, responseHandler);
        final class ErrorHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return hk2.a;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(e, "error");
                model.handlePatientDiagnosesError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        ConsumerAdapter errorConsumer = new ConsumerAdapter(8, errorHandler);
        CallbackObserver observer = new CallbackObserver(responseConsumer, errorConsumer, defaultCallback);
        chain.c(observer);
        compositeDisposable.b(observer);
    }

    private static final void getPatientDiagnosesOnSubscribe(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void getPatientDiagnosesOnFinish(DiagnosesViewModel viewModel) {
        t52.m(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void getPatientDiagnosesOnSuccess(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void getPatientDiagnosesOnError(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Same chain shape as searchDiagnosis, aimed at SearchICDv1.
     */
    private final void searchPatientDiagnosis(String baseUrl, String authToken, SearchDiagnoses searchDiagnoses) {
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        ObservableWrapper request = apiInterface.searchPatientDiagnosis(
                baseUrl + "/Billing/ChargeCaptureManagement.svc/SearchICDv1", authToken, searchDiagnoses)
                .observeOn(x7.a())
                .subscribeOn(k32.b);
        final class SubscribeHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((w90) value);
                return hk2.a;
            }

            public final void invoke(w90 disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        SubscribeHandler subscribeHandler = new SubscribeHandler();
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(3, subscribeHandler);
        DefaultCallback defaultCallback = t52.d;
        ProducerWrapper withSubscribe = new ProducerWrapper(request, subscribeConsumer, defaultCallback, 1);
        ViewModelCallback finishCallback = new ViewModelCallback(this, 0);
        oh1 chain = new ObservableWrapper(withSubscribe, finishCallback, 0);
        final class ResponseHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((SearchIcdResultModel) value);
                return hk2.a;
            }

            public final void invoke(SearchIcdResultModel model) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel viewModel = DiagnosesViewModel.this;
                t52.l(model, "response");
                viewModel.handleSearchPatientDiagnosisResponse(model);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        ResponseHandler responseHandler = new ResponseHandler();
        ConsumerAdapter responseConsumer = new ConsumerAdapter(4, responseHandler);
        final class ErrorHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return hk2.a;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(e, "error");
                model.handleSearchPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        ConsumerAdapter errorConsumer = new ConsumerAdapter(5, errorHandler);
        CallbackObserver observer = new CallbackObserver(responseConsumer, errorConsumer, defaultCallback);
        chain.c(observer);
        compositeDisposable.b(observer);
    }

    private static final void searchPatientDiagnosisOnSubscribe(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientDiagnosisOnFinish(DiagnosesViewModel viewModel) {
        t52.m(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void searchPatientDiagnosisOnSuccess(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientDiagnosisOnError(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Same chain shape as searchDiagnosis, aimed at SearchCPT.
     */
    private final void searchPatientProcedure(String baseUrl, String authToken, SearchProcedureRequest searchDiagnoses) {
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        ObservableWrapper request = apiInterface.searchPatientProcedure(
                baseUrl + "/Billing/ChargeCaptureManagement.svc/SearchCPT", authToken, searchDiagnoses)
                .observeOn(x7.a())
                .subscribeOn(k32.b);
        final class SubscribeHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((w90) value);
                return hk2.a;
            }

            public final void invoke(w90 disposable) {
                DiagnosesViewModel.this.updateState(State.LOADING);
            }

            public SubscribeHandler() {
                super(1);
            }
        }
        SubscribeHandler subscribeHandler = new SubscribeHandler();
        ConsumerAdapter subscribeConsumer = new ConsumerAdapter(11, subscribeHandler);
        DefaultCallback defaultCallback = t52.d;
        ProducerWrapper withSubscribe = new ProducerWrapper(request, subscribeConsumer, defaultCallback, 1);
        ViewModelCallback finishCallback = new ViewModelCallback(this, 4);
        oh1 chain = new ObservableWrapper(withSubscribe, finishCallback, 0);
        final class ResponseHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((SearchProcedureResponse) value);
                return hk2.a;
            }

            public final void invoke(SearchProcedureResponse response) {
                DiagnosesViewModel.this.updateState(State.DONE);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(response, "response");
                model.handleSearchPatientProcedureResponse(response);
            }

            public ResponseHandler() {
                super(1);
            }
        }
        ResponseHandler responseHandler = new ResponseHandler();
        ConsumerAdapter responseConsumer = new ConsumerAdapter(12, responseHandler);
        final class ErrorHandler extends p11 implements mn0 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return hk2.a;
            }

            public final void invoke(Throwable e) {
                DiagnosesViewModel.this.updateState(State.ERROR);
                DiagnosesViewModel model = DiagnosesViewModel.this;
                t52.l(e, "error");
                // Procedure search failures are reported through the ICD search error handler.
                model.handleSearchPatientDiagnosisError(e);
            }

            public ErrorHandler() {
                super(1);
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();
        ConsumerAdapter errorConsumer = new ConsumerAdapter(13, errorHandler);
        CallbackObserver observer = new CallbackObserver(responseConsumer, errorConsumer, defaultCallback);
        chain.c(observer);
        compositeDisposable.b(observer);
    }

    private static final void searchPatientProcedureOnSubscribe(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientProcedureOnFinish(DiagnosesViewModel viewModel) {
        t52.m(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void searchPatientProcedureOnSuccess(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void searchPatientProcedureOnError(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * The field is read when the response arrives, not when the request was sent. If a setter left
     * it null, the result is dropped. The value is stored raw, not as an Event.
     */
    private final void handleSearchPatientDiagnosisResponse(SearchIcdResultModel response) {
        gd1 mSearchPatientDiagnosis = this.mSearchPatientDiagnosis;
        if (mSearchPatientDiagnosis != null) {
            mSearchPatientDiagnosis.setValue(response);
        }
    }

    /**
     * Wrapped in an Event, so observers of mSearchDiagnosis have to unwrap it.
     */
    private final void handleDiagnosisResponse(SearchPFTResult response) {
        gd1 mSearchDiagnosis = this.mSearchDiagnosis;
        if (mSearchDiagnosis != null) {
            mSearchDiagnosis.setValue(new Event<>(response));
        }
    }

    /**
     * Stored raw. A null holder drops the result.
     */
    private final void handlePatientDiagnosisStatusResponse(ChangePatientDiagnosisStatusResult response) {
        gd1 mChangePatientDiagnosisStatus = this.mChangePatientDiagnosisStatus;
        if (mChangePatientDiagnosisStatus != null) {
            mChangePatientDiagnosisStatus.setValue(response);
        }
    }

    /**
     * Wrapped in an Event without any cast, because the response arrives as an Object.
     */
    private final void handleAddEditPatientDiagnosisResponse(Object response) {
        gd1 mAddEditPatientDiagnosis = this.mAddEditPatientDiagnosis;
        if (mAddEditPatientDiagnosis != null) {
            mAddEditPatientDiagnosis.setValue(new Event<>(response));
        }
    }

    /**
     * Wrapped in an Event. A null holder drops the result.
     */
    private final void handlePatientDiagnosesResponse(PatientDiagnosesResultModel response) {
        gd1 mPatientDiagnosesResultModel = this.mPatientDiagnosesResultModel;
        if (mPatientDiagnosesResultModel != null) {
            mPatientDiagnosesResultModel.setValue(new Event<>(response));
        }
    }

    /**
     * Drops the error when mThrowable is null, which is the case until getErrorService or
     * setMThrowable has run.
     */
    private final void handleSearchPatientDiagnosisError(Throwable error) {
        error.toString();
        gd1 mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * Same rule as handleSearchPatientDiagnosisError: the error is dropped while mThrowable is
     * null.
     */
    private final void handlePatientDiagnosisStatusError(Throwable error) {
        error.toString();
        gd1 mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * Same rule as handleSearchPatientDiagnosisError: the error is dropped while mThrowable is
     * null.
     */
    private final void handleAddEditPatientDiagnosisError(Throwable error) {
        error.toString();
        gd1 mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * Same rule as handleSearchPatientDiagnosisError: the error is dropped while mThrowable is
     * null.
     */
    private final void handlePatientDiagnosesError(Throwable error) {
        error.toString();
        gd1 mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * Stored raw. A null holder drops the result.
     */
    private final void handleSearchPatientProcedureResponse(SearchProcedureResponse response) {
        gd1 mSearchPatientProcedure = this.mSearchPatientProcedure;
        if (mSearchPatientProcedure != null) {
            mSearchPatientProcedure.setValue(response);
        }
    }

    /**
     * Writes to whatever holder state holds now. After setState, later updates go to the new
     * holder, and observers of the old one hear nothing more.
     */
    public final void updateState(State state1) {
        t52.m(state1, "state");
        state.postValue(state1);
    }

    /**
     * The request observers collected in compositeDisposable are released before the base class
     * clears.
     */
    @Override
    public void onCleared() {
        compositeDisposable.a();
        super.onCleared();
    }

    /**
     * May be null after setMChangePatientDiagnosisStatus(null) until
     * changePatientDiagnosisStatusService rebuilds it.
     */
    public final gd1 getMChangePatientDiagnosisStatus() {
        return this.mChangePatientDiagnosisStatus;
    }

    public final gd1 getMSearchPatientDiagnosis() {
        return this.mSearchPatientDiagnosis;
    }

    public final gd1 getMSearchDiagnosis() {
        return this.mSearchDiagnosis;
    }

    public final gd1 getMSearchPatientProcedure() {
        return this.mSearchPatientProcedure;
    }

    public final gd1 getMAddEditPatientDiagnosis() {
        return this.mAddEditPatientDiagnosis;
    }

    public final gd1 getMPatientDiagnosesResultModel() {
        return this.mPatientDiagnosesResultModel;
    }

    public final gd1 getMPatientDiagnosesResult() {
        return this.mPatientDiagnosesResult;
    }

    public final gd1 getMLocalDiagnosesResult() {
        return this.mLocalDiagnosesResult;
    }

    public final gd1 getMLabTestDc() {
        return this.mLabTestDc;
    }

    public final gd1 getMOrdersLabDc() {
        return this.mOrdersLabDc;
    }

    /**
     * Returns null until getErrorService or setMThrowable has run.
     */
    public final gd1 getMThrowable() {
        return this.mThrowable;
    }

    /**
     * Null is accepted here. The service method rebuilds the holder on its next call, and until
     * then responses are dropped.
     */
    public final void setMSearchPatientDiagnosis(gd1 mutableLiveData) {
        this.mSearchPatientDiagnosis = mutableLiveData;
    }

    /**
     * Null is accepted. searchDiagnosisService rebuilds the holder; until then PFT results are
     * dropped.
     */
    public final void setMSearchDiagnosis(gd1 mutableLiveData) {
        this.mSearchDiagnosis = mutableLiveData;
    }

    /**
     * Null is accepted. changePatientDiagnosisStatusService rebuilds the holder.
     */
    public final void setMChangePatientDiagnosisStatus(gd1 mutableLiveData) {
        this.mChangePatientDiagnosisStatus = mutableLiveData;
    }

    /**
     * Null is accepted. addEditPatientDiagnosisService rebuilds the holder.
     */
    public final void setMAddEditPatientDiagnosis(gd1 mutableLiveData) {
        this.mAddEditPatientDiagnosis = mutableLiveData;
    }

    /**
     * Unlike the setters above, this one passes its argument through t52.m before storing it.
     */
    public final void setMPatientDiagnosesResultModel(gd1 mutableLiveData) {
        t52.m(mutableLiveData, "<set-?>");
        this.mPatientDiagnosesResultModel = mutableLiveData;
    }

    public final void setMPatientDiagnosesResult(gd1 mutableLiveData) {
        t52.m(mutableLiveData, "<set-?>");
        this.mPatientDiagnosesResult = mutableLiveData;
    }

    public final void setMLocalDiagnosesResult(gd1 mutableLiveData) {
        t52.m(mutableLiveData, "<set-?>");
        this.mLocalDiagnosesResult = mutableLiveData;
    }

    public final void setMLabTestDc(gd1 mutableLiveData) {
        t52.m(mutableLiveData, "<set-?>");
        this.mLabTestDc = mutableLiveData;
    }

    public final void setMOrdersLabDc(gd1 mutableLiveData) {
        t52.m(mutableLiveData, "<set-?>");
        this.mOrdersLabDc = mutableLiveData;
    }

    /**
     * Setting null turns error reporting off until getErrorService creates a new holder.
     */
    public final void setMThrowable(gd1 mutableLiveData) {
        this.mThrowable = mutableLiveData;
    }

    /**
     * Null is accepted. searchPatientProcedureService rebuilds the holder; until then procedure
     * results are dropped.
     */
    public final void setMSearchPatientProcedure(gd1 mutableLiveData) {
        this.mSearchPatientProcedure = mutableLiveData;
    }

    /**
     * Replacing the holder sends later updateState calls to the new one, and getState returns it
     * too.
     */
    public final void setState(gd1 mutableLiveData) {
        t52.m(mutableLiveData, "<set-?>");
        this.state = mutableLiveData;
    }
}
