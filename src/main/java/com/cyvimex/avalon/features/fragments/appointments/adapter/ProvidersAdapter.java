package com.cyvimex.avalon.features.fragments.appointments.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.AppointmentFiltersModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocationIdResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


/**
 * Adapter to picked and populate data from user selection
 *
 */
public final class ProvidersAdapter extends RecyclerView.Adapter<ProvidersChildViewHolder> {
    private final Context context;
    private final ArrayList<AppointmentFiltersModel> items;
    private OnItemClickListener onItemClickListener;
    private GetProviderResourceListByLocationIdResult mProvider;
    private GetProviderResourceListByLocationIdResult mResource;
    private GetLocationResult locationResult;
    private boolean mShowAllVisible;
    /**
     * -1 means no row has been checked yet in single mode.
     */
    private int lastCheckedPosition;

    public ProvidersAdapter(Context context, ArrayList<AppointmentFiltersModel> items, OnItemClickListener onItemClickListener, GetProviderResourceListByLocationIdResult mProvider, GetProviderResourceListByLocationIdResult mResource, GetLocationResult locationResult, boolean mShowAllVisible) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(mProvider, "mProvider");
        Intrinsics.checkNotNullParameter(mResource, "mResource");
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        this.context = context;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
        this.mProvider = mProvider;
        this.mResource = mResource;
        this.locationResult = locationResult;
        this.mShowAllVisible = mShowAllVisible;
        this.lastCheckedPosition = -1;
    }

    /**
     * Updates the single selection item
     *
     * @param holder - user view holder
     */
    private void updateSingleSelection(final ProvidersChildViewHolder holder) {
        int oldPosition = this.lastCheckedPosition;
        // The new position is stored before the notify calls. The rebinds run later, so they see
        // both this value and the old item's cleared flag.
        this.lastCheckedPosition = holder.getAdapterPosition();
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.lastCheckedPosition);
        // With no earlier selection, or the same row clicked again, there is no old item to clear.
        if (oldPosition != -1 && oldPosition != this.lastCheckedPosition) {
            items.get(oldPosition).setSelected(false);
        }
    }


    /**
     * Method to bind view holder with adapter for single selection
     *
     * @param position position of selection
     * @param holder   user view holder
     */
    private final void bindSingleSelectionViewHolder(final int position, ProvidersChildViewHolder holder) {
        setName(position, holder);

        //Selected check mark is only visible for single selected item
        if (position != lastCheckedPosition) {
            // position not selected
            if (Intrinsics.areEqual(items.get(position).isSelected(), Boolean.TRUE)) {
                holder.getIvCheckMark().setVisibility(View.VISIBLE);
                //Update the single selected position for user.
                this.lastCheckedPosition = position;
            } else {
                holder.getIvCheckMark().setVisibility(View.GONE);
            }
        } else {
            // position selected
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
            //Update the single selected position for user.
            this.lastCheckedPosition = position;
        }

        // The position is captured at bind. updateSingleSelection instead reads
        // holder.getAdapterPosition().
        holder.itemView.setOnClickListener(it -> bindSingleSelectionClick(this, position, holder, it));
    }

    /**
     * Method to bind view holder with adapter for multiple selection
     *
     * @param position position of selection
     * @param holder   user view holder
     */
    private final void bindMultipleSelectionViewHolder(final int position, ProvidersChildViewHolder holder) {
        setName(position, holder);

        //Set checkmark for selected item.
        setCheckMark(position, holder);

        holder.itemView.setOnClickListener(it -> bindMultipleSelectionClick(this, position, holder, it));
    }

    private final void setName(int position, ProvidersChildViewHolder holder) {
        if (items.get(position).getName() == null || items.get(position).getName().length() == 0) {
            holder.getTvName().setVisibility(View.GONE);
        } else {
            holder.getTvName().setVisibility(View.VISIBLE);
            holder.getTvName().setText(items.get(position).getName());
        }
    }

    /**
     * Adds the checkmark to selected item.
     *
     * @param lastCheckedPosition - will be used to populate the views
     * @param holder              - user view holder
     */
    private final void setCheckMark(int lastCheckedPosition, ProvidersChildViewHolder holder) {
        if (Intrinsics.areEqual(this.items.get(lastCheckedPosition).isSelected(), Boolean.TRUE)) {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
        } else {
            holder.getIvCheckMark().setVisibility(View.GONE);
        }
    }

    /**
     * Handle the single selection item click with click listener for the view.
     *
     * @param position - position of selected item
     * @param holder   - user view holder
     * @param it       - instance of view
     */
    private static void bindSingleSelectionClick(final ProvidersAdapter adapter, final int position, final ProvidersChildViewHolder holder, View it) {

        Boolean selected = adapter.items.get(position).isSelected();
        Intrinsics.checkNotNull(selected);
        adapter.items.get(position).setSelected(true);

        // Clicking the checked row keeps its mark. Clicking another row hides the mark here, and
        // the rebind from updateSingleSelection then shows it. The listener gets the real position
        // either way.
        if (position == adapter.lastCheckedPosition) {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
            adapter.items.get(position).setSingleSelection(true);
            // The listener is required by the constructor, so it is called with no null check.
            adapter.onItemClickListener.onItemClick(position, holder.itemView, adapter.items.get(position));
        } else {
            adapter.items.get(position).setSingleSelection(true);
            holder.getIvCheckMark().setVisibility(View.GONE);
            adapter.onItemClickListener.onItemClick(position, holder.itemView, adapter.items.get(position));
        }
        // Must run after the flag flip so the old row's flag is cleared and both rows are rebound.
        adapter.updateSingleSelection(holder);
    }

    /**
     * Handle the multiple selection item click with click listener for the view.
     *
     * @param position - position of selected item
     * @param holder   - user view holder
     * @param it       - instance of view
     */
    private static void bindMultipleSelectionClick(final ProvidersAdapter adapter, final int position, final ProvidersChildViewHolder holder, View it) {
        Boolean selected = adapter.items.get(position).isSelected();
        Intrinsics.checkNotNull(selected);
        adapter.items.get(position).setSelected(!selected);
        // The branch is chosen by check mark visibility, not the flipped model flag.
        if (holder.getIvCheckMark().getVisibility() == View.VISIBLE) {
            holder.getIvCheckMark().setVisibility(View.GONE);
            adapter.items.get(position).setSingleSelection(false);
            // A position of -1 tells the listener this item was unchecked. Checking reports the
            // real position.
            adapter.onItemClickListener.onItemClick(-1, it, adapter.items.get(position));
        } else {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
            adapter.items.get(position).setSingleSelection(false);
            adapter.onItemClickListener.onItemClick(position, it, adapter.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        Intrinsics.checkNotNull(this.items);
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ProvidersChildViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        //Check if it's single selection or multiple.
        if (mShowAllVisible) {
            bindMultipleSelectionViewHolder(position, holder);
        } else {
            bindSingleSelectionViewHolder(position, holder);
        }
    }

    @Override
    public ProvidersChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mainfilter_child_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …child_row, parent, false)");
        return new ProvidersChildViewHolder(view);
    }
}
