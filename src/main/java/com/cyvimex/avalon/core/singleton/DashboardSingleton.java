package com.cyvimex.avalon.core.singleton;

import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;
import com.cyvimex.avalon.core.models.appointments.reasons.AppointmentReasonsResult;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsCommonModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.PracticeSettingsResponse;
import com.cyvimex.avalon.core.models.insurance.PayerInfoResponse;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult;
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateTokenModel;
import com.cyvimex.avalon.core.models.medication.MedicationDropdownResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.EthnicityResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings;
import com.cyvimex.avalon.core.models.menu.patientModel.LanguageResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.PrimaryProviderResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.RaceResponse;
import com.cyvimex.avalon.core.models.notifications.NotificationPayload;
import com.cyvimex.avalon.core.models.preferences.response.UserPreferencesResponse;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResult;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.core.utils.NetworkState;
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

/**
 * Singleton object to get and set common data used throughout the application
 */
public final class DashboardSingleton {
  /**
   * Every field below is static, so this instance carries no state of its own and only serves as
   * the access point. Data set through it is shared process-wide until overwritten.
   */
  public static final DashboardSingleton INSTANCE = new DashboardSingleton();
  /**
   * The logged-in flag defaults to false and the app state defaults to 0 until a setter runs.
   */
  private static boolean isLoggedIn;
  private static int state;
  /**
   * The appointment-edit result and the reason, status and duration lists start as empty objects
   * rather than null. Their setters replace the reference as given, including null.
   */
  private static AppointmentReasonsResult mEditAppointmentResults = new AppointmentReasonsResult();
  private static ArrayList<ReasonsCommonModel> mCommonStatus = new ArrayList<>();
  private static ArrayList<ReasonsCommonModel> mCommonReason = new ArrayList<>();
  private static ArrayList<ReasonsCommonModel> mCommonDuration = new ArrayList<>();
  /**
   * The internet snack bar is shown by default until setShowInternetSnackBar(false) is called.
   */
  private static boolean showInternetSnackBar = true;
  /**
   * The auth user, the settings responses, the lists and the payload from here down are null until
   * their setters run. Readers must handle null before login data has been loaded.
   */
  private static AuthenticateTokenModel mAuthUser;
  private static LocaleSettingsResponse localeSettingsResponse;
  private static PayerInfoResponse payerInfoResponse;
  private static MedicationDropdownResponse medicationDropdownResponse;
  /**
   * The token starts as an empty string, so it is non-null until setFbToken is passed null.
   */
  private static String fbToken = "";
  private static PracticeSettingsResponse practiceSettingsResponse;
  private static ArrayList<ReasonsCommonModel> linkedProviders = new ArrayList<>();
  /**
   * mCommonFiltersModel (the multi-select model) and mCommonFilterModel on the next line are
   * separate objects despite their near-identical names. getCommonLocationList,
   * getCommonProviderList and getCommonResourceList read the multi-select one, not the one
   * returned by getCommonFiltersModel.
   */
  private static CommonFiltersResult mCommonFiltersModel = new CommonFiltersResult();
  private static CommonFiltersResult mCommonFilterModel = new CommonFiltersResult();
  private static CommonFiltersResult mSingleCommonFiltersModel = new CommonFiltersResult();
  /**
   * The appointment-list holder is created once here, and setPatientAppointmentListByDateResult
   * pushes values into whichever holder is current at the time. If
   * setMGetPatientAppointmentListByDateResult swaps in a new holder, anything still holding the
   * old one stops receiving those values. Passing null to that setter makes the next push throw a
   * NullPointerException.
   */
  private static MutableLiveData mGetPatientAppointmentListByDateResult =
    new MutableLiveData();
  private static GetPatientSettings mPatientSettingsResult;
  private static RaceResponse mRaceList;
  private static PrimaryProviderResponse mProviderList;
  private static EthnicityResponse mEthnicityList;
  private static LanguageResponse mLanguageList;
  private static NotificationPayload notificationPayload;
  private static UserPreferencesResponse mGetUserPrefsResult;
  private static GetUserRightsResult mGetUserRightsResult;
  private static ArrayList<GetUserListResult> mUsersList;
  private static GetDefaultCalendarResultModel mDefaultCalendarResultModel;
  private static NetworkState networkState;

