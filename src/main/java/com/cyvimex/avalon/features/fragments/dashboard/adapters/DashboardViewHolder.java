/*
 * Holds one dashboard card row for a RecyclerView and keeps references to its child views, so
 * binding code can reach them without searching the view tree again. The constructor looks up each
 * child once by resource id and casts it to its widget type. The getters then hand back those same
 * references. Nothing is reassigned after construction, so a holder stays tied to the card view it
 * was built with.
 */
package com.cyvimex.avalon.features.fragments.dashboard.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class DashboardViewHolder extends RecyclerView.ViewHolder {
   private final CardView cvDashboardCard;
   private final TextView tvCardTitle;
   private final TextView tvCardTotalScore;
   private final TextView tvCardSubTitle;
   private final LinearLayout llSubTitleContainer;
   private final ImageView ivCardIcon;
   /**
    * The score area comes in three title/value TextView pairs (left, center, right), and each side
    * also has its own LinearLayout field further down.
    */
   private final TextView tvLeftScoreTitle;
   private final TextView tvLeftScoreValue;
   private final TextView tvCenterScoreTitle;
   private final TextView tvCenterScoreValue;
   private final TextView tvRightScoreTitle;
   private final TextView tvRightScoreValue;
   private final TextView tvAppointmentDetails;
   private final LinearLayout llCardFooterContainer;
   private final LinearLayout llCardFooter;
   private final LinearLayout llCardScoreDivisions;
   private final LinearLayout llLeftScore;
   private final LinearLayout llCenterScore;
   private final LinearLayout llRightScore;
   /**
    * findViewById also checks the view it is called on, so either root field may resolve to the
    * holder's own itemView if that view carries the id.
    */
   private final FrameLayout fmCardRootView;

   /**
    * The view must be the inflated card layout. An id missing from it leaves the matching field
    * null. An id bound to a different widget type throws ClassCastException at the cast, when the
    * holder is created rather than later during binding.
    */
   public DashboardViewHolder(View view) {
      super(view);
      // child is only a scratch variable reused for each lookup; the typed field is what keeps
      // each result.
      View child = view.findViewById(R.id.cvDashboardCard);
      cvDashboardCard = (CardView)child;
      child = view.findViewById(R.id.tvCardTitle);
      tvCardTitle = (TextView)child;
      child = view.findViewById(R.id.tvCardTotalScore);
      tvCardTotalScore = (TextView)child;
      child = view.findViewById(R.id.tvCardSubTitle);
      tvCardSubTitle = (TextView)child;
      child = view.findViewById(R.id.llSubTitleContainer);
      llSubTitleContainer = (LinearLayout)child;
      child = view.findViewById(R.id.ivCardIcon);
      ivCardIcon = (ImageView)child;
      child = view.findViewById(R.id.tvLeftScoreTitle);
      tvLeftScoreTitle = (TextView)child;
      child = view.findViewById(R.id.tvLeftScoreValue);
      tvLeftScoreValue = (TextView)child;
      child = view.findViewById(R.id.tvCenterScoreTitle);
      tvCenterScoreTitle = (TextView)child;
      child = view.findViewById(R.id.tvCenterScoreValue);
      tvCenterScoreValue = (TextView)child;
      child = view.findViewById(R.id.tvRightScoreTitle);
      tvRightScoreTitle = (TextView)child;
      child = view.findViewById(R.id.tvRightScoreValue);
      tvRightScoreValue = (TextView)child;
      child = view.findViewById(R.id.tvAppointmentDetails);
      tvAppointmentDetails = (TextView)child;
      child = view.findViewById(R.id.llCardFooterContainer);
      llCardFooterContainer = (LinearLayout)child;
      child = view.findViewById(R.id.llCardFooter);
      llCardFooter = (LinearLayout)child;
      child = view.findViewById(R.id.llCardScoreDivisions);
      llCardScoreDivisions = (LinearLayout)child;
      child = view.findViewById(R.id.llLeftScore);
      llLeftScore = (LinearLayout)child;
      child = view.findViewById(R.id.llCenterScore);
      llCenterScore = (LinearLayout)child;
      child = view.findViewById(R.id.llRightScore);
      llRightScore = (LinearLayout)child;
      child = view.findViewById(R.id.fmCardRootView);
      fmCardRootView = (FrameLayout)child;
   }

   /**
    * Each getter returns the cached reference without a new lookup, so it costs nothing to call on
    * every bind, and it never re-reads the layout.
    */
   public final CardView getCvDashboardCard() {
      return this.cvDashboardCard;
   }

   public final FrameLayout getFmCardRootView() {
      return this.fmCardRootView;
   }

   public final ImageView getIvCardIcon() {
      return this.ivCardIcon;
   }

   public final LinearLayout getLlCardFooter() {
      return this.llCardFooter;
   }

   public final LinearLayout getLlCardFooterContainer() {
      return this.llCardFooterContainer;
   }

   public final LinearLayout getLlCardScoreDivisions() {
      return this.llCardScoreDivisions;
   }

   public final LinearLayout getLlCenterScore() {
      return this.llCenterScore;
   }

   public final LinearLayout getLlLeftScore() {
      return this.llLeftScore;
   }

   public final LinearLayout getLlRightScore() {
      return this.llRightScore;
   }

   public final LinearLayout getLlSubTitleContainer() {
      return this.llSubTitleContainer;
   }

   public final TextView getTvAppointmentDetails() {
      return this.tvAppointmentDetails;
   }

   public final TextView getTvCardSubTitle() {
      return this.tvCardSubTitle;
   }

   public final TextView getTvCardTitle() {
      return this.tvCardTitle;
   }

   public final TextView getTvCardTotalScore() {
      return this.tvCardTotalScore;
   }

   public final TextView getTvCenterScoreTitle() {
      return this.tvCenterScoreTitle;
   }

   public final TextView getTvCenterScoreValue() {
      return this.tvCenterScoreValue;
   }

   public final TextView getTvLeftScoreTitle() {
      return this.tvLeftScoreTitle;
   }

   public final TextView getTvLeftScoreValue() {
      return this.tvLeftScoreValue;
   }

   public final TextView getTvRightScoreTitle() {
      return this.tvRightScoreTitle;
   }

   public final TextView getTvRightScoreValue() {
      return this.tvRightScoreValue;
   }
}
