/*
 * Two callbacks, one for removal and one for item click, each given a list position and an Object.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnDxRemoveListener {

    void onRemoveDxListener(int position, Object object);

    void onItemClickListener(int position, Object object);
}
