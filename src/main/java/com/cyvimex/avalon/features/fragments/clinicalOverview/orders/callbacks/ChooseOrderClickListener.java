/*
 * Callback with separate lab and radiology order handlers, each receiving the clicked view and an
 * untyped payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

import android.view.View;

public interface ChooseOrderClickListener {

    void onLabOrderClickListener(View view, Object object);

    void onRadiologyOrderClickListener(View view, Object object);

}
