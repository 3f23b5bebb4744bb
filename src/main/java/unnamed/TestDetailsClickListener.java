/*
 * Forwards a click, with the fragment and the clicked view, to one of TestDetailsFragment's static
 * handlers, chosen by index, so one listener class serves several views.
 */
package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;

public final class TestDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final TestDetailsFragment fragment;

    public TestDetailsClickListener(TestDetailsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to diagnoses, 1 to collect-from, 2 to specimen, 3 to units and 4 to
        // date-time. 5 or any other value, negatives included, goes to onAddOrderClick.
        switch (this.index) {
            case 0: {
                TestDetailsFragment.onDiagnosesClick(this.fragment, view);
                return;
            }
            case 1: {
                TestDetailsFragment.onCollectFromClick(this.fragment, view);
                return;
            }
            case 2: {
                TestDetailsFragment.onSpecimenClick(this.fragment, view);
                return;
            }
            case 3: {
                TestDetailsFragment.onUnitsClick(this.fragment, view);
                return;
            }
            case 4: {
                TestDetailsFragment.onDateTimeClick(this.fragment, view);
                return;
            }
            default: {
                TestDetailsFragment.onAddOrderClick(this.fragment, view);
            }
        }
    }
}
