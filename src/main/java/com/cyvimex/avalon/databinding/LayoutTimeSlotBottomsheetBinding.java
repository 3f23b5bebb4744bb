/*
 * Binds the layout_time_slot_bottomsheet layout, giving typed access to an action container, a
 * RecyclerView of time slots and three text views under a ConstraintLayout root. Both inflate
 * overloads end in bind after inflating the layout, and the three-argument one also adds the root
 * to the parent when asked. bind fetches clActions, rvTimeSlots, tvCancel, tvDone and
 * tvSelectPractice in that order. The first missing one ends the lookups with a
 * NullPointerException naming its resource.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTimeSlotBottomsheetBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final RecyclerView rvTimeSlots;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectPractice;

  private LayoutTimeSlotBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActions, @NonNull RecyclerView rvTimeSlots,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvSelectPractice) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.rvTimeSlots = rvTimeSlots;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvSelectPractice = tvSelectPractice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeSlotBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeSlotBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout's root, and
    // bind would then look inside the wrong view. Passing false keeps the root and leaves the
    // addView below as the only attach.
    View root = inflater.inflate(R.layout.layout_time_slot_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeSlotBottomsheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      id = R.id.clActions;
      ConstraintLayout clActions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.rvTimeSlots;
      // This class only looks the RecyclerView up; it sets no adapter or layout manager, so
      // callers must configure it before slots can show.
      RecyclerView rvTimeSlots = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlots == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSelectPractice;
      TextView tvSelectPractice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPractice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every public field of the result
      // is set.
      return new LayoutTimeSlotBottomsheetBinding((ConstraintLayout) rootView, clActions,
          rvTimeSlots, tvCancel, tvDone, tvSelectPractice);
    }
    // Turns the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
