/*
 * Lists a superbill's procedures, one row per CptInfo, showing the procedure's description, code
 * and fee. A tap is reported to a caller-supplied listener together with the item and its
 * position. setResults replaces the backing list and rebinds every row. onBindViewHolder fills
 * each row and captures its position for the header click. When the tap comes, onHeaderClick uses
 * that position to look up the item.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.superbill.CptInfo;
import com.cyvimex.avalon.core.models.superbill.Procedure;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

public final class ProceduresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<CptInfo> items;
    private final OnClickListener mOnAppointmentDetails;

    public static final class ProcedureViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout clHeaderItemLayout;
        private final TextView tvCode;
        private final TextView tvDiagnosis;
        private final TextView tvPrice;
        private final View viewDecorator;

        /**
         * Views are found once per inflated row and cached so each bind reuses them.
         */
        public ProcedureViewHolder(View view) {
            super(view);
            this.tvDiagnosis = (TextView) view.findViewById(R.id.childItem);
            this.tvCode = (TextView) view.findViewById(R.id.childItemSubtitle);
            this.tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            this.viewDecorator = view.findViewById(R.id.viewSeparator);
            this.clHeaderItemLayout = (ConstraintLayout) view.findViewById(R.id.clHeaderItemLayout);
        }

        public final ConstraintLayout getClHeaderItemLayout() {
            return this.clHeaderItemLayout;
        }

        public final TextView getTvCode() {
            return this.tvCode;
        }

        public final TextView getTvDiagnosis() {
            return this.tvDiagnosis;
        }

        public final TextView getTvPrice() {
            return this.tvPrice;
        }

        public final View getViewDecorator() {
            return this.viewDecorator;
        }
    }

    public ProceduresAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.items = new ArrayList<>();
    }

    /**
     * A null listener makes taps do nothing; otherwise the item is read at tap time by the
     * position captured at bind.
     */
    private static void onHeaderClick(ProceduresAdapter proceduresAdapter, int position, View view) {
        OnClickListener onClickListener = proceduresAdapter.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(proceduresAdapter.items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, not derived from the procedure, so they shift when items move.
        return (long) position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcedureViewHolder procedureViewHolder = (ProcedureViewHolder) holder;
        CptInfo cptInfo = this.items.get(position);
        // Set again on each bind because a recycled holder keeps the previous row's listener and
        // position.
        procedureViewHolder.getClHeaderItemLayout().setOnClickListener(view -> onHeaderClick(this, position, view));
        // The price view is made visible on every bind, so each row shows a fee field.
        procedureViewHolder.getTvPrice().setVisibility(View.VISIBLE);
        TextView tvDiagnosis = procedureViewHolder.getTvDiagnosis();
        // The procedure is read separately for each field; when it is null, all three fields get
        // null and show empty.
        Procedure procedure = cptInfo.getProcedure();
        tvDiagnosis.setText(procedure != null ? procedure.getProcedureDescription() : null);
        TextView tvCode = procedureViewHolder.getTvCode();
        Procedure codeProcedure = cptInfo.getProcedure();
        tvCode.setText(codeProcedure != null ? codeProcedure.getProcedureCode() : null);
        TextView tvPrice = procedureViewHolder.getTvPrice();
        Procedure priceProcedure = cptInfo.getProcedure();
        // The fee becomes text through String.valueOf, with no currency or decimal formatting
        // applied.
        tvPrice.setText(priceProcedure != null ? String.valueOf(priceProcedure.getFee()) : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProcedureViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_superbill_detail_item, parent, false));
    }

    /**
     * Stores the given list by reference and redraws every row; a null list would make
     * getItemCount throw.
     */
    public final void setResults(ArrayList<CptInfo> folderFile) {
        this.items = folderFile;
        notifyDataSetChanged();
    }
}
