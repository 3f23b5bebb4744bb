/*
 * Adapter that lists time slots as formatted start times and highlights the one the user last
 * tapped. Each tap reports the slot to the listener given to the constructor, records its position
 * in row_index, and rebinds all rows so the background colours follow the new choice.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class TimeSlotsAdapter extends RecyclerView.Adapter<TimeSlotsViewHolder> {

    private final Context context;
    private ArrayList<SlotList> mSlotList;
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the highlighted row; -1 at start means no row is highlighted.
     */
    private int row_index;

    public TimeSlotsAdapter(final ArrayList<SlotList> slotList, final Context context, final OnItemClickListener onItemClickListener) {
        mSlotList = slotList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.row_index = -1;
    }

    @Override
    public int getItemCount() {
        return mSlotList.size();
    }

    @Override
    public void onBindViewHolder(final TimeSlotsViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        SlotList slotList = mSlotList.get(position);
        String startDate = slotList.getStartDate();
        // A slot without a start date throws here rather than being shown blank.
        Objects.requireNonNull(startDate);
        // With the h:mm a pattern, a start of 14:05 reads 2:05 PM.
        holder.getTvSlotTime().setText(CalenderUtil.INSTANCE.parseFromDotNetToDateWithDefaultTimeZone(startDate, "h:mm a"));

        holder.itemView.setOnClickListener(v -> {
            // The listener runs before the highlight moves, and position is the value captured
            // when this row was bound.
            onItemClickListener.onItemClick(position, v, slotList);
            row_index = position;
            notifyDataSetChanged();
        });

        if (row_index == position) {
            holder.getTvSlotTime().setBackgroundResource(R.color.colorBlack12);
            holder.getTvSlotTime().setBackgroundResource(R.color.colorBlack12);
        } else {
            // Recycled holders may still carry the grey background from an earlier row, so every
            // other row is reset to white.
            holder.getTvSlotTime().setBackgroundResource(R.color.colorWhite);
        }
    }

    @Override
    public TimeSlotsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_time_slot_row_item, parent, false);
        return new TimeSlotsViewHolder(view);
    }
}
