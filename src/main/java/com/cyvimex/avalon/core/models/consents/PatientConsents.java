/*
 * An ArrayList of PatientConsentsItem whose Object-typed contains, indexOf, lastIndexOf and remove
 * answer false or -1 for arguments of any other type, null included. Matching items go to typed
 * overloads that call the ArrayList versions, and size and removeAtIndex route through getSize and
 * removeAt.
 */
package com.cyvimex.avalon.core.models.consents;

import java.util.ArrayList;

public final class PatientConsents extends ArrayList<PatientConsentsItem> {
    public boolean contains(PatientConsentsItem obj) {
        return super.contains(obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PatientConsentsItem obj) {
        return super.indexOf(obj);
    }

    public int lastIndexOf(PatientConsentsItem obj) {
        return super.lastIndexOf(obj);
    }

    public final PatientConsentsItem removeAtIndex(int index) {
        return removeAt(index);
    }

    /**
     * removeAt takes an index and returns the removed element. Passing a PatientConsentsItem
     * selects remove(PatientConsentsItem) instead, which drops the first equal element and returns
     * a boolean.
     */
    public PatientConsentsItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof PatientConsentsItem)) {
            return false;
        } else {
            return contains((PatientConsentsItem) obj);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and items of other types give -1 here without the list being scanned.
        if (!(obj instanceof PatientConsentsItem)) {
            return -1;
        } else {
            return indexOf((PatientConsentsItem) obj);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PatientConsentsItem)) {
            return -1;
        } else {
            return lastIndexOf((PatientConsentsItem) obj);
        }
    }

    public boolean remove(PatientConsentsItem obj) {
        return super.remove(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof PatientConsentsItem)) {
            return false;
        } else {
            return remove((PatientConsentsItem) obj);
        }
    }
}
