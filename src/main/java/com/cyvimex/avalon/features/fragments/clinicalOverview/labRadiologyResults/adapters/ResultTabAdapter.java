/*
 * Binds a list of lab and radiology results to rows. setDataResults swaps in the list and
 * refreshes, and onCreateViewHolder inflates a row into a ResultTAbViewHolder. onBindViewHolder
 * fills the title, status, date, attachment icon and criticality strip, then wires a click that
 * forwards the position and item to the listener set through registerCallback. A null list is
 * allowed and shows as no rows, and clicks before any registerCallback are ignored.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;

/*
 * Adapter for the lab and radiology results list.
 */
public final class ResultTabAdapter extends RecyclerView.Adapter<ResultTAbViewHolder> {
    private final Context context;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :This property holds the lab and radiology results
     *
     */
    @Nullable
    private ArrayList<LabRadiologyCommonModel> mSearchResultsResult = new ArrayList<>();
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Interface listener
     *
     */
    @Nullable
    private OnItemClickListener mOnItemClickListener;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Global RecycleView
     *
     */
    @Nullable
    private RecyclerView mRecyclerView;

    public ResultTabAdapter(@NotNull Context context) {
        this.context = context;
    }

    /* Colours the decorator strip by the result's criticality */
    private final void addDecoratorViews(ResultTAbViewHolder resultTAbViewHolder, int i) {
        // "advisory" picks the orange drawable, "critical" picks drawable_result_status, and any
        // other value, null included, falls through to green; Objects.equals keeps a null
        // criticality from throwing. Every branch sets both visibility and background, so a
        // recycled holder never keeps the previous result's strip.
        ArrayList<LabRadiologyCommonModel> arrayList = this.mSearchResultsResult;
        if (Objects.equals(arrayList.get(i).getCriticality(), "advisory")) {
            resultTAbViewHolder.getDecoratorView().setVisibility(View.VISIBLE);
            resultTAbViewHolder.getDecoratorView().setBackground(ContextCompat.getDrawable(this.context, R.drawable.drawable_result_status_orange));
            return;
        }
        ArrayList<LabRadiologyCommonModel> arrayList2 = this.mSearchResultsResult;
        if (Objects.equals(arrayList2.get(i).getCriticality(), "critical")) {
            resultTAbViewHolder.getDecoratorView().setVisibility(View.VISIBLE);
            resultTAbViewHolder.getDecoratorView().setBackground(ContextCompat.getDrawable(this.context, R.drawable.drawable_result_status));
            return;
        }
        resultTAbViewHolder.getDecoratorView().setVisibility(View.VISIBLE);
        resultTAbViewHolder.getDecoratorView().setBackground(ContextCompat.getDrawable(this.context, R.drawable.drawable_result_status_green));
    }

    /**
     * Invoked from the row click. It does nothing until registerCallback has supplied a listener,
     * then reports the bound position, the clicked view and the result.
     */
    private static void handleItemClick(ResultTabAdapter resultTabAdapter, int i, LabRadiologyCommonModel labRadiologyCommonModel, View view) {
        OnItemClickListener onItemClickListener = resultTabAdapter.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(i, view, labRadiologyCommonModel);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<LabRadiologyCommonModel> arrayList = this.mSearchResultsResult;
        // Reports 0 for a null list, so RecyclerView never calls onBindViewHolder, which indexes
        // the list without a null check, after setDataResults was given null.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NotNull ResultTAbViewHolder resultTAbViewHolder, int i) {
        ArrayList<LabRadiologyCommonModel> arrayList = this.mSearchResultsResult;
        LabRadiologyCommonModel labRadiologyCommonModel = arrayList.get(i);
        resultTAbViewHolder.getTvTitle().setText(String.valueOf(labRadiologyCommonModel.getResultName()));
        resultTAbViewHolder.getTvStatus().setVisibility(View.VISIBLE);
        // Only Boolean.TRUE shows "Acknowledged"; false or null fall back to the result's own
        // status text.
        if (Objects.equals(labRadiologyCommonModel.isResultAcknowledged(), Boolean.TRUE)) {
            resultTAbViewHolder.getTvStatus().setText("Acknowledged");
        } else {
            resultTAbViewHolder.getTvStatus().setText(String.valueOf(labRadiologyCommonModel.getStatus()));
        }
        String valueOf = String.valueOf(labRadiologyCommonModel.getResultDate());
        resultTAbViewHolder.getTvTitleWithAge().setVisibility(View.VISIBLE);
        resultTAbViewHolder.getTvTitleWithAge().setText(valueOf);
        // Both branches set visibility because holders are reused. Without the GONE branch, a row
        // with no attachment could keep the paperclip of the result bound before it.
        if (Objects.equals(labRadiologyCommonModel.getHaveAttachment(), Boolean.TRUE)) {
            resultTAbViewHolder.getIvPaperClip().setVisibility(View.VISIBLE);
        } else {
            resultTAbViewHolder.getIvPaperClip().setVisibility(View.GONE);
        }
        addDecoratorViews(resultTAbViewHolder, i);
        // The lambda captures this bind's position and item. setDataResults calls
        // notifyDataSetChanged, so rows are rebound and the captured values refreshed after a list
        // change.
        resultTAbViewHolder.itemView.setOnClickListener(view -> handleItemClick(this, i, labRadiologyCommonModel, view));
    }

    @NotNull
    @Override
    public ResultTAbViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_lab_radiology_item_clinical, viewGroup, false);
        return new ResultTAbViewHolder(inflate);
    }

    public final void registerCallback(@NotNull OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the whole list, null allowed, and redraws every row. There is no diff, so each
     * change rebinds all visible rows.
     */
    public final void setDataResults(@Nullable ArrayList<LabRadiologyCommonModel> arrayList) {
        this.mSearchResultsResult = arrayList;
        notifyDataSetChanged();
    }
}
