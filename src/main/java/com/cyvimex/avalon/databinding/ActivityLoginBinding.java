/*
 * Looks up the views of the activity_login layout by id and holds them in final fields for direct
 * access. Both inflate overloads end in bind, which checks each required view in a fixed order and
 * either builds the binding or throws on the first id it cannot find. The root must be a
 * ConstraintLayout, since bind casts it before constructing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding {

    public final LinearLayout llCyviMexLabels;

    public final FrameLayout myNavHostFragment;

    public final TextView tvJoinOurCommunity;

    public final TextView tvLetsSavesLives;

    public final TextView tvTogether;

    /**
     * Kept private and exposed through getRoot, unlike the child view fields.
     */
    private final ConstraintLayout rootView;

    private ActivityLoginBinding(
            ConstraintLayout rootView,
            LinearLayout llCyviMexLabels,
            FrameLayout myNavHostFragment,
            TextView tvJoinOurCommunity,
            TextView tvLetsSavesLives,
            TextView tvTogether) {
        this.rootView = rootView;
        this.llCyviMexLabels = llCyviMexLabels;
        this.myNavHostFragment = myNavHostFragment;
        this.tvJoinOurCommunity = tvJoinOurCommunity;
        this.tvLetsSavesLives = tvLetsSavesLives;
        this.tvTogether = tvTogether;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the view is inflated standalone, without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means root is the layout's
        // own root, not parent, which bind needs; a true attachToParent requires a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // On a missing view, id holds the one reported below.
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor call and falling
        // through to the throw below.
        missingId: {
            id = R.id.llCyviMexLabels;
            // findChildViewById searches only the descendants of rootView and returns null when
            // the id is absent.
            LinearLayout llCyviMexLabels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCyviMexLabels == null) {
                break missingId;
            }

            id = R.id.my_nav_host_fragment;
            FrameLayout myNavHostFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (myNavHostFragment == null) {
                break missingId;
            }

            id = R.id.tvJoinOurCommunity;
            TextView tvJoinOurCommunity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJoinOurCommunity == null) {
                break missingId;
            }

            id = R.id.tvLetsSavesLives;
            TextView tvLetsSavesLives = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLetsSavesLives == null) {
                break missingId;
            }

            id = R.id.tvTogether;
            TextView tvTogether = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTogether == null) {
                break missingId;
            }

            return new ActivityLoginBinding((ConstraintLayout) rootView, llCyviMexLabels,
                    myNavHostFragment, tvJoinOurCommunity, tvLetsSavesLives, tvTogether);
        }
        // Turns the numeric id into its resource name, such as com.cyvimex.avalon:id/tvTogether,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view; views later in the order are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that was passed to bind.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The root as a plain View.
    public View getRootView() {
        return getRoot();
    }
}
