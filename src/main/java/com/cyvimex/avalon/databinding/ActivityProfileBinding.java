/*
 * Wraps the activity_profile layout, whose CoordinatorLayout root contains one required child, an
 * AvalonActionBar with id layout_toolbar. inflate always ends in bind, and bind either returns a
 * binding holding both views or throws naming layout_toolbar.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding {

    public final AvalonActionBar layoutToolbar;

    private final CoordinatorLayout rootView;

    private ActivityProfileBinding(CoordinatorLayout rootView,
            AvalonActionBar layoutToolbar) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // Detached inflate: no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProfileBinding bind(View rootView) {
        // On a missing view, id holds the one reported below.
        int id;
        // With one required view, leaving this block always means layout_toolbar was not found.
        missingId: {
            id = R.id.layout_toolbar;
            AvalonActionBar layoutToolbar = (AvalonActionBar) ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout throws ClassCastException here even when the
            // toolbar was found.
            return new ActivityProfileBinding((CoordinatorLayout) rootView, layoutToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    // The root as a plain View.
    public View getRootView() {
        return getRoot();
    }
}
