/*
 * Lists care team entries held as OtherInfoResponse objects and inflates the care team row with
 * the adapter's context. Each bind puts the entry's label in the type field and its formatted name
 * in the name field. setResults replaces the list and redraws every row.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;

import java.util.ArrayList;

public final class CareTeamsAdapter extends RecyclerView.Adapter<CareTeamViewHolder> {
    private final Context context;
    private ArrayList<OtherInfoResponse> items;

    @Override
    public void onBindViewHolder(CareTeamViewHolder careTeamViewHolder, int i) {
        ArrayList<OtherInfoResponse> arrayList = this.items;
        // A null element in the list clears both text fields instead of failing.
        OtherInfoResponse otherInfoResponse = arrayList != null ? arrayList.get(i) : null;
        careTeamViewHolder.getTvCareTeamType().setText(otherInfoResponse != null ? otherInfoResponse.getLabel() : null);
        careTeamViewHolder.getTvCareTeamName().setText(otherInfoResponse != null ? otherInfoResponse.getFormattedName() : null);
    }

    @Override
    public CareTeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_care_team_record, viewGroup, false);
        return new CareTeamViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        ArrayList<OtherInfoResponse> arrayList = this.items;
        Integer num = null;
        if (arrayList != null) {
            num = Integer.valueOf(arrayList.size());
        }
        // Reports no rows until setResults has been given a non-null list.
        return num != null ? num.intValue() : 0;
    }

    /**
     * Null is accepted and shows an empty list. The list object is kept as given, so later changes
     * to it appear only after another notify call.
     */
    public final void setResults(ArrayList<OtherInfoResponse> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public CareTeamsAdapter(Context context) {
        this.context = context;
    }
}
