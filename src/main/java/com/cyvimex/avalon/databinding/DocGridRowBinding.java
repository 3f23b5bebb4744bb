/*
 * Wraps one doc_grid_row layout: a RelativeLayout root with a name label, a folder icon and count,
 * three further icons and a view1 child. inflate builds the tree, attaches it only on request, and
 * passes the root to bind. bind casts the root first, then finds seven children in order and
 * throws naming the first one missing. The root fills both rootView and clHeaderItemLayout.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class DocGridRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind stores the root here as well as in rootView.
   */
  @NonNull
  public final RelativeLayout clHeaderItemLayout;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPrint;

  @NonNull
  public final ImageView icView;

  @NonNull
  public final TextView tvFolderCount;

  /**
   * Plain View, read without a cast.
   */
  @NonNull
  public final View view1;

  private DocGridRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clHeaderItemLayout, @NonNull TextView documentName,
      @NonNull ImageView folderIcon, @NonNull ImageView icDelete, @NonNull ImageView icPrint,
      @NonNull ImageView icView, @NonNull TextView tvFolderCount, @NonNull View view1) {
    this.rootView = rootView;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.documentName = documentName;
    this.folderIcon = folderIcon;
    this.icDelete = icDelete;
    this.icPrint = icPrint;
    this.icView = icView;
    this.tvFolderCount = tvFolderCount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the inflated root; the flag is applied through
    // addView below.
    View root = inflater.inflate(R.layout.doc_grid_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocGridRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      RelativeLayout clHeaderItemLayout = (RelativeLayout) rootView;

      id = R.id.documentName;
      TextView documentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.folderIcon;
      ImageView folderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      // The ids for these three icons use snake_case (ic_delete, ic_print, ic_view) while the
      // fields are camel case. A layout id change must be mirrored in these R.id references.
      id = R.id.ic_delete;
      ImageView icDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_print;
      ImageView icPrint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPrint == null) {
        break missingId;
      }

      id = R.id.ic_view;
      ImageView icView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icView == null) {
        break missingId;
      }

      id = R.id.tvFolderCount;
      TextView tvFolderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFolderCount == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Example: a root holding all seven children reaches here and yields a holder whose
      // getRoot() and clHeaderItemLayout return the same RelativeLayout.
      return new DocGridRowBinding(clHeaderItemLayout, clHeaderItemLayout, documentName,
          folderIcon, icDelete, icPrint, icView, tvFolderCount, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
