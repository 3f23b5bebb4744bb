/*
 * Holds a practice record that Gson reads from JSON and that is passed as a Parcelable. The name
 * is typed Object, so it holds whatever Gson makes of the JSON value under "Name". writeToParcel
 * writes the id and flag with writeValue. The Parcel constructor reads those two back in order and
 * sets the name to null, so a parcelled copy keeps only the id and flag.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class PracticeInfoDC implements Parcelable {

    /**
     * Android looks up CREATOR by name. Its public constructor ignores the marker and runs the
     * private one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("Id")
    private Integer id;

    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("Name")
    private Object name;

    public PracticeInfoDC() {
        // Mask 7 sets all three bits, so the id, flag and name start null.
        this(null, null, null, 7, null);
    }

    // The name is not written to the parcel.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeValue(isActive);
    }

    public PracticeInfoDC(Integer id, Boolean isActive, Object name) {
        this.id = id;
        this.isActive = isActive;
        this.name = name;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PracticeInfoDC(Integer id, Boolean isActive, Object name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : isActive, (mask & 4) != 0 ? null : name);
    }

    public PracticeInfoDC(Parcel parcel) {
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        // A result that is not an Integer, null included, leaves id null. The Boolean on the next
        // lines is handled the same way.
        this.id = value instanceof Integer ? (Integer)value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isActive = value instanceof Boolean ? (Boolean)value : null;
        // The name is set to null because the parcel holds only the two values written above.
        this.name = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Object getName() {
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

    public final void setName(Object name) {
        this.name = name;
    }

    public static final class CREATOR implements Parcelable.Creator<PracticeInfoDC> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public PracticeInfoDC createFromParcel(Parcel parcel) {
            return new PracticeInfoDC(parcel);
        }

        @Override
        public PracticeInfoDC[] newArray(int size) {
            return new PracticeInfoDC[size];
        }

        private CREATOR() {}
    }

}
