/*
 * Lists appointment option strings as tappable rows and reports the tapped option to a listener
 * supplied by the caller. Each bind sets the row text and records the row's view in itemViewList.
 * It colors the text red when it equals the cancel-appointment string resource and blue otherwise,
 * then attaches a click handler. A tap first calls the listener with the position, the view and
 * the option string. It then walks every recorded view, giving the tapped one the gray highlight
 * and turning the rest white.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.databinding.LayoutAppointmentOptionsBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class AppointmentOptionsAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Holds every view passed to onBindViewHolder, appended in bind order, and
     * changeBackgroundOnClick repaints all of them on each tap.
     */
    private final ArrayList<View> itemViewList;
    private OnItemClickListener onItemClickListener;
    private ArrayList<String> mOptionsList;

    public AppointmentOptionsAdapter(ArrayList<String> optionsList, Context context, OnItemClickListener onItemClickListener) {
        super();
        this.mOptionsList = optionsList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        ArrayList<String> currentOptionsList = this.mOptionsList;
        int size = currentOptionsList.size();
        // The option count only sets the starting capacity: the list starts empty and is filled by
        // onBindViewHolder.
        this.itemViewList = new ArrayList<>(size);
    }

    // Highlights the clicked item and resets the background of all others.
    private void changeBackgroundOnClick(AppOptionsViewHolder holder) {
        int size = this.itemViewList.size();
        for (int index = 0; index < size; index++) {
            LayoutAppointmentOptionsBinding cardBinding = LayoutAppointmentOptionsBinding.bind(this.itemViewList.get(index));
            // The tapped row is found by its view, since indices in itemViewList do not follow
            // adapter positions once holders are recycled and rebound.
            if (this.itemViewList.get(index) == holder.itemView) {
                cardBinding.tvTitle.setBackgroundResource(R.color.colorBlack12);
            } else {
                cardBinding.tvTitle.setBackgroundResource(R.color.colorWhite);
            }
        }
    }

    public static void handleItemClick(AppointmentOptionsAdapter adapter, int position, AppOptionsViewHolder holder, View view) {
        performItemClick(adapter, position, holder, view);
    }

    /**
     * The listener runs before the highlight changes, so if it throws, the rows keep their old
     * backgrounds.
     */
    private static final void performItemClick(AppointmentOptionsAdapter adapter, int position, AppOptionsViewHolder holder, View view) {
        Object option = adapter.mOptionsList.get(position);
        adapter.onItemClickListener.onItemClick(position, view, option);
        adapter.changeBackgroundOnClick(holder);
    }

    @Override
    public int getItemCount() {
        ArrayList<String> mOptionsList = this.mOptionsList;
        return mOptionsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter uses the raw RecyclerView.Adapter type, so this override receives a plain
        // ViewHolder and casts it to the holder made by onCreateViewHolder.
        onBindViewHolder((AppOptionsViewHolder) holder, position);
    }

    public void onBindViewHolder(AppOptionsViewHolder holder, int position) {
        this.itemViewList.add(holder.itemView);
        holder.getBinding().tvTitle.setText(this.mOptionsList.get(position));
        ArrayList<String> arrayList = this.mOptionsList;
        // The cancel option is shown in red, all other options in blue.
        if (Objects.equals(arrayList.get(position), this.context.getResources().getString(R.string.title_cancel_appointment))) {
            holder.getBinding().tvTitle.setTextColor(this.context.getResources().getColor(R.color.colorRed));
        } else {
            holder.getBinding().tvTitle.setTextColor(this.context.getResources().getColor(R.color.colorBlue));
        }
        // The click handler is replaced on every bind and captures this bind's position and
        // holder. For example, a row bound at position 2 reports mOptionsList.get(2) when tapped.
        holder.itemView.setOnClickListener(view -> handleItemClick(this, position, holder, view));
    }

    @Override
    public AppOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        LayoutAppointmentOptionsBinding layoutAppointmentOptionsBinding = LayoutAppointmentOptionsBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new AppOptionsViewHolder(layoutAppointmentOptionsBinding);
    }
}
