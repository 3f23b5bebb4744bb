/*
 * A list of EmergencyContactItem values that narrows ArrayList's Object-typed lookup and removal
 * methods to that element type. Each Object override checks the argument's type and forwards to a
 * typed overload, which calls the ArrayList implementation. Any other argument, including null,
 * counts as absent and gives false or -1 without searching.
 */
package com.cyvimex.avalon.core.models.emergencyContact;

import java.util.ArrayList;

public final class EmergencyContact extends ArrayList<EmergencyContactItem> {
    public boolean contains(EmergencyContactItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(EmergencyContactItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(EmergencyContactItem element) {
        return super.lastIndexOf(element);
    }

    public EmergencyContactItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        // Goes through getSize, whose super.size() call reaches ArrayList directly, so the two
        // methods do not call each other in a loop.
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return obj instanceof EmergencyContactItem ? contains((EmergencyContactItem) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof EmergencyContactItem
                ? indexOf((EmergencyContactItem) obj)
                : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof EmergencyContactItem
                ? lastIndexOf((EmergencyContactItem) obj)
                : -1;
    }

    public boolean remove(EmergencyContactItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        return obj instanceof EmergencyContactItem ? remove((EmergencyContactItem) obj) : false;
    }

    public final EmergencyContactItem removeAtIndex(int index) {
        return removeAt(index);
    }
}
