/*
 * Shows the patients linked to a task in a RecyclerView and hands the user's edits back to the
 * parent through the fragment-result API under "requestKey". The list and two flags arrive as
 * arguments and are copied into fields in onCreate. onCreateView then inflates the binding and
 * runs setInitialData, which wires the view model, toolbar, adapter, save button and back-key
 * handling. Adapter callbacks either record a removal and enable saving, or open the clinical
 * overview. Saving pops the back stack with the edited and removed lists; the back key pops with
 * only a marker string.
 */
package com.cyvimex.avalon.features.fragments.tasks.fragments;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.databinding.FragmentAssociatePatientsBinding;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.adapter.PatientsResultAdapter;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;

import java.util.ArrayList;
import java.util.Objects;


public final class AssociatePatientsFragments extends BaseFragment implements OnItemClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Stays null when no user profile is available, because setMyTasksAdapter builds the adapter
     * only when one exists.
     */
    private PatientsResultAdapter associatePatientsAdapter;
    private FragmentAssociatePatientsBinding associatePatientsBinding;
    /**
     * Decides whether the save container is visible and is also passed to the adapter.
     */
    private boolean isEditFlow;
    /**
     * When true, onItemClick ignores every adapter callback, so neither removals nor navigation
     * happen.
     */
    private boolean isQuickTaskFlow;
    private SearchPatientViewModel mSearchPatientViewModel;
    private SharedPreferencesHelper mSharedPreference;
    /**
     * Replaced by the argument list in onCreate and by the adapter's edited list on save. The
     * adapter always receives a copy of it, never this list itself.
     */
    private ArrayList<SearchPatientResult_> mAssociatedPatients = new ArrayList<>();
    /**
     * Root of the inflated binding; it receives the back-key listener.
     */
    private View mView;
    /**
     * Collects each patient reported with position -2. It is added to unconditionally, so the same
     * patient reported twice appears twice.
     */
    private final ArrayList<SearchPatientResult_> removedList = new ArrayList<>();

    /**
     * Acts only on ACTION_DOWN, so one press (a down then an up event) sends one result and pops
     * once. Returning true consumes the key. The bundle carries only "AssociatePatientFragment",
     * which lets the listener tell a back press from a save, whose marker is "AssociatePatient".
     */
    private static final boolean onBackPressed$lambda$3(AssociatePatientsFragments associatePatientsFragments, View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("bundleKey", "AssociatePatientFragment");
        FragmentKt.setFragmentResult(associatePatientsFragments, "requestKey", bundle);
        associatePatientsFragments.getParentFragmentManager().popBackStack();
        return true;
    }

    /**
     * An OnKeyListener on the root sees keys only while the root holds focus. The view is
     * therefore made focusable in touch mode and given focus before the listener is attached.
     */
    private final void onBackPressed() {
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
            view3.setOnKeyListener((v, keyCode, event) -> onBackPressed$lambda$3(this, v, keyCode, event));
        }
    }

    /**
     * Save handler. requireNonNull throws if the adapter was never built or returned no edited
     * list. The edited list is stored in mAssociatedPatients before it is sent, so a recreated
     * view shows the saved state; removedList travels alongside it in the same bundle.
     */
    private static final void setClickListeners$lambda$0(AssociatePatientsFragments associatePatientsFragments, View view) {
        Bundle bundle = new Bundle();
        PatientsResultAdapter patientsResultAdapter = associatePatientsFragments.associatePatientsAdapter;
        ArrayList<SearchPatientResult_> editedList = patientsResultAdapter != null ? patientsResultAdapter.getEditedList() : null;
        Objects.requireNonNull(editedList);
        associatePatientsFragments.mAssociatedPatients = editedList;
        bundle.putParcelableArrayList("AssociatePatients", editedList);
        bundle.putParcelableArrayList("RemovedPatients", associatePatientsFragments.removedList);
        bundle.putString("bundleKey", "AssociatePatient");
        FragmentKt.setFragmentResult(associatePatientsFragments, "requestKey", bundle);
        associatePatientsFragments.getParentFragmentManager().popBackStack();
    }

    /**
     * Changes both the look and the clickability of the save button. If the binding or the button
     * is missing, it returns before either change.
     */
    private final void setButtonDisable() {
        FragmentAssociatePatientsBinding fragmentAssociatePatientsBinding = this.associatePatientsBinding;
        AvalonPrimaryButton avalonPrimaryButton;
        if (fragmentAssociatePatientsBinding != null) {
            if (!(fragmentAssociatePatientsBinding != null && (avalonPrimaryButton = fragmentAssociatePatientsBinding.btnSaveAssociatePatients) != null)) {
                return;
            }
            avalonPrimaryButton.showAsDisableButton();
        }
        FragmentAssociatePatientsBinding binding = this.associatePatientsBinding;
        AvalonPrimaryButton saveButton;
        if (binding != null) {
            if (binding == null || (saveButton = binding.btnSaveAssociatePatients) == null) {
                return;
            }
            saveButton.disableClick();
        }
    }

    /**
     * Mirror of setButtonDisable. Its only caller is the removal branch of onItemClick, so the
     * save button stays disabled until a patient is removed.
     */
    private final void setButtonEnable() {
        FragmentAssociatePatientsBinding fragmentAssociatePatientsBinding = this.associatePatientsBinding;
        AvalonPrimaryButton avalonPrimaryButton;
        if (fragmentAssociatePatientsBinding != null) {
            if (!(fragmentAssociatePatientsBinding != null && (avalonPrimaryButton = fragmentAssociatePatientsBinding.btnSaveAssociatePatients) != null)) {
                return;
            }
            avalonPrimaryButton.showAsEnableButton();
        }
        FragmentAssociatePatientsBinding binding = this.associatePatientsBinding;
        AvalonPrimaryButton saveButton;
        if (binding != null) {
            if (binding == null || (saveButton = binding.btnSaveAssociatePatients) == null) {
                return;
            }
            saveButton.enableClick();
        }
    }

    /**
     * The handler is attached through the button's own setOnButtonClickListener, and nothing is
     * attached when the binding or the button is null.
     */
    private final void setClickListeners() {
        FragmentAssociatePatientsBinding fragmentAssociatePatientsBinding = this.associatePatientsBinding;
        AvalonPrimaryButton avalonPrimaryButton;
        if (fragmentAssociatePatientsBinding != null) {
            if (!(fragmentAssociatePatientsBinding != null && (avalonPrimaryButton = fragmentAssociatePatientsBinding.btnSaveAssociatePatients) != null)) {
                return;
            }
            avalonPrimaryButton.setOnButtonClickListener(view -> setClickListeners$lambda$0(this, view));
        }
    }

    /**
     * Order matters. Injection runs before getViewModelFactory is read; the preferences helper and
     * view model must exist before setMyTasksAdapter passes them on; the adapter is built before
     * the save handler can read it.
     */
    private final void setInitialData() {
        getAppComponent().inject(this);
        Context context = requireContext();
        this.mSharedPreference = new SharedPreferencesHelper(context);
        this.mSearchPatientViewModel = new ViewModelProvider(this, getViewModelFactory()).get(SearchPatientViewModel.class);
        FragmentAssociatePatientsBinding fragmentAssociatePatientsBinding = this.associatePatientsBinding;
        AvalonPrimaryButton avalonPrimaryButton;
        if (fragmentAssociatePatientsBinding != null && (avalonPrimaryButton = fragmentAssociatePatientsBinding.btnSaveAssociatePatients) != null) {
            avalonPrimaryButton.setTitle(getResources().getString(R.string.save));
        }
        setToolbar();
        setMyTasksAdapter();
        setClickListeners();
        onBackPressed();
        View root;
        // The save container is shown only in the edit flow; otherwise it is GONE and takes no
        // space.
        if (this.isEditFlow) {
            FragmentAssociatePatientsBinding binding = this.associatePatientsBinding;
            if (!(binding == null || (root = binding.clSaveBtn) == null)) {
                root.setVisibility(View.VISIBLE);
            }
        } else {
            FragmentAssociatePatientsBinding binding = this.associatePatientsBinding;
            if (!(binding == null || (root = binding.clSaveBtn) == null)) {
                root.setVisibility(View.GONE);
            }
        }
        // The save button always starts disabled, whatever the flow.
        setButtonDisable();
    }

    /**
     * Without a user profile, the adapter field and the RecyclerView's adapter are both left null.
     */
    private final void setMyTasksAdapter() {
        FragmentAssociatePatientsBinding fragmentAssociatePatientsBinding = this.associatePatientsBinding;
        RecyclerView recyclerView;
        if (!(fragmentAssociatePatientsBinding == null || (recyclerView = fragmentAssociatePatientsBinding.rvAssociatePatients) == null)) {
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            ArrayList<SearchPatientResult_> patients = new ArrayList<>();
            patients.addAll(this.mAssociatedPatients);
            UserProfileModel userProfileModel = getAndroidApplication().getUserProfileModel();
            PatientsResultAdapter patientsResultAdapter = null;
            if (userProfileModel != null) {
                FragmentActivity activity = requireActivity();
                SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
                // String.valueOf turns a missing preference into the text "null" rather than a
                // null reference.
                String baseUrl = String.valueOf(sharedPreferencesHelper.getValueString("KEY_BASE_URL"));
                SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
                String accessToken = String.valueOf(sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN"));
                FragmentActivity ownerActivity = requireActivity();
                SearchPatientViewModel searchPatientViewModel = this.mSearchPatientViewModel;
                // This fragment is passed as the item-click listener, so adapter events come back
                // through onItemClick.
                patientsResultAdapter = new PatientsResultAdapter(activity, patients, userProfileModel, baseUrl, accessToken, ownerActivity, searchPatientViewModel, this, false, true, this.isEditFlow);
            }
            this.associatePatientsAdapter = patientsResultAdapter;
            recyclerView.setAdapter(patientsResultAdapter);
        }
    }

    /**
     * Every toolbar button, including back, is hidden, so leaving the screen relies on the key
     * listener set in onBackPressed or on the save button.
     */
    private final void setToolbar() {
        showToolBar(R.string.associated_patients);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().hideRightText();
    }

    /**
     * The list and flags are kept in arguments. onCreate reads them into fields, so an instance
     * recreated through the no-arg constructor gets them too.
     */
    public static final AssociatePatientsFragments newInstance(ArrayList<SearchPatientResult_> associatedPatients, boolean isEditFlow, boolean isQuickTaskFlow) {
        return Companion.newInstance(associatedPatients, isEditFlow, isQuickTaskFlow);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so a ViewModel factory used through this fragment gets none of the
        // fragment's default creation data.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // com.cyvimex.avalon.core.platform.BaseFragment
    public BaseFragment fragment() {
        return this;
    }

    @Override // com.cyvimex.avalon.core.platform.BaseFragment
    public int layoutId() {
        return R.layout.fragment_associate_patients;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mAssociatedPatients = arguments.getParcelableArrayList("associatedPatients");
            this.isEditFlow = arguments.getBoolean("isEditFlow");
            this.isQuickTaskFlow = arguments.getBoolean("isQuickTaskFlow");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentAssociatePatientsBinding binding = (FragmentAssociatePatientsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_associate_patients, viewGroup, false);
        this.associatePatientsBinding = binding;
        View view = null;
        if (binding != null) {
            view = binding.getRoot();
        }
        this.mView = view;
        setInitialData();
        return this.mView;
    }

    @Override // com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
    public void onItemClick(int position, View view, Object obj) {
        SearchPatientResult_ patient = (SearchPatientResult_) obj;
        if (!this.isQuickTaskFlow) {
            if (position == -2) {
                this.removedList.add(patient);
                setButtonEnable();
                return;
            }
            Intent intent = new Intent(requireActivity(), ClinicalOverviewActivity.class).putExtra("Patient", patient).putExtra("tab_position", R.id.nav_clinical);
            startActivity(intent);
        }
    }

    /**
     * Its constructors do nothing; newInstance is its only member with behaviour.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The bundle keys used here must match the ones onCreate reads, or the fragment starts
         * with default values.
         */
        public final AssociatePatientsFragments newInstance(ArrayList<SearchPatientResult_> associatedPatients, boolean isEditFlow, boolean isQuickTaskFlow) {
            AssociatePatientsFragments associatePatientsFragments = new AssociatePatientsFragments();
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList("associatedPatients", associatedPatients);
            arguments.putBoolean("isEditFlow", isEditFlow);
            arguments.putBoolean("isQuickTaskFlow", isQuickTaskFlow);
            associatePatientsFragments.setArguments(arguments);
            return associatePatientsFragments;
        }

        private Companion() {
        }
    }
}
