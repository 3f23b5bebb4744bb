/*
 * Hosts the signed-in shell of the app: a bottom navigation bar and a side drawer that swap
 * fragments into one container, a toolbar that opens the drawer, and the Google Play in-app update
 * flow. onCreate builds the dependency graph from the saved base URL, then obtains the view models
 * and starts a batch of reference-data requests whose LiveData results are copied into
 * DashboardSingleton or the application object. Requests made with the kiosk token go to the saved
 * base URL cut at "/charge", while the others use the full saved URL with the access token. Each
 * onResume asks for the live app version and may start an immediate or flexible update, whose
 * outcome is reported through the install-state listener and onActivityResult. The side-menu
 * biometric item hands this activity to BiometricAuthenticationUtil as its listener, and the
 * answer comes back through the biometric callbacks, which open the PIN or biometric setup screen.
 */
package com.cyvimex.avalon.features.activities.main;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.ApiModule;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.di.ApplicationComponent;
import com.cyvimex.avalon.core.di.DaggerApplicationComponent;
import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;
import com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse.LinkedProvidersResponse;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AppointmentReasonsBody;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult;
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.PracticeSettingsResponse;
import com.cyvimex.avalon.core.models.insurance.PayerInfoResponse;
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse;
import com.cyvimex.avalon.core.models.login.appUpdate.AppUpdateResponse;
import com.cyvimex.avalon.core.models.login.appUpdate.GetAppLiveVersionResult;
import com.cyvimex.avalon.core.models.menu.patientModel.EthnicityResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.LanguageResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.menu.patientModel.RaceResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.request.OtherInfoRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.ProviderInfoRequest;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContract;
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResultModel;
import com.cyvimex.avalon.core.models.preferences.response.UserPreferencesResponse;
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.BiometricAuthenticationUtil;
import com.cyvimex.avalon.core.utils.BiometricAvailabilityListener;
import com.cyvimex.avalon.core.utils.DataValues;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.RemoteConfigKeys;
import com.cyvimex.avalon.core.utils.RemoteConfigManager;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.databinding.ActivityMainBinding;
import com.cyvimex.avalon.features.activities.feedback.FeedbackActivity;
import com.cyvimex.avalon.features.activities.login.EnableAuthFragment;
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel;
import com.cyvimex.avalon.features.fragments.ambientAI.QuickTips;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel;
import com.cyvimex.avalon.features.fragments.dashboard.fragments.DashboardFragment;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel;
import com.cyvimex.avalon.features.fragments.menu.fragments.BiometricFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.NotificationSettingsFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.MenuFragment;
import com.cyvimex.avalon.features.fragments.menu.fragments.MyDialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import unnamed.IntentResultListener;

/**
 * MainActivity - Primary container Activity for the Avalon.
 *
 * <p>This Activity hosts the main navigation structure including:
 * <ul>
 *   <li>Bottom navigation bar with Dashboard, Patient, Appointments, and Messages tabs</li>
 *   <li>Side navigation drawer for menu items</li>
 *   <li>Container for all fragments in the application</li>
 * </ul>
 * </p>
 *
 * <p>Key responsibilities:
 * <ul>
 *   <li>Managing navigation between main sections of the app</li>
 *   <li>Checking for app updates</li>
 *   <li>Handling authentication via biometrics/PIN</li>
 *   <li>Managing app-wide configurations and settings</li>
 *   <li>Coordinating Firebase token management</li>
 * </ul>
 * </p>
 */
