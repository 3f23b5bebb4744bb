/*
 * Binds the layout_provider_note_bottom_sheet view tree: a LinearLayout root with five TextViews
 * and three plain separator Views, all held as final fields. The two inflate overloads inflate
 * that layout and delegate to bind. bind resolves each child by id in declaration order and either
 * builds the binding or throws, naming the first id it could not find. bind can also wrap a tree
 * that was inflated elsewhere.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProviderNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateSuperBill;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignOff;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Only bind calls this, and only after every lookup has produced a non-null view.
   */
  private LayoutProviderNoteBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppend, @NonNull TextView tvCancel, @NonNull TextView tvCreateSuperBill,
      @NonNull TextView tvSign, @NonNull TextView tvSignOff, @NonNull View viewSeparator,
      @NonNull View viewSeparator1, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.tvAppend = tvAppend;
    this.tvCancel = tvCancel;
    this.tvCreateSuperBill = tvCreateSuperBill;
    this.tvSign = tvSign;
    this.tvSignOff = tvSignOff;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; attaching happens below so that bind receives the inflated
    // root itself rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.layout_provider_note_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderNoteBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out with id set to the missing child; a layout lacking only
    // viewSeparator1 passes the five TextView checks and viewSeparator, then reports
    // viewSeparator1.
    missingId: {
      id = R.id.tvAppend;
      TextView tvAppend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppend == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateSuperBill;
      TextView tvCreateSuperBill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateSuperBill == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignOff;
      TextView tvSignOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignOff == null) {
        break missingId;
      }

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

      // Casting the root to LinearLayout fails with ClassCastException if bind is given any other
      // view type.
      return new LayoutProviderNoteBottomSheetBinding((LinearLayout) rootView, tvAppend, tvCancel,
          tvCreateSuperBill, tvSign, tvSignOff, viewSeparator, viewSeparator1, viewSeparator2);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
