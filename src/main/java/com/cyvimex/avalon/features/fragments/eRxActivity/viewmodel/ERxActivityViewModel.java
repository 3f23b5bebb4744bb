/*
 * Loads the eRx activity list and sends resend requests through ApiInterface with RxJava,
 * publishing the outcome as LiveData. The two public service methods check their arguments, make
 * sure the result LiveData exists, and call private methods. Those methods append a fixed path to
 * baseUrl, run the call on the io scheduler, and deliver the result on the main thread. Both
 * report LOADING, DONE and ERROR on the one shared state LiveData. A success is wrapped in an
 * Event and set on its own LiveData. A failure reaches mThrowable only after getErrorService has
 * created it. Every subscription is kept in compositeDisposable until onCleared.
 */
package com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ERxResponse;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ResendErrorResponse;
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ERxActivityRequest;
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ReSendErrorRequest;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;


public final class ERxActivityViewModel extends BaseViewModel {
    private final ApiInterface apiInterface;
    private final CompositeDisposable compositeDisposable;
    private MutableLiveData mERxActivityResults;
    private MutableLiveData mResendErrorResponse;
    /**
     * Not created in the constructor; getErrorService creates it on first call, and errors raised
     * before that are dropped.
     */
    private MutableLiveData mThrowable;
    /**
     * Shared by both requests, so a state value does not say which request it belongs to.
     */
    private MutableLiveData state;

    public ERxActivityViewModel(ApiInterface apiInterface) {
        super();
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.apiInterface = apiInterface;
        this.compositeDisposable = new CompositeDisposable();
        this.mERxActivityResults = new MutableLiveData();
        this.mResendErrorResponse = new MutableLiveData();
        this.state = new MutableLiveData();
    }

