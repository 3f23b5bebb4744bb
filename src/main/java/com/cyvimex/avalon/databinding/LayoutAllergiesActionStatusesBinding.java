/*
 * Holds the LinearLayout root and six text views of the allergy action status layout, each reached
 * directly instead of by a lookup at the call site. Inflation and binding form one path: inflate
 * creates the root and bind resolves all six children. bind fails as a whole if any child is
 * absent.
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

public final class LayoutAllergiesActionStatusesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErroneous;

  @NonNull
  public final TextView tvInactive;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRejectAllergyTitle;

  @NonNull
  public final TextView tvResolved;

  private LayoutAllergiesActionStatusesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvErroneous, @NonNull TextView tvInactive,
      @NonNull TextView tvOther, @NonNull TextView tvRejectAllergyTitle,
      @NonNull TextView tvResolved) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvErroneous = tvErroneous;
    this.tvInactive = tvInactive;
    this.tvOther = tvOther;
    this.tvRejectAllergyTitle = tvRejectAllergyTitle;
    this.tvResolved = tvResolved;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllergiesActionStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllergiesActionStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root. The false keeps
    // it detached so the flag below decides attachment, and a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_allergies_action_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllergiesActionStatusesBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order from tvCancel to tvResolved. The first miss breaks out
    // with id still holding that view's id, and no later view is searched.
    missingId: {
      id = R.id.tvCancel;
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

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvRejectAllergyTitle;
      TextView tvRejectAllergyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRejectAllergyTitle == null) {
        break missingId;
      }

      id = R.id.tvResolved;
      TextView tvResolved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResolved == null) {
        break missingId;
      }

      // A complete binding exists only once all six lookups succeed. The root is cast to
      // LinearLayout without a check, so another root type throws ClassCastException here.
      return new LayoutAllergiesActionStatusesBinding((LinearLayout) rootView, tvCancel, tvErroneous,
          tvInactive, tvOther, tvRejectAllergyTitle, tvResolved);
    }
    // Reports the missing view by resource name. For example, a layout lacking tvOther names
    // tvOther in the message even though four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
