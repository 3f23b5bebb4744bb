/*
 * Lists the visit reasons passed to the constructor, one row per reason showing its name, and
 * reports each tap to the listener given there. The list is held as given and never swapped, so
 * row count and contents follow that list. onCreateViewHolder inflates a reasons row, and
 * onBindViewHolder sets the name, hides the check mark and attaches a click handler that forwards
 * position, view and reason.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetVisitReasonsResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class ProviderNoteReasonsAdapter extends RecyclerView.Adapter<ProviderNoteReasonsViewHolder> {
   /**
    * getItemCount calls size on this list directly, so a list must be given.
    */
   private final ArrayList<GetVisitReasonsResult> mReasonsList;
   private final Context context;
   private OnItemClickListener onItemClickListener;

   public ProviderNoteReasonsAdapter(ArrayList<GetVisitReasonsResult> mReasonsList, Context context, OnItemClickListener onItemClickListener) {
      super();
      this.mReasonsList = mReasonsList;
      this.context = context;
      this.onItemClickListener = onItemClickListener;
   }

   /**
    * Objects.requireNonNull throws NullPointerException when the bound reason was null.
    */
   private static final void handleReasonClick(ProviderNoteReasonsAdapter adapter, int position, GetVisitReasonsResult reasonResult, View view) {
      OnItemClickListener listener = adapter.onItemClickListener;
      listener.onItemClick(position, view, Objects.requireNonNull(reasonResult));
   }

   @Override
   public int getItemCount() {
      ArrayList<GetVisitReasonsResult> reasons = this.mReasonsList;
      return reasons.size();
   }

   @Override
   public void onBindViewHolder(ProviderNoteReasonsViewHolder holder, int position) {
      ArrayList<GetVisitReasonsResult> reasons = this.mReasonsList;
      GetVisitReasonsResult reasonResult = reasons != null ? reasons.get(position) : null;
      CharSequence reasonName = reasonResult != null ? reasonResult.getReasonName() : null;
      // A null or empty name hides the label entirely; VISIBLE is set again because a recycled row
      // may have been hidden.
      if (reasonName != null && (reasonName != null ? reasonName.length() : 0) != 0) {
         holder.getTvReason().setVisibility(View.VISIBLE);
         TextView reasonView = holder.getTvReason();
         String reasonText;
         if (reasonResult != null) {
            reasonText = reasonResult.getReasonName();
         } else {
            reasonText = null;
         }

         // String.valueOf would show the text "null" for a null name, though the check above keeps
         // null names out of this branch.
         reasonView.setText(String.valueOf(reasonText));
      } else {
         holder.getTvReason().setVisibility(View.GONE);
      }

      // The check mark is hidden on every bind, so this adapter never shows it.
      holder.getIvCheckMark().setVisibility(View.GONE);
      holder.itemView.setOnClickListener(view -> handleReasonClick(this, position, reasonResult, view));
   }

   @Override
   public ProviderNoteReasonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.layout_reasons_row_item, parent, false);
      return new ProviderNoteReasonsViewHolder(itemView);
   }
}
