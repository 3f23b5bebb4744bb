/*
 * Shows subscriber benefits as rows with a service type title and a benefit description, and
 * forwards row taps to the OnItemClickListener given to the constructor. setData installs a new
 * list and refreshes the rows, while a null argument is ignored so the previous list stays. Rows
 * are inflated from row_active_coverage into BenifitsListViewHolder.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.medication.SubscriberBenefitDetail;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/*
 * Recycler View Adapter for the subscriber benefits list.
 */
public final class BenifitsListAdapter extends RecyclerView.Adapter<BenifitsListViewHolder> {
    @NotNull
    private final Context context;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :This property holds the subscriber benefit details
     *
     */
    @Nullable
    private ArrayList<SubscriberBenefitDetail> items = new ArrayList<>();
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Interface Listener
     *
     */
    @NotNull
    private OnItemClickListener onItemClickListener;
    /*
     *
     * PARAMETER INFORMATION
     * Description    :Global RecycleView
     *
     */
    @Nullable
    private RecyclerView mRecyclerView;

    /**
     * The listener is required up front, so handleItemClick calls it without a null check.
     */
    public BenifitsListAdapter(@NotNull Context context2, @NotNull OnItemClickListener onItemClickListener2) {
        this.context = context2;
        this.onItemClickListener = onItemClickListener2;
    }

    /**
     * Skips the callback when the row was bound without an item; otherwise it reports the
     * position, view and benefit.
     */
    private static void handleItemClick(SubscriberBenefitDetail subscriberBenefitDetail, BenifitsListAdapter benifitsListAdapter, int i, View view) {
        if (subscriberBenefitDetail != null) {
            benifitsListAdapter.onItemClickListener.onItemClick(i, view, subscriberBenefitDetail);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<SubscriberBenefitDetail> arrayList = this.items;
        // Relies on items never being null: it starts as an empty list and setData only assigns
        // non-null lists.
        return arrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NotNull BenifitsListViewHolder benifitsListViewHolder, int i) {
        ArrayList<SubscriberBenefitDetail> arrayList = this.items;
        // Tolerates a null list or element by setting null text, so the row shows empty instead of
        // failing. The same possibly null item is captured for the click.
        SubscriberBenefitDetail subscriberBenefitDetail = arrayList != null ? arrayList.get(i) : null;
        benifitsListViewHolder.getTvTitle().setText(subscriberBenefitDetail != null ? subscriberBenefitDetail.getServiceTypeDescription() : null);
        benifitsListViewHolder.getTvDescription().setText(subscriberBenefitDetail != null ? subscriberBenefitDetail.getBenefitDescription() : null);
        benifitsListViewHolder.itemView.setOnClickListener(view -> handleItemClick(subscriberBenefitDetail, this, i, view));
    }

    @NotNull
    @Override
    public BenifitsListViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_active_coverage, viewGroup, false);
        return new BenifitsListViewHolder(inflate);
    }

    /**
     * A null argument leaves the current rows untouched and skips notifyDataSetChanged. To clear
     * the rows, pass an empty list.
     */
    public final void setData(@Nullable ArrayList<SubscriberBenefitDetail> arrayList) {
        if (arrayList != null) {
            this.items = arrayList;
            notifyDataSetChanged();
        }
    }
}
