/*
 * Binds the allergies pull-down header by exposing its ConstraintLayout root, a title TextView and
 * a plain decorator View. Both inflate overloads end in bind, which resolves the two children and
 * throws if either is missing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAllergiesPullDownBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllergiesTitle;

  @NonNull
  public final View viewDecorator;

  private LayoutAllergiesPullDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllergiesTitle, @NonNull View viewDecorator) {
    this.rootView = rootView;
    this.tvAllergiesTitle = tvAllergiesTitle;
    this.viewDecorator = viewDecorator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllergiesPullDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllergiesPullDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for the flag below, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_allergies_pull_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllergiesPullDownBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so the throw below can name whichever view broke out of the
    // block first.
    missingId: {
      id = R.id.tvAllergiesTitle;
      TextView tvAllergiesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllergiesTitle == null) {
        break missingId;
      }

      id = R.id.viewDecorator;
      // No cast is needed here because the field is typed as View, so any view type carrying this
      // id is accepted.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root type throws
      // ClassCastException.
      return new LayoutAllergiesPullDownBinding((ConstraintLayout) rootView, tvAllergiesTitle,
          viewDecorator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
