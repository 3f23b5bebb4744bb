/*
 * Shows a list of pharmacies in a RecyclerView, one row_pharmacy_detail row per
 * GetPreferredPharmacyResult. setData swaps in a new list and refreshes the view. onBindViewHolder
 * then fills each row's name, address, phone, services and types through private helpers that turn
 * the model into display strings and accept a null model or null sub-objects. A row tap goes to
 * the listener given to the constructor, along with the bound position and model.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

/**
 * A simple adapter class child of RecyclerView.Adapter to display list of Pharmacy detail
 *
 * @property context is the UI content in which the superclass should display
 * @property onItemClickListener To inform user interaction on particular action of item
 * @constructor Create empty Pharmacy list adapter
 */
public final class PharmacyListAdapter
        extends RecyclerView.Adapter<PharmacyListViewHolder> {
    /**
     * Used only to get the LayoutInflater that creates each row view.
     */
    private final Context context;
    /**
     * Receives row taps; it is set once in the constructor and called from the click handler of
     * every row bound with data, so it must be non-null when such a row is tapped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Starts empty so getItemCount returns 0 before setData is called; later it holds the caller's
     * own list object, not a copy.
     */
    private ArrayList<GetPreferredPharmacyResult> items;
    private RecyclerView mRecyclerView;

    /**
     * The listener is stored as given; rows have no data until setData supplies a list.
     */
    public PharmacyListAdapter(
            final Context context,
            final OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so it changes only after setData replaces that
        // list.
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Set data to adapter and notify changes on dataSetChange
     *
     * @param items list of pharmacy
     */
    public final void setData(
            final ArrayList<GetPreferredPharmacyResult> items) {
        // A null list is ignored: the previous data and display stay in place and no refresh is
        // sent.
        if (items != null) {
            this.items = items;

            // A full refresh is used because the whole list is replaced, so every visible row is
            // rebound.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(
            final PharmacyListViewHolder holder,
            int position) {

        // model may be null here; every helper below accepts null and returns null or an empty
        // string, so the row's fields are cleared instead of failing.
        final GetPreferredPharmacyResult model = items != null ? items.get(position) : null;
        holder.getTvPharmacy().setText(model != null ? model.getPharmacyName() : null);
        holder.getTvLocation().setText(getPharmacyAddress(model));
        // Picks the first non-empty number of mobile and home, falling back to office; only that
        // one number is formatted for display.
        final String phoneString = getPhoneString(model);
        // Formatting runs only when a number was found; with none, null is passed and the call
        // text is cleared.
        holder.getTvCall().setText(phoneString != null ? new PhoneNumberUtil().getFormattedNumber(phoneString).toString() : null);
        holder.getTvService().setText(getPharmacyService(model));
        holder.getTvType().setText(getPharmacyType(model));
        // The listener captures this bind's position and model, so a rebind after the data changes
        // replaces it with fresh values.
        holder.itemView.setOnClickListener(v -> {
            // Rows bound with a null model do not report taps.
            if (model != null) {
                onItemClickListener.onItemClick(position, v, model);
            }
        });
    }

    @Override
    public PharmacyListViewHolder onCreateViewHolder(
            final ViewGroup parent,
            int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the layout params from the row XML apply.
        final View itemView =
                LayoutInflater.from(context)
                        .inflate(R.layout.row_pharmacy_detail, parent, false);
        return new PharmacyListViewHolder(itemView);
    }

    /**
     * Get the phone number of pharmacy detail: mobile, else home, else office
     */
    private final String getPhoneString(final GetPreferredPharmacyResult getPreferredPharmacyResult) {
        // Mobile wins when it is non-null and non-empty. Example: mobile "" and home "555" fall
        // through to the home branch, which returns "555".
        if (getPreferredPharmacyResult == null || getPreferredPharmacyResult.getContactInfo() == null || getPreferredPharmacyResult.getContactInfo().getMobilePhone() == null || getPreferredPharmacyResult.getContactInfo().getMobilePhone().length() == 0) {
            if (getPreferredPharmacyResult == null || getPreferredPharmacyResult.getContactInfo() == null || getPreferredPharmacyResult.getContactInfo().getHomePhone() == null || getPreferredPharmacyResult.getContactInfo().getHomePhone().length() == 0) {
                // Office is returned without an emptiness check, so it may be null or empty; the
                // null comes from the model or its contact info being missing, or from office
                // itself being null.
                return getPreferredPharmacyResult == null || getPreferredPharmacyResult.getContactInfo() == null ? null : getPreferredPharmacyResult.getContactInfo().getOfficePhone();
            } else {
                return getPreferredPharmacyResult.getContactInfo().getHomePhone();
            }
        } else {
            return getPreferredPharmacyResult.getContactInfo().getMobilePhone();
        }
    }

    /**
     * Get the pharmacy type
     */
    private final String getPharmacyType(final GetPreferredPharmacyResult getPreferredPharmacyResult) {

        // Builds a comma-separated list of the type flags that are true, in the fixed order
        // Retail, Long Term, Speciality, Mail Order.
        StringBuilder type = new StringBuilder();
        final ArrayList<String> types = new ArrayList<>();
        // Boolean.TRUE.equals treats a null flag as false, so missing flags add nothing.
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isRetailPharmacy())) {
            types.add("Retail");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isLongtermCarePharmacy())) {
            types.add("Long Term");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isSpecialityPharmacy())) {
            types.add("Speciality");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isMailOrderPharmacy())) {
            types.add("Mail Order");
        }

        for (final String item : types) {
            type.append(item).append(", ");
        }
        String tempType = type.toString();
        // Drop the trailing separator
        if (tempType.endsWith(", ")) {
            // Example: with Retail and Mail Order set, the builder holds "Retail, Mail Order, "
            // and the cut gives "Retail, Mail Order". With no flags set, the result is an empty
            // string.
            tempType = tempType.substring(0, tempType.length() - ", ".length());
        }
        return tempType;
    }

    /**
     * Get the pharmacy services
     */
    private final String getPharmacyService(final GetPreferredPharmacyResult getPreferredPharmacyResult) {

        // Uses the same join as getPharmacyType, over the service flags in the order Cancel,
        // Change, Fill, Rx History, Eligible, NewRx, Refill.
        StringBuilder service = new StringBuilder();
        final ArrayList<String> types = new ArrayList<>();
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isCancel())) {
            types.add("Cancel");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isChange())) {
            types.add("Change");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isFill())) {
            types.add("Fill");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isRxHistory())) {
            types.add("Rx History");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isEligible())) {
            types.add("Eligible");
        }

        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isNewRx())) {
            types.add("NewRx");
        }
        if (getPreferredPharmacyResult != null && Boolean.TRUE.equals(getPreferredPharmacyResult.isRefill())) {
            types.add("Refill");
        }

        for (final String item : types) {
            service.append(item).append(", ");
        }
        String tempService = service.toString();
        // Drop the trailing separator
        if (tempService.endsWith(", ")) {
            // Example: only Fill and Refill set gives "Fill, Refill".
            tempService = tempService.substring(0, tempService.length() - ", ".length());
        }
        return tempService;
    }

    /**
     * Get the pharmacy address
     */
    private final String getPharmacyAddress(final GetPreferredPharmacyResult getPreferredPharmacyResult) {
        // Starts empty, so a null model, missing address info or all-empty parts yield an empty
        // string.
        String address = "";

        // A part is added only if it is non-null and non-empty, in the order address1, address2,
        // city, state, zip.
        if (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null && getPreferredPharmacyResult.getPharmacyAddressInfo().getAddress1() != null
                && getPreferredPharmacyResult.getPharmacyAddressInfo().getAddress1().length() != 0) {
            address = String.valueOf(getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null ? getPreferredPharmacyResult.getPharmacyAddressInfo().getAddress1() : null);
        }

        if (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null && getPreferredPharmacyResult.getPharmacyAddressInfo().getAddress2() != null
                && getPreferredPharmacyResult.getPharmacyAddressInfo().getAddress2().length() != 0) {
            // Every part after address1 is prefixed with ", " whether or not address1 was added.
            // Example: address1 "1 Main St", empty address2, city "Springfield" and zip "12345"
            // give "1 Main St, Springfield, 12345".
            address += ", " + (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null ? getPreferredPharmacyResult.getPharmacyAddressInfo().getAddress2() : null);
        }
        if (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null && getPreferredPharmacyResult.getPharmacyAddressInfo().getCity() != null
                && getPreferredPharmacyResult.getPharmacyAddressInfo().getCity().length() != 0) {
            address +=
                    ", " + (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null ? getPreferredPharmacyResult.getPharmacyAddressInfo().getCity() : null);
        }
        if (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null && getPreferredPharmacyResult.getPharmacyAddressInfo().getState() != null
                && getPreferredPharmacyResult.getPharmacyAddressInfo().getState().length() != 0) {
            address +=
                    ", " + (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null ? getPreferredPharmacyResult.getPharmacyAddressInfo().getState() : null);
        }
        if (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null && getPreferredPharmacyResult.getPharmacyAddressInfo().getZipCode() != null
                && getPreferredPharmacyResult.getPharmacyAddressInfo().getZipCode().length() != 0) {
            address +=
                    ", " + (getPreferredPharmacyResult != null && getPreferredPharmacyResult.getPharmacyAddressInfo() != null ? getPreferredPharmacyResult.getPharmacyAddressInfo().getZipCode() : null);
        }
        return address;
    }

}
