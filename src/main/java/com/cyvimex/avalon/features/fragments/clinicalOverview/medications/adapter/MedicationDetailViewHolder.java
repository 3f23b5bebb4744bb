/*
 * Looks up the fourteen child views of one prescription row once, when the holder is built. Each
 * view is exposed through a getter, so the binding adapter can fill and toggle it on every bind
 * without searching the view tree again. The holder keeps no data of its own. Which labels show
 * and what the delete icon does are decided by the code that binds it.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * One prescription row of MedicationDetailAdapter (row_medication_item): name, directions, days,
 * quantity, refills, pharmacy note, diagnoses, substitution, effective date, brand note and the
 * delete icon.
 */
public final class MedicationDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * All fields are final and assigned in the constructor, so every getter can be used as soon as
     * the holder exists.
     */
    private final ImageView ivDelete;
    private final TextView tvBrandCare;
    /**
     * Title views are kept apart from their value views, so a label can be shown or hidden
     * separately from its value.
     */
    private final TextView tvDx;
    private final TextView tvDxTitle;
    private final TextView tvEffectiveDate;
    private final TextView tvEffectiveDateTitle;
    private final TextView tvPharmTitle;
    private final TextView tvPharmacy;
    private final TextView tvSubstitute;
    private final TextView tvTabletDays;
    private final TextView tvTabletDirections;
    private final TextView tvTabletName;
    private final TextView tvTabletQty;
    private final TextView tvTabletRefills;

    /**
     * Each findViewById runs once, here. An id that is absent from the inflated layout leaves its
     * field null, and its getter then returns null.
     */
    public MedicationDetailViewHolder(View view) {
        super(view);
        ivDelete = view.findViewById(R.id.ivDelete);
        tvBrandCare = view.findViewById(R.id.tvBrandCare);
        tvDx = view.findViewById(R.id.tvDx);
        tvDxTitle = view.findViewById(R.id.tvDxTitle);
        tvEffectiveDate = view.findViewById(R.id.tvEffectiveDate);
        tvEffectiveDateTitle = view.findViewById(R.id.tvEffectiveDateTitle);
        tvPharmTitle = view.findViewById(R.id.tvPharmTitle);
        tvPharmacy = view.findViewById(R.id.tvPharmacy);
        tvSubstitute = view.findViewById(R.id.tvSubstitute);
        tvTabletDays = view.findViewById(R.id.tvTabletDays);
        tvTabletDirections = view.findViewById(R.id.tvTabletDirections);
        tvTabletName = view.findViewById(R.id.tvTabletName);
        tvTabletQty = view.findViewById(R.id.tvTabletQty);
        tvTabletRefills = view.findViewById(R.id.tvTabletRefills);
    }

    /**
     * The getters return the same view instances on every call, because the holder never replaces
     * them after construction.
     */
    public final ImageView getIvDelete() {
        return ivDelete;
    }

    public final TextView getTvBrandCare() {
        return tvBrandCare;
    }

    public final TextView getTvDx() {
        return tvDx;
    }

    public final TextView getTvDxTitle() {
        return tvDxTitle;
    }

    public final TextView getTvEffectiveDate() {
        return tvEffectiveDate;
    }

    public final TextView getTvEffectiveDateTitle() {
        return tvEffectiveDateTitle;
    }

    public final TextView getTvPharmTitle() {
        return tvPharmTitle;
    }

    public final TextView getTvPharmacy() {
        return tvPharmacy;
    }

    public final TextView getTvSubstitute() {
        return tvSubstitute;
    }

    public final TextView getTvTabletDays() {
        return tvTabletDays;
    }

    public final TextView getTvTabletDirections() {
        return tvTabletDirections;
    }

    public final TextView getTvTabletName() {
        return tvTabletName;
    }

    public final TextView getTvTabletQty() {
        return tvTabletQty;
    }

    public final TextView getTvTabletRefills() {
        return tvTabletRefills;
    }
}
