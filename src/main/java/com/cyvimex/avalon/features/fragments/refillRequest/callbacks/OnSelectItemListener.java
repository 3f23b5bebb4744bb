/*
 * Callback that passes a selected item together with a string.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.callbacks;

public interface OnSelectItemListener {
    void onItemSelect(Object item, String string);
}
