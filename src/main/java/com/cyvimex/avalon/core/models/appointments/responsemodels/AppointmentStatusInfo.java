/*
 * Holds an appointment status record that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel writes the six fields in a fixed order, and Creator
 * reads them back in that same order, so a new field must be written and read at the same
 * position. The no-arg constructor goes through the mask constructor, which picks the defaults and
 * then delegates to the full constructor.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppointmentStatusInfo implements Parcelable {

    public AppointmentStatusInfo() {
        // Mask 63 sets all six bits (1+2+4+8+16+32), so every field takes its default: the strings
        // are null, id is 0 and isActive is false.
        this(null, 0, false, null, null, null, 63, null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(formattedName);
        out.writeInt(id);
        // The boolean goes into the parcel as an int, 1 for true and 0 for false. createFromParcel
        // turns any nonzero int back into true.
        out.writeInt(isActive ? 1 : 0);
        out.writeString(name);
        out.writeString(timeZone);
        out.writeString(title);
    }

    public AppointmentStatusInfo(String formattedName, int id, boolean isActive, String name, String timeZone, String title) {
        this.formattedName = formattedName;
        this.id = id;
        this.isActive = isActive;
        this.name = name;
        this.timeZone = timeZone;
        this.title = title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AppointmentStatusInfo(String formattedName, int id, boolean isActive, String name, String timeZone,
            String title, int mask, DefaultConstructorMarker marker) {
        // For isActive the test is written the other way round but means the same: a set bit 4
        // gives false, otherwise the argument is used.
        this((mask & 1) != 0 ? null : formattedName, (mask & 2) != 0 ? 0 : id, (mask & 4) == 0 ? isActive : false,
                (mask & 8) != 0 ? null : name, (mask & 0x10) != 0 ? null : timeZone, (mask & 0x20) != 0 ? null : title);
    }

    @SerializedName("FormattedName")
    private  String formattedName;

    @SerializedName("Id")
    private  int id;

    @SerializedName("IsActive")
    private  boolean isActive;

    @SerializedName("Name")
    private String name;

    @SerializedName("TimeZone")
    private  String timeZone;

    @SerializedName("Title")
    private String title;

    public final static class Creator implements android.os.Parcelable.Creator<AppointmentStatusInfo> {
        @Override
        public final AppointmentStatusInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them: a string, two ints, then three strings.
            return new AppointmentStatusInfo(parcel.readString(), parcel.readInt(), (parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final AppointmentStatusInfo[] newArray(int size) {
            return new AppointmentStatusInfo[size];
        }
    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels the class.
     */
    public static final Parcelable.Creator<AppointmentStatusInfo> CREATOR = new Creator();

    public final String getFormattedName() {
        return formattedName;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getTimeZone() {
        return timeZone;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isActive() {
        return isActive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public final void setFormattedName(String formattedName) {
        this.formattedName = formattedName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
