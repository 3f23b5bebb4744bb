package com.cyvimex.avalon.features.fragments.eRxActivity.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import unnamed.t52;

/**
 * Holds the views of one eRx activity row, looked up once when the holder is created so later
 * binds reuse them.
 */
public final class ERxActivityViewHolder extends RecyclerView.ViewHolder {

    private CheckBox ivCheckItem;
    private ImageView ivEPSCIcon;
    private TextView tvTitle;
    private TextView tvMedicineName;
    private TextView tvPharmacyName;
    private TextView tvErrorName;
    private TextView tvDate;
    private ConstraintLayout mainLayout;
    private LinearLayout llCheckBoxTapArea;


    public ERxActivityViewHolder(View itemView) {
        super(itemView);
        // Each view is cast to a concrete widget type. A layout whose view under the same id has
        // another type throws ClassCastException here, when the holder is built.
        View checkItemView = itemView.findViewById(R.id.ivCheckItem);
        t52.l(checkItemView, "itemView.findViewById(R.id.ivCheckItem)");
        this.ivCheckItem = (CheckBox) checkItemView;
        View epscIconView = itemView.findViewById(R.id.ivEPSCIcon);
        t52.l(epscIconView, "itemView.findViewById(R.id.ivEPSCIcon)");
        this.ivEPSCIcon = (ImageView) epscIconView;
        View titleView = itemView.findViewById(R.id.tvTitle);
        t52.l(titleView, "itemView.findViewById(R.id.tvTitle)");
        this.tvTitle = (TextView) titleView;
        View medicineNameView = itemView.findViewById(R.id.tvMedicineName);
        t52.l(medicineNameView, "itemView.findViewById(R.id.tvMedicineName)");
        this.tvMedicineName = (TextView) medicineNameView;
        View pharmacyNameView = itemView.findViewById(R.id.tvPharmacyName);
        t52.l(pharmacyNameView, "itemView.findViewById(R.id.tvPharmacyName)");
        this.tvPharmacyName = (TextView) pharmacyNameView;
        View errorNameView = itemView.findViewById(R.id.tvErrorName);
        t52.l(errorNameView, "itemView.findViewById(R.id.tvErrorName)");
        this.tvErrorName = (TextView) errorNameView;
        View dateView = itemView.findViewById(R.id.tvDate);
        t52.l(dateView, "itemView.findViewById(R.id.tvDate)");
        this.tvDate = (TextView) dateView;
        // mainLayout is bound to R.id.header, not to an id named after the field.
        View headerView = itemView.findViewById(R.id.header);
        t52.l(headerView, "itemView.findViewById(R.id.header)");
        this.mainLayout = (ConstraintLayout) headerView;
        View checkBoxTapAreaView = itemView.findViewById(R.id.llCheckBoxTapArea);
        t52.l(checkBoxTapAreaView, "itemView.findViewById(R.id.llCheckBoxTapArea)");
        this.llCheckBoxTapArea = (LinearLayout) checkBoxTapAreaView;
    }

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
     * The setters only swap the stored reference. They do not add the view to itemView or remove
     * the old one, so a replaced view is not what the row shows.
     */
    public final void setIvCheckItem(CheckBox checkBox) {
        t52.m(checkBox, "<set-?>");
        this.ivCheckItem = checkBox;
    }

    public final void setIvEPSCIcon(ImageView imageView) {
        t52.m(imageView, "<set-?>");
        this.ivEPSCIcon = imageView;
    }

    public final void setLlCheckBoxTapArea(LinearLayout linearLayout) {
        t52.m(linearLayout, "<set-?>");
        this.llCheckBoxTapArea = linearLayout;
    }

    public final void setMainLayout(ConstraintLayout constraintLayout) {
        t52.m(constraintLayout, "<set-?>");
        this.mainLayout = constraintLayout;
    }

    public final void setTvDate(TextView textView) {
        t52.m(textView, "<set-?>");
        this.tvDate = textView;
    }

    public final void setTvErrorName(TextView textView) {
        t52.m(textView, "<set-?>");
        this.tvErrorName = textView;
    }

    public final void setTvMedicineName(TextView textView) {
        t52.m(textView, "<set-?>");
        this.tvMedicineName = textView;
    }

    public final void setTvPharmacyName(TextView textView) {
        t52.m(textView, "<set-?>");
        this.tvPharmacyName = textView;
    }

    public final void setTvTitle(TextView textView) {
        t52.m(textView, "<set-?>");
        this.tvTitle = textView;
    }
}
