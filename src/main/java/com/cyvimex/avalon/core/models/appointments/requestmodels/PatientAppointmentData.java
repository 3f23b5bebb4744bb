/*
 * Holds the data of an appointment query: three date-time strings plus provider, resource and
 * location lists. Field names and JSON keys differ: startAppointmentDateTime maps to
 * AppointmentFromDate and endAppointmentDateTime to AppointmentToDate, while appointmentDateTime
 * keeps its own name. The provider and resource lists share the OtherInfoResponse element type,
 * and the location list uses LocationInfo. Dates stay unparsed strings, so their format is
 * whatever the caller stores.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PatientAppointmentData {

 @SerializedName("AppointmentDateTime")
 private String appointmentDateTime;
 /**
  * Named end on the Java side but sent and read as AppointmentToDate.
  */
 @SerializedName("AppointmentToDate")
 private String endAppointmentDateTime;
 @SerializedName("LocationInfo")
 private ArrayList<LocationInfo> locationInfo;
 @SerializedName("ProviderInfo")
 private ArrayList<OtherInfoResponse> providerInfo;
 @SerializedName("ResourceInfo")
 private ArrayList<OtherInfoResponse> resourceInfo;
 /**
  * Named start on the Java side but sent and read as AppointmentFromDate.
  */
 @SerializedName("AppointmentFromDate")
 private String startAppointmentDateTime;

 public PatientAppointmentData() {
  // Mask 63 is binary 111111, one bit per argument, so all six fields start null, the lists
  // included (they are null, not empty).
  this((String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, 63, (DefaultConstructorMarker)null);
 }

 /**
  * Takes the end date before the start date, so two strings swapped by position would store the
  * range reversed. The lists are kept by reference, not copied.
  */
 public PatientAppointmentData(String endAppointmentDateTime, String startAppointmentDateTime, String appointmentDateTime, ArrayList<OtherInfoResponse> providerInfo, ArrayList<OtherInfoResponse> resourceInfo, ArrayList<LocationInfo> locationInfo) {
  this.endAppointmentDateTime = endAppointmentDateTime;
  this.startAppointmentDateTime = startAppointmentDateTime;
  this.appointmentDateTime = appointmentDateTime;
  this.providerInfo = providerInfo;
  this.resourceInfo = resourceInfo;
  this.locationInfo = locationInfo;
 }

 // Each bit set in mask replaces the matching argument with null.
 public PatientAppointmentData(String endAppointmentDateTime, String startAppointmentDateTime, String appointmentDateTime, ArrayList providerInfo, ArrayList resourceInfo, ArrayList locationInfo, int mask, DefaultConstructorMarker marker) {
  // Bits 1, 2 and 4 cover the three dates, and bits 8, 16 and 32 cover the three lists. For
  // example, mask 56 nulls every list and keeps all the dates.
  this((mask & 1) != 0 ? null : endAppointmentDateTime, (mask & 2) != 0 ? null : startAppointmentDateTime, (mask & 4) != 0 ? null : appointmentDateTime,
    (mask & 8) != 0 ? null : providerInfo, (mask & 16) != 0 ? null : resourceInfo, (mask & 32) != 0 ? null : locationInfo);
 }

 public final String getAppointmentDateTime() {
  return this.appointmentDateTime;
 }

 public final String getEndAppointmentDateTime() {
  return this.endAppointmentDateTime;
 }

 public final ArrayList<LocationInfo> getLocationInfo() {
  return this.locationInfo;
 }

 public final ArrayList<OtherInfoResponse> getProviderInfo() {
  return this.providerInfo;
 }

 public final ArrayList<OtherInfoResponse> getResourceInfo() {
  return this.resourceInfo;
 }

 public final String getStartAppointmentDateTime() {
  return this.startAppointmentDateTime;
 }

 public final void setAppointmentDateTime(String appointmentDateTime) {
  this.appointmentDateTime = appointmentDateTime;
 }

 public final void setEndAppointmentDateTime(String endAppointmentDateTime) {
  this.endAppointmentDateTime = endAppointmentDateTime;
 }

 public final void setLocationInfo(ArrayList<LocationInfo> locationInfo) {
  this.locationInfo = locationInfo;
 }

 public final void setProviderInfo(ArrayList<OtherInfoResponse> providerInfo) {
  this.providerInfo = providerInfo;
 }

 public final void setResourceInfo(ArrayList<OtherInfoResponse> resourceInfo) {
  this.resourceInfo = resourceInfo;
 }

 public final void setStartAppointmentDateTime(String startAppointmentDateTime) {
  this.startAppointmentDateTime = startAppointmentDateTime;
 }
}
