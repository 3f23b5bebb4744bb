/*
 * Forwards each value this observer receives, as a State, to a static handler on the owning
 * MedicationListingFragment: kind 0 calls showLoadingOnViewCreatedAgain and any other kind calls
 * showLoadingOnViewCreated.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment;

public final class StateObserver implements Observer {
    public final int kind;

    public StateObserver(MedicationListingFragment medicationListingFragment, int i) {
        this.kind = i;
        this.fragment = medicationListingFragment;
    }

    public final MedicationListingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The value is cast to State, so any other emitted type throws ClassCastException.
        switch (this.kind) {
            case 0:
                MedicationListingFragment.showLoadingOnViewCreatedAgain(this.fragment, (State) obj);
                break;
            default:
                MedicationListingFragment.showLoadingOnViewCreated(this.fragment, (State) obj);
                break;
        }
    }
}