    /**
     * Creates the error LiveData on first call and returns the same instance on later calls.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }
        Intrinsics.checkNotNull(this.mThrowable);
        return this.mThrowable;
    }

    private final void getResendErrorResults(String baseUrl, String authToken, ReSendErrorRequest reSendErrorRequest) {
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The path is appended to baseUrl as given, so a base ending in a slash gives a double
        // slash. subscribeOn puts the network call on io; observeOn sends the callbacks to the
        // main thread, where the setValue calls in the handlers are allowed.
        Single source = this.apiInterface.getResendErrorResults(baseUrl + "/api/medications/Resend", authToken, reSendErrorRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Action defaultAction = Functions.EMPTY_ACTION;
        // Loading state on subscribe; nothing extra when the stream terminates.
        Single subscribed = source.doOnSubscribe(disposable -> updateState(State.LOADING));
        // The finally action does nothing here, so only the success or error callback changes
        // state for a resend.
        Single observable = subscribed.doFinally(() -> {
        });
        // On success, DONE is posted first and then the response is published.
        Disposable observer = observable.subscribe(response -> {
            updateState(State.DONE);
            Intrinsics.checkNotNullExpressionValue(response, "response");
            handleResendErrorResponse((ResendErrorResponse) response);
        }, error -> {
            updateState(State.ERROR);
            Intrinsics.checkNotNullExpressionValue(error, "error");
            handleError((Throwable) error);
        });
        // Kept in the composite so onCleared can cancel a call still in flight.
        compositeDisposable.add(observer);
    }

    private final void getRxActivityResults(String baseUrl, String authToken, ERxActivityRequest eRxActivityRequest) {
        updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The path is appended to baseUrl as given, with the same thread split as the resend call.
        Single source = this.apiInterface.getERXActivityResults(baseUrl + "/ERX/ERXManagement.svc/GetNewRxActivityListv2", authToken, eRxActivityRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Action defaultAction = Functions.EMPTY_ACTION;
        // Loading state on subscribe, done state once the stream terminates.
        Single subscribed = source.doOnSubscribe(disposable -> updateState(State.LOADING));
        // doFinally runs after the success or error callback, so DONE is posted last on both
        // paths. postValue delivers only the latest pending value, so after a failure observers
        // may see DONE instead of ERROR.
        Single observable = subscribed.doFinally(() -> updateState(State.DONE));
        Disposable observer = observable.subscribe(response -> {
            updateState(State.DONE);
            Intrinsics.checkNotNullExpressionValue(response, "response");
            handleResponse((ERxResponse) response);
        }, error -> {
            updateState(State.ERROR);
            Intrinsics.checkNotNullExpressionValue(error, "error");
            handleError((Throwable) error);
        });
        compositeDisposable.add(observer);
    }

    private final void handleError(Throwable throwable) {
        throwable.toString();
        // Null until getErrorService is called; in that case the error is only reflected in state.
        MutableLiveData throwableData = this.mThrowable;
        if (throwableData != null) {
            throwableData.setValue(throwable);
        }
    }

    private final void handleResendErrorResponse(ResendErrorResponse resendErrorResponse) {
        MutableLiveData resendErrorData = this.mResendErrorResponse;
        if (resendErrorData != null) {
            // A new Event wraps each response; setValue is legal because observeOn delivers on the
            // main thread.
            resendErrorData.setValue(new Event(resendErrorResponse));
        }
    }

    private final void handleResponse(ERxResponse eRxResponse) {
        MutableLiveData activityResultsData = this.mERxActivityResults;
        if (activityResultsData != null) {
            activityResultsData.setValue(new Event(eRxResponse));
        }
    }

    /**
     * Throws on a null argument before any state change or network call.
     */
    public final void getErxActivityService(String baseUrl, String authToken, ERxActivityRequest eRxActivityRequest) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(eRxActivityRequest, "eRxActivityRequest");
        // Recreates the LiveData if setMERxActivityResults stored null, so the result has
        // somewhere to go.
        if (this.mERxActivityResults == null) {
            this.mERxActivityResults = new MutableLiveData();
        }
        // This changes the caller's request object: its localization settings are replaced before
        // it is sent.
        eRxActivityRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        getRxActivityResults(baseUrl, authToken, eRxActivityRequest);
    }

    /**
     * Returns the mutable instance, so callers can also write to it.
     */
    public final MutableLiveData<Event<ERxResponse>> getMERxActivityResults() {
        return this.mERxActivityResults;
    }

    public final MutableLiveData<Event<ResendErrorResponse>> getMResendErrorResponse() {
        return this.mResendErrorResponse;
    }

    public final void getResendErrorService(String baseUrl, String authToken, ReSendErrorRequest reSendErrorRequest) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(reSendErrorRequest, "reSendErrorRequest");
        // Recreates the LiveData if setMResendErrorResponse stored null.
        if (this.mResendErrorResponse == null) {
            this.mResendErrorResponse = new MutableLiveData();
        }
        getResendErrorResults(baseUrl, authToken, reSendErrorRequest);
    }

    public final MutableLiveData<State> getState() {
        return this.state;
    }

    @Override
    public void onCleared() {
        // clear() disposes every pending call so no callback runs after clearing; the composite
        // stays usable afterwards.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Accepts null; the service method then makes a new instance before the next request.
     */
    public final void setMERxActivityResults(MutableLiveData mERxActivityResults) {
        this.mERxActivityResults = mERxActivityResults;
    }

    public final void setMResendErrorResponse(MutableLiveData mResendErrorResponse) {
        this.mResendErrorResponse = mResendErrorResponse;
    }

    /**
     * Rejects null because updateState calls postValue on this field without a check.
     */
    public final void setState(MutableLiveData state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    /**
     * postValue can be called from any thread; observers receive the value later on the main
     * thread.
     */
    public final void updateState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state.postValue(state);
    }

    /**
     * This returns the same object as getState, typed as LiveData.
     */
    public final LiveData<State> getReadOnlyState() {
        // Exposing it as LiveData keeps observers from writing through this reference.
        return this.state;
    }
}
