/*
 * Caches the three views of one reason row: the name text, the clickable item layout and the
 * separator. ReasonAdapter sets the text, attaches the click listener to the item layout and hides
 * the separator on the last row.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ReasonsAdapterViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvReasonName;
   private final ConstraintLayout clItemLayout;
   private final View viewSeparator;

   /**
    * Each child is found once by id; a missing id leaves its field null.
    */
   public ReasonsAdapterViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.tvReasonName);
      this.tvReasonName = (TextView)child;
      child = view.findViewById(R.id.clItemLayout);
      this.clItemLayout = (ConstraintLayout)child;
      child = view.findViewById(R.id.viewSeparator);
      this.viewSeparator = child;
   }

   public final ConstraintLayout getClItemLayout() {
      return this.clItemLayout;
   }

   public final TextView getTvReasonName() {
      return this.tvReasonName;
   }

   public final View getViewSeparator() {
      return this.viewSeparator;
   }
}
