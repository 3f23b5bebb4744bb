/*
 * Finds the name text and check mark of a provider row once, when ProvidersAdapter creates the
 * holder. Construction fails at once if the layout lacks tvName or ivCheckMark.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


/**
 *
 * Class act as a ViewHolder and bind data with views.
 */

public final class ProvidersChildViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivCheckMark;
    private final TextView tvName;

    public ProvidersChildViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View nameView = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.tvName)");
        this.tvName = (TextView) nameView;
        View checkMarkView = view.findViewById(R.id.ivCheckMark);
        Intrinsics.checkNotNullExpressionValue(checkMarkView, "view.findViewById(R.id.ivCheckMark)");
        this.ivCheckMark = (ImageView) checkMarkView;
    }

    /**
     * ProvidersAdapter reads this image's visibility in its multiple-selection click to decide
     * between select and deselect, so the view also carries part of the row's state.
     */
    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvName() {
        return this.tvName;
    }
}
