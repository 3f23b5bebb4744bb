/*
 * Shows a bottom sheet of bill-to options and passes the option the user taps to the
 * OnItemClickListener given at construction, then closes. onViewCreated builds the adapter first.
 * It drops entries coded "Insurance" when insuranceFound is TRUE and marks the entry whose code
 * equals billTo as selected. setBilling then moves one insurance entry to the top and fills the
 * BillToAdapter. The list, the flag and billTo are kept across recreation in the saved-state
 * bundle, and the listener is taken back from the target fragment set in the constructor.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.BillToAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBillToClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;


/**
 * Receives row taps from BillToAdapter through OnBillToClickListener, because setUnitsAdapter
 * registers this sheet with the adapter.
 */
public final class BillToBottomSheet extends BottomSheetDialogFragment implements OnBillToClickListener {
    /**
     * Every option offered. It is read only in onViewCreated and when saving state, so it must be
     * non-null by the time the view is created.
     */
    private ArrayList<GetLabOrderLookupResult> specimenUnitList;
    /**
     * Tri-state flag: TRUE hides insurance options, while null and FALSE both keep them. Null is
     * preserved across recreation because the key is written only for a non-null value.
     */
    private Boolean insuranceFound;
    private OnItemClickListener onItemClickListener;

    private View mView;
    private RecyclerView rvBillTo;
    private TextView tvCancel;

    private BillToAdapter mBillToAdapter;
    /**
     * Code of the option already chosen. Null means no selection flags are touched.
     */
    private String billTo = null;
    /**
     * List actually shown. It is either a filtered copy or the same object as specimenUnitList.
     */
    private ArrayList<GetLabOrderLookupResult> mFilterList;

    private static final String KEY_INSURANCE_FOUND = "insuranceFound";
    private static final String KEY_SPECIMEN_UNIT_LIST = "specimenUnitList";
    private static final String KEY_BILL_TO = "billTo";

    public BillToBottomSheet() {
    }

