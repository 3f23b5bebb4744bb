/*
 * Order click callback that is given a list position and an untyped Object.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnOrderClickListener {

    void onOrderClickListener(int position, Object object);
}
