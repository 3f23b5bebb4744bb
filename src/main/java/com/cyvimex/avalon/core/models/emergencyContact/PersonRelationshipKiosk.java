/*
 * A list of PersonRelationshipKioskItem values that can be passed through an Android Parcel.
 * Lookup and removal calls that take an Object forward to typed overloads only when the argument
 * is a PersonRelationshipKioskItem, so null or other types give false or -1. writeToParcel writes
 * the whole list, and the Creator rebuilds a fresh instance by reading it back in the same order,
 * so both sides must change together.
 */
package com.cyvimex.avalon.core.models.emergencyContact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PersonRelationshipKiosk extends ArrayList<PersonRelationshipKioskItem> implements Parcelable {
    /**
     * Android finds this public static field by its name when unparcelling, so it must keep this
     * name and type.
     */
    public static final Parcelable.Creator<PersonRelationshipKiosk> CREATOR = new Creator();

    public boolean contains(PersonRelationshipKioskItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PersonRelationshipKioskItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(PersonRelationshipKioskItem element) {
        return super.lastIndexOf(element);
    }

    public PersonRelationshipKioskItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return obj instanceof PersonRelationshipKioskItem
                ? contains((PersonRelationshipKioskItem) obj)
                : false;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof PersonRelationshipKioskItem
                ? indexOf((PersonRelationshipKioskItem) obj)
                : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof PersonRelationshipKioskItem
                ? lastIndexOf((PersonRelationshipKioskItem) obj)
                : -1;
    }

    public boolean remove(PersonRelationshipKioskItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        return obj instanceof PersonRelationshipKioskItem
                ? remove((PersonRelationshipKioskItem) obj)
                : false;
    }

    public final PersonRelationshipKioskItem removeAtIndex(int index) {
        return removeAt(index);
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the written data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws before anything is written when the parcel is null; the error message names the
        // parameter out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The list items are written as a counted list, read back by createFromParcel.
        parcel.writeList(this);
    }

    public static final class Creator implements Parcelable.Creator<PersonRelationshipKiosk> {
        @Override
        public final PersonRelationshipKiosk createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This read must stay paired with the writeList in writeToParcel, or later reads from
            // the same parcel are misaligned.
            PersonRelationshipKiosk result = new PersonRelationshipKiosk();
            // The item class's loader is passed so the reader can resolve
            // PersonRelationshipKioskItem instances while rebuilding them.
            parcel.readList(result, PersonRelationshipKioskItem.class.getClassLoader());
            return result;
        }

        @Override
        public final PersonRelationshipKiosk[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new PersonRelationshipKiosk[size];
        }
    }
}
