/*
 * Lists lab test results as rows showing code and name, and forwards taps to a registered click
 * listener. setDataResults supplies the list and redraws. The RecyclerView then creates rows as
 * TestViewHolder through onCreateViewHolder and fills them through the typed onBindViewHolder.
 * That bind attaches a click handler which passes position, view and result to the listener set by
 * registerCallback.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;


public final class TestAdapter extends RecyclerView.Adapter {
    private final Context context;

    /**
     * Null until setDataResults is called; stored as given, without a copy.
     */
    private ArrayList<GetLabTestHotResult> mLabTestHotResultList;
    private OnItemClickListener mOnItemClickListener;

    public TestAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public int getItemCount() {
        ArrayList<GetLabTestHotResult> arrayList = this.mLabTestHotResultList;
        // Throws when no list is set, so setDataResults must supply a non-null list before the
        // RecyclerView asks for the count.
        Intrinsics.checkNotNull(arrayList != null ? Integer.valueOf(arrayList.size()) : null);
        return  arrayList.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the untyped callback to the typed overload; the cast holds because
        // onCreateViewHolder only creates TestViewHolder.
        onBindViewHolder((TestViewHolder) holder, position);
    }

    public final void setDataResults(ArrayList<GetLabTestHotResult> mLabTestHotResultList) {
        this.mLabTestHotResultList = mLabTestHotResultList;
        notifyDataSetChanged();
    }

    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching; RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_test_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          …list_item, parent, false)");
        return new TestViewHolder(inflate);
    }

    public void onBindViewHolder(TestViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        ArrayList<GetLabTestHotResult> arrayList = this.mLabTestHotResultList;
        GetLabTestHotResult testHotResult = arrayList != null ? arrayList.get(position) : null;

        // Sets the test code, a " - " separator and the test name on the row's text view. Code
        // and name are both null when no list is set.
        holder.getTvTestInfo().setText((testHotResult != null ? testHotResult.getTestCode() : null) + " - " + (testHotResult != null ? testHotResult.getTestName() : null));

        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$0(this, position, testHotResult, view));

        // Shows the lower spacer only under the last row, e.g. position 4 of 5 items, leaving
        // extra room at the end of the list.
        if (position == getItemCount() - 1) {
            holder.getSpaceViewLower().setVisibility(View.VISIBLE);
        } else {
            holder.getSpaceViewLower().setVisibility(View.GONE);
        }
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {

        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.mOnItemClickListener = onItemClickListener;
    }

    private static final void onBindViewHolder$lambda$0(TestAdapter this$0, int position, GetLabTestHotResult result, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnItemClickListener onItemClickListener = this$0.mOnItemClickListener;
        if (onItemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // A null result throws here before the listener runs; with no registered listener a
            // tap does nothing.
            Intrinsics.checkNotNull(result);
            onItemClickListener.onItemClick(position, view, result);
        }
    }
}
