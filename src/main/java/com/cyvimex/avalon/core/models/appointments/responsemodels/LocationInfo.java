/*
 * Holds a location record that Gson reads from JSON, that is passed between Android components as
 * a Parcelable, and that is compared by value. writeToParcel writes the id and active flag with
 * writeValue, so null survives, and then the two strings. The Parcel constructor reads them in
 * that same order, and CREATOR calls it. equals and hashCode use the same four fields, so equal
 * objects hash alike in sets and maps.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final public class LocationInfo implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("Id")
    private  Integer id;

    @SerializedName("IsActive")
   private   Boolean isActive;

    @SerializedName("Name")
   private   String name;

    /**
     * The JSON key "TimeZone" is read into this field, so the Java name differs from the key.
     */
    @SerializedName("TimeZone")
   private   String locationTimeZone;

    public LocationInfo() {
        // Mask 15 sets all four bits, so every field starts null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.isActive);
        parcel.writeString(this.name);
        parcel.writeString(this.locationTimeZone);
    }

    /** Only the id and active flag set; name and time zone stay null. */
    public LocationInfo(Integer id, Boolean isActive) {
        this(id, isActive, null, null);
    }

    public LocationInfo(Integer id, Boolean isActive, String name, String locationTimeZone) {
        this.id = id;
        this.isActive = isActive;
        this.name = name;
        this.locationTimeZone = locationTimeZone;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LocationInfo(Integer id, Boolean isActive, String name, String locationTimeZone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : isActive, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : locationTimeZone);
    }

    public LocationInfo(Parcel parcel) {
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        // A value that is not an Integer, null included, leaves id null. The Boolean that follows
        // is handled the same way.
        this.id = value instanceof Integer ? (Integer)value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isActive = value instanceof Boolean ? (Boolean)value : null;
        this.name = parcel.readString();
        this.locationTimeZone = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLocationTimeZone() {
        return this.locationTimeZone;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean isActive() {
        return this.isActive;
    }

    public final void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLocationTimeZone(String locationTimeZone) {
        this.locationTimeZone = locationTimeZone;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /** Equal when all four fields are equal, so a parcelled or re-parsed copy equals the original. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationInfo)) return false;
        LocationInfo that = (LocationInfo) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null fields
        // compare without a NullPointerException.
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(isActive, that.isActive)
                && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(locationTimeZone, that.locationTimeZone);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. With id 1 and the other fields null, the result starts at 1 and
        // becomes 31, 961 and 29791 after the three folds.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (isActive != null ? isActive.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return 31 * result + (locationTimeZone != null ? locationTimeZone.hashCode() : 0);
    }

    public static final class CREATOR implements Parcelable.Creator<LocationInfo> {
        public CREATOR(DefaultConstructorMarker marker) {
            // The marker is unused. This constructor only runs the private one, so that the static
            // CREATOR field can be built.
            this();
        }

        @Override
        public LocationInfo createFromParcel(Parcel parcel) {
            return new LocationInfo(parcel);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }

        private CREATOR() {}
    }

}
