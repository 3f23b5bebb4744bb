/*
 * Binds the template_row layout, a LinearLayout root holding the autoCompleteItem text view and
 * the view_procedure view, through the same inflate-then-bind path. Lookups run in field order,
 * and the first missing id ends binding with a NullPointerException that names it.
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

public final class TemplateRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoCompleteItem;

  @NonNull
  public final View viewProcedure;

  private TemplateRowBinding(@NonNull LinearLayout rootView, @NonNull TextView autoCompleteItem,
      @NonNull View viewProcedure) {
    this.rootView = rootView;
    this.autoCompleteItem = autoCompleteItem;
    this.viewProcedure = viewProcedure;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteItem;
      TextView autoCompleteItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteItem == null) {
        break missingId;
      }

      id = R.id.view_procedure;
      // No cast is applied, so any view type under view_procedure is accepted; only its absence
      // fails.
      View viewProcedure = ViewBindings.findChildViewById(rootView, id);
      if (viewProcedure == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException here.
      return new TemplateRowBinding((LinearLayout) rootView, autoCompleteItem, viewProcedure);
    }
    // id still holds the failed lookup, e.g. R.id.view_procedure when only the text view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
