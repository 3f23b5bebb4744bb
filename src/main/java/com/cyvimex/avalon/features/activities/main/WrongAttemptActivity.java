/*
 * Keeps the user on a lockout screen after failed logins and sends them back to LoginActivity once
 * the stored wait has passed. onCreate chooses a warning from ATTEMPT_COUNT and starts handler(),
 * which reads TIME_STAMP, picks the wait and posts a runnable that calls checkTimer every 3
 * seconds. When runActivity finds the wait over, it clears the stored attempt state and sets done,
 * which stops further posts. onStop removes the pending check and onRestart posts it again.
 */
package com.cyvimex.avalon.features.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.LoginActivity;

import java.util.Calendar;

import com.cyvimex.avalon.core.platform.BaseActivity;

import kotlin.jvm.internal.Ref;

/**
 * This activity is used to show like in how much time you can post your attempt of login.
 **/

public final class WrongAttemptActivity extends BaseActivity {

    private SharedPreferencesHelper sharedPreferences;
    private TextView aTextView;
    /**
     * Becomes true once the wait has passed and the login screen is opened; checkTimer and
     * onRestart read it so no check is posted after that.
     */
    private boolean done;
    public Handler handler;
    public Runnable runnabl;

    /**
     * This function used to fetch time stamp and set timer as per the count of wrong attempt by the user.
     **/

    public final void handler() {

        SharedPreferencesHelper preferences = sharedPreferences;
        String timestamp = preferences.getValueString("TIME_STAMP");

        // Kotlin's IntRef acts as a mutable box that the runnable captures; its element stays 0
        // unless ATTEMPT_COUNT is 1, 2 or 3.
        Ref.IntRef obj = new Ref.IntRef();
        preferences = sharedPreferences;

        // Counts 1 and 2 both wait 60000 ms (one minute) and count 3 waits 172800000 ms (48
        // hours), matching the texts set in onCreate.
        if (preferences.getValueInt("ATTEMPT_COUNT") == 1) {
            obj.element = 60000;
        }
        preferences = sharedPreferences;
        if (preferences.getValueInt("ATTEMPT_COUNT") == 2) {
            obj.element = 60000;
        }
        preferences = sharedPreferences;
        if (preferences.getValueInt("ATTEMPT_COUNT") == 3) {
            obj.element = 172800000;
        }

        setHandler(new Handler());
        setRunnabl(() -> checkTimer(this, timestamp, obj));

        // The first check runs 3 seconds after this call, not at once.
        getHandler().postDelayed(this.getRunnabl(), 3000L);

    }

    private final void stopRunnable() {
        this.getHandler().removeCallbacks(this.getRunnabl());
    }

    /**
     * TIME_STAMP is parsed as epoch milliseconds and compared with the clock: with a stored
     * 1000000 and a 60000 ms wait, the check passes once the time reaches 1060000. An empty
     * timestamp or a zero wait never passes, so checks keep repeating, and a non-numeric timestamp
     * makes Long.parseLong throw NumberFormatException.
     */
    private final void runActivity(String value, int delay) {

        long impressionTime = Calendar.getInstance().getTime().getTime();
        if (!(value == null || value.length() == 0) && delay != 0) {

            if (impressionTime - Long.parseLong(value) >= delay) {

                // Only a count of 3 or more is reset here, so after a one-minute wait
                // ATTEMPT_COUNT keeps its value.
                if (sharedPreferences.getValueInt("ATTEMPT_COUNT") >= 3) {
                    sharedPreferences.save("ATTEMPT_COUNT", 0);

                }

                sharedPreferences.save("ATTEMPTS", 0);
                sharedPreferences.save("TIME_STAMP", "");
                // done is set before returning so that checkTimer, which runs right after this
                // call, does not post another check.
                this.done = true;
                startActivity(new Intent(WrongAttemptActivity.this, LoginActivity.class));
                finish();
                stopRunnable();
            }
        }
    }

    /**
     * Checks whether the waiting time is over and checks again after 3 seconds if not.
     **/
    private static final void checkTimer(WrongAttemptActivity activity, String timestamp, Ref.IntRef delay) {
        activity.runActivity(timestamp, delay.element);
        if (!activity.done)
            activity.getHandler().postDelayed(activity.getRunnabl(), 3000);
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final Runnable getRunnabl() {
        return runnabl;
    }

    public final void setRunnabl(Runnable runnabl) {
        this.runnabl = runnabl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_attempt);
        this.aTextView = findViewById(R.id.tvWarning);

        sharedPreferences = new SharedPreferencesHelper(WrongAttemptActivity.this);

        // Both branches start the timer; a count other than 1, 2 or 3 leaves the layout's own text
        // and gives a wait of zero.
        if (sharedPreferences.getValueInt("ATTEMPT_COUNT") == 1 || sharedPreferences.getValueInt("ATTEMPT_COUNT") == 2) {
            if (this.aTextView != null) {
                this.aTextView.setText("Too many failed login attempts! Please try\nagain after 1 minute.");
            }
            handleTimer();
        } else {
            if (sharedPreferences.getValueInt("ATTEMPT_COUNT") == 3) {
                if (this.aTextView != null) {
                    this.aTextView.setText("Too many failed login attempts! Please try\nagain after 48 hours.");
                }
            }
            handleTimer();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending check while stopped keeps it from running off-screen; onRestart
        // posts it again if done is still false.
        this.stopRunnable();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (!this.done && this.getHandler() != null) {
            this.getHandler().postDelayed(this.getRunnabl(), 3000L);
        }
    }

    private final void handleTimer() {
        this.handler();
    }

}
