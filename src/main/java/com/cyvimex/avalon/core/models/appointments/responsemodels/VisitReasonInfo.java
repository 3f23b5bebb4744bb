/*
 * Holds a visit reason record that Gson reads from JSON and that is passed as a Parcelable.
 * writeToParcel writes each nullable number as a presence int followed by the value.
 * Creator.createFromParcel reads them back in the same order, so the flag and value pairs must
 * stay in step on both sides.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class VisitReasonInfo implements Parcelable  {

    @SerializedName("Id")
    private Integer id;

    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("Name")
    private String name ;

    public VisitReasonInfo() {
        // Mask 7 sets all three bits, so the id, flag and name start null.
        this(null, null, null, 7, null);
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Integer id = this.id;
        // This starts false and is raised only when the flag is TRUE. So the int written after the
        // presence flag is 1 for TRUE and 0 for FALSE.
        boolean activeValue = false;
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // For id 5 and a TRUE flag, the ints written are 1, 5, 1, 1, followed by the name. A
            // null id with a FALSE flag gives 0, 1, 0.
            out.writeInt(id);
        }

        Boolean isActive = this.isActive;
        if (isActive == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            if (isActive) {
                activeValue = true;
            }

            out.writeInt(activeValue ? 1 : 0);
        }

        out.writeString(this.name);
    }

    public VisitReasonInfo(Integer id, Boolean isActive, String name) {
        this.id = id;
        this.isActive = isActive;
        this.name = name;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public VisitReasonInfo(Integer id, Boolean isActive, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : isActive, (mask & 4) != 0 ? null : name);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final class Creator implements Parcelable.Creator<VisitReasonInfo> {
        @Override
        public final VisitReasonInfo createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so each presence int is read just before its
            // value. When the presence int is 0, the conditional does not evaluate the second
            // read, which matches a null that was written with no value.
            return new VisitReasonInfo(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() != 0 ? parcel.readInt() != 0 : null, parcel.readString());
        }

        @Override
        public final VisitReasonInfo[] newArray(int size) {
            return new VisitReasonInfo[size];
        }
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<VisitReasonInfo> CREATOR = new VisitReasonInfo.Creator();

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

}
