/*
 * Key listener for ListTestTabFragment that picks one of two static handlers by action and returns
 * the handler's result as the consumed flag.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.ListTestTabFragment;

public final class ListTestKeyListener implements View.OnKeyListener {
    public final ListTestTabFragment fragment;
    public final int action;

    public ListTestKeyListener(ListTestTabFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int action;
        action=this.action;
        // Only action 0 reaches handleFirstKeyEvent; every other value, for example 1 or 5, goes
        // to handleSecondKeyEvent.
        switch (action) {
            case 0:
                return ListTestTabFragment.handleFirstKeyEvent(this.fragment, view, keyCode, event);
            default:
                return ListTestTabFragment.handleSecondKeyEvent(this.fragment, view, keyCode, event);
        }
    }
}
