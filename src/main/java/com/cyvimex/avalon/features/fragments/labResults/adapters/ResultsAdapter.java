/*
 * Lists results, each row showing the result's name and a nested list of its observations built
 * with ResultDetailAdapter. A result with no observations shows a not-found message instead. The
 * status text is filled, but its view is hidden on each bind. Data arrives through setDataResults,
 * which must run before the RecyclerView asks for the count.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.ResultDc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapterViewHolder> {
   private final Context context;
   private ArrayList<ResultDc> mResultDcList;

   public ResultsAdapter(Context context) {
      super();
      this.context = context;
   }

   @Override
   public int getItemCount() {
      ArrayList<ResultDc> resultDcList = this.mResultDcList;
      // The list has to be set before the adapter is queried
      Objects.requireNonNull(resultDcList);
      return resultDcList.size();
   }

   public final void setDataResults(ArrayList<ResultDc> resultDcList) {
      this.mResultDcList = resultDcList;
      this.notifyDataSetChanged();
   }

   @Override
   public ResultsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_results_item, parent, false);
      return new ResultsAdapterViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ResultsAdapterViewHolder holder, int position) {
      ArrayList<ResultDc> resultDcList = this.mResultDcList;
      Objects.requireNonNull(resultDcList);
      // The entry is used without a null check, so the list must hold no null entries.
      ResultDc result = resultDcList.get(position);
      holder.getTvResultName().setText(result.getResultName());
      View resultStatus = holder.getTvResultStatus();
      // The status view is hidden whenever it exists, and its text is still set below, so the
      // status does not show after this bind.
      if (resultStatus != null) {
         resultStatus.setVisibility(View.GONE);
      }

      holder.getTvResultStatus().setText(result.getStatus());
      Collection<?> observations = result.getResultObservationDcList();
      // A null or empty observation list falls through to the not-found lines below.
      if (observations != null && !observations.isEmpty()) {
         holder.getTvRecordNotFound().setVisibility(View.GONE);
         holder.getRvResultDetails().setVisibility(View.VISIBLE);
         RecyclerView recyclerView = holder.getRvResultDetails();
         Context recyclerContext = recyclerView.getContext();
         // Each bind creates a fresh layout manager and a fresh ResultDetailAdapter for the nested
         // list, so a recycled row does not keep the previous result's observations.
         recyclerView.setLayoutManager(new LinearLayoutManager(recyclerContext));
         ResultDetailAdapter resultDetailAdapter = new ResultDetailAdapter(recyclerView.getContext());
         resultDetailAdapter.setDataResults(result.getResultObservationDcList());
         recyclerView.setAdapter(resultDetailAdapter);
         // Returning here skips the not-found lines, which would otherwise hide the list just
         // shown.
         return;
      }

      holder.getRvResultDetails().setVisibility(View.GONE);
      holder.getTvRecordNotFound().setVisibility(View.VISIBLE);
   }
}
