/*
 * Holds the views of one appointment row that has no header title, looking each up once by id in
 * the constructor and exposing it through a getter. It searches the same ids as
 * AppointmentHeaderViewHolder except tvAppointmentHeader. A layout that satisfies that holder
 * therefore also satisfies this one, and the extra header view is simply not looked up. Most
 * fields and getters here carry a 1 suffix, but tvName and decoratorView do not.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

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
     * Each id must exist in the inflated view. For a missing id, findViewById returns null, which
     * the getter passes on, and a view of the wrong class makes the cast throw while the holder is
     * being built.
     */
    public AppointmentsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvName);
        this.tvName = (TextView) findViewById;
        this.tvAge1 = (TextView) view.findViewById(R.id.tvAge);
        this.tvEligibilityStatus1 = (TextView) view.findViewById(R.id.tvEligibilityStatus);
        this.tvVisitReason1 = (TextView) view.findViewById(R.id.tvVisitReason);
        this.tvSchedule1 = (TextView) view.findViewById(R.id.tvSchedule);
        this.tvTime1 = (TextView) view.findViewById(R.id.tvTime);
        this.ivChat1 = (ImageView) view.findViewById(R.id.ivChat);
        this.clHeaderItemLayout1 = (ConstraintLayout) view.findViewById(R.id.clHeaderItemLayout);
        this.tvTimeSlot1 = (TextView) view.findViewById(R.id.tvTimeSlot);
        this.tvProvider1 = (TextView) view.findViewById(R.id.tvProvider);
        // No cast is applied here, so viewDecorator may be any kind of View.
        this.decoratorView = view.findViewById(R.id.viewDecorator);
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
