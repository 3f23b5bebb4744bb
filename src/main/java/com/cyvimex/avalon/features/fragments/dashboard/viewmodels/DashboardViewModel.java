/*
 * Runs a dashboard screen's reference-data and settings requests. Each public service or submit
 * method first makes sure its result LiveData exists, then calls a private fetcher. The fetcher
 * builds a URL from the given base, runs the ApiInterface call on the io scheduler and delivers
 * the result on the main thread. Every fetcher sets the shared state LiveData to LOADING before
 * the call and to DONE or ERROR in its callbacks, so one state value covers all requests in
 * flight. Success handlers publish into the matching LiveData, and the ethnicity, language,
 * medication, practice-setting, provider and race results are also copied into DashboardSingleton,
 * while failures reach the error LiveData only after getErrorService has created it.
 */
package com.cyvimex.avalon.features.fragments.dashboard.viewmodels;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.PracticeSettingsResponse;
import com.cyvimex.avalon.core.models.feedback.FeedbackRequest;
import com.cyvimex.avalon.core.models.feedback.Feedbackresponse;
import com.cyvimex.avalon.core.models.insurance.PayerInfoResponse;
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse;
import com.cyvimex.avalon.core.models.medication.MedicationDropdownResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.EthnicityResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.LanguageResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.PrimaryProviderResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.RaceResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.request.OtherInfoRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.ProviderInfoRequest;
import com.cyvimex.avalon.core.models.notifications.GetNotificationSettings;
import com.cyvimex.avalon.core.models.notifications.NotificationSettings;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;


/**
 * The result fields are raw MutableLiveData. The typed getters hand them out through unchecked
 * conversions, so the element type a caller sees depends on what the handlers and setters have put
 * there.
 */
public final class DashboardViewModel extends BaseViewModel {

    /**
     * Holds every request subscription so that onCleared can cancel them together. Once this
     * composite is disposed, RxJava disposes anything added to it later right away, so a request
     * started after onCleared never delivers.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Supplies the Single for each call. Each method here passes it a complete URL and the bearer
     * token, and some also pass a request body.
     */
    private final ApiInterface apiInterface;
    /**
     * One result channel per request kind. The constructor creates all of them. A service method
     * recreates one only when a setter has replaced it with null, and each handler skips setValue
     * while its field is null.
     */
    private MutableLiveData feedbackresponse;
    private MutableLiveData localeSettingResponse;
    private MutableLiveData payerInfoResponse;
    private MutableLiveData medicationDropdownResponse;
    private MutableLiveData practiceSettingsResponse;
    private MutableLiveData mEthnicityResponse;
    private MutableLiveData mRaceResponse;
    private MutableLiveData mPrimaryProviderResponse;
    /**
     * mNotificationResponse receives the settings read by getNotificationSettings.
     * mNotificationResponseSettings receives only Unit after setNotificationSettings succeeds.
     */
    private MutableLiveData mNotificationResponse,mNotificationResponseSettings,mLanguageResponse;
    /**
     * A single LOADING/DONE/ERROR channel shared by every request. updateState dereferences it
     * without a null check, so it must stay non-null.
     */
    private MutableLiveData state;
    /**
     * The constructor leaves this null and only getErrorService creates it. Until then,
     * handleError has nowhere to publish and the failure shows only as the ERROR state.
     */
    private MutableLiveData mThrowable;
    /**
     * Written by both setContext and setMContext and read back through getMContext.
     */
    private Context mContext;


    /**
     * Creates the composite, the state channel and every result channel except mThrowable.
     * Observers can therefore attach through the getters before any request starts and still
     * receive the first value.
     */
    public DashboardViewModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
        this.compositeDisposable = new CompositeDisposable();
        this.payerInfoResponse = new MutableLiveData();
        this.localeSettingResponse = new MutableLiveData();
        this.feedbackresponse = new MutableLiveData();
        this.mLanguageResponse=new MutableLiveData();
        this.mRaceResponse=new MutableLiveData();
        this.mEthnicityResponse=new MutableLiveData();
        this.practiceSettingsResponse = new MutableLiveData();
        this.medicationDropdownResponse=new MutableLiveData();
        this.mPrimaryProviderResponse=new MutableLiveData();
        this.mNotificationResponse=new MutableLiveData();
        this.mNotificationResponseSettings=new MutableLiveData();

