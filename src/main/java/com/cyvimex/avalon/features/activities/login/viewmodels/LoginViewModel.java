/*
 * Drives the login screen's network calls: each public entry point null-checks its arguments,
 * makes sure the LiveData for its result exists, and starts an RxJava Single from apiInterface
 * whose work runs on the io scheduler and whose results arrive on the Android main thread. Most
 * requests post LOADING when subscribed, DONE on success and again in doFinally, and ERROR on
 * failure, all through updateState into the shared state LiveData. Results go by setValue into
 * per-request LiveData fields and failures into mThrowable, each only if that field is non-null at
 * delivery. Every subscription is held in compositeDisposable, which onCleared disposes.
 */
package com.cyvimex.avalon.features.activities.login.viewmodels;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.basic.RefreshService;
import com.cyvimex.avalon.core.models.basic.TokenService;
import com.cyvimex.avalon.core.models.login.AuthToken;
import com.cyvimex.avalon.core.models.login.PracticeDetailRequest;
import com.cyvimex.avalon.core.models.login.PracticeDetailsResult;
import com.cyvimex.avalon.core.models.login.Result;
import com.cyvimex.avalon.core.models.login.SaveDeviceLogging;
import com.cyvimex.avalon.core.models.login.ValidateSecurityQuestionRequest;
import com.cyvimex.avalon.core.models.login.appUpdate.AppUpdateResponse;
import com.cyvimex.avalon.core.models.login.authUser.AuthTokenModel;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateTokenModel;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUserRequest;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUserResponse;
import com.cyvimex.avalon.core.models.login.authUser.UserAuthCore;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.login.resetPassword.ResetPasswordResult;
import com.cyvimex.avalon.core.models.login.resetPassword.UserDataContract;
import com.cyvimex.avalon.core.models.login.resetPassword.UserSecretQuestionResult;
import com.cyvimex.avalon.core.models.notifications.RegisterToken;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.ApiEndPoints;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * Result fields other than state may be null: the handlers skip a null field, so a response that
 * arrives before its getter created the LiveData, or after a setter cleared it, is dropped without
 * error.
 */
public final class LoginViewModel extends BaseViewModel {
    /**
     * Every request method hands it a complete URL, either a fixed endpoint or baseUrl with a path
     * concatenated as given, with no slash handling.
     */
    private final ApiInterface apiInterface;
    /**
     * Created lazily by getAppVersion; each app-version response is wrapped in a new Event before
     * being set.
     */
    private MutableLiveData<Event<AppUpdateResponse>> mAppUpdateResponse;
    /**
     * Holds every request subscription and the deferred JWT follow-up task, so disposing it in
     * onCleared cancels whatever is still in flight.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Created lazily by getAuthenticatedUserService and reset to null on that request's error, so
     * the next call hands out a fresh LiveData.
     */
    private MutableLiveData<UserProfileModel> mAuthenticateUser;
    /**
     * Shared error sink for most requests; it exists only once getErrorService has been called, so
     * failures before that are not recorded anywhere.
     */
    private MutableLiveData<Throwable> mThrowable;
    /**
     * Created in the constructor; only getPractice writes it, through the PracticeDetailsResult
     * overload of handleResponse.
     */
    private MutableLiveData<PracticeDetailsResult> mPracticeDetailsResultLiveData;
    /**
     * Filled by both getToken and getRefreshToken; handleTokenResponseError nulls it, and that
     * handler also serves the JWT, core-user and identity token failures.
     */
    private MutableLiveData<AuthToken> mAuthToken;
    /**
     * Shared by getAuthToken and getAuthRefreshToken, both of which set it via
     * handleResponse(AuthTokenModel); created in the constructor but replaceable or clearable
     * through setMAuthTokenModel.
     */
    private MutableLiveData<AuthTokenModel> mAuthTokenModel;
    /**
     * Loading state for all requests; updateState dereferences it without a check, which is why
     * setState refuses null.
     */
    private MutableLiveData<State> state;
    /**
     * Receives the fetched security question; created in the constructor.
     */
    private MutableLiveData<UserSecretQuestionResult> mSecurityQuestionResponse;
    /**
     * Receives the Result of the answer verification request.
     */
    private MutableLiveData<Result> mVerifySecurityQuestionResponse;
    /**
     * Set on a successful reset; created in the constructor and recreated by
     * getResetPasswordService if a setter cleared it.
     */
    private MutableLiveData<ResetPasswordResult> mResetPasswordResponse;
    /**
     * Receives the result of the second request, the JWT auth token, not of the exchange request
     * that getJWTExchangeToken starts first.
     */
    private MutableLiveData<AuthTokenModel> mJWTToken;
    /**
     * Created lazily by getAuthenticatedCoreUserService; set on success and left untouched on
     * error.
     */
    private MutableLiveData<AuthenticateTokenModel> mAuthenticateUserCore;

    /**
     * Eagerly creates state and five result LiveData fields, so the matching getM accessors return
     * usable objects before any request runs; the remaining fields wait for their public getter.
     */
    public LoginViewModel(final ApiInterface apiInterface) {
        super();
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.apiInterface = apiInterface;
        // Created before any request can add to it; an add on an already-disposed container
        // disposes the new subscription and returns false.
        this.compositeDisposable = new CompositeDisposable();
        this.mPracticeDetailsResultLiveData = new MutableLiveData();
        this.mSecurityQuestionResponse = new MutableLiveData();
        this.mVerifySecurityQuestionResponse = new MutableLiveData();
        this.mResetPasswordResponse = new MutableLiveData();
        this.mAuthTokenModel = new MutableLiveData();
        this.state = new MutableLiveData();
    }

