/*
 * Carries four string identifiers (server name, user id, database name, practice id) under
 * capitalized JSON keys. It has no behavior beyond reading and writing these fields.
 */
package com.cyvimex.avalon.core.models.appointments.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class UserData {

 @SerializedName("DbName")
 private String dbName;
 @SerializedName("PracticeId")
 private String practiceId;
 @SerializedName("ServerName")
 private String serverName;
 @SerializedName("UserId")
 private String userId;

 public UserData() {
  // Mask 15 sets the four low bits, nulling every argument, so a default instance has all fields
  // null.
  this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
 }

 /**
  * Arguments come in the order serverName, userId, dbName, practiceId, not the alphabetical order
  * of the getters. Callers passing values by position must follow it.
  */
 public UserData(String serverName, String userId, String dbName, String practiceId) {
  this.serverName = serverName;
  this.userId = userId;
  this.dbName = dbName;
  this.practiceId = practiceId;
 }

 // Each bit set in mask replaces the matching argument with null.
 public UserData(String serverName, String userId, String dbName, String practiceId, int mask, DefaultConstructorMarker marker) {
  // Example: mask 5 (1+4) nulls serverName and dbName and keeps userId and practiceId.
  this((mask & 1) != 0 ? null : serverName, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : dbName, (mask & 8) != 0 ? null : practiceId);
 }

 public final String getDbName() {
  return this.dbName;
 }

 public final String getPracticeId() {
  return this.practiceId;
 }

 public final String getServerName() {
  return this.serverName;
 }

 public final String getUserId() {
  return this.userId;
 }

 public final void setDbName(String dbName) {
  this.dbName = dbName;
 }

 public final void setPracticeId(String practiceId) {
  this.practiceId = practiceId;
 }

 public final void setServerName(String serverName) {
  this.serverName = serverName;
 }

 public final void setUserId(String userId) {
  this.userId = userId;
 }
}
