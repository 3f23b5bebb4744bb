/*
 * Shows a bottom sheet of case types (Normal, Pregnancy, Inpatient, Oncology, Worker's
 * Compensation, Accident and Cancel) and reports the tapped one to a ClinicalItemClickListener
 * before dismissing. onCreateView scans the provider's existing cases. If any case has type
 * "inpatient", the Inpatient option is hidden. Pregnancy is shown only for gender "Female" or "F"
 * when no case has type "obstetric". onViewCreated then wires click handlers to whichever views
 * were found. Gender and the case list survive recreation through onSaveInstanceState and
 * onCreate, and a recreated sheet can take its listener from its parent fragment or activity.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*
* Select Case Type:: Sub fragment to open case type bottom sheet dialogue
* */
public final class NewCaseTypesBottomSheet extends BottomSheetDialogFragment {
    /**
     * Raw gender from the constructor or setGender, restored from saved state in onCreate and read
     * only when the view is built.
     */
    private String gender;
    /**
     * Copy of gender taken in onCreateView for the Pregnancy check.
     */
    private String mGender;
    private View mView, viewSeparator,viewSeparator1,viewSeparator2,viewSeparator3,viewSeparator4;
    private ClinicalItemClickListener onClickListener;
    private TextView tvNormal, tvPregnancy, tvInpatient, tvOncology, tvWorkersCompensation,
            tvAccident, tvCancel;
    private GetProviderCasesResult mProviderCasesResult;
    /**
     * Both start false and are only ever set to true, in onCreateView, once a matching case is
     * counted.
     */
    private Boolean isInPateintExist=false, isObstetricExist=false;

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(@Nullable String gender) {
        this.gender = gender;
    }

    /**
     * Returns empty extras, so a view model created with this sheet as its owner gets none of the
     * fragment's default creation extras.
     */
    @NotNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Bundle keys under which onSaveInstanceState stores the gender and the case list's JSON, and
     * under which onCreate reads them back.
     */
    private static final String KEY_GENDER = "gender";
    private static final String KEY_PROVIDER_CASES = "providerCases";

    /**
     * Used when the fragment manager recreates the sheet. Gender and cases are then filled in
     * onCreate from saved state, and the listener comes from the parent fragment or activity if
     * either implements it.
     */
    public NewCaseTypesBottomSheet() {
    }

    /**
     * A null gender is accepted. It hides the Pregnancy option. Gender and cases are carried across
     * recreation in the saved state.
     */
    public NewCaseTypesBottomSheet(@NotNull ClinicalItemClickListener onClickListener,
                                   @NotNull GetProviderCasesResult mProviderCasesResult,
                                   @Nullable String gender) {
        super();
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(mProviderCasesResult, "mProviderCasesResult");
        this.onClickListener = onClickListener;
        this.mProviderCasesResult = mProviderCasesResult;
        this.gender = gender;
    }

    public final GetProviderCasesResult getMProviderCasesResult() {
        return mProviderCasesResult;
    }

    public final void setMProviderCasesResult(@NotNull GetProviderCasesResult getProviderCasesResult) {
        Intrinsics.checkNotNullParameter(getProviderCasesResult, "<set-?>");
        mProviderCasesResult = getProviderCasesResult;
    }

    /**
     * Calls the listener with no null check, so one must be set by the constructor,
     * setOnClickListener or the lookup in onCreate before any tap. Codes are Normal 0, Pregnancy
     * 1, Inpatient 1, Oncology 2, Worker's Compensation 3, Accident 4 and Cancel 4.
     */
    private static void handleNormal(NewCaseTypesBottomSheet sheet, View view) {
        sheet.onClickListener.onItemClick(0, view, "Normal", 0);
        sheet.dismiss();
    }

    private static void handlePregnancy(NewCaseTypesBottomSheet sheet, View view) {
        sheet.onClickListener.onItemClick(0, view, "Pregnancy", 1);
        sheet.dismiss();
    }

    private static void handleInpatient(NewCaseTypesBottomSheet sheet, View view) {
        // Shares code 1 with Pregnancy, so a listener must read the label to tell the two apart.
        sheet.onClickListener.onItemClick(0, view, "Inpatient", 1);
        sheet.dismiss();
    }

    private static void handleOncology(NewCaseTypesBottomSheet sheet, View view) {
        sheet.onClickListener.onItemClick(0, view, "Oncology", 2);
        sheet.dismiss();
    }

    private static void handleWorkersCompensation(NewCaseTypesBottomSheet sheet, View view) {
        sheet.onClickListener.onItemClick(0, view, "Worker's Compensation", 3);
        sheet.dismiss();
    }

    private static void handleAccident(NewCaseTypesBottomSheet sheet, View view) {
        sheet.onClickListener.onItemClick(0, view, "Accident", 4);
        sheet.dismiss();
    }

