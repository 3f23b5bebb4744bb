/*
 * Holds the views of one appointment row, found once when the holder is created so each bind
 * reuses them instead of searching the view tree again. LinkAppointmentAdapter fills the six text
 * fields through the getters.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class LinkAppointmentViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvTitle;
   private final TextView tvSubTitle;
   private final TextView tvDescription;
   private final TextView tvDate;
   private final TextView tvTime;
   private final TextView tvStatus;
   private final View viewSeparator;

   /**
    * findViewById returns null for an id missing from the layout, and the cast fails if an id
    * names a view that is not a TextView.
    */
   public LinkAppointmentViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.tvTitle);
      this.tvTitle = (TextView)child;
      child = view.findViewById(R.id.tvSubTitle);
      this.tvSubTitle = (TextView)child;
      child = view.findViewById(R.id.tvDescription);
      this.tvDescription = (TextView)child;
      child = view.findViewById(R.id.tvDate);
      this.tvDate = (TextView)child;
      child = view.findViewById(R.id.tvTime);
      this.tvTime = (TextView)child;
      child = view.findViewById(R.id.tvStatus);
      this.tvStatus = (TextView)child;
      child = view.findViewById(R.id.viewSeparator);
      // The separator is kept as a plain View, so no cast is needed.
      this.viewSeparator = child;
   }

   public final TextView getTvDate() {
      return this.tvDate;
   }

   public final TextView getTvDescription() {
      return this.tvDescription;
   }

   public final TextView getTvStatus() {
      return this.tvStatus;
   }

   public final TextView getTvSubTitle() {
      return this.tvSubTitle;
   }

   public final TextView getTvTime() {
      return this.tvTime;
   }

   public final TextView getTvTitle() {
      return this.tvTitle;
   }

   public final View getViewSeparator() {
      return this.viewSeparator;
   }
}
