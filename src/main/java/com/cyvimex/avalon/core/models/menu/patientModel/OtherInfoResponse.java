/*
 * Holds one record of identity, display and time-zone fields that Gson fills from the keys in
 * @SerializedName, plus two client-side fields, isSelected and label, that carry no annotation.
 * The object can travel in an Android Parcel: writeToParcel writes the nine fields in declaration
 * order, and Creator.createFromParcel reads them in the same order, so both must change together.
 * The shorter constructors route through the mask constructor, where isSelected is the one field
 * whose default is FALSE rather than null.
 */
package com.cyvimex.avalon.core.models.menu.patientModel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OtherInfoResponse implements Parcelable {
   public static final Parcelable.Creator<OtherInfoResponse> CREATOR = new OtherInfoResponse.Creator();

   @SerializedName("Id")
   private String id;
   @SerializedName("IsActive")
   private Boolean isActive;
   @SerializedName("Name")
   private String name;
   @SerializedName("FormattedName")
   private String formattedName;
   @SerializedName("Title")
   private String title;
   @SerializedName("TimeZone")
   private String timeZone;
   private Boolean isSelected;
   private String label;
   @SerializedName("ResourceProviderId")
   private Integer providerResourceId;

   public final String getId() {
      return this.id;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final Boolean isActive() {
      return this.isActive;
   }

   public final void setActive(Boolean isActive) {
      this.isActive = isActive;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final String getFormattedName() {
      return this.formattedName;
   }

   public final void setFormattedName(String formattedName) {
      this.formattedName = formattedName;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getTimeZone() {
      return this.timeZone;
   }

   public final void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }

   public final Boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(Boolean isSelected) {
      this.isSelected = isSelected;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final Integer getProviderResourceId() {
      return this.providerResourceId;
   }

   public final void setProviderResourceId(Integer providerResourceId) {
      this.providerResourceId = providerResourceId;
   }

   public OtherInfoResponse(String id, Boolean isActive, String name, String formattedName, String title, String timeZone, Boolean isSelected, String label, Integer providerResourceId) {
      super();
      this.id = id;
      this.isActive = isActive;
      this.name = name;
      this.formattedName = formattedName;
      this.title = title;
      this.timeZone = timeZone;
      this.isSelected = isSelected;
      this.label = label;
      this.providerResourceId = providerResourceId;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public OtherInfoResponse(String id, Boolean isActive, String name, String formattedName, String title, String timeZone, Boolean isSelected, String label, Integer providerResourceId, int mask, DefaultConstructorMarker marker) {
      // Bit 64 is the only one that substitutes a non-null value: it sets isSelected to FALSE,
      // while every other set bit yields null.
      this((mask & 1) != 0 ? null : id,
              (mask & 2) != 0 ? null : isActive,
              (mask & 4) != 0 ? null : name,
              (mask & 8) != 0 ? null : formattedName,
              (mask & 16) != 0 ? null : title,
              (mask & 32) != 0 ? null : timeZone,
              (mask & 64) != 0 ? Boolean.FALSE : isSelected,
              (mask & 128) != 0 ? null : label,
              (mask & 256) != 0 ? null : providerResourceId);
   }

   /**
    * The first three values; the rest take their defaults (isSelected FALSE, others null).
    */
   public OtherInfoResponse(String id, Boolean isActive, String name) {
      // 504 is 8+16+32+64+128+256, which clears only bits 1, 2 and 4, so id, isActive and name
      // pass through and the other six take their defaults.
      this(id, isActive, name, null, null, null, null, null, null, 504, null);
   }

   public OtherInfoResponse() {
      // 511 sets all nine bits, so every field ends null except isSelected, which becomes FALSE.
      this(null, null, null, null, null, null, null, null, null, 511, null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Strings go straight to writeString, which encodes null itself; only the Boolean and
      // Integer fields need a leading presence flag.
      out.writeString(this.id);
      Boolean isActive = this.isActive;
      if (isActive == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // isActive true is written as the ints 1, 1, false as 1, 0, and null as a single 0.
         out.writeInt(isActive ? 1 : 0);
      }

      out.writeString(this.name);
      out.writeString(this.formattedName);
      out.writeString(this.title);
      out.writeString(this.timeZone);
      Boolean isSelected = this.isSelected;
      if (isSelected == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(isSelected ? 1 : 0);
      }

      out.writeString(this.label);
      Integer providerResourceId = this.providerResourceId;
      // providerResourceId 42 is written as the ints 1, 42, and null as a lone 0.
      if (providerResourceId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(providerResourceId);
      }

   }

   public static final class Creator implements Parcelable.Creator<OtherInfoResponse> {
      @Override
      public final OtherInfoResponse createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String id = parcel.readString();
         // The ternary reads the flag first and reads the value only when the flag is non-zero,
         // matching the one- or two-int layout written above.
         Boolean isActive = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         String name = parcel.readString();
         String formattedName = parcel.readString();
         String title = parcel.readString();
         String timeZone = parcel.readString();
         // A parceled null stays null here because the nine-argument constructor is called
         // directly; the no-argument constructor would instead default isSelected to FALSE.
         Boolean isSelected = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         String label = parcel.readString();
         Integer providerResourceId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

         return new OtherInfoResponse(id, isActive, name, formattedName, title, timeZone, isSelected, label, providerResourceId);
      }

      @Override
      public final OtherInfoResponse[] newArray(int size) {
         // Returns an array of nulls sized for the caller.
         return new OtherInfoResponse[size];
      }
   }
}
