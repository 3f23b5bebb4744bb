/*
 * Request body for a search: a search string with two Pager objects, the logged-in user and locale
 * settings. pager and pagerData share the Pager type but are sent under separate keys. This class
 * does nothing to keep them consistent, so whoever builds the body decides which one to fill.
 * Fields are set by constructor or setter and read back unchanged.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SearchPatientBody {

 @SerializedName("localizationSettings")
 private LocalizationInfo localizationSettings;
 @SerializedName("loggedInUser")
 private LoggedInUser loggedInUser;
 @SerializedName("pager")
 private Pager pager;
 @SerializedName("pagerData")
 private Pager pagerData;
 @SerializedName("searchString")
 private String searchString;

 public SearchPatientBody() {
  // Mask 31 (binary 11111) nulls all five arguments.
  this((Pager)null, (Pager)null, (String)null, (LoggedInUser)null, (LocalizationInfo)null, 31, (DefaultConstructorMarker)null);
 }

 /**
  * Both pager parameters have the same type, so the compiler cannot catch them being swapped. The
  * first goes to pager, the second to pagerData.
  */
 public SearchPatientBody(Pager pager, Pager pagerData, String searchString, LoggedInUser loggedInUser, LocalizationInfo localizationSettings) {
  this.pager = pager;
  this.pagerData = pagerData;
  this.searchString = searchString;
  this.loggedInUser = loggedInUser;
  this.localizationSettings = localizationSettings;
 }

 // Each bit set in mask replaces the matching argument with null.
 public SearchPatientBody(Pager pager, Pager pagerData, String searchString, LoggedInUser loggedInUser, LocalizationInfo localizationSettings, int mask, DefaultConstructorMarker marker) {
  // Example: mask 3 nulls both pagers and keeps searchString, the user and the locale.
  this((mask & 1) != 0 ? null : pager, (mask & 2) != 0 ? null : pagerData, (mask & 4) != 0 ? null : searchString,
    (mask & 8) != 0 ? null : loggedInUser, (mask & 16) != 0 ? null : localizationSettings);
 }

 public final LocalizationInfo getLocalizationSettings() {
  return this.localizationSettings;
 }

 public final LoggedInUser getLoggedInUser() {
  return this.loggedInUser;
 }

 public final Pager getPager() {
  return this.pager;
 }

 public final Pager getPagerData() {
  return this.pagerData;
 }

 public final String getSearchString() {
  return this.searchString;
 }

 public final void setLocalizationSettings(LocalizationInfo localizationSettings) {
  this.localizationSettings = localizationSettings;
 }

 public final void setLoggedInUser(LoggedInUser loggedInUser) {
  this.loggedInUser = loggedInUser;
 }

 public final void setPager(Pager pager) {
  this.pager = pager;
 }

 public final void setPagerData(Pager pagerData) {
  this.pagerData = pagerData;
 }

 public final void setSearchString(String searchString) {
  this.searchString = searchString;
 }
}
