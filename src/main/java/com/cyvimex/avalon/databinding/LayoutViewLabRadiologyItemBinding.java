/*
 * Wraps the lab and radiology item layout, whose LinearLayout root holds a RelativeLayout section,
 * four ImageViews, two LinearLayout rows, a RecyclerView for results and four TextViews. inflate
 * builds the view and defers to bind, which resolves all twelve children by id before constructing
 * the holder. The constructor is private and bind only calls it after every lookup succeeds, so
 * every holder carries non-null views for all twelve fields.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutViewLabRadiologyItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clLowerSection;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivPaperClip;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotificationCounts;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsersCounts;

  private LayoutViewLabRadiologyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clLowerSection, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivChat, @NonNull ImageView ivPaperClip, @NonNull ImageView ivUser,
      @NonNull LinearLayout llCounts, @NonNull LinearLayout llUsers,
      @NonNull RecyclerView rvResults, @NonNull TextView tvDate,
      @NonNull TextView tvNotificationCounts, @NonNull TextView tvStatus,
      @NonNull TextView tvUsersCounts) {
    this.rootView = rootView;
    this.clLowerSection = clLowerSection;
    this.ivArrowRight = ivArrowRight;
    this.ivChat = ivChat;
    this.ivPaperClip = ivPaperClip;
    this.ivUser = ivUser;
    this.llCounts = llCounts;
    this.llUsers = llUsers;
    this.rvResults = rvResults;
    this.tvDate = tvDate;
    this.tvNotificationCounts = tvNotificationCounts;
    this.tvStatus = tvStatus;
    this.tvUsersCounts = tvUsersCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLabRadiologyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLabRadiologyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate lets the root take layout params that match the parent, while
    // false leaves attaching to the explicit addView call. A null parent with attachToParent true
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_view_lab_radiology_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLabRadiologyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any failed lookup. break jumps past the return
    // to the code that builds the error, so once an earlier view is missing, no later view is
    // looked up.
    missingId: {
      id = R.id.clLowerSection;
      RelativeLayout clLowerSection = ViewBindings.findChildViewById(rootView, id);
      if (clLowerSection == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivPaperClip;
      ImageView ivPaperClip = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperClip == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llCounts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.llUsers;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      // If this RecyclerView lookup fails, the seven earlier lookups have already succeeded and id
      // now holds R.id.rvResults, so that is the name reported.
      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationCounts;
      TextView tvNotificationCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCounts == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUsersCounts;
      TextView tvUsersCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersCounts == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given a view of
      // another type, even when all twelve children were found.
      return new LayoutViewLabRadiologyItemBinding((LinearLayout) rootView, clLowerSection,
          ivArrowRight, ivChat, ivPaperClip, ivUser, llCounts, llUsers, rvResults, tvDate,
          tvNotificationCounts, tvStatus, tvUsersCounts);
    }
    // Reached only after a break; id still holds the id of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
