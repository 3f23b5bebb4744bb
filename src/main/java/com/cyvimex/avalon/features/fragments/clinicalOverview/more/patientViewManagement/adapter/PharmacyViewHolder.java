/*
 * Keeps the name, address and contact text views and the delete image of one patient pharmacy row.
 * Each is found by id once in the constructor, so PharmacyAdapter can bind the row without
 * searching the view tree.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class PharmacyViewHolder extends RecyclerView.ViewHolder {
    /**
     * PharmacyAdapter sends taps on this image to its listener, together with the row's item and
     * position.
     */
    private final ImageView delete;
    private final TextView tvAddress;
    private final TextView tvContact;
    private final TextView tvPharmacy;

    public PharmacyViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvPharmacy);
        // Each cast assumes the view with that id in row_pharmacy has that type; a mismatch throws
        // ClassCastException when the holder is created.
        this.tvPharmacy = (TextView) findViewById;
        View tvAddress = view.findViewById(R.id.tvAddress);
        this.tvAddress = (TextView) tvAddress;
        View tvContact = view.findViewById(R.id.tvContact);
        this.tvContact = (TextView) tvContact;
        View delete = view.findViewById(R.id.delete);
        this.delete = (ImageView) delete;
    }

    public final ImageView getDelete() {
        return this.delete;
    }

    public final TextView getTvAddress() {
        return this.tvAddress;
    }

    public final TextView getTvContact() {
        return this.tvContact;
    }

    public final TextView getTvPharmacy() {
        return this.tvPharmacy;
    }
}
