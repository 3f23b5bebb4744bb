/*
 * Binds the layout_superbill_dialog layout: a LinearLayout root holding four text views
 * (lastVisit, tvCancel, tvSave, tvSign) plus two plain views. inflate inflates the layout, adds it
 * to a parent only when attachToParent is true, and delegates to bind. bind resolves the six
 * children one by one in declaration order. The first lookup that comes back null breaks out of
 * the labeled block, and the ID stored at that moment is reported in a NullPointerException. The
 * holder is built only when all six are found, so every public field is non-null afterwards.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSuperbillDialogBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastVisit;

  @NonNull
  public final View lastVisitView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View viewSeparator;

  private LayoutSuperbillDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastVisit, @NonNull View lastVisitView, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvSign, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.lastVisit = lastVisit;
    this.lastVisitView = lastVisitView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSign = tvSign;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperbillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperbillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_superbill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperbillDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order only affects the error message: if both last_visit and tvSave are absent, the
      // message names last_visit because it is checked first.
      id = R.id.last_visit;
      TextView lastVisit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastVisit == null) {
        break missingId;
      }

      id = R.id.last_visit_view;
      // Looked up as a plain View with no cast, so any view type carrying this ID is accepted.
      View lastVisitView = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast of the root to LinearLayout is the last check and
      // throws ClassCastException if the layout's root is another type.
      return new LayoutSuperbillDialogBinding((LinearLayout) rootView, lastVisit, lastVisitView,
          tvCancel, tvSave, tvSign, viewSeparator);
    }
    // Only a break reaches here, and id then holds the ID whose lookup returned null, for example
    // tvSign when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
