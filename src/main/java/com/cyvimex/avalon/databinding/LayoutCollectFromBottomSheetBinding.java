/*
 * Binds the collect-from bottom-sheet layout, a LinearLayout holding a RecyclerView and a cancel
 * text view. inflate builds it from R.layout.layout_collect_from_bottom_sheet, optionally adds it
 * to a parent, and delegates to bind. bind requires both children and throws otherwise.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCollectFromBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCollectFrom;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, reached only after bind has found both children.
   */
  private LayoutCollectFromBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCollectFrom, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvCollectFrom = rvCollectFrom;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectFromBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectFromBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the inflated root rather than parent, and parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.layout_collect_from_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectFromBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // rvCollectFrom is checked before tvCancel, so if both are absent only rvCollectFrom is
    // reported.
    missingId: {
      id = R.id.rvCollectFrom;
      RecyclerView rvCollectFrom =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCollectFrom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutCollectFromBottomSheetBinding((LinearLayout) rootView, rvCollectFrom,
          tvCancel);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
