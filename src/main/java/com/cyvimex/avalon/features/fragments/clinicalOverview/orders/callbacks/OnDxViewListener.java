/*
 * Click callback that is given a position, the clicked view and an untyped Object.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

import android.view.View;

public interface OnDxViewListener {

    void onDxViewClickListener(int position, View view, Object object);

}
