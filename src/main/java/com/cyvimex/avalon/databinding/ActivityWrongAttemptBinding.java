/*
 * Wraps the activity_wrong_attempt layout, a ConstraintLayout root holding one required TextView,
 * tvWarning. inflate creates the view detached, optionally adds it to a parent and hands it to
 * bind, which returns the binding or throws naming tvWarning when it is absent.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWrongAttemptBinding {

    public final TextView tvWarning;

    private final ConstraintLayout rootView;

    private ActivityWrongAttemptBinding(ConstraintLayout rootView,
            TextView tvWarning) {
        this.rootView = rootView;
        this.tvWarning = tvWarning;
    }

    public static ActivityWrongAttemptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWrongAttemptBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind needs; a true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_wrong_attempt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWrongAttemptBinding bind(View rootView) {
        // On a missing view, id holds the one reported below.
        int id;
        // Only tvWarning is required, so any exit from this block reports that id.
        missingId: {
            id = R.id.tvWarning;
            TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityWrongAttemptBinding((ConstraintLayout) rootView, tvWarning);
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
