/*
 * Lists override comments as rows with a name and a check mark and tracks which row was last
 * selected. setDataResults replaces the list and redraws everything. Until it is called, items is
 * null, and getItemCount and binding throw. onBindViewHolder lets bindSingleSelectionViewHolder
 * set the name and check mark from each item's selected flag, then sets the row click listener
 * that reports the position and item to the listener given to registerCallback.
 * onSelectionRowClick and updateSingleSelection together keep lastCheckedPosition and refresh the
 * old and new rows.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


public final class RefillCommentsAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Null until setDataResults is called; the adapter reads and changes the selected flags of the
     * caller's items in place.
     */
    private ArrayList<GetOverrideCommentsListResult> items;
    /**
     * -1 means no row has been recorded as checked yet.
     */
    private int lastCheckedPosition = -1;
    private OnItemClickListener mOnItemClickListener;
    private RecyclerView mRecyclerView;

    public RefillCommentsAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Both visibility branches are set on every bind, because a recycled holder may still show the
     * check mark from an earlier row.
     */
    private final void bindSingleSelectionViewHolder(int i, RefillCommentsViewHolder refillCommentsViewHolder) {
        setName(i, refillCommentsViewHolder);
        ArrayList<GetOverrideCommentsListResult> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        // areEqual with Boolean.TRUE treats a null selected flag as not selected, so the check
        // mark is hidden.
        if (Intrinsics.areEqual(arrayList.get(i).isSelected(), Boolean.TRUE)) {
            ImageView ivCheckMark = refillCommentsViewHolder != null ? refillCommentsViewHolder.getIvCheckMark() : null;
            if (ivCheckMark != null) {
                ivCheckMark.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView ivCheckMark = refillCommentsViewHolder != null ? refillCommentsViewHolder.getIvCheckMark() : null;
            if (ivCheckMark != null) {
                ivCheckMark.setVisibility(View.GONE);
            }
        }
        if (refillCommentsViewHolder != null) {
            View itemView = refillCommentsViewHolder.itemView;
            if (itemView != null) {
                itemView.setOnClickListener(view -> onSelectionRowClick(this, i, refillCommentsViewHolder, view));
            }
        }
    }

    /**
     * Flips the item's selected flag, and a null flag throws here. It then reports to the
     * listener: the real position if this row was already the last checked one, otherwise -1. For
     * example, with lastCheckedPosition 2, tapping row 2 again reports 2, while tapping row 4
     * reports -1 with row 4's item. Finally it records the new selection.
     */
    private static final void onSelectionRowClick(RefillCommentsAdapter refillCommentsAdapter, int i, RefillCommentsViewHolder refillCommentsViewHolder, View view) {
        Intrinsics.checkNotNullParameter(refillCommentsAdapter, "this$0");
        ArrayList<GetOverrideCommentsListResult> arrayList = refillCommentsAdapter.items;
        Intrinsics.checkNotNull(arrayList);
        Boolean selected = refillCommentsAdapter.items.get(i).isSelected();
        Intrinsics.checkNotNull(selected);
        arrayList.get(i).setSelected(Boolean.valueOf(!selected));
        if (i == refillCommentsAdapter.lastCheckedPosition) {
            OnItemClickListener onItemClickListener = refillCommentsAdapter.mOnItemClickListener;
            if (onItemClickListener != null) {
                View itemView = refillCommentsViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                onItemClickListener.onItemClick(i, itemView, refillCommentsAdapter.items.get(i));
            }
        } else {
            OnItemClickListener onItemClickListener = refillCommentsAdapter.mOnItemClickListener;
            if (onItemClickListener != null) {
                View itemView = refillCommentsViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                onItemClickListener.onItemClick(-1, itemView, refillCommentsAdapter.items.get(i));
            }
        }
        refillCommentsAdapter.updateSingleSelection(refillCommentsViewHolder);
    }

    /**
     * A null or empty name hides the name view, and any other name shows it and sets the text.
     * Visibility is set in both cases because holders are recycled.
     */
    private final void setName(int i, RefillCommentsViewHolder refillCommentsViewHolder) {
        TextView tvName;
        boolean isEmpty = false;
        ArrayList<GetOverrideCommentsListResult> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        CharSequence name = arrayList.get(i).getName();
        if (name == null || name.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            TextView tvName2 = refillCommentsViewHolder != null ? refillCommentsViewHolder.getTvName() : null;
            if (tvName2 != null) {
                tvName2.setVisibility(View.GONE);
                return;
            }
            return;
        }
        TextView tvName3 = refillCommentsViewHolder != null ? refillCommentsViewHolder.getTvName() : null;
        if (tvName3 != null) {
            tvName3.setVisibility(View.VISIBLE);
        }
        if (!(refillCommentsViewHolder == null || (tvName = refillCommentsViewHolder.getTvName()) == null)) {
            ArrayList<GetOverrideCommentsListResult> arrayList2 = this.items;
            Intrinsics.checkNotNull(arrayList2);
            tvName.setText(arrayList2.get(i).getName());
        }
    }

    /**
     * Rebinds both the old and the new checked row so their check marks are redrawn from the
     * items' flags. For example, with 1 checked, tapping row 3 sets lastCheckedPosition to 3 and
     * refreshes rows 1 and 3.
     */
    private final void updateSingleSelection(RefillCommentsViewHolder refillCommentsViewHolder) {
        int previousPosition = this.lastCheckedPosition;
        // getAdapterPosition gives the holder's current position rather than the one captured at
        // bind time.
        this.lastCheckedPosition = refillCommentsViewHolder.getAdapterPosition();
        notifyItemChanged(previousPosition);
        notifyItemChanged(this.lastCheckedPosition);
    }

    @Override
    public int getItemCount() {
        Integer valueOf;
        ArrayList<GetOverrideCommentsListResult> arrayList = this.items;
        if (arrayList != null) {
            valueOf = Integer.valueOf(arrayList.size());
        } else {
            valueOf = null;
        }
        // Throws when no list has been set yet, so setDataResults must be called before the
        // RecyclerView asks for a count.
        Intrinsics.checkNotNull(valueOf);
        return valueOf.intValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RefillCommentsViewHolder) holder, position);
    }

    public void onBindViewHolder(RefillCommentsViewHolder refillCommentsViewHolder, int i) {
        Intrinsics.checkNotNullParameter(refillCommentsViewHolder, "holder");
        // items is not null-checked here; this relies on getItemCount having already thrown when
        // the list is null.
        GetOverrideCommentsListResult getOverrideCommentsListResult = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(getOverrideCommentsListResult, "this.items!![position]");
        bindSingleSelectionViewHolder(i, refillCommentsViewHolder);
        // A View keeps a single click listener, so setting this one last makes it the listener the
        // row keeps.
        refillCommentsViewHolder.itemView.setOnClickListener(
                view -> onRowClick(this, i, getOverrideCommentsListResult, view));
    }

    /**
     * Reports the position and item captured at bind time; nothing happens when no listener is
     * registered.
     */
    private static final void onRowClick(RefillCommentsAdapter refillCommentsAdapter, int i, GetOverrideCommentsListResult getOverrideCommentsListResult, View view) {
        Intrinsics.checkNotNullParameter(refillCommentsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(getOverrideCommentsListResult, "$item");
        OnItemClickListener onItemClickListener = refillCommentsAdapter.mOnItemClickListener;
        if (onItemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            onItemClickListener.onItemClick(i, view, getOverrideCommentsListResult);
        }
    }

    public final void setDataResults(ArrayList<GetOverrideCommentsListResult> arrayList) {
        this.items = arrayList;
        // A full refresh, since the new list can differ in size and content from the old one.
        notifyDataSetChanged();
    }

    @Override
    public RefillCommentsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_refill_comment_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          …mment_row, parent, false)");
        return new RefillCommentsViewHolder(inflate);
    }

    /**
     * Passing null stops row clicks from being reported.
     */
    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
