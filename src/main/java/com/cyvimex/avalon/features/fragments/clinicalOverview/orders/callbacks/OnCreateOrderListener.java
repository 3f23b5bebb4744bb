/*
 * Single-method callback, onCreateOrder, that receives one untyped Object payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnCreateOrderListener {

    void onCreateOrder(Object object);
}
