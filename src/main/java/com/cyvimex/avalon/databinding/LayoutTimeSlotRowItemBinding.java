/*
 * Binds the layout_time_slot_row_item layout, a LinearLayout root holding the tvSlotTime text view
 * and a plain view. inflate inflates the layout, adds it to the parent when attachToParent is
 * true, and passes the root to bind. bind looks up both children and throws a NullPointerException
 * naming the first absent ID.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTimeSlotRowItemBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSlotTime;

  @NonNull
  public final View view;

  private LayoutTimeSlotRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSlotTime, @NonNull View view) {
    this.rootView = rootView;
    this.tvSlotTime = tvSlotTime;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeSlotRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeSlotRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this row's root rather than the parent, and bind
    // searches the right view.
    View root = inflater.inflate(R.layout.layout_time_slot_row_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeSlotRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSlotTime;
      TextView tvSlotTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any widget with the ID view matches without a cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a mismatched root type throws ClassCastException
      // only after both children were found.
      return new LayoutTimeSlotRowItemBinding((LinearLayout) rootView, tvSlotTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
