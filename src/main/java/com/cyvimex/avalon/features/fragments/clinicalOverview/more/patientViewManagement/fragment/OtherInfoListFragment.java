/*
 * Shows a searchable pick list for one lookup category, chosen by the className string, and hands
 * the chosen rows back. onCreate restores state and the listener, and onCreateView binds the
 * views. onViewCreated then creates view models before setUIFlow picks a title, a result position
 * and a data source: a DashboardSingleton cache, data held by the host activity, or a service call
 * whose observer refreshes the list. Rows live in mOtherInfoList, while mSelectedOtherInfoList
 * holds the selection and drives the selected flags and sort order. Taps reach onItemClick, which
 * either posts a result under "requestKey" and pops, or chains the plan, address and priority
 * pickers.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment;

import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.insurance.GetPayersResult;
import com.cyvimex.avalon.core.models.insurance.PayerAddressResponse;
import com.cyvimex.avalon.core.models.insurance.detail.ClaimFileIndicator;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.InsuredInfo;
import com.cyvimex.avalon.core.models.insurance.detail.Payer;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.request.OtherInfoRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.ProviderInfoRequest;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PolicyNumberFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter.OtherInfoListAdapter;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel;
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class OtherInfoListFragment extends BaseFragment implements OnItemClickListener, OnPatientRegisterListener {
    ImageButton iBtnCross;
    RecyclerView rvSearchUsers;
    TextView tvNoRecordFound;
    /**
     * Rows the caller marked as preselected; setUIFlow appends them to the selection, and onCreate
     * refills this list from saved state on recreation.
     */
    private final ArrayList<OtherInfoResponse> currentList;
    String className;
    private OnPatientRegisterListener mListener;
    private @Nullable
    View mView;
    private OtherInfoListAdapter mOtherInfoListAdapter;
    private ProgressBar mProgressBar;
    DashboardViewModel mDashboardViewModel;
    private InsuranceViewModel mInsuranceViewModel;
    @Nullable
    ArrayList<OtherInfoResponse> mOtherInfoList;

    private OtherInfoRequest mOtherInfoRequest;
    private ProviderInfoRequest mProviderInfoRequest;
    private SharedPreferencesHelper mSharedPreference;
    /**
     * Current selection in tap order; the result-building code reads its last element as the
     * latest pick. Single-selection categories clear it before adding, so a tap there leaves one
     * entry.
     */
    ArrayList<OtherInfoResponse> mSelectedOtherInfoList;
    private boolean showSearchBar;
    private boolean showSaveButton;
    /**
     * True for PLAN, RELATION, ADDRESS, ADDRESS_ADD, PRIORITY and CLAIM; in those categories a new
     * tap replaces the selection instead of adding to it.
     */
    private boolean singleSelection;
    private LinearLayout llSearch;
    private EditText etSearch;
    /**
     * Sent as "position" in every result. setUIFlow sets it per category, from 0 for LANGUAGE to 9
     * for CLAIM, and both address categories share 5.
     */
    private int currentPosition;


    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; both must use the same names, or a
     * recreated picker loses its selection and category.
     */
    private static final String KEY_CURRENT_LIST = "currentList";
    private static final String KEY_CLASS_NAME = "className";
    private static final String KEY_SHOW_SEARCH_BAR = "showSearchBar";
    private static final String KEY_SHOW_SAVE_BUTTON = "showSaveButton";

    /**
     * Used when the framework recreates the fragment. The blank category and null listener are
     * then replaced in onCreate from saved state and from the target fragment or activity.
     */
    public OtherInfoListFragment() {
        this(new ArrayList<>(), "", null, false, false);
    }

    /**
     * list holds the preselected items and is added to the selection in setUIFlow. name picks the
     * category, and the two flags control the search bar and the Save button. All of them, the
     * selection made so far as the preselected items, are carried across recreation in the saved
     * state; a listener that is a fragment is kept as the target fragment.
     */
    public OtherInfoListFragment(ArrayList<OtherInfoResponse> list, String name, OnPatientRegisterListener listener, boolean showSearch, boolean showSaveButton) {
        this.currentList = list;
        className = name;
        mListener = listener;
        this.showSearchBar = showSearch;
        this.showSaveButton = showSaveButton;
        // Both lists start empty; for the provider categories mOtherInfoList stays empty until a
        // search returns.
        mSelectedOtherInfoList = new ArrayList<>();
        mOtherInfoList = new ArrayList<>();
        if (listener instanceof Fragment) {
            setTargetFragment((Fragment) listener, 0);
        }
    }

    /**
     * Resets the search and shows the unfiltered rows again. setText("") already fires
     * SearchTextWatcher with empty text, which cancels pending searches and redisplays; the branch
     * below repeats that only for a non-empty list. With an empty list the watcher hides the rows
     * and the last step also hides the no-record text, so both end up hidden.
     */
    private void clearList() {
        etSearch.setText("");
        etSearch.clearFocus();
        iBtnCross.setVisibility(View.GONE);
        if (className.equals("PRIMARY_PROVIDER") || className.equals("REF_PROVIDER")) {
            if (mSelectedOtherInfoList != null && !mSelectedOtherInfoList.isEmpty()) {
                initSearchUsers(mSelectedOtherInfoList);
            }
        } else {
            if (!mOtherInfoList.isEmpty()) {
                initSearchUsers(mOtherInfoList);
            }
        }
        tvNoRecordFound.setVisibility(View.GONE);
        hideKeyboard();
    }

    /**
     * Maps payer addresses to rows: the address id becomes the row id and the first address line
     * becomes its name.
     */
    private ArrayList<OtherInfoResponse> getCommonListForAddress(ArrayList<Address> addressList) {
        ArrayList<OtherInfoResponse> otherInfoResponses = new ArrayList<>();
        for (int i = 0; i < addressList.size(); i++) {
            OtherInfoResponse otherInfoResponse = new OtherInfoResponse();
            otherInfoResponse.setId(addressList.get(i).getAddressId());
            otherInfoResponse.setName(addressList.get(i).getAddress1());
            otherInfoResponses.add(otherInfoResponse);
        }
        return otherInfoResponses;
    }

    /**
     * Maps claim file indicators to rows whose id is the indicator code and whose name joins the
     * code and the description; for example, code "AB" with description "Text" gives "AB - Text".
     */
    private ArrayList<OtherInfoResponse> getCommonListForClaimIndicator(ArrayList<ClaimFileIndicator> claimFileIndicatorList) {
        ArrayList<OtherInfoResponse> otherInfoResponses = new ArrayList<>();
        for (int i = 0; i < claimFileIndicatorList.size(); i++) {
            OtherInfoResponse otherInfoResponse = new OtherInfoResponse();
            otherInfoResponse.setId(claimFileIndicatorList.get(i).getClaimFileIndicator());
            otherInfoResponse.setName(claimFileIndicatorList.get(i).getClaimFileIndicator() + " - " + claimFileIndicatorList.get(i).getDescription());
            otherInfoResponses.add(otherInfoResponse);
        }
        return otherInfoResponses;
    }

    /**
     * Maps payers to rows. The numeric payer id becomes text, for example 42 becomes "42", and
     * onItemClick parses it back for PLAN.
     */
    private ArrayList<OtherInfoResponse> getCommonListForPlan(ArrayList<GetPayersResult> getPayersResultArrayList) {
        ArrayList<OtherInfoResponse> otherInfoResponses = new ArrayList<>();
        for (int i = 0; i < getPayersResultArrayList.size(); i++) {
            OtherInfoResponse otherInfoResponse = new OtherInfoResponse();
            otherInfoResponse.setId(String.valueOf(getPayersResultArrayList.get(i).getPayerId()));
            otherInfoResponse.setName(getPayersResultArrayList.get(i).getPayerName());
            otherInfoResponses.add(otherInfoResponse);
        }
        return otherInfoResponses;
    }

    /**
     * Maps relation lookup entries to rows by their id and description.
     */
    private ArrayList<OtherInfoResponse> getCommonListForRelation(ArrayList<InsuredInfo> insuredInfoList) {
        ArrayList<OtherInfoResponse> otherInfoResponses = new ArrayList<>();
        for (int i = 0; i < insuredInfoList.size(); i++) {
            OtherInfoResponse otherInfoResponse = new OtherInfoResponse();
            otherInfoResponse.setId(insuredInfoList.get(i).getId());
            otherInfoResponse.setName(insuredInfoList.get(i).getDescription());
            otherInfoResponses.add(otherInfoResponse);
        }
        return otherInfoResponses;
    }

    /**
     * Builds a request with the logged-in user and empty typed text, then calls the service with
     * the stored base URL and token; String.valueOf turns a missing preference into the text
     * "null". Each emission caches the response in DashboardSingleton, so later pickers skip the
     * call, then replaces the rows, reapplies the selected flags and redraws. The language, race
     * and payer loaders follow the same steps.
     */
    private void getEthnicityList() {
        mOtherInfoRequest = new OtherInfoRequest();
        mOtherInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mOtherInfoRequest != null) {
            mOtherInfoRequest.setTypedText("");
        }
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getEthnicityListService(String.valueOf(baseUrl), String.valueOf(accessToken), mOtherInfoRequest);
        if (mDashboardViewModel.getMEthnicityResponse() != null) {
            mDashboardViewModel.getMEthnicityResponse().observe(getViewLifecycleOwner(), ethnicityResponse -> {
                DashboardSingleton.INSTANCE.setEthnicityList(ethnicityResponse);
                mOtherInfoList = ethnicityResponse.getGetEthnicityListResult();
                setListSelectedItems();
                initSearchUsers(mOtherInfoList);
            });
        }
    }

    /**
     * Loads languages through the same steps as getEthnicityList.
     */
    private void getLanguageList() {
        mOtherInfoRequest = new OtherInfoRequest();
        mOtherInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mOtherInfoRequest != null) {
            mOtherInfoRequest.setTypedText("");
        }
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getLanguageListService(String.valueOf(baseUrl), String.valueOf(accessToken), mOtherInfoRequest);
        if (mDashboardViewModel.getMLanguageResponse() != null) {
            mDashboardViewModel.getMLanguageResponse().observe(getViewLifecycleOwner(), languageResponse -> {
                DashboardSingleton.INSTANCE.setLanguageList(languageResponse);
                mOtherInfoList = languageResponse.getGetLanguageListResult();
                setListSelectedItems();
                initSearchUsers(mOtherInfoList);
            });
        }
    }

    /**
     * The payer body needs only the logged-in user, and each response is mapped through
     * getCommonListForPlan before it becomes the row list.
     */
    private void getPayerList() {
        LoggedInUserBody loggedInUserBody = new LoggedInUserBody();
        loggedInUserBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getPayerListService(String.valueOf(baseUrl), String.valueOf(accessToken), loggedInUserBody);
        if (mDashboardViewModel.getPayerInfoResponse() != null) {
            mDashboardViewModel.getPayerInfoResponse().observe(getViewLifecycleOwner(), payerInfoResponse -> {
                DashboardSingleton.INSTANCE.setPayerList(payerInfoResponse);
                mOtherInfoList = getCommonListForPlan(payerInfoResponse.getGetPayersResult());
                setListSelectedItems();
                initSearchUsers(mOtherInfoList);
            });
        }
    }

    /**
     * Add route: loads the picked plan's addresses, then shows them (ADDRESS_ADD, then PRIORITY
     * and PolicyNumberFragment).
     */
    private void getPayerAddresses() {
        com.cyvimex.avalon.core.models.insurance.request.PayerInfoRequest body = new com.cyvimex.avalon.core.models.insurance.request.PayerInfoRequest();
        body.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        // The payer id comes from the Payer that the PLAN branch of onItemClick stored just before
        // calling this method.
        body.setPayerId(String.valueOf(getGeneralFragmentActivity().getInsuranceDetail().getPayer().getPayerId()));
        mInsuranceViewModel.getPayerAddressService(String.valueOf(mSharedPreference.getValueString("KEY_BASE_URL")), String.valueOf(mSharedPreference.getValueString("KEY_ACCESS_TOKEN")), body);
        mInsuranceViewModel.getMPayerAddressResponse().observe(getViewLifecycleOwner(), event -> {
            // When the event yields no content, no picker opens.
            PayerAddressResponse addresses = event.getContentIfNotHandled();
            if (addresses != null) {
                // Stored on the activity before the new picker is built, because that picker's
                // setUIFlow reads the addresses from there for ADDRESS_ADD.
                getGeneralFragmentActivity().setPayerAddress(addresses);
                replaceFragmentUtil(new OtherInfoListFragment(new ArrayList<>(), "ADDRESS_ADD", this, false, false));
            }
        });
    }

    /**
     * Asks the server for providers matching the typed text, with the user's locale settings. It
     * is package-visible because SearchTextWatcher calls it for PRIMARY_PROVIDER and REF_PROVIDER,
     * and its observer replaces the rows and redraws as the other loaders do.
     */
    void getProviderList(String searchString) {
        mProviderInfoRequest = new ProviderInfoRequest();
        mProviderInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mProviderInfoRequest != null) {
            mProviderInfoRequest.setSearchString(searchString);
        }
        if (mProviderInfoRequest != null) {
            mProviderInfoRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        }

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getPrimaryProviderListService(String.valueOf(baseUrl), String.valueOf(accessToken), mProviderInfoRequest);
        if (mDashboardViewModel.getMPrimaryProviderResponse() != null) {
            mDashboardViewModel.getMPrimaryProviderResponse().observe(getViewLifecycleOwner(), primaryProviderResponse -> {
                DashboardSingleton.INSTANCE.setProviderList(primaryProviderResponse);
                mOtherInfoList = primaryProviderResponse.getGetPrimaryProviderResponse();
                setListSelectedItems();
                initSearchUsers(mOtherInfoList);
            });
        }
    }

    private void getRaceList() {
        mOtherInfoRequest = new OtherInfoRequest();
        mOtherInfoRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (mOtherInfoRequest != null) {
            mOtherInfoRequest.setTypedText("");
        }
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mDashboardViewModel.getRaceListService(String.valueOf(baseUrl), String.valueOf(accessToken), mOtherInfoRequest);
        if (mDashboardViewModel.getMRaceResponse() != null) {
            mDashboardViewModel.getMRaceResponse().observe(getViewLifecycleOwner(), raceResponse -> {
                DashboardSingleton.INSTANCE.setRaceList(raceResponse);
                mOtherInfoList = raceResponse.getGetRaceListResult();
                setListSelectedItems();
                initSearchUsers(mOtherInfoList);
            });
        }
    }

    /**
     * Sorts in place, first by name and then stably by the selected flag, so selected rows lead
     * and each group stays in name order. For [Cy (selected), Al, Bo (selected)], the name pass
     * gives [Al, Bo, Cy] and the second pass gives [Bo, Cy, Al].
     */
    final void initSearchUsers(@Nullable ArrayList<OtherInfoResponse> list) {
        if (list != null && !list.isEmpty()) {
            CollectionsKt.sortWith(list, new NameComparator<>());
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new SelectedFirstComparator<>());
            }
            if (rvSearchUsers != null) {
                rvSearchUsers.setVisibility(View.VISIBLE);
            }
            if (tvNoRecordFound != null) {
                tvNoRecordFound.setVisibility(View.GONE);
            }

            if (rvSearchUsers != null) {
                rvSearchUsers.getContext();
                rvSearchUsers.setLayoutManager(new LinearLayoutManager(rvSearchUsers.getContext()));
                // A fresh adapter is built and bound on every call, with this fragment registered
                // so row taps reach onItemClick.
                mOtherInfoListAdapter = new OtherInfoListAdapter(requireContext());
                mOtherInfoListAdapter.setDataResults(list);
                if (mOtherInfoListAdapter != null) {
                    mOtherInfoListAdapter.registerCallback(this);
                }
                rvSearchUsers.setAdapter(mOtherInfoListAdapter);
            }
            if (mOtherInfoListAdapter != null) {
                mOtherInfoListAdapter.notifyDataSetChanged();
            }
        } else {
            if (rvSearchUsers != null) {
                rvSearchUsers.setVisibility(View.GONE);
            }
            if (tvNoRecordFound != null) {
                tvNoRecordFound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scoped to this fragment instance, so each picker gets its own view models. This must run
     * before setUIFlow and the observers, which all use these fields.
     */
    private void initViewModels() {
        mDashboardViewModel = new ViewModelProvider(this, getViewModelFactory()).get(DashboardViewModel.class);
        mInsuranceViewModel = new ViewModelProvider(this, getViewModelFactory()).get(InsuranceViewModel.class);
        mSharedPreference = new SharedPreferencesHelper(requireContext());
    }

    /**
     * Shown when REF_PROVIDER already has two selections. Because the dialog is not cancelable,
     * only OK closes it.
     */
    private void limitExceedMessage() {
        DialogInterface.OnClickListener editTextError = (dialogInterface, i) -> {
            if (i == DialogInterface.BUTTON_POSITIVE) {
                dialogInterface.dismiss();
            }
        };

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.message_max_provider))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.title_ok), editTextError)
                .show();
    }

    private void observeLoadingState() {
        // Shows the progress bar while a view model is loading
        mDashboardViewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (mProgressBar != null) {
                // Visibility is set before the switch, so a null state, which skips the switch,
                // still hides the bar.
                mProgressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
            }

            if (state != null) {
                switch (state) {
                    case LOADING:
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        break;

                    case ERROR:
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.GONE);
                        }
                        break;

                    case DONE:
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        // Both view models drive the same progress bar, so whichever emits last decides whether it
        // shows.
        mInsuranceViewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
            }

            if (state != null) {
                switch (state) {
                    case LOADING:
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        break;

                    case ERROR:
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.GONE);
                        }
                        break;

                    case DONE:
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Empty. This fragment is the listener of the ADDRESS_ADD and PRIORITY pickers it opens, so
     * their back calls end here with no effect.
     */
    @Override
    public void onBackPress() {

    }

    private void observeServicesError() {
        // The view is the lifecycle owner, so this observer is removed when the view is
        // destroyed. A null or empty message falls back to the generic text.
        mDashboardViewModel.getErrorService().observe(getViewLifecycleOwner(), error -> {
            try {
                error.toString();
                if (error.getMessage() != null && error.getMessage().length() > 0) {
                    notify$app_release(error.getMessage());
                } else {
                    String message = getString(R.string.something_went_wrong_message);
                    notify$app_release(message);
                }
                // Any exception in this handler, for example from a view missing in the layout, is
                // caught and printed rather than thrown.
                mProgressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();

            }

        });
    }

    /**
     * Gives the root view focus so hardware key events reach it. Only the key-down of Back is
     * consumed: the listener is told, then this picker leaves the back stack. The key-up returns
     * false, and other keys pass through.
     */
    public final void onBackPressed(@NonNull View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            boolean isListener = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    mListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                    String.valueOf(currentPosition);
                    isListener = true;
                } else {
                    isListener = false;
                }
            }
            return isListener;
        });
    }

    private void onCrossButtonListener() {
        iBtnCross.setOnClickListener(v -> clearList());
    }

    private void onSearchListener() {
        if (etSearch != null) {
            etSearch.addTextChangedListener(new SearchTextWatcher(this));
        }
        // Caps REF_PROVIDER at two selections. Focusing the search field with two or more already
        // chosen clears the search, which also drops focus, and shows the limit dialog instead of
        // allowing a new query.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (className.equals("REF_PROVIDER")) {
                    if (mSelectedOtherInfoList.size() >= 2) {
                        clearList();
                        limitExceedMessage();
                    }
                }
            }
        });
    }

    /**
     * Matches the query as a case-insensitive substring of each name; for example, "an" matches
     * "Spanish" and "ANGLO". The result is a new list holding the same row objects, so sorting it
     * leaves the order of mOtherInfoList untouched.
     */
    final ArrayList<OtherInfoResponse> searchUsersFromList(String query) {
        ArrayList<OtherInfoResponse> filteredList = new ArrayList<>();
        if (mOtherInfoList != null) {
            for (OtherInfoResponse user : mOtherInfoList) {
                // Match the typed text against the name, ignoring case
                if (StringsKt.contains(String.valueOf(user.getName()), query, true)) {
                    filteredList.add(user);
                }
            }
        }
        return filteredList;
    }

    /**
     * Makes the selected flags on the rows match the selection: every row is cleared, the
     * selection entries are flagged, then for each entry the first row with the same id is
     * flagged. The id match is needed because entries restored from saved state are new objects,
     * not the fetched rows. With rows [A, B, C] and a selection holding B's id, the scan stops at
     * index 1 and only B is flagged.
     */
    private void setListSelectedItems() {

        for (OtherInfoResponse otherInfoResponse : mOtherInfoList) {
            otherInfoResponse.setSelected(false);
        }

        for (OtherInfoResponse userSelected : mSelectedOtherInfoList) {
            userSelected.setSelected(true);
        }

        for (OtherInfoResponse selected : mSelectedOtherInfoList) {

            int index = mOtherInfoList.size() - 1;
            // An empty row list gives index -1, which skips the scan.
            if (index >= 0) {
                int i = 0;
                while (true) {
                    if (mOtherInfoList.get(i).getId().equals(selected.getId())) {
                        mOtherInfoList.get(i).setSelected(true);
                        break;
                    }
                    if (i == index) {
                        break;
                    }
                    i++;
                }
            }
        }

    }

    /**
     * Sets the category title and hides the back and right buttons. When enabled, Save sends the
     * current selection the same way a tap does and closes the picker, and the search bar shows
     * only when requested.
     */
    private void setTopBar(int title) {
        showToolBar(title);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        if (showSaveButton) {
            getToolBar().showRightText();
            getToolBar().setRightText("Save");
            getToolBar().setRightTextClickListener(v -> {
                Bundle result = BundleKt.bundleOf(new Pair("position", currentPosition), new Pair("data", mSelectedOtherInfoList));
                FragmentKt.setFragmentResult(this, "requestKey", result);
                mListener.onBackPress();
                getParentFragmentManager().popBackStack();
            });
        } else {
            getToolBar().hideRightText();
        }

        if (showSearchBar) {
            if (llSearch != null) {
                llSearch.setVisibility(View.VISIBLE);
            }
        } else {
            if (llSearch != null) {
                llSearch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the title, result position, selection mode and data source for each category.
     * Ethnicity, race, language and plan use the DashboardSingleton cache when present and
     * otherwise start a service call; on a first creation the first draw then shows the no-record
     * text until the response arrives. The provider categories load nothing here, and their rows
     * come only from searching.
     */
    private void setUIFlow() {
        switch (className) {
            case "ETHNICITY":
                setTopBar(R.string.ethnicity_);
                currentPosition = 2;
                if (DashboardSingleton.INSTANCE.getEthnicityList() != null) {
                    mOtherInfoList = DashboardSingleton.INSTANCE.getEthnicityList().getGetEthnicityListResult();
                } else {
                    getEthnicityList();
                }
                singleSelection = false;
                break;
            case "RACE":
                setTopBar(R.string.race_);
                currentPosition = 1;
                if (DashboardSingleton.INSTANCE.getRaceList() != null) {
                    mOtherInfoList = DashboardSingleton.INSTANCE.getRaceList().getGetRaceListResult();
                } else {
                    getRaceList();
                }
                singleSelection = false;
                break;
            case "LANGUAGE":
                setTopBar(R.string.language_pref);
                currentPosition = 0;
                if (DashboardSingleton.INSTANCE.getLanguageList() != null) {
                    mOtherInfoList = DashboardSingleton.INSTANCE.getLanguageList().getGetLanguageListResult();
                } else {
                    getLanguageList();
                }
                singleSelection = false;
                break;
            case "PRIMARY_PROVIDER":
                setTopBar(R.string.primary_provider_);
                currentPosition = 3;
                break;
            case "REF_PROVIDER":
                setTopBar(R.string.referring_provider_);
                currentPosition = 4;
                break;
            case "PLAN":
                setTopBar(R.string.select_plan);
                currentPosition = 7;
                if (DashboardSingleton.INSTANCE.getPayerList() != null) {
                    mOtherInfoList = getCommonListForPlan(DashboardSingleton.INSTANCE.getPayerList().getGetPayersResult());
                } else {
                    getPayerList();
                }
                singleSelection = true;
                break;
            case "RELATION":
                setTopBar(R.string.select_relation);
                currentPosition = 6;
                // Relation lookups come from the host activity, as do the addresses, priorities
                // and claim indicators below.
                mOtherInfoList = getCommonListForRelation(getGeneralFragmentActivity().getRelationLookUp().getGetRelationLookUpResult());
                singleSelection = true;
                break;
            case "ADDRESS": {
                setTopBar(R.string.select_address);
                currentPosition = 5;
                PayerAddressResponse payerAddress = getGeneralFragmentActivity().getPayerAddress();
                // Either a missing response or a missing address list leaves mOtherInfoList empty.
                ArrayList<Address> payerAddresses = payerAddress != null ? payerAddress.getGetPayerAddressesResult() : null;
                mOtherInfoList = payerAddresses != null ? getCommonListForAddress(payerAddresses) : new ArrayList<>();
                singleSelection = true;
                break;
            }
            case "ADDRESS_ADD":
                setTopBar(R.string.select_address);
                currentPosition = 5;
                // Unlike ADDRESS, this branch reads the addresses straight from the activity,
                // where getPayerAddresses stores them before opening this picker.
                mOtherInfoList = getCommonListForAddress(getGeneralFragmentActivity().getPayerAddress().getGetPayerAddressesResult());
                singleSelection = true;
                break;
            case "PRIORITY":
                setTopBar(R.string.select_priority);
                currentPosition = 8;
                // The activity's priority list is already made of rows, so it is used as is.
                mOtherInfoList = getGeneralFragmentActivity().getPlanPriority();
                singleSelection = true;
                break;
            case "CLAIM": {
                setTopBar(R.string.select_claim);
                currentPosition = 9;
                ArrayList<ClaimFileIndicator> claimIndicatorList = getGeneralFragmentActivity().getClaimIndicatorList();
                // A missing claim list gives an empty row list.
                mOtherInfoList = claimIndicatorList != null ? getCommonListForClaimIndicator(claimIndicatorList) : new ArrayList<>();
                singleSelection = true;
            }
        }

        // The preselected rows join the selection here. On recreation currentList holds the saved
        // selection, so earlier choices survive.
        mSelectedOtherInfoList.addAll(currentList);
        setListSelectedItems();

        // Provider pickers first show only the chosen providers; other rows appear once a search
        // returns.
        if (className.equals("PRIMARY_PROVIDER") || className.equals("REF_PROVIDER")) {
            initSearchUsers(mSelectedOtherInfoList);
        } else {
            initSearchUsers(mOtherInfoList);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved selection becomes the preselected list, which setUIFlow adds back. It is
            // read as Parcelables because onSaveInstanceState writes it that way.
            currentList.addAll(savedInstanceState.getParcelableArrayList(KEY_CURRENT_LIST));
            className = savedInstanceState.getString(KEY_CLASS_NAME);
            showSearchBar = savedInstanceState.getBoolean(KEY_SHOW_SEARCH_BAR);
            showSaveButton = savedInstanceState.getBoolean(KEY_SHOW_SAVE_BUTTON);
        }
        // Recreated, the list reports again to the fragment or activity that opened it.
        if (mListener == null && getTargetFragment() instanceof OnPatientRegisterListener) {
            mListener = (OnPatientRegisterListener) getTargetFragment();
        } else if (mListener == null && getActivity() instanceof OnPatientRegisterListener) {
            mListener = (OnPatientRegisterListener) getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the live selection, not the original preselected list, under the currentList key.
        outState.putParcelableArrayList(KEY_CURRENT_LIST, mSelectedOtherInfoList);
        outState.putString(KEY_CLASS_NAME, className);
        outState.putBoolean(KEY_SHOW_SEARCH_BAR, showSearchBar);
        outState.putBoolean(KEY_SHOW_SAVE_BUTTON, showSaveButton);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mView = inflater.inflate(layoutId(), container, false);
        // Injection runs before onViewCreated, which builds the view models with
        // getViewModelFactory.
        getAppComponent().inject(this);
        llSearch = mView != null ? mView.findViewById(R.id.llSearch) : null;
        etSearch = mView != null ? mView.findViewById(R.id.etSearch) : null;
        if (etSearch != null) {
            etSearch.setHint(getString(R.string.title_search));
        }

        iBtnCross = mView != null ? mView.findViewById(R.id.iBtnCross) : null;
        rvSearchUsers = mView != null ? mView.findViewById(R.id.rvSearchUsers) : null;
        tvNoRecordFound = mView != null ? mView.findViewById(R.id.tvNoRecordFound) : null;
        mProgressBar = mView != null ? mView.findViewById(R.id.usersProgressBar) : null;
        onBackPressed(mView);
        return mView;
    }

    /**
     * Toggles the tapped row by id, then acts per category. A tap on an already selected id
     * removes every entry with that id; otherwise single-selection categories clear the selection
     * first. For PLAN with [A], tapping B leaves [B], and tapping B again leaves [] and sends
     * nothing. RACE and LANGUAGE have no case below, so taps there only change the selection, and
     * only Save sends it.
     */
    @Override
    public void onItemClick(int viewId, @NonNull View view, @NonNull Object any) {
        OtherInfoResponse selectedUser = (OtherInfoResponse) any;
        // Check if the item is already selected.
        boolean userAlreadySelected = false;
        for (OtherInfoResponse user : mSelectedOtherInfoList) {
            // Entries with a null id never count as a match here.
            if (user.getId() != null && user.getId().equals(selectedUser.getId())) {
                userAlreadySelected = true;
                break;
            }
        }
        if (userAlreadySelected) {
            CollectionsKt.removeAll(mSelectedOtherInfoList, new SameIdPredicate(selectedUser));
        } else {
            if (singleSelection) {
                mSelectedOtherInfoList.clear();
            }
            mSelectedOtherInfoList.add(selectedUser);
        }

        switch (className) {

            case "ETHNICITY":
                if (!mSelectedOtherInfoList.isEmpty()) {
                    // The bundle carries currentPosition as "position" and the selection as "data"
                    // under "requestKey". The listener is then told, and the picker pops.
                    Bundle result = BundleKt.bundleOf(new Pair("position", currentPosition), new Pair("data", mSelectedOtherInfoList));
                    FragmentKt.setFragmentResult(this, "requestKey", result);
                    mListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                }
                break;

            case "PRIMARY_PROVIDER":
                if (!mSelectedOtherInfoList.isEmpty()) {
                    Bundle result = BundleKt.bundleOf(new Pair("position", currentPosition), new Pair("data", mSelectedOtherInfoList));
                    FragmentKt.setFragmentResult(this, "requestKey", result);
                    mListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                }
                break;

            // Stays open for several picks. clearList resets the search, and this second call also
            // covers an empty selection, which clearList skips, by showing the no-record text.
            case "REF_PROVIDER":
                clearList();
                initSearchUsers(mSelectedOtherInfoList);
                break;
            case "PLAN": {
                if (!mSelectedOtherInfoList.isEmpty()) {
                    GetInsurancesDetailedResult getInsurancesDetailedResult = getGeneralFragmentActivity().getInsuranceDetail();
                    if (getInsurancesDetailedResult != null) {
                        // The last entry is the latest tap; after a single-selection tap it is
                        // also the only one.
                        String name = mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getName();
                        String id = mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getId();
                        // The row id must be numeric text, as getCommonListForPlan produces it, or
                        // parseInt throws NumberFormatException.
                        Integer payerId = id != null ? Integer.valueOf(Integer.parseInt(id)) : null;
                        getInsurancesDetailedResult.setPayer(new Payer(false, false, CollectionsKt.emptyList(), 0, "", "", payerId, name, new ProviderInfo()));
                    }
                    // Started as the add route (the activity listens): the plan's addresses come next.
                    if (mListener == getGeneralFragmentActivity()) {
                        getPayerAddresses();
                        // Leaves the switch without posting a result; the address picker opened
                        // after the service reply continues the flow.
                        break;
                    }
                    Bundle result = BundleKt.bundleOf(new Pair("position", currentPosition), new Pair("data", mSelectedOtherInfoList));
                    FragmentKt.setFragmentResult(this, "requestKey", result);
                    mListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                }
                break;
            }
            case "RELATION": {
                if (!mSelectedOtherInfoList.isEmpty()) {
                    GetInsurancesDetailedResult getInsurancesDetailedResult = getGeneralFragmentActivity().getInsuranceDetail();
                    if (getInsurancesDetailedResult != null) {
                        // The chosen relation's name and id go into the insured info.
                        getInsurancesDetailedResult.setInsuredInfo(new InsuredInfo(null, null, mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getName(), String.valueOf(mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getId()), null, null));
                    }
                    Bundle result = BundleKt.bundleOf(new Pair("position", currentPosition), new Pair("data", mSelectedOtherInfoList));
                    FragmentKt.setFragmentResult(this, "requestKey", result);
                    mListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                }
                break;
            }
            case "ADDRESS_ADD": {
                if (!mSelectedOtherInfoList.isEmpty()) {
                    GetInsurancesDetailedResult getInsurancesDetailedResult = getGeneralFragmentActivity().getInsuranceDetail();
                    if (getInsurancesDetailedResult != null) {
                        getInsurancesDetailedResult.setAddress(new Address(mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getName(), null, String.valueOf(mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getId()), null, null, null, null, null));
                    }
                    // Chains to the PRIORITY picker with one preselected row whose id is "0", and
                    // with this fragment as its listener; no result is posted here.
                    replaceFragmentUtil(new OtherInfoListFragment(new ArrayList<>(Arrays.asList(new OtherInfoResponse("0", false, null, null, null, null, null, null, null, 508, null))), "PRIORITY", this, false, false));
                }
                break;
            }
            case "ADDRESS": {
                if (!mSelectedOtherInfoList.isEmpty()) {
                    GetInsurancesDetailedResult getInsurancesDetailedResult = getGeneralFragmentActivity().getInsuranceDetail();
                    if (getInsurancesDetailedResult != null) {
                        getInsurancesDetailedResult.setAddress(new Address(mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getName(), null, String.valueOf(mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getId()), null, null, null, null, null));
                    }
                    Bundle result = BundleKt.bundleOf(new Pair("position", currentPosition), new Pair("data", mSelectedOtherInfoList));
                    FragmentKt.setFragmentResult(this, "requestKey", result);
                    mListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                }
                break;
            }
            case "PRIORITY": {
                if (!mSelectedOtherInfoList.isEmpty()) {
                    GetInsurancesDetailedResult getInsurancesDetailedResult = getGeneralFragmentActivity().getInsuranceDetail();
                    if (getInsurancesDetailedResult != null) {
                        getInsurancesDetailedResult.setPriorityInfo(new OtherInfoResponse(mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getId(), null, mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getName(), null, null, null, null, null, null, 506, null));
                    }
                    // PolicyNumberFragment comes next in the add flow, and no result is posted.
                    replaceFragmentUtil(new PolicyNumberFragment());
                }
                break;
            }
            case "CLAIM": {
                if (!mSelectedOtherInfoList.isEmpty()) {
                    GetInsurancesDetailedResult getInsurancesDetailedResult = getGeneralFragmentActivity().getInsuranceDetail();
                    if (getInsurancesDetailedResult != null) {
                        // The claim indicator code is the row id, as
                        // getCommonListForClaimIndicator sets it.
                        getInsurancesDetailedResult.setClaimFileIndicator(String.valueOf(mSelectedOtherInfoList.get(mSelectedOtherInfoList.size() - 1).getId()));
                    }
                    Bundle result = BundleKt.bundleOf(new Pair("position", currentPosition), new Pair("data", mSelectedOtherInfoList));
                    FragmentKt.setFragmentResult(this, "requestKey", result);
                    mListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                }
                break;
            }
        }
    }

    @Override
    public void onRegistration(boolean isRegister) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the view models must exist before setUIFlow may call a service and before
        // the observers attach, and the search listeners need the views bound in onCreateView.
        super.onViewCreated(view, savedInstanceState);
        initViewModels();
        setUIFlow();
        observeLoadingState();
        observeServicesError();
        onSearchListener();
        onCrossButtonListener();
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_list_with_search;
    }

    /**
     * View models created through this fragment get no default creation extras.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
