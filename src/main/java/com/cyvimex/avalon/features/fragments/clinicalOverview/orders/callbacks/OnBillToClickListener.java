/*
 * Single-method click callback whose only argument is an untyped Object payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnBillToClickListener {
    void onBillToClick(Object object);
}
