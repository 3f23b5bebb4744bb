/*
 * Adapter that binds a list of PatientPharmacyItem to rows showing each pharmacy's name. The list
 * is set from outside through setResults, kept by reference and returned unchanged by
 * getItemsList.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacyItem;
import com.cyvimex.avalon.databinding.LayoutPreferredPharmaciesRowBinding;

import java.util.ArrayList;

/**
 * The patient's preferred pharmacies in the pull-down header, one icon and store name per row.
 * getItemsList hands the same list on to the pharmacy search screen.
 */
public final class PreferredPharmaciesAdapter extends RecyclerView.Adapter<PreferredPharmaciesAdapter.ViewHolder> {
    private final Context context;
    /**
     * Null until setResults is called; getItemCount reports 0 until then.
     */
    private ArrayList<PatientPharmacyItem> items;

    public PreferredPharmaciesAdapter(Context context) {
        this.context = context;
    }

    public final ArrayList<PatientPharmacyItem> getItemsList() {
        // Returns the held list itself, or null before setResults. Changes made to it show only
        // after another setResults or notify call.
        return items;
    }

    /** Held by reference; every row is redrawn. */
    public final void setResults(ArrayList<PatientPharmacyItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutPreferredPharmaciesRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any index below getItemCount is valid, since a null list reports zero rows.
        PatientPharmacyItem item = items.get(position);
        // A null pharmacy gives null text, which clears any name left from a recycled row.
        holder.binding.tvPharmacyTitle.setText(item.getPharmacy() != null ? item.getPharmacy().getName() : null);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutPreferredPharmaciesRowBinding binding;

        ViewHolder(LayoutPreferredPharmaciesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