public final class MainActivity extends BaseActivity implements IntentResultListener,
        BottomNavigationView.OnNavigationItemSelectedListener, NavigationView.OnNavigationItemSelectedListener,
        BiometricAvailabilityListener, DialogActionListener {
    /**
     * View binding inflated in onCreate; every view this class touches is reached through it, so
     * nothing that uses views may run before onCreate sets it.
     */
    private ActivityMainBinding binding;
    /**
     * Set by the first back press on an empty back stack and cleared by a delayed task 2000 ms
     * later; a second press while it is still true exits the app.
     */
    private boolean doubleBackToExitPressedOnce;

    /** ViewModels for various data fetching and management */
    private AddAppointmentViewModel mAddAppointmentViewModel;
    private AppointmentViewModel mAppointmentViewModel;
    private ClinicalOverviewViewModel mClinicalOverviewViewModel;

    /** Current patient being viewed by the provider */
    private PatientProfile mCurrentPatientResult;
    private DashboardViewModel mDashboardViewModel;
    private LoginViewModel mLoginViewModel;
    private OtherInfoRequest mOtherInfoRequest;
    private ProviderInfoRequest mProviderInfoRequest;
    private ProviderNoteAppointmentsResult mProviderNoteAppointmentsResult;
    private SearchPatientResult_ mSearchPatientResult;
    /**
     * Filled by Dagger only when onCreate finds a saved base URL, then overwritten by
     * initViewModels with a new helper, so every call made after initViewModels has a non-null
     * instance.
     */
    @Inject SharedPreferencesHelper mSharedPreference;
    /**
     * Counts patient-tab selections in onNavigationItemSelected; reaching 3 forces the search
     * field to activate and resets the count to 0.
     */
    private int searchCount;
    /**
     * Separate helper built at the start of onCreate so the base URL can be read before injection
     * has happened.
     */
    private SharedPreferencesHelper sharedPreference;

    /** Model for storing the default calendar configuration */
    private GetDefaultCalendarResultModel mGetDefaultCalendarResult = new GetDefaultCalendarResultModel();
    /**
     * Created on first use rather than in the constructor, because the factory needs this activity
     * as a Context, and an activity is not attached to its base context until after construction.
     */
    private final Lazy<AppUpdateManager> appUpdateManager;
    /**
     * Install-state listener that is only built on the flexible path of
     * checkForAppUpdate(boolean); being lazy lets onDestroy tell whether it was ever built.
     */
    private final Lazy<InstallStateUpdatedListener> appUpdatedListener;
    /**
     * Request code 5 tags the Play update flow so onActivityResult can recognise its result among
     * others.
     */
    final int MY_REQUEST_CODE;

    public MainActivity() {
        appUpdateManager = LazyKt.lazy(() -> AppUpdateManagerFactory.create(this));
        // Reacts to the install state of a flexible update: a finished download shows the restart
        // message, and a cancelled one is recorded under KEY_IS_UPDATE_CANCELLED, the same key
        // onActivityResult and onNoClick write.
        appUpdatedListener = LazyKt.lazy(() -> (InstallStateUpdatedListener) (InstallState state) -> {
            int installStatus = state.installStatus();
            if (installStatus == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
            if (installStatus == InstallStatus.CANCELED) {
                mSharedPreference.save("KEY_IS_UPDATE_CANCELLED", true);
            }
        });
        MY_REQUEST_CODE = 5;
    }

    /**
     * Retrieves all necessary appointment editing reference data.
     *
     * <p>Makes API calls to fetch:
     * <ul>
     *   <li>Appointment reasons</li>
     *   <li>Appointment statuses</li>
     *   <li>Appointment durations</li>
     * </ul>
     * </p>
     */
    private void callApiToGetAppointmentEditResults() {
        // Each call sends its own request with a fresh body holding the logged-in user; only the
        // service path differs, and the application object is passed along with each call.
        getSchedulerAppointmentReasonsService("/Scheduler/SchedulerManagement.svc/GetSchedulerAppointmentReasons");
        getSchedulerAppointmentReasonsService("/Scheduler/SchedulerManagement.svc/GetAppointmentStatus");
        getSchedulerAppointmentReasonsService("/Scheduler/SchedulerManagement.svc/GetAppointmentDuration");
    }

    /**
     * Reading the lazy value creates the manager on the first call; later calls return that same
     * instance.
     */
    final AppUpdateManager getAppUpdateManager() {
        return appUpdateManager.getValue();
    }

    final InstallStateUpdatedListener getAppUpdatedListener() {
        return appUpdatedListener.getValue();
    }

    /**
     * Initiates the app update check process.
     *
     * <p>Different handling for critical vs. non-critical updates:</p>
     * <ul>
     *   <li>Critical updates will trigger an immediate blocking update flow</li>
     *   <li>Non-critical updates will trigger a background download process</li>
     * </ul>
     *
     * @param isCritical Whether the update is marked as critical in the version metadata
     */
    private void checkForAppUpdate(boolean isCritical) {
        getAppUpdateManager().getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // An update that already finished downloading gets the restart message before
                    // any new flow is considered.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate();
                    }
                    try {
                        // Only an update that is available, or one the app already started, leads
                        // on; any other availability leaves the flow untouched.
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                                || appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                            // Example: a version record marked critical gives IMMEDIATE, the
                            // full-screen flow that blocks the app until the update completes; a
                            // non-critical one gives FLEXIBLE, which downloads while the app stays
                            // usable.
                            int updateType = isCritical ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
                            if (updateType == AppUpdateType.FLEXIBLE) {
                                // Unregistering before registering keeps a second registration
                                // from stacking on an earlier one when this path runs more than
                                // once, so each install state is handled once.
                                getAppUpdateManager().unregisterListener(getAppUpdatedListener());
                                getAppUpdateManager().registerListener(getAppUpdatedListener());
                            }
                            // The result of the Play screen returns to onActivityResult under
                            // MY_REQUEST_CODE; a SendIntentException or any other exception thrown
                            // while starting the flow is printed and ignored.
                            getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, updateType,
                                    MainActivity.this, MY_REQUEST_CODE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .addOnFailureListener(e -> {
                });
    }

    /**
     * Handles side-drawer item ids and is reached from onNavigationItemSelected while the drawer
     * is open; an id that matches none of the branches, such as the -1 passed from onCreate,
     * changes nothing.
     */
    public void displayScreen(int position) {
        if (position == R.id.nav_search_patient) {
            logEvent("Menu_SearchPatient_A", "Side_Menu");
            // Fragments are looked up with their class name as the tag, so an existing patient tab
            // is reused instead of rebuilt; a new one gets MenuFragment's class name as its first
            // argument.
            Fragment searchPatientFragment = findFragmentByTag(new SearchPatientTabFragment().getClass().getName());
            if (searchPatientFragment == null) {
                replaceFragmentUtil(SearchPatientTabFragment.Companion.newInstance(
                        new MenuFragment().getClass().getName(), true));
            } else {
                replaceFragmentUtil(searchPatientFragment);
            }

            // Selects the patient tab so the bottom bar matches the screen that was just shown.
            setBottomNavigationView(R.id.nav_patient);
        } else if (position == R.id.ic_schedule_appointment) {
            logEvent("Menu_BookAnAppt_A", "Side_Menu");
            // Reuses a SearchPatientFragment found under its class-name tag; a new one receives
            // the class name of the AddAppointmentFragment companion as its argument.
            Fragment addAppointmentFragment = findFragmentByTag(new SearchPatientFragment().getClass().getName());
            if (addAppointmentFragment == null) {
                replaceFragmentUtil(SearchPatientFragment.Companion.newInstance(
                        AddAppointmentFragment.Companion.class.getName()));
            } else {
                replaceFragmentUtil(addAppointmentFragment);
            }
        } else if (position == R.id.nav_face_id) {
            logEvent("Menu_PIN_A", "Side_Menu");
            // The util is created with this activity before availability is queried, and the
            // activity is passed as the listener, so the outcome arrives through biometricSuccess
            // or one of the biometricError methods.
            BiometricAuthenticationUtil.newInstance(this);
            BiometricAuthenticationUtil.INSTANCE.getBiometricAvailability(this);
        } else if (position == R.id.nav_feedback) {
            logEvent("Menu_Feedback_A", "Side_Menu");
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (position == R.id.nav_terms_of_use) {
            logEvent("Menu_TermsOfUse_A", "Side_Menu");
            // Opens the bundled terms PDF in a dialog fragment shown with an empty tag.
            new MyDialogFragment("terms_and_conditions.pdf").show(getSupportFragmentManager(), "");
        } else if (position == R.id.nav_notifications) {
            replaceFragmentUtil(NotificationSettingsFragment.newInstance());
        } else if (position == R.id.nav_menu_logout) {
            logEvent("Menu_Logout_A", "Side_Menu");
            // The unregister request needs no access token; it sends the trimmed base URL and the
            // token held in DashboardSingleton, and is issued before logOut is called.
            unregisterToken();
            logOut();
        }
    }

    /**
     * Utility method to find a fragment by its tag.
     *
     * @param tag The tag to search for
     * @return The fragment if found, null otherwise
     */
    private Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intData) {
        super.onActivityResult(requestCode, resultCode, intData);
        // Any result other than RESULT_OK for request code 5, such as the user leaving the Play
        // screen, marks the update as cancelled; results for other request codes are only passed
        // to super.
        if (requestCode == MY_REQUEST_CODE && resultCode != RESULT_OK) {
            // The update flow did not complete.
            mSharedPreference.save("KEY_IS_UPDATE_CANCELLED", true);
        }
    }

    /**
     * Marks the location whose id equals the default calendar's location id as selected and
     * publishes the list; here ids are compared with Objects.equals as they are, with no
     * conversion to text.
     */
    private void getCommonLocationListFromVM(GetDefaultCalendarResult getDefaultCalendarResult) {
        if (mAppointmentViewModel.getCommonLocationList() != null) {
            ArrayList<CommonFilterModel> commonLocationList = mAppointmentViewModel.getCommonLocationList();
            if (commonLocationList != null) {
                int checkIn = 0;
                int index = 0;
                for (CommonFilterModel checkCommon : commonLocationList) {
                    LocationInfo locationInfo = getDefaultCalendarResult.getLocationInfo();
                    // When the default calendar has no location info, each id is compared with
                    // null instead.
                    if (Objects.equals(checkCommon.getId(), locationInfo != null ? locationInfo.getId() : null)) {
                        // The entry is marked through the view model's own list, and that list is
                        // written back, so the view model, both location lists in
                        // DashboardSingleton and the selected name all reflect the match.
                        mAppointmentViewModel.getCommonLocationList().get(index).setSelected(Boolean.TRUE);
                        mAppointmentViewModel.setCommonLocationList(mAppointmentViewModel.getCommonLocationList());
                        DashboardSingleton.INSTANCE.setCommonLocationList(mAppointmentViewModel.getCommonLocationList());
                        DashboardSingleton.INSTANCE.setSingleCommonLocationList(mAppointmentViewModel.getCommonLocationList());
                        mAppointmentViewModel.updateSelectedLocation(checkCommon.getName());
                        // Every matching entry is marked and published, not only the first; the
                        // selected-name update runs once per match, in list order.
                        checkIn = 1;
                    }
                    index++;
                }
                // Any match returns here, after publishing inside the loop; with no match the
                // unchanged list is published below, so DashboardSingleton is set in both cases.
                // Example: ids 4, 8 and 12 with default location 8 mark index 1 and return; a
                // default of 5 marks nothing.
                if (checkIn != 0) {
                    return;
                }
            }
            DashboardSingleton.INSTANCE.setCommonLocationList(mAppointmentViewModel.getCommonLocationList());
            DashboardSingleton.INSTANCE.setSingleCommonLocationList(mAppointmentViewModel.getCommonLocationList());
        }
    }

    /**
     * Same flow as the location version, but each entry id is turned into text with String.valueOf
     * before it is compared with the provider id; example: entry id 7 becomes "7" and matches a
     * provider id equal to that text.
     */
    private void getCommonProviderListFromVM(GetDefaultCalendarResult getDefaultCalendarResult) {
        if (mAppointmentViewModel.getCommonProviderList() != null) {
            ArrayList<CommonFilterModel> commonProviderList = mAppointmentViewModel.getCommonProviderList();
            if (commonProviderList != null) {
                int checkIn = 0;
                int index = 0;
                for (CommonFilterModel checkCommon : commonProviderList) {
                    String id = String.valueOf(checkCommon.getId());
                    OtherInfoResponse providerInfo = getDefaultCalendarResult.getProviderInfo();
                    if (Objects.equals(id, providerInfo != null ? providerInfo.getId() : null)) {
                        mAppointmentViewModel.getCommonProviderList().get(index).setSelected(Boolean.TRUE);
                        mAppointmentViewModel.setCommonProviderList(mAppointmentViewModel.getCommonProviderList());
                        DashboardSingleton.INSTANCE.setCommonProviderList(mAppointmentViewModel.getCommonProviderList());
                        DashboardSingleton.INSTANCE.setSingleCommonProviderList(mAppointmentViewModel.getCommonProviderList());
                        mAppointmentViewModel.updateSelectedProvider(checkCommon.getName());
                        checkIn = 1;
                    }
                    index++;
                }
                if (checkIn != 0) {
                    return;
                }
            }
            DashboardSingleton.INSTANCE.setCommonProviderList(mAppointmentViewModel.getCommonProviderList());
            DashboardSingleton.INSTANCE.setSingleCommonProviderList(mAppointmentViewModel.getCommonProviderList());
        }
    }

    /**
     * Mirrors the provider version for resources, with the same text conversion of the entry id
     * and the same publish-then-return on a match.
     */
    private void getCommonResourceListFromVM(GetDefaultCalendarResult getDefaultCalendarResultModel) {
        if (mAppointmentViewModel.getCommonResourceList() != null) {
            ArrayList<CommonFilterModel> commonResourceList = mAppointmentViewModel.getCommonResourceList();
            if (commonResourceList != null) {
                int checkIn = 0;
                int index = 0;
                for (CommonFilterModel checkCommon : commonResourceList) {
                    String id = String.valueOf(checkCommon.getId());
                    OtherInfoResponse resourceInfo = getDefaultCalendarResultModel.getResourceInfo();
                    if (Objects.equals(id, resourceInfo != null ? resourceInfo.getId() : null)) {
                        mAppointmentViewModel.getCommonResourceList().get(index).setSelected(Boolean.TRUE);
                        mAppointmentViewModel.setCommonResourceList(mAppointmentViewModel.getCommonResourceList());
                        DashboardSingleton.INSTANCE.setCommonResourceList(mAppointmentViewModel.getCommonResourceList());
                        DashboardSingleton.INSTANCE.setSingleCommonResourceList(mAppointmentViewModel.getCommonResourceList());
                        mAppointmentViewModel.updateSelectedResource(checkCommon.getName());
                        checkIn = 1;
                    }
                    index++;
                }
                if (checkIn != 0) {
                    return;
                }
            }
            DashboardSingleton.INSTANCE.setCommonResourceList(mAppointmentViewModel.getCommonResourceList());
            DashboardSingleton.INSTANCE.setSingleCommonResourceList(mAppointmentViewModel.getCommonResourceList());
        }
    }

    /**
     * Applies the default calendar the application object holds at call time to the three filter
     * lists; it does not wait for the request started in getDefaultCalenderService, so it uses
     * only a result that was stored before this call.
     */
    private void getDefaultCalenderModel() {
        if (getAndroidApplication().getUserDefaultCalender() != null) {
            GetDefaultCalendarResultModel userDefaultCalender = getAndroidApplication().getUserDefaultCalender();
            this.mGetDefaultCalendarResult = userDefaultCalender;
            GetDefaultCalendarResult getDefaultCalendarResult = userDefaultCalender.getGetDefaultCalendarResult();
            if (getDefaultCalendarResult != null) {
                // The three lists must already be filled by the initializeVM methods, which
                // setAppointmentFilters calls just before this.
                getCommonProviderListFromVM(getDefaultCalendarResult);
                getCommonLocationListFromVM(getDefaultCalendarResult);
                getCommonResourceListFromVM(getDefaultCalendarResult);
            }
        }
    }

    /**
     * Puts the appointment view model in LOADING and asks for the default calendar with only the
     * logged-in user in the body; the answer reaches the application object through
     * onDefaultCalenderObserver.
     */
    private void getDefaultCalenderService() {
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mAppointmentViewModel.updateState(State.LOADING);
        mAppointmentViewModel.getOnlyDefaultCalendar(String.valueOf(baseUrl), String.valueOf(token),
                prepareLoginUserModel());
    }

    /**
     * Builds a new OtherInfoRequest into the shared mOtherInfoRequest field with empty typed text;
     * the language, race and ethnicity requests each overwrite that field in turn, passing their
     * own object to the view model.
     */
    private void getEthnicityList() {
        this.mOtherInfoRequest = new OtherInfoRequest();
        mOtherInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mOtherInfoRequest != null) {
            mOtherInfoRequest.setTypedText("");
        }

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getEthnicityListService(String.valueOf(baseUrl), String.valueOf(token), mOtherInfoRequest);

        // The observer is tied to this activity's lifecycle and copies every emitted response into
        // DashboardSingleton; calling this method again would add a second observer to the same
        // LiveData.
        LiveData<EthnicityResponse> ethnicityResponse = mDashboardViewModel.getMEthnicityResponse();
        if (ethnicityResponse != null) {
            ethnicityResponse.observe(this, response -> DashboardSingleton.INSTANCE.setEthnicityList(response));
        }
    }

    /**
     * Requests a JWT exchange with the kiosk token, sent to the saved base URL cut at the first
     * "/charge".
     */
    private void getJWTExchangeTokenObserve() {
        String baseUrl = null;
        String savedUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        if (savedUrl != null) {
            String lowerCase = savedUrl.toLowerCase();
            // Example: Host/Charge/Api is lowercased to host/charge/api and the first piece, host,
            // is kept; a value without /charge is kept whole but lowercased, and a missing value
            // leaves baseUrl null.
            baseUrl = StringsKt.split(lowerCase, new String[]{"/charge"}, false, 0).get(0);
        }

        String kioskToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        mLoginViewModel.getJWTExchangeToken(String.valueOf(baseUrl), String.valueOf(kioskToken))
                .observe(this, response -> {
                    // The exchanged token is not used here.
                });
    }

    /**
     * Same steps as getEthnicityList, for the language list, stored through setLanguageList.
     */
    private void getLanguageList() {
        this.mOtherInfoRequest = new OtherInfoRequest();
        mOtherInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mOtherInfoRequest != null) {
            mOtherInfoRequest.setTypedText("");
        }

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getLanguageListService(String.valueOf(baseUrl), String.valueOf(token), mOtherInfoRequest);

        LiveData<LanguageResponse> languageResponse = mDashboardViewModel.getMLanguageResponse();
        if (languageResponse != null) {
            languageResponse.observe(this, response -> DashboardSingleton.INSTANCE.setLanguageList(response));
        }
    }

    /**
     * Body for the linked-providers call: the logged-in user plus the user's locale settings taken
     * from UserSettingsUtils.
     */
    private LoggedInUserModel getLinkedProvidersRequest() {
        LoggedInUserModel linkedProvidersRequest = new LoggedInUserModel();
        linkedProvidersRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        linkedProvidersRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        return linkedProvidersRequest;
    }

    private void getLinkedProvidersService() {
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mAddAppointmentViewModel.getLinkedProvidersListService(String.valueOf(baseUrl), String.valueOf(token),
                getLinkedProvidersRequest());

        LiveData<Event<LinkedProvidersResponse>> linkedProvidersResponse =
                mAddAppointmentViewModel.getMLinkedProvidersResponse();
        // Each response is taken through getContentIfNotHandled and applied only when that returns
        // one; the list is handed to an AppointmentUtil built on the application object.
        linkedProvidersResponse.observe(this, event -> {
            LinkedProvidersResponse response = event.getContentIfNotHandled();
            if (response != null) {
                new AppointmentUtil(getAndroidApplication())
                        .setLinkedProvidersList(response.getGetActiveLinkedProviderListResult());
            }
        });
    }

    /**
     * Loads locale settings with the kiosk token and the base URL trimmed at /charge, the same way
     * getJWTExchangeTokenObserve does.
     */
    private void getLocalSettings() {
        String baseUrl = null;
        String savedUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        if (savedUrl != null) {
            String lowerCase = savedUrl.toLowerCase();
            baseUrl = StringsKt.split(lowerCase, new String[]{"/charge"}, false, 0).get(0);
        }

        String kioskToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        mDashboardViewModel.getLocaleSettingService(String.valueOf(baseUrl), String.valueOf(kioskToken));

        LiveData<LocaleSettingsResponse> data = mDashboardViewModel.getLocaleSettingResponse();
        if (data != null) {
            data.observe(this, response -> {
                // The response goes through replaceMonthFromResponse first; a null result leaves
                // the earlier settings in DashboardSingleton in place.
                LocaleSettingsResponse localeSettings = replaceMonthFromResponse(response);
                if (localeSettings != null) {
                    DashboardSingleton.INSTANCE.setLocaleSettings(localeSettings);
                }
            });
        }
    }

    /**
     * Starts the medication dropdown request without observing anything here; its result stays
     * with DashboardViewModel.
     */
    private void getMedicationDropDowns() {
        LoggedInUserBody medicationDropdownRequest = new LoggedInUserBody();
        medicationDropdownRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getMedicationDropdownService(String.valueOf(baseUrl), String.valueOf(token),
                medicationDropdownRequest);
    }

    /**
     * Payer list request; each emitted response replaces the payer list in DashboardSingleton.
     */
    private void getPayerList() {
        LoggedInUserBody payerInfoRequest = new LoggedInUserBody();
        payerInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getPayerListService(String.valueOf(baseUrl), String.valueOf(token), payerInfoRequest);

        LiveData<PayerInfoResponse> data = mDashboardViewModel.getPayerInfoResponse();
        if (data != null) {
            data.observe(this, payerInfoResponse -> DashboardSingleton.INSTANCE.setPayerList(payerInfoResponse));
        }
    }

    /**
     * Practice settings request carrying the logged-in user; every response is copied into
     * DashboardSingleton.
     */
    private void getPracticeSetting() {
        LoggedInUserBody practiceSettingRequest = new LoggedInUserBody();
        practiceSettingRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getPracticeSettingService(String.valueOf(baseUrl), String.valueOf(token),
                practiceSettingRequest);

        LiveData<PracticeSettingsResponse> practiceSettingsResponse = mDashboardViewModel.getPracticeSettingsResponse();
        if (practiceSettingsResponse != null) {
            practiceSettingsResponse.observe(this,
                    response -> DashboardSingleton.INSTANCE.setPracticeSetting(response));
        }
    }

    /**
     * Builds the provider search with an empty search string and the user's locale settings;
     * responses go straight to DashboardSingleton.setProviderList through a method reference.
     */
    private void getPrimaryProviderList() {
        this.mProviderInfoRequest = new ProviderInfoRequest();
        mProviderInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mProviderInfoRequest != null) {
            mProviderInfoRequest.setSearchString("");
        }
        if (mProviderInfoRequest != null) {
            mProviderInfoRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        }

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getPrimaryProviderListService(String.valueOf(baseUrl), String.valueOf(token),
                mProviderInfoRequest);

        if (mDashboardViewModel.getMPrimaryProviderResponse() != null) {
            mDashboardViewModel.getMPrimaryProviderResponse().observe(this,
                    DashboardSingleton.INSTANCE::setProviderList);
        }
    }

    private void getQuickTips() {
        // Refreshes the quick-tips key; QuickTipsSetter keeps the parsed tips in RemoteConfigGlobalObj,
        // where the recorder screen reads them.
        RemoteConfigManager.INSTANCE.refreshConfig(RemoteConfigKeys.INSTANCE.getAI_SCRIBE_QUICK_TIPS(),
                QuickTips.class, QuickTipsSetter.INSTANCE);
    }

    /**
     * Same steps as getEthnicityList, for the race list, stored through setRaceList.
     */
    private void getRaceList() {
        this.mOtherInfoRequest = new OtherInfoRequest();
        mOtherInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mOtherInfoRequest != null) {
            mOtherInfoRequest.setTypedText("");
        }

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getRaceListService(String.valueOf(baseUrl), String.valueOf(token), mOtherInfoRequest);

        LiveData<RaceResponse> raceResponse = mDashboardViewModel.getMRaceResponse();
        if (raceResponse != null) {
            raceResponse.observe(this, response -> DashboardSingleton.INSTANCE.setRaceList(response));
        }
    }

    /**
     * Shared by the three scheduler reference-data calls; url is handed to AddAppointmentViewModel
     * unchanged, together with the saved base URL and the access token.
     */
    private void getSchedulerAppointmentReasonsService(String url) {
        AppointmentReasonsBody appointmentReasonsBody = new AppointmentReasonsBody();
        appointmentReasonsBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mAddAppointmentViewModel.getSchedulerAppointmentReasonsService(String.valueOf(baseUrl),
                String.valueOf(token), url, appointmentReasonsBody, getAndroidApplication());
    }

    /**
     * Copies database name, practice id, server name and user id from the logged-in user into the
     * rights request; getLoggedInUser is read four times and must not return null here, or the
     * call throws.
     */
    private UserDataContractModel getUserContract() {
        UserDataContractModel userRightsRequest = new UserDataContractModel();
        UserDataContract userContract = new UserDataContract();
        userContract.setDatabaseName(getAndroidApplication().getLoggedInUser().getDbName());
        userContract.setPracticeId(getAndroidApplication().getLoggedInUser().getPracticeId());
        userContract.setServerName(getAndroidApplication().getLoggedInUser().getServerName());
        userContract.setUserId(getAndroidApplication().getLoggedInUser().getUserId());
        userRightsRequest.setUserDataContract(userContract);
        return userRightsRequest;
    }

    /**
     * Asks for user preferences with the kiosk token and the base URL trimmed at /charge; the
     * answer is picked up by observeUserPreference.
     */
    private void getUserPreferenceRequest() {
        String baseUrl = null;
        String savedUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        if (savedUrl != null) {
            String lowerCase = savedUrl.toLowerCase();
            baseUrl = StringsKt.split(lowerCase, new String[]{"/charge"}, false, 0).get(0);
        }

        String kioskToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        mClinicalOverviewViewModel.getUserPreferenceRequests(String.valueOf(baseUrl), String.valueOf(kioskToken));
    }

    /**
     * Asks for user rights with the full saved base URL and the access token; observeUserRights
     * stores the answer.
     */
    private void getUserRightsRequest() {
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mClinicalOverviewViewModel.getUserRightsRequests(String.valueOf(baseUrl), String.valueOf(token),
                getUserContract());
    }

    /**
     * Runs on every onResume; removing this activity's observers first keeps each resume from
     * adding one more observer to the same LiveData.
     */
    private void handleAppVersionResponse() {
        LiveData<Event<AppUpdateResponse>> data = mLoginViewModel.getMAppUpdateResponse();
        if (data != null) {
            data.removeObservers(this);
            data.observe(this, event -> {
                AppUpdateResponse response = event.getContentIfNotHandled();
                if (response != null) {
                    GetAppLiveVersionResult liveVersionResult = response.getGetAppLiveVersionResult();
                    if (liveVersionResult != null) {
                        Integer version = liveVersionResult.getAvalonPlayStoreVersion();
                        // Only a Play Store version above 50 starts a check; example: 51 with the
                        // critical flag TRUE calls checkForAppUpdate(true) for an immediate
                        // update, 51 with the flag null or FALSE gives a flexible one, and 50 does
                        // nothing.
                        if (version != null && 50 < version.intValue()) {
                            GetAppLiveVersionResult criticalResult = response.getGetAppLiveVersionResult();
                            checkForAppUpdate(criticalResult != null
                                    ? Objects.equals(criticalResult.isAvalonPlayStoreVersionCritical(), Boolean.TRUE)
                                    : false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Initializes all ViewModels and dependencies needed by the MainActivity.
     *
     * <p>Initializes:
     * <ul>
     *   <li>DashboardViewModel - For dashboard data</li>
     *   <li>ClinicalOverviewViewModel - For clinical data</li>
     *   <li>LoginViewModel - For authentication</li>
     *   <li>AppointmentViewModel - For appointment management</li>
     *   <li>AddAppointmentViewModel - For creating appointments</li>
     * </ul>
     * </p>
     */
    private void initViewModels() {
        // Every view model comes from this activity's ViewModelProvider with the base class's
        // factory, so each instance lives on across configuration changes and is the one returned
        // to any code that asks this activity's provider.
        this.mDashboardViewModel = new ViewModelProvider(this, getViewModelFactory()).get(DashboardViewModel.class);
        this.mClinicalOverviewViewModel = new ViewModelProvider(this, getViewModelFactory())
                .get(ClinicalOverviewViewModel.class);
        this.mLoginViewModel = new ViewModelProvider(this, getViewModelFactory()).get(LoginViewModel.class);
        // Replaces any injected helper; this method must run before the service calls in onCreate,
        // because they read the base URL and tokens through it.
        this.mSharedPreference = new SharedPreferencesHelper(this);
        this.mAppointmentViewModel = new ViewModelProvider(this, getViewModelFactory())
                .get(AppointmentViewModel.class);
        this.mAddAppointmentViewModel = new ViewModelProvider(this, getViewModelFactory())
                .get(AddAppointmentViewModel.class);
    }

    /**
     * Fills the view model's location list from AppointmentUtil; getDefaultCalenderModel later
     * marks the default entry in it.
     */
    private void initializeVMLocations() {
        mAppointmentViewModel.setCommonLocationList(new AppointmentUtil(getAndroidApplication()).initializeVMLocations());
    }

    private void initializeVMProviders() {
        mAppointmentViewModel.setCommonProviderList(new AppointmentUtil(getAndroidApplication()).initializeVMProviders());
    }

    private void initializeVMResources() {
        mAppointmentViewModel.setCommonResourceList(new AppointmentUtil(getAndroidApplication()).initializeVMResources());
    }

    /**
     * Common error handler for dashboard ViewModel operations.
     *
     * <p>Shows a generic error message for errors without a message and resets the dashboard state.</p>
     */
    private void observeServicesError() {
        // An error that carries a message gets no notice from this observer; only a missing or
        // empty message shows the generic text, while the state goes back to DONE in every case
        // that does not throw.
        mDashboardViewModel.getErrorService().observe(this, throwable -> {
            try {
                throwable.toString();
                CharSequence message = throwable.getMessage();
                if (message == null || message.length() == 0) {
                    notify$app_release(getString(R.string.something_went_wrong_message));
                }
                mDashboardViewModel.updateState(State.DONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Each preference response is stored whole in DashboardSingleton; the cast takes the view
     * model's LiveData to carry UserPreferencesResponse.
     */
    private void observeUserPreference() {
        ((LiveData<UserPreferencesResponse>) mClinicalOverviewViewModel.getMGetUserPrefRequests()).observe(this, response -> {
            response.getContent();
            DashboardSingleton.INSTANCE.setUserPrefs(response);
        });
    }

    /**
     * Stores only the inner GetUserRightsResult of each response, so a response without one stores
     * null.
     */
    private void observeUserRights() {
        ((LiveData<GetUserRightsResultModel>) mClinicalOverviewViewModel.getMGetUserRightsRequests()).observe(this, model -> {
            GetUserRightsResult userRights = model.getGetUserRightsResult();
            DashboardSingleton.INSTANCE.setUserRights(userRights);
        });
    }

    /**
     * Keeps each default-calendar response on the application object, where
     * getDefaultCalenderModel reads it.
     */
    private void onDefaultCalenderObserver() {
        LiveData<GetDefaultCalendarResultModel> defaultCalendarResult =
                mAppointmentViewModel.getMGetDefaultCalendarResultModel();
        if (defaultCalendarResult != null) {
            defaultCalendarResult.observe(this, model -> getAndroidApplication().setUserDefaultCalender(model));
        }
    }

    /**
     * Shows a short Toast with the application context asking for a restart; reached from both
     * update checks and from the install-state listener.
     */
    private void popupSnackbarForCompleteUpdate() {
        Toast.makeText(
                getApplicationContext(),
                "An update has just been downloaded. Please restart app for update",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a logged-in user object for API requests.
     *
     * @return A LoggedInUser object containing the current user's authentication information
     */
    private LoggedInUser prepareLoginUser() {
        return getAndroidApplication().getLoggedInUser();
    }

    /**
     * Wraps the logged-in user alone, without locale settings, for the default-calendar request.
     */
    private LoggedInUserModel prepareLoginUserModel() {
        LoggedInUserModel loggedInUserModel = new LoggedInUserModel();
        loggedInUserModel.setLoggedInUser(prepareLoginUser());
        return loggedInUserModel;
    }

    /**
     * Fallback for when biometrics cannot be used: reuses a fragment tagged with
     * BiometricFragment's class name, otherwise opens EnableAuthFragment with its second flag set
     * to the result of isDeviceSecure.
     */
    private void runPinFlow() {
        boolean deviceSecure = BiometricAuthenticationUtil.INSTANCE.isDeviceSecure(this);
        Fragment fragment = findFragmentByTag(new BiometricFragment().getClass().getName());
        if (fragment == null) {
            replaceFragmentUtil(EnableAuthFragment.Companion.newInstance(false, deviceSecure, false));
        } else {
            replaceFragmentUtil(fragment);
        }
    }

    /**
     * Configures appointment filters and loads appointment-related data.
     *
     * <p>Initializes appointment filters based on saved preferences, then
     * applies the default calendar and loads appointment reference data.</p>
     */
    private void setAppointmentFilters() {
        // FILTER_SWITCH off, or absent since the default read is false, gives the default filter
        // object; on gives the filters retained in preferences.
        if (!mSharedPreference.getValueBoolien("FILTER_SWITCH", false)) {
            DashboardSingleton.INSTANCE.setCommonFiltersModel(
                    new AppointmentUtil(getAndroidApplication()).getCommonDefaultObject());
        } else {
            DashboardSingleton.INSTANCE.setCommonFiltersModel(
                    new AppointmentUtil(getAndroidApplication()).getRetainObject(mSharedPreference));
        }

        // The three lists must be filled before getDefaultCalenderModel, which marks the default
        // entries in them.
        initializeVMLocations();
        initializeVMProviders();
        initializeVMResources();

        getDefaultCalenderModel();

        callApiToGetAppointmentEditResults();
    }

    /**
     * Sets a badge view on a navigation item.
     *
     * @param id Navigation item ID
     * @param value Badge value to display
     */
    private void setBadgeView(int id, String value) {
        // Badges are drawn on the bottom bar from the binding, so this only works after onCreate
        // has set binding.
        BottomNavigationView bottomNavMain = binding.bottomNavMain;
        addBadgeView(this, bottomNavMain, id, value);
    }

    /**
     * Configures the top toolbar with navigation and action buttons.
     *
     * <p>Sets up:
     * <ul>
     *   <li>Title text</li>
     *   <li>Back/drawer button</li>
     *   <li>Help button</li>
     *   <li>Click listeners</li>
     * </ul>
     * </p>
     */
    private void setTopBar() {
        AvalonActionBar layoutToolbar = binding.layoutToolbar;
        layoutToolbar.setTitle(getResources().getString(R.string.bottom_nav_title_lable));
        binding.layoutToolbar.showBackButton();
        binding.layoutToolbar.showRightButton();
        binding.layoutToolbar.setBackButton(R.drawable.ic_nav_drawer);
        binding.layoutToolbar.setRightButton(R.drawable.help_black);
        // When onCreate locks the drawer closed, swiping cannot open it, but openDrawer from this
        // button still does.
        binding.layoutToolbar.setBackButtonClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
    }

    /**
     * Unregisters the Firebase token from the server when the user logs out.
     */
    private void unregisterToken() {
        // Cuts the lowercased saved base URL at the charge_ string resource instead of a literal,
        // then sends the first piece with the token held in DashboardSingleton.
        String data = null;
        String savedUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        if (savedUrl != null) {
            String lowerCase = savedUrl.toLowerCase();
            String charge = getString(R.string.charge_);
            data = StringsKt.split(lowerCase, new String[]{charge}, false, 0).get(0);
        }

        mLoginViewModel.unregisterFirebaseToken(String.valueOf(data), DashboardSingleton.INSTANCE.getFbToken());
    }

    @Override
    public void biometricErrorHardwareUnavailable() {
        // Hardware unavailable, no hardware and nothing enrolled all fall back to the same PIN
        // flow.
        runPinFlow();
    }

    @Override
    public void biometricErrorNoHardware() {
        runPinFlow();
    }

    @Override
    public void biometricErrorNonEnrolled() {
        runPinFlow();
    }

    @Override
    public void biometricSuccess() {
        // After a successful biometric check, reuses a fragment under BiometricFragment's tag or
        // opens EnableAuthFragment with its first flag true and the other two false.
        Fragment fragment = findFragmentByTag(new BiometricFragment().getClass().getName());
        if (fragment == null) {
            replaceFragmentUtil(EnableAuthFragment.Companion.newInstance(true, false, false));
        } else {
            replaceFragmentUtil(fragment);
        }
    }

    /**
     * Exposes the bottom bar so other code can read or change the selected tab.
     */
    public final BottomNavigationView getBottomNavigationView() {
        return binding.bottomNavMain;
    }

    /**
     * Called when the activity is created.
     *
     * <p>Sets up essential app components including:
     * <ul>
     *   <li>Dependency injection</li>
     *   <li>Bottom navigation bar</li>
     *   <li>Side navigation drawer</li>
     *   <li>Initial data requests and observers</li>
     * </ul>
     * </p>
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down, this Bundle contains the data it most recently supplied.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.sharedPreference = new SharedPreferencesHelper(this);
        // Without a saved base URL the dependency graph is not built, the bottom bar gets no
        // listener, the toolbar is not set up and no dashboard is added; the drawer toggle and the
        // data requests below still run.
        if (sharedPreference.getValueString("KEY_BASE_URL") != null) {
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, new DataValues().getMixPanel());
            AndroidApplication androidApplication = getAndroidApplication();
            DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
            String baseUrl = sharedPreference.getValueString("KEY_BASE_URL");
            ApiModule apiModule;
            if (baseUrl != null) {
                // A trailing slash is added when missing; example: host/api becomes host/api/,
                // while host/api/ is kept as it is.
                apiModule = new ApiModule(baseUrl.endsWith("/") ? baseUrl : baseUrl.concat("/"), this, mixpanel);
            } else {
                apiModule = null;
            }
            // The component is kept on the application object and then injects this activity,
            // filling mSharedPreference, which initViewModels later replaces.
            ApplicationComponent component = builder.apiModule(apiModule).build();
            androidApplication.setAppComponentMain(component);
            getAppComponentMain().inject(this);

            binding.bottomNavMain.setOnNavigationItemSelectedListener(this);

            setTopBar();

            // The dashboard is added as the first screen; later tab switches replace it.
            addFragmentUtil(new DashboardFragment());

            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            DashboardSingleton.INSTANCE.setLoggedInUser(true);
        }

        // The toggle follows drawer slides, and syncState aligns its indicator with the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggleDrawer = new ActionBarDrawerToggle(this, binding.drawerLayout,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggleDrawer);
        toggleDrawer.syncState();

        binding.navView.setNavigationItemSelectedListener(this);
        // -1 is not a menu id handled in displayScreen, so this call changes no screen.
        displayScreen(-1);

        // The view models and the preference helper must exist before the calls below, which all
        // use them; observers attached after their requests still get values, because LiveData
        // hands its latest value to a new active observer.
        initViewModels();
        getDefaultCalenderService();
        onDefaultCalenderObserver();
        getLocalSettings();
        getUserRightsRequest();
        getUserPreferenceRequest();
        getPayerList();
        getLanguageList();
        getRaceList();
        getEthnicityList();
        getPracticeSetting();
        getPrimaryProviderList();
        getMedicationDropDowns();
        observeUserRights();
        observeUserPreference();
        observeServicesError();
        getJWTExchangeTokenObserve();
        // Must follow initViewModels, since it fills the appointment view model's filter lists; it
        // reads whatever default calendar the application already holds.
        setAppointmentFilters();
        getLinkedProvidersService();
        getQuickTips();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_dashboard) {
            logEvent("HomeTab_A", "Bottom_Bar");
            // Each tab reuses a fragment found under its class-name tag and otherwise creates a
            // new one.
            Fragment dashboardFragment = findFragmentByTag(new DashboardFragment().getClass().getName());
            if (dashboardFragment == null) {
                replaceFragmentUtil(new DashboardFragment());
            } else {
                replaceFragmentUtil(dashboardFragment);
            }
        } else if (itemId == R.id.nav_patient) {
            logEvent("PatientTab_A", "Bottom_Bar");
            // The lookup result is not used; a new patient tab is always shown.
            findFragmentByTag(new SearchPatientTabFragment().getClass().getName());
            SearchPatientTabFragment patientFragment = SearchPatientTabFragment.Companion.newInstance(
                    new MenuFragment().getClass().getName(), true);
            replaceFragmentUtil(patientFragment);

            // Example: starting from 0 on another tab, the first and second patient selections
            // only show the tab, and the third also calls activateSearch and resets the count to
            // 0; if the bar already has the patient tab selected when this runs, search is
            // activated at once.
            if (++searchCount != 3 && binding.bottomNavMain.getSelectedItemId() != R.id.nav_patient) {
                return true;
            }
            patientFragment.activateSearch();
            searchCount = 0;
        } else if (itemId == R.id.nav_appointments) {
            logEvent("ApptsTab", "Bottom_Bar");
            Fragment appointmentFragment = findFragmentByTag(new AppointmentsFragment().getClass().getName());
            if (appointmentFragment == null) {
                replaceFragmentUtil(new AppointmentsFragment());
            } else {
                replaceFragmentUtil(appointmentFragment);
            }
        } else if (itemId == R.id.nav_messages) {
            logEvent("InboxTab_A", "Bottom_Bar");
            Fragment moreFragment = findFragmentByTag(new MenuFragment().getClass().getName());
            if (moreFragment == null) {
                replaceFragmentUtil(new MenuFragment());
            } else {
                replaceFragmentUtil(moreFragment);
            }
        } else {
            // Any other id is treated as a drawer item, but only while the drawer is open; the
            // drawer is closed after the screen changes.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                displayScreen(item.getItemId());
                binding.drawerLayout.closeDrawers();
            }
        }

        // Returning true lets the bottom bar show the item as selected.
        return true;
    }

    @Override
    public void onNoClick(String msg) {
        // Choosing No in the update dialog records the cancellation under the same key the update
        // flow uses.
        mSharedPreference.save("KEY_IS_UPDATE_CANCELLED", true);
    }

    @Override
    public void onOkClick(String title) {
        // Choosing OK runs the non-critical check, so an available update starts as a flexible
        // download.
        checkForAppUpdate(false);
    }

    @Override
    public void onBackPressed() {
        // Check if navigation drawer is open, close it if so
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // An open drawer consumes the back press, and nothing else happens.
            binding.drawerLayout.closeDrawers();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // With an empty back stack, the first press only warns and arms the flag; a second
            // press within 2000 ms clears the logged-in flag and finishes this activity together
            // with the activities below it in the task.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                DashboardSingleton.INSTANCE.setLoggedInUser(false);
                finishAffinity();
                return;
            }

            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The no-argument Handler binds to the looper of the current thread, which is the main
            // thread here, since back presses arrive on the UI thread.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000L);
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            String classObject = fragment != null ? fragment.getClass().getName() : null;
            // On a non-empty back stack, a fragment in the container other than
            // AppointmentsFragment, SearchPatientTabFragment or MenuFragment pops a single entry;
            // those three fall through and clear the whole stack.
            if (!Objects.equals(classObject, new AppointmentsFragment().getClass().getName())
                    && !Objects.equals(fragment != null ? fragment.getClass().getName() : null,
                    AppointmentsFragment.Companion.getClass().getName())) {
                classObject = fragment != null ? fragment.getClass().getName() : null;
                if (!Objects.equals(classObject, new SearchPatientTabFragment().getClass().getName())
                        && !Objects.equals(fragment != null ? fragment.getClass().getName() : null,
                        SearchPatientTabFragment.Companion.getClass().getName())) {
                    classObject = fragment != null ? fragment.getClass().getName() : null;
                    if (!Objects.equals(classObject, new MenuFragment().getClass().getName())) {
                        getSupportFragmentManager().popBackStack();
                        return;
                    }
                }
            }

            // Top-level tabs clear the whole back stack.
            int backStackSize = getSupportFragmentManager().getBackStackEntryCount();
            // popBackStack is queued, so the count is read once before the loop and each entry is
            // popped once; example: three entries give three pops.
            for (int i = 0; i < backStackSize; i++) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Checking isInitialized avoids building the listener only to unregister it, since it is
        // built just on the flexible update path.
        if (appUpdatedListener.isInitialized()) {
            getAppUpdateManager().unregisterListener(getAppUpdatedListener());
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks again for the live version, re-attaches its observer, and then resumes
        // any update that is already in progress.
        mLoginViewModel.getAppVersion();
        handleAppVersionResponse();
        checkForAppUpdate();
    }

    /**
     * Selecting an id here goes through the bottom bar, which also calls onNavigationItemSelected
     * for that id.
     */
    public final void setBottomNavigationView(int id) {
        binding.bottomNavMain.setSelectedItemId(id);
    }

    /**
     * Resume-time check that only restarts an update already in progress, as IMMEDIATE; an
     * available but unstarted update is left to the version check in handleAppVersionResponse.
     */
    private void checkForAppUpdate() {
        getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }

            try {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                            MainActivity.this, MY_REQUEST_CODE);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Current patient held on the activity, read and written through these accessors and null
     * until set.
     */
    public final PatientProfile getCurrentPatient() {
        return mCurrentPatientResult;
    }

    public final void setCurrentPatient(PatientProfile mCurrentPatientResult) {
        this.mCurrentPatientResult = mCurrentPatientResult;
    }

    /**
     * Holder for a provider-note appointment result, null until setProviderNoteAppointmentsResult
     * is called.
     */
    public final ProviderNoteAppointmentsResult getProviderNoteAppointmentsResult() {
        return this.mProviderNoteAppointmentsResult;
    }

    public final void setProviderNoteAppointmentsResult(ProviderNoteAppointmentsResult mProviderNoteAppointmentsResult) {
        this.mProviderNoteAppointmentsResult = mProviderNoteAppointmentsResult;
    }

    /**
     * The dialog cancel and remove callbacks do nothing in this activity.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onRemove() {
    }

    /**
     * Holder for the last search-patient result, null until set.
     */
    public final SearchPatientResult_ getSearchPatientResult() {
        return this.mSearchPatientResult;
    }

    public final void setSearchPatientResult(SearchPatientResult_ mSearchPatientResult) {
        this.mSearchPatientResult = mSearchPatientResult;
    }

    /**
     * Intent results delivered through IntentResultListener are ignored here.
     */
    @Override
    public void onResult(Intent intent) {
    }
}