    private static void handleCancel(NewCaseTypesBottomSheet sheet, View view) {
        // Uses the same code 4 as Accident; only the label "Cancel" separates them.
        sheet.onClickListener.onItemClick(0, view, "Cancel", 4);
        sheet.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is present only on recreation, and it fills the fields that the no-arg
        // constructor left null.
        if (savedInstanceState != null) {
            gender = savedInstanceState.getString(KEY_GENDER);
            mProviderCasesResult = new Gson().fromJson(savedInstanceState.getString(KEY_PROVIDER_CASES), GetProviderCasesResult.class);
        }
        // Recreated, the sheet reports again to the fragment or activity that showed it.
        if (onClickListener == null && getParentFragment() instanceof ClinicalItemClickListener) {
            // The parent fragment is checked before the activity, and neither lookup replaces a
            // listener that is already set.
            onClickListener = (ClinicalItemClickListener) getParentFragment();
        } else if (onClickListener == null && getActivity() instanceof ClinicalItemClickListener) {
            onClickListener = (ClinicalItemClickListener) getActivity();
        }
        // Set here, before the dialog is built, so the bottom-sheet theme applies.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_GENDER, gender);
        // The case list is stored as a JSON string through Gson and parsed back into
        // GetProviderCasesResult in onCreate.
        outState.putString(KEY_PROVIDER_CASES, new Gson().toJson(mProviderCasesResult));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        mView = inflater.inflate(R.layout.layout_new_case_bottom_sheet, container, false);

        tvNormal = mView != null ? mView.findViewById(R.id.tvNormal) : null;
        tvPregnancy = mView != null ? mView.findViewById(R.id.tvPregnancy) : null;
        tvInpatient = mView != null ? mView.findViewById(R.id.tvInpatient) : null;
        tvOncology = mView != null ? mView.findViewById(R.id.tvOncology) : null;
        tvWorkersCompensation = mView != null ? mView.findViewById(R.id.tvWorkersCompensation) : null;
        tvAccident = mView != null ? mView.findViewById(R.id.tvAccident) : null;
        tvCancel = mView != null ? mView.findViewById(R.id.tvCancel) : null;

        viewSeparator = mView != null ? mView.findViewById(R.id.viewSeparator) : null;
        viewSeparator1 = mView != null ? mView.findViewById(R.id.viewSeparator1) : null;
        viewSeparator2 = mView != null ? mView.findViewById(R.id.viewSeparator2) : null;
        viewSeparator3 = mView != null ? mView.findViewById(R.id.viewSeparator3) : null;
        viewSeparator4 = mView != null ? mView.findViewById(R.id.viewSeparator4) : null;

        //1. GET PROVIDER CASES LIST RESULT
        Integer countInpatientAvailability = null; // INPATIENT MODE COUNT
        // Needs mProviderCasesResult set by the constructor, the setter or saved state. A null
        // case list inside it leaves the count null and Inpatient visible. For example, case types
        // [inpatient, normal, inpatient] give a count of 2.
        Iterable<GetProviderCasesResultX> inpatientCases = mProviderCasesResult.getGetProviderCasesResult();
        if (inpatientCases != null) {
            int count = 0;
            for (GetProviderCasesResultX providerCase : inpatientCases) {
                if (Intrinsics.areEqual(providerCase.getCaseType(), "inpatient")) {
                    count++;
                }
            }
            countInpatientAvailability = count;
        }

        // Second pass over the same list, this time for "obstetric". Types are matched exactly, so
        // "Obstetric" would not count.
        Integer countObsAvailability = null;
        Iterable<GetProviderCasesResultX> obstetricCases = mProviderCasesResult.getGetProviderCasesResult();
        if (obstetricCases != null) {
            int count = 0;
            for (GetProviderCasesResultX providerCase : obstetricCases) {
                if (Intrinsics.areEqual(providerCase.getCaseType(), "obstetric")) {
                    count++;
                }
            }
            countObsAvailability = count;
        }

        // A null or zero count leaves the flag as it was.
        if (countInpatientAvailability != null && countInpatientAvailability.intValue() > 0) {
            isInPateintExist = true;
        }
        if (countObsAvailability != null && countObsAvailability.intValue() > 0) {
            isObstetricExist = true;
        }

        //2. GENDER VALIDATION
        mGender = gender;
        // Example: gender "F" with cases [inpatient, normal] sets only isInPateintExist, so
        // Pregnancy is shown and Inpatient hidden. Gender "female" or null hides Pregnancy because
        // the comparison is exact.
        if ((Intrinsics.areEqual(mGender, "Female") || Intrinsics.areEqual(mGender, "F")) &&
                isObstetricExist == false) {
            if (this.tvPregnancy != null) {
                tvPregnancy.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.tvPregnancy != null) {
                tvPregnancy.setVisibility(View.GONE);
            }
        }

        //3. INPATIENT VALIDATION
        if (isInPateintExist==true) {
            if (this.tvInpatient != null) {
                tvInpatient.setVisibility(View.GONE);
            }
        } else {
            if (this.tvInpatient != null) {
                tvInpatient.setVisibility(View.VISIBLE);
            }
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has filled the fields. A hidden option still gets a handler but
        // cannot be tapped while it is GONE.
        if (this.tvNormal != null) {
            tvNormal.setOnClickListener(v -> handleNormal(this, v));
        }
        if (this.tvPregnancy != null) {
            tvPregnancy.setOnClickListener(v -> handlePregnancy(this, v));
        }
        if (this.tvInpatient != null) {
            tvInpatient.setOnClickListener(v -> handleInpatient(this, v));
        }
        if (this.tvOncology != null) {
            tvOncology.setOnClickListener(v -> handleOncology(this, v));
        }
        if (this.tvWorkersCompensation != null) {
            tvWorkersCompensation.setOnClickListener(v -> handleWorkersCompensation(this, v));
        }
        if (this.tvAccident != null) {
            tvAccident.setOnClickListener(v -> handleAccident(this, v));
        }
        if (this.tvCancel != null) {
            tvCancel.setOnClickListener(v -> handleCancel(this, v));
        }
    }

    /**
     * Returns null until a listener is set by a constructor, the setter or the lookup in onCreate.
     */
    @NotNull
    public final ClinicalItemClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final void setOnClickListener(@NotNull ClinicalItemClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "<set-?>");
        this.onClickListener = onClickListener;
    }
}
