/*
 * Binds the options sheet layout, exposing a RecyclerView and two text views under a
 * ConstraintLayout root. inflate produces the root and passes it straight to bind. bind resolves
 * the three children in order, returning them together or throwing with the name of the first one
 * absent.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAppOptionsSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppointmentOptions;

  @NonNull
  public final TextView tvHeadingTitle;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutAppOptionsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppointmentOptions, @NonNull TextView tvHeadingTitle,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.rvAppointmentOptions = rvAppointmentOptions;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload inflates with a null parent and never attaches. Callers get a detached
    // root to place themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that attachment depends only on the flag below. The parent here
    // just supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_app_options_sheet, parent, false);
    // When the flag is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppOptionsSheetBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked first, then the heading and subtitle. The first miss breaks out with id
    // still holding that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.rvAppointmentOptions;
      RecyclerView rvAppointmentOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmentOptions == null) {
        break missingId;
      }

      id = R.id.tvHeadingTitle;
      TextView tvHeadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The binding is built only after all three lookups succeed. The root is cast to
      // ConstraintLayout without a check.
      return new LayoutAppOptionsSheetBinding((ConstraintLayout) rootView, rvAppointmentOptions,
          tvHeadingTitle, tvSubTitle);
    }
    // Converts the failing id into its resource name, so a missing tvSubTitle is reported by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
