/*
 * Wraps the provider note layout, whose ConstraintLayout root contains two plain Views, an
 * ImageView, a RelativeLayout and six TextViews. Both inflate methods produce the root and pass it
 * to bind, which finds ten children by id. It stops at the first child that is absent and throws
 * with its resource name; otherwise it builds a holder with all ten fields set.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutViewProviderNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods unless they cast; the same holds for
   * topView.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCCTitle;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonName;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvStatus;

  private LayoutViewProviderNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView ivArrow, @NonNull RelativeLayout llName,
      @NonNull View topView, @NonNull TextView tvCCTitle, @NonNull TextView tvChiefComplaint,
      @NonNull TextView tvName, @NonNull TextView tvReasonName, @NonNull TextView tvSeparator,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivArrow = ivArrow;
    this.llName = llName;
    this.topView = topView;
    this.tvCCTitle = tvCCTitle;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvName = tvName;
    this.tvReasonName = tvReasonName;
    this.tvSeparator = tvSeparator;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProviderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProviderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_provider_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProviderNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // findChildViewById is generic, so the result goes straight into the declared type with no
      // explicit cast. A view of another class under this id throws ClassCastException here.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llName;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, so when several views are missing, the
      // error names the earliest one. For example, if both tvCCTitle and tvStatus are absent, only
      // tvCCTitle is reported.
      id = R.id.tvCCTitle;
      TextView tvCCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCCTitle == null) {
        break missingId;
      }

      id = R.id.tvChiefComplaint;
      TextView tvChiefComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvChiefComplaint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReasonName;
      TextView tvReasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonName == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutViewProviderNoteBinding((ConstraintLayout) rootView, bottomView, ivArrow,
          llName, topView, tvCCTitle, tvChiefComplaint, tvName, tvReasonName, tvSeparator,
          tvStatus);
    }
    // Resources.getResourceName gives the id's full name in the form package:type/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
