/*
 * Keeps the views of one pharmacy list row: the name, address and contact text views, view1, and
 * the parent layout that takes taps. Each is found by id once in the constructor, so
 * PharmacyListAdapter can bind rows without searching the view tree.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class PharmacyListViewHolder extends RecyclerView.ViewHolder {
    private final RelativeLayout parent;
    private final TextView tvAddress;
    private final TextView tvContact;
    private final TextView tvPharmacy;
    /**
     * PharmacyListAdapter hides this view on the last row and shows it on every other row.
     */
    private final View view1;

    public PharmacyListViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvPharmacy);
        // Each cast assumes the view with that id in row_pharmacy_list has that type; a mismatch
        // throws ClassCastException when the holder is built.
        this.tvPharmacy = (TextView) findViewById;
        View tvAddress = view.findViewById(R.id.tvAddress);
        this.tvAddress = (TextView) tvAddress;
        View tvContact = view.findViewById(R.id.tvContact);
        this.tvContact = (TextView) tvContact;
        View view1 = view.findViewById(R.id.view1);
        // This one is kept as a plain View with no cast, so any view type with this id works.
        this.view1 = view1;
        View parent = view.findViewById(R.id.parent);
        // The adapter puts the row's click listener on this layout.
        this.parent = (RelativeLayout) parent;
    }

    public final RelativeLayout getParent() {
        return this.parent;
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

    public final View getView1() {
        return this.view1;
    }
}
