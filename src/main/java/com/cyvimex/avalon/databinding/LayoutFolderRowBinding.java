/*
 * Binds one folder row: a CardView root holding a header layout, a thumbnail image, a name text
 * and a delete icon. inflate loads the row layout and passes its root to bind, which finds the
 * four children and throws if any is missing; the resulting binding keeps them in final fields.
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
import androidx.cardview.widget.CardView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFolderRowBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout clHeaderItemLayout;

  @NonNull
  public final ImageView docThumbnail;

  /**
   * Field names are camelCase forms of their IDs: folderName comes from R.id.folder_name and
   * icDelete from R.id.ic_delete.
   */
  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView icDelete;

  private LayoutFolderRowBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout clHeaderItemLayout, @NonNull ImageView docThumbnail,
      @NonNull TextView folderName, @NonNull ImageView icDelete) {
    this.rootView = rootView;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.docThumbnail = docThumbnail;
    this.folderName = folderName;
    this.icDelete = icDelete;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFolderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params suited to parent while leaving
    // it unattached, so a container that adds children itself can take the returned root.
    View root = inflater.inflate(R.layout.layout_folder_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.clHeaderItemLayout;
      RelativeLayout clHeaderItemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaderItemLayout == null) {
        break missingId;
      }

      id = R.id.docThumbnail;
      ImageView docThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docThumbnail == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      // The CardView cast on the root comes last, after the four child lookups succeed.
      return new LayoutFolderRowBinding((CardView) rootView, clHeaderItemLayout, docThumbnail,
          folderName, icDelete);
    }
    // The message uses the resource name, not the field name: a missing delete icon gives a name
    // ending in id/ic_delete, not icDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns getRoot's CardView typed as View.
   */
  public View getRootView() {
    return getRoot();
  }
}
