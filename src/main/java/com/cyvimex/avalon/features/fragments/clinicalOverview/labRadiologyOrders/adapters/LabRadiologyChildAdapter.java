/*
 * RecyclerView adapter that shows one text row per lab result or per radiology entry, in one of
 * two modes. The mode is the view type passed to setDataResults or setRadiologyDataResults. The
 * stored mode drives getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder, so
 * only the list that matches the mode is counted and bound, even when both lists are set. Both
 * modes inflate the same row layout into a LabRadiologyResultViewHolder and differ only in which
 * name they read. Calls to onItemClick go on to the listener set with registerCallback, or are
 * dropped when none is set.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.RadiologyDC;
import com.cyvimex.avalon.core.models.labResults.responseModels.ResultDcList;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

public final class LabRadiologyChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemClickListener {
    private final Context context;
    private int itemViewLabResults;
    private int itemViewRadiologyResults;
    /**
     * The current mode is 0 until a setter runs. Only the values 1 and 2 are handled by the view
     * callbacks.
     */
    private int mItemViewType;
    private ArrayList<ResultDcList> mLabResultsDc;
    private OnItemClickListener mOnItemClickListener;
    private ArrayList<RadiologyDC> mRadiologyDCList;

    public LabRadiologyChildAdapter(Context context) {
        this.context = context;
        this.itemViewLabResults = 1;
        this.itemViewRadiologyResults = 2;
    }

    /**
     * Shows the lab result name at this position, or hides the TextView when the name is null or
     * empty. Setting VISIBLE in the non-empty branch matters because a recycled row may have been
     * set to GONE by an earlier bind.
     */
    private final void setLabResultItemViewHolder(int position, LabRadiologyResultViewHolder holder) {
        ArrayList<ResultDcList> arrayList = this.mLabResultsDc;
        CharSequence resultName = arrayList.get(position).getResultName();
        if (resultName != null && resultName.length() > 0) {
            holder.getTvResultName().setVisibility(View.VISIBLE);
            ArrayList<ResultDcList> arrayList2 = this.mLabResultsDc;
            holder.getTvResultName().setText(arrayList2.get(position).getResultName());
            return;
        }
        holder.getTvResultName().setVisibility(View.GONE);
    }

    /**
     * Works like the lab binder, but reads getRadiologyName from the radiology list at the same
     * position.
     */
    private final void setRadiologyResultItemViewHolder(int position, LabRadiologyResultViewHolder holder) {
        ArrayList<RadiologyDC> arrayList = this.mRadiologyDCList;
        CharSequence radiologyName = arrayList.get(position).getRadiologyName();
        if (radiologyName != null && radiologyName.length() > 0) {
            holder.getTvResultName().setVisibility(View.VISIBLE);
            ArrayList<RadiologyDC> arrayList2 = this.mRadiologyDCList;
            holder.getTvResultName().setText(arrayList2.get(position).getRadiologyName());
            return;
        }
        holder.getTvResultName().setVisibility(View.GONE);
    }

    /**
     * The list matching the current view type is counted. With 3 lab results and 5 radiology
     * entries this returns 3 for lab and 5 for radiology. 0 is returned when that list is null or
     * empty.
     */
    @Override
    public int getItemCount() {
        Integer valueOf;
        ArrayList<ResultDcList> arrayList = this.mLabResultsDc;
        // The mode is compared against the radiology type rather than tested for equality with the
        // lab type. So a mode of 0, or any value other than 2, counts a non-empty lab list first.
        if (arrayList != null && this.mItemViewType != this.itemViewRadiologyResults) {
            if (arrayList.size() > 0) {
                ArrayList<ResultDcList> arrayList2 = this.mLabResultsDc;
                return arrayList2.size();
            }
        }
        ArrayList<RadiologyDC> arrayList3 = this.mRadiologyDCList;
        if (arrayList3 != null && this.mItemViewType != this.itemViewLabResults) {
            if (arrayList3.size() > 0) {
                ArrayList<RadiologyDC> arrayList4 = this.mRadiologyDCList;
                valueOf = Integer.valueOf(arrayList4.size());
                return valueOf.intValue();
            }
        }
        valueOf = 0;
        return valueOf.intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's view type, which getItemViewType takes from the stored
        // mode. A holder of any other type is left unbound.
        if (holder.getItemViewType() == this.itemViewLabResults) {
            setLabResultItemViewHolder(position, (LabRadiologyResultViewHolder) holder);
        } else if (holder.getItemViewType() == this.itemViewRadiologyResults) {
            setRadiologyResultItemViewHolder(position, (LabRadiologyResultViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both accepted types inflate the same row layout; only the binding step differs.
        if (viewType == this.itemViewLabResults) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_lab_radiology_result_name, viewGroup, false);
            return new LabRadiologyResultViewHolder(inflate);
        } else if (viewType != this.itemViewRadiologyResults) {
            // Reached for view type 0, which getItemViewType returns when the mode is neither 1
            // nor 2.
            throw new NullPointerException();
        } else {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_lab_radiology_result_name, viewGroup, false);
            return new LabRadiologyResultViewHolder(inflate);
        }
    }

    @Override // com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
    public void onItemClick(int clickPosition, View view, Object any) {
        OnItemClickListener onItemClickListener = this.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(clickPosition, view, any);
        }
    }

    /**
     * The view type is stored even for null or empty input. That input swaps in an empty list.
     */
    public final void setDataResults(ArrayList<ResultDcList> arrayList, int itemViewType) {
        this.mItemViewType = itemViewType;
        if (arrayList == null || arrayList.isEmpty()) {
            this.mLabResultsDc = new ArrayList<>();
            // The whole list is redrawn in both branches, because the mode may have changed along
            // with the data.
            notifyDataSetChanged();
            return;
        }
        this.mLabResultsDc = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Mirrors setDataResults for the radiology list: the mode is stored first, null or empty input
     * becomes an empty list, and everything is redrawn. The lab list is left untouched, so
     * switching back to mode 1 shows it again.
     */
    public final void setRadiologyDataResults(ArrayList<RadiologyDC> arrayList, int itemViewType) {
        this.mItemViewType = itemViewType;
        if (arrayList == null || arrayList.isEmpty()) {
            this.mRadiologyDCList = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }
        this.mRadiologyDCList = arrayList;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 or 2 when the mode is one of those, otherwise 0.
        int i = this.mItemViewType;
        int labResultsType = this.itemViewLabResults;
        if (i == labResultsType) {
            return labResultsType;
        }
        int radiologyResultsType = this.itemViewRadiologyResults;
        return i == radiologyResultsType ? radiologyResultsType : 0;
    }

    /**
     * Replaces any earlier listener; passing null stops relaying clicks.
     */
    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
