/*
 * Wraps the patient profile header layout, a ConstraintLayout root containing an avatar group, a
 * CircleImageView and four TextViews. bind looks up six children by id and then builds the holder;
 * patientHeader is not looked up but taken from the root. Both inflate methods lead to bind, and
 * any missing child stops the lookups and raises a NullPointerException with that child's resource
 * name.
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

import com.cyvimex.avalon.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class PatientProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Holds the same object as the private root, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout patientHeader;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle1;

  private PatientProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull CircleImageView ivAvatar,
      @NonNull ConstraintLayout patientHeader, @NonNull TextView tvAppointment,
      @NonNull TextView tvPatientName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitle1) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.patientHeader = patientHeader;
    this.tvAppointment = tvAppointment;
    this.tvPatientName = tvPatientName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle1 = tvSubtitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below adds it only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.patient_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clAvatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root layout itself is the patient header.
      ConstraintLayout patientHeader = (ConstraintLayout) rootView;

      // id still holds R.id.ivAvatar at this point, because taking patientHeader from the root set
      // no id. It is reassigned here before the next lookup can fail, so the message stays
      // correct.
      id = R.id.tvAppointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      // rootView is cast twice, once for patientHeader and once for the root field, so both refer
      // to one view. If the root is not a ConstraintLayout, the earlier cast for patientHeader
      // throws ClassCastException first, once clAvatar and ivAvatar have been found.
      return new PatientProfileHeaderBinding((ConstraintLayout) rootView, clAvatar, ivAvatar,
          patientHeader, tvAppointment, tvPatientName, tvSubtitle, tvSubtitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