    public BillToBottomSheet(
            OnItemClickListener onItemClickListener, Boolean insuranceFound,
            ArrayList<GetLabOrderLookupResult> specimenUnitList, String billTo

    ) {
        this.onItemClickListener = onItemClickListener;
        this.insuranceFound=insuranceFound;
        this.specimenUnitList = specimenUnitList;
        this.billTo = billTo;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onItemClickListener instanceof Fragment) {
            setTargetFragment((Fragment) onItemClickListener, 0);
        }
    }

    /**
     * Gives the ViewModel factories of this fragment no creation extras, neither its arguments nor
     * anything else.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key means null was saved, so null is restored instead of getBoolean's
            // default of false.
            insuranceFound = savedInstanceState.containsKey(KEY_INSURANCE_FOUND) ? savedInstanceState.getBoolean(KEY_INSURANCE_FOUND) : null;
            specimenUnitList = savedInstanceState.getParcelableArrayList(KEY_SPECIMEN_UNIT_LIST);
            billTo = savedInstanceState.getString(KEY_BILL_TO);
        }
        // After recreation the system uses the no-argument constructor, so the listener is null
        // and is recovered from the target fragment if that fragment implements the interface.
        if (onItemClickListener == null && getTargetFragment() instanceof OnItemClickListener) {
            onItemClickListener = (OnItemClickListener) getTargetFragment();
        }
        // The dialog style has to be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (insuranceFound != null) {
            outState.putBoolean(KEY_INSURANCE_FOUND, insuranceFound);
        }
        outState.putParcelableArrayList(KEY_SPECIMEN_UNIT_LIST, specimenUnitList);
        outState.putString(KEY_BILL_TO, billTo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_bill_to_bottom_sheet, container, false);
        rvBillTo = mView.findViewById(R.id.rvBillTo);
        tvCancel = mView.findViewById(R.id.tvCancel);

        return mView;
    }

    /**
     * Creates a fresh adapter each time the view is created and registers this sheet for its row
     * clicks. It has to run before setBilling, which writes into mBillToAdapter.
     */
    private void setUnitsAdapter() {
        Context context = requireContext();
        mBillToAdapter = new BillToAdapter(context);
        if (rvBillTo != null) {
            rvBillTo.setLayoutManager(new LinearLayoutManager(rvBillTo.getContext()));
            rvBillTo.setAdapter(mBillToAdapter);
        }
        if (mBillToAdapter != null) {
            mBillToAdapter.onBillToClick(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnitsAdapter();

        // With an empty list nothing is ever set on the adapter, and only the cancel button is
        // wired.
        if (!specimenUnitList.isEmpty()) {
            // Insurance entries are left out when insuranceFound is true
            if (Objects.equals(insuranceFound, Boolean.TRUE)) {
                // A new list is built so that specimenUnitList itself keeps its insurance entries.
                // The item objects are still shared, so setSelected below changes them in both
                // lists.
                ArrayList<GetLabOrderLookupResult> withoutInsurance = new ArrayList<>();

                for (GetLabOrderLookupResult item : specimenUnitList) {
                    if (!Objects.equals(item.getCode(), "Insurance")) {
                        withoutInsurance.add(item);
                    }
                }

                mFilterList = withoutInsurance;
            } else {
                mFilterList = specimenUnitList;
            }

            if (billTo != null) {
                Integer filterSize = mFilterList != null ? Integer.valueOf(mFilterList.size()) : null;
                Objects.requireNonNull(filterSize);
                int count = filterSize.intValue();

                // Sets each entry's selected flag to whether its code equals billTo. For example,
                // billTo "Client" with codes [Insurance, Client, Patient] selects only the second
                // entry and clears the other two. Entries with a null code are selected only when
                // billTo is null, which this branch excludes.
                for (int i = 0; i < count; ++i) {
                    ArrayList<GetLabOrderLookupResult> filterList = mFilterList;
                    Objects.requireNonNull(filterList);
                    GetLabOrderLookupResult item = filterList.get(i);
                    String selectedCode = billTo;
                    ArrayList<GetLabOrderLookupResult> currentList = mFilterList;
                    GetLabOrderLookupResult current;
                    String code;
                    if (currentList != null && (current = currentList.get(i)) != null) {
                        code = current.getCode();
                    } else {
                        code = null;
                    }

                    item.setSelected(Objects.equals(selectedCode, code));
                }
                ArrayList<GetLabOrderLookupResult> mColoredFilterList = mFilterList;
                if (mColoredFilterList != null) {
                    setBilling(mColoredFilterList);
                }
            } else {
                ArrayList<GetLabOrderLookupResult> mNonColoredFilterList = mFilterList;
                if (mNonColoredFilterList != null) {
                    setBilling(mNonColoredFilterList);
                }
            }
        }

        // Cancel only closes the sheet and does not call the listener.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(it -> onCancelClick(this, it));
        }
    }

    public static void onCancelClick(BillToBottomSheet sheet, View it) {
        dismissOnCancel(sheet, it);
    }

    private static final void dismissOnCancel(BillToBottomSheet this$0, View it) {
        this$0.dismiss();
    }

    // Puts the first "Insurance" entry at the top of the list shown
    private void setBilling(ArrayList<GetLabOrderLookupResult> specimenUnitList) {
        ArrayList<GetLabOrderLookupResult> notFoundInsuranceList = new ArrayList<>();

        for (GetLabOrderLookupResult item : specimenUnitList) {
            if (!Objects.equals(item.getCode(), "Insurance")) {
                notFoundInsuranceList.add(item);
            }
        }

        ArrayList<GetLabOrderLookupResult> foundInsuranceList = new ArrayList<>();

        for (GetLabOrderLookupResult item : specimenUnitList) {
            if (Objects.equals(item.getCode(), "Insurance")) {
                foundInsuranceList.add(item);
            }
        }

        if (!foundInsuranceList.isEmpty()) {
            notFoundInsuranceList.add(0, foundInsuranceList.get(0));
            BillToAdapter mNotFoundBillToAdapter = mBillToAdapter;
            if (mNotFoundBillToAdapter != null) {
                mNotFoundBillToAdapter.setResults(notFoundInsuranceList);
            }
        } else {
            BillToAdapter mBillToAdapter = this.mBillToAdapter;
            if (mBillToAdapter != null) {
                mBillToAdapter.setResults(specimenUnitList);
            }
        }
    }

    /**
     * Passes the clicked item and the sheet's root view to the listener, then closes. The listener
     * must be non-null, and requireNonNull throws if the view was never created.
     */
    @Override
    public void onBillToClick(Object any) {
        OnItemClickListener listener = onItemClickListener;
        View rootView = mView;
        Objects.requireNonNull(rootView);
        listener.onClickListener(rootView, any);
        dismiss();
    }

    public final String getBillTo() {
        return billTo;
    }

    /**
     * billTo, the flag and the list are read only when the view is created, so setting them later
     * has no effect on rows already shown.
     */
    public final void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    public final Boolean getInsuranceFound() {
        return insuranceFound;
    }

    public final void setInsuranceFound(Boolean insuranceFound) {
        this.insuranceFound = insuranceFound;
    }

    public final ArrayList<GetLabOrderLookupResult> getSpecimenUnitList() {
        return specimenUnitList;
    }

    public final void setSpecimenUnitList(ArrayList<GetLabOrderLookupResult> specimenUnitList) {
        this.specimenUnitList = specimenUnitList;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
