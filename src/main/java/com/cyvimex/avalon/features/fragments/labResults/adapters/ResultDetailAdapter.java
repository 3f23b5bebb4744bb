/*
 * Renders the observations of one result as table rows of name, result, unit and range, with a
 * dash for any field that is missing or empty. A row with an advisory flag of 1 turns its name and
 * result orange, and one with a critical flag of 1 turns them red. All other rows are set back to
 * black. ResultsAdapter supplies the list through setDataResults before attaching this adapter,
 * and the last row swaps which of two separators is shown.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.ResultObservationDc;

import java.util.ArrayList;
import java.util.Objects;


public final class ResultDetailAdapter extends RecyclerView.Adapter<ResultsDetailViewHolder> {
   private final Context context;
   private ArrayList<ResultObservationDc> mResultDetailList;

   public ResultDetailAdapter(Context context) {
      super();
      this.context = context;
   }

   @Override
   public int getItemCount() {
      ArrayList<ResultObservationDc> resultDetailList = this.mResultDetailList;
      // The list has to be set before the adapter is queried
      Objects.requireNonNull(resultDetailList);
      return resultDetailList.size();
   }

   public final void setDataResults(ArrayList<ResultObservationDc> resultDetailList) {
      this.mResultDetailList = resultDetailList;
      this.notifyDataSetChanged();
   }

   @Override
   public ResultsDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_result_detail_item, parent, false);
      return new ResultsDetailViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ResultsDetailViewHolder holder, int position) {
      ArrayList<ResultObservationDc> resultDetailList = this.mResultDetailList;
      // A null list throws NullPointerException here, as in getItemCount. A null entry is allowed
      // and shows dashes in every column with black text.
      Objects.requireNonNull(resultDetailList);
      ResultObservationDc resultItem = resultDetailList.get(position);
      CharSequence fieldText = resultItem != null ? resultItem.getObservationName() : null;
      // A null or zero-length value falls to a dash; otherwise the getter is called a second time
      // and its text shown.
      if (fieldText == null || fieldText.length() == 0) {
         holder.getTvColumnName().setText("-");
      } else {
         holder.getTvColumnName().setText(resultItem != null ? resultItem.getObservationName() : null);
      }

      fieldText = resultItem != null ? resultItem.getObservationResult() : null;
      if (fieldText == null || fieldText.length() == 0) {
         holder.getTvColumnResult().setText("-");
      } else {
         holder.getTvColumnResult().setText(resultItem != null ? resultItem.getObservationResult() : null);
      }

      fieldText = resultItem != null ? resultItem.getUnitName() : null;
      if (fieldText == null || fieldText.length() == 0) {
         holder.getTvColumnUnit().setText("-");
      } else {
         holder.getTvColumnUnit().setText(resultItem != null ? resultItem.getUnitName() : null);
      }

      fieldText = resultItem != null ? resultItem.getRange() : null;
      if (fieldText == null || fieldText.length() == 0) {
         holder.getTvColumnRange().setText("-");
      } else {
         holder.getTvColumnRange().setText(resultItem != null ? resultItem.getRange() : null);
      }

      TextView columnName;
      Integer flag;
      // Advisory is tested before critical, so an entry with both flags equal to 1 is shown
      // orange. A null flag counts as not set, because the null check runs before the Integer is
      // unboxed for the comparison.
      if (resultItem != null && (flag = resultItem.isAdvisory()) != null && flag == 1) {
         columnName = holder.getTvColumnName();
         columnName.setTextColor(ContextCompat.getColor(this.context, R.color.colorOrangeFF));
         holder.getTvColumnResult().setTextColor(ContextCompat.getColor(this.context, R.color.colorOrangeFF));
      } else if (resultItem != null && (flag = resultItem.isCritical()) != null && flag == 1) {
         columnName = holder.getTvColumnName();
         columnName.setTextColor(ContextCompat.getColor(this.context, R.color.colorRed));
         holder.getTvColumnResult().setTextColor(ContextCompat.getColor(this.context, R.color.colorRed));
      } else {
         columnName = holder.getTvColumnName();
         columnName.setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack));
         holder.getTvColumnResult().setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack));
      }

      // The last row hides viewSeparator and shows viewSeparator1, and every other row does the
      // opposite. With 5 observations, only position 4 takes the first branch.
      if (position == this.getItemCount() - 1) {
         holder.getViewSeparator().setVisibility(View.GONE);
         holder.getViewSeparator1().setVisibility(View.VISIBLE);
      } else {
         holder.getViewSeparator().setVisibility(View.VISIBLE);
         holder.getViewSeparator1().setVisibility(View.GONE);
      }

   }
}
