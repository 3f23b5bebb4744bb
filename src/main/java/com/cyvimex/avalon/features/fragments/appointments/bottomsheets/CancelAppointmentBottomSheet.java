/*
 * Drives the cancel-appointment sheet through the fragment lifecycle: onCreate restores the reason
 * list and selection, onCreateView finds the views, and onViewCreated wires the buttons, the text
 * watcher and the reason list. The field mAppointmentReason is the one piece of state that reason
 * taps, the watcher and the submit handler all read and change. The watcher and the tap handler
 * keep Submit enabled while a reason is set or text is present. On submit, text that exactly
 * matches a listed name sends the selected reason with its added flag cleared, and any other text
 * is sent as an added reason.
 */
package com.cyvimex.avalon.features.fragments.appointments.bottomsheets;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.appointments.responsemodels.CancelAppointmentReasonList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.adapter.DisplayCancelReasonAdapter;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;


/**
 * Bottom sheet for cancelling an appointment. The user picks a listed reason or types one, then
 * submits, skips or closes. Each outcome goes to the OnAppointmentCancelClick passed to the
 * constructor, or, when the sheet is recreated, to the fragment that showed it.
 */
public final class CancelAppointmentBottomSheet extends BottomSheetDialogFragment implements OnItemClickListener {
    private LinearLayout llCross;
    /**
     * The chosen reason, or a fresh one built from typed text at submit; null means nothing is
     * chosen and keeps Submit disabled while the field is empty.
     */
    private GetCancelAppointmentReasonResult mAppointmentReason;
    private View mView;
    private OnAppointmentCancelClick onAppointmentCancelClick;
    /**
     * Set only by the two-argument constructor or restored in onCreate; later code calls its
     * getter without a null check.
     */
    private CancelAppointmentReasonList cancelAppointmentReasonList;

    private RecyclerView rvReasons;
    private LinearLayout btnSkip;
    private EditText etReason;
    private AvalonPrimaryButton btnSubmit;

    private static final String KEY_REASONS = "reasons";
    /**
     * Holds the index of mAppointmentReason within the reason list, or -1 when there is none.
     */
    private static final String KEY_SELECTED = "selected";

    /**
     * Used when the framework recreates the sheet; the callback and reason list then come from the
     * target fragment and the saved state in onCreate.
     */
    public CancelAppointmentBottomSheet() {
    }

    public CancelAppointmentBottomSheet(final OnAppointmentCancelClick onAppointmentCancelClick, final CancelAppointmentReasonList cancelAppointmentReasonList) {
        this.onAppointmentCancelClick = onAppointmentCancelClick;
        this.cancelAppointmentReasonList = cancelAppointmentReasonList;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it.
        if (onAppointmentCancelClick instanceof Fragment) {
            setTargetFragment((Fragment) onAppointmentCancelClick, 0);
        }

    }

    /**
     * Because onItemClick changes mAppointmentReason before setting the field text, this watcher
     * sees the new selection: selecting fills the field and enables Submit, and deselecting clears
     * both and disables it.
     */
    private final TextWatcher cancelAppointmentWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(final Editable text) {

            // Submit stays disabled only while no reason is selected and nothing is typed
            if (mAppointmentReason == null && text.toString().length() == 0) {
                if (btnSubmit != null) {
                    btnSubmit.showAsDisableButton();
                    btnSubmit.disableClick();
                }
            } else {
                if (btnSubmit != null) {
                    btnSubmit.showAsEnableButton();
                    btnSubmit.enableClick();
                }
            }

        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reason list is not Parcelable, so it is carried across recreation as JSON.
        if (savedInstanceState != null) {
            cancelAppointmentReasonList = new Gson().fromJson(savedInstanceState.getString(KEY_REASONS), CancelAppointmentReasonList.class);
            ArrayList<GetCancelAppointmentReasonResult> reasons = cancelAppointmentReasonList.getGetCancelAppointmentReasonListResult();
            int selected = savedInstanceState.getInt(KEY_SELECTED, -1);
            // A saved index of 2 picks the third reason from the freshly parsed list, so the
            // selection is the same instance the reason adapter will display; -1 restores no
            // selection.
            mAppointmentReason = reasons != null && selected >= 0 ? reasons.get(selected) : null;
        }
        // Recreated, the sheet reports again to the fragment that showed it.
        if (onAppointmentCancelClick == null && getTargetFragment() instanceof OnAppointmentCancelClick) {
            onAppointmentCancelClick = (OnAppointmentCancelClick) getTargetFragment();
        }
        // The style has to be set here, before the dialog is built, for it to apply.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_REASONS, new Gson().toJson(cancelAppointmentReasonList));
        ArrayList<GetCancelAppointmentReasonResult> reasons = cancelAppointmentReasonList.getGetCancelAppointmentReasonListResult();
        // indexOf compares by equals, so a reason built from typed text that is not in the list
        // saves -1 and is not restored.
        outState.putInt(KEY_SELECTED, reasons != null ? reasons.indexOf(mAppointmentReason) : -1);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Any view missing from the layout comes back null, which is why later code checks each
        // one.
        mView = inflater.inflate(R.layout.cancel_appointment_bottom_sheet, container, false);
        btnSkip = mView.findViewById(R.id.btnSkip);
        btnSubmit = mView.findViewById(R.id.btnSubmit);
        rvReasons = mView.findViewById(R.id.rvReasons);
        etReason = mView.findViewById(R.id.etReason);
        llCross = mView.findViewById(R.id.llCross);

        return mView;


    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (btnSubmit != null) {
            btnSubmit.showAsDisableButton();
            btnSubmit.disableClick();
        }


        if (btnSkip != null) {
            btnSkip.setOnClickListener(clickedView -> {
                // Skip passes a plain Object while the close icon passes the string llCross, so
                // the receiver can tell the two apart; both then dismiss.
                onAppointmentCancelClick.onSkipListener(new Object());
                dismiss();
            });
        }

        if (llCross != null) {
            llCross.setOnClickListener(clickedView -> {
                onAppointmentCancelClick.onSkipListener("llCross");
                dismiss();
            });
        }


        if (etReason != null) {
            ViewKt.setBackgroundForFocus(etReason, requireContext());
        }
        // This runs after the disable step above, so Submit stays disabled when the sheet first shows.
        if (btnSubmit != null) {
            btnSubmit.showButton();
            btnSubmit.showAsDisableButton();
            btnSubmit.disableClick();
            btnSubmit.setTitle(getResources().getString(R.string.title_submit));
            btnSubmit.setOnButtonClickListener(
                    clickedView -> {
                        String typed = String.valueOf(etReason != null ? etReason.getText() : null);
                        ArrayList<GetCancelAppointmentReasonResult> reasons = cancelAppointmentReasonList.getGetCancelAppointmentReasonListResult();
                        // Without a reason list the tap does nothing and the sheet stays open.
                        if (reasons == null) {
                            return;
                        }

                        // Reasons whose name matches the typed text exactly
                        Collection<GetCancelAppointmentReasonResult> resultList = new ArrayList<>();
                        for (GetCancelAppointmentReasonResult reason : reasons) {
                            String name = reason.getName();
                            // The match is exact and case-sensitive: typing sick does not match a
                            // listed Sick.
                            if (name != null && name.contentEquals(typed)) {
                                resultList.add(reason);
                            }
                        }

                        if (resultList.isEmpty()) {
                            // No listed name equals the text, so it is handled as a new or edited
                            // reason.
                            callAddCancelAppointmentReason();
                        } else {
                            // Typing a listed name exactly without tapping it leaves
                            // mAppointmentReason null, so this tap does nothing.
                            if (mAppointmentReason != null) {
                                // The flag is cleared here and set in
                                // callAddCancelAppointmentReason, so it separates a listed name
                                // from typed text.
                                mAppointmentReason.setAdded(false);
                                onAppointmentCancelClick.onSubmitListener(mAppointmentReason);
                                dismiss();
                            }
                        }

                    });
        }

        if (etReason != null) {
            etReason.addTextChangedListener(this.cancelAppointmentWatcher);
        }
        setAppointmentReasonAdapter();


    }