    // Static entry points for the request callbacks defined below.
    public static void onJWTTokenFinally(LoginViewModel model) {
        // Posts DONE as the JWT exchange request's finishing step would; model must be non-null or
        // the callee's parameter check throws.
        getJWTToken$lambda$49(model);
    }

    public static void onAuthTokenSuccess(Object value, Function1 function) {
        // Forwards value unchanged to function; a null function is rejected by the callee's
        // parameter check, while a null value is passed through as is.
        getAuthTokenService$lambda$44(function, value);
    }

    public static void onVerifySecurityQuestionSubscribe(Object value, Function1 function) {
        // Passes value to function through the verification request's subscribe helper; nothing
        // here touches the view model's state.
        securityQuestionVerificationService$lambda$28(function, value);
    }

    public static void onAuthenticatedCoreUserFinally(LoginViewModel model) {
        // Posts DONE exactly as getAuthenticatedCoreUser's doFinally action does.
        getAuthenticatedCoreUser$lambda$17(model);
    }

    public static void onAppVersionError(Object value, Function1 function) {
        // Despite the error-path name it behaves like every Object and Function1 wrapper here: it
        // only calls function with value.
        getAppVersionService$lambda$7(function, value);
    }

    public static void onUnregisterTokenError(Object value, Function1 function) {
        // Only calls function with value; no state or LiveData changes unless function itself
        // makes them.
        unregisterTokenService$lambda$43(function, value);
    }

    public static void onAuthenticatedUserFinally(LoginViewModel model) {
        // Finishing step for the authenticated-user request: DONE through postValue on model's
        // state.
        getAuthenticatedUser$lambda$21(model);
    }

    public static void onResetPasswordFinally(LoginViewModel model) {
        resetPasswordService$lambda$33(model);
    }

    public static void onRegisterTokenSubscribe(Object value, Function1 function) {
        // Subscribe helper for the token registration request, passed straight through.
        registerTokenService$lambda$36(function, value);
    }

    public static void onSaveDeviceLoggingError(Object value, Function1 function) {
        getSaveDeviceLogging$lambda$59(function, value);
    }

    public static void onSaveDeviceLoggingFinally(LoginViewModel model) {
        // Finishing step for save-device-logging, posting DONE; that request never posts ERROR, so
        // DONE is its only end state.
        getSaveDeviceLogging$lambda$57(model);
    }

    public static void onAppVersionSuccess(Object value, Function1 function) {
        // The success behaviour lives entirely in the Function1 the caller supplies; this wrapper
        // does not call handleResponse.
        getAppVersionService$lambda$6(function, value);
    }

    public static void onJWTTokenSuccess(Object value, Function1 function) {
        getJWTToken$lambda$50(function, value);
    }

    public static void onAuthenticatedCoreUserSuccess(Object value, Function1 function) {
        getAuthenticatedCoreUser$lambda$18(function, value);
    }

    public static void onTokenFinally(LoginViewModel model) {
        getToken$lambda$9(model);
    }

    public static void onSecurityQuestionSubscribe(Object value, Function1 function) {
        // Like every on*Subscribe wrapper, a null function throws in the callee before anything
        // runs.
        securityQuestionService$lambda$24(function, value);
    }

    public static void onAuthTokenRefreshError(Object value, Function1 function) {
        getAuthTokenRefreshService$lambda$47(function, value);
    }

    public static void onRefreshTokenSubscribe(Object value, Function1 function) {
        getRefreshToken$lambda$12(function, value);
    }

    public static void onVerifySecurityQuestionSuccess(Object value, Function1 function) {
        securityQuestionVerificationService$lambda$30(function, value);
    }

    public static void onAuthenticatedUserSuccess(Object value, Function1 function) {
        getAuthenticatedUser$lambda$22(function, value);
    }

    public static void onResetPasswordSubscribe(Object value, Function1 function) {
        resetPasswordService$lambda$32(function, value);
    }

    public static void onTokenError(Object value, Function1 function) {
        // Passes an error value to function unchanged; function alone decides whether and how it
        // is reported.
        getToken$lambda$11(function, value);
    }

    public static void onRefreshTokenFinally(LoginViewModel model) {
        getRefreshToken$lambda$13(model);
    }

    public static void onJWTTokenError(Object value, Function1 function) {
        getJWTToken$lambda$51(function, value);
    }

    public static void onPracticeSuccess(Object value, Function1 function) {
        getPractice$lambda$2(function, value);
    }

    public static void onUnregisterTokenSuccess(Object value, Function1 function) {
        unregisterTokenService$lambda$42(function, value);
    }

    public static void onRegisterTokenFinally(LoginViewModel model) {
        // DONE for the registration request, matching that request's doFinally action.
        registerTokenService$lambda$37(model);
    }

    public static void onVerifySecurityQuestionError(Object value, Function1 function) {
        securityQuestionVerificationService$lambda$31(function, value);
    }

    public static void onRegisterTokenSuccess(Object value, Function1 function) {
        registerTokenService$lambda$38(function, value);
    }

    public static void onAuthTokenRefreshSuccess(Object value, Function1 function) {
        getAuthTokenRefreshService$lambda$46(function, value);
    }

    public static void onUnregisterTokenFinally(LoginViewModel model) {
        unregisterTokenService$lambda$41(model);
    }

    public static void onRefreshTokenError(Object value, Function1 function) {
        getRefreshToken$lambda$15(function, value);
    }

    public static void onResetPasswordSuccess(Object value, Function1 function) {
        resetPasswordService$lambda$34(function, value);
    }

    public static void onAuthenticatedUserSubscribe(Object value, Function1 function) {
        getAuthenticatedUser$lambda$20(function, value);
    }

    public static void onJWTAuthTokenSubscribe(Object value, Function1 function) {
        getJWTAuthToken$lambda$52(function, value);
    }

