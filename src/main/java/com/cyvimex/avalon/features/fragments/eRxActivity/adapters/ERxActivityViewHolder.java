/*
 * Holds direct references to the child views of one list row, so code that fills the row can reach
 * them without searching the view tree again. The constructor looks up nine child views by id in
 * the row's view, checks that each lookup found something, and casts each one to its widget type.
 * Getters return the stored references. Setters replace them and reject null, so no field holds
 * null once the object is built.
 */
package com.cyvimex.avalon.features.fragments.eRxActivity.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


/**
 * One instance serves one inflated row view; RecyclerView.ViewHolder keeps that view as itemView.
 */
public final class ERxActivityViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the CheckBox found under id ivCheckItem; the field is a CheckBox, not an ImageView.
     */
    private CheckBox ivCheckItem;
    private ImageView ivEPSCIcon;
    private TextView tvTitle;
    private TextView tvMedicineName;
    private TextView tvPharmacyName;
    private TextView tvErrorName;
    private TextView tvDate;
    /**
     * Filled from id header, not from an id matching the field name.
     */
    private ConstraintLayout mainLayout;
    /**
     * Holds the LinearLayout found under id llCheckBoxTapArea, kept separate from the CheckBox
     * itself.
     */
    private LinearLayout llCheckBoxTapArea;


    /**
     * itemView must contain all nine ids. A missing id throws from the null check, and a view of
     * another widget type throws ClassCastException from the cast. Either way construction fails,
     * and fields assigned before the failing id stay set on the abandoned object.
     */
    public ERxActivityViewHolder(View itemView) {
        super(itemView);
        View checkItemView = itemView.findViewById(R.id.ivCheckItem);
        // Each lookup is checked before its cast, so a missing id fails here with the id
        // expression in the message, rather than leaving a null field.
        Intrinsics.checkNotNullExpressionValue(checkItemView, "itemView.findViewById(R.id.ivCheckItem)");
        this.ivCheckItem = (CheckBox) checkItemView;
        View epscIconView = itemView.findViewById(R.id.ivEPSCIcon);
        Intrinsics.checkNotNullExpressionValue(epscIconView, "itemView.findViewById(R.id.ivEPSCIcon)");
        this.ivEPSCIcon = (ImageView) epscIconView;
        View titleView = itemView.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tvTitle)");
        this.tvTitle = (TextView) titleView;
        View medicineNameView = itemView.findViewById(R.id.tvMedicineName);
        Intrinsics.checkNotNullExpressionValue(medicineNameView, "itemView.findViewById(R.id.tvMedicineName)");
        this.tvMedicineName = (TextView) medicineNameView;
        View pharmacyNameView = itemView.findViewById(R.id.tvPharmacyName);
        Intrinsics.checkNotNullExpressionValue(pharmacyNameView, "itemView.findViewById(R.id.tvPharmacyName)");
        this.tvPharmacyName = (TextView) pharmacyNameView;
        View errorNameView = itemView.findViewById(R.id.tvErrorName);
        Intrinsics.checkNotNullExpressionValue(errorNameView, "itemView.findViewById(R.id.tvErrorName)");
        this.tvErrorName = (TextView) errorNameView;
        View dateView = itemView.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.tvDate)");
        this.tvDate = (TextView) dateView;
        // The header view must be a ConstraintLayout, or this cast throws.
        View headerView = itemView.findViewById(R.id.header);
        Intrinsics.checkNotNullExpressionValue(headerView, "itemView.findViewById(R.id.header)");
        this.mainLayout = (ConstraintLayout) headerView;
        View checkBoxTapAreaView = itemView.findViewById(R.id.llCheckBoxTapArea);
        Intrinsics.checkNotNullExpressionValue(checkBoxTapAreaView, "itemView.findViewById(R.id.llCheckBoxTapArea)");
        this.llCheckBoxTapArea = (LinearLayout) checkBoxTapAreaView;
    }

    /**
     * Each getter returns whatever the constructor or the latest setter stored.
     */
    public final CheckBox getIvCheckItem() {
        return this.ivCheckItem;
    }

    public final ImageView getIvEPSCIcon() {
        return this.ivEPSCIcon;
    }

    public final LinearLayout getLlCheckBoxTapArea() {
        return this.llCheckBoxTapArea;
    }

    public final ConstraintLayout getMainLayout() {
        return this.mainLayout;
    }

    public final TextView getTvDate() {
        return this.tvDate;
    }

    public final TextView getTvErrorName() {
        return this.tvErrorName;
    }

    public final TextView getTvMedicineName() {
        return this.tvMedicineName;
    }

    public final TextView getTvPharmacyName() {
        return this.tvPharmacyName;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    /**
     * Each setter rejects null before assigning, which keeps the non-null rule set by the
     * constructor.
     */
    public final void setIvCheckItem(CheckBox checkBox) {
        Intrinsics.checkNotNullParameter(checkBox, "<set-?>");
        this.ivCheckItem = checkBox;
    }

    public final void setIvEPSCIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivEPSCIcon = imageView;
    }

    public final void setLlCheckBoxTapArea(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.llCheckBoxTapArea = linearLayout;
    }

    public final void setMainLayout(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.mainLayout = constraintLayout;
    }

    public final void setTvDate(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvDate = textView;
    }

    public final void setTvErrorName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvErrorName = textView;
    }

    public final void setTvMedicineName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvMedicineName = textView;
    }

    public final void setTvPharmacyName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvPharmacyName = textView;
    }

    /**
     * Replacing a reference does not change itemView; the new widget is only used by code that
     * reads it back through the getter.
     */
    public final void setTvTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitle = textView;
    }
}
