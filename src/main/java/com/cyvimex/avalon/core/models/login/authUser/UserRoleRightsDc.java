/*
 * Holds one role-and-right record whose fields are all nullable; Gson fills it from the JSON keys
 * named in @SerializedName, and Android can carry it in a Parcel. writeToParcel flattens the eight
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order, so
 * the two methods must change together. Nullable numbers and booleans travel as a presence flag
 * followed by the value, while strings rely on Parcel's own null handling. The no-argument
 * constructor goes through the mask constructor and leaves every field null.
 */
package com.cyvimex.avalon.core.models.login.authUser;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserRoleRightsDc implements Parcelable {
   /**
    * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<UserRoleRightsDc> CREATOR = new UserRoleRightsDc.Creator();

   @SerializedName("Id")
   private Integer id;
   @SerializedName("RightDesc")
   private String rightDesc;
   @SerializedName("Value")
   private Integer value;
   @SerializedName("isEnforcePermission")
   private Boolean isEnforcePermission;
   @SerializedName("roleId")
   private Integer roleId;
   @SerializedName("roleName")
   private String roleName;
   @SerializedName("userCount")
   private Integer userCount;
   @SerializedName("userType")
   private String userType;

   public final Integer getId() {
      return this.id;
   }

   public final void setId(Integer id) {
      this.id = id;
   }

   public final String getRightDesc() {
      return this.rightDesc;
   }

   public final void setRightDesc(String rightDesc) {
      this.rightDesc = rightDesc;
   }

   public final Integer getValue() {
      return this.value;
   }

   public final void setValue(Integer value) {
      this.value = value;
   }

   public final Boolean isEnforcePermission() {
      return this.isEnforcePermission;
   }

   public final void setEnforcePermission(Boolean isEnforcePermission) {
      this.isEnforcePermission = isEnforcePermission;
   }

   public final Integer getRoleId() {
      return this.roleId;
   }

   public final void setRoleId(Integer roleId) {
      this.roleId = roleId;
   }

   public final String getRoleName() {
      return this.roleName;
   }

   public final void setRoleName(String roleName) {
      this.roleName = roleName;
   }

   public final Integer getUserCount() {
      return this.userCount;
   }

   public final void setUserCount(Integer userCount) {
      this.userCount = userCount;
   }

   public final String getUserType() {
      return this.userType;
   }

   public final void setUserType(String userType) {
      this.userType = userType;
   }

   public UserRoleRightsDc(Integer id, String rightDesc, Integer value, Boolean isEnforcePermission, Integer roleId, String roleName, Integer userCount, String userType) {
      super();
      this.id = id;
      this.rightDesc = rightDesc;
      this.value = value;
      this.isEnforcePermission = isEnforcePermission;
      this.roleId = roleId;
      this.roleName = roleName;
      this.userCount = userCount;
      this.userType = userType;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public UserRoleRightsDc(Integer id, String rightDesc, Integer value, Boolean isEnforcePermission, Integer roleId, String roleName, Integer userCount, String userType, int mask, DefaultConstructorMarker marker) {
      // Every default here is null, so a set bit only discards the passed value; for example, mask
      // 5 (bits 1 and 4) nulls id and value and keeps the other six arguments.
      this((mask & 1) != 0 ? null : id,
              (mask & 2) != 0 ? null : rightDesc,
              (mask & 4) != 0 ? null : value,
              (mask & 8) != 0 ? null : isEnforcePermission,
              (mask & 16) != 0 ? null : roleId,
              (mask & 32) != 0 ? null : roleName,
              (mask & 64) != 0 ? null : userCount,
              (mask & 128) != 0 ? null : userType);
   }

   public UserRoleRightsDc() {
      // 255 sets all eight low bits, so every field starts null whatever is passed.
      this(null, null, null, null, null, null, null, null, 255, null);
   }

   @Override
   public int describeContents() {
      // Zero means the flattened form holds no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Rejects a null destination parcel with an exception before anything is written.
      Intrinsics.checkNotNullParameter(out, "out");
      Integer id = this.id;
      // A nullable Integer is written as a lone 0 flag when null, or as a 1 flag followed by the
      // value; id 7 becomes the ints 1, 7.
      if (id == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(id);
      }

      // Strings need no flag because Parcel.writeString records null itself.
      out.writeString(this.rightDesc);
      Integer value = this.value;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(value);
      }

      Boolean isEnforcePermission = this.isEnforcePermission;
      if (isEnforcePermission == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // A present Boolean takes two ints: the 1 flag, then 1 for true or 0 for false.
         out.writeInt(isEnforcePermission ? 1 : 0);
      }

      Integer roleId = this.roleId;
      if (roleId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(roleId);
      }

      out.writeString(this.roleName);
      Integer userCount = this.userCount;
      if (userCount == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(userCount);
      }

      out.writeString(this.userType);
   }

   public static final class Creator implements Parcelable.Creator<UserRoleRightsDc> {
      @Override
      public final UserRoleRightsDc createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The flag is read first, and the value is read only when the flag is non-zero, which
         // mirrors writeToParcel; a flag of 0 consumes just one int.
         Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String rightDesc = parcel.readString();
         Integer value = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         // Any non-zero stored int becomes true.
         Boolean isEnforcePermission = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         Integer roleId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         String roleName = parcel.readString();
         Integer userCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

         // userType is read inside the argument list, after the locals above, which keeps it last,
         // as it was written.
         return new UserRoleRightsDc(id, rightDesc, value, isEnforcePermission, roleId, roleName, userCount, parcel.readString());
      }

      @Override
      public final UserRoleRightsDc[] newArray(int size) {
         // Returns an array of nulls for the caller to fill.
         return new UserRoleRightsDc[size];
      }
   }
}
