/*
 * Callback pair for adding or cancelling an item.
 */
package com.cyvimex.avalon.features.activities.login.interfaces;

public interface AddOrCancelClickListener {
    void onAddItemClick(Object entity);

    void onCancelItemClick(Object entity);
}
