/*
 * Holds typed references to the check-mark image and the name text of the main-filter child row
 * layout, along with its ConstraintLayout root. inflate creates the tree detached, adds it to the
 * parent only when asked, and hands it to bind. bind checks ivCheckMark and then tvName, and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMainfilterChildRowBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCheckMark;

  public final TextView tvName;

  private LayoutMainfilterChildRowBinding(ConstraintLayout rootView,
      ImageView ivCheckMark, TextView tvName) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvName = tvName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMainfilterChildRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMainfilterChildRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attachment goes through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mainfilter_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMainfilterChildRowBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.ivCheckMark;
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutMainfilterChildRowBinding((ConstraintLayout) rootView, ivCheckMark, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
