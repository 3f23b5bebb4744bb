/*
 * Binds the layout_freedom_primary_button layout, whose root is a FrameLayout holding one Button,
 * and exposes the button as a field after checking that it exists. inflate builds the tree and
 * then calls bind, which throws if the button is missing.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFreedomPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once construction succeeds, because bind throws before construction if the lookup
   * fails.
   */
  @NonNull
  public final Button avalonPrimaryButton;

  private LayoutFreedomPrimaryButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button avalonPrimaryButton) {
    this.rootView = rootView;
    this.avalonPrimaryButton = avalonPrimaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreedomPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreedomPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only if attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_freedom_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreedomPrimaryButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avalonPrimaryButton;
      Button avalonPrimaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (avalonPrimaryButton == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top view is of
      // another class.
      return new LayoutFreedomPrimaryButtonBinding((FrameLayout) rootView, avalonPrimaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
