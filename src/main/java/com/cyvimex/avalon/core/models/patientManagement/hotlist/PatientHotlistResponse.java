/*
 * List of PatientHotlistResponseItem entries that restricts the Object-based queries of ArrayList
 * to that element type. The final overrides of size, contains, indexOf, lastIndexOf and
 * remove(Object) go through typed overloads that call super. Arguments of any other type never
 * reach the list.
 */
package com.cyvimex.avalon.core.models.patientManagement.hotlist;

import java.util.ArrayList;

public final class PatientHotlistResponse extends ArrayList<PatientHotlistResponseItem> {
    public boolean contains(PatientHotlistResponseItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PatientHotlistResponseItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(PatientHotlistResponseItem element) {
        return super.lastIndexOf(element);
    }

    public final PatientHotlistResponseItem removeAtIndex(int index) {
        return removeAt(index);
    }

    public PatientHotlistResponseItem removeAt(int index) {
        // Because index is an int, this resolves to ArrayList.remove(int), which returns the item
        // that was at that position and shifts later items down by one.
        return remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof PatientHotlistResponseItem) {
            return contains((PatientHotlistResponseItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // -1 follows the List convention for an absent element and is returned here without
        // scanning when obj is not a PatientHotlistResponseItem.
        if (obj instanceof PatientHotlistResponseItem) {
            return indexOf((PatientHotlistResponseItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof PatientHotlistResponseItem) {
            return lastIndexOf((PatientHotlistResponseItem) obj);
        }
        return -1;
    }

    public boolean remove(PatientHotlistResponseItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof PatientHotlistResponseItem) {
            return remove((PatientHotlistResponseItem) obj);
        }
        return false;
    }
}
