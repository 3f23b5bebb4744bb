/*
 * Holds typed references to the ten required child views of the patient result item layout. These
 * include a CircleImageView for the patient picture and a RadioButton for selection. inflate
 * creates the tree from R.layout.layout_patient_result_item and hands its root to bind. bind finds
 * every child by id in a fixed order and builds the instance, or throws naming the first absent
 * id. The fields are final and set once, so a new binding is needed for each inflated tree.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutPatientResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPatientRow;

  @NonNull
  public final LinearLayout clUserDetails;

  @NonNull
  public final ConstraintLayout clUserImage;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * The cast in bind is to CircleImageView from the de.hdodenhof library. The layout must use that
   * class for ivPatientImage, or binding fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPatientImage;

  @NonNull
  public final RadioButton rbSelectedUser;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private and called only from bind. Argument order matches the lookup order
   * there.
   */
  private LayoutPatientResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatientRow, @NonNull LinearLayout clUserDetails,
      @NonNull ConstraintLayout clUserImage, @NonNull ImageView ivArrowRight,
      @NonNull CircleImageView ivPatientImage, @NonNull RadioButton rbSelectedUser,
      @NonNull TextView tvPhone, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clPatientRow = clPatientRow;
    this.clUserDetails = clUserDetails;
    this.clUserImage = clUserImage;
    this.ivArrowRight = ivArrowRight;
    this.ivPatientImage = ivPatientImage;
    this.rbSelectedUser = rbSelectedUser;
    this.tvPhone = tvPhone;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The explicit addView below does any attaching, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_patient_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientResultItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Worked case: with clPatientRow and clUserDetails present but clUserImage absent, the third
    // lookup breaks out. id then holds R.id.clUserImage, and only that name reaches the message,
    // whatever else is absent.
    missingId: {
      id = R.id.clPatientRow;
      ConstraintLayout clPatientRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPatientRow == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      // clUserDetails is cast to LinearLayout, unlike the other container fields, which are
      // ConstraintLayouts. The layout must declare it that way.
      LinearLayout clUserDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
        break missingId;
      }

      id = R.id.clUserImage;
      ConstraintLayout clUserImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserImage == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivPatientImage;
      CircleImageView ivPatientImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPatientImage == null) {
        break missingId;
      }

      id = R.id.rbSelectedUser;
      RadioButton rbSelectedUser = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedUser == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // viewSpace has no cast, so any view class with this id satisfies the check.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // This line runs only when all ten children were found. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new LayoutPatientResultItemBinding((ConstraintLayout) rootView, clPatientRow,
          clUserDetails, clUserImage, ivArrowRight, ivPatientImage, rbSelectedUser, tvPhone,
          tvSubTitle, tvTitle, viewSpace);
    }
    // The numeric id becomes a resource name such as package:id/clUserImage, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
