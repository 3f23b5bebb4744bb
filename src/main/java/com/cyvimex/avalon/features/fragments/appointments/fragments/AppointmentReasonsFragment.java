/*
 * Shows one pickable list, taken from DashboardSingleton: visit reasons when isReasonFlow is set,
 * linked providers otherwise. A tapped row is reported through OnAppointmentDetails under "REASON"
 * or "PROVIDERS", and then the fragment pops itself off the back stack. In the reason flow, the
 * toolbar's add button opens a dialog whose text arrives in onNoClick and is sent through
 * AddAppointmentViewModel. The observed reply is then reported as a new REASON. newInstance sets
 * the flow flag and selection, which are kept in saved state, and a recreated fragment recovers
 * its listener from the target fragment.
 */
package com.cyvimex.avalon.features.fragments.appointments.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsCommonModel;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsList;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddReasonsBody;
import com.cyvimex.avalon.core.models.appointments.requestmodels.VisitReasonDC;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SchedulerAvailableSlotsBody;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.databinding.FragmentAppointmentReasonsBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.adapter.ReasonsAdapter;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel;

import java.util.ArrayList;

public final class AppointmentReasonsFragment extends BaseFragment implements OnItemClickListener, DialogActionListener {

    /**
     * Holds the factory. Callers reach it either directly or through the static newInstance.
     */
    public static final Companion Companion = new Companion(  );

    private AddAppointmentViewModel mAddAppointmentViewModel;
    private OnAppointmentDetails mOnAppointmentDetails;
    private FragmentAppointmentReasonsBinding binding;
    /**
     * Handed to ReasonsAdapter along with the list. It is empty unless newInstance or saved state
     * sets it.
     */
    private String selectedString = "";
    private String mTitle = "";
    /**
     * Text of the last reason submitted. The observer pairs it with the server reply, so it is
     * assigned before the request is sent.
     */
    private String  newReason = "";

    private boolean isReasonFlow;

    private ReasonsCommonModel mReasonsCommonModel;

    private static final String KEY_SELECTED_STRING = "selectedString";
    private static final String KEY_IS_REASON_FLOW = "isReasonFlow";

    /**
     * Builds the same model a list row would carry. Date, flags and id come from the server
     * reason, the description from the typed remark, and the duration is the fixed "15" also sent
     * in addNewReasonService.
     */
    private ReasonsCommonModel getCommonReason(final String remark, final ReasonsList reason) {
        ReasonsCommonModel commonModel = new ReasonsCommonModel();
        commonModel.setDate(reason.getDate());
        commonModel.setAssociated(reason.isAssociated());
        commonModel.setAttached(reason.isAttached());
        commonModel.setReasonDuration("15");
        commonModel.setReasonId(reason.getReasonId());
        commonModel.setDescription(remark);

        return commonModel;

    }

