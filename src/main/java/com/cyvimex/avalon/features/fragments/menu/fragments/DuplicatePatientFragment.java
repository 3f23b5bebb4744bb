/*
 * Shows the patients the server treats as possible duplicates of a patient about to be registered,
 * and lets the user open one of them or register the new patient anyway. onCreate restores the
 * registration request, photo flag, bitmap and listener. onCreateView binds the views, toolbar and
 * save handlers and the back key. onViewCreated builds the view models, sends the new patient's
 * date of birth, names, home phone and SSN to the duplicate search, and fills the list from the
 * result. Saving marks the request as forced, registers it, uploads the photo with the returned
 * patient id when one was picked, then tells the listener and pops this screen. Each service call
 * reads the base URL and access token from SharedPreferencesHelper at that moment.
 */
package com.cyvimex.avalon.features.fragments.menu.fragments;

import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.platform.Event;
import androidx.lifecycle.LiveData;
import com.cyvimex.avalon.core.models.menu.patientModel.DuplicatePatientResult;
import com.cyvimex.avalon.core.models.menu.patientModel.RegisterPatientProfileResult;
import com.cyvimex.avalon.core.models.menu.patientModel.request.DuplicatePatientRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.ImageDetails;
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientDC;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.core.utils.ImageUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel;
import com.cyvimex.avalon.features.fragments.menu.adapters.DuplicatePatientAdapter;
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener;

import java.util.ArrayList;


/**
 * This fragment is used to show the duplicate patients in the system related the new registered patient.
 * On selecting one of the patients from list, details of the selected patient are shown to the user.
 * Saving registers the patient forcefully.
 */
public final class DuplicatePatientFragment extends BaseFragment implements OnItemClickListener, DialogActionListener {


    /**
     * The three bundle keys are written in onSaveInstanceState and read back in onCreate, so both
     * sides must use the same constants.
     */
    private static final String KEY_REGISTER_PATIENT_REQUEST = "registerPatientRequest";
    private static final String KEY_IS_PROFILE_PIC_UPDATED = "isProfilePicUpdated";
    private static final String KEY_BITMAP = "bitmap";

    /**
     * The no-argument form is the one used when the fragment is recreated, so every field starts
     * empty and onCreate refills the request, flag, bitmap and listener from the saved state and
     * the target fragment.
     */
    public DuplicatePatientFragment() {
    }

    /**
     * The listener is called directly in several callbacks, so it must not be null; a listener
     * that is a fragment is the target fragment, so a recreated screen reports to it again. The
     * request and flag are carried across recreation in the saved state, and the bitmap with them
     * when it is used: only when isProfilePicUpdated is true.
     */
    public DuplicatePatientFragment(UploadPatientProfileRequest mRegisterPatientRequest,
                             boolean isProfilePicUpdated, Bitmap bitmap, OnPatientRegisterListener onPatientRegisterListener) {
        this.mRegisterPatientRequest = mRegisterPatientRequest;
        this.isProfilePicUpdated = isProfilePicUpdated;
        this.bitmap = bitmap;
        this.onPatientRegisterListener = onPatientRegisterListener;
        if (onPatientRegisterListener instanceof Fragment) setTargetFragment((Fragment) onPatientRegisterListener, 0);
    }

    /**
     * The same request object supplies the duplicate search criteria, is sent as the forced
     * registration payload, and is handed to the list adapter, so changes made to it here are seen
     * by all three.
     */
    private UploadPatientProfileRequest mRegisterPatientRequest;
    private boolean isProfilePicUpdated;
    private Bitmap bitmap;
    private OnPatientRegisterListener onPatientRegisterListener;
    private View mView;
    /**
     * Replaced by the list in the service result in setDuplicatePatientAdapter.
     */
    private ArrayList<SearchPatientResult_> mDuplicateList = new ArrayList<>();
    private RecyclerView rvDuplicatePatient;
    private PatientProfileViewModel mPatientProfileViewModel;
    private SearchPatientViewModel mSearchPatientViewModel;
    private ProgressBar mProgressBar;
    private Boolean mOnFragmentCreate = false;
    private SharedPreferencesHelper mSharedPreference;
    /**
     * Set by onItemClick just before the confirmation dialog opens, and read when the user answers
     * yes.
     */
    private SearchPatientResult_ mSelectedPatient;
    private AvalonPrimaryButton btnSave;
    /**
     * A new request is built on each upload.
     */
    private UploadImageRequest mUploadImageRequest;
    private DuplicatePatientAdapter mDuplicateAdapter;


