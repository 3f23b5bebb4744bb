/*
 * Wraps the dialog_add_reason layout, a LinearLayout with a reason text input and a title label.
 * inflate builds the tree and attaches it only when asked. bind finds the input, then the title,
 * and throws naming the first one absent; only after both are found does it cast the root and
 * build the holder.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAddReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddReason;

  @NonNull
  public final TextView title;

  private DialogAddReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddReason,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.etAddReason = etAddReason;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_add_reason, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReasonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: with etAddReason present and title absent, the block breaks with id equal to
    // R.id.title, and the exception message names title.
    missingId: {
      id = R.id.etAddReason;
      EditText etAddReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddReason == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root cast is the last step that can fail.
      return new DialogAddReasonBinding((LinearLayout) rootView, etAddReason, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
