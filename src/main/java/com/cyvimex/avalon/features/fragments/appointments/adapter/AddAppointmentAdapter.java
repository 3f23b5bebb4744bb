/*
 * Shows available appointment slots grouped by result entry, and each row holds its own nested
 * list of slots. setDataResult supplies the rows and has to be called before anything is bound.
 * Each bind builds a fresh SlotsAdapter for its row, with this adapter as the inner list's click
 * listener. A slot click comes back through onItemClick, which passes it on to the listener given
 * to registerCallback if one has been set.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResult;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsResultModel;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;

public final class AddAppointmentAdapter extends RecyclerView.Adapter<AddAppointmentViewHolder> implements OnItemClickListener {
    private final Context context;
    private SchedulerAvailableSlotsResultModel mAvailableSlotsResultModel;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Rows from the latest setDataResult. They stay null until then, and getItemCount reports that
     * as 0.
     */
    private ArrayList<SchedulerAvailableSlotsResult> items;


    private final void setSlotsAdapter(SchedulerAvailableSlotsResult recyclerItem, AddAppointmentViewHolder viewHolder) {
        // The inner list is frozen, and its layout manager refuses vertical scrolling, so it does
        // not scroll on its own inside the outer row.
        viewHolder.getRvDateSlots().setLayoutFrozen(true);
        viewHolder.getRvDateSlots().setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        viewHolder.getRvDateSlots().setHasFixedSize(true);
        // A new inner adapter is made on every bind, so a recycled holder never keeps the slots of
        // its previous row.
        SlotsAdapter adaptr = new SlotsAdapter(recyclerItem.getSlotList(), this.context, (OnItemClickListener) this);
        viewHolder.getRvDateSlots().setAdapter(adaptr);
        RecyclerView.Adapter currentAdapter = viewHolder.getRvDateSlots().getAdapter();
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        Collection currentItems = (Collection) this.items;
        int count;
        if (currentItems != null && !currentItems.isEmpty()) {
            ArrayList itemList = this.items;
            Integer size;
            if (itemList != null) {
                size = itemList.size();
            } else {
                size = null;
            }


            count = size;
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public void onBindViewHolder(AddAppointmentViewHolder holder, int position) {
        this.setSlotsAdapter(items.get(position), holder);

    }

    @Override
    public void onItemClick(int position, View view, Object any) {
        // The payload must be a SlotList, because any other type makes this cast throw
        // ClassCastException.
        SlotList slot = (SlotList) any;
        OnItemClickListener listener = this.mOnItemClickListener;
        if (listener != null) {
            listener.onItemClick(position, view, slot);
        }
    }

    public final void setDataResult(SchedulerAvailableSlotsResultModel items) {
        mAvailableSlotsResultModel = items;
        // Binding reads only this result list, while the whole model is kept in
        // mAvailableSlotsResultModel.
        this.items = items.getGetSchedulerAvailableSlotsOnDemandResult();
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddAppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, and does not attach to
        // parent because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_add_appointment_row,parent,false);
        return new AddAppointmentViewHolder(view);
    }

    public final void registerCallback(@NotNull OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public AddAppointmentAdapter(@NotNull Context context) {
        this.context = context;
    }
}
