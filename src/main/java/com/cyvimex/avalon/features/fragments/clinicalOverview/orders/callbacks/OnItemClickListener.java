/*
 * Click callback that is given the clicked view and an untyped Object payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

import android.view.View;

public interface OnItemClickListener {

    void onClickListener(View view, Object object);
}
