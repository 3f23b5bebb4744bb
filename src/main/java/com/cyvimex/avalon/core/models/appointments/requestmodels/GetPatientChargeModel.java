/*
 * Holds a patient id together with user, paging and locale data for a request body. Two fields are
 * sent under keys that differ from their names: loggedInUser goes out as userDataContract and
 * pager as page. Renaming the JSON side therefore means editing the annotations, not the fields.
 * The patient id is an Integer here, while other bodies in this package hold it as a String.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class GetPatientChargeModel {

 @SerializedName("localizationSettings")
 private LocalizationInfo localizationSettings;
 /**
  * This is the same LoggedInUser type that other bodies send as loggedInUser, but here it is keyed
  * userDataContract.
  */
 @SerializedName("userDataContract")
 private LoggedInUser loggedInUser;
 @SerializedName("page")
 private Pager pager;
 @SerializedName("patientId")
 private Integer patientId;

 public GetPatientChargeModel() {
  // Mask 15 nulls all four arguments.
  this((LoggedInUser)null, (Integer)null, (Pager)null, (LocalizationInfo)null, 15, (DefaultConstructorMarker)null);
 }

 public GetPatientChargeModel(LoggedInUser loggedInUser, Integer patientId, Pager pager, LocalizationInfo localizationSettings) {
  this.loggedInUser = loggedInUser;
  this.patientId = patientId;
  this.pager = pager;
  this.localizationSettings = localizationSettings;
 }

 // Each bit set in mask replaces the matching argument with null.
 public GetPatientChargeModel(LoggedInUser loggedInUser, Integer patientId, Pager pager, LocalizationInfo localizationSettings, int mask, DefaultConstructorMarker marker) {
  // Example: mask 12 (4+8) keeps loggedInUser and patientId and nulls pager and
  // localizationSettings.
  this((mask & 1) != 0 ? null : loggedInUser, (mask & 2) != 0 ? null : patientId, (mask & 4) != 0 ? null : pager,
    (mask & 8) != 0 ? null : localizationSettings);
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

 public final Integer getPatientId() {
  return this.patientId;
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

 public final void setPatientId(Integer patientId) {
  this.patientId = patientId;
 }
}
