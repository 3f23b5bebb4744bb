/*
 * RecyclerView adapter for ICD-10 search results that reuses the diagnosis row layout.
 * setDataResults stores the result list and redraws. onBindViewHolder reads the description and
 * code from each IcdInfo's nested Icd10DataContract, hides the move icon and makes the whole row
 * clickable. Clicks go through AdapterClickListener3 with type 21, which reaches dispatchItemClick
 * and then the callback set by registerCallback.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.superbill.Icd10DataContract;
import com.cyvimex.avalon.core.models.superbill.IcdInfo;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import unnamed.AdapterClickListener3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDiagnosesAdapter extends RecyclerView.Adapter {
    private final Context context;

    private OnItemClickListener mOnItemClickListener;

    private ArrayList<IcdInfo> mSearchPatientDiagnosesList;

    @Override
    public int getItemCount() {
        // A null list makes checkNotNull throw instead of reporting 0 items, so setDataResults
        // must supply a non-null list before the RecyclerView asks for a count.
        Integer itemCount;
        if (this.mSearchPatientDiagnosesList != null) {
            itemCount = this.mSearchPatientDiagnosesList.size();
        } else {
            itemCount = null;
        }
        Integer count = itemCount;
        Intrinsics.checkNotNull(count);
        return count;
    }


    public final void setDataResults(ArrayList<IcdInfo> list) {
        this.mSearchPatientDiagnosesList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder in this adapter.
        onBindViewHolder((SearchDiagnosesViewHolder) holder, position);
    }

    public void onBindViewHolder(SearchDiagnosesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        IcdInfo data = null;
        if (this.mSearchPatientDiagnosesList != null) {
            data = mSearchPatientDiagnosesList.get(position);
        }
        // The move icon in the shared layout is hidden on every bind, and the row itself takes the
        // click instead.
        holder.getIvMove().setVisibility(View.GONE);
        // A result without a contract yields a null title and the text "null" in the code field,
        // because String.valueOf renders null that way.
        Icd10DataContract icd10DataContract = data != null ? data.getIcd10DataContract() : null;
        holder.getTvDiagnoseTitle().setText(icd10DataContract != null ? icd10DataContract.getDescription() : null);
        holder.getTvICDCode().setText(String.valueOf(icd10DataContract != null ? icd10DataContract.getIcdCode() : null));

        // Only the last row gets the 3dp spacer: with 3 results, just position 2 does. Both
        // spacers are set each time because holders are recycled.
        if(position==getItemCount()-1){
            holder.getSpaceView_3dp().setVisibility(View.VISIBLE);
            holder.getSpaceView_1dp().setVisibility(View.GONE);
        }else {
            holder.getSpaceView_1dp().setVisibility(View.VISIBLE);
            holder.getSpaceView_3dp().setVisibility(View.GONE);
        }

        // Type 21 tells these clicks apart from DiagnosesAdapter's type 20 when both go through
        // the same listener class.
        holder.itemView.setOnClickListener(new AdapterClickListener3(this,position,data,21));

    }

    @Override
    public SearchDiagnosesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from( this.context).inflate(R.layout.layout_diagnoses_item_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          …item_view, parent, false)");

        return new SearchDiagnosesViewHolder(inflate);
    }

    public final void registerCallback(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.mOnItemClickListener = onItemClickListener;
    }

    // Entry point used by the shared click listener class.
    public static void dispatchItemClick(SearchDiagnosesAdapter adapter, int position, IcdInfo data, View it) {
        onBindViewHolder$lambda$0(adapter, position, data, it);
    }

    /**
     * Does nothing until a callback is registered; a null item fails checkNotNull before the
     * callback is called.
     */
    private static final void onBindViewHolder$lambda$0(SearchDiagnosesAdapter this$0, int position,IcdInfo data,View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnItemClickListener listener = this$0.mOnItemClickListener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Intrinsics.checkNotNull(data);
            listener.onItemClick(position, it,data);
        }

    }

    /**
     * The context is used only to get a LayoutInflater in onCreateViewHolder.
     */
    public SearchDiagnosesAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
