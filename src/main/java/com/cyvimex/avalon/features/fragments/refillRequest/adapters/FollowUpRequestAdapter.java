/*
 * Shows follow-up refill requests in a RecyclerView, one row per GetRefillRequestByTypeResult,
 * with the received medication name, a formatted request date and a message-details link.
 * onCreateViewHolder inflates layout_follow_up_requests into a FollowUpRequestViewHolder, and
 * onBindViewHolder fills it from the list item at that position and attaches a click listener.
 * Tapping the details text forwards the row position and item to the listener given to
 * registerCallback, tagged with the action string "message_details_follow_up".
 */
package com.cyvimex.avalon.features.fragments.refillRequest.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener;

import java.util.ArrayList;


public final class FollowUpRequestAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The list is kept by reference, so getItemCount and binding follow whatever the caller's list
     * holds.
     */
    private ArrayList<GetRefillRequestByTypeResult> followUpRequestModel;
    /**
     * Null until registerCallback is called; taps on the details text do nothing until then.
     */
    private OnRefillDetailsClickListener mOnRefillDetailsClickListener;
    private RecyclerView mRecyclerView;

    public FollowUpRequestAdapter(Context context, ArrayList<GetRefillRequestByTypeResult> followUpRequestModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(followUpRequestModel, "followUpRequestModel");
        this.context = context;
        this.followUpRequestModel = followUpRequestModel;
    }

    /**
     * Runs on every bind, so a recycled holder's listener always refers to the item and position
     * it now shows.
     */
    private final void setClickListeners(FollowUpRequestViewHolder followUpRequestViewHolder, int i, GetRefillRequestByTypeResult getRefillRequestByTypeResult) {
        followUpRequestViewHolder.getTvFollowUpMessageDetails().setOnClickListener(
                view -> onMessageDetailsClick(getRefillRequestByTypeResult, this, i, view));
    }

    /**
     * The position and item are those captured at bind time; both the item and the registered
     * listener must be non-null for the callback to fire.
     */
    private static final void onMessageDetailsClick(GetRefillRequestByTypeResult getRefillRequestByTypeResult, FollowUpRequestAdapter followUpRequestAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(followUpRequestAdapter, "this$0");
        if (getRefillRequestByTypeResult != null) {
            OnRefillDetailsClickListener onRefillDetailsClickListener = followUpRequestAdapter.mOnRefillDetailsClickListener;
            if (onRefillDetailsClickListener != null) {
                onRefillDetailsClickListener.onRefillDetailButtonClick(i, getRefillRequestByTypeResult, "message_details_follow_up");
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.followUpRequestModel.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the raw adapter signature to the typed overload below.
        onBindViewHolder((FollowUpRequestViewHolder) holder, position);
    }

    public void onBindViewHolder(FollowUpRequestViewHolder followUpRequestViewHolder, int i) {
        Intrinsics.checkNotNullParameter(followUpRequestViewHolder, "holder");
        Object obj = this.followUpRequestModel.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "followUpRequestModel[position]");
        GetRefillRequestByTypeResult getRefillRequestByTypeResult = (GetRefillRequestByTypeResult) obj;
        TextView tvDispensedMedicationName = followUpRequestViewHolder.getTvDispensedMedicationName();
        GetCurrentMedicationResult receivedMedicationInfo = getRefillRequestByTypeResult.getReceivedMedicationInfo();
        // When the item has no received medication info, the text is set to null, which clears any
        // name left from a recycled row.
        tvDispensedMedicationName.setText(receivedMedicationInfo != null ? receivedMedicationInfo.getName() : null);
        // The item's request date is converted by CalenderUtil with the pattern "d MMM, yyyy", and
        // the result is handed to ViewKt.checkNullOrEmpty together with the date view.
        ViewKt.checkNullOrEmpty(followUpRequestViewHolder.getTvRequestedDateValue(), CalenderUtil.INSTANCE.parseFromDotNetToDate(getRefillRequestByTypeResult.getRefillRequestDate(), "d MMM, yyyy"));
        setClickListeners(followUpRequestViewHolder, i, getRefillRequestByTypeResult);
    }

    @Override
    public FollowUpRequestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are resolved against it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_follow_up_requests, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…_requests, parent, false)");
        return new FollowUpRequestViewHolder(inflate);
    }

    public final void registerCallback(OnRefillDetailsClickListener onRefillDetailsClickListener) {
        // Passing null turns the details callback off again.
        this.mOnRefillDetailsClickListener = onRefillDetailsClickListener;
    }
}
