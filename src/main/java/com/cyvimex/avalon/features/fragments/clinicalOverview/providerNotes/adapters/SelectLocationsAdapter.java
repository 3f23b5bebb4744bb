package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * ************************************************************************
 * Select Locations Adapter
 * ************************************************************************
 * ************************************************************************
 */

public final class SelectLocationsAdapter extends RecyclerView.Adapter<SelectLocationViewHolder> {

    /**
     * Member Variables
     **/
    private final Context context;
    /**
     * This list is held by reference, and click selection writes its flag into these same entries.
     */
    private ArrayList<GetLocationResult> mLocationResult;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Constructor
     */
    public SelectLocationsAdapter(@NotNull Context context) {
        this.context = context;
    }

    /**
     * This method gets the total Item Count
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind is requested before data arrives.
        return (mLocationResult != null) ? mLocationResult.size() : 0;
    }

    /**
     * This method sets the data results
     *
     * @return void
     */
    public final void setDataResults(@Nullable ArrayList<GetLocationResult> locationResult) {
        mLocationResult = locationResult;
        notifyDataSetChanged();
    }

    /**
     * This method binds data to the Views
     *
     * @return void
     */
    @Override
    public void onBindViewHolder(@NotNull SelectLocationViewHolder holder, final int position) {

        /* Retrieve the selected Location */
        final GetLocationResult selectedLocation = (mLocationResult != null) ? mLocationResult.get(position) : null;

        // A null name clears the text, so a recycled row never shows the previous location.
        if ((selectedLocation != null ? selectedLocation.getName() : null) != null) {
            holder.getTvDescription().setText(selectedLocation.getName());
        } else {
            holder.getTvDescription().setText("");
        }

        // isSelected is a Boolean. Comparing with Boolean.TRUE treats null as not selected and
        // avoids unboxing.
        if (selectedLocation != null && Boolean.TRUE.equals(selectedLocation.isSelected())) {
            holder.getIvTick().setVisibility(View.VISIBLE);
        } else {
            holder.getIvTick().setVisibility(View.GONE);
        }

        /* Hide eRx */
        holder.getTvErx().setVisibility(View.GONE);

        /* Handle on Item Click Listener */
        holder.itemView.setOnClickListener(view -> handleItemClick(this, position, selectedLocation, view));
    }

    /**
     * This method displays the View Layouts
     *
     * @return RecyclerView.ViewHolder
     */
    @NotNull
    @Override
    public SelectLocationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // This layout is shared with SelectProviderAdapter. Its eRx label is always hidden when
        // binding locations.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_display_label_row, parent, false);
        return new SelectLocationViewHolder(layoutView);
    }

    /**
     * This method handles the On Item Click Listener
     *
     * @return void
     */
    public static void handleItemClick(@NotNull SelectLocationsAdapter adapter,
                                       int position, @NotNull GetLocationResult location, @NotNull View view) {

        /* Select the Location */
        GetLocationResult clickedLocation = (adapter.mLocationResult != null) ? adapter.mLocationResult.get(position) : null;
        // The entry is looked up again by position in the adapter's own list. It is marked
        // selected after every other entry is cleared, then every row is rebound so the tick follows.
        if (clickedLocation != null) {
            for (GetLocationResult item : adapter.mLocationResult) {
                if (item != null) {
                    item.setSelected(Boolean.FALSE);
                }
            }
            clickedLocation.setSelected(Boolean.TRUE);
        }
        adapter.notifyDataSetChanged();

        /* Handle on Item Click Listener */
        if (adapter.mOnItemClickListener != null) {
            // The listener gets the item captured at bind time, not the entry looked up above.
            adapter.mOnItemClickListener.onItemClick(position, view, location);
        }
    }

    /**
     * This method registers the on Item Click Listener
     *
     * @return void
     */
    public final void registerCallback(@NotNull OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
