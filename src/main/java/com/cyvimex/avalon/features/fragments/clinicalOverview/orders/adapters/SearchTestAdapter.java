/*
 * Lists lab tests from a search as "code - name" rows. A tap on a row passes its position, the
 * tapped view and the item to the registered OnItemClickListener. setDataResults swaps in the list
 * and redraws all rows. The list is null until the first setDataResults, which shows as zero rows.
 * Because the listener is read when the tap happens, registerCallback can be called at any time.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.orders.GetLabTestMasterResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;


public final class SearchTestAdapter extends RecyclerView.Adapter<SearchTestViewHolder> {
    /**
     * The caller's list itself, not a copy; null means no rows.
     */
    private ArrayList<GetLabTestMasterResult> mLabTestSeachList;
    private OnItemClickListener mOnItemClickListener;

    private final Context context;

    public SearchTestAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mLabTestSeachList != null ? mLabTestSeachList.size() : 0;
    }

    /**
     * A null list is accepted and makes getItemCount return 0, so nothing is bound.
     */
    public final void setDataResults(ArrayList<GetLabTestMasterResult> items) {
        this.mLabTestSeachList = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchTestViewHolder holder, int position) {
        GetLabTestMasterResult item = mLabTestSeachList != null ? mLabTestSeachList.get(position) : null;
        // Code and name are joined with " - " between them. When there is no item, both parts are
        // null and show as "null".
        holder.getTvTestInfo().setText((item != null ? item.getTestCode() : null) + " - " + (item != null ?  item.getTestName() : null));
        // position is the index captured at bind time. The listener field is read on each tap, so
        // registerCallback(null) stops taps from reporting without a rebind.
        holder.itemView.setOnClickListener((v)-> {
            OnItemClickListener onItemClickListener = this.mOnItemClickListener;
            if (onItemClickListener != null) {

                Objects.requireNonNull(item);
                onItemClickListener.onItemClick(position, v, item);
            }
        });
    }


    @Override
    public SearchTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.layout_search_test_item, parent, false);
        return new SearchTestViewHolder(view);
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
