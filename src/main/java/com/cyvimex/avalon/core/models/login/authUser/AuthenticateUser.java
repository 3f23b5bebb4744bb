/*
 * Carries one user's login details. Gson maps each field by its @SerializedName key, and
 * Parcelable lets an instance pass between Android components. writeToParcel and
 * Creator.createFromParcel share a fixed layout: a presence flag, an optional int for practiceId,
 * then nine strings in field order. Changing a field means changing both methods in step. The
 * masked and no-argument constructors both end in the ten-argument constructor with fields nulled.
 */
package com.cyvimex.avalon.core.models.login.authUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateUser implements Parcelable {
   @SerializedName("PracticeId")
    private Integer practiceId;
    @SerializedName("DatabaseName")
    private String databaseName;
    @SerializedName("Password")
    private String password;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("ServerName")
    private String serverName;
    @SerializedName("MachineName")
    private String machineName;
    @SerializedName("SessionID")
    private String sessionID;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("TimeZoneOffSet")
    private String timeZoneOffSet;
    @SerializedName("ClientIP")
    private String clientIP;
   /**
    * Android looks up this static field by name to rebuild instances from a Parcel, so it must
    * stay public, static and named CREATOR.
    */
   public static final Parcelable.Creator<AuthenticateUser> CREATOR = new AuthenticateUser.Creator();

   public final String getClientIP() {
      return this.clientIP;
   }

   public final String getDatabaseName() {
      return this.databaseName;
   }

   public final String getMachineName() {
      return this.machineName;
   }

   public final String getPassword() {
      return this.password;
   }

   public final Integer getPracticeId() {
      return this.practiceId;
   }

   public final String getServerName() {
      return this.serverName;
   }

   public final String getSessionID() {
      return this.sessionID;
   }

   public final String getTimeZoneOffSet() {
      return this.timeZoneOffSet;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final void setClientIP(String value) {
      this.clientIP = value;
   }

   public final void setDatabaseName(String value) {
      this.databaseName = value;
   }

   public final void setMachineName(String value) {
      this.machineName = value;
   }

   public final void setPassword(String value) {
      this.password = value;
   }

   public final void setPracticeId(Integer value) {
      this.practiceId = value;
   }

   public final void setServerName(String value) {
      this.serverName = value;
   }

   public final void setSessionID(String value) {
      this.sessionID = value;
   }

   public final void setTimeZoneOffSet(String value) {
      this.timeZoneOffSet = value;
   }

   public final void setUserId(String value) {
      this.userId = value;
   }

   public final void setUserName(String value) {
      this.userName = value;
   }

   @Override
   public int describeContents() {
      // Returns 0 because no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      Integer practiceId = this.practiceId;
      // Parcel.writeInt takes a primitive, so a flag is written first to keep null apart from a
      // real value: practiceId 42 writes 1 then 42, while null writes only 0.
      if (practiceId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Auto-unboxes the Integer; this branch runs only when it is non-null.
         out.writeInt(practiceId);
      }

      // writeString accepts null, so the strings need no flags, but their order must match the
      // argument order read back in createFromParcel.
      out.writeString(this.databaseName);
      out.writeString(this.password);
      out.writeString(this.userName);
      out.writeString(this.serverName);
      out.writeString(this.machineName);
      out.writeString(this.sessionID);
      out.writeString(this.userId);
      out.writeString(this.timeZoneOffSet);
      out.writeString(this.clientIP);
   }

   /**
    * Stores every argument as given, with no checks; its argument order is also the order of the
    * strings in the parcel.
    */
   public AuthenticateUser(Integer practiceId, String dbName, String password, String userName, String serverName, String machineName, String sessionId, String userId, String timeZoneOffSet, String clientIP) {
      this.practiceId = practiceId;
      this.databaseName = dbName;
      this.password = password;
      this.userName = userName;
      this.serverName = serverName;
      this.machineName = machineName;
      this.sessionID = sessionId;
      this.userId = userId;
      this.timeZoneOffSet = timeZoneOffSet;
      this.clientIP = clientIP;
   }

   // Each bit set in the mask replaces the matching argument with null
   public AuthenticateUser(Integer practiceId, String dbName, String password, String userName, String serverName, String machineName, String sessionId, String userId, String timeZoneOffSet, String clientIP, int mask, DefaultConstructorMarker marker) {
      // For example, mask 3 (binary 11) nulls practiceId and dbName and keeps the other eight
      // arguments.
      this((mask & 1) != 0 ? null : practiceId,
              (mask & 2) != 0 ? null : dbName,
              (mask & 4) != 0 ? null : password,
              (mask & 8) != 0 ? null : userName,
              (mask & 16) != 0 ? null : serverName,
              (mask & 32) != 0 ? null : machineName,
              (mask & 64) != 0 ? null : sessionId,
              (mask & 128) != 0 ? null : userId,
              (mask & 256) != 0 ? null : timeZoneOffSet,
              (mask & 512) != 0 ? null : clientIP);
   }

   public AuthenticateUser() {
      // 1023 has all ten low bits set, so every field ends up null whatever arguments are passed.
      this((Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 1023, (DefaultConstructorMarker)null);
   }

   public static final class Creator implements Parcelable.Creator<AuthenticateUser> {
      @Override
      public final AuthenticateUser createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Java evaluates arguments left to right, so the flag is read first, the second readInt
         // runs only when the flag is non-zero, and the nine strings follow in written order.
         return new AuthenticateUser(in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
      }

      @Override
      public final AuthenticateUser[] newArray(int size) {
         // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         // requires.
         return new AuthenticateUser[size];
      }
   }
}
