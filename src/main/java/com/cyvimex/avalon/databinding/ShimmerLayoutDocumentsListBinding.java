/*
 * Inflates the shimmer_layout_documents_list layout and wraps its LinearLayout root with no child
 * lookups. Both inflate overloads delegate to bind, which only null-checks and casts the view.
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

public final class ShimmerLayoutDocumentsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShimmerLayoutDocumentsListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root its layout parameters without attaching it;
        // attachToParent true relies on a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.shimmer_layout_documents_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutDocumentsListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
        return new ShimmerLayoutDocumentsListBinding((LinearLayout) rootView);
    }
}
