/*
 * Lists recommended sig texts, one per row, and passes a tapped row's position, view and sig
 * object to the listener given at construction. Rows start empty and are filled only through
 * setData. A tap runs from the row listener through onClick to onSigClicked.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


public final class MedicationChildAdapter extends RecyclerView.Adapter<MedicationChildViewHolder> {
    private final Context context;
    private ArrayList<GetRecommendedSigResult> items;
    private OnItemClickListener onItemClickListener;
    private RecyclerView mRecyclerView;

    /**
     * The list starts empty, so getItemCount is zero until setData supplies rows.
     */
    public MedicationChildAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.items = new ArrayList<>();
    }

    // Entry point used by the shared row click listener.
    public static final void onClick(MedicationChildAdapter medicationChildAdapter, int i, GetRecommendedSigResult data, View view) {
        MedicationChildAdapter.onSigClicked(medicationChildAdapter, i, data, view);
    }

    @Override
    public int getItemCount(){
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public MedicationChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_medication_search_child, viewGroup, false);
        return new MedicationChildViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MedicationChildViewHolder medicationChildViewHolder, int i) {
        GetRecommendedSigResult data = this.items.get(i);
        medicationChildViewHolder.getTvMedication().setText(data.getSigText());
        // Position and item are captured at bind time; the full refresh in setData rebinds rows so
        // these stay current.
        medicationChildViewHolder.itemView.setOnClickListener(v -> onClick(this, i, data, v));
    }

    private static void onSigClicked(MedicationChildAdapter medicationChildAdapter, int i, GetRecommendedSigResult getRecommendedSigResult, View view) {
        OnItemClickListener listener = medicationChildAdapter.onItemClickListener;
        listener.onItemClick(i, view, getRecommendedSigResult);
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the caller's list itself is
     * kept, so later changes to it appear only after another setData or notify call.
     */
    public final void setData(ArrayList<GetRecommendedSigResult> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