    public static void onSecurityQuestionSuccess(Object value, Function1 function) {
        securityQuestionService$lambda$26(function, value);
    }

    public static void onRefreshTokenSuccess(Object value, Function1 function) {
        getRefreshToken$lambda$14(function, value);
    }

    public static void onPracticeFinally(LoginViewModel model) {
        // DONE for the practice request; like the other finishing helpers it ignores whether the
        // request succeeded.
        getPractice$lambda$1(model);
    }

    public static void onTokenSuccess(Object value, Function1 function) {
        getToken$lambda$10(function, value);
    }

    /**
     * Fetches the live app version from a fixed endpoint and on success sets mAppUpdateResponse;
     * the returned flag is compositeDisposable.add's result, false only when the view model was
     * already cleared.
     */
    private final boolean getAppVersionService() {
        // subscribeOn moves the subscription and the network call to the io scheduler wherever it
        // sits in the chain, while observeOn delivers results on the main thread, which setValue
        // in the handlers requires.
        final Single single = this.apiInterface.getAppVersion("https://hub.example/AvalonHubv2.1/PracticeUserData.svc/GetAppLiveVersion")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // LOADING is posted when subscribe is called below, on the caller's thread, before the io
        // work starts.
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        // doFinally runs after the success or error consumer has returned, and also on disposal,
        // so DONE is posted after every outcome.
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = response -> {
            LoginViewModel.this.updateState(State.DONE);
            // The cast selects the AppUpdateResponse overload of handleResponse, which wraps the
            // response in an Event.
            LoginViewModel.this.handleResponse((AppUpdateResponse) response);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        // Only the state changes on failure; the throwable is not forwarded to mThrowable.
        final Function1 onError = error -> {
            LoginViewModel.this.updateState(State.ERROR);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        return compositeDisposable.add(observer);
    }

    /**
     * Reached only through onAppVersionSubscribe; $tmp0 must be non-null, p0 may be any value the
     * function accepts.
     */
    private static final void getAppVersionService$lambda$4(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Same DONE update as the doFinally action in getAppVersionService, exposed through
     * onAppVersionFinally.
     */
    private static final void getAppVersionService$lambda$5(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    /**
     * Used by onAppVersionSuccess; it does not call handleResponse itself, it only runs the
     * supplied function.
     */
    private static final void getAppVersionService$lambda$6(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getAppVersionService$lambda$7(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Exchanges a refresh token at the fixed identity endpoint using four fields read from
     * refreshService; unlike the other requests it adds no doOnSubscribe or doFinally, so the
     * loading state is untouched.
     */
    private final boolean getAuthTokenRefreshService(final RefreshService refreshService) {
        final Single source = apiInterface.getAuthTokenRefresh(
                        "https://identity.example/AuthPortal/oauth/token", refreshService.getClientId(),
                        refreshService.getClientSecret(), refreshService.getGrantType(),
                        refreshService.getRefreshToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Both adapters bind this view model: success lands in mAuthTokenModel, failure in
        // mThrowable, and the failure also clears mAuthToken.
        final Consumer consumer = new LoginViewModel$getAuthTokenRefreshService$1(this)::invoke;
        final Disposable observer = source.subscribe(consumer, new LoginViewModel$getAuthTokenRefreshService$2(this)::invoke);
        return compositeDisposable.add(observer);
    }

    private static final void getAuthTokenRefreshService$lambda$46(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Reached through onAuthTokenRefreshError; the refresh request itself subscribes with the
     * function-reference adapter, not this helper.
     */
    private static final void getAuthTokenRefreshService$lambda$47(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Password-grant variant of the identity token request: all seven strings go to the fixed
     * endpoint and the outcome follows the same two adapters as the refresh path, again with no
     * state updates.
     */
    private final boolean getAuthTokenService(String clientId, String clientSecret,
            String cyvimexUserName, String grantType, String userName, String password,
            String practiceUrl) {
        final Single source = apiInterface.getAuthToken(
                        "https://identity.example/AuthPortal/oauth/token", clientId, clientSecret, cyvimexUserName,
                        grantType, userName, password, practiceUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Each call builds new adapter objects, but overlapping calls all write the one
        // mAuthTokenModel, so the response delivered last is what observers keep.
        final Consumer consumer = new LoginViewModel$getAuthTokenService$1(this)::invoke;
        final Disposable observer = source.subscribe(consumer, new LoginViewModel$getAuthTokenService$2(this)::invoke);
        return compositeDisposable.add(observer);
    }

    private static final void getAuthTokenService$lambda$44(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getAuthTokenService$lambda$45(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Posts authenticateUser with accessToken to the account path under baseUrl; the public
     * getAuthenticatedCoreUserService takes accessToken second and passes it last here.
     */
    private final void getAuthenticatedCoreUser(String baseUrl, UserAuthCore authenticateUser,
            String accessToken) {
        final Single single = apiInterface.authenticateCoreToken(
                        baseUrl + "/api/Account/Authenticate",
                        accessToken, authenticateUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        // On success DONE is posted here and again by doFinally afterwards, both with the same
        // value.
        final Function1 onSuccess = result -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleTokenCoreResponse((AuthenticateTokenModel) result);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        // A failure goes through handleTokenResponseError, so besides posting to mThrowable it
        // clears mAuthToken.
        final Function1 onError = throwable -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleTokenResponseError((Throwable) throwable);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void getAuthenticatedCoreUser$lambda$16(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * The core-user request's finishing step in static form; this$0 must be non-null.
     */
    private static final void getAuthenticatedCoreUser$lambda$17(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void getAuthenticatedCoreUser$lambda$18(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getAuthenticatedCoreUser$lambda$19(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Authenticates against baseUrl plus the cloud-management path and publishes only the
     * UserProfileModel nested in the response.
     */
    private final boolean getAuthenticatedUser(String baseUrl, String accessToken,
            AuthenticateUserRequest authenticateUser) {
        final Single single = apiInterface.getAuthenticatedUser(
                        baseUrl + "/AvalonCloud/AvalonCloudManagement.svc/AuthenticateUser", accessToken,
                        authenticateUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = response -> {
            LoginViewModel.this.updateState(State.DONE);
            // A response whose getUserResponse is null publishes nothing, so observers of
            // mAuthenticateUser see no change while the state still moves to DONE.
            UserProfileModel userResponse = ((AuthenticateUserResponse) response).getUserResponse();
            if (userResponse != null) {
                LoginViewModel.this.handleAuthUserResponse(userResponse);
            }
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        // Errors go to handleAuthUserResponseError, which nulls mAuthenticateUser after posting
        // the throwable.
        final Function1 onError = throwable -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleAuthUserResponseError((Throwable) throwable);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        return compositeDisposable.add(observer);
    }

    private static final void getAuthenticatedUser$lambda$20(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getAuthenticatedUser$lambda$21(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void getAuthenticatedUser$lambda$22(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getAuthenticatedUser$lambda$23(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Second request of the JWT flow: ApiEndPoints builds the path around accessToken, which here
     * is the text read from the exchange response, and the parsed AuthTokenModel goes to
     * mJWTToken.
     */
    private final void getJWTAuthToken(String baseUrl, String accessToken) {
        final Single single = apiInterface.getJWTAuthToken(
                        baseUrl + ApiEndPoints.INSTANCE.getJWTAuthToken(accessToken))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = result -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleJWTTokenResponse((AuthTokenModel) result);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        // Failures here also pass through handleTokenResponseError and therefore clear mAuthToken.
        final Function1 onError = throwable -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleTokenResponseError((Throwable) throwable);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void getJWTAuthToken$lambda$52(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getJWTAuthToken$lambda$53(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void getJWTAuthToken$lambda$54(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getJWTAuthToken$lambda$55(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * First request of the JWT flow: posts accessToken to the exchange path under baseUrl and
     * receives a raw ResponseBody. For example, with baseUrl B the body text T becomes the
     * accessToken of a JWT auth request also sent under B.
     */
    private final void getJWTToken(String baseUrl, String accessToken) {
        final Single single = apiInterface.getJWTToken(
                        baseUrl + "/api/Account/authentication/exchangetoken/common/get",
                        accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        // The exchanged token is then used to request the JWT auth token.
        final Function1 onSuccess = response -> {
            LoginViewModel.this.updateState(State.DONE);
            // Assigned once inside the try so the value is effectively final and can be captured
            // by the deferred task.
            String token;
            try {
                // string() reads the whole body as text; a read failure is rethrown unchecked
                // because the Function1 lambda cannot declare IOException.
                token = ((ResponseBody) response).string();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Started after this request's doFinally, so its LOADING is posted last.
            compositeDisposable.add(AndroidSchedulers.mainThread().scheduleDirect(
                    () -> LoginViewModel.this.getJWTAuthToken(baseUrl, token)));
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        // A failed exchange never starts the second request, so mJWTToken receives nothing; the
        // error goes to mThrowable and clears mAuthToken.
        final Function1 onError = throwable -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleTokenResponseError((Throwable) throwable);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void getJWTToken$lambda$48(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Posts DONE only; it does not start the follow-up JWT auth request that the instance lambda
     * in getJWTToken schedules.
     */
    private static final void getJWTToken$lambda$49(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void getJWTToken$lambda$50(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getJWTToken$lambda$51(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Requests practice details from the request object alone, as no URL is passed here; success
     * goes to mPracticeDetailsResultLiveData, failure through handleResponseError to mThrowable.
     */
    private final boolean getPractice(PracticeDetailRequest practiceDetailRequest) {
        final Single single = apiInterface.getPracticeDetails(practiceDetailRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = practiceDetailsResult -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleResponse((PracticeDetailsResult) practiceDetailsResult);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = th -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleResponseError((Throwable) th);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        return compositeDisposable.add(observer);
    }

    private static final void getPractice$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getPractice$lambda$1(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void getPractice$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getPractice$lambda$3(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Refreshes the token at baseUrl plus the token page and publishes the AuthToken into
     * mAuthToken, the same field getToken fills, so overlapping calls of either overwrite each
     * other's result.
     */
    private final void getRefreshToken(RefreshService refreshService) {
        final Single single = apiInterface.getRefreshToken(
                        refreshService.getBaseUrl() + "/AvalonCloud/token.aspx", refreshService.getClientId(),
                        refreshService.getClientSecret(), refreshService.getGrantType(),
                        refreshService.getRefreshToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = authToken -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleTokenResponse((AuthToken) authToken);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = th -> {
            LoginViewModel.this.updateState(State.ERROR);
            // Failure clears mAuthToken, so a caller holding the LiveData from this call receives
            // nothing from later token requests.
            LoginViewModel.this.handleTokenResponseError((Throwable) th);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void getRefreshToken$lambda$12(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getRefreshToken$lambda$13(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void getRefreshToken$lambda$14(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getRefreshToken$lambda$15(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Save-device-logging helpers, reached only through the onSaveDeviceLogging wrappers; none of
     * them calls apiInterface.
     */
    private static final void getSaveDeviceLogging$lambda$56(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getSaveDeviceLogging$lambda$57(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void getSaveDeviceLogging$lambda$58(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getSaveDeviceLogging$lambda$59(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Obtains a token from baseUrl plus the token page; the ten fields of service are passed by
     * position, so their order must match the parameter list of apiInterface.getToken.
     */
    private final void getToken(TokenService service) {
        final Single single = apiInterface.getToken(
                        service.getBaseUrl() + "/AvalonCloud/token.aspx",
                        service.getDatabaseName(), service.getMachineName(), service.getPassword(),
                        service.getPracticeId(), service.getServerName(), service.getSessionID(),
                        service.getUserName(), service.getClientId(), service.getClientSecret(),
                        service.getGrantType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = authToken -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleTokenResponse((AuthToken) authToken);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = throwable -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleTokenResponseError((Throwable) throwable);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void getToken$lambda$10(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getToken$lambda$11(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getToken$lambda$8(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void getToken$lambda$9(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    public static void onAuthenticatedCoreUserError(Object value, Function1 function) {
        getAuthenticatedCoreUser$lambda$19(function, value);
    }

    public static void onSaveDeviceLoggingSuccess(Object value, Function1 function) {
        getSaveDeviceLogging$lambda$58(function, value);
    }

    /**
     * setValue must run on the main thread; this and the other handlers are reached only from
     * consumers observed on the main scheduler.
     */
    private final void handleAuthUserResponse(UserProfileModel result) {
        MutableLiveData mutableLiveData = this.mAuthenticateUser;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    /**
     * Posts the error when mThrowable exists, then drops mAuthenticateUser so
     * getAuthenticatedUserService builds a new LiveData on its next call.
     */
    private final void handleAuthUserResponseError(Throwable error) {
        error.toString();
        MutableLiveData mutableLiveData = this.mThrowable;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(error);
        }
        this.mAuthenticateUser = null;
    }

    private final void handleJWTTokenResponse(AuthTokenModel result) {
        MutableLiveData mutableLiveData = this.mJWTToken;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    /**
     * Also the error handler of registerTokenService and unregisterTokenService; it posts to
     * mThrowable and clears no field.
     */
    private final void handleResetPasswordError(Throwable error) {
        MutableLiveData mutableLiveData = this.mThrowable;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(error);
        }
    }

    private final void handleResetPasswordResponse(ResetPasswordResult result) {
        MutableLiveData mutableLiveData = this.mResetPasswordResponse;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    /**
     * One of three handleResponse overloads, chosen by argument type; the others take
     * AppUpdateResponse and AuthTokenModel and write different fields.
     */
    private final void handleResponse(PracticeDetailsResult result) {
        MutableLiveData mutableLiveData = this.mPracticeDetailsResultLiveData;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    /**
     * Error path of getPractice only; unlike the token handler it leaves every result field in
     * place.
     */
    private final void handleResponseError(Throwable error) {
        error.toString();
        MutableLiveData mutableLiveData = this.mThrowable;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(error);
        }
    }

    private final void handleSecurityAnswerResponse(Result result) {
        MutableLiveData mutableLiveData = this.mVerifySecurityQuestionResponse;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    /**
     * Shared by the question fetch and the answer verification, so a value in mThrowable alone
     * does not say which of the two failed.
     */
    private final void handleSecurityQuestionError(Throwable error) {
        MutableLiveData mutableLiveData = this.mThrowable;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(error);
        }
    }

    private final void handleSecurityQuestionResponse(UserSecretQuestionResult result) {
        MutableLiveData mutableLiveData = this.mSecurityQuestionResponse;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    private final void handleTokenCoreResponse(AuthenticateTokenModel result) {
        MutableLiveData mutableLiveData = this.mAuthenticateUserCore;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    private final void handleTokenResponse(AuthToken result) {
        MutableLiveData mutableLiveData = this.mAuthToken;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    /**
     * Package-private so the function-reference adapters in this package can call it directly;
     * after posting the error it nulls mAuthToken, detaching current observers of that LiveData
     * from later token results.
     */
    final void handleTokenResponseError(Throwable error) {
        error.toString();
        MutableLiveData mutableLiveData = this.mThrowable;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(error);
        }
        this.mAuthToken = null;
    }

    public static void onJWTAuthTokenError(Object value, Function1 function) {
        getJWTAuthToken$lambda$55(function, value);
    }

    public static void onRegisterTokenError(Object value, Function1 function) {
        registerTokenService$lambda$39(function, value);
    }

    public static void onPracticeError(Object value, Function1 function) {
        getPractice$lambda$3(function, value);
    }

    /**
     * As with every on*Finally method, model must be non-null; it posts DONE and touches nothing
     * else.
     */
    public static void onSecurityQuestionFinally(LoginViewModel model) {
        securityQuestionService$lambda$25(model);
    }

    public static void onTokenSubscribe(Object value, Function1 function) {
        getToken$lambda$8(function, value);
    }

    public static void onJWTAuthTokenSuccess(Object value, Function1 function) {
        getJWTAuthToken$lambda$54(function, value);
    }

    public static void onAuthenticatedUserError(Object value, Function1 function) {
        getAuthenticatedUser$lambda$23(function, value);
    }

    public static void onResetPasswordError(Object value, Function1 function) {
        resetPasswordService$lambda$35(function, value);
    }

    public static void onJWTAuthTokenFinally(LoginViewModel model) {
        getJWTAuthToken$lambda$53(model);
    }

    public static void onVerifySecurityQuestionFinally(LoginViewModel model) {
        securityQuestionVerificationService$lambda$29(model);
    }

    public static void onAppVersionFinally(LoginViewModel model) {
        getAppVersionService$lambda$5(model);
    }

    /**
     * Registers the device token described by tokenRequestObject at the notification path under
     * baseUrl; only the state reflects the outcome on success.
     */
    private final void registerTokenService(String baseUrl, String accessToken,
            RegisterToken tokenRequestObject) {
        final Single single = apiInterface.registerFirebaseToken(
                        baseUrl + "/api/Notification/device",
                        accessToken, tokenRequestObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        // The response value is ignored; no LiveData other than state changes.
        final Function1 onSuccess = unit -> {
            LoginViewModel.this.updateState(State.DONE);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = throwable -> {
            LoginViewModel.this.updateState(State.ERROR);
            // Failures share the reset-password error handler, which posts to mThrowable.
            LoginViewModel.this.handleResetPasswordError((Throwable) throwable);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void registerTokenService$lambda$36(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void registerTokenService$lambda$37(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void registerTokenService$lambda$38(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void registerTokenService$lambda$39(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Sends userDataContract to the reset-password path under baseUrl; the result goes to
     * mResetPasswordResponse and failures to mThrowable.
     */
    private final void resetPasswordService(String baseUrl, UserDataContract userDataContract) {
        // LOADING is posted before the chain is even built, and again when subscribe runs below;
        // both go through postValue.
        updateState(State.LOADING);
        final Single single = apiInterface.resetPassword(
                        baseUrl + "/User/UserManagement.svc/ResetPassword", userDataContract)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Posts LOADING a second time once subscribe is called.
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = resetPasswordResult -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleResetPasswordResponse((ResetPasswordResult) resetPasswordResult);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = th -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleResetPasswordError((Throwable) th);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void resetPasswordService$lambda$32(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void resetPasswordService$lambda$33(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void resetPasswordService$lambda$34(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void resetPasswordService$lambda$35(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static void onPracticeSubscribe(Object value, Function1 function) {
        getPractice$lambda$0(function, value);
    }

    /**
     * Same shape as resetPasswordService: an early LOADING, then the question fetched for
     * userDataContract lands in mSecurityQuestionResponse.
     */
    private final void securityQuestionService(String baseUrl, UserDataContract userDataContract) {
        updateState(State.LOADING);
        final Single single = apiInterface.getSecurityQuestion(
                        baseUrl + "/User/UserManagement.svc/GetUserSecretQuestion", userDataContract)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = userSecretQuestionResult -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleSecurityQuestionResponse((UserSecretQuestionResult) userSecretQuestionResult);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = th -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleSecurityQuestionError((Throwable) th);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void securityQuestionService$lambda$24(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void securityQuestionService$lambda$25(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void securityQuestionService$lambda$26(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void securityQuestionService$lambda$27(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Checks the answer carried by userDataContract, a ValidateSecurityQuestionRequest, and
     * publishes the Result to mVerifySecurityQuestionResponse.
     */
    private final void securityQuestionVerificationService(String baseUrl,
            ValidateSecurityQuestionRequest userDataContract) {
        // LOADING is posted before building the chain, as in the reset and question-fetch
        // requests.
        updateState(State.LOADING);
        final Single single = apiInterface.verifySecurityQuestion(
                        baseUrl + "/User/UserManagement.svc/VerifyUserSecretQuestion",
                        userDataContract)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        final Function1 onSuccess = result -> {
            LoginViewModel.this.updateState(State.DONE);
            LoginViewModel.this.handleSecurityAnswerResponse((Result) result);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = th -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleSecurityQuestionError((Throwable) th);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    private static final void securityQuestionVerificationService$lambda$28(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void securityQuestionVerificationService$lambda$29(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void securityQuestionVerificationService$lambda$30(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void securityQuestionVerificationService$lambda$31(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static void onSaveDeviceLoggingSubscribe(Object value, Function1 function) {
        getSaveDeviceLogging$lambda$56(function, value);
    }

    public static void onSecurityQuestionError(Object value, Function1 function) {
        securityQuestionService$lambda$27(function, value);
    }

    /**
     * Removes the device registration at the removal path under baseUrl, sending only accessToken;
     * the public wrapper below passes its tokenRequestObject argument into this parameter.
     */
    private final void unregisterTokenService(String baseUrl, String accessToken) {
        final Single single = apiInterface.unregisterFirebaseToken(
                        baseUrl + "/Notification/api/Notification/Device/Remove",
                        accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        // Success discards the response and only posts DONE.
        final Function1 onSuccess = unit -> {
            LoginViewModel.this.updateState(State.DONE);
            return Unit.INSTANCE;
        };
        final Consumer successConsumer = onSuccess::invoke;
        // Removal failures reach mThrowable through the reset-password error handler.
        final Function1 onError = th -> {
            LoginViewModel.this.updateState(State.ERROR);
            LoginViewModel.this.handleResetPasswordError((Throwable) th);
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    /**
     * Unregister helpers, reached only through the onUnregisterToken wrappers; each forwards a
     * value or posts DONE and nothing more.
     */
    private static final void unregisterTokenService$lambda$40(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void unregisterTokenService$lambda$41(LoginViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateState(State.DONE);
    }

    private static final void unregisterTokenService$lambda$42(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void unregisterTokenService$lambda$43(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static void onUnregisterTokenSubscribe(Object value, Function1 function) {
        unregisterTokenService$lambda$40(function, value);
    }

    public static void onAuthenticatedCoreUserSubscribe(Object value, Function1 function) {
        getAuthenticatedCoreUser$lambda$16(function, value);
    }

    public static void onAppVersionSubscribe(Object value, Function1 function) {
        getAppVersionService$lambda$4(function, value);
    }

    public static void onAuthTokenError(Object value, Function1 function) {
        getAuthTokenService$lambda$45(function, value);
    }

    public static void onJWTTokenSubscribe(Object value, Function1 function) {
        getJWTToken$lambda$48(function, value);
    }

    /**
     * Creates mAppUpdateResponse on first use so the result has somewhere to go, then starts the
     * request; it returns nothing, so observers read the result through getMAppUpdateResponse.
     */
    public final void getAppVersion() {
        if (this.mAppUpdateResponse == null) {
            this.mAppUpdateResponse = new MutableLiveData();
        }
        getAppVersionService();
    }

    /**
     * Reuses the existing mAuthTokenModel, so two calls in a row return the same object and start
     * two requests, each of which sets it; observers keep whichever response arrived last.
     */
    public final LiveData<AuthTokenModel> getAuthRefreshToken(RefreshService refreshService) {
        Intrinsics.checkNotNullParameter(refreshService, "refreshService");
        if (this.mAuthTokenModel == null) {
            this.mAuthTokenModel = new MutableLiveData();
        }
        getAuthTokenRefreshService(refreshService);
        MutableLiveData mutableLiveData = this.mAuthTokenModel;
        // Asserts the field before returning it as a non-null LiveData; it was just assigned above
        // on the same thread.
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Same contract as getAuthRefreshToken for a password grant; all seven strings must be
     * non-null before anything is sent.
     */
    public final LiveData<AuthTokenModel> getAuthToken(String clientId, String clientSecret,
            String cyvimexUserName, String grantType, String userName, String password,
            String practiceUrl) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(cyvimexUserName, "cyvimexUserName");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(practiceUrl, "practiceUrl");
        if (this.mAuthTokenModel == null) {
            this.mAuthTokenModel = new MutableLiveData();
        }
        getAuthTokenService(clientId, clientSecret, cyvimexUserName, grantType, userName, password,
                practiceUrl);
        MutableLiveData mutableLiveData = this.mAuthTokenModel;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Ensures mAuthenticateUserCore exists, then starts the request, passing accessToken last as
     * the private method expects.
     */
    public final LiveData<AuthenticateTokenModel> getAuthenticatedCoreUserService(String baseUrl, String accessToken,
            UserAuthCore authenticateUser) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(authenticateUser, "authenticateUser");
        if (this.mAuthenticateUserCore == null) {
            this.mAuthenticateUserCore = new MutableLiveData();
        }
        getAuthenticatedCoreUser(baseUrl, authenticateUser, accessToken);
        MutableLiveData mutableLiveData = this.mAuthenticateUserCore;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Because a failure nulls mAuthenticateUser, calling this again after an error yields a new
     * LiveData that will receive the next result.
     */
    public final LiveData<UserProfileModel> getAuthenticatedUserService(String baseUrl, String accessToken,
            AuthenticateUserRequest authenticateUser) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(authenticateUser, "authenticateUser");
        if (this.mAuthenticateUser == null) {
            this.mAuthenticateUser = new MutableLiveData();
        }
        getAuthenticatedUser(baseUrl, accessToken, authenticateUser);
        MutableLiveData mutableLiveData = this.mAuthenticateUser;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Call this before starting requests: every error handler writes mThrowable only when it
     * already exists, so earlier failures are lost.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }
        MutableLiveData mutableLiveData = this.mThrowable;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * The returned LiveData is filled by the follow-up JWT auth request, so it stays empty when
     * the exchange step fails.
     */
    public final LiveData<AuthTokenModel> getJWTExchangeToken(String baseUrl, String accessToken) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        if (this.mJWTToken == null) {
            this.mJWTToken = new MutableLiveData();
        }
        getJWTToken(baseUrl, accessToken);
        MutableLiveData mutableLiveData = this.mJWTToken;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * May return null until getAppVersion has run, unlike the getters whose fields the constructor
     * creates.
     */
    public final MutableLiveData<Event<AppUpdateResponse>> getMAppUpdateResponse() {
        return this.mAppUpdateResponse;
    }

    public final MutableLiveData<AuthTokenModel> getMAuthTokenModel() {
        return this.mAuthTokenModel;
    }

    public final MutableLiveData<PracticeDetailsResult> getMPracticeDetailsResultLiveData() {
        return this.mPracticeDetailsResultLiveData;
    }

    public final MutableLiveData<ResetPasswordResult> getMResetPasswordResponse() {
        return this.mResetPasswordResponse;
    }

    public final MutableLiveData<UserSecretQuestionResult> getMSecurityQuestionResponse() {
        return this.mSecurityQuestionResponse;
    }

    public final MutableLiveData<Result> getMVerifySecurityQuestionResponse() {
        return this.mVerifySecurityQuestionResponse;
    }

    /**
     * Does not create mPracticeDetailsResultLiveData; it relies on the constructor's instance, so
     * after setMPracticeDetailsResultLiveData(null) results are dropped.
     */
    public final void getPracticeDetails(PracticeDetailRequest practiceDetailRequest) {
        Intrinsics.checkNotNullParameter(practiceDetailRequest, "practiceDetailRequest");
        getPractice(practiceDetailRequest);
    }

    /**
     * Shares mAuthToken with getTokenFromService; the instance returned is the one current at call
     * time, and it is abandoned if a later token error nulls the field.
     */
    public final LiveData<AuthToken> getRefreshTokenFromService(RefreshService refreshService) {
        Intrinsics.checkNotNullParameter(refreshService, "refreshService");
        if (this.mAuthToken == null) {
            this.mAuthToken = new MutableLiveData();
        }
        getRefreshToken(refreshService);
        MutableLiveData mutableLiveData = this.mAuthToken;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Returns nothing; observe getMResetPasswordResponse for the result, which this method
     * recreates if a setter had cleared it.
     */
    public final void getResetPasswordService(String baseUrl, UserDataContract userDataContract) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(userDataContract, "userDataContract");
        if (this.mResetPasswordResponse == null) {
            this.mResetPasswordResponse = new MutableLiveData();
        }
        resetPasswordService(baseUrl, userDataContract);
    }

    /**
     * Sends a device log entry straight to baseUrl with no path appended; refreshToken is not
     * null-checked and goes to apiInterface as given.
     */
    public final void getSaveDeviceLogging(SaveDeviceLogging saveDeviceLogging, String baseUrl,
            String refreshToken) {
        Intrinsics.checkNotNullParameter(saveDeviceLogging, "saveDeviceLogging");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        final Single single = apiInterface.saveDeviceLogging(baseUrl, saveDeviceLogging, refreshToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final Function1 onSubscribe = disposable -> {
            LoginViewModel.this.updateState(State.LOADING);
            return Unit.INSTANCE;
        };
        final Single producer = single.doOnSubscribe(onSubscribe::invoke);
        final Action action = () -> LoginViewModel.this.updateState(State.DONE);
        final Single source = producer.doFinally(action);
        // The success value is discarded and the error handler posts neither ERROR nor a
        // throwable, so only LOADING and DONE ever appear for this request.
        final Function1 onSuccess = unit -> Unit.INSTANCE;
        final Consumer successConsumer = onSuccess::invoke;
        final Function1 onError = e -> {
            e.toString();
            return Unit.INSTANCE;
        };
        final Disposable observer = source.subscribe(successConsumer, onError::invoke);
        compositeDisposable.add(observer);
    }

    /**
     * Mirrors getResetPasswordService for the security question; the result arrives in
     * getMSecurityQuestionResponse.
     */
    public final void getSecurityQuestionService(String baseUrl, UserDataContract userDataContract) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(userDataContract, "userDataContract");
        if (this.mSecurityQuestionResponse == null) {
            this.mSecurityQuestionResponse = new MutableLiveData();
        }
        securityQuestionService(baseUrl, userDataContract);
    }

    public final MutableLiveData<State> getState() {
        return this.state;
    }

    /**
     * Creates mAuthToken if a prior token error cleared it, starts the request and returns that
     * instance.
     */
    public final LiveData<AuthToken> getTokenFromService(TokenService tokenService) {
        Intrinsics.checkNotNullParameter(tokenService, "tokenService");
        if (this.mAuthToken == null) {
            this.mAuthToken = new MutableLiveData();
        }
        getToken(tokenService);
        MutableLiveData mutableLiveData = this.mAuthToken;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Disposing first cancels in-flight requests and a pending JWT follow-up, whose doFinally
     * actions still run on disposal; any later add disposes its subscription at once.
     */
    @Override
    public void onCleared() {
        this.compositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * Setters accept null; the matching handler then drops results until a non-null LiveData is
     * set again.
     */
    public final void setMAppUpdateResponse(MutableLiveData mutableLiveData) {
        this.mAppUpdateResponse = mutableLiveData;
    }

    public final void setMAuthTokenModel(MutableLiveData mutableLiveData) {
        this.mAuthTokenModel = mutableLiveData;
    }

    public final void setMPracticeDetailsResultLiveData(MutableLiveData mutableLiveData) {
        this.mPracticeDetailsResultLiveData = mutableLiveData;
    }

    public final void setMResetPasswordResponse(MutableLiveData mutableLiveData) {
        this.mResetPasswordResponse = mutableLiveData;
    }

    public final void setMSecurityQuestionResponse(MutableLiveData mutableLiveData) {
        this.mSecurityQuestionResponse = mutableLiveData;
    }

    public final void setMVerifySecurityQuestionResponse(MutableLiveData mutableLiveData) {
        this.mVerifySecurityQuestionResponse = mutableLiveData;
    }

    /**
     * Null is refused because updateState dereferences state without a check.
     */
    public final void setState(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.state = mutableLiveData;
    }

    /**
     * postValue rather than setValue, so it can be called from any thread; values posted in quick
     * succession before the main thread runs reach observers only as the last one, for example
     * LOADING then DONE within one callback arrive as DONE alone.
     */
    public final void updateState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state.postValue(state);
    }

    /**
     * Entry point for answer verification; creates mVerifySecurityQuestionResponse if it was
     * cleared, then starts the request.
     */
    public final void verifySecurityQuestionService(String baseUrl,
            ValidateSecurityQuestionRequest userDataContract) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(userDataContract, "userDataContract");
        if (this.mVerifySecurityQuestionResponse == null) {
            this.mVerifySecurityQuestionResponse = new MutableLiveData();
        }
        securityQuestionVerificationService(baseUrl, userDataContract);
    }

    /**
     * Each app-version response gets its own new Event before being set.
     */
    private final void handleResponse(AppUpdateResponse response) {
        MutableLiveData mutableLiveData = this.mAppUpdateResponse;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(new Event(response));
        }
    }

    /**
     * Public bridge so the function-reference adapters, which are separate classes, can reach the
     * private AuthTokenModel overload; model must not be null.
     */
    public static final void access$handleResponse(LoginViewModel model, AuthTokenModel result) {
        model.handleResponse(result);
    }

    /**
     * The only handler that writes mAuthTokenModel, reached from both the identity token and the
     * refresh requests.
     */
    private final void handleResponse(AuthTokenModel result) {
        MutableLiveData mutableLiveData = this.mAuthTokenModel;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(result);
        }
    }

    /**
     * Validates all three arguments, then starts the registration; no LiveData is created or
     * returned, only state changes.
     */
    public final void registerFirebaseToken(String baseUrl, String accessToken,
            RegisterToken tokenRequestObject) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(tokenRequestObject, "tokenRequestObject");
        registerTokenService(baseUrl, accessToken, tokenRequestObject);
    }

    /**
     * tokenRequestObject is sent as the access token of the removal request.
     */
    public final void unregisterFirebaseToken(String baseUrl, String tokenRequestObject) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(tokenRequestObject, "tokenRequestObject");
        unregisterTokenService(baseUrl, tokenRequestObject);
    }
}
