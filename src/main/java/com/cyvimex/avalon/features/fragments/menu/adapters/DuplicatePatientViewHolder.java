/*
 * Holds the row views of a duplicate-patient list item. The constructor looks each one up by ID in
 * the inflated layout once, so binding code reads them through getters instead of calling
 * findViewById again. Each lookup is null-checked, so a layout missing any of the six IDs fails at
 * construction, and the error message names the lookup. The setters accept replacement views but
 * also reject null.
 */
package com.cyvimex.avalon.features.fragments.menu.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class DuplicatePatientViewHolder extends RecyclerView.ViewHolder {
    public DuplicatePatientViewHolder(View view) {
        // super must run first. It stores the row view as itemView, which the adapter uses for
        // click handling.
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View child = view.findViewById(R.id.tvTitle);
        // The string passed here only appears in the exception message when the lookup returns
        // null.
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvTitle)");
        tvTitle = (TextView) child;
        child = view.findViewById(R.id.tvLName);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvLName)");
        tvLName = (TextView) child;
        child = view.findViewById(R.id.ivUserImage);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.ivUserImage)");
        // Cast to the CircleImageView from the hdodenhof library, so the layout's ivUserImage must
        // be that type or construction throws ClassCastException.
        ivUserImage = (CircleImageView) child;
        child = view.findViewById(R.id.tvPhone);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvPhone)");
        tvPhone = (TextView) child;
        child = view.findViewById(R.id.tvDOB);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvDOB)");
        tvDOB = (TextView) child;
        child = view.findViewById(R.id.tvSSN);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvSSN)");
        tvSSN = (TextView) child;
    }

    public final CircleImageView getIvUserImage() {
        return this.ivUserImage;
    }

    public final TextView getTvDOB() {
        return this.tvDOB;
    }

    public final TextView getTvLName() {
        return this.tvLName;
    }

    public final TextView getTvPhone() {
        return this.tvPhone;
    }

    public final TextView getTvSSN() {
        return this.tvSSN;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    /**
     * The fields are non-final so these setters can replace views after construction. Each setter
     * rejects null, just as the constructor's checks do.
     */
    public final void setIvUserImage(CircleImageView circleImageView) {
        Intrinsics.checkNotNullParameter(circleImageView, "<set-?>");
        this.ivUserImage = circleImageView;
    }

    public final void setTvDOB(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvDOB = textView;
    }

    public final void setTvLName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvLName = textView;
    }

    public final void setTvPhone(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvPhone = textView;
    }

    public final void setTvSSN(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvSSN = textView;
    }

    public final void setTvTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitle = textView;
    }

    /**
     * Every field is assigned in the constructor before any getter can run, and the setters refuse
     * null, so the getters never return null.
     */
    private TextView tvTitle;
    private TextView tvLName;
    private CircleImageView ivUserImage;
    private TextView tvPhone;
    private TextView tvDOB;
    private TextView tvSSN;
}
