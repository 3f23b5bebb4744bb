package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.content.Context;

import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSpecimenSelectListener;

/**
 * Lists the collect-from choices of a lab order for CollectFromBottomSheet.
 */
public final class CollectFromAdapter extends LabOrderLookupAdapter {
    private OnSpecimenSelectListener listener;

    public CollectFromAdapter(Context context) {
        super(context);
    }

    /** Only one listener is kept; a later call replaces it. */
    public final void onUnitClickListener(OnSpecimenSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onItemSelected(int position, GetLabOrderLookupResult item) {
        if (this.listener != null) {
            this.listener.onSpecimenSelection(position, item);
        }
    }
}
