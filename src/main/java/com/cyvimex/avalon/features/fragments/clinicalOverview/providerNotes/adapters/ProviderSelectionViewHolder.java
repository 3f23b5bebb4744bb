/*
 * Holds the description text, eRx text, tick image and separator of one provider selection row,
 * looked up once at creation so an adapter can reuse them on every bind. The getters hand out
 * these same references each time, so any change to a view stays on it when the row is recycled.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ProviderSelectionViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvDescription;
   private final TextView tvErx;
   private final ImageView ivTick;
   private final View viewSeparator;

   /**
    * The lookups do not depend on each other, so their order does not matter; findViewById returns
    * null for an id absent from the layout.
    */
   public ProviderSelectionViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.tvDescription);
      this.tvDescription = (TextView)child;
      child = view.findViewById(R.id.tvErx);
      this.tvErx = (TextView)child;
      child = view.findViewById(R.id.viewSeparator);
      this.viewSeparator = child;
      child = view.findViewById(R.id.ivTick);
      this.ivTick = (ImageView)child;
   }

   public final ImageView getIvTick() {
      return this.ivTick;
   }

   public final TextView getTvDescription() {
      return this.tvDescription;
   }

   public final TextView getTvErx() {
      return this.tvErx;
   }

   public final View getViewSeparator() {
      return this.viewSeparator;
   }
}
