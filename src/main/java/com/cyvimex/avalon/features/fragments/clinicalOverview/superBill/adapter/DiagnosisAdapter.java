/*
 * Shows a list of IcdInfo entries in a RecyclerView, one RowDiagnosisBinding row each. The caller
 * supplies the whole list through setResults, which replaces the held reference and redraws every
 * row. onCreateViewHolder inflates a row from the adapter's context. onBindViewHolder fills the
 * row and routes its tap through onDiagnosisClick, which forwards the position to the
 * OnClickListener when one was given.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.superbill.IcdInfo;
import com.cyvimex.avalon.databinding.RowDiagnosisBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a superbill's diagnoses in order: number, ICD code and description. Tapping a row hands
 * its position (as an Integer) to the listener.
 */
public final class DiagnosisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 before the first setResults; after that the adapter
     * holds the caller's own list rather than a copy.
     */
    private List<IcdInfo> items = new ArrayList<>();

    public static final class DiagnosisViewHolder extends RecyclerView.ViewHolder {
        private final RowDiagnosisBinding binding;

        public DiagnosisViewHolder(RowDiagnosisBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RowDiagnosisBinding getBinding() {
            return this.binding;
        }
    }

    public DiagnosisAdapter(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Row tap (AdapterClickListener2 type 5 calls it too). */
    public static void onDiagnosisClick(DiagnosisAdapter adapter, int position, View view) {
        // A null listener turns taps into no-ops instead of failing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowDiagnosisBinding binding = ((DiagnosisViewHolder) holder).getBinding();
        IcdInfo icd = this.items.get(position);
        // The shown number is one-based: position 0 shows "1" and position 4 shows "5".
        binding.tvCount.setText(String.valueOf(position + 1));
        binding.tvCode.setText(icd.getIcdCode());
        binding.tvDescription.setText(icd.getDescription());
        // The position captured here is the one at bind time; setResults calls
        // notifyDataSetChanged, so every row is rebound and recaptures its position.
        binding.clHeaderItemLayout.setOnClickListener(view -> onDiagnosisClick(this, position, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiagnosisViewHolder(RowDiagnosisBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    /**
     * Results must not be null, because getItemCount reads the list's size with no null check.
     */
    public final void setResults(List<IcdInfo> results) {
        this.items = results;
        notifyDataSetChanged();
    }
}
