/*
 * Wraps the activity_rooted layout, which exposes no child views, only its FrameLayout root.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvimex.avalon.R;

/**
 * The type Activity rooted binding.
 */
public final class ActivityRootedBinding {

    /**
     * The only reference held; no child views are bound.
     */
    private final FrameLayout rootView;

    private ActivityRootedBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityRootedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRootedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout's root, not parent; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_rooted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRootedBinding bind(View rootView) {
        // With no child to look up, a null root is checked directly; the message is only the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not a FrameLayout throws ClassCastException.
        return new ActivityRootedBinding((FrameLayout) rootView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    // The root as a plain View.
    public View getRootView() {
        return getRoot();
    }
}
