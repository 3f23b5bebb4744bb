/*
 * Shows a bottom sheet that lists lookup results as selectable units and passes the picked one
 * back to an OnUnitClickListener. The constructor takes the listener and list and registers the
 * listener as target fragment when it is a Fragment. onSaveInstanceState and onCreate carry the
 * list across recreation, and onCreate recovers the listener from that target. onViewCreated
 * builds a UnitsAdapterView, registers this sheet as its selection callback and fills it with the
 * list. A selection in the adapter reaches onSpecimenSelection, which forwards the index and item
 * and then closes the sheet.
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
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.UnitsAdapterView;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSpecimenSelectListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnUnitClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;


public final class UnitsBottomSheet extends BottomSheetDialogFragment implements OnSpecimenSelectListener {
    private TextView tvCancel;
    private RecyclerView rvUnits;
    private View mView;
    /**
     * Null after recreation until onCreate copies it back from the target fragment.
     */
    private OnUnitClickListener onUnitClickListener;
    @NotNull
    private ArrayList<GetLabOrderLookupResult> specimenUnitList;
    /**
     * Replaced by a new adapter each time the view is created.
     */
    private UnitsAdapterView mUnitsAdapterView;

    private static final String KEY_UNITS = "specimenUnitList";

    /**
     * Starts with an empty list so onViewCreated can read it even if nothing else supplies one.
     */
    public UnitsBottomSheet() {
        this.specimenUnitList = new ArrayList<>();
    }

    public UnitsBottomSheet(@NotNull OnUnitClickListener onUnitClickListener, @NotNull ArrayList<GetLabOrderLookupResult> specimenUnitList) {
        super();
        this.onUnitClickListener = onUnitClickListener;
        this.specimenUnitList = specimenUnitList;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onUnitClickListener instanceof Fragment) {
            setTargetFragment((Fragment) onUnitClickListener, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, the sheet gets its list back from the saved state.
        if (savedInstanceState != null) {
            this.specimenUnitList = savedInstanceState.getParcelableArrayList(KEY_UNITS);
        }
        // Only fills the listener when none is set, and only if the target fragment implements
        // OnUnitClickListener.
        if (this.onUnitClickListener == null && getTargetFragment() instanceof OnUnitClickListener) {
            this.onUnitClickListener = (OnUnitClickListener) getTargetFragment();
        }
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the whole list in the bundle as parcelables so onCreate can restore it.
        outState.putParcelableArrayList(KEY_UNITS, this.specimenUnitList);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_units_bottom_sheet, container, false);
        this.mView = view;
        this.rvUnits = view != null ? (RecyclerView)view.findViewById(R.id.rvUnits) : null;
        view = this.mView;
        this.tvCancel = view != null ? (TextView)view.findViewById(R.id.tvCancel) : null;
        return this.mView;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before results are set; the call below reaches it only through
        // this field.
        this.setUnitsAdapter();
        // An empty list skips setResults, so the adapter keeps whatever it starts with.
        if (!this.specimenUnitList.isEmpty()) {
            UnitsAdapterView unitsAdapterView = this.mUnitsAdapterView;
            if (unitsAdapterView != null) {
                unitsAdapterView.setResults(this.specimenUnitList);
            }
        }

        TextView textView = this.tvCancel;
        if (textView != null) {
            textView.setOnClickListener(v -> onCancelClick(this, v));
        }

    }

    @NotNull
    public final OnUnitClickListener getOnUnitClickListener() {
        return this.onUnitClickListener;
    }

    public final void setOnUnitClickListener(@NotNull OnUnitClickListener onUnitClickListener) {
        this.onUnitClickListener = onUnitClickListener;
    }

    @NotNull
    public final ArrayList<GetLabOrderLookupResult> getSpecimenUnitList() {
        return this.specimenUnitList;
    }

    public final void setSpecimenUnitList(@NotNull ArrayList<GetLabOrderLookupResult> specimenUnitList) {
        this.specimenUnitList = specimenUnitList;
    }

    private final void setUnitsAdapter() {
        // requireContext throws if the fragment is not attached; here it is only called from
        // onViewCreated.
        Context context = this.requireContext();
        this.mUnitsAdapterView = new UnitsAdapterView(context);
        RecyclerView recyclerView = this.rvUnits;
        if (recyclerView != null) {
            // Uses a vertical linear layout manager built from the RecyclerView's own context.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(this.mUnitsAdapterView);
        }

        UnitsAdapterView unitsAdapterView = this.mUnitsAdapterView;
        if (unitsAdapterView != null) {
            // Registers this sheet as the adapter's selection callback, which is how a tap on a
            // row reaches onSpecimenSelection.
            unitsAdapterView.onUnitClickListener(this);
        }

    }

    @Override
    public void onSpecimenSelection(int clickedIndex, @NotNull Object any) {
        // Passes the adapter's index and item through unchanged, then closes the sheet so one
        // selection ends it.
        this.onUnitClickListener.onUnitSelection(clickedIndex, any);
        this.dismiss();
    }

    @NotNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    // Entry point used by the cancel click listener.
    public static void onCancelClick(UnitsBottomSheet sheet, View view) {
        handleCancelClick(sheet, view);
    }

    private static final void handleCancelClick(UnitsBottomSheet sheet, View view) {
        // Cancel closes the sheet without calling the unit listener.
        sheet.dismiss();
    }


}
