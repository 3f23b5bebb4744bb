/*
 * Holds process-wide state for the app: it builds the Dagger component, schedules a daily
 * background worker, and watches foreground changes to trigger access-token renewal. Screens pass
 * session data to one another through its getters and setters, which keep plain in-memory
 * references and store nothing on disk. Each time the app returns to the foreground, the process
 * lifecycle observer calls refreshTokenIfNeeded. That method reads the stored expiry through
 * SharedPreferencesHelper and, if it is close, posts a "refresh" MessageEvent on the default
 * EventBus for subscribers to act on. A started-activity counter in DashboardSingleton is kept
 * alongside, and the JWT itself sits in a static field reached through the Companion object.
 */
package com.cyvimex.avalon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.cyvimex.avalon.core.api.ApiModule;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.core.di.ApplicationComponent;
import com.cyvimex.avalon.core.di.DaggerApplicationComponent;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CheckAppointmentExistModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentResponseList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocation;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocationIdResult;
import com.cyvimex.avalon.core.models.basic.MessageEvent;
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.PracticeSettingsResponse;
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsBody;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.DataValues;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.cyvimex.avalon.core.service.WorkeManagerClass;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * Android creates one instance of this class per process when the manifest names it, so every
 * field below is shared by all activities and workers in that process.
 */
public final class AndroidApplication extends Application {

    /**
     * Notification channel identifier exposed as a constant; it is only a string here, and no
     * channel is created in this class.
     */
    public static final String notificationChannelID = "TestChannel";


    /**
     * One-method callback for components that can renew the access token; refreshTokenIfNeeded
     * posts an EventBus message rather than calling it.
     */
    public interface TokenRefreshable {
        void refreshToken();
    }

    /**
     * Single shared instance whose accessors read and write the static KEY_ACCESS_TOKEN_JWT field.
     */
    public static final Companion Companion = new Companion();
    /**
     * appComponent is assigned in onCreate, which runs before any activity is created, so
     * activities that call getAppComponent receive a built graph.
     */
    public ApplicationComponent appComponent;
    public ApplicationComponent appComponentMain;
    /**
     * In-memory session cache shared by every screen; none of it is written to disk, so after the
     * process is killed each getter returns null or the defaults built below.
     */
    private AuthenticateUser mAuthenticateUser;
    private SchedulerAvailableSlotsBody mSchedulerAvailableSlotsBody;
    private GetDefaultCalendarResultModel mGetDefaultCalendarResultModel;
    private GetLocationResultModel mGetLocationResultModel;
    private LoggedInUser mLoggedInUser;
    private Integer mOrderDetailId;
    private GetPatientAppointmentResponseList mGetPatientAppointmentResponseList;
    private GetPatientFilesWithCompleteFolderStructureResult mGetDocumentDetailedResult;
    private CheckAppointmentExistModel mCheckAppointmentExistModel;
    private ArrayList<GetProviderResourceListByLocationIdResult> mProviderList;
    private GetProviderResourceListByLocation mGetProviderResourceListByLocation;
    private ArrayList<GetProviderResourceListByLocationIdResult> mResourceList;
    private GetProviderResourceListByLocationIdResult mProviderResult;
    private GetProviderResourceListByLocationIdResult mResourceResult;
    private SearchPatientResult_ mSearchPatientResult;
    private GetDefaultCalendarResultModel mDefaultCalendarResultModel;
    private GetPracticeDetailsResult mGetPracticeDetailsResult;
    private UserProfileModel mUserProfileModel;
    private PracticeSettingsResponse practiceSettingsResponse;
    /**
     * The current JWT lives only in memory; because it is static, all callers see the same value,
     * and it returns to its initial value whenever the process restarts.
     */
    public static String KEY_ACCESS_TOKEN_JWT = "";

    public final ApplicationComponent getAppComponent() {
        return this.appComponent;
    }