    @Override
    public int layoutId() {
        return R.layout.fragment_duplicate_patient;
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else in onCreate, so members provided by the app
        // component are ready before the view and view models are created.
        getAppComponent().inject(this);
        // After recreation these values replace the empty fields left by the no-argument
        // constructor; when the photo flag was false no bitmap was saved, so the bitmap comes back
        // null.
        if (savedInstanceState != null) {
            mRegisterPatientRequest = savedInstanceState.getParcelable(KEY_REGISTER_PATIENT_REQUEST);
            isProfilePicUpdated = savedInstanceState.getBoolean(KEY_IS_PROFILE_PIC_UPDATED);
            bitmap = savedInstanceState.getParcelable(KEY_BITMAP);
        }
        // Runs only when the constructor did not supply a listener, which is the recreated case.
        if (onPatientRegisterListener == null && getTargetFragment() instanceof OnPatientRegisterListener)
            onPatientRegisterListener = (OnPatientRegisterListener) getTargetFragment();
        mOnFragmentCreate = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_REGISTER_PATIENT_REQUEST, mRegisterPatientRequest);
        outState.putBoolean(KEY_IS_PROFILE_PIC_UPDATED, isProfilePicUpdated);
        if (isProfilePicUpdated) outState.putParcelable(KEY_BITMAP, bitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is stored first because registerViews and onBackPressed both work on
        // mView.
        mView = inflater.inflate(layoutId(), container, false);
        registerViews();
        registerListener();
        onBackPressed(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTopBar(R.string.duplicate_patient);
        hideBottomNavBar();
        // The view models and preferences helper must exist before getDuplicatePatientList uses
        // them. The click handlers set up in onCreateView also depend on them, but they can only
        // fire after this point.
        initViewModels();
        getDuplicatePatientList();
        observeServicesError();

        // The first check already shows the bar only for LOADING and hides it for every other
        // value, null included; the switch then repeats the same result for LOADING, DONE and
        // ERROR.
        mPatientProfileViewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if(mProgressBar != null)
                mProgressBar.setVisibility(state == State.LOADING ? View.VISIBLE: View.GONE);

            if(state != null)
                switch (state) {
                    case LOADING:
                        if(mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
                        break;
                    case DONE:
                    case ERROR:
                        if(mProgressBar != null) mProgressBar.setVisibility(View.GONE);
                        break;
                }
        });
    }

    /**
     * This method is invoked to call service to fetch duplicate patients
     */
    private void getDuplicatePatientList(){
        // The bar is shown before the request goes out. It is hidden again when the state becomes
        // DONE or ERROR, and the error observer sets DONE after it shows its message.
        mPatientProfileViewModel.updateState(State.LOADING);
        DuplicatePatientRequest request = new DuplicatePatientRequest();
        request.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        // Every field becomes null when patient data is missing, and the home phone is also null
        // when the contact is missing. For example, data with no contact gives PatientDC(dob,
        // first, last, null, ssn).
        request.setPatientDC(new PatientDC(mRegisterPatientRequest.getPatientData() != null ? mRegisterPatientRequest.getPatientData().getDob() : null,
                mRegisterPatientRequest.getPatientData() != null ? mRegisterPatientRequest.getPatientData().getFirstName() : null,
                mRegisterPatientRequest.getPatientData() != null ? mRegisterPatientRequest.getPatientData().getLastName() : null,
                mRegisterPatientRequest.getPatientData() != null && mRegisterPatientRequest.getPatientData().getContact() != null ? mRegisterPatientRequest.getPatientData().getContact().getHomePhone() : null,
                mRegisterPatientRequest.getPatientData() != null ? mRegisterPatientRequest.getPatientData().getSsn() : null));

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        // String.valueOf turns a missing preference into the text "null" rather than passing a
        // null reference.
        mPatientProfileViewModel.getDuplicatePatientsService(String.valueOf(baseUrl), String.valueOf(accessToken), request);
        // The observer is tied to the view lifecycle and passes each result to
        // setDuplicatePatientAdapter.
        if (mPatientProfileViewModel.getMDuplicatePatientResults() != null)
            ((LiveData<DuplicatePatientResult>) mPatientProfileViewModel.getMDuplicatePatientResults()).observe(getViewLifecycleOwner(), duplicatePatientResult -> setDuplicatePatientAdapter(duplicatePatientResult));
    }

