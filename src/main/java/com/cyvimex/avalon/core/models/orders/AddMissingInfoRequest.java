/*
 * Holds an ordered list of Content items and narrows the Object-taking lookup and removal methods
 * of ArrayList to that type. Each Object override tests the argument with instanceof and sends a
 * match to the Content overload, which calls the ArrayList method through super. Any other
 * argument gets a not-found result. Removal by position runs removeAtIndex, then removeAt, then
 * the list's own remove(int).
 */
package com.cyvimex.avalon.core.models.orders;

import java.util.ArrayList;

public final class AddMissingInfoRequest extends ArrayList<Content> {
    public boolean contains(Content element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Content element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(Content element) {
        return super.lastIndexOf(element);
    }

    public final Content removeAtIndex(int index) {
        return removeAt(index);
    }

    /**
     * The int argument picks remove(int) over remove(Content), so this removes by position and
     * returns the removed item. It throws IndexOutOfBoundsException when index is negative or not
     * below size().
     */
    public Content removeAt(int index) {
        return this.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Content) {
            return contains((Content) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Content) {
            return indexOf((Content) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Content) {
            return lastIndexOf((Content) obj);
        }
        return -1;
    }

    public boolean remove(Content element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Content) {
            return remove((Content) obj);
        }
        return false;
    }
}
