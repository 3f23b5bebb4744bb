/*
 * RecyclerView adapter that shows patient diagnoses as rows with a description and an ICD-10 code.
 * setDataResults swaps in the list and triggers a full redraw. onCreateViewHolder inflates the
 * diagnosis row layout, and onBindViewHolder fills it and attaches an AdapterClickListener3 to the
 * row's move icon. That listener reaches dispatchItemClick, which passes position, view and item
 * to the callback set by registerCallback.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import unnamed.AdapterClickListener3;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosesAdapter extends RecyclerView.Adapter {

    private final Context context;
    private OnItemClickListener mOnItemClickListener;

    private ArrayList<GetPatientDiagnosesResult> mPatientDiagnosesList;

    @Override
    public int getItemCount() {
        // The count is boxed so that a missing list is caught. Before setDataResults supplies a
        // list, or after it is given null, checkNotNull throws instead of returning 0, so a
        // non-null list has to be set before the RecyclerView asks for a count.
        Integer itemCount;
        if (mPatientDiagnosesList != null) {
            itemCount = this.mPatientDiagnosesList.size();
        } else {
            itemCount = null;
        }

        Integer count = itemCount;
        Intrinsics.checkNotNull(count);

        return count;
    }

    public final void setDataResults(ArrayList<GetPatientDiagnosesResult> list) {
        this.mPatientDiagnosesList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped overload; the cast assumes every holder came from
        // onCreateViewHolder below.
        onBindViewHolder((DiagnosesViewHolder) holder, position);
    }

    public void onBindViewHolder(DiagnosesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        GetPatientDiagnosesResult data=null ;
        if (this.mPatientDiagnosesList != null) {
            data = mPatientDiagnosesList.get(position);
        }
        holder.getTvDiagnoseTitle().setText(data != null ? data.getICDdesc() : null);
        // String.valueOf turns a null code into the text "null" instead of leaving the field
        // blank.
        holder.getTvICDCode().setText(String.valueOf(data!=null?data.getICDCode10() : null));

        // Type 20 tags clicks from this adapter; the listener is rebuilt on every bind, so it
        // carries the current position and item.
        holder.getIvMove().setOnClickListener(new AdapterClickListener3(this,position,data, 20));

        // Only the last row gets the 3dp spacer: with 5 items, position 4 shows spaceView_3dp and
        // hides spaceView_1dp, while positions 0 to 3 do the reverse. Both branches set both
        // spacers because a recycled holder keeps the previous row's visibility.
        if(position==getItemCount()-1){
            holder.getSpaceView_3dp().setVisibility(View.VISIBLE);
            holder.getSpaceView_1dp().setVisibility(View.GONE);
        }else {
            holder.getSpaceView_1dp().setVisibility(View.VISIBLE);
            holder.getSpaceView_3dp().setVisibility(View.GONE);
        }

    }

    @Override
    public DiagnosesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate( R.layout.layout_diagnoses_item_view, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          …item_view, parent, false)");
        return new DiagnosesViewHolder(inflate);
    }


    public final void registerCallback(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.mOnItemClickListener = onItemClickListener;
    }

    // Entry point used by the shared click listener class.
    public static void dispatchItemClick(DiagnosesAdapter adapter, int position, GetPatientDiagnosesResult data, View it) {
        onBindViewHolder$lambda$0(adapter, position, data, it);
    }

    /**
     * Clicks before registerCallback are dropped silently; a null item, such as one bound while
     * the list was null, fails checkNotNull before the callback runs.
     */
    private static final void onBindViewHolder$lambda$0(DiagnosesAdapter this$0, int position, GetPatientDiagnosesResult data, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnItemClickListener listener = this$0.mOnItemClickListener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Intrinsics.checkNotNull(data);
            listener.onItemClick(position,it, data);
        }

    }

    /**
     * The context is kept for inflating row layouts.
     */
    public DiagnosesAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
