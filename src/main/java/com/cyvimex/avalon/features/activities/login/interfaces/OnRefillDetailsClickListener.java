/*
 * Callback for a refill detail button, passing position, item and label.
 */
package com.cyvimex.avalon.features.activities.login.interfaces;

public interface OnRefillDetailsClickListener {
    void onRefillDetailButtonClick(int position, Object entity, String label);
}