        // Must exist before any fetcher runs, because each fetcher calls updateState first and
        // updateState has no null guard.
        this.state = new MutableLiveData();
    }

    /**
     * Pattern shared by every private fetcher. The state goes to LOADING synchronously, the Single
     * is built and subscribed, and the callbacks later set DONE or ERROR before passing the result
     * on. Calling it twice starts two independent requests, and whichever finishes last leaves its
     * value in mEthnicityResponse.
     */
    private final void getEthnicityList(String endpoint, String bearerToken, OtherInfoRequest otherInfoRequest) {
        // Set before subscribing, so observers see LOADING even when the response arrives quickly.
        // If called off the main thread, updateState posts the value instead of setting it.
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;


        // The URL is plain concatenation. An endpoint of "base" gives
        // "base/Patient/PatientManagement.svc/GetEthnicityList", so a trailing slash on the
        // endpoint would produce "//". observeOn(AndroidSchedulers.mainThread()) sets where the callbacks
        // below run, and the handlers write with setValue, not postValue.
        final Single single = this.apiInterface.getEthnicityList(endpoint+"/Patient/PatientManagement.svc/GetEthnicityList", bearerToken, otherInfoRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());


        // Adapts the typed handler to Kotlin's Function1. The Object overload casts to
        // EthnicityResponse and returns Unit.INSTANCE, because Function1 must return a value.
        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((EthnicityResponse) p1);
                return Unit.INSTANCE;
            }

            // Sets DONE before publishing, so an observer of both state and the list sees DONE
            // first and the list right after. Because state is shared, DONE here can cover another
            // request that is still running: if ethnicity and race start together and race
            // finishes first, the state reads DONE while ethnicity is still pending.
            public final void invoke(EthnicityResponse response) {
                updateState(State.DONE);
                handleEthnicityResponse(response);
            }
        };

        // The method reference maps Consumer.accept onto invoke(Object), and the Unit that invoke
        // returns is discarded.
        final Consumer responseConsumer = onResponse::invoke;

        // Same adaptation for the failure path. The cast to Throwable always holds, because RxJava
        // passes only Throwables to an error consumer.
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            // ERROR is set before the error is published, the same order the success path uses.
            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        // With an error consumer supplied, RxJava hands failures here instead of routing them to
        // its global error handler, which by default rethrows them.
        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        // Registering the disposable lets onCleared cancel a request still in flight, so its
        // callbacks cannot write to this ViewModel after clearing.
        compositeDisposable.add(observer);
    }

    /**
     * Passes o straight to $tmp0.invoke. If $tmp0 is one of the adapters above, a value of the
     * wrong type fails that adapter's cast with ClassCastException.
     */
    private static final void getEthnicityList$lambda$14(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getEthnicityList$lambda$15(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    /**
     * Forwards to the helper above with the argument order swapped: the value comes first here and
     * the callback comes first in the helper.
     */
    public static void acceptEthnicityListResponse(Object o, Function1 callback) {
        getEthnicityList$lambda$14(callback, o);
    }

    /**
     * Same forwarding for the failure side; callback receives the Throwable unchanged.
     */
    public static void acceptEthnicityListError(Object o, Function1 callback) {
        getEthnicityList$lambda$15(callback, o);
    }

    /**
     * Same sequence as getEthnicityList. On success the list lands in mLanguageResponse and in
     * DashboardSingleton.setLanguageList.
     */
    private final void getLanguageList(String endpoint, String bearerToken, OtherInfoRequest otherInfoRequest) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;


        // For example, an endpoint of "base" sends the request to
        // "base/Patient/PatientManagement.svc/GetLanguageList".
        final Single single = this.apiInterface.getLanguageList(endpoint+"/Patient/PatientManagement.svc/GetLanguageList", bearerToken, otherInfoRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());


        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((LanguageResponse) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LanguageResponse response) {
                updateState(State.DONE);
                handleLanguageResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void getLanguageList$lambda$10(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getLanguageList$lambda$11(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    /**
     * Same forwarding as the ethnicity pair, applied to the language callbacks.
     */
    public static void acceptLanguageListResponse(Object o, Function1 callback) {
        getLanguageList$lambda$10(callback, o);
    }

    public static void acceptLanguageListError(Object o, Function1 callback) {
        getLanguageList$lambda$11(callback, o);
    }

    /**
     * Sends only the token and no request body. The result goes through handleResponse, which,
     * unlike the list handlers, does not copy it into DashboardSingleton.
     */
    private final void getLocaleSettings(String endpoint, String bearerToken) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;


        // Uses an /api/ path rather than a .svc service path, so one endpoint value has to serve
        // both URL styles: "base" yields "base/api/settings/locale-settings".
        final Single single = this.apiInterface.getLocaleSettings(endpoint+"/api/settings/locale-settings", bearerToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());


        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((LocaleSettingsResponse) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LocaleSettingsResponse response) {
                updateState(State.DONE);
                handleResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void getLocaleSettings$lambda$4(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getLocaleSettings$lambda$5(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptLocaleSettingsResponse(Object o, Function1 callback) {
        getLocaleSettings$lambda$4(callback, o);
    }

    public static void acceptLocaleSettingsError(Object o, Function1 callback) {
        getLocaleSettings$lambda$5(callback, o);
    }

    /**
     * Sends the LoggedInUserBody as the request payload. On success the result updates
     * medicationDropdownResponse and then DashboardSingleton.setMedicationDropDown.
     */
    private final void getMedicationDropDown(String endpoint, String bearerToken, LoggedInUserBody loggedInUserBody) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;

        final Single single = this.apiInterface.getMedicationDropdown(endpoint+"/ERX/ERXManagement.svc/GetMedicationDropDowns", bearerToken, loggedInUserBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((MedicationDropdownResponse) p1);
                return Unit.INSTANCE;
            }

            // DONE is set first, then the handler fills both the LiveData and the singleton.
            public final void invoke(MedicationDropdownResponse response) {
                updateState(State.DONE);
                handleMedicationDropdownResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void getMedicationDropDown$lambda$18(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getMedicationDropDown$lambda$19(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptMedicationDropDownResponse(Object o, Function1 callback) {
        getMedicationDropDown$lambda$18(callback, o);
    }

    public static void acceptMedicationDropDownError(Object o, Function1 callback) {
        getMedicationDropDown$lambda$19(callback, o);
    }

    /**
     * The result goes only to payerInfoResponse. No copy is kept in DashboardSingleton, so other
     * readers of the singleton do not see payers from this call.
     */
    private final void getPayerList(String endpoint, String bearerToken, LoggedInUserBody loggedInUserBody) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        // For example, "base" becomes "base/Insurance/InsuranceManagement.svc/GetPayers".
        final Single single = this.apiInterface.getPayerList(endpoint+"/Insurance/InsuranceManagement.svc/GetPayers", bearerToken, loggedInUserBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((PayerInfoResponse) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(PayerInfoResponse response) {
                updateState(State.DONE);
                handlePayerInfoResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void getPayerList$lambda$6(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getPayerList$lambda$7(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptPayerListResponse(Object o, Function1 callback) {
        getPayerList$lambda$6(callback, o);
    }

    public static void acceptPayerListError(Object o, Function1 callback) {
        getPayerList$lambda$7(callback, o);
    }

    /**
     * The practice settings are published to the LiveData and then stored through
     * DashboardSingleton.setPracticeSetting.
     */
    private final void getPracticeSettings(String endpoint, String bearerToken, LoggedInUserBody loggedInUserBody) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        final Single single = this.apiInterface.getPracticeSettings(endpoint+"/Practice/PracticeManagement.svc/GetPracticeSettings", bearerToken, loggedInUserBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((PracticeSettingsResponse) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(PracticeSettingsResponse response) {
                updateState(State.DONE);
                handlePracticeSettingResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void getPracticeSettings$lambda$16(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getPracticeSettings$lambda$17(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptPracticeSettingsResponse(Object o, Function1 callback) {
        getPracticeSettings$lambda$16(callback, o);
    }

    public static void acceptPracticeSettingsError(Object o, Function1 callback) {
        getPracticeSettings$lambda$17(callback, o);
    }

    /**
     * Takes a ProviderInfoRequest rather than the logged-in body. The path ends in
     * SearchReferringProvider, and the result fills mPrimaryProviderResponse and the singleton's
     * provider list.
     */
    private final void getPrimaryProviderList(String endpoint, String bearerToken, ProviderInfoRequest providerInfoRequest) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;

        final Single single = this.apiInterface.getPrimaryProviderList(endpoint+"/Provider/ProviderManagement.svc/SearchReferringProvider", bearerToken, providerInfoRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((PrimaryProviderResponse) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(PrimaryProviderResponse response) {
                updateState(State.DONE);
                handlePrimaryProviderResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void getPrimaryProviderList$lambda$20(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getPrimaryProviderList$lambda$21(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptPrimaryProviderListResponse(Object o, Function1 callback) {
        getPrimaryProviderList$lambda$20(callback, o);
    }

    public static void acceptPrimaryProviderListError(Object o, Function1 callback) {
        getPrimaryProviderList$lambda$21(callback, o);
    }

    /**
     * Race list request. It takes the same OtherInfoRequest type as the ethnicity and language
     * fetchers and follows the same callback order.
     */
    private final void getRaceList(String endpoint, String bearerToken, OtherInfoRequest otherInfoRequest) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;

        final Single single = this.apiInterface.getRaceList(endpoint+"/Patient/PatientManagement.svc/GetRaceList", bearerToken, otherInfoRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((RaceResponse) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(RaceResponse response) {
                updateState(State.DONE);
                handleRaceResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void getRaceList$lambda$12(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void getRaceList$lambda$13(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptRaceListResponse(Object o, Function1 callback) {
        getRaceList$lambda$12(callback, o);
    }

    public static void acceptRaceListError(Object o, Function1 callback) {
        getRaceList$lambda$13(callback, o);
    }

    /**
     * Runs in a fetcher's error callback. If getErrorService has not been called yet, the error is
     * not kept anywhere; only the ERROR state records that a request failed. A later error
     * replaces the earlier value.
     */
    private final void handleError(Throwable error) {
        error.toString();
        if (this.mThrowable != null) {
            this.mThrowable.setValue(error);
        }
    }

    /**
     * The LiveData is updated first and the singleton second. The singleton is updated even when a
     * setter has nulled the LiveData. RxJava 2 never emits null from a Single, so response is
     * non-null here.
     */
    private final void handleEthnicityResponse(EthnicityResponse response) {
        if (this.mEthnicityResponse != null) {
            this.mEthnicityResponse.setValue(response);
        }
        DashboardSingleton.INSTANCE.setEthnicityList(response);
    }
    /**
     * Feedback results stay in this ViewModel; nothing is copied to the singleton.
     */
    private final void handleFeedbackResponse(Feedbackresponse response) {
        if (this.feedbackresponse != null) {
            this.feedbackresponse.setValue(response);
        }
    }
    /**
     * Same two-step publish as the ethnicity handler, targeting the language list.
     */
    private final void handleLanguageResponse(LanguageResponse response) {
        if (this.mLanguageResponse != null) {
            this.mLanguageResponse.setValue(response);
        }
        DashboardSingleton.INSTANCE.setLanguageList(response);
    }
    /**
     * Publishes the dropdown data, then stores it through
     * DashboardSingleton.setMedicationDropDown.
     */
    private final void handleMedicationDropdownResponse(MedicationDropdownResponse response) {
        if (this.medicationDropdownResponse != null) {
            this.medicationDropdownResponse.setValue(response);
        }
        DashboardSingleton.INSTANCE.setMedicationDropDown(response);
    }
    /**
     * Publishes the notification settings read for one type. No singleton copy is kept, and each
     * read overwrites the previous value whatever its type.
     */
    private final void handleNotificationsResponse(GetNotificationSettings response) {
        if (this.mNotificationResponse != null) {
            this.mNotificationResponse.setValue(response);
        }
    }
    /**
     * Receives Unit, so observers learn only that the save completed, not what was saved.
     */
    private final void handleNotificationsSettingsResponse(Unit response) {
        if (this.mNotificationResponseSettings != null) {
            this.mNotificationResponseSettings.setValue(response);
        }
    }
    /**
     * Publishes payers to the LiveData only.
     */
    private final void handlePayerInfoResponse(PayerInfoResponse response) {
        if (this.payerInfoResponse != null) {
            this.payerInfoResponse.setValue(response);
        }
    }
    /**
     * Keeps the same order as the other caching handlers: LiveData first, then DashboardSingleton.
     */
    private final void handlePracticeSettingResponse(PracticeSettingsResponse response) {
        if (this.practiceSettingsResponse != null) {
            this.practiceSettingsResponse.setValue(response);
        }
        DashboardSingleton.INSTANCE.setPracticeSetting(response);
    }
    /**
     * Publishes the provider search result and replaces the singleton's provider list with it.
     */
    private final void handlePrimaryProviderResponse(PrimaryProviderResponse response) {
        if (this.mPrimaryProviderResponse != null) {
            this.mPrimaryProviderResponse.setValue(response);
        }
        DashboardSingleton.INSTANCE.setProviderList(response);
    }
    /**
     * Publishes the race list and copies it into DashboardSingleton.setRaceList.
     */
    private final void handleRaceResponse(RaceResponse response) {
        if (this.mRaceResponse != null) {
            this.mRaceResponse.setValue(response);
        }
        DashboardSingleton.INSTANCE.setRaceList(response);
    }


    /**
     * Called only from getLocaleSettings' success callback, and writes only localeSettingResponse.
     */
    private final void handleResponse(LocaleSettingsResponse response) {
        if (this.localeSettingResponse != null) {
            this.localeSettingResponse.setValue(response);
        }
    }

    /**
     * Disposing cancels every request still in flight, so no callback writes to LiveData after
     * clearing. Unlike clear, dispose also makes any later add dispose its argument at once.
     */
    @Override
    public void onCleared() {
        this.compositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * notificationType is appended as the last path segment: an endpoint of "base" and a type of
     * "x" give "base/api/Notification/settings/avalon/task/x". A null type becomes the text "null"
     * through string concatenation.
     */
    private final void notificationSettingsService(String endpoint, String bearerToken,String notificationType) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        // Sends only the token and no body; the type is carried entirely in the path.
        final Single single = this.apiInterface.notificationSettings(endpoint+"/api/Notification/settings/avalon/task/" + notificationType,bearerToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((GetNotificationSettings) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(GetNotificationSettings response) {
                updateState(State.DONE);
                handleNotificationsResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void notificationSettingsService$lambda$0(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void notificationSettingsService$lambda$1(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptNotificationSettingsResponse(Object o, Function1 callback) {
        notificationSettingsService$lambda$0(callback, o);
    }

    public static void acceptNotificationSettingsError(Object o, Function1 callback) {
        notificationSettingsService$lambda$1(callback, o);
    }

    /**
     * Creates the error channel on first call and returns the same instance afterwards. Call it
     * before starting requests, because failures that arrive while it is null are not published.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }
        return (LiveData)this.mThrowable;
    }

    /**
     * The null check matters only after setMEthnicityResponse(null), since the constructor already
     * creates this LiveData.
     */
    public final void getEthnicityListService(String baseUrl, String bearerToken, OtherInfoRequest otherInfoRequest) {

        if (this.mEthnicityResponse == null) {
            this.mEthnicityResponse = new MutableLiveData();
        }
        this.getEthnicityList(baseUrl, bearerToken, otherInfoRequest);
    }

    /**
     * Returns whatever setFeedbackresponse last installed, so observers must attach again after a
     * swap.
     */
    public final MutableLiveData<Feedbackresponse> getFeedbackresponse() {
        return feedbackresponse;
    }

    public final void getLanguageListService(String baseUrl, String bearerToken, OtherInfoRequest otherInfoRequest) {

        if (this.mLanguageResponse == null) {
            this.mLanguageResponse = new MutableLiveData();
        }
        this.getLanguageList(baseUrl, bearerToken, otherInfoRequest);
    }

    public final MutableLiveData<LocaleSettingsResponse> getLocaleSettingResponse() {
        return this.localeSettingResponse;
    }

    /**
     * Recreates the locale channel only if a setter cleared it, then starts the request.
     */
    public final void getLocaleSettingService(String baseUrl, String bearerToken) {
        if (this.localeSettingResponse == null) {
            this.localeSettingResponse = new MutableLiveData();
        }
        this.getLocaleSettings(baseUrl, bearerToken);
    }

    public final MutableLiveData<EthnicityResponse> getMEthnicityResponse() {
        return mEthnicityResponse;
    }

    public final MutableLiveData<LanguageResponse> getMLanguageResponse() {
        return mLanguageResponse;
    }

    public final MutableLiveData<GetNotificationSettings> getMNotificationResponse() {
        return mNotificationResponse;
    }

    public final MutableLiveData<Unit> getMNotificationResponseSettings() {
        return mNotificationResponseSettings;
    }

    public final MutableLiveData<PrimaryProviderResponse> getMPrimaryProviderResponse() {
        return mPrimaryProviderResponse;
    }

    public final MutableLiveData<RaceResponse> getMRaceResponse() {
        return mRaceResponse;
    }

    public final MutableLiveData<MedicationDropdownResponse> getMedicationDropdownResponse() {
        return medicationDropdownResponse;
    }

    /**
     * Same recreate-then-fetch step for the medication dropdown.
     */
    public final void getMedicationDropdownService(String baseUrl, String bearerToken, LoggedInUserBody loggedInUserBody) {
        if (this.medicationDropdownResponse == null) {
            this.medicationDropdownResponse = new MutableLiveData();
        }
        this.getMedicationDropDown(baseUrl, bearerToken, loggedInUserBody);
    }

    /**
     * Despite the get prefix, this starts a request and returns nothing. The result arrives
     * through getMNotificationResponse.
     */
    public final void getNotificationSettings(String baseUrl, String bearerToken,String notificationType) {
        if (this.mNotificationResponse == null) {
            this.mNotificationResponse = new MutableLiveData();
        }
        this.notificationSettingsService(baseUrl, bearerToken,notificationType);
    }

    public final MutableLiveData<PayerInfoResponse> getPayerInfoResponse() {
        return this.payerInfoResponse;
    }

    /**
     * Recreates payerInfoResponse if it was cleared, then fetches payers with the logged-in body.
     */
    public final void getPayerListService(String baseUrl, String bearerToken, LoggedInUserBody loggedInUserBody) {
        if (this.payerInfoResponse == null) {
            this.payerInfoResponse = new MutableLiveData();
        }
        this.getPayerList(baseUrl, bearerToken, loggedInUserBody);
    }

    public final void getPracticeSettingService(String baseUrl, String bearerToken, LoggedInUserBody loggedInUserBody) {
        if (this.practiceSettingsResponse == null) {
            this.practiceSettingsResponse = new MutableLiveData();
        }
        this.getPracticeSettings(baseUrl, bearerToken, loggedInUserBody);
    }

    public final MutableLiveData<PracticeSettingsResponse> getPracticeSettingsResponse() {
        return this.practiceSettingsResponse;
    }

    /**
     * Recreates the provider channel if it was cleared, then runs the provider search.
     */
    public final void getPrimaryProviderListService(String baseUrl, String bearerToken, ProviderInfoRequest providerInfoRequest) {
        if (this.mPrimaryProviderResponse == null) {
            this.mPrimaryProviderResponse = new MutableLiveData();
        }
        this.getPrimaryProviderList(baseUrl, bearerToken, providerInfoRequest);
    }

    public final void getRaceListService(String baseUrl, String bearerToken, OtherInfoRequest otherInfoRequest) {
        if (this.mRaceResponse == null) {
            this.mRaceResponse = new MutableLiveData();
        }
        this.getRaceList(baseUrl, bearerToken, otherInfoRequest);
    }

    /**
     * Returns the mutable object itself. getStateLiveData returns the same instance typed as
     * read-only LiveData.
     */
    public final MutableLiveData<State> getState() {
        return this.state;
    }
    public final LiveData<State> getStateLiveData() {
        return (LiveData)this.state;
    }

    public final Context getMContext() {
        return mContext;
    }

    /**
     * setContext and setMContext both write mContext, so the last call of either one wins.
     */
    public final void setContext(Context context) {
                mContext=context;
    }

    /**
     * Replacing a channel detaches existing observers: handlers write the new object, and anything
     * observing the old one stops receiving results. Passing null makes handlers skip setValue
     * until the matching service method recreates the channel. The other result setters below
     * follow the same rule.
     */
    public final void setFeedbackresponse(MutableLiveData feedbackresponse) {
        this.feedbackresponse = feedbackresponse;
    }

    public final void setLocaleSettingResponse(MutableLiveData localeSettingResponse) {
        this.localeSettingResponse = localeSettingResponse;
    }

    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public final void setMEthnicityResponse(MutableLiveData mEthnicityResponse) {
        this.mEthnicityResponse = mEthnicityResponse;
    }

    public final void setMLanguageResponse(MutableLiveData mLanguageResponse) {
        this.mLanguageResponse = mLanguageResponse;
    }

    public final void setMNotificationResponse(MutableLiveData mNotificationResponse) {
        this.mNotificationResponse = mNotificationResponse;
    }

    public final void setMNotificationResponseSettings(MutableLiveData mNotificationResponseSettings) {
        this.mNotificationResponseSettings = mNotificationResponseSettings;
    }

    public final void setMPrimaryProviderResponse(MutableLiveData mPrimaryProviderResponse) {
        this.mPrimaryProviderResponse = mPrimaryProviderResponse;
    }

    public final void setMRaceResponse(MutableLiveData mRaceResponse) {
        this.mRaceResponse = mRaceResponse;
    }

    public final void setMedicationDropdownResponse(MutableLiveData medicationDropdownResponse) {
        this.medicationDropdownResponse = medicationDropdownResponse;
    }
    /**
     * Creates the Unit channel if it is missing, then saves notificationSettingsRequest;
     * notificationType picks the URL path.
     */
    public final void setNotificationSettings(String baseUrl, String bearerToken, NotificationSettings notificationSettingsRequest, String notificationType) {
        if (this.mNotificationResponseSettings == null) {
            this.mNotificationResponseSettings = new MutableLiveData();
        }
        this.setNotificationSettingsService(baseUrl, bearerToken, notificationSettingsRequest,notificationType);
    }

    public final void setPayerInfoResponse(MutableLiveData payerInfoResponse) {
        this.payerInfoResponse = payerInfoResponse;
    }

    public final void setPracticeSettingsResponse(MutableLiveData practiceSettingsResponse) {
        this.practiceSettingsResponse = practiceSettingsResponse;
    }

    /**
     * state must not be null, because updateState calls setValue or postValue on it without a
     * check.
     */
    public final void setState(MutableLiveData state) {
        this.state = state;
    }


    /**
     * Unlike the other request methods, this takes no base URL; the address is fixed inside
     * submitProviderFeedback.
     */
    public final void submitFeedback(String bearerToken, FeedbackRequest feedbackRequest) {
        if (this.feedbackresponse == null) {
            this.feedbackresponse = new MutableLiveData();
        }
        this.submitProviderFeedback(bearerToken, feedbackRequest);
    }

    /**
     * Same flow as notificationSettingsService, but it sends notificationSettingsRequest as the
     * body. On success, Unit is published through handleNotificationsSettingsResponse.
     */
    private final void setNotificationSettingsService(String endpoint, String bearerToken, NotificationSettings notificationSettingsRequest,String notificationType) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        // Builds the same segments as notificationSettingsService.
        final Single single = this.apiInterface.setNotificationSettings(endpoint + "/api/Notification/settings/avalon/task/" + notificationType,bearerToken, notificationSettingsRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                // The success value is cast to Unit, so the Single must emit Unit. Any other type
                // would throw ClassCastException inside this callback.
                invoke((Unit) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit response) {
                updateState(State.DONE);
                handleNotificationsSettingsResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void setNotificationSettingsService$lambda$2(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void setNotificationSettingsService$lambda$3(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    public static void acceptSetNotificationSettingsResponse(Object o, Function1 callback) {
        setNotificationSettingsService$lambda$2(callback, o);
    }

    public static void acceptSetNotificationSettingsError(Object o, Function1 callback) {
        setNotificationSettingsService$lambda$3(callback, o);
    }

    /**
     * Same LOADING/DONE/ERROR flow as the other fetchers. The base address is a literal in the
     * call rather than a parameter, so the caller's endpoint has no effect on this request.
     */
    private final void submitProviderFeedback(String bearerToken, FeedbackRequest feedbackRequest) {
        this.updateState(State.LOADING);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The path "/PracticeUserData.svc/InsertAvalonUserFeedback" is appended to that fixed
        // base, and the feedbackRequest goes as the body.
        final Single single = this.apiInterface.submitFeedback("https://app.example/AvalonHubv2.1"+"/PracticeUserData.svc/InsertAvalonUserFeedback",bearerToken, feedbackRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Feedbackresponse) p1);
                return Unit.INSTANCE;
            }

            // DONE is set first, then the feedback result goes to the feedbackresponse channel
            // only.
            public final void invoke(Feedbackresponse response) {
                updateState(State.DONE);
                handleFeedbackResponse(response);
            }
        };

        final Consumer responseConsumer = onResponse::invoke;

        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
            }
        };

        final Disposable observer = single.subscribe(responseConsumer, onError::invoke);
        
        compositeDisposable.add(observer);
    }

    private static final void submitProviderFeedback$lambda$8(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    private static final void submitProviderFeedback$lambda$9(Function1 $tmp0, Object o) {
        $tmp0.invoke(o);
    }

    /**
     * Forwards to the feedback success helper, value first here and callback first in the helper.
     */
    public static void acceptProviderFeedbackResponse(Object o, Function1 callback) {
        submitProviderFeedback$lambda$8(callback, o);
    }

    public static void acceptProviderFeedbackError(Object o, Function1 callback) {
        submitProviderFeedback$lambda$9(callback, o);
    }

    /**
     * Public, so callers can also drive the shared state. setValue throws IllegalStateException
     * off the main thread, which is why this method checks the current looper before writing.
     */
    public final void updateState(State state) {
        // True on the main thread, where setValue notifies active observers synchronously, before
        // this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.state.setValue(state);
        } else {
            // postValue delivers later on the main thread and keeps only the newest pending value.
            // If LOADING and then DONE are both posted before the main thread runs, observers see
            // DONE alone.
            this.state.postValue(state);
        }
    }
}
