/*
 * Inflates the shimmer_layout_my_tasks layout and holds its RelativeLayout root together with two
 * required children found by the ids v1 and v2. bind searches for v1 and then v2 and is the only
 * caller of the private constructor. Both inflate overloads end in bind, so an instance always has
 * both views set.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutMyTasksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    private ShimmerLayoutMyTasksBinding(@NonNull RelativeLayout rootView,
        @NonNull View shimmerView1, @NonNull View shimmerView2) {
        this.rootView = rootView;
        this.v1 = shimmerView1;
        this.v2 = shimmerView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutMyTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout parameters but attaches nothing; the addView below
        // does that and needs a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_my_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutMyTasksBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup leaves the block with id naming it. For example, if v1 is present and v2
        // is absent, id holds R.id.v2 and the message names that resource, while a missing v1
        // stops the search before v2 is tried.
        missingId: {
            id = R.id.v1;
            View shimmerView1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View shimmerView2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView2 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another type fails with ClassCastException after
            // both children have been found.
            return new ShimmerLayoutMyTasksBinding((RelativeLayout) rootView, shimmerView1, shimmerView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
