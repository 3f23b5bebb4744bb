/*
 * Binds the create provider note sheet layout: inflate builds the view tree from
 * R.layout.layout_create_provider_note_sheet and passes its root to bind. bind looks up the three
 * TextViews and the separator in order. A missing view ends binding with a NullPointerException
 * naming its resource; otherwise the root, which must be a LinearLayout, and the four views are
 * stored in final fields.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCreateProviderNoteSheetBinding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvSave;
    public final TextView tvSaveAndSign;
    public final View viewSeparator;

    private LayoutCreateProviderNoteSheetBinding(LinearLayout rootView,
            TextView tvCancel, TextView tvSave, TextView tvSaveAndSign,
            View viewSeparator) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvSaveAndSign = tvSaveAndSign;
        this.viewSeparator = viewSeparator;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCreateProviderNoteSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params during inflation; attaching is done separately with
     * addView so root stays the inflated layout, and a null parent with attachToParent true throws
     * NullPointerException.
     */
    public static LayoutCreateProviderNoteSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_create_provider_note_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCreateProviderNoteSheetBinding bind(View rootView) {
        int id;
        missingId: {
            // The order tvCancel, tvSave, tvSaveAndSign, viewSeparator decides which id is
            // reported when several are missing.
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvSaveAndSign;
            TextView tvSaveAndSign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAndSign == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Casting rootView here throws ClassCastException if the bound view is not a
            // LinearLayout.
            return new LayoutCreateProviderNoteSheetBinding((LinearLayout) rootView, tvCancel, tvSave,
                    tvSaveAndSign, viewSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same object as getRoot, typed as View.
     */
    public View getRootView() {
        return getRoot();
    }
}
