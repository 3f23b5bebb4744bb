/*
 * Lifecycle observer that routes values to a template detail fragment. Type 0 sends each value as
 * a Throwable to the service-error handler, and any other type casts it to State for the
 * state-change handler, so a value of the wrong class throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.TemplateDetailFragment;

public final class TemplateObserver implements Observer {
    public final int type;
    public final TemplateDetailFragment target;

    public TemplateObserver(TemplateDetailFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                TemplateDetailFragment.handleServiceError(target, (Throwable) obj);
                break;
            default:
                TemplateDetailFragment.handleStateChange(target, (State) obj);
                break;
        }
    }
}
