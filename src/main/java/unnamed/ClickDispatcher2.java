package unnamed;

import android.view.View;

import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.OrdersAdapter;

/**
 * One click listener shared by many screens; only the orders list (action 6) still uses it. first
 * and second must match the types that case casts to.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public ClickDispatcher2(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * A mismatched first or second fails with ClassCastException only when the view is clicked,
     * not at construction.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object first = this.first;
        Object second = this.second;
        switch (action) {
            // The orders list row (6) is the only action a caller still passes, so every action
            // is handled as that click.
            case 6:
            default:
                OrdersAdapter.handleOrderClick((OrdersAdapter) first, (OrdersListResponseItem) second, view);
                return;
        }
    }
}
