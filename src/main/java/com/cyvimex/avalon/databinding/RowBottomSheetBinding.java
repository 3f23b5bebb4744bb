/*
 * Binds the row_bottom_sheet layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by ID and builds the holder
 * through the private constructor. The root LinearLayout is held twice: once as the private root
 * that getRoot returns, and once as the public clHeaderItemLayout, so both refer to the same view.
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

public final class RowBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clHeaderItemLayout;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final View viewSeparator;

  private RowBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clHeaderItemLayout,
      @NonNull TextView tvOption, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.tvOption = tvOption;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view. Attaching happens below only when asked, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.row_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming the first view that was not found. For example, with tvOption present but
    // viewSeparator absent, id ends as R.id.viewSeparator.
    missingId: {
      LinearLayout clHeaderItemLayout = (LinearLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new RowBottomSheetBinding((LinearLayout) rootView, clHeaderItemLayout,
          tvOption, viewSeparator);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception message reads as a layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
