/*
 * Request body pairing a LoggedInUser and a patient id string with LocalizationInfo, under the
 * JSON keys loggedInUser, patientId and localizationSettings. It holds data only: fields are set
 * by constructor or setter and read back unchanged.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class LoggedInUserModel {

 @SerializedName("localizationSettings")
 private LocalizationInfo localizationSettings;
 @SerializedName("loggedInUser")
 private LoggedInUser loggedInUser;
 @SerializedName("patientId")
 private String patientId;

 public LoggedInUserModel() {
  // Mask 7 nulls all three arguments, so a default instance has every field null.
  this((LoggedInUser)null, (String)null, (LocalizationInfo)null, 7, (DefaultConstructorMarker)null);
 }

 /**
  * Parameters come as user, patient id, locale, which differs from the alphabetical order of the
  * getters. Positional callers must follow this signature.
  */
 public LoggedInUserModel(LoggedInUser loggedInUser, String patientId, LocalizationInfo localizationSettings) {
  this.loggedInUser = loggedInUser;
  this.patientId = patientId;
  this.localizationSettings = localizationSettings;
 }

 // Each bit set in mask replaces the matching argument with null.
 public LoggedInUserModel(LoggedInUser loggedInUser, String patientId, LocalizationInfo localizationSettings, int mask, DefaultConstructorMarker marker) {
  // Example: mask 4 keeps the user and patient id and drops localizationSettings.
  this((mask & 1) != 0 ? null : loggedInUser, (mask & 2) != 0 ? null : patientId, (mask & 4) != 0 ? null : localizationSettings);
 }

 public final LocalizationInfo getLocalizationSettings() {
  return this.localizationSettings;
 }

 public final LoggedInUser getLoggedInUser() {
  return this.loggedInUser;
 }

 public final String getPatientId() {
  return this.patientId;
 }

 public final void setLocalizationSettings(LocalizationInfo localizationSettings) {
  this.localizationSettings = localizationSettings;
 }

 public final void setLoggedInUser(LoggedInUser loggedInUser) {
  this.loggedInUser = loggedInUser;
 }

 public final void setPatientId(String patientId) {
  this.patientId = patientId;
 }
}
