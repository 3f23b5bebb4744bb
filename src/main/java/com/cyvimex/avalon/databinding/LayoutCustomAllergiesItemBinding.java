/*
 * Binds an item whose ConstraintLayout root holds a title TextView and a nested RecyclerView.
 * inflate builds it from R.layout.layout_custom_allergies_item. bind requires both views and
 * otherwise throws NullPointerException with the missing view's resource name.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomAllergiesItemBinding {
    private final ConstraintLayout rootView;
    /**
     * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager, so
     * the code using this binding must supply them before any items appear.
     */
    public final RecyclerView rvCustomAllergiesChild;
    public final TextView tvCustomAllergyTitle;

    private LayoutCustomAllergiesItemBinding(ConstraintLayout rootView,
            RecyclerView rvCustomAllergiesChild,
            TextView tvCustomAllergyTitle) {
        this.rootView = rootView;
        this.rvCustomAllergiesChild = rvCustomAllergiesChild;
        this.tvCustomAllergyTitle = tvCustomAllergyTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutCustomAllergiesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but attaches only through addView when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutCustomAllergiesItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_custom_allergies_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCustomAllergiesItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The RecyclerView is looked up first, so when both views are missing the error names
            // rvCustomAllergiesChild.
            id = R.id.rvCustomAllergiesChild;
            RecyclerView rvCustomAllergiesChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCustomAllergiesChild == null) {
                break missingId;
            }

            id = R.id.tvCustomAllergyTitle;
            TextView tvCustomAllergyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCustomAllergyTitle == null) {
                break missingId;
            }

            return new LayoutCustomAllergiesItemBinding((ConstraintLayout) rootView,
                    rvCustomAllergiesChild, tvCustomAllergyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public View getRootView() {
        return getRoot();
    }
}
