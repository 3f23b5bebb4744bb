/*
 * Wraps an inflated R.layout.layout_appointment_item tree and gives callers typed references to
 * its root ConstraintLayout and eighteen named child views. Control runs from inflate, which
 * builds the tree, into bind, which looks up every child ID in a fixed order and passes the
 * results to the private constructor. bind can also be called on a view tree that already exists.
 * If any ID is absent, or the root or a child has an unexpected type, no binding is returned and
 * an exception is thrown instead.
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

public final class LayoutAppointmentItemBinding {
  /**
   * The view handed to bind, kept private and reached only through getRoot; every public field
   * below was found by searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgeSection;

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

  @NonNull
  public final View viewSpaceTop;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null; it only stores each reference once in its final field.
   */
  private LayoutAppointmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeSection, @NonNull ConstraintLayout clHeaderItemLayout,
      @NonNull ConstraintLayout clIcons, @NonNull ConstraintLayout clUserDetails,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivChat,
      @NonNull TextView tvAge, @NonNull TextView tvDOBAndAcc,
      @NonNull TextView tvEligibilityStatus, @NonNull TextView tvName, @NonNull TextView tvProvider,
      @NonNull TextView tvSchedule, @NonNull TextView tvTime, @NonNull TextView tvTimeSlot,
      @NonNull TextView tvVisitReason, @NonNull View viewDecorator, @NonNull View viewSpace,
      @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.clAgeSection = clAgeSection;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.clIcons = clIcons;
    this.clUserDetails = clUserDetails;
    this.constraintLayout4 = constraintLayout4;
    this.ivChat = ivChat;
    this.tvAge = tvAge;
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
    this.viewSpaceTop = viewSpaceTop;
  }

  /**
   * Returns the root that bind received; when inflate ran with attachToParent false, this is the
   * view the caller must place in a hierarchy itself.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the inflated root gets no layout params built
   * from a parent.
   */
  @NonNull
  public static LayoutAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for the root
    // from parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_appointment_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child ID is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; rootView must itself be a ConstraintLayout, since
   * it is cast when the binding is built.
   */
  @NonNull
  public static LayoutAppointmentItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup leaves the block at the first null, so only the first missing ID in this order
    // is reported; for example, if tvAge and tvName were both missing, id would still hold
    // R.id.tvAge and the error would name tvAge.
    missingId: {
      id = R.id.clAgeSection;
      // The cast means that a view found under this ID but of another type throws
      // ClassCastException rather than being reported as missing.
      ConstraintLayout clAgeSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAgeSection == null) {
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
      // The last three lookups keep the result as a plain View, so a view of any type carrying
      // these IDs is accepted without a cast.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpaceTop;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null, so every @NonNull field of the
      // new binding holds a view.
      return new LayoutAppointmentItemBinding((ConstraintLayout) rootView, clAgeSection,
          clHeaderItemLayout, clIcons, clUserDetails, constraintLayout4, ivChat, tvAge, tvDOBAndAcc,
          tvEligibilityStatus, tvName, tvProvider, tvSchedule, tvTime, tvTimeSlot, tvVisitReason,
          viewDecorator, viewSpace, viewSpaceTop);
    }
    // Converts the numeric ID left in id into its resource name in package:type/entry form, so the
    // message shows a readable entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
