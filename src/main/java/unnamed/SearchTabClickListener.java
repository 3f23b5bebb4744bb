/*
 * Serves three buttons of a patient search tab with one listener class: kind 0 calls the
 * clear-search handler, kind 1 calls the patient registration handler, and any other value calls
 * the advanced search handler. Each handler receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.activities.main.SearchPatientTabFragment;

public final class SearchTabClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchPatientTabFragment fragment;

    public SearchTabClickListener(SearchPatientTabFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchPatientTabFragment.onClearSearchClick(this.fragment, view);
                return;
            case 1:
                SearchPatientTabFragment.onRegisterPatientClick(this.fragment, view);
                return;
            default:
                SearchPatientTabFragment.onAdvanceSearchClick(this.fragment, view);
        }
    }
}
