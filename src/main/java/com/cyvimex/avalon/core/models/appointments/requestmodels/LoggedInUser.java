/*
 * Carries a user's server name, user id, database name and practice id, both as a Gson-mapped JSON
 * object and as an Android Parcelable. writeToParcel writes the four strings in a fixed order.
 * Creator.createFromParcel reads them back in that same order straight into the four-argument
 * constructor. The write order, the read order and the constructor's parameter order must stay in
 * step, or values land in the wrong fields.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedInUser implements Parcelable {

 /**
  * Android finds this field by its name to rebuild instances from a Parcel, so it must stay
  * public, static and named CREATOR.
  */
 public static final Parcelable.Creator<LoggedInUser> CREATOR = new LoggedInUser.Creator();
 @SerializedName("DbName")
 private String dbName;
 @SerializedName("PracticeId")
 private String practiceId;
 @SerializedName("ServerName")
 private String serverName;
 @SerializedName("UserId")
 private String userId;

 public LoggedInUser() {
  this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
 }

 public LoggedInUser(String serverName, String userId, String dbName, String practiceId) {
  this.serverName = serverName;
  this.userId = userId;
  this.dbName = dbName;
  this.practiceId = practiceId;
 }

 // Each bit set in mask replaces the matching argument with null.
 public LoggedInUser(String serverName, String userId, String dbName, String practiceId, int mask, DefaultConstructorMarker marker) {
  this((mask & 1) != 0 ? null : serverName, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : dbName, (mask & 8) != 0 ? null : practiceId);
 }

 @Override
 public int describeContents() {
  // No file descriptors are written, so no content flags are reported.
  return 0;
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

 @Override
 public void writeToParcel(Parcel out, int flags) {
  // Throws if the parcel is null, before anything is written.
  Intrinsics.checkNotNullParameter(out, "out");
  // The write order is serverName, userId, dbName, practiceId. writeString accepts null, so null
  // fields come back as null.
  out.writeString(this.serverName);
  out.writeString(this.userId);
  out.writeString(this.dbName);
  out.writeString(this.practiceId);
 }

 public static final class Creator implements Parcelable.Creator<LoggedInUser> {
  @Override
  public final LoggedInUser createFromParcel(Parcel parcel) {
   Intrinsics.checkNotNullParameter(parcel, "parcel");
   // Java evaluates arguments left to right, so the four reads fill serverName, userId, dbName and
   // practiceId in the order they were written.
   return new LoggedInUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
  }

  @Override
  public final LoggedInUser[] newArray(int size) {
   // Returns an array of nulls of the requested length, as Parcelable.Creator needs for typed
   // arrays.
   return new LoggedInUser[size];
  }
 }
}
