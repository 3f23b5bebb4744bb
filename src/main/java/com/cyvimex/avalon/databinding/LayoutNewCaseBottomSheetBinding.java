/*
 * Holds typed references to the option texts and separators of the new-case bottom sheet, whose
 * root is a LinearLayout: seven TextViews, from tvAccident to tvWorkersCompensation, and five
 * separator views. inflate creates the tree without attaching it during inflation, optionally adds
 * it to the given parent, and calls bind. bind resolves the twelve ids in a fixed order, text
 * views first and separators last, and constructs the holder only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutNewCaseBottomSheetBinding {
  private final LinearLayout rootView;

  public final TextView tvAccident;

  public final TextView tvCancel;

  public final TextView tvInpatient;

  public final TextView tvNormal;

  public final TextView tvOncology;

  public final TextView tvPregnancy;

  public final TextView tvWorkersCompensation;

  public final View viewSeparator;

  public final View viewSeparator1;

  public final View viewSeparator2;

  public final View viewSeparator3;

  public final View viewSeparator4;

  /**
   * Takes the root plus twelve views in the order bind finds them; bind is the only caller, so
   * none of them is null.
   */
  private LayoutNewCaseBottomSheetBinding(LinearLayout rootView,
      TextView tvAccident, TextView tvCancel, TextView tvInpatient,
      TextView tvNormal, TextView tvOncology, TextView tvPregnancy,
      TextView tvWorkersCompensation, View viewSeparator,
      View viewSeparator1, View viewSeparator2, View viewSeparator3,
      View viewSeparator4) {
    this.rootView = rootView;
    this.tvAccident = tvAccident;
    this.tvCancel = tvCancel;
    this.tvInpatient = tvInpatient;
    this.tvNormal = tvNormal;
    this.tvOncology = tvOncology;
    this.tvPregnancy = tvPregnancy;
    this.tvWorkersCompensation = tvWorkersCompensation;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
    this.viewSeparator4 = viewSeparator4;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCaseBottomSheetBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the sheet root comes back on its own for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  public static LayoutNewCaseBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because addView below adds the root; with
    // attachToParent true and a null parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_case_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCaseBottomSheetBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // For example, with tvOncology missing, tvAccident through tvNormal are found, id is
    // R.id.tvOncology at the break, and tvPregnancy and all five separators are never searched.
    missingId: {
      id = R.id.tvAccident;
      TextView tvAccident = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccident == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInpatient;
      TextView tvInpatient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInpatient == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvOncology;
      TextView tvOncology = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOncology == null) {
        break missingId;
      }

      id = R.id.tvPregnancy;
      TextView tvPregnancy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.tvWorkersCompensation;
      TextView tvWorkersCompensation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkersCompensation == null) {
        break missingId;
      }

      // The separators are required too: a layout that keeps every option text but drops
      // viewSeparator3 still fails, and the message names viewSeparator3.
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

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException once
      // all lookups pass.
      return new LayoutNewCaseBottomSheetBinding((LinearLayout) rootView, tvAccident, tvCancel,
          tvInpatient, tvNormal, tvOncology, tvPregnancy, tvWorkersCompensation, viewSeparator,
          viewSeparator1, viewSeparator2, viewSeparator3, viewSeparator4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
