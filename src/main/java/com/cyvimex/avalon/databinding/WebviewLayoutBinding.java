/*
 * Binds the webview_layout layout: a RelativeLayout root with a progress bar and a WebView under
 * wvFile. inflate creates the layout and hands its root to bind, which finds mProgressBarWebview
 * and then wvFile. The first one missing ends binding with a NullPointerException naming its id,
 * and an instance exists only when both were found.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class WebviewLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar mProgressBarWebview;

  @NonNull
  public final WebView wvFile;

  private WebviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar mProgressBarWebview, @NonNull WebView wvFile) {
    this.rootView = rootView;
    this.mProgressBarWebview = mProgressBarWebview;
    this.wvFile = wvFile;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with a null parent and attachToParent true, addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mProgressBarWebview;
      ProgressBar mProgressBarWebview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBarWebview == null) {
        break missingId;
      }

      id = R.id.wvFile;
      // The WebView is cast directly, so a view of another type under wvFile throws
      // ClassCastException.
      WebView wvFile = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvFile == null) {
        break missingId;
      }

      return new WebviewLayoutBinding((RelativeLayout) rootView, mProgressBarWebview, wvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
