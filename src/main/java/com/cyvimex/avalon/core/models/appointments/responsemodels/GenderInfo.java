/*
 * Holds a gender record that Gson reads from JSON and that is sent between Android components as a
 * Parcelable. All three fields are nullable. writeToParcel therefore uses writeValue for the boxed
 * id and flag, which keeps null apart from 0 or false. The Parcel constructor reads the fields
 * back in the same order, and the static CREATOR calls that constructor.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class GenderInfo implements Parcelable {

    /**
     * Android looks up this field by name when unparcelling. The public CREATOR constructor
     * ignores its marker and just runs the private one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("Id")
    private Integer id;

    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("Name")
    private String name;

    public GenderInfo() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start null.
        this(null, null, null, 7, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeValue(isActive);
        parcel.writeString(name);
    }

    public GenderInfo(Integer id, Boolean isActive, String name) {
        this.id = id;
        this.isActive = isActive;
        this.name = name;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public GenderInfo(Integer id, Boolean isActive, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : isActive, (mask & 4) != 0 ? null : name);
    }


    public GenderInfo(Parcel parcel) {
        // readValue returns the boxed value or null. Any result that is not an Integer, null
        // included, leaves id null, and the Boolean below is handled the same way.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.id = value instanceof Integer ? (Integer)value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isActive = value instanceof Boolean ? (Boolean)value : null;
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getId() {
        return this.id;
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

    public final void setName(String name) {
        this.name = name;
    }

    public static final class CREATOR implements Parcelable.Creator<GenderInfo> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public GenderInfo createFromParcel(Parcel parcel) {
            return new GenderInfo(parcel);
        }

        @Override
        public GenderInfo[] newArray(int size) {
            return new GenderInfo[size];
        }

        private CREATOR() {}
    }

}
