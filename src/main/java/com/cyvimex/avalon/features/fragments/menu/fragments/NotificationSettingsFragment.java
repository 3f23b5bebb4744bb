package com.cyvimex.avalon.features.fragments.menu.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.a;
import androidx.lifecycle.c;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.core.models.notifications.GetNotificationSettings;
import com.cyvimex.avalon.core.models.notifications.NotificationSettings;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.databinding.FragmentNotificationSettingsBinding;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel;

import unnamed.db2;
import unnamed.hk2;
import unnamed.mn0;
import unnamed.n60;
import unnamed.o40;
import unnamed.qo2;
import unnamed.r21;
import unnamed.t52;
import unnamed.x20;
import unnamed.y20;
import unnamed.zs2;

/**
 * Screen with three switches (assignment, completion, remark). It loads the stored notification
 * settings, then sends all three back whenever one is toggled.
 */
public final class NotificationSettingsFragment extends BaseFragment {
   private FragmentNotificationSettingsBinding notificationSettingsBinding;
   private DashboardViewModel mDashboardViewModel;
   private SharedPreferencesHelper mSharedPreference;
   private View mView;
   // Stays true until the stored settings have been applied, so that this does not trigger a save.
   private boolean isFirstTime = true;
   public static final NotificationSettingsFragment.Companion Companion = new NotificationSettingsFragment.Companion((n60) null);

   public static final NotificationSettingsFragment newInstance() {
      return Companion.newInstance();
   }

   @Override
   public BaseFragment fragment() {
      return this;
   }

   @Override
   public int layoutId() {
      return R.layout.fragment_notification_settings;
   }

   @Override
   public y20 getDefaultViewModelCreationExtras() {
      return x20.b;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      a dataBinding = o40.b(inflater, R.layout.fragment_notification_settings, container, false);
      this.notificationSettingsBinding = (FragmentNotificationSettingsBinding)dataBinding;
      return this.mView = this.notificationSettingsBinding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setFragmentData();
   }

   /**
    * Order matters. The preferences helper and the view model must exist before observeProgress
    * and the load use them, and the switch listeners are attached last.
    */
   private final void setFragmentData() {
      this.setTopBar();
      this.getAppComponent().inject(this);
      Context context = this.requireContext();
      this.mSharedPreference = new SharedPreferencesHelper(context);
      qo2 viewModelFactory = this.getViewModelFactory();
      this.mDashboardViewModel = (DashboardViewModel) (new zs2(this, viewModelFactory)).u(DashboardViewModel.class);
      this.hideBottomNavBar();
      this.observeProgress();
      this.getNotificationFlagsApi();
      this.checkChangeListener();
   }

   private final void setTopBar() {
      this.showToolBar("Notifications");
      this.getToolBar().hideBackButton();
      this.getToolBar().hideRightButton();
      this.getToolBar().hideRight1Button();
      this.getToolBar().hideLeftText();
      this.getToolBar().hideRightText();
   }

   /**
    * Requests the current settings and mirrors them onto the switches. At least one selected
    * practice must be in the local database, because get(0) throws on an empty list.
    */
   private final void getNotificationFlagsApi() {
      String storedUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
      // The whole URL is lowercased before the split, so "/charge" matches in any letter case and
      // the resulting base is lowercase too.
      String baseUrl = storedUrl != null ? storedUrl.toLowerCase() : null;
      String apiUrl;
      if (baseUrl != null) {
         // The API base is the part of the stored URL before "/charge".
         apiUrl = (String) db2.n1(baseUrl, new String[]{"/charge"}).get(0);
      } else {
         apiUrl = null;
      }

      String accessToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");

      this.mDashboardViewModel.getNotificationSettings(String.valueOf(apiUrl), String.valueOf(accessToken),
              ((GetPracticeDetailsResult) this.getAndroidApplication().getDatabaseInstance().loginDao().getSelectedPracticesDetail().get(0)).getUserName());

      c notificationResponse = this.mDashboardViewModel.getMNotificationResponse();
      if (notificationResponse != null) {
         r21 lifecycleOwner = this.getViewLifecycleOwner();
         mn0 settingsObserver = new mn0() {
            @Override
            public Object invoke(Object value) {
               this.invoke((GetNotificationSettings) value);
               return hk2.a;
            }

            public final void invoke(GetNotificationSettings settings) {
               // A null response leaves all three switches off.
               notificationSettingsBinding.switchAssignment.setChecked(settings != null ? t52.f(settings.getAssignment(), Boolean.TRUE) : false);
               notificationSettingsBinding.switchCompletion.setChecked(settings != null ? t52.f(settings.getCompletion(), Boolean.TRUE) : false);
               notificationSettingsBinding.switchRemark.setChecked(settings != null ? t52.f(settings.getRemark(), Boolean.TRUE) : false);
               // Cleared only after all three switches are set. Clearing it earlier would let the
               // remaining setChecked calls fire their listeners and send a save.
               NotificationSettingsFragment.this.isFirstTime = false;
            }
         };

         // Bound to the view lifecycle, so updates stop once the view is destroyed.
         notificationResponse.observe(lifecycleOwner, new ObserverFunctionAdapter(settingsObserver));
      }

   }

