/*
 * Holds typed references to the title, subtitle and separator of the medical history item layout
 * and to its ConstraintLayout root. inflate builds the tree without attaching it during inflation,
 * optionally adds it to the parent, and hands the root to bind. bind searches for tvSubTitle,
 * tvTitle and viewSeparator in that order and returns a holder only when all three exist.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMedicalHistoryItemBinding {
  private final ConstraintLayout rootView;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final View viewSeparator;

  private LayoutMedicalHistoryItemBinding(ConstraintLayout rootView,
      TextView tvSubTitle, TextView tvTitle, View viewSeparator) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMedicalHistoryItemBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached root: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static LayoutMedicalHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_medical_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMedicalHistoryItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A null lookup breaks to the throw below; if tvTitle is absent, id is R.id.tvTitle when the
    // message is built, and viewSeparator is never searched.
    missingId: {
      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new LayoutMedicalHistoryItemBinding((ConstraintLayout) rootView, tvSubTitle, tvTitle,
          viewSeparator);
    }
    // getResourceName returns the full package:type/entry name of the missing id; it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
