/*
 * Screen that lists locations to pick from in the provider-notes flow. onViewCreated builds the
 * view models and requests the list with the stored base URL and token. It then observes the
 * result, errors and loader state on the view lifecycle. Each result marks the location already
 * held in ProviderNoteSingleton, rebuilds the adapter and pauses the shimmer. Tapping a row stores
 * that location in the singleton and opens the provider picker. The back key instead clears it,
 * posts a fragment result and pops the back stack.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectLocationsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel;

import java.util.ArrayList;

import unnamed.BaseFragmentKeyListener;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.os.BundleKt;

public final class LocationsFragment extends BaseFragment implements OnItemClickListener {

    private AppointmentViewModel mAppointmentViewModel;
    private ProviderNotesViewModel mProviderNotesViewModel;

    private SharedPreferencesHelper mSharedPreference;

    private RecyclerView rvSelectLocations;
    private ShimmerRecyclerView shimmerViewLocations;
    private View mView;
    private SelectLocationsAdapter mSelectLocationsAdapter;
    /**
     * Latest list result, set only by the list observer and read by setSelectedLocation; it stays
     * null until the first result arrives.
     */
    private GetLocationResultModel mLocationResultModel;
    private GetProviderCasesResultX mSelectedCase;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LocationsFragment newInstance() {
            return new LocationsFragment();
        }

        private Companion() {
        }
    }

    /**
     * Both view models are scoped to this fragment and use the base factory. This must run before
     * getLocationService, which reads the mSharedPreference and mAppointmentViewModel set here.
     * requireContext throws if the fragment is not attached.
     */
    private final void initViewModels() {
        this.mProviderNotesViewModel = new ViewModelProvider(this,getViewModelFactory()).get(ProviderNotesViewModel.class);
        this.mAppointmentViewModel = new ViewModelProvider(this, getViewModelFactory()).get(AppointmentViewModel.class);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.mSharedPreference = new SharedPreferencesHelper(requireContext);
    }

    /**
     * This runs on every resume. The header is hidden only when the host is a
     * ClinicalOverviewActivity; other hosts just lose the bottom bar.
     */
    private final void hideHeader() {
        hideBottomNavBar();
        if (getActivity() instanceof ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader();
        }
    }

    /**
     * The root view is made focusable in touch mode and focused so it can receive key events, then
     * given the key listener built with this fragment. Each step is skipped while mView is null.
     */
    private final void onBackPressed()  {
        View view = this.mView;
        if (view != null) {
            view.setFocusableInTouchMode(true);
        }
        View view2 = this.mView;
        if (view2 != null) {
            view2.requestFocus();
        }
        View view3 = this.mView;
        if (view3 != null) {
             view3.setOnKeyListener(new BaseFragmentKeyListener(this, 1));

        }

    }

    // Back key: tell the parent screen, clear the chosen location and pop this fragment
    private static final boolean onBackKeyPressed(LocationsFragment fragment, View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the down event of the back key acts, so the matching up event returns false and the
        // pop happens once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Posts on requestKey, the same key and bundle key that setFragmentResultListener
            // reads, naming this screen as the one that closed.
            FragmentKt.setFragmentResult(fragment, "requestKey", BundleKt.bundleOf(new Pair("bundleKey", "LocationsFragment")));
            // Clearing the chosen location keeps it from being preselected the next time this list
            // opens.
            ProviderNoteSingleton.INSTANCE.setLocationInfo(null);
            fragment.getParentFragmentManager().popBackStack();
            handled = true;
        }
        return handled;
    }

    // Entry point used by the key listener set in onBackPressed()
    public static boolean dispatchBackKey(LocationsFragment fragment, View view, int keyCode, KeyEvent event) {
        return onBackKeyPressed(fragment, view, keyCode, event);
    }

    public static final LocationsFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_locations;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The case is read from the singleton once, at creation; it is not reassigned anywhere in
        // this fragment.
        super.onCreate(savedInstanceState);

        // set selected Case

        mSelectedCase = ProviderNoteSingleton.INSTANCE.getCase();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The view is inflated first because the view lookups, the key listener and the returned
        // root all use mView.
        mView = inflater.inflate(layoutId(), container, false);
        getAppComponent().inject(this);
        // Both lookups give null when mView is null, and later code null-checks each view before
        // use.
        rvSelectLocations = (mView != null ? (RecyclerView) mView.findViewById(R.id.rvSelectLocations) : null);
        shimmerViewLocations = mView != null ? (ShimmerRecyclerView) mView.findViewById(R.id.shimmer_view_locations) : null;

        showTopBar();
        onBackPressed();

        setFragmentResultListener();

        return this.mView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the view models and preferences must exist before the request and the
        // observers. Observers are registered after the request starts; a value already posted is
        // still delivered when the observer becomes active, as LiveData does.
        initViewModels();
        getLocationService();
        observeLocationsListResult();
        observeServicesError();
        observeLoaderState();
        // This adapter is replaced by setSelectLocationsAdapter on each list result.
        mSelectLocationsAdapter = new SelectLocationsAdapter(requireContext());

    }

    @Override
    public void onResume() {
        super.onResume();

        hideHeader();
    }

    private final void setFragmentResultListener() {
        // Listens on the same requestKey this fragment posts to on back. A null bundleKey, or any
        // value other than SelectProvidersFragment, is ignored.
        FragmentKt.setFragmentResultListener(this, "requestKey", new Function2() {
            @Override
            public Object invoke(Object key, Object bundle) {
                invoke((String) key, (Bundle) bundle);
                return Unit.INSTANCE;
            }

            public void invoke(String key, Bundle bundle) {

                String result = bundle.getString("bundleKey");
                if (result == null) {
                    return;
                }

                // The hash switch is only a quick filter; the equals check still decides, so
                // another string with the same hash does nothing.
                switch (result.hashCode()) {

                    case -1041549482:
                        if (result.equals("SelectProvidersFragment")) {
                            // On return from the provider picker, this screen's toolbar is shown
                            // again.
                            showTopBar();
                            return;
                        }
                        return;
                }
            }
        });
    }


    private final void observeLoaderState() {

        // The callback is LoaderStateFunction, whose body is empty, so state changes are observed
        // but cause no UI change here.
        mAppointmentViewModel.getState().observe(getViewLifecycleOwner(), new LocationsObserverAdapter(LoaderStateFunction.INSTANCE));
    }

    private final void observeLocationsListResult() {
        // If the view model exposes no result holder, nothing is observed and the list stays empty
        // with the shimmer running.
        if (mAppointmentViewModel.getMGetLocationResultModel() == null) {
            return;
        }
        mAppointmentViewModel.getMGetLocationResultModel().observe(getViewLifecycleOwner(), new LocationsObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((GetLocationResultModel) o);
                return Unit.INSTANCE;
            }

            public final void invoke(GetLocationResultModel it) {

                mLocationResultModel = it;
                // Flags are set before the adapter gets the list, so the preselected row draws as
                // selected on its first bind.
                setSelectedLocation();
                setSelectLocationsAdapter(mLocationResultModel.getGetLocationResult());

                ShimmerRecyclerView shimmerViewLocations = LocationsFragment.this.shimmerViewLocations;
                if (shimmerViewLocations != null) {
                    // Pausing the shimmer ends the loading look once data is shown.
                    ViewKt.pauseShimmer(shimmerViewLocations);
                }
            }
        }));
    }

    private final void observeServicesError() {

        mAppointmentViewModel.getErrorService().observe(getViewLifecycleOwner(), new LocationsObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(final Throwable th) {

                try {

                    th.toString();

                    // A null or empty message falls back to the generic text; for example, an
                    // exception built without a message shows something_went_wrong_message.
                    if (th.getMessage()!=null && th.getMessage().length() > 0) {
                        notify$app_release(th.getMessage());
                    }else {
                        notify$app_release(LocationsFragment.this.getString(R.string.something_went_wrong_message));
                    }
                    // Setting DONE ends the loading state after an error. Any exception while
                    // notifying is caught and printed, so this observer never throws.
                    mAppointmentViewModel.updateState(State.DONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }));
    }

    private final void getLocationService() {

        // The request goes to the base URL saved in preferences.
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");

        // start loading
        if (shimmerViewLocations != null) {
            ViewKt.showShimmer(shimmerViewLocations);
        }
        // String.valueOf turns a missing (null) preference into the text "null" rather than
        // passing null to getLocation.
        String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");

        // get location
        mAppointmentViewModel.getLocation(String.valueOf(baseUrl), String.valueOf(token),prepareLoginUserModel());

    }

    private final LoggedInUserModel prepareLoginUserModel() {
        // The model is built with its default arguments and then given the logged-in user held by
        // the application object.
        LoggedInUserModel loggedInUserModel = new LoggedInUserModel(null, null,null,  7, null);
        loggedInUserModel.setLoggedInUser((getAndroidApplication()).getLoggedInUser());
        return loggedInUserModel;
    }

    /**
     * Each call makes a new adapter, sets a vertical linear layout, hands over the list and
     * registers this fragment for clicks. With no RecyclerView, nothing is bound.
     */
    private final void setSelectLocationsAdapter(ArrayList<GetLocationResult> list) {
        mSelectLocationsAdapter = new SelectLocationsAdapter(requireContext());

        RecyclerView recyclerView = rvSelectLocations;
        if (recyclerView != null) {
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(mSelectLocationsAdapter);
            mSelectLocationsAdapter.setDataResults(list);
            // registerCallback routes row clicks to onItemClick.
            mSelectLocationsAdapter.registerCallback(this);
            mSelectLocationsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks every entry whose id equals the stored location's id, using a null-safe comparison.
     * With no stored location or a null list nothing changes, and flags already set are not
     * cleared. Example: stored id 5 with list ids 3, 5, 9 flags only the entry with id 5.
     */
    private final void setSelectedLocation() {

        if (ProviderNoteSingleton.INSTANCE.getLocationInfo() != null) {
           ArrayList<GetLocationResult> locations = mLocationResultModel.getGetLocationResult();
           if (locations != null) {
               for (GetLocationResult data : locations) {

                   if (Intrinsics.areEqual(data.getId(), ProviderNoteSingleton.INSTANCE.getLocationInfo().getId())) {
                       data.setSelected(true);
                   }
               }
           }
        }
    }

    private final void showTopBar() {

        // Sets the select-location title and hides the back, right and text buttons, leaving the
        // back key listener as the way out.
        showToolBar(R.string.title_select_location);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().hideRightText();

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so the view models get no default arguments from this fragment and
        // are built by the factory passed in initViewModels.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onItemClick(int position, View view, Object data) {
        // A null view or data throws here, and data must be a GetLocationResult or the cast below
        // fails.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "data");

            GetLocationResult getLocationResult = (GetLocationResult) data;

            // Only the id, active flag and name are copied into the LocationInfo kept in the
            // singleton for later screens.
            ProviderNoteSingleton.INSTANCE.setLocationInfo(
                    new LocationInfo(
                            getLocationResult.getId(),
                            getLocationResult.isActive(),
                            getLocationResult.getName(), null, 8, null
                    )
            );

            // Opens the provider picker; when it reports back on requestKey, this screen restores
            // its toolbar.
            replaceFragmentUtil(SelectProvidersFragment.Companion.newInstance());


    }
}
