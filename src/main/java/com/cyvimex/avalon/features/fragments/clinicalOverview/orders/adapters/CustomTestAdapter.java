/*
 * Shows a list of custom lab-test lists, where each row is a header that expands on tap into a
 * nested RecyclerView of that list's tests. setDataResults supplies the rows. onBindViewHolder
 * resets each row to collapsed and wires its tap to toggleCustomList. On expand, toggleCustomList
 * builds a fresh CustomTestListingAdapter for the row's tests through setCustomListTest. Clicks on
 * nested tests come back through this adapter's own onItemClick, which relays them to the listener
 * set with registerCallback, so the outer caller gets test clicks without handling the nested
 * adapters itself.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.orders.GetLabTestCustomResult;
import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTestAdapter extends RecyclerView.Adapter<CustomTestViewHolder> implements OnItemClickListener {
    /**
     * Used to inflate rows and load the arrow drawables, and handed to every nested adapter this
     * class creates.
     */
    private final Context context;
    /**
     * Null until setDataResults is called; the caller's list reference is kept, not copied.
     */
    private ArrayList<GetLabTestCustomResult> mLabTestHotResultList;
    /**
     * Outer listener; while it is null, clicks relayed from nested lists are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public CustomTestAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The null check throws when no list has been set, so setDataResults must run before the
        // RecyclerView asks for a count.
        final Integer itemCount = mLabTestHotResultList == null ? null : mLabTestHotResultList.size();
        Intrinsics.checkNotNull(itemCount);
        return itemCount;
    }

    @Override
    public void onItemClick(final int position, final View view, final Object item) {
        if (null != mOnItemClickListener)
            mOnItemClickListener.onItemClick(position, view, item);
    }

    public final void setDataResults(final ArrayList<GetLabTestCustomResult> labTestHotResultList) {
        this.mLabTestHotResultList = labTestHotResultList;
        // A full refresh rebinds every visible row, which also collapses any expanded row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final CustomTestViewHolder holder, final int position) {
        // The item is captured for the click lambda at bind time, so a tap acts on the item this
        // row showed when it was last bound.
        final GetLabTestCustomResult pos = (mLabTestHotResultList == null ? null : mLabTestHotResultList.get(position));
        holder.getTvTestInfo().setText(pos == null ? null : pos.getCustomListName());
        holder.itemView.setOnClickListener(view -> {
            toggleCustomList(holder, this, pos, view);
        });
        // Rows start collapsed because holders are recycled.
        holder.getRvCustomListing().setVisibility(View.GONE);
        // Clearing the nested adapter means a recycled holder keeps none of its previous row's
        // tests.
        holder.getRvCustomListing().setAdapter(null);
        holder.getIvArrowRight().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down));
        // Only the last row hides its separator; for example, with 4 rows only position 3 shows
        // none, and the else branch restores it on rows reused elsewhere.
        if (position == getItemCount() - 1) {
            holder.getViewSeparator().setVisibility(View.GONE);
        } else {
            holder.getViewSeparator().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CustomTestViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_test_listing_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          \u2026item_view, parent, false)");
        return new CustomTestViewHolder(view);
    }

    /**
     * A new nested adapter is built on every expand, so nothing from an earlier expansion is
     * reused.
     */
    private final void setCustomListTest(final CustomTestViewHolder holder, final ArrayList<LabTestDc> results) {
        final CustomTestListingAdapter adapter = new CustomTestListingAdapter(context);
        // A null or empty test list leaves the nested RecyclerView's layout manager as it was and
        // clears its adapter.
        if (null != results && !results.isEmpty()) {
            final RecyclerView recyclerView = holder.getRvCustomListing();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setDataResults(results);
            // Registering this adapter routes the nested row clicks into onItemClick above.
            adapter.registerCallback(this);
        } else {
            holder.getRvCustomListing().setAdapter(null);
        }
    }

    public final void registerCallback(final OnItemClickListener onItemClickListener) {
        // Throws on a null listener; a later call replaces the earlier one.
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        mOnItemClickListener = onItemClickListener;
    }

    // Expands or collapses the nested list of tests belonging to a custom list row.
    private static void toggleCustomList(CustomTestViewHolder viewHolder, CustomTestAdapter customTestAdapter, GetLabTestCustomResult getLabTestCustomResult, View view) {
        // Visibility of the nested list is the only expanded/collapsed state, and it lives in the
        // holder rather than per item, so a rebind loses it.
        if (viewHolder.getRvCustomListing().getVisibility() == View.GONE) {
            viewHolder.getIvArrowRight().setImageDrawable(ContextCompat.getDrawable(customTestAdapter.context, R.drawable.ic_up));
            viewHolder.getRvCustomListing().setVisibility(View.VISIBLE);
            // A null custom list passes null tests on, which leaves the nested list shown but with
            // no adapter.
            customTestAdapter.setCustomListTest(viewHolder, getLabTestCustomResult == null ? null : getLabTestCustomResult.getLabTestDc());
        } else {
            viewHolder.getRvCustomListing().setVisibility(View.GONE);
            viewHolder.getIvArrowRight().setImageDrawable(ContextCompat.getDrawable(customTestAdapter.context, R.drawable.ic_down));
        }
    }
}
