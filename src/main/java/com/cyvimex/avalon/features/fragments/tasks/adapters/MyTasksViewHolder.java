/*
 * Keeps the icon, name and count views of one task-category row. The constructor finds each view
 * once by id, so MyTasksAdapter can fill them on every bind without searching the layout again.
 */
package com.cyvimex.avalon.features.fragments.tasks.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class MyTasksViewHolder extends RecyclerView.ViewHolder {
   private ImageView ivTasksIcon;

   private TextView tvTaskName;

   private TextView tvTaskCount;

   public final ImageView getIvTasksIcon() {
      return this.ivTasksIcon;
   }

   public final void setIvTasksIcon(ImageView ivTasksIcon) {
      this.ivTasksIcon = ivTasksIcon;
   }

   public final TextView getTvTaskCount() {
      return this.tvTaskCount;
   }

   public final void setTvTaskCount(TextView tvTaskCount) {
      this.tvTaskCount = tvTaskCount;
   }

   public final TextView getTvTaskName() {
      return this.tvTaskName;
   }

   public final void setTvTaskName(TextView tvTaskName) {
      this.tvTaskName = tvTaskName;
   }

   public MyTasksViewHolder(View itemView) {
      super(itemView);
      // These ids have to exist in layout_my_tasks_row, which MyTasksAdapter inflates. A missing
      // id leaves that field null.
      this.ivTasksIcon = (ImageView) itemView.findViewById(R.id.ivTasksIcon);
      this.tvTaskName = (TextView) itemView.findViewById(R.id.tvTaskName);
      this.tvTaskCount = (TextView) itemView.findViewById(R.id.tvTaskCount);
   }
}
