/*
 * Wraps the cancel_appointment_bottom_sheet view tree in typed fields for its reason list, reason
 * text input, skip and submit controls, and top bar. inflate builds the tree without attaching,
 * adds it to the parent when asked, and hands the root to bind. bind resolves sixteen children by
 * id in a fixed order. It stops at the first absent one and throws naming it; otherwise it builds
 * the holder with the root cast to ConstraintLayout. All fields are final, so a holder always
 * refers to the views found at bind time.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class CancelAppointmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the btnSkip element in the layout must be a LinearLayout or the
   * cast in bind fails.
   */
  @NonNull
  public final LinearLayout btnSkip;

  /**
   * The app's own button type: the layout element must be an AvalonPrimaryButton or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AvalonPrimaryButton btnSubmit;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final LinearLayout llCross;

  @NonNull
  public final LinearLayout llReasonDetailView;

  @NonNull
  public final LinearLayout llReasonsList;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvOR;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLeft and viewRight are kept as plain View, so bind reads them with no cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private CancelAppointmentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSkip, @NonNull AvalonPrimaryButton btnSubmit,
      @NonNull ConstraintLayout clTopbar, @NonNull EditText etReason, @NonNull ImageView ivCross,
      @NonNull ImageView ivInfoIcon, @NonNull LinearLayout llCross,
      @NonNull LinearLayout llReasonDetailView, @NonNull LinearLayout llReasonsList,
      @NonNull RecyclerView rvReasons, @NonNull TextView tvOR, @NonNull TextView tvReason,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.clTopbar = clTopbar;
    this.etReason = etReason;
    this.ivCross = ivCross;
    this.ivInfoIcon = ivInfoIcon;
    this.llCross = llCross;
    this.llReasonDetailView = llReasonDetailView;
    this.llReasonsList = llReasonsList;
    this.rvReasons = rvReasons;
    this.tvOR = tvOR;
    this.tvReason = tvReason;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to turn them into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the call returns the inflated root rather than the parent. The
    // parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.cancel_appointment_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAppointmentBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any break skips the constructor call and falls through to the error path below.
    missingId: {
      // Each step assigns id before its lookup, which is what lets the error path name the failing
      // view. A new lookup must follow the same pattern.
      id = R.id.btnSkip;
      LinearLayout btnSkip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // A view of the wrong type is not caught by the null check; it fails at the cast with
      // ClassCastException instead.
      AvalonPrimaryButton btnSubmit =
          (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clTopbar;
      ConstraintLayout clTopbar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.llCross;
      LinearLayout llCross = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCross == null) {
        break missingId;
      }

      id = R.id.llReasonDetailView;
      LinearLayout llReasonDetailView =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReasonDetailView == null) {
        break missingId;
      }

      id = R.id.llReasonsList;
      LinearLayout llReasonsList =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReasonsList == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tvOR;
      TextView tvOR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOR == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups succeed, so a missing child is
      // reported before a root of the wrong type.
      return new CancelAppointmentBottomSheetBinding((ConstraintLayout) rootView, btnSkip, btnSubmit,
          clTopbar, etReason, ivCross, ivInfoIcon, llCross, llReasonDetailView, llReasonsList,
          rvReasons, tvOR, tvReason, tvSkip, tvTitle, viewLeft, viewRight);
    }
    // Example: if etReason is absent, id still equals R.id.etReason here, and the message ends
    // with its resource name in the form package:id/etReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
