/*
 * Holds a provider record that Gson reads from JSON and that is passed between Android components
 * as a Parcelable. The isSelected flag has no SerializedName, so Gson maps it to a JSON key of its
 * own name. writeToParcel writes the seven fields in a fixed order, using writeValue for boxed
 * values so nulls survive. The Parcel constructor reads them back in that order through CREATOR.
 * The fields are declared at the end of the class, and their declaration order has no effect on
 * the parcel layout; only the write and read sequences matter.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class ProviderInfo implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);

    public ProviderInfo() {
        // Mask 127 sets all seven bits. Six fields start null, and isSelected starts as
        // Boolean.FALSE, the one default that is not null.
        this(null, null, null, null, null, null, null, 127, null);
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeValue(this.id);
        parcel.writeValue(this.isActive);
        parcel.writeString(this.name);
        parcel.writeString(this.formattedName);
        parcel.writeString(this.title);
        parcel.writeString(this.timeZone);
        // isSelected is written last. A null here is read back as null, not as the FALSE default.
        parcel.writeValue(this.isSelected);
    }

    public ProviderInfo(Integer id, Boolean isActive, String name, String formattedName, String title, String timeZone, Boolean isSelected) {
        this.id = id;
        this.isActive = isActive;
        this.name = name;
        this.formattedName = formattedName;
        this.title = title;
        this.timeZone = timeZone;
        this.isSelected = isSelected;
    }

    /** Title and time zone left null and isSelected FALSE, as the defaults give. */
    public ProviderInfo(Integer id, Boolean isActive, String name, String formattedName) {
        this(id, isActive, name, formattedName, null, null, Boolean.FALSE);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ProviderInfo(Integer id, Boolean isActive, String name, String formattedName, String title, String timeZone,
            Boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Bit 0x40 (64) replaces isSelected with FALSE. For example, mask 96 (0x20 plus 0x40) sets
        // the time zone to null and isSelected to FALSE, and keeps the other five arguments.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : isActive, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : formattedName, (mask & 0x10) != 0 ? null : title,
                (mask & 0x20) == 0 ? timeZone : null, (mask & 0x40) != 0 ? Boolean.FALSE : isSelected);
    }

    public ProviderInfo(Parcel parcel) {
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.id = value instanceof Integer ? (Integer)value : null;
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isActive = value instanceof Boolean ? (Boolean)value : null;
        this.name = parcel.readString();
        this.formattedName = parcel.readString();
        this.title = parcel.readString();
        this.timeZone = parcel.readString();
        // This third boxed read must match the last writeValue. Reading it before the four strings
        // would put the parcel out of step.
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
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

    public final String getTimeZone() {
        return this.timeZone;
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

    public final void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public static final class CREATOR implements Parcelable.Creator<ProviderInfo> {
        /**
         * The marker is unused. This constructor runs the private one, so that the static CREATOR
         * field can be built.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ProviderInfo createFromParcel(Parcel parcel) {
            return new ProviderInfo(parcel);
        }

        @Override
        public ProviderInfo[] newArray(int size) {
            return new ProviderInfo[size];
        }

        private CREATOR() {}
    }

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

    @SerializedName("TimeZone")
    private String timeZone;


    private Boolean isSelected;

}
