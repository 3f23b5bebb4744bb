/*
 * Hosts the login screen and drives in-app updates and the attempt lock-out. onCreate builds and
 * injects the Dagger component, obtains the LoginViewModel, creates the shared-preferences helper
 * and installs the login navigation host. Each onResume requests the app's live version, observes
 * the response and checks locally for a finished download or an interrupted immediate update. If
 * the server reports a store version above 50, the boolean checkForAppUpdate runs, and its result
 * flows through AppUpdateCheckListener and the lazily built install-state listener. The preference
 * keys KEY_IS_UPDATE_CANCELLED, ATTEMPTS, ATTEMPT_COUNT and TIME_STAMP keep update and lock-out
 * state across launches.
 */
package com.cyvimex.avalon.features.activities.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.ApiModule;
import com.cyvimex.avalon.core.di.DaggerApplicationComponent;
import com.cyvimex.avalon.core.models.login.appUpdate.AppUpdateResponse;
import com.cyvimex.avalon.core.models.login.appUpdate.GetAppLiveVersionResult;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.DataValues;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.RootUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel;
import com.cyvimex.avalon.features.activities.main.RootedActivity;
import com.cyvimex.avalon.features.activities.main.WrongAttemptActivity;
import com.google.android.play.core.install.InstallState;

import java.util.Calendar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginActivity extends BaseActivity implements DialogActionListener {
    /**
     * Static holder for callingIntent, which other screens use to build an intent for this
     * activity.
     */
    public static final Companion Companion = new Companion(null);
    private LoginViewModel loginViewModel;
    /**
     * Package-private so AppUpdateCheckListener can read and write the update-cancelled flag. It
     * is null until onCreate, and each reader throws an uninitialized-property exception if it is
     * used earlier.
     */
    SharedPreferencesHelper mSharedPreference;

    /**
     * The three title views are looked up in onCreate. The showHide methods below skip them while
     * they are null.
     */
    private TextView tvJoinOurCommunity;
    private TextView tvLetsSavesLives;
    private TextView tvTogether;

    /**
     * Request code passed to every startUpdateFlowForResult call here and checked in
     * onActivityResult.
     */
    final int MY_REQUEST_CODE = 5;
    /**
     * Both delegates build their value on first use and return the same object afterwards. As a
     * result, the one install listener instance is handed to registerListener on each update
     * check.
     */
    private final Lazy appUpdateManagerDelegate = LazyKt.lazy(new AppUpdateManagerFactory(this));
    private final Lazy appUpdatedListenerDelegate = LazyKt.lazy(new AppUpdatedListenerFactory(this));

    static final class AppUpdateManagerFactory extends Lambda implements Function0 {
        final LoginActivity this$0;

        public AppUpdateManagerFactory(LoginActivity loginActivity) {
            super(0);
            this.this$0 = loginActivity;
        }

        @Override
        public final AppUpdateManager invoke() {
            // Created with the activity as its context on the first getAppUpdateManager call.
            AppUpdateManager create = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this.this$0);
            Intrinsics.checkNotNullExpressionValue(create, "create(this)");
            return create;
        }
    }

    static final class AppUpdatedListenerFactory extends Lambda implements Function0 {
        final LoginActivity this$0;

        public AppUpdatedListenerFactory(LoginActivity loginActivity) {
            super(0);
            this.this$0 = loginActivity;
        }

        @Override
        public final InstallStateUpdatedListener invoke() {
            final LoginActivity loginActivity = this.this$0;
            // The returned lambda captures the activity so that status changes can reach its
            // preferences and its toast.
            return state -> onStateUpdate(loginActivity, state);
        }

        // Install status 11: update downloaded, 6: update cancelled
        private static void onStateUpdate(LoginActivity loginActivity, InstallState state) {
            Intrinsics.checkNotNullParameter(state, "it");
            // A DOWNLOADED status shows the restart toast. A CANCELED status sets the cancelled
            // flag, which makes AppUpdateCheckListener skip the flexible offer next time.
            int installStatus = state.installStatus();
            if (installStatus == InstallStatus.DOWNLOADED) {
                loginActivity.popupSnackbarForCompleteUpdate();
            }
            if (installStatus == InstallStatus.CANCELED) {
                SharedPreferencesHelper sharedPreferencesHelper = loginActivity.mSharedPreference;
                if (sharedPreferencesHelper != null) {
                    sharedPreferencesHelper.save("KEY_IS_UPDATE_CANCELLED", true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
            }
        }
    }

    /**
     * A local check that needs no server input. It shows the restart toast if a download has
     * already finished, and it relaunches an immediate flow if one is in progress. Unlike the
     * boolean overload, no failure listener is attached.
     */
    private final void checkForAppUpdate() {
        Task<AppUpdateInfo> task = getAppUpdateManager().getAppUpdateInfo();
        Function1 listener = new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((AppUpdateInfo) o);
                return Unit.INSTANCE;
            }

            public final void invoke(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    LoginActivity.this.popupSnackbarForCompleteUpdate();
                }
                try {
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    // Resume an immediate update that is already in progress
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        LoginActivity.this.getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, LoginActivity.this, LoginActivity.this.MY_REQUEST_CODE);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        };
        // The listener runs only if the task succeeds. A failed query produces no callback here.
        task.addOnSuccessListener(o -> invokeUpdateCheck(o, listener));
    }

    /**
     * Starts the update decision for a newer server-reported version, passing z through as the
     * critical flag. Failures are delivered on the main thread to ignoreUpdateError.
     */
    private final void checkForAppUpdate(boolean z) {
        Task<AppUpdateInfo> task = getAppUpdateManager().getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "appUpdateManager.appUpdateInfo");
        AppUpdateCheckListener onSuccessListener = new AppUpdateCheckListener(z, this);
        task.addOnSuccessListener(o -> invokeUpdateFlow(o, onSuccessListener));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, LoginActivity::ignoreUpdateError);
    }

    /**
     * Invokes the stored Function1 with the task result, which is how the lambdas passed to
     * addOnSuccessListener reach their handlers.
     */
    private static final void checkForAppUpdate$lambda$0(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private static final void checkForAppUpdate$lambda$1(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Only checks that the exception is non-null and then drops it, so a failed update query
     * leaves the screen as it is.
     */
    private static final void checkForAppUpdate$lambda$2(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    // Entry points used by the update task's listener dispatchers
    public static void invokeUpdateCheck(Object o, Function1 function) {
        checkForAppUpdate$lambda$0(function, o);
    }

    public static void invokeUpdateFlow(Object o, Function1 function) {
        checkForAppUpdate$lambda$1(function, o);
    }

    public static void ignoreUpdateError(Exception exc) {
        checkForAppUpdate$lambda$2(exc);
    }

    /**
     * Looks up a fragment by tag in the support fragment manager. Returns null when no fragment
     * has that tag.
     */
    private final Fragment findFragmentByTag(String str) {
        return getSupportFragmentManager().findFragmentByTag(str);
    }

    /**
     * Returns the cached manager, creating it through AppUpdateManagerFactory on the first call.
     */
    final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerDelegate.getValue();
    }

    final InstallStateUpdatedListener getAppUpdatedListener() {
        return (InstallStateUpdatedListener) this.appUpdatedListenerDelegate.getValue();
    }

    private final void getFirebaseToken() {
    }

    /**
     * removeObservers drops every observer registered with this activity as owner. Because of
     * that, calling this method on each resume leaves one observer in place rather than one per
     * resume.
     */
    private final void handleAppVersionResponse() {
        LoginViewModel loginViewModel = this.loginViewModel;
        if (loginViewModel != null) {
            LiveData mAppUpdateResponse = loginViewModel.getMAppUpdateResponse();
            // A null LiveData is skipped without observing anything.
            if (mAppUpdateResponse != null) {
                Function1 o = new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        invoke((Event) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Event<AppUpdateResponse> event) {
                        GetAppLiveVersionResult getAppLiveVersionResult;
                        Boolean isAvalonPlayStoreVersionCritical;
                        AppUpdateResponse contentIfNotHandled = event.getContentIfNotHandled();
                        // A null content is ignored, so only events that still carry content can
                        // trigger the update check.
                        if (contentIfNotHandled != null) {
                            AppUpdateResponse appUpdateResponse = contentIfNotHandled;
                            LoginActivity loginActivity = LoginActivity.this;
                            GetAppLiveVersionResult liveVersionResult = appUpdateResponse.getGetAppLiveVersionResult();
                            Integer avalonPlayStoreVersion = liveVersionResult != null ? liveVersionResult.getAvalonPlayStoreVersion() : null;
                            // Only offer an update when the store has a newer version than 50
                            if (avalonPlayStoreVersion != null && 50 < avalonPlayStoreVersion.intValue()) {
                                // The critical flag defaults to false when the live-version result
                                // or its critical field is null. Example: store version 51 with
                                // critical null calls checkForAppUpdate(false). Version 50, or a
                                // null version, calls nothing.
                                loginActivity.checkForAppUpdate(((getAppLiveVersionResult = appUpdateResponse.getGetAppLiveVersionResult()) == null || (isAvalonPlayStoreVersionCritical = getAppLiveVersionResult.isAvalonPlayStoreVersionCritical()) == null) ? false : isAvalonPlayStoreVersionCritical.booleanValue());
                            }
                        }
                    }
                };
                mAppUpdateResponse.removeObservers(this);
                mAppUpdateResponse.observe(this, new FunctionObserverAdapter(o));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            throw null;
        }
    }

    private final void popupSnackbarForCompleteUpdate() {
        // Shows a short toast. Nothing in this class installs the downloaded update, so the
        // message asks the user to restart.
        Toast.makeText(this, "An update has just been downloaded. Please restart app for update", Toast.LENGTH_SHORT).show();
    }

    private final void replaceFragment() {
        // Each call puts a fresh login graph (saved users, then LoginFragment) into my_nav_host_fragment.
        replaceFragmentUtil(NavHostFragment.create(R.navigation.login_navigation), R.id.my_nav_host_fragment);
    }

    /**
     * Routes to the lock-out screen, the rooted-device screen or a fresh LoginActivity. On a
     * non-rooted device it compares the time since TIME_STAMP against a lock duration chosen by
     * ATTEMPT_COUNT. Otherwise it resets the counters that have reached their limits and reopens
     * login.
     */
    private final void runActivity() {
        if (!new RootUtil().isDeviceRooted()) {
            // Current wall-clock milliseconds. The saved TIME_STAMP string is parsed below and
            // subtracted from this value.
            long time = Calendar.getInstance().getTime().getTime();
            SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
            if (sharedPreferencesHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                throw null;
            }
            String valueString = sharedPreferencesHelper.getValueString("TIME_STAMP");
            SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
            if (sharedPreferencesHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                throw null;
            }
            // Lock-out period after repeated wrong attempts: one minute for the first two rounds, two days for the third
            long lockDuration = (sharedPreferencesHelper2.getValueInt("ATTEMPT_COUNT") == 1 || sharedPreferencesHelper2.getValueInt("ATTEMPT_COUNT") == 2) ? 60000L : sharedPreferencesHelper2.getValueInt("ATTEMPT_COUNT") == 3 ? 172800000L : 0L;
            // The lock check runs only when TIME_STAMP is non-empty and the duration is non-zero,
            // which means ATTEMPT_COUNT is 1 to 3. Example: ATTEMPT_COUNT 1, ATTEMPTS 5,
            // TIME_STAMP 30000 ms ago. Since 30000 < 60000, the lock-out screen opens. At 61000 ms
            // ago the lock has expired and the flow continues.
            if (valueString != null && valueString.length() != 0 && lockDuration != 0) {
                SharedPreferencesHelper sharedPreferencesHelper3 = this.mSharedPreference;
                if (sharedPreferencesHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
                if (sharedPreferencesHelper3.getValueInt("ATTEMPT_COUNT") > 0) {
                    SharedPreferencesHelper sharedPreferencesHelper4 = this.mSharedPreference;
                    if (sharedPreferencesHelper4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                        throw null;
                    }
                    // Long.parseLong throws NumberFormatException if TIME_STAMP is not a decimal
                    // number.
                    if (sharedPreferencesHelper4.getValueInt("ATTEMPTS") >= 5 && time - Long.parseLong(valueString) < lockDuration) {
                        Intent intent = new Intent(this, WrongAttemptActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // Returning here skips the resets below, so the counters and time stamp
                        // stay in place for the next check.
                        return;
                    }
                }
            }
            SharedPreferencesHelper sharedPreferencesHelper5 = this.mSharedPreference;
            if (sharedPreferencesHelper5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                throw null;
            }
            // Once the count reaches 3 it restarts at 0. The next lock check then finds a zero
            // duration until the count is raised again.
            if (sharedPreferencesHelper5.getValueInt("ATTEMPT_COUNT") >= 3) {
                SharedPreferencesHelper sharedPreferencesHelper6 = this.mSharedPreference;
                if (sharedPreferencesHelper6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
                sharedPreferencesHelper6.save("ATTEMPT_COUNT", 0);
            }
            SharedPreferencesHelper sharedPreferencesHelper7 = this.mSharedPreference;
            if (sharedPreferencesHelper7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                throw null;
            }
            // ATTEMPTS and TIME_STAMP are cleared together, which ends the lock. An empty
            // TIME_STAMP also makes the check at the top skip.
            if (sharedPreferencesHelper7.getValueInt("ATTEMPTS") >= 5) {
                SharedPreferencesHelper sharedPreferencesHelper8 = this.mSharedPreference;
                if (sharedPreferencesHelper8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
                sharedPreferencesHelper8.save("ATTEMPTS", 0);
                SharedPreferencesHelper sharedPreferencesHelper9 = this.mSharedPreference;
                if (sharedPreferencesHelper9 != null) {
                    sharedPreferencesHelper9.save("TIME_STAMP", "");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
            }
            // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing LoginActivity in the
            // task instead of stacking a new copy on top.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return;
        }
        // A rooted device goes straight to RootedActivity, and none of the attempt counters are
        // touched.
        Intent intent = new Intent(this, RootedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public final TextView getTvJoinOurCommunity() {
        return this.tvJoinOurCommunity;
    }

    public final TextView getTvLetsSavesLives() {
        return this.tvLetsSavesLives;
    }

    public final TextView getTvTogether() {
        return this.tvTogether;
    }

    public final void exitApp() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // An update flow that did not finish successfully counts as cancelled
        if (requestCode == this.MY_REQUEST_CODE && resultCode != -1) {
            // resultCode -1 is RESULT_OK. Any other result for MY_REQUEST_CODE, such as the user
            // backing out, sets the flag, so the next non-critical check offers no flexible
            // update.
            SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
            if (sharedPreferencesHelper != null) {
                sharedPreferencesHelper.save("KEY_IS_UPDATE_CANCELLED", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                throw null;
            }
        }
    }

    /**
     * The onCancel, onResult and onRemove dialog callbacks do nothing here. Only onNoClick and
     * onOkClick act.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_login);
        this.tvTogether = (TextView) findViewById(R.id.tvTogether);
        this.tvLetsSavesLives = (TextView) findViewById(R.id.tvLetsSavesLives);
        this.tvJoinOurCommunity = (TextView) findViewById(R.id.tvJoinOurCommunity);
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, new DataValues().getMixPanel());
        // Replaces the application's component on each onCreate. It must be built before inject
        // runs on the next line.
        getAndroidApplication().setAppComponentMain(DaggerApplicationComponent.builder().apiModule(new ApiModule("https://app.example/", this, mixpanel)).build());
        getAppComponentMain().inject(this);
        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
        // A ViewModelProvider scoped to this activity returns the same LoginViewModel across
        // configuration changes.
        this.loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Set during onCreate, so later callbacks find it initialized when they read the
        // preferences.
        this.mSharedPreference = new SharedPreferencesHelper(this);
        this.mSharedPreference.storeEncryptedCredentials();
        getFirebaseToken();
        // Runs on every onCreate, including re-creation with a saved state, and each run installs
        // a new navigation host into my_nav_host_fragment.
        replaceFragment();
    }

    @Override
    public void onNoClick(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.save("KEY_IS_UPDATE_CANCELLED", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
    }

    @Override
    public void onOkClick(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        checkForAppUpdate(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order on each resume: request the version, attach the observer, then run the local check
        // for a downloaded or in-progress update.
        LoginViewModel loginViewModel = this.loginViewModel;
        if (loginViewModel != null) {
            loginViewModel.getAppVersion();
            handleAppVersionResponse();
            checkForAppUpdate();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
        throw null;
    }

    @Override
    public void onResult(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override
    public void onRemove() {
    }

    public final void setTvJoinOurCommunity(TextView textView) {
        this.tvJoinOurCommunity = textView;
    }

    public final void setTvLetsSavesLives(TextView textView) {
        this.tvLetsSavesLives = textView;
    }

    public final void setTvTogether(TextView textView) {
        this.tvTogether = textView;
    }

    /**
     * true hides the view and false shows it. Nothing happens while the view is null.
     */
    public final void showHideJoinOurCommunityTitle(boolean z) {
        if (z) {
            TextView textView = this.tvJoinOurCommunity;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            TextView textView = this.tvJoinOurCommunity;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rule as above: true hides, false shows, and a null view is skipped.
     */
    public final void showHideLetsSavesLivesTitle(boolean z) {
        if (z) {
            TextView textView = this.tvLetsSavesLives;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            TextView textView = this.tvLetsSavesLives;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rule again for the third title view.
     */
    public final void showHideTogetherTitle(boolean z) {
        if (z) {
            TextView textView = this.tvTogether;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            TextView textView = this.tvTogether;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a plain explicit intent with no extras or flags. Callers add any flags they
         * need.
         */
        public final Intent callingIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LoginActivity.class);
        }

        private Companion() {
        }
    }
}
