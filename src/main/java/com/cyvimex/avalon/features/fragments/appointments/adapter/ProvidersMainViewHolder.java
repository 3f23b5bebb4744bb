/*
 * Holds the views of one provider filter section row, looking each up once by id so
 * ProvidersMainAdapter can bind them without repeated searches.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import org.jetbrains.annotations.NotNull;

public final class ProvidersMainViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvName;

   private final TextView tvSubTitle;

   private final TextView tvSelectAll;

   private final ImageView ivDownArrow;

   private final RecyclerView rvChildItems;

   /**
    * Kept as a plain View because ProvidersMainAdapter only changes its visibility, to add space
    * above the first section.
    */
   private final View viewSpace;

   /**
    * Container that a tap on the section header shows or hides.
    */
   private final ConstraintLayout clChildViews;

   public final TextView getTvName() {
      return this.tvName;
   }

   public final TextView getTvSubTitle() {
      return this.tvSubTitle;
   }

   public final TextView getTvSelectAll() {
      return this.tvSelectAll;
   }

   public final ImageView getIvDownArrow() {
      return this.ivDownArrow;
   }

   public final RecyclerView getRvChildItems() {
      return this.rvChildItems;
   }

   public final View getViewSpace() {
      return this.viewSpace;
   }

   public final ConstraintLayout getClChildViews() {
      return this.clChildViews;
   }

   /**
    * Each view is looked up in the inflated row; findViewById returns null for an id the layout
    * lacks, and casting null succeeds, so a mismatch surfaces only when a getter's result is used.
    */
   public ProvidersMainViewHolder(@NotNull View view) {
      super(view);
      View found = view.findViewById(R.id.tvName);
      this.tvName = (TextView)found;
      found = view.findViewById(R.id.tvSubTitle);
      this.tvSubTitle = (TextView)found;
      found = view.findViewById(R.id.tvSelectAll);
      this.tvSelectAll = (TextView)found;
      found = view.findViewById(R.id.ivDownArrow);
      this.ivDownArrow = (ImageView)found;
      found = view.findViewById(R.id.rvChildItems);
      this.rvChildItems = (RecyclerView)found;
      found = view.findViewById(R.id.viewSpace);
      this.viewSpace = found;
      found = view.findViewById(R.id.clChildViews);
      this.clChildViews = (ConstraintLayout)found;
   }
}
