/*
 * Wraps the create_order_bottom_sheet layout, a LinearLayout holding lab, radiology and cancel
 * labels plus a separator view. inflate builds the tree, attaches it only when asked, and passes
 * the root to bind. bind finds the four children by id in order and throws naming the first absent
 * one. Only when all four exist is the root cast and the holder built.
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

public final class CreateOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvRadiology;

  /**
   * Plain View, so bind keeps it without a cast.
   */
  @NonNull
  public final View viewSeparator;

  private CreateOrderBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvLab, @NonNull TextView tvRadiology,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLab = tvLab;
    this.tvRadiology = tvRadiology;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the result is the layout root; a true flag is honored by the addView
    // below instead.
    View root = inflater.inflate(R.layout.create_order_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateOrderBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is tvCancel, tvLab, tvRadiology, viewSeparator. If tvLab and viewSeparator are both
    // absent, the message names tvLab.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLab;
      TextView tvLab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tvRadiology;
      TextView tvRadiology = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadiology == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new CreateOrderBottomSheetBinding((LinearLayout) rootView, tvCancel, tvLab,
          tvRadiology, viewSeparator);
    }
    // getResourceName yields the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
