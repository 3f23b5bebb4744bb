/*
 * Two callbacks, one for removing a test and one for clicking it, each given a position and an
 * Object.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnTestItemClickListener {

    void onRemoveTestListener(int position, Object object);

    void onTestItemClickListener(int position, Object object);
}
