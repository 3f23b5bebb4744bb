/*
 * Inflates the shimmer_layout_insurance layout and wraps its RelativeLayout root without any child
 * fields. The inflate overloads both delegate to bind, which null-checks and casts the view.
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

public final class ShimmerLayoutInsuranceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ShimmerLayoutInsuranceBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutInsuranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root its layout parameters without attaching it; addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutInsuranceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RelativeLayout; other view types fail here with ClassCastException.
        return new ShimmerLayoutInsuranceBinding((RelativeLayout) rootView);
    }
}
