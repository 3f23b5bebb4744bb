package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import unnamed.t52;

/**
 *
 * Class act as a ViewHolder and bind data with views.
 */

public final class ProvidersChildViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivCheckMark;
    private final TextView tvName;

    /**
     * Finds both row views once per holder. The casts throw ClassCastException if
     * layout_mainfilter_child_row uses other widget types for these ids.
     */
    public ProvidersChildViewHolder(View view) {
        super(view);
        t52.m(view, "view");
        View nameView = view.findViewById(R.id.tvName);
        t52.l(nameView, "view.findViewById(R.id.tvName)");
        this.tvName = (TextView) nameView;
        View checkMarkView = view.findViewById(R.id.ivCheckMark);
        t52.l(checkMarkView, "view.findViewById(R.id.ivCheckMark)");
        this.ivCheckMark = (ImageView) checkMarkView;
    }

    public final ImageView getIvCheckMark() {
        return this.ivCheckMark;
    }

    public final TextView getTvName() {
        return this.tvName;
    }
}
