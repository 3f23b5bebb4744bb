/*
 * Dispatches a click on EmergencyContactDetailFragment by mode: mode 0 calls onSaveClick, every
 * other mode calls onRelationClick, both with the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.EmergencyContactDetailFragment;

public final class EmergencyContactClickListener implements View.OnClickListener {
    public final int mode;
    public final EmergencyContactDetailFragment fragment;

    public EmergencyContactClickListener(EmergencyContactDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;

        EmergencyContactDetailFragment it = this.fragment;
        switch (i) {
            // Every mode except 0 lands here, so an unexpected value acts as a relation click.
            default:
                EmergencyContactDetailFragment.onRelationClick(it, view);
                break;
            case 0:
                EmergencyContactDetailFragment.onSaveClick(it, view);
                break;
        }
    }
}
