/*
 * Shows a list of assignee names in a RecyclerView, one row per OtherInfoResponse. Rows come from
 * the layout_assigned_to_row layout through AssignedToViewHolder, and each row's label gets the
 * item's getName(). The list is empty until setDataResults supplies data and forces a full redraw.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;

import java.util.List;

public final class AssignedToAdapter extends RecyclerView.Adapter<AssignedToViewHolder> {
    private final Context context;
    /**
     * Null until setDataResults is called. While it is null, getItemCount reports 0, so
     * onBindViewHolder is never asked to read it.
     */
    private List<OtherInfoResponse> mAssignedToUsers;

    public AssignedToAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AssignedToViewHolder holder, int position) {
        OtherInfoResponse rowResult = mAssignedToUsers.get(position);
        holder.getTvAssigneeName().setText(rowResult.getName());
    }

    @Override
    public AssignedToViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_assigned_to_row, parent, false);

        return new AssignedToViewHolder(view);
    }

    @Override
    public int getItemCount() {
        Integer itemCount = mAssignedToUsers != null ? mAssignedToUsers.size() : 0;
        return itemCount.intValue();
    }

    /**
     * Stores the caller's list by reference and redraws every row. Later changes made to that same
     * list show only after another notify call.
     */
    public final void setDataResults(List<OtherInfoResponse> mAssignedToUsers) {
        this.mAssignedToUsers = mAssignedToUsers;
        notifyDataSetChanged();
    }
}
