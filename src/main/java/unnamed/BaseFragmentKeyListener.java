/*
 * Key listener that hands each key event to a static handler on the fragment type selected by
 * action, returning that handler's answer as whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskCategoryFragment;

/**
 * Back-key listener of the fragments that still pass an action: locations (1) and task category
 * (12, and any other value).
 */
public final class BaseFragmentKeyListener implements View.OnKeyListener {
    /**
     * Must be a LocationsFragment when action is 1 and a TaskCategoryFragment otherwise, or the
     * cast in onKey throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final int action;

    public BaseFragmentKeyListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int action;
        action=this.action;
        switch (action) {
            case 1:
                return LocationsFragment.dispatchBackKey((LocationsFragment) this.fragment, view, keyCode, event);
            default:
                return TaskCategoryFragment.handleKeyEvent((TaskCategoryFragment) this.fragment, view, keyCode, event);
        }
    }
}
