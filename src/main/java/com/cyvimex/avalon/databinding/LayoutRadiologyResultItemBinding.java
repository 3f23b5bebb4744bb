/*
 * Holds a typed reference to each identified view of the radiology result item layout, so callers
 * can reach its buttons, lists, empty-state labels and review input without looking them up again.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by ID in a
 * fixed order and either returns an instance holding all of them or throws, naming the first ID it
 * could not find. Every field is final and set once by the private constructor, so a binding
 * always refers to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class LayoutRadiologyResultItemBinding implements ViewBinding {
  /**
   * This is the top view of the layout, returned by getRoot. bind casts it to ConstraintLayout
   * only after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This uses the app's own AvalonPrimaryButton type. bind casts the found view to it, so the
   * layout must declare that class for this ID.
   */
  @NonNull
  public final AvalonPrimaryButton btnAcknowledge;

  @NonNull
  public final ConstraintLayout btnAssign;

  @NonNull
  public final ConstraintLayout btnContactPerson;

  /**
   * The field is a TextView, whatever its prefix suggests. Field types follow the casts in bind,
   * so changing the widget in the layout means changing the type here too.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * This field, clLabResultAssignedTo and clLabResultReviews are LinearLayouts, while the other cl
   * fields are ConstraintLayouts. Swapping a layout class in XML without updating these casts
   * fails in bind.
   */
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
  public final ConstraintLayout clReasons;

  @NonNull
  public final ConstraintLayout clResultDetail;

  @NonNull
  public final ConstraintLayout clResults;

  @NonNull
  public final EditText etWriteReview;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivPostReview;

  /**
   * The three RecyclerViews are only located here. Adapters and layout managers must be set by the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvAssignedTo;

  @NonNull
  public final RecyclerView rvAttachedDocuments;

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
  public final TextView tvLabResults;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRecordNotFound;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvReviewsNotFound;

  /**
   * This field is typed as plain View and is not cast in bind, so any widget class carrying this
   * ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewAll;

  private LayoutRadiologyResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnAcknowledge, @NonNull ConstraintLayout btnAssign,
      @NonNull ConstraintLayout btnContactPerson, @NonNull TextView btnLogin,
      @NonNull LinearLayout clActionButtons, @NonNull ConstraintLayout clLabAttachedDocuments,
      @NonNull LinearLayout clLabResultAssignedTo, @NonNull LinearLayout clLabResultReviews,
      @NonNull ConstraintLayout clPostReviewSection, @NonNull ConstraintLayout clReasons,
      @NonNull ConstraintLayout clResultDetail, @NonNull ConstraintLayout clResults,
      @NonNull EditText etWriteReview, @NonNull ImageView ivCheckMark,
      @NonNull ImageView ivPostReview, @NonNull RecyclerView rvAssignedTo,
      @NonNull RecyclerView rvAttachedDocuments, @NonNull RecyclerView rvReviews,
      @NonNull TextView tvAssignedCount, @NonNull TextView tvAssignedTo,
      @NonNull TextView tvAssignedToNotFound, @NonNull TextView tvAttachedDocuments,
      @NonNull TextView tvContactPerson, @NonNull TextView tvDocumentsNotFound,
      @NonNull TextView tvLabResults, @NonNull TextView tvReason, @NonNull TextView tvRecordNotFound,
      @NonNull TextView tvReviews, @NonNull TextView tvReviewsNotFound, @NonNull View view,
      @NonNull TextView viewAll) {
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
    this.clReasons = clReasons;
    this.clResultDetail = clResultDetail;
    this.clResults = clResults;
    this.etWriteReview = etWriteReview;
    this.ivCheckMark = ivCheckMark;
    this.ivPostReview = ivPostReview;
    this.rvAssignedTo = rvAssignedTo;
    this.rvAttachedDocuments = rvAttachedDocuments;
    this.rvReviews = rvReviews;
    this.tvAssignedCount = tvAssignedCount;
    this.tvAssignedTo = tvAssignedTo;
    this.tvAssignedToNotFound = tvAssignedToNotFound;
    this.tvAttachedDocuments = tvAttachedDocuments;
    this.tvContactPerson = tvContactPerson;
    this.tvDocumentsNotFound = tvDocumentsNotFound;
    this.tvLabResults = tvLabResults;
    this.tvReason = tvReason;
    this.tvRecordNotFound = tvRecordNotFound;
    this.tvReviews = tvReviews;
    this.tvReviewsNotFound = tvReviewsNotFound;
    this.view = view;
    this.viewAll = viewAll;
  }

  /**
   * This returns the same object bind received, so the item view and this binding stay paired for
   * reuse.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null and attachToParent is false, so the inflater has no parent to build the
   * root's layout parameters from.
   */
  @NonNull
  public static LayoutRadiologyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. When
   * attachToParent is true, addView does the attaching, and a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutRadiologyResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_radiology_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * The search covers only views under rootView. Its order decides which ID is reported: if
   * btnAssign and viewAll are both absent, the message names btnAssign because the search stops at
   * the first miss.
   */
  @NonNull
  public static LayoutRadiologyResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break skips the constructor call and falls through to the throw with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.btnAcknowledge;
      // A view that exists with this ID but is of another class throws ClassCastException here,
      // not the missing-view error.
      AvalonPrimaryButton btnAcknowledge = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAcknowledge == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      ConstraintLayout btnAssign = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnContactPerson;
      ConstraintLayout btnContactPerson = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContactPerson == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.clActionButtons;
      LinearLayout clActionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clActionButtons == null) {
        break missingId;
      }

      id = R.id.clLabAttachedDocuments;
      ConstraintLayout clLabAttachedDocuments = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabAttachedDocuments == null) {
        break missingId;
      }

      id = R.id.clLabResultAssignedTo;
      LinearLayout clLabResultAssignedTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabResultAssignedTo == null) {
        break missingId;
      }

      id = R.id.clLabResultReviews;
      LinearLayout clLabResultReviews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabResultReviews == null) {
        break missingId;
      }

      id = R.id.clPostReviewSection;
      ConstraintLayout clPostReviewSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPostReviewSection == null) {
        break missingId;
      }

      id = R.id.clReasons;
      ConstraintLayout clReasons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReasons == null) {
        break missingId;
      }

      id = R.id.clResultDetail;
      ConstraintLayout clResultDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResultDetail == null) {
        break missingId;
      }

      id = R.id.clResults;
      ConstraintLayout clResults = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResults == null) {
        break missingId;
      }

      id = R.id.etWriteReview;
      EditText etWriteReview = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWriteReview == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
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
      RecyclerView rvAttachedDocuments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAttachedDocuments == null) {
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

      id = R.id.tvLabResults;
      TextView tvLabResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabResults == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      // No cast is needed because the field is a plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException only after every child was found.
      return new LayoutRadiologyResultItemBinding((ConstraintLayout) rootView, btnAcknowledge,
          btnAssign, btnContactPerson, btnLogin, clActionButtons, clLabAttachedDocuments,
          clLabResultAssignedTo, clLabResultReviews, clPostReviewSection, clReasons, clResultDetail,
          clResults, etWriteReview, ivCheckMark, ivPostReview, rvAssignedTo, rvAttachedDocuments,
          rvReviews, tvAssignedCount, tvAssignedTo, tvAssignedToNotFound, tvAttachedDocuments,
          tvContactPerson, tvDocumentsNotFound, tvLabResults, tvReason, tvRecordNotFound, tvReviews,
          tvReviewsNotFound, view, viewAll);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name. An ID unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
