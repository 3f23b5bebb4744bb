/*
 * Caches the single assignee-name TextView of a row, so AssignedToAdapter can set the text on each
 * bind without searching the view tree again.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class AssignedToViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvAssigneeName;

    public final TextView getTvAssigneeName() {
        return tvAssigneeName;
    }

    public AssignedToViewHolder(View view) {
        super(view);
        View child = view.findViewById(R.id.tvAssigneeName);
        this.tvAssigneeName = (TextView) child;
    }
}
