/*
 * Binds the layout_labs_list_item layout, exposing a check mark image, a name text and a separator
 * view as typed fields. The inflate methods inflate the layout and pass it to bind, which finds
 * the three children in order and throws a NullPointerException naming the first one missing.
 * getRoot returns the ConstraintLayout root.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLabsListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewSeparator;

  /**
   * Private; bind calls it only after all three lookups pass, so no field is null.
   */
  private LayoutLabsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvName = tvName;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root keeps no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item itself; a true attachToParent then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_labs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabsListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // If ivCheckMark is absent, the break happens at once, so tvName and viewSeparator are not
    // searched and the message names ivCheckMark.
    missingId: {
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

      id = R.id.viewSeparator;
      // Kept as a plain View with no cast, so any view class can carry this id.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new LayoutLabsListItemBinding((ConstraintLayout) rootView, ivCheckMark, tvName,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
