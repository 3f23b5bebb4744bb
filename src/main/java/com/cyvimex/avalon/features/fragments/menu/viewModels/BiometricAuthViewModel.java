/*
 * Sends a user-agreement insert request through ApiInterface and exposes its outcome as LiveData.
 * getUserAgreement creates the result LiveData if needed, starts the request and returns that
 * LiveData. getErrorService creates the error LiveData if needed. The request runs on the io
 * scheduler, and its result or error is delivered on the main thread to
 * handleUserAgreementResponse or handleUserAgreementResponseError through the two
 * function-reference classes. Each subscription is kept in a CompositeDisposable that onCleared
 * clears, and an error that arrives before getErrorService has been called is dropped, because
 * mThrowable is still null.
 */
package com.cyvimex.avalon.features.fragments.menu.viewModels;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.models.menu.InsertUserAgreementResult;
import com.cyvimex.avalon.core.models.menu.UserAgreement;
import com.cyvimex.avalon.core.platform.BaseViewModel;


public final class BiometricAuthViewModel extends BaseViewModel {

    /**
     * api interface object to provide access to api calls
     */
    private final ApiInterface apiInterface;
    /**
     * Created on the first getUserAgreement call and set back to null after an error, so the next
     * call hands out a new LiveData.
     */
    private MutableLiveData mInsertUserAgreementResult;
    /**
     * Stays null until getErrorService is called; errors are only published once it exists.
     */
    private MutableLiveData mThrowable;
    private final CompositeDisposable compositeDisposable;

    public BiometricAuthViewModel(ApiInterface apiInterface) {
        super();
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.apiInterface = apiInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    final void handleUserAgreementResponse(InsertUserAgreementResult insertUserAgreementResult) {
        MutableLiveData mutableLiveData = this.mInsertUserAgreementResult;
        if (mutableLiveData != null) {
            // setValue must run on the main thread, which the observeOn in insertUserAgreement
            // provides.
            mutableLiveData.setValue(insertUserAgreementResult);
        }
    }

    final void handleUserAgreementResponseError(Throwable throwable) {
        throwable.toString();
        MutableLiveData mutableLiveData = this.mThrowable;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(throwable);
        }
        // Observers of the old result LiveData get nothing further; a later getUserAgreement call
        // returns a fresh instance.
        this.mInsertUserAgreementResult = null;
    }

    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }
        MutableLiveData mutableLiveData = this.mThrowable;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    public final LiveData getUserAgreement(String accessToken, UserAgreement userAgreement) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(userAgreement, "userAgreement");
        if (this.mInsertUserAgreementResult == null) {
            this.mInsertUserAgreementResult = new MutableLiveData();
        }
        // The request starts before the LiveData is returned, but its result is posted later on
        // the main thread, so an observer attached right after this call still receives it.
        insertUserAgreement(accessToken, userAgreement);
        MutableLiveData mutableLiveData = this.mInsertUserAgreementResult;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    private final boolean insertUserAgreement(String accessToken, UserAgreement userAgreement) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // brings both callbacks back to it for setValue.
        Single request = this.apiInterface.insertUserAgreement(accessToken, userAgreement).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        BiometricAuthViewModel$insertUserAgreement$1 resultHandler = new BiometricAuthViewModel$insertUserAgreement$1(this);
        BiometricAuthViewModel$insertUserAgreement$2 errorHandler = new BiometricAuthViewModel$insertUserAgreement$2(this);
        Disposable observer = request.subscribe(value -> forwardToResultHandler(resultHandler, value),
                error -> forwardToErrorHandler(errorHandler, error));
        // Tracking the subscription lets onCleared dispose of a request that is still running.
        return this.compositeDisposable.add(observer);
    }

    private static final void forwardToResultHandler(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    private static final void forwardToErrorHandler(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes of pending requests so neither handler fires after the view model is cleared.
        compositeDisposable.clear();
    }
}
