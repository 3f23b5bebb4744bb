/*
 * Holds direct references to the views of one radiology result row so binding code can reach them
 * without searching the row again. The constructor finds each child of the inflated row once by id
 * and casts it to the widget type the layout is expected to use. The getters then hand out those
 * same instances. The holder keeps no data or state beyond these references. Whatever binds it
 * owns showing, hiding and filling each view, across the reasons, reviews, attached documents,
 * assigned-to and action button sections.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public final class RadiologyResultViewHolder extends RecyclerView.ViewHolder {
   private final ConstraintLayout clReasons;
   private final LinearLayout clLabResultReviews;
   private final ConstraintLayout clResults;
   private final ConstraintLayout clResultDetail;
   private final TextView tvReason;
   /**
    * Despite its name, the constructor binds this field to the view with id ivCheckMark, so
    * getIvArrow returns that view.
    */
   private final ImageView ivArrow;
   private final TextView tvRecordNotFound;
   private final TextView tvReviewsNotFound;
   private final TextView tvLabResults;
   private final TextView tvDocumentsNotFound;
   private final RecyclerView rvAttachedDocuments;
   /**
    * Kept as a plain View rather than a layout subtype, so callers can use only View methods on
    * it, such as visibility, without casting.
    */
   private final View clLabAttachedDocuments;
   private final RecyclerView rvReviews;
   /**
    * Holds the child whose id is view, not the row root; the row root stays available as itemView
    * from RecyclerView.ViewHolder.
    */
   private final View view;
   private final EditText etWriteReview;
   private final ImageView ivPostReview;
   private final ConstraintLayout btnAssign;
   private final ConstraintLayout btnContactPerson;
   private final AvalonPrimaryButton btnAcknowledge;
   private final LinearLayout clActionButtons;
   private final TextView tvAssignedCount;
   private final TextView viewAll;
   private final RecyclerView rvAssignedTo;
   private final LinearLayout clLabResultAssignedTo;
   private final TextView tvAssignedToNotFound;

   /**
    * Each lookup happens once here, so binding does not search the tree on every scroll.
    * findViewById returns null when the row has no child with that id, and a null casts without
    * error, so a missing id leaves the field null and fails only when it is used. A child of the
    * wrong type throws ClassCastException here instead.
    */
   public RadiologyResultViewHolder(
      View view) {
      // super must run first; it stores the row as itemView, which RecyclerView uses when it
      // recycles this holder.
      super(view);
      View child = view.findViewById(R.id.clReasons);
      this.clReasons = (ConstraintLayout) child;
      child = view.findViewById(R.id.clLabResultReviews);
      this.clLabResultReviews = (LinearLayout) child;
      child = view.findViewById(R.id.clResults);
      this.clResults = (ConstraintLayout) child;
      child = view.findViewById(R.id.clResultDetail);
      this.clResultDetail = (ConstraintLayout) child;
      child = view.findViewById(R.id.tvReason);
      this.tvReason = (TextView) child;
      child = view.findViewById(R.id.ivCheckMark);
      this.ivArrow = (ImageView) child;
      child = view.findViewById(R.id.tvRecordNotFound);
      this.tvRecordNotFound = (TextView) child;
      child = view.findViewById(R.id.tvReviewsNotFound);
      this.tvReviewsNotFound = (TextView) child;
      child = view.findViewById(R.id.tvLabResults);
      this.tvLabResults = (TextView) child;
      child = view.findViewById(R.id.tvDocumentsNotFound);
      this.tvDocumentsNotFound = (TextView) child;
      child = view.findViewById(R.id.rvAttachedDocuments);
      this.rvAttachedDocuments = (RecyclerView) child;
      child = view.findViewById(R.id.clLabAttachedDocuments);
      this.clLabAttachedDocuments = child;
      child = view.findViewById(R.id.rvReviews);
      this.rvReviews = (RecyclerView) child;
      // Inside the constructor, view means the parameter, the row root, so this searches the row
      // and stores the found child in the field of the same name.
      child = view.findViewById(R.id.view);
      this.view = child;
      child = view.findViewById(R.id.etWriteReview);
      this.etWriteReview = (EditText) child;
      child = view.findViewById(R.id.ivPostReview);
      this.ivPostReview = (ImageView) child;
      child = view.findViewById(R.id.btnAssign);
      this.btnAssign = (ConstraintLayout) child;
      child = view.findViewById(R.id.btnContactPerson);
      this.btnContactPerson = (ConstraintLayout) child;
      child = view.findViewById(R.id.btnAcknowledge);
      this.btnAcknowledge = (AvalonPrimaryButton) child;
      child = view.findViewById(R.id.clActionButtons);
      this.clActionButtons = (LinearLayout) child;
      child = view.findViewById(R.id.tvAssignedCount);
      this.tvAssignedCount = (TextView) child;
      child = view.findViewById(R.id.viewAll);
      this.viewAll = (TextView) child;
      child = view.findViewById(R.id.rvAssignedTo);
      this.rvAssignedTo = (RecyclerView) child;
      child = view.findViewById(R.id.clLabResultAssignedTo);
      this.clLabResultAssignedTo = (LinearLayout) child;
      child = view.findViewById(R.id.tvAssignedToNotFound);
      this.tvAssignedToNotFound = (TextView) child;
   }

   /**
    * Each getter returns the instance found in the constructor. State set through it, such as
    * listeners or visibility, stays on that view when the holder is reused for another row unless
    * binding resets it.
    */
   public final AvalonPrimaryButton getBtnAcknowledge() {
      return this.btnAcknowledge;
   }

   public final ConstraintLayout getBtnAssign() {
      return this.btnAssign;
   }

   public final ConstraintLayout getBtnContactPerson() {
      return this.btnContactPerson;
   }

   public final LinearLayout getClActionButtons() {
      return this.clActionButtons;
   }

   public final View getClLabAttachedDocuments() {
      return this.clLabAttachedDocuments;
   }

   public final LinearLayout getClLabResultAssignedTo() {
      return this.clLabResultAssignedTo;
   }

   public final LinearLayout getClLabResultReviews() {
      return this.clLabResultReviews;
   }

   public final ConstraintLayout getClReasons() {
      return this.clReasons;
   }

   public final ConstraintLayout getClResultDetail() {
      return this.clResultDetail;
   }

   public final ConstraintLayout getClResults() {
      return this.clResults;
   }

   public final EditText getEtWriteReview() {
      return this.etWriteReview;
   }

   public final ImageView getIvArrow() {
      return this.ivArrow;
   }

   public final ImageView getIvPostReview() {
      return this.ivPostReview;
   }

   public final RecyclerView getRvAssignedTo() {
      return this.rvAssignedTo;
   }

   public final RecyclerView getRvAttachedDocuments() {
      return this.rvAttachedDocuments;
   }

   public final RecyclerView getRvReviews() {
      return this.rvReviews;
   }

   public final TextView getTvAssignedCount() {
      return this.tvAssignedCount;
   }

   public final TextView getTvAssignedToNotFound() {
      return this.tvAssignedToNotFound;
   }

   public final TextView getTvDocumentsNotFound() {
      return this.tvDocumentsNotFound;
   }

   public final TextView getTvLabResults() {
      return this.tvLabResults;
   }

   public final TextView getTvReason() {
      return this.tvReason;
   }

   public final TextView getTvRecordNotFound() {
      return this.tvRecordNotFound;
   }

   public final TextView getTvReviewsNotFound() {
      return this.tvReviewsNotFound;
   }

   public final View getView() {
      return this.view;
   }

   public final TextView getViewAll() {
      return this.viewAll;
   }
}