  /**
   * The constructor is private so that INSTANCE stays the only access point.
   */
  private DashboardSingleton() {
//    empty constructor
  }

  /**
   *
   * @return current app state
   */
  public final int getAppState() {
    return state;
  }

  /**
   *
   * @return appointment edit info such as appointment statuses and reasons
   */
  public final AppointmentReasonsResult getAppointmentReasonsResult() {
    return mEditAppointmentResults;
  }

  /**
   *
   * @return user authentication token model containing user tokens
   */
  public final AuthenticateTokenModel getAuthUser() {
    return mAuthUser;
  }

  /**
   *
   * @return common filters model of location, provider, and resource
   */
  public final CommonFiltersResult getCommonFiltersModel() {
    return mCommonFilterModel;
  }

  /**
   *
   * @return default patient settings
   */
  public final GetPatientSettings getDefaultPatientSetting() {
    // This returns null until setDefaultPatientSetting has been called. Otherwise it returns the
    // stored object itself.
    return (mPatientSettingsResult == null) ? null : mPatientSettingsResult;
  }

  /**
   *
   * @return duration model list
   */
  public final ArrayList<ReasonsCommonModel> getDurationCommonModel() {
    // This returns the stored list itself, not a copy, so changes made by the caller are seen by
    // every other reader.
    return mCommonDuration;
  }

  /**
   *
   * @return returns list containing ethnicities
   */
  public final EthnicityResponse getEthnicityList() {
    return mEthnicityList;
  }

  /**
   *
   * @return firebase notification token
   */
  public final String getFbToken() {
    return fbToken;
  }

  /**
   *
   * @return returns list containing languages
   */
  public final LanguageResponse getLanguageList() {
    return mLanguageList;
  }

  /**
   *
   * @return list of linked providers
   */
  public final ArrayList<ReasonsCommonModel> getLinkedProviders() {
    return linkedProviders;
  }

  /**
   *
   * @return returns locale settings
   */
  public final LocaleSettingsResponse getLocaleSettings() {
    return localeSettingsResponse;
  }

  /**
   *
   * @return returns login state for a specific user
   */
  public final boolean isLoggedIn() {
    return isLoggedIn;
  }

  /**
   *
   * @return returns medication drop down options
   */
  public final MedicationDropdownResponse getMedicationDropDown() {
    // This reads the same field as getMedicationDropdownResponse, so the two getters always return
    // the same value.
    return  medicationDropdownResponse;
  }

  /**
   *
   * @return returns medication drop down options
   */
  public final MedicationDropdownResponse getMedicationDropdownResponse() {
    return medicationDropdownResponse;
  }

  /**
   *
   * @return multi-select filters of location, provider, and resource
   */
  public final CommonFiltersResult getMultiCommonFiltersModel() {
    return mCommonFiltersModel;
  }

  public final NetworkState getNetworkState() {
    return networkState;
  }

  /**
   *
   * @return return model on what payload the notification contains
   */
  public final NotificationPayload getNotificationPayload() {
    return notificationPayload;
  }

  /**
   *
   * @return returns payer information list
   */
  public final PayerInfoResponse getPayerList() {
    return payerInfoResponse;
  }

  /**
   *
   * @return returns practice settings
   */
  public final PracticeSettingsResponse getPracticeSettings() {
    return practiceSettingsResponse;
  }

  /**
   *
   * @return returns list of primary providers
   */
  public final PrimaryProviderResponse getProviderList() {
    return mProviderList;
  }

