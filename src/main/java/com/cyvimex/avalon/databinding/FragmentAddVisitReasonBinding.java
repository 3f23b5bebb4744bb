/*
 * Gives typed, final references to the root ConstraintLayout of the add-visit-reason layout and
 * five views inside it. Either inflate overload builds the view tree and hands its root to bind,
 * or a caller passes an existing root to bind directly. bind looks up each child by id in a fixed
 * order. It builds the instance only when all are found, and otherwise throws with the resource
 * name of the first id it could not find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddVisitReasonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnNextFromReason;

  @NonNull
  public final ConstraintLayout clNextFromReason;

  @NonNull
  public final EditText etEnterReason;

  @NonNull
  public final RecyclerView rvSelectReason;

  @NonNull
  public final TextView tvEnterReason;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private FragmentAddVisitReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnNextFromReason, @NonNull ConstraintLayout clNextFromReason,
      @NonNull EditText etEnterReason, @NonNull RecyclerView rvSelectReason,
      @NonNull TextView tvEnterReason) {
    this.rootView = rootView;
    this.btnNextFromReason = btnNextFromReason;
    this.clNextFromReason = clNextFromReason;
    this.etEnterReason = etEnterReason;
    this.rvSelectReason = rvSelectReason;
    this.tvEnterReason = tvEnterReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVisitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVisitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the next step, while parent still supplies layout params
    // here; if attachToParent is true but parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_visit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVisitReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; falling
    // through to the return means all five exist.
    missingId: {
      id = R.id.btnNextFromReason;
      AvalonPrimaryButton btnNextFromReason = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNextFromReason == null) {
        break missingId;
      }

      id = R.id.clNextFromReason;
      ConstraintLayout clNextFromReason = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNextFromReason == null) {
        break missingId;
      }

      id = R.id.etEnterReason;
      EditText etEnterReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEnterReason == null) {
        break missingId;
      }

      id = R.id.rvSelectReason;
      RecyclerView rvSelectReason = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectReason == null) {
        break missingId;
      }

      id = R.id.tvEnterReason;
      TextView tvEnterReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterReason == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentAddVisitReasonBinding((ConstraintLayout) rootView, btnNextFromReason,
          clNextFromReason, etEnterReason, rvSelectReason, tvEnterReason);
    }
    // The message uses the resource name, for example one ending in id/etEnterReason, rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
