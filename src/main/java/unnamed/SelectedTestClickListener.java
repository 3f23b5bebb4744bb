/*
 * Click listener bound to one row of the selected-tests adapter, holding the adapter, row position
 * and lab test captured when it was created. Kind 0 calls the adapter's remove handler and any
 * other kind calls its item handler, both with the captured values and the clicked view. The
 * position is not read again at click time.
 */
package unnamed;

import android.view.View;

import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedTestAdapter;

public final class SelectedTestClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectedTestAdapter adapter;
    public final int position;
    public final LabTestDc test;

    public SelectedTestClickListener(SelectedTestAdapter adapter, int position, LabTestDc test, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.position = position;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectedTestAdapter.handleRemoveClick(this.adapter, this.position, this.test, view);
                return;
            default:
                SelectedTestAdapter.handleItemClick(this.adapter, this.position, this.test, view);
                return;
        }
    }
}
