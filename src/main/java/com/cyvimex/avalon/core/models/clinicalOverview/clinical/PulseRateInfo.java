/*
 * Carries one pulse-rate reading, with its VitalInfo descriptor and the lower and upper range
 * strings, built by Gson from JSON or passed between Android components as a Parcelable. All four
 * fields cross the parcel in one fixed order: value, VitalInfo, lower range, upper range.
 * writeToParcel and the Parcel constructor must keep that order in step, because the parcel holds
 * only positions. The no-argument constructor goes through the mask-taking constructor so every
 * field starts null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PulseRateInfo implements Parcelable {
    /**
     * Android finds this public static CREATOR field by reflection to rebuild instances from a
     * parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("Value")
    private String value;
    @SerializedName("VitalInfo")
    private VitalInfo vitalInfo;
    @SerializedName("VitalLowerRange")
    private String vitalLowerRange;
    @SerializedName("VitalUpperRange")
    private String vitalUpperRange;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public PulseRateInfo(String value, VitalInfo vitalInfo, String vitalLowerRange, String vitalUpperRange) {
        this.value = value;
        this.vitalInfo = vitalInfo;
        this.vitalLowerRange = vitalLowerRange;
        this.vitalUpperRange = vitalUpperRange;
    }

    /**
     * Default-argument bridge: each set bit in i replaces the matching argument with null, bit 1
     * for value, 2 for vitalInfo, 4 for the lower range and 8 for the upper range. For example i =
     * 5 nulls value and vitalLowerRange and keeps the other two; the marker argument is ignored.
     */
    public PulseRateInfo(String value, VitalInfo vitalInfo, String vitalLowerRange, String vitalUpperRange, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : value, (i & 2) != 0 ? null : vitalInfo, (i & 4) != 0 ? null : vitalLowerRange, (i & 8) != 0 ? null : vitalUpperRange);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.value);
        dest.writeParcelable(this.vitalInfo, flags);
        // The range strings follow the nested parcelable; moving any write here needs the same
        // move in the Parcel constructor, or the fields would read shifted data.
        dest.writeString(this.vitalLowerRange);
        dest.writeString(this.vitalUpperRange);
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

    public final String getVitalLowerRange() {
        return this.vitalLowerRange;
    }

    public final void setVitalLowerRange(String vitalLowerRange) {
        this.vitalLowerRange = vitalLowerRange;
    }

    public final String getVitalUpperRange() {
        return this.vitalUpperRange;
    }

    public final void setVitalUpperRange(String vitalUpperRange) {
        this.vitalUpperRange = vitalUpperRange;
    }

    public PulseRateInfo(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.value = parcel.readString();
        // VitalInfo's class loader lets readParcelable locate VitalInfo.CREATOR; a null written by
        // writeToParcel comes back as null.
        this.vitalInfo = (VitalInfo) parcel.readParcelable(VitalInfo.class.getClassLoader());
        this.vitalLowerRange = parcel.readString();
        this.vitalUpperRange = parcel.readString();
    }

    public PulseRateInfo() {
        // 15 is binary 1111, so all four bits are set and every field is null whatever the first
        // four arguments are.
        this(null, null, null, null, 15, null);
    }

    public static final class CREATOR implements Parcelable.Creator<PulseRateInfo> {
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CREATOR() {
        }

        @Override
        public PulseRateInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PulseRateInfo(parcel);
        }

        @Override
        public PulseRateInfo[] newArray(int i) {
            return new PulseRateInfo[i];
        }
    }
}
