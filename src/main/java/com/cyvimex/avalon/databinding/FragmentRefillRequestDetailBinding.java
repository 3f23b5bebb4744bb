/*
 * Turns an inflated fragment_refill_request_detail layout into one object that holds typed
 * references to forty-one of its child views plus the root. Callers either go through inflate,
 * which builds the hierarchy and passes its root to bind, or call bind directly on a view that
 * already holds that layout. bind looks up every id in a fixed order. It then either passes all
 * found views to the private constructor or throws on the first one missing, so no instance ever
 * exists with a null field. The fields are final and set once, and getRoot returns the same root
 * that was bound.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentRefillRequestDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; it is kept
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor from a view that bind found
   * under the root, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final AvalonPrimaryButton btnApprove;

  /**
   * Shares its custom button type with btnApprove, so bind casts both lookups to that class; a
   * view of another class under this id fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AvalonPrimaryButton btnDeny;

  @NonNull
  public final ConstraintLayout clHeadings;

  @NonNull
  public final ConstraintLayout clMedicationName;

  @NonNull
  public final ConstraintLayout clRefillsRecord;

  @NonNull
  public final ConstraintLayout clRefillsRecordValues;

  /**
   * Typed as EditText, unlike the TextView fields, so bind's cast fails if the layout ever places
   * a plain TextView under this id.
   */
  @NonNull
  public final EditText etApprovedValue;

  /**
   * The six Guideline fields are constraint anchors rather than visible content, yet they are
   * required like the rest, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineFirstValue;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineSecondValue;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineThirdValue;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivInteractionFound;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llLayoutHeader;

  /**
   * Bound like any other view; nothing in this class shows or hides it, so its visibility is left
   * entirely to callers.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvMismatched;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvOrdered;

  @NonNull
  public final TextView tvOrderedValue;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPharmacyContact;

  @NonNull
  public final TextView tvRequested;

  @NonNull
  public final TextView tvRequestedValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSource;

  @NonNull
  public final TextView tvTitleSureScripts;

  /**
   * The separators are declared as plain View, so bind stores its lookups for them without a cast
   * and accepts any view class under those ids.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  @NonNull
  public final View viewSeparator4;

  /**
   * Private so that only bind can build an instance, which means every argument comes from one
   * checked lookup pass. Many parameters share a type, so swapping two TextView arguments here or
   * at the call in bind would still compile but attach each field to the wrong view; the order
   * must match that call exactly.
   */
  private FragmentRefillRequestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnApprove, @NonNull AvalonPrimaryButton btnDeny,
      @NonNull ConstraintLayout clHeadings, @NonNull ConstraintLayout clMedicationName,
      @NonNull ConstraintLayout clRefillsRecord, @NonNull ConstraintLayout clRefillsRecordValues,
      @NonNull EditText etApprovedValue, @NonNull Guideline guidelineFirst,
      @NonNull Guideline guidelineFirstValue, @NonNull Guideline guidelineSecond,
      @NonNull Guideline guidelineSecondValue, @NonNull Guideline guidelineThird,
      @NonNull Guideline guidelineThirdValue, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivInteractionFound, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llLayoutHeader, @NonNull ProgressBar mProgressBar,
      @NonNull TextView tvApproved, @NonNull TextView tvCounts, @NonNull TextView tvCurrent,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvFormulaName, @NonNull TextView tvMismatched,
      @NonNull TextView tvNotFound, @NonNull TextView tvOrdered, @NonNull TextView tvOrderedValue,
      @NonNull TextView tvPharmacyAddress, @NonNull TextView tvPharmacyContact,
      @NonNull TextView tvRequested, @NonNull TextView tvRequestedValue, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSource, @NonNull TextView tvTitleSureScripts,
      @NonNull View viewSeparator, @NonNull View viewSeparator1, @NonNull View viewSeparator2,
      @NonNull View viewSeparator3, @NonNull View viewSeparator4) {
    // These are plain stores with no checks; the @NonNull guarantees rest entirely on bind having
    // rejected nulls beforehand.
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDeny = btnDeny;
    this.clHeadings = clHeadings;
    this.clMedicationName = clMedicationName;
    this.clRefillsRecord = clRefillsRecord;
    this.clRefillsRecordValues = clRefillsRecordValues;
    this.etApprovedValue = etApprovedValue;
    this.guidelineFirst = guidelineFirst;
    this.guidelineFirstValue = guidelineFirstValue;
    this.guidelineSecond = guidelineSecond;
    this.guidelineSecondValue = guidelineSecondValue;
    this.guidelineThird = guidelineThird;
    this.guidelineThirdValue = guidelineThirdValue;
    this.ivArrowRight = ivArrowRight;
    this.ivInteractionFound = ivInteractionFound;
    this.ivRightArrow = ivRightArrow;
    this.llLayoutHeader = llLayoutHeader;
    this.mProgressBar = mProgressBar;
    this.tvApproved = tvApproved;
    this.tvCounts = tvCounts;
    this.tvCurrent = tvCurrent;
    this.tvCurrentValue = tvCurrentValue;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFormulaName = tvFormulaName;
    this.tvMismatched = tvMismatched;
    this.tvNotFound = tvNotFound;
    this.tvOrdered = tvOrdered;
    this.tvOrderedValue = tvOrderedValue;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPharmacyContact = tvPharmacyContact;
    this.tvRequested = tvRequested;
    this.tvRequestedValue = tvRequestedValue;
    this.tvTitle = tvTitle;
    this.tvTitleSource = tvTitleSource;
    this.tvTitleSureScripts = tvTitleSureScripts;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
    this.viewSeparator4 = viewSeparator4;
  }

  /**
   * Fulfils the ViewBinding contract by returning the very object passed to bind, so the hierarchy
   * placed on screen and the fields refer to the same views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; without a parent the inflater cannot build layout
   * params for the XML root, and it never calls addView.
   */
  @NonNull
  public static FragmentRefillRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag makes this method
   * call addView on it.
   */
  @NonNull
  public static FragmentRefillRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while still returning the inflated root. With attach true the inflater would return
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_refill_request_detail, parent, false);
    // Attaching by hand after inflation gives the same on-screen result as letting the inflater
    // attach, but keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception from bind surfaces here, possibly after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a ConstraintLayout whose descendants
   * carry all the ids below; otherwise the final cast throws ClassCastException.
   * ViewBindings.findChildViewById searches beneath rootView and does not match rootView itself.
   */
  @NonNull
  public static FragmentRefillRequestDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails and control leaves the block, it
    // still holds the id that was not found.
    int id;
    // A labeled block used as a forward jump: any break skips the constructor call and lands on
    // the error path after the block. For example, if btnApprove and btnDeny are found but
    // clHeadings is not, the break at that check leaves id equal to R.id.clHeadings and no later
    // lookup runs.
    missingId: {
      id = R.id.btnApprove;
      // Each step casts before the null check; a null result casts without error, while a view of
      // the wrong class throws ClassCastException here and never reaches the missing-view message.
      AvalonPrimaryButton btnApprove = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      AvalonPrimaryButton btnDeny = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.clHeadings;
      ConstraintLayout clHeadings = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeadings == null) {
        break missingId;
      }

      id = R.id.clMedicationName;
      ConstraintLayout clMedicationName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMedicationName == null) {
        break missingId;
      }

      id = R.id.clRefillsRecord;
      ConstraintLayout clRefillsRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRefillsRecord == null) {
        break missingId;
      }

      id = R.id.clRefillsRecordValues;
      ConstraintLayout clRefillsRecordValues = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRefillsRecordValues == null) {
        break missingId;
      }

      id = R.id.etApprovedValue;
      EditText etApprovedValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etApprovedValue == null) {
        break missingId;
      }

      // Guidelines are checked the same way as visible views, so a layout variant that drops one
      // cannot be bound even though it draws nothing.
      id = R.id.guidelineFirst;
      Guideline guidelineFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guidelineFirstValue;
      Guideline guidelineFirstValue = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirstValue == null) {
        break missingId;
      }

      id = R.id.guidelineSecond;
      Guideline guidelineSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.guidelineSecondValue;
      Guideline guidelineSecondValue = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecondValue == null) {
        break missingId;
      }

      id = R.id.guidelineThird;
      Guideline guidelineThird = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      id = R.id.guidelineThirdValue;
      Guideline guidelineThirdValue = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineThirdValue == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivInteractionFound;
      ImageView ivInteractionFound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInteractionFound == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llLayoutHeader;
      LinearLayout llLayoutHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutHeader == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are absent the message names only the
      // first one in this sequence.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tvApproved;
      TextView tvApproved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tvCounts;
      TextView tvCounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      TextView tvCurrentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFormulaName;
      TextView tvFormulaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaName == null) {
        break missingId;
      }

      id = R.id.tvMismatched;
      TextView tvMismatched = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMismatched == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvOrdered;
      TextView tvOrdered = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrdered == null) {
        break missingId;
      }

      id = R.id.tvOrderedValue;
      TextView tvOrderedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedValue == null) {
        break missingId;
      }

      id = R.id.tvPharmacyAddress;
      TextView tvPharmacyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tvPharmacyContact;
      TextView tvPharmacyContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyContact == null) {
        break missingId;
      }

      id = R.id.tvRequested;
      TextView tvRequested = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequested == null) {
        break missingId;
      }

      id = R.id.tvRequestedValue;
      TextView tvRequestedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSource;
      TextView tvTitleSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSource == null) {
        break missingId;
      }

      id = R.id.tvTitleSureScripts;
      TextView tvTitleSureScripts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSureScripts == null) {
        break missingId;
      }

      // From here on no cast is made, which matches the View type of the separator fields.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.viewSeparator3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      id = R.id.viewSeparator4;
      View viewSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator4 == null) {
        break missingId;
      }

      // Reached only when every one of the forty-one lookups succeeded. The root cast is the last
      // check and requires the bound view itself to be a ConstraintLayout.
      return new FragmentRefillRequestDetailBinding((ConstraintLayout) rootView, btnApprove,
          btnDeny, clHeadings, clMedicationName, clRefillsRecord, clRefillsRecordValues,
          etApprovedValue, guidelineFirst, guidelineFirstValue, guidelineSecond,
          guidelineSecondValue, guidelineThird, guidelineThirdValue, ivArrowRight,
          ivInteractionFound, ivRightArrow, llLayoutHeader, mProgressBar, tvApproved, tvCounts,
          tvCurrent, tvCurrentValue, tvDate, tvDescription, tvFormulaName, tvMismatched, tvNotFound,
          tvOrdered, tvOrderedValue, tvPharmacyAddress, tvPharmacyContact, tvRequested,
          tvRequestedValue, tvTitle, tvTitleSource, tvTitleSureScripts, viewSeparator,
          viewSeparator1, viewSeparator2, viewSeparator3, viewSeparator4);
    }
    // Converts the numeric id left over from the failed step into its full resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view's name signals a layout that lacks a required id;
    // no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
