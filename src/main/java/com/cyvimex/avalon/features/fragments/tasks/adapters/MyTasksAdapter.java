/*
 * Shows task categories, each row with a title, a count and an icon. The list starts as null, so
 * no rows appear until setResults supplies one. setResults replaces the list and redraws every
 * row. A row tap goes to the listener from registerCallback, together with the MyTasksModel at
 * that position.
 */
package com.cyvimex.avalon.features.fragments.tasks.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tasks.MyTasksModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

public final class MyTasksAdapter extends RecyclerView.Adapter<MyTasksViewHolder> {
   private final Context context;

   private ArrayList<MyTasksModel> mTasksList;

   private OnItemClickListener mOnItemClickListener;

   private final void setClickListeners(MyTasksViewHolder holder, int position) {
      holder.itemView.setOnClickListener(view -> notifyTaskClick(this, position, view));
   }

   /**
    * Reads the list as it is at click time, using the position captured at bind time. The two stay
    * in step because setResults redraws all rows, which rebinds the listeners.
    */
   private static final void notifyTaskClick(MyTasksAdapter adapter, int position, View view) {
      OnItemClickListener listener = adapter.mOnItemClickListener;
      if (listener != null) {
         listener.onItemClick(position, view, adapter.mTasksList.get(position));
      }
   }

   @Override
   public int getItemCount() {
      // A null list counts as zero rows, which is why no bind happens before setResults.
      ArrayList<MyTasksModel> tasks = this.mTasksList;
      int count;
      if (tasks != null) {
         count = tasks.size();
      } else {
         count = 0;
      }

      return count;
   }

   public final void setResults(ArrayList<MyTasksModel> mTasksList) {
      this.mTasksList = mTasksList;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(MyTasksViewHolder holder, int position) {
      ArrayList<MyTasksModel> tasks = this.mTasksList;
      MyTasksModel model;
      if (tasks != null) {
         model = tasks.get(position);
      } else {
         model = null;
      }

      holder.getTvTaskName().setText(model != null ? model.getTitle() : null);
      TextView tvTaskCount = holder.getTvTaskCount();
      Integer count = model != null ? model.getCount() : null;
      // String.valueOf on a null Integer returns the text "null", so a model without a count shows
      // "null".
      tvTaskCount.setText(String.valueOf(count));
      if (model != null) {
         Number icon = model.getIcon();
         // The icon is set as the view's background, not its image. When the icon is null, nothing
         // is set, so a recycled row keeps the background from its previous task.
         if (icon != null) {
            holder.getIvTasksIcon().setBackgroundResource(icon.intValue());
         }
      }

      this.setClickListeners(holder, position);
   }

   @Override
   public MyTasksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_my_tasks_row, parent, false);
      return new MyTasksViewHolder(view);
   }

   public MyTasksAdapter(Context context) {
      super();
      this.context = context;
   }

   public final void registerCallback(OnItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }
}
