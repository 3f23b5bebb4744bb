/*
 * Wraps the RelativeLayout root of app_scan_activity_layout and exposes it through both getRoot
 * and relativeRoot. bind looks up no child ids; it only rejects a null root and casts it.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

public final class AppScanActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, not a child; bind fills both from a single cast.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  private AppScanActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.relativeRoot = relativeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppScanActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppScanActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_scan_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppScanActivityLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups here, this explicit check is what rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout relativeRoot = (RelativeLayout) rootView;

    return new AppScanActivityLayoutBinding((RelativeLayout) rootView, relativeRoot);
  }
}
