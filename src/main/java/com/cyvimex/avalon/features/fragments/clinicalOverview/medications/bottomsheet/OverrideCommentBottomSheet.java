/*
 * Bottom sheet that lets the user pick an override comment from a list or type a new one, and
 * hands the result to an OnAppointmentCancelClick. DisplayOverrideCommentAdapter shows the reasons
 * and calls back into onItemClick, which copies a picked reason's name into the text field. A
 * TextWatcher enables Submit only while that field holds text. Submit then either passes the
 * picked reason and dismisses, or wraps unmatched text in a new reason. The reason list and the
 * picked reason survive recreation as JSON in the saved state, and the callback is found again
 * through the target fragment.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.DisplayOverrideCommentAdapter;
import com.google.gson.Gson;

import java.util.List;
import java.util.stream.Collectors;


public final class OverrideCommentBottomSheet extends BottomSheetDialogFragment implements OnItemClickListener {

    private View mView;
    private TextView tvTitle;
    private RecyclerView rvReasons;
    /**
     * The reason last picked in the list; null when nothing is picked or the pick was undone.
     */
    private GetOverrideCommentsListResult mAppointmentReason;
    private AvalonPrimaryButton btnSubmit;
    private EditText etReason;
    private LinearLayout llCross;
    private LinearLayout btnSkip;

    /**
     * Receives submit and close events; it is set by the constructor, or after recreation from the
     * target fragment in onCreate.
     */
    private OnAppointmentCancelClick onAppointmentCancelClick;
    /**
     * Source of the reasons shown in the list and matched against on Submit; it must be non-null
     * by the time onViewCreated runs.
     */
    private OverrideCommentsListResult cancelAppointmentReasonList;

    /**
     * Bundle keys for the JSON state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_REASON_LIST = "reasonList";
    private static final String KEY_PICKED_REASON = "pickedReason";

    /**
     * Used by the framework when it recreates the sheet; the fields then start null and onCreate
     * restores them.
     */
    public OverrideCommentBottomSheet() {
    }

    public OverrideCommentBottomSheet(OnAppointmentCancelClick onAppointmentCancelClick, OverrideCommentsListResult cancelAppointmentReasonList) {
        this.onAppointmentCancelClick = onAppointmentCancelClick;
        this.cancelAppointmentReasonList = cancelAppointmentReasonList;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onAppointmentCancelClick instanceof Fragment) {
            setTargetFragment((Fragment) onAppointmentCancelClick, 0);
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models built for this sheet with default factories get empty creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The models are not Parcelable; they travel as the JSON they came in.
            cancelAppointmentReasonList = new Gson().fromJson(savedInstanceState.getString(KEY_REASON_LIST), OverrideCommentsListResult.class);
            mAppointmentReason = new Gson().fromJson(savedInstanceState.getString(KEY_PICKED_REASON), GetOverrideCommentsListResult.class);
        }
        // After recreation, the no-argument constructor leaves the callback null, so it is taken
        // from the target fragment when that fragment implements the interface.
        if (onAppointmentCancelClick == null && getTargetFragment() instanceof OnAppointmentCancelClick) {
            onAppointmentCancelClick = (OnAppointmentCancelClick) getTargetFragment();
        }
        // The dialog theme is set here so that it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null value as the JSON literal null, and fromJson turns that back into
        // null, so a sheet with nothing picked restores with nothing picked.
        outState.putString(KEY_REASON_LIST, new Gson().toJson(cancelAppointmentReasonList));
        outState.putString(KEY_PICKED_REASON, new Gson().toJson(mAppointmentReason));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.cancel_appointment_bottom_sheet, container, false);

        // Each lookup returns null if the layout lacks that ID, which is why every later use is
        // null-checked.
        btnSkip = mView.findViewById(R.id.btnSkip);
        btnSubmit = mView.findViewById(R.id.btnSubmit);
        rvReasons = mView.findViewById(R.id.rvReasons);
        etReason = mView.findViewById(R.id.etReason);
        llCross = mView.findViewById(R.id.llCross);
        tvTitle = mView.findViewById(R.id.tvTitle);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (btnSubmit != null) {
            // Submit stays disabled until the field holds text.
            btnSubmit.showAsDisableButton();
            btnSubmit.disableClick();
        }
        if (btnSkip != null) {
            // In this sheet, skipping is reached only through the close icon.
            btnSkip.setVisibility(View.GONE);
        }
        if (tvTitle != null) {
            tvTitle.setText("Override Comment");
        }

        if (llCross != null) {
            llCross.setOnClickListener(view1 -> {
                // The close icon reports a skip tagged llCross before dismissing.
                onAppointmentCancelClick.onSkipListener("llCross");
                dismiss();
            });
        }

        if (etReason != null) {
            ViewKt.setBackgroundForFocus(etReason, requireContext());
        }

        if (btnSubmit != null) {
            btnSubmit.setTitle(getResources().getString(R.string.title_submit));
            btnSubmit.setOnButtonClickListener(v -> {
                // String.valueOf turns a missing field into the text null, which then matches only
                // a reason literally named null.
                String reason = String.valueOf(etReason != null ? etReason.getText() : null);
                // Matching uses contentEquals, so it is exact and case-sensitive; for example,
                // typing flu does not match a reason named Flu.
                var results = cancelAppointmentReasonList.getGetOverrideCommentsListResult();
                // null when there is no reason list, otherwise the reasons whose name equals the typed text
                List<GetOverrideCommentsListResult> list = results != null
                        ? results.stream()
                        .filter(it -> it.getName() != null && it.getName().contentEquals(reason))
                        .collect(Collectors.toList())
                        : null;
                // Without a reason list nothing is submitted. No matching name submits the text as
                // a new comment and leaves the sheet open. A match submits the picked reason and
                // dismisses, but only if the picked reason is among the matches. Typing an existing
                // name without picking it does nothing.
                if (list != null) {
                    if (list.isEmpty()) {
                        callAddCancelAppointmentReason();
                    } else if (mAppointmentReason != null && list.contains(mAppointmentReason)) {
                        // The picked reason must be equal to one of the filtered entries under the
                        // model's equals.
                        onAppointmentCancelClick.onSubmitListener(mAppointmentReason);
                        dismiss();
                    }
                }
            });
        }
        if (etReason != null) {
            // The watcher is attached before the adapter exists, so the text set by the first
            // onItemClick already updates Submit.
            etReason.addTextChangedListener(cancelAppointmentWatcher);
        }
        setAppointmentReasonAdapter();
    }

    /**
     * Only afterTextChanged does any work.
     */
    private final TextWatcher cancelAppointmentWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Enabled when the text is non-empty. setText in onItemClick
            // also runs this check.
            if (editable.toString().length() != 0) {
                if (btnSubmit != null) {
                    btnSubmit.showAsEnableButton();
                    btnSubmit.enableClick();
                }
            } else {
                if (btnSubmit != null) {
                    btnSubmit.showAsDisableButton();
                    btnSubmit.disableClick();
                }
            }
        }
    };

    private void callAddCancelAppointmentReason() {
        // Puts the typed text into a fresh GetOverrideCommentsListResult with 0 and null for its
        // other fields; the sheet stays open after this submit.
        var addAppointmentReason = new GetOverrideCommentsListResult(0, null, String.valueOf(etReason != null ? etReason.getText() : null), null);
        onAppointmentCancelClick.onSubmitListener(addAppointmentReason);
    }

    @Override
    public void onItemClick(int position, View view, Object object) {
        // The adapter passes the clicked reason as object. Its selected flag, as it stands when
        // this call arrives, decides between picking and unpicking, and a null flag counts as
        // unpicked.
        mAppointmentReason = (GetOverrideCommentsListResult) object;
        if (Boolean.TRUE.equals(mAppointmentReason.isSelected())) {
            if (etReason != null) {
                // The watcher this setText triggers enables Submit for a non-empty name.
                etReason.setText(mAppointmentReason != null ? mAppointmentReason.getName() : null);
            }
            if (btnSubmit != null) {
                // This runs after the watcher, so Submit ends up enabled even when the picked name
                // is empty.
                btnSubmit.showAsEnableButton();
                btnSubmit.enableClick();
            }
        } else {
            // setText(null) gives the watcher empty text, so it leaves Submit disabled.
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
     * Shows the reasons with this sheet as the click listener; when there is no reason list, the
     * RecyclerView gets a null adapter and shows no rows.
     */
    private void setAppointmentReasonAdapter() {
        if (rvReasons != null) {
            rvReasons.setVisibility(View.VISIBLE);
        }
        if (rvReasons != null) {
            rvReasons.setLayoutManager(new LinearLayoutManager(rvReasons.getContext()));
            // Tells the RecyclerView that changes to the adapter's contents do not change its own
            // size.
            rvReasons.setHasFixedSize(true);
            var getOverrideCommentsListResult = cancelAppointmentReasonList.getGetOverrideCommentsListResult();
            DisplayOverrideCommentAdapter mDisplayOverrideCommentAdapter = null;
            if (getOverrideCommentsListResult != null) {
                 mDisplayOverrideCommentAdapter = new DisplayOverrideCommentAdapter(requireContext(), this, getOverrideCommentsListResult);
            }
            rvReasons.setAdapter(mDisplayOverrideCommentAdapter);
            if (mDisplayOverrideCommentAdapter != null) {
                mDisplayOverrideCommentAdapter.notifyDataSetChanged();
            }
        }
    }
}
