/*
 * Binds the layout_dashboard_item layout's root and 21 required descendant views to public final
 * fields in one pass. Callers can then set card text, icon and score views without repeated ID
 * lookups. inflate always inflates detached and then optionally attaches, and both overloads end
 * in bind. bind looks the IDs up in the order the fields are declared, stops at the first one not
 * found and throws with its resource name. Only when all 21 are present does it cast the root to
 * ConstraintLayout and build the binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDashboardItemBinding implements ViewBinding {
  /**
   * The root view is kept private and handed out through getRoot; the other fields are public and
   * fixed once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDashboardCard;

  @NonNull
  public final FrameLayout fmCardRootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llCardFooter;

  @NonNull
  public final LinearLayout llCardFooterContainer;

  @NonNull
  public final LinearLayout llCardScoreDivisions;

  @NonNull
  public final LinearLayout llCenterScore;

  @NonNull
  public final LinearLayout llLeftScore;

  @NonNull
  public final LinearLayout llRightScore;

  @NonNull
  public final LinearLayout llSubTitleContainer;

  @NonNull
  public final RelativeLayout rlCardHeader;

  @NonNull
  public final TextView tvAppointmentDetails;

  @NonNull
  public final TextView tvCardSubTitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardTotalScore;

  @NonNull
  public final TextView tvCenterScoreTitle;

  @NonNull
  public final TextView tvCenterScoreValue;

  @NonNull
  public final TextView tvLeftScoreTitle;

  @NonNull
  public final TextView tvLeftScoreValue;

  @NonNull
  public final TextView tvRightScoreTitle;

  @NonNull
  public final TextView tvRightScoreValue;

  /**
   * Private, so instances come only from bind. There are 22 positional parameters, ten of them
   * TextView, so two same-typed arguments swapped at the call still compile but leave fields
   * pointing at the wrong views.
   */
  private LayoutDashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDashboardCard, @NonNull FrameLayout fmCardRootView,
      @NonNull ImageView ivCardIcon, @NonNull LinearLayout llCardFooter,
      @NonNull LinearLayout llCardFooterContainer, @NonNull LinearLayout llCardScoreDivisions,
      @NonNull LinearLayout llCenterScore, @NonNull LinearLayout llLeftScore,
      @NonNull LinearLayout llRightScore, @NonNull LinearLayout llSubTitleContainer,
      @NonNull RelativeLayout rlCardHeader, @NonNull TextView tvAppointmentDetails,
      @NonNull TextView tvCardSubTitle, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCardTotalScore, @NonNull TextView tvCenterScoreTitle,
      @NonNull TextView tvCenterScoreValue, @NonNull TextView tvLeftScoreTitle,
      @NonNull TextView tvLeftScoreValue, @NonNull TextView tvRightScoreTitle,
      @NonNull TextView tvRightScoreValue) {
    this.rootView = rootView;
    this.cvDashboardCard = cvDashboardCard;
    this.fmCardRootView = fmCardRootView;
    this.ivCardIcon = ivCardIcon;
    this.llCardFooter = llCardFooter;
    this.llCardFooterContainer = llCardFooterContainer;
    this.llCardScoreDivisions = llCardScoreDivisions;
    this.llCenterScore = llCenterScore;
    this.llLeftScore = llLeftScore;
    this.llRightScore = llRightScore;
    this.llSubTitleContainer = llSubTitleContainer;
    this.rlCardHeader = rlCardHeader;
    this.tvAppointmentDetails = tvAppointmentDetails;
    this.tvCardSubTitle = tvCardSubTitle;
    this.tvCardTitle = tvCardTitle;
    this.tvCardTotalScore = tvCardTotalScore;
    this.tvCenterScoreTitle = tvCenterScoreTitle;
    this.tvCenterScoreValue = tvCenterScoreValue;
    this.tvLeftScoreTitle = tvLeftScoreTitle;
    this.tvLeftScoreValue = tvLeftScoreValue;
    this.tvRightScoreTitle = tvRightScoreTitle;
    this.tvRightScoreValue = tvRightScoreValue;
  }

  /**
   * Returns the same root on each call, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the inflated root itself,
    // which bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_dashboard_item, parent, false);
    if (attachToParent) {
      // A true flag works only together with a non-null parent, since this call is made on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break happens id names exactly the view
      // that was not found.
      id = R.id.cvDashboardCard;
      CardView cvDashboardCard = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardCard == null) {
        break missingId;
      }

      id = R.id.fmCardRootView;
      FrameLayout fmCardRootView = ViewBindings.findChildViewById(rootView, id);
      if (fmCardRootView == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      // A null here stops the search at once. For example, if ivCardIcon and tvCardTitle are both
      // absent, only the ivCardIcon ID is reported and the later lookups never run.
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.llCardFooter;
      LinearLayout llCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (llCardFooter == null) {
        break missingId;
      }

      id = R.id.llCardFooterContainer;
      LinearLayout llCardFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardFooterContainer == null) {
        break missingId;
      }

      id = R.id.llCardScoreDivisions;
      LinearLayout llCardScoreDivisions = ViewBindings.findChildViewById(rootView, id);
      if (llCardScoreDivisions == null) {
        break missingId;
      }

      id = R.id.llCenterScore;
      LinearLayout llCenterScore = ViewBindings.findChildViewById(rootView, id);
      if (llCenterScore == null) {
        break missingId;
      }

      id = R.id.llLeftScore;
      LinearLayout llLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (llLeftScore == null) {
        break missingId;
      }

      id = R.id.llRightScore;
      LinearLayout llRightScore = ViewBindings.findChildViewById(rootView, id);
      if (llRightScore == null) {
        break missingId;
      }

      id = R.id.llSubTitleContainer;
      LinearLayout llSubTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubTitleContainer == null) {
        break missingId;
      }

      id = R.id.rlCardHeader;
      RelativeLayout rlCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCardHeader == null) {
        break missingId;
      }

      // The TextView lookups run last. Each assignment is a typed cast, so a view of another class
      // under one of these IDs fails with a ClassCastException rather than the missing-view
      // message.
      id = R.id.tvAppointmentDetails;
      TextView tvAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.tvCardSubTitle;
      TextView tvCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTotalScore;
      TextView tvCardTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTotalScore == null) {
        break missingId;
      }

      id = R.id.tvCenterScoreTitle;
      TextView tvCenterScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvCenterScoreValue;
      TextView tvCenterScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterScoreValue == null) {
        break missingId;
      }

      id = R.id.tvLeftScoreTitle;
      TextView tvLeftScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftScoreValue;
      TextView tvLeftScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScoreValue == null) {
        break missingId;
      }

      id = R.id.tvRightScoreTitle;
      TextView tvRightScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvRightScoreValue;
      TextView tvRightScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScoreValue == null) {
        break missingId;
      }

      // Reached only once all 21 lookups succeed. rootView is cast here, after the children, so a
      // root that is not a ConstraintLayout fails with a ClassCastException only when every child
      // was found.
      return new LayoutDashboardItemBinding((ConstraintLayout) rootView, cvDashboardCard,
          fmCardRootView, ivCardIcon, llCardFooter, llCardFooterContainer, llCardScoreDivisions,
          llCenterScore, llLeftScore, llRightScore, llSubTitleContainer, rlCardHeader,
          tvAppointmentDetails, tvCardSubTitle, tvCardTitle, tvCardTotalScore, tvCenterScoreTitle,
          tvCenterScoreValue, tvLeftScoreTitle, tvLeftScoreValue, tvRightScoreTitle,
          tvRightScoreValue);
    }
    // The breakout target. getResourceName turns the stored id into package:type/entry form, so a
    // missing card title gives a message ending in id/tvCardTitle, raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
