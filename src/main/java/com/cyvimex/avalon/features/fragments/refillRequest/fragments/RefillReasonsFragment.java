/*
 * Lists refill reasons fetched from the server and, when one is tapped, stores its description as
 * the refill request's reason code and opens a prescription detail screen. onViewCreated sets
 * things up in order: it creates the view model and preferences helper, starts the loader-state
 * observer, sends the lookup call, and then registers the error and result observers. The shared
 * view model state drives the progress bar, and errors set it back to DONE. The refill request
 * reaches the fragment either as fields set by the three-argument factory or through the arguments
 * Bundle.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.refillRequests.request.ReasonsLoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.LowDoseInfo;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PrescriptionDetailFragment;
import com.cyvimex.avalon.features.fragments.refillRequest.adapters.RefillReasonsAdapter;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;


/**
 * Also acts as the click listener for the reasons adapter, which is how taps reach onItemClick.
 */
public final class RefillReasonsFragment extends BaseFragment implements OnItemClickListener {
    public static final Companion Companion = new Companion();
    private RecyclerView rvRefillReasons;
    private ProgressBar mProgressBar;
    private RefillReasonsAdapter mRefillReasonsAdapter;
    private View mView;
    /**
     * Passed on unchanged to the detail screen, and stays null when the one-argument factory is
     * used.
     */
    private AddEditMedicationRequest medicationRequest;
    private SharedPreferencesHelper mSharedPreference;
    private String btnTitle = "";
    private RefillViewModel mRefillViewModel;
    /**
     * Set by the three-argument factory, or filled lazily from the arguments on the first tap.
     */
    private GetRefillRequestByTypeResult mRefillRequestResult;
    /**
     * Bundle key shared by the one-argument factory and onItemClick.
     */
    private final String ARG_PARAM_REFILL_REQUEST = "ARG_PARAM_REFILL_REQUEST";

    @Override
    public int layoutId() {
        return R.layout.fragment_refill_reasons;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(layoutId(), container, false);
        // Injection runs before onViewCreated, so getViewModelFactory has what it needs when
        // initViewModel runs.
        getAppComponent().inject(this);
        rvRefillReasons = mView != null ? mView.findViewById(R.id.rvRefillReasons) : null;
        mProgressBar = mView != null ? mView.findViewById(R.id.mProgressBar) : null;
        return mView;
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    private void initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment does, not the
        // activity.
        mRefillViewModel = new ViewModelProvider(this, getViewModelFactory()).get(RefillViewModel.class);
        mSharedPreference = new SharedPreferencesHelper(requireContext());
    }

