package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Maps one allergy entry of a hot-list JSON response through Gson, with nested AllergyInfo and
 * Severity objects and many boxed or string fields. Every field is nullable, and a key absent from
 * the JSON keeps the null set by the no-argument constructor, since Gson builds the object through
 * that constructor before filling fields. The class is not Parcelable and holds no logic beyond
 * field access.
 */
public final class GetAllergiesHotListResult {
    @SerializedName("AllergiesExist")
    private Boolean allergiesExist;
    @SerializedName("AllergyCode")
    private String allergyCode;
    @SerializedName("AllergyInfo")
    private AllergyInfo allergyInfo;
    @SerializedName("AllergyName")
    private String allergyName;
    @SerializedName("AllergyType")
    private String allergyType;
    @SerializedName("Bdenies")
    private Boolean bdenies;
    @SerializedName("Comments")
    private String comments;
    /**
     * Boxed Integer so a missing Frequency key stays null rather than reading as zero; the same
     * holds for id, pracId and totalPage.
     */
    @SerializedName("Frequency")
    private Integer frequency;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("IsOther")
    private Boolean isOther;
    @SerializedName("MediSpanId")
    private String mediSpanId;
    @SerializedName("MediSpanType")
    private String mediSpanType;
    @SerializedName("OnSet")
    private String onSet;
    /**
     * Kept as the raw JSON string; Gson does not turn it into a date here, so any parsing or
     * formatting happens in the caller.
     */
    @SerializedName("OnSetDate")
    private String onSetDate;
    @SerializedName("OnSetString")
    private String onSetString;
    @SerializedName("PracId")
    private Integer pracId;
    @SerializedName("Reaction")
    private String reaction;
    @SerializedName("ReactionName")
    private String reactionName;
    /**
     * Filled by Gson as a nested object from the Severity key; a JSON null or missing key leaves
     * it null.
     */
    @SerializedName("Severity")
    private Severity severity;
    @SerializedName("SeverityName")
    private Boolean severityName;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * A paging value that Gson copies onto each entry exactly as sent.
     */
    @SerializedName("TotalPage")
    private Integer totalPage;
    @SerializedName("Value")
    private Boolean value;
    @SerializedName("iAhID")
    private Boolean iAhID;

    public GetAllergiesHotListResult() {
        // 16777215 is 2^24 - 1, all 24 low bits set, one bit per field, so the mask constructor
        // replaces every argument with null and each field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777215, null);
    }

    /**
     * Stores each argument as given, with no checks, so nulls and empty strings pass straight
     * through.
     */
    public GetAllergiesHotListResult(Boolean allergiesExist, String allergyCode, AllergyInfo allergyInfo, String allergyName, String allergyType, Boolean bdenies, String comments, Integer frequency, Integer id, Boolean isOther, String mediSpanId, String mediSpanType, String onSet, String onSetDate, String onSetString, Integer pracId, String reaction, String reactionName, Severity severity, Boolean severityName, String timeStamp, Integer totalPage, Boolean value, Boolean iAhID) {
        this.allergiesExist = allergiesExist;
        this.allergyCode = allergyCode;
        this.allergyInfo = allergyInfo;
        this.allergyName = allergyName;
        this.allergyType = allergyType;
        this.bdenies = bdenies;
        this.comments = comments;
        this.frequency = frequency;
        this.id = id;
        this.isOther = isOther;
        this.mediSpanId = mediSpanId;
        this.mediSpanType = mediSpanType;
        this.onSet = onSet;
        this.onSetDate = onSetDate;
        this.onSetString = onSetString;
        this.pracId = pracId;
        this.reaction = reaction;
        this.reactionName = reactionName;
        this.severity = severity;
        this.severityName = severityName;
        this.timeStamp = timeStamp;
        this.totalPage = totalPage;
        this.value = value;
        this.iAhID = iAhID;
    }

