/*
 * Binds the refill comment row layout, giving typed access to a header container, a check mark
 * image and a name label under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which looks up the three children in order and either returns them together or throws,
 * naming the first ID it could not find.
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

public final class LayoutRefillCommentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaders;

  /**
   * bind casts this to ImageView, so the layout must declare an ImageView or a subclass for this
   * ID.
   */
  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all three lookups returned non-null.
   */
  private LayoutRefillCommentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaders, @NonNull ImageView ivCheckMark,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHeaders = clHeaders;
    this.ivCheckMark = ivCheckMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false mean the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutRefillCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, never by the inflater. attachToParent true with a null parent
   * throws a NullPointerException.
   */
  @NonNull
  public static LayoutRefillCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refill_comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order decides the reported ID: with clHeaders and tvName both absent, the message names
   * clHeaders.
   */
  @NonNull
  public static LayoutRefillCommentRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clHeaders;
      ConstraintLayout clHeaders = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaders == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      ImageView ivCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new LayoutRefillCommentRowBinding((ConstraintLayout) rootView, clHeaders, ivCheckMark,
          tvName);
    }
    // This turns the failing numeric ID into its resource name for the message, throwing
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
