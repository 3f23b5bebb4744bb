/*
 * Binds the diagnosis action status layout, whose root is a LinearLayout holding one plain View
 * and eight TextViews. Either inflate method builds the view tree from the layout resource,
 * optionally attaches it to a parent, and passes it to bind. bind finds every child by id and
 * builds an instance only when all of them exist. Callers then read the public fields or getRoot.
 * The fields are final, so each instance stays tied to the single tree it was bound to.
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

public final class LayoutDiagnosesActionStatusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View currentView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErroneous;

  @NonNull
  public final TextView tvInactive;

  @NonNull
  public final TextView tvMarkActiveTitle;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRejectAllergyTitle;

  @NonNull
  public final TextView tvResolved;

  @NonNull
  public final TextView tvRuledOut;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private LayoutDiagnosesActionStatusesBinding(@NonNull LinearLayout rootView,
      @NonNull View currentView, @NonNull TextView tvCancel, @NonNull TextView tvErroneous,
      @NonNull TextView tvInactive, @NonNull TextView tvMarkActiveTitle, @NonNull TextView tvOther,
      @NonNull TextView tvRejectAllergyTitle, @NonNull TextView tvResolved,
      @NonNull TextView tvRuledOut) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.tvCancel = tvCancel;
    this.tvErroneous = tvErroneous;
    this.tvInactive = tvInactive;
    this.tvMarkActiveTitle = tvMarkActiveTitle;
    this.tvOther = tvOther;
    this.tvRejectAllergyTitle = tvRejectAllergyTitle;
    this.tvResolved = tvResolved;
    this.tvRuledOut = tvRuledOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiagnosesActionStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagnosesActionStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching is
    // left to the explicit addView below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.layout_diagnoses_action_statuses, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagnosesActionStatusesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.currentView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the id.
      View currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // instead of reaching the missing-view path.
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvErroneous;
      TextView tvErroneous = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErroneous == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      TextView tvInactive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvMarkActiveTitle;
      TextView tvMarkActiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarkActiveTitle == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvRejectAllergyTitle;
      TextView tvRejectAllergyTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRejectAllergyTitle == null) {
        break missingId;
      }

      id = R.id.tvResolved;
      TextView tvResolved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResolved == null) {
        break missingId;
      }

      id = R.id.tvRuledOut;
      TextView tvRuledOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuledOut == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutDiagnosesActionStatusesBinding((LinearLayout) rootView, currentView,
          tvCancel, tvErroneous, tvInactive, tvMarkActiveTitle, tvOther, tvRejectAllergyTitle,
          tvResolved, tvRuledOut);
    }
    // getResourceName gives the id's full package:type/name form for the message; an id these
    // resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
