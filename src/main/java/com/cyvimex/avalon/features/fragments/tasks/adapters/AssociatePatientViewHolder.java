/*
 * Keeps the views of one patient row so the adapter does not search the layout on every bind. The
 * constructor looks up each view once by id. The getters hand those views to
 * AssociatePatientsAdapter, which fills them and attaches click listeners. The setters let a
 * caller swap a view reference after construction.
 */
package com.cyvimex.avalon.features.fragments.tasks.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class AssociatePatientViewHolder extends RecyclerView.ViewHolder {
   private ImageView ivPatientImage;

   private ImageView ivArrowRight;

   private TextView tvTitle;

   private TextView tvSubTitle;

   private TextView tvPhone;

   public final ImageView getIvArrowRight() {
      return this.ivArrowRight;
   }

   public final void setIvArrowRight(ImageView ivArrowRight) {
      this.ivArrowRight = ivArrowRight;
   }

   public final ImageView getIvPatientImage() {
      return this.ivPatientImage;
   }

   public final void setIvPatientImage(ImageView ivPatientImage) {
      this.ivPatientImage = ivPatientImage;
   }

   public final TextView getTvPhone() {
      return this.tvPhone;
   }

   public final void setTvPhone(TextView tvPhone) {
      this.tvPhone = tvPhone;
   }

   public final TextView getTvSubTitle() {
      return this.tvSubTitle;
   }

   public final void setTvSubTitle(TextView tvSubTitle) {
      this.tvSubTitle = tvSubTitle;
   }

   public final TextView getTvTitle() {
      return this.tvTitle;
   }

   public final void setTvTitle(TextView tvTitle) {
      this.tvTitle = tvTitle;
   }

   /**
    * Each id has to exist in the layout that AssociatePatientsAdapter inflates,
    * layout_patient_result_item. If findViewById finds no match, the field is null, and the
    * adapter's later calls on it throw a NullPointerException.
    */
   public AssociatePatientViewHolder(View itemView) {
      super(itemView);
      this.ivPatientImage = (ImageView) itemView.findViewById(R.id.ivPatientImage);
      this.ivArrowRight = (ImageView) itemView.findViewById(R.id.ivArrowRight);
      this.tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
      this.tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
      this.tvPhone = (TextView) itemView.findViewById(R.id.tvPhone);
   }
}
