/*
 * Routes each observed value to the vitals fragment. A callbackType of 0 sends it as a State to
 * the loader handler, and any other value sends it as a Throwable to the error handler.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments.VitalsDetailFragment;

public final class VitalsObserver implements Observer {
    public final int callbackType;
    public final VitalsDetailFragment fragment;

    public VitalsObserver(VitalsDetailFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackType) {
            case 0:
                // A non-null value that does not match the chosen cast throws a
                // ClassCastException.
                VitalsDetailFragment.onLoaderStateChanged(this.fragment, (State)obj);
                break;
            default:
                VitalsDetailFragment.onServicesError(this.fragment, (Throwable)obj);
                break;
        }
    }
}
