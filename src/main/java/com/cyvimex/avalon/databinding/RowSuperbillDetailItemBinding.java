/*
 * Binds the superbill detail row layout to typed references for two text lines, a price, a
 * separator and the root container. inflate creates the layout and passes its root to bind. bind
 * checks the child ids in order and throws on the first missing one. The root must be a
 * ConstraintLayout, because it is exposed both as the root and as the header-item layout field.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowSuperbillDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final TextView childItemSubtitle;

  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewSeparator;

  private RowSuperbillDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull TextView childItemSubtitle,
      @NonNull ConstraintLayout clHeaderItemLayout, @NonNull TextView tvPrice,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemSubtitle = childItemSubtitle;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.tvPrice = tvPrice;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuperbillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuperbillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout params derived from
    // the parent while leaving attachment to the flag. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.row_superbill_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuperbillDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.childItem;
      TextView childItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      id = R.id.childItemSubtitle;
      TextView childItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemSubtitle == null) {
        break missingId;
      }

      // clHeaderItemLayout is not a child lookup; it is the same object as the root. A
      // non-ConstraintLayout root fails here with a cast error before tvPrice is checked.
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // viewSeparator is kept as a plain View with no cast, so any view type carrying this id is
      // accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new RowSuperbillDetailItemBinding((ConstraintLayout) rootView, childItem,
          childItemSubtitle, clHeaderItemLayout, tvPrice, viewSeparator);
    }
    // Example: if childItem, childItemSubtitle and tvPrice are found but viewSeparator is not, id
    // holds R.id.viewSeparator, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
