/*
 * Shows prescription rows from a list of PrescriptionListResultsItem, each inflated from
 * row_prescription_medication into a PrescriptionViewHolder. onBindViewHolder fills provider,
 * pharmacy, modifier, date and status, plus a prescribe summary for prescribed items, passing each
 * value through ViewKt.checkNullOrEmpty. A tap goes through setClickListeners to handleItemClick,
 * which looks up the item at the bound position and hands it to the listener stored by
 * registerCallback. Until a listener is registered, taps are ignored. setItemsData replaces the
 * list and refreshes, while setItems only replaces it.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.medication.PrescriptionListResultsItem;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener;

import java.util.ArrayList;

/**
 * A simple adapter class child of RecyclerView.Adapter to display list of eRX Prescription detail
 *
 * @property context is the UI content in which the superclass should display
 * @constructor Create empty PrescriptionAdapter
 */
public final class PrescriptionAdapter
        extends RecyclerView.Adapter<PrescriptionViewHolder> {
    /**
     * Used only to obtain the LayoutInflater for rows.
     */
    private final Context context;
    /**
     * Starts empty so the count is 0 before data arrives; it is replaced by reference, not copied,
     * and must not be null because getItemCount and binding read it directly.
     */
    private ArrayList<PrescriptionListResultsItem> items;
    private RecyclerView mRecyclerView;
    /**
     * Null until registerCallback runs; handleItemClick checks for that before calling it.
     */
    private OnItemClickListener mOnItemClickListener;

    public PrescriptionAdapter(final Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Set data to adapter and notify changes on dataSetChange
     *
     * @param item list of prescription ERX Prescription detail
     */
    public final void setItemsData(final ArrayList<PrescriptionListResultsItem> item) {
        this.items = item;
        // Refreshes every visible row after the swap; item must be non-null because getItemCount
        // calls size on it.
        notifyDataSetChanged();
    }

    @Override
    public PrescriptionViewHolder onCreateViewHolder(
            final ViewGroup parent,
            int viewType) {
        final View inflate =
                LayoutInflater.from(context).inflate(R.layout.row_prescription_medication, parent, false);
        return new PrescriptionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(
            final PrescriptionViewHolder holder,
            int position) {
        // Reads the current list by position, so the list must hold at least getItemCount entries.
        final PrescriptionListResultsItem item = this.items.get(position);
        ViewKt.checkNullOrEmpty(holder.getTvProvider(), item.getFormattedPrvName());
        ViewKt.checkNullOrEmpty(holder.getTvPharmacy(), item.getPhrName());
        // The user's name parts are read here but not displayed
        final CharSequence lastName = item.getUVLNAME();
        if (lastName != null && lastName.length() != 0) {
            final CharSequence firstName = item.getUVFNAME();
            if (firstName != null && firstName.length() != 0) {
                item.getUVFNAME();
            }
        } else {
            final CharSequence firstName = item.getUVFNAME();
            if (firstName != null && firstName.length() != 0) {
                item.getUVFNAME();
            }
        }
        ViewKt.checkNullOrEmpty(holder.getTvModified(), item.getFormattedUserName());
        final CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
        // The converted date is not used; the pre-formatted prescribe date is shown
        calenderUtil.convertZonedDate(item.getDDate(), "d MMM, yyyy h:mm a");
        // The text always ends with " |", so the value passed here is never empty.
        ViewKt.checkNullOrEmpty(holder.getTvDateTime(), item.getFormattedPrescribeDate() + " |");
        ViewKt.checkNullOrEmpty(holder.getTvStatus(), String.valueOf(item.getVSTATUS()));
        String status = item.getVSTATUS();
        // Status is compared in lowercase, so "Prescribed" and "PRESCRIBED" both match; a null
        // status leaves the summary empty.
        final String statusTempLowercase = status != null ? status.toLowerCase() : null;
        String prescribeDetail = "";
        if ("prescribed".equals(statusTempLowercase)) {
            calenderUtil.convertZonedDate(item.getDPrescribeDate(), "d MMM, yyyy h:mm a");
            // Builds "<type> by <provider> on <date>" from the prescribe type, the formatted
            // provider name and the formatted prescribe date.
            prescribeDetail = item.getVPrescribeType() + " by " + item.getFormattedPrvName()  + " on " +
                    item.getFormattedPrescribeDate();
        }
        ViewKt.checkNullOrEmpty(holder.getTvPrescribeBy(), prescribeDetail);
        // The listener is set again on every bind, so a recycled row reports its new position.
        setClickListeners(holder, position);
    }

    public final ArrayList<PrescriptionListResultsItem> getItems() {
        return items;
    }

    /**
     * Get RecyclerView.
     */
    public final RecyclerView getMRecyclerView() {
        return mRecyclerView;
    }

    private final void setClickListeners(
            PrescriptionViewHolder holder,
            int position) {
        // Passes the adapter explicitly; the listener is looked up at tap time, so one registered
        // after binding still receives taps.
        holder.itemView.setOnClickListener(v -> handleItemClick(this, position, v));
    }

    /**
     * Register call-back for interface listener
     * @param onItemClickListener click event of user
     */
    public final void registerCallback(
            final OnItemClickListener onItemClickListener,
            OnSelectedItemClickListener onSelectedItemClickListener) {
        // Replaces any earlier listener; rows that are already bound use it on their next tap.
        mOnItemClickListener=onItemClickListener;
    }

    /**
     * Forward a row click to the registered listener
     */
    private static final void handleItemClick(PrescriptionAdapter adapter,
            int position, View view) {
        OnItemClickListener itemClickListener = adapter.mOnItemClickListener;
        if (itemClickListener != null) {
            // The item is fetched at tap time, using the position captured at bind, from whatever
            // list the adapter holds then.
            PrescriptionListResultsItem obj = adapter.items.get(position);
            itemClickListener.onItemClick(position, view, obj);
        }
    }
    public final void setItems(ArrayList<PrescriptionListResultsItem> arrayList) {
        // Unlike setItemsData, this does not call notifyDataSetChanged, so visible rows keep their
        // old content until some notify call is made.
        this.items = arrayList;
    }

    public final void setMRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

}
