/*
 * Binds two children of layout_trans_white_bg, a CircleImageView and a RelativeLayout, under a
 * LinearLayout root. inflate creates the view tree, optionally attaches it, and calls bind, which
 * looks up each child in turn and throws a NullPointerException naming the first missing ID;
 * otherwise the views go into final fields.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutTransWhiteBgBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Comes from the de.hdodenhof circleimageview library; the cast in bind throws
     * ClassCastException if the view with this ID is of another class.
     */
    public final CircleImageView circleImageView;

    public final RelativeLayout headingSection;

    private LayoutTransWhiteBgBinding(LinearLayout rootView,
            CircleImageView circleImageView, RelativeLayout headingSection) {
        this.rootView = rootView;
        this.circleImageView = circleImageView;
        this.headingSection = headingSection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTransWhiteBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTransWhiteBgBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets parent-type layout params
        // while inflate still returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.layout_trans_white_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTransWhiteBgBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.circleImageView;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.headingSection;
            RelativeLayout headingSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headingSection == null) {
                break missingId;
            }

            return new LayoutTransWhiteBgBinding((LinearLayout) rootView, circleImageView,
                    headingSection);
        }
        // id still holds the ID whose lookup broke out, e.g. R.id.headingSection when
        // circleImageView was found but headingSection was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
