/*
 * Hosts one patient's clinical screens. A bottom navigation bar swaps five tab fragments into the
 * container, a header shows the patient's name, subtitle and photo, and a collapsible app-bar
 * pull-down shows balance, insurance, pharmacies, lab and radiology, allergies and care team. Data
 * flows in this order: onCreate reads the "Patient" intent extra and requests the profile. The
 * profile observer stores it, fetches the appointment, fills the header and then calls
 * setPullDownData, which fires the pull-down requests. Their observers write into
 * ClinicaloverviewSingleton and rebind it to the pull-down layout. On each resume, Play Core is
 * asked whether an in-app update should start or resume.
 */
package com.cyvimex.avalon.features.activities.clinicalOverview;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.AddLabRadiologyFragment;
import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.ApiModule;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.di.ApplicationComponent;
import com.cyvimex.avalon.core.di.DaggerApplicationComponent;
import com.cyvimex.avalon.core.models.appointments.PatientFuturePastAppt;
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody;
import com.cyvimex.avalon.core.models.appointments.image.GetImageResult;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.appointments.image.UserData;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllInsuranceRequest;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientBalanceModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PatientAllBalance;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.InsuranceDetailResponse;
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData;
import com.cyvimex.avalon.core.models.login.appUpdate.AppUpdateResponse;
import com.cyvimex.avalon.core.models.login.appUpdate.GetAppLiveVersionResult;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacy;
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResult;
import com.cyvimex.avalon.core.models.tests.SpecimenListResult;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.CalculateAge;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.DataValues;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.ImageUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.databinding.ActivityClinicalOverviewBinding;
import com.cyvimex.avalon.databinding.FragmentPullDownBinding;
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.ClinicalOverviewListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientProfileFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PreferredPharmacySearchFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.fragment.PatientAppointmentFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.PullDownUtil;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters.AllergiesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters.CareTeamsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters.PreferredPharmaciesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import androidx.core.app.ActivityCompat;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import androidx.lifecycle.ViewModelProvider;

/**
 * Also acts as the DialogActionListener for the update and image-chooser dialogs (onOkClick,
 * onNoClick, onResult, onCancel, onRemove). Its public getters and setters hold selections such as
 * allergies, vitals, diagnoses, specimens and user rights. These outlive any one tab fragment
 * because they live on the activity.
 */
public final class ClinicalOverviewActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, DialogActionListener {
    /**
     * Request code passed by onPickImage to startActivityForResult and matched in onActivityResult
     * before the picked image is decoded and uploaded.
     */
    private final int PICK_IMAGE_ID;
    private ActivityClinicalOverviewBinding activityClinicalOverviewBinding;
    private AllergiesAdapter allergiesAdapter;
    private CareTeamsAdapter careTeamAdapter;
    /**
     * Storage and camera are requested together in one prompt by
     * requestLegacyWriteExternalStoragePermission. isLegacyExternalStoragePermissionRequired
     * checks the same pair, skipping storage on Android Q and later.
     */
    private final String[] LEGACY_WRITE_PERMISSIONS;
    private ConstraintLayout clAvatar;
    private CircleImageView ivAvatar;
    private ImageView ivCameraIcon;
    private ClinicalOverviewViewModel mClinicalOverviewViewModel;
    /**
     * Profile returned by the patient profile service. It is the source for the header, the
     * appointment label and, through setPatientData, mPatientData.
     */
    private PatientProfile mCurrentPatientResult;
    private ArrayList<GetPracticeAllergiesCustomListResult> mCustomPracticeAllergiesList;
    private ArrayList<GetPatientDiagnosesResult> mDiagnosesResult;
    private PatientFuturePastAppt mFutureApptResult;
    private GetUserRightsResult mGetUserRightsResult;
    private InsuranceViewModel mInsuranceViewModel;
    private LoginViewModel mLoginViewModel;
    private MedicationViewModel mMedicationViewModel;
    /**
     * Details part of mCurrentPatientResult, copied out by setPatientData. The pull-down requests,
     * care team builders and click handlers read the patient id, address and providers from here.
     */
    private GetPatientDetailsByIdResult mPatientData;
    private PatientProfileViewModel mPatientProfileViewModel;
    private ProviderNoteAppointmentsResult mProviderNoteAppointments;
    private ProviderNotesViewModel mProviderNotesViewModel;
    private ArrayList<Allergy> mSelectedAllergies;
    private GetPatientClinicalVitalListResult mSelectedVitalsModels;
    private SpecimenListResult mSpecimenListResult;
    /**
     * Last image lookup result, stored even when it holds no bitmap. uploadPatientProfilePicture
     * uses it to choose between replacing an existing document and creating a new one.
     */
    private GetImageResult patientBitmapResult;
    private ConstraintLayout patientHeader;
    /**
     * Alpha reached by the last fade. It is the start alpha of the next fade and, cast to long,
     * that fade's start offset in milliseconds.
     */
    private float preValue;
    private PreferredPharmaciesAdapter preferredPharmacyAdapter;
    SharedPreferencesHelper sharedPreference;
    private ShimmerRecyclerView shimmerViewPatientInfo;
    private TextView tvPatientName;
    private TextView tvSubtitle;
    private TextView tvSubtitle1;
    /**
     * Patient passed in the "Patient" intent extra. Coverage, insurance, the image upload and the
     * general fragment launch take the patient id from here rather than from mPatientData.
     */
    private SearchPatientResult_ mSearchPatientResult;
    private SearchPatientViewModel mSearchPatientViewModel;
    private final int LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE;
    private final Lazy appUpdateManagerLazy;
    private final Lazy appUpdatedListenerLazy;
    /**
     * Request code for the Play Core update flow; onActivityResult tests it before any other code.
     */
    final int MY_REQUEST_CODE;

