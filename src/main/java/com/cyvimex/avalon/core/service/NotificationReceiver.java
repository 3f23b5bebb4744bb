/*
 * Brings the user into the app when this broadcast arrives. If DashboardSingleton reports app
 * state 1, the existing MainActivity is reordered to the front instead of being recreated. Any
 * other state starts SplashActivity.
 */
package com.cyvimex.avalon.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.activities.main.SplashActivity;

public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            Intent goIntent = new Intent();
            Intent mainIntent;
            // State 1 is the only value that routes straight to MainActivity; every other value
            // goes through the splash screen.
            if (DashboardSingleton.INSTANCE.getAppState() == 1) {
                mainIntent = new Intent(context, MainActivity.class);
                goIntent = mainIntent;
                // FLAG_ACTIVITY_REORDER_TO_FRONT
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                goIntent = new Intent(context, SplashActivity.class);
            }

            // A receiver's context is not an Activity, and Android refuses startActivity from such
            // a context unless NEW_TASK is set.
            goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goIntent);
        }

    }
}
