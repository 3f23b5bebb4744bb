/*
 * Binds the popup_comment_layout views, rooted at a RelativeLayout, to typed final fields. These
 * cover a detail section, a task row with name, date and assigned-by TextViews, a reviews list
 * with a ShimmerRecyclerView loading list and a not-found TextView, and a post section with an
 * EditText and an ImageView. Both inflate methods end in bind, which resolves each child by id in
 * a fixed order and calls the private constructor only when all lookups succeed, so no field is
 * null. The root view fills two slots, rootView and clLabResultReviews.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * 评论(Reviews)或任务(Task)的弹窗。
 */
public final class PopupCommentLayoutBinding implements ViewBinding {
  /**
   * Same object as clLabResultReviews; getRoot hands it back typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clLabResultReviews;

  @NonNull
  public final ConstraintLayout clPostReviewSection;

  @NonNull
  public final EditText etWriteReview;

  @NonNull
  public final ImageView ivPostReview;

  @NonNull
  public final RelativeLayout rlTasksRow;

  @NonNull
  public final RecyclerView rvReviews;

  /**
   * Typed as ShimmerRecyclerView from the com.cooltechworks shimmer library, so bind's cast throws
   * ClassCastException if the view under this id is a plain RecyclerView.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewReviewNotes;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvReviewsNotFound;

  @NonNull
  public final TextView tvTaskAssignedBy;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final View viewDecorator1;

  private PopupCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull RelativeLayout clLabResultReviews,
      @NonNull ConstraintLayout clPostReviewSection, @NonNull EditText etWriteReview,
      @NonNull ImageView ivPostReview, @NonNull RelativeLayout rlTasksRow,
      @NonNull RecyclerView rvReviews, @NonNull ShimmerRecyclerView shimmerViewReviewNotes,
      @NonNull TextView tvReviews, @NonNull TextView tvReviewsNotFound,
      @NonNull TextView tvTaskAssignedBy, @NonNull TextView tvTaskDate, @NonNull TextView tvTaskName,
      @NonNull View viewDecorator1) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clLabResultReviews = clLabResultReviews;
    this.clPostReviewSection = clPostReviewSection;
    this.etWriteReview = etWriteReview;
    this.ivPostReview = ivPostReview;
    this.rlTasksRow = rlTasksRow;
    this.rvReviews = rvReviews;
    this.shimmerViewReviewNotes = shimmerViewReviewNotes;
    this.tvReviews = tvReviews;
    this.tvReviewsNotFound = tvReviewsNotFound;
    this.tvTaskAssignedBy = tvTaskAssignedBy;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskName = tvTaskName;
    this.viewDecorator1 = viewDecorator1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent. Attaching
    // is then a separate addView call, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view in this
    // order. If clDetail exists but clPostReviewSection does not, the message names
    // clPostReviewSection, and the ten later ids are never checked.
    missingId: {
      id = R.id.clDetail;
      ConstraintLayout clDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // The layout's root carries this id, so no search is made and id is not updated. The cast
      // throws ClassCastException unless the root is a RelativeLayout, which the constructor call
      // below also requires.
      RelativeLayout clLabResultReviews = (RelativeLayout) rootView;

      id = R.id.clPostReviewSection;
      ConstraintLayout clPostReviewSection =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPostReviewSection == null) {
        break missingId;
      }

      id = R.id.etWriteReview;
      EditText etWriteReview = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWriteReview == null) {
        break missingId;
      }

      id = R.id.ivPostReview;
      ImageView ivPostReview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPostReview == null) {
        break missingId;
      }

      id = R.id.rlTasksRow;
      RelativeLayout rlTasksRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTasksRow == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      // The resource id is snake_case, while the field uses its camel-case form.
      id = R.id.shimmer_view_review_notes;
      ShimmerRecyclerView shimmerViewReviewNotes =
          (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewReviewNotes == null) {
        break missingId;
      }

      id = R.id.tvReviews;
      TextView tvReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tvReviewsNotFound;
      TextView tvReviewsNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsNotFound == null) {
        break missingId;
      }

      id = R.id.tvTaskAssignedBy;
      TextView tvTaskAssignedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAssignedBy == null) {
        break missingId;
      }

      id = R.id.tvTaskDate;
      TextView tvTaskDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.viewDecorator1;
      View viewDecorator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator1 == null) {
        break missingId;
      }

      return new PopupCommentLayoutBinding((RelativeLayout) rootView, clDetail,
          clLabResultReviews, clPostReviewSection, etWriteReview, ivPostReview, rlTasksRow,
          rvReviews, shimmerViewReviewNotes, tvReviews, tvReviewsNotFound, tvTaskAssignedBy,
          tvTaskDate, tvTaskName, viewDecorator1);
    }
    // Only a break reaches this point, so id always holds a searched id that was not found;
    // getResourceName turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
