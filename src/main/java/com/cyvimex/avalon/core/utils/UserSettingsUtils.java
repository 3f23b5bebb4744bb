/*
 * Turns the logged-in user's rights and locale settings, read from DashboardSingleton, into
 * permission flags, date and time patterns, name formatting and request models. The rights checks
 * scan the userRoleRightsDc list for a right description and treat only a value of 1 as enabled.
 * The five role fields are written only by checkUser, and every prescription check calls it first,
 * so those flags follow the singleton's current rights. All locale helpers go through
 * getUserLocaleSettings, which tries user, then location, then practice settings, then built-in
 * defaults.
 */
package com.cyvimex.avalon.core.utils;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData;
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse;
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo;
import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc;
import com.cyvimex.avalon.core.models.preferences.response.Content;
import com.cyvimex.avalon.core.models.preferences.response.UserPreferencesResponse;
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContract;
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResult;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserSettingsUtils {
    /**
     * All five start as FALSE. checkUser overwrites only the rights present in the list, so a
     * right that later disappears, or a null rights result, leaves its previous value in place.
     */
    private Boolean ROLE_E_RX_ENABLE;
    private Boolean ROLE_E_USER_PRESCRIBE_ENABLE;
    private Boolean ROLE_PRACTICE_ERX_ENABLE;
    private Boolean ROLE_USER_E_RX_ENABLE;
    private Boolean ROLE_USER_PRESCRIBE_ENABLE;

    public UserSettingsUtils() {
        Boolean bool = Boolean.FALSE;
        this.ROLE_PRACTICE_ERX_ENABLE = bool;
        this.ROLE_USER_E_RX_ENABLE = bool;
        this.ROLE_USER_PRESCRIBE_ENABLE = bool;
        this.ROLE_E_USER_PRESCRIBE_ENABLE = bool;
        this.ROLE_E_RX_ENABLE = bool;
    }

    /**
     * Fallback used when no settings level exists: day-first dates, 12-hour time, and the device
     * zone for both the IANA and id fields.
     */
    private final LocalizationInfo setDefaultValues() {
        LocalizationInfo localizationInfo = new LocalizationInfo();
        localizationInfo.setDateFormat("dd/MM/yyyy");
        localizationInfo.setIANATimeZone(ZoneId.systemDefault().toString());
        localizationInfo.setDaylightSavingEnabled(Boolean.FALSE);
        localizationInfo.setPersonNameDisplayFormat("{First Name}, {Last Name}");
        localizationInfo.setTimeFormat("12-Hours");
        localizationInfo.setTimeZoneDisplayName(TimeZone.getDefault().getDisplayName());
        localizationInfo.setTimeZoneId(ZoneId.systemDefault().toString());
        return localizationInfo;
    }

    /**
     * Entries with a null or unrecognised description are skipped. If the same description appears
     * twice, the later entry wins.
     */
    public final void checkUser() {
        Iterable userRoleRightsDc;
        GetUserRightsResult userRights = DashboardSingleton.INSTANCE.getUserRights();
        if (userRights == null || (userRoleRightsDc = userRights.getUserRoleRightsDc()) == null) {
            return;
        }
        for (UserRoleRightsDc userRoleRightsDc2 : (Iterable<UserRoleRightsDc>) userRoleRightsDc) {
            String rightDesc = userRoleRightsDc2.getRightDesc();
            if (rightDesc != null) {
                switch (rightDesc) {
                    case "UserPrescribeEnable": {
                        Integer value = userRoleRightsDc2.getValue();
                        Boolean bool = Boolean.TRUE;
                        // areEqual compares the boxed Integer with 1 using equals. A null value
                        // gives FALSE instead of throwing.
                        this.ROLE_USER_PRESCRIBE_ENABLE = Intrinsics.areEqual(value, 1) ? bool : Boolean.FALSE;
                        break;
                    }
                    case "eRXEnable": {
                        Integer value2 = userRoleRightsDc2.getValue();
                        Boolean bool2 = Boolean.TRUE;
                        this.ROLE_E_RX_ENABLE = Intrinsics.areEqual(value2, 1) ? bool2 : Boolean.FALSE;
                        break;
                    }
                    case "UsereRXEnable": {
                        Integer value3 = userRoleRightsDc2.getValue();
                        Boolean bool3 = Boolean.TRUE;
                        this.ROLE_USER_E_RX_ENABLE = Intrinsics.areEqual(value3, 1) ? bool3 : Boolean.FALSE;
                        break;
                    }
                    case "UserEPrescribeEnable": {
                        Integer value4 = userRoleRightsDc2.getValue();
                        Boolean bool4 = Boolean.TRUE;
                        this.ROLE_E_USER_PRESCRIBE_ENABLE = Intrinsics.areEqual(value4, 1) ? bool4 : Boolean.FALSE;
                        break;
                    }
                    case "PracticeERXEnable": {
                        Integer value5 = userRoleRightsDc2.getValue();
                        Boolean bool5 = Boolean.TRUE;
                        this.ROLE_PRACTICE_ERX_ENABLE = Intrinsics.areEqual(value5, 1) ? bool5 : Boolean.FALSE;
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Replaces the placeholders case-sensitively, first name before last name. For example,
     * "{First Name}, {Last Name}" with "Ann" and "Lee" gives "Ann, Lee". Missing settings or a
     * missing format give "".
     */
    public final String formatName(String firstName, String lastName) {
        String strReplace;
        String withFirstName;
        LocalizationInfo userLocaleSettings = getUserLocaleSettings();
        if (userLocaleSettings == null) {
            return "";
        }
        String personNameDisplayFormat = userLocaleSettings.getPersonNameDisplayFormat();
        return (personNameDisplayFormat == null || (withFirstName = StringsKt.replace(personNameDisplayFormat, "{First Name}", firstName, false)) == null || (strReplace = StringsKt.replace(withFirstName, "{Last Name}", lastName, false)) == null) ? "" : strReplace;
    }

    /**
     * The right name is lowercased with the root locale before comparison. Only the first match
     * counts, and only a value of exactly 1 enables it; a null value or no match gives false.
     */
    public final boolean getAIScribe() {
        Iterable userRoleRightsDc;
        ArrayList arrayList;
        GetUserRightsResult userRights = DashboardSingleton.INSTANCE.getUserRights();
        if (userRights == null || (userRoleRightsDc = userRights.getUserRoleRightsDc()) == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList();
            for (Object obj : userRoleRightsDc) {
                String rightDesc = ((UserRoleRightsDc) obj).getRightDesc();
                if (Intrinsics.areEqual(rightDesc != null ? rightDesc.toLowerCase(Locale.ROOT) : null, "aiscribe")) {
                    arrayList.add(obj);
                }
            }
        }
        if (arrayList == null || arrayList.isEmpty()) {
            return false;
        }
        Integer value = ((UserRoleRightsDc) arrayList.get(0)).getValue();
        return value != null && value.intValue() == 1;
    }

    /**
     * Matches "AddLabOrder" exactly and case-sensitively, and the first matching entry decides.
     * The result always equals getAddLabOrders, which differs only in how it holds the matches.
     */
    public final boolean getAddLabOrderKey() {
        Iterable userRoleRightsDc;
        UserRoleRightsDc firstMatch;
        GetUserRightsResult userRights = DashboardSingleton.INSTANCE.getUserRights();
        if (userRights == null || (userRoleRightsDc = userRights.getUserRoleRightsDc()) == null) {
            firstMatch = null;
        } else {
            ArrayList arrayList = new ArrayList();
            for (Object obj : userRoleRightsDc) {
                if (Intrinsics.areEqual(((UserRoleRightsDc) obj).getRightDesc(), "AddLabOrder")) {
                    arrayList.add(obj);
                }
            }
            firstMatch = arrayList.isEmpty() ? null : (UserRoleRightsDc) arrayList.get(0);
        }
        if (firstMatch == null) {
            return false;
        }
        Integer value = firstMatch.getValue();
        return value != null && value.intValue() == 1;
    }

    public final boolean getAddLabOrders() {
        Iterable userRoleRightsDc;
        ArrayList arrayList;
        GetUserRightsResult userRights = DashboardSingleton.INSTANCE.getUserRights();
        if (userRights == null || (userRoleRightsDc = userRights.getUserRoleRightsDc()) == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList();
            for (Object obj : userRoleRightsDc) {
                if (Intrinsics.areEqual(((UserRoleRightsDc) obj).getRightDesc(), "AddLabOrder")) {
                    arrayList.add(obj);
                }
            }
        }
        if (arrayList == null || arrayList.isEmpty()) {
            return false;
        }
        Integer value = ((UserRoleRightsDc) arrayList.get(0)).getValue();
        return value != null && value.intValue() == 1;
    }

    /**
     * With no settings the result is "d MMM, yyyy". Otherwise every lowercase m becomes M, so
     * "dd/mm/yyyy" becomes "dd/MM/yyyy" and reads as month, not minute, in a Java pattern. A null
     * stored format returns null.
     */
    public final String getLocalizedDateFormat() {
        String strReplace;
        LocalizationInfo userLocaleSettings = getUserLocaleSettings();
        if (userLocaleSettings == null) {
            return "d MMM, yyyy";
        }
        String dateFormat = userLocaleSettings.getDateFormat();
        return (dateFormat == null || (strReplace = StringsKt.replace(dateFormat, "m", "M", false)) == null) ? null : strReplace;
    }

    public final String getLocalizedDateTimeFormat() {
        // For example, the built-in defaults give "dd/MM/yyyy h:mm a".
        return getLocalizedDateFormat() + " " + getLocalizedTimeFormat();
    }

    public final String getLocalizedTimeFormat() {
        // A fresh instance reads the same singleton, so the result matches this instance's
        // settings. Only the exact value "12-Hours" selects "h:mm a"; any other value, including
        // null, gives 24-hour "H:mm".
        LocalizationInfo userLocaleSettings = new UserSettingsUtils().getUserLocaleSettings();
        return Intrinsics.areEqual(userLocaleSettings != null ? userLocaleSettings.getTimeFormat() : null, "12-Hours") ? "h:mm a" : "H:mm";
    }

    /**
     * Example: "{First Name}, {Last Name}" split on "}" gives ["{First Name", ", {Last Name", ""].
     * Element 1 split on "{" gives [", ", "Last Name"], so the result is ", ". A null format also
     * returns ", ".
     */
    public final String getNameSeparator() {
        List parts;
        List splitOnClose;
        try {
            LocalizationInfo userLocaleSettings = getUserLocaleSettings();
            String personNameDisplayFormat = userLocaleSettings != null ? userLocaleSettings.getPersonNameDisplayFormat() : null;
            // Picks element 1 of the split on "}" and element 0 of the split on "{". A list too short
            // for these indexes throws, and the catch then returns ", ".
            String str = (personNameDisplayFormat == null || (splitOnClose = StringsKt.split(personNameDisplayFormat, new String[]{"}"}, false, 0)) == null) ? null : (String) splitOnClose.get(1);
            return String.valueOf((str == null || (parts = StringsKt.split(str, new String[]{"{"}, false, 0)) == null) ? ", " : (String) parts.get(0));
        } catch (Exception unused) {
            return ", ";
        }
    }

    /**
     * Both values pass through unchanged as strings, with no numeric check.
     */
    public final PagerData getPagerData(String offset, String perPage) {
        PagerData pagerData = new PagerData();
        pagerData.setPageNumber(offset);
        pagerData.setPageSize(perPage);
        return pagerData;
    }

    public final PagerData getPagerDataWithDate(String offset, String perPage, String startDate, String endDate) {
        PagerData pagerData = new PagerData();
        pagerData.setPageNumber(offset);
        pagerData.setPageSize(perPage);
        pagerData.setFrom(startDate);
        pagerData.setTo(endDate);
        return pagerData;
    }

    public final UserDataContractModel getUserContract(AndroidApplication androidApplication) {
        // Fills database name, practice id, server name and user id from the logged-in user, then
        // wraps the contract in a new model.
        UserDataContractModel userDataContractModel = new UserDataContractModel(null, 1, null);
        UserDataContract userDataContract = new UserDataContract(null, null, null, null, 15, null);
        userDataContract.setDatabaseName(androidApplication.getLoggedInUser().getDbName());
        userDataContract.setPracticeId(androidApplication.getLoggedInUser().getPracticeId());
        userDataContract.setServerName(androidApplication.getLoggedInUser().getServerName());
        userDataContract.setUserId(androidApplication.getLoggedInUser().getUserId());
        userDataContractModel.setUserDataContract(userDataContract);
        return userDataContractModel;
    }

    /**
     * The singleton is read again at each step. The null returns can only happen if
     * getLocaleSettings gives a different answer between two consecutive reads.
     */
    public final LocalizationInfo getUserLocaleSettings() {
        DashboardSingleton dashboardSingleton = DashboardSingleton.INSTANCE;
        LocaleSettingsResponse localeSettings = dashboardSingleton.getLocaleSettings();
        if ((localeSettings != null ? localeSettings.getUserLocalizationInfo() : null) != null) {
            LocaleSettingsResponse localeSettings2 = dashboardSingleton.getLocaleSettings();
            if (localeSettings2 != null) {
                return localeSettings2.getUserLocalizationInfo();
            }
            return null;
        }
        LocaleSettingsResponse localeSettings3 = dashboardSingleton.getLocaleSettings();
        if ((localeSettings3 != null ? localeSettings3.getLocationLocalizationInfo() : null) != null) {
            LocaleSettingsResponse localeSettings4 = dashboardSingleton.getLocaleSettings();
            if (localeSettings4 != null) {
                return localeSettings4.getLocationLocalizationInfo();
            }
            return null;
        }
        LocaleSettingsResponse localeSettings5 = dashboardSingleton.getLocaleSettings();
        if ((localeSettings5 != null ? localeSettings5.getPracticeLocalizationInfo() : null) == null) {
            return setDefaultValues();
        }
        LocaleSettingsResponse localeSettings6 = dashboardSingleton.getLocaleSettings();
        if (localeSettings6 != null) {
            return localeSettings6.getPracticeLocalizationInfo();
        }
        return null;
    }

    public final boolean isInteractionEnable() {
        UserPreferencesResponse userPreference = DashboardSingleton.INSTANCE.getUserPreference();
        // A null drug interaction level passes the final check, because only "" is rejected. For
        // example, drug-to-allergy TRUE with a null level returns true.
        Content content = userPreference != null ? userPreference.getContent() : null;
        // With no preferences loaded, the result is false. Otherwise at least one of the three
        // checks must pass Intrinsics.areEqual against TRUE, and the drug interaction level must fail Intrinsics.areEqual
        // against "".
        return ((content != null && Intrinsics.areEqual(content.getEnableDrugToAllergy(), Boolean.TRUE)) || (content != null && Intrinsics.areEqual(content.getEnableDuplicateTherapeuticPermission(), Boolean.TRUE)) || (content != null && Intrinsics.areEqual(content.getEnableDrugToMedical(), Boolean.TRUE))) && !Intrinsics.areEqual(content.getDrugInteractionLevel(), "");
    }

    /**
     * Needs four flags: practice eRX, user eRX, user prescribe and eRX. iseRXEnable adds the
     * fifth, UserEPrescribeEnable.
     */
    public final boolean isPrescriptionEnabled() {
        checkUser();
        return Intrinsics.areEqual(this.ROLE_PRACTICE_ERX_ENABLE, Boolean.TRUE) && Intrinsics.areEqual(this.ROLE_USER_E_RX_ENABLE, Boolean.TRUE) && Intrinsics.areEqual(this.ROLE_USER_PRESCRIBE_ENABLE, Boolean.TRUE) && Intrinsics.areEqual(this.ROLE_E_RX_ENABLE, Boolean.TRUE);
    }

    public final boolean isUserPrescribeEnable() {
        // Refreshes all five flags first, then reads only user prescribe.
        checkUser();
        return Intrinsics.areEqual(this.ROLE_USER_PRESCRIBE_ENABLE, Boolean.TRUE);
    }

    public final boolean iseRXEnable() {
        checkUser();
        return Intrinsics.areEqual(this.ROLE_PRACTICE_ERX_ENABLE, Boolean.TRUE) && Intrinsics.areEqual(this.ROLE_USER_E_RX_ENABLE, Boolean.TRUE) && Intrinsics.areEqual(this.ROLE_USER_PRESCRIBE_ENABLE, Boolean.TRUE) && Intrinsics.areEqual(this.ROLE_E_RX_ENABLE, Boolean.TRUE) && Intrinsics.areEqual(this.ROLE_E_USER_PRESCRIBE_ENABLE, Boolean.TRUE);
    }
}
