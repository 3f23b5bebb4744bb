/*
 * Shows a list of GetCurrentMedicationResult items as rows that display each item's name, and
 * passes row taps to an OnItemClickListener. The owner gives data through setDataResults and a
 * listener through registerCallback, in either order. Until data is set, the list has no rows.
 * Each bind fills the row's name view and attaches a click handler that looks up the listener only
 * when the row is tapped.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

public final class RefillMedicationsAdapter extends RecyclerView.Adapter<RefillMedicationsViewHolder> {

    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Null until setDataResults runs. The caller's list object itself is held, not a copy.
     */
    private ArrayList<GetCurrentMedicationResult> items;

    public RefillMedicationsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RefillMedicationsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Shares the row layout with RefillReasonsAdapter. The false argument leaves attaching the
        // row to RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.layout_refill_reasons_row, viewGroup, false);
        return new RefillMedicationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RefillMedicationsViewHolder holder, final int position) {
        final GetCurrentMedicationResult item = items.get(position);
        setName(position, holder);
        // The lambda captures the position and item from this bind, so a tap reports those values.
        holder.itemView.setOnClickListener(it -> handleItemClick(this, position, item, it));
    }

    private static final void handleItemClick(RefillMedicationsAdapter adapter, int position,
                                              GetCurrentMedicationResult item, View it) {
        // The listener is read when the row is tapped, so one registered after binding still
        // receives taps. With none registered, the tap does nothing.
        OnItemClickListener onItemClickListener = adapter.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, it, item);
        }
    }

    /**
     * Visibility is set in both branches because holders are reused. For example, a name of ""
     * sets GONE, and if that holder is later bound to an item named "A", the else branch restores
     * VISIBLE before setting the text.
     */
    private final void setName(int position, RefillMedicationsViewHolder viewHolder) {
        if (items.get(position).getName() == null || items.get(position).getName().length() == 0) {
            TextView tvName;
            if (viewHolder != null) {
                tvName = viewHolder.getTvName();
            } else {
                tvName = null;
            }
            if (tvName != null) {
                tvName.setVisibility(View.GONE);
            }
        } else {
            TextView tvName;
            if (viewHolder != null) {
                tvName = viewHolder.getTvName();
            } else {
                tvName = null;
            }
            if (tvName != null) {
                tvName.setVisibility(View.VISIBLE);
            }
            TextView tvName2;
            if (viewHolder != null) {
                tvName2 = viewHolder.getTvName();
            } else {
                tvName2 = null;
            }
            if (tvName2 != null) {
                tvName2.setText(items.get(position).getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 while items is null keeps RecyclerView from calling onBindViewHolder, which
        // reads items without a null check.
        return items != null ? items.size() : 0;
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public final void setDataResults(ArrayList<GetCurrentMedicationResult> items) {
        this.items = items;
        // Rebinds every visible row against the new list.
        notifyDataSetChanged();
    }
}
