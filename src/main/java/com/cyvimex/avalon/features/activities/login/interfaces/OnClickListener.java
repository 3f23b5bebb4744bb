/*
 * Item click callback, with an overload that also passes the position.
 */
package com.cyvimex.avalon.features.activities.login.interfaces;

public interface OnClickListener {
    void onItemClick(Object entity);

    void onItemClick(Object entity, int position);
}
