/*
 * Inflates the shimmer_layout_dashboard layout and holds its ConstraintLayout root, three required
 * child views and two nested holders. bind searches for the children in a fixed order. The two
 * included layouts, found by inc_layout_1 and inc_layout_2, are each passed to
 * ShimmerLayoutRecordsBinding.bind, so their own children become reachable through incLayout1 and
 * incLayout2. The private constructor is called only from bind, so each instance has every
 * reference set.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View AppointmentTypeShimmer;

    @NonNull
    public final View appointmentShimmer;

    @NonNull
    public final CardView cardShimmer1;

    /**
     * Holds the included layout found by inc_layout_1, wrapped in its own binding rather than kept
     * as a plain View; incLayout2 does the same for inc_layout_2.
     */
    @NonNull
    public final ShimmerLayoutRecordsBinding incLayout1;

    @NonNull
    public final ShimmerLayoutRecordsBinding incLayout2;

    private ShimmerLayoutDashboardBinding(@NonNull ConstraintLayout rootView,
        @NonNull View AppointmentTypeShimmer, @NonNull View appointmentShimmer,
        @NonNull CardView cardShimmer1, @NonNull ShimmerLayoutRecordsBinding incLayout1,
        @NonNull ShimmerLayoutRecordsBinding incLayout2) {
        this.rootView = rootView;
        this.AppointmentTypeShimmer = AppointmentTypeShimmer;
        this.appointmentShimmer = appointmentShimmer;
        this.cardShimmer1 = cardShimmer1;
        this.incLayout1 = incLayout1;
        this.incLayout2 = incLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_layout_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutDashboardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A null lookup leaves the block with id naming that lookup. For example, if
        // Appointment_type_shimmer and appointment_shimmer are found but card_shimmer_1 is not,
        // the search stops before either included layout is found or bound, and the message names
        // card_shimmer_1.
        missingId: {
            id = R.id.Appointment_type_shimmer;
            View AppointmentTypeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (AppointmentTypeShimmer == null) {
                break missingId;
            }

            id = R.id.appointment_shimmer;
            View appointmentShimmer = ViewBindings.findChildViewById(rootView, id);
            if (appointmentShimmer == null) {
                break missingId;
            }

            id = R.id.card_shimmer_1;
            // The cast assumes the view with this id is a CardView; a view of another type fails
            // with ClassCastException instead of being reported as missing.
            CardView cardShimmer1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardShimmer1 == null) {
                break missingId;
            }

            id = R.id.inc_layout_1;
            View incLayout1View = ViewBindings.findChildViewById(rootView, id);
            if (incLayout1View == null) {
                break missingId;
            }
            // Any exception from this nested bind leaves this method at once, before inc_layout_2
            // is searched.
            ShimmerLayoutRecordsBinding incLayout1 = ShimmerLayoutRecordsBinding.bind(incLayout1View);

            id = R.id.inc_layout_2;
            View incLayout2View = ViewBindings.findChildViewById(rootView, id);
            if (incLayout2View == null) {
                break missingId;
            }
            ShimmerLayoutRecordsBinding incLayout2 = ShimmerLayoutRecordsBinding.bind(incLayout2View);

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new ShimmerLayoutDashboardBinding((ConstraintLayout) rootView,
                AppointmentTypeShimmer, appointmentShimmer, cardShimmer1, incLayout1, incLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
