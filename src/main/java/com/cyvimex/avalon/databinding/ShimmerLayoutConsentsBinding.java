/*
 * Inflates the shimmer_layout_consents layout and wraps its RelativeLayout root without looking up
 * any children. The inflate overloads funnel into bind, which only null-checks and casts the root,
 * so parentView and the private rootView refer to the same object.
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

public final class ShimmerLayoutConsentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout parentView;

    private ShimmerLayoutConsentsBinding(@NonNull RelativeLayout rootView,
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
    public static ShimmerLayoutConsentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutConsentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_layout_consents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutConsentsBinding bind(@NonNull View rootView) {
        // The parameter is annotated @NonNull, but this check still turns a null argument into a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout parentView = (RelativeLayout) rootView;

        return new ShimmerLayoutConsentsBinding((RelativeLayout) rootView, parentView);
    }
}