  /**
   *
   * @return returns list containing races
   */
  public final RaceResponse getRaceList() {
    return mRaceList;
  }

  /**
   *
   * @return list of common appointment reasons
   */
  public final ArrayList<ReasonsCommonModel> getReasonCommonModel() {
    return mCommonReason;
  }

  /**
   *
   * @return single-select filters of location, provider, and resource
   */
  public final CommonFiltersResult getSingleCommonFiltersModel() {
    return mSingleCommonFiltersModel;
  }

  /**
   *
   * @return list of common appointment statuses
   */
  public final ArrayList<ReasonsCommonModel> getStatusCommonModel() {
    return mCommonStatus;
  }

  /**
   *
   * @return returns the user's default calendar settings
   */
  public final GetDefaultCalendarResultModel getUserDefaultCalender() {
    return mDefaultCalendarResultModel;
  }

  /**
   *
   * @return returns list of users
   */
  public final ArrayList<GetUserListResult> getUserList() {
    return mUsersList;
  }

  /**
   *
   * @return returns user's preference settings
   */
  public final UserPreferencesResponse getUserPreference() {
    return mGetUserPrefsResult;
  }

  /**
   *
   * @return user rights
   */
  public final GetUserRightsResult getUserRights() {
    return mGetUserRightsResult;
  }

  /**
   *
   * @return whether the internet snack bar should be shown
   */
  public final boolean isShowInternetSnackBar() {
    return showInternetSnackBar;
  }

  /**
   *
   * @param toState sets state for app
   */
  public final void setAppState(int toState) {
    state = toState;
  }

  /**
   *
   * @param authTokenModel authentication token model of the user
   */
  public final void setAuthUser(AuthenticateTokenModel authTokenModel) {
    mAuthUser = authTokenModel;
  }

  /**
   *
   * @param commonFiltersResult sets the common filters model of location, provider, and resource
   */
  public final void setCommonFiltersModel(CommonFiltersResult commonFiltersResult) {
    // This replaces the whole single common model reference. Callers holding the previous object
    // keep the old data.
    mCommonFilterModel = commonFiltersResult;
  }

  /**
   *
   * @param getPatientSettings sets default patient settings
   */
  public final void setDefaultPatientSetting(GetPatientSettings getPatientSettings) {
    mPatientSettingsResult = getPatientSettings;
  }

  /**
   *
   * @param commonList sets the common duration list
   */
  public final void setDurationCommonModel(ArrayList<ReasonsCommonModel> commonList) {
    mCommonDuration = commonList;
  }

  /**
   *
   * @param ethnicityResponse list of ethnicities
   */
  public final void setEthnicityList(EthnicityResponse ethnicityResponse) {
    mEthnicityList = ethnicityResponse;
  }

  /**
   *
   * @param fbTokenResponse firebase notification token
   */
  public final void setFbToken(String fbTokenResponse) {
    fbToken = fbTokenResponse;
  }

  /**
   *
   * @param languageResponse list of languages
   */
  public final void setLanguageList(LanguageResponse languageResponse) {
    mLanguageList = languageResponse;
  }

  /**
   *
   * @param linkedProviderList list of linked providers
   */
  public final void setLinkedProviders(ArrayList<ReasonsCommonModel> linkedProviderList) {
    linkedProviders = linkedProviderList;
  }

  /**
   *
   * @param localeSettingsResult locale settings
   */
  public final void setLocaleSettings(LocaleSettingsResponse localeSettingsResult) {
    localeSettingsResponse = localeSettingsResult;
  }

  /**
   *
   * @param loggedIn boolean containing if a user is logged in or out
   */
  public final void setLoggedInUser(boolean loggedIn) {
    isLoggedIn = loggedIn;
  }

