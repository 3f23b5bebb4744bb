/*
 * Feeds one RecyclerView with either lab or radiology order results. Both kinds sit in one untyped
 * item list, so they share a single row layout and view holder. Each setter replaces the whole
 * list, stores the item view type and redraws every row. That type never picks a layout here; it
 * is handed down to every row's nested child adapter. Binding tells the two kinds apart with
 * instanceof, so the list may hold only LabResultsDc or ResultRadiologyListDC entries.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ResultRadiologyListDC;
import com.cyvimex.avalon.core.models.labResults.responseModels.LabResultsDc;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

/**
 * The lab (item view 1) or radiology (item view 2) results of an order: one row per result with
 * its date, status and attachment clip, and its tests in a nested LabRadiologyChildAdapter. A tap
 * on a row passes its LabResultsDc or ResultRadiologyListDC to the registered callback.
 */
public final class ViewLabRadiologyResultsAdapter extends RecyclerView.Adapter<LabRadiologyResultsViewHolder> {
    private final Context context;
    /**
     * After any setter call this holds entries of one kind only, because each setter clears it
     * before adding the new list.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Passed to every row's child adapter, so all rows use the value from the most recent setter
     * call.
     */
    private int itemViewType;
    private OnItemClickListener callback;

    public ViewLabRadiologyResultsAdapter(Context context) {
        this.context = context;
    }

    public final void registerCallback(OnItemClickListener callback) {
        this.callback = callback;
    }

    public final void setLabDataResults(ArrayList<LabResultsDc> list, int itemViewType) {
        this.itemViewType = itemViewType;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final void setRadiologyDataResults(ArrayList<ResultRadiologyListDC> list, int itemViewType) {
        this.itemViewType = itemViewType;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public LabRadiologyResultsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_lab_radiology_item, parent, false);
        return new LabRadiologyResultsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabRadiologyResultsViewHolder holder, int position) {
        Object item = items.get(position);
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the tests of the result it showed before.
        LabRadiologyChildAdapter child = new LabRadiologyChildAdapter(context);
        holder.getRvResults().setLayoutManager(new LinearLayoutManager(context));
        holder.getRvResults().setAdapter(child);
        boolean hasDocs;
        if (item instanceof LabResultsDc) {
            LabResultsDc lab = (LabResultsDc) item;
            holder.getTvDate().setText(lab.getResultDate());
            holder.getTvStatus().setText(lab.getStatusName());
            hasDocs = lab.getAttachedDocs() != null && !lab.getAttachedDocs().isEmpty();
            child.setDataResults(lab.getResultDcList(), itemViewType);
        } else {
            // Any item that is not a LabResultsDc is cast here, so an item of a third type would
            // throw ClassCastException.
            ResultRadiologyListDC radiology = (ResultRadiologyListDC) item;
            holder.getTvDate().setText(radiology.getRadiologyDate());
            holder.getTvStatus().setText(radiology.getStatus());
            // Radiology rows always hide the paper clip.
            hasDocs = false;
            child.setRadiologyDataResults(radiology.getRadiologyDCList(), itemViewType);
        }
        holder.getIvPaperClip().setVisibility(hasDocs ? View.VISIBLE : View.GONE);
        // The item is fixed when the row is bound, but the position is read at tap time, so the
        // callback gets the row's current adapter position, or NO_POSITION (-1) if the row has
        // been removed.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(holder.getAdapterPosition(), v, item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
