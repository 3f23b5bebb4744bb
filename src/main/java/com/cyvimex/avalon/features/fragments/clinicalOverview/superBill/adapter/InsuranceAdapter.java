/*
 * Shows insurance results as rows. Each row has the priority name on one line and the payer name
 * below it, and a tap hands that result to a caller-supplied listener. The list starts empty and
 * setResults swaps in a whole new one, which triggers a full rebind. onBindViewHolder fills each
 * row and captures its position for the header click. When the tap comes, onHeaderClick looks the
 * item up again by that position.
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
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.Payer;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;

public final class InsuranceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<GetInsurancesDetailedResult> items;
    /**
     * Listener for header taps; when it is null, taps are ignored.
     */
    private final OnClickListener mOnAppointmentDetails;

    public static final class DocumentsViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout clHeaderItemLayout;
        private final TextView tvInsurance;
        private final TextView tvType;

        /**
         * Views are looked up once per inflated row and kept, so binding a recycled row does not
         * repeat findViewById.
         */
        public DocumentsViewHolder(View view) {
            super(view);
            View typeView = view.findViewById(R.id.childItem);
            this.tvType = (TextView) typeView;
            View insuranceView = view.findViewById(R.id.childItemSubtitle);
            this.tvInsurance = (TextView) insuranceView;
            View headerView = view.findViewById(R.id.clHeaderItemLayout);
            this.clHeaderItemLayout = (ConstraintLayout) headerView;
        }

        public final ConstraintLayout getClHeaderItemLayout() {
            return this.clHeaderItemLayout;
        }

        public final TextView getTvInsurance() {
            return this.tvInsurance;
        }

        public final TextView getTvType() {
            return this.tvType;
        }
    }

    public InsuranceAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.items = new ArrayList<>();
    }

    /**
     * Reads items at tap time using the position captured when the row was bound, so the list must
     * still hold that index when the tap arrives.
     */
    private static void onHeaderClick(InsuranceAdapter insuranceAdapter, int position, View view) {
        OnClickListener onClickListener = insuranceAdapter.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(insuranceAdapter.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The id is just the adapter position, so an item's id changes if it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentsViewHolder documentsViewHolder = (DocumentsViewHolder) holder;
        GetInsurancesDetailedResult result = this.items.get(position);
        // The listener is set again on every bind because a recycled holder still carries the
        // previous row's listener and position.
        documentsViewHolder.getClHeaderItemLayout().setOnClickListener(view -> onHeaderClick(this, position, view));
        TextView tvType = documentsViewHolder.getTvType();
        OtherInfoResponse priorityInfo = result.getPriorityInfo();
        // A missing priority or payer passes null to setText, so that field is shown empty instead
        // of the bind failing.
        tvType.setText(priorityInfo != null ? priorityInfo.getName() : null);
        TextView tvInsurance = documentsViewHolder.getTvInsurance();
        Payer payer = result.getPayer();
        tvInsurance.setText(payer != null ? payer.getPayerName() : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_insurance_item, parent, false);
        return new DocumentsViewHolder(view);
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller's later edits appear only after
     * another notify. A null list would make getItemCount throw.
     */
    public final void setResults(ArrayList<GetInsurancesDetailedResult> folderFile) {
        this.items = folderFile;
        notifyDataSetChanged();
    }
}
