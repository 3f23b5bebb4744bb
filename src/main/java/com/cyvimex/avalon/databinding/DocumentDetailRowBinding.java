/*
 * Wraps the document_detail_row layout in an object holding typed references to its eight child
 * views, so callers read a field instead of doing a lookup each time. Both inflate methods end in
 * bind, which finds every child by ID and builds the binding only when all of them are present;
 * otherwise it throws. The root must be a LinearLayout, and getRoot hands it back so it can be
 * shown or attached.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class DocumentDetailRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the
   * interface's View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DocumentDetailRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final RelativeLayout clHeaderItemLayout, @NonNull final TextView documentName,
      @NonNull final ImageView folderIcon, @NonNull final ImageView icDelete,
      @NonNull final ImageView icPrint, @NonNull final ImageView icView,
      @NonNull final TextView tvFolderCount, @NonNull final View view1) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row: with no parent, the root's layout_* attributes have no parent
   * LayoutParams to be resolved against.
   */
  @NonNull
  public static DocumentDetailRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed but attachToRoot stays false, so the parent still builds LayoutParams
    // from the row's layout_* attributes while the inflater returns the row itself rather than the
    // parent.
    final View root = inflater.inflate(R.layout.document_detail_row, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailRowBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one is named.
    // Example: with documentName absent, id still holds R.id.documentName when the break runs, and
    // the message ends with ":id/documentName".
    missingId: {
      id = R.id.clHeaderItemLayout;
      final RelativeLayout clHeaderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderItemLayout == null) {
        break missingId;
      }

      id = R.id.documentName;
      final TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.folderIcon;
      final ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      final ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_print;
      final ImageView icPrint = ViewBindings.findChildViewById(rootView, id);
      if (icPrint == null) {
        break missingId;
      }

      id = R.id.ic_view;
      final ImageView icView = ViewBindings.findChildViewById(rootView, id);
      if (icView == null) {
        break missingId;
      }

      id = R.id.tvFolderCount;
      final TextView tvFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderCount == null) {
        break missingId;
      }

      id = R.id.view1;
      final View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new DocumentDetailRowBinding((LinearLayout) rootView, clHeaderItemLayout,
          documentName, folderIcon, icDelete, icPrint, icView, tvFolderCount, view1);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // form so the message names the view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
