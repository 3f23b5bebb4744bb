/*
 * Lays items out horizontally in forward order. canScrollHorizontally ANDs a toggle with the base
 * check, so calling setScrollEnabled(false) stops horizontal scrolling until it is enabled again.
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal layout manager whose horizontal scrolling can be switched off.
 */
public final class CustomGridLayoutManager extends LinearLayoutManager {

    /**
     * Scrolling is on until setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }

    public final void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }
}
