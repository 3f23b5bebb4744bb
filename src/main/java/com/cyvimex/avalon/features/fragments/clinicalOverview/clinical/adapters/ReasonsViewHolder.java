/*
 * Holds the reason text view and the separator view of one sign-off reason row, found once at
 * construction so the adapter can set the text on every bind without searching the layout again.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ReasonsViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvReason;
    private final View viewSeparator;

    /**
     * If the layout lacks either id, the field stays null and the getter returns null.
     */
    public ReasonsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvReason);
        this.tvReason = (TextView) findViewById;
        View viewSeparator = view.findViewById(R.id.viewSeparator);
        this.viewSeparator = viewSeparator;
    }

    public final TextView getTvReason() {
        return this.tvReason;
    }

    public final View getViewSeparator() {
        return this.viewSeparator;
    }
}
