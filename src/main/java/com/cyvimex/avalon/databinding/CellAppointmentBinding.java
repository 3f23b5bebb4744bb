/*
 * Holds the cell_appointment root layout and its title text, built either by inflating that layout
 * or by binding an existing view. bind casts the root, looks up the one child it needs, and throws
 * naming tvTitle if that child is absent.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class CellAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate view: bind stores the root itself here as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final TextView tvTitle;

  private CellAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOptions = clOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAppointmentBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; otherwise this throws ClassCastException before the
    // title lookup.
    ConstraintLayout clOptions = (ConstraintLayout) rootView;

    // With a single lookup there is no labeled block, and the failure is thrown inline.
    int id;

    id = R.id.tvTitle;
    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellAppointmentBinding(clOptions, clOptions, tvTitle);
  }
}
