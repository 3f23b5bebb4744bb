/*
 * Maps the layout_lab_result_detail_item layout onto twenty-six typed public final fields, among
 * them four RecyclerViews, an EditText, a custom button class and several ConstraintLayout and
 * LinearLayout containers. Both inflate methods end in bind, which looks up the children in the
 * same order as the fields, alphabetical by name, and builds the object only after every lookup
 * succeeds. The first child that is absent stops the search with a NullPointerException naming its
 * id. The binding only holds references: it sets no adapters, text, listeners or visibility, so
 * that setup is left to whoever uses the returned fields and getRoot.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class LayoutLabResultDetailItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own button class, so the cast in bind needs the layout element with
   * this id to be that class or a subclass.
   */
  @NonNull
  public final AvalonPrimaryButton btnAcknowledge;

  @NonNull
  public final ConstraintLayout btnAssign;

  @NonNull
  public final ConstraintLayout btnContactPerson;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout clActionButtons;

  @NonNull
  public final ConstraintLayout clLabAttachedDocuments;

  @NonNull
  public final LinearLayout clLabResultAssignedTo;

  @NonNull
  public final LinearLayout clLabResultReviews;

  @NonNull
  public final ConstraintLayout clPostReviewSection;

  @NonNull
  public final ConstraintLayout clResults;

  @NonNull
  public final EditText etWriteReview;

  @NonNull
  public final ImageView ivPostReview;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here; callers must set
   * both before a list lays out any rows.
   */
  @NonNull
  public final RecyclerView rvAssignedTo;

  @NonNull
  public final RecyclerView rvAttachedDocuments;

  @NonNull
  public final RecyclerView rvLabResults;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvAssignedCount;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvAssignedToNotFound;

  @NonNull
  public final TextView tvAttachedDocuments;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvDocumentsNotFound;

  @NonNull
  public final TextView tvRecordNotFound;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvReviewsNotFound;

  @NonNull
  public final TextView viewAll;

  /**
   * Private and called only from bind with twenty-seven checked references. The parameter order
   * must match the argument list in bind, because many parameters share a type and a swap would
   * still compile.
   */
  private LayoutLabResultDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnAcknowledge, @NonNull ConstraintLayout btnAssign,
      @NonNull ConstraintLayout btnContactPerson, @NonNull TextView btnLogin,
      @NonNull LinearLayout clActionButtons,
      @NonNull ConstraintLayout clLabAttachedDocuments,
      @NonNull LinearLayout clLabResultAssignedTo, @NonNull LinearLayout clLabResultReviews,
      @NonNull ConstraintLayout clPostReviewSection, @NonNull ConstraintLayout clResults,
      @NonNull EditText etWriteReview, @NonNull ImageView ivPostReview,
      @NonNull RecyclerView rvAssignedTo, @NonNull RecyclerView rvAttachedDocuments,
      @NonNull RecyclerView rvLabResults, @NonNull RecyclerView rvReviews,
      @NonNull TextView tvAssignedCount, @NonNull TextView tvAssignedTo,
      @NonNull TextView tvAssignedToNotFound, @NonNull TextView tvAttachedDocuments,
      @NonNull TextView tvContactPerson, @NonNull TextView tvDocumentsNotFound,
      @NonNull TextView tvRecordNotFound, @NonNull TextView tvReviews,
      @NonNull TextView tvReviewsNotFound, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.btnAcknowledge = btnAcknowledge;
    this.btnAssign = btnAssign;
    this.btnContactPerson = btnContactPerson;
    this.btnLogin = btnLogin;
    this.clActionButtons = clActionButtons;
    this.clLabAttachedDocuments = clLabAttachedDocuments;
    this.clLabResultAssignedTo = clLabResultAssignedTo;
    this.clLabResultReviews = clLabResultReviews;
    this.clPostReviewSection = clPostReviewSection;
    this.clResults = clResults;
    this.etWriteReview = etWriteReview;
    this.ivPostReview = ivPostReview;
    this.rvAssignedTo = rvAssignedTo;
    this.rvAttachedDocuments = rvAttachedDocuments;
    this.rvLabResults = rvLabResults;
    this.rvReviews = rvReviews;
    this.tvAssignedCount = tvAssignedCount;
    this.tvAssignedTo = tvAssignedTo;
    this.tvAssignedToNotFound = tvAssignedToNotFound;
    this.tvAttachedDocuments = tvAttachedDocuments;
    this.tvContactPerson = tvContactPerson;
    this.tvDocumentsNotFound = tvDocumentsNotFound;
    this.tvRecordNotFound = tvRecordNotFound;
    this.tvReviews = tvReviews;
    this.tvReviewsNotFound = tvReviewsNotFound;
    this.viewAll = viewAll;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabResultDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabResultDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in inflate, so the returned view is the item root and the parent, if any,
    // only supplies layout params. The addView attaches the root afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lab_result_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabResultDetailItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup assigns id first, so a break leaves id on the failed view. Example: if
    // etWriteReview and viewAll are both missing, the break at etWriteReview comes first, so only
    // etWriteReview is named and viewAll is never searched.
    missingId: {
      id = R.id.btnAcknowledge;
      // This is the first lookup, so a layout that puts a different view class under this id fails
      // here with ClassCastException before any other child is checked.
      AvalonPrimaryButton btnAcknowledge =
          (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAcknowledge == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      ConstraintLayout btnAssign = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnContactPerson;
      ConstraintLayout btnContactPerson =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContactPerson == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.clActionButtons;
      // Containers are cast to the exact class the layout uses: clActionButtons,
      // clLabResultAssignedTo and clLabResultReviews to LinearLayout, and the other cl views to
      // ConstraintLayout. Changing a container's class in the layout therefore requires changing
      // the cast and the field type here.
      LinearLayout clActionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clActionButtons == null) {
        break missingId;
      }

      id = R.id.clLabAttachedDocuments;
      ConstraintLayout clLabAttachedDocuments =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabAttachedDocuments == null) {
        break missingId;
      }

      id = R.id.clLabResultAssignedTo;
      LinearLayout clLabResultAssignedTo =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabResultAssignedTo == null) {
        break missingId;
      }

      id = R.id.clLabResultReviews;
      LinearLayout clLabResultReviews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabResultReviews == null) {
        break missingId;
      }

      id = R.id.clPostReviewSection;
      ConstraintLayout clPostReviewSection =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPostReviewSection == null) {
        break missingId;
      }

      id = R.id.clResults;
      ConstraintLayout clResults = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResults == null) {
        break missingId;
      }

      id = R.id.etWriteReview;
      // Cast to EditText, so the element must be an EditText or a subclass; the binding reads none
      // of its text.
      EditText etWriteReview = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWriteReview == null) {
        break missingId;
      }

      id = R.id.ivPostReview;
      ImageView ivPostReview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPostReview == null) {
        break missingId;
      }

      id = R.id.rvAssignedTo;
      RecyclerView rvAssignedTo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAssignedTo == null) {
        break missingId;
      }

      id = R.id.rvAttachedDocuments;
      RecyclerView rvAttachedDocuments =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAttachedDocuments == null) {
        break missingId;
      }

      id = R.id.rvLabResults;
      RecyclerView rvLabResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabResults == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.tvAssignedCount;
      TextView tvAssignedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedCount == null) {
        break missingId;
      }

      id = R.id.tvAssignedTo;
      TextView tvAssignedTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvAssignedToNotFound;
      TextView tvAssignedToNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedToNotFound == null) {
        break missingId;
      }

      id = R.id.tvAttachedDocuments;
      TextView tvAttachedDocuments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedDocuments == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tvDocumentsNotFound;
      TextView tvDocumentsNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentsNotFound == null) {
        break missingId;
      }

      id = R.id.tvRecordNotFound;
      TextView tvRecordNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNotFound == null) {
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

      id = R.id.viewAll;
      // Last lookup; once it passes, all twenty-six children are known to be non-null.
      TextView viewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is cast only here, after
      // every child lookup has passed.
      return new LayoutLabResultDetailItemBinding((ConstraintLayout) rootView, btnAcknowledge,
          btnAssign, btnContactPerson, btnLogin, clActionButtons, clLabAttachedDocuments,
          clLabResultAssignedTo, clLabResultReviews, clPostReviewSection, clResults, etWriteReview,
          ivPostReview, rvAssignedTo, rvAttachedDocuments, rvLabResults, rvReviews, tvAssignedCount,
          tvAssignedTo, tvAssignedToNotFound, tvAttachedDocuments, tvContactPerson,
          tvDocumentsNotFound, tvRecordNotFound, tvReviews, tvReviewsNotFound, viewAll);
    }
    // Only reached through a break, so id holds the failed lookup; getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
