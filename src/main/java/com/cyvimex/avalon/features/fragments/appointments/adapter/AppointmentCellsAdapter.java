/*
 * Lists appointment option cells, such as statuses or durations, where each ReasonsCommonModel's
 * selected flag decides its background. The type passed to the constructor picks the styling:
 * "STATUS" colours a selected cell by its description, and any other type uses a single selected
 * background. setResults replaces the list, and setStatus and setDuration mark which items are
 * selected and then redraw. Clicks go straight to the constructor's listener with the position and
 * the item. getIndexPosition and getSelected let callers query the current selection.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsCommonModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;


public final class AppointmentCellsAdapter extends RecyclerView.Adapter {
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private final String type;
    /**
     * Starts empty and is replaced by reference in setResults, so selection changes mutate the
     * caller's own item objects.
     */
    private ArrayList<ReasonsCommonModel> items;

    /**
     * A linear search by id that returns the position of the first match, or -1 when nothing
     * matches or the list is empty.
     */
    public final int getIndexPosition(String id) {
        int index = 0;

        for (ReasonsCommonModel t : this.items) {
            ReasonsCommonModel option = t;
            if (Objects.equals(option.getId(), id)) {
                return index;
            }

            index++;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * True when at least one item is selected, and false for an empty list.
     */
    public final boolean getSelected() {
        for (ReasonsCommonModel it : this.items) {
            if (it.isSelected()) {
                return true;
            }
        }

        return false;
    }


    /**
     * Compares the description after lowercasing it with the default locale, so "Waiting List -
     * High" becomes "waiting list - high" and gets the waiting background, the same one the normal
     * waiting list uses. A selected item with a null or unmatched description gets the default
     * background, as does every unselected item.
     */
    private final void setStatusCardBackground(CellViewHolder holder, ReasonsCommonModel item) {
        String description;
        String lowerDescription;
        if (item.isSelected()) {

            description = item.getDescription();
            lowerDescription = description != null ? description.toLowerCase() : null;

            if (Objects.equals(lowerDescription, "scheduled")) {
                holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.scheduled_status_background));
            } else {

                description = item.getDescription();
                lowerDescription = description != null ? description.toLowerCase() : null;
                if (Objects.equals(lowerDescription, "confirmed")) {
                    holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.confirmed_status_background));
                } else {
                    description = item.getDescription();
                    lowerDescription = description != null ? description.toLowerCase() : null;
                    if (Objects.equals(lowerDescription, "waiting list - normal")) {
                        holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.waiting_status_background));
                    } else {

                        description = item.getDescription();
                        lowerDescription = description != null ? description.toLowerCase() : null;
                        if (Objects.equals(lowerDescription, "waiting list - high")) {
                            holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.waiting_status_background));
                        } else {
                            holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.status_default_background));
                        }
                    }
                }
            }
        } else {
            holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.status_default_background));
        }
    }

    private final void setDurationCardBackground(CellViewHolder holder, ReasonsCommonModel item) {
        // Duration cells have one selected look, whatever their description.
        if (item.isSelected()) {
            holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.duration_selected_background));
        } else {
            holder.getClOptions().setBackground(ContextCompat.getDrawable(this.context, R.drawable.status_default_background));
        }

    }

    private final void setItemClickListener(CellViewHolder holder, int position, ReasonsCommonModel item) {
        // The listener captures the position and item from this bind. Because it is reattached on
        // every bind, a recycled holder reports its current row.
        holder.itemView.setOnClickListener(view -> handleCellClick(this, position, item, view));
    }

    private static final void handleCellClick(AppointmentCellsAdapter adapter, int position, ReasonsCommonModel item, View it) {
        OnItemClickListener listener = adapter.onItemClickListener;
        // There is no null check, so the listener given to the constructor must be non-null by the
        // time a cell is clicked, or this throws NullPointerException.
        listener.onItemClick(position, it, item);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        CellViewHolder viewHolder = (CellViewHolder) holder;
        Object element = items.get(position);
        ReasonsCommonModel item = (ReasonsCommonModel) element;
        viewHolder.getTvOption().setText(item.getDescription());
        this.setItemClickListener(viewHolder, position, item);
        // Any type other than exactly "STATUS", including null, falls back to duration styling.
        if (Objects.equals(this.type, "STATUS")) {
            this.setStatusCardBackground(viewHolder, item);
        } else {
            this.setDurationCardBackground(viewHolder, item);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_appointment,parent,false);
        return new CellViewHolder(view);
    }

    /**
     * Selects each item whose id equals the duration's decimal text and clears all others. For 30,
     * only the item with id "30" stays selected. A null duration leaves both the selection and the
     * display unchanged.
     */
    public final void setDuration(@Nullable Integer duration) {
        if (duration != null) {
            for (ReasonsCommonModel item : this.items) {
                item.setSelected(Objects.equals(item.getId(), duration.toString()));
            }

            this.notifyDataSetChanged();
        }
    }

    public final void setResults(@NotNull ArrayList<ReasonsCommonModel> options) {
        this.items = options;
        this.notifyDataSetChanged();
    }

    /**
     * Unlike the background match, this compares the whole description exactly and
     * case-sensitively, so "scheduled" would not select an item described as "Scheduled". A null
     * status leaves everything as it is.
     */
    public final void setStatus(@Nullable String status) {
        if (status != null) {
            for (ReasonsCommonModel it : this.items) {
                it.setSelected(Objects.equals(it.getDescription(), status));
            }

            this.notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they change whenever the list is replaced.
        return (long) position;
    }

    public AppointmentCellsAdapter(@NotNull Context context,
                                   OnItemClickListener onItemClickListener,
                                   String type) {
        super();

        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.type = type;
        this.items = new ArrayList();
    }

    /**
     * Looks up the title text and the background container once per holder, so binding only sets
     * their text and drawable.
     */
    public static final class CellViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView tvOption;
        @NotNull
        private final ConstraintLayout clOptions;

        @NotNull
        public final TextView getTvOption() {
            return this.tvOption;
        }

        @NotNull
        public final ConstraintLayout getClOptions() {
            return this.clOptions;
        }

        public CellViewHolder(@NotNull View view) {
            super(view);
            View child = view.findViewById(R.id.tvTitle);
            this.tvOption = (TextView) child;
            child = view.findViewById(R.id.clOptions);
            this.clOptions = (ConstraintLayout) child;
        }
    }
}
