/*
 * Callback for a bottom-sheet option choice, with its position and label.
 */
package com.cyvimex.avalon.features.activities.login.interfaces;

public interface BottomSheetClickListener {
    void onBottomOptionClick(Object entity, int position, String label);

}
