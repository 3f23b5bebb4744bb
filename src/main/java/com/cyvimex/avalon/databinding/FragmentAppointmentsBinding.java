/*
 * Inflates or binds the appointments screen layout and exposes its twenty-four required child
 * views as public final fields, with a CoordinatorLayout as the root. Both inflate overloads end
 * in bind. bind looks up the views one by one in a fixed order and builds the object only when
 * every lookup succeeds, so a constructed instance never holds a null view. The included header is
 * wrapped in its own LayoutProviderInfoBinding rather than stored as a raw view. Binding stops at
 * the first missing view and throws a NullPointerException that names that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppointmentsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot. bind casts the passed
   * view to CoordinatorLayout, so a layout with a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the included header, not the include's own view. bind creates it
   * right after the header's lookup succeeds.
   */
  @NonNull
  public final LayoutProviderInfoBinding clAppointmentsHeader;

  @NonNull
  public final ConstraintLayout clCalenderSection;

  @NonNull
  public final ConstraintLayout clLayoutHeader;

  @NonNull
  public final ImageView fbAddAppointment;

  @NonNull
  public final ImageView ivAppointmentsIcon;

  @NonNull
  public final ImageView ivAppointmentsIconBackground;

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
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final ShimmerRecyclerView shimmerViewAppointment;

  @NonNull
  public final FrameLayout topSheetCalenderView;

  @NonNull
  public final ConstraintLayout topSheetFilterView;

  @NonNull
  public final TextView tvCalenderDate;

  @NonNull
  public final TextView tvChangeFilter;

  @NonNull
  public final TextView tvNoAppointmentSchedule;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparatorLeft;

  @NonNull
  public final View viewSeparatorRight;

  /**
   * Private, so instances come only from bind, which null-checks each argument before passing it.
   * The constructor only stores the references.
   */
  private FragmentAppointmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutProviderInfoBinding clAppointmentsHeader,
      @NonNull ConstraintLayout clCalenderSection, @NonNull ConstraintLayout clLayoutHeader,
      @NonNull ImageView fbAddAppointment, @NonNull ImageView ivAppointmentsIcon,
      @NonNull ImageView ivAppointmentsIconBackground, @NonNull ImageView ivCalenderLeft,
      @NonNull ImageView ivCalenderRight, @NonNull SwipeRefreshLayout labSwipeRefresh,
      @NonNull LinearLayout llCalenderLeft, @NonNull LinearLayout llCalenderRight,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvAppointments, @NonNull ShimmerRecyclerView shimmerViewAppointment,
      @NonNull FrameLayout topSheetCalenderView, @NonNull ConstraintLayout topSheetFilterView,
      @NonNull TextView tvCalenderDate, @NonNull TextView tvChangeFilter,
      @NonNull TextView tvNoAppointmentSchedule, @NonNull View viewSeparator,
      @NonNull View viewSeparator1, @NonNull View viewSeparatorLeft,
      @NonNull View viewSeparatorRight) {
    this.rootView = rootView;
    this.clAppointmentsHeader = clAppointmentsHeader;
    this.clCalenderSection = clCalenderSection;
    this.clLayoutHeader = clLayoutHeader;
    this.fbAddAppointment = fbAddAppointment;
    this.ivAppointmentsIcon = ivAppointmentsIcon;
    this.ivAppointmentsIconBackground = ivAppointmentsIconBackground;
    this.ivCalenderLeft = ivCalenderLeft;
    this.ivCalenderRight = ivCalenderRight;
    this.labSwipeRefresh = labSwipeRefresh;
    this.llCalenderLeft = llCalenderLeft;
    this.llCalenderRight = llCalenderRight;
    this.progressBar = progressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvAppointments = rvAppointments;
    this.shimmerViewAppointment = shimmerViewAppointment;
    this.topSheetCalenderView = topSheetCalenderView;
    this.topSheetFilterView = topSheetFilterView;
    this.tvCalenderDate = tvCalenderDate;
    this.tvChangeFilter = tvChangeFilter;
    this.tvNoAppointmentSchedule = tvNoAppointmentSchedule;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparatorLeft = viewSeparatorLeft;
    this.viewSeparatorRight = viewSeparatorRight;
  }

  /**
   * Returns the same root on every call, the view that the fields were looked up under.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root gets no layout params from a parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params. The manual add below keeps the inflated root, not the parent, as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the add, so if a required view is missing, bind throws with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return inside the block is reached only when all twenty-four lookups succeed. Their
    // order decides which id is reported when more than one view is absent.
    missingId: {
      id = R.id.clAppointmentsHeader;
      View clAppointmentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentsHeader == null) {
        break missingId;
      }
      // The nested header binding is created before the remaining lookups. Any failure inside
      // LayoutProviderInfoBinding.bind therefore surfaces ahead of a missing view further down the
      // list.
      LayoutProviderInfoBinding binding_clAppointmentsHeader = LayoutProviderInfoBinding.bind(clAppointmentsHeader);

      id = R.id.clCalenderSection;
      ConstraintLayout clCalenderSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCalenderSection == null) {
        break missingId;
      }

      id = R.id.clLayoutHeader;
      ConstraintLayout clLayoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLayoutHeader == null) {
        break missingId;
      }

      id = R.id.fbAddAppointment;
      ImageView fbAddAppointment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fbAddAppointment == null) {
        break missingId;
      }

      id = R.id.ivAppointmentsIcon;
      ImageView ivAppointmentsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentsIcon == null) {
        break missingId;
      }

      id = R.id.ivAppointmentsIconBackground;
      ImageView ivAppointmentsIconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentsIconBackground == null) {
        break missingId;
      }

      id = R.id.ivCalenderLeft;
      ImageView ivCalenderLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalenderLeft == null) {
        break missingId;
      }

      id = R.id.ivCalenderRight;
      ImageView ivCalenderRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalenderRight == null) {
        break missingId;
      }

      id = R.id.labSwipeRefresh;
      SwipeRefreshLayout labSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (labSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.llCalenderLeft;
      LinearLayout llCalenderLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCalenderLeft == null) {
        break missingId;
      }

      id = R.id.llCalenderRight;
      LinearLayout llCalenderRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCalenderRight == null) {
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

      id = R.id.rvAppointments;
      RecyclerView rvAppointments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      // The resource id here is written with underscores while the field is camel case. Renaming
      // the id in the layout means updating this reference by hand.
      id = R.id.shimmer_view_appointment;
      ShimmerRecyclerView shimmerViewAppointment = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewAppointment == null) {
        break missingId;
      }

      id = R.id.topSheetCalenderView;
      FrameLayout topSheetCalenderView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSheetCalenderView == null) {
        break missingId;
      }

      id = R.id.topSheetFilterView;
      ConstraintLayout topSheetFilterView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSheetFilterView == null) {
        break missingId;
      }

      id = R.id.tvCalenderDate;
      TextView tvCalenderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalenderDate == null) {
        break missingId;
      }

      id = R.id.tvChangeFilter;
      TextView tvChangeFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFilter == null) {
        break missingId;
      }

      id = R.id.tvNoAppointmentSchedule;
      TextView tvNoAppointmentSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAppointmentSchedule == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // The separators are looked up as plain View with no cast, so only their absence, never
      // their type, can stop binding.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.viewSeparatorLeft;
      View viewSeparatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorLeft == null) {
        break missingId;
      }

      id = R.id.viewSeparatorRight;
      View viewSeparatorRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorRight == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed. A wrongly typed root with all
      // children present still fails here, with ClassCastException.
      return new FragmentAppointmentsBinding((CoordinatorLayout) rootView, binding_clAppointmentsHeader,
          clCalenderSection, clLayoutHeader, fbAddAppointment, ivAppointmentsIcon,
          ivAppointmentsIconBackground, ivCalenderLeft, ivCalenderRight, labSwipeRefresh,
          llCalenderLeft, llCalenderRight, progressBar, rlNoDataFoundMessage, rvAppointments,
          shimmerViewAppointment, topSheetCalenderView, topSheetFilterView, tvCalenderDate,
          tvChangeFilter, tvNoAppointmentSchedule, viewSeparator, viewSeparator1, viewSeparatorLeft,
          viewSeparatorRight);
    }
    // Example: if only tvChangeFilter is absent, the block exits with id equal to
    // R.id.tvChangeFilter. getResourceName then returns that id's full package:type/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch by type must
    // expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
