package com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel;

import androidx.lifecycle.c;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ERxResponse;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.ResendErrorResponse;
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ERxActivityRequest;
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ReSendErrorRequest;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import unnamed.ew;
import unnamed.gd1;
import unnamed.k32;
import unnamed.oh1;
import unnamed.q11;
import unnamed.rd2;
import unnamed.t52;
import unnamed.uh1;
import unnamed.wh1;
import unnamed.x7;

/**
 * Three streams are exposed: list results and resend results, each wrapped in an Event, and a
 * request state. Errors are exposed only once getErrorService has been called.
 */
public final class ERxActivityViewModel extends BaseViewModel {
    private final ApiInterface apiInterface;
    private final ew compositeDisposable;
    private gd1 mERxActivityResults;
    private gd1 mResendErrorResponse;
    private gd1 mThrowable;
    private gd1 state;

    public ERxActivityViewModel(ApiInterface apiInterface) {
        super();
        t52.m(apiInterface, "apiInterface");
        this.apiInterface = apiInterface;
        this.compositeDisposable = new ew();
        this.mERxActivityResults = new gd1();
        this.mResendErrorResponse = new gd1();
        this.state = new gd1();
    }

    /**
     * mThrowable is created lazily and only here. Repeated calls return the same instance.
     */
    public final c getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new gd1();
        }
        t52.j(this.mThrowable);
        return this.mThrowable;
    }

    private final void getResendErrorResults(String baseUrl, String authToken, ReSendErrorRequest reSendErrorRequest) {
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        wh1 source = this.apiInterface.getResendErrorResults(baseUrl + "/api/medications/Resend", authToken, reSendErrorRequest).a(x7.a()).h(k32.b);
        rd2 defaultAction = t52.d;
        // Loading state on subscribe; nothing extra when the stream terminates.
        uh1 subscribed = new uh1(source, disposable -> updateState(State.LOADING), defaultAction, 1);
        oh1 observable = new wh1(subscribed, () -> {
        }, 0);
        q11 observer = new q11(response -> {
            t52.l(response, "response");
            handleResendErrorResponse((ResendErrorResponse) response);
        }, error -> {
            updateState(State.ERROR);
            t52.l(error, "error");
            handleError((Throwable) error);
        }, defaultAction);
        observable.c(observer);
        // The observer is added to compositeDisposable so onCleared can release it together with
        // every other request.
        compositeDisposable.b(observer);
    }

    private final void getRxActivityResults(String baseUrl, String authToken, ERxActivityRequest eRxActivityRequest) {
        updateState(State.LOADING);
        ew compositeDisposable = this.compositeDisposable;
        wh1 source = this.apiInterface.getERXActivityResults(baseUrl + "/ERX/ERXManagement.svc/GetNewRxActivityListv2", authToken, eRxActivityRequest).a(x7.a()).h(k32.b);
        rd2 defaultAction = t52.d;
        // Loading state on subscribe, done state once the stream terminates.
        uh1 subscribed = new uh1(source, disposable -> updateState(State.LOADING), defaultAction, 1);
        // DONE is set both here and in the success handler, so observers can see DONE more than
        // once for a single request.
        oh1 observable = new wh1(subscribed, () -> updateState(State.DONE), 0);
        q11 observer = new q11(response -> {
            updateState(State.DONE);
            t52.l(response, "response");
            handleResponse((ERxResponse) response);
        }, error -> {
            updateState(State.ERROR);
            t52.l(error, "error");
            handleError((Throwable) error);
        }, defaultAction);
        observable.c(observer);
        compositeDisposable.b(observer);
    }

    private final void handleError(Throwable throwable) {
        // If getErrorService was never called, mThrowable is still null and the throwable is
        // dropped. Only the ERROR state reaches observers.
        throwable.toString();
        gd1 throwableData = this.mThrowable;
        if (throwableData != null) {
            throwableData.setValue(throwable);
        }
    }

    private final void handleResendErrorResponse(ResendErrorResponse resendErrorResponse) {
        gd1 resendErrorData = this.mResendErrorResponse;
        if (resendErrorData != null) {
            // Each response is wrapped in a new Event, including one that matches the previous
            // response.
            resendErrorData.setValue(new Event(resendErrorResponse));
        }
    }

    private final void handleResponse(ERxResponse eRxResponse) {
        gd1 activityResultsData = this.mERxActivityResults;
        if (activityResultsData != null) {
            activityResultsData.setValue(new Event(eRxResponse));
        }
    }

    public final void getErxActivityService(String baseUrl, String authToken, ERxActivityRequest eRxActivityRequest) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(eRxActivityRequest, "eRxActivityRequest");
        // The setter accepts null, so the holder is recreated here before the request needs it.
        if (this.mERxActivityResults == null) {
            this.mERxActivityResults = new gd1();
        }
        // This overwrites the localization settings on the caller's request object before it is
        // sent.
        eRxActivityRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        getRxActivityResults(baseUrl, authToken, eRxActivityRequest);
    }

    public final gd1 getMERxActivityResults() {
        return this.mERxActivityResults;
    }

    public final gd1 getMResendErrorResponse() {
        return this.mResendErrorResponse;
    }

    public final void getResendErrorService(String baseUrl, String authToken, ReSendErrorRequest reSendErrorRequest) {
        t52.m(baseUrl, "baseUrl");
        t52.m(authToken, "authToken");
        t52.m(reSendErrorRequest, "reSendErrorRequest");
        if (this.mResendErrorResponse == null) {
            this.mResendErrorResponse = new gd1();
        }
        getResendErrorResults(baseUrl, authToken, reSendErrorRequest);
    }

    public final gd1 getState() {
        return this.state;
    }

    @Override
    public void onCleared() {
        // compositeDisposable is handled before super.onCleared(), so in-flight requests are dealt
        // with while the view model is still intact.
        this.compositeDisposable.a();
        super.onCleared();
    }

    public final void setMERxActivityResults(gd1 mERxActivityResults) {
        this.mERxActivityResults = mERxActivityResults;
    }

    public final void setMResendErrorResponse(gd1 mResendErrorResponse) {
        this.mResendErrorResponse = mResendErrorResponse;
    }

    public final void setState(gd1 state) {
        t52.m(state, "<set-?>");
        this.state = state;
    }

    public final void updateState(State state) {
        t52.m(state, "state");
        this.state.postValue(state);
    }

    /**
     * This returns the same object as getState, typed as c.
     */
    public final c getReadOnlyState() {
        return this.state;
    }
}
