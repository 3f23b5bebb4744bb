/*
 * Holds the views of one current/past medication row, found once by id when the holder is built,
 * so an adapter can fill them on each bind without searching the layout again. Callers reach each
 * view through its getter. The setters only swap the stored reference and leave the inflated
 * layout untouched.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class CurrentPastViewHolder extends RecyclerView.ViewHolder {
    private CheckBox ivCheckItem;
    private LinearLayout llCheckBoxTapArea;
    private TextView tvTitle;
    private TextView tvMedicineName;
    private TextView tvPharmacyName;
    /**
     * This field is bound to the view with id header, so getMainLayout returns that header layout.
     */
    private ConstraintLayout mainLayout;

    /**
     * Each lookup is cast straight to its widget type, so the row layout must hold each id with a
     * matching class or construction throws ClassCastException; an id that is not in the layout
     * leaves its field null.
     */
    public CurrentPastViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.ivCheckItem);
        this.ivCheckItem = (CheckBox) findViewById;
        View tvTitle = view.findViewById(R.id.tvTitle);
        this.tvTitle = (TextView) tvTitle;
        View tvMedicineName = view.findViewById(R.id.tvMedicineName);
        this.tvMedicineName = (TextView) tvMedicineName;
        View tvPharmacyName = view.findViewById(R.id.tvPharmacyName);
        this.tvPharmacyName = (TextView) tvPharmacyName;
        View header = view.findViewById(R.id.header);
        this.mainLayout = (ConstraintLayout) header;
        View llCheckBoxTapArea = view.findViewById(R.id.llCheckBoxTapArea);
        this.llCheckBoxTapArea = (LinearLayout) llCheckBoxTapArea;
    }

    public final CheckBox getIvCheckItem() {
        return ivCheckItem;
    }

    /**
     * Replacing a reference here adds or removes nothing in itemView; later getters simply return
     * the new object.
     */
    public final void setIvCheckItem(CheckBox checkBox) {
        ivCheckItem = checkBox;
    }

    public final LinearLayout getLlCheckBoxTapArea() {
        return llCheckBoxTapArea;
    }

    public final void setLlCheckBoxTapArea(LinearLayout linearLayout) {
        llCheckBoxTapArea = linearLayout;
    }

    public final ConstraintLayout getMainLayout() {
        return mainLayout;
    }

    public final void setMainLayout(ConstraintLayout constraintLayout) {
        mainLayout = constraintLayout;
    }

    public final TextView getTvMedicineName() {
        return tvMedicineName;
    }

    public final void setTvMedicineName(TextView textView) {
        tvMedicineName = textView;
    }

    public final TextView getTvPharmacyName() {
        return tvPharmacyName;
    }

    public final void setTvPharmacyName(TextView textView) {
        tvPharmacyName = textView;
    }

    public final TextView getTvTitle() {
        return tvTitle;
    }

    public final void setTvTitle(TextView textView) {
        tvTitle = textView;
    }
}
