/*
 * Holds typed references to the add_appointment_fragment layout: its CoordinatorLayout root, 26
 * child views and one nested binding for the included header. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and wraps the
 * header view in a LayoutProviderInfoBinding. Only when every lookup succeeds does it call the
 * private constructor. A binding therefore exists only with all references set, and the first id
 * that cannot be found aborts bind with an exception naming it.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class AddAppointmentFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated layout; kept private and exposed only through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a View but the wrapper bind builds around the included header view, so the header's
   * children are reached through this object rather than through this class.
   */
  @NonNull
  public final LayoutProviderInfoBinding clAppointmentsHeader;

  @NonNull
  public final RelativeLayout clLayoutHeader;

  @NonNull
  public final RelativeLayout clPatientRow;

  @NonNull
  public final RelativeLayout clUserDetails;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCalenderLeft;

  @NonNull
  public final ImageView ivCalenderRight;

  @NonNull
  public final SwipeRefreshLayout labSwipeRefresh;

  @NonNull
  public final LinearLayout llCalenderLeft;

  @NonNull
  public final LinearLayout llCalenderRight;

  @NonNull
  public final NestedScrollView nsvAvailableSlots;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvAppointmentDates;

  @NonNull
  public final RecyclerView rvAppointments;

  /**
   * Typed as the imported ShimmerRecyclerView, not the androidx RecyclerView used by the two
   * fields above, so it carries that class's API.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewAddAppointment;

  @NonNull
  public final FrameLayout topSheetCalenderView;

  @NonNull
  public final TextView tvAddCalenderError;

  @NonNull
  public final TextView tvNoCalenderFound;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSubtitle;

  @NonNull
  public final TextView tvTapHere;

  /**
   * These three are plain View fields, so bind accepts whatever view class the layout uses for
   * their ids.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorAppt;

  @NonNull
  public final View viewSeparatorRight;

  private AddAppointmentFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutProviderInfoBinding clAppointmentsHeader,
      @NonNull RelativeLayout clLayoutHeader, @NonNull RelativeLayout clPatientRow,
      @NonNull RelativeLayout clUserDetails, @NonNull ImageView ivAppointmentsIcon,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivCalenderLeft,
      @NonNull ImageView ivCalenderRight, @NonNull SwipeRefreshLayout labSwipeRefresh,
      @NonNull LinearLayout llCalenderLeft, @NonNull LinearLayout llCalenderRight,
      @NonNull NestedScrollView nsvAvailableSlots, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvAppointmentDates, @NonNull RecyclerView rvAppointments,
      @NonNull ShimmerRecyclerView shimmerViewAddAppointment,
      @NonNull FrameLayout topSheetCalenderView, @NonNull TextView tvAddCalenderError,
      @NonNull TextView tvNoCalenderFound, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSubtitle, @NonNull TextView tvTapHere, @NonNull View viewSeparator,
      @NonNull View viewSeparatorAppt, @NonNull View viewSeparatorRight) {
    // Only stores references; no view is changed, so building the object has no effect on the view
    // tree.
    this.rootView = rootView;
    this.clAppointmentsHeader = clAppointmentsHeader;
    this.clLayoutHeader = clLayoutHeader;
    this.clPatientRow = clPatientRow;
    this.clUserDetails = clUserDetails;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.ivArrowRight = ivArrowRight;
    this.ivCalenderLeft = ivCalenderLeft;
    this.ivCalenderRight = ivCalenderRight;
    this.labSwipeRefresh = labSwipeRefresh;
    this.llCalenderLeft = llCalenderLeft;
    this.llCalenderRight = llCalenderRight;
    this.nsvAvailableSlots = nsvAvailableSlots;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvAppointmentDates = rvAppointmentDates;
    this.rvAppointments = rvAppointments;
    this.shimmerViewAddAppointment = shimmerViewAddAppointment;
    this.topSheetCalenderView = topSheetCalenderView;
    this.tvAddCalenderError = tvAddCalenderError;
    this.tvNoCalenderFound = tvNoCalenderFound;
    this.tvPatientName = tvPatientName;
    this.tvPatientSubtitle = tvPatientSubtitle;
    this.tvTapHere = tvTapHere;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorAppt = viewSeparatorAppt;
    this.viewSeparatorRight = viewSeparatorRight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from the layout_ attributes on its XML
   * element until the caller adds it to a container.
   */
  @NonNull
  public static AddAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static AddAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so LayoutInflater returns the layout's own root rather than
    // parent; a given parent still supplies LayoutParams, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.add_appointment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws. rootView must be this layout's root, because the
   * lookups search its children and the root is cast to CoordinatorLayout at the end.
   */
  @NonNull
  public static AddAppointmentFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The first lookup nests the rest inside an if instead of using break; a null header skips
      // the whole if and reaches the throw with this id still set, the same result a break would
      // give.
      id = R.id.clAppointmentsHeader;
      View clAppointmentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentsHeader != null) {
        // The header view is wrapped at once, before the other lookups, and only the wrapper is
        // passed to the constructor.
        LayoutProviderInfoBinding binding_clAppointmentsHeader = LayoutProviderInfoBinding.bind(clAppointmentsHeader);
        id = R.id.clLayoutHeader;
        RelativeLayout clLayoutHeader = ViewBindings.findChildViewById(rootView, id);
        if (clLayoutHeader == null) {
          break missingId;
        }

        id = R.id.clPatientRow;
        RelativeLayout clPatientRow = ViewBindings.findChildViewById(rootView, id);
        if (clPatientRow == null) {
          break missingId;
        }

        id = R.id.clUserDetails;
        RelativeLayout clUserDetails = ViewBindings.findChildViewById(rootView, id);
        if (clUserDetails == null) {
          break missingId;
        }

        id = R.id.ivAppointmentsIcon;
        ImageView ivAppointmentsIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAppointmentsIcon == null) {
          break missingId;
        }

        id = R.id.ivArrowRight;
        ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowRight == null) {
          break missingId;
        }

        id = R.id.ivCalenderLeft;
        ImageView ivCalenderLeft = ViewBindings.findChildViewById(rootView, id);
        if (ivCalenderLeft == null) {
          break missingId;
        }

        id = R.id.ivCalenderRight;
        ImageView ivCalenderRight = ViewBindings.findChildViewById(rootView, id);
        if (ivCalenderRight == null) {
          break missingId;
        }

        id = R.id.labSwipeRefresh;
        SwipeRefreshLayout labSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (labSwipeRefresh == null) {
          break missingId;
        }

        id = R.id.llCalenderLeft;
        LinearLayout llCalenderLeft = ViewBindings.findChildViewById(rootView, id);
        if (llCalenderLeft == null) {
          break missingId;
        }

        id = R.id.llCalenderRight;
        LinearLayout llCalenderRight = ViewBindings.findChildViewById(rootView, id);
        if (llCalenderRight == null) {
          break missingId;
        }

        id = R.id.nsvAvailableSlots;
        NestedScrollView nsvAvailableSlots = ViewBindings.findChildViewById(rootView, id);
        if (nsvAvailableSlots == null) {
          break missingId;
        }

        id = R.id.parentLayout;
        RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
        if (parentLayout == null) {
          break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.rlNoDataFoundMessage;
        RelativeLayout rlNoDataFoundMessage = ViewBindings.findChildViewById(rootView, id);
        if (rlNoDataFoundMessage == null) {
          break missingId;
        }

        id = R.id.rvAppointmentDates;
        RecyclerView rvAppointmentDates = ViewBindings.findChildViewById(rootView, id);
        if (rvAppointmentDates == null) {
          break missingId;
        }

        id = R.id.rvAppointments;
        RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
        if (rvAppointments == null) {
          break missingId;
        }

        // The one snake_case id in this method; the field is camel case, so searching the layout
        // XML for the field name will not find this id.
        id = R.id.shimmer_view_add_appointment;
        ShimmerRecyclerView shimmerViewAddAppointment = ViewBindings.findChildViewById(rootView, id);
        if (shimmerViewAddAppointment == null) {
          break missingId;
        }

        id = R.id.topSheetCalenderView;
        FrameLayout topSheetCalenderView = ViewBindings.findChildViewById(rootView, id);
        if (topSheetCalenderView == null) {
          break missingId;
        }

        id = R.id.tvAddCalenderError;
        TextView tvAddCalenderError = ViewBindings.findChildViewById(rootView, id);
        if (tvAddCalenderError == null) {
          break missingId;
        }

        id = R.id.tvNoCalenderFound;
        TextView tvNoCalenderFound = ViewBindings.findChildViewById(rootView, id);
        if (tvNoCalenderFound == null) {
          break missingId;
        }

        // Checks stop at the first gap: if tvPatientName and tvTapHere were both absent, the
        // message would name tvPatientName only.
        id = R.id.tvPatientName;
        TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
        if (tvPatientName == null) {
          break missingId;
        }

        id = R.id.tvPatientSubtitle;
        TextView tvPatientSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPatientSubtitle == null) {
          break missingId;
        }

        id = R.id.tvTapHere;
        TextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
        if (tvTapHere == null) {
          break missingId;
        }

        id = R.id.viewSeparator;
        View viewSeparator = ViewBindings.findChildViewById(rootView, id);
        if (viewSeparator == null) {
          break missingId;
        }

        id = R.id.viewSeparatorAppt;
        View viewSeparatorAppt = ViewBindings.findChildViewById(rootView, id);
        if (viewSeparatorAppt == null) {
          break missingId;
        }

        id = R.id.viewSeparatorRight;
        View viewSeparatorRight = ViewBindings.findChildViewById(rootView, id);
        if (viewSeparatorRight == null) {
          break missingId;
        }

        // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if the
        // root is not a CoordinatorLayout, which is a failure separate from the missing-view
        // error. Arguments are positional, and several share a type (five RelativeLayouts, five
        // TextViews), so swapping two would still compile but store views in the wrong fields.
        return new AddAppointmentFragmentBinding((CoordinatorLayout) rootView,
            binding_clAppointmentsHeader, clLayoutHeader, clPatientRow, clUserDetails,
            ivAppointmentsIcon, ivArrowRight, ivCalenderLeft, ivCalenderRight, labSwipeRefresh,
            llCalenderLeft, llCalenderRight, nsvAvailableSlots, parentLayout, progressBar,
            rlNoDataFoundMessage, rvAppointmentDates, rvAppointments, shimmerViewAddAppointment,
            topSheetCalenderView, tvAddCalenderError, tvNoCalenderFound, tvPatientName,
            tvPatientSubtitle, tvTapHere, viewSeparator, viewSeparatorAppt, viewSeparatorRight);
      }
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName gives a
    // package:type/entry string, so a missing clLayoutHeader yields a name ending in
    // :id/clLayoutHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same NullPointerException type, so a caller can tell which
    // lookup failed only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
