/*
 * Wraps one inflated appointment row and gives callers typed references to its ConstraintLayout
 * root, an inner ConstraintLayout, a RecyclerView and two text views. Both inflate overloads end
 * in bind, which looks up every child exactly once. It then either returns a complete binding or
 * throws, so an instance never holds a missing view.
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

public final class LayoutAddAppointmentRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpper;

  @NonNull
  public final RecyclerView rvDateSlots;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  private LayoutAddAppointmentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpper, @NonNull RecyclerView rvDateSlots,
      @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.clUpper = clUpper;
    this.rvDateSlots = rvDateSlots;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAppointmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAppointmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Adding is left to
    // the next step, which is why false is passed here even when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_appointment_row, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddAppointmentRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. Lookups
    // run in the order below, and later views are not searched once one is missing.
    missingId: {
      id = R.id.clUpper;
      ConstraintLayout clUpper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUpper == null) {
        break missingId;
      }

      id = R.id.rvDateSlots;
      RecyclerView rvDateSlots = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDateSlots == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all four children exist.
      return new LayoutAddAppointmentRowBinding((ConstraintLayout) rootView, clUpper, rvDateSlots,
          tvDate, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
