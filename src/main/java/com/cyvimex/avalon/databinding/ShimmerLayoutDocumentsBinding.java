/*
 * Inflates the shimmer_layout_documents layout and wraps its LinearLayout root without any child
 * fields; bind only null-checks and casts the view, and both inflate overloads end in it.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

public final class ShimmerLayoutDocumentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShimmerLayoutDocumentsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutDocumentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; addView below does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutDocumentsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout fails here with ClassCastException.
        return new ShimmerLayoutDocumentsBinding((LinearLayout) rootView);
    }
}
