/*
 * Decides, from the result of an update check, whether to start an in-app update from the clinical
 * overview activity and which kind. A critical update uses the immediate flow and clears the
 * stored KEY_IS_UPDATE_CANCELLED flag. A non-critical update uses the flexible flow unless that
 * flag is already true. The activity supplies the update manager, the install-state listener, the
 * request code and the preferences, so its sharedPreference must be set before a result arrives.
 */
package com.cyvimex.avalon.features.activities.clinicalOverview;

import android.content.IntentSender;

import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.jvm.internal.Lambda;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.jvm.internal.Intrinsics;

final class AppUpdateResultHandler extends Lambda implements Function1 {
   /**
    * Set when the handler is created; true selects the immediate path and false selects the
    * flexible path.
    */
   final boolean isCritical;
   final ClinicalOverviewActivity overviewActivity;

   public final void invoke(AppUpdateInfo updateInfo) {
      if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))) {
         // Stays null when no branch matches, so no flow is started: for example, a critical
         // update that allows only the flexible type, or a non-critical update the user has
         // already cancelled.
         Integer updateType = null;
         if (this.isCritical && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            SharedPreferencesHelper preferences = this.overviewActivity.sharedPreference;
            // Throws if the activity has not yet assigned its preferences.
            if (preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
               throw null;
            }

            // Clearing the flag means a later non-critical offer is no longer skipped.
            preferences.save("KEY_IS_UPDATE_CANCELLED", false);
            updateType = AppUpdateType.IMMEDIATE;
         } else if (!this.isCritical && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            SharedPreferencesHelper preferences = this.overviewActivity.sharedPreference;
            if (preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
               throw null;
            }

            if (!preferences.getValueBoolien("KEY_IS_UPDATE_CANCELLED", false)) {
               updateType = AppUpdateType.FLEXIBLE;
            }
         }

         try {
            // lets the checked SendIntentException be caught below
            if (false) {
               throw (IntentSender.SendIntentException) null;
            }
            AppUpdateManager updateManager = this.overviewActivity.getAppUpdateManager();
            InstallStateUpdatedListener listener = this.overviewActivity.getAppUpdatedListener();
            // The listener is registered whenever an update is available, even when updateType
            // stays null and no flow starts.
            updateManager.registerListener(listener);
            if (updateType != null) {
               updateManager = this.overviewActivity.getAppUpdateManager();
               int type = updateType;
               ClinicalOverviewActivity activity = this.overviewActivity;
               int requestCode = activity.MY_REQUEST_CODE;
               updateManager.startUpdateFlowForResult(updateInfo, type, activity, requestCode);
            }
         } catch (IntentSender.SendIntentException exception) {
            exception.printStackTrace();
         }
      }

   }

   /**
    * Generic entry point: it casts the argument to AppUpdateInfo, so any other type throws
    * ClassCastException, and it returns Unit.
    */
   @Override
   public Object invoke(Object value) {
      this.invoke((AppUpdateInfo) value);
      return Unit.INSTANCE;
   }

   public AppUpdateResultHandler(boolean isCritical, ClinicalOverviewActivity overviewActivity) {
      super(1);
      this.isCritical = isCritical;
      this.overviewActivity = overviewActivity;
   }
}
