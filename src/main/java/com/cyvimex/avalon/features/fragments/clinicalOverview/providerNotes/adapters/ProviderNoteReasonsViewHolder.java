/*
 * Holds the reason label and check-mark image of one reasons row, looked up once so each bind can
 * reuse them through the two getters.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ProviderNoteReasonsViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvReason;
   private final ImageView ivCheckMark;

   public ProviderNoteReasonsViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.tvReason);
      this.tvReason = (TextView)child;
      child = view.findViewById(R.id.ivCheckMark);
      // A missing id leaves the field null, and the cast fails if the id names another view type.
      this.ivCheckMark = (ImageView)child;
   }

   public final ImageView getIvCheckMark() {
      return this.ivCheckMark;
   }

   public final TextView getTvReason() {
      return this.tvReason;
   }
}
