/*
 * Finds the care team name and type TextViews once, at creation, and exposes them so
 * CareTeamsAdapter can set their text on each bind. Both casts require the row layout to declare
 * those ids as TextViews.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class CareTeamViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvCareTeamName;
    private final TextView tvCareTeamType;

    public CareTeamViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvCareTeamName);
        this.tvCareTeamName = (TextView) findViewById;
        View tvCareTeamType = view.findViewById(R.id.tvCareTeamType);
        this.tvCareTeamType = (TextView) tvCareTeamType;
    }

    public final TextView getTvCareTeamName() {
        return this.tvCareTeamName;
    }

    public final TextView getTvCareTeamType() {
        return this.tvCareTeamType;
    }
}
