/*
 * Wraps the content_profile layout with only its root view, since no child is looked up by id.
 * inflate builds the layout and adds it to the parent only when attachToParent is true. bind
 * stores the root as a plain View with no cast.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

public final class ContentProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentProfileBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly. No child lookup follows, so this is the only check bind
    // makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentProfileBinding(rootView);
  }
}
