/*
 * Inflates the shimmer_layout_generic_view layout and holds its RelativeLayout root together with
 * one required child found by the id v4. bind does that lookup and is the only caller of the
 * private constructor, and both inflate overloads end in bind, so an instance always has v4 set.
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

public final class ShimmerLayoutGenericViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View v4;

    private ShimmerLayoutGenericViewBinding(@NonNull RelativeLayout rootView,
        @NonNull View shimmerView4) {
        this.rootView = rootView;
        this.v4 = shimmerView4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutGenericViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutGenericViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout parameters; addView below attaches the
        // root and requires a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_generic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutGenericViewBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its id.
        int id;
        // With a single lookup, the block can only be left with id equal to R.id.v4, so the
        // message below names the v4 resource whenever the child is absent.
        missingId: {
            id = R.id.v4;
            View shimmerView4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView4 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another type fails here with ClassCastException
            // even when v4 was found.
            return new ShimmerLayoutGenericViewBinding((RelativeLayout) rootView, shimmerView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