    public final void setAppComponent(@NotNull ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    public final ApplicationComponent getAppComponentMain() {
        return this.appComponentMain;
    }

    public final void setAppComponentMain(@NotNull ApplicationComponent applicationComponent) {
        this.appComponentMain = applicationComponent;
    }

    /**
     * Alias for getAppComponent; both return the same field.
     */
    public final ApplicationComponent getApplicationComponent() {
        return getAppComponent();
    }

    public final ApplicationComponent getApplicationComponentMain() {
        return getAppComponentMain();
    }

    /**
     * Gets the database from TheAvalonDatabase.Companion with the application context, so its
     * lifetime is not tied to any activity; requireNonNull makes a null result fail here rather
     * than later at the caller.
     */
    @NotNull
    public final TheAvalonDatabase getDatabaseInstance() {
        TheAvalonDatabase.Companion companion = TheAvalonDatabase.Companion;
        Context applicationContext = getApplicationContext();
        com.cyvimex.avalon.core.dao.TheAvalonDatabase databaseInstance = companion.getDatabaseInstance(applicationContext);
        Objects.requireNonNull(databaseInstance);
        return databaseInstance;
    }

    public final void destroyDatabaseInstance() {
        TheAvalonDatabase.Companion companion = TheAvalonDatabase.Companion;
        Context applicationContext = getApplicationContext();
        // Looks the instance up again after the null check and calls destroyInstance on it; if the
        // first lookup gives null, nothing happens.
        if (companion.getDatabaseInstance(applicationContext) != null) {
            Context applicationContext2 = getApplicationContext();
            com.cyvimex.avalon.core.dao.TheAvalonDatabase databaseInstance = companion.getDatabaseInstance(applicationContext2);
            Objects.requireNonNull(databaseInstance);
            databaseInstance.destroyInstance();
        }
    }

    public final CheckAppointmentExistModel getCheckAppointmentExistModel() {
        return mCheckAppointmentExistModel;
    }

    public final void setCheckAppointmentExistModel(@NotNull CheckAppointmentExistModel checkAppointmentExistModel) {
        mCheckAppointmentExistModel = checkAppointmentExistModel;
    }

    public final void setDocumentDetail(@Nullable GetPatientFilesWithCompleteFolderStructureResult GetPatientFileResult) {
        mGetDocumentDetailedResult = GetPatientFileResult;
    }

    /**
     * Lazily creates an empty result and stores it, so the first caller after a null reset and
     * every later caller share that same object; setDocumentDetail(null) makes the next call
     * create a fresh one.
     */
    @Nullable
    public final GetPatientFilesWithCompleteFolderStructureResult getDocumentDetail() {
        if (mGetDocumentDetailedResult == null) {
            mGetDocumentDetailedResult = new GetPatientFilesWithCompleteFolderStructureResult();
        }
        return mGetDocumentDetailedResult != null ? mGetDocumentDetailedResult : null;
    }

    public final void setLocationResultModel(@NotNull GetLocationResultModel getLocationResults) {
        mGetLocationResultModel = getLocationResults;
    }

    @Nullable
    public final GetLocationResultModel getLocationResultModel() {
        return mGetLocationResultModel != null ? mGetLocationResultModel : null;
    }

    public final void setAvailableSlotsBody(@Nullable SchedulerAvailableSlotsBody mSchedulerAvailableSlotsBody) {
        this.mSchedulerAvailableSlotsBody = mSchedulerAvailableSlotsBody;
    }

    @Nullable
    public final SchedulerAvailableSlotsBody getAvailableSlotsBody() {
        return this.mSchedulerAvailableSlotsBody != null ? mSchedulerAvailableSlotsBody : null;
    }

    public final void setSearchPatient(@Nullable SearchPatientResult_ mSearchPatientResult) {
        this.mSearchPatientResult = mSearchPatientResult;
    }

    @Nullable
    public final SearchPatientResult_ getSearchPatient() {
        return this.mSearchPatientResult != null ? mSearchPatientResult : null;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show
     * through getProviderListByLocation; setResourceListByLocation works the same way.
     */
    public final void setProviderListByLocation(@NotNull ArrayList<GetProviderResourceListByLocationIdResult> getProviderResourceList) {
        mProviderList = getProviderResourceList;
    }

    @Nullable
    public final ArrayList<GetProviderResourceListByLocationIdResult> getProviderListByLocation() {
        return mProviderList != null ? mProviderList : null;
    }

    public final void setResourceListByLocation(@NotNull ArrayList<GetProviderResourceListByLocationIdResult> getProviderResourceList) {
        mResourceList = getProviderResourceList;
    }

    @Nullable
    public final ArrayList<GetProviderResourceListByLocationIdResult> getResourceListByLocation() {
        return mResourceList != null ? mResourceList : null;
    }

    public final void setSelectedProvider(@Nullable GetProviderResourceListByLocationIdResult mProviderResult) {
        this.mProviderResult = mProviderResult;
    }

    public final void setSelectedResource(@Nullable GetProviderResourceListByLocationIdResult mResourceResult) {
        this.mResourceResult = mResourceResult;
    }

    public final void setProviderResourceListByLocation(@NotNull GetProviderResourceListByLocation getProviderResourceList) {
        mGetProviderResourceListByLocation = getProviderResourceList;
    }

    @Nullable
    public final GetProviderResourceListByLocation getProviderResourceListByLocation() {
        return mGetProviderResourceListByLocation != null ? mGetProviderResourceListByLocation : null;
    }

    public final GetPatientAppointmentResponseList getPatientAppointmentResponseList() {
        return mGetPatientAppointmentResponseList;
    }

    public final void setPatientAppointmentResponseList(@NotNull GetPatientAppointmentResponseList getPatientAppointments) {
        mGetPatientAppointmentResponseList = getPatientAppointments;
    }

    /**
     * Never returns null: with no stored user it builds a new LoggedInUser whose arguments are all
     * null except the fifth, 15, and does not keep it, so edits to that object are lost on the
     * next call.
     */
    @NotNull
    public final LoggedInUser getLoggedInUser() {
        if (mLoggedInUser != null) {
            return mLoggedInUser;
        }
        return new LoggedInUser(
                null,
                null,
                null,
                null,
                15,
                null
        );
    }

    public final void setLoggedInUser(@NotNull LoggedInUser loggedInUser) {
        mLoggedInUser = loggedInUser;
    }

    public final void setOrderDetailId(@Nullable Integer mOrderDetailId) {
        this.mOrderDetailId = mOrderDetailId;
    }

    @Nullable
    public final Integer getOrderDetailId() {
        return mOrderDetailId;
    }

    @Nullable
    public final PracticeSettingsResponse getPracticeSettings() {
        return practiceSettingsResponse;
    }

    public final void setUserDefaultCalender(@Nullable GetDefaultCalendarResultModel mDefaultCalendarResultModel) {
        this.mDefaultCalendarResultModel = mDefaultCalendarResultModel;
    }

    @Nullable
    public final GetDefaultCalendarResultModel getUserDefaultCalender() {
        return mDefaultCalendarResultModel != null ? mDefaultCalendarResultModel : null;
    }

    public final void setAuthenticateUser(@NotNull AuthenticateUser authenticateUser) {
        mAuthenticateUser = authenticateUser;
    }

    @Nullable
    public final GetDefaultCalendarResultModel getDefaultCalendar() {
        return mGetDefaultCalendarResultModel != null ? mGetDefaultCalendarResultModel : null;
    }

    public final void setSelectedPracticesDetail(@NotNull GetPracticeDetailsResult practiceDetailsResult) {
        mGetPracticeDetailsResult = practiceDetailsResult;
    }


    public final void setUserProfileModel(@NotNull UserProfileModel userProfileModel) {
        mUserProfileModel = userProfileModel;
    }

    @Nullable
    public final UserProfileModel getUserProfileModel() {
        return mUserProfileModel != null ? mUserProfileModel : null;
    }

    /**
     * Returns the raw field, which stays null until setSelectedPracticesDetail runs;
     * getSelectedPrac below is the non-null variant.
     */
    public final GetPracticeDetailsResult getSelectedPracticesDetail() {
        return mGetPracticeDetailsResult;
    }
    /**
     * Falls back to a new GetPracticeDetailsResult with 65535 as the seventeenth argument and null
     * for every other one; it is rebuilt on each call and never stored.
     */
    public final GetPracticeDetailsResult getSelectedPrac() {
        return mGetPracticeDetailsResult != null ? mGetPracticeDetailsResult : new GetPracticeDetailsResult(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null, null, null, null, null,
                65535,
                null
        );
    }
    /**
     * Runs once per process, before any activity, service or receiver is created; the Mixpanel
     * instance is obtained first because ApiModule takes it together with the application context.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        final MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, new DataValues().getMixPanel());

        // The Dagger graph is built from an ApiModule given the backend base address, the
        // application context and the Mixpanel instance, then stored through setAppComponent.
        ApplicationComponent component = DaggerApplicationComponent.builder()
                .apiModule(new ApiModule("https://backend.example/", getApplicationContext(), mixpanel))
                .build();

        setAppComponent(component);


        // Built on every process start with the application context and enqueued as unique work,
        // so an already scheduled job is kept.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(WorkeManagerClass.class, 1, TimeUnit.DAYS).build();
        // The worker's class name serves as the unique work name, so renaming WorkeManagerClass
        // would schedule a second daily job under the new name.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork(WorkeManagerClass.class.getName(), ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);

        // Registering here rather than in an activity means both observers cover every activity
        // for the life of the process.
        registerActivity();
    }

    private final void registerActivity() {
        // ProcessLifecycleOwner reports ON_START when the first activity starts after all were
        // stopped, so the token check runs once per return to the foreground rather than once per
        // screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Event.ON_START)
            public final void onEnterForeground() {
                refreshTokenIfNeeded();
            }


            @OnLifecycleEvent(Event.ON_STOP)
            public final void onEnterBackground() {
            }
        });
        // Counts started activities so the app can tell whether it is in the foreground.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPaused(@Nullable Activity activity) {
            }

            public void onActivityResumed(@Nullable Activity activity) {
            }

            public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
            }

            public void onActivityStarted(@NotNull Activity activity) {
                // Incremented on every activity start; during a move between two activities the
                // count can briefly reach 2, because the new activity starts before the old one
                // stops.
                DashboardSingleton.INSTANCE.setAppState(DashboardSingleton.INSTANCE.getAppState() + 1);
            }

            public void onActivityStopped(@NotNull Activity activity) {
                // Decremented on every stop, so the count returns to 0 only when no activity is
                // started; no clamping is applied, and these two callbacks are the only code here
                // that changes it.
                DashboardSingleton.INSTANCE.setAppState(DashboardSingleton.INSTANCE.getAppState() - 1);
            }

            public void onActivitySaveInstanceState(@Nullable Activity activity, @Nullable Bundle bundle) {
            }

            public void onActivityDestroyed(@Nullable Activity activity) {
            }
        });
    }

    /**
     * Reads the Settings.Secure ANDROID_ID value, a hex string that stays stable for this device
     * and app signing key until a factory reset.
     */
    @SuppressLint("HardwareIds")
    @NotNull
    public final String getMachineName() {
        String string = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
        return string;
    }

    public static final class Companion {
        public final String getKEY_ACCESS_TOKEN_JWT() {
            return AndroidApplication.KEY_ACCESS_TOKEN_JWT;
        }

        public final void setKEY_ACCESS_TOKEN_JWT(String str) {
            AndroidApplication.KEY_ACCESS_TOKEN_JWT = str;
        }

        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }
    }

    /**
     * Refreshes nothing itself: it posts a MessageEvent whose second argument is "refresh" on the
     * default EventBus, and only subscribers registered at that moment receive it.
     */
    public final void refreshTokenIfNeeded() {
        if (daysUntilTokenExpiry()) {
            EventBus.getDefault().post(new MessageEvent(null, "refresh", null, null));
        }
    }

    // True when no expiry is stored or the token expires within 15 minutes.
    private final boolean daysUntilTokenExpiry() {
        // The stored value is compared with System.currentTimeMillis, so it is treated as an epoch
        // time in milliseconds; both values are cut to whole minutes before subtracting.
        long valueLong = new SharedPreferencesHelper(this).getValueLong("EXPIRED_IN_KIOSK");
        long currentTimeMillis = System.currentTimeMillis();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis);
        long expiryMinutes = TimeUnit.MILLISECONDS.toMinutes(valueLong);
        long remainingMinutes = expiryMinutes - minutes;
        // Any stored value below 60000 ms truncates to 0 minutes and is treated as missing, which
        // requests a refresh.
        if (expiryMinutes == 0) {
            return true;
        }
        // For example, an expiry 10 minutes away gives remainingMinutes 10, and since 10 > 15 is
        // false the method returns true and a refresh is posted; 20 minutes away returns false,
        // while an expiry already past gives a negative remainder and also returns true.
        return !(remainingMinutes > ((long) 15));
    }
}
