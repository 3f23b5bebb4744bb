/*
 * Groups the appointments of one location: an Integer id, a name and a list of
 * GetPatientAppointmentList entries. Their JSON keys mix case: locationId, LocationName and
 * GetPatientAppointmentListByDateResult. A freshly built object holds an empty list rather than
 * null.
 */
package com.cyvimex.avalon.core.models.appointments;

import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PatientAppointmentAdapterModel {

 @SerializedName("locationId")
 private Integer locationId;
 @SerializedName("LocationName")
 private String locationName;
 @SerializedName("GetPatientAppointmentListByDateResult")
 private ArrayList<GetPatientAppointmentList> patientAppointmentList = new ArrayList<>();

 public final Integer getLocationId() {
  return this.locationId;
 }

 public final String getLocationName() {
  return this.locationName;
 }

 public final ArrayList<GetPatientAppointmentList> getPatientAppointmentList() {
  return this.patientAppointmentList;
 }

 public final void setLocationId(Integer locationId) {
  this.locationId = locationId;
 }

 public final void setLocationName(String locationName) {
  this.locationName = locationName;
 }

 public final void setPatientAppointmentList(ArrayList<GetPatientAppointmentList> patientAppointmentList) {
  // Rejects a null list with an exception, so this setter cannot empty the field to null. The list
  // is stored by reference, not copied.
  Intrinsics.checkNotNullParameter(patientAppointmentList, "<set-?>");
  this.patientAppointmentList = patientAppointmentList;
 }
}
