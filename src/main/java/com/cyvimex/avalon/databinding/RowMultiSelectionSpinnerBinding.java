/*
 * Gives typed access to a row for a multi-selection spinner: a check box and a text label inside a
 * LinearLayout root. inflate creates the row and passes it to bind, which looks up the two
 * children in order and throws, naming the first absent id. Instances exist only with both
 * references non-null.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class holding references to the views in
 * {@code row_multi_selection_spinner.xml}.
 */
public final class RowMultiSelectionSpinnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final CheckBox checkBox;

  public final TextView text;

  private RowMultiSelectionSpinnerBinding(LinearLayout rootView, CheckBox checkBox, TextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.text = text;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultiSelectionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultiSelectionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.row_multi_selection_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultiSelectionSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns inside the block; leaving it means a lookup was null and id names that view.
    missingId: {
      id = R.id.checkBox;
      // A view under this id that is not a CheckBox throws ClassCastException rather than the
      // missing-view error.
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails with ClassCastException only
      // after both children are found.
      return new RowMultiSelectionSpinnerBinding((LinearLayout) rootView, checkBox, text);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
