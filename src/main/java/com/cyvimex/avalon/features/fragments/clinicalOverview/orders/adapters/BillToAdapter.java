package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.content.Context;

import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBillToClickListener;

/**
 * Lists the bill-to choices of a lab order (insurance, patient, client ...) for BillToBottomSheet.
 */
public final class BillToAdapter extends LabOrderLookupAdapter {
    private OnBillToClickListener listener;

    public BillToAdapter(Context context) {
        super(context);
    }

    /** Only one listener is kept; a later call replaces it. */
    public final void onBillToClick(OnBillToClickListener listener) {
        this.listener = listener;
    }

    @Override
    void onItemSelected(int position, GetLabOrderLookupResult item) {
        if (this.listener != null) {
            this.listener.onBillToClick(item);
        }
    }
}
