/*
 * Binds the views of the fragment_bottom_sheet_pdf layout to typed fields, including a WebView for
 * page content and a LinearLayout container. inflate builds the view tree unattached, adds it to
 * the parent only on request, and then calls bind. bind finds eight required children by id, in
 * field order. It either returns a binding whose fields are all non-null or throws an exception
 * naming the first id that was missing. getRoot hands back the root view given to bind.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llCross;

  @NonNull
  public final WebView pdfViewPager;

  @NonNull
  public final ProgressBar progressBarBottomSheet;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any widget with this id satisfies bind without a cast.
   */
  @NonNull
  public final View vPreloadView;

  private FragmentBottomSheetPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopbar, @NonNull ImageView ivCross, @NonNull LinearLayout llCross,
      @NonNull WebView pdfViewPager, @NonNull ProgressBar progressBarBottomSheet,
      @NonNull LinearLayout remotePdfRoot, @NonNull TextView tvTitle, @NonNull View vPreloadView) {
    this.rootView = rootView;
    this.clTopbar = clTopbar;
    this.ivCross = ivCross;
    this.llCross = llCross;
    this.pdfViewPager = pdfViewPager;
    this.progressBarBottomSheet = progressBarBottomSheet;
    this.remotePdfRoot = remotePdfRoot;
    this.tvTitle = tvTitle;
    this.vPreloadView = vPreloadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself. The manual
    // addView needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPdfBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out here with id still set to the id just tried, so one shared
    // message names it. Example: if the first three views exist but pdfViewPager does not, id is
    // R.id.pdfViewPager when the break happens and the message reports that name.
    missingId: {
      id = R.id.clTopbar;
      ConstraintLayout clTopbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llCross;
      LinearLayout llCross = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCross == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      WebView pdfViewPager = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      id = R.id.progressBarBottomSheet;
      ProgressBar progressBarBottomSheet = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomSheet == null) {
        break missingId;
      }

      // The layout id is remote_pdf_root while the field is remotePdfRoot, so if this view is
      // missing, the exception shows the underscore form of the name.
      id = R.id.remote_pdf_root;
      LinearLayout remotePdfRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (remotePdfRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPreloadView;
      View vPreloadView = ViewBindings.findChildViewById(rootView, id);
      if (vPreloadView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every public field of the binding is
      // non-null as annotated.
      return new FragmentBottomSheetPdfBinding((ConstraintLayout) rootView, clTopbar, ivCross,
          llCross, pdfViewPager, progressBarBottomSheet, remotePdfRoot, tvTitle, vPreloadView);
    }
    // Converts the numeric id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
