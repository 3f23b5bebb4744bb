/*
 * Shows override-comment reasons as rows, each with a reason text and a check mark, and after a
 * tap at most one row stays marked. Rows are bound from the list the caller passes in. A tap goes
 * from the row listener through onClick to onReasonClicked, which rewrites the selected flags on
 * that same list, redraws every row and then reports the tap to the listener. The placeholder
 * entry --Select-- can't be chosen.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


public final class DisplayOverrideCommentAdapter extends RecyclerView.Adapter<OverrideCommentViewHolder> {
    private final Context context;
    private ArrayList<GetOverrideCommentsListResult> cancelAppointmentReasonList;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference and must not be null, since getItemCount reads its size; flags
     * changed by taps are seen by the caller through the same list.
     */
    public DisplayOverrideCommentAdapter(Context context, OnItemClickListener onItemClickListener, ArrayList<GetOverrideCommentsListResult> cancelAppointmentReasonList) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.cancelAppointmentReasonList = cancelAppointmentReasonList;
    }

    // Entry point used by the shared row click listener.
    public static final void onClick(DisplayOverrideCommentAdapter displayOverrideCommentAdapter, int i, GetOverrideCommentsListResult getOverrideCommentsListResult, View view) {
        onReasonClicked(displayOverrideCommentAdapter, i, getOverrideCommentsListResult, view);
    }

    @Override
    public OverrideCommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_reasons_row_item, viewGroup, false);
        return new OverrideCommentViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.cancelAppointmentReasonList.size();
    }

    @Override
    public void onBindViewHolder(OverrideCommentViewHolder overrideCommentViewHolder, int i) {
        GetOverrideCommentsListResult item = this.cancelAppointmentReasonList.get(i);
        // A null or empty name hides the text view; both branches set visibility because holders
        // are recycled across rows and would otherwise keep a previous row's state.
        if (item.getName() == null || item.getName().length() <= 0) {
            overrideCommentViewHolder.getTvReason().setVisibility(View.GONE);
        } else {
            overrideCommentViewHolder.getTvReason().setVisibility(View.VISIBLE);
            overrideCommentViewHolder.getTvReason().setText(String.valueOf(item.getName()));
        }
        // A null flag counts as not selected.
        if (item.isSelected() != null && item.isSelected().booleanValue()) {
            overrideCommentViewHolder.getIvCheckMark().setVisibility(View.VISIBLE);
        } else {
            overrideCommentViewHolder.getIvCheckMark().setVisibility(View.GONE);
        }
        // The listener captures this bind's position and item; notifyDataSetChanged after each tap
        // rebinds every row, so the captured values are refreshed.
        overrideCommentViewHolder.itemView.setOnClickListener(v -> onClick(this, i, item, v));
    }

    // Selects the tapped reason (unless it is the placeholder entry) and clears all others.
    private static void onReasonClicked(DisplayOverrideCommentAdapter displayOverrideCommentAdapter, int i, GetOverrideCommentsListResult getOverrideCommentsListResult, View view) {
        // Example: with A selected and B not, tapping B sets A false and B true, and tapping B
        // again leaves none selected. A tap on --Select-- changes nothing and never reaches the
        // listener, while a null name is handled as an ordinary entry.
        String name = displayOverrideCommentAdapter.cancelAppointmentReasonList.get(i).getName();
        if (name == null || !name.contentEquals("--Select--")) {
            int itemCount = displayOverrideCommentAdapter.getItemCount();
            for (int i2 = 0; i2 < itemCount; i2++) {
                if (i2 != i) {
                    displayOverrideCommentAdapter.cancelAppointmentReasonList.get(i2).setSelected(Boolean.FALSE);
                }
            }
            // Tapping toggles the item: false or null becomes true, while true becomes false. A
            // null item is treated as not selected.
            displayOverrideCommentAdapter.cancelAppointmentReasonList.get(i).setSelected(!Intrinsics.areEqual(getOverrideCommentsListResult.isSelected(), Boolean.TRUE));
            displayOverrideCommentAdapter.notifyDataSetChanged();
            OnItemClickListener listener = displayOverrideCommentAdapter.onItemClickListener;
            // The listener gets the item after its flag has been flipped, so isSelected already
            // holds the new state.
            listener.onItemClick(i, view, getOverrideCommentsListResult);
        }
    }
}
