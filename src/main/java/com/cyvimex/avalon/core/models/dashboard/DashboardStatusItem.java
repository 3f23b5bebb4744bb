/*
 * Holds a status label with an optional count and colour id, all of them nullable and replaceable
 * through plain setters.
 */
package com.cyvimex.avalon.core.models.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardStatusItem {
    private String status;
    private Integer count;
    private Integer colorId;

    public DashboardStatusItem(String status, Integer count, Integer colorId) {
        this.status = status;
        this.count = count;
        this.colorId = colorId;
    }

    // Each bit set in mask replaces the matching argument with null.
    public DashboardStatusItem(String status, Integer count, Integer colorId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls status, bit 2 nulls count and bit 4 nulls colorId; marker is not read.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : colorId);
    }

    /** A status with no count or colour, such as the leading "All". */
    public DashboardStatusItem(String status) {
        this(status, null, null);
    }

    public DashboardStatusItem() {
        // Mask 7 sets all three bits, so every field ends null whatever the arguments are, and
        // here they are already null.
        this(null, null, null, 7, null);
    }

    public final Integer getColorId() {
        return this.colorId;
    }

    /**
     * count and colorId are boxed, so unboxing either while it is null throws
     * NullPointerException.
     */
    public final Integer getCount() {
        return this.count;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setColorId(Integer color) {
        this.colorId = color;
    }


    /**
     * Accepts null, which clears the count.
     */
    public final void setCount(Integer cont) {
        this.count = cont;
    }

    public final void setStatus(String stat) {
        this.status = stat;
    }
}
