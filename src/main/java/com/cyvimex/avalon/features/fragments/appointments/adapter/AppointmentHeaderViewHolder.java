package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * Holds the views of one header row, so each one is found once when the holder is created rather
 * than on every bind. Unlike AppointmentsViewHolder, it also holds tvAppointmentHeader.
 */
public final class AppointmentHeaderViewHolder extends RecyclerView.ViewHolder {
    private final ConstraintLayout clHeaderItemLayout;
    private final ImageView ivChat;
    private final View decoratorView;
    private final TextView tvAge;
    private final TextView tvAppointmentHeader;
    private final TextView tvEligibilityStatus;
    private final TextView tvName;
    private final TextView tvProvider;
    private final TextView tvSchedule;
    private final TextView tvTime;
    private final TextView tvTimeSlot;
    private final TextView tvVisitReason;

    /**
     * Each id is looked up in the inflated row. A missing id leaves its field null. An id on a
     * widget of another type throws ClassCastException here, when the holder is created, rather
     * than later at bind.
     */
    public AppointmentHeaderViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvAppointmentHeader);
        this.tvAppointmentHeader = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvName);
        this.tvName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvAge);
        this.tvAge = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvEligibilityStatus);
        this.tvEligibilityStatus = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvVisitReason);
        this.tvVisitReason = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvSchedule);
        this.tvSchedule = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvTime);
        this.tvTime = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.ivChat);
        this.ivChat = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.clHeaderItemLayout);
        this.clHeaderItemLayout = (ConstraintLayout) findViewById9;
        View findViewById10 = view.findViewById(R.id.tvTimeSlot);
        this.tvTimeSlot = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.tvProvider);
        this.tvProvider = (TextView) findViewById11;
        // This view is kept as a plain View with no cast, so any widget type may carry this id.
        View findViewById12 = view.findViewById(R.id.viewDecorator);
        this.decoratorView = findViewById12;
    }

    public final ConstraintLayout getClHeaderItemLayout() {
        return this.clHeaderItemLayout;
    }

    public final View getDecoratorView() {
        return this.decoratorView;
    }

    public final ImageView getIvChat() {
        return this.ivChat;
    }

    public final TextView getTvAge() {
        return this.tvAge;
    }

    public final TextView getTvAppointmentHeader() {
        return this.tvAppointmentHeader;
    }

    public final TextView getTvEligibilityStatus() {
        return this.tvEligibilityStatus;
    }

    public final TextView getTvName() {
        return this.tvName;
    }

    public final TextView getTvProvider() {
        return this.tvProvider;
    }

    public final TextView getTvSchedule() {
        return this.tvSchedule;
    }

    public final TextView getTvTime() {
        return this.tvTime;
    }

    public final TextView getTvTimeSlot() {
        return this.tvTimeSlot;
    }

    public final TextView getTvVisitReason() {
        return this.tvVisitReason;
    }
}