    private void observeLoaderState() {
        // Forcing LOADING before observing makes the spinner show while the lookup is in flight.
        mRefillViewModel.updateState(State.LOADING);
        mRefillViewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            // This line alone sets visibility for every state, including null. The switch below
            // repeats the same result for the three states it handles.
            if (mProgressBar != null)
                mProgressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
            if (state != null) {
                switch (state) {
                    case LOADING:
                        if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
                        break;
                    case DONE:
                        if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
                        break;
                    case ERROR:
                        if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    private void observeReasonApi() {
        // Each emission builds a new adapter, so the list is rebuilt from the latest result rather
        // than added to.
        mRefillViewModel.getMRejectReasonLookupResultModel().observe(getViewLifecycleOwner(), result -> {
            setReasonsAdapter();
            if (mRefillReasonsAdapter != null) {
                mRefillReasonsAdapter.setDataResults(result.getRejectReasonLookupResult());
            }
        });
    }

    /**
     * Makes the list visible and attaches a new vertical adapter wired to this fragment's click
     * handler. It does nothing if the RecyclerView was not found.
     */
    private void setReasonsAdapter() {
        if (rvRefillReasons != null) rvRefillReasons.setVisibility(View.VISIBLE);
        if (rvRefillReasons != null) {
            rvRefillReasons.setLayoutManager(new LinearLayoutManager(rvRefillReasons.getContext()));
            mRefillReasonsAdapter = new RefillReasonsAdapter(requireContext());
            mRefillReasonsAdapter.registerCallback(this);
            rvRefillReasons.setAdapter(mRefillReasonsAdapter);
        }
    }

    private void callReasonsApi() {
        ReasonsLoggedInUserBody mReasonsLoggedInUserBody = new ReasonsLoggedInUserBody();
        mReasonsLoggedInUserBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        // Base URL and token are read from preferences for each call, so they must have been
        // stored before this screen opens.
        String baseURL = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mRefillViewModel.rejectReasonLookup(String.valueOf(baseURL), String.valueOf(accessToken), mReasonsLoggedInUserBody);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbars();
        // Must run first, because every later step uses mRefillViewModel, and callReasonsApi also
        // uses mSharedPreference.
        initViewModel();
        observeLoaderState();
        // The request starts before the result and error observers are registered just below.
        callReasonsApi();
        observeServicesError();
        observeReasonApi();
    }

    private void showToolbars() {
        showToolBar(R.string.title_reasons);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().hideRightText();
    }

    private void observeServicesError() {
        mRefillViewModel.getErrorService().observe(getViewLifecycleOwner(), throwable -> {
            try {
                // A null or empty message falls back to the generic message.
                if (throwable.getMessage() != null && throwable.getMessage().length() > 0) {
                    notify$app_release(throwable.getMessage());
                } else {
                    notify$app_release(getString(R.string.something_went_wrong_message));
                }
                // Setting DONE hides the progress bar through observeLoaderState, so a failed
                // lookup does not leave the spinner running.
                mRefillViewModel.updateState(State.DONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onItemClick(int position, View view, Object object) {
        // The adapter must pass a LowDoseInfo as the clicked object; any other type throws
        // ClassCastException here.
        LowDoseInfo lowDoseInfo = (LowDoseInfo) object;
        if (mRefillRequestResult == null && getArguments() != null) {
            mRefillRequestResult = getArguments().getParcelable(ARG_PARAM_REFILL_REQUEST);
        }
        // If neither factory supplied a request, the tap is ignored and no navigation happens.
        if (mRefillRequestResult == null) return;
        // The reason's description, not another field, is stored as the reason code.
        mRefillRequestResult.setReasonCode(lowDoseInfo.getDescription());
        // mRefillRequestResult comes from the three-argument factory or the arguments Bundle.
        addFragmentToChildManager(PrescriptionDetailFragment.Companion.newInstance(medicationRequest, false, mRefillRequestResult, btnTitle, null), R.id.fragmentContainer);
    }

    /**
     * Static shortcut to the Bundle-based factory.
     */
    public static RefillReasonsFragment newInstance(GetRefillRequestByTypeResult medicationRequest) {
        return Companion.newInstance(medicationRequest);
    }

    /**
     * Static shortcut to the factory that sets the fields directly.
     */
    public static RefillReasonsFragment newInstance(AddEditMedicationRequest medicationRequest, GetRefillRequestByTypeResult selectedItemData, String title) {
        return Companion.newInstance(medicationRequest, selectedItemData, title);
    }

    /**
     * Holds the factory methods, and its private constructor means the static Companion field is
     * the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Sets fields directly and creates no arguments Bundle, so onItemClick uses the stored
         * request without reading the arguments.
         */
        public final RefillReasonsFragment newInstance(AddEditMedicationRequest medicationRequest, GetRefillRequestByTypeResult selectedItemData, String title) {
            RefillReasonsFragment fragment = new RefillReasonsFragment();
            fragment.medicationRequest = medicationRequest;
            fragment.btnTitle = title;
            fragment.mRefillRequestResult = selectedItemData;
            return fragment;
        }

        /**
         * Stores the result only in the arguments Bundle; medicationRequest and btnTitle keep
         * their defaults, and onItemClick reads mRefillRequestResult from the arguments.
         */
        public final RefillReasonsFragment newInstance(GetRefillRequestByTypeResult resultRefill) {
            RefillReasonsFragment fragment = new RefillReasonsFragment();
            Bundle args = new Bundle();
            args.putParcelable(fragment.ARG_PARAM_REFILL_REQUEST, resultRefill);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
