/*
 * Holds one practice's details from a response, decoded by Gson through the SerializedName keys.
 * Most keys are PascalCase, but accessToken is lower camel case, and every key must match the JSON
 * exactly. Besides ids and names it carries endpoint strings, database names, feature flags and a
 * nested AuthToken read from the Token object. Fields are filled from the JSON or the constructors
 * and read through plain getters and setters, with no checks or conversions.
 */
package com.cyvimex.avalon.core.models.login;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetPracticeDetailsResult {
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("ApplicationEndPoint")
    private String applicationEndPoint;
    @SerializedName("CompatibilityMessage")
    private String compatibilityMessage;
    @SerializedName("DataBaseName")
    private String dataBaseName;
    @SerializedName("DbServerName")
    private String dbServerName;
    @SerializedName("IsLoggerEnabled")
    private Boolean isLoggerEnabled;
    @SerializedName("LastUpdatedOn")
    private String lastUpdatedOn;
    @SerializedName("NativeCameraComponentEnabled")
    private String nativeCameraComponentEnabled;
    @SerializedName("NativeDocumentComponentEnabled")
    private String nativeDocumentComponentEnabled;
    @SerializedName("NativePictureComponentEnabled")
    private String nativePictureComponentEnabled;
    @SerializedName("PracticeId")
    private Integer practiceId;
    @SerializedName("PracticeName")
    private String practiceName;
    @SerializedName("ServiceEndPoint")
    private String serviceEndPoint;
    /**
     * Decoded from a nested JSON object into an AuthToken, whose own fields use that class's
     * snake_case keys.
     */
    @SerializedName("Token")
    private AuthToken token;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private String userName;

    public GetPracticeDetailsResult() {
        // 65535 is 2^16 - 1, one bit for each of the sixteen arguments, so every field starts
        // null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    /**
     * The arguments run in a different order from the fields: userId comes first, and accessToken
     * and token come last.
     */
    public GetPracticeDetailsResult(Integer userId, String applicationEndPoint, String compatibilityMessage, String dataBaseName, String dbServerName, Boolean isLoggerEnabled, String lastUpdatedOn, String nativeCameraComponentEnabled, String nativeDocumentComponentEnabled, String nativePictureComponentEnabled, Integer practiceId, String practiceName, String serviceEndPoint, String userName, String accessToken, AuthToken token) {
        this.userId = userId;
        this.applicationEndPoint = applicationEndPoint;
        this.compatibilityMessage = compatibilityMessage;
        this.dataBaseName = dataBaseName;
        this.dbServerName = dbServerName;
        this.isLoggerEnabled = isLoggerEnabled;
        this.lastUpdatedOn = lastUpdatedOn;
        this.nativeCameraComponentEnabled = nativeCameraComponentEnabled;
        this.nativeDocumentComponentEnabled = nativeDocumentComponentEnabled;
        this.nativePictureComponentEnabled = nativePictureComponentEnabled;
        this.practiceId = practiceId;
        this.practiceName = practiceName;
        this.serviceEndPoint = serviceEndPoint;
        this.userName = userName;
        this.accessToken = accessToken;
        this.token = token;
    }

    // Each set bit of i replaces the matching argument with its default (null)
    public GetPracticeDetailsResult(Integer userId, String applicationEndPoint, String compatibilityMessage, String dataBaseName, String dbServerName, Boolean isLoggerEnabled, String lastUpdatedOn, String nativeCameraComponentEnabled, String nativeDocumentComponentEnabled, String nativePictureComponentEnabled, Integer practiceId, String practiceName, String serviceEndPoint, String userName, String accessToken, AuthToken authToken, int i, DefaultConstructorMarker marker) {
        // Bit values follow parameter position: userId is 1, practiceId 1024, accessToken 16384
        // and the token 32768; for example i = 1025 nulls userId and practiceId and keeps the
        // rest.
        this((i & 1) != 0 ? null : userId, (i & 2) != 0 ? null : applicationEndPoint, (i & 4) != 0 ? null : compatibilityMessage, (i & 8) != 0 ? null : dataBaseName, (i & 16) != 0 ? null : dbServerName, (i & 32) != 0 ? null : isLoggerEnabled, (i & 64) != 0 ? null : lastUpdatedOn, (i & 128) != 0 ? null : nativeCameraComponentEnabled, (i & 256) != 0 ? null : nativeDocumentComponentEnabled, (i & 512) != 0 ? null : nativePictureComponentEnabled, (i & 1024) != 0 ? null : practiceId, (i & 2048) != 0 ? null : practiceName, (i & 4096) != 0 ? null : serviceEndPoint, (i & 8192) != 0 ? null : userName, (i & 16384) != 0 ? null : accessToken, (i & 32768) != 0 ? null : authToken);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final void setAccessToken(String str) {
        this.accessToken = str;
    }

    public final String getApplicationEndPoint() {
        return this.applicationEndPoint;
    }

    public final void setApplicationEndPoint(String str) {
        this.applicationEndPoint = str;
    }

    public final String getCompatibilityMessage() {
        return this.compatibilityMessage;
    }

    public final void setCompatibilityMessage(String str) {
        this.compatibilityMessage = str;
    }

    public final String getDataBaseName() {
        return this.dataBaseName;
    }

    public final void setDataBaseName(String str) {
        this.dataBaseName = str;
    }

    public final String getDbServerName() {
        return this.dbServerName;
    }

    public final void setDbServerName(String str) {
        this.dbServerName = str;
    }

    public final String getLastUpdatedOn() {
        return this.lastUpdatedOn;
    }

    public final void setLastUpdatedOn(String str) {
        this.lastUpdatedOn = str;
    }

    public final String getNativeCameraComponentEnabled() {
        return this.nativeCameraComponentEnabled;
    }

    public final void setNativeCameraComponentEnabled(String str) {
        this.nativeCameraComponentEnabled = str;
    }

    public final String getNativeDocumentComponentEnabled() {
        return this.nativeDocumentComponentEnabled;
    }

    public final void setNativeDocumentComponentEnabled(String str) {
        this.nativeDocumentComponentEnabled = str;
    }

    public final String getNativePictureComponentEnabled() {
        return this.nativePictureComponentEnabled;
    }

    public final void setNativePictureComponentEnabled(String str) {
        this.nativePictureComponentEnabled = str;
    }

    public final Integer getPracticeId() {
        return this.practiceId;
    }

    public final void setPracticeId(Integer num) {
        this.practiceId = num;
    }

    public final String getPracticeName() {
        return this.practiceName;
    }

    public final void setPracticeName(String str) {
        this.practiceName = str;
    }

    public final String getServiceEndPoint() {
        return this.serviceEndPoint;
    }

    public final void setServiceEndPoint(String str) {
        this.serviceEndPoint = str;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(Integer num) {
        this.userId = num;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }

    /**
     * Named like a boolean test but returns the boxed value, which may be null; the matching
     * setter is setLoggerEnabled.
     */
    public final Boolean isLoggerEnabled() {
        return this.isLoggerEnabled;
    }

    public final void setLoggerEnabled(Boolean bool) {
        this.isLoggerEnabled = bool;
    }

    public final AuthToken getToken() {
        // Returns the nested object itself, so setters called on it change this result's token.
        return this.token;
    }

    public final void setToken(AuthToken authToken) {
        this.token = authToken;
    }
}
