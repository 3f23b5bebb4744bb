/*
 * Holds a resource record that Gson reads from JSON, that is passed between Android components as
 * a Parcelable, and that is compared by value. writeToParcel writes six fields in order, using
 * writeValue for boxed values so nulls survive. The Parcel constructor reads them back in the same
 * order through CREATOR. equals and hashCode cover all six fields, isSelected included, so two
 * copies that differ only in selection are not equal.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final public class ResourceInfoDC implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("Id")
    private Integer id;

    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("Name")
    private String name;

    @SerializedName("FormattedName")
    private String formattedName;

    @SerializedName("Title")
    private String title;

    /**
     * This field has no SerializedName, so Gson maps it from a key named isSelected. In equals and
     * hashCode it counts like any other field.
     */
    private Boolean isSelected;

    public ResourceInfoDC() {
        // Mask 63 sets all six bits. Five fields start null, and isSelected starts as
        // Boolean.FALSE.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeValue(isActive);
        parcel.writeString(name);
        parcel.writeString(formattedName);
        parcel.writeString(title);
        // isSelected is written with writeValue, so the null isSelected from the two-argument
        // constructor comes back as null rather than FALSE.
        parcel.writeValue(isSelected);
    }

    /** Only the id and active flag set; the rest stay null. */
    public ResourceInfoDC(Integer id, Boolean isActive) {
        this(id, isActive, null, null, null, null);
    }

    public ResourceInfoDC(Integer id, Boolean isActive, String name, String formattedName, String title, Boolean isSelected) {
        this.id = id;
        this.isActive = isActive;
        this.name = name;
        this.formattedName = formattedName;
        this.title = title;
        this.isSelected = isSelected;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ResourceInfoDC(Integer id, Boolean isActive, String name, String formattedName, String title,
            Boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 uses a reversed test with the same effect. Bit 0x20 (32) on its own, as in mask
        // 32, keeps the first five arguments and sets isSelected to FALSE.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : isActive, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : formattedName, (mask & 0x10) == 0 ? title : null,
                (mask & 0x20) != 0 ? Boolean.FALSE : isSelected);
    }

    public ResourceInfoDC(Parcel parcel) {
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.id = value instanceof Integer ? (Integer)value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isActive = value instanceof Boolean ? (Boolean)value : null;
        this.name = parcel.readString();
        this.formattedName = parcel.readString();
        this.title = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        // This value is read last to match the final writeValue. A result that is not a Boolean,
        // null included, leaves isSelected null.
        this.isSelected = value instanceof Boolean ? (Boolean)value : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getFormattedName() {
        return this.formattedName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean isActive() {
        return this.isActive;
    }

    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public final void setFormattedName(String formattedName) {
        this.formattedName = formattedName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /** Equal when all six fields are equal, so a parcelled or re-parsed copy equals the original. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceInfoDC)) return false;
        ResourceInfoDC that = (ResourceInfoDC) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so any of the
        // six fields may be null here.
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(isActive, that.isActive)
                && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(formattedName, that.formattedName)
                && Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. With id 2 and the other fields null, the result starts at 2 and
        // becomes 62, 1922, 59582 and 1847042 after the five folds.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (isActive != null ? isActive.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (formattedName != null ? formattedName.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    }

    public static final class CREATOR implements Parcelable.Creator<ResourceInfoDC> {
        /**
         * The marker is unused. This constructor runs the private one for the static CREATOR
         * field.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ResourceInfoDC createFromParcel(Parcel parcel) {
            return new ResourceInfoDC(parcel);
        }

        @Override
        public ResourceInfoDC[] newArray(int size) {
            return new ResourceInfoDC[size];
        }

        private CREATOR() {}
    }

}
