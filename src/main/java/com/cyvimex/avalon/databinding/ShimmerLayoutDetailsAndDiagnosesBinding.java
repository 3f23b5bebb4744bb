/*
 * Inflates the shimmer_layout_details_and_diagnoses layout and wraps its RelativeLayout root
 * without any child lookups. Both inflate overloads end in bind, which null-checks and casts the
 * root, so the public parentView and the private rootView hold the same reference.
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

public final class ShimmerLayoutDetailsAndDiagnosesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout parentView;

    private ShimmerLayoutDetailsAndDiagnosesBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout parentView) {
        this.rootView = rootView;
        this.parentView = parentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutDetailsAndDiagnosesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutDetailsAndDiagnosesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters and attaches nothing; the
        // addView below does the attaching, which requires a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_details_and_diagnoses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutDetailsAndDiagnosesBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null view is rejected here with a
        // NullPointerException carrying the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails this cast with ClassCastException.
        RelativeLayout parentView = (RelativeLayout) rootView;

        return new ShimmerLayoutDetailsAndDiagnosesBinding((RelativeLayout) rootView, parentView);
    }
}