    /**
     * This method is invoked to initialize viewModels
     */
    private void initViewModels() {
        // Both view models are scoped to this fragment, so they last as long as the fragment and
        // are shared by every method here.
        mPatientProfileViewModel = new ViewModelProvider(this, getViewModelFactory()).get(PatientProfileViewModel.class);
        mSearchPatientViewModel = new ViewModelProvider(this, getViewModelFactory()).get(SearchPatientViewModel.class);
        mSharedPreference = new SharedPreferencesHelper(requireContext());
    }

    /**
     * This method is invoked to register click listeners
     */
    private void registerListener() {
        // The left text works like back: the listener hears about it first, then this fragment is
        // popped.
        getToolBar().setLeftTextClickListener(view -> {
            onPatientRegisterListener.onBackPress();
            getParentFragmentManager().popBackStack();
        });

        // The right text and the save button both start the same forced registration.
        getToolBar().setRightTextClickListener(view -> registerPatient());

        if (btnSave != null) btnSave.setText(getResources().getString(R.string.save));
        if (btnSave != null) btnSave.setOnButtonClickListener(view -> registerPatient());
    }

    /**
     * This method is invoked to register patient forcefully
     */
    private void registerPatient(){
        // The forced flag is set on the shared request object and stays set, so the adapter's copy
        // of the reference sees it too.
        if(mRegisterPatientRequest.getPatientData() != null)
            mRegisterPatientRequest.getPatientData().setForcefullRegistration(true);

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        mPatientProfileViewModel.registerPatientProfileService(String.valueOf(baseUrl), String.valueOf(accessToken), mRegisterPatientRequest);
        // Each delivery is wrapped in an Event. When getContentIfNotHandled returns null nothing
        // happens, so navigation only follows a delivery that yields content.
        if (mPatientProfileViewModel.getMRegisterProfileResults() != null)
            ((LiveData<Event<RegisterPatientProfileResult>>) mPatientProfileViewModel.getMRegisterProfileResults()).observe(getViewLifecycleOwner(), updatePatientProfileResultEvent -> {
                RegisterPatientProfileResult result = updatePatientProfileResultEvent.getContentIfNotHandled();

                if (result != null) {
                    // With a new photo, finishing waits for the upload observer. Without one, the
                    // listener is told and the screen is popped right away. A missing update
                    // result makes the id null, which the upload then sends as the text "null".
                    if(isProfilePicUpdated)
                        uploadProfilePicture(result.getUpdatePatientResult() != null ? result.getUpdatePatientResult().getPatientId() : null, bitmap);
                    else {
                        onPatientRegisterListener.onRegistration(true);
                        onPatientRegisterListener.onBackPress();
                        getParentFragmentManager().popBackStack();
                    }
                }
            });
    }

    /**
     * This method is invoked to upload profile image
     * @param patientId Patient id of which image is to update
     * @param bitmap Image to upload
     */
    private void uploadProfilePicture(Integer patientId, Bitmap bitmap){
            // The progress bar stays visible while the photo uploads.
            mPatientProfileViewModel.updateState(State.LOADING);
            mUploadImageRequest = new UploadImageRequest();
            mUploadImageRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());

            ImageDetails details = new ImageDetails();
            details.setEntityTypeString("Patient");
            details.setSubModuleName("photos");
            details.setImageTypeString("patientprofilephoto");
            // String.valueOf on a null Integer gives the text "null".
            details.setPatientID(String.valueOf(patientId));
            // The bitmap is turned into the byte string by ImageUtil, so a bitmap that was not
            // restored reaches this call as null.
            details.setImageBytesArrayString(ImageUtil.INSTANCE.getBytesFromBitmap(bitmap));
            details.setImageDocumentID("0");

            if(mUploadImageRequest != null)
                mUploadImageRequest.setImageDetails(details);

