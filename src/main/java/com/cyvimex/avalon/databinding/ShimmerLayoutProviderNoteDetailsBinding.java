/*
 * Inflates the shimmer_layout_provider_note_details layout and wraps its RelativeLayout root
 * without looking up children. Both inflate overloads end in bind, which only null-checks and
 * casts the view.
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

public final class ShimmerLayoutProviderNoteDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ShimmerLayoutProviderNoteDetailsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutProviderNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutProviderNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters; the explicit addView attaches
        // the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_provider_note_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutProviderNoteDetailsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RelativeLayout fails this cast with ClassCastException.
        return new ShimmerLayoutProviderNoteDetailsBinding((RelativeLayout) rootView);
    }
}
