/*
 * Bundles three nested objects into one JSON body. A LoggedInUser goes under loggedInUser, a
 * PatientAppointmentData (appointment dates plus provider, resource and location lists) under
 * patientAppointmentData, and a LocalizationInfo under localizationSettings. Callers fill it
 * through the three-argument constructor or the setters. This class requires none of the fields,
 * so any may stay null.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class GetPatientAppointmentListByDateResult {

 @SerializedName("localizationSettings")
 private LocalizationInfo localizationSettings;
 @SerializedName("loggedInUser")
 private LoggedInUser loggedInUser;
 @SerializedName("patientAppointmentData")
 private PatientAppointmentData patientAppointmentData;

 public GetPatientAppointmentListByDateResult() {
  // Mask 7 covers bits 1, 2 and 4, so all three fields start null.
  this((LoggedInUser)null, (PatientAppointmentData)null, (LocalizationInfo)null, 7, (DefaultConstructorMarker)null);
 }

 /**
  * Keeps the given objects by reference, so later changes made through their own setters show up
  * in this body.
  */
 public GetPatientAppointmentListByDateResult(LoggedInUser loggedInUser, PatientAppointmentData patientAppointmentData, LocalizationInfo localizationSettings) {
  this.loggedInUser = loggedInUser;
  this.patientAppointmentData = patientAppointmentData;
  this.localizationSettings = localizationSettings;
 }

 // Each bit set in mask replaces the matching argument with null.
 public GetPatientAppointmentListByDateResult(LoggedInUser loggedInUser, PatientAppointmentData patientAppointmentData, LocalizationInfo localizationSettings, int mask, DefaultConstructorMarker marker) {
  // Example: mask 2 nulls patientAppointmentData and keeps loggedInUser and localizationSettings.
  this((mask & 1) != 0 ? null : loggedInUser, (mask & 2) != 0 ? null : patientAppointmentData, (mask & 4) != 0 ? null : localizationSettings);
 }

 public final LocalizationInfo getLocalizationSettings() {
  return this.localizationSettings;
 }

 public final LoggedInUser getLoggedInUser() {
  return this.loggedInUser;
 }

 public final PatientAppointmentData getPatientAppointmentData() {
  return this.patientAppointmentData;
 }

 public final void setLocalizationSettings(LocalizationInfo localizationSettings) {
  this.localizationSettings = localizationSettings;
 }

 public final void setLoggedInUser(LoggedInUser loggedInUser) {
  this.loggedInUser = loggedInUser;
 }

 public final void setPatientAppointmentData(PatientAppointmentData patientAppointmentData) {
  this.patientAppointmentData = patientAppointmentData;
 }
}
