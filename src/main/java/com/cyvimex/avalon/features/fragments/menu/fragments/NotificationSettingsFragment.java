/*
 * Shows three notification switches (assignment, completion, remark), loads their stored values
 * from the server through DashboardViewModel, and sends all three back whenever the user flips
 * one. Setup in onViewCreated configures the toolbar, creates the preferences helper and the view
 * model, starts observing the shared loading state, requests the current settings and then
 * attaches the switch listeners. Both requests build their API base from the stored base URL, and
 * both use the kiosk access token and the user name of the first selected practice. The
 * isFirstTime flag connects the two directions: it blocks saves while the loaded values are
 * written into the switches, and it is cleared once they are.
 */
package com.cyvimex.avalon.features.fragments.menu.fragments;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.core.models.notifications.GetNotificationSettings;
import com.cyvimex.avalon.core.models.notifications.NotificationSettings;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.databinding.FragmentNotificationSettingsBinding;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel;


public final class NotificationSettingsFragment extends BaseFragment {
   private FragmentNotificationSettingsBinding notificationSettingsBinding;
   private DashboardViewModel mDashboardViewModel;
   private SharedPreferencesHelper mSharedPreference;
   private View mView;
   // Stays true until the stored settings have been applied, so that this does not trigger a save.
   private boolean isFirstTime = true;
   /**
    * Its newInstance builds the fragment with no arguments, so all state comes from preferences,
    * the database and the view model.
    */
   public static final NotificationSettingsFragment.Companion Companion = new NotificationSettingsFragment.Companion((DefaultConstructorMarker) null);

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

