/*
 * Shows a list of reasons, one text row each, and reports a tap on a row to a registered listener.
 * setDataResults must be called before the RecyclerView queries the count, because getItemCount
 * rejects a null list. Binding then fills each row's text, hides the separator on the last row,
 * and routes clicks through dispatchItemClick, which rereads the list and listener when the tap
 * happens.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.reasons.GetReasons;
import com.cyvimex.avalon.core.models.reasons.GetReasonsItem;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.Objects;

public final class ReasonAdapter extends RecyclerView.Adapter<ReasonsAdapterViewHolder> {
   private final Context context;
   private GetReasons mReasonsList;
   private OnItemClickListener mOnItemClickListener;

   public ReasonAdapter(Context context) {
      super();
      this.context = context;
   }

   /**
    * Looks the item up again at tap time rather than at bind time. It does nothing if the list,
    * the entry at that position or the listener is null.
    */
   private static void dispatchItemClick(ReasonAdapter adapter, int position, View it) {
      GetReasons reasonsList = adapter.mReasonsList;
      if (reasonsList != null) {
         GetReasonsItem result = reasonsList.get(position);
         if (result != null) {
            OnItemClickListener listener = adapter.mOnItemClickListener;
            if (listener != null) {
               listener.onItemClick(position, it, result);
            }
         }

      }
   }

   @Override
   public int getItemCount() {
      GetReasons reasonsList = this.mReasonsList;
      // The list has to be set before the adapter is queried
      Objects.requireNonNull(reasonsList);
      return reasonsList.size();
   }

   public final void setDataResults(GetReasons reasonsList) {
      // Replaces the whole list and asks for a full rebind; passing null makes the next
      // getItemCount call throw NullPointerException.
      this.mReasonsList = reasonsList;
      this.notifyDataSetChanged();
   }

   @Override
   public ReasonsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_reasons_item, parent, false);
      return new ReasonsAdapterViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ReasonsAdapterViewHolder holder, int position) {
      TextView reasonName = holder.getTvReasonName();
      GetReasons reasonsList = this.mReasonsList;
      GetReasonsItem item;
      // Sets no text when the list or the entry at this position is null.
      reasonName.setText(reasonsList != null && (item = reasonsList.get(position)) != null ? item.getText() : null);
      // The position is captured at bind time but the listener is read at tap time, so
      // registerCallback may come before or after binding.
      holder.getClItemLayout().setOnClickListener(it -> dispatchItemClick(this, position, it));
      GetReasons currentList = this.mReasonsList;
      // With 4 reasons, only position 3 hides its separator. Every other row sets it visible
      // again, since a recycled holder may come from the last row.
      if (currentList != null && position == currentList.size() - 1) {
         holder.getViewSeparator().setVisibility(View.GONE);
      } else {
         holder.getViewSeparator().setVisibility(View.VISIBLE);
      }

   }

   /**
    * Replaces any earlier listener; null stops click dispatch.
    */
   public final void registerCallback(OnItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }
}
