/*
 * Holds one dashboard entry as a Gson-mapped bean in which each of the sixteen fields carries the
 * JSON key it is read from and written to, and any of them may be null. An instance comes from one
 * of three constructors: the full constructor, the mask constructor that nulls chosen arguments
 * before delegating to it, or the no-argument constructor that leaves everything null. The final
 * getters and setters then read and replace fields one at a time without checks.
 */
package com.cyvimex.avalon.core.models.dashboard;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardItem {
    /**
     * Renaming a Java field leaves the JSON mapping unchanged, while editing a key string changes
     * which JSON property fills that field.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("type")
    private String type;
    @SerializedName("score")
    private String score;
    @SerializedName("color")
    private String color;
    /**
     * icon is a boxed Integer, so an absent value stays null, and unboxing it to int while null
     * throws NullPointerException.
     */
    @SerializedName("icon")
    private Integer icon;
    @SerializedName("viewType")
    private String viewType;
    @SerializedName("totalScore")
    private String totalScore;
    @SerializedName("checkedIn")
    private String checkedIn;
    @SerializedName("confirmed")
    private String confirmed;
    @SerializedName("scheduled")
    private String scheduled;
    @SerializedName("appointmentTime")
    private String appointmentTime;
    @SerializedName("critical")
    private String critical;
    @SerializedName("advisory")
    private String advisory;
    /**
     * The JSON key here is resultsName rather than criticalResultsName, so payloads and serialized
     * output both use the shorter name.
     */
    @SerializedName("resultsName")
    private ArrayList<String> criticalResultsName;
    @SerializedName("refillRequestName")
    private ArrayList<String> refillRequestName;

    /**
     * Stores every argument as given, null included, and keeps the passed list references rather
     * than copies, so later changes to those lists show through this item.
     */
    public DashboardItem(String title,
                          String subTitle,
                          String type,
                          String score,
                          String color,
                          Integer icon,
                          String viewType,
                          String totalScore,
                          String checkedIn,
                          String confirmed,
                          String scheduled,
                          String appointmentTime,
                          String critical,
                          String advisory,
                          ArrayList<String> criticalResultsName,
                          ArrayList<String> refillRequestName) {
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
        this.score = score;
        this.color = color;
        this.icon = icon;
        this.viewType = viewType;
        this.totalScore = totalScore;
        this.checkedIn = checkedIn;
        this.confirmed = confirmed;
        this.scheduled = scheduled;
        this.appointmentTime = appointmentTime;
        this.critical = critical;
        this.advisory = advisory;
        this.criticalResultsName = criticalResultsName;
        this.refillRequestName = refillRequestName;
    }

    // Each bit set in mask replaces the matching argument with null.
    public DashboardItem(String title, String subTitle, String type, String score, String color, Integer icon,
                          String viewType, String totalScore, String checkedIn, String confirmed, String scheduled,
                          String appointmentTime, String critical, String advisory, ArrayList criticalResultsName,
                          ArrayList refillRequestName, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for title up to 0x8000 for refillRequestName. For
        // example, mask 0x4001 nulls title and criticalResultsName and keeps the other fourteen
        // arguments; marker is not read.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : subTitle, (mask & 4) != 0 ? null : type,
                (mask & 8) != 0 ? null : score, (mask & 0x10) != 0 ? null : color, (mask & 0x20) != 0 ? null : icon,
                (mask & 0x40) != 0 ? null : viewType, (mask & 0x80) != 0 ? null : totalScore,
                (mask & 0x100) != 0 ? null : checkedIn, (mask & 0x200) != 0 ? null : confirmed,
                (mask & 0x400) != 0 ? null : scheduled, (mask & 0x800) != 0 ? null : appointmentTime,
                (mask & 0x1000) != 0 ? null : critical, (mask & 0x2000) != 0 ? null : advisory,
                (mask & 0x4000) != 0 ? null : criticalResultsName, (mask & 0x8000) != 0 ? null : refillRequestName);
    }

    public DashboardItem() {
        // Every field starts null. Gson uses a no-argument constructor when one exists, so keys
        // missing from the JSON leave their fields null.
        this(null,null,null, null, null,null,null,null,null,null,null,null,null,null,null,null);
    }

    public final String getAdvisory() {
        return this.advisory;
    }

    public final String getAppointmentTime() {
        return this.appointmentTime;
    }

    public final String getCheckedIn() {
        return this.checkedIn;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getConfirmed() {
        return this.confirmed;
    }

    public final String getCritical() {
        return this.critical;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this item; the
     * result is null when no list was set.
     */
    public final ArrayList<String> getCriticalResultsName() {
        return this.criticalResultsName;
    }

    /**
     * Returns null when no icon was supplied, which callers must handle before unboxing.
     */
    public final Integer getIcon() {
        return this.icon;
    }

    public final ArrayList<String> getRefillRequestName() {
        return this.refillRequestName;
    }

    public final String getScheduled() {
        return this.scheduled;
    }

    public final String getScore() {
        return this.score;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalScore() {
        return this.totalScore;
    }

    public final String getType() {
        return this.type;
    }

    public final String getViewType() {
        return this.viewType;
    }


    /**
     * Like every setter in this class, this accepts null and does no validation.
     */
    public final void setAdvisory(String advisory) {
        this.advisory = advisory;
    }


    public final void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public final void setCheckedIn(String checkedIn) {
        this.checkedIn = checkedIn;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public final void setCritical(String critical) {
        this.critical = critical;
    }

    /**
     * Keeps the caller's list reference, so the caller and this item share one list afterwards.
     */
    public final void setCriticalResultsName(ArrayList<String> criticalResultsName) {
        this.criticalResultsName = criticalResultsName;
    }

    public final void setIcon(Integer icon) {
        this.icon = icon;
    }


    /**
     * As with the results list, the reference is stored directly, not copied.
     */
    public final void setRefillRequestName(ArrayList<String> refillRequestName) {
        this.refillRequestName = refillRequestName;
    }

    public final void setScheduled(String scheduled) {
        this.scheduled = scheduled;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
