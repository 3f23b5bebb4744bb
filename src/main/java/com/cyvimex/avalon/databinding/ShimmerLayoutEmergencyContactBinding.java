/*
 * Inflates the shimmer_layout_emergency_contact layout and wraps its RelativeLayout root without
 * looking up children. Both inflate overloads end in bind, which null-checks and casts the root,
 * so the public parentView and the private rootView are the same object.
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

public final class ShimmerLayoutEmergencyContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout parentView;

    private ShimmerLayoutEmergencyContactBinding(@NonNull RelativeLayout rootView,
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
    public static ShimmerLayoutEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; attaching happens through addView below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_emergency_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutEmergencyContactBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null argument, so this check throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails this cast with ClassCastException.
        RelativeLayout parentView = (RelativeLayout) rootView;

        return new ShimmerLayoutEmergencyContactBinding((RelativeLayout) rootView, parentView);
    }
}
