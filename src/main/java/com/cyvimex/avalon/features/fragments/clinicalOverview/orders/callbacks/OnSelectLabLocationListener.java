/*
 * Single-method callback, onSelectLabListener, that receives one untyped Object payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnSelectLabLocationListener {

    void onSelectLabListener(Object object);
}
