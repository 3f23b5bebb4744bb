/*
 * Item click callback receiving the position, clicked view and item.
 */
package com.cyvimex.avalon.features.activities.login.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View v, Object entity);
}
