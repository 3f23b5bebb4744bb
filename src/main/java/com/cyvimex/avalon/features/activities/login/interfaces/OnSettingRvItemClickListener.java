/*
 * Callback for a settings list row click, with position, view and item.
 */
package com.cyvimex.avalon.features.activities.login.interfaces;

import android.view.View;

public interface OnSettingRvItemClickListener {
    void onSettingRowClick(int position, View view, Object entity);
}
