package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * This ViewHolder class encapsulates the logic related to managing and displaying
 *  individual item views in a RecyclerView.
 * This class is use in PrescriptionAdapter class
 *
 * @property mainLayout main layout of UI
 * @property tvDateTime prescribe date and time
 * @property tvModified user detail as latest modifier of prescription
 * @property tvPharmacy name of the pharmacy
 * @property tvPrescribeBy prescribe type, provider and date of the prescription
 * @property tvProvider name of the provider
 * @property tvStatus current status of prescription prescribed or not
 */
public final class PrescriptionViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout mainLayout;
    private TextView tvDateTime;
    private TextView tvModified;
    private TextView tvPharmacy;
    private TextView tvPrescribeBy;
    private TextView tvProvider;
    private TextView tvStatus;

    /**
     * The adapter inflates row_prescription_medication for this holder. Each id must resolve to
     * the cast type, or the constructor throws ClassCastException.
     */
    public PrescriptionViewHolder(final View itemView) {
        super(itemView);
        final View findViewById = itemView.findViewById(R.id.tvProvider);
        this.tvProvider = (TextView) findViewById;
        this.tvPharmacy = (TextView) itemView.findViewById(R.id.tvPharmacy);
        this.tvModified = (TextView) itemView.findViewById(R.id.tvModified);
        this.tvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
        this.tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
        this.tvPrescribeBy = (TextView) itemView.findViewById(R.id.tvPrescribeBy);
        // mainLayout is taken from R.id.header, and that view must be a ConstraintLayout.
        mainLayout=((ConstraintLayout) itemView.findViewById(R.id.header));
    }

    public final ConstraintLayout getMainLayout() {
        return this.mainLayout;
    }

    public final TextView getTvDateTime() {
        return this.tvDateTime;
    }

    public final TextView getTvModified() {
        return this.tvModified;
    }

    public final TextView getTvPharmacy() {
        return this.tvPharmacy;
    }

    public final TextView getTvPrescribeBy() {
        return this.tvPrescribeBy;
    }

    public final TextView getTvProvider() {
        return this.tvProvider;
    }

    public final TextView getTvStatus() {
        return this.tvStatus;
    }
    /**
     * These setters replace the cached views. The adapter binds to whatever the getters return at
     * bind time, so a replaced view receives later binds for this holder.
     */
    public final void setMainLayout(ConstraintLayout constraintLayout) {
        this.mainLayout = constraintLayout;
    }

    public final void setTvDateTime(TextView textView) {
        this.tvDateTime = textView;
    }

    public final void setTvModified(TextView textView) {
        this.tvModified = textView;
    }

    public final void setTvPharmacy(TextView textView) {
        this.tvPharmacy = textView;
    }

    public final void setTvPrescribeBy(TextView textView) {
        this.tvPrescribeBy = textView;
    }

    public final void setTvProvider(TextView textView) {
        this.tvProvider = textView;
    }

    public final void setTvStatus(TextView textView) {
        this.tvStatus = textView;
    }
}
