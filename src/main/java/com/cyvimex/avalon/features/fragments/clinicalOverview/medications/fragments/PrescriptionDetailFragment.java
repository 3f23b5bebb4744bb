package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.AddressInfo;
import com.cyvimex.avalon.core.models.medication.GetProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.ProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageRequest;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.models.medication.request.Diagnosis;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillRejectRequestInfoBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.MedicationInfo;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.MedicationSingleton;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.MedicationDetailAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class PrescriptionDetailFragment extends BaseFragment implements OnItemClickListener,
        OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener, OnBackListener {

    public static final class Companion {

        /**
         * Arguments are stored straight into fields rather than in a Bundle.
         */
        public final PrescriptionDetailFragment newInstance(AddEditMedicationRequest request, boolean isReplaceMedication,
                GetRefillRequestByTypeResult data, String btnTitle, MedicationInteractionRequest param1) {
            PrescriptionDetailFragment fragment = new PrescriptionDetailFragment();
            fragment.medicationRequest = request;
            fragment.isReplaceMedication = isReplaceMedication;
            fragment.btnTitle = btnTitle;
            fragment.selectedItemData = data;
            fragment.medication = param1;
            // The singleton holds this same request object from creation on.
            MedicationSingleton.INSTANCE.setMedRequest(fragment.medicationRequest);
            return fragment;
        }

        private Companion() {}
    }

    public static final Companion Companion = new Companion();

    private ImageView addMedication;
    private AvalonPrimaryButton btnEPrescribe;
    private AvalonPrimaryButton btnSave;
    private TextView eLocation;
    private ImageView error;
    private EditText etCommentsPharmacyNote;
    private TextView etPharmacy;
    private TextView etProvider;
    private TextView etSupPro;
    // get providers Location
    private ProviderLocationResult getProviderLocationResult;
    private boolean isReplaceMedication;
    private LinearLayout llDetail;
    private LinearLayout llDetailEdit;
    private LinearLayout llInteraction;
    private LinearLayout llLocation;
    private LinearLayout llPharmacist;
    private LinearLayout llPharmacyNote;
    private LinearLayout llPrescription;
    private LinearLayout llSupPrv;
    private LinearLayout llVitals;
    // GET PROVIDER DATA
    private GetERXProviderResult mERXProviderResult;
    // GET LOCATION DATA
    private GetProviderLocationResult mLabOrderLocationResult;
    private MedicationViewModel mMedicationViewModel;
    // GET PHARMACY DETAILS
    private GetPreferredPharmacyResult mPharmacy;
    private ProgressBar mProgressBar;
    public RefillViewModel mRefillViewModel;
    private SharedPreferencesHelper mSharedPreference;
    // GET SUPERVISING PROVIDER DATA
    private GetERXProviderResult mSupProviderResult;
    private View mView;
    private MedicationInteractionRequest medication;
    private MedicationDetailAdapter medicationAdapter;
    private AddEditMedicationRequest medicationRequest;
    private GetPatientDetailsByIdResult patientDetails;
    private ProgressBar pbEligibility;
    private ProgressBar pbInteraction;
    private RecyclerView rvMedication;
    private GetRefillRequestByTypeResult selectedItemData;
    private TextView tvAddress;
    private TextView tvDate;
    private TextView tvDetail;
    private TextView tvDob;
    private TextView tvEligibility;
    private TextView tvHeight;
    private TextView tvHeightTitle;
    private TextView tvInteractionStatus;
    private TextView tvLocTitle;
    private TextView tvLocation;
    private TextView tvLocationTitle;
    private TextView tvName;
    private TextView tvPharmPhone;
    private TextView tvPharmacy;
    private TextView tvPharmacyAddress;
    private TextView tvPharmacyNote;
    private TextView tvPhone;
    private TextView tvPrescriptionPreview;
    private TextView tvProvider;
    private TextView tvProviderPhone;
    private TextView tvSupPrv;
    private TextView tvSupTitle;
    private TextView tvWeight;
    private TextView tvWeightTitle;
    private ContentDetail getInteractionObjectResult = new ContentDetail();
    private String btnTitle = "";
    private String prescribeType = "Prescribe";
    private String dialogButtonType = "";
    private String pmbListId = "0";

    /**
     * Wires both action buttons. ePrescribe takes its click handler and title here; its enabled
     * state is set in enableEPrescribeButton.
     */
    private final void btnAddOrder() {
        if (btnEPrescribe != null) {
            btnEPrescribe.setOnButtonClickListener(view -> btnAddOrder$lambda$7(this, view));
        }
        if (btnEPrescribe != null) {
            btnEPrescribe.setTitle(requireContext().getString(R.string.e_prescribe));
        }
        if (btnSave != null) {
            btnSave.setTitle(requireContext().getString(R.string.prescribe));
        }
        if (btnSave != null) {
            // Save starts as a disabled secondary button; enableDisableButtons decides later
            // whether it becomes usable.
            btnSave.showAsSecondaryButton();
        }
        if (btnSave != null) {
            btnSave.disableSecondaryButton();
        }
        if (btnSave != null) {
            btnSave.setOnButtonClickListener(view -> btnAddOrder$lambda$8(this, view));
        }
    }

    // Refill actions by button title; any other title goes on to ePrescribe.
    private static final void btnAddOrder$lambda$7(PrescriptionDetailFragment this$0, View view) {
        String btnTitle = this$0.btnTitle;
        // Matching is exact and case-sensitive. The default title is "", which falls through to
        // the ePrescribe path.
        if (btnTitle.equals("Approve")) {
            String interactionFlag = null;
            if (this$0.getInteractionObjectResult != null
                    && this$0.getInteractionObjectResult.getInteractionflag() != null) {
                interactionFlag = this$0.getInteractionObjectResult.getInteractionflag().toLowerCase();
            }
            // The interaction flag is compared case-insensitively to "true". Any other value, or
            // no flag, skips the override-comment step and accepts the refill at once.
            if ("true".equals(interactionFlag)) {
                this$0.getOverrideCommentList();
            } else {
                // String.valueOf turns a null into the text "null", so without the note field the
                // comment sent is the four letters "null", not an empty string.
                this$0.callAcceptRefillApi(String.valueOf(this$0.etCommentsPharmacyNote != null
                        ? this$0.etCommentsPharmacyNote.getText() : null));
            }
            return;
        } else if (btnTitle.equals("Deny")) {
            this$0.callRejectRefillApi();
            return;
        } else if (btnTitle.equals("Replace")) {
            // Runs before the refill count is checked, so it runs even when the message below
            // stops the request.
            this$0.setReplaceMedicationDataForApi();
            MedicationInfo medicationInfo;
            Integer refill = null;
            if (this$0.selectedItemData != null
                    && (medicationInfo = this$0.selectedItemData.getMedicationInfo()) != null) {
                refill = medicationInfo.getRefill();
            }
            // Only a refill count above zero goes on to the accept path; zero or a negative count
            // stops here with the "Refills Required" message.
            if (refill.intValue() > 0) {
                String interactionFlag = null;
                if (this$0.getInteractionObjectResult != null
                        && this$0.getInteractionObjectResult.getInteractionflag() != null) {
                    interactionFlag = this$0.getInteractionObjectResult.getInteractionflag().toLowerCase();
                }
                if ("true".equals(interactionFlag)) {
                    this$0.getOverrideCommentList();
                } else {
                    this$0.callAcceptRefillApi(String.valueOf(this$0.etCommentsPharmacyNote != null
                            ? this$0.etCommentsPharmacyNote.getText() : null));
                }
            } else {
                DialogInterface.INSTANCE.showMessage(this$0.requireContext(), "Refills Required",
                        "Refill count cannot be 0");
            }
            return;
        }
        GetERXProviderResult mERXProviderResult = this$0.mERXProviderResult;
        // ePrescribe is only allowed when the provider's identity proofing is Boolean.TRUE; a null
        // provider or a null or false flag shows the proofing dialog instead.
        if (mERXProviderResult != null && Boolean.TRUE.equals(mERXProviderResult.isIdProofing())) {
            // Set before the shared request path runs. The Prescribe button sets it back to
            // "Prescribe", so the last button pressed decides the type.
            this$0.prescribeType = "ePrescribe";
            this$0.ifValidMakeRequest();
        } else {
            // Set before the dialog opens; this fragment is passed as the dialog's listener.
            this$0.dialogButtonType = "pressed";
            Context context = this$0.requireContext();
            DialogInterface.INSTANCE.showDialog(this$0, context, "Identity Proofing Required",
                    "The selected provider must have completed the identity proofing process in order to ePrescribe medications. Please visit Medisuite web app to complete the process",
                    "Cancel", "Open 10g Web App");
        }
    }

    private static final void btnAddOrder$lambda$8(PrescriptionDetailFragment this$0, View view) {
        this$0.prescribeType = "Prescribe";
        this$0.ifValidMakeRequest();
    }

    private final void callAcceptRefillApi(String comment) {
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        getMRefillViewModel().updateState(State.LOADING);
        // A missing stored URL or token is sent as the text "null" because of String.valueOf.
        getMRefillViewModel().acceptRefill(String.valueOf(baseUrl), String.valueOf(accessToken),
                getRefillAcceptBodyApprove(comment));
    }

    private final void callRejectRefillApi() {
        RefillRejectRequestInfoBody body = refillRequestInfoBody();

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");

        getMRefillViewModel().updateState(State.LOADING);
        getMRefillViewModel().rejectRefill(String.valueOf(baseUrl), String.valueOf(accessToken), body);
        // On a TRUE result the host activity closes with RESULT_OK. Any other result shows a
        // failure notice. The loading state is cleared in both cases. The observer is bound to the
        // view lifecycle.
        getMRefillViewModel().getMRejectRefillRequestResultModel().observe(getViewLifecycleOwner(), model -> {
            if (Boolean.TRUE.equals(model.getRejectRefillRequestResult())) {
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            } else {
                notify$app_release("Refill Reject Failed");
            }
            getMRefillViewModel().updateState(State.DONE);
        });
    }

    private final void checkDenyCase() {
        if ("Deny".equals(btnTitle)) {
            String formattedName = patientDetails != null ? patientDetails.getFormattedName() : null;
            // A formatted name counts as missing when it is null, blank after trimming, or only
            // ",", as when both name parts are empty. For example, " , " trims to "," and shows
            // "Patient not found".
            if (formattedName != null
                    && StringsKt.trim((CharSequence) String.valueOf(formattedName)).toString().length() != 0
                    && !",".equals(StringsKt.trim((CharSequence) String.valueOf(formattedName)).toString())) {
                setNameAndColor(tvName,
                        StringsKt.trim((CharSequence) String.valueOf(formattedName)).toString(),
                        R.color.black2d);
            } else {
                Spanned htmlAsSpanned = HtmlCompat.fromHtml("<u><b>Patient not found</b></u>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
                setHtmlNameAndColor(tvName, htmlAsSpanned, R.color.colorRedDark);
                // With no patient, the details that would describe one are hidden, and so is the
                // interaction section.
                if (tvDob != null) {
                    tvDob.setVisibility(View.GONE);
                }
                if (tvPhone != null) {
                    tvPhone.setVisibility(View.GONE);
                }
                if (tvAddress != null) {
                    tvAddress.setVisibility(View.GONE);
                }
                if (llInteraction != null) {
                    llInteraction.setVisibility(View.GONE);
                }
            }
        }
    }

    private final void enableDisableButtons() {
        enablePrescribeButton();
        enableEPrescribeButton();
    }

    private final void enableEPrescribeButton() {
        UserSettingsUtils getSettingsObject = new UserSettingsUtils();
        // All three must hold: eRx is enabled in user settings, the provider has isNewRx set to
        // TRUE, and prescription details are added. Otherwise the button is both greyed and made
        // unclickable.
        if (getSettingsObject.iseRXEnable() && mERXProviderResult != null
                && Boolean.TRUE.equals(mERXProviderResult.isNewRx()) && isPrescriptionDetailAdded()) {
            if (btnEPrescribe != null) {
                btnEPrescribe.showAsEnableButton();
            }
            if (btnEPrescribe != null) {
                btnEPrescribe.enableClick();
            }
        } else {
            if (btnEPrescribe != null) {
                btnEPrescribe.showAsDisableButton();
            }
            if (btnEPrescribe != null) {
                btnEPrescribe.disableClick();
            }
        }
    }

    private final void enablePrescribeButton() {
        if (medicationRequest != null) {
            ArrayList<GetCurrentMedicationResult> medicationInfo = medicationRequest.getMedicationInfo();
            // Save stays disabled until there is at least one medication and the prescription
            // details are added.
            if (medicationInfo != null && !medicationInfo.isEmpty() && isPrescriptionDetailAdded()) {
                if (btnSave != null) {
                    btnSave.enableSecondaryButton();
                }
                return;
            }
        }
        if (btnSave != null) {
            btnSave.disableSecondaryButton();
        }
    }

    private final void getCoverageList() {
        LoggedInUser loggedInUser = getAndroidApplication().getLoggedInUser();
        CoverageRequest request = new CoverageRequest(
                loggedInUser.getDbName(),
                String.valueOf(patientDetails != null ? patientDetails.getPatientId() : null),
                loggedInUser.getPracticeId(),
                loggedInUser.getServerName(),
                loggedInUser.getUserId());

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");

        // No coverage request is made when no base URL is stored; a missing token is still sent as
        // "null".
        if (baseUrl != null) {
            String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
            mMedicationViewModel.getCoverageList(baseUrl, String.valueOf(accessToken), request);
        }
    }

    /**
     * Joins the patient diagnosis ids with commas and drops the trailing comma, e.g. ids 12 and 34
     * give "12,34". A null or empty list gives "".
     */
    private final String getDiagnosisId(ArrayList<Diagnosis> listOfDiagnoses) {
        String diagnosisIdStr = "";
        if (listOfDiagnoses != null) {
            for (Diagnosis diagnosisObject : listOfDiagnoses) {
                diagnosisIdStr = diagnosisIdStr + diagnosisObject.getPatientDiagnosisId() + ",";
            }
        }
        if (diagnosisIdStr.endsWith(",")) {
            diagnosisIdStr = diagnosisIdStr.substring(0, diagnosisIdStr.length() - 1);
        }
        return diagnosisIdStr;
    }

    private final void getFragmentResultForLocationList(Bundle result) {
        // The top bar is reset first, since this runs when returning from the location list.
        setTopBar();
        // The stored location is replaced even when the bundle has no "LocationResult"; in that
        // case the shown location text is left unchanged.
        mLabOrderLocationResult = result.getParcelable("LocationResult");
        if (mLabOrderLocationResult != null) {
            if (eLocation != null) {
                AddressInfo addressInfo = mLabOrderLocationResult.getAddressInfo();
                eLocation.setText(addressInfo != null ? addressInfo.getAddress1() : null);
            }
        }
    }
}
