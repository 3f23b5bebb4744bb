/*
 * Lists Pharmacy results, with each row showing the name, a one-line address and a formatted phone
 * number. view1 is hidden on the last row only. A tap on the row's parent layout passes the
 * pharmacy and its bound position to the OnClickListener given at construction. The list starts
 * empty, and setDataResults swaps in a new one and redraws all rows.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.pharmacy.Address;
import com.cyvimex.avalon.core.models.pharmacy.Pharmacy;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;


public final class PharmacyListAdapter extends RecyclerView.Adapter<PharmacyListViewHolder> {
    private final Context context;
    private final OnClickListener mOnAppointmentDetails;
    private ArrayList<Pharmacy> mOtherInfo;

    public PharmacyListAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.mOtherInfo = new ArrayList<>();
    }

    // Builds the " city, state, zip" part of the address
    private final String getAddressCityText(Pharmacy pharmacy) {
        String city;
        String state;
        Address address = pharmacy.getAddress();
        String zipCode = null;
        if (address == null) {
            city = null;
        } else {
            city = address.getCity();
        }
        Address addressForState = pharmacy.getAddress();
        if (addressForState == null) {
            state = null;
        } else {
            state = addressForState.getState();
        }
        Address addressForZip = pharmacy.getAddress();
        if (addressForZip != null) {
            zipCode = addressForZip.getZipCode();
        }
        String cityText = "";
        if (!(city == null || city.length() == 0)) {
            cityText = " " + city;
            if (!(state == null || state.length() == 0)) {
                cityText = cityText + ", " + state;
            }
            if (!(zipCode == null || zipCode.length() == 0)) {
                cityText = cityText + ", " + zipCode;
            }
        } else if (!(state == null || state.length() == 0)) {
            cityText = " " + state;
            if (!(zipCode == null || zipCode.length() == 0)) {
                cityText = cityText + ", " + zipCode;
            }
        } else if (!(zipCode == null || zipCode.length() == 0)) {
            cityText = " " + zipCode;
        }
        return cityText;
    }

    private static final void handleClick(
            PharmacyListAdapter adapter,
            Pharmacy pharmacy,
            int i,
            View view) {
        OnClickListener onClickListener = adapter.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(pharmacy, i);
        }
    }

    /**
     * Any list passed in must be non-null, since getItemCount calls size on it without a check.
     */
    public final void setDataResults(ArrayList<Pharmacy> arrayList) {
        this.mOtherInfo = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mOtherInfo.size();
    }

    @Override
    public PharmacyListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_pharmacy_list, viewGroup, false);
        return new PharmacyListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PharmacyListViewHolder pharmacyListViewHolder, int i) {
        Pharmacy pharmacy = this.mOtherInfo.get(i);
        Pharmacy pharmacy2 = pharmacy;
        // Both branches set the visibility because holders are recycled, and a holder that was the
        // last row must show view1 again when it is reused for another position.
        if (i == getItemCount() - 1) {
            pharmacyListViewHolder.getView1().setVisibility(View.GONE);
        } else {
            pharmacyListViewHolder.getView1().setVisibility(View.VISIBLE);
        }
        pharmacyListViewHolder.getTvPharmacy().setText(pharmacy2.getName());
        Address address = pharmacy2.getAddress();
        CharSequence address1 = address == null ? null : address.getAddress1();
        String addressText = null;
        // A missing or empty street contributes nothing, so the address then starts with the city
        // text and its leading space.
        if (address1 == null || address1.length() == 0) {
            addressText = "";
        } else {
            Address pharmacyAddress = pharmacy2.getAddress();
            if (pharmacyAddress != null) {
                addressText = pharmacyAddress.getAddress1();
            }
            addressText = String.valueOf(addressText);
        }
        // For example, "12 Main St" plus " Springfield, IL, 62701" gives "12 Main St Springfield,
        // IL, 62701"; an empty result hides the address view.
        CharSequence join = addressText + getAddressCityText(pharmacy2);
        if (join.length() > 0) {
            pharmacyListViewHolder.getTvAddress().setVisibility(View.VISIBLE);
            pharmacyListViewHolder.getTvAddress().setText(join);
        } else {
            pharmacyListViewHolder.getTvAddress().setVisibility(View.GONE);
        }
        pharmacyListViewHolder.getTvContact().setText(new PhoneNumberUtil().getFormattedNumber(pharmacy2.getPhone()));
        // The tap target is the parent layout found by id, not the holder's itemView.
        pharmacyListViewHolder.getParent().setOnClickListener(view -> handleClick(this, pharmacy2, i, view));
    }

}
