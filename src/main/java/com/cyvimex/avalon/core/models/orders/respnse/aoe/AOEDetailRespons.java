/*
 * Ordered list of AOEQuestion items whose size, contains, indexOf, lastIndexOf and
 * remove-by-object calls end in the matching ArrayList method. The final Object overrides act as
 * type gates: a non-AOEQuestion argument returns false or -1 at once, and a matching one is cast
 * and passed to the typed overload.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe;

import java.util.ArrayList;

public final class AOEDetailRespons extends ArrayList<AOEQuestion> {
    public boolean contains(AOEQuestion element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(AOEQuestion element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(AOEQuestion element) {
        return super.lastIndexOf(element);
    }

    public final AOEQuestion removeAtIndex(int index) {
        return removeAt(index);
    }

    public AOEQuestion removeAt(int index) {
        return this.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // null fails instanceof, so contains(null) is false even if a null entry was added;
        // indexOf, lastIndexOf and remove treat null the same way.
        if (obj instanceof AOEQuestion) {
            return contains((AOEQuestion) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof AOEQuestion) {
            return indexOf((AOEQuestion) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof AOEQuestion) {
            return lastIndexOf((AOEQuestion) obj);
        }
        return -1;
    }

    public boolean remove(AOEQuestion element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof AOEQuestion) {
            return remove((AOEQuestion) obj);
        }
        return false;
    }
}
