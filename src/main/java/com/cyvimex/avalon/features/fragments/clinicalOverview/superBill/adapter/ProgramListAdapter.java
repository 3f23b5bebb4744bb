/*
 * Presents Program entries in the shared modifier row layout, labelling each with its code and,
 * when present, its name. Rows whose selected flag is TRUE are tinted and ticked. setResults
 * copies only the programs that carry a code into a new list and redraws all rows. The adapter
 * only reads each Program's selection flag and never changes it, and a row tap passes the Program
 * object itself to the OnClickListener.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.superbill.CptInfo;
import com.cyvimex.avalon.core.models.superbill.Program;
import com.cyvimex.avalon.databinding.RowModifierBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

/**
 * Lists the CPT programs (only those with a code) in the modifier row layout; the CPT's current
 * program is ticked. Tapping a row hands that Program to the listener, which sets it on the CPT.
 */
public final class ProgramListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnClickListener listener;
    private final CptInfo cptInfo;
    /**
     * Replaced only by lists that setResults builds, so the filtering never alters the caller's
     * list.
     */
    private ArrayList<Program> items = new ArrayList<>();

    public static final class ProgramViewHolder extends RecyclerView.ViewHolder {
        private final RowModifierBinding binding;

        public ProgramViewHolder(RowModifierBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RowModifierBinding getBinding() {
            return this.binding;
        }
    }

    public ProgramListAdapter(Context context, OnClickListener listener, CptInfo cptInfo) {
        this.context = context;
        this.listener = listener;
        this.cptInfo = cptInfo;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowModifierBinding binding = ((ProgramViewHolder) holder).getBinding();
        Program program = this.items.get(position);
        String name = program.getProgramName();
        // A null or empty name shows the bare code: code "A1" with name null gives "A1", while
        // name "Tele" gives "A1 - Tele".
        binding.tvModifier.setText(name == null || name.isEmpty() ? program.getProgramCode()
                : program.getProgramCode() + " - " + name);
        // isSelected may be null; Boolean.TRUE.equals treats null as unselected instead of failing
        // on unboxing.
        boolean selected = Boolean.TRUE.equals(program.isSelected());
        binding.clHeaderItemLayout.setBackgroundResource(selected ? R.color.colorBottomNavBar : R.color.white);
        binding.ivTick.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The listener receives the Program object rather than its position, so the caller does
        // not need to index into the filtered list.
        binding.clHeaderItemLayout.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onItemClick(program);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProgramViewHolder(RowModifierBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    /** Shows the programs that have a code; the flags set by the caller mark the CPT's program. */
    public final void setResults(ArrayList<Program> programs) {
        ArrayList<Program> shown = new ArrayList<>();
        for (Program program : programs) {
            // Only a null code excludes a program; a program whose code is an empty string is
            // still shown.
            if (program.getProgramCode() != null) {
                shown.add(program);
            }
        }
        this.items = shown;
        notifyDataSetChanged();
    }
}
