/*
 * Shows a bottom sheet of insurances and passes the tapped one, stamped with the sheet's insurance
 * type, to the OnItemClickListener, then closes. The caller supplies the rows through
 * setDataInsuranceList before the view is created. onViewCreated wires the cancel button and
 * builds an InsuranceAdapter from that list. The insurance type and the list are kept in the
 * saved-state bundle, and the listener is taken back from the target fragment set in the
 * constructor. Cancel reports an empty string to the listener as a cleared choice rather than just
 * closing.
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
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.InsuranceAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.InsuranceSelectionListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener;

import java.util.ArrayList;


/**
 * Receives row clicks from InsuranceAdapter through InsuranceSelectionListener, once
 * setInsuranceListAdapter registers it.
 */
public final class InsurancesBottomSheet extends BottomSheetDialogFragment implements InsuranceSelectionListener {
    private OnItemClickListener onItemClickListener;

    private View mView;
    private RecyclerView rvInsuranceList;

    /**
     * Insurance type passed to the adapter and written onto each selected result. It is empty when
     * the sheet was built without one.
     */
    private String mInsuranceType = "";

    /**
     * Rows to show. The list is set by the caller and is kept across recreation through the
     * saved-state bundle.
     */
    private ArrayList<GetInsurancesDetailedResult> mActiveInsuranceList;
    private ArrayList<GetInsurancesDetailedResult> mInActiveInsuranceList;
    private TextView tvCancel;

    private static final String KEY_INSURANCE_TYPE = "insuranceType";
    private static final String KEY_ACTIVE_INSURANCE_LIST = "activeInsuranceList";

    public InsurancesBottomSheet() {
    }

    public InsurancesBottomSheet(OnItemClickListener onItemClickListener, String insuranceType) {
        this.onItemClickListener = onItemClickListener;
        mInsuranceType = insuranceType;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onItemClickListener instanceof Fragment) {
            setTargetFragment((Fragment) onItemClickListener, 0);
        }
    }

    /**
     * Gives the ViewModel factories of this fragment no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Both values come back from the bundle written in onSaveInstanceState, so a recreated
            // sheet shows the same rows under the same type.
            mInsuranceType = savedInstanceState.getString(KEY_INSURANCE_TYPE);
            mActiveInsuranceList = savedInstanceState.getParcelableArrayList(KEY_ACTIVE_INSURANCE_LIST);
        }
        // The system recreates the sheet with the no-argument constructor, so the listener is
        // restored from the target fragment when that fragment implements OnItemClickListener.
        if (onItemClickListener == null && getTargetFragment() instanceof OnItemClickListener) {
            onItemClickListener = (OnItemClickListener) getTargetFragment();
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_INSURANCE_TYPE, mInsuranceType);
        outState.putParcelableArrayList(KEY_ACTIVE_INSURANCE_LIST, mActiveInsuranceList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_insurance_bottom_sheet, container, false);
        rvInsuranceList = mView.findViewById(R.id.rvInsuranceList);
        tvCancel = mView.findViewById(R.id.tvCancel);


        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlike the other sheets, this button reports an empty selection before closing.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(it -> onClearClick(this, it));
        }

        setInsuranceListAdapter(mActiveInsuranceList);
    }

    public static void onClearClick(InsurancesBottomSheet sheet, View it) {
        clearSelection(sheet, it);
    }

    /**
     * Passes "" to the listener so the receiver can treat it as a cleared insurance, then
     * dismisses. The listener must be non-null.
     */
    private static final void clearSelection(InsurancesBottomSheet this$0, View it) {
        OnItemClickListener listener = this$0.onItemClickListener;
        listener.onClickListener(it, "");
        this$0.dismiss();
    }

    /**
     * Creates a new adapter with the current insurance type on every call. Results and the click
     * callback are given to it only when the list is non-null, so a null list leaves the rows with
     * nothing to report clicks to.
     */
    private void setInsuranceListAdapter(
            ArrayList<GetInsurancesDetailedResult> insuranceList) {
        Context context = requireContext();
        String insuranceType = mInsuranceType;
        InsuranceAdapter adapter = new InsuranceAdapter(context, insuranceType);

        if (rvInsuranceList != null) {
            rvInsuranceList.setLayoutManager(new LinearLayoutManager(rvInsuranceList.getContext()));
            rvInsuranceList.setAdapter(adapter);

            if (insuranceList != null) {
                adapter.setResults(insuranceList);

                adapter.registerCallback(this);

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Has to be called before the view is created, because the list is read only in onViewCreated
     * and onSaveInstanceState.
     */
    public final void setDataInsuranceList(
            ArrayList<GetInsurancesDetailedResult> insuranceList
    ) {
        mActiveInsuranceList = insuranceList;
    }

    /** Returns the list last set through setDataInsuranceList, or null. */
    public final ArrayList<GetInsurancesDetailedResult> getDataInsuranceList() {
        return mActiveInsuranceList;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The selected result is changed in place before it is forwarded, so the receiver gets it
     * already carrying mInsuranceType.
     */
    @Override
    public void onClickListener(View view, GetInsurancesDetailedResult insurancesResult) {
        insurancesResult.setInsuranceType(mInsuranceType);

        onItemClickListener.onClickListener(view, insurancesResult);
        dismiss();
    }
}
