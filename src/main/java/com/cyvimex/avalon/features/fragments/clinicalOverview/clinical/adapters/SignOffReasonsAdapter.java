/*
 * Shows a list of sign-off reasons in a RecyclerView and reports taps on a row to one registered
 * listener. The caller must call setDataResults before the RecyclerView asks for a count. Each
 * bind writes the reason's name into the row and attaches a click handler that carries that row's
 * position and item. The listener may be set before or after data arrives, because the handler
 * reads it only when the row is tapped.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetSignOffReasonsResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SignOffReasonsAdapter extends RecyclerView.Adapter<ReasonsViewHolder> {
    private final Context context;
    private OnItemClickListener mOnItemClickListener;
    private ArrayList<GetSignOffReasonsResult> mSignOffReasonsResult;

    public SignOffReasonsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no listener is registered; otherwise it throws NullPointerException if the
     * bound item was null, which happens only when the list was null at bind time.
     */
    private static final void onBindViewHolder$dispatchItemClick(SignOffReasonsAdapter signOffReasonsAdapter, int i, GetSignOffReasonsResult getSignOffReasonsResult, View view) {
        OnItemClickListener onItemClickListener = signOffReasonsAdapter.mOnItemClickListener;
        if (onItemClickListener != null) {
            Intrinsics.checkNotNull(getSignOffReasonsResult);
            onItemClickListener.onItemClick(i, view, getSignOffReasonsResult);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<GetSignOffReasonsResult> arrayList = this.mSignOffReasonsResult;
        // Before setDataResults is called the list is null, so this check throws
        // NullPointerException instead of reporting zero rows.
        Intrinsics.checkNotNull(arrayList != null ? Integer.valueOf(arrayList.size()) : null);
        return arrayList.size();
    }

    /**
     * The adapter keeps the caller's list rather than a copy, and it redraws every row, so later
     * changes to that list only show after another notify call.
     */
    public final void setDataResults(ArrayList<GetSignOffReasonsResult> arrayList) {
        this.mSignOffReasonsResult = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReasonsViewHolder reasonsViewHolder, int i) {
        ArrayList<GetSignOffReasonsResult> arrayList = this.mSignOffReasonsResult;
        GetSignOffReasonsResult getSignOffReasonsResult = arrayList != null ? arrayList.get(i) : null;
        reasonsViewHolder.getTvReason().setText(getSignOffReasonsResult != null ? getSignOffReasonsResult.getName() : null);
        // Position i and the item are captured when the row is bound, so a tap reports the values
        // from that bind.
        reasonsViewHolder.itemView.setOnClickListener(v -> onBindViewHolder$dispatchItemClick(this, i, getSignOffReasonsResult, v));
    }

    @Override
    public ReasonsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_sign_off_reasons, viewGroup, false);
        return new ReasonsViewHolder(inflate);
    }

    /**
     * Only one listener is kept; passing null stops click dispatch.
     */
    public final void registerCallback(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
