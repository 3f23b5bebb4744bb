/*
 * Carries four optional login fields, which Gson maps from the JSON keys in the annotations, and
 * lets them travel through an Android Parcel. writeToParcel writes the three strings and then the
 * practice id, and Creator.createFromParcel reads them back in the same order, so the two must
 * always change together. The practice id is nullable, so it goes out as a presence flag followed
 * by the value only when present.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LoggedInUser implements Parcelable {
  @SerializedName("DbName")
  private String dbName;

  @SerializedName("PracticeId")
  private Integer practiceId;

  @SerializedName("ServerName")
  private String serverName;

  @SerializedName("UserId")
  private String userId;

  /**
   * The framework looks up this static field by the name CREATOR to rebuild instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<LoggedInUser> CREATOR = new LoggedInUser.Creator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.serverName);
    out.writeString(this.userId);
    out.writeString(this.dbName);
    Integer number = this.practiceId;
    // A flag of 0 means null, with nothing after it; a flag of 1 is followed by the int. For
    // example, practiceId 42 writes 1 and then 42.
    if (number == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(number);
    }
  }

  public LoggedInUser() {
    // Mask 15 sets all four bits, so every field starts as null.
    this(null, null, null, null, 15, null);
  }

  public LoggedInUser(String serverName, String userId, String dbName, Integer practiceId) {
    this.serverName = serverName;
    this.userId = userId;
    this.dbName = dbName;
    this.practiceId = practiceId;
  }

  // Each bit set in mask replaces the matching argument with null.
  public LoggedInUser(String serverName, String userId, String dbName, Integer practiceId, int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : serverName, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : dbName,
        (mask & 8) != 0 ? null : practiceId);
  }

  public final String getServerName() {
    return this.serverName;
  }

  public final void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public final String getUserId() {
    return this.userId;
  }

  public final void setUserId(String userId) {
    this.userId = userId;
  }

  public final String getDbName() {
    return this.dbName;
  }

  public final void setDbName(String dbName) {
    this.dbName = dbName;
  }

  public final Integer getPracticeId() {
    return this.practiceId;
  }

  public final void setPracticeId(Integer practiceId) {
    this.practiceId = practiceId;
  }

  public static final class Creator implements Parcelable.Creator<LoggedInUser> {
    @Override
    public final LoggedInUser createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, which matches the write order. The flag is read
      // first, and the second readInt runs only when the flag is non-zero.
      return new LoggedInUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
    }

    @Override
    public final LoggedInUser[] newArray(int size) {
      return new LoggedInUser[size];
    }
  }
}
