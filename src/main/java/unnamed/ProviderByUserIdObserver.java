package unnamed;

import androidx.lifecycle.Observer;

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDResponse;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;

import java.util.ArrayList;

/**
 * Observer of the provider looked up by user id (index 8 is the only use): the first provider
 * of a non-empty response is stored in OrdersSingleton; an empty or null list changes nothing.
 */
public final class ProviderByUserIdObserver implements Observer {
    public final int index;

    public ProviderByUserIdObserver(int index) {
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList<GetERXProviderResult> providers = ((ProviderByUserIDResponse) value).getGetProviderByUserIdResult();
        if (providers != null && !providers.isEmpty()) {
            GetERXProviderResult provider = providers.get(0);
            if (provider != null) {
                OrdersSingleton.INSTANCE.setProviderByUSerIDResult(provider);
            }
        }
    }
}
