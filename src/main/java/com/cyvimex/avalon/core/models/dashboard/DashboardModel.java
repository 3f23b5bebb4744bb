/*
 * Pairs two independently settable lists of DashboardItem. Both start null unless they are given,
 * and both are stored and returned by reference.
 */
package com.cyvimex.avalon.core.models.dashboard;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardModel {
    private List<DashboardItem> dashboardListItems;
    private List<DashboardItem> dashboardItems;

    public DashboardModel(List<DashboardItem> dashboardListItems, List<DashboardItem> dashboardItems) {
        this.dashboardListItems = dashboardListItems;
        this.dashboardItems = dashboardItems;
    }

    // Each bit set in mask replaces the matching argument with null.
    public DashboardModel(List dashboardListItems, List dashboardItems, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps dashboardListItems and nulls dashboardItems, while mask 3
        // nulls both and matches the no-argument constructor.
        this((mask & 1) != 0 ? null : dashboardListItems, (mask & 2) != 0 ? null : dashboardItems);
    }

    public DashboardModel() {
        this(null, null);
    }

    public final List<DashboardItem> getDashboardItems() {
        return this.dashboardItems;
    }

    public final List<DashboardItem> getDashboardListItems() {
        return this.dashboardListItems;
    }

    /**
     * The list is kept by reference, not copied, so later changes by the caller are seen through
     * getDashboardItems.
     */
    public final void setDashboardItems(List<DashboardItem> items) {
        this.dashboardItems = items;
    }



    public final void setDashboardListItems(List<DashboardItem> listitems) {
        this.dashboardListItems = listitems;
    }
}
