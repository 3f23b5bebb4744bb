package com.cyvimex.avalon.features.fragments.menu.viewModels;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.models.menu.InsertUserAgreementResult;
import com.cyvimex.avalon.core.models.menu.UserAgreement;
import com.cyvimex.avalon.core.platform.BaseViewModel;

import unnamed.ew;
import unnamed.gd1;
import unnamed.k32;
import unnamed.mn0;
import unnamed.oh1;
import unnamed.q11;
import unnamed.t52;
import unnamed.x7;

/**
 * Sends a user agreement to the server and posts the outcome to two lazily created observable
 * holders, one for results and one for errors. Requests still running are disposed in onCleared.
 */
public final class BiometricAuthViewModel extends BaseViewModel {

    /**
     * api interface object to provide access to api calls
     */
    private final ApiInterface apiInterface;
    private gd1 mInsertUserAgreementResult;
    private gd1 mThrowable;
    private final ew compositeDisposable;

    public BiometricAuthViewModel(ApiInterface apiInterface) {
        super();
        t52.m(apiInterface, "apiInterface");
        this.apiInterface = apiInterface;
        this.compositeDisposable = new ew();
    }

    /**
     * Runs on a successful request. Does nothing when no result holder exists, for example after
     * an error has already dropped it.
     */
    final void handleUserAgreementResponse(InsertUserAgreementResult insertUserAgreementResult) {
        gd1 mutableLiveData = this.mInsertUserAgreementResult;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(insertUserAgreementResult);
        }
    }

    /**
     * Runs on a failed request. The error is posted only if getErrorService was called earlier.
     * The result holder is then dropped, so the next getUserAgreement call hands out a new one.
     */
    final void handleUserAgreementResponseError(Throwable throwable) {
        throwable.toString();
        gd1 mutableLiveData = this.mThrowable;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(throwable);
        }
        this.mInsertUserAgreementResult = null;
    }

    /**
     * Call this before starting a request. An error that arrives while no error holder exists is
     * discarded.
     */
    public final LiveData getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new gd1();
        }
        gd1 mutableLiveData = this.mThrowable;
        t52.j(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Creates the result holder before the request starts, so the success handler has somewhere to
     * post. Every call returns the same holder until an error replaces it.
     */
    public final LiveData getUserAgreement(String accessToken, UserAgreement userAgreement) {
        t52.m(accessToken, "accessToken");
        t52.m(userAgreement, "userAgreement");
        if (this.mInsertUserAgreementResult == null) {
            this.mInsertUserAgreementResult = new gd1();
        }
        insertUserAgreement(accessToken, userAgreement);
        gd1 mutableLiveData = this.mInsertUserAgreementResult;
        t52.j(mutableLiveData);
        return mutableLiveData;
    }

    private final boolean insertUserAgreement(String accessToken, UserAgreement userAgreement) {
        oh1 request = this.apiInterface.insertUserAgreement(accessToken, userAgreement).a(x7.a()).h(k32.b);
        BiometricAuthViewModel$insertUserAgreement$1 resultHandler = new BiometricAuthViewModel$insertUserAgreement$1(this);
        BiometricAuthViewModel$insertUserAgreement$2 errorHandler = new BiometricAuthViewModel$insertUserAgreement$2(this);
        // Success and error are routed to the two handler objects, which call back into this view
        // model.
        q11 observer = new q11(value -> forwardToResultHandler(resultHandler, value),
                error -> forwardToErrorHandler(errorHandler, error), t52.d);
        request.c(observer);
        // Registered so that onCleared can dispose the request. The return value is the result of
        // that registration.
        return this.compositeDisposable.b(observer);
    }

    private static final void forwardToResultHandler(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void forwardToErrorHandler(mn0 handler, Object value) {
        t52.m(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Disposes all requests started by insertUserAgreement, so their callbacks no longer reach
     * this cleared view model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.a();
    }
}
