/*
 * Runs with the AppUpdateInfo from a Play update check started by
 * LoginActivity.checkForAppUpdate(boolean). It picks an update type from two inputs: whether the
 * server marked the update critical, and the stored KEY_IS_UPDATE_CANCELLED flag. It then
 * registers the activity's install-state listener and starts the update flow with MY_REQUEST_CODE,
 * so that onActivityResult can record the outcome. The activity's mSharedPreference must already
 * be set, otherwise an uninitialized-property exception is thrown.
 */
package com.cyvimex.avalon.features.activities.login;

import android.content.IntentSender;

import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppUpdateCheckListener extends Lambda implements Function1 {
    /**
     * Whether the server marked the newest store version as critical. A critical update takes the
     * immediate path; any other takes the flexible path.
     */
    final boolean $isCritical;
    /**
     * Supplies the preferences, update manager, install listener and request code. It is also the
     * activity the update flow is launched from.
     */
    final LoginActivity activity;

    public AppUpdateCheckListener(boolean z, LoginActivity loginActivity) {
        super(1);
        this.$isCritical = z;
        this.activity = loginActivity;
    }

    /**
     * Untyped Function1 entry called by the task's success dispatcher. It casts its argument to
     * AppUpdateInfo, so any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((AppUpdateInfo) o);
        return Unit.INSTANCE;
    }

    // Update type 1 is immediate, 0 is flexible; availability 2 means an update is available
    public final void invoke(AppUpdateInfo appUpdateInfo) {
        Integer num;
        // Nothing happens unless an update is available and at least one of the two update types
        // is allowed.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                boolean isCritical = this.$isCritical;
                // num stays null when neither branch picks a type. Example: not critical, and the
                // user cancelled before, so the flag is true. In that case the listener is still
                // registered below, but no flow starts.
                num = null;
                if (isCritical && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    SharedPreferencesHelper sharedPreferencesHelper = this.activity.mSharedPreference;
                    if (sharedPreferencesHelper != null) {
                        // A critical immediate update resets the cancelled flag to false. As a
                        // result, a later non-critical check can offer the flexible update again.
                        sharedPreferencesHelper.save("KEY_IS_UPDATE_CANCELLED", false);
                        num = AppUpdateType.IMMEDIATE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                        throw null;
                    }
                } else if (!isCritical && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    SharedPreferencesHelper sharedPreferencesHelper = this.activity.mSharedPreference;
                    if (sharedPreferencesHelper != null) {
                        // A flexible update is only offered again if the user has not cancelled it before
                        if (!sharedPreferencesHelper.getValueBoolien("KEY_IS_UPDATE_CANCELLED", false)) {
                            num = AppUpdateType.FLEXIBLE;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                        throw null;
                    }
                }
                try {
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    AppUpdateManager appUpdateManager = this.activity.getAppUpdateManager();
                    InstallStateUpdatedListener appUpdatedListener = this.activity.getAppUpdatedListener();
                    // Registration happens on every call that reaches this point, before the flow
                    // starts. It is what lets DOWNLOADED and CANCELED states reach the activity's
                    // listener.
                    appUpdateManager.registerListener(appUpdatedListener);
                    if (num != null) {
                        this.activity.getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, num.intValue(), this.activity, this.activity.MY_REQUEST_CODE);
                    }
                } catch (IntentSender.SendIntentException e) {
                    // A failure to send the flow's intent is only printed. No preference flag is
                    // changed.
                    e.printStackTrace();
                }
            }
        }
    }
}
