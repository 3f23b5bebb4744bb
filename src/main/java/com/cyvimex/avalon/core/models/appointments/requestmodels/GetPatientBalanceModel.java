/*
 * Pairs a LoggedInUser with a patient id string under the JSON keys loggedInUser and patientId.
 * Both may be null and neither is validated.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class GetPatientBalanceModel {

 @SerializedName("loggedInUser")
 private LoggedInUser loggedInUser;
 @SerializedName("patientId")
 private String patientId;

 public GetPatientBalanceModel() {
  // Mask 3 sets both low bits, so both fields start null.
  this((LoggedInUser)null, (String)null, 3, (DefaultConstructorMarker)null);
 }

 public GetPatientBalanceModel(LoggedInUser loggedInUser, String patientId) {
  this.loggedInUser = loggedInUser;
  this.patientId = patientId;
 }

 // Each bit set in mask replaces the matching argument with null.
 public GetPatientBalanceModel(LoggedInUser loggedInUser, String patientId, int mask, DefaultConstructorMarker marker) {
  // Bit 1 drops loggedInUser and bit 2 drops patientId, so mask 2 keeps only the user.
  this((mask & 1) != 0 ? null : loggedInUser, (mask & 2) != 0 ? null : patientId);
 }

 public final LoggedInUser getLoggedInUser() {
  return this.loggedInUser;
 }

 public final String getPatientId() {
  return this.patientId;
 }

 public final void setLoggedInUser(LoggedInUser loggedInUser) {
  this.loggedInUser = loggedInUser;
 }

 public final void setPatientId(String patientId) {
  this.patientId = patientId;
 }
}
