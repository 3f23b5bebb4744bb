/*
 * Binds the layout_biometric_consent layout: a RelativeLayout root holding an ImageView named
 * cross, a PDFView from the barteksc pdfviewer library and a RelativeLayout named rlPdf. inflate
 * creates the tree, and bind looks up cross, pdfViewer and rlPdf in turn, building the instance
 * only when all three exist.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBindings;

public final class LayoutBiometricConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cross;

  /**
   * The library PDFView is bound as-is; this class loads no document into it.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final RelativeLayout rlPdf;

  private LayoutBiometricConsentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cross,
      @NonNull PDFView pdfViewer, @NonNull RelativeLayout rlPdf) {
    this.rootView = rootView;
    this.cross = cross;
    this.pdfViewer = pdfViewer;
    this.rlPdf = rlPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiometricConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater returns the layout's own root rather than parent,
    // which is the view bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_biometric_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cross;
      ImageView cross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      // The view with this id must be the library's PDFView class; any other class fails here with
      // ClassCastException.
      PDFView pdfViewer = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.rlPdf;
      RelativeLayout rlPdf = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPdf == null) {
        break missingId;
      }

      return new LayoutBiometricConsentBinding((RelativeLayout) rootView, cross, pdfViewer, rlPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
