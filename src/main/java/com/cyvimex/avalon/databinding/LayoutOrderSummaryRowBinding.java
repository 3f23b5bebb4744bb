/*
 * Holds typed references to one diagnosis row of the order summary layout under its
 * ConstraintLayout root: the code and name texts, the detail and remove containers, the remove
 * icon and a separator. inflate builds the row without attaching it during inflation, adds it to
 * the parent only on request, and hands it to bind. bind resolves the six ids in a fixed order and
 * builds the holder only when all are found. Otherwise it throws a NullPointerException that names
 * the first absent resource.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOrderSummaryRowBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivRemoveDiagnoses;

  public final LinearLayout llDiagnosesDetail;

  public final LinearLayout llRemoveDiagnoses;

  public final TextView tvDiagnoseCode;

  public final TextView tvDiagnosesName;

  public final View viewSeparatorDiagnoses;

  private LayoutOrderSummaryRowBinding(ConstraintLayout rootView,
      ImageView ivRemoveDiagnoses, LinearLayout llDiagnosesDetail,
      LinearLayout llRemoveDiagnoses, TextView tvDiagnoseCode,
      TextView tvDiagnosesName, View viewSeparatorDiagnoses) {
    this.rootView = rootView;
    this.ivRemoveDiagnoses = ivRemoveDiagnoses;
    this.llDiagnosesDetail = llDiagnosesDetail;
    this.llRemoveDiagnoses = llRemoveDiagnoses;
    this.tvDiagnoseCode = tvDiagnoseCode;
    this.tvDiagnosesName = tvDiagnosesName;
    this.viewSeparatorDiagnoses = viewSeparatorDiagnoses;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutOrderSummaryRowBinding inflate(LayoutInflater inflater) {
    // Detached form: a null parent, so the row takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static LayoutOrderSummaryRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; addView attaches the row and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutOrderSummaryRowBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A null lookup breaks to the throw with id naming that view; if llRemoveDiagnoses is absent,
    // ivRemoveDiagnoses and llDiagnosesDetail are found and the three views after it are never
    // searched.
    missingId: {
      id = R.id.ivRemoveDiagnoses;
      ImageView ivRemoveDiagnoses = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveDiagnoses == null) {
        break missingId;
      }

      id = R.id.llDiagnosesDetail;
      // The casts rely on the layout's types: a view with this id that is not a LinearLayout
      // throws ClassCastException instead of reaching the missing-view message.
      LinearLayout llDiagnosesDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosesDetail == null) {
        break missingId;
      }

      id = R.id.llRemoveDiagnoses;
      LinearLayout llRemoveDiagnoses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemoveDiagnoses == null) {
        break missingId;
      }

      id = R.id.tvDiagnoseCode;
      TextView tvDiagnoseCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnoseCode == null) {
        break missingId;
      }

      id = R.id.tvDiagnosesName;
      TextView tvDiagnosesName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosesName == null) {
        break missingId;
      }

      id = R.id.viewSeparatorDiagnoses;
      View viewSeparatorDiagnoses = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorDiagnoses == null) {
        break missingId;
      }

      return new LayoutOrderSummaryRowBinding((ConstraintLayout) rootView, ivRemoveDiagnoses,
          llDiagnosesDetail, llRemoveDiagnoses, tvDiagnoseCode, tvDiagnosesName,
          viewSeparatorDiagnoses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