            String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
            String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
            mPatientProfileViewModel.uploadPatientProfilePicService(String.valueOf(baseUrl), String.valueOf(accessToken), mUploadImageRequest, true);
            if (mPatientProfileViewModel.getMProfilePicResults() != null)
                mPatientProfileViewModel.getMProfilePicResults().observe(getViewLifecycleOwner(), imageDetailsResult -> {
                    onPatientRegisterListener.onRegistration(true);
                    onPatientRegisterListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                });

    }

    /**
     * This method is invoked to observer services error
     */
    private void observeServicesError() {
        // Errors are observed with the view lifecycle as owner. A null error throws inside the try
        // and is only printed, so no message is shown and the state is not set to DONE.
        mPatientProfileViewModel.getErrorService().observe(getViewLifecycleOwner(), it -> {
            try {
                it.toString();
                // A message with at least one character is shown as is; a null or empty message
                // falls back to the generic text.
                if (it.getMessage() != null && it.getMessage().length() > 0) {
                    notify$app_release(it.getMessage());
                } else {
                    notify$app_release(getString(R.string.something_went_wrong_message));
                }
                mPatientProfileViewModel.updateState(State.DONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * This method is invoked to register views
     */
    private void registerViews() {
        // A null view leaves all three references null, which is why later uses check the progress
        // bar and save button first.
        mProgressBar = mView != null ? mView.findViewById(R.id.progressBar):null;
        rvDuplicatePatient = mView != null ? mView.findViewById(R.id.rvDuplicatePatient):null;
        btnSave = mView != null ? mView.findViewById(R.id.btnSave):null;
    }

    /**
     * This method is invoked to show toolbar with the given title and hide its buttons
     */
    private void showTopBar(int... eleList) {
        // Only the first value is used, as the title; calling this with no arguments would throw
        // ArrayIndexOutOfBoundsException. The toolbar buttons and texts are then hidden.
        showToolBar(eleList[0]);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().hideRightText();
    }

    @Override
    public void onResult(Intent data) {}


    @Override
    public void onRemove() {
    }

    @Override
    public void onCancel() {
    }


    @Override
    public void onItemClick(int position, View view, Object obj) {
        // The object from the click is cast to a search result and kept, so onOkClick knows which
        // patient was chosen.
        mSelectedPatient = (SearchPatientResult_) obj;
        showDiscardDetailDialog();
    }

    /**
     * This method is invoked to show the discard details dialog
     */
    private void showDiscardDetailDialog() {
        // This fragment is the dialog's listener. Yes leads to onOkClick, and No leads to
        // onNoClick, which does nothing.
        DialogInterface.INSTANCE.showDialog(this, requireContext(), getString(R.string.discard_detail_title), getString(R.string.discard_detail_msg),
                getString(R.string.option_yes), getString(R.string.option_no));
    }

    @Override
    public void onOkClick(String title) {
        // The activity is started first. 300 ms later, on the main thread, two entries are popped
        // from the parent fragment manager's back stack.
        runClinicalOverviewActivity(mSelectedPatient);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            getParentFragmentManager().popBackStack();
            getParentFragmentManager().popBackStack();

        }, 300);
    }

    @Override
    public void onNoClick(String title) {

    }

    /**
     * This method is used to run clinical overview activity with selected patient
     * @param patient selected patient
     */
    private void runClinicalOverviewActivity(SearchPatientResult_ patient) {
        try {
            // The chosen patient goes under the "Patient" extra and the nav_more id under
            // "tab_position". Any exception while starting the activity is only printed.
            Intent intent = new Intent(requireActivity(), ClinicalOverviewActivity.class).putExtra("Patient", patient)
                    .putExtra("tab_position", R.id.nav_more);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is invoked to show duplicate patient list
     * @param response DuplicatePatientResult object
     */
    private void setDuplicatePatientAdapter(DuplicatePatientResult response) {
        // An empty list leaves the screen as it was: no adapter is set and the title stays
        // singular. With three results, for example, the title changes to the plural string and
        // the adapter shows all three.
        mDuplicateList = response.getDuplicatePatientResult();
        if(!mDuplicateList.isEmpty()) {
            if(mDuplicateList.size() > 1)
                showTopBar(R.string.duplicate_patients);

            if (rvDuplicatePatient != null)
                rvDuplicatePatient.setLayoutManager(new LinearLayoutManager(getContext()));

            String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
            String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
            // The adapter gets this fragment as its click listener, plus the registration request,
            // the search view model and the same base URL and token text used for the other calls.
            mDuplicateAdapter = new DuplicatePatientAdapter(requireContext(), mDuplicateList,
                    this, mRegisterPatientRequest, requireActivity(), mSearchPatientViewModel,
                    String.valueOf(baseUrl), String.valueOf(accessToken));

            rvDuplicatePatient.setAdapter(mDuplicateAdapter);
        }
    }

    /**
     * This method is invoked to implement back button of phone in fragment
     * @param view fragment view
     */
    public final void onBackPressed(View view) {
        // The view has to be focusable in touch mode and hold focus, or the key listener never
        // receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {

            // Back is consumed on both key down and key up, but the listener is told and the
            // screen popped only on key up, so one press acts once. Other keys return false and
            // pass on.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onPatientRegisterListener.onBackPress();
                    getParentFragmentManager().popBackStack();
                }
                return true;
            }
            return false;
        });
    }
}