    /**
     * Both lazies defer their work until first use, so AppUpdateManagerFactory.create(this) runs
     * only once the activity is a usable context. Each later call returns the same manager and the
     * same listener instance.
     */
    public ClinicalOverviewActivity() {
        super();
        this.PICK_IMAGE_ID = 234;
        this.LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 456;
        this.LEGACY_WRITE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        this.appUpdateManagerLazy = LazyKt.lazy(() -> AppUpdateManagerFactory.create(this));
        // When invoked, a DOWNLOADED status shows the restart toast and a CANCELED status persists
        // KEY_IS_UPDATE_CANCELLED as true; other statuses do nothing.
        this.appUpdatedListenerLazy = LazyKt.lazy(() -> (InstallStateUpdatedListener) state -> {
            int installStatus = state.installStatus();
            if (installStatus == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
            if (installStatus == InstallStatus.CANCELED) {
                sharedPreference.save("KEY_IS_UPDATE_CANCELLED", true);
            }
        });
        this.MY_REQUEST_CODE = 5;
    }

    /**
     * Registers the five pull-down observers. It runs inside callPatientPullDownHeaderApis before
     * the matching requests fire, so their results land in an observer that is already attached.
     */
    private final void callObservers() {
        observePharmacy();
        observePreferredLab();
        observeInsuranceList();
        observePatientBalance();
        observePatientAllergyListResult();
    }

    /**
     * Collapses the pull-down first, attaches observers, then fires the balance, insurance,
     * pharmacy, preferred-lab and allergy requests. Pharmacy and lab take String.valueOf of the
     * patient id, so a missing mPatientData sends the text "null". setPatientData must have run
     * first, because every request here except insurance reads mPatientData. The last step hands
     * the pull-down binding and app bar to PullDownUtil.stateListener.
     */
    private final void callPatientPullDownHeaderApis() {
        activityClinicalOverviewBinding.appBarLayout.setExpanded(false);
        callObservers();
        getAllBalance();
        getInsuranceList();
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        getPharmacy(String.valueOf(patientData != null ? patientData.getPatientId() : null));
        GetPatientDetailsByIdResult patientData1 = this.mPatientData;
        getPreferredLabs(String.valueOf(patientData1 != null ? patientData1.getPatientId() : null));
        getPatientAllergyList();
        PullDownUtil util = PullDownUtil.INSTANCE;
        FragmentPullDownBinding includePullDown = activityClinicalOverviewBinding.includePullDown;
        AppBarLayout appBarLayout = activityClinicalOverviewBinding.appBarLayout;
        util.stateListener(includePullDown, appBarLayout);
    }

    /**
     * Asks Play Core for the current update info. On success, the info and the criticality flag go
     * to AppUpdateResultHandler. On failure, the main-thread listener does nothing, so the screen
     * carries on without an update prompt.
     */
    private final void checkForAppUpdate(boolean isCritical) {
        Task<AppUpdateInfo> appUpdateInfoTask = getAppUpdateManager().getAppUpdateInfo();
        AppUpdateResultHandler callback = new AppUpdateResultHandler(isCritical, this);
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> callback.invoke(appUpdateInfo));
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> {
        });
    }

    /**
     * Wraps a single zero-duration alpha step in a set. Fill-after keeps the view at the new alpha
     * once the step ends. Example: preValue 1.0 and value 0.6 fade from 1.0 to 0.6 with a 1 ms
     * offset; preValue then becomes 0.6. preValue is updated after fadeIn so the fade starts from
     * the old value.
     */
    private final void expandCollapseAnimation(float value) {
        AnimationSet set = new AnimationSet(true);
        Animation animation = fadeIn(value);
        animation.setStartOffset((long) this.preValue);
        set.addAnimation(animation);
        set.setFillAfter(true);
        set.setFillEnabled(true);
        activityClinicalOverviewBinding.includePullDown.clPatientInfo.startAnimation(set);
        this.preValue = value;
    }

    /**
     * Reads preValue as the start alpha, so it must be called before expandCollapseAnimation
     * overwrites preValue. A zero duration makes the change immediate; the interpolator has no
     * visible effect at that length.
     */
    private final Animation fadeIn(float to) {
        Animation fadeIn = new AlphaAnimation(preValue, to);
        fadeIn.setDuration(0L);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        return fadeIn;
    }

    private final Fragment findFragmentByTag(String fragName) {
        return getSupportFragmentManager().findFragmentByTag(fragName);
    }

    /**
     * The site is the base URL lowercased and cut at the first "/charge". Example:
     * "Host/Charge/Api" becomes "host/charge/api" and then "host". Without "/charge", the whole
     * lowercased URL is used. A missing base URL or token reaches the view model as the text
     * "null". This request uses the kiosk token, not the regular access token.
     */
    private final void getAllBalance() {
        String baseUrl = sharedPreference.getValueString("KEY_BASE_URL");
        String site;
        if (baseUrl != null) {
            String lowerCaseUrl = baseUrl.toLowerCase(Locale.ROOT);
            site = lowerCaseUrl.split(Pattern.quote("/charge"), -1)[0];
        } else {
            site = null;
        }
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        mClinicalOverviewViewModel.getPatientBalance(String.valueOf(site), String.valueOf(token),
                String.valueOf(patientData != null ? patientData.getPatientId() : null));
    }

    /**
     * Returns the single AppUpdateManager created on first access by the constructor's lazy.
     */
    final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    /**
     * Returns the install-state listener built lazily in the constructor; the same instance comes
     * back on every call.
     */
    final InstallStateUpdatedListener getAppUpdatedListener() {
        return (InstallStateUpdatedListener) this.appUpdatedListenerLazy.getValue();
    }

    /**
     * Builds the request from the logged-in user and the search patient's id, which becomes "null"
     * text when no patient was passed. The request is sent only when a base URL is stored.
     * getSearchPatient also recomputes the appointment label as a side effect. The response is
     * read by observeEligibility.
     */
    private final void getCoverageList() {
        LoggedInUser loggedInUser = getAndroidApplication().getLoggedInUser();
        SearchPatientResult_ searchPatient = getSearchPatient();
        CoverageRequest coverageRequest = new CoverageRequest(loggedInUser.getDbName(),
                String.valueOf(searchPatient != null ? searchPatient.getPatientId() : null),
                loggedInUser.getPracticeId(), loggedInUser.getServerName(), loggedInUser.getUserId());
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        if (site != null) {
            mMedicationViewModel.getCoverageList(site, String.valueOf(sharedPreference.getValueString("KEY_ACCESS_TOKEN")), coverageRequest);
        }
    }

    /**
     * Fires the ERX provider request with the regular access token and attaches an observer that
     * ignores each result.
     */
    private final void getERXProvidersList() {
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mProviderNotesViewModel.getERXProviderListService(String.valueOf(site), String.valueOf(token),
                getERXProvidersListBody());
        mProviderNotesViewModel.getMGetERXProviderListResult().observe(this, result -> {
        });
    }

    /**
     * Request body built from the logged-in user, with the provider list status flag set to "1".
     */
    private final LoggedInUserWithPatientID getERXProvidersListBody() {
        LoggedInUserWithPatientID body = new LoggedInUserWithPatientID();
        body.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        body.setProviderListStatusFlag("1");
        return body;
    }

    /**
     * Marks the insurance view model as loading, then asks for the first page of up to 50
     * insurances with the default filter off. The patient id comes from the search patient rather
     * than mPatientData. Results arrive in observeInsuranceList, which picks the primary
     * insurance.
     */
    private final void getInsuranceList() {
        mInsuranceViewModel.updateState(State.LOADING);
        PagerData pagerData = new PagerData();
        pagerData.setPageNumber("1");
        pagerData.setPageSize("50");
        AllInsuranceRequest insurance = new AllInsuranceRequest();
        insurance.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        insurance.setPagerData(pagerData);
        SearchPatientResult_ searchPatient = getSearchPatient();
        insurance.setPatientId(String.valueOf(searchPatient != null ? searchPatient.getPatientId() : null));
        insurance.setDefault(Boolean.FALSE);
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mInsuranceViewModel.getAllInsuranceService(String.valueOf(site), String.valueOf(token), insurance);
    }

    /**
     * Status "2" and the raw patient id, possibly null and not converted to text, go into the
     * body. The response lands in mClinicalOverviewViewModel, which
     * observePatientAllergyListResult observes.
     */
    private final void getPatientAllergyList() {
        PatientDiagnosesBody patientDiagnosesBody = new PatientDiagnosesBody();
        patientDiagnosesBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        patientDiagnosesBody.setPatientId(patientData != null ? patientData.getPatientId() : null);
        patientDiagnosesBody.setStatus("2");
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mClinicalOverviewViewModel.getPatientAllergyListService(String.valueOf(site), String.valueOf(token),
                patientDiagnosesBody);
    }

    /**
     * Derives the site like getAllBalance, but lowercases with the default locale instead of
     * Locale.ROOT and uses the kiosk token. It runs from the profile observer, so each profile
     * emission attaches another appointment observer.
     */
    private final void getPatientFuturePastAppointment(String patientId) {
        String baseUrl = sharedPreference.getValueString("KEY_BASE_URL");
        String site;
        if (baseUrl != null) {
            site = baseUrl.toLowerCase().split(Pattern.quote("/charge"), -1)[0];
        } else {
            site = null;
        }
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        mPatientProfileViewModel.getPatientFuturePastApptService(String.valueOf(site), String.valueOf(token),
                String.valueOf(patientId));
        LiveData<PatientFuturePastAppt> futurePastResults = mPatientProfileViewModel.getMPatientFuturePastResults();
        if (futurePastResults != null) {
            // setFutureAppt writes the label into the current profile's details. The line below
            // then shows that label, or hides the line with INVISIBLE, which keeps its space in
            // the header layout.
            futurePastResults.observe(this, appt -> {
                setFutureAppt(appt);
                PatientProfile profile = mCurrentPatientResult;
                GetPatientDetailsByIdResult details;
                String futurePastAppt;
                if (profile != null && (details = profile.getGetPatientDetailsByIdResult()) != null) {
                    futurePastAppt = details.getFuturePastAppt();
                } else {
                    futurePastAppt = null;
                }
                if (futurePastAppt != null) {
                    if (tvSubtitle1 != null) {
                        tvSubtitle1.setVisibility(View.VISIBLE);
                    }
                    if (tvSubtitle1 != null) {
                        String appointmentText = null;
                        PatientProfile profile1 = mCurrentPatientResult;
                        if (profile1 != null) {
                            GetPatientDetailsByIdResult details1 = profile1.getGetPatientDetailsByIdResult();
                            if (details1 != null) {
                                appointmentText = details1.getFuturePastAppt();
                            }
                        }
                        tvSubtitle1.setText(appointmentText);
                    }
                } else {
                    if (tvSubtitle1 != null) {
                        tvSubtitle1.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Requests the profile and attaches its observer. The patient id is sent as text, so a missing
     * id becomes "null".
     */
    private final void getPatientProfile(String patientId) {
        PatientProfileRequest request = new PatientProfileRequest();
        request.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        request.setPatientId(String.valueOf(patientId));
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mPatientProfileViewModel.getPatientProfileService(String.valueOf(site), String.valueOf(token), request);
        LiveData<PatientProfile> profileResults = mPatientProfileViewModel.getMPatientProfileResults();
        if (profileResults != null) {
            // Order matters here. The profile is stored first, because the header, the appointment
            // label and the pull-down all read mCurrentPatientResult. The header is drawn before
            // the appointment request returns; the appointment observer then refreshes only the
            // third header line.
            profileResults.observe(this, profile -> {
                setCurrentPatient(profile);
                getPatientFuturePastAppointment(patientId);
                setPatientHeaderDetails();
                setPullDownData();
            });
        }
    }

    /**
     * Sends the patient id in a GetPatientBalanceModel body and attaches an observer that ignores
     * each result.
     */
    private final void getPreferredPharmacyList(String patientId) {
        GetPatientBalanceModel model = new GetPatientBalanceModel();
        model.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        model.setPatientId(patientId);
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mPatientProfileViewModel.getPreferredPharmacyService(String.valueOf(site), String.valueOf(token), model);
        LiveData preferredPharmacyResults = mPatientProfileViewModel.getMPreferredPharmacyResults();
        if (preferredPharmacyResults != null) {
            preferredPharmacyResults.observe(this, result -> {
            });
        }
    }

    /**
     * Requests the patient's general photo. The response is handled by observerProviderImage,
     * which must be registered for the bitmap to reach the views.
     */
    private final void getProviderImage(String patientId) {
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mSearchPatientViewModel.getImage(String.valueOf(site), String.valueOf(token),
                prepareImageBodyRequest(patientId));
    }

    /**
     * Fires the supervising provider request with the body from getSupervisingProvidersListBody
     * and attaches an observer that ignores each result.
     */
    private final void getSupervisingProviderList() {
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mPatientProfileViewModel.getSupervisingProviderService(String.valueOf(site), String.valueOf(token),
                getSupervisingProvidersListBody());
        LiveData supervisingProviderResults = mPatientProfileViewModel.getMSupervisingProviderResults();
        if (supervisingProviderResults != null) {
            supervisingProviderResults.observe(this, result -> {
            });
        }
    }

    /**
     * Same as the ERX body, plus the user's locale settings from UserSettingsUtils.
     */
    private final LoggedInUserWithPatientID getSupervisingProvidersListBody() {
        LoggedInUserWithPatientID body = new LoggedInUserWithPatientID();
        body.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        body.setProviderListStatusFlag("1");
        body.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        return body;
    }

    /**
     * Each call replaces the observer of the previous one. The Event wrapper makes sure a given
     * response is acted on only once.
     */
    private final void handleAppVersionResponse() {
        LiveData<Event<AppUpdateResponse>> appUpdateResponseData = mLoginViewModel.getMAppUpdateResponse();
        if (appUpdateResponseData != null) {
            appUpdateResponseData.removeObservers(this);
            appUpdateResponseData.observe(this, event -> {
                AppUpdateResponse appUpdateResponse = event.getContentIfNotHandled();
                if (appUpdateResponse != null) {
                    GetAppLiveVersionResult getAppLiveVersionResult = appUpdateResponse.getGetAppLiveVersionResult();
                    if (getAppLiveVersionResult != null) {
                        Integer avalonPlayStoreVersion = getAppLiveVersionResult.getAvalonPlayStoreVersion();
                        // Acts only when the live version the server reports is greater than 50. A
                        // missing or false critical flag counts as non-critical, and the check is
                        // then run with false.
                        if (avalonPlayStoreVersion != null && 50 < avalonPlayStoreVersion.intValue()) {
                            GetAppLiveVersionResult liveVersionResult = appUpdateResponse.getGetAppLiveVersionResult();
                            checkForAppUpdate(liveVersionResult != null
                                    ? Objects.equals(liveVersionResult.isAvalonPlayStoreVersionCritical(), Boolean.TRUE)
                                    : false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Every request method dereferences these fields, so this must run before the first request in
     * onCreate. All view models share the factory and are scoped to this activity.
     * sharedPreference is also recreated here, replacing the one built earlier in onCreate.
     */
    private final void initViewModels() {
        mPatientProfileViewModel = new ViewModelProvider(this, getViewModelFactory()).get(PatientProfileViewModel.class);
        mMedicationViewModel = new ViewModelProvider(this, getViewModelFactory()).get(MedicationViewModel.class);
        mSearchPatientViewModel = new ViewModelProvider(this, getViewModelFactory()).get(SearchPatientViewModel.class);
        mProviderNotesViewModel = new ViewModelProvider(this, getViewModelFactory()).get(ProviderNotesViewModel.class);
        mClinicalOverviewViewModel = new ViewModelProvider(this, getViewModelFactory()).get(ClinicalOverviewViewModel.class);
        mInsuranceViewModel = new ViewModelProvider(this, getViewModelFactory()).get(InsuranceViewModel.class);
        mLoginViewModel = new ViewModelProvider(this, getViewModelFactory()).get(LoginViewModel.class);
        sharedPreference = new SharedPreferencesHelper(this);
    }

    /**
     * On Android Q and later the storage check is skipped, so only the camera matters. Example: on
     * API 28 with the camera granted and storage denied, the first clause is false and so is the
     * result.
     */
    private final boolean isLegacyExternalStoragePermissionRequired() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Keeps an observer on the coverage response requested by getCoverageList; each response is
     * ignored.
     */
    private final void observeEligibility() {
        LiveData coverageResponse = mMedicationViewModel.getMCoverageResponse();
        if (coverageResponse != null) {
            coverageResponse.observe(this, response -> {
            });
        }
    }

    /**
     * Each insurance response recomputes the primary insurance shown in the pull-down, then
     * collapses the pull-down.
     */
    private final void observeInsuranceList() {
        LiveData<InsuranceDetailResponse> insuranceResponseList = mInsuranceViewModel.getMGetAllInsuranceResponseList();
        if (insuranceResponseList != null) {
            insuranceResponseList.observe(this, insurance -> {
                setInsuranceData(insurance);
                setPullDownInActive();
            });
        }
    }

    /**
     * PullDownUtil checks the NKDA status against the result and the pull-down binding. The
     * allergy list is then rebuilt from the singleton's patient allergy list rather than from this
     * result, and the pull-down is collapsed.
     */
    private final void observePatientAllergyListResult() {
        LiveData<GetPatientAllergyListv1Result> allergyListResult = mClinicalOverviewViewModel.getMGetPatientAllergyListResult();
        allergyListResult.observe(this, result -> {
            PullDownUtil util = PullDownUtil.INSTANCE;
            util.checkNKDAAllergyStatus(result, activityClinicalOverviewBinding.includePullDown);
            setAllergiesAdapter();
            setPullDownInActive();
        });
    }

    /**
     * The balance is stored on the shared singleton and the singleton is rebound, so the
     * data-bound pull-down layout re-reads it.
     */
    private final void observePatientBalance() {
        LiveData<PatientAllBalance> patientAllBalance = mClinicalOverviewViewModel.getMGetPatientAllBalance();
        patientAllBalance.observe(this, balance -> {
            ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
            singleton.setPatientBalance(balance);
            activityClinicalOverviewBinding.includePullDown.setCoSingleton(singleton);
            setPullDownInActive();
        });
    }

    /**
     * A null or empty response is stored as null. setPharmacyAdapter then skips building a list,
     * so no empty adapter is created.
     */
    private final void observePharmacy() {
        LiveData<PatientPharmacy> pharmacyResults = mPatientProfileViewModel.getMPharmacyResults();
        if (pharmacyResults != null) {
            pharmacyResults.observe(this, pharmacy -> {
                if (pharmacy != null && !pharmacy.isEmpty()) {
                    ClinicaloverviewSingleton.INSTANCE.setPatientPharmacyList(pharmacy);
                } else {
                    ClinicaloverviewSingleton.INSTANCE.setPatientPharmacyList(null);
                }
                activityClinicalOverviewBinding.includePullDown.setCoSingleton(ClinicaloverviewSingleton.INSTANCE);
                setPharmacyAdapter();
                setPullDownInActive();
            });
        }
    }

    /**
     * Stores the preferred lab and radiology on the singleton, rebinds it to the pull-down and
     * collapses the pull-down.
     */
    private final void observePreferredLab() {
        LiveData<PreferredLabAndRadiology> preferredLabAndRadiology = mPatientProfileViewModel.getMGetPreferredLabAndRadiology();
        preferredLabAndRadiology.observe(this, radiology -> {
            ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
            singleton.setPreferredLabAndRadiology(radiology);
            activityClinicalOverviewBinding.includePullDown.setCoSingleton(singleton);
            setPullDownInActive();
        });
    }

    /**
     * The image result is stored even without a bitmap, because the upload uses it. A bitmap is
     * copied into the search patient and the profile details, so the next setPatientHeaderDetails
     * uses it without fetching again. It is also shown in both the header avatar and the pull-down
     * image. The method runs from onCreate and again on each header fill that lacks a bitmap.
     */
    private final void observerProviderImage() {
        LiveData<ImageDetailsResult> imageResult = mSearchPatientViewModel.getMImageResult();
        if (imageResult != null) {
            imageResult.observe(this, result -> {
                patientBitmapResult = result.getGetImageResult();
                GetImageResult getImageResult = result.getGetImageResult();
                Bitmap patientBitmap = getImageResult != null ? getImageResult.getPatientBitmap() : null;
                if (patientBitmap != null) {
                    if (mSearchPatientResult != null) {
                        mSearchPatientResult.setPatientBitmap(patientBitmap);
                    }
                    PatientProfile profile = mCurrentPatientResult;
                    GetPatientDetailsByIdResult details = profile != null ? profile.getGetPatientDetailsByIdResult() : null;
                    if (details != null) {
                        details.setPatientBitmap(patientBitmap);
                    }
                    if (ivAvatar != null) {
                        ivAvatar.setImageBitmap(patientBitmap);
                    }
                    FragmentPullDownBinding includePullDown = activityClinicalOverviewBinding.includePullDown;
                    if (includePullDown != null) {
                        CircleImageView ivPatientImage = includePullDown.ivPatientImage;
                        if (ivPatientImage != null) {
                            ivPatientImage.setImageBitmap(patientBitmap);
                        }
                    }
                }
            });
        }
    }

    /**
     * Launches the chooser intent that the image dialog delivers through onResult. The picked
     * image returns to onActivityResult under PICK_IMAGE_ID.
     */
    private final void onPickImage(Intent intent) {
        this.startActivityForResult(intent, this.PICK_IMAGE_ID);
    }

    /**
     * Shown both by the install-state listener and by the no-argument update check when an update
     * is already downloaded.
     */
    private final void popupSnackbarForCompleteUpdate() {
        Toast.makeText(this.getApplicationContext(), "An update has just been downloaded. Please restart app for update", Toast.LENGTH_SHORT).show();
    }

    /**
     * User fields come from UserProfileModel, not from LoggedInUser. The practice id and user id
     * pass through String.valueOf, so a missing profile sends "null" for both and null for the
     * database and server names. The image is looked up as entity "Patient" with image type
     * "General".
     */
    private final GetImageDetailsBody prepareImageBodyRequest(String patientId) {
        ImageDetails imageDetails = new ImageDetails();
        GetImageDetailsBody imageDetailsBody = new GetImageDetailsBody();
        UserData userData = new UserData();

        UserProfileModel userProfile = getAndroidApplication().getUserProfileModel();
        userData.setDbName(userProfile != null ? userProfile.getSelectedPracticeDataBaseName() : null);
        userData.setPracticeId(String.valueOf(userProfile != null ? userProfile.getPracticeId() : null));
        userData.setServerName(userProfile != null ? userProfile.getSelectedPracticeDbServerName() : null);
        userData.setUserId(String.valueOf(userProfile != null ? userProfile.getUserId() : null));
        imageDetails.setEntityTypeString("Patient");
        imageDetails.setImageTypeString("General");
        imageDetails.setPatientID(patientId);

        imageDetailsBody.setImageDetails(imageDetails);
        imageDetailsBody.setUserData(userData);

        return imageDetailsBody;
    }

    /**
     * A tap on the avatar opens the picture chooser only while the camera icon is visible; see
     * onAvatarClick.
     */
    private final void registerListener() {
        ConstraintLayout avatar = this.clAvatar;
        if (avatar != null) {
            avatar.setOnClickListener(view -> onAvatarClick(this, view));
        }
    }

    /**
     * These header views are looked up by id rather than through the binding. Every later use
     * checks them for null, so layouts without a given view still work.
     */
    private final void registerView() {
        this.patientHeader = (ConstraintLayout) this.findViewById(R.id.patientHeader);
        this.clAvatar = (ConstraintLayout) this.findViewById(R.id.clAvatar);
        this.ivAvatar = (CircleImageView) this.findViewById(R.id.ivAvatar);
        this.tvPatientName = (TextView) this.findViewById(R.id.tvPatientName);
        this.tvSubtitle = (TextView) this.findViewById(R.id.tvSubtitle);
        this.tvSubtitle1 = (TextView) this.findViewById(R.id.tvSubtitle1);
        this.ivCameraIcon = (ImageView) this.findViewById(R.id.ivCameraIcon);
        this.shimmerViewPatientInfo = (ShimmerRecyclerView) this.findViewById(R.id.shimmer_view_patient_info);
    }

    /**
     * The answer comes back in onRequestPermissionsResult under request code 456.
     */
    private final void requestLegacyWriteExternalStoragePermission() {
        ActivityCompat.requestPermissions(this, this.LEGACY_WRITE_PERMISSIONS, this.LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
    }

    /**
     * Opens GeneralFragmentActivity with request code 111. Its extras carry the three data values,
     * the search patient as "data3" and the fragment name under "frag_name". Any exception while
     * building or starting the intent is printed and swallowed, so a failed launch leaves the user
     * on this screen.
     */
    private final void runGeneralFragmentActivity(String fragmentName, String data, String data1, boolean data2) {
        try {
            Intent intent = (new Intent(this, GeneralFragmentActivity.class)).putExtra("data", data).putExtra("data1", data1).putExtra("data2", data2).putExtra("data3", this.mSearchPatientResult).putExtra("frag_name", fragmentName);
            this.startActivityForResult(intent, 111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new horizontal adapter on each call, but only when the singleton holds at least one
     * allergy.
     */
    private final void setAllergiesAdapter() {
        ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
        Collection patientAllergyList = singleton.getPatientAllergyList();
        if (patientAllergyList != null && !patientAllergyList.isEmpty()) {
            RecyclerView rvAllergies = activityClinicalOverviewBinding.includePullDown.rvAllergies;
            rvAllergies.setLayoutManager(new LinearLayoutManager(rvAllergies.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.allergiesAdapter = new AllergiesAdapter(rvAllergies.getContext());
            rvAllergies.setAdapter(this.allergiesAdapter);
            AllergiesAdapter adapter = this.allergiesAdapter;
            if (adapter != null) {
                adapter.setResults(singleton.getPatientAllergyList());
            }
        }
    }

    /**
     * Labels the search patient's appointment only when the message equals "Success" and the
     * content is present. The content is parsed with the user's localized date format. Today is
     * tested first, so an appointment later today reads "Today's Appt. - " plus the content rather
     * than "Upcoming". A later moment gives "Upcoming Appt. - " and an earlier one "Past Appt. -
     * ". A moment exactly equal to now matches neither and leaves the label unchanged.
     */
    private final void setAppointmentData() {
        PatientFuturePastAppt futureAppt = this.mFutureApptResult;
        if (futureAppt != null) {
            if ((futureAppt != null ? futureAppt.getMessage() : null) != null) {
                PatientFuturePastAppt futureAppt1 = this.mFutureApptResult;
                if ((futureAppt1 != null ? futureAppt1.getContent() : null) != null) {
                    PatientFuturePastAppt futureAppt2 = this.mFutureApptResult;
                    if (Objects.equals(futureAppt2 != null ? futureAppt2.getMessage() : null, "Success")) {
                        CalenderUtil util = CalenderUtil.INSTANCE;
                        PatientFuturePastAppt futureAppt3 = this.mFutureApptResult;
                        Date date = util.formatDate(futureAppt3 != null ? futureAppt3.getContent() : null,
                                new UserSettingsUtils().getLocalizedDateFormat());
                        Calendar now = Calendar.getInstance();
                        Long time = date != null ? date.getTime() : null;
                        if (DateUtils.isToday(time)) {
                            SearchPatientResult_ searchPatient = this.mSearchPatientResult;
                            if (searchPatient != null) {
                                PatientFuturePastAppt futureAppt4 = this.mFutureApptResult;
                                searchPatient.setFuturePastAppt("Today's Appt. - "
                                        + (futureAppt4 != null ? futureAppt4.getContent() : null));
                            }
                        } else if (now.getTime().before(date)) {
                            SearchPatientResult_ searchPatient = this.mSearchPatientResult;
                            if (searchPatient != null) {
                                PatientFuturePastAppt futureAppt4 = this.mFutureApptResult;
                                searchPatient.setFuturePastAppt("Upcoming Appt. - "
                                        + (futureAppt4 != null ? futureAppt4.getContent() : null));
                            }
                        } else if (now.getTime().after(date)) {
                            SearchPatientResult_ searchPatient = this.mSearchPatientResult;
                            if (searchPatient != null) {
                                PatientFuturePastAppt futureAppt4 = this.mFutureApptResult;
                                searchPatient.setFuturePastAppt("Past Appt. - "
                                        + (futureAppt4 != null ? futureAppt4.getContent() : null));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The shared care team list is cleared before rebuilding, so repeated profile loads do not
     * duplicate members. Members are appended in display order: PCP, Referring, Sec Referring,
     * Rendering. Each is added only when its formatted name is not blank. The horizontal list is
     * built only when at least one member qualifies.
     */
    private final void setCareTeamData() {
        ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
        singleton.getPatientCareTeam().clear();
        this.setPCP();
        this.setReferringProvider();
        this.setSecReferringProvider();
        this.setRenderingProvider();
        if (!singleton.getPatientCareTeam().isEmpty()) {
            RecyclerView rvCareTeamMembers = activityClinicalOverviewBinding.includePullDown.rvCareTeamMembers;
            rvCareTeamMembers.setLayoutManager(new LinearLayoutManager(rvCareTeamMembers.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.careTeamAdapter = new CareTeamsAdapter(rvCareTeamMembers.getContext());
            rvCareTeamMembers.setAdapter(this.careTeamAdapter);
            CareTeamsAdapter adapter = this.careTeamAdapter;
            if (adapter != null) {
                adapter.setResults(singleton.getPatientCareTeam());
            }
        }
    }

    /**
     * Wires the pharmacy, add-lab, add-radiology and quick-task rows of the pull-down to the
     * static handlers at the end of the class.
     */
    private final void setClickListeners() {
        activityClinicalOverviewBinding.includePullDown.rlPreferredPharmacy.setOnClickListener(view -> onPreferredPharmacyClick(this, view));
        activityClinicalOverviewBinding.includePullDown.clAddLab.setOnClickListener(view -> onAddLabClick(this, view));
        activityClinicalOverviewBinding.includePullDown.clAddRadiology.setOnClickListener(view -> onAddRadiologyClick(this, view));
        activityClinicalOverviewBinding.includePullDown.rlQuickTask.setOnClickListener(view -> onCreateTaskClick(this, view));
    }

    /**
     * Binds the current profile and the shared singleton to the pull-down layout variables, so
     * data binding redraws those fields.
     */
    private final void setDataIntoViews() {
        activityClinicalOverviewBinding.includePullDown.setPatientData(this.getCurrentPatient());
        activityClinicalOverviewBinding.includePullDown.setCoSingleton(ClinicaloverviewSingleton.INSTANCE);
    }

    /**
     * Repeats the Today, Upcoming, Past classification of setAppointmentData, but writes the label
     * into the current profile's details and returns without a label when the content can't be
     * parsed to a date. The header and the appointment observer display that details field.
     */
    private final void setFutureAppt(PatientFuturePastAppt futureAppt) {
        this.mFutureApptResult = futureAppt;
        if ((futureAppt != null ? futureAppt.getMessage() : null) != null
                && Objects.equals(futureAppt.getMessage(), "Success")) {
            Date date = CalenderUtil.INSTANCE.formatDate(futureAppt.getContent(),
                    new UserSettingsUtils().getLocalizedDateFormat());
            Calendar now = Calendar.getInstance();
            Long time = date != null ? date.getTime() : null;
            if (time != null && DateUtils.isToday(time)) {
                PatientProfile currentPatient = this.mCurrentPatientResult;
                GetPatientDetailsByIdResult details = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
                if (details != null) {
                    PatientFuturePastAppt futureAppt1 = this.mFutureApptResult;
                    details.setFuturePastAppt("Today's Appt. - "
                            + (futureAppt1 != null ? futureAppt1.getContent() : null));
                }
            } else if (date != null && now.getTime().before(date)) {
                PatientProfile currentPatient = this.mCurrentPatientResult;
                GetPatientDetailsByIdResult details = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
                if (details != null) {
                    PatientFuturePastAppt futureAppt1 = this.mFutureApptResult;
                    details.setFuturePastAppt("Upcoming Appt. - "
                            + (futureAppt1 != null ? futureAppt1.getContent() : null));
                }
            } else if (date != null && now.getTime().after(date)) {
                PatientProfile currentPatient = this.mCurrentPatientResult;
                GetPatientDetailsByIdResult details = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
                if (details != null) {
                    PatientFuturePastAppt futureAppt1 = this.mFutureApptResult;
                    details.setFuturePastAppt("Past Appt. - "
                            + (futureAppt1 != null ? futureAppt1.getContent() : null));
                }
            }
        }
    }

    /**
     * Besides returning the text, it resets the header avatar: male placeholder first, female when
     * the id is 2. Id 1 gives "Male", 2 gives "Female" and anything else, including null, gives
     * "Unknown" with the male placeholder. setSubtitle calls this before setPatientHeaderDetails
     * sets any real bitmap, so the placeholder is overwritten when a photo exists.
     */
    private final String setGender() {
        CircleImageView avatar = this.ivAvatar;
        if (avatar != null) {
            avatar.setImageResource(R.drawable.ic_profile_male);
        }
        PatientProfile currentPatient = this.mCurrentPatientResult;
        GetPatientDetailsByIdResult details;
        Integer genderId;
        if (currentPatient != null && (details = currentPatient.getGetPatientDetailsByIdResult()) != null) {
            genderId = details.getGenderId();
        } else {
            genderId = null;
        }
        String gender;
        if (genderId == null || genderId.intValue() != 1) {
            if (genderId == null || genderId.intValue() != 2) {
                gender = "Unknown";
            } else {
                CircleImageView avatar1 = this.ivAvatar;
                if (avatar1 != null) {
                    avatar1.setImageResource(R.drawable.ic_profile_female);
                }
                gender = "Female";
            }
        } else {
            gender = "Male";
        }
        return gender;
    }

    /**
     * Adds the provider object held by mPatientData itself, with its label set to "PCP", so the
     * label change is visible through mPatientData too. A formatted name of only spaces trims to
     * empty and is skipped.
     */
    private final void setPCP() {
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        OtherInfoResponse response = null;
        OtherInfoResponse primaryCareProviderInfo;
        String formattedName;
        CharSequence trimmedName;
        if (patientData != null && (primaryCareProviderInfo = patientData.getPrimaryCareProviderInfo()) != null
                && (formattedName = primaryCareProviderInfo.getFormattedName()) != null) {
            trimmedName = formattedName.trim();
        } else {
            trimmedName = null;
        }
        if (trimmedName != null && trimmedName.length() != 0) {
            GetPatientDetailsByIdResult patientData1 = this.mPatientData;
            if (patientData1 != null) {
                response = patientData1.getPrimaryCareProviderInfo();
            }
            if (response != null) {
                response.setLabel("PCP");
            }
            if (response != null) {
                ClinicaloverviewSingleton.INSTANCE.getPatientCareTeam().add(response);
            }
        }
    }

    /**
     * Pull-down placeholder: female drawable for gender id 2, male for everything else, including
     * a missing id.
     */
    private final void setPatientImage() {
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        Integer genderId = patientData != null ? patientData.getGenderId() : null;
        if (genderId == null || genderId.intValue() != 2) {
            activityClinicalOverviewBinding.includePullDown.ivPatientImage.setImageResource(R.drawable.ic_profile_male);
        } else {
            activityClinicalOverviewBinding.includePullDown.ivPatientImage.setImageResource(R.drawable.ic_profile_female);
        }
    }

    /**
     * Rebuilds the horizontal pharmacy list from the singleton only when it holds at least one
     * pharmacy. onPreferredPharmacyClick later reads that adapter's items.
     */
    private final void setPharmacyAdapter() {
        ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
        Collection patientPharmacyList = singleton.getPatientPharmacyList();
        if (patientPharmacyList != null && !patientPharmacyList.isEmpty()) {
            RecyclerView rvPreferredPharmacies = activityClinicalOverviewBinding.includePullDown.rvPreferredPharmacies;
            rvPreferredPharmacies.setLayoutManager(new LinearLayoutManager(rvPreferredPharmacies.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.preferredPharmacyAdapter = new PreferredPharmaciesAdapter(rvPreferredPharmacies.getContext());
            rvPreferredPharmacies.setAdapter(this.preferredPharmacyAdapter);
            PreferredPharmaciesAdapter adapter = this.preferredPharmacyAdapter;
            if (adapter != null) {
                adapter.setResults(singleton.getPatientPharmacyList());
            }
        }
    }

    /**
     * Uses the cached bitmap when the details carry one, otherwise the gender placeholder, then
     * rebuilds the care team.
     */
    private final void setProfilePatientData() {
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        if ((patientData != null ? patientData.getPatientBitmap() : null) != null) {
            CircleImageView ivPatientImage = activityClinicalOverviewBinding.includePullDown.ivPatientImage;
            GetPatientDetailsByIdResult patientData1 = this.mPatientData;
            ivPatientImage.setImageBitmap(patientData1 != null ? patientData1.getPatientBitmap() : null);
        } else {
            this.setPatientImage();
        }
        this.setCareTeamData();
    }

    /**
     * setPatientData runs first because the pull-down requests read the patient id from
     * mPatientData. setDataIntoViews is called again after it, so the bindings are refreshed
     * twice. Click listeners are reattached on each profile load.
     */
    private final void setPullDownData() {
        setPatientData();
        setDataIntoViews();
        setClickListeners();
        callPatientPullDownHeaderApis();
    }

    /**
     * Same pattern as setPCP: the referring provider object from mPatientData is relabelled
     * "Referring" in place and added to the shared care team when its name is not blank.
     */
    private final void setReferringProvider() {
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        OtherInfoResponse response = null;
        OtherInfoResponse refProviderInfo;
        String formattedName;
        CharSequence trimmedName;
        if (patientData != null && (refProviderInfo = patientData.getRefProviderInfo()) != null
                && (formattedName = refProviderInfo.getFormattedName()) != null) {
            trimmedName = formattedName.trim();
        } else {
            trimmedName = null;
        }
        if (trimmedName != null && trimmedName.length() != 0) {
            GetPatientDetailsByIdResult patientData1 = this.mPatientData;
            if (patientData1 != null) {
                response = patientData1.getRefProviderInfo();
            }
            if (response != null) {
                response.setLabel("Referring");
            }
            if (response != null) {
                ClinicaloverviewSingleton.INSTANCE.getPatientCareTeam().add(response);
            }
        }
    }

    /**
     * Unlike the other three providers, the rendering provider is copied into a new
     * OtherInfoResponse, so the "Rendering" label is not written back into mPatientData. The id
     * goes through String.valueOf, so a missing id is stored as "null".
     */
    private final void setRenderingProvider() {
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        OtherInfoResponse renderingProviderInfo;
        String formattedName;
        CharSequence trimmedName;
        if (patientData != null && (renderingProviderInfo = patientData.getRenderingProviderInfo()) != null
                && (formattedName = renderingProviderInfo.getFormattedName()) != null) {
            trimmedName = formattedName.trim();
        } else {
            trimmedName = null;
        }
        if (trimmedName != null && trimmedName.length() != 0) {
            OtherInfoResponse response = new OtherInfoResponse();
            GetPatientDetailsByIdResult patientData1 = this.mPatientData;
            OtherInfoResponse renderingProviderInfo1;
            String id;
            if (patientData1 != null && (renderingProviderInfo1 = patientData1.getRenderingProviderInfo()) != null) {
                id = renderingProviderInfo1.getId();
            } else {
                id = null;
            }
            response.setId(String.valueOf(id));
            GetPatientDetailsByIdResult patientData2 = this.mPatientData;
            OtherInfoResponse renderingProviderInfo2;
            String name;
            if (patientData2 != null && (renderingProviderInfo2 = patientData2.getRenderingProviderInfo()) != null) {
                name = renderingProviderInfo2.getName();
            } else {
                name = null;
            }
            response.setName(name);
            String providerFormattedName = null;
            GetPatientDetailsByIdResult patientData3 = this.mPatientData;
            if (patientData3 != null) {
                OtherInfoResponse renderingProviderInfo3 = patientData3.getRenderingProviderInfo();
                if (renderingProviderInfo3 != null) {
                    providerFormattedName = renderingProviderInfo3.getFormattedName();
                }
            }
            response.setFormattedName(providerFormattedName);
            response.setLabel("Rendering");
            ClinicaloverviewSingleton.INSTANCE.getPatientCareTeam().add(response);
        }
    }

    /**
     * Relabels the secondary referring provider object in place as "Sec Referring" and appends it
     * when its formatted name is not blank.
     */
    private final void setSecReferringProvider() {
        GetPatientDetailsByIdResult patientData = this.mPatientData;
        OtherInfoResponse response = null;
        OtherInfoResponse secRefProviderInfo;
        String formattedName;
        CharSequence trimmedName;
        if (patientData != null && (secRefProviderInfo = patientData.getSecRefProviderInfo()) != null
                && (formattedName = secRefProviderInfo.getFormattedName()) != null) {
            trimmedName = formattedName.trim();
        } else {
            trimmedName = null;
        }
        if (trimmedName != null && trimmedName.length() != 0) {
            GetPatientDetailsByIdResult patientData1 = this.mPatientData;
            if (patientData1 != null) {
                response = patientData1.getSecRefProviderInfo();
            }
            if (response != null) {
                response.setLabel("Sec Referring");
            }
            if (response != null) {
                ClinicaloverviewSingleton.INSTANCE.getPatientCareTeam().add(response);
            }
        }
    }

    /**
     * Joins age, gender, formatted DOB and account number with " - ". Example: age text A, gender
     * Female, DOB text D and account 77 give "A - Female - D - Acc. 77". An empty DOB gives an
     * empty age, so the text starts with " - ". A missing formatted DOB or account number prints
     * as "null". setGender runs first and also resets the avatar image.
     */
    private final String setSubtitle() {
        String gender = this.setGender();
        PatientProfile currentPatient = this.mCurrentPatientResult;
        GetPatientDetailsByIdResult details;
        CharSequence dob;
        if (currentPatient != null && (details = currentPatient.getGetPatientDetailsByIdResult()) != null) {
            dob = details.getDob();
        } else {
            dob = null;
        }
        String age;
        if (dob != null && dob.length() != 0) {
            PatientProfile currentPatient1 = this.mCurrentPatientResult;
            GetPatientDetailsByIdResult details1;
            String dobText;
            if (currentPatient1 != null && (details1 = currentPatient1.getGetPatientDetailsByIdResult()) != null) {
                dobText = details1.getDob();
            } else {
                dobText = null;
            }
            age = CalculateAge.INSTANCE.getAge(dobText);
        } else {
            age = "";
        }
        PatientProfile currentPatient2 = this.mCurrentPatientResult;
        GetPatientDetailsByIdResult details2;
        String formattedDOB;
        if (currentPatient2 != null && (details2 = currentPatient2.getGetPatientDetailsByIdResult()) != null) {
            formattedDOB = details2.getFormattedDOB();
        } else {
            formattedDOB = null;
        }
        String accountNo = null;
        PatientProfile currentPatient3 = this.mCurrentPatientResult;
        if (currentPatient3 != null) {
            GetPatientDetailsByIdResult details3 = currentPatient3.getGetPatientDetailsByIdResult();
            if (details3 != null) {
                accountNo = details3.getAccountNo();
            }
        }
        return age + " - " + gender + " - " + formattedDOB + " - Acc. " + accountNo;
    }

    /**
     * Sets the title from the bottom_nav_title_lable string and hides the back button, both right
     * buttons and both side texts of the custom action bar.
     */
    private final void setTopBar() {
        AvalonActionBar layoutToolbar = activityClinicalOverviewBinding.layoutToolbar;
        layoutToolbar.setTitle(this.getResources().getString(R.string.bottom_nav_title_lable));
        activityClinicalOverviewBinding.layoutToolbar.hideBackButton();
        activityClinicalOverviewBinding.layoutToolbar.hideRightButton();
        activityClinicalOverviewBinding.layoutToolbar.hideRight1Button();
        activityClinicalOverviewBinding.layoutToolbar.hideLeftText();
        activityClinicalOverviewBinding.layoutToolbar.hideRightText();
    }

    /**
     * The name reads inverted: isLegacyExternalStoragePermissionRequired returns true only when
     * camera and, below Android Q, storage are granted. Otherwise the permissions are requested and
     * no dialog is shown on this tap.
     */
    private final void showProfileSelectionDialog() {
        if (!this.isLegacyExternalStoragePermissionRequired()) {
            this.requestLegacyWriteExternalStoragePermission();
        } else {
            ImageUtil.INSTANCE.showChooseAppDialog(this, this, false, false);
        }
    }

    private final void stateListener() {
        // fades the patient info in steps as the app bar collapses
        activityClinicalOverviewBinding.appBarLayout.addOnOffsetChangedListener((app, verticalOffset) -> {
            // Bands are 50 px wide on the absolute offset: 0–50 gives 1.0, 51–100 gives 0.9, down
            // to 401–451 giving 0.2. Example: an offset of -230 falls in 201–250 and fades to 0.6.
            // From 452 up no band matches, so the last alpha stays.
            if (401 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 452) {
                expandCollapseAnimation(0.2F);
            } else if (351 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 401) {
                expandCollapseAnimation(0.3F);
            } else if (301 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 351) {
                expandCollapseAnimation(0.4F);
            } else if (251 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 301) {
                expandCollapseAnimation(0.5F);
            } else if (201 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 251) {
                expandCollapseAnimation(0.6F);
            } else if (151 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 201) {
                expandCollapseAnimation(0.7F);
            } else if (101 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 151) {
                expandCollapseAnimation(0.8F);
            } else if (51 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 101) {
                expandCollapseAnimation(0.9F);
            } else if (0 <= Math.abs(verticalOffset) && Math.abs(verticalOffset) < 51) {
                expandCollapseAnimation(1.0F);
            }
        });
    }

    /**
     * Marks the profile view model as loading and sends the bitmap bytes from ImageUtil as a
     * "patientprofilephoto" image in the "photos" submodule. If a previous image lookup exists,
     * its document id is set first. The check below can still overwrite it with "0" when that
     * lookup held no bitmap.
     */
    private final void uploadPatientProfilePicture(String patientId, Bitmap bitmap) {
        mPatientProfileViewModel.updateState(State.LOADING);
        UploadImageRequest request = new UploadImageRequest();
        request.setLoggedInUser(this.getAndroidApplication().getLoggedInUser());
        com.cyvimex.avalon.core.models.menu.patientModel.request.ImageDetails details = new com.cyvimex.avalon.core.models.menu.patientModel.request.ImageDetails();
        details.setEntityTypeString("Patient");
        details.setSubModuleName("photos");
        details.setImageTypeString("patientprofilephoto");
        details.setPatientID(String.valueOf(patientId));
        details.setImageBytesArrayString(ImageUtil.INSTANCE.getBytesFromBitmap(bitmap));
        GetImageResult bitmapResult = this.patientBitmapResult;
        if (bitmapResult != null) {
            details.setImageDocumentID(String.valueOf(bitmapResult != null ? bitmapResult.getImageDocumentID() : null));
        }
        // without an existing picture the upload is sent as a new document
        GetImageResult bitmapResult1 = this.patientBitmapResult;
        boolean isNewImage;
        if ((bitmapResult1 != null ? bitmapResult1.getPatientBitmap() : null) == null) {
            details.setImageDocumentID("0");
            isNewImage = true;
        } else {
            isNewImage = false;
        }
        request.setImageDetails(details);
        String site = sharedPreference.getValueString("KEY_BASE_URL");
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mPatientProfileViewModel.uploadPatientProfilePicService(String.valueOf(site), String.valueOf(token), request, isNewImage);
    }

    /**
     * Exposes the activity binding so other callers can reach the pull-down and app bar views.
     */
    public final ActivityClinicalOverviewBinding getBinding() {
        return this.activityClinicalOverviewBinding;
    }

    public final ArrayList<GetPracticeAllergiesCustomListResult> getCustomAllergies() {
        return this.mCustomPracticeAllergiesList;
    }

    /**
     * Returns the profile stored by setCurrentPatient, or null before the first profile response
     * arrives.
     */
    public final PatientProfile getCurrentPatient() {
        PatientProfile currentPatient = this.mCurrentPatientResult;
        return currentPatient == null ? null : currentPatient;
    }

    /**
     * getMDiagnosesResult and getPatientDxList return the same field; setMDiagnosesResult and
     * setPatientDxList both write it.
     */
    public final ArrayList<GetPatientDiagnosesResult> getMDiagnosesResult() {
        return this.mDiagnosesResult;
    }

    /**
     * getMSpecimenListResult and getSpecimenResult read the same field, which
     * setMSpecimenListResult and setSpecimenList both write.
     */
    public final SpecimenListResult getMSpecimenListResult() {
        return this.mSpecimenListResult;
    }

    public final ArrayList<GetPatientDiagnosesResult> getPatientDxList() {
        return this.mDiagnosesResult;
    }

    /**
     * Cuts the lowercased base URL at the text of the charge_ string resource rather than a
     * literal. It uses the kiosk token and passes the patient id through unchanged. The result
     * reaches observePharmacy.
     */
    public final void getPharmacy(final String patientId) {
        String baseUrl = sharedPreference.getValueString("KEY_BASE_URL");
        String site;
        if (baseUrl != null) {
            String lowerCaseUrl = baseUrl.toLowerCase(Locale.ROOT);
            site = lowerCaseUrl.split(Pattern.quote(this.getString(R.string.charge_)), -1)[0];
        } else {
            site = null;
        }
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        mPatientProfileViewModel.getPharmacyService(String.valueOf(site), String.valueOf(token), patientId);
    }

    /**
     * Derives the site the same way as getPharmacy. The response lands in the LiveData watched by
     * observePreferredLab.
     */
    public final void getPreferredLabs(final String patientId) {
        String baseUrl = sharedPreference.getValueString("KEY_BASE_URL");
        String site;
        if (baseUrl != null) {
            String lowerCaseUrl = baseUrl.toLowerCase(Locale.ROOT);
            site = lowerCaseUrl.split(Pattern.quote(this.getString(R.string.charge_)), -1)[0];
        } else {
            site = null;
        }
        String token = sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
        mPatientProfileViewModel.getPreferredLabAndRadiology(String.valueOf(site), String.valueOf(token), patientId);
    }

    public final ProviderNoteAppointmentsResult getProviderNoteAppointment() {
        return this.mProviderNoteAppointments;
    }

    /**
     * Each non-null call recomputes the appointment label on the search patient before returning
     * it, so callers always see a label from the latest appointment result.
     */
    public final SearchPatientResult_ getSearchPatient() {
        if (this.mSearchPatientResult == null) {
            return null;
        } else {
            this.setAppointmentData();
            return this.mSearchPatientResult;
        }
    }

    public final ArrayList<Allergy> getSelectedAllergies() {
        return this.mSelectedAllergies;
    }

    public final GetPatientClinicalVitalListResult getSelectedVitals() {
        return this.mSelectedVitalsModels;
    }

    public final SpecimenListResult getSpecimenResult() {
        return this.mSpecimenListResult;
    }

    public final GetUserRightsResult getUserRights() {
        return this.mGetUserRightsResult;
    }

    /**
     * With the icon gone, onAvatarClick ignores taps, which turns off photo changes from the
     * header.
     */
    public final void hideCamera() {
        ImageView cameraIcon = this.ivCameraIcon;
        if (cameraIcon != null) {
            cameraIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the patient header and the v1 divider together.
     */
    public final void hideHeader() {
        View header = this.patientHeader;
        if (header != null) {
            header.setVisibility(View.GONE);
        }
        activityClinicalOverviewBinding.v1.setVisibility(View.GONE);
        // The collapsed pull-down goes with the header: its content loading later would otherwise
        // grow the app bar past its collapsed offset and push the screen below the bottom edge.
        activityClinicalOverviewBinding.topSheetPullDown.setVisibility(View.GONE);
    }

    /**
     * The update flow is checked first: any result other than OK from it records the update as
     * cancelled. Otherwise only an OK result for PICK_IMAGE_ID is handled. The decoded image is
     * shown at once in both images, then uploaded. Objects.requireNonNull throws
     * NullPointerException when no search patient was passed or the image could not be decoded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                sharedPreference.save("KEY_IS_UPDATE_CANCELLED", true);
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == this.PICK_IMAGE_ID) {
                Bitmap imageFromResult = ImageUtil.INSTANCE.getImageFromResult(this, resultCode, data);
                CircleImageView avatar = this.ivAvatar;
                if (avatar != null) {
                    avatar.setImageBitmap(imageFromResult);
                }
                activityClinicalOverviewBinding.includePullDown.ivPatientImage.setImageBitmap(imageFromResult);
                String patientId = Objects.requireNonNull(this.mSearchPatientResult).getPatientId();
                this.uploadPatientProfilePicture(patientId, Objects.requireNonNull(imageFromResult));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Every non-tab path ends in popBackStack. The inner AddLabRadiology and
        // PreferredPharmacySearch checks only choose which of the two popBackStack calls runs.
        // With an empty container the name is null, matches no tab, and the back stack is popped.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        String fragmentName = fragment != null ? fragment.getClass().getName() : null;
        new PatientDocumentFragment();
        // the tab fragments close the activity, everything else pops the back stack
        if (!Objects.equals(fragmentName, PatientDocumentFragment.class.getName()) && !Objects.equals(fragment != null
                ? fragment.getClass().getName() : null, PatientDocumentFragment.Companion.getClass().getName())) {
            String fragmentName2 = fragment != null ? fragment.getClass().getName() : null;
            new ClinicalOverviewListFragment();
            if (!Objects.equals(fragmentName2, ClinicalOverviewListFragment.class.getName()) && !Objects.equals(fragment != null
                    ? fragment.getClass().getName() : null, ClinicalOverviewListFragment.Companion.getClass().getName())) {
                String fragmentName3 = fragment != null ? fragment.getClass().getName() : null;
                new SuperBillFragment();
                if (!Objects.equals(fragmentName3, SuperBillFragment.class.getName()) && !Objects.equals(fragment != null
                        ? fragment.getClass().getName() : null, SuperBillFragment.Companion.getClass().getName())) {
                    String fragmentName4 = fragment != null ? fragment.getClass().getName() : null;
                    new PatientAppointmentFragment();
                    if (!Objects.equals(fragmentName4, PatientAppointmentFragment.class.getName()) && !Objects.equals(fragment != null
                            ? fragment.getClass().getName() : null, PatientAppointmentFragment.Companion.getClass().getName())) {
                        String fragmentName5 = fragment != null ? fragment.getClass().getName() : null;
                        new PatientProfileFragment();
                        if (!Objects.equals(fragmentName5, PatientProfileFragment.class.getName()) && !Objects.equals(fragment != null
                                ? fragment.getClass().getName() : null, PatientProfileFragment.Companion.getClass().getName())) {
                            if (!Objects.equals(fragment != null ? fragment.getClass().getName() : null,
                                    AddLabRadiologyFragment.Companion.getClass().getName())) {
                                String fragmentName6 = fragment != null ? fragment.getClass().getName() : null;
                                new AddLabRadiologyFragment();
                                if (!Objects.equals(fragmentName6, AddLabRadiologyFragment.class.getName()) && !Objects.equals(fragment
                                        != null ? fragment.getClass().getName() : null,
                                        PreferredPharmacySearchFragment.Companion.getClass().getName())) {
                                    String fragmentName7 = fragment != null ? fragment.getClass().getName() : null;
                                    new PreferredPharmacySearchFragment();
                                    if (!Objects.equals(fragmentName7, PreferredPharmacySearchFragment.class.getName())) {
                                        this.getSupportFragmentManager().popBackStack();
                                        return;
                                    }
                                }
                            }
                            this.getSupportFragmentManager().popBackStack();
                            return;
                        }
                    }
                }
            }
        }
        finish();
    }

    /**
     * The dependency graph is built and injected before initViewModels, which asks for the
     * view-model factory. The intent patient is stored before the profile, pharmacy, coverage and
     * provider requests, because they read its id. KEY_DATE_TYPE is reset to KEY_DATE_ALL on every
     * creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityClinicalOverviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_clinical_overview);
        this.registerView();
        this.registerListener();
        this.sharedPreference = new SharedPreferencesHelper(this);
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, new DataValues().getMixPanel());
        AndroidApplication androidApplication = this.getAndroidApplication();
        ApplicationComponent component = DaggerApplicationComponent.builder().apiModule(new ApiModule("https://api.example/", this, mixpanel)).build();
        androidApplication.setAppComponentMain(component);
        this.getAppComponentMain().inject(this);
        activityClinicalOverviewBinding.bottomNavMain.setOnNavigationItemSelectedListener(this);
        this.setTopBar();
        this.initViewModels();
        this.setSearchPatient((SearchPatientResult_) this.getIntent().getParcelableExtra("Patient"));
        SearchPatientResult_ searchPatient = this.getSearchPatient();
        this.getPatientProfile(searchPatient != null ? searchPatient.getPatientId() : null);
        SearchPatientResult_ searchPatient1 = this.getSearchPatient();
        this.getPreferredPharmacyList(searchPatient1 != null ? searchPatient1.getPatientId() : null);
        this.getCoverageList();
        this.observeEligibility();
        this.getERXProvidersList();
        this.getSupervisingProviderList();
        // Selecting the item triggers onNavigationItemSelected through the listener set above,
        // which is what loads the first fragment. The default tab is R.id.nav_clinical. Recreated,
        // the screen keeps the fragments the fragment manager restores.
        if (savedInstanceState == null) {
            this.setBottomNavigationView(this.getIntent().getIntExtra("tab_position", R.id.nav_clinical));
        }
        this.observerProviderImage();
        sharedPreference.save("KEY_DATE_TYPE", "KEY_DATE_ALL");
    }

    /**
     * Clears the dashboard's default patient setting when this screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DashboardSingleton.INSTANCE.setDefaultPatientSetting(null);
    }

    /**
     * Each tab logs its analytics event, collapses the pull-down and reuses a fragment found under
     * its Companion class name before creating a new one. An item id outside the five tabs throws
     * IllegalStateException with the id_not_found_error text. Returning true marks the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_clinical) {
            this.logEvent("ClinicalOverviewTab_A", "Clinical_Bottom_Bar");
            this.setPullDownInActive();
            Fragment fragment = this.findFragmentByTag(ClinicalOverviewListFragment.Companion.class.getName());
            if (fragment == null) {
                this.replaceFragmentUtil(new ClinicalOverviewListFragment());
            } else {
                this.replaceFragmentUtil(fragment);
            }
        } else if (itemId == R.id.nav_documents) {
            this.logEvent("DocsTab_A", "Clinical_Bottom_Bar");
            this.setPullDownInActive();
            Fragment fragment = this.findFragmentByTag(PatientDocumentFragment.Companion.class.getName());
            if (fragment == null) {
                this.replaceFragmentUtil(new PatientDocumentFragment());
            } else {
                this.replaceFragmentUtil(fragment);
            }
        } else if (itemId == R.id.nav_superbill) {
            this.logEvent("SuperbillsTab_A", "Clinical_Bottom_Bar");
            this.setPullDownInActive();
            Fragment fragment = this.findFragmentByTag(SuperBillFragment.Companion.class.getName());
            if (fragment == null) {
                this.replaceFragmentUtil(new SuperBillFragment());
            } else {
                this.replaceFragmentUtil(fragment);
            }
        } else if (itemId == R.id.nav_appointments) {
            this.logEvent("PtApptTab_A", "Clinical_Bottom_Bar");
            this.setPullDownInActive();
            Fragment fragment = this.findFragmentByTag(PatientAppointmentFragment.Companion.class.getName());
            if (fragment == null) {
                this.replaceFragmentUtil(new PatientAppointmentFragment());
            } else {
                this.replaceFragmentUtil(fragment);
            }
        } else {
            if (itemId != R.id.nav_more) {
                throw new IllegalStateException(this.getResources().getString(R.string.id_not_found_error));
            }
            this.logEvent("More_Tab", "Clinical_Bottom_Bar");
            this.setPullDownInActive();
            Fragment fragment = this.findFragmentByTag(PatientProfileFragment.Companion.class.getName());
            if (fragment == null) {
                this.replaceFragmentUtil(new PatientProfileFragment());
            } else {
                this.replaceFragmentUtil(fragment);
            }
        }
        return true;
    }

    /**
     * Declining the dialog persists KEY_IS_UPDATE_CANCELLED as true.
     */
    @Override
    public void onNoClick(String msg) {
        sharedPreference.save("KEY_IS_UPDATE_CANCELLED", true);
    }

    /**
     * Accepting the dialog runs the update check as non-critical.
     */
    @Override
    public void onOkClick(String title) {
        this.checkForAppUpdate(false);
    }

    /**
     * Only the request code and the first grant result are read; the picker is not opened here. A
     * later avatar tap rechecks both permissions in showProfileSelectionDialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Receives the intent chosen in the ImageUtil dialog and launches it under PICK_IMAGE_ID.
     */
    @Override
    public void onResult(Intent intent) {
        this.onPickImage(intent);
    }

    /**
     * Requests the live version, then replaces the response observer, so each resume keeps a
     * single observer. The no-argument check then resumes any update already in progress.
     */
    @Override
    public void onResume() {
        super.onResume();
        mLoginViewModel.getAppVersion();
        this.handleAppVersionResponse();
        this.checkForAppUpdate();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRemove() {
    }

    /**
     * Setting the selected id fires onNavigationItemSelected through the listener set in onCreate,
     * so this call also loads that tab's fragment.
     */
    public final void setBottomNavigationView(int pos) {
        activityClinicalOverviewBinding.bottomNavMain.setSelectedItemId(pos);
    }

    /**
     * A new profile object carries no appointment label. If an appointment result was already
     * received, the label is rebuilt into this profile with the same Today, Upcoming, Past rules
     * as setFutureAppt. On the first load no appointment is known yet, so nothing is written.
     */
    public final void setCurrentPatient(PatientProfile patient) {
        this.mCurrentPatientResult = patient;
        PatientFuturePastAppt futureAppt = this.mFutureApptResult;
        if (futureAppt != null) {
            if ((futureAppt != null ? futureAppt.getMessage() : null) != null) {
                PatientFuturePastAppt futureAppt1 = this.mFutureApptResult;
                if ((futureAppt1 != null ? futureAppt1.getContent() : null) != null) {
                    PatientFuturePastAppt futureAppt2 = this.mFutureApptResult;
                    if (Objects.equals(futureAppt2 != null ? futureAppt2.getMessage() : null, "Success")) {
                        CalenderUtil util = CalenderUtil.INSTANCE;
                        PatientFuturePastAppt futureAppt3 = this.mFutureApptResult;
                        Date date = util.formatDate(futureAppt3 != null ? futureAppt3.getContent() : null,
                                new UserSettingsUtils().getLocalizedDateFormat());
                        Calendar now = Calendar.getInstance();
                        Long time = date != null ? date.getTime() : null;
                        if (DateUtils.isToday(time)) {
                            PatientProfile currentPatient = this.mCurrentPatientResult;
                            GetPatientDetailsByIdResult details = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
                            if (details != null) {
                                PatientFuturePastAppt futureAppt4 = this.mFutureApptResult;
                                details.setFuturePastAppt("Today's Appt. - "
                                        + (futureAppt4 != null ? futureAppt4.getContent() : null));
                            }
                        } else if (now.getTime().before(date)) {
                            PatientProfile currentPatient = this.mCurrentPatientResult;
                            GetPatientDetailsByIdResult details = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
                            if (details != null) {
                                PatientFuturePastAppt futureAppt4 = this.mFutureApptResult;
                                details.setFuturePastAppt("Upcoming Appt. - "
                                        + (futureAppt4 != null ? futureAppt4.getContent() : null));
                            }
                        } else if (now.getTime().after(date)) {
                            PatientProfile currentPatient = this.mCurrentPatientResult;
                            GetPatientDetailsByIdResult details = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
                            if (details != null) {
                                PatientFuturePastAppt futureAppt4 = this.mFutureApptResult;
                                details.setFuturePastAppt("Past Appt. - "
                                        + (futureAppt4 != null ? futureAppt4.getContent() : null));
                            }
                        }
                    }
                }
            }
        }
    }

    public final void setCustomAllergies(ArrayList<GetPracticeAllergiesCustomListResult> customPracticeAllergiesList) {
        this.mCustomPracticeAllergiesList = customPracticeAllergiesList;
    }

    /**
     * The primary insurance is reset to null first, so a patient without one does not keep the
     * previous value. The first entry whose priority name lowercases to "primary" and whose status
     * is TRUE wins. Example: [secondary active, primary inactive, primary active A, primary active
     * B] picks A. The response itself must not be null, since it is dereferenced at once.
     */
    public final void setInsuranceData(InsuranceDetailResponse insurance) {
        ClinicaloverviewSingleton.INSTANCE.setPrimaryInsurance(null);
        if (insurance.getGetInsurancesDetailedListResult() != null) {
            Iterable<GetInsurancesDetailedResult> detailedList = insurance.getGetInsurancesDetailedListResult();
            ArrayList<GetInsurancesDetailedResult> primaryList;
            if (detailedList != null) {
                primaryList = new ArrayList<>();
                for (GetInsurancesDetailedResult result : detailedList) {
                    OtherInfoResponse priorityInfo = result.getPriorityInfo();
                    String name;
                    String priority;
                    if (priorityInfo != null && (name = priorityInfo.getName()) != null) {
                        priority = name.toLowerCase(Locale.ROOT);
                    } else {
                        priority = null;
                    }
                    if (Objects.equals(priority, "primary") && Objects.equals(result.getStatus(), Boolean.TRUE)) {
                        primaryList.add(result);
                    }
                }
            } else {
                primaryList = null;
            }
            if (primaryList != null && !primaryList.isEmpty()) {
                ClinicaloverviewSingleton.INSTANCE.setPrimaryInsurance(primaryList.get(0));
            }
        }
        activityClinicalOverviewBinding.includePullDown.setCoSingleton(ClinicaloverviewSingleton.INSTANCE);
    }

    public final void setMDiagnosesResult(ArrayList<GetPatientDiagnosesResult> mDiagnosesResult) {
        this.mDiagnosesResult = mDiagnosesResult;
    }

    public final void setMSpecimenListResult(SpecimenListResult mSpecimenListResult) {
        this.mSpecimenListResult = mSpecimenListResult;
    }

    /**
     * Copies the details out of the current profile, rebinds the pull-down, then sets the
     * pull-down image and rebuilds the care team from the new details.
     */
    public final void setPatientData() {
        PatientProfile currentPatient = this.getCurrentPatient();
        this.mPatientData = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
        this.setDataIntoViews();
        this.setProfilePatientData();
    }

    public final void setPatientDxList(ArrayList<GetPatientDiagnosesResult> diagnosesResult) {
        this.mDiagnosesResult = diagnosesResult;
    }

    /**
     * Fills the name, the subtitle (which also resets the avatar placeholder) and the appointment
     * line. If the profile already holds a bitmap it is shown. Otherwise the photo is requested by
     * patient id, sent as "null" when missing, and the image observer is attached again to receive
     * it.
     */
    public final void setPatientHeaderDetails() {
        TextView patientName = this.tvPatientName;
        Bitmap bitmap = null;
        Object patientId = null;
        if (patientName != null) {
            PatientProfile currentPatient = this.mCurrentPatientResult;
            GetPatientDetailsByIdResult details;
            String formattedName;
            if (currentPatient != null && (details = currentPatient.getGetPatientDetailsByIdResult()) != null) {
                formattedName = details.getFormattedName();
            } else {
                formattedName = null;
            }
            patientName.setText(formattedName);
        }
        TextView subtitle = this.tvSubtitle;
        if (subtitle != null) {
            subtitle.setText(this.setSubtitle());
        }
        PatientProfile currentPatient = this.mCurrentPatientResult;
        GetPatientDetailsByIdResult details;
        String futurePastAppt;
        if (currentPatient != null && (details = currentPatient.getGetPatientDetailsByIdResult()) != null) {
            futurePastAppt = details.getFuturePastAppt();
        } else {
            futurePastAppt = null;
        }
        if (futurePastAppt != null) {
            if (this.tvSubtitle1 != null) {
                this.tvSubtitle1.setVisibility(View.VISIBLE);
            }
            TextView subtitle1 = this.tvSubtitle1;
            if (subtitle1 != null) {
                PatientProfile currentPatient1 = this.mCurrentPatientResult;
                GetPatientDetailsByIdResult details1;
                String futurePastAppt1;
                if (currentPatient1 != null && (details1 = currentPatient1.getGetPatientDetailsByIdResult()) != null) {
                    futurePastAppt1 = details1.getFuturePastAppt();
                } else {
                    futurePastAppt1 = null;
                }
                subtitle1.setText(futurePastAppt1);
            }
        } else {
            if (this.tvSubtitle1 != null) {
                this.tvSubtitle1.setVisibility(View.INVISIBLE);
            }
        }
        PatientProfile currentPatient1 = this.mCurrentPatientResult;
        GetPatientDetailsByIdResult details1;
        Bitmap patientBitmap;
        if (currentPatient1 != null && (details1 = currentPatient1.getGetPatientDetailsByIdResult()) != null) {
            patientBitmap = details1.getPatientBitmap();
        } else {
            patientBitmap = null;
        }
        if (patientBitmap != null) {
            CircleImageView avatar = this.ivAvatar;
            if (avatar != null) {
                PatientProfile currentPatient2 = this.mCurrentPatientResult;
                if (currentPatient2 != null) {
                    GetPatientDetailsByIdResult details2 = currentPatient2.getGetPatientDetailsByIdResult();
                    if (details2 != null) {
                        bitmap = details2.getPatientBitmap();
                    }
                }
                avatar.setImageBitmap(bitmap);
            }
        } else {
            PatientProfile currentPatient2 = this.mCurrentPatientResult;
            if (currentPatient2 != null) {
                GetPatientDetailsByIdResult details2 = currentPatient2.getGetPatientDetailsByIdResult();
                if (details2 != null) {
                    patientId = details2.getPatientId();
                }
            }
            this.getProviderImage(String.valueOf(patientId));
            this.observerProviderImage();
        }
    }

    public final void setProviderNoteAppointment(ProviderNoteAppointmentsResult mProviderNoteAppointments) {
        this.mProviderNoteAppointments = mProviderNoteAppointments;
    }

    /**
     * Collapses the app bar holding the pull-down, animated when the bar is already laid out. Tab
     * switches and most pull-down responses call it.
     */
    public final void setPullDownInActive() {
        activityClinicalOverviewBinding.appBarLayout.setExpanded(false);
    }

    /**
     * Stores the patient here and on the application, then builds its appointment label from
     * whatever appointment result is already held.
     */
    public final void setSearchPatient(SearchPatientResult_ searchPatientResult) {
        this.mSearchPatientResult = searchPatientResult;
        this.getAndroidApplication().setSearchPatient(searchPatientResult);
        this.setAppointmentData();
    }

    public final void setSelectedAllergies(ArrayList<Allergy> selectedAllergies) {
        this.mSelectedAllergies = selectedAllergies;
    }

    public final void setSelectedVitals(GetPatientClinicalVitalListResult selectedVitalsModels) {
        this.mSelectedVitalsModels = selectedVitalsModels;
    }

    public final void setSpecimenList(SpecimenListResult specimenListResult) {
        this.mSpecimenListResult = specimenListResult;
    }

    public final void setUserRights(GetUserRightsResult mGetUserRightsResult) {
        this.mGetUserRightsResult = mGetUserRightsResult;
    }

    /**
     * Makes the avatar tappable again for photo changes, since onAvatarClick checks this icon's
     * visibility.
     */
    public final void showCamera() {
        ImageView cameraIcon = this.ivCameraIcon;
        if (cameraIcon != null) {
            cameraIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the patient header and the v1 divider that hideHeader removed.
     */
    public final void showHeader() {
        View header = this.patientHeader;
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }
        activityClinicalOverviewBinding.v1.setVisibility(View.VISIBLE);
        // Back from hideHeader, the pull-down returns collapsed; one the user has opened stays open.
        if (activityClinicalOverviewBinding.topSheetPullDown.getVisibility() != View.VISIBLE) {
            activityClinicalOverviewBinding.topSheetPullDown.setVisibility(View.VISIBLE);
            activityClinicalOverviewBinding.appBarLayout.setExpanded(false, false);
        }
    }

    /**
     * An update that is already downloaded only shows the restart toast. A developer-triggered
     * update still in progress is resumed as an IMMEDIATE flow under MY_REQUEST_CODE, whose result
     * onActivityResult reads. A failure to send the flow intent is printed and otherwise ignored.
     */
    private final void checkForAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = getAppUpdateManager().getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
            try {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Collapses the pull-down, then opens the pharmacy search with the patient's zip code, the
     * patient id as text, and the pharmacies in the current adapter. Both the zip code and the
     * pharmacy list are null before any data has loaded.
     */
    private static void onPreferredPharmacyClick(ClinicalOverviewActivity activity, View view) {
        activity.setPullDownInActive();
        PreferredPharmacySearchFragment.Companion companion = PreferredPharmacySearchFragment.Companion;
        GetPatientDetailsByIdResult patientData = activity.mPatientData;
        Address address;
        String zipCode;
        if (patientData != null && (address = patientData.getAddress()) != null) {
            zipCode = address.getZipCode();
        } else {
            zipCode = null;
        }
        GetPatientDetailsByIdResult patientData1 = activity.mPatientData;
        String patientId = String.valueOf(patientData1 != null ? patientData1.getPatientId() : null);
        PreferredPharmaciesAdapter adapter = activity.preferredPharmacyAdapter;
        activity.replaceFragmentUtil(companion.newInstance(zipCode, patientId,
                adapter != null ? adapter.getItemsList() : null, true));
    }

    /**
     * The launch is posted to the main looper 500 ms later, after the collapse has begun. It opens
     * TaskDetailsFragment under the "Create Task" title with an empty second value and false.
     */
    private static void onCreateTaskClick(ClinicalOverviewActivity activity, View view) {
        activity.setPullDownInActive();
        new Handler(Looper.getMainLooper()).postDelayed(() -> activity.runGeneralFragmentActivity(
                TaskDetailsFragment.Companion.class.getName(), "Create Task", "", false), 500L);
    }

    /**
     * Acts only while the title reads exactly "Add Radiology"; any other text makes the tap a
     * no-op. The fragment is opened with false here and with true in onAddLabClick.
     */
    private static void onAddRadiologyClick(ClinicalOverviewActivity activity, View view) {
        if (Objects.equals(activity.activityClinicalOverviewBinding.includePullDown.tvAddRadiologyTitle.getText(), "Add Radiology")) {
            activity.activityClinicalOverviewBinding.appBarLayout.setExpanded(false);
            AddLabRadiologyFragment.Companion companion = AddLabRadiologyFragment.Companion;
            GetPatientDetailsByIdResult patientData = activity.mPatientData;
            activity.replaceFragmentUtil(companion.newInstance(false,
                    patientData != null ? patientData.getPatientId() : null));
        }
    }

    /**
     * Acts only while the title reads "Add Lab". It collapses the app bar and opens the shared lab
     * and radiology fragment with true and the patient id, which may be null.
     */
    private static void onAddLabClick(ClinicalOverviewActivity activity, View view) {
        if (Objects.equals(activity.activityClinicalOverviewBinding.includePullDown.tvAddLabTitle.getText(), "Add Lab")) {
            activity.activityClinicalOverviewBinding.appBarLayout.setExpanded(false);
            AddLabRadiologyFragment.Companion companion = AddLabRadiologyFragment.Companion;
            GetPatientDetailsByIdResult patientData = activity.mPatientData;
            activity.replaceFragmentUtil(companion.newInstance(true,
                    patientData != null ? patientData.getPatientId() : null));
        }
    }

    /**
     * A tap while the camera icon is hidden or missing does nothing.
     */
    private static void onAvatarClick(ClinicalOverviewActivity activity, View view) {
        View cameraIcon = activity.ivCameraIcon;
        if (cameraIcon != null && cameraIcon.getVisibility() == View.VISIBLE) {
            activity.showProfileSelectionDialog();
        }
    }
}
