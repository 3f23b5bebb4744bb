/*
 * Holds one appointment row as eight nullable strings, each tied by its @SerializedName to a
 * lower-camel JSON key so Gson can fill or write it. Values come in through the eight-argument
 * constructor or the setters and go out unchanged through the getters. Nothing is parsed or
 * checked, so distance, notification count and time stay raw text. The no-argument constructor
 * passes a mask to the masked constructor, which delegates to the full one.
 */
package com.cyvimex.avalon.core.models.appointments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AppointmentItem {

 @SerializedName("avatar")
 private String avatar;
 @SerializedName("distance")
 private String distance;
 @SerializedName("eligibilityStatus")
 private String eligibilityStatus;
 @SerializedName("name")
 private String name;
 @SerializedName("notificationCount")
 private String notificationCount;
 @SerializedName("providerName")
 private String providerName;
 @SerializedName("schedulingStatus")
 private String schedulingStatus;
 @SerializedName("time")
 private String time;

 public AppointmentItem() {
  // Mask 255 is binary 11111111, one bit for each of the eight arguments, so every field starts
  // null.
  this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, (DefaultConstructorMarker)null);
 }

 /**
  * Stores the arguments as given, with no null or format checks. The parameter order (avatar,
  * name, distance, eligibilityStatus, schedulingStatus, notificationCount, time, providerName)
  * differs from the field order, so positional callers must follow this signature.
  */
 public AppointmentItem(String avatar, String name, String distance, String eligibilityStatus, String schedulingStatus, String notificationCount, String time, String providerName) {
  this.avatar = avatar;
  this.name = name;
  this.distance = distance;
  this.eligibilityStatus = eligibilityStatus;
  this.schedulingStatus = schedulingStatus;
  this.notificationCount = notificationCount;
  this.time = time;
  this.providerName = providerName;
 }

 // Each bit set in mask replaces the matching argument with null.
 public AppointmentItem(String avatar, String name, String distance, String eligibilityStatus, String schedulingStatus, String notificationCount, String time, String providerName, int mask, DefaultConstructorMarker marker) {
  // Bit 128 is tested the other way round, keeping providerName when the bit is clear, which gives
  // the same result as the other seven tests. Example: mask 6 (2+4) nulls name and distance and
  // keeps the other six.
  this((mask & 1) != 0 ? null : avatar, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : distance, (mask & 8) != 0 ? null : eligibilityStatus,
    (mask & 16) != 0 ? null : schedulingStatus, (mask & 32) != 0 ? null : notificationCount, (mask & 64) != 0 ? null : time,
    (mask & 128) == 0 ? providerName : null);
 }

 public final String getAvatar() {
  return this.avatar;
 }

 public final String getDistance() {
  return this.distance;
 }

 public final String getEligibilityStatus() {
  return this.eligibilityStatus;
 }

 public final String getName() {
  return this.name;
 }

 public final String getNotificationCount() {
  return this.notificationCount;
 }

 public final String getProviderName() {
  return this.providerName;
 }

 public final String getSchedulingStatus() {
  return this.schedulingStatus;
 }

 public final String getTime() {
  return this.time;
 }

 public final void setAvatar(String avatar) {
  this.avatar = avatar;
 }

 public final void setDistance(String distance) {
  this.distance = distance;
 }

 public final void setEligibilityStatus(String eligibilityStatus) {
  this.eligibilityStatus = eligibilityStatus;
 }

 public final void setName(String name) {
  this.name = name;
 }

 public final void setNotificationCount(String notificationCount) {
  this.notificationCount = notificationCount;
 }

 public final void setProviderName(String providerName) {
  this.providerName = providerName;
 }

 public final void setSchedulingStatus(String schedulingStatus) {
  this.schedulingStatus = schedulingStatus;
 }

 public final void setTime(String time) {
  this.time = time;
 }
}
