/*
 * Wraps the calender_popup_layout view tree in typed fields so callers reach its CalendarView and
 * today label without repeated lookups. Either inflate overload builds the tree, attaches it only
 * on request, and passes the root to bind. bind finds each required child by id and throws if one
 * is absent. The root is a ConstraintLayout held twice, as rootView and as calendarParentLayout.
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

import com.applandeo.materialcalendarview.CalendarView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**@noinspection unused*/
public final class CalenderPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout calendarParentLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvToday;

  private CalenderPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarParentLayout, @NonNull CalendarView calendarView,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.calendarParentLayout = calendarParentLayout;
    this.calendarView = calendarView;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value. With true,
    // LayoutInflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.calender_popup_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderPopupLayoutBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any child
    // lookup.
    ConstraintLayout calendarParentLayout = (ConstraintLayout) rootView;

    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, so only the first absent view is reported: if both children are
    // missing, the message names calendarView.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView =
          (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new CalenderPopupLayoutBinding(calendarParentLayout, calendarParentLayout,
          calendarView, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
