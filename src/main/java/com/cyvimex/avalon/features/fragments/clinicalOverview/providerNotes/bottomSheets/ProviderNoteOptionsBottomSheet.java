/*
 * Shows a bottom sheet of actions for one provider note and passes the chosen action back to a
 * ClinicalItemClickListener. onCreateView inflates the layout and hides every row and separator.
 * onViewCreated then shows rows based on the note's signed flag, its superbill ID and the
 * SIGN_PROVIDER_NOTE flag. Each row's click reports a label and an index, then dismisses the
 * sheet. The note, flag and listener live only in fields, set through the constructor or the
 * setters before the view is created.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetPatientClinicalNoteByIdResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.PatientClinicalNoteByIdResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ProviderNoteOptionsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Read inside each click lambda at click time, so a listener set through setOnClickListener
     * after the view exists is still the one called.
     */
    private ClinicalItemClickListener onClickListener;
    private PatientClinicalNoteByIdResult mPatientClinicalNote;
    /**
     * Only consulted when the note is unsigned; null counts as false because it is tested with
     * Boolean.TRUE.equals.
     */
    private Boolean SIGN_PROVIDER_NOTE = null;
    private View mView;
    private TextView tvSign, tvCreateSuperBill, tvAppend, tvSignOff, tvCancel;
    private View viewSeparator, viewSeparator1, viewSeparator2;

    /**
     * Leaves the note, flag and listener null. With a null note, isSigned resolves to null in
     * onViewCreated and every option stays hidden.
     */
    public ProviderNoteOptionsBottomSheet() {
        super();
    }

    public ProviderNoteOptionsBottomSheet(
            ClinicalItemClickListener onClickListener, PatientClinicalNoteByIdResult patientClinicalNote, Boolean SIGN_PROVIDER_NOTE
    ) {
        super();
        this.onClickListener = onClickListener;
        this.mPatientClinicalNote = patientClinicalNote;
        this.SIGN_PROVIDER_NOTE = SIGN_PROVIDER_NOTE;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied when the dialog is built, so it has to be set here in onCreate,
        // before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every row and separator starts GONE below, so onViewCreated only has to reveal the ones
        // that fit the note's state. Anything it never touches stays hidden.
        mView = inflater.inflate(R.layout.layout_provider_note_bottom_sheet, container, false);

        tvSign = mView != null ? (TextView) mView.findViewById(R.id.tvSign) : null;
        if (tvSign != null) {
            tvSign.setVisibility(View.GONE);
        }
        tvCreateSuperBill = mView != null ? (TextView) mView.findViewById(R.id.tvCreateSuperBill) : null;
        if (tvCreateSuperBill != null) {
            tvCreateSuperBill.setVisibility(View.GONE);
        }
        tvAppend = mView != null ? (TextView) mView.findViewById(R.id.tvAppend) : null;
        if (tvAppend != null) {
            tvAppend.setVisibility(View.GONE);
        }
        tvSignOff = mView != null ? (TextView) mView.findViewById(R.id.tvSignOff) : null;
        if (tvSignOff != null) {
            tvSignOff.setVisibility(View.GONE);
        }
        tvCancel = mView != null ? (TextView) mView.findViewById(R.id.tvCancel) : null;
        if (tvCancel != null) {
            tvCancel.setVisibility(View.GONE);
        }
        viewSeparator = mView != null ? mView.findViewById(R.id.viewSeparator) : null;
        if (viewSeparator != null) {
            viewSeparator.setVisibility(View.GONE);
        }
        viewSeparator1 = mView != null ? mView.findViewById(R.id.viewSeparator1) : null;
        if (viewSeparator1 != null) {
            viewSeparator1.setVisibility(View.GONE);
        }
        viewSeparator2 = mView != null ? mView.findViewById(R.id.viewSeparator2) : null;
        if (viewSeparator2 != null) {
            viewSeparator2.setVisibility(View.GONE);
        }

        return mView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both lookups are null-guarded, so a missing wrapper or a missing inner result leaves
        // isSigned null. Neither branch below matches then, and only the click handlers are
        // attached.
        GetPatientClinicalNoteByIdResult noteResult =
                mPatientClinicalNote != null ? mPatientClinicalNote.getGetPatientClinicalNoteByIdResult() : null;
        Boolean isSigned = noteResult != null ? noteResult.isSigned() : null;

        // Signed notes offer sign-off, append and superbill; unsigned ones offer sign (when allowed) and superbill
        if (Boolean.TRUE.equals(isSigned)) {
            if (tvSignOff != null) {
                tvSignOff.setVisibility(View.VISIBLE);
            }
            if (viewSeparator != null) {
                viewSeparator.setVisibility(View.VISIBLE);
            }
            if (tvAppend != null) {
                tvAppend.setVisibility(View.VISIBLE);
            }
            if (viewSeparator2 != null) {
                viewSeparator2.setVisibility(View.VISIBLE);
            }
            // noteResult is non-null here because isSigned could only be TRUE if noteResult
            // existed.
            Integer eSuperBillID = noteResult.getESuperBillID();
            // A null ID or any non-zero ID labels the row "Edit Superbill", and only exactly 0
            // gives "Create Superbill". For example, 0 gives Create, while 57 or null gives Edit.
            if (eSuperBillID == null || eSuperBillID != 0) {
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setVisibility(View.VISIBLE);
                }
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setText("Edit Superbill");
                }
                if (viewSeparator1 != null) {
                    viewSeparator1.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setVisibility(View.VISIBLE);
                }
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setText("Create Superbill");
                }
                if (viewSeparator1 != null) {
                    viewSeparator1.setVisibility(View.VISIBLE);
                }
            }
            if (tvCancel != null) {
                tvCancel.setVisibility(View.VISIBLE);
            }
        } else if (Boolean.FALSE.equals(isSigned)) {
            // The Sign row and its separator show only when SIGN_PROVIDER_NOTE is TRUE. In this
            // unsigned branch, Append, Sign Off and viewSeparator2 stay GONE from onCreateView.
            if (Boolean.TRUE.equals(SIGN_PROVIDER_NOTE)) {
                if (tvSign != null) {
                    tvSign.setVisibility(View.VISIBLE);
                }
                if (tvSign != null) {
                    tvSign.setText("Sign");
                }
                if (viewSeparator != null) {
                    viewSeparator.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvSign != null) {
                    tvSign.setVisibility(View.GONE);
                }
                if (viewSeparator != null) {
                    viewSeparator.setVisibility(View.GONE);
                }
            }
            // Same superbill rule as the signed branch: null or non-zero means Edit, and 0 means
            // Create.
            Integer eSuperBillID = noteResult.getESuperBillID();
            if (eSuperBillID == null || eSuperBillID != 0) {
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setVisibility(View.VISIBLE);
                }
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setText("Edit Superbill");
                }
                if (viewSeparator1 != null) {
                    viewSeparator1.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setVisibility(View.VISIBLE);
                }
                if (tvCreateSuperBill != null) {
                    tvCreateSuperBill.setText("Create Superbill");
                }
                if (viewSeparator1 != null) {
                    viewSeparator1.setVisibility(View.VISIBLE);
                }
            }
            if (tvCancel != null) {
                tvCancel.setVisibility(View.VISIBLE);
            }
        }

        // Handlers are attached whatever the visibility, but a GONE view cannot be tapped, so only
        // the revealed rows can fire.
        if (tvSign != null) {
            tvSign.setOnClickListener((view1) -> {
                // The first argument is always 0, and the string plus the last index identify the
                // action: Sign 0, CreateSuperBill 1, Append 2, SignOff 3, Cancel 4.
                onClickListener.onItemClick(0, view1, "Sign", 0);
                dismiss();
            });
        }

        if (tvCreateSuperBill != null) {
            tvCreateSuperBill.setOnClickListener((view1) -> {
                // Reports "CreateSuperBill" with index 1 even when the row reads "Edit Superbill",
                // so the receiver must tell the two apart from the note itself.
                onClickListener.onItemClick(0, view1, "CreateSuperBill", 1);
                dismiss();

            });
        }

        if (tvAppend != null) {
            tvAppend.setOnClickListener((view1) -> {
                onClickListener.onItemClick(0, view1, "Append", 2);
                dismiss();
            });
        }

        if (tvSignOff != null) {
            tvSignOff.setOnClickListener((view1) -> {
                onClickListener.onItemClick(0, view1, "SignOff", 3);
                dismiss();
            });
        }

        if (tvCancel != null) {
            tvCancel.setOnClickListener((view1) -> {
                // Cancel also goes through the listener before dismissing, so the receiver sees
                // index 4 rather than a silent close.
                onClickListener.onItemClick(0, view1, "Cancel", 4);
                dismiss();
            });
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models created through this fragment's default factory receive no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    public final ClinicalItemClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Changes only which listener later clicks reach; visibility is unaffected.
     */
    public final void setOnClickListener(ClinicalItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public final PatientClinicalNoteByIdResult getMPatientClinicalNote() {
        return mPatientClinicalNote;
    }

    /**
     * Visibility and labels are worked out once, in onViewCreated, so a note set afterwards takes
     * effect only when the view is created again.
     */
    public final void setMPatientClinicalNote(PatientClinicalNoteByIdResult mPatientClinicalNote) {
        this.mPatientClinicalNote = mPatientClinicalNote;
    }

    public final Boolean getSIGN_PROVIDER_NOTE() {
        return SIGN_PROVIDER_NOTE;
    }

    /**
     * Like the note setter, this has effect only if called before onViewCreated runs.
     */
    public final void setSIGN_PROVIDER_NOTE(Boolean SIGN_PROVIDER_NOTE) {
        this.SIGN_PROVIDER_NOTE = SIGN_PROVIDER_NOTE;
    }


}
