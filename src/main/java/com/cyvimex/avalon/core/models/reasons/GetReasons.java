/*
 * Ordered list of GetReasonsItem entries. size goes through getSize to ArrayList.size, while
 * contains, indexOf, lastIndexOf and remove take an Object, check that it is a GetReasonsItem and
 * hand it to a typed overload that calls super.
 */
package com.cyvimex.avalon.core.models.reasons;

import java.util.ArrayList;

public final class GetReasons extends ArrayList<GetReasonsItem> {
    public boolean contains(GetReasonsItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(GetReasonsItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(GetReasonsItem element) {
        return super.lastIndexOf(element);
    }

    public final GetReasonsItem removeAtIndex(int index) {
        return removeAt(index);
    }

    public GetReasonsItem removeAt(int index) {
        // Removes by position; removeAtIndex reaches here too, so both return the removed
        // GetReasonsItem or throw for an out-of-range index.
        return remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // A null or foreign-type argument gives false here, even when the list contains a null
        // element.
        if (obj instanceof GetReasonsItem) {
            return contains((GetReasonsItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof GetReasonsItem) {
            return indexOf((GetReasonsItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof GetReasonsItem) {
            return lastIndexOf((GetReasonsItem) obj);
        }
        return -1;
    }

    public boolean remove(GetReasonsItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof GetReasonsItem) {
            return remove((GetReasonsItem) obj);
        }
        return false;
    }
}
