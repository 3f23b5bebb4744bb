/*
 * Inflates the shimmer_layout_edit_appointment layout and wraps its LinearLayout root without
 * looking up children. The inflate overloads funnel into bind, which only null-checks and casts
 * the view.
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

public final class ShimmerLayoutEditAppointmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShimmerLayoutEditAppointmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutEditAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutEditAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters here; the explicit addView attaches the
        // root and requires a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_edit_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutEditAppointmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ShimmerLayoutEditAppointmentBinding((LinearLayout) rootView);
    }
}