  /**
   *
   * @param medicationDropdownResult medication drop down options
   */
  public final void setMedicationDropDown(MedicationDropdownResponse medicationDropdownResult) {
    // This writes the same field as setMedicationDropdownResponse, so whichever of the two setters
    // runs last wins for both getters.
    medicationDropdownResponse = medicationDropdownResult;
  }

  /**
   *
   * @param medicationDropdownResult medication drop down options
   */
  public final void setMedicationDropdownResponse(MedicationDropdownResponse medicationDropdownResult) {
    medicationDropdownResponse = medicationDropdownResult;
  }

  /**
   *
   * @param commonFiltersResult sets the multi-select common filters of location, provider, and resource
   */
  public final void setMultiCommonFiltersModel(CommonFiltersResult commonFiltersResult) {
    // This replaces the multi-select object that the common location, provider and resource
    // accessors read and write. Lists set before this call are not carried over.
    mCommonFiltersModel = commonFiltersResult;
  }

  /**
   *
   * @param payload model containing what to expect in a notification
   */
  public final void setNotificationPayload(NotificationPayload payload) {
    notificationPayload = payload;
  }

  /**
   *
   * @param payerInfoResult list containing payer/ insurance info
   */
  public final void setPayerList(PayerInfoResponse payerInfoResult) {
    payerInfoResponse = payerInfoResult;
  }

  /**
   *
   * @param practiceSettingsResult model containing practice settings
   */
  public final void setPracticeSetting(PracticeSettingsResponse practiceSettingsResult) {
    practiceSettingsResponse = practiceSettingsResult;
  }

  /**
   *
   * @param providerResponse list of providers
   */
  public final void setProviderList(PrimaryProviderResponse providerResponse) {
    mProviderList = providerResponse;
  }

  /**
   *
   * @param raceResponse list of races
   */
  public final void setRaceList(RaceResponse raceResponse) {
    mRaceList = raceResponse;
  }
  /**
   *
   * @param commonList sets the common reason list
   */
  public final void setReasonCommonModel(ArrayList<ReasonsCommonModel> commonList) {
    mCommonReason = commonList;
  }

  /**
   *
   * @param shouldShow whether the internet snack bar should be shown
   */
  public final void setShowInternetSnackBar(boolean shouldShow) {
    showInternetSnackBar = shouldShow;
  }

  /**
   *
   * @param commonFiltersResult sets the single-select common filters of location, provider, and resource
   */
  public final void setSingleCommonFiltersModel(CommonFiltersResult commonFiltersResult) {
    // This replaces the object used by the single common list accessors, so earlier single-select
    // lists are not carried over.
    mSingleCommonFiltersModel = commonFiltersResult;
  }

  /**
   *
   * @param commonList sets the common status list for appointments
   */
  public final void setStatusCommonModel(ArrayList<ReasonsCommonModel> commonList) {
    mCommonStatus = commonList;
  }

  /**
   *
   * @param calendarSettingsResult default calendar settings of the user
   */
  public final void setUserDefaultCalender(GetDefaultCalendarResultModel calendarSettingsResult) {
    mDefaultCalendarResultModel = calendarSettingsResult;
  }
  /**
   *
   * @param getUserListResult list of users
   */
  public final void setUserList(ArrayList<GetUserListResult> getUserListResult) {
    mUsersList = getUserListResult;
  }

  /**
   *
   * @param preferencesResult preferences of the user
   */
  public final void setUserPrefs(UserPreferencesResponse preferencesResult) {
    mGetUserPrefsResult = preferencesResult;
  }

  /**
   *
   * @param rights user rights of a specific user
   */
  public final void setUserRights(GetUserRightsResult rights) {
    mGetUserRightsResult = rights;
  }
  /**
   *
   * @param commonList sets the common locations
   */
  public final void setCommonLocationList(ArrayList<CommonFilterModel> commonList) {
    // This writes into the current multi-select object in place, so every holder of the reference
    // from getMultiCommonFiltersModel sees the change. After setMultiCommonFiltersModel(null),
    // this and the other common list accessors throw a NullPointerException.
    mCommonFiltersModel.setMCommonFilterLocationModel(commonList);
  }

