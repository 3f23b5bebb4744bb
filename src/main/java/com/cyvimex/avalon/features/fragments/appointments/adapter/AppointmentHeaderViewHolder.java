/*
 * Holds the views of one appointment row that has a header title. Each view is looked up by id
 * once, when the holder is built, so binding code can reach it through a getter without searching
 * the row again. The constructor fills all twelve final fields. After that the holder only hands
 * out the same view objects, and the code that binds the row sets their text, visibility and
 * listeners.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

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
     * The inflated row must contain every id looked up here. For a missing id, findViewById
     * returns null and the matching getter then returns null. If an id belongs to a view of
     * another class, the cast throws ClassCastException while the holder is being built.
     */
    public AppointmentHeaderViewHolder(View view) {
        super(view);
        // The header title is first fetched into a local and then cast, which has the same effect
        // as the direct casts below.
        View findViewById = view.findViewById(R.id.tvAppointmentHeader);
        this.tvAppointmentHeader = (TextView) findViewById;
        this.tvName = (TextView) view.findViewById(R.id.tvName);
        this.tvAge = (TextView) view.findViewById(R.id.tvAge);
        this.tvEligibilityStatus = (TextView) view.findViewById(R.id.tvEligibilityStatus);
        this.tvVisitReason = (TextView) view.findViewById(R.id.tvVisitReason);
        this.tvSchedule = (TextView) view.findViewById(R.id.tvSchedule);
        this.tvTime = (TextView) view.findViewById(R.id.tvTime);
        this.ivChat = (ImageView) view.findViewById(R.id.ivChat);
        this.clHeaderItemLayout = (ConstraintLayout) view.findViewById(R.id.clHeaderItemLayout);
        this.tvTimeSlot = (TextView) view.findViewById(R.id.tvTimeSlot);
        this.tvProvider = (TextView) view.findViewById(R.id.tvProvider);
        // The decorator is stored as a plain View with no cast, so any kind of view under
        // viewDecorator is accepted.
        this.decoratorView = view.findViewById(R.id.viewDecorator);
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
