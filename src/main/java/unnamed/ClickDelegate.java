/*
 * Click listener that forwards to one of two NetworkState dismiss routines chosen by type: 0 calls
 * the layout-click variant, and every other value calls the plain click variant, each given the
 * held dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvimex.avalon.core.utils.NetworkState;

public final class ClickDelegate implements View.OnClickListener {

    public final int type;
    public final DialogHandle target;

    public ClickDelegate(DialogHandle target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NetworkState.dismissOnLayoutClick(target, view);
                break;
            default:
                NetworkState.dismissOnClick(target, view);
                break;
        }
    }
}
