/*
 * Gives typed, final references to the root FrameLayout of the appointment list layout and seven
 * views inside it. These include a SwipeRefreshLayout, a RecyclerView and a no-data message group.
 * The inflate overloads build the view tree and pass its root to bind. bind resolves each child by
 * id in field order and either constructs the instance or throws naming the first id it could not
 * find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppointmentListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final SwipeRefreshLayout labSwipeRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvAppointmentResults;

  @NonNull
  public final TextView tvNoAppointment;

  @NonNull
  public final TextView tvNoDesc;

  /**
   * Private, so each instance passes through bind; its parameters appear in the same order as the
   * fields.
   */
  private FragmentAppointmentListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAppointmentsIcon, @NonNull SwipeRefreshLayout labSwipeRefresh,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvAppointmentResults, @NonNull TextView tvNoAppointment,
      @NonNull TextView tvNoDesc) {
    this.rootView = rootView;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.labSwipeRefresh = labSwipeRefresh;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvAppointmentResults = rvAppointmentResults;
    this.tvNoAppointment = tvNoAppointment;
    this.tvNoDesc = tvNoDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step even when attachToParent is true; parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_appointment_list, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets any break leave it naming the missing view; reaching the
    // return means all seven were found.
    missingId: {
      id = R.id.ivAppointmentsIcon;
      ImageView ivAppointmentsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentsIcon == null) {
        break missingId;
      }

      id = R.id.labSwipeRefresh;
      SwipeRefreshLayout labSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (labSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvAppointmentResults;
      RecyclerView rvAppointmentResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmentResults == null) {
        break missingId;
      }

      // The ids tv_no_appointment and tv_no_desc are snake case, unlike the camel-case fields
      // tvNoAppointment and tvNoDesc they fill.
      id = R.id.tv_no_appointment;
      TextView tvNoAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAppointment == null) {
        break missingId;
      }

      id = R.id.tv_no_desc;
      TextView tvNoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDesc == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if a root of another class was
      // passed.
      return new FragmentAppointmentListBinding((FrameLayout) rootView, ivAppointmentsIcon,
          labSwipeRefresh, progressBar, rlNoDataFoundMessage, rvAppointmentResults,
          tvNoAppointment, tvNoDesc);
    }
    // The message carries the resource name, for example one ending in id/tv_no_desc, instead of
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
