/*
 * Inflates the shimmer_layout_document_list_record layout and holds its RelativeLayout root with
 * three required children found by the ids v3, v4 and v5. bind performs the lookups in that order
 * and is the only caller of the private constructor, and both inflate overloads end in bind, so
 * each instance has all three views set. The fields are public and final, so callers read them
 * directly.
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

public final class ShimmerLayoutDocumentListRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    private ShimmerLayoutDocumentListRecordBinding(@NonNull RelativeLayout rootView,
        @NonNull View shimmerView3, @NonNull View shimmerView4, @NonNull View shimmerView5) {
        this.rootView = rootView;
        this.v3 = shimmerView3;
        this.v4 = shimmerView4;
        this.v5 = shimmerView5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutDocumentListRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutDocumentListRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is left to addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_layout_document_list_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutDocumentListRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The first null lookup breaks out with id still holding that lookup's id. For example, a
        // missing v3 stops the search at once, so neither v4 nor v5 is looked up, and the message
        // names the v3 resource.
        missingId: {
            id = R.id.v3;
            View shimmerView3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View shimmerView4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView4 == null) {
                break missingId;
            }

            id = R.id.v5;
            View shimmerView5 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView5 == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; another type fails with ClassCastException
            // after all three children have been found.
            return new ShimmerLayoutDocumentListRecordBinding((RelativeLayout) rootView, shimmerView3,
                shimmerView4, shimmerView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
