/*
 * Binds the views of the photo_bottom_sheet layout to typed final fields: a LinearLayout root
 * holding four TextViews and three separator Views. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind. Both routes end in bind, which
 * looks up every child by id and calls the private constructor only after all lookups succeed. A
 * constructed instance therefore has no null field, and getRoot returns the same LinearLayout that
 * bind received.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * 处理选择文件的底边栏bottomSheet
 */
public final class PhotoBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator0;

  @NonNull
  public final View viewSeparator1;

  private PhotoBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvDoc, @NonNull TextView tvPhoto,
      @NonNull View viewSeparator, @NonNull View viewSeparator0, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvDoc = tvDoc;
    this.tvPhoto = tvPhoto;
    this.viewSeparator = viewSeparator;
    this.viewSeparator0 = viewSeparator0;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent.
    // Attaching is done separately by addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.photo_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view. For example, if tvCamera is found but tvCancel is not, id is
    // R.id.tvCancel and the four later ids are never searched.
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDoc;
      TextView tvDoc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator0;
      View viewSeparator0 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator0 == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new PhotoBottomSheetBinding((LinearLayout) rootView, tvCamera, tvCancel, tvDoc, tvPhoto,
          viewSeparator, viewSeparator0, viewSeparator1);
    }
    // Reached only through a break, so id is one that was searched and not found; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
