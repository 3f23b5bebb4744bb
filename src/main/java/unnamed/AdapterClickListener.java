package unnamed;

import android.view.View;

import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.LabLocationListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.LabsListAdapter;

/**
 * One listener class serves the lab location (10) and lab list (11) adapters; the other adapters
 * now set their own listeners. clickType picks the handler, first and second carry its two
 * arguments as plain Objects, and position passes through unchanged.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object first;
    public final int position;
    public final Object second;

    @Override
    public final void onClick(View view) {
        // Each case casts first and second to its handler's types. A mismatched pair is not caught
        // at construction; it fails with ClassCastException on the click.
        switch (this.clickType) {
            case 10:
                LabLocationListAdapter.handleLocationClick((LabLocationListAdapter) this.first, this.position, (GetLabOrderLocationsResult) this.second, view);
                return;
            // Every other clickType is handled as a lab click (11), the only other kind a caller
            // still passes.
            default:
                LabsListAdapter.handleLabClick((LabsListAdapter) this.first, this.position, (GetLaboratoryResult) this.second, view);
                return;
        }
    }

    /**
     * For callers that pass position third. It fills the same four fields as the other
     * constructor.
     */
    public AdapterClickListener(Object first, Object second, int position, int clickType) {
        this.clickType = clickType;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    /**
     * For callers that pass position second. The two overloads differ only in where the int sits,
     * so the argument order chooses which one binds.
     */
    public AdapterClickListener(Object first, int position, Object second, int clickType) {
        this.clickType = clickType;
        this.first = first;
        this.position = position;
        this.second = second;
    }
}
