/*
 * Shows insurance payers as a selectable list and highlights the payer already chosen for one
 * coverage level. The type string given at construction picks which stored selection in
 * OrdersSingleton to compare against: Primary, Secondary or Tertiary. Each bind compares the row's
 * payer ID with the stored one and paints the row highlighted or white. A tap highlights the
 * tapped row and hands its GetInsurancesDetailedResult to the listener set with registerCallback.
 * Rows are AppointmentsViewHolder instances inflated from the insurance row layout.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.Payer;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.InsuranceSelectionListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts as an empty list so getItemCount works before setResults; setResults later replaces
     * this reference rather than its contents.
     */
    private ArrayList<GetInsurancesDetailedResult> items;
    private InsuranceSelectionListener mOnItemClickListener;
    private RecyclerView mRecyclerView;
    /**
     * Matched exactly and case-sensitively in onBindViewHolder; only "Primary", "Secondary" and
     * "Tertiary" pick a stored insurance to highlight.
     */
    private final String type;

    /**
     * Holds the payer-name text and the separator of one row; both lookups are checked at
     * construction and throw if an ID is absent.
     */
    public static final class AppointmentsViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvInsuranceName;
        private final View viewSeparator;

        public AppointmentsViewHolder(final View view) {
            super(view);
            final View findViewById = view.findViewById(R.id.tvInsuranceName);
            Intrinsics.checkNotNullExpressionValue(findViewById,"view.findViewById(R.id.tvInsuranceName)");
            tvInsuranceName = (TextView) findViewById;
            final View separator = view.findViewById(R.id.viewSeparator);
            Intrinsics.checkNotNullExpressionValue(separator, "view.findViewById(R.id.viewSeparator)");
            viewSeparator = separator;
        }

        public final TextView getTvInsuranceName() {
            return tvInsuranceName;
        }

        public final View getViewSeparator() {
            return viewSeparator;
        }
    }

    public InsuranceAdapter(final Context context, final String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        this.context = context;
        this.type = type;

        items = new ArrayList<>();
    }

    @Override
    public long getItemId(final int n) {
        // The position itself serves as the ID, so IDs follow positions rather than items when the
        // list changes.
        return n;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView mRecyclerView) {
        Intrinsics.checkNotNullParameter(mRecyclerView, "recyclerView");
        super.onAttachedToRecyclerView(mRecyclerView);
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever creates AppointmentsViewHolder.
        final AppointmentsViewHolder appointmentsViewHolder = (AppointmentsViewHolder) holder;
        // A row without a payer gets null text, which TextView shows as empty.
        appointmentsViewHolder.getTvInsuranceName().setText((this.items.get(n).getPayer() == null) ? null : this.items.get(n).getPayer().getPayerName());
        final String type = this.type;
        // Any other type matches no case and sets no background, so a recycled row keeps whatever
        // background it had from an earlier binding.
        switch (type) {
            case "Primary": {
                final GetInsurancesDetailedResult primaryResult = OrdersSingleton.INSTANCE.getInsurancesPrimaryResult();
                final Payer primaryPayer = primaryResult == null ? null : primaryResult.getPayer();
                // areEqual compares with equals and treats two nulls as equal, so with no primary
                // selection stored, a row whose payer is null is highlighted; a stored payer ID
                // equal to this row's payer ID highlights it too.
                if (Intrinsics.areEqual(primaryPayer == null ? null : primaryPayer.getPayerId(), (this.items.get(n).getPayer() == null) ? null : this.items.get(n).getPayer().getPayerId())) {
                    appointmentsViewHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, R.color.colorCustomSeparator));
                    break;
                }
                // Non-matching rows are reset to white because a recycled holder may still carry a
                // highlight from another row.
                appointmentsViewHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, R.color.white));
                break;
            }
            case "Secondary": {
                final GetInsurancesDetailedResult secondaryResult = OrdersSingleton.INSTANCE.getInsurancesSecondaryResult();
                final Payer secondaryPayer = secondaryResult == null ? null : secondaryResult.getPayer();
                if (Intrinsics.areEqual(secondaryPayer == null ? null : secondaryPayer.getPayerId(), (this.items.get(n).getPayer() == null) ? null : this.items.get(n).getPayer().getPayerId())) {
                    appointmentsViewHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, R.color.colorCustomSeparator));
                    break;
                }
                appointmentsViewHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, R.color.white));
                break;
            }
            case "Tertiary": {
                final GetInsurancesDetailedResult tertiaryResult = OrdersSingleton.INSTANCE.getInsurancesTertiaryResult();
                final Payer tertiaryPayer = tertiaryResult == null ? null : tertiaryResult.getPayer();
                if (Intrinsics.areEqual(tertiaryPayer == null ? null : tertiaryPayer.getPayerId(), (this.items.get(n).getPayer() == null) ? null : this.items.get(n).getPayer().getPayerId())) {
                    appointmentsViewHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, R.color.colorCustomSeparator));
                    break;
                }
                appointmentsViewHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, R.color.white));
                break;
            }
        }
        // The lambda captures the bind-time position n, which is later used to look up the clicked
        // item.
        appointmentsViewHolder.itemView.setOnClickListener(view -> selectInsurance(appointmentsViewHolder, this, n, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_insurance_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new AppointmentsViewHolder(inflate);
    }

    public final void setResults(final ArrayList<GetInsurancesDetailedResult> items) {
        // Throws on a null list; the given list is stored without copying, and all rows are
        // redrawn.
        Intrinsics.checkNotNullParameter(items, "locationItems");
        this.items = items;
        this.notifyDataSetChanged();
    }

    public final void registerCallback(final InsuranceSelectionListener mOnItemClickListener) {
        Intrinsics.checkNotNullParameter(mOnItemClickListener, "insuranceSelectionListener");
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Returns the stored list itself, so a caller's edits change the adapter's data without
     * triggering any redraw.
     */
    public final ArrayList<GetInsurancesDetailedResult> getList() {
        return this.items;
    }

    private static void selectInsurance(final AppointmentsViewHolder itemViewHolder, final InsuranceAdapter insuranceAdapter, final int n, final View view) {
        // Only the tapped row is highlighted here; a row highlighted earlier keeps its background
        // until it is rebound.
        itemViewHolder.itemView.setBackground(ContextCompat.getDrawable(insuranceAdapter.context, R.color.colorCustomSeparator));
        // With no listener registered, a tap only changes the row's background.
        if (null != insuranceAdapter.mOnItemClickListener) {
            final InsuranceSelectionListener mOnItemClickListener = insuranceAdapter.mOnItemClickListener;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The item is read from the current list at the position captured when the row was
            // bound.
            final Object value = insuranceAdapter.items.get(n);
            Intrinsics.checkNotNullExpressionValue(value, "items[position]");
            mOnItemClickListener.onClickListener(view, (GetInsurancesDetailedResult) value);
        }
    }
}
