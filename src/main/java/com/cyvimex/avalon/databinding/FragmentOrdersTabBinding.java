/*
 * Holds typed references to the views of the orders tab layout and builds them in one of two ways:
 * by inflating that layout, or by looking up each child id under an existing root view. Both
 * inflate overloads end in bind, which checks eleven child ids in a fixed order and stops at the
 * first one that is absent. When that happens it throws a NullPointerException naming the resource
 * of that id, so a returned binding never holds a null view. The root passed to bind must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and is set only through the private constructor,
 * which bind alone calls.
 */
public final class FragmentOrdersTabBinding {
    public final MaterialCardView appBarLayout;

    public final AvalonPrimaryButton btnAddOrder;

    public final ConstraintLayout clAddOrder;

    public final ImageView ivOrderIcon;

    public final ProgressBar mProgressBar;

    public final SwipeRefreshLayout orderSwipeRefresh;

    public final RelativeLayout rlNoDataFoundMessage;

    public final RecyclerView rvOrders;

    public final ScrollView scrollView;

    public final TabLayout tabsLayout;

    public final TextView tvNoOrderFound;

    /**
     * Kept private and exposed only through getRoot, so callers get the root but cannot replace
     * it.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so the only way to obtain an instance is through bind, after every view lookup has
     * succeeded.
     */
    private FragmentOrdersTabBinding(RelativeLayout rootView,
            MaterialCardView appBarLayout, AvalonPrimaryButton btnAddOrder,
            ConstraintLayout clAddOrder, ImageView ivOrderIcon,
            ProgressBar mProgressBar, SwipeRefreshLayout orderSwipeRefresh,
            RelativeLayout rlNoDataFoundMessage, RecyclerView rvOrders,
            ScrollView scrollView, TabLayout tabsLayout,
            TextView tvNoOrderFound) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnAddOrder = btnAddOrder;
        this.clAddOrder = clAddOrder;
        this.ivOrderIcon = ivOrderIcon;
        this.mProgressBar = mProgressBar;
        this.orderSwipeRefresh = orderSwipeRefresh;
        this.rlNoDataFoundMessage = rlNoDataFoundMessage;
        this.rvOrders = rvOrders;
        this.scrollView = scrollView;
        this.tabsLayout = tabsLayout;
        this.tvNoOrderFound = tvNoOrderFound;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build layout parameters for the
     * root, and the view is not attached anywhere.
     */
    public static FragmentOrdersTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrdersTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the attach is done on the next line
        // instead, so that bind receives the layout root itself. When attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_orders_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view found with the wrong class fails at its cast with a ClassCastException instead of
     * the NullPointerException below.
     */
    public static FragmentOrdersTabBinding bind(View rootView) {
        // The id of each lookup is kept so that a missing view can be reported by name.
        int id;
        // Every break leaves the labeled block past the return and reaches the error path, with id
        // still holding the id whose lookup failed.
        missingId: {
            id = R.id.appBarLayout;
            MaterialCardView appBarLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnAddOrder;
            AvalonPrimaryButton btnAddOrder = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddOrder == null) {
                break missingId;
            }

            id = R.id.clAddOrder;
            ConstraintLayout clAddOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAddOrder == null) {
                break missingId;
            }

            id = R.id.ivOrderIcon;
            ImageView ivOrderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOrderIcon == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.orderSwipeRefresh;
            SwipeRefreshLayout orderSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.rlNoDataFoundMessage;
            RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataFoundMessage == null) {
                break missingId;
            }

            id = R.id.rvOrders;
            RecyclerView rvOrders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOrders == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tabsLayout;
            TabLayout tabsLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }

            id = R.id.tvNoOrderFound;
            TextView tvNoOrderFound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoOrderFound == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new FragmentOrdersTabBinding((RelativeLayout) rootView, appBarLayout,
                    btnAddOrder, clAddOrder, ivOrderIcon, mProgressBar, orderSwipeRefresh,
                    rlNoDataFoundMessage, rvOrders, scrollView, tabsLayout, tvNoOrderFound);
        }
        // For example, if only tabsLayout is absent, the first nine lookups pass and id is
        // R.id.tabsLayout, so getResourceName yields a name of the form package:id/tabsLayout for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
