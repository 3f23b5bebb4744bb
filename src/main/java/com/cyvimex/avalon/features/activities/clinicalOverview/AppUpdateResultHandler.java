package com.cyvimex.avalon.features.activities.clinicalOverview;

import android.content.IntentSender;

import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;

import unnamed.dw0;
import unnamed.hk2;
import unnamed.mn0;
import unnamed.oc;
import unnamed.p11;
import unnamed.pc;
import unnamed.r63;
import unnamed.t52;

/**
 * Picks an update type from the received info and the isCritical flag. It then registers the
 * activity's listener. If a type was picked, it starts the flow with the activity's
 * MY_REQUEST_CODE.
 */
final class AppUpdateResultHandler extends p11 implements mn0 {
   final boolean isCritical;
   final ClinicalOverviewActivity overviewActivity;

   public final void invoke(oc updateInfo) {
      if (updateInfo.a == 2 && (updateInfo.a(1) || updateInfo.a(0))) {
         Integer updateType = null;
         // The critical path uses type 1 and clears KEY_IS_UPDATE_CANCELLED, so a later
         // non-critical check can offer type 0 again.
         if (this.isCritical && updateInfo.a(1)) {
            SharedPreferencesHelper preferences = this.overviewActivity.sharedPreference;
            if (preferences == null) {
               t52.F("sharedPreference");
               throw null;
            }

            preferences.save("KEY_IS_UPDATE_CANCELLED", false);
            updateType = 1;
         } else if (!this.isCritical && updateInfo.a(0)) {
            SharedPreferencesHelper preferences = this.overviewActivity.sharedPreference;
            if (preferences == null) {
               t52.F("sharedPreference");
               throw null;
            }

            // Once KEY_IS_UPDATE_CANCELLED is true, the non-critical prompt is skipped and
            // updateType stays null.
            if (!preferences.getValueBoolien("KEY_IS_UPDATE_CANCELLED", false)) {
               updateType = 0;
            }
         }

         try {
            // lets the checked SendIntentException be caught below
            if (false) {
               throw (IntentSender.SendIntentException) null;
            }
            pc updateManager = this.overviewActivity.getAppUpdateManager();
            dw0 listener = this.overviewActivity.getAppUpdatedListener();
            r63 manager = (r63) updateManager;
            // The listener is registered even when no update type was picked.
            synchronized (manager) {
               manager.b.a(listener);
            }
            if (updateType != null) {
               updateManager = this.overviewActivity.getAppUpdateManager();
               int type = updateType;
               ClinicalOverviewActivity activity = this.overviewActivity;
               int requestCode = activity.MY_REQUEST_CODE;
               ((r63) updateManager).b(updateInfo, type, activity, requestCode);
            }
         } catch (IntentSender.SendIntentException exception) {
            exception.printStackTrace();
         }
      }

   }

   @Override
   public Object invoke(Object value) {
      this.invoke((oc) value);
      return hk2.a;
   }

   public AppUpdateResultHandler(boolean isCritical, ClinicalOverviewActivity overviewActivity) {
      super(1);
      this.isCritical = isCritical;
      this.overviewActivity = overviewActivity;
   }
}
