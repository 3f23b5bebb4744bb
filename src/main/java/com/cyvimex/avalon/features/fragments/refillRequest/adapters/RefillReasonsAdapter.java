/*
 * Shows a list of LowDoseInfo items as rows that display each item's description, and passes row
 * taps to an OnItemClickListener. Data comes through setDataResults and the listener through
 * registerCallback, in either order. Until data is set, no rows appear. The structure matches
 * RefillMedicationsAdapter and uses the same row layout, but reads getDescription instead of a
 * name.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.response.LowDoseInfo;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

public final class RefillReasonsAdapter extends RecyclerView.Adapter<RefillReasonsViewHolder> {
    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Null until setDataResults runs. The caller's list object is stored directly.
     */
    private ArrayList<LowDoseInfo> items;

    public RefillReasonsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RefillReasonsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // The false argument leaves attaching the inflated row to RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.layout_refill_reasons_row, viewGroup, false);
        return new RefillReasonsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RefillReasonsViewHolder holder, final int position) {
        final LowDoseInfo item = items.get(position);
        setName(position, holder);
        // Position and item are fixed at bind time and passed unchanged to the listener on a tap.
        holder.itemView.setOnClickListener(it -> handleItemClick(this, position, item, it));
    }

    private static final void handleItemClick(RefillReasonsAdapter adapter, int position,
                                              LowDoseInfo item, View it) {
        // Looked up at tap time, so registering the callback after binding still works. A null
        // listener makes the tap a no-op.
        OnItemClickListener onItemClickListener = adapter.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, it, item);
        }
    }

    /**
     * Both branches set visibility because a reused holder may have been hidden for a null or ""
     * description. A later item with text must make it visible again.
     */
    private final void setName(int position, RefillReasonsViewHolder viewHolder) {
        if (items.get(position).getDescription() == null || items.get(position).getDescription().length() == 0) {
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
                tvName2.setText(items.get(position).getDescription());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so onBindViewHolder never runs before data is set.
        return items != null ? items.size() : 0;
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public final void setDataResults(ArrayList<LowDoseInfo> items) {
        this.items = items;
        // Forces every visible row to rebind.
        notifyDataSetChanged();
    }
}
