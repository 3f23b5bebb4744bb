/*
 * Caches the check mark and reason label of one reason row for ReasonsAdapter to bind.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

public final class ReasonsViewHolder extends RecyclerView.ViewHolder {
   private final ImageView ivCheckMark;

   private final TextView tvReason;

   public final ImageView getIvCheckMark() {
      return this.ivCheckMark;
   }

   public final TextView getTvReason() {
      return this.tvReason;
   }

   /**
    * findViewById gives null for an id the inflated row lacks, and the cast keeps that null.
    */
   public ReasonsViewHolder(@NotNull View view) {
      super(view);
      View found = view.findViewById(R.id.tvReason);
      this.tvReason = (TextView)found;
      found = view.findViewById(R.id.ivCheckMark);
      this.ivCheckMark = (ImageView)found;
   }
}
