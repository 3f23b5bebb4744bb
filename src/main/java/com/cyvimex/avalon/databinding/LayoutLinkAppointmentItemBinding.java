/*
 * Holds typed references to the seven child views of the appointment item layout, plus its root,
 * so callers reach them without repeated id lookups. Both inflate overloads build the tree from
 * R.layout.layout_link_appointment_item, add it to the given parent only on request, and pass the
 * root to bind. bind looks the children up by id in a fixed order and builds the holder only when
 * all of them are present. The first absent child stops the lookups with a NullPointerException
 * that names its resource.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLinkAppointmentItemBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDate;

  public final TextView tvDescription;

  public final TextView tvStatus;

  public final TextView tvSubTitle;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View viewSeparator;

  private LayoutLinkAppointmentItemBinding(ConstraintLayout rootView,
      TextView tvDate, TextView tvDescription, TextView tvStatus,
      TextView tvSubTitle, TextView tvTime, TextView tvTitle,
      View viewSeparator) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutLinkAppointmentItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the new root takes no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutLinkAppointmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true, addView below attaches it,
    // and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_link_appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLinkAppointmentItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // For example, if tvStatus is missing, tvDate and tvDescription are found, the break leaves id
    // as R.id.tvStatus, and tvSubTitle onward are never searched; only the path where every view
    // is found returns from inside this block.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Assumes the root itself is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutLinkAppointmentItemBinding((ConstraintLayout) rootView, tvDate, tvDescription,
          tvStatus, tvSubTitle, tvTime, tvTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
