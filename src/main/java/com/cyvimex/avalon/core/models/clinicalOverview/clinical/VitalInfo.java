/*
 * Describes which vital a reading belongs to, with a numeric id, an active flag and a display
 * name, and sits nested inside the reading classes both in their JSON and in their parcels. The
 * boxed id and flag are written with writeValue, which tags each value with its type so a null can
 * cross the parcel. The Parcel constructor reads them back in the same order, then the name.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VitalInfo implements Parcelable {
    /**
     * Android reads this public static CREATOR when a reading class calls readParcelable for a
     * nested VitalInfo.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("Id")
    private Integer id;
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("Name")
    private String name;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public VitalInfo(Integer id, Boolean isActive, String name) {
        this.id = id;
        this.isActive = isActive;
        this.name = name;
    }

    /**
     * Bits 1, 2 and 4 of i null out id, isActive and name; the no-argument constructor passes 7
     * (binary 111), so all three start null.
     */
    public VitalInfo(Integer id, Boolean isActive, String name, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : isActive, (i & 4) != 0 ? null : name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        // writeValue rather than writeInt keeps a null id apart from zero, since the value carries
        // its own type tag.
        dest.writeValue(this.id);
        dest.writeValue(this.isActive);
        dest.writeString(this.name);
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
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

    public VitalInfo(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Anything that does not come back as an Integer, a null entry included, becomes null here
        // instead of failing the cast further down.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        Boolean active = null;
        if (!(readValue instanceof Integer)) {
            readValue = null;
        }
        // Read second to match the write order; a result that is not a Boolean leaves active null.
        Object activeValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        if (activeValue instanceof Boolean) {
            active = (Boolean) activeValue;
        }
        this.id = (Integer) readValue;
        this.isActive = active;
        this.name = parcel.readString();
    }

    public VitalInfo() {
        this(null, null, null, 7, null);
    }

    public static final class CREATOR implements Parcelable.Creator<VitalInfo> {
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CREATOR() {
        }

        @Override
        public VitalInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VitalInfo(parcel);
        }

        @Override
        public VitalInfo[] newArray(int i) {
            return new VitalInfo[i];
        }
    }
}