    /**
     * Sends typed text as a reason. With a selection, e.g. Travel picked and the text edited to
     * Travel delay, the selected object is reused with the flag set and the new text attached;
     * with no selection, a new object carries the text. With neither a selection nor text, nothing
     * is sent and the sheet stays open.
     */
    private void callAddCancelAppointmentReason() {
        if (mAppointmentReason != null) {
            mAppointmentReason.setAdded(true);
            mAppointmentReason.setNewReason(String.valueOf(etReason != null ? etReason.getText() : null));
            onAppointmentCancelClick.onSubmitListener(mAppointmentReason);
            dismiss();
        } else if (etReason != null && etReason.getText() != null && etReason.getText().length() > 0) {
            mAppointmentReason = new GetCancelAppointmentReasonResult();
            mAppointmentReason.setAdded(true);
            mAppointmentReason.setNewReason(String.valueOf(etReason != null ? etReason.getText() : null));
            onAppointmentCancelClick.onSubmitListener(mAppointmentReason);
            dismiss();
        }
    }

    private void setAppointmentReasonAdapter() {
        if (rvReasons != null) {
            rvReasons.setVisibility(View.VISIBLE);
            rvReasons.setLayoutManager(new LinearLayoutManager(rvReasons.getContext()));
            rvReasons.setHasFixedSize(true);

            ArrayList<GetCancelAppointmentReasonResult> reasons = cancelAppointmentReasonList.getGetCancelAppointmentReasonListResult();

            // With no reasons the adapter stays null, leaving the list visible but empty.
            RecyclerView.Adapter<?> appointmentReasonAdapter = null;
            if (reasons != null) {
                Context context = requireContext();
                // Passing this routes reason taps to onItemClick.
                appointmentReasonAdapter = new DisplayCancelReasonAdapter(context, this, reasons);
            }
            rvReasons.setAdapter(appointmentReasonAdapter);

            if (appointmentReasonAdapter != null) {
                appointmentReasonAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * The payload must be a non-null GetCancelAppointmentReasonResult, since its flag is read
     * right after the cast.
     */
    @Override
    public void onItemClick(final int position, final View view, final Object any) {
        this.mAppointmentReason = (GetCancelAppointmentReasonResult) any;
        // Boolean.TRUE.equals treats a null flag as not selected, so such a tap clears the choice.
        if (Boolean.TRUE.equals(this.mAppointmentReason.isSelected())) {
            if (etReason != null) {
                etReason.setText(mAppointmentReason != null ? mAppointmentReason.getName() : null);
            }
            if (btnSubmit != null) {
                btnSubmit.showAsEnableButton();
                btnSubmit.enableClick();
            }
        } else {
            mAppointmentReason = null;
            if (etReason != null) {
                etReason.setText(null);
            }
            if (btnSubmit != null) {
                btnSubmit.showAsDisableButton();
                btnSubmit.disableClick();
            }
        }

    }

    /**
     * Returns no extras, so view model factories that use this sheet as owner receive no creation
     * arguments from it.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
