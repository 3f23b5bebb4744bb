/*
 * Lists a patient's PatientPharmacyItem entries, showing each pharmacy's name, a one-line address
 * and a formatted phone number, with a delete icon on each row. A tap on the delete icon only
 * passes the item and its position to the OnClickListener given at construction. The row leaves
 * the list only when the caller then calls removeItem. The list starts empty and setDataResults
 * replaces it. getItemList returns that same list object, so the caller reads and changes the data
 * the adapter shows.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.pharmacy.Address;
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacyItem;
import com.cyvimex.avalon.core.models.pharmacy.Pharmacy;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import java.util.ArrayList;


public final class PharmacyAdapter extends RecyclerView.Adapter<PharmacyViewHolder> {
    private final Context context;
    private final OnClickListener mOnAppointmentDetails;
    /**
     * This list starts empty so getItemCount works before data arrives; any list later passed to
     * setDataResults must be non-null, because getItemCount calls size on it without a check.
     */
    private ArrayList<PatientPharmacyItem> mOtherInfo;

    public PharmacyAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.mOtherInfo = new ArrayList<>();
    }

    /**
     * Forwards the item and the position captured at bind time; nothing is removed here.
     */
    private static final void handleClick(PharmacyAdapter adapter, PatientPharmacyItem item, int i, View view) {
        OnClickListener onClickListener = adapter.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(item, i);
        }
    }

    /**
     * The only guard is against an empty list; on a non-empty list, an index outside 0 to size
     * minus 1 makes ArrayList.remove throw IndexOutOfBoundsException. Every row is redrawn
     * afterwards, so the rows after the removed one are bound again and each delete icon gets its
     * new position.
     */
    public final void removeItem(int i) {
        if (!this.mOtherInfo.isEmpty()) {
            this.mOtherInfo.remove(i);
            notifyDataSetChanged();
        }
    }

    public final void setDataResults(ArrayList<PatientPharmacyItem> arrayList) {
        this.mOtherInfo = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; a change made through it shows only after the
     * next notify call.
     */
    public final ArrayList<PatientPharmacyItem> getItemList() {
        return this.mOtherInfo;
    }

    @Override
    public int getItemCount() {
        return this.mOtherInfo.size();
    }

    @Override
    public PharmacyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_pharmacy, viewGroup, false);
        return new PharmacyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PharmacyViewHolder pharmacyViewHolder, int i) {
        PatientPharmacyItem patientPharmacyItem = this.mOtherInfo.get(i);
        PatientPharmacyItem pharmacyItem = patientPharmacyItem;
        TextView tvPharmacy = pharmacyViewHolder.getTvPharmacy();
        Pharmacy pharmacy = pharmacyItem.getPharmacy();
        // With no pharmacy, the name view gets null and shows no text.
        tvPharmacy.setText(pharmacy == null ? null : pharmacy.getName());
        // Set again on every bind because holders are reused; the lambda captures this row's item
        // and position.
        pharmacyViewHolder.getDelete().setOnClickListener(view -> handleClick(this, pharmacyItem, i, view));
        setPatientHeaderData(pharmacyViewHolder,pharmacyItem);
    }

    // Shows the pharmacy's address lines and formatted phone number
    private final void setPatientHeaderData(PharmacyViewHolder holder,PatientPharmacyItem patientPharmacyItem) {
        Address address;
        Address addressForState;
        Address addressForCity;
        Address addressForStreetText;
        Address addressForStreet;
        CharSequence street;
        String streetAddress;
        String city;
        String state;
        String zipCode;
        Pharmacy pharmacy1 = patientPharmacyItem.getPharmacy();
        // Each address part is read through the same null checks on pharmacy and address, so a
        // missing pharmacy or address leaves every part null.
        if (pharmacy1 != null && (addressForStreet = pharmacy1.getAddress()) != null) {
            street = addressForStreet.getAddress1();
        } else {
            street = null;
        }
        String cityText = "";
        String address1Text = "";
        // The street is used only when it is non-empty; otherwise address1Text stays empty.
        if (street != null && street.length() != 0) {
            Pharmacy pharmacy = patientPharmacyItem.getPharmacy();
            if (pharmacy != null && (addressForStreetText = pharmacy.getAddress()) != null) {
                streetAddress = addressForStreetText.getAddress1();
            } else {
                streetAddress = null;
            }
            address1Text = String.valueOf(streetAddress);
        }
        Pharmacy pharmacy2 = patientPharmacyItem.getPharmacy();
        if (pharmacy2 != null && (addressForCity = pharmacy2.getAddress()) != null) {
            city = addressForCity.getCity();
        } else {
            city = null;
        }
        Pharmacy pharmacy3 = patientPharmacyItem.getPharmacy();
        if (pharmacy3 != null && (addressForState = pharmacy3.getAddress()) != null) {
            state = addressForState.getState();
        } else {
            state = null;
        }
        Pharmacy pharmacy4 = patientPharmacyItem.getPharmacy();
        if (pharmacy4 != null && (address = pharmacy4.getAddress()) != null) {
            zipCode = address.getZipCode();
        } else {
            zipCode = null;
        }
        // The city, state and zip are joined with commas, skipping the empty ones. With a city,
        // the text starts with a space, for example "Springfield", "IL" and "62701" give "
        // Springfield, IL, 62701". With no city, it starts directly with the state, so "IL" and
        // "62701" give "IL, 62701".
        if (!(city == null || city.length() == 0)) {
            cityText = " " + city;
            if (!(state == null || state.length() == 0)) {
                cityText = cityText + ", " + state;
            }
            if (!(zipCode == null || zipCode.length() == 0)) {
                cityText = cityText + ", " + zipCode;
            }
        } else if (!(state == null || state.length() == 0)) {
            cityText = String.valueOf(state);
            if (!(zipCode == null || zipCode.length() == 0)) {
                cityText = cityText + ", " + zipCode;
            }
        } else if (!(zipCode == null || zipCode.length() == 0)) {
            cityText = String.valueOf(zipCode);
        }
        // This text is empty only when the street, city, state and zip are all missing or empty,
        // and then the address view is hidden instead of showing a blank line.
        CharSequence join = address1Text + cityText;
        if (join.length() > 0) {
            holder.getTvAddress().setVisibility(View.VISIBLE);
            holder.getTvAddress().setText(join);
        } else {
            holder.getTvAddress().setVisibility(View.GONE);
        }
        TextView textViewContact = holder.getTvContact();
        // A new PhoneNumberUtil is made on each bind; it is given null when the item has no
        // pharmacy.
        PhoneNumberUtil phoneNumberUtil = new PhoneNumberUtil();
        Pharmacy pharmacy5 = patientPharmacyItem.getPharmacy();
        textViewContact.setText(phoneNumberUtil.getFormattedNumber(pharmacy5 == null ? null : pharmacy5.getPhone()));
    }

}
