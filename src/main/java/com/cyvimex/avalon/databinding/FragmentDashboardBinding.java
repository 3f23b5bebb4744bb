/*
 * Gives typed, direct references to the views of the dashboard layout, so callers read fields
 * instead of looking views up by id. Both inflate overloads build the view tree from
 * R.layout.fragment_dashboard and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds the instance through the private constructor. If any lookup comes
 * back null, bind stops at that first gap and throws a NullPointerException naming the missing id,
 * so a partly filled binding is never returned. All fields are final and set once, so an instance
 * stays tied to the tree it was bound to.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree; bind casts the root to ConstraintLayout, so a layout whose
   * root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers read the views directly but cannot reassign them, and none is null
   * because bind refuses to build an instance while any required view is missing.
   */
  @NonNull
  public final CardView apptCard;

  @NonNull
  public final TextView apptCount;

  @NonNull
  public final TextView apptViewAll;

  @NonNull
  public final CardView eRxCard;

  @NonNull
  public final TextView eRxCount;

  @NonNull
  public final TextView eRxViewAll;

  @NonNull
  public final ImageView ivAppot;

  @NonNull
  public final ImageView ivLab;

  @NonNull
  public final ImageView ivRefills;

  @NonNull
  public final ImageView iveRx;

  @NonNull
  public final CardView labCard;

  @NonNull
  public final TextView labCount;

  @NonNull
  public final TextView labViewAll;

  /**
   * Not looked up by id: bind casts the root itself into this field, so parent and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final CardView refillsCard;

  @NonNull
  public final TextView refillsCount;

  @NonNull
  public final TextView refillsViewAll;

  /**
   * bind only looks the RecyclerViews up and attaches no adapter to any of them, so callers must
   * set the adapters before lists can show items.
   */
  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final RecyclerView rvApptStatus;

  @NonNull
  public final RecyclerView rvLabStatus;

  @NonNull
  public final RecyclerView rvLabs;

  @NonNull
  public final RecyclerView rvRefills;

  @NonNull
  public final RecyclerView rveRx;

  /**
   * Bound from the id shimmer_view_appointment_card; the four shimmer fields are the only ones
   * here whose resource ids are snake_case, mapped to camelCase field names.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewAppointmentCard;

  /**
   * Bound from shimmer_view_eRx_card; the field capitalises the E, unlike rveRx, iveRx and
   * eRxCard.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewERxCard;

  @NonNull
  public final ShimmerRecyclerView shimmerViewLabCard;

  @NonNull
  public final ShimmerRecyclerView shimmerViewRefillsCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleAppt;

  @NonNull
  public final TextView titleLab;

  @NonNull
  public final TextView titleRefills;

  @NonNull
  public final TextView titleRx;

  @NonNull
  public final TextView tvNoLab;

  @NonNull
  public final TextView tvNoRefills;

  @NonNull
  public final TextView tvNoappt;

  @NonNull
  public final TextView tvNoeRx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * viewSeparatorErx.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorErx;

  /**
   * Stores each lookup result as given. The argument order must match the call at the end of bind
   * exactly, because many neighbouring parameters share a type (apptCount and apptViewAll are both
   * TextView), so a swap would still compile.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView apptCard,
      @NonNull TextView apptCount, @NonNull TextView apptViewAll, @NonNull CardView eRxCard,
      @NonNull TextView eRxCount, @NonNull TextView eRxViewAll, @NonNull ImageView ivAppot,
      @NonNull ImageView ivLab, @NonNull ImageView ivRefills, @NonNull ImageView iveRx,
      @NonNull CardView labCard, @NonNull TextView labCount, @NonNull TextView labViewAll,
      @NonNull ConstraintLayout parent, @NonNull ProgressBar progressBar,
      @NonNull TextView providerName, @NonNull CardView refillsCard, @NonNull TextView refillsCount,
      @NonNull TextView refillsViewAll, @NonNull RecyclerView rvAppointments,
      @NonNull RecyclerView rvApptStatus, @NonNull RecyclerView rvLabStatus,
      @NonNull RecyclerView rvLabs, @NonNull RecyclerView rvRefills, @NonNull RecyclerView rveRx,
      @NonNull ShimmerRecyclerView shimmerViewAppointmentCard,
      @NonNull ShimmerRecyclerView shimmerViewERxCard,
      @NonNull ShimmerRecyclerView shimmerViewLabCard,
      @NonNull ShimmerRecyclerView shimmerViewRefillsCard,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleAppt,
      @NonNull TextView titleLab, @NonNull TextView titleRefills, @NonNull TextView titleRx,
      @NonNull TextView tvNoLab, @NonNull TextView tvNoRefills, @NonNull TextView tvNoappt,
      @NonNull TextView tvNoeRx, @NonNull TextView tvTitle, @NonNull View viewSeparator,
      @NonNull View viewSeparatorErx) {
    this.rootView = rootView;
    this.apptCard = apptCard;
    this.apptCount = apptCount;
    this.apptViewAll = apptViewAll;
    this.eRxCard = eRxCard;
    this.eRxCount = eRxCount;
    this.eRxViewAll = eRxViewAll;
    this.ivAppot = ivAppot;
    this.ivLab = ivLab;
    this.ivRefills = ivRefills;
    this.iveRx = iveRx;
    this.labCard = labCard;
    this.labCount = labCount;
    this.labViewAll = labViewAll;
    this.parent = parent;
    this.progressBar = progressBar;
    this.providerName = providerName;
    this.refillsCard = refillsCard;
    this.refillsCount = refillsCount;
    this.refillsViewAll = refillsViewAll;
    this.rvAppointments = rvAppointments;
    this.rvApptStatus = rvApptStatus;
    this.rvLabStatus = rvLabStatus;
    this.rvLabs = rvLabs;
    this.rvRefills = rvRefills;
    this.rveRx = rveRx;
    this.shimmerViewAppointmentCard = shimmerViewAppointmentCard;
    this.shimmerViewERxCard = shimmerViewERxCard;
    this.shimmerViewLabCard = shimmerViewLabCard;
    this.shimmerViewRefillsCard = shimmerViewRefillsCard;
    this.swipeRefresh = swipeRefresh;
    this.titleAppt = titleAppt;
    this.titleLab = titleLab;
    this.titleRefills = titleRefills;
    this.titleRx = titleRx;
    this.tvNoLab = tvNoLab;
    this.tvNoRefills = tvNoRefills;
    this.tvNoappt = tvNoappt;
    this.tvNoeRx = tvNoeRx;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorErx = viewSeparatorErx;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters are resolved against it,
   * while attachToRoot stays false. Attaching is done by hand afterwards, so bind always receives
   * the layout root rather than the parent that an attaching inflate would return.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding all required ids;
   * it inflates nothing itself.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that failed.
    int id;
    // Labelled block with a single failure exit: each null check breaks out to the error path
    // below, and only passing every check reaches the return inside.
    missingId: {
      id = R.id.apptCard;
      // The result is assigned to the declared type, so a view that has this id but a different
      // class fails with a ClassCastException. A null result means no view with this id was found
      // under rootView.
      CardView apptCard = ViewBindings.findChildViewById(rootView, id);
      if (apptCard == null) {
        break missingId;
      }

      id = R.id.apptCount;
      TextView apptCount = ViewBindings.findChildViewById(rootView, id);
      if (apptCount == null) {
        break missingId;
      }

      id = R.id.apptViewAll;
      TextView apptViewAll = ViewBindings.findChildViewById(rootView, id);
      if (apptViewAll == null) {
        break missingId;
      }

      id = R.id.eRxCard;
      CardView eRxCard = ViewBindings.findChildViewById(rootView, id);
      if (eRxCard == null) {
        break missingId;
      }

      id = R.id.eRxCount;
      TextView eRxCount = ViewBindings.findChildViewById(rootView, id);
      if (eRxCount == null) {
        break missingId;
      }

      id = R.id.eRxViewAll;
      TextView eRxViewAll = ViewBindings.findChildViewById(rootView, id);
      if (eRxViewAll == null) {
        break missingId;
      }

      id = R.id.ivAppot;
      ImageView ivAppot = ViewBindings.findChildViewById(rootView, id);
      if (ivAppot == null) {
        break missingId;
      }

      id = R.id.ivLab;
      ImageView ivLab = ViewBindings.findChildViewById(rootView, id);
      if (ivLab == null) {
        break missingId;
      }

      id = R.id.ivRefills;
      ImageView ivRefills = ViewBindings.findChildViewById(rootView, id);
      if (ivRefills == null) {
        break missingId;
      }

      id = R.id.iveRx;
      ImageView iveRx = ViewBindings.findChildViewById(rootView, id);
      if (iveRx == null) {
        break missingId;
      }

      id = R.id.labCard;
      CardView labCard = ViewBindings.findChildViewById(rootView, id);
      if (labCard == null) {
        break missingId;
      }

      id = R.id.labCount;
      TextView labCount = ViewBindings.findChildViewById(rootView, id);
      if (labCount == null) {
        break missingId;
      }

      id = R.id.labViewAll;
      TextView labViewAll = ViewBindings.findChildViewById(rootView, id);
      if (labViewAll == null) {
        break missingId;
      }

      // The root is reused as parent instead of being searched for, so this cast fails here,
      // before progressBar and the later ids are checked, if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.refillsCard;
      CardView refillsCard = ViewBindings.findChildViewById(rootView, id);
      if (refillsCard == null) {
        break missingId;
      }

      id = R.id.refillsCount;
      TextView refillsCount = ViewBindings.findChildViewById(rootView, id);
      if (refillsCount == null) {
        break missingId;
      }

      id = R.id.refillsViewAll;
      TextView refillsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (refillsViewAll == null) {
        break missingId;
      }

      id = R.id.rvAppointments;
      RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.rvApptStatus;
      RecyclerView rvApptStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvApptStatus == null) {
        break missingId;
      }

      id = R.id.rvLabStatus;
      RecyclerView rvLabStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvLabStatus == null) {
        break missingId;
      }

      id = R.id.rvLabs;
      RecyclerView rvLabs = ViewBindings.findChildViewById(rootView, id);
      if (rvLabs == null) {
        break missingId;
      }

      id = R.id.rvRefills;
      RecyclerView rvRefills = ViewBindings.findChildViewById(rootView, id);
      if (rvRefills == null) {
        break missingId;
      }

      id = R.id.rveRx;
      RecyclerView rveRx = ViewBindings.findChildViewById(rootView, id);
      if (rveRx == null) {
        break missingId;
      }

      // The id constant follows the layout's snake_case name; renaming the id in the layout
      // removes this R.id constant, so the line stops compiling rather than failing at runtime.
      id = R.id.shimmer_view_appointment_card;
      ShimmerRecyclerView shimmerViewAppointmentCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewAppointmentCard == null) {
        break missingId;
      }

      id = R.id.shimmer_view_eRx_card;
      ShimmerRecyclerView shimmerViewERxCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewERxCard == null) {
        break missingId;
      }

      id = R.id.shimmer_view_lab_card;
      ShimmerRecyclerView shimmerViewLabCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewLabCard == null) {
        break missingId;
      }

      id = R.id.shimmer_view_refills_card;
      ShimmerRecyclerView shimmerViewRefillsCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewRefillsCard == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleAppt;
      TextView titleAppt = ViewBindings.findChildViewById(rootView, id);
      if (titleAppt == null) {
        break missingId;
      }

      id = R.id.titleLab;
      TextView titleLab = ViewBindings.findChildViewById(rootView, id);
      if (titleLab == null) {
        break missingId;
      }

      id = R.id.titleRefills;
      TextView titleRefills = ViewBindings.findChildViewById(rootView, id);
      if (titleRefills == null) {
        break missingId;
      }

      id = R.id.titleRx;
      TextView titleRx = ViewBindings.findChildViewById(rootView, id);
      if (titleRx == null) {
        break missingId;
      }

      id = R.id.tvNoLab;
      TextView tvNoLab = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLab == null) {
        break missingId;
      }

      id = R.id.tvNoRefills;
      TextView tvNoRefills = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRefills == null) {
        break missingId;
      }

      id = R.id.tvNoappt;
      TextView tvNoappt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoappt == null) {
        break missingId;
      }

      id = R.id.tvNoeRx;
      TextView tvNoeRx = ViewBindings.findChildViewById(rootView, id);
      if (tvNoeRx == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A lookup typed as plain View accepts a view of any class with this id, so it can fail only
      // when the id is absent.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparatorErx;
      View viewSeparatorErx = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorErx == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the same root is passed twice,
      // once as rootView and once as parent.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, apptCard, apptCount,
          apptViewAll, eRxCard, eRxCount, eRxViewAll, ivAppot, ivLab, ivRefills, iveRx, labCard,
          labCount, labViewAll, parent, progressBar, providerName, refillsCard, refillsCount,
          refillsViewAll, rvAppointments, rvApptStatus, rvLabStatus, rvLabs, rvRefills, rveRx,
          shimmerViewAppointmentCard, shimmerViewERxCard, shimmerViewLabCard, shimmerViewRefillsCard,
          swipeRefresh, titleAppt, titleLab, titleRefills, titleRx, tvNoLab, tvNoRefills, tvNoappt,
          tvNoeRx, tvTitle, viewSeparator, viewSeparatorErx);
    }
    // Reached only through a break, so id still holds the first id whose lookup came back null;
    // for example, a missing tvTitle is reported by its full package:type/name resource name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here so a broken layout fails when bind is called, instead of later at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
