/*
 * Shows a full-screen looping splash animation, then after 3.5 seconds decides where to go: a
 * rooted device goes to RootedActivity, an active login lockout to WrongAttemptActivity, and
 * otherwise the lockout counters are tidied and the user goes to MainActivity or LoginActivity.
 * The lockout state lives in shared preferences under TIME_STAMP, ATTEMPT_COUNT and ATTEMPTS,
 * which runActivity reads and resets. Notification extras on the launch intent are copied into
 * DashboardSingleton before the logged-in check.
 */
package com.cyvimex.avalon.features.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.notifications.NotificationPayload;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.RootUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.LoginActivity;

import java.util.Calendar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieDrawable;

public final class SplashActivity extends AppCompatActivity {
    private LottieAnimationView lottieAnimationView;
    /**
     * Created in onCreate before the delayed runActivity is posted, so it is set by the time
     * runActivity reads it.
     */
    private SharedPreferencesHelper mSharedPreference;

    /**
     * Builds a payload from the TaskId, Action, Module and Username string extras; an absent extra
     * or a null intent leaves that field null.
     */
    private final NotificationPayload getNotificationBody() {
        final NotificationPayload eventModel = new NotificationPayload();
        Intent intent = this.getIntent();
        eventModel.setTaskId(intent != null ? intent.getStringExtra("TaskId") : null);
        intent = this.getIntent();
        eventModel.setAction(intent != null ? intent.getStringExtra("Action") : null);
        intent = this.getIntent();
        eventModel.setModule(intent != null ? intent.getStringExtra("Module") : null);
        intent = this.getIntent();
        eventModel.setUsername(intent != null ? intent.getStringExtra("Username") : null);
        return eventModel;
    }

    private final void runActivity() {
        final RootUtil rootUtil = new RootUtil();
        if (rootUtil.isDeviceRooted()) {
            final Intent intent = new Intent(this, RootedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(intent);
        } else {
            // Current wall-clock time in milliseconds, compared below with the stored TIME_STAMP.
            final long timeStamp = Calendar.getInstance().getTime().getTime();
            final SharedPreferencesHelper counterPreferences = this.mSharedPreference;
            final String timeStampValue = counterPreferences.getValueString("TIME_STAMP");
            final SharedPreferencesHelper attemptResetPreferences = this.mSharedPreference;
            final int attemptCount = attemptResetPreferences.getValueInt("ATTEMPT_COUNT");
            // Lockout duration in milliseconds for the current attempt count
            final int resetInterval = attemptCount != 1 ? (this.mSharedPreference.getValueInt("ATTEMPT_COUNT") == 2 ? 60000 : (this.mSharedPreference.getValueInt("ATTEMPT_COUNT") == 3 ? 172800000 : 0)) : 60000;
            // Lockout applies only when all of these hold: a stored timestamp, a nonzero interval,
            // ATTEMPT_COUNT above 0, at least 5 ATTEMPTS, and less than the interval elapsed.
            // Example: ATTEMPT_COUNT 2, ATTEMPTS 5 and a stamp 30000 ms old give 30000 < 60000, so
            // WrongAttemptActivity opens; at 70000 ms old the code falls through.
            if (timeStampValue != null && timeStampValue.length() != 0 && resetInterval != 0 && this.mSharedPreference.getValueInt("ATTEMPT_COUNT") > 0 && this.mSharedPreference.getValueInt("ATTEMPTS") >= 5 && timeStamp - Long.parseLong(timeStampValue) < resetInterval) {
                final Intent intent = new Intent(this, WrongAttemptActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.startActivity(intent);
            } else {
                // After the third lockout level, the level counter starts again from 0.
                if (this.mSharedPreference.getValueInt("ATTEMPT_COUNT") >= 3) {
                    final SharedPreferencesHelper attemptCountPreference = this.mSharedPreference;
                    attemptCountPreference.save("ATTEMPT_COUNT", 0);
                }
                final SharedPreferencesHelper lockoutPreferences = this.mSharedPreference;
                // Once a lockout has passed, the failed-attempt count and the timestamp are
                // cleared; the emptied TIME_STAMP then fails the length check above on the next
                // launch.
                if (lockoutPreferences.getValueInt("ATTEMPTS") >= 5) {
                    final SharedPreferencesHelper attemptsResetPreference = this.mSharedPreference;
                    attemptsResetPreference.save("ATTEMPTS", 0);
                    final SharedPreferencesHelper loginAttemptsPreference = this.mSharedPreference;
                    loginAttemptsPreference.save("TIME_STAMP","");
                }
                final Intent launchIntent = this.getIntent();
                final Bundle extras = launchIntent != null ? launchIntent.getExtras() : null;
                // With any extras present, the notification payload is stored and the logged-in
                // flag is left as it is; without extras, the user is marked as not logged in
                // before the check below.
                if (extras != null) {
                    DashboardSingleton.INSTANCE.setNotificationPayload(this.getNotificationBody());
                } else {
                    DashboardSingleton.INSTANCE.setLoggedInUser(false);
                }
                // Only this branch finishes the splash; the other branches start their activity
                // without calling finish.
                if (DashboardSingleton.INSTANCE.isLoggedIn()) {
                    this.startActivity(new Intent(this, MainActivity.class));
                    this.finish();
                } else {
                    final Intent loginActivityIntent = new Intent(this, LoginActivity.class);
                    loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.startActivity(loginActivityIntent);
                }
            }
        }
    }

    /**
     * Each step re-reads the field and checks it for null, so a layout without animation_view
     * skips the animation instead of crashing.
     */
    private final void setAnimationView() {
        this.lottieAnimationView = (LottieAnimationView) this.findViewById(R.id.animation_view);
        final LottieAnimationView lottieAnimationView1 = this.lottieAnimationView;
        // Replaces Lottie's failure handling with a no-op, so a failed load of the asset does not
        // stop the splash.
        if (lottieAnimationView1 != null)
            lottieAnimationView1.setFailureListener(error -> {
                // Ignore animation loading failures
            });
        final LottieAnimationView lottieAnimationView2 = this.lottieAnimationView;
        if (lottieAnimationView2 != null)
            lottieAnimationView2.setAnimation("avalonSplash.json");
        final LottieAnimationView lottieAnimationView3 = this.lottieAnimationView;
        if (lottieAnimationView3 != null)
            lottieAnimationView3.setRepeatCount(LottieDrawable.INFINITE);
        final LottieAnimationView lottieAnimationView4 = this.lottieAnimationView;
        // 0.55 plays the animation at a little over half its normal speed.
        if (lottieAnimationView4 != null)
            lottieAnimationView4.setSpeed(0.55f);
        final LottieAnimationView lottieAnimationView5 = this.lottieAnimationView;
        if (lottieAnimationView5 != null) {
            lottieAnimationView5.playAnimation();
        }
    }

    /**
     * Sets up the full-screen window, the preferences helper and the animation, then posts
     * runActivity to run 3500 ms later on this thread's looper.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_splash);
        this.mSharedPreference = new SharedPreferencesHelper(this);
        this.setAnimationView();
        (new Handler()).postDelayed(() -> runActivity(), 3500L);
    }
}
