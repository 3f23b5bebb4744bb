/*
 * List of Pharmacy entries, typed so that lookups and removals by object accept only Pharmacy
 * values. Each such call ends in the ArrayList method via super, and other argument types get
 * false or -1 without a search.
 */
package com.cyvimex.avalon.core.models.pharmacy;

import java.util.ArrayList;

public final class PharmacyListResponse extends ArrayList<Pharmacy> {
    public boolean contains(Pharmacy element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Pharmacy element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(Pharmacy element) {
        return super.lastIndexOf(element);
    }

    public final Pharmacy removeAtIndex(int index) {
        return removeAt(index);
    }

    public Pharmacy removeAt(int index) {
        // Calls the int overload of remove, so the result is the Pharmacy that sat at index, and
        // later entries move one place toward the front.
        return remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Pharmacy) {
            return contains((Pharmacy) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // A match here is whatever Pharmacy.equals defines, since ArrayList.indexOf compares
        // elements with equals.
        if (obj instanceof Pharmacy) {
            return indexOf((Pharmacy) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Pharmacy) {
            return lastIndexOf((Pharmacy) obj);
        }
        return -1;
    }

    public boolean remove(Pharmacy element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Pharmacy) {
            return remove((Pharmacy) obj);
        }
        return false;
    }
}