   /**
    * Sends the state of all three switches, not only the one that changed. It uses the same URL
    * and token lookup as the load.
    */
   private final void setNotificationFlagsApi() {
      String storedUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
      String baseUrl = storedUrl != null ? storedUrl.toLowerCase() : null;
      String apiUrl;
      if (baseUrl != null) {
         apiUrl = (String) db2.n1(baseUrl, new String[]{"/charge"}).get(0);
      } else {
         apiUrl = null;
      }

      String accessToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");

      this.mDashboardViewModel.setNotificationSettings(String.valueOf(apiUrl), String.valueOf(accessToken), this.setNotificationFlags(),
              ((GetPracticeDetailsResult) this.getAndroidApplication().getDatabaseInstance().loginDao().getSelectedPracticesDetail().get(0)).getUserName());

      c settingsResponse = this.mDashboardViewModel.getMNotificationResponseSettings();
      if (settingsResponse != null) {
         r21 lifecycleOwner = this.getViewLifecycleOwner();
         settingsResponse.observe(lifecycleOwner, new ObserverFunctionAdapter(SaveFlagsCallback.INSTANCE));
      }

   }

   /**
    * Each flag is sent as the string "true" or "false", read from its switch at call time.
    */
   private final NotificationSettings setNotificationFlags() {
      NotificationSettings notificationSettings = new NotificationSettings(null, null, null, 7, null);
      String flag;
      if (this.notificationSettingsBinding.switchAssignment.isChecked()) {
         flag = "true";
      } else {
         flag = "false";
      }

      notificationSettings.setAssignment(flag);
      flag = notificationSettingsBinding.switchCompletion.isChecked() ? "true" : "false";
      notificationSettings.setCompletion(flag);
      flag = notificationSettingsBinding.switchRemark.isChecked() ? "true" : "false";
      notificationSettings.setRemark(flag);
      return notificationSettings;
   }

   /**
    * Shows the progress bar only while loading and hides it otherwise; a null state also hides it.
    * An error additionally shows a generic message.
    */
   private final void observeProgress() {
      c stateData = this.mDashboardViewModel.getState_2();
      r21 lifecycleOwner = this.getViewLifecycleOwner();
      mn0 progressObserver = new mn0() {
         @Override
         public Object invoke(Object value) {
            this.invoke((State) value);
            return hk2.a;
         }

         public final void invoke(State it) {
            notificationSettingsBinding.progressBar.setVisibility(it == State.LOADING ? 0 : 8);
            if (it != null) {
               switch (it) {
               case LOADING:
                  notificationSettingsBinding.progressBar.setVisibility(View.VISIBLE);
                  break;
               case DONE:
                  notificationSettingsBinding.progressBar.setVisibility(View.GONE);
                  break;
               case ERROR:
                  notificationSettingsBinding.progressBar.setVisibility(View.GONE);
                  NotificationSettingsFragment.this.notify$app_release("Something went wrong");
                  break;
               default:
                  break;
               }
            }

         }
      };

      stateData.observe(lifecycleOwner, new ObserverFunctionAdapter(progressObserver));
   }

   /**
    * setChecked fires these listeners as well, so each one checks isFirstTime before saving.
    */
   private final void checkChangeListener() {
      this.notificationSettingsBinding.switchRemark.setOnCheckedChangeListener((buttonView, isChecked) -> onRemarkChecked$lambda0(this, buttonView, isChecked));
      this.notificationSettingsBinding.switchCompletion.setOnCheckedChangeListener((buttonView, isChecked) -> onCompletionChecked$lambda1(this, buttonView, isChecked));
      this.notificationSettingsBinding.switchAssignment.setOnCheckedChangeListener((buttonView, isChecked) -> onAssignmentChecked$lambda2(this, buttonView, isChecked));
   }

   private static final void onRemarkChecked$lambda0(NotificationSettingsFragment this$0, CompoundButton buttonView, boolean isChecked) {
      if (!this$0.isFirstTime) {
         this$0.setNotificationFlagsApi();
      }

   }

   private static final void onCompletionChecked$lambda1(NotificationSettingsFragment this$0, CompoundButton buttonView, boolean isChecked) {
      if (!this$0.isFirstTime) {
         this$0.setNotificationFlagsApi();
      }

   }

   private static final void onAssignmentChecked$lambda2(NotificationSettingsFragment this$0, CompoundButton buttonView, boolean isChecked) {
      if (!this$0.isFirstTime) {
         this$0.setNotificationFlagsApi();
      }

   }

   public static final class Companion {
      public final NotificationSettingsFragment newInstance() {
         return new NotificationSettingsFragment();
      }

      private Companion() {
      }

      /**
       * The marker argument only selects this constructor; its value is ignored.
       */
      public Companion(n60 marker) {
         this();
      }
   }
}
