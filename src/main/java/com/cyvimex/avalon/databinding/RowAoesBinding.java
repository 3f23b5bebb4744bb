/*
 * Binds the row_aoes layout to final fields: a LinearLayout root with a question TextView, a date
 * TextView, an answer EditText, an answer Spinner inside an rlSpinner RelativeLayout, and an arrow
 * ImageView. The inflate methods create the view tree and hand it to bind. bind searches the six
 * children in a fixed order and constructs the binding only when every one is found, so no field
 * is null. The EditText and the Spinner are both required, so the layout must contain both.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowAoesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivArrowRightSpecimen;

  @NonNull
  public final RelativeLayout rlSpinner;

  /**
   * Typed as Spinner; bind's cast throws ClassCastException if the view with id spAnswer is of
   * another type.
   */
  @NonNull
  public final Spinner spAnswer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuestion;

  private RowAoesBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull ImageView ivArrowRightSpecimen, @NonNull RelativeLayout rlSpinner,
      @NonNull Spinner spAnswer, @NonNull TextView tvDate, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.ivArrowRightSpecimen = ivArrowRightSpecimen;
    this.rlSpinner = rlSpinner;
    this.spAnswer = spAnswer;
    this.tvDate = tvDate;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root. Attaching is done by a separate
    // addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_aoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAoesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first absent view. For example,
    // with etAnswer, ivArrowRightSpecimen and rlSpinner present but spAnswer absent, the message
    // names spAnswer and tvDate and tvQuestion are never searched.
    missingId: {
      id = R.id.etAnswer;
      EditText etAnswer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.ivArrowRightSpecimen;
      ImageView ivArrowRightSpecimen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSpecimen == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      RelativeLayout rlSpinner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      // The search runs through rootView's whole subtree, so the Spinner is found whether or not
      // it sits inside rlSpinner.
      id = R.id.spAnswer;
      Spinner spAnswer = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spAnswer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new RowAoesBinding((LinearLayout) rootView, etAnswer, ivArrowRightSpecimen, rlSpinner,
          spAnswer, tvDate, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