    /**
     * Default-argument bridge: bit n of i, counting from 1 for allergiesExist up to 8388608 for
     * iAhID, swaps that argument for null. For example i = 3 nulls allergiesExist and allergyCode
     * and keeps the rest; the marker argument is ignored.
     */
    public GetAllergiesHotListResult(Boolean allergiesExist, String allergyCode, AllergyInfo allergyInfo, String allergyName, String allergyType, Boolean bdenies, String comments, Integer frequency, Integer id, Boolean isOther, String mediSpanId, String mediSpanType, String onSet, String onSetDate, String onSetString, Integer pracId, String reaction, String reactionName, Severity severity, Boolean severityName, String timeStamp, Integer totalPage, Boolean value, Boolean iAhID, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : allergiesExist, (i & 2) != 0 ? null : allergyCode, (i & 4) != 0 ? null : allergyInfo, (i & 8) != 0 ? null : allergyName, (i & 16) != 0 ? null : allergyType, (i & 32) != 0 ? null : bdenies, (i & 64) != 0 ? null : comments, (i & 128) != 0 ? null : frequency, (i & 256) != 0 ? null : id, (i & 512) != 0 ? null : isOther, (i & 1024) != 0 ? null : mediSpanId, (i & 2048) != 0 ? null : mediSpanType, (i & 4096) != 0 ? null : onSet, (i & 8192) != 0 ? null : onSetDate, (i & 16384) != 0 ? null : onSetString, (i & 32768) != 0 ? null : pracId, (i & 65536) != 0 ? null : reaction, (i & 131072) != 0 ? null : reactionName, (i & 262144) != 0 ? null : severity, (i & 524288) != 0 ? null : severityName, (i & 1048576) != 0 ? null : timeStamp, (i & 2097152) != 0 ? null : totalPage, (i & 4194304) != 0 ? null : value, (i & 8388608) != 0 ? null : iAhID);
    }

    public final Boolean getAllergiesExist() {
        return this.allergiesExist;
    }

    public final void setAllergiesExist(Boolean allergiesExist) {
        this.allergiesExist = allergiesExist;
    }

    public final String getAllergyCode() {
        return this.allergyCode;
    }

    public final void setAllergyCode(String allergyCode) {
        this.allergyCode = allergyCode;
    }

    /**
     * Returns the nested object by reference, so changes to it are visible through this instance.
     */
    public final AllergyInfo getAllergyInfo() {
        return this.allergyInfo;
    }

    public final void setAllergyInfo(AllergyInfo allergyInfo) {
        this.allergyInfo = allergyInfo;
    }

    public final String getAllergyName() {
        return this.allergyName;
    }

    public final void setAllergyName(String allergyName) {
        this.allergyName = allergyName;
    }

    public final String getAllergyType() {
        return this.allergyType;
    }

    public final void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    /**
     * Bean-style isOther and setOther pair with the Boolean field; null means the JSON gave no
     * IsOther value.
     */
    public final Boolean isOther() {
        return this.isOther;
    }

    public final void setOther(Boolean isOther) {
        this.isOther = isOther;
    }

    public final Boolean getBdenies() {
        return this.bdenies;
    }

    public final void setBdenies(Boolean bdenies) {
        this.bdenies = bdenies;
    }

    public final String getComments() {
        return this.comments;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final Integer getFrequency() {
        return this.frequency;
    }

    public final void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getMediSpanId() {
        return this.mediSpanId;
    }

    public final void setMediSpanId(String mediSpanId) {
        this.mediSpanId = mediSpanId;
    }

    public final String getMediSpanType() {
        return this.mediSpanType;
    }

    public final void setMediSpanType(String mediSpanType) {
        this.mediSpanType = mediSpanType;
    }

    public final String getOnSet() {
        return this.onSet;
    }

    public final void setOnSet(String onSet) {
        this.onSet = onSet;
    }

    public final String getOnSetDate() {
        return this.onSetDate;
    }

    public final void setOnSetDate(String onSetDate) {
        this.onSetDate = onSetDate;
    }

    public final String getOnSetString() {
        return this.onSetString;
    }

    public final void setOnSetString(String onSetString) {
        this.onSetString = onSetString;
    }

    public final Integer getPracId() {
        return this.pracId;
    }

    public final void setPracId(Integer pracId) {
        this.pracId = pracId;
    }

    public final String getReaction() {
        return this.reaction;
    }

    public final void setReaction(String reaction) {
        this.reaction = reaction;
    }

    public final String getReactionName() {
        return this.reactionName;
    }

    public final void setReactionName(String reactionName) {
        this.reactionName = reactionName;
    }

    public final Severity getSeverity() {
        return this.severity;
    }

    public final void setSeverity(Severity severity) {
        this.severity = severity;
    }

    /**
     * Returns the Boolean mapped from the SeverityName key, null when the key was absent.
     */
    public final Boolean getSeverityName() {
        return this.severityName;
    }

    public final void setSeverityName(Boolean severityName) {
        this.severityName = severityName;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final Integer getTotalPage() {
        return this.totalPage;
    }

    public final void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final void setValue(Boolean value) {
        this.value = value;
    }
}
