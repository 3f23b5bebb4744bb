/*
 * Single-method callback, onSelectionListener, that receives one untyped Object payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnCollectFromClickListener {

    void onSelectionListener(Object object);
}
