/*
 * Holds typed references to the views of the layout_follow_up_requests layout, so callers can
 * reach them without repeated lookups. A caller either calls inflate, which builds the view tree
 * and hands it to bind, or calls bind on a tree it already has. bind finds each required child by
 * id and throws if any is absent, so a returned object always has every field set. getRoot returns
 * the top view, which is also exposed as parentLayout.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutFollowUpRequestsBinding implements ViewBinding {
  /**
   * Top of the view tree; kept private and handed out through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowUpRowLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child with this id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvDispensedMedicationName;

  @NonNull
  public final TextView tvDispensedTitle;

  @NonNull
  public final TextView tvFollowUpMessageDetails;

  @NonNull
  public final TextView tvRequestedDate;

  @NonNull
  public final TextView tvRequestedDateValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutFollowUpRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowUpRowLayout, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView tvDispensedMedicationName, @NonNull TextView tvDispensedTitle,
      @NonNull TextView tvFollowUpMessageDetails, @NonNull TextView tvRequestedDate,
      @NonNull TextView tvRequestedDateValue) {
    this.rootView = rootView;
    this.clFollowUpRowLayout = clFollowUpRowLayout;
    this.parentLayout = parentLayout;
    this.tvDispensedMedicationName = tvDispensedMedicationName;
    this.tvDispensedTitle = tvDispensedTitle;
    this.tvFollowUpMessageDetails = tvFollowUpMessageDetails;
    this.tvRequestedDate = tvRequestedDate;
    this.tvRequestedDateValue = tvRequestedDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static LayoutFollowUpRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowUpRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters that suit it; the inflater never
    // attaches, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_follow_up_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and stops at the first one absent, so if both tvDispensedTitle
   * and tvRequestedDate are missing, the exception names tvDispensedTitle. Each found view is cast
   * to its field type, so an id that sits on a view of another class throws ClassCastException
   * instead.
   */
  @NonNull
  public static LayoutFollowUpRequestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clFollowUpRowLayout;
      ConstraintLayout clFollowUpRowLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFollowUpRowLayout == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a ConstraintLayout, and if it is not, this cast
      // throws ClassCastException before the remaining ids are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.tvDispensedMedicationName;
      TextView tvDispensedMedicationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispensedMedicationName == null) {
        break missingId;
      }

      id = R.id.tvDispensedTitle;
      TextView tvDispensedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispensedTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowUpMessageDetails;
      TextView tvFollowUpMessageDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpMessageDetails == null) {
        break missingId;
      }

      id = R.id.tvRequestedDate;
      TextView tvRequestedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedDate == null) {
        break missingId;
      }

      id = R.id.tvRequestedDateValue;
      TextView tvRequestedDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedDateValue == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded.
      return new LayoutFollowUpRequestsBinding((ConstraintLayout) rootView, clFollowUpRowLayout,
          parentLayout, tvDispensedMedicationName, tvDispensedTitle, tvFollowUpMessageDetails,
          tvRequestedDate, tvRequestedDateValue);
    }
    // This is reached only through a break, so id is the view not found. The name comes back
    // qualified, for example "com.cyvimex.avalon:id/tvRequestedDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
