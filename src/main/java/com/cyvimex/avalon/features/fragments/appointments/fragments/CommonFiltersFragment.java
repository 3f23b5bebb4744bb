/*
 * Lets the user choose locations, providers and resources for an appointment filter, then hands
 * the choice back to the caller through a fragment result under "requestKey". newInstance stores
 * the flow mode in the arguments and keeps the previously chosen models in fields. onCreateView
 * builds the toolbar, the Apply button and the listeners. onViewCreated then creates the adapters,
 * loads the three lists from AppointmentUtil, re-marks earlier choices by id and writes " |
 * "-joined summaries into the edit texts and the activity-scoped view model. Selection lives in
 * each model's isSelected flag. Apply, Reset, the close button and the back key each read or clear
 * those flags before popping the back stack with a bundleKey that names the path taken.
 */
package com.cyvimex.avalon.features.fragments.appointments.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.databinding.FragmentCommonFiltersBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.appointments.adapter.FilterCommonAdapter;
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Acts as the OnItemClickListener for all three filter adapters, so taps on any row arrive in
 * onItemClick, where the model's type picks the list to update.
 */
public final class CommonFiltersFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Holds the factory that callers reach through the static newInstance below.
     */
    public static final Companion Companion = new Companion();

    /**
     * Created in setFiltersBackground during onCreateView and later read by initializeLists in
     * onViewCreated. It is null until then, so the list loading has to follow view creation.
     */
    private AppointmentUtil appointmentUtil;
    /**
     * Inflated in onCreateView; every view helper and listener in this class dereferences it, so
     * none of them may run before inflation.
     */
    private FragmentCommonFiltersBinding commonFiltersBinding;
    /**
     * Set only by newInstance, as a plain field rather than an argument, so an instance built any
     * other way leaves it null. setTopBar treats null like false.
     */
    private Boolean isShowFilters;
    /**
     * Obtained with the activity as owner, so it is the activity's instance. It receives the
     * summary strings from the checkSelected methods.
     */
    private AppointmentViewModel mAppointmentViewModel;
    /**
     * One adapter per list; all are created in initializeAdapters and get their data only when the
     * matching edit text gains focus or its text changes.
     */
    private FilterCommonAdapter mFilterLocationAdapter;
    private FilterCommonAdapter mFilterProviderAdapter;
    private FilterCommonAdapter mFilterResourceAdapter;
    /**
     * Compared against "KEY_SINGLE" and "KEY_MULTIPLE" throughout. When it is null or any other
     * value, most mode-dependent branches do nothing, and onItemClick ignores taps.
     */
    private String mFlowMode;
    /**
     * Stores and restores the "FILTER_SWITCH" flag behind the retain-filters switch.
     */
    private SharedPreferencesHelper mSharedPreference;
    /**
     * Root of the inflated layout; onBackPressed and the show/hide helpers give it focus so its
     * key listener receives the back key.
     */
    private View mView;
    private String param2;
    /**
     * Argument key for the flow mode; the Companion reads it through a fresh instance because it
     * is an instance field.
     */
    private final String FLOW_MODE = "FLOW_MODE";
    private final String ARG_PARAM2 = "param2";

    /**
     * Full candidate lists. Each starts empty and is replaced in initializeLists only when
     * AppointmentUtil returns a non-null list.
     */
    private ArrayList<CommonFilterModel> mLocationList = new ArrayList<>();
    private ArrayList<CommonFilterModel> mProviderList = new ArrayList<>();
    private ArrayList<CommonFilterModel> mResourceList = new ArrayList<>();
    /**
     * Earlier applied choices passed in by newInstance. setFiltersData reads them only to match
     * ids in the full lists; this class never changes them.
     */
    private ArrayList<CommonFilterModel> mSelectedLocation = new ArrayList<>();
    private ArrayList<CommonFilterModel> mSelectedProvider = new ArrayList<>();
    private ArrayList<CommonFilterModel> mSelectedResource = new ArrayList<>();

    /**
     * Attached in the location focus listener when the field gains focus and removed when it loses
     * it, so summaries written while the field is unfocused do not trigger filtering.
     */
    private final TextWatcher etLocationTextWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // Also runs for programmatic setText(null) while attached, which reaches
            // onLocationEditTextChanged with "" and restores the full list.
            onLocationEditTextChanged(text.toString());
        }
    };

    private final TextWatcher etProviderTextWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // Forwards every provider edit, typed or programmatic, while the field is focused.
            onProviderEditTextChanged(text.toString());
        }
    };

    private final TextWatcher etResourceTextWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // Forwards every resource edit, typed or programmatic, while the field is focused.
            onResourceEditTextChanged(text.toString());
        }
    };

    /**
     * Static entry point kept so Java callers need not go through the Companion field.
     */
    public static CommonFiltersFragment newInstance(String flow, CommonFiltersResult selectedResult, boolean isShowFilters) {
        return Companion.newInstance(flow, selectedResult, isShowFilters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent if the fragment was built without newInstance; the fields then stay
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFlowMode = arguments.getString(FLOW_MODE);
            param2 = arguments.getString(ARG_PARAM2);
        }
    }

    /**
     * Builds the view and wires everything that does not need the lists. setFiltersBackground must
     * come before onViewCreated's initializeLists because it creates appointmentUtil.
     * initViewModels must come before setToggleSwitch and moveBackToAppointments because it
     * creates mSharedPreference.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        commonFiltersBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_common_filters, container, false
        );
        mView = commonFiltersBinding.getRoot();
        // Dependency injection runs before initViewModels and the listener setup that follow.
        getAppComponent().inject(this);
        setFiltersBackground();
        initViewModels();
        setTopBar();
        setApplyButton();
        topSheetFilterViewsListener();
        // Installs key listeners only; it does not register an activity back callback.
        onBackPressed();
        return mView;
    }

    /**
     * Recomputes the location summary from the current flags and shows it in the edit text with
     * the matching background and cross icon.
     */
    private void applyLocationSelections() {
        getSelectedLocationObserver(getSelectedLocationNames());
    }

    private void applyProviderSelections() {
        getSelectedProviderObserver(getSelectedProviderNames());
    }

    private void applyResourceSelections() {
        getSelectedResourceObserver(getSelectedResourcesNames());
    }

    /**
     * Sends the location summary to the view model field chosen by flow mode. An empty list skips
     * the update entirely, so the view model keeps its previous text. Example: A and C selected, B
     * not, gives "A | C | ", then "A | C" after the suffix is stripped. Locations use getName
     * here, while providers and resources use getFormattedName.
     */
    private void checkSelectedLocations() {
        if (!mLocationList.isEmpty()) {
            String locations = "";
            for (CommonFilterModel model : mLocationList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    locations = locations + model.getName() + " | ";
                }
            }

            // A mode other than the two known ones leaves the view model untouched.
            if ("KEY_SINGLE".equals(mFlowMode)) {
                if (!locations.isEmpty()) {
                    // removeSuffix strips only one trailing separator, which is all the loop
                    // leaves.
                    locations = StringsKt.removeSuffix(locations, " | ");
                    mAppointmentViewModel.updateSingleEditTextLocation(locations);
                } else {
                    mAppointmentViewModel.updateSingleEditTextLocation("");
                }
            } else if ("KEY_MULTIPLE".equals(mFlowMode)) {
                if (!locations.isEmpty()) {
                    locations = StringsKt.removeSuffix(locations, " | ");
                    mAppointmentViewModel.updateEditTextLocation(locations);
                } else {
                    mAppointmentViewModel.updateEditTextLocation("");
                }
            }
        }
    }

    /**
     * Same as checkSelectedLocations for providers, but joins getFormattedName and calls the
     * provider update methods.
     */
    private void checkSelectedProviders() {
        if (!mProviderList.isEmpty()) {
            String providers = "";
            for (CommonFilterModel model : mProviderList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    providers = providers + model.getFormattedName() + " | ";
                }
            }
            if ("KEY_SINGLE".equals(mFlowMode)) {
                if (!providers.isEmpty()) {
                    providers = StringsKt.removeSuffix(providers, " | ");
                    mAppointmentViewModel.updateSingleEditTextProvider(providers);
                } else {
                    mAppointmentViewModel.updateSingleEditTextProvider("");
                }
            } else if ("KEY_MULTIPLE".equals(mFlowMode)) {
                if (!providers.isEmpty()) {
                    providers = StringsKt.removeSuffix(providers, " | ");
                    mAppointmentViewModel.updateEditTextProvider(providers);
                } else {
                    mAppointmentViewModel.updateEditTextProvider("");
                }
            }
        }
    }

    /**
     * Same as checkSelectedLocations for resources, using getFormattedName.
     */
    private void checkSelectedResources() {
        if (!mResourceList.isEmpty()) {
            String resources = "";
            for (CommonFilterModel model : mResourceList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    resources = resources + model.getFormattedName() + " | ";
                }
            }

            if ("KEY_SINGLE".equals(mFlowMode)) {
                if (!resources.isEmpty()) {
                    resources = StringsKt.removeSuffix(resources, " | ");
                    mAppointmentViewModel.updateSingleEditTextResource(resources);
                } else {
                    mAppointmentViewModel.updateSingleEditTextResource("");
                }
            } else if ("KEY_MULTIPLE".equals(mFlowMode)) {
                if (!resources.isEmpty()) {
                    resources = StringsKt.removeSuffix(resources, " | ");
                    mAppointmentViewModel.updateEditTextResource(resources);
                } else {
                    mAppointmentViewModel.updateEditTextResource("");
                }
            }
        }
    }

    /**
     * Clears the flag on every location, not only those matching the current search text. The
     * label is reset to the exact "Select All" string that the click handler in
     * topSheetFilterViewsListener compares against.
     */
    private void deselectAllLocations() {
        commonFiltersBinding.tvSelectAllLocation.setText("Select All");
        for (CommonFilterModel model : mLocationList) {
            model.setSelected(Boolean.FALSE);
        }
        // Redraws the adapter so the cleared flags show.
        mFilterLocationAdapter.notifyDataSetChanged();
    }

    private void deselectAllProviders() {
        commonFiltersBinding.tvSelectAllProvider.setText("Select All");
        for (CommonFilterModel model : mProviderList) {
            model.setSelected(Boolean.FALSE);
        }
        mFilterProviderAdapter.notifyDataSetChanged();
    }

    private void deselectAllResources() {
        commonFiltersBinding.tvSelectAllResource.setText("Select All");
        for (CommonFilterModel model : mResourceList) {
            model.setSelected(Boolean.FALSE);
        }
        mFilterResourceAdapter.notifyDataSetChanged();
    }

    /**
     * Returns "" when nothing is selected. Example: X and Y selected gives "X | Y | " and then "X
     * | Y".
     */
    private String getSelectedLocationNames() {
        String selectedLocationNames = "";
        for (CommonFilterModel model : mLocationList) {
            if (Boolean.TRUE.equals(model.isSelected())) {
                selectedLocationNames = selectedLocationNames + model.getName() + " | ";
            }
        }
        return StringsKt.removeSuffix(selectedLocationNames, " | ");
    }

    /**
     * A non-empty summary fills the field, switches to the active background and shows the cross.
     * An empty one clears the text and sets the inactive background, which also drops focus and so
     * detaches the watcher.
     */
    private void getSelectedLocationObserver(String selectedLocationNames) {
        if (selectedLocationNames.length() > 0) {
            commonFiltersBinding.etLocation.setText(selectedLocationNames);
            setLocationSelectionBackground(true);
            commonFiltersBinding.ivCrossLocation.setVisibility(View.VISIBLE);
        } else {
            commonFiltersBinding.etLocation.setText(null);
            setLocationSelectionBackground(false);
            commonFiltersBinding.ivCrossLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Provider version of the summary, built from formatted names.
     */
    private String getSelectedProviderNames() {
        String selectedProviderNames = "";
        for (CommonFilterModel model : mProviderList) {
            if (Boolean.TRUE.equals(model.isSelected())) {
                selectedProviderNames = selectedProviderNames + model.getFormattedName() + " | ";
            }
        }
        return StringsKt.removeSuffix(selectedProviderNames, " | ");
    }

    /**
     * Provider counterpart of getSelectedLocationObserver.
     */
    private void getSelectedProviderObserver(String selectedProviderNames) {
        if (selectedProviderNames.length() > 0) {
            commonFiltersBinding.etProvider.setText(selectedProviderNames);
            setProviderSelectionBackground(true);
            commonFiltersBinding.ivCrossProvider.setVisibility(View.VISIBLE);
        } else {
            commonFiltersBinding.etProvider.setText(null);
            setProviderSelectionBackground(false);
            commonFiltersBinding.ivCrossProvider.setVisibility(View.GONE);
        }
    }

    /**
     * Resource version of the summary, built from formatted names.
     */
    private String getSelectedResourcesNames() {
        String selectedResourcesNames = "";
        for (CommonFilterModel model : mResourceList) {
            if (Boolean.TRUE.equals(model.isSelected())) {
                selectedResourcesNames = selectedResourcesNames + model.getFormattedName() + " | ";
            }
        }
        return StringsKt.removeSuffix(selectedResourcesNames, " | ");
    }

    /**
     * Resource counterpart of getSelectedLocationObserver.
     */
    private void getSelectedResourceObserver(String selectedResourcesNames) {
        if (selectedResourcesNames.length() > 0) {
            commonFiltersBinding.etResource.setText(selectedResourcesNames);
            setResourceSelectionBackground(true);
            commonFiltersBinding.ivCrossResource.setVisibility(View.VISIBLE);
        } else {
            commonFiltersBinding.etResource.setText(null);
            setResourceSelectionBackground(false);
            commonFiltersBinding.ivCrossResource.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the selected entries into a new list holding the same model objects, not copies. A
     * model whose flag is null counts as unselected.
     */
    private ArrayList<CommonFilterModel> getSelectedResults(ArrayList<CommonFilterModel> selectedList) {
        ArrayList<CommonFilterModel> filterModel = new ArrayList<>();

        for (CommonFilterModel model : selectedList) {
            if (Boolean.TRUE.equals(model.isSelected())) {
                filterModel.add(model);
            }
        }
        return filterModel;
    }

    /**
     * Passes the mode to the location adapter and shows the select-all row only in multiple mode;
     * with a null mode nothing changes.
     */
    private void hideShowAllLocationViews() {
        if (mFlowMode != null) {
            if ("KEY_SINGLE".equals(mFlowMode)) {
                mFilterLocationAdapter.setSelectionMode(mFlowMode);
                commonFiltersBinding.llSelectAllLocation.setVisibility(View.GONE);
            } else if ("KEY_MULTIPLE".equals(mFlowMode)) {
                mFilterLocationAdapter.setSelectionMode(mFlowMode);
                commonFiltersBinding.llSelectAllLocation.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initViewModels() {
        // requireNonNull throws if the fragment is not attached to an activity.
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        mAppointmentViewModel =
                new ViewModelProvider(activity, getViewModelFactory()).get(AppointmentViewModel.class);
        mSharedPreference = new SharedPreferencesHelper(requireContext());
    }

    /**
     * Creates the three adapters and binds each one to its RecyclerView.
     */
    private void initializeAdapters() {
        mFilterLocationAdapter = new FilterCommonAdapter(requireContext());
        mFilterProviderAdapter = new FilterCommonAdapter(requireContext());
        mFilterResourceAdapter = new FilterCommonAdapter(requireContext());
        setCommonListViewAdapter(
                commonFiltersBinding.rvLocations, mFilterLocationAdapter
        );
        setCommonListViewAdapter(
                commonFiltersBinding.rvProviders, mFilterProviderAdapter
        );
        setCommonListViewAdapter(
                commonFiltersBinding.rvResources, mFilterResourceAdapter
        );
    }

    /**
     * Each AppointmentUtil accessor is called twice, once to test for null and once to take the
     * value. A null result keeps the current, initially empty, list.
     */
    private void initializeLists() {
        if ((appointmentUtil != null ? appointmentUtil.initializeVMLocations() : null) != null) {
            mLocationList = Objects.requireNonNull(appointmentUtil != null ? appointmentUtil.initializeVMLocations() : null);
        }
        if ((appointmentUtil != null ? appointmentUtil.initializeVMProviders() : null) != null) {
            mProviderList = Objects.requireNonNull(appointmentUtil != null ? appointmentUtil.initializeVMProviders() : null);
        }
        if ((appointmentUtil != null ? appointmentUtil.initializeVMResources() : null) != null) {
            mResourceList = Objects.requireNonNull(appointmentUtil != null ? appointmentUtil.initializeVMResources() : null);
        }
    }

    /**
     * Shared exit for Apply (isReset false, key "CommonFiltersFragment") and Reset (isReset true,
     * key "CommonFiltersReset"). It snapshots the selected models, clears all flags, saves the
     * switch and pops the screen.
     */
    private void moveBackToAppointments(boolean isReset) {
        String bundleKey;
        if (isReset) {
            bundleKey = "CommonFiltersReset";
        } else {
            bundleKey = "CommonFiltersFragment";
        }
        CommonFiltersResult filter = new CommonFiltersResult();
        // The result lists are built before resetLists runs, so their membership reflects the
        // selection at the moment of the tap.
        filter.setMCommonFilterLocationModel(getSelectedResults(mLocationList));
        filter.setMCommonFilterProviderModel(getSelectedResults(mProviderList));
        filter.setMCommonFilterResourceModel(getSelectedResults(mResourceList));
        resetLists();
        // Persists the retain switch so setToggleSwitch can restore it the next time in a
        // non-single mode.
        mSharedPreference.save("FILTER_SWITCH", commonFiltersBinding.retainFilterSwitch.isChecked());
        // Puts the toolbar tag back to "drawer" for the screen underneath, since setTopBar changed
        // it to "cross".
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            getToolBar().setBackButtonTag("drawer");
        }
        Bundle result = new Bundle();
        result.putParcelable("filter", filter);
        result.putString("bundleKey", bundleKey);

        // The receiver must listen on "requestKey" and read "bundleKey" to tell apply from reset,
        // and "filter" for the Parcelable result.
        FragmentKt.setFragmentResult(
                this, "requestKey", BundleKt.bundleOf(
                        new Pair<>("bundleKey", bundleKey), new Pair<>("filter", filter)
                )
        );
        // Leaves the screen only after the result has been posted.
        getParentFragmentManager().popBackStack();
    }

    /**
     * Makes the root focusable and focused so its key listener receives the back key. Back on the
     * root sends "CommonFiltersCancel" with no filter and pops without clearing the flags, unlike
     * the toolbar close button. Back inside an edit text only reruns this method, which moves
     * focus to the root; a second back then cancels.
     */
    private void onBackPressed() {
        if (mView != null) {
            mView.setFocusableInTouchMode(true);
        }
        if (mView != null) {
            mView.requestFocus();
        }
        if (mView != null) {
            mView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        getToolBar().setBackButtonTag("drawer");
                    }
                    FragmentKt.setFragmentResult(
                            this, "requestKey", BundleKt.bundleOf(
                                    new Pair<>("bundleKey", "CommonFiltersCancel")
                            )
                    );
                    getParentFragmentManager().popBackStack();
                    // Consuming the key keeps the default back handling from also running.
                    return true;
                }
                return false;
            });
        }

        // Pressing back while typing moves focus out of the field rather than leaving the screen.
        commonFiltersBinding.etLocation.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            return false;
        });

        commonFiltersBinding.etProvider.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            return false;
        });

        commonFiltersBinding.etResource.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            return false;
        });
    }

    /**
     * Nonempty text swaps the cross for the arrow. At two or more characters, the list is narrowed
     * to models whose formatted name contains the text, ignoring case, while one character leaves
     * the list as it was. Empty text restores the full list and the up arrow, and sets the
     * select-all label from whether every location is selected. Example: "no" matches "North
     * Clinic" but not "East Wing".
     */
    private void onLocationEditTextChanged(String text) {
        if (text.length() > 0) {
            commonFiltersBinding.ivCrossLocation.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowLocationNav.setVisibility(View.VISIBLE);
            if (text.length() >= 2) {
                if (mFlowMode != null) {
                    mFilterLocationAdapter.setSelectionMode(mFlowMode);
                }
                ArrayList<CommonFilterModel> filterList = new ArrayList<>();
                for (CommonFilterModel model : mLocationList) {
                    String formattedName = model.getFormattedName();
                    // Models without a formatted name never match a search.
                    if (formattedName != null && StringsKt.contains(formattedName, text, true)) {
                        filterList.add(model);
                    }
                }
                // With matches, the list and select-all row are shown, though single mode hides
                // the row again. With no match, both are hidden.
                if (!filterList.isEmpty()) {
                    commonFiltersBinding.llSelectAllLocation.setVisibility(View.VISIBLE);
                    commonFiltersBinding.rvLocations.setVisibility(View.VISIBLE);
                    if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
                        mFilterLocationAdapter.setSelectionMode(mFlowMode);
                        commonFiltersBinding.llSelectAllLocation.setVisibility(View.GONE);
                    }
                } else {
                    commonFiltersBinding.llSelectAllLocation.setVisibility(View.GONE);
                    commonFiltersBinding.rvLocations.setVisibility(View.GONE);
                }
                // The adapter receives the newly built filtered list; mLocationList itself keeps
                // its order and contents.
                mFilterLocationAdapter.setDataResult(filterList);
            }
        } else {
            commonFiltersBinding.ivCrossLocation.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowLocationNav.setVisibility(View.VISIBLE);
            commonFiltersBinding.ivArrowLocationNav.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_up
                    )
            );
            mFilterLocationAdapter.setDataResult(mLocationList);
            commonFiltersBinding.llSelectAllLocation.setVisibility(View.VISIBLE);
            commonFiltersBinding.rvLocations.setVisibility(View.VISIBLE);
            if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
                mFilterLocationAdapter.setSelectionMode(mFlowMode);
                commonFiltersBinding.llSelectAllLocation.setVisibility(View.GONE);
            }
            ArrayList<CommonFilterModel> selectedLocations = new ArrayList<>();
            for (CommonFilterModel model : mLocationList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    selectedLocations.add(model);
                }
            }

            // Equal counts mean all are selected. An empty location list also gives 0 == 0 and so
            // shows "Deselect All".
            if (selectedLocations.size() == mLocationList.size()) {
                commonFiltersBinding.tvSelectAllLocation.setText("Deselect All");
            } else {
                commonFiltersBinding.tvSelectAllLocation.setText("Select All");
            }
        }
    }

    /**
     * Gaining focus logs the event, attaches the watcher, expands the list and binds the full
     * list. Losing focus detaches the watcher. Only the location variant also calls
     * hideShowAllLocationViews, which shows the select-all row in multiple mode.
     */
    private void onLocationFocusListener() {
        commonFiltersBinding.etLocation.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                logEvent("Appts_Filter_Location_A", "Common_Filter_Screen");
                commonFiltersBinding.etLocation.addTextChangedListener(
                        etLocationTextWatcherListener
                );
                // Runs after the watcher is attached, so the setText(null) inside it reaches
                // onLocationEditTextChanged with "" and applies the full-list state.
                setLocationViewsVisibility(true);
                setLocationsViewAdapter();
                hideShowAllLocationViews();
            } else {
                commonFiltersBinding.etLocation.removeTextChangedListener(
                        etLocationTextWatcherListener
                );
            }
        });
    }

    /**
     * Provider counterpart of onLocationEditTextChanged, with the same two-character threshold and
     * case-insensitive substring match on formatted names.
     */
    private void onProviderEditTextChanged(String text) {
        if (text.length() > 0) {
            commonFiltersBinding.ivCrossProvider.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowNavProvider.setVisibility(View.VISIBLE);
            if (text.length() >= 2) {
                if (mFlowMode != null) {
                    mFilterProviderAdapter.setSelectionMode(mFlowMode);
                }
                ArrayList<CommonFilterModel> filterList = new ArrayList<>();
                for (CommonFilterModel model : mProviderList) {
                    String formattedName = model.getFormattedName();
                    if (formattedName != null && StringsKt.contains(formattedName, text, true)) {
                        filterList.add(model);
                    }
                }
                if (!filterList.isEmpty()) {
                    commonFiltersBinding.llSelectAllProvider.setVisibility(View.VISIBLE);
                    commonFiltersBinding.rvProviders.setVisibility(View.VISIBLE);
                    if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
                        mFilterProviderAdapter.setSelectionMode(mFlowMode);
                        commonFiltersBinding.llSelectAllProvider.setVisibility(View.GONE);
                    }
                } else {
                    commonFiltersBinding.llSelectAllProvider.setVisibility(View.GONE);
                    commonFiltersBinding.rvProviders.setVisibility(View.GONE);
                }
                mFilterProviderAdapter.setDataResult(filterList);
            }
        } else {
            commonFiltersBinding.ivCrossProvider.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowNavProvider.setVisibility(View.VISIBLE);
            commonFiltersBinding.ivArrowNavProvider.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_up
                    )
            );
            mFilterProviderAdapter.setDataResult(mProviderList);
            commonFiltersBinding.llSelectAllProvider.setVisibility(View.VISIBLE);
            commonFiltersBinding.rvProviders.setVisibility(View.VISIBLE);
            if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
                mFilterProviderAdapter.setSelectionMode(mFlowMode);
                commonFiltersBinding.llSelectAllProvider.setVisibility(View.GONE);
            }
            ArrayList<CommonFilterModel> selectedProviders = new ArrayList<>();
            for (CommonFilterModel model : mProviderList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    selectedProviders.add(model);
                }
            }

            // As for locations, an empty provider list shows "Deselect All".
            if (selectedProviders.size() == mProviderList.size()) {
                commonFiltersBinding.tvSelectAllProvider.setText("Deselect All");
            } else {
                commonFiltersBinding.tvSelectAllProvider.setText("Select All");
            }
        }
    }

    /**
     * Provider counterpart of the location focus listener; the single-mode row hiding happens
     * inside setProviderViewsVisibility.
     */
    private void onProviderFocusListener() {
        commonFiltersBinding.etProvider.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                logEvent("Appts_Filter_Provider_A", "Common_Filter_Screen");
                commonFiltersBinding.etProvider.addTextChangedListener(
                        etProviderTextWatcherListener
                );
                setProviderViewsVisibility(true);
                setProvidersViewAdapter();
            } else {
                commonFiltersBinding.etProvider.removeTextChangedListener(
                        etProviderTextWatcherListener
                );
            }
        });
    }

    /**
     * Resource counterpart of onLocationEditTextChanged, with the same two-character threshold.
     */
    private void onResourceEditTextChanged(String text) {
        if (text.length() > 0) {
            commonFiltersBinding.ivCrossResource.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowNavResource.setVisibility(View.VISIBLE);
            if (text.length() >= 2) {
                if (mFlowMode != null) {
                    mFilterResourceAdapter.setSelectionMode(mFlowMode);
                }
                ArrayList<CommonFilterModel> filterList = new ArrayList<>();
                for (CommonFilterModel model : mResourceList) {
                    String formattedName = model.getFormattedName();
                    if (formattedName != null && StringsKt.contains(formattedName, text, true)) {
                        filterList.add(model);
                    }
                }
                if (!filterList.isEmpty()) {
                    commonFiltersBinding.llSelectAllResource.setVisibility(View.VISIBLE);
                    commonFiltersBinding.rvResources.setVisibility(View.VISIBLE);
                    if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
                        mFilterResourceAdapter.setSelectionMode(mFlowMode);
                        commonFiltersBinding.llSelectAllResource.setVisibility(View.GONE);
                    }
                } else {
                    commonFiltersBinding.llSelectAllResource.setVisibility(View.GONE);
                    commonFiltersBinding.rvResources.setVisibility(View.GONE);
                }
                mFilterResourceAdapter.setDataResult(filterList);
            }
        } else {
            commonFiltersBinding.ivCrossResource.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowNavResource.setVisibility(View.VISIBLE);
            commonFiltersBinding.ivArrowNavResource.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_up
                    )
            );
            mFilterResourceAdapter.setDataResult(mResourceList);
            commonFiltersBinding.llSelectAllResource.setVisibility(View.VISIBLE);
            commonFiltersBinding.rvResources.setVisibility(View.VISIBLE);
            if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
                mFilterResourceAdapter.setSelectionMode(mFlowMode);
                commonFiltersBinding.llSelectAllResource.setVisibility(View.GONE);
            }
            ArrayList<CommonFilterModel> selectedResources = new ArrayList<>();
            for (CommonFilterModel model : mResourceList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    selectedResources.add(model);
                }
            }

            if (selectedResources.size() == mResourceList.size()) {
                commonFiltersBinding.tvSelectAllResource.setText("Deselect All");
            } else {
                commonFiltersBinding.tvSelectAllResource.setText("Select All");
            }
        }
    }

    /**
     * Resource counterpart of the location focus listener.
     */
    private void onResourceFocusListener() {
        commonFiltersBinding.etResource.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                logEvent("Appts_Filter_Resource_A", "Common_Filter_Screen");
                commonFiltersBinding.etResource.addTextChangedListener(
                        etResourceTextWatcherListener
                );
                setResourceViewsVisibility(true);
                setResourcesViewAdapter();
            } else {
                commonFiltersBinding.etResource.removeTextChangedListener(
                        etResourceTextWatcherListener
                );
            }
        });
    }

    /**
     * Clears every flag in all three lists.
     */
    private void resetLists() {
        resetLocations();
        resetProvider();
        resetResource();
    }

    /**
     * Clears each flag and points the field at a new ArrayList holding the same models in the same
     * order. Any other holder of the old list still sees the cleared flags, because the model
     * objects are shared.
     */
    private void resetLocations() {
        ArrayList<CommonFilterModel> tempModel = new ArrayList<>();
        for (CommonFilterModel model : mLocationList) {
            model.setSelected(Boolean.FALSE);
            tempModel.add(model);
        }
        mLocationList = tempModel;
    }

    /**
     * Provider version of resetLocations; single-mode resource handling calls it on its own to
     * drop provider choices.
     */
    private void resetProvider() {
        ArrayList<CommonFilterModel> tempModel = new ArrayList<>();
        for (CommonFilterModel model : mProviderList) {
            model.setSelected(Boolean.FALSE);
            tempModel.add(model);
        }
        mProviderList = tempModel;
    }

    /**
     * Resource version of resetLocations; single-mode provider handling calls it on its own to
     * drop resource choices.
     */
    private void resetResource() {
        ArrayList<CommonFilterModel> tempModel = new ArrayList<>();
        for (CommonFilterModel model : mResourceList) {
            model.setSelected(Boolean.FALSE);
            tempModel.add(model);
        }
        mResourceList = tempModel;
    }

    /**
     * Selects every location regardless of any search text and flips the label to "Deselect All".
     */
    private void selectAllLocationElements() {
        commonFiltersBinding.tvSelectAllLocation.setText("Deselect All");
        for (CommonFilterModel model : mLocationList) {
            model.setSelected(Boolean.TRUE);
        }
        mFilterLocationAdapter.notifyDataSetChanged();
    }

    /**
     * With any text present, only matching locations are selected, even at one character, when the
     * list on screen is still unfiltered. Example: typing "a" leaves the full list visible, yet
     * Select All marks only names containing "a".
     */
    private void selectAllLocations() {
        hideKeyboard();
        if (commonFiltersBinding.etLocation.getText().length() > 0) {
            selectAllMatchLocationElements(commonFiltersBinding.etLocation.getText().toString());
        } else {
            selectAllLocationElements();
        }
    }

    /**
     * With no match, nothing is selected and the label stays "Select All". The adapter is still
     * told to redraw.
     */
    private void selectAllMatchLocationElements(String newText) {
        ArrayList<CommonFilterModel> filterList = new ArrayList<>();
        for (CommonFilterModel model : mLocationList) {
            String formattedName = model.getFormattedName();
            if (formattedName != null && StringsKt.contains(formattedName, newText, true)) {
                filterList.add(model);
            }
        }
        if (!filterList.isEmpty()) {
            commonFiltersBinding.tvSelectAllLocation.setText("Deselect All");
            for (CommonFilterModel model : filterList) {
                model.setSelected(Boolean.TRUE);
            }
        }
        mFilterLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Provider version of the match-only selection.
     */
    private void selectAllMatchProviderElements(String newText) {
        ArrayList<CommonFilterModel> filterList = new ArrayList<>();
        for (CommonFilterModel model : mProviderList) {
            String formattedName = model.getFormattedName();
            if (formattedName != null && StringsKt.contains(formattedName, newText, true)) {
                filterList.add(model);
            }
        }
        if (!filterList.isEmpty()) {
            commonFiltersBinding.tvSelectAllProvider.setText("Deselect All");
            for (CommonFilterModel model : filterList) {
                model.setSelected(Boolean.TRUE);
            }
        }
        mFilterProviderAdapter.notifyDataSetChanged();
    }

    /**
     * Resource version of the match-only selection.
     */
    private void selectAllMatchResourcesElements(String newText) {
        ArrayList<CommonFilterModel> filterList = new ArrayList<>();
        for (CommonFilterModel model : mResourceList) {
            String formattedName = model.getFormattedName();
            if (formattedName != null && StringsKt.contains(formattedName, newText, true)) {
                filterList.add(model);
            }
        }
        if (!filterList.isEmpty()) {
            commonFiltersBinding.tvSelectAllResource.setText("Deselect All");
            for (CommonFilterModel model : filterList) {
                model.setSelected(Boolean.TRUE);
            }
        }
        mFilterResourceAdapter.notifyDataSetChanged();
    }

    /**
     * Selects every provider regardless of search text.
     */
    private void selectAllProviderElements() {
        commonFiltersBinding.tvSelectAllProvider.setText("Deselect All");
        for (CommonFilterModel model : mProviderList) {
            model.setSelected(Boolean.TRUE);
        }
        mFilterProviderAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses between match-only and full selection by whether the provider field holds text.
     */
    private void selectAllProviders() {
        hideKeyboard();
        if (commonFiltersBinding.etProvider.getText().length() > 0) {
            selectAllMatchProviderElements(commonFiltersBinding.etProvider.getText().toString());
        } else {
            selectAllProviderElements();
        }
    }

    /**
     * Selects every resource regardless of search text.
     */
    private void selectAllResourceElements() {
        commonFiltersBinding.tvSelectAllResource.setText("Deselect All");
        for (CommonFilterModel model : mResourceList) {
            model.setSelected(Boolean.TRUE);
        }
        mFilterResourceAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses between match-only and full selection by whether the resource field holds text.
     */
    private void selectAllResources() {
        hideKeyboard();
        if (commonFiltersBinding.etResource.getText().length() > 0) {
            selectAllMatchResourcesElements(commonFiltersBinding.etResource.getText().toString());
        } else {
            selectAllResourceElements();
        }
    }

    /**
     * On Apply, collapses any open list first, which writes the summaries into the fields, then
     * checks both the flags and the field text. In single mode, collapsing the provider list also
     * clears resources, and collapsing the resource list clears providers.
     */
    private void setApplyButton() {
        commonFiltersBinding.btnApply.setTitle("Apply");
        commonFiltersBinding.btnApply.showButton();
        commonFiltersBinding.btnApply.enableClickWithoutBackground();
        commonFiltersBinding.btnApply.setOnButtonClickListener(view -> {
            logEvent("Appts_Filter_Apply_A", "Common_Filter_Screen");
            // Collapsing must come before the text checks below, so the fields hold selection
            // summaries rather than search text.
            if (commonFiltersBinding.rvLocations.getVisibility() == View.VISIBLE) {
                showHideLocationViews();
            }
            if (commonFiltersBinding.rvProviders.getVisibility() == View.VISIBLE) {
                showHideProviderViews();
            }
            if (commonFiltersBinding.rvResources.getVisibility() == View.VISIBLE) {
                showHideResourceViews();
            }
            // Each loop stops at the first selected model; a null flag counts as unselected.
            boolean locationSelected = false;
            for (CommonFilterModel model : mLocationList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    locationSelected = true;
                    break;
                }
            }
            boolean providerSelected = false;
            for (CommonFilterModel model : mProviderList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    providerSelected = true;
                    break;
                }
            }
            boolean resourceSelected = false;
            for (CommonFilterModel model : mResourceList) {
                if (Boolean.TRUE.equals(model.isSelected())) {
                    resourceSelected = true;
                    break;
                }
            }
            // A location and at least one provider or resource are required
            if (locationSelected && (providerSelected || resourceSelected)
                    && commonFiltersBinding.etLocation.getText().length() > 0
                    && (commonFiltersBinding.etResource.getText().length() > 0
                    || commonFiltersBinding.etProvider.getText().length() > 0)) {
                moveBackToAppointments(false);
            } else {
                // On failure the screen stays open, with the selections unchanged.
                DialogInterface.INSTANCE.showMessage(
                        requireContext(),
                        "Filters Missing!",
                        "Atleast one location and one provider/resource selection is required"
                );
            }
        });
    }

    /**
     * With the "cross" tag set by setTopBar, the toolbar button closes the screen: it clears all
     * flags, posts "CommonFiltersCancel" and pops. With any other tag in MainActivity, it opens
     * the drawer instead.
     */
    private void setCloseButtonListener() {
        getToolBar().setBackButtonClickListener(view -> {

            if (getActivity() != null && Objects.equals(getToolBar().getBackButtonTag(), "cross")) {
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    hideKeyboard();
                    getToolBar().setBackButtonTag("drawer");
                }
                if (getActivity() != null && getActivity() instanceof GeneralFragmentActivity) {
                    hideKeyboard();
                }
                // Unlike the back key, closing with the cross discards selections on the shared
                // models before leaving.
                this.resetLists();
                FragmentKt.setFragmentResult(
                        this, "requestKey", BundleKt.bundleOf(
                                new Pair<>("bundleKey", "CommonFiltersCancel")
                        )
                );
                getParentFragmentManager().popBackStack();
            } else if (getActivity() != null && getActivity() instanceof MainActivity) {
                openDrawer();
            }
        });
    }

    private void setCommonListViewAdapter(RecyclerView listView, FilterCommonAdapter adapter) {
        // A LinearLayoutManager with the default vertical orientation shows one filter entry per
        // row.
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        // item clicks are reported back to this fragment
        adapter.setDataResult(this);
        listView.setAdapter(adapter);
    }

    /**
     * Besides styling the three inputs, this creates appointmentUtil, which initializeLists needs
     * later.
     */
    private void setFiltersBackground() {
        appointmentUtil = new AppointmentUtil(getAndroidApplication());
        ViewKt.setFilterBackground(
                commonFiltersBinding.etProvider, requireContext(), commonFiltersBinding.llProviders
        );
        ViewKt.setFilterBackground(
                commonFiltersBinding.etResource, requireContext(), commonFiltersBinding.llResources
        );
        ViewKt.setFilterBackground(
                commonFiltersBinding.etLocation, requireContext(), commonFiltersBinding.llLocations
        );
    }

    /**
     * Marks every full-list model whose id equals an earlier choice; flags that are already set
     * stay set. It then moves selected entries to the front and writes the three summaries into
     * the fields.
     */
    private void setFiltersData() {
        for (CommonFilterModel selectedModel : mSelectedLocation) {
            for (CommonFilterModel model : mLocationList) {
                if (Objects.equals(model.getId(), selectedModel.getId())) {
                    model.setSelected(Boolean.TRUE);
                }
            }
        }

        for (CommonFilterModel selectedModel : mSelectedProvider) {
            for (CommonFilterModel model : mProviderList) {
                if (Objects.equals(model.getId(), selectedModel.getId())) {
                    model.setSelected(Boolean.TRUE);
                }
            }
        }

        for (CommonFilterModel selectedModel : mSelectedResource) {
            for (CommonFilterModel model : mResourceList) {
                if (Objects.equals(model.getId(), selectedModel.getId())) {
                    model.setSelected(Boolean.TRUE);
                }
            }
        }

        // selected entries first
        if (mLocationList.size() > 1) {
            // The comparator reverses Kotlin's compareValues, which orders null before false
            // before true, so the result is true, then false, then null. Collections.sort is
            // stable, so entries keep their relative order within each group.
            Collections.sort(mLocationList, (first, second) -> ComparisonsKt.compareValues(second.isSelected(), first.isSelected()));
        }
        if (mProviderList.size() > 1) {
            Collections.sort(mProviderList, (first, second) -> ComparisonsKt.compareValues(second.isSelected(), first.isSelected()));
        }
        if (mResourceList.size() > 1) {
            Collections.sort(mResourceList, (first, second) -> ComparisonsKt.compareValues(second.isSelected(), first.isSelected()));
        }

        // Runs after the sort so the summaries follow the new order.
        applyLocationSelections();
        applyProviderSelections();
        applyResourceSelections();
    }

    /**
     * The active state uses the gradient background and blue icon. The inactive state removes the
     * background, shows the plain icon and clears focus, which detaches the text watcher.
     */
    private void setLocationSelectionBackground(boolean isActive) {
        if (isActive) {
            commonFiltersBinding
                    .llLocations
                    .setBackground(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.drawable_secondary_button_gradient
                    ));
            commonFiltersBinding.ivLocation.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_location_blue
                    )
            );
        } else {
            commonFiltersBinding.llLocations.setBackground(null);
            commonFiltersBinding.ivLocation.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_location_pin
                    )
            );
            commonFiltersBinding.etLocation.clearFocus();
        }
    }

    /**
     * Expanding shows the list, the select-all row and the arrow, clears the search text, hides
     * the cross and shows Apply. Collapsing hides the list, the row and the arrow. Single mode
     * hides the select-all row in either case.
     */
    private void setLocationViewsVisibility(boolean isVisible) {
        if (isVisible) {
            commonFiltersBinding.llSelectAllLocation.setVisibility(View.VISIBLE);
            commonFiltersBinding.rvLocations.setVisibility(View.VISIBLE);
            // With the watcher attached, this clear runs the empty-text branch of
            // onLocationEditTextChanged.
            commonFiltersBinding.etLocation.setText(null);
            commonFiltersBinding.ivArrowLocationNav.setVisibility(View.VISIBLE);
            commonFiltersBinding.ivCrossLocation.setVisibility(View.GONE);
            commonFiltersBinding.btnApply.showButton();
        } else {
            commonFiltersBinding.llSelectAllLocation.setVisibility(View.GONE);
            commonFiltersBinding.rvLocations.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowLocationNav.setVisibility(View.GONE);
        }
        if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
            mFilterLocationAdapter.setSelectionMode(mFlowMode);
            commonFiltersBinding.llSelectAllLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the full location list and forwards the mode when one is set.
     */
    private void setLocationsViewAdapter() {
        mFilterLocationAdapter.setDataResult(mLocationList);
        if (mFlowMode != null) {
            mFilterLocationAdapter.setSelectionMode(mFlowMode);
        }
    }

    /**
     * Provider counterpart of setLocationSelectionBackground.
     */
    private void setProviderSelectionBackground(boolean isActive) {
        if (isActive) {
            commonFiltersBinding
                    .llProviders
                    .setBackground(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.drawable_secondary_button_gradient
                    ));
            commonFiltersBinding.ivProvider.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_user_provider_blue
                    )
            );
        } else {
            commonFiltersBinding.llProviders.setBackground(null);
            commonFiltersBinding.ivProvider.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_user_provider
                    )
            );
            commonFiltersBinding.etProvider.clearFocus();
        }
    }

    /**
     * Provider counterpart of setLocationViewsVisibility.
     */
    private void setProviderViewsVisibility(boolean isVisible) {
        if (isVisible) {
            commonFiltersBinding.llSelectAllProvider.setVisibility(View.VISIBLE);
            commonFiltersBinding.ivArrowNavProvider.setVisibility(View.VISIBLE);
            commonFiltersBinding.rvProviders.setVisibility(View.VISIBLE);
            commonFiltersBinding.etProvider.setText(null);
            commonFiltersBinding.ivCrossProvider.setVisibility(View.GONE);
            commonFiltersBinding.btnApply.showButton();
        } else {
            commonFiltersBinding.llSelectAllProvider.setVisibility(View.GONE);
            commonFiltersBinding.rvProviders.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowNavProvider.setVisibility(View.GONE);
        }
        if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
            mFilterProviderAdapter.setSelectionMode(mFlowMode);
            commonFiltersBinding.llSelectAllProvider.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the full provider list and forwards the mode.
     */
    private void setProvidersViewAdapter() {
        mFilterProviderAdapter.setDataResult(mProviderList);
        if (mFlowMode != null) {
            mFilterProviderAdapter.setSelectionMode(mFlowMode);
        }
    }

    /**
     * moveBackToAppointments runs first, so the reset result carries the selections gathered
     * before any clearing. The lines after it act on this fragment once the pop has been
     * requested.
     */
    private void setResetButtonListener() {
        getToolBar().setRightTextClickListener(view -> {
            logEvent("Appts_Filter_Reset_A", "Common_Filter_Screen");
            moveBackToAppointments(true);
            resetLists();
            commonFiltersBinding.etLocation.clearFocus();
            commonFiltersBinding.etProvider.clearFocus();
            commonFiltersBinding.etResource.clearFocus();
            hideKeyboard();
        });
    }

    /**
     * Resource counterpart of setLocationSelectionBackground.
     */
    private void setResourceSelectionBackground(boolean isActive) {
        if (isActive) {
            commonFiltersBinding
                    .llResources
                    .setBackground(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.drawable_secondary_button_gradient
                    ));
            commonFiltersBinding.ivResource.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_resources_blue
                    )
            );
        } else {
            commonFiltersBinding.llResources.setBackground(null);
            commonFiltersBinding.ivResource.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_resource
                    )
            );
            commonFiltersBinding.etResource.clearFocus();
        }
    }

    /**
     * Resource counterpart of setLocationViewsVisibility.
     */
    private void setResourceViewsVisibility(boolean isVisible) {
        if (isVisible) {
            commonFiltersBinding.llSelectAllResource.setVisibility(View.VISIBLE);
            commonFiltersBinding.rvResources.setVisibility(View.VISIBLE);
            commonFiltersBinding.etResource.setText(null);
            commonFiltersBinding.ivArrowNavResource.setVisibility(View.VISIBLE);
            commonFiltersBinding.ivCrossResource.setVisibility(View.GONE);
            commonFiltersBinding.btnApply.showButton();
        } else {
            commonFiltersBinding.llSelectAllResource.setVisibility(View.GONE);
            commonFiltersBinding.rvResources.setVisibility(View.GONE);
            commonFiltersBinding.ivArrowNavResource.setVisibility(View.GONE);
        }
        if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
            mFilterResourceAdapter.setSelectionMode(mFlowMode);
            commonFiltersBinding.llSelectAllResource.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the full resource list and forwards the mode.
     */
    private void setResourcesViewAdapter() {
        mFilterResourceAdapter.setDataResult(mResourceList);
        if (mFlowMode != null) {
            mFilterResourceAdapter.setSelectionMode(mFlowMode);
        }
    }

    /**
     * Hidden in single mode. In every other mode, including a null one, the switch is shown and
     * restored from preferences, defaulting to off.
     */
    private void setToggleSwitch() {
        if ("KEY_SINGLE".equals(mFlowMode)) {
            commonFiltersBinding.retainFilterSwitch.setVisibility(View.GONE);
            commonFiltersBinding.tvRetainFilters.setVisibility(View.GONE);
        } else {
            commonFiltersBinding.retainFilterSwitch.setVisibility(View.VISIBLE);
            commonFiltersBinding.tvRetainFilters.setVisibility(View.VISIBLE);
            commonFiltersBinding.retainFilterSwitch.setChecked(
                    mSharedPreference.getValueBoolien("FILTER_SWITCH", false));
        }
    }

    /**
     * Shows the title and a cross back button tagged "cross" in either host activity, with the
     * bottom bar shown only in MainActivity. It replaces the right button with a "Reset" text and
     * installs both listeners. The retain row is shown only when isShowFilters is true.
     */
    private void setTopBar() {
        showToolBar(R.string.title_appointment_filters);
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            displayBottomNavBar();
            getToolBar().showBackButton();
            getToolBar().setBackButtonTag("cross");
            getToolBar().setBackButton(R.drawable.ic_cross_white);
        }
        if (activity != null && activity instanceof GeneralFragmentActivity) {
            getToolBar().showBackButton();
            getToolBar().setBackButtonTag("cross");
            getToolBar().setBackButton(R.drawable.ic_cross_white);
        }
        getToolBar().hideRightButton();
        getToolBar().setRightText("Reset");
        getToolBar().showRightText();
        setCloseButtonListener();
        setResetButtonListener();
        // Boolean.TRUE.equals treats a null isShowFilters as false.
        if (Boolean.TRUE.equals(isShowFilters)) {
            commonFiltersBinding.rvRetainFilters.setVisibility(View.VISIBLE);
        } else {
            commonFiltersBinding.rvRetainFilters.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles by the list's current visibility. Expanding clears the search text. Collapsing
     * clears it, drops focus, hides the keyboard and writes the location summary.
     */
    private void showHideLocationViews() {
        if (commonFiltersBinding.rvLocations.getVisibility() == View.GONE) {
            setLocationViewsVisibility(true);
            commonFiltersBinding.etLocation.setText(null);
        } else {
            commonFiltersBinding.etLocation.setText(null);
            setLocationViewsVisibility(false);
            commonFiltersBinding.etLocation.clearFocus();
            hideKeyboard();
            applyLocationSelections();
        }
        if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
            mFilterLocationAdapter.setSelectionMode(mFlowMode);
            commonFiltersBinding.llSelectAllLocation.setVisibility(View.GONE);
        }
        // Returns focus to the root so its back-key listener is active again.
        if (mView != null) {
            mView.requestFocus();
        }
    }

    /**
     * Same toggle as for locations, chosen by mode. In single mode, collapsing also clears all
     * resource flags and rewrites the resource summary, so only one of provider or resource stays
     * chosen. With a null mode, only the focus request runs.
     */
    private void showHideProviderViews() {
        if (mFlowMode != null) {
            if ("KEY_SINGLE".equals(mFlowMode)) {
                if (commonFiltersBinding.rvProviders.getVisibility() == View.GONE) {
                    setProviderViewsVisibility(true);
                } else {
                    commonFiltersBinding.etProvider.setText(null);
                    setProviderViewsVisibility(false);
                    commonFiltersBinding.etProvider.clearFocus();
                    hideKeyboard();
                    applyProviderSelections();
                    this.resetResource();
                    applyResourceSelections();
                }
            } else if ("KEY_MULTIPLE".equals(mFlowMode)) {
                if (commonFiltersBinding.rvProviders.getVisibility() == View.GONE) {
                    setProviderViewsVisibility(true);
                } else {
                    commonFiltersBinding.etProvider.setText(null);
                    setProviderViewsVisibility(false);
                    commonFiltersBinding.etProvider.clearFocus();
                    hideKeyboard();
                    applyProviderSelections();
                }
            }
        }
        if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
            mFilterProviderAdapter.setSelectionMode(mFlowMode);
            commonFiltersBinding.llSelectAllProvider.setVisibility(View.GONE);
        }
        if (mView != null) {
            mView.requestFocus();
        }
    }

    /**
     * Mirror of showHideProviderViews. In single mode, collapsing clears provider flags and
     * rewrites the provider summary.
     */
    private void showHideResourceViews() {
        if (mFlowMode != null) {
            if ("KEY_SINGLE".equals(mFlowMode)) {
                if (commonFiltersBinding.rvResources.getVisibility() == View.GONE) {
                    setResourceViewsVisibility(true);
                } else {
                    commonFiltersBinding.etResource.setText(null);
                    setResourceViewsVisibility(false);
                    commonFiltersBinding.etResource.clearFocus();
                    hideKeyboard();
                    applyResourceSelections();
                    this.resetProvider();
                    applyProviderSelections();
                }
            } else if ("KEY_MULTIPLE".equals(mFlowMode)) {
                if (commonFiltersBinding.rvResources.getVisibility() == View.GONE) {
                    setResourceViewsVisibility(true);
                } else {
                    commonFiltersBinding.etResource.setText(null);
                    setResourceViewsVisibility(false);
                    commonFiltersBinding.etResource.clearFocus();
                    hideKeyboard();
                    applyResourceSelections();
                }
            }
        }
        if (mFlowMode != null && "KEY_SINGLE".equals(mFlowMode)) {
            mFilterResourceAdapter.setSelectionMode(mFlowMode);
            commonFiltersBinding.llSelectAllResource.setVisibility(View.GONE);
        }
        if (mView != null) {
            mView.requestFocus();
        }
    }

    /**
     * Sets up the focus listeners, the select-all rows, the arrow toggles and the cross buttons
     * for all three inputs.
     */
    private void topSheetFilterViewsListener() {
        onLocationFocusListener();
        onProviderFocusListener();
        onResourceFocusListener();
        commonFiltersBinding.llSelectAllLocation.setOnClickListener(view -> {
            String text = commonFiltersBinding.tvSelectAllLocation.getText().toString();
            // The row acts on its label text, so the label must be exactly "Select All" or
            // "Deselect All"; any other text makes a tap do nothing.
            if (text.equals("Select All")) {
                selectAllLocations();
            } else if (text.equals("Deselect All")) {
                deselectAllLocations();
            }
        });
        commonFiltersBinding.llSelectAllProvider.setOnClickListener(view -> {
            String text = commonFiltersBinding.tvSelectAllProvider.getText().toString();
            if (text.equals("Select All")) {
                selectAllProviders();
            } else if (text.equals("Deselect All")) {
                deselectAllProviders();
            }
        });
        commonFiltersBinding.llSelectAllResource.setOnClickListener(view -> {
            String text = commonFiltersBinding.tvSelectAllResource.getText().toString();
            if (text.equals("Select All")) {
                selectAllResources();
            } else if (text.equals("Deselect All")) {
                deselectAllResources();
            }
        });
        commonFiltersBinding.ivArrowLocationNav.setOnClickListener(view -> showHideLocationViews());
        commonFiltersBinding.ivArrowNavProvider.setOnClickListener(view -> showHideProviderViews());
        commonFiltersBinding.ivArrowNavResource.setOnClickListener(view -> showHideResourceViews());
        // The cross clears the field, hides itself, sets the inactive background and unsets every
        // location flag. It leaves the view model and the adapter untouched.
        commonFiltersBinding.ivCrossLocation.setOnClickListener(view -> {
            commonFiltersBinding.etLocation.setText(null);
            commonFiltersBinding.ivCrossLocation.setVisibility(View.GONE);
            setLocationSelectionBackground(false);
            ArrayList<CommonFilterModel> tempModel = new ArrayList<>();
            for (CommonFilterModel model : mLocationList) {
                model.setSelected(Boolean.FALSE);
                tempModel.add(model);
            }
            // clear and addAll keep the same ArrayList instance, whereas resetLocations replaces
            // the field with a new list.
            mLocationList.clear();
            mLocationList.addAll(tempModel);
        });
        commonFiltersBinding.ivCrossProvider.setOnClickListener(view -> {
            commonFiltersBinding.etProvider.setText(null);
            commonFiltersBinding.ivCrossProvider.setVisibility(View.GONE);
            setProviderSelectionBackground(false);
            ArrayList<CommonFilterModel> tempModel = new ArrayList<>();
            for (CommonFilterModel model : mProviderList) {
                model.setSelected(Boolean.FALSE);
                tempModel.add(model);
            }
            mProviderList.clear();
            mProviderList.addAll(tempModel);
        });
        commonFiltersBinding.ivCrossResource.setOnClickListener(view -> {
            commonFiltersBinding.etResource.setText(null);
            commonFiltersBinding.ivCrossResource.setVisibility(View.GONE);
            setResourceSelectionBackground(false);
            ArrayList<CommonFilterModel> tempModel = new ArrayList<>();
            for (CommonFilterModel model : mResourceList) {
                model.setSelected(Boolean.FALSE);
                tempModel.add(model);
            }
            mResourceList.clear();
            mResourceList.addAll(tempModel);
        });
    }

    @Override
    public int layoutId() {
        // The same layout that onCreateView inflates.
        return R.layout.fragment_common_filters;
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    /**
     * The cast assumes every adapter item is a CommonFilterModel. In single mode, the tapped id
     * becomes the only selection in its list and the list collapses; a provider tap also unselects
     * all resources, and a resource tap unselects all providers. In multiple mode, the tapped
     * object is stored in the slot with the same id. Unknown types and modes are ignored.
     */
    @Override
    public void onItemClick(int position, View view, Object item) {
        CommonFilterModel model = (CommonFilterModel) item;
        if ("KEY_SINGLE".equals(mFlowMode)) {
            String type = model.getType();
            if ("Location".equals(type)) {
                int index = 0;
                for (CommonFilterModel models : mLocationList) {
                    // Each model is selected only if its id equals the tapped id. Objects.equals
                    // treats two null ids as equal, so a tapped model with a null id selects every
                    // model whose id is null.
                    mLocationList.get(index).setSelected(Objects.equals(models.getId(), model.getId()));
                    index++;
                }
                showHideLocationViews();
            } else if ("Provider".equals(type)) {
                int index = 0;
                for (CommonFilterModel models : mProviderList) {
                    mProviderList.get(index).setSelected(Objects.equals(models.getId(), model.getId()));
                    index++;
                }
                // Collapsing runs before the loop below; in single mode the collapse already
                // clears resource flags, and the loop then sets them false again.
                showHideProviderViews();
                int i = 0;
                for (CommonFilterModel models : mResourceList) {
                    mResourceList.get(i).setSelected(Boolean.FALSE);
                    i++;
                }
            } else if ("Resource".equals(type)) {
                int index = 0;
                for (CommonFilterModel models : mResourceList) {
                    mResourceList.get(index).setSelected(Objects.equals(models.getId(), model.getId()));
                    index++;
                }
                // Collapses the resource list, which in single mode already clears provider flags
                // before the loop below.
                showHideResourceViews();

                int i = 0;
                for (CommonFilterModel models : mProviderList) {
                    mProviderList.get(i).setSelected(Boolean.FALSE);
                    i++;
                }
            }

        } else if ("KEY_MULTIPLE".equals(mFlowMode)) {
            String type = model.getType();
            if ("Location".equals(type)) {
                int index = 0;
                for (CommonFilterModel models : mLocationList) {
                    if (Objects.equals(models.getId(), model.getId())) {
                        // ArrayList.set inside the for-each loop does not change the list's
                        // structure, so iteration continues without a concurrent-modification
                        // failure.
                        mLocationList.set(index, model);
                    }
                    index++;
                }
            } else if ("Provider".equals(type)) {
                int index = 0;
                for (CommonFilterModel models : mProviderList) {
                    if (Objects.equals(models.getId(), model.getId())) {
                        mProviderList.set(index, model);
                    }
                    index++;
                }
            } else if ("Resource".equals(type)) {
                int index = 0;
                for (CommonFilterModel models : mResourceList) {
                    if (Objects.equals(models.getId(), model.getId())) {
                        mResourceList.set(index, model);
                    }
                    index++;
                }
            }
        }
    }

    /**
     * Lists must be loaded before setFiltersData marks and sorts them, and mSharedPreference from
     * onCreateView must exist before setToggleSwitch. The checkSelected calls then push the
     * restored summaries into the view model.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeAdapters();
        initializeLists();
        setToggleSwitch();
        setFiltersData();
        checkSelectedLocations();
        checkSelectedProviders();
        checkSelectedResources();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty creation extras in place of the fragment's defaults.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * A single instance is created in CommonFiltersFragment's static field; the private
     * constructor prevents others.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * selectedResult must be non-null, since its getters are called directly. Only the mode
         * and param2 go into the arguments; the selections and isShowFilters are set straight on
         * fields.
         */
        public final CommonFiltersFragment newInstance(
                String flow, CommonFiltersResult selectedResult, boolean isShowFilters
        ) {
            CommonFiltersFragment fragment = new CommonFiltersFragment();
            Bundle args = new Bundle();
            args.putString(fragment.FLOW_MODE, flow);
            // param2 on the new instance has not been assigned yet, so this stores null.
            args.putString(fragment.ARG_PARAM2, fragment.param2);
            fragment.setArguments(args);
            // The fragment keeps the caller's list references rather than copies.
            fragment.mSelectedLocation = selectedResult.getMCommonFilterLocationModel();
            fragment.mSelectedProvider = selectedResult.getMCommonFilterProviderModel();
            fragment.mSelectedResource = selectedResult.getMCommonFilterResourceModel();
            fragment.isShowFilters = isShowFilters;
            return fragment;
        }
    }
}
