/*
 * Lists appointment reasons with a check mark per row, preselecting any reason whose description
 * equals selectedString. Each tap flips that row's check mark and model flag and reports the
 * position, view and model to the listener. Other rows are not cleared, so several reasons may be
 * checked at once.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsCommonModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public final class ReasonsAdapter extends RecyclerView.Adapter<ReasonsViewHolder> {

  private final List<ReasonsCommonModel> mReasonsList;
  private final Context context;
  private OnItemClickListener onItemClickListener;
  private String selectedString;

  public ReasonsAdapter(List<ReasonsCommonModel> mReasonsList, Context context,
      OnItemClickListener onItemClickListener, String selectedString) {
    this.mReasonsList = mReasonsList;
    this.context = context;
    this.onItemClickListener = onItemClickListener;
    this.selectedString = selectedString;
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows, so onBindViewHolder never runs against one.
    return mReasonsList != null ? mReasonsList.size() : 0;
  }

  @Override
  public void onBindViewHolder(ReasonsViewHolder holder, int position) {
    ReasonsCommonModel reasonsModel = mReasonsList.get(position);
    // Objects.equals lets a null selectedString match reasons with a null description. A match
    // also sets the model's flag; a non-match hides the mark but leaves the flag as it was.
    if (Objects.equals(reasonsModel.getDescription(), selectedString)) {
      reasonsModel.setSelected(true);
      holder.getIvCheckMark().setVisibility(View.VISIBLE);
    } else {
      holder.getIvCheckMark().setVisibility(View.GONE);
    }
    // Empty or missing descriptions hide the label instead of showing blank text.
    if (reasonsModel.getDescription() == null || reasonsModel.getDescription().isEmpty()) {
      holder.getTvReason().setVisibility(View.GONE);
    } else {
      holder.getTvReason().setVisibility(View.VISIBLE);
      holder.getTvReason().setText(String.valueOf(reasonsModel.getDescription()));
    }
    holder.itemView.setOnClickListener(v -> {
      // The check mark's current visibility, as ViewKt.isVisible reports it, chooses the direction
      // of the toggle, keeping the mark and the model flag in step.
      if (!ViewKt.isVisible(holder.getIvCheckMark())) {
        holder.getIvCheckMark().setVisibility(View.VISIBLE);
        reasonsModel.setSelected(true);
      } else {
        holder.getIvCheckMark().setVisibility(View.GONE);
        reasonsModel.setSelected(false);
      }
      // The position reported is the one captured when this row was bound.
      onItemClickListener.onItemClick(position, v, reasonsModel);
    });
  }

  @NotNull
  @Override
  public ReasonsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.layout_reasons_row_item, parent, false);
    return new ReasonsViewHolder(view);
  }
}
