/*
 * Holds references to the four child views of one task row, looked up by id once when the holder
 * is built, so an adapter can fill a recycled row without searching the view tree again. The
 * getters and setters only read or swap those references.
 */
package com.cyvimex.avalon.features.fragments.tasks.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class TasksAssignedByMeViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTaskName;

    private TextView tvTaskDate;

    private View viewDecorator;

    private TextView tvTaskAssignedBy;

    /**
     * Three lookups are cast to TextView and the decorator is kept as a plain View. An id missing
     * from the row layout leaves that field null, and a non-TextView carrying one of the three
     * text ids throws ClassCastException here.
     */
    public TasksAssignedByMeViewHolder(View view) {
        super(view);
        View taskNameView = view.findViewById(R.id.tvTaskName);
        this.tvTaskName = (TextView) taskNameView;
        View taskDateView = view.findViewById(R.id.tvTaskDate);
        this.tvTaskDate = (TextView) taskDateView;
        View decoratorView = view.findViewById(R.id.viewDecorator);
        this.viewDecorator = decoratorView;
        View taskAssignedByView = view.findViewById(R.id.tvTaskAssignedBy);
        this.tvTaskAssignedBy = (TextView) taskAssignedByView;
    }

    public final TextView getTvTaskAssignedBy() {
        return this.tvTaskAssignedBy;
    }

    public final TextView getTvTaskDate() {
        return this.tvTaskDate;
    }

    public final TextView getTvTaskName() {
        return this.tvTaskName;
    }

    public final View getViewDecorator() {
        return this.viewDecorator;
    }

    /**
     * The setters only change what the matching getter returns later. The new view is not attached
     * to the row, and the old one stays in the layout.
     */
    public final void setTvTaskAssignedBy(TextView textView) {
        this.tvTaskAssignedBy = textView;
    }

    public final void setTvTaskDate(TextView textView) {
        this.tvTaskDate = textView;
    }

    public final void setTvTaskName(TextView textView) {
        this.tvTaskName = textView;
    }

    public final void setViewDecorator(View view) {
        this.viewDecorator = view;
    }
}
