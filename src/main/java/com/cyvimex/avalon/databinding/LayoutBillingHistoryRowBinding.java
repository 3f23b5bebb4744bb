/*
 * Maps the layout_billing_history_row layout onto sixteen typed fields plus its ConstraintLayout
 * root. These are label and value TextView pairs for number, type, date, time and amount, the
 * btnDownload and btnViewUsage TextViews with arrow ImageViews, a Guideline and a divider View.
 * inflate only creates and optionally attaches the tree. bind resolves each id in turn inside a
 * labeled block and constructs the instance only after all sixteen lookups succeed. Any miss jumps
 * past the constructor call to the exception, which names the first missing id in lookup order.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBillingHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnViewUsage;

  /**
   * guideline2 is bound like any other view, even though a Guideline only positions constraints
   * and draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as plain View and never cast in bind, so any view class carrying this id satisfies the
   * binding.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivDownloadArrow;

  @NonNull
  public final ImageView ivViewUsageArrow;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountValue;

  /**
   * The spelling matches the resource id R.id.tvDateLable used in bind, so the two must change
   * together.
   */
  @NonNull
  public final TextView tvDateLable;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvNumberLabel;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Twelve of these parameters are TextView, so swapping two arguments in the call from bind would
   * compile and quietly bind the wrong views. The order follows the alphabetical order of the ids.
   */
  private LayoutBillingHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownload, @NonNull TextView btnViewUsage, @NonNull Guideline guideline2,
      @NonNull View horizontalLine, @NonNull ImageView ivDownloadArrow,
      @NonNull ImageView ivViewUsageArrow, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmountValue, @NonNull TextView tvDateLable, @NonNull TextView tvDateValue,
      @NonNull TextView tvNumberLabel, @NonNull TextView tvNumberValue,
      @NonNull TextView tvTimeLabel, @NonNull TextView tvTimeValue, @NonNull TextView tvTypeLabel,
      @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnViewUsage = btnViewUsage;
    this.guideline2 = guideline2;
    this.horizontalLine = horizontalLine;
    this.ivDownloadArrow = ivDownloadArrow;
    this.ivViewUsageArrow = ivViewUsageArrow;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvDateLable = tvDateLable;
    this.tvDateValue = tvDateValue;
    this.tvNumberLabel = tvNumberLabel;
    this.tvNumberValue = tvNumberValue;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. The row is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_billing_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. For example, if both
      // tvTimeValue and tvTypeValue were absent, the exception names tvTimeValue because it is
      // checked first.
      id = R.id.btnDownload;
      TextView btnDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnViewUsage;
      TextView btnViewUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnViewUsage == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivDownloadArrow;
      ImageView ivDownloadArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadArrow == null) {
        break missingId;
      }

      id = R.id.ivViewUsageArrow;
      ImageView ivViewUsageArrow =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivViewUsageArrow == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvDateLable;
      TextView tvDateLable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateLable == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvNumberLabel;
      TextView tvNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView tvNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new LayoutBillingHistoryRowBinding((ConstraintLayout) rootView, btnDownload,
          btnViewUsage, guideline2, horizontalLine, ivDownloadArrow, ivViewUsageArrow, tvAmountLabel,
          tvAmountValue, tvDateLable, tvDateValue, tvNumberLabel, tvNumberValue, tvTimeLabel,
          tvTimeValue, tvTypeLabel, tvTypeValue);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
