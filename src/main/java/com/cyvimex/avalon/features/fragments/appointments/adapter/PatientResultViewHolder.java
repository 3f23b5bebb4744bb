/*
 * Looks up the eight child views of a patient row by id once, at construction, and keeps them in
 * final fields that the getters hand out for binding. Each lookup is checked for null and cast to
 * its widget type. A layout missing one of these ids, or using a different widget type for one,
 * therefore fails when the holder is created rather than later during binding. No text, image or
 * radio state is set here, so all of that is left to the code that binds the row.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


/**
 * Class handles UI for Patient
 */

public final class PatientResultViewHolder extends RecyclerView.ViewHolder {
    private final ConstraintLayout clPatientRow;
    private final ImageView ivArrowRight;
    private final ImageView ivPatientImage;
    private final RadioButton rbSelectedUser;
    private final TextView tvPhone;
    private final TextView tvSubTitle;
    private final TextView tvTitle;
    private final View viewSpace;

    public PatientResultViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");

        View titleView = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.tvTitle)");
        this.tvTitle = (TextView) titleView;
        View subTitleView = view.findViewById(R.id.tvSubTitle);
        Intrinsics.checkNotNullExpressionValue(subTitleView, "view.findViewById(R.id.tvSubTitle)");
        this.tvSubTitle = (TextView) subTitleView;

        View phoneView = view.findViewById(R.id.tvPhone);
        Intrinsics.checkNotNullExpressionValue(phoneView, "view.findViewById(R.id.tvPhone)");
        this.tvPhone = (TextView) phoneView;

        View patientImageView = view.findViewById(R.id.ivPatientImage);
        Intrinsics.checkNotNullExpressionValue(patientImageView, "view.findViewById(R.id.ivPatientImage)");
        this.ivPatientImage = (ImageView) patientImageView;

        View arrowRightView = view.findViewById(R.id.ivArrowRight);
        Intrinsics.checkNotNullExpressionValue(arrowRightView, "view.findViewById(R.id.ivArrowRight)");
        this.ivArrowRight = (ImageView) arrowRightView;

        View selectedUserView = view.findViewById(R.id.rbSelectedUser);
        Intrinsics.checkNotNullExpressionValue(selectedUserView, "view.findViewById(R.id.rbSelectedUser)");
        this.rbSelectedUser = (RadioButton) selectedUserView;

        // The row container is cast to ConstraintLayout, so the view under this id must be of that
        // type or construction throws.
        View patientRowView = view.findViewById(R.id.clPatientRow);
        Intrinsics.checkNotNullExpressionValue(patientRowView, "view.findViewById(R.id.clPatientRow)");
        this.clPatientRow = (ConstraintLayout) patientRowView;

        View spaceView = view.findViewById(R.id.viewSpace);
        Intrinsics.checkNotNullExpressionValue(spaceView, "view.findViewById(R.id.viewSpace)");
        // Stored as a plain View without a cast, so any widget type can sit under this id, and
        // getViewSpace returns it as it is.
        this.viewSpace = spaceView;
    }

    public final ConstraintLayout getClPatientRow() {
        return this.clPatientRow;
    }

    public final ImageView getIvArrowRight() {
        return this.ivArrowRight;
    }

    public final ImageView getIvPatientImage() {
        return this.ivPatientImage;
    }

    public final RadioButton getRbSelectedUser() {
        return this.rbSelectedUser;
    }

    public final TextView getTvPhone() {
        return this.tvPhone;
    }

    public final TextView getTvSubTitle() {
        return this.tvSubTitle;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final View getViewSpace() {
        return this.viewSpace;
    }
}
