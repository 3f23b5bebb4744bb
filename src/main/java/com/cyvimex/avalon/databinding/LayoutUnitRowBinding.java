/*
 * Binds a row layout whose ConstraintLayout root holds clSpecimen, the text view tvReason and a
 * plain view. inflate creates the row, optionally adds it to a parent, and passes the root to
 * bind, which looks up the three children in order and throws a NullPointerException naming the
 * first missing ID; otherwise it stores them in final fields.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUnitRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clSpecimen;

    public final TextView tvReason;

    /**
     * Typed as plain View, so bind accepts any view class found under R.id.view without a cast.
     */
    public final View view;

    private LayoutUnitRowBinding(ConstraintLayout rootView,
            ConstraintLayout clSpecimen, TextView tvReason, View view) {
        this.rootView = rootView;
        this.clSpecimen = clSpecimen;
        this.tvReason = tvReason;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutUnitRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutUnitRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the row's root gets parent-type layout
        // params but inflate still returns the row's own root rather than parent.
        View root = inflater.inflate(R.layout.layout_unit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutUnitRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clSpecimen;
            ConstraintLayout clSpecimen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSpecimen == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root itself is not looked up; its cast to ConstraintLayout throws
            // ClassCastException if the root of another layout is passed in.
            return new LayoutUnitRowBinding((ConstraintLayout) rootView, clSpecimen, tvReason,
                    view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
