/*
 * Lists the tests of one custom list inside an expanded row of CustomTestAdapter, one "code -
 * name" line per LabTestDc. setDataResults supplies the tests and registerCallback the listener. A
 * row tap goes through handleItemClick to that listener with the row position and its test.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTestListingAdapter extends RecyclerView.Adapter<CustomListingViewHolder> {
    private final Context context;
    private ArrayList<LabTestDc> mLabTestListing;
    private OnItemClickListener mOnItemClickListener;

    public CustomTestListingAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Throws through the null check if setDataResults has not been called yet.
        final Integer itemCount = mLabTestListing == null ? null : mLabTestListing.size();
        Intrinsics.checkNotNull(itemCount);
        return itemCount;
    }

    @Override
    public void onBindViewHolder(final CustomListingViewHolder holder, final int position) {
        final LabTestDc pos = (mLabTestListing == null ? null : mLabTestListing.get(position));
        // A null field is concatenated as the text "null"; for example, a null code with name X
        // shows "null - X".
        holder.getTvTestInfo().setText((pos == null ? null : pos.getTestCode()) + " - " + (pos == null ? null : pos.getTestName()));
        holder.itemView.setOnClickListener(view -> {
            // The position passed on is the index captured when the row was bound.
            handleItemClick(this, position, pos, view);
        });
        // Only the last row shows the lower spacer; the separator is made visible in both
        // branches.
        if (position == getItemCount() - 1) {
            holder.getSpaceViewLower().setVisibility(View.VISIBLE);
            holder.getViewSeparator().setVisibility(View.VISIBLE);
        } else {
            holder.getSpaceViewLower().setVisibility(View.GONE);
            holder.getViewSeparator().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CustomListingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_test_listing_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          \u2026ting_item, parent, false)");
        return new CustomListingViewHolder(view);
    }

    public final void setDataResults(final ArrayList<LabTestDc> resultList) {
        // Stores the caller's list reference and redraws all rows.
        this.mLabTestListing = resultList;
        notifyDataSetChanged();
    }

    public final void registerCallback(final OnItemClickListener onItemClickListener) {
        // Throws on null; a later call replaces any earlier listener.
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        mOnItemClickListener = onItemClickListener;
    }

    private static void handleItemClick(final CustomTestListingAdapter adapter, final int position, final LabTestDc resultData, final View view) {
        final OnItemClickListener onItemClickListener = adapter.mOnItemClickListener;
        // Without a listener the click is ignored before any check on the item.
        if (onItemClickListener == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // Throws when the row had no test, so the listener only ever receives a non-null
        // LabTestDc.
        Intrinsics.checkNotNull(resultData);
        onItemClickListener.onItemClick(position, view, resultData);
    }
}
