package com.cyvimex.avalon.features.activities.main;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.functions.Function1;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs with the fetched AppUpdateInfo and chooses whether to start an update flow, and which type.
 */
final class AppUpdateCheckAction extends Lambda implements Function1 {
    final boolean isCritical;

    final MainActivity activity;

    public AppUpdateCheckAction(final boolean isCriticalValue, final MainActivity instance) {
        super(1);
        this.isCritical = isCriticalValue;
        this.activity = instance;
    }

    public final void invoke(final AppUpdateInfo appUpdateInfo) {
        // Nothing happens unless the status check passes and at least one update type is allowed.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))) {
            // Create a variable to hold the update type.
            Integer updateType = null;
            // A critical update resets the cancelled flag, so a later optional update is offered
            // again.
            if (isCritical && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Handle a forced, critical update flow.
                activity.mSharedPreference.save("KEY_IS_UPDATE_CANCELLED", false);
                // Update type 1 corresponds to the "Immediate" update.
                updateType = AppUpdateType.IMMEDIATE;
            } else if (!isCritical && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Handle an optional, flexible update flow unless the user has cancelled it before.
                if (!activity.mSharedPreference.getValueBoolien("KEY_IS_UPDATE_CANCELLED", false)) {
                    // A user who cancelled before is not prompted again; updateType stays null and
                    // no flow starts.
                    updateType = AppUpdateType.FLEXIBLE;
                }
            }

            // The listener is registered even when updateType is null, so install state is still
            // reported.
            try {
                // Register the install state listener with the app update manager.
                final AppUpdateManager appUpdateManager = activity.getAppUpdateManager();
                final InstallStateUpdatedListener listener = activity.getAppUpdatedListener();
                appUpdateManager.registerListener(listener);
                if (updateType != null) {
                    // Start the update flow with the chosen update type.
                    activity.getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, updateType, activity, activity.MY_REQUEST_CODE);
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged; the user gets no update prompt.
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object invoke(Object appUpdateInfo) {
        this.invoke((AppUpdateInfo) appUpdateInfo);
        return Unit.INSTANCE;
    }
}
