/*
 * Shows time slots as chips, where only slots with availability "1" react to taps. A tap reports
 * the slot, records its adapter position in row_index and rebinds every row. After that, exactly
 * the tapped chip is drawn white on filled blue, and the rest return to the style of their
 * availability.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;

public final class SlotsAdapter extends RecyclerView.Adapter<SlotsViewHolder> {
   private final Context context;

   private ArrayList<SlotList> mSlotList;

   @NotNull
   private final ArrayList<View> itemViewList;

   private OnItemClickListener onItemClickListener;

   /**
    * Position of the highlighted slot; -1 means none and matches no row, since positions start at
    * 0.
    */
   private int row_index;

   public SlotsAdapter(@Nullable ArrayList<SlotList> mSlotList, @NotNull Context context, @NotNull OnItemClickListener onItemClickListener) {
      super();
      this.mSlotList = mSlotList;
      this.context = context;
      this.onItemClickListener = onItemClickListener;
      ArrayList<SlotList> slots = this.mSlotList;
      // size() is called on mSlotList here, so a null list throws NullPointerException at
      // construction; getItemCount has the same requirement.
      this.itemViewList = new ArrayList<>(slots.size());
      this.row_index = -1;
   }

   public int getItemCount() {
      ArrayList<SlotList> slots = this.mSlotList;
      return slots.size();
   }

   public void onBindViewHolder(@NotNull final SlotsViewHolder holder, final int position) {
      ArrayList<SlotList> slots = this.mSlotList;
      final SlotList slotList = slots != null ? slots.get(position) : null;
      holder.getTvSlotTime().setText(slotList != null ? slotList.getFormattedStartTime() : null);
      // The listener captures this bind's slot and position; every accepted tap rebinds all rows,
      // so the captured values are refreshed.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // Only availability "1" is accepted; "0", null or any other value ignores the tap.
            if (Objects.equals(slotList != null ? slotList.getAvailabiltity() : null, "1")) {
               SlotsAdapter.this.onItemClickListener.onItemClick(position, it, slotList);
               // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while a layout
               // update is pending, and that leaves no chip highlighted.
               SlotsAdapter.this.row_index = holder.getAdapterPosition();
               // A full rebind clears the previous highlight: with row_index moving from 1 to 4,
               // row 1 falls back to its availability style and row 4 turns white on the filled
               // drawable.
               SlotsAdapter.this.notifyDataSetChanged();
            }

         }
      });
      // The selected highlight overrides the availability styling.
      if (this.row_index == position) {
         holder.getTvSlotTime().setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite));
         holder.getTvSlotTime().setBackgroundResource(R.drawable.drawable_round_with_blue_filled);
      } else {
         String availability = slotList != null ? slotList.getAvailabiltity() : null;
         if (Objects.equals(availability, "0")) {
            holder.getTvSlotTime().setTextColor(ContextCompat.getColor(this.context, R.color.button_color_blue));
            holder.getTvSlotTime().setBackgroundResource(R.drawable.drawable_round_with_selected_border);
         } else if (Objects.equals(availability, "1")) {
            holder.getTvSlotTime().setTextColor(ContextCompat.getColor(this.context, R.color.colorGray3c));
            holder.getTvSlotTime().setBackgroundResource(R.drawable.drawable_round_with_border);
         }
      }

   }

   @NotNull
   public SlotsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.layout_slot_view_item, parent, false);
      return new SlotsViewHolder(view);
   }
}
