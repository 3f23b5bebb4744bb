package unnamed;

import androidx.lifecycle.Observer;

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.ClinicalOverviewListFragment;

/**
 * Observer of the eRx provider list of ClinicalOverviewListFragment (index 1 is the only use):
 * the result goes to the fragment's handleERXProviderListResult, which keeps the first provider.
 */
public final class ERXProviderListObserver implements Observer {
    public final ClinicalOverviewListFragment fragment;
    public final int index;

    public ERXProviderListObserver(ClinicalOverviewListFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.handleERXProviderListResult((GetERXProviderListResult) value);
    }
}
