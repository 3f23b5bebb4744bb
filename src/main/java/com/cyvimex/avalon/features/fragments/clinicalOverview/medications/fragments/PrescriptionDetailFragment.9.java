package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HeightInFeetInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HeightInInchesInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.WeightInLBSInfo;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.models.medication.coverage.GetCoveragesResult;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.singleton.MedicationSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import unnamed.StringNumberConversions;
import unnamed.StringUtils;

/**
 * Prescription pad and summary screen. isReplaceMedication and btnTitle pick the mode: with both
 * unset, it builds a new prescription.
 */
public final class PrescriptionDetailFragment  extends BaseFragment
        implements OnItemClickListener, OnAppointmentCancelClick,
                   OnClickListener, DialogActionListener, HyperLinkClickListener,
                   OnBackListener  {

    private View mView;
    private SharedPreferencesHelper mSharedPreference;
    /**
     * Created up front so onSubmitListener has an object to write the override choice into.
     */
    private ContentDetail getInteractionObjectResult=new ContentDetail(null,null,
            null,null,null,null,null,null,null,null,1023, null);

    private MedicationViewModel mMedicationViewModel;
    public RefillViewModel mRefillViewModel;

    private AddEditMedicationRequest medicationRequest;
    private GetPatientDetailsByIdResult patientDetails;

    private AvalonPrimaryButton btnEPrescribe;
    private EditText etCommentsPharmacyNote;
    private TextView tvWeight, tvHeight, tvHeightTitle, tvWeightTitle;
    private LinearLayout llVitals;

    private boolean isReplaceMedication;
    private String btnTitle="";
    private String dialogButtonType="";

    private final void setTextChangeListener() {
        EditText noteView = this.etCommentsPharmacyNote;
        if (noteView != null) {
            noteView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // A replacement prescription can only be sent once a pharmacy note is entered
                    if (isReplaceMedication) {
                        EditText text = etCommentsPharmacyNote;
                        if (String.valueOf(text != null ? text.getText() : null).length() > 0) {
                            if (btnEPrescribe != null) {
                                btnEPrescribe.enableClick();
                            }
                            if (btnEPrescribe != null) {
                                btnEPrescribe.showAsEnableButton();
                            }
                        } else {
                            if (btnEPrescribe != null) {
                                btnEPrescribe.disableClick();
                            }
                            if (btnEPrescribe != null) {
                                btnEPrescribe.showAsDisableButton();
                            }
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
        }
    }

    private final void setTopBar() {
        // The prescription pad title is used only for a new prescription: not a replacement and no
        // button title. Replacement and refill flows show the summary title.
        if (!isReplaceMedication && btnTitle.length() <= 0) {
            showToolBar(R.string.pres_pad);
        } else {
            showToolBar(R.string.summary);
        }
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideBackButton();
        getToolBar().hideBackButton();
        getToolBar().hideRightText();
        getToolBar().showLeftText();
        // The back button is hidden and this Cancel text takes its place, so leaving always goes
        // through showDiscardDialog.
        getToolBar().setLeftText("Cancel");
        getToolBar().setLeftTextClickListener(view -> setTopBar$lambda$46(this, view));
        getToolBar().hideRightText();
    }

    private static final void setTopBar$lambda$46(
            PrescriptionDetailFragment this$0,
            View view) {
        this$0.showDiscardDialog();
    }

    private final void setVitalsDetails() {
        ArrayList<GetPatientClinicalVitalListResult> vitals = ClinicaloverviewSingleton.INSTANCE.getPatientVitalList();
        // Only the first entry of the vitals list is read.
        if (vitals == null || vitals.isEmpty()) {
            if (llVitals != null) {
                llVitals.setVisibility(View.GONE);
            }
            return;
        }
        GetPatientClinicalVitalListResult result = vitals.get(0);
        // Both the feet and the weight info objects must exist for the row to show. Inches may be
        // missing, and height and weight can still be hidden one by one below.
        if (result.getHeightInFeetInfo() == null || result.getWeightInLBSInfo() == null) {
            if (llVitals != null) {
                llVitals.setVisibility(View.GONE);
            }
            return;
        }
        if (llVitals != null) {
            llVitals.setVisibility(View.VISIBLE);
        }

        HeightInFeetInfo heightInFeetInfo = result.getHeightInFeetInfo();
        String feetValue = heightInFeetInfo != null ? heightInFeetInfo.getValue() : null;
        Double feet = feetValue != null ? StringNumberConversions.toDoubleOrNull(feetValue) : null;
        HeightInInchesInfo heightInInchesInfo = result.getHeightInInchesInfo();
        String inchesValue = heightInInchesInfo != null ? heightInInchesInfo.getValue() : null;
        Double inches = inchesValue != null ? StringNumberConversions.toDoubleOrNull(inchesValue) : null;
        // Zero, negative and non-numeric values count as absent, so they hide the field instead of
        // showing 0.
        boolean hasFeet = feet != null && feet > 0.0;
        boolean hasInches = inches != null && inches > 0.0;

        if (hasFeet || hasInches) {
            if (tvHeightTitle != null) {
                tvHeightTitle.setVisibility(View.VISIBLE);
            }
            if (tvHeight != null) {
                tvHeight.setVisibility(View.VISIBLE);
            }
            // Height is shown as feet'inches"
            String height = "";
            if (hasFeet) {
                // The cast truncates rather than rounds: feet "5.9" and inches "7.6" show as 5'7".
                // Only one part may appear, so inches "8" with no feet shows just 8". hasFeet is
                // true only when this same string was already converted to a number.
                height = (int) Double.parseDouble(feetValue) + "'";
            }
            if (hasInches) {
                height = height + (int) Double.parseDouble(inchesValue) + "\"";
            }
            if (tvHeight != null) {
                tvHeight.setText(height);
            }
        } else {
            if (tvHeightTitle != null) {
                tvHeightTitle.setVisibility(View.GONE);
            }
            if (tvHeight != null) {
                tvHeight.setVisibility(View.GONE);
            }
        }

        WeightInLBSInfo weightInLBSInfo = result.getWeightInLBSInfo();
        String weightValue = weightInLBSInfo != null ? weightInLBSInfo.getValue() : null;
        Double weight = weightValue != null ? StringNumberConversions.toDoubleOrNull(weightValue) : null;
        if (weight != null && weight > 0.0) {
            if (tvWeight != null) {
                tvWeight.setVisibility(View.VISIBLE);
            }
            if (tvWeightTitle != null) {
                tvWeightTitle.setVisibility(View.VISIBLE);
            }
            if (tvWeight != null) {
                // The weight is truncated as well: "150.8" is shown as "150lbs".
                tvWeight.setText((int) Double.parseDouble(weightValue) + "lbs");
            }
        } else {
            if (tvWeight != null) {
                tvWeight.setVisibility(View.GONE);
            }
            if (tvWeightTitle != null) {
                tvWeightTitle.setVisibility(View.GONE);
            }
        }
    }

    private final void showDiscardDialog() {
        // Approve and Deny close at once with no prompt. Every other mode asks first, and the
        // answer comes back through onOkClick or onNoClick.
        if (!Objects.equals(btnTitle, "Approve") && !Objects.equals(btnTitle, "Deny")) {
            DialogInterface.INSTANCE.showDialog(this, requireContext(),
                    getString(R.string.title_prescr),
                    getString(R.string.message_discard_pescription_error),
                    getString(R.string.title_discard_prescription),
                    getString(R.string.cancel));
        } else {
            requireActivity().finish();
        }
    }

    private final void updateSigData() {
        AddEditMedicationRequest request = this.medicationRequest;
        if (request == null) {
            return;
        }
        Iterable<GetCurrentMedicationResult> medicationInfo = request.getMedicationInfo();
        if (medicationInfo == null) {
            return;
        }
        for (GetCurrentMedicationResult medication : medicationInfo) {
            CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
            // Each date reads the clock separately, so the written, start and expiry dates are all
            // "now" but can differ by a few milliseconds.
            medication.setWrittenDate(calenderUtil.getCureDate(String.valueOf(Calendar.getInstance().getTime().getTime())));
            medication.setStartDate(calenderUtil.getCureDate(String.valueOf(Calendar.getInstance().getTime().getTime())));
            medication.setStartDateString(calenderUtil.convertLocalDateToZoned(Calendar.getInstance().getTimeInMillis(),
                    "yyyy-MM-dd h:mm:ss", true));
            medication.setExpiryDate(calenderUtil.getCureDate(String.valueOf(Calendar.getInstance().getTime().getTime())));
            String localizedDateFormat = new UserSettingsUtils().getLocalizedDateFormat();
            medication.setFormattedStartDate(localizedDateFormat != null
                    ? calenderUtil.getCurrentDate(localizedDateFormat)
                    : null);
            medication.setPatientDiagnosesIDsInfo(getDiagnosisId(medication.getDiagnosisList()));
            // Fall back to the first coverage's PBM member id, or "0" when there is none
            if (medication.getPBMMemberID() == null) {
                CoverageResponse coverage = ClinicaloverviewSingleton.INSTANCE.getCoverage();
                ArrayList<GetCoveragesResult> coverages = coverage != null ? coverage.getGetCoveragesResult() : null;
                if (coverages != null && !coverages.isEmpty()) {
                    String pbmMemberId = "0";
                    GetCoveragesResult firstCoverage = coverages.get(0);
                    if (firstCoverage != null && firstCoverage.getPBMMemberID() != null) {
                        pbmMemberId = firstCoverage.getPBMMemberID();
                    }
                    medication.setPBMMemberID(pbmMemberId);
                } else {
                    medication.setPBMMemberID("0");
                }
            }
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No default creation extras are passed to ViewModel creation.
        return CreationExtras.Empty.INSTANCE;
    }

    public final RefillViewModel getMRefillViewModel() {
        return this.mRefillViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 111 with RESULT_OK reloads the request from MedicationSingleton. Any other
        // result keeps the current request.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                medicationRequest = MedicationSingleton.INSTANCE.getMedRequest();
                setMedicationAdapter();
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation so injected members are ready for view setup here and in
        // onViewCreated.
        getAppComponent().inject(this);
        mView = inflater.inflate(R.layout.fragment_prescription_pad, container, false);
        registerViews();
        setTopBar();
        return mView;
    }

    @Override
    public void onHyperLinkClick() {
        // The URL opened is the stored base URL cut at the first "/charge": "A/charge/B" opens as
        // "A". A value with no "/charge" opens unchanged.
        Intent intent = new Intent("android.intent.action.VIEW");
        String value = mSharedPreference.getValueString("KEY_BASE_URL");
        String chargeURL = null;
        if (value != null) {
            chargeURL = StringUtils.split(value, new String[]{"/charge"}).get(0);
        }
        intent.setData(Uri.parse(chargeURL));
        startActivity(intent);
    }

    @Override
    public void onItemClick(Object object) {
    }

    @Override
    public void onNoClick(String msg) {
        // The browser opens only when the "pressed" flag was set. It is cleared first so it acts
        // once.
        if (Objects.equals(dialogButtonType, "pressed")) {
            dialogButtonType="";
            Intent intent = new Intent("android.intent.action.VIEW");
            String value = mSharedPreference.getValueString("KEY_BASE_URL");

            String chargeURL = null;
            if (value != null) {
                // Split the string using the StringUtils utility
                List<String> result = StringUtils.split(value, new String[]{"/charge"});

                chargeURL = result.get(0);
            }

            intent.setData(Uri.parse(chargeURL));
            startActivity(intent);
        }

    }

    @Override
    public void onOkClick(String title) {
        // With the flag set, OK only clears it and the screen stays open. Otherwise OK confirms
        // the discard and finishes the activity.
        if (Objects.equals(dialogButtonType, "pressed")) {
            dialogButtonType="";
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSubmitListener(Object any) {
        // Any submitted object other than a GetOverrideCommentsListResult throws
        // ClassCastException here, so this listener must only be wired to the override comment
        // picker.
        GetOverrideCommentsListResult overRideResult =
                (GetOverrideCommentsListResult) any;
        // The chosen override comment ID and text are stored on the interaction detail before the
        // request is sent.
        ContentDetail interactionObject = getInteractionObjectResult;
        if (interactionObject != null) {
            interactionObject.setOverrideCommentID(
                    String.valueOf(overRideResult.getId()));
        }

        interactionObject = getInteractionObjectResult;
        if (interactionObject != null) {
            interactionObject.setOverrideComments(
                    overRideResult.getName());
        }

        // Replacement and refill (button title set) flows submit through the accept refill call
        // with the pharmacy note. A new prescription is saved instead.
        if(isReplaceMedication || btnTitle.length()>0){
            callAcceptRefillApi(String.valueOf(etCommentsPharmacyNote != null ? etCommentsPharmacyNote.getText() : null));
        }else{
            makeSaveMedicationRequest();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
        // Scoped to the activity, so the ViewModel is shared with other fragments of the same
        // activity.
        mMedicationViewModel = new ViewModelProvider(activity, viewModelFactory).get(MedicationViewModel.class);
        Context context = requireContext();
        // onHyperLinkClick and onNoClick read mSharedPreference without a null check, so it must
        // be set here before any dialog can call back.
        mSharedPreference = new SharedPreferencesHelper(context);
        PatientProfile currentPatient = getGeneralFragmentActivity().getCurrentPatient();
        patientDetails = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
        observeServicesError();
        getMedicationInteraction();
        observeMedicationInteraction();
        registerListener();
        btnAddOrder();
        onBackPressed();
        setPrescriptionData();
        registerFragmentListener();
        setProgressObserver();
        setReplaceMedicationData();
        observerAcceptRefillResponse();
    }

    @Override
    public void onItemClick(Object object, int position) {
    }

}
