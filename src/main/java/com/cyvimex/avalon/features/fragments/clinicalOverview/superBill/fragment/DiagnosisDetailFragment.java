/*
 * Lets the user choose which diagnoses of the current superbill charge a procedure (CPT) points
 * to. It clones the charge from the activity-scoped SuperbillViewModel and marks rows whose ICD
 * order is among the selected CPT's dx pointers. It then hands those rows to
 * AssociatedDiagnosisAdapter, which reports taps back through onItemClick. Save is enabled only
 * while that callback sees a non-empty selection. Saving writes the adapter's selection as the
 * original CPT's dx pointers, posts a fragment result under "requestKey" and pops the back stack.
 * The work runs in lifecycle order: onCreate restores state and injects, onCreateView finds views
 * and reads the view model, and onViewCreated sets the toolbar, listener and adapter.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.superbill.CptInfo;
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult;
import com.cyvimex.avalon.core.models.superbill.IcdInfo;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.AssociatedDiagnosisAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;


public final class DiagnosisDetailFragment extends BaseFragment implements OnClickListener {

    private AssociatedDiagnosisAdapter mListAdapter;
    private View mView;
    private RecyclerView rvDiagnosis;
    private GetPatientDetailsByIdResult patientDetails;
    private GetPatientChargeByIdResult chargeDetail;
    private SuperbillViewModel mSuperbillViewModel;
    private AvalonPrimaryButton btnAdd;
    /**
     * Both defaults are replaced in newInstance, which sets them to null when cptInfo is null.
     */
    private CptInfo selectedCpt = new CptInfo();
    private CptInfo originalCpt = new CptInfo();
    private boolean isNew;
    private static final String KEY_SELECTED_CPT = "selectedCpt";
    /**
     * selectedCpt is a copy used only to preselect rows; it is carried across recreation in the
     * saved state. originalCpt is the caller's object and changes only on save; recreated, it is
     * the CPT of the procedure screen kept as the target fragment. An empty revisedCharge becomes
     * "0", while null stays null.
     */
    public static DiagnosisDetailFragment newInstance(CptInfo cptInfo, String revisedCharge, boolean isNew) {
        DiagnosisDetailFragment diagnosisDetailFragment = new DiagnosisDetailFragment();
        diagnosisDetailFragment.selectedCpt = cptInfo != null ? cptInfo.clone() : null;
        diagnosisDetailFragment.originalCpt = cptInfo;
        diagnosisDetailFragment.planId = revisedCharge;
        diagnosisDetailFragment.isNew = isNew;
        if(Objects.equals(diagnosisDetailFragment.planId,"")){
            diagnosisDetailFragment.planId = "0";
        }
        return diagnosisDetailFragment;
    }
    private SharedPreferencesHelper mSharedPreference;
    /**
     * newInstance replaces this default with revisedCharge.
     */
    private String planId = "";

    @Override
    public int layoutId() { return R.layout.fragment_diagnosis_list; }

    @Override
    public BaseFragment fragment() { return this; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Gson writes a null selectedCpt as "null" and reads it back as null, so a missing CPT
            // stays missing after the round trip.
            selectedCpt = new Gson().fromJson(savedInstanceState.getString(KEY_SELECTED_CPT), CptInfo.class);
            // Recreated, save writes the pointers again onto the procedure screen's CPT.
            originalCpt = getTargetFragment() instanceof ProcedureDetailFragment ? ((ProcedureDetailFragment) getTargetFragment()).getSelectedCpt() : null;
        }
        // Injection runs in onCreate so that injected members exist before onCreateView calls
        // initViewModels.
        getAppComponent().inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only selectedCpt is saved; originalCpt is resolved again from the target fragment, and
        // the charge is read again from the view model.
        outState.putString(KEY_SELECTED_CPT, new Gson().toJson(selectedCpt));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(layoutId(), container, false);
        rvDiagnosis = (RecyclerView) mView.findViewById(R.id.rvDiagnosis);
        btnAdd = (AvalonPrimaryButton) mView.findViewById(R.id.btnAdd);
        mProgressBar = mView.findViewById(R.id.progressBar);
        PatientProfile currentPatient = getGeneralFragmentActivity().getCurrentPatient();
        // patientDetails stays null when the activity has no current patient.
        patientDetails = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() :null;

        initViewModels();
        return mView;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTopBar();
        registerListener();
        setResultsAdapter();
    }
    /** initialization of view models **/
    private void initViewModels() {
        // The provider is scoped to the activity, so this screen reads the same SuperbillViewModel
        // instance as other fragments in that activity.
        mSuperbillViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).<SuperbillViewModel>get(SuperbillViewModel.class);
        mSharedPreference = new SharedPreferencesHelper(requireContext());
        GetPatientChargeByIdResult patientChargeByIdResult = null;
        if(mSuperbillViewModel.getMSuperbillSingleton()!= null && mSuperbillViewModel.getMSuperbillSingleton().getValue() != null)
         patientChargeByIdResult =  mSuperbillViewModel.getMSuperbillSingleton().getValue().clone();
        chargeDetail = patientChargeByIdResult;

    }
    private void registerListener() {

        // Save starts disabled and is enabled only from onItemClick.
        if(btnAdd != null)
            btnAdd.showAsDisableButton();
        if(btnAdd != null)
            btnAdd.disableClick();
        if(btnAdd != null)
            btnAdd.setButtonText(getResources().getString(R.string.save));
        if(btnAdd != null)
            btnAdd.setOnButtonClickListener(view -> {
                // When originalCpt is null, no pointers are written, but the result is still
                // posted and the screen is still popped.
                if(originalCpt != null ){
                    originalCpt.setDxPointer(mListAdapter != null ? mListAdapter.getSelectedList() : null);
                }
                Bundle bundle = new Bundle();
                bundle.putString("DiagnoseDetailResult","DiagnoseResult");
                // A listener registered under "requestKey" receives a bundle mapping
                // "DiagnoseDetailResult" to "DiagnoseResult".
                FragmentKt.setFragmentResult(this,"requestKey",bundle);
                getParentFragmentManager().popBackStack();
            });
    }
    private ProgressBar mProgressBar;
    /**
     * Selects each row whose ICD order equals any pointer of selectedCpt and returns the same list
     * instance. Existing selected flags are never cleared. For example, pointers [1, 3] with rows
     * of order 1, 2 and 3 select the first and third rows.
     */
    private ArrayList<IcdInfo> getSelectedDiagnosisList(ArrayList<IcdInfo> diagnosisList) {
        for(
                IcdInfo icdInfo : diagnosisList
        )
        {
            if(selectedCpt!= null && selectedCpt.getDxPointer() != null) {
                for (int icd : selectedCpt.getDxPointer()) {
                    // The null check comes before the comparison because getIcdOrder returns a
                    // boxed value that is unboxed to compare with the int pointer.
                    if(icdInfo.getIcdOrder() != null && icdInfo.getIcdOrder() == icd){
                        icdInfo.setSelected(true);
                    }
                }
            }
        }
        return diagnosisList;
    }
    private void setResultsAdapter() {
        if(rvDiagnosis != null) {
            rvDiagnosis.setLayoutManager(new LinearLayoutManager(rvDiagnosis.getContext()));
            mListAdapter = new AssociatedDiagnosisAdapter(requireContext(), this, false,selectedCpt);
            rvDiagnosis.setAdapter(mListAdapter);
        }
        // Without a charge or ICD list in the view model, the adapter is left with no rows.
        if(chargeDetail !=null && chargeDetail.getIcdInfo() != null) {
            ArrayList<IcdInfo> selectedDiagnosisList = getSelectedDiagnosisList(chargeDetail.getIcdInfo());
            if(selectedDiagnosisList != null && mListAdapter != null)
                mListAdapter.setResults(selectedDiagnosisList);
        }

        if(rvDiagnosis != null)
        rvDiagnosis.scheduleLayoutAnimation();
    }

    private void setTopBar() {
        showToolBar(R.string.clinical_title_diagnosis);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().hideRightText();
    }
    @Override
    public void onItemClick(Object selectedItem, int position) {
        // Save is disabled only when the adapter reports an empty selection list; every other case
        // enables save and logs the event.
        if(mListAdapter != null && mListAdapter.getSelectedList()!= null && mListAdapter.getSelectedList().isEmpty()){
            if(btnAdd != null)
                btnAdd.disableClick();
            if(btnAdd != null)
                btnAdd.showAsDisableButton();
        } else {
            logEvent("Superbills_CPT_DxPointer_A", "Diagnoses_Detail_Screen");
            if(btnAdd != null)
                btnAdd.enableClick();
            if(btnAdd != null)
                btnAdd.showAsEnableButton();
        }
    }

    /**
     * The single-argument callback is unused on this screen.
     */
    @Override
    public void onItemClick(Object selectedItem) {

    }

}
