/*
 * A typed list of OrdersListResponseItem entries that routes ArrayList's Object-typed contains,
 * indexOf, lastIndexOf and remove through item-typed overloads. Each Object overload checks the
 * argument's type first. An argument that is not an item, null included, gives false or -1 without
 * searching the list. size goes through getSize, which asks ArrayList for the count.
 */
package com.cyvimex.avalon.core.models.tests;

import java.util.ArrayList;

public final class OrdersListResponse extends ArrayList<OrdersListResponseItem> {
    public boolean contains(OrdersListResponseItem ordersListResponseItem) {
        return super.contains(ordersListResponseItem);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof OrdersListResponseItem) {
            return contains((OrdersListResponseItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(OrdersListResponseItem ordersListResponseItem) {
        return super.indexOf(ordersListResponseItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof OrdersListResponseItem)) {
            return -1;
        }
        return indexOf((OrdersListResponseItem) obj);
    }

    public int lastIndexOf(OrdersListResponseItem ordersListResponseItem) {
        return super.lastIndexOf(ordersListResponseItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof OrdersListResponseItem)) {
            return -1;
        }
        return lastIndexOf((OrdersListResponseItem) obj);
    }

    public boolean remove(OrdersListResponseItem ordersListResponseItem) {
        return super.remove(ordersListResponseItem);
    }

    public OrdersListResponseItem removeAt(int i) {
        // super.remove(int) removes by position and returns the removed item, shifting later items
        // left; an out-of-range index throws as in ArrayList.
        return super.remove(i);
    }

    public final OrdersListResponseItem removeItemAt(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof OrdersListResponseItem) {
            return remove((OrdersListResponseItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        // getSize calls super.size(), so this override does not call itself.
        return getSize();
    }
}
