/*
 * Wraps the activity_splash layout: a ConstraintLayout root and a LottieAnimationView with id
 * animation_view. bind looks up the animation view among the root's descendants and throws with
 * its resource name if it is absent. It reuses the root itself as parentViewSplash, so
 * parentViewSplash and getRoot() return the same object.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * The type Activity splash binding.
 */
public final class ActivitySplashBinding {

    public final LottieAnimationView animationView;

    /**
     * Alias of the root, not a separate child view.
     */
    public final ConstraintLayout parentViewSplash;

    private final ConstraintLayout rootView;

    private ActivitySplashBinding(ConstraintLayout rootView,
            LottieAnimationView animationView,
            ConstraintLayout parentViewSplash) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.parentViewSplash = parentViewSplash;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns this layout's root, which bind expects; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // On a missing view, id holds the one reported below.
        int id;
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Not looked up, because findChildViewById searches only below rootView; the root
            // serves as this view.
            ConstraintLayout parentViewSplash = (ConstraintLayout) rootView;

            // Both casts of the same root fail with ClassCastException if it is not a
            // ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, animationView,
                    parentViewSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The root as a plain View.
    public View getRootView() {
        return getRoot();
    }
}
