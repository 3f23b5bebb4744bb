/*
 * Caches the day and date labels of one row view, found by id once when the holder is made.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

public final class SlotViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvDay;

   private final TextView tvDate;

   public final TextView getTvDate() {
      return this.tvDate;
   }

   public final TextView getTvDay() {
      return this.tvDay;
   }

   /**
    * Both lookups return null if the row lacks that id, and the casts keep the null.
    */
   public SlotViewHolder(@NotNull View view) {
      super(view);
      View found = view.findViewById(R.id.tvDay);
      this.tvDay = (TextView)found;
      found = view.findViewById(R.id.tvDate);
      this.tvDate = (TextView)found;
   }
}
