/*
 * Back-click callback that takes two untyped arguments: a payload and an order type.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnBackListener {

    void onBackClick(Object object, Object orderType);
}
