/*
 * Holds the title text, right-arrow image and separator of one reasons row, looked up once when
 * the holder is created so each bind reuses them through the getters. Anything set on these views
 * stays on them when the row is recycled.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ReasonsViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvTitle;
   private final ImageView ivArrowRight;
   private final View viewSeparator;

   /**
    * A missing id leaves the matching field null, and the casts fail if an id names a view of
    * another type.
    */
   public ReasonsViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.ivArrowRight);
      this.ivArrowRight = (ImageView)child;
      child = view.findViewById(R.id.tvTitle);
      this.tvTitle = (TextView)child;
      child = view.findViewById(R.id.viewSeparator);
      this.viewSeparator = child;
   }

   public final ImageView getIvArrowRight() {
      return this.ivArrowRight;
   }

   public final TextView getTvTitle() {
      return this.tvTitle;
   }

   public final View getViewSeparator() {
      return this.viewSeparator;
   }
}
