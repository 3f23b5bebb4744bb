/*
 * Binds the provider eRx row layout, exposing only its LinearLayout root. No child views are
 * looked up, so bind does nothing beyond a null check and a cast.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

public final class RowProviderErxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowProviderErxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProviderErxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProviderErxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_provider_erx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProviderErxBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime. This explicit check gives a null argument
    // an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails with a cast error, the only other way bind can fail.
    return new RowProviderErxBinding((LinearLayout) rootView);
  }
}
