/*
 * Binds a prompt layout in which a FrameLayout root holds one AutoCompleteTextView. inflate
 * creates and optionally attaches the tree, then calls bind. bind finds that single input or
 * throws, naming its id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutEditTextPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView input;

  /**
   * Private; bind calls it only after the input lookup returned non-null.
   */
  private LayoutEditTextPromptBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when asked for, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_edit_text_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the root's descendants only; a view with this id that is not an
      // AutoCompleteTextView fails the cast.
      id = R.id.input;
      AutoCompleteTextView input =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutEditTextPromptBinding((FrameLayout) rootView, input);
    }
    // With a single lookup, the only id a failure can report is input's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
