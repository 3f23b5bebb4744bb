/*
 * Shows laboratories as a single-choice list in which the selected row gets a check mark, a
 * highlighted background and a semi-bold name. setDataResults stores one list reference in three
 * fields, but only mLabsList drives counting, binding and taps. A tap runs handleLabClick, which
 * rewrites every lab's selected flag so that only the tapped one stays set, redraws the list, and
 * passes the position, view and lab to the OnItemClickListener given to registerCallback.
 * setDataResults must run before the first count, because getItemCount throws while mLabsList is
 * null.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;


public final class LabsListAdapter extends RecyclerView.Adapter<LabsListViewHolder> {
    private final Context context;
    private ArrayList<GetLaboratoryResult> mDisplayedValues;
    private OnItemClickListener mOnItemClickListener;
    private ArrayList<GetLaboratoryResult> mOriginalValues;
    private ArrayList<GetLaboratoryResult> mLabsList;

    public LabsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        ArrayList<GetLaboratoryResult> arrayList = this.mLabsList;
        Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        Objects.requireNonNull(valueOf);
        return valueOf.intValue();
    }

    /**
     * All three fields point at the same list object, so a change made through one is seen through
     * the others. notifyDataSetChanged then rebinds every row.
     */
    public final void setDataResults(ArrayList<GetLaboratoryResult> arrayList) {
        this.mLabsList = arrayList;
        this.mOriginalValues = arrayList;
        this.mDisplayedValues = arrayList;
        notifyDataSetChanged();
    }

    // Marks only the clicked lab as selected and reports it to the listener.
    public static final void handleLabClick(LabsListAdapter labsListAdapter, int i, GetLaboratoryResult result, View view) {
        ArrayList<GetLaboratoryResult> arrayList = labsListAdapter.mLabsList;
        Objects.requireNonNull(arrayList);
        arrayList.get(i).setSelected(result != null ? Boolean.FALSE.equals(result.isSelected()) : false);
        int itemCount = labsListAdapter.getItemCount();
        // Sets each flag to whether its row is the tapped one, so selecting a lab clears any
        // earlier choice. With 3 labs and a tap on row 0, the flags become true, false, false.
        for (int row = 0; row < itemCount; row++) {
            ArrayList<GetLaboratoryResult> arrayList2 = labsListAdapter.mLabsList;
            Objects.requireNonNull(arrayList2);
            arrayList2.get(row).setSelected(row == i);
        }
        // Redraws all rows because the old selection may be anywhere in the list.
        labsListAdapter.notifyDataSetChanged();
        ArrayList<GetLaboratoryResult> arrayList3 = labsListAdapter.mLabsList;
        Objects.requireNonNull(arrayList3);
        Boolean isSelected = arrayList3.get(i).isSelected();
        Objects.requireNonNull(isSelected);
        if (isSelected.booleanValue()) {
            OnItemClickListener onItemClickListener = labsListAdapter.mOnItemClickListener;
            if (onItemClickListener != null) {
                Objects.requireNonNull(result);
                onItemClickListener.onItemClick(i, view, result);
            }
        }
    }

    @Override
    public void onBindViewHolder(LabsListViewHolder labsListViewHolder, int i) {
        ArrayList<GetLaboratoryResult> arrayList = this.mLabsList;
        // A null lab binds as an unselected row with no name instead of throwing.
        GetLaboratoryResult result = arrayList != null ? arrayList.get(i) : null;
        labsListViewHolder.getTvName().setText(result != null ? result.getName() : null);
        // Each branch sets the check mark, background, color and font, so a recycled row loses an
        // earlier selection's look.
        if (result != null && Boolean.TRUE.equals(result.isSelected())) {
            labsListViewHolder.getIvCheckMark().setVisibility(View.VISIBLE);
            labsListViewHolder.itemView.setBackgroundResource(R.color.colorBottomNavBar);
            labsListViewHolder.getTvName().setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            labsListViewHolder.getTvName().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_semi_bold));
        } else {
            labsListViewHolder.getIvCheckMark().setVisibility(View.GONE);
            labsListViewHolder.itemView.setBackgroundResource(R.color.colorWhite);
            labsListViewHolder.getTvName().setTextColor(ContextCompat.getColor(this.context, R.color.black2d));
            labsListViewHolder.getTvName().setTypeface(ResourcesCompat.getFont(this.context, R.font.source_sans_pro_regular));
        }
        // Captures this position and lab. The full refresh after each tap rebinds the rows, so the
        // captured values stay in step with the list.
        labsListViewHolder.itemView.setOnClickListener(v -> handleLabClick(this, i, result, v));
        if (i == getItemCount() - 1) {
            // findViewById gives null when the layout has no separator view, which is why both
            // branches check before hiding it on the last row or showing it on the others.
            View viewSeparator = labsListViewHolder.getViewSeparator();
            if (viewSeparator != null) {
                viewSeparator.setVisibility(View.GONE);
            }
        } else {
            View viewSeparator = labsListViewHolder.getViewSeparator();
            if (viewSeparator != null) {
                viewSeparator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public LabsListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_labs_list_item, viewGroup, false);
        return new LabsListViewHolder(inflate);
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