  /**
   *
   * @return common locations
   */
  public final ArrayList<CommonFilterModel> getCommonLocationList() {
    return mCommonFiltersModel.getMCommonFilterLocationModel();
  }

  /**
   *
   * @param patientAppointmentListByDateResult holder of the patient appointment list by date
   */
  public final void setMGetPatientAppointmentListByDateResult(
    MutableLiveData patientAppointmentListByDateResult) {
    // Observers attached to the previous holder are not moved to this one.
    mGetPatientAppointmentListByDateResult = patientAppointmentListByDateResult;
  }

  /**
   *
   * @return common provider list
   */
  public final ArrayList<CommonFilterModel> getCommonProviderList() {
    return mCommonFiltersModel.getMCommonFilterProviderModel();
  }

  /**
   *
   * @param commonList sets the common provider list for appointments
   */
  public final void setCommonProviderList(ArrayList<CommonFilterModel> commonList) {
    mCommonFiltersModel.setMCommonFilterProviderModel(commonList);
  }

  /**
   *
   * @return the common resource list for appointments
   */
  public final ArrayList<CommonFilterModel> getCommonResourceList() {
    return mCommonFiltersModel.getMCommonFilterResourceModel();
  }

  /**
   *
   * @param commonList set common resource list for appointments
   */
  public final void setCommonResourceList(ArrayList<CommonFilterModel> commonList) {
    mCommonFiltersModel.setMCommonFilterResourceModel(commonList);
  }
  /** The appointment-list request currently held, or null before one is set. */
  public final GetPatientAppointmentListByDateResult getPatientAppointmentListByDateResult() {
    return (GetPatientAppointmentListByDateResult) mGetPatientAppointmentListByDateResult.getValue();
  }

  public final MutableLiveData getMGetPatientAppointmentListByDateResult() {
    return mGetPatientAppointmentListByDateResult;
  }

  public final void setPatientAppointmentListByDateResult(
    GetPatientAppointmentListByDateResult getPatientAppointmentListByDateResult) {
    // This updates the existing holder in place rather than replacing the field, so callers that
    // already took the holder from getMGetPatientAppointmentListByDateResult see the new result.
    mGetPatientAppointmentListByDateResult.setValue(getPatientAppointmentListByDateResult);
  }

  public final ArrayList<CommonFilterModel> getSingleCommonLocationList() {
    return mSingleCommonFiltersModel.getMCommonFilterLocationModel();
  }

  public final ArrayList<CommonFilterModel> getSingleCommonProviderList() {
    return mSingleCommonFiltersModel.getMCommonFilterProviderModel();
  }

  public final ArrayList<CommonFilterModel> getSingleCommonResourceList() {
    return mSingleCommonFiltersModel.getMCommonFilterResourceModel();
  }

  /**
   * This writes into the current single-select object, so it is seen through
   * getSingleCommonFiltersModel. It throws if setSingleCommonFiltersModel was given null.
   */
  public final void setSingleCommonLocationList(ArrayList<CommonFilterModel> commonList) {
    mSingleCommonFiltersModel.setMCommonFilterLocationModel(commonList);
  }

  public final void setSingleCommonProviderList(ArrayList<CommonFilterModel> commonList) {
    mSingleCommonFiltersModel.setMCommonFilterProviderModel(commonList);
  }

  public final void setSingleCommonResourceList(ArrayList<CommonFilterModel> commonList) {
    mSingleCommonFiltersModel.setMCommonFilterResourceModel(commonList);
  }

  public final void setNetworkState(BaseActivity baseActivity) {
    // A new NetworkState is built for the given activity on every call, and the previous one is
    // dropped. getNetworkState returns null until this has been called once.
    networkState = new NetworkState(baseActivity);
  }

}
