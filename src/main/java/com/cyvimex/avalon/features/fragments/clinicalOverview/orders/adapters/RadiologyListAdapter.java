/*
 * Shows radiology results as rows where a tap leaves exactly one row selected. setDataResults
 * stores the caller's list and redraws. onBindViewHolder styles each row by its selected flag and
 * installs a click handler. That handler marks only the tapped row selected, redraws every row,
 * and then passes the tapped item to the listener given to registerCallback. The listener is read
 * when the tap happens, so it can be registered before or after data arrives.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;


public final class RadiologyListAdapter extends RecyclerView.Adapter<RadiologyViewHolder> {
    /**
     * The list read by getItemCount and onBindViewHolder; while it is null the adapter reports
     * zero rows.
     */
    private ArrayList<GetRadiologyLabResult> mLabsList;
    private OnItemClickListener mOnItemClickListener;

    private final Context context;

    /**
     * Set to the same list object as mLabsList by setDataResults.
     */
    private ArrayList<GetRadiologyLabResult> mOriginalValues;
    private ArrayList<GetRadiologyLabResult> mDisplayedValues;

    public RadiologyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
       return mLabsList != null ? mLabsList.size() : 0;
    }

    /**
     * All three fields point at the caller's list object, so selection flags set on a tap are
     * written into the caller's items; notifyDataSetChanged rebinds every visible row.
     */
    public final void setDataResults(ArrayList<GetRadiologyLabResult> items) {
        this.mLabsList = items;
        this.mOriginalValues = items;
        this.mDisplayedValues = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RadiologyViewHolder holder, int position) {
        GetRadiologyLabResult item = mLabsList != null ? mLabsList.get(position) : null;
        holder.getTvName().setText(item != null ? item.getName() : null);

        // Only Boolean.TRUE gives the selected style; a null flag, a FALSE flag or a null item all
        // take the unselected branch.
        if (item == null ? false : (Objects.equals(item.isSelected(), Boolean.TRUE))) {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.color.colorBottomNavBar);
            TextView tvName = holder.getTvName();
            if (tvName != null) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.black2d));
            }
            holder.getTvName().setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold));
        } else {
            holder.getIvCheckMark().setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.color.colorWhite);
            TextView tvName = holder.getTvName();
            if (tvName != null) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.black2d));
            }
            holder.getTvName().setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_regular));
        }

        // position is the index captured at bind time and is used to index mLabsList when the tap
        // happens.
        holder.itemView.setOnClickListener((v)-> {
            ArrayList<GetRadiologyLabResult> arrayList = this.mLabsList;
            Objects.requireNonNull(arrayList);
            arrayList.get(position).setSelected((item == null ? false : Objects.equals(item.isSelected(), Boolean.FALSE)));
            // Only the clicked item stays selected
            int count = getItemCount();
            // After this loop only the tapped row is selected, for example tapping row 2 of 4
            // leaves the flags false, false, true, false, so the check below passes.
            for (int i = 0; i < count; ++i) {
                ArrayList<GetRadiologyLabResult> arrayList1 = this.mLabsList;
                Objects.requireNonNull(arrayList1);
                arrayList1.get(i).setSelected(i == position);
            }
            // A full redraw is needed so the row that was selected before loses its check mark and
            // highlight, not just the tapped row.
            notifyDataSetChanged();
            ArrayList<GetRadiologyLabResult> arrayList1 = this.mLabsList;
            Objects.requireNonNull(arrayList1);

            Boolean selected = arrayList1.get(position).isSelected();
            Objects.requireNonNull(selected);
            if(selected) {
                OnItemClickListener onItemClickListener = this.mOnItemClickListener;
                if (onItemClickListener != null) {

                    Objects.requireNonNull(item);
                    onItemClickListener.onClickListener(v, item);
                }
            }
        });


        // The last row hides its separator so no line is drawn under the end of the list; the
        // other rows set it visible again, because a recycled view may come from a former last
        // row.
        if (position == getItemCount() - 1) {
            View viewSeparator = holder.getViewSeparator();
            if (viewSeparator != null) {
                viewSeparator.setVisibility(View.GONE);
            }
        } else {
            View viewSeparator = holder.getViewSeparator();
            if (viewSeparator != null) {
                viewSeparator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RadiologyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.layout_labs_list_item, parent, false);
        return new RadiologyViewHolder(view);
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
