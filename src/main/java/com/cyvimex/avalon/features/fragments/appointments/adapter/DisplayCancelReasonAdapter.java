/*
 * Shows cancel-appointment reasons as rows and keeps at most one of them selected. Each bind hides
 * the text of a reason whose name is null or empty, shows the check mark only when the reason's
 * selected flag is TRUE, and attaches a click handler. A click on any row other than the
 * placeholder clears the flag on every other reason and flips the clicked one. It then rebinds all
 * rows with notifyDataSetChanged, so the check marks follow the flags, and finally passes the
 * reason to the listener.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class DisplayCancelReasonAdapter extends RecyclerView.Adapter {
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private ArrayList<GetCancelAppointmentReasonResult> cancelAppointmentReasonList;


    public DisplayCancelReasonAdapter(Context context, OnItemClickListener onItemClickListener, ArrayList<GetCancelAppointmentReasonResult> arrayList) {
        super();
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.cancelAppointmentReasonList = arrayList;
    }

    public static void dispatchReasonClick(DisplayCancelReasonAdapter displayCancelReasonAdapter, int position, GetCancelAppointmentReasonResult getCancelAppointmentReasonResult, View view) {
        handleReasonClick(displayCancelReasonAdapter, position, getCancelAppointmentReasonResult, view);
    }

    private static void handleReasonClick(DisplayCancelReasonAdapter displayCancelReasonAdapter, int position, GetCancelAppointmentReasonResult getCancelAppointmentReasonResult, View view) {
        String name = displayCancelReasonAdapter.cancelAppointmentReasonList.get(position).getName();
        // The "--Select--" placeholder entry cannot be chosen.
        if (name != null && name.contentEquals("--Select--")) {
            // Returning here also skips notifyDataSetChanged and the listener, so tapping the
            // placeholder changes nothing.
            return;
        }
        int itemCount = displayCancelReasonAdapter.getItemCount();
        // Clearing every other row first is what keeps the selection single. For example, with row
        // 1 selected, a tap on row 3 sets row 1 to FALSE and row 3 to TRUE.
        for (int row = 0; row < itemCount; row++) {
            if (row != position) {
                ArrayList<GetCancelAppointmentReasonResult> arrayList2 = displayCancelReasonAdapter.cancelAppointmentReasonList;
                arrayList2.get(row).setSelected(Boolean.FALSE);
            }
        }
        ArrayList<GetCancelAppointmentReasonResult> arrayList3 = displayCancelReasonAdapter.cancelAppointmentReasonList;
        // Toggles the selection of the clicked reason.
        arrayList3.get(position).setSelected(Objects.equals(getCancelAppointmentReasonResult.isSelected(), Boolean.FALSE));
        // The whole list is rebound because the row whose check mark must now hide can be any row.
        displayCancelReasonAdapter.notifyDataSetChanged();
        // The listener receives the same object whose flag was just changed, so it can read the
        // new selection state from it.
        displayCancelReasonAdapter.onItemClickListener.onItemClick(position, view, getCancelAppointmentReasonResult);
    }

    @Override
    public int getItemCount() {
        return this.cancelAppointmentReasonList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((CancelAppointmentReasonViewHolder) holder, position);
    }

    public void onBindViewHolder(CancelAppointmentReasonViewHolder holder, int position) {
        Object data = this.cancelAppointmentReasonList.get(position);
        GetCancelAppointmentReasonResult getCancelAppointmentReasonResult = (GetCancelAppointmentReasonResult) data;
        CharSequence name = getCancelAppointmentReasonResult.getName();
        // A null or empty name hides the text view. The other branch sets it back to VISIBLE
        // because a recycled holder may still carry GONE from an earlier row.
        if (name == null || name.length() <= 0) {
            holder.getTvReason().setVisibility(View.GONE);
        } else {
            holder.getTvReason().setVisibility(View.VISIBLE);
            holder.getTvReason().setText(String.valueOf((getCancelAppointmentReasonResult).getName()));
        }
        // Objects.equals is used so that a null flag counts as not selected instead of failing on
        // unboxing.
        if (Objects.equals(getCancelAppointmentReasonResult.isSelected(), Boolean.TRUE)) {
            holder.getIvCheckMark().setVisibility(View.VISIBLE);
        } else {
            holder.getIvCheckMark().setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> dispatchReasonClick(this, position, getCancelAppointmentReasonResult, view));
    }

    @Override
    public CancelAppointmentReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.layout_reasons_row_item, parent, false);
        return new CancelAppointmentReasonViewHolder(v);
    }

}
