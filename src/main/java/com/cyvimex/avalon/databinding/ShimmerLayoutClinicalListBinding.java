/*
 * Inflates the shimmer_layout_clinical_list layout and holds its RelativeLayout root together with
 * four required children, found by the ids l1, v3, v4 and v5. Both inflate overloads end in bind,
 * which does the child lookups and is the only caller of the private constructor, so an instance
 * only exists once every child has been found. Callers read the public final fields directly and
 * reach the root through getRoot.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutClinicalListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    private ShimmerLayoutClinicalListBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout contentLayout, @NonNull View shimmerView3,
        @NonNull View shimmerView4, @NonNull View shimmerView5) {
        this.rootView = rootView;
        this.l1 = contentLayout;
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
    public static ShimmerLayoutClinicalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutClinicalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it supply layout parameters for the root, while false leaves
        // attaching to the explicit addView below; attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.shimmer_layout_clinical_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutClinicalListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The block is left by break with id still set to the lookup that failed. For example, if
        // l1 and v3 are found but v4 is not, id holds R.id.v4 when control reaches the code after
        // the block, v5 is never searched, and the exception message names the v4 resource.
        missingId: {
            id = R.id.l1;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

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

            // The cast requires the bound view to be a RelativeLayout; any other root type fails
            // here with ClassCastException rather than with the missing-view message.
            return new ShimmerLayoutClinicalListBinding((RelativeLayout) rootView, contentLayout,
                shimmerView3, shimmerView4, shimmerView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
