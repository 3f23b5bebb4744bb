/*
 * Builds the menu screen as a RecyclerView of titled entries with icons, and routes each tap by
 * the entry's title. A tap either opens a new fragment through replaceFragmentUtil or makes a
 * navigation call on MainActivity. onViewCreated runs setup in a fixed order: it stores the root
 * view, shows the toolbar, creates the preferences helper, looks up four optional shortcut rows
 * and wires their clicks, then checks biometric availability. That check decides whether
 * prepareMenu includes a Biometrics entry when it builds the list. The adapter gets this fragment
 * as its click listener, so list taps come back to onItemClick.
 */
package com.cyvimex.avalon.features.fragments.menu.fragments;

import androidx.biometric.BiometricManager;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocation;
import com.cyvimex.avalon.core.models.menu.MenuModel;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentsFragment;
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment;
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult;
import com.cyvimex.avalon.features.fragments.eRxActivity.fragment.ERxActivityFragment;
import com.cyvimex.avalon.features.fragments.labResults.fragment.LabRadiologyTabFragment;
import com.cyvimex.avalon.features.fragments.menu.adapters.MenuAdapter;
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment;
import com.cyvimex.avalon.features.fragments.tasks.fragments.MyTasksFragment;

import java.util.ArrayList;


public final class MenuFragment extends BaseFragment implements OnItemClickListener {
    /**
     * Rebuilt from scratch on every prepareMenu call; its order is the order the entries appear on
     * screen.
     */
    private ArrayList<MenuModel> mMenuList;
    private RelativeLayout rlErx;
    private RelativeLayout rlLab;
    private RelativeLayout rlTask;
    private RelativeLayout rlRefills;
    private SharedPreferencesHelper mSharedPreference;
    /**
     * Root view stored in onViewCreated and null before then; prepareMenu dereferences it without
     * a check.
     */
    private View mView;

    /**
     * Dispatches on the exact title strings set in prepareMenu, so renaming an entry there without
     * changing its case here leaves that tap with no action. The model is cast to MenuModel, so
     * the adapter must pass MenuModel instances, and a null title is ignored.
     */
    @Override
    public void onItemClick(int position, View view, Object model) {
        String menuItem = ((MenuModel) model).getMenuTitle();
        if (menuItem != null) {
            switch (menuItem) {
                case "Patient":
                    // Patient and Schedule Appointment both open SearchPatientFragment and differ
                    // only in the class name passed to its factory.
                    replaceFragmentUtil(SearchPatientFragment.Companion.newInstance(MenuFragment.class.getName()));
                    break;
                case "Schedule Appointment":
                    replaceFragmentUtil(SearchPatientFragment.Companion.newInstance(AppointmentsFragment.Companion.getClass().getName()));
                    break;
                case "Rx Activity":
                    replaceFragmentUtil(new ERxActivityFragment());
                    break;
                case "Place Order":
                    break;
                // Dashboard, Feedback and Term of Use push no fragment here; they call into
                // MainActivity, so the host activity must be a MainActivity or the cast throws
                // ClassCastException.
                case "Dashboard":
                    ((MainActivity) requireActivity()).setBottomNavigationView(R.id.nav_dashboard);
                    break;
                case "Biometrics":
                    replaceFragmentUtil(BiometricFragment.Companion.newInstance());
                    break;
                case "Feedback":
                    ((MainActivity) requireActivity()).displayScreen(R.id.nav_feedback);
                    break;
                case "Term of Use":
                    ((MainActivity) requireActivity()).displayScreen(R.id.nav_terms_of_use);
                    break;
                case "Tasks":
                    replaceFragmentUtil(new MyTasksFragment());
                    break;

            }
        }
    }

    /**
     * Plain factory for one entry; the icon is a drawable resource id.
     */
    private MenuModel getMenuItem(String menuTitle, int menuIcon) {
        MenuModel menuModel = new MenuModel();
        menuModel.setMenuTitle(menuTitle);
        menuModel.setMenuIcon(menuIcon);
        return menuModel;
    }

    /**
     * Rebuilds mMenuList as a side effect and returns true only for 0 and 11. For any other code
     * the menu is built without the biometrics entry.
     */
    private boolean getBiometricAvailability() {
        BiometricManager availabilityCheck = BiometricManager.from(requireContext());
        // Status codes 0 and 11 show the biometrics entry; any other code (1, 12, ...) leaves it out
        switch (availabilityCheck.canAuthenticate()) {
            case 0:
                prepareMenu(true);
                return true;
            case 11:
                prepareMenu(true);
                return true;
            // For example, a code of 1 lands here, builds eight entries instead of nine, and
            // returns false.
            default:
                prepareMenu(false);
                break;
        }

        return false;
    }

