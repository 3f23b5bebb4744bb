/*
 * Request body that asks for refill requests of one type, bundling the caller's LoggedInUser,
 * paging data, localization settings and a RefillRequestType string. Gson maps each field to the
 * key named in its SerializedName. Callers either pass all four values to the full constructor, or
 * start from the no-argument constructor, which leaves every field null, and fill it through
 * setters.
 */
package com.cyvimex.avalon.core.models.refillRequests.request;

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData;
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class GetRefillRequestByType {
    @SerializedName("localizationSettings")
    private LocalizationInfo localizationSettings;
    @SerializedName("loggedInUser")
    private LoggedInUser loggedInUser;

    @SerializedName("pagerData")
    private PagerData pagerData;

    /**
     * Unlike the three camel-case keys above, this key is capitalised; Gson uses the name exactly
     * as written.
     */
    @SerializedName("RefillRequestType")
    private String refillRequestType;

    public GetRefillRequestByType() {
        // Mask 15 is binary 1111, setting bits 1, 2, 4 and 8, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    public final LocalizationInfo getLocalizationSettings() {
        return this.localizationSettings;
    }

    public final LoggedInUser getLoggedInUser() {
        return this.loggedInUser;
    }

    public final PagerData getPagerData() {
        return this.pagerData;
    }

    public final String getRefillRequestType() {
        return this.refillRequestType;
    }

    /**
     * Arguments run pagerData, loggedInUser, refillRequestType, localizationSettings, which
     * differs from the field declaration order, so positional calls must follow this list.
     */
    public GetRefillRequestByType(PagerData pagerData, LoggedInUser loggedInUser, String refillRequestType, LocalizationInfo localizationSettings) {
        this.pagerData = pagerData;
        this.loggedInUser = loggedInUser;
        this.refillRequestType = refillRequestType;
        this.localizationSettings = localizationSettings;
    }

    public final void setLocalizationSettings(LocalizationInfo localizationSettings) {
        this.localizationSettings = localizationSettings;
    }

    public final void setLoggedInUser(LoggedInUser loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    public final void setPagerData(PagerData pagerData) {
        this.pagerData = pagerData;
    }

    public final void setRefillRequestType(String refillRequestType) {
        this.refillRequestType = refillRequestType;
    }

    // Each set bit of i replaces the matching argument with null.
    public GetRefillRequestByType(PagerData pagerData, LoggedInUser loggedInUser, String refillRequestType, LocalizationInfo localizationSettings, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 5 sets bits 1 and 4, nulling pagerData and refillRequestType while
        // loggedInUser and localizationSettings pass through; the marker argument is never read.
        this((i & 1) != 0 ? null : pagerData, (i & 2) != 0 ? null : loggedInUser,
                (i & 4) != 0 ? null : refillRequestType, (i & 8) != 0 ? null : localizationSettings);
    }
}
