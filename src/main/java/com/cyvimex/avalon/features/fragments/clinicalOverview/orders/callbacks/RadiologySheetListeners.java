/*
 * Two radiology callbacks, one for draft and one for sign, each receiving the clicked view and an
 * untyped payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

import android.view.View;

public interface RadiologySheetListeners {

    void onRadiologyDraftOrderListener(View view, Object object);

    void onRadiologySignOrderListener(View view, Object object);

}