   /**
    * Supplies empty creation extras, so the view model gets no saved-state or argument extras from
    * this fragment.
    */
   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_settings, container, false);
      this.notificationSettingsBinding = (FragmentNotificationSettingsBinding)dataBinding;
      // The root is also kept in mView, and the binding is the only path the rest of the class
      // uses to reach the switches and progress bar.
      return this.mView = this.notificationSettingsBinding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Reset on every new view because a reused fragment instance would otherwise keep false from
      // an earlier view and save while reloading.
      this.isFirstTime = true;
      this.setFragmentData();
   }

   private final void setFragmentData() {
      this.setTopBar();
      // The order matters: mSharedPreference and mDashboardViewModel must be set before
      // observeProgress and getNotificationFlagsApi read them, and listeners are attached last,
      // after the load has been requested.
      this.getAppComponent().inject(this);
      this.mSharedPreference = new SharedPreferencesHelper(this.requireContext());
      this.mDashboardViewModel = (new ViewModelProvider(this, this.getViewModelFactory())).get(DashboardViewModel.class);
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

   private final void getNotificationFlagsApi() {
      String storedUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
      // Lowercasing happens before the split, so "/charge" matches in any letter case.
      String baseUrl = storedUrl != null ? storedUrl.toLowerCase() : null;
      String apiUrl;
      if (baseUrl != null) {
         // The API base is the part of the stored URL before "/charge".
         apiUrl = StringsKt.split(baseUrl, new String[]{"/charge"}, false, 0).get(0);
      } else {
         apiUrl = null;
      }

      String accessToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");

      // String.valueOf turns a missing URL or token into the text "null" rather than passing null;
      // the practice lookup needs at least one selected practice, because it takes the entry at
      // index 0.
      this.mDashboardViewModel.getNotificationSettings(String.valueOf(apiUrl), String.valueOf(accessToken),
              this.getAndroidApplication().getDatabaseInstance().loginDao().getSelectedPracticesDetail().get(0).getUserName());

      LiveData notificationResponse = this.mDashboardViewModel.getMNotificationResponse();
      if (notificationResponse != null) {
         LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
         Function1 settingsObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
               this.invoke((GetNotificationSettings) value);
               return Unit.INSTANCE;
            }

            public final void invoke(GetNotificationSettings settings) {
               // A switch is checked only when the value equals Boolean.TRUE, so null settings, a
               // null field or false all leave it unchecked.
               notificationSettingsBinding.switchAssignment.setChecked(settings != null ? Intrinsics.areEqual(settings.getAssignment(), Boolean.TRUE) : false);
               notificationSettingsBinding.switchCompletion.setChecked(settings != null ? Intrinsics.areEqual(settings.getCompletion(), Boolean.TRUE) : false);
               notificationSettingsBinding.switchRemark.setChecked(settings != null ? Intrinsics.areEqual(settings.getRemark(), Boolean.TRUE) : false);
               // Cleared only after all three setChecked calls, so any listener those calls
               // trigger still sees true and does not start a save.
               NotificationSettingsFragment.this.isFirstTime = false;
            }
         };

         notificationResponse.observe(lifecycleOwner, new ObserverFunctionAdapter(settingsObserver));
      }

   }

   private final void setNotificationFlagsApi() {
      String storedUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
      String baseUrl = storedUrl != null ? storedUrl.toLowerCase() : null;
      String apiUrl;
      if (baseUrl != null) {
         // Example: a stored "ABC/Charge/x" becomes "abc/charge/x", and the split keeps "abc";
         // without "/charge", the whole lowercased string is used.
         apiUrl = StringsKt.split(baseUrl, new String[]{"/charge"}, false, 0).get(0);
      } else {
         apiUrl = null;
      }

      String accessToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");

      // Sends the state of all three switches, read at call time, not only the switch that
      // changed.
      this.mDashboardViewModel.setNotificationSettings(String.valueOf(apiUrl), String.valueOf(accessToken), this.setNotificationFlags(),
              this.getAndroidApplication().getDatabaseInstance().loginDao().getSelectedPracticesDetail().get(0).getUserName());

      LiveData settingsResponse = this.mDashboardViewModel.getMNotificationResponseSettings();
      if (settingsResponse != null) {
         // The save result is ignored here; progress and errors for the save arrive through the
         // state observer set up in observeProgress.
         settingsResponse.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(SaveFlagsCallback.INSTANCE));
      }

   }

   /**
    * Each flag is sent as the string "true" or "false", not as a boolean.
    */
   private final NotificationSettings setNotificationFlags() {
      NotificationSettings notificationSettings = new NotificationSettings();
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

   private final void observeProgress() {
      LiveData stateData = this.mDashboardViewModel.getStateLiveData();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      Function1 progressObserver = new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke((State) value);
            return Unit.INSTANCE;
         }

         public final void invoke(State it) {
            // A null state hides the bar and skips the switch below; the switch repeats the same
            // visibility for LOADING and DONE.
            notificationSettingsBinding.progressBar.setVisibility(it == State.LOADING ? View.VISIBLE : View.GONE);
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
                  // Only ERROR shows a message, the fixed text "Something went wrong", with no
                  // detail from the state.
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

   private final void checkChangeListener() {
      this.notificationSettingsBinding.switchRemark.setOnCheckedChangeListener((buttonView, isChecked) -> onRemarkChecked$lambda0(this, buttonView, isChecked));
      this.notificationSettingsBinding.switchCompletion.setOnCheckedChangeListener((buttonView, isChecked) -> onCompletionChecked$lambda1(this, buttonView, isChecked));
      this.notificationSettingsBinding.switchAssignment.setOnCheckedChangeListener((buttonView, isChecked) -> onAssignmentChecked$lambda2(this, buttonView, isChecked));
   }

   /**
    * Any change, including one made by setChecked in code, saves all three flags once loading has
    * finished.
    */
   private static final void onRemarkChecked$lambda0(NotificationSettingsFragment this$0, CompoundButton buttonView, boolean isChecked) {
      if (!this$0.isFirstTime) {
         this$0.setNotificationFlagsApi();
      }

   }

   /**
    * Same rule as for the remark switch: ignored until the loaded values have been applied.
    */
   private static final void onCompletionChecked$lambda1(NotificationSettingsFragment this$0, CompoundButton buttonView, boolean isChecked) {
      if (!this$0.isFirstTime) {
         this$0.setNotificationFlagsApi();
      }

   }

   /**
    * Same rule as for the other two switches: no save while isFirstTime is true.
    */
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

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
