/*
 * Lets the user pick one slot from a list shown in a bottom sheet. The adapter built in
 * onViewCreated calls onItemClick on each tap, and that call only stores the slot, so nothing is
 * reported until Done. Done forwards the stored slot and dismisses the sheet. Cancel dismisses it
 * without reporting. The list and the pending pick are kept in the saved-state bundle, and because
 * onCreate runs before onViewCreated, both are back in place before the adapter is made.
 */
package com.cyvimex.avalon.features.fragments.appointments.bottomsheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.adapter.TimeSlotsAdapter;

import java.util.ArrayList;


/**
 * Bottom sheet of time slots. Done passes the last tapped slot to the listener given at
 * construction, or, when the sheet is recreated, to the fragment or activity that showed it.
 */
public final class DisplayAvailableTimeSlots extends BottomSheetDialogFragment implements OnItemClickListener {

    private View mView;
    private RecyclerView rvTimeSlots;
    private TimeSlotsAdapter mTimeSlotsAdapter;
    private ArrayList<SlotList> mSlotList;
    private OnClickListener onClickListener;
    /**
     * Pending pick. It stays null until a row is tapped, and while it is null Done does nothing.
     */
    private SlotList mSlot;

    private TextView tvSelectPractice, tvCancel, tvDone;

    private static final String KEY_SLOT_LIST = "slotList";
    private static final String KEY_SLOT = "slot";

    /**
     * The framework uses this empty constructor when it recreates the sheet. The list, the pick
     * and the listener are then rebuilt in onCreate.
     */
    public DisplayAvailableTimeSlots() {
    }

    /**
     * These values live only in fields. onSaveInstanceState carries the list across recreation,
     * but not the listener.
     */
    public DisplayAvailableTimeSlots(ArrayList<SlotList> slotsList, OnClickListener onClickListener) {
        this.mSlotList = slotsList;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields only on recreation. On first creation the constructor's values stay.
        if (savedInstanceState != null) {
            mSlotList = savedInstanceState.getParcelableArrayList(KEY_SLOT_LIST);
            mSlot = savedInstanceState.getParcelable(KEY_SLOT);
        }
        // Recreated, the sheet reports again to the fragment or activity that showed it.
        if (onClickListener == null && getParentFragment() instanceof OnClickListener) {
            onClickListener = (OnClickListener) getParentFragment();
        } else if (onClickListener == null && getActivity() instanceof OnClickListener) {
            onClickListener = (OnClickListener) getActivity();
        }
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is called here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated sheet shows the same rows and keeps a tap made before
        // recreation.
        outState.putParcelableArrayList(KEY_SLOT_LIST, mSlotList);
        outState.putParcelable(KEY_SLOT, mSlot);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_time_slot_bottomsheet, container, false);
        tvCancel = mView.findViewById(R.id.tvCancel);
        tvDone = mView.findViewById(R.id.tvDone);
        tvSelectPractice = mView.findViewById(R.id.tvSelectPractice);
        rvTimeSlots = mView.findViewById(R.id.rvTimeSlots);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvTimeSlots.setLayoutManager(new LinearLayoutManager(rvTimeSlots.getContext()));
        rvTimeSlots.setHasFixedSize(true);
        // Passing this routes row taps back to onItemClick.
        mTimeSlotsAdapter = new TimeSlotsAdapter(mSlotList, requireContext(), this);
        rvTimeSlots.setAdapter(mTimeSlotsAdapter);

        // The handlers are static and receive the sheet as a parameter, reading its fields
        // directly.
        tvDone.setOnClickListener(v -> handleDoneClick(this, v));
        tvCancel.setOnClickListener(v -> handleCancelClick(this, v));
    }

    @Override
    public void onItemClick(int identifier, @NonNull View dependentView,
                            @NonNull Object object) {

        // Each tap replaces the previous pick. The identifier and view are ignored, and the object
        // is cast to SlotList.
        mSlot = (SlotList) object;
    }

    private static final void handleDoneClick(DisplayAvailableTimeSlots sheet, View view) {
        // With no pick, Done leaves the sheet open and reports nothing.
        if (sheet.mSlot != null) {
            sheet.onClickListener.onItemClick(sheet.mSlot);
            sheet.dismiss();
        }
    }

    /**
     * Cancel drops any pending pick without calling the listener.
     */
    private static final void handleCancelClick(DisplayAvailableTimeSlots sheet, View view) {
        sheet.dismiss();
    }
}