    /**
     * Builds eight entries, or nine with Biometrics between Dashboard and Feedback, and attaches a
     * new MenuAdapter to rvOptions on each call. mView must be set and the layout must contain
     * rvOptions, or the lookup or setAdapter throws.
     */
    private void prepareMenu(boolean isTouchMenuAvailable) {
        mMenuList = new ArrayList<>();
        mMenuList.add(getMenuItem("Patient", R.drawable.ic_add_patient));
        mMenuList.add(getMenuItem("Schedule Appointment", R.drawable.ic_appointment));
        mMenuList.add(getMenuItem("Rx Activity", R.drawable.ic_menu_rzx_actvity));
        mMenuList.add(getMenuItem("Place Order", R.drawable.ic_menu_place_order));
        mMenuList.add(getMenuItem("Dashboard", R.drawable.ic_menu_dashboard));
        if (isTouchMenuAvailable)
            mMenuList.add(getMenuItem("Biometrics", R.drawable.ic_menu_touch_id));
        mMenuList.add(getMenuItem("Feedback", R.drawable.ic_feedback));
        mMenuList.add(getMenuItem("Term of Use", R.drawable.ic_terms_conditions));
        mMenuList.add(getMenuItem("Tasks", R.drawable.ic_menu_task));
        ((RecyclerView) mView.findViewById(R.id.rvOptions)).setAdapter(new MenuAdapter(requireContext(), mMenuList, this));
    }

    /**
     * Runs on every resume, including a return from a screen opened from this menu, so the
     * inherited helpers show the toolbar and bottom bar again.
     */
    @Override
    public void onResume() {
        super.onResume();

        displayToolBar();
        displayBottomNavBar();
    }

    /**
     * Each shortcut row is optional: registerView leaves a field null when the view or id is
     * missing, and such a row gets no listener.
     */
    private void registerListener() {

        if (rlErx != null)
            rlErx.setOnClickListener(view -> replaceFragmentUtil(new ERxActivityFragment()));
        if (rlLab != null)
            rlLab.setOnClickListener(view -> {
                // Writes two preference values before the lab screen opens: the results type under
                // KEY_RESULTS_TYPE and false under KEY_IS_ASCENDING_LAB.
                mSharedPreference.save("KEY_RESULTS_TYPE", "KEY_DATE_LAB");
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", false);
                replaceFragmentUtil(new LabRadiologyTabFragment());
            });
        if (rlRefills != null)
            rlRefills.setOnClickListener(view -> {
                // Calls logEvent with these two names before the refills screen opens.
                logEvent("Inbox_Refills_A", "Inbox_Screen");
                replaceFragmentUtil(new RefillFragment());
            });
        if (rlTask != null)
            rlTask.setOnClickListener(view -> replaceFragmentUtil(new MyTasksFragment()));
        if (rlTask != null)
            rlTask.setOnClickListener(view -> replaceFragmentUtil(new MyTasksFragment()));
    }

    /**
     * findViewById returns null for an id that is not in the layout, so each field can be null for
     * that reason as well as when mView is null.
     */
    private void registerView() {
        rlErx = mView != null ? mView.findViewById(R.id.rlErx) : null;
        rlLab = mView != null ? mView.findViewById(R.id.rlLab) : null;
        rlTask = mView != null ? mView.findViewById(R.id.rlTask) : null;
        rlRefills = mView != null ? mView.findViewById(R.id.rlRefills) : null;
    }

    /**
     * Sets up the toolbar for this screen: the menu title, the drawer icon in the back button
     * slot, and the other right and left controls hidden.
     */
    private void showTopBar() {
        setSelectedBottomNavTab(R.id.nav_messages);
        showToolBar(R.string.bottom_nav_title_menu);
        getToolBar().showBackButton();
        getToolBar().setBackButton(R.drawable.ic_nav_drawer);
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().hideRightText();
    }

    /**
     * Resets session state held outside this fragment before closing. Both filter slots on
     * DashboardSingleton are pointed at one shared new CommonFiltersResult. The application's
     * location, provider list, default calendar and logged-in user are replaced with new empty
     * models, and the back stack is emptied before the activity finishes.
     */
    private void logOut() {
        CommonFiltersResult commonFiltersResult = new CommonFiltersResult();
        DashboardSingleton dashboardSingleton = DashboardSingleton.INSTANCE;
        dashboardSingleton.setMultiCommonFiltersModel(commonFiltersResult);
        dashboardSingleton.setSingleCommonFiltersModel(commonFiltersResult);
        getAndroidApplication().setLocationResultModel(new GetLocationResultModel());
        getAndroidApplication().setProviderResourceListByLocation(new GetProviderResourceListByLocation());
        getAndroidApplication().setUserDefaultCalender(new GetDefaultCalendarResultModel());
        getAndroidApplication().setLoggedInUser(new LoggedInUser());
        emptyBackStack();
        requireActivity().finish();
        if (rlTask != null)
            rlTask.setOnClickListener(view -> replaceFragmentUtil(new MyTasksFragment()));
    }

    /**
     * Returns empty extras, so view models made through the default factory get no key-value
     * extras from this fragment.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mView must be set first, because registerView and prepareMenu (reached through
        // getBiometricAvailability) both read it.
        mView = view;
        getAppComponent().inject(this);
        showTopBar();
        setSelectedBottomNavTab(R.id.nav_messages);
        // Created before the listeners are wired, since the lab row's handler writes through it.
        mSharedPreference = new SharedPreferencesHelper(requireContext());
        registerView();
        registerListener();
        // Called for its side effect of building the menu list and its adapter.
        getBiometricAvailability();
    }

    /**
     * This layout must contain rvOptions; the four shortcut row ids are optional.
     */
    @Override
    public int layoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }
}
