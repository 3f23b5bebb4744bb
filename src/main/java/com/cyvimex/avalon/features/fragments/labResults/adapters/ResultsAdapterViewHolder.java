/*
 * Caches the four views of one result row: the name, the status text, the nested observations list
 * and the not-found message. ResultsAdapter fills the name and status, hides the status, and shows
 * either the nested list or the not-found text on each bind.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class ResultsAdapterViewHolder extends RecyclerView.ViewHolder {
   private final TextView tvResultName;
   private final RecyclerView rvResultDetails;
   private final TextView tvRecordNotFound;
   private final TextView tvResultStatus;

   /**
    * Views are looked up once by id when the row is created. A child missing from the layout
    * leaves its field null, and ResultsAdapter checks for null only on the status view.
    */
   public ResultsAdapterViewHolder(View view) {
      super(view);
      View child = view.findViewById(R.id.tvResultName);
      this.tvResultName = (TextView)child;
      child = view.findViewById(R.id.rvResultDetails);
      this.rvResultDetails = (RecyclerView)child;
      child = view.findViewById(R.id.tvRecordNotFound);
      this.tvRecordNotFound = (TextView)child;
      child = view.findViewById(R.id.tvResultStatus);
      this.tvResultStatus = (TextView)child;
   }

   public final RecyclerView getRvResultDetails() {
      return this.rvResultDetails;
   }

   public final TextView getTvRecordNotFound() {
      return this.tvRecordNotFound;
   }

   public final TextView getTvResultName() {
      return this.tvResultName;
   }

   public final TextView getTvResultStatus() {
      return this.tvResultStatus;
   }
}
