/*
 * Adapter that shows one row per available scheduling date, each with its weekday and date text
 * produced by CalenderUtil from the result's date. The data arrives through setDataResult, which
 * swaps the whole list and redraws, and until then the list counts as empty. The adapter also acts
 * as an OnItemClickListener that casts incoming payloads to SlotList and hands them on to whatever
 * listener registerCallback stored last.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResult;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResultModel;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;

public final class SlotsDateView extends RecyclerView.Adapter<SlotViewHolder> implements OnItemClickListener {
    private final Context context;
    private SchedulerAvailableSlotsResultModel mAvailableSlotsResultModel;
    private OnItemClickListener mOnItemClickListener;
    private ArrayList<SchedulerAvailableSlotsResult> items;

    public SlotsDateView(final Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Null and empty both count as zero rows, so onBindViewHolder is never reached before
        // setDataResult has supplied a list.
        Collection currentItems = items;
        if (currentItems == null || currentItems.isEmpty()) {
            return 0;
        }
        ArrayList itemList = items;
        return itemList != null ? itemList.size() : null;
    }

    @Override
    public void onBindViewHolder(final SlotViewHolder holder, final int position) {
        SchedulerAvailableSlotsResult item = items.get(position);

        holder.getTvDay().setText(CalenderUtil.INSTANCE.getWeekDay(item.getDate()));
        holder.getTvDate().setText(CalenderUtil.INSTANCE.getDate(item.getDate()));

    }

    @Override
    public void onItemClick(final int position, final View view, final Object any) {
        // The payload must be a SlotList or the cast throws; with no registered listener the click
        // is dropped.
        SlotList list = (SlotList) any;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, view, list);
        }
    }

    /**
     * The model must not be null; its on-demand result list replaces the current rows, and
     * notifyDataSetChanged rebinds every row.
     */
    public final void setDataResult(final SchedulerAvailableSlotsResultModel items) {
        mAvailableSlotsResultModel = items;
        this.items = items.getGetSchedulerAvailableSlotsOnDemandResult();
        notifyDataSetChanged();
    }

    @Override
    public SlotViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_slot_date_view_item, parent, false);
        return new SlotViewHolder(view);
    }

    public final void registerCallback(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
