/*
 * Binds a single allergy row whose root is a ConstraintLayout holding a check mark image and an
 * allergy name label. inflate creates the row from R.layout.layout_custom_allergies_child. bind
 * looks up ivCheckMark and then tvAllergyName, and throws NullPointerException with the resource
 * name of the first one not found.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomAllergiesChildBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivCheckMark;
    public final TextView tvAllergyName;

    private LayoutCustomAllergiesChildBinding(ConstraintLayout rootView,
            ImageView ivCheckMark, TextView tvAllergyName) {
        this.rootView = rootView;
        this.ivCheckMark = ivCheckMark;
        this.tvAllergyName = tvAllergyName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout params are not applied; the three-argument form,
     * with a container as parent and attachToParent false, keeps those params without adding the
     * row to the container.
     */
    public static LayoutCustomAllergiesChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCustomAllergiesChildBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_custom_allergies_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCustomAllergiesChildBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCheckMark;
            ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckMark == null) {
                break missingId;
            }

            // Looked up after ivCheckMark, so when both views are missing the error names
            // ivCheckMark.
            id = R.id.tvAllergyName;
            TextView tvAllergyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllergyName == null) {
                break missingId;
            }

            // Both views were found; the root must be a ConstraintLayout here or the cast throws
            // ClassCastException.
            return new LayoutCustomAllergiesChildBinding((ConstraintLayout) rootView, ivCheckMark,
                    tvAllergyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public View getRootView() {
        return getRoot();
    }
}
