/*
 * Holds a patient's pharmacy entries as a list of PatientPharmacyItem, adding typed overloads for
 * contains, indexOf, lastIndexOf and remove and making the Object versions final. An Object call
 * either casts and delegates to the typed overload, which calls ArrayList through super, or
 * returns false or -1 when the type does not match.
 */
package com.cyvimex.avalon.core.models.pharmacy;

import java.util.ArrayList;

public final class PatientPharmacy extends ArrayList<PatientPharmacyItem> {
    public boolean contains(PatientPharmacyItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PatientPharmacyItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(PatientPharmacyItem element) {
        return super.lastIndexOf(element);
    }

    public final PatientPharmacyItem removeAtIndex(int index) {
        return removeAt(index);
    }

    public PatientPharmacyItem removeAt(int index) {
        // Positional removal; an index outside 0 to size() minus one throws
        // IndexOutOfBoundsException from ArrayList.
        return remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof PatientPharmacyItem) {
            return contains((PatientPharmacyItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof PatientPharmacyItem) {
            return indexOf((PatientPharmacyItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof PatientPharmacyItem) {
            return lastIndexOf((PatientPharmacyItem) obj);
        }
        return -1;
    }

    public boolean remove(PatientPharmacyItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first element equal to obj, as ArrayList.remove(Object) does, and
        // returns whether anything was removed.
        if (obj instanceof PatientPharmacyItem) {
            return remove((PatientPharmacyItem) obj);
        }
        return false;
    }
}