    /**
     * Not an override: it installs a key listener on the root view. That view only receives keys
     * while focused, so it is made focusable in touch mode and given focus first. A back key-down
     * is consumed by returning true; key-ups and other keys return false and pass on.
     */
    private void onBackPressed() {
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Reports first, then pops, matching the order used for a row tap.
                    mOnAppointmentDetails.onAppointmentSave(mTitle, mReasonsCommonModel);
                   getParentFragmentManager().popBackStack();

                    return true;
                }
            }
            return false;
        });
    }

    private void setReasonAdapter() {

        // This local list shadows the field of the same name; the field is not touched here.
        ArrayList<ReasonsCommonModel> mReasonsCommonModel;
        if (isReasonFlow) {
             mReasonsCommonModel = DashboardSingleton.INSTANCE.getReasonCommonModel();
        } else {
             mReasonsCommonModel = DashboardSingleton.INSTANCE.getLinkedProviders();

        }

        // A null or empty list hides the RecyclerView and shows the no-data message instead.
        if (mReasonsCommonModel != null && !mReasonsCommonModel.isEmpty()) {

                binding.rvReasons.setVisibility(View.VISIBLE);
                binding.rlNoDataFoundMessage.setVisibility(View.GONE);

                binding.rvReasons.setLayoutManager(new LinearLayoutManager(requireContext()));
                // The adapter gets this fragment for tap callbacks and selectedString for the
                // current choice.
                binding.rvReasons.setAdapter(
                        new ReasonsAdapter(mReasonsCommonModel, requireContext(), this, selectedString));

                if (binding.rvReasons.getAdapter() != null) {
                    binding.rvReasons.getAdapter().notifyDataSetChanged();
                }
        } else {
                binding.rvReasons.setVisibility(View.GONE);
                binding.rlNoDataFoundMessage.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    /**
     * The remaining DialogActionListener callbacks are left empty; in this screen only onNoClick
     * acts.
     */
    @Override
    public void onRemove() {

    }

    @Override
    public void onOkClick(@NonNull String message) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onNoClick(@NonNull String message) {
        // Empty text shows a message and sends nothing. Any other text goes to the server as
        // typed, so " " (length 1) is sent.
        if (message.length() == 0) {
            notify$app_release("Please enter a valid reason");
        } else {
            // Stored before the request so the observer can build the reported model from it.
            newReason = message;
            addNewReasonService(newReason);
        }
    }

    @Override
    public void onResult(@NonNull Intent data) {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_appointment_reasons;
    }

    private void setTopBar() {
        if (isReasonFlow) {
            showToolBar(R.string.reason);

        } else {
            showToolBar(R.string.select_provider);
        }
        // Every toolbar control is hidden first, so the add button below is the only one shown,
        // and only in the reason flow.
        this.getToolBar().hideBackButton();
        this.getToolBar().hideLeftText();
        this.getToolBar().hideRightText();
        this.getToolBar().hideRight1Button();
        this.getToolBar().hideRightButton();
        // The reason list's "+" asks for a new reason (SCH/AddReason); onNoClick gets the typed text.
        if (isReasonFlow) {
            this.getToolBar().setRightButton(R.drawable.ic_add_new);
            this.getToolBar().showRightButton();
            this.getToolBar().setRightButtonClickListener(v -> DialogInterface.INSTANCE.showAddReasonDialog(this, requireContext(), true));
        }
    }

    @Override
    public void onItemClick(int identifier, @NonNull View dependentView,
                            @NonNull Object object) {
        // The key lets one listener tell the two flows apart. The object is cast to
        // ReasonsCommonModel, the type the adapter is given.
        mOnAppointmentDetails.onAppointmentSave((isReasonFlow ? "REASON" : "PROVIDERS"),
                                                (ReasonsCommonModel) object);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores on recreation only. On first creation newInstance has already set these fields.
        if (savedInstanceState != null) {
            selectedString = savedInstanceState.getString(KEY_SELECTED_STRING, "");
            isReasonFlow = savedInstanceState.getBoolean(KEY_IS_REASON_FLOW);
        }
        // Recreated, the picks are reported again to the screen that opened this list.
        if (mOnAppointmentDetails == null && getTargetFragment() instanceof OnAppointmentDetails) {
            mOnAppointmentDetails = (OnAppointmentDetails) getTargetFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SELECTED_STRING, selectedString);
        outState.putBoolean(KEY_IS_REASON_FLOW, isReasonFlow);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before the ViewModel lookup that relies on getViewModelFactory().
        getAppComponent().inject( this);
        mAddAppointmentViewModel = new ViewModelProvider(this, getViewModelFactory()).get(AddAppointmentViewModel.class);
        // The observer is tied to the view lifecycle, so it is removed when this view is destroyed
        // and added again with a new view.
        newReasonObserver();
        setTopBar();
        // Installs the back-key handling described in onBackPressed; it does not navigate back.
        onBackPressed();
        setReasonAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentAppointmentReasonsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void newReasonObserver() {
        // The added reason is picked as if tapped in the list.
        mAddAppointmentViewModel.getMAddReasonsResult().observe(getViewLifecycleOwner(), result -> {
            // A null reply, or one without a reason list, is ignored and the fragment stays open.
            if (result != null && result.getReasonsList() != null) {
                mOnAppointmentDetails.onAppointmentSave("REASON", getCommonReason(newReason, result.getReasonsList()));
                getParentFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Builds the add-reason request from the remark, a fixed duration of "15" and the logged-in
     * user. The provider id comes from the app's current slot query, or is null when there is no
     * slot body or no provider info. The base URL and token come from shared preferences.
     */
    private void addNewReasonService(@NonNull String newRemark) {
        VisitReasonDC visitReason = new VisitReasonDC();
        visitReason.setReasonName(newRemark);
        visitReason.setReasonDuration("15");
        AddReasonsBody body = new AddReasonsBody();
        body.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        body.setVisitReasonDc(visitReason);
        SchedulerAvailableSlotsBody slots = getAndroidApplication().getAvailableSlotsBody();
        body.setProviderId(slots != null && slots.getProviderInfo() != null ? slots.getProviderInfo().getId() : null);
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(requireContext());
        mAddAppointmentViewModel.addNewReason(String.valueOf(preferences.getValueString("KEY_BASE_URL")),
                String.valueOf(preferences.getValueString("KEY_ACCESS_TOKEN")), "/Scheduler/SchedulerManagement.svc/AddReason", body);
    }

    /**
     * Static shortcut that delegates to Companion.newInstance.
     */
    public static final AppointmentReasonsFragment newInstance(@NonNull OnAppointmentDetails onAppointmentDetails,
                                                               @NonNull String selectedString,
                                                               boolean isReason) {
       return Companion.newInstance( onAppointmentDetails, selectedString, isReason );
    }

    public static final class Companion {

        private Companion() {

        }

        /**
         * Values go into fields, carried across recreation in the saved state. The listener is
         * also kept as the target fragment, so a recreated list reports to the same screen.
         */
        public final AppointmentReasonsFragment newInstance(@NonNull OnAppointmentDetails onAppointmentDetails,
                                                                    @NonNull String selectedString,
                                                                    boolean isReason) {
            AppointmentReasonsFragment mFragment = new AppointmentReasonsFragment();
            mFragment.mOnAppointmentDetails = onAppointmentDetails;
            mFragment.selectedString = selectedString;
            mFragment.isReasonFlow = isReason;
            // Only a listener that is a Fragment can be kept as the target. Any other listener is
            // held only in the field and is not recovered after recreation.
            if (onAppointmentDetails instanceof Fragment) {
                mFragment.setTargetFragment((Fragment) onAppointmentDetails, 0);
            }

            return mFragment;
        }

    }
}
