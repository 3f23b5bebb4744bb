/*
 * Holds one height reading that Gson fills from JSON through the SerializedName keys, and that
 * Android can pass between components as a Parcelable. writeToParcel puts value and then the
 * nested VitalInfo into the parcel, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. The two range fields are set only
 * by Gson or their setters and are not part of the parcel, so they are null after unparceling.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HeightInInchesInfo implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR by reflection when it rebuilds the
     * object; the null argument only picks the public constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("Value")
    private String value;
    @SerializedName("VitalInfo")
    private VitalInfo vitalInfo;
    @SerializedName("VitalLowerRange")
    private Object vitalLowerRange;
    @SerializedName("VitalUpperRange")
    private Object vitalUpperRange;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public HeightInInchesInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.value);
        // The flags are passed on so the nested VitalInfo writes itself with the same options; a
        // null vitalInfo is written as a null marker and reads back as null.
        dest.writeParcelable(this.vitalInfo, flags);
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final VitalInfo getVitalInfo() {
        return this.vitalInfo;
    }

    public final void setVitalInfo(VitalInfo vitalInfo) {
        this.vitalInfo = vitalInfo;
    }

    public final Object getVitalLowerRange() {
        return this.vitalLowerRange;
    }

    public final void setVitalLowerRange(Object vitalLowerRange) {
        this.vitalLowerRange = vitalLowerRange;
    }

    public final Object getVitalUpperRange() {
        return this.vitalUpperRange;
    }

    public final void setVitalUpperRange(Object vitalUpperRange) {
        this.vitalUpperRange = vitalUpperRange;
    }

    /**
     * Reads must mirror writeToParcel exactly, string first and then the parcelable, since a
     * parcel stores no field names; VitalInfo's class loader lets readParcelable find
     * VitalInfo.CREATOR.
     */
    public HeightInInchesInfo(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.value = parcel.readString();
        this.vitalInfo = (VitalInfo) parcel.readParcelable(VitalInfo.class.getClassLoader());
    }

    public static final class CREATOR implements Parcelable.Creator<HeightInInchesInfo> {
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CREATOR() {
        }

        @Override
        public HeightInInchesInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new HeightInInchesInfo(parcel);
        }

        @Override
        public HeightInInchesInfo[] newArray(int i) {
            return new HeightInInchesInfo[i];
        }
    }
}
