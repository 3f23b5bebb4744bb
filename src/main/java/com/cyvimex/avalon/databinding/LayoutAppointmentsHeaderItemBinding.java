/*
 * Wraps an inflated R.layout.layout_appointments_header_item tree with typed references to its
 * root ConstraintLayout and nineteen child views. Unlike LayoutAppointmentItemBinding, it adds
 * clAppointmentHeader and tvAppointmentHeader and has no viewSpaceTop. inflate builds the tree and
 * passes it to bind, which can also take an existing tree. bind resolves each ID in a fixed order
 * and hands the results to the private constructor. A missing ID produces a NullPointerException,
 * and a wrong view type produces a ClassCastException, so no partially filled binding is ever
 * returned.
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

public final class LayoutAppointmentsHeaderItemBinding {
  /**
   * The view given to bind, kept private behind getRoot; the public fields below are all views
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgeSection;

  @NonNull
  public final ConstraintLayout clAppointmentHeader;

  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final ConstraintLayout clIcons;

  @NonNull
  public final ConstraintLayout clUserDetails;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppointmentHeader;

  @NonNull
  public final TextView tvDOBAndAcc;

  @NonNull
  public final TextView tvEligibilityStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvVisitReason;

  @NonNull
  public final View viewDecorator;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null; the
   * body just stores each reference once.
   */
  private LayoutAppointmentsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeSection, @NonNull ConstraintLayout clAppointmentHeader,
      @NonNull ConstraintLayout clHeaderItemLayout, @NonNull ConstraintLayout clIcons,
      @NonNull ConstraintLayout clUserDetails, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView ivChat, @NonNull TextView tvAge, @NonNull TextView tvAppointmentHeader,
      @NonNull TextView tvDOBAndAcc, @NonNull TextView tvEligibilityStatus,
      @NonNull TextView tvName, @NonNull TextView tvProvider, @NonNull TextView tvSchedule,
      @NonNull TextView tvTime, @NonNull TextView tvTimeSlot, @NonNull TextView tvVisitReason,
      @NonNull View viewDecorator, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clAgeSection = clAgeSection;
    this.clAppointmentHeader = clAppointmentHeader;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.clIcons = clIcons;
    this.clUserDetails = clUserDetails;
    this.constraintLayout4 = constraintLayout4;
    this.ivChat = ivChat;
    this.tvAge = tvAge;
    this.tvAppointmentHeader = tvAppointmentHeader;
    this.tvDOBAndAcc = tvDOBAndAcc;
    this.tvEligibilityStatus = tvEligibilityStatus;
    this.tvName = tvName;
    this.tvProvider = tvProvider;
    this.tvSchedule = tvSchedule;
    this.tvTime = tvTime;
    this.tvTimeSlot = tvTimeSlot;
    this.tvVisitReason = tvVisitReason;
    this.viewDecorator = viewDecorator;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the root that bind received; the caller adds it to a hierarchy unless inflate already
   * attached it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static LayoutAppointmentsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but always passing false lets the inflater derive the root's layout params
    // from parent without adding it; the explicit check below does the adding.
    View root = inflater.inflate(R.layout.layout_appointments_header_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing child ID throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast when the binding is constructed.
   */
  @NonNull
  public static LayoutAppointmentsHeaderItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null and leave that ID in id; for example, if tvAppointmentHeader
    // and tvName were both absent, only tvAppointmentHeader is reported.
    missingId: {
      id = R.id.clAgeSection;
      ConstraintLayout clAgeSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAgeSection == null) {
        break missingId;
      }

      id = R.id.clAppointmentHeader;
      // The cast turns a view of the wrong type under this ID into a ClassCastException rather
      // than the missing-view error.
      ConstraintLayout clAppointmentHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentHeader == null) {
        break missingId;
      }

      id = R.id.clHeaderItemLayout;
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaderItemLayout == null) {
        break missingId;
      }

      id = R.id.clIcons;
      ConstraintLayout clIcons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIcons == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      ConstraintLayout clUserDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAppointmentHeader;
      TextView tvAppointmentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentHeader == null) {
        break missingId;
      }

      id = R.id.tvDOBAndAcc;
      TextView tvDOBAndAcc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDOBAndAcc == null) {
        break missingId;
      }

      id = R.id.tvEligibilityStatus;
      TextView tvEligibilityStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilityStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      TextView tvTimeSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvVisitReason;
      TextView tvVisitReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitReason == null) {
        break missingId;
      }

      id = R.id.viewDecorator;
      // viewDecorator and viewSpace are kept as plain Views without a cast, so any view type with
      // these IDs is accepted.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every @NonNull field of the result
      // references a view.
      return new LayoutAppointmentsHeaderItemBinding((ConstraintLayout) rootView, clAgeSection,
          clAppointmentHeader, clHeaderItemLayout, clIcons, clUserDetails, constraintLayout4,
          ivChat, tvAge, tvAppointmentHeader, tvDOBAndAcc, tvEligibilityStatus, tvName, tvProvider,
          tvSchedule, tvTime, tvTimeSlot, tvVisitReason, viewDecorator, viewSpace);
    }
    // Maps the ID held in id to its package:type/entry resource name, so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
