/*
 * Shows a list of LabRadiologyModel rows, each bound through AddLabRadiologyViewHolder. A row tap
 * is forwarded with its position, view and model to the listener given to registerCallback.
 * setResults replaces the list and redraws every row.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.LabRadiologyModel;
import com.cyvimex.avalon.databinding.LayoutAddLabRadiologyBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class AddLabRadiologyAdapter extends RecyclerView.Adapter<AddLabRadiologyViewHolder> {
    private LayoutAddLabRadiologyBinding binding;
    private ArrayList<LabRadiologyModel> items;
    private OnItemClickListener onItemClickListener;

    /**
     * Ignores the tap when the row had no model or no listener is registered. The listener is read
     * at tap time, so one registered after binding still receives it.
     */
    private static void onItemViewClicked(LabRadiologyModel labRadiologyModel, AddLabRadiologyAdapter addLabRadiologyAdapter, int i, View view) {
        OnItemClickListener onItemClickListener;
        if (labRadiologyModel != null && (onItemClickListener = addLabRadiologyAdapter.onItemClickListener) != null) {
            onItemClickListener.onItemClick(i, view, labRadiologyModel);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<LabRadiologyModel> arrayList = this.items;
        // setResults must supply a non-null list before the RecyclerView asks for a count; a null
        // list throws NullPointerException here.
        Objects.requireNonNull(arrayList);
        return arrayList.size();
    }

    public final void setResults(ArrayList<LabRadiologyModel> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AddLabRadiologyViewHolder addLabRadiologyViewHolder, int i) {
        ArrayList<LabRadiologyModel> arrayList = this.items;
        LabRadiologyModel labRadiologyModel = arrayList != null ? arrayList.get(i) : null;
        addLabRadiologyViewHolder.bind(labRadiologyModel);
        // The listener receives the position captured at bind time, not one looked up at tap time.
        addLabRadiologyViewHolder.itemView.setOnClickListener(view -> onItemViewClicked(labRadiologyModel, this, i, view));
    }

    @Override
    public AddLabRadiologyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutAddLabRadiologyBinding inflate = LayoutAddLabRadiologyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // binding holds only the most recently inflated row layout.
        this.binding = inflate;
        LayoutAddLabRadiologyBinding layoutAddLabRadiologyBinding = this.binding;
        return new AddLabRadiologyViewHolder(layoutAddLabRadiologyBinding);
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
