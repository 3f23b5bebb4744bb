/*
 * Binds the layout_attached_document_item layout to typed fields. inflate creates the tree, then
 * bind looks up four required children in a fixed order and builds an instance only when every one
 * is found. The first lookup that comes back null ends the labeled block, and the id left in id is
 * turned into a resource name for the thrown exception.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAttachedDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLabAttachedDocuments;

  @NonNull
  public final ImageView ivDocIcon;

  @NonNull
  public final ImageView shareDoc;

  @NonNull
  public final TextView tvDocName;

  private LayoutAttachedDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabAttachedDocuments, @NonNull ImageView ivDocIcon,
      @NonNull ImageView shareDoc, @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.clLabAttachedDocuments = clLabAttachedDocuments;
    this.ivDocIcon = ivDocIcon;
    this.shareDoc = shareDoc;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachedDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachedDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attached_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachedDocumentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLabAttachedDocuments;
      // If the view found under this id is not a ConstraintLayout, this line throws
      // ClassCastException rather than the missing-view NullPointerException below.
      ConstraintLayout clLabAttachedDocuments =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLabAttachedDocuments == null) {
        break missingId;
      }

      id = R.id.ivDocIcon;
      ImageView ivDocIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDocIcon == null) {
        break missingId;
      }

      id = R.id.shareDoc;
      ImageView shareDoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareDoc == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // rootView is cast only here, after all four lookups succeed, so a root of the wrong type
      // fails with ClassCastException.
      return new LayoutAttachedDocumentItemBinding((ConstraintLayout) rootView,
          clLabAttachedDocuments, ivDocIcon, shareDoc, tvDocName);
    }
    // getResourceName turns the numeric id into its resource name; for example, a missing
    // tvDocName gives a message ending in id/tvDocName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
