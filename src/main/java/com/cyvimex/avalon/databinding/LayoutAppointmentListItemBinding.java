/*
 * Binds the R.layout.layout_appointment_list_item tree to its root ConstraintLayout and thirteen
 * typed child-view fields. inflate builds the tree and hands it to bind. bind can also be called
 * on an existing tree; it resolves each ID in a fixed order and calls the private constructor only
 * when every ID is found. Compared with LayoutAppointmentItemBinding, it has no tvDOBAndAcc,
 * tvEligibilityStatus, tvProvider, viewDecorator or viewSpaceTop fields.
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

public final class LayoutAppointmentListItemBinding {
  /**
   * The root passed to bind, exposed only through getRoot; the public child fields were all
   * located by searching beneath it.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvVisitReason;

  @NonNull
  public final View viewSpace;

  /**
   * Only bind calls this, after confirming every lookup succeeded, so the constructor just copies
   * references into the final fields.
   */
  private LayoutAppointmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeSection, @NonNull ConstraintLayout clHeaderItemLayout,
      @NonNull ConstraintLayout clIcons, @NonNull ConstraintLayout clUserDetails,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivChat,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvSchedule,
      @NonNull TextView tvTime, @NonNull TextView tvTimeSlot, @NonNull TextView tvVisitReason,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clAgeSection = clAgeSection;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.clIcons = clIcons;
    this.clUserDetails = clUserDetails;
    this.constraintLayout4 = constraintLayout4;
    this.ivChat = ivChat;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSchedule = tvSchedule;
    this.tvTime = tvTime;
    this.tvTimeSlot = tvTimeSlot;
    this.tvVisitReason = tvVisitReason;
    this.viewSpace = viewSpace;
  }

  /**
   * Gives back the root that bind received, which the caller attaches itself unless inflate
   * already added it to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; false keeps the inflater from
    // adding it, because adding is handled by the check below.
    View root = inflater.inflate(R.layout.layout_appointment_list_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that want attachment must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs even after attachment, so a layout that lacks a required ID throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout when the binding is built, so a root of another type ends
   * in ClassCastException.
   */
  @NonNull
  public static LayoutAppointmentListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first null; if clIcons were missing, id
    // would hold R.id.clIcons when the block exits, and later IDs would not be checked.
    missingId: {
      id = R.id.clAgeSection;
      // A view found under this ID with a type other than the cast target throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.viewSpace;
      // viewSpace is taken as a plain View with no cast, so its type in the layout is not
      // constrained.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, guaranteeing that every @NonNull field is
      // filled.
      return new LayoutAppointmentListItemBinding((ConstraintLayout) rootView, clAgeSection,
          clHeaderItemLayout, clIcons, clUserDetails, constraintLayout4, ivChat, tvAge, tvName,
          tvSchedule, tvTime, tvTimeSlot, tvVisitReason, viewSpace);
    }
    // getResourceName turns the ID of the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
