package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

/**
 * This ViewHolder class encapsulates the logic related to managing and displaying
 *  individual item views in a RecyclerView.
 * This class is use in PharmacyListAdapter class
 *
 * @property tvPharmacy  name of the pharmacies
 * @property tvLocation  location of the pharmacy
 * @property tvCall  contact of the pharmacy
 * @property tvService  service of the pharmacies
 * @property tvType  type of the pharmacy
 */
public final class PharmacyListViewHolder
        extends RecyclerView.ViewHolder {
    private final TextView tvPharmacy;
    private final TextView tvLocation;
    private final TextView tvCall;
    private final TextView tvServiceTitle;
    private final TextView tvService;
    private final TextView tvTypeTitle;
    private final TextView tvType;

    /**
     * Each view is looked up once per holder so that binding does not repeat findViewById. An id
     * that resolves to a non-TextView throws ClassCastException here. A missing id leaves the
     * field null until a setText call.
     */
    public PharmacyListViewHolder(final View inflate) {
        super(inflate);
        final View findViewById = inflate.findViewById(R.id.tvPharmacy);
        tvPharmacy = (TextView) findViewById;
        tvLocation = (TextView) inflate.findViewById(R.id.tvLocation);
        tvCall = (TextView) inflate.findViewById(R.id.tvCall);
        tvServiceTitle = (TextView) inflate.findViewById(R.id.tvServiceTitle);
        tvService = (TextView) inflate.findViewById(R.id.tvService);
        tvTypeTitle = (TextView) inflate.findViewById(R.id.tvTypeTitle);
        tvType = (TextView) inflate.findViewById(R.id.tvType);
    }

    public final TextView getTvCall() {
        return this.tvCall;
    }

    public final TextView getTvLocation() {
        return this.tvLocation;
    }

    public final TextView getTvPharmacy() {
        return this.tvPharmacy;
    }

    public final TextView getTvService() {
        return this.tvService;
    }

    /**
     * The title views are exposed through getters, but the shown adapter writes text only to the
     * non-title views.
     */
    public final TextView getTvServiceTitle() {
        return this.tvServiceTitle;
    }

    public final TextView getTvType() {
        return this.tvType;
    }

    public final TextView getTvTypeTitle() {
        return this.tvTypeTitle;
    }
}
