/*
 * Names three list layouts: vertical linear, horizontal linear and grid.
 */
package com.cyvimex.avalon.core.utils;

public enum RecyclerViewType {
    LINEAR_VERTICAL,
    LINEAR_HORIZONTAL,
    GRID
}
