/*
 * Shows a bottom sheet listing collection sources from specimenUnitList and passes the tapped
 * entry to OnCollectFromClickListener, then dismisses itself. onViewCreated builds a
 * CollectFromAdapter, registers this sheet for its selections and fills the adapter only when the
 * list is non-empty. Unlike the bill-to sheet, nothing is saved in the state bundle and no target
 * fragment is kept. If the system recreates the sheet through the no-argument constructor, it
 * starts with an empty list and no listener until the setters are called.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets;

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
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.CollectFromAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSpecimenSelectListener;

import java.util.ArrayList;


/**
 * Receives row selections from CollectFromAdapter through OnSpecimenSelectListener.
 */
public final class CollectFromBottomSheet extends BottomSheetDialogFragment implements OnSpecimenSelectListener {
    private ArrayList<GetLabOrderLookupResult> specimenUnitList;
    private OnCollectFromClickListener onCollectFromClickListener;

    private View mView;
    private RecyclerView rvCollectFrom;
    private TextView tvCancel;

    private CollectFromAdapter mCollectFromAdapter;

    /**
     * Gives the list an empty default so that the isEmpty check in onViewCreated does not fail on
     * a sheet built without arguments.
     */
    public CollectFromBottomSheet() {
        this(null, new ArrayList<>());
    }

    public CollectFromBottomSheet(OnCollectFromClickListener onCollectFromClickListener,
                                  ArrayList<GetLabOrderLookupResult> specimenUnitList
    ) {
        this.onCollectFromClickListener = onCollectFromClickListener;
        this.specimenUnitList = specimenUnitList;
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
        // The dialog style has to be set in onCreate, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_collect_from_bottom_sheet, container, false);
        rvCollectFrom = mView.findViewById(R.id.rvCollectFrom);
        tvCancel = mView.findViewById(R.id.tvCancel);

        return mView;
    }

    /**
     * Creates a new adapter each time the view is created and registers this sheet as its
     * selection listener before any results are set.
     */
    private void setUnitsAdapter() {
        Context context = requireContext();
        mCollectFromAdapter = new CollectFromAdapter(context);
        if (rvCollectFrom != null) {
            rvCollectFrom.setLayoutManager(new LinearLayoutManager(rvCollectFrom.getContext()));
            rvCollectFrom.setAdapter(mCollectFromAdapter);
        }
        if (mCollectFromAdapter != null) {
            mCollectFromAdapter.onUnitClickListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnitsAdapter();

        // An empty list leaves the adapter without results. The list is read only here, so a later
        // setSpecimenUnitList does not refresh rows already shown.
        if (!specimenUnitList.isEmpty()) {
            if (mCollectFromAdapter != null) {
                mCollectFromAdapter.setResults(specimenUnitList);
            }
        }

        // Cancel closes the sheet without calling the listener.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(it -> onCancelClick(this, it));
        }
    }

    public static void onCancelClick(CollectFromBottomSheet sheet, View it) {
        dismissOnCancel(sheet, it);
    }

    private static final void dismissOnCancel(CollectFromBottomSheet this$0, View it) {
        this$0.dismiss();
    }

    /**
     * The row position is ignored and only the selected object is passed on. The listener must
     * have been set, because it is called without a null check.
     */
    @Override
    public void onSpecimenSelection(int position, Object any) {
        onCollectFromClickListener.onSelectionListener(any);
        dismiss();
    }

    public final OnCollectFromClickListener getOnCollectFromClickListener() {
        return onCollectFromClickListener;
    }

    public final void setOnCollectFromClickListener(
            OnCollectFromClickListener onCollectFromClickListener
    ) {
        this.onCollectFromClickListener = onCollectFromClickListener;
    }

    public final ArrayList<GetLabOrderLookupResult> getSpecimenUnitList() {
        return specimenUnitList;
    }

    public final void setSpecimenUnitList(ArrayList<GetLabOrderLookupResult> specimenUnitList) {
        this.specimenUnitList = specimenUnitList;
    }
}
