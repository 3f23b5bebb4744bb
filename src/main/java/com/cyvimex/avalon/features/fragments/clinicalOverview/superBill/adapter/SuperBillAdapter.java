/*
 * Binds GetPatientChargeResult entries to superbill list rows and tracks one highlighted row by
 * index. setResults swaps in the caller's list and redraws all rows. onBindViewHolder formats each
 * row and routes its tap through dispatchItemClick, which looks the charge up by position and
 * passes both the charge and the position to the listener. updateHighlightPosition moves the grey
 * highlight and redraws only the previously highlighted row and the newly highlighted one.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeResult;
import com.cyvimex.avalon.databinding.RowSuperbillListItemBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

/**
 * Lists a patient's superbills (charges), one row per result: encounter date, status, location and
 * provider. Tapping a row hands the charge and its position to the listener; the row last returned
 * from the detail screen is highlighted.
 */
public final class SuperBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<GetPatientChargeResult> items;
    private final OnClickListener listener;
    /**
     * -1 means no row is highlighted; no valid position equals it, so onBindViewHolder paints
     * every row plain.
     */
    private int highlightPosition = -1;

    public static final class SuperBillViewHolder extends RecyclerView.ViewHolder {
        private final RowSuperbillListItemBinding binding;

        public SuperBillViewHolder(RowSuperbillListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RowSuperbillListItemBinding getBinding() {
            return this.binding;
        }
    }

    public SuperBillAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.listener = onClickListener;
        this.items = new ArrayList<>();
    }

    /** Called when a row is tapped (AdapterClickListener2 type 8 calls it too). */
    public static void dispatchItemClick(SuperBillAdapter adapter, int position, View view) {
        if (adapter.listener != null) {
            // The charge is fetched at tap time by the position captured at bind, so it is
            // whatever items holds at that index when the row is tapped.
            adapter.listener.onItemClick(adapter.items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowSuperbillListItemBinding binding = ((SuperBillViewHolder) holder).getBinding();
        GetPatientChargeResult result = this.items.get(position);
        binding.clHeaderItemLayout.setOnClickListener(view -> dispatchItemClick(this, position, view));
        String date = result.getFormattedEncounterDate();
        // A null or empty formatted date falls back to the raw encounter date string.
        binding.childItem.setText(date == null || date.isEmpty() ? result.getEncounterDateString() : date);
        binding.childItemSubtitle.setText(result.getESuperbillStatus());
        LocationInfo location = result.getLocationInfo();
        binding.tvLocation.setText(location != null ? location.getName() : null);
        // Null name parts become empty so the text never reads "null"; for example, first "Lee"
        // and last null give "Lee ", which trim turns into "Lee".
        String first = result.getPrvFirstName() == null ? "" : result.getPrvFirstName();
        String last = result.getPrvLastName() == null ? "" : result.getPrvLastName();
        String provider = (first + " " + last).trim();
        // Provider info is consulted only when both name parts are missing or blank; without
        // provider info the row shows an empty provider.
        if (provider.isEmpty() && result.getProviderInfo() != null) {
            provider = result.getProviderInfo().getName();
        }
        binding.tvProvider.setText(provider);
        // Colour 0 is fully transparent, so a recycled view that was highlighted loses the grey
        // when it is rebound for another row.
        binding.clHeaderItemLayout.setBackgroundColor(position == this.highlightPosition
                ? ContextCompat.getColor(this.context, R.color.colorGreyEA) : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperBillViewHolder(RowSuperbillListItemBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    public final void setResults(ArrayList<GetPatientChargeResult> results) {
        this.items = results;
        notifyDataSetChanged();
    }

    /** Highlights the row at position (the superbill just returned from the detail screen). */
    public final void updateHighlightPosition(int position) {
        int old = this.highlightPosition;
        this.highlightPosition = position;
        // The bounds check keeps notifyItemChanged off indexes that do not exist, such as the
        // initial -1 or an index left over after setResults shrank the list.
        if (old >= 0 && old < this.items.size()) {
            notifyItemChanged(old);
        }
        // An out-of-range position is still stored, so it takes effect on a later rebind if the
        // list grows to include it.
        if (position >= 0 && position < this.items.size()) {
            notifyItemChanged(position);
        }
    }
}
