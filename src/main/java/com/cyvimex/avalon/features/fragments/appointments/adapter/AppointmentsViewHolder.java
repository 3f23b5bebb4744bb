package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * Holds the views of one appointment row, so each one is found once when the holder is created. It
 * reads the same ids as AppointmentHeaderViewHolder except tvAppointmentHeader.
 */
public final class AppointmentsViewHolder extends RecyclerView.ViewHolder {
    private final ConstraintLayout clHeaderItemLayout1;
    private final ImageView ivChat1;
    private final View decoratorView;
    private final TextView tvAge1;
    private final TextView tvEligibilityStatus1;
    private final TextView tvName;
    private final TextView tvProvider1;
    private final TextView tvSchedule1;
    private final TextView tvTime1;
    private final TextView tvTimeSlot1;
    private final TextView tvVisitReason1;

    /**
     * A missing id leaves its field null. An id on a widget of another type throws
     * ClassCastException when the holder is created.
     */
    public AppointmentsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvName);
        this.tvName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvAge);
        this.tvAge1 = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvEligibilityStatus);
        this.tvEligibilityStatus1 = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvVisitReason);
        this.tvVisitReason1 = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvSchedule);
        this.tvSchedule1 = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvTime);
        this.tvTime1 = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.ivChat);
        this.ivChat1 = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.clHeaderItemLayout);
        this.clHeaderItemLayout1 = (ConstraintLayout) findViewById8;
        View findViewById9 = view.findViewById(R.id.tvTimeSlot);
        this.tvTimeSlot1 = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tvProvider);
        this.tvProvider1 = (TextView) findViewById10;
        // This view is kept as a plain View with no cast, so the decorator may be any widget type.
        View findViewById11 = view.findViewById(R.id.viewDecorator);
        this.decoratorView = findViewById11;
    }

    public final ConstraintLayout getClHeaderItemLayout1() {
        return this.clHeaderItemLayout1;
    }

    public final View getDecoratorView() {
        return this.decoratorView;
    }

    public final ImageView getIvChat1() {
        return this.ivChat1;
    }

    public final TextView getTvAge1() {
        return this.tvAge1;
    }

    public final TextView getTvEligibilityStatus1() {
        return this.tvEligibilityStatus1;
    }

    public final TextView getTvName() {
        return this.tvName;
    }

    public final TextView getTvProvider1() {
        return this.tvProvider1;
    }

    public final TextView getTvSchedule1() {
        return this.tvSchedule1;
    }

    public final TextView getTvTime1() {
        return this.tvTime1;
    }

    public final TextView getTvTimeSlot1() {
        return this.tvTimeSlot1;
    }

    public final TextView getTvVisitReason1() {
        return this.tvVisitReason1;
    }
}
