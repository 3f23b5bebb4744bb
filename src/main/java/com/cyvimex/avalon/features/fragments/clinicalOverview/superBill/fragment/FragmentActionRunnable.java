/*
 * Runs one of three fragment updates chosen by an integer action id, so a single Runnable type can
 * be posted for several screens.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment;

import com.cyvimex.avalon.core.platform.BaseFragment;

public final class FragmentActionRunnable implements Runnable {
    public final int actionId;
    public final BaseFragment fragment;

    public FragmentActionRunnable(BaseFragment baseFragment, int i) {
        this.actionId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        BaseFragment baseFragment = this.fragment;
        // Action 0 casts to TemplateDetailFragment and action 1 to SearchDiagnosesFragment; any
        // other id casts to SuperBillDetailNextFragment. A fragment of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                TemplateDetailFragment.updateProgressBar((TemplateDetailFragment) baseFragment);
                return;
            case 1:
                SearchDiagnosesTextWatcher.dispatchAfterTextChanged((SearchDiagnosesFragment) baseFragment);
                return;
            default:
                SuperBillDetailNextFragment.updateCptProgress((SuperBillDetailNextFragment) baseFragment);
                return;
        }
    }
}
