/*
 * Click listener that routes each click to one of five static handlers on LabRadiologyTabFragment,
 * chosen by the action number given at construction, passing the stored fragment and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.labResults.fragment.LabRadiologyTabFragment;

public final class LabRadiologyTabClickListener implements View.OnClickListener {
    public final LabRadiologyTabFragment fragment;
    public final int action;

    public LabRadiologyTabClickListener(LabRadiologyTabFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action;
        action=this.action;
        // Actions 0 to 3 pick the first four handlers; 4 and any other value, such as -1 or 9,
        // fall through to handleFifthClick.
        switch (action) {
            case 0:
                LabRadiologyTabFragment.handleFirstClick(this.fragment, view);
                break;
            case 1:
                LabRadiologyTabFragment.handleSecondClick(this.fragment, view);
                break;
            case 2:
                LabRadiologyTabFragment.handleThirdClick(this.fragment, view);
                break;
            case 3:
                LabRadiologyTabFragment.handleFourthClick(this.fragment, view);
                break;
            case 4:
            default:
                LabRadiologyTabFragment.handleFifthClick(this.fragment, view);
        }
    }
}
