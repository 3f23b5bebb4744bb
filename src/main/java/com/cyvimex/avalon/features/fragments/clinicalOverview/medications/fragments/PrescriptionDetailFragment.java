/*
 * Shows a prescription pad for the current patient and submits it either as a new prescription or,
 * for a refill request, as an approve, deny or replace action chosen by the button title and
 * replace flag that Companion.newInstance sets. onViewCreated gets the view models and
 * preferences, starts the interaction check, registers observers and listeners, and fills the
 * patient, medication and pharmacy sections. Picks made in child screens return as fragment
 * results and update the held selections and button states. A flagged interaction routes submit
 * through an override-comment sheet; replies arrive through observed LiveData, and success
 * finishes the host activity.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import com.google.gson.Gson;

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
import com.cyvimex.avalon.core.models.refillRequests.response.RejectRefillRequestResultModel;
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
import com.cyvimex.avalon.core.models.medication.ProviderLocationrequest;
import com.cyvimex.avalon.core.models.medication.RefProviderData;
import com.cyvimex.avalon.core.models.medication.pharmacy.ContactInfo;
import com.cyvimex.avalon.core.models.medication.pharmacy.PharmacyAddressInfo;
import com.cyvimex.avalon.core.models.medication.request.NewDrugData;
import com.cyvimex.avalon.core.models.medication.request.PCurrentDDID;
import com.cyvimex.avalon.core.models.medication.request.PatientData;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import java.util.Iterator;
import androidx.lifecycle.LiveData;
import com.cyvimex.avalon.core.models.medication.GetMedicationDropDownsResult;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.RouteInfo;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.models.medication.coverage.GetCoveragesResult;
import com.cyvimex.avalon.core.models.refillRequests.refillRequestInfo.RefillAcceptBody;
import com.cyvimex.avalon.core.models.refillRequests.refillRequestInfo.RefillRequestInfo;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.KeyEvent;
import androidx.core.content.ContextCompat;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationResponse;
import com.cyvimex.avalon.core.models.medication.AddEditPatientMedicationResult;
import com.cyvimex.avalon.core.models.medication.DrugInfoResponse;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionRespons;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillRejectRequestInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.AccpetRefillRequestResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet.OverrideCommentBottomSheet;
import java.util.List;
import androidx.lifecycle.ViewModelProvider;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;
import com.cyvimex.avalon.core.utils.CalculateAge;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity;
import kotlin.collections.CollectionsKt;
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo;
import java.util.Objects;
import com.cyvimex.avalon.core.models.refillRequests.response.DiagnosesInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HeightInFeetInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HeightInInchesInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.WeightInLBSInfo;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import java.util.Calendar;

/**
 * Implements several callback interfaces so that the medication adapter, the dialogs, the override
 * comment sheet and the picker screens can all call back into this one object. Several of those
 * callbacks are empty here. The ones with logic are onItemClick(int, View, Object), onNoClick,
 * onOkClick, onCancel, onHyperLinkClick, onSubmitListener and fragment. Any new callback added to
 * these interfaces must be overridden here as well.
 */
public final class PrescriptionDetailFragment extends BaseFragment implements OnItemClickListener,
        OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener, OnBackListener {

    /**
     * Factory holder. newInstance writes the mode fields straight into the new fragment before any
     * view exists, so those fields are already set when onViewCreated reads them.
     */
    public static final class Companion {
        /**
         * Returns a new instance of this fragment for the given medication request.
         */
        public final PrescriptionDetailFragment newInstance(
                AddEditMedicationRequest medRequest,
                boolean isReplaceMedications,
                GetRefillRequestByTypeResult selectedItem,
                String btnTitle,
                MedicationInteractionRequest med) {
            PrescriptionDetailFragment fragment = new PrescriptionDetailFragment();
            fragment.medicationRequest = medRequest;
            fragment.isReplaceMedication = isReplaceMedications;
            fragment.btnTitle = btnTitle;
            fragment.selectedItemData = selectedItem;
            fragment.medication = med;
            // Publishes the same request object to MedicationSingleton. The "key" fragment result,
            // onActivityResult and item removal later read it back from there into
            // medicationRequest, so both places must keep pointing at the request being edited.
            MedicationSingleton.INSTANCE.setMedRequest(fragment.medicationRequest);
            return fragment;
        }

        private Companion() {}
    }

    /**
     * Single shared factory instance; the static newInstance near the end of the class delegates
     * to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * btnEPrescribe is the primary action, and setFlowData relabels it with btnTitle in refill
     * flows. btnSave is the secondary "Prescribe" button, which setReplaceMedicationData hides in
     * those flows.
     */
    private AvalonPrimaryButton btnSave,btnEPrescribe;
    private TextView eLocation;
    private ImageView addMedication,error;
    private EditText etCommentsPharmacyNote;
    private TextView etPharmacy;
    private TextView etProvider;
    private TextView etSupPro;
    // get providers Location
    private ProviderLocationResult getProviderLocationResult;

    /**
     * True when a refill's medication is being replaced. In that mode the list shows only the last
     * medication entry, the primary button needs a non-empty pharmacy note before it enables, and
     * the accept body carries status "Replace" instead of "Accepted".
     */
    private boolean isReplaceMedication = false;
    private LinearLayout llInteraction;


    private LinearLayout llSupPrv, llDetail, llDetailEdit, llPharmacyNote, llLocation, llPharmacist;
    private LinearLayout llPrescription;
    private LinearLayout llVitals;
    // GET PROVIDER DATA
    private GetERXProviderResult mERXProviderResult;
    // GET LOCATION DATA
    private GetProviderLocationResult mLabOrderLocationResult;
    /**
     * Obtained in onViewCreated with the host activity as owner. The interaction result, drug
     * info, add/edit response, comment list and provider locations it holds are therefore kept at
     * activity scope rather than per fragment.
     */
    private MedicationViewModel mMedicationViewModel;
    // GET PHARMACY DETAILS
    private GetPreferredPharmacyResult mPharmacy;
    /**
     * pbInteraction is hidden when an interaction reply arrives, and pbEligibility when a coverage
     * reply or a service error arrives. mProgressBar follows the medication view model state
     * through setProgressObserver.
     */
    private ProgressBar pbInteraction,pbEligibility,mProgressBar;
    /**
     * Created in registerViews with this fragment as owner, unlike mMedicationViewModel. Its
     * accept and reject replies are observed here, and their success paths finish the activity.
     */
    public RefillViewModel mRefillViewModel;
    private SharedPreferencesHelper mSharedPreference;
    // GET SUPERVISING PROVIDER DATA
    private GetERXProviderResult mSupProviderResult;
    /**
     * Root view from onCreateView. registerViews looks up every widget in it, and onBackPressed
     * puts the back-key listener on it; that listener needs the view to hold focus.
     */
    private View mView;
    /**
     * Interaction request passed in by the factory and later replaced by getInteractionBody.
     * onItemClick narrows its drug data to the tapped medication before opening the detail screen.
     */
    private MedicationInteractionRequest medication;
    private MedicationDetailAdapter medicationAdapter;

    /**
     * The prescription being built. The same object is stored in MedicationSingleton and is
     * changed in place by getMedicationBody, updateSigData and item removal before
     * addEditMedication sends it.
     */
    private AddEditMedicationRequest medicationRequest;
    private GetPatientDetailsByIdResult patientDetails;
    private RecyclerView rvMedication;
    /**
     * Refill request being acted on. For a new prescription it is null, and every field read from
     * it then becomes null in the request bodies.
     */
    private GetRefillRequestByTypeResult selectedItemData;
    private TextView tvAddress;
    private TextView tvDate;
    private TextView tvDetail;
    private TextView tvDob;
    private TextView tvEligibility;
    private TextView tvHeight;
    private TextView tvInteractionStatus;
    private TextView tvLocation;
    private TextView tvHeightTitle, tvLocTitle, tvLocationTitle;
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
    /**
     * Last parsed interaction check result. Its interaction flag decides whether submit goes
     * through the override-comment sheet. onSubmitListener writes the chosen comment into it, and
     * getMedicationBody and getRefillAcceptBodyApprove attach it or its comment to the outgoing
     * request.
     */
    private ContentDetail getInteractionObjectResult=new ContentDetail();

    /**
     * Mode switch compared against "Approve", "Deny" and "Replace". An empty title means a new
     * prescription from the pad, and it also picks the "pres pad" toolbar title in setTopBar.
     */
    private String btnTitle = "";
    /**
     * Sent as the prescription type by getMedicationBody. Each button sets it to "ePrescribe" or
     * "Prescribe" just before calling ifValidMakeRequest, so the value always matches the last
     * button pressed.
     */
    private String prescribeType = "Prescribe";
    /**
     * Set to "pressed" only while the identity proofing dialog is showing. With it set, onNoClick
     * opens the web site and onOkClick just clears it; when it is empty, onOkClick finishes the
     * activity. onCancel and both handlers reset it to empty.
     */
    private String dialogButtonType = "";
    /**
     * Written by CoverageObserver with the first coverage's PBM member id, stored as text. It
     * stays "0" until such a reply arrives.
     */
    private String pmbListId = "0";

    /**
     * Labels both buttons and attaches their click handlers. btnSave starts as a disabled
     * secondary button until enablePrescribeButton finds a pharmacy, a provider and at least one
     * medication. In refill flows setReplaceMedicationData runs later in onViewCreated and
     * replaces the primary title and state set here.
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
        // The title is fixed at construction, so each click takes the same branch. Approve and
        // Replace share the interaction check, while Deny sends the rejection directly.
        String btnTitle = this$0.btnTitle;
        if (btnTitle.equals("Approve")) {
            String interactionFlag = null;
            if (this$0.getInteractionObjectResult != null
                    && this$0.getInteractionObjectResult.getInteractionflag() != null) {
                interactionFlag = this$0.getInteractionObjectResult.getInteractionflag().toLowerCase();
            }
            // The flag is lowercased before the comparison, so "True" also counts. A missing
            // result or a missing flag counts as no interaction, and the refill is accepted
            // straight away with the pharmacy note as comment.
            if ("true".equals(interactionFlag)) {
                this$0.getOverrideCommentList();
            } else {
                // String.valueOf on the note's Editable gives its text, or the four letters "null"
                // when the note field was not found.
                this$0.callAcceptRefillApi(String.valueOf(this$0.etCommentsPharmacyNote != null
                        ? this$0.etCommentsPharmacyNote.getText() : null));
            }
            return;
        } else if (btnTitle.equals("Deny")) {
            this$0.callRejectRefillApi();
            return;
        } else if (btnTitle.equals("Replace")) {
            // Copies the last edited medication into the refill request's medication info first,
            // so both the refill check below and the accept body built later use the replacement
            // drug. For example, if the last edited entry has refill 0, the copied count is 0 and
            // the "Refills Required" message shows instead of a request.
            this$0.setReplaceMedicationDataForApi();
            MedicationInfo medicationInfo;
            Integer refill = null;
            if (this$0.selectedItemData != null
                    && (medicationInfo = this$0.selectedItemData.getMedicationInfo()) != null) {
                refill = medicationInfo.getRefill();
            }
            // A missing refill count is treated the same as zero.
            if (refill != null && refill.intValue() > 0) {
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
        // Any other title, including the empty one of a new prescription, means ePrescribe. It
        // needs a prescribing provider whose identity proofing flag is true. With no provider
        // chosen, or with the flag false or null, the identity proofing dialog is shown instead.
        GetERXProviderResult mERXProviderResult = this$0.mERXProviderResult;
        if (mERXProviderResult != null && Boolean.TRUE.equals(mERXProviderResult.isIdProofing())) {
            this$0.prescribeType = "ePrescribe";
            this$0.ifValidMakeRequest();
        } else {
            // Marks the dialog about to open so that onNoClick and onOkClick can tell it apart
            // from the discard dialog.
            this$0.dialogButtonType = "pressed";
            Context context = this$0.requireContext();
            DialogInterface.INSTANCE.showDialog(this$0, context, "Identity Proofing Required",
                    "The selected provider must have completed the identity proofing process in order to ePrescribe medications. Please visit Medisuite web app to complete the process",
                    "Cancel", "Open 10g Web App");
        }
    }

    /**
     * The secondary button sends a plain "Prescribe" with no identity proofing check, but it still
     * passes through the interaction check in ifValidMakeRequest.
     */
    private static final void btnAddOrder$lambda$8(PrescriptionDetailFragment this$0, View view) {
        this$0.prescribeType = "Prescribe";
        this$0.ifValidMakeRequest();
    }

    /**
     * Reads the base URL and access token from preferences; a missing value reaches the call as
     * the text "null". Loading is shown, and the reply is handled by the observer that
     * observerAcceptRefillResponse registers once from onViewCreated.
     */
    private final void callAcceptRefillApi(String comment) {
        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
        // Loading state on the refill view model. Both the accept observer and the reject observer
        // set it back to DONE when a reply arrives.
        getMRefillViewModel().updateState(State.LOADING);
        getMRefillViewModel().acceptRefill(String.valueOf(baseUrl), String.valueOf(accessToken),
                getRefillAcceptBodyApprove(comment));
    }

    /**
     * Unlike accept, the reply observer is attached here on first use. The hasObservers check
     * keeps a repeated Deny press from adding a second observer that would handle each reply
     * twice.
     */
    private final void callRejectRefillApi() {
        RefillRejectRequestInfoBody body = refillRequestInfoBody();

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");

        getMRefillViewModel().updateState(State.LOADING);
        getMRefillViewModel().rejectRefill(String.valueOf(baseUrl), String.valueOf(accessToken), body);
        if (!getMRefillViewModel().getMRejectRefillRequestResultModel().hasObservers()) {
            getMRefillViewModel().getMRejectRefillRequestResultModel().observe(getViewLifecycleOwner(), model -> {
                if (Boolean.TRUE.equals(((RejectRefillRequestResultModel) model).getRejectRefillRequestResult())) {
                    // Reports success to the activity that started the host activity and then
                    // closes it. A false or null result keeps the screen open and shows a failure
                    // message.
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                } else {
                    notify$app_release("Refill Reject Failed");
                }
                getMRefillViewModel().updateState(State.DONE);
            });
        }
    }

    /**
     * Acts only in the Deny flow. A patient name that is missing, blank, or just "," after
     * trimming is replaced by an underlined red "Patient not found", and the DOB, phone, address
     * and interaction views are hidden. For example, a formatted name of " , " trims to "," and
     * takes the not-found path.
     */
    private final void checkDenyCase() {
        if ("Deny".equals(btnTitle)) {
            String formattedName = patientDetails != null ? patientDetails.getFormattedName() : null;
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

    /**
     * Called after every selection change so that both submit buttons reflect the current
     * pharmacy, provider and medication list.
     */
    private final void enableDisableButtons() {
        enablePrescribeButton();
        enableEPrescribeButton();
    }

    /**
     * ePrescribe needs eRx enabled in user settings, a prescribing provider whose new-Rx flag is
     * true, and both pharmacy and provider chosen. Otherwise the button is drawn disabled and its
     * clicks are blocked. In refill flows setFlowData and the note watcher also change this
     * button.
     */
    private final void enableEPrescribeButton() {
        UserSettingsUtils getSettingsObject = new UserSettingsUtils();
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

    /**
     * Plain Prescribe needs at least one medication plus a chosen pharmacy and provider. A null
     * request, a null list or an empty list disables it.
     */
    private final void enablePrescribeButton() {
        if (medicationRequest != null) {
            ArrayList<GetCurrentMedicationResult> medicationInfo = medicationRequest.getMedicationInfo();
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

    /**
     * Builds a coverage request from the logged-in user and the patient id, which becomes the text
     * "null" when no patient is loaded. The view model is asked only when a base URL is stored,
     * and the reply goes to whatever observes the coverage LiveData, such as CoverageObserver.
     */
    private final void getCoverageList() {
        LoggedInUser loggedInUser = getAndroidApplication().getLoggedInUser();
        CoverageRequest request = new CoverageRequest(
                loggedInUser.getDbName(),
                String.valueOf(patientDetails != null ? patientDetails.getPatientId() : null),
                loggedInUser.getPracticeId(),
                loggedInUser.getServerName(),
                loggedInUser.getUserId());

        String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");

        if (baseUrl != null) {
            mMedicationViewModel.getCoverageList(baseUrl, String.valueOf(mSharedPreference.getValueString("KEY_ACCESS_TOKEN")), request);
        }
    }

    /**
     * Joins the patient diagnosis ids with commas and removes the trailing one. For example, ids
     * 12 and 40 give "12,40". A null or empty list gives "".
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

    /**
     * Handles a location picked in the location list. The top bar is restored for this screen, and
     * the chosen location's first address line is shown. A null location leaves the previous text
     * in place.
     */
    private final void getFragmentResultForLocationList(Bundle result) {
        setTopBar();
        mLabOrderLocationResult = result.getParcelable("LocationResult");
        if (mLabOrderLocationResult != null) {
            if (eLocation != null) {
                AddressInfo addressInfo = mLabOrderLocationResult.getAddressInfo();
                eLocation.setText(addressInfo != null ? addressInfo.getAddress1() : null);
            }
        }
    }

    /**
     * Stores the pharmacy from the result even when it is null, then toggles the detail section.
     * hideAndShowViews needs both pharmacy and provider before it will open the read-only view.
     */
    private final void getFragmentResultForPharmacyList(Bundle bundle) {
        setTopBar();
        GetPreferredPharmacyResult getPreferredPharmacyResult = (GetPreferredPharmacyResult) bundle.getParcelable("SELECTED_PHARMACY");
        this.mPharmacy = getPreferredPharmacyResult;
        if (getPreferredPharmacyResult != null) {
            TextView textView = this.etPharmacy;
            if (textView != null) {
                textView.setText(getPreferredPharmacyResult.getPharmacyName());
            }
        }
        hideAndShowViews();
    }

    private final void getFragmentResultForProviderList(Bundle bundle) {
        setTopBar();
        // "flow" set means the supervising provider was picked, otherwise the prescribing provider
        if (bundle.getBoolean("flow")) {
            GetERXProviderResult getERXProviderResult = (GetERXProviderResult) bundle.getParcelable("ERXProviderResult");
            this.mSupProviderResult = getERXProviderResult;
            TextView textView = this.etSupPro;
            if (textView != null) {
                textView.setText(getERXProviderResult != null ? getERXProviderResult.getFormattedName() : null);
            }
        } else {
            GetERXProviderResult prescribingProvider = (GetERXProviderResult) bundle.getParcelable("ERXProviderResult");
            this.mERXProviderResult = prescribingProvider;
            TextView providerView = this.etProvider;
            if (providerView != null) {
                providerView.setText(prescribingProvider != null ? prescribingProvider.getFormattedName() : null);
            }
            // Picking a new prescribing provider starts a location lookup. Its reply observer
            // shows the first location and toggles the detail section again.
            getProviderLocation(this.mERXProviderResult);
        }
    }

    /**
     * Builds the interaction check from the patient id, one drug entry per medication, and the
     * allergy, current medication and diagnosis lists held in ClinicaloverviewSingleton. The
     * result also replaces the medication field, so later taps in onItemClick start from this
     * body.
     */
    private final MedicationInteractionRequest getInteractionBody() {
        MedicationInteractionRequest medication = new MedicationInteractionRequest();
        GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
        medication.setPatientData(new PatientData(getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getPatientId() : null));
        medication.setNewDrugData(getNewDrugDataList());
        // The first medication's DDID is marked as the current drug. With an empty list no current
        // DDID is set.
        if (getNewDrugDataList().size() > 0) {
            medication.setPCurrentDDID(new PCurrentDDID(getNewDrugDataList().get(0).getDDID()));
        }
        ClinicaloverviewSingleton clinicaloverviewSingleton = ClinicaloverviewSingleton.INSTANCE;
        medication.setAllergiesList(clinicaloverviewSingleton.getAllergyListForMedication());
        medication.setCurrentDrugData(clinicaloverviewSingleton.getPatientMedicationList());
        medication.setDiagnosisList(clinicaloverviewSingleton.getDxListForMedication());
        medication.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (this.medication == null) {
            this.medication = new MedicationInteractionRequest();
        }
        this.medication = medication;
        return medication;
    }

    /**
     * Prepares medicationRequest in place just before sending it. It attaches the interaction
     * result (a fresh empty ContentDetail when there is none), the logged-in user, the patient id,
     * zero provider note and prescription ids, and the given type. It then writes the pharmacy and
     * provider ids and restamps each medication's dates. Each assignment is skipped when there is
     * no request.
     */
    private final void getMedicationBody(String prescriptionType) {
        AddEditMedicationRequest addEditMedicationRequest = this.medicationRequest;
        if (addEditMedicationRequest != null) {
            ContentDetail contentDetail = this.getInteractionObjectResult;
            if (contentDetail == null) {
                contentDetail = new ContentDetail();
            }
            // Attaching the result carries any override comment id and text that onSubmitListener
            // stored on it.
            addEditMedicationRequest.setInteraction(contentDetail);
        }
        AddEditMedicationRequest addEditMedicationRequest2 = this.medicationRequest;
        if (addEditMedicationRequest2 != null) {
            addEditMedicationRequest2.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        }
        AddEditMedicationRequest addEditMedicationRequest3 = this.medicationRequest;
        if (addEditMedicationRequest3 != null) {
            GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
            addEditMedicationRequest3.setPatientId(getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getPatientId() : null);
        }
        AddEditMedicationRequest addEditMedicationRequest4 = this.medicationRequest;
        if (addEditMedicationRequest4 != null) {
            // Zero ids here, as in setPrescriptionDetail's defaults, mark the prescription as new
            // rather than tied to an existing note or prescription.
            addEditMedicationRequest4.setProviderNoteID(0);
        }
        AddEditMedicationRequest addEditMedicationRequest5 = this.medicationRequest;
        if (addEditMedicationRequest5 != null) {
            addEditMedicationRequest5.setPrescriptionType(prescriptionType);
        }
        AddEditMedicationRequest addEditMedicationRequest6 = this.medicationRequest;
        if (addEditMedicationRequest6 != null) {
            addEditMedicationRequest6.setPrescriptionID(0);
        }
        setPrescriptionDetail();
        updateSigData();
    }

    /**
     * Has three outcomes. In the Deny flow it hides the interaction block and applies the
     * patient-not-found check. When interaction checking is off in user settings it only hides the
     * block. Otherwise it sends the check using the kiosk token, and the reply arrives in the
     * interaction observer.
     */
    private final void getMedicationInteraction() {
        if (!Intrinsics.areEqual(this.btnTitle, "Deny")) {
            if (new UserSettingsUtils().isInteractionEnable()) {
                SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
                if (sharedPreferencesHelper == null) {
                    // Throws an exception naming the field if preferences have not been set yet.
                    // onViewCreated sets them before the first call here.
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
                String valueString = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
                // the interaction service lives at the base URL without its "/charge" suffix
                String baseUrl = valueString != null ? StringsKt.split(valueString.toLowerCase(), new String[]{"/charge"}, false, 0).get(0) : null;
                SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
                if (sharedPreferencesHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
                // This call uses the kiosk access token, while the other calls in this class use
                // the regular access token.
                String kioskToken = sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN_KIOSK");
                MedicationViewModel medicationViewModel = this.mMedicationViewModel;
                if (medicationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMedicationViewModel");
                    throw null;
                }
                String valueOf = String.valueOf(baseUrl);
                String kioskTokenText = String.valueOf(kioskToken);
                MedicationUtil medicationUtil = new MedicationUtil();
                MedicationInteractionRequest interactionBody = getInteractionBody();
                GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
                String dob = getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getDob() : null;
                GetPatientDetailsByIdResult patient = this.patientDetails;
                medicationViewModel.getMedicationInteraction(valueOf, kioskTokenText, medicationUtil.getInteractionBody(interactionBody, dob, patient != null ? patient.getGenderId() : null));
                return;
            }
            LinearLayout linearLayout = this.llInteraction;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        LinearLayout interactionLayout = this.llInteraction;
        if (interactionLayout != null) {
            interactionLayout.setVisibility(View.GONE);
        }
        checkDenyCase();
    }

    /**
     * One-element drug list holding only the tapped medication's DDID, used by onItemClick before
     * it opens the detail screen.
     */
    private final ArrayList<NewDrugData> getNewDrugData(Integer ddid) {
        ArrayList<NewDrugData> arrayList = new ArrayList<>();
        NewDrugData newDrugData = new NewDrugData();
        newDrugData.setDDID(ddid);
        arrayList.add(newDrugData);
        return arrayList;
    }

    /**
     * One entry per medication, in request order, each carrying only its DDID. The list is empty
     * when there is no request or medication list.
     */
    private final ArrayList<NewDrugData> getNewDrugDataList() {
        ArrayList<NewDrugData> arrayList = new ArrayList<>();
        AddEditMedicationRequest addEditMedicationRequest = this.medicationRequest;
        if (addEditMedicationRequest != null) {
            Iterable medicationInfo = addEditMedicationRequest.getMedicationInfo();
            if (medicationInfo != null) {
                Iterator medicationIterator = medicationInfo.iterator();
                while (medicationIterator.hasNext()) {
                    NewDrugData newDrugData = new NewDrugData();
                    newDrugData.setDDID(((GetCurrentMedicationResult) medicationIterator.next()).getDdid());
                    arrayList.add(newDrugData);
                }
            }
        }
        return arrayList;
    }

    /**
     * Fetches the override comment choices. The comment observer opens OverrideCommentBottomSheet
     * with them, and the sheet's submit calls onSubmitListener to finish the action that was
     * started. Nothing is requested when no base URL is stored, and the action then stops
     * silently.
     */
    private final void getOverrideCommentList() {
        LoggedInUserBody loggedInUserBody = new LoggedInUserBody();
        loggedInUserBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
        if (sharedPreferencesHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
        String valueString = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
        if (valueString != null) {
            SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
            if (sharedPreferencesHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                throw null;
            }
            String accessToken = sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN");
            MedicationViewModel medicationViewModel = this.mMedicationViewModel;
            if (medicationViewModel != null) {
                medicationViewModel.getOverrideComments(valueString, String.valueOf(accessToken), loggedInUserBody);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMedicationViewModel");
                throw null;
            }
        }
    }

    /**
     * Joins street, city, state and zip, skipping empty parts. With a city, the tail starts with a
     * space and the parts after it are separated by ", ". For example, street "1 Main", city
     * "Dover", state "DE", zip "19901" gives "1 Main Dover, DE, 19901". With no parts at all it
     * returns "", and setPatientData then hides the address line.
     */
    private final String getPatientAddress() {
        String streetLine;
        GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
        Address address = getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getAddress() : null;
        String address1 = address != null ? address.getAddress1() : null;
        String str = "";
        if (address1 == null || address1.length() == 0) {
            streetLine = "";
        } else {
            GetPatientDetailsByIdResult getPatientDetailsByIdResult2 = this.patientDetails;
            Address address2 = getPatientDetailsByIdResult2 != null ? getPatientDetailsByIdResult2.getAddress() : null;
            streetLine = String.valueOf(address2 != null ? address2.getAddress1() : null);
        }
        GetPatientDetailsByIdResult getPatientDetailsByIdResult3 = this.patientDetails;
        Address address3 = getPatientDetailsByIdResult3 != null ? getPatientDetailsByIdResult3.getAddress() : null;
        String city = address3 != null ? address3.getCity() : null;
        GetPatientDetailsByIdResult getPatientDetailsByIdResult4 = this.patientDetails;
        Address address4 = getPatientDetailsByIdResult4 != null ? getPatientDetailsByIdResult4.getAddress() : null;
        String state = address4 != null ? address4.getState() : null;
        GetPatientDetailsByIdResult getPatientDetailsByIdResult5 = this.patientDetails;
        Address address5 = getPatientDetailsByIdResult5 != null ? getPatientDetailsByIdResult5.getAddress() : null;
        String zipCode = address5 != null ? address5.getZipCode() : null;
        // The city branch adds the leading space. Without a city, state or zip starts the tail
        // directly, with no separator before it.
        if (city != null && city.length() != 0) {
            str = " " + city;
            if (state != null && state.length() != 0) {
                str = str + ", " + state;
            }
            if (zipCode != null && zipCode.length() != 0) {
                str = str + ", " + zipCode;
            }
        } else if (state != null && state.length() != 0) {
            str = String.valueOf(state);
            if (zipCode != null && zipCode.length() != 0) {
                str = str + ", " + zipCode;
            }
        } else if (zipCode != null && zipCode.length() != 0) {
            str = String.valueOf(zipCode);
        }
        return streetLine + str;
    }

    /**
     * Builds address1, then " ," plus address2, then ", " plus city, state and zip, each only when
     * non-empty. For example, "5 Elm", "Suite 2", "Troy", "NY", "12180" gives "5 Elm ,Suite 2,
     * Troy, NY, 12180". With address1 empty the text starts with ", ", and with every part empty
     * it is "", which setDetailData uses to hide the line.
     */
    private final String getPharmacyAddress(GetPreferredPharmacyResult mPharmacy) {
        PharmacyAddressInfo pharmacyAddressInfo3 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String address1 = pharmacyAddressInfo3 != null ? pharmacyAddressInfo3.getAddress1() : null;
        String str = "";
        if (!(address1 == null || address1.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo4 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = String.valueOf(pharmacyAddressInfo4 != null ? pharmacyAddressInfo4.getAddress1() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo5 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String address2 = pharmacyAddressInfo5 != null ? pharmacyAddressInfo5.getAddress2() : null;
        if (!(address2 == null || address2.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo6 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = str + " ," + (pharmacyAddressInfo6 != null ? pharmacyAddressInfo6.getAddress2() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo7 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String city = pharmacyAddressInfo7 != null ? pharmacyAddressInfo7.getCity() : null;
        if (!(city == null || city.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = str + ", " + (pharmacyAddressInfo != null ? pharmacyAddressInfo.getCity() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo8 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String state = pharmacyAddressInfo8 != null ? pharmacyAddressInfo8.getState() : null;
        if (!(state == null || state.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo2 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = str + ", " + (pharmacyAddressInfo2 != null ? pharmacyAddressInfo2.getState() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo9 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String zipCode = pharmacyAddressInfo9 != null ? pharmacyAddressInfo9.getZipCode() : null;
        if (zipCode == null || zipCode.length() == 0) {
            return str;
        }
        PharmacyAddressInfo pharmacyAddressInfo12 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        return str + ", " + (pharmacyAddressInfo12 != null ? pharmacyAddressInfo12.getZipCode() : null);
    }

    /**
     * Picks the pharmacy's mobile number, then home, then office; the office value may itself be
     * null or empty. It returns null when there is no pharmacy or contact info. setPharmacyData
     * uses a different order, trying home before mobile.
     */
    private final String getPhoneString(GetPreferredPharmacyResult mPharmacy) {
        ContactInfo contactInfo;
        ContactInfo contactInfo2;
        ContactInfo contactInfo3;
        ContactInfo contactInfo4 = mPharmacy != null ? mPharmacy.getContactInfo() : null;
        String mobilePhone = contactInfo4 != null ? contactInfo4.getMobilePhone() : null;
        if (!(mobilePhone == null || mobilePhone.length() == 0)) {
            if (mPharmacy != null) {
                contactInfo3 = mPharmacy.getContactInfo();
                if (contactInfo3 != null) {
                    return contactInfo3.getMobilePhone();
                }
                return null;
            }
            return null;
        }
        ContactInfo contactInfo5 = mPharmacy != null ? mPharmacy.getContactInfo() : null;
        String homePhone = contactInfo5 != null ? contactInfo5.getHomePhone() : null;
        if (!(homePhone == null || homePhone.length() == 0)) {
            if (mPharmacy != null) {
                contactInfo2 = mPharmacy.getContactInfo();
                if (contactInfo2 != null) {
                    return contactInfo2.getHomePhone();
                }
                return null;
            }
            return null;
        } else if (mPharmacy != null) {
            contactInfo = mPharmacy.getContactInfo();
            if (contactInfo != null) {
                return contactInfo.getOfficePhone();
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Requests the locations of the given provider. Missing preferences reach the call as the text
     * "null" rather than stopping it. The reply is handled by the provider location observer in
     * observeMedicationInteraction.
     */
    private final void getProviderLocation(GetERXProviderResult mERXProviderResult) {
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
        if (sharedPreferencesHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
        String valueString = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
        SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
        if (sharedPreferencesHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
        String accessToken = sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN");
        MedicationViewModel medicationViewModel = this.mMedicationViewModel;
        if (medicationViewModel != null) {
            // A missing view model throws an exception naming the field. onViewCreated sets it
            // before any picker result can arrive.
            medicationViewModel.getProviderLocation(String.valueOf(valueString), String.valueOf(accessToken), getProviderLocationRequest(mERXProviderResult));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMedicationViewModel");
            throw null;
        }
    }

    /**
     * Copies the provider's fields one by one into RefProviderData. A null provider gives a
     * request whose provider fields are all null.
     */
    private final ProviderLocationrequest getProviderLocationRequest(GetERXProviderResult mERXProviderResult) {
        ProviderLocationrequest providerLocationrequest = new ProviderLocationrequest();
        providerLocationrequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        RefProviderData refProviderData = new RefProviderData();
        String str = null;
        refProviderData.setFirstName(mERXProviderResult != null ? mERXProviderResult.getFirstName() : null);
        refProviderData.setActive(mERXProviderResult != null ? mERXProviderResult.isActive() : null);
        refProviderData.setNewRx(mERXProviderResult != null ? mERXProviderResult.isNewRx() : null);
        refProviderData.setLastName(mERXProviderResult != null ? mERXProviderResult.getLastNameE() : null);
        refProviderData.setLocationInfo(mERXProviderResult != null ? mERXProviderResult.getLocationInfoE() : null);
        refProviderData.setPhone(mERXProviderResult != null ? mERXProviderResult.getPhoneE() : null);
        refProviderData.setProviderId(mERXProviderResult != null ? mERXProviderResult.getProviderIdE() : null);
        refProviderData.setReasonInfo(mERXProviderResult != null ? mERXProviderResult.getReasonInfoE() : null);
        refProviderData.setResourceInfo(mERXProviderResult != null ? mERXProviderResult.getResourceInfoE() : null);
        if (mERXProviderResult != null) {
            str = mERXProviderResult.getSurescriptIdE();
        }
        refProviderData.setSurescriptId(str);
        providerLocationrequest.setRefProviderData(refProviderData);
        return providerLocationrequest;
    }

    /**
     * Builds the accept body by copying the refill request's own fields, then the "change" fields
     * taken from its medication info and sig. In the Replace flow setReplaceMedicationDataForApi
     * has just overwritten those with the replacement drug. The logged-in user is attached last.
     */
    private RefillAcceptBody getRefillAcceptBodyApprove(String comments) {
        GetRefillRequestByTypeResult refillItem = selectedItemData;
        RefillRequestInfo info = new RefillRequestInfo();

        info.setApprovedCount(refillItem != null ? refillItem.getApprovedCount() : null);
        info.setCommentID(refillItem != null ? refillItem.getCommentID() : null);
        info.setCurrentCount(refillItem != null ? refillItem.getCurrentCount() : null);
        info.setDOB(refillItem != null ? refillItem.getDob() : null);
        info.setDeniedNewRxToFollow(refillItem != null ? refillItem.getDeniedNewRxToFollow() : null);
        info.setEnumRefillRequestType(refillItem != null ? refillItem.getEnumRefillRequestType() : null);
        info.setMedicationInfo(refillItem != null ? refillItem.getMedicationInfo() : null);
        info.setOriginOfRequest(refillItem != null ? refillItem.getOriginOfRequest() : null);
        info.setOriginalCount(refillItem != null ? refillItem.getOriginalCount() : null);
        info.setOutputXMLRefillRequestType(refillItem != null ? refillItem.getOutputXMLRefillRequestType() : null);
        // Carries the override comment text chosen in the bottom sheet, or null when there was no
        // interaction or no choice.
        info.setOverWriteInteractionComments(getInteractionObjectResult != null ? getInteractionObjectResult.getOverrideComments() : null);
        // The patient id comes from the refill request's own patient info, not from the patient
        // loaded on this screen.
        GetPatientDetailsByIdResult patientDetails = refillItem != null ? refillItem.getPatientInfo() : null;
        info.setPatientID(patientDetails != null ? patientDetails.getPatientId():null);
        info.setPatientInfo(refillItem != null ? refillItem.getPatientInfo() : null);
        info.setPharmacyInfo(refillItem != null ? refillItem.getPharmacyInfo() : null);
        info.setProviderInfo(refillItem != null ? refillItem.getProviderInfo() : null);
        info.setReceivedMedicationInfo(refillItem != null ? refillItem.getReceivedMedicationInfo() : null);
        info.setReceivedPatientInfo(refillItem != null ? refillItem.getReceivedPatientInfo() : null);
        info.setReceivedPharmacyInfo(refillItem != null ? refillItem.getReceivedPharmacyInfo() : null);
        info.setReceivedProviderInfo(refillItem != null ? refillItem.getReceivedProviderInfo() : null);
        info.setRefillId(refillItem != null ? refillItem.getRefillId() : null);
        info.setRefillRequestDate(refillItem != null ? refillItem.getRefillRequestDate() : null);
        info.setRequestCount(refillItem != null ? refillItem.getRequestCount() : null);
        info.setSendStatus(refillItem != null ? refillItem.getSendStatus() : null);
        info.setSureScriptMessageID(refillItem != null ? refillItem.getSureScriptMessageID() : null);
        info.setFilled(refillItem != null ? refillItem.isFilled() : null);

        // Every nested value below may be missing; each step of the chain is null-checked.
        MedicationInfo medicationInfo = refillItem != null ? refillItem.getMedicationInfo() : null;
        GetRecommendedSigResult sigInfo = medicationInfo != null ? medicationInfo.getSigInfo() : null;

        info.setChangeName(medicationInfo != null ? medicationInfo.getName() : null);
        // The change start date is the device's current time, formatted with millisecond precision
        // in the given pattern.
        info.setDChangeStartDate(CalenderUtil.INSTANCE.getCurrentDate("yyyy-MM-dd HH:mm:ss.SSS"));
        info.setChangeNDC(medicationInfo != null ? medicationInfo.getNdc() : null);
        // String.valueOf turns a missing refill count into the text "null", while a missing day
        // count below becomes "0"; for example, 30 days gives "30".
        info.setIChangeRefill(String.valueOf(medicationInfo != null ? medicationInfo.getRefill() : null));
        info.setProviderContact(String.valueOf(refillItem != null ? refillItem.getProviderContact() : null));
        info.setNChangeDose(sigInfo != null ? sigInfo.getNDose() : null);
        info.setVChangeDispense(sigInfo != null ? sigInfo.getVDispense() : null);
        info.setNChangeDispense(sigInfo != null ? sigInfo.getNDispense() : null);
        RouteInfo routeInfo = sigInfo != null ? sigInfo.getRouteInfo() : null;
        String routeName = routeInfo != null ? routeInfo.getName() : null;
        info.setVChangeRoute(routeName != null ? routeName : "");
        info.setVChangeDuration("Days");
        Integer days = medicationInfo != null ? medicationInfo.getDays() : null;
        // The duration unit above is fixed to "Days" to match this day count.
        info.setNChangeDuration(String.valueOf(days != null ? days : 0));
        GetMedicationDropDownsResult frequencyInfo = sigInfo != null ? sigInfo.getFrequencyInfo() : null;
        String frequency = frequencyInfo != null ? frequencyInfo.getDescription() : null;
        info.setVChangeFrequency(frequency != null ? frequency : "");
        info.setRequestVersion(1);
        // Forces filled to false, overriding the value copied from the refill request earlier in
        // this method.
        info.setFilled(false);
        // DAW is sent as "1" only when the sig's DAW flag is true. A null sig or flag gives "0".
        info.setBChangeDAW(sigInfo != null && Intrinsics.areEqual(sigInfo.isDAW(), Boolean.TRUE) ? "1" : "0");
        info.setComments(comments);
        // Replace mode sends "Replace"; every other use, including Approve and override-comment
        // submits, sends "Accepted".
        if (isReplaceMedication) {
            info.setStatus("Replace");
        } else {
            info.setStatus("Accepted");
        }

        RefillAcceptBody refillAcceptBody = new RefillAcceptBody();
        refillAcceptBody.setRefillRequestInfo(info);
        refillAcceptBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        return refillAcceptBody;
    }

    // Toggles between the read-only detail section and the editable one.
    private void hideAndShowViews() {
        // The tag on tvDetail holds the next state: "open" means the next toggle shows the
        // read-only details. When the view has no tag yet, the edit section is chosen and the tag
        // becomes "open".
        boolean isBoxOpen = tvDetail != null && Intrinsics.areEqual(tvDetail.getTag(), "open");

        // Without both a pharmacy and a prescribing provider the edit section is always shown, so
        // the read-only view never opens with incomplete picks.
        if (mPharmacy == null || mERXProviderResult == null) {
            isBoxOpen = false;
        }

        if (isBoxOpen) {
            if (llDetailEdit != null) {
                llDetailEdit.setVisibility(View.GONE);
            }
            if (llDetail != null) {
                llDetail.setVisibility(View.VISIBLE);
            }

            if (tvDetail != null) {
                tvDetail.setTag("close");
            }
            if (tvDetail != null) {
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            }
            // The read-only texts are refilled each time the section opens, so they show the
            // latest picks.
            setDetailData();
        } else {
            if (llDetailEdit != null) {
                llDetailEdit.setVisibility(View.VISIBLE);
            }
            if (llDetail != null) {
                llDetail.setVisibility(View.GONE);
            }

            if (tvDetail != null) {
                tvDetail.setTag("open");
            }
            if (tvDetail != null) {
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
            }
        }
    }

    /**
     * A flagged interaction leads to the override comment sheet, and onSubmitListener later sends
     * the save when btnTitle is empty. With no flag the medication is saved at once with the
     * current prescribeType.
     */
    private void ifValidMakeRequest() {
         String interactionflag = getInteractionObjectResult != null && getInteractionObjectResult.getInteractionflag() != null ? getInteractionObjectResult.getInteractionflag().toLowerCase() :null;
        if (Intrinsics.areEqual(interactionflag, "true")) {
           getOverrideCommentList();
        } else {
            makeSaveMedicationRequest();
        }
    }

    /**
     * Finalises medicationRequest and posts it. When no base URL is stored nothing is sent and no
     * message appears. The reply goes to the add/edit observer, which finishes the activity when
     * the first returned medication has a positive id.
     */
    private void makeSaveMedicationRequest() {
        getMedicationBody(prescribeType);
        String BaseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        if (BaseUrl != null) {
            String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
            MedicationViewModel medicationViewModel = mMedicationViewModel;
            medicationViewModel.addEditMedication(BaseUrl,
                    String.valueOf(accessToken),
                    medicationRequest
            );
        }
    }

    /**
     * Attaches CoverageObserver to the coverage LiveData when the view model provides one, tied to
     * the view lifecycle.
     */
    private void observeEligibility() {
        LiveData mCoverageResponse =  mMedicationViewModel.getMCoverageResponse();
        if (mCoverageResponse != null) {
            mCoverageResponse.observe(getViewLifecycleOwner(), new CoverageObserver()::invoke);
        }
    }

    /**
     * Observer for coverage events. It hides the eligibility spinner on every event. When the
     * event gives a response with at least one coverage, it stores the first coverage's PBM member
     * id in pmbListId.
     */
    final class CoverageObserver extends Lambda implements Function1 {

        /**
         * Untyped entry point required by Function1. It forwards to the typed invoke and returns
         * Unit.
         */
        @Override
        public Object invoke(Object o) {
            invoke((Event) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<CoverageResponse> it) {
            CoverageResponse response = it.getContentIfNotHandled();
            PrescriptionDetailFragment fragment = PrescriptionDetailFragment.this;
            if (fragment.pbEligibility != null) {
                fragment.pbEligibility.setVisibility(View.GONE);
            }
            if (response != null) {
                Collection coverages = response.getGetCoveragesResult();
                if (coverages != null && !coverages.isEmpty()) {
                    ArrayList<GetCoveragesResult> coveragesResult = response.getGetCoveragesResult();
                    GetCoveragesResult firstCoverage = coveragesResult != null ? coveragesResult.get(0) : null;
                    Object pbmMemberID = firstCoverage != null ? firstCoverage.getPBMMemberID() : null;
                    if (pbmMemberID == null) {
                        // A missing id becomes the number 0, which toString stores as "0".
                        pbmMemberID = 0;
                    }
                    fragment.pmbListId = pbmMemberID.toString();
                }
            }
        }

        /**
         * Arity 1 for the Lambda base class, matching the single event argument.
         */
        CoverageObserver() {
            super(1);
        }

    }

    /**
     * Registers the medication view model observers for this view: interaction result, drug info,
     * add/edit response, override comments and provider locations. All of them use the view
     * lifecycle owner, so they are removed when the view is destroyed and registered again when it
     * is recreated.
     */
    private final void observeMedicationInteraction() {
        mMedicationViewModel.getMInteractionObjectResult().observe(getViewLifecycleOwner(), event -> {
            InteractionRespons data = event.getContentIfNotHandled();
            if (data != null) {
                if (llInteraction != null) {
                    llInteraction.setVisibility(View.VISIBLE);
                }
                if (pbInteraction != null) {
                    pbInteraction.setVisibility(View.GONE);
                }

                // The reply content is JSON text parsed into ContentDetail with Gson. The parsed
                // value replaces the stored result even when it is null, and submit then behaves
                // as if no interaction was found.
                ContentDetail detail = new Gson().fromJson(data.getContent(), ContentDetail.class);
                setGetInteractionObjectResult(detail);

                String interactionFlag = detail != null ? detail.getInteractionflag() : null;
                // Only a flag equal to "true", in any letter case, counts as an interaction. The
                // label text "Interaction found." is also what registerListener checks before it
                // opens the details.
                if ("true".equals(interactionFlag != null ? interactionFlag.toLowerCase() : null)) {
                    if (tvInteractionStatus != null) {
                        tvInteractionStatus.setText("Interaction found.");
                    }
                    if (tvInteractionStatus != null) {
                        ViewKt.underline(tvInteractionStatus);
                    }
                    if (error != null) {
                        error.setVisibility(View.VISIBLE);
                    }
                    if (tvInteractionStatus != null) {
                        tvInteractionStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
                    }
                } else {
                    if (error != null) {
                        error.setVisibility(View.GONE);
                    }
                    if (tvInteractionStatus != null) {
                        tvInteractionStatus.setText("No interaction found.");
                    }
                    if (tvInteractionStatus != null) {
                        tvInteractionStatus.setTextColor(
                                ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorGreen18
                                )
                        );
                    }
                }
            }
        });

        if (mMedicationViewModel.getMDrugInfo() != null) {
            mMedicationViewModel.getMDrugInfo().observe(getViewLifecycleOwner(), event -> {
                DrugInfoResponse data = event.getContentIfNotHandled();
                if (data != null) {
                    // Only the message "Success" with non-null HTML content opens the web view.
                    // Any other message shows "Drug Info not found", and a null content under
                    // "Success" does nothing.
                    if ("Success".equals(data.getMessage())) {
                        String htmlContent = data.getContent();
                        if (htmlContent != null) {
                            MedicationWebviewFragment linksListFragment = MedicationWebviewFragment.Companion.newInstance(
                                    htmlContent, null, R.string.title_drug_details);
                            if (linksListFragment != null) {
                                addFragmentUtil(linksListFragment);
                            }
                        }
                    } else {
                        DialogInterface.INSTANCE.showMessage(requireContext(), "Missing Info", "Drug Info not found");
                    }
                }
            });
        }

        if (mMedicationViewModel.getAddEditResponse() != null) {
            mMedicationViewModel.getAddEditResponse().observe(getViewLifecycleOwner(), event -> {
                AddEditMedicationResponse data = event.getContentIfNotHandled();
                if (data != null) {
                    AddEditPatientMedicationResult result = data.getAddEditPatientMedicationResult();
                    List<GetCurrentMedicationResult> medicationInfo = result != null ? result.getMedicationInfo() : null;
                    // Success means the first returned medication has a positive id. An empty or
                    // missing list, or an id of zero or null, shows the "Sig Details are missing."
                    // message instead.
                    if (medicationInfo != null && !medicationInfo.isEmpty()) {
                        GetCurrentMedicationResult firstMedication = medicationInfo.get(0);
                        Integer id = firstMedication != null ? firstMedication.getId() : null;
                        if (id != null && id > 0) {
                            requireActivity().finish();
                            return;
                        }
                    }
                    DialogInterface.INSTANCE.showMessage(
                            requireContext(),
                            "Something went wrong",
                            "Sig Details are missing."
                    );
                }
            });
        }

        if (mMedicationViewModel.getMCommentResponse() != null) {
            mMedicationViewModel.getMCommentResponse().observe(getViewLifecycleOwner(), event -> {
                OverrideCommentsListResult data = event.getContentIfNotHandled();
                if (data != null) {
                    OverrideCommentBottomSheet sheet = new OverrideCommentBottomSheet(this, data);
                    sheet.setCancelable(false);
                    // setCancelable(false) stops the sheet from being dismissed by back press or
                    // an outside touch. Its submit comes back through onSubmitListener with the
                    // chosen GetOverrideCommentsListResult.
                    sheet.show(getParentFragmentManager(), "CANCEL_APPT_SHEET_TAG");
                }
            });
        }

        mMedicationViewModel.getMProviderLocationResult().observe(getViewLifecycleOwner(), event -> {
            ProviderLocationResult data = event.getContentIfNotHandled();
            ArrayList<GetProviderLocationResult> locations = data != null ? data.getGetProviderLocationResult() : null;
            // The whole result is kept so the location picker can list every location, and the
            // first location is preselected. When there are none, the location title and field are
            // hidden and the previous pick is kept.
            if (locations != null && !locations.isEmpty()) {
                getProviderLocationResult = data;
                if (tvLocTitle != null) {
                    tvLocTitle.setVisibility(View.VISIBLE);
                }
                if (eLocation != null) {
                    eLocation.setVisibility(View.VISIBLE);
                }
                if (eLocation != null) {
                    GetProviderLocationResult firstLocation = locations.get(0);
                    AddressInfo addressInfo = firstLocation != null ? firstLocation.getAddressInfo() : null;
                    eLocation.setText(addressInfo != null ? addressInfo.getAddress1() : null);
                }
                mLabOrderLocationResult = locations.get(0);
            } else {
                if (eLocation != null) {
                    eLocation.setVisibility(View.GONE);
                }
                if (tvLocTitle != null) {
                    tvLocTitle.setVisibility(View.GONE);
                }
            }
            // Toggles the detail section after every location reply. With pharmacy and provider
            // both chosen, this can switch to the read-only view.
            hideAndShowViews();
        });
    }

    /**
     * Shared error handler for medication calls. It hides both spinners, shows the error's message
     * or a generic one, and sets state DONE. Exceptions raised inside are printed, so a failure
     * while showing the message does not leave the handler.
     */
    private final void observeServicesError() {
        mMedicationViewModel.getErrorService().observe(getViewLifecycleOwner(), throwable -> {
            try {
                throwable.toString();
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
                if (pbEligibility != null) {
                    pbEligibility.setVisibility(View.GONE);
                }
                // An empty or null message falls back to the generic string resource.
                String message = throwable.getMessage();
                if (message != null && message.length() > 0)
                    notify$app_release(message);
                else
                    notify$app_release(getString(R.string.something_went_wrong_message));
                mMedicationViewModel.updateState(State.DONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private final void observerAcceptRefillResponse() {
        // The view lifecycle owner is used, so this observer is removed when the fragment's view
        // is destroyed.
        getMRefillViewModel().getMAccpetRefillRequestResultModel().observe(getViewLifecycleOwner(),
                (AccpetRefillRequestResultModel model) -> {
                    // Same handling as the reject observer: RESULT_OK and finish on true,
                    // otherwise a failure message. State is set to DONE either way.
                    if (Boolean.TRUE.equals(model.getAccpetRefillRequestResult())) {
                        requireActivity().setResult(Activity.RESULT_OK);
                        requireActivity().finish();
                    } else {
                        notify$app_release(getString(R.string.message_refill_acceptance_failed));
                    }
                    getMRefillViewModel().updateState(State.DONE);
                });
    }

    // Intercepts the hardware back key so unsaved changes can be confirmed before leaving.
    private final void onBackPressed() {
        if (mView != null) {
            // The root view must be focusable and focused to receive key events. The provider and
            // location result handlers call requestFocus for the same reason after those screens
            // close.
            mView.setFocusableInTouchMode(true);
            mView.requestFocus();
            mView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consumes only the key-down of back and opens the discard check. Key-up and
                    // all other keys return false and pass through.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        showDiscardDialog();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    // Builds the request body from the selected refill request and the pharmacy note.
    private final RefillRejectRequestInfoBody refillRequestInfoBody() {
        // A missing refill request gives null ids and reason code. The pharmacy note becomes the
        // denial comment, or the text "null" when the note field was not found.
        RefillRejectRequestInfo info = new RefillRejectRequestInfo();
        info.setApprovedCount(selectedItemData != null ? selectedItemData.getApprovedCount() : null);
        info.setDeniedNewRxToFollow(selectedItemData != null ? selectedItemData.getDeniedNewRxToFollow() : null);
        info.setRefillId(selectedItemData != null ? selectedItemData.getRefillId() : null);
        info.setComments(String.valueOf(etCommentsPharmacyNote != null ? etCommentsPharmacyNote.getText() : null));
        info.setReasonCode(selectedItemData != null ? selectedItemData.getReasonCode() : null);
        RefillRejectRequestInfoBody body = new RefillRejectRequestInfoBody();
        body.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        body.setRefillRequestInfo(info);
        return body;
    }

    /**
     * Registers three result keys on the parent fragment manager, tied to this fragment's
     * lifecycle. Within each key the "bundleKey" string names the screen that sent the result, and
     * unknown or missing names are ignored. Registering the same key again replaces the earlier
     * listener.
     */
    private void registerFragmentListener(){
     getParentFragmentManager().setFragmentResultListener("sigDetail",this,((s, bundle) -> {
         String bundleKey=bundle.getString("bundleKey");
         if (bundleKey != null) {
             switch (bundleKey){
                 // After sig details return, the bar is restored and both buttons are rechecked.
                 // Returning from the web details only restores the bar.
                 case "SigDetailFragment":
                     setTopBar();
                     enableDisableButtons();
                     break;
                 case "WebDetailFragment":
                     setTopBar();
                    break;
                 default:
                     break;
             }
         }
     }));
     getParentFragmentManager().setFragmentResultListener("key",this,((s, bundle) -> {
         String bundleKey=bundle.getString("bundleKey");
         if (bundleKey != null) {
             switch (bundleKey){
                 case "MedicationsDetailFragment":
                     setTopBar();
                     enableDisableButtons();
                     // Reloads the request from MedicationSingleton, where edits made elsewhere
                     // are published. It then rebuilds the list, which reruns the interaction
                     // check, and reapplies the refill-flow layout.
                     medicationRequest = MedicationSingleton.INSTANCE.getMedRequest();
                     setMedicationAdapter();
                     setReplaceMedicationData();
                     break;
                 default:
                     break;
             }
         }
     }));
     // Provider and location results first refocus the root view so the back-key listener keeps
     // working. Pharmacy results do not refocus it.
     getParentFragmentManager().setFragmentResultListener("requestKey",this,((s, bundle) -> {
         String bundleKey=bundle.getString("bundleKey");
         if (bundleKey != null) {
             switch (bundleKey) {
                case "ProvidersListFragment":
                    if (mView != null) {
                        mView.requestFocus();
                    }
                    getFragmentResultForProviderList(bundle);
                    enableDisableButtons();
                    break;
                case "PharmacyListingFragment":
                    getFragmentResultForPharmacyList(bundle);
                    enableDisableButtons();
                    break;
                case "LocationResult":
                    if (mView != null) {
                        mView.requestFocus();
                    }
                    getFragmentResultForLocationList(bundle);
                    break;
             }
         }
     }));
    }

    /**
     * Wires clicks for the interaction label, the three phone links, the add button, the pharmacy,
     * provider, supervising provider and location pickers, the detail toggle and the eligibility
     * link. Each picker opens with its current selection, and its result comes back through
     * registerFragmentListener.
     */
    private void registerListener() {
        if (tvInteractionStatus != null) {
            tvInteractionStatus.setOnClickListener(v->{
                // Opens the interaction details only when the label reads "Interaction found.", as
                // set by the interaction observer.
                if (tvInteractionStatus != null && tvInteractionStatus.getText().equals("Interaction found."))
                    addFragmentUtil(MedicationWebviewFragment.Companion.newInstance(null, getInteractionObjectResult != null ? getInteractionObjectResult.getInteractionData() : null, R.string.title_interaction_details));
            });
        }
        // The dialer receives the label's text, which is the formatted number without its
        // underline.
        if(tvPhone!=null)
            tvPhone.setOnClickListener(v-> new PhoneNumberUtil().openPhoneDialer(String.valueOf(tvPhone != null ? tvPhone.getText() : null),requireContext()));
        if(tvPharmPhone!=null)
            tvPharmPhone.setOnClickListener(v-> new PhoneNumberUtil().openPhoneDialer(String.valueOf(tvPharmPhone != null ? tvPharmPhone.getText() : null),requireContext()));
        if(tvProviderPhone!=null)
            tvProviderPhone.setOnClickListener(v-> new PhoneNumberUtil().openPhoneDialer(String.valueOf(tvProviderPhone != null ? tvProviderPhone.getText() : null),requireContext()));
        if (addMedication != null)
            addMedication.setOnClickListener(v -> {
                // Saves the adapter's current list into the shared request before the search
                // starts. The search runs in GeneralFragmentActivity, and onActivityResult reloads
                // the request from MedicationSingleton when it returns with RESULT_OK.
                AddEditMedicationRequest medRequest = MedicationSingleton.INSTANCE.getMedRequest();
                if(medRequest!=null){
                    medRequest.setMedicationInfo(medicationAdapter != null ? medicationAdapter.getData() : null);
                }
                runGeneralFragmentActivity(SearchMedicationsFragment.Companion.getClass().getName());
            });
        if (etPharmacy != null)
            etPharmacy.setOnClickListener(v -> addFragmentUtil(PharmacyListingFragment.Companion.newInstance()));
        // The prescribing and supervising pickers are the same screen opened with different flags.
        // The returned bundle's "flow" value tells getFragmentResultForProviderList which kind of
        // pick came back.
        if (etProvider != null)
            etProvider.setOnClickListener(v -> addFragmentUtil(ProvidersPrescriptionListFragment.Companion.newInstance(mERXProviderResult, true, false, this)));
        if (etSupPro != null)
            etSupPro.setOnClickListener(v -> addFragmentUtil(ProvidersPrescriptionListFragment.Companion.newInstance(mSupProviderResult, false, true, this)));
        if (eLocation != null) {
            eLocation.setOnClickListener(v -> addFragmentUtil(LocationListFragment.Companion.newInstance(mLabOrderLocationResult, getProviderLocationResult)));
        }
        if (tvDetail != null)
            tvDetail.setOnClickListener(v -> hideAndShowViews());
        if (tvEligibility != null)
            tvEligibility.setOnClickListener(v->runGeneralFragmentActivity(EligibilityDetailFragment.Companion.getClass().getName()));
    }

    /**
     * Looks up every widget in mView. With no root view every field stays null, and each later use
     * checks its view for null.
     */
    private void registerViews() {
        tvDate = mView == null ? null : mView.findViewById(R.id.tvDate);
        tvEligibility = mView == null ? null : mView.findViewById(R.id.tvEligibility);
        tvName = mView == null ? null : mView.findViewById(R.id.tvName);
        tvDob = mView == null ? null : mView.findViewById(R.id.tvDob);
        tvAddress = mView == null ? null : mView.findViewById(R.id.tvAddress);
        tvPhone = mView == null ? null : mView.findViewById(R.id.tvPhone);
        etPharmacy = mView == null ? null : mView.findViewById(R.id.etPharmacy);
        etProvider = mView == null ? null : mView.findViewById(R.id.etProvider);
        etSupPro = mView == null ? null : mView.findViewById(R.id.etSupPro);
        eLocation=mView == null ? null : mView.findViewById(R.id.eLocation);
        tvPharmacy = mView == null ? null : mView.findViewById(R.id.tvPharmacy);
        tvPharmacyAddress = mView == null ? null : mView.findViewById(R.id.tvPharmacyAddress);
        tvPharmPhone = mView == null ? null : mView.findViewById(R.id.tvPharmPhone);
        tvProviderPhone = mView == null ? null : mView.findViewById(R.id.tvProviderPhone);
        tvProvider = mView == null ? null : mView.findViewById(R.id.tvProvider);
        tvSupPrv = mView == null ? null : mView.findViewById(R.id.tvSupPrv);
        tvSupTitle = mView == null ? null : mView.findViewById(R.id.tvSupTitle);
        tvLocation = mView == null ? null : mView.findViewById(R.id.tvLocation);
        tvLocTitle = mView == null ? null : mView.findViewById(R.id.tvLocTitle);
        tvPrescriptionPreview = mView == null ? null : mView.findViewById(R.id.tvPrescriptionPreview);
        tvDetail = mView == null ? null : mView.findViewById(R.id.tvDetail);
        tvWeightTitle = mView == null ? null : mView.findViewById(R.id.tvWeightTitle);
        tvWeight = mView == null ? null : mView.findViewById(R.id.tvWeight);
        tvHeightTitle = mView == null ? null : mView.findViewById(R.id.tvHeightTitle);
        tvHeight = mView == null ? null : mView.findViewById(R.id.tvHeight);
        tvLocationTitle = mView == null ? null : mView.findViewById(R.id.tvLocationTitle);
        llDetail = mView == null ? null : mView.findViewById(R.id.llDetail);
        llSupPrv = mView == null ? null : mView.findViewById(R.id.llSupPrv);
        llPharmacist = mView == null ? null : mView.findViewById(R.id.llPharmacist);
        llLocation = mView == null ? null : mView.findViewById(R.id.llLocation);
        llDetailEdit = mView == null ? null : mView.findViewById(R.id.llDetailEdit);
        llInteraction=mView == null ? null : mView.findViewById(R.id.llInteraction);
        llPharmacyNote=mView == null ? null : mView.findViewById(R.id.llPharmacyNote);
        tvPharmacyNote=mView == null ? null : mView.findViewById(R.id.tvPharmacyNote);
        etCommentsPharmacyNote=mView == null ? null : mView.findViewById(R.id.etCommentsPharmacyNote);
        llVitals=mView == null ? null : mView.findViewById(R.id.llVitals);
        tvInteractionStatus=mView == null ? null : mView.findViewById(R.id.tvInteractionStatus);
        addMedication=mView == null ? null : mView.findViewById(R.id.addMedication);
        error=mView==null ? null : mView.findViewById(R.id.error);
        pbInteraction=mView == null ? null : mView.findViewById(R.id.pbInteraction);
        pbEligibility=mView==null ? null : mView.findViewById(R.id.pbEligibility);
        mProgressBar =mView==null ? null : mView.findViewById(R.id.mProgressBar);
        btnSave=mView==null ? null : mView.findViewById(R.id.btnSave);
        btnEPrescribe=mView==null ? null : mView.findViewById(R.id.btnEPrescribe);
        llPrescription=mView==null ? null : mView.findViewById(R.id.llPrescription);
        rvMedication=mView==null ? null : mView.findViewById(R.id.rvMedication);
        // The refill view model is created here, so it exists before observerAcceptRefillResponse
        // and the refill calls read it.
        setMRefillViewModel(new ViewModelProvider(this, getViewModelFactory()).get(RefillViewModel.class));
    }

    /**
     * Opens the named fragment in GeneralFragmentActivity with the patient, an interaction request
     * built from the ClinicaloverviewSingleton lists (with no drug data) and two true flags.
     * Failures to start are printed and otherwise ignored.
     */
    private void runGeneralFragmentActivity(String frag_name) {
        try {
            MedicationInteractionRequest interactionRequest = new MedicationInteractionRequest();


            ClinicaloverviewSingleton overviewSingleton = ClinicaloverviewSingleton.INSTANCE;
            interactionRequest.setAllergiesList(overviewSingleton.getAllergyListForMedication());
            interactionRequest.setDiagnosisList(overviewSingleton.getDxListForMedication());
            interactionRequest.setCurrentDrugData(overviewSingleton.getPatientMedicationList());
            interactionRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());

            interactionRequest.setPatientData(new PatientData(patientDetails != null ? patientDetails.getPatientId() : null));


            Intent intent = new Intent(requireActivity(), GeneralFragmentActivity.class)
                    .putExtra("data", patientDetails)
                    .putExtra("frag_name", frag_name)
                    .putExtra("data1", interactionRequest)
                    .putExtra("data2", true)
                    .putExtra("data3", true);
            // Request code 111 links the reply to onActivityResult.
            startActivityForResult(intent, 111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the read-only details from the chosen pharmacy, prescribing provider, location and
     * supervising provider, hiding each row whose value is missing. Phone numbers are formatted
     * and underlined for the dialer listeners.
     */
    private void setDetailData() {
        if (tvPharmacy != null) {
            tvPharmacy.setText(mPharmacy != null ? mPharmacy.getPharmacyName() : null);
        }
        if (getPharmacyAddress(mPharmacy).length() == 0) {
            if (tvPharmacyAddress != null) {
                tvPharmacyAddress.setVisibility(View.GONE);
            }
        } else {
            if (tvPharmacyAddress != null) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
            }
            if (tvPharmacyAddress != null) {
                tvPharmacyAddress.setText(getPharmacyAddress(mPharmacy));
            }
        }
        // Uses getPhoneString's order: mobile, then home, then office. A null or empty result
        // hides the pharmacy phone.
        String phoneString = getPhoneString(mPharmacy);
        if (phoneString != null && phoneString.length() != 0) {
            if (tvPharmPhone != null) {
                tvPharmPhone.setVisibility(View.VISIBLE);
            }
            if (tvPharmPhone != null) {
                tvPharmPhone.setText(HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(getPhoneString(mPharmacy)) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } else {
            if (tvPharmPhone != null) {
                tvPharmPhone.setVisibility(View.GONE);
            }
        }
        if (tvProvider != null) {
            tvProvider.setText(mERXProviderResult != null ? mERXProviderResult.getFormattedName() : null);
        }
        String phoneE = mERXProviderResult != null ? mERXProviderResult.getPhoneE() : null;
        if (phoneE != null && phoneE.length() != 0) {
            if (tvProviderPhone != null) {
                tvProviderPhone.setVisibility(View.VISIBLE);
            }
            if (tvProviderPhone != null) {
                tvProviderPhone.setText(HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(mERXProviderResult != null ? mERXProviderResult.getPhoneE() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } else {
            if (tvProviderPhone != null) {
                tvProviderPhone.setVisibility(View.GONE);
            }
        }
        // The location shown is the last one picked, or the first one from the provider location
        // reply.
        if (mLabOrderLocationResult!=null) {
            if (tvLocationTitle != null) {
                tvLocationTitle.setVisibility(View.VISIBLE);
            }
            if (tvLocation != null) {
                tvLocation.setVisibility(View.VISIBLE);
            }
            if (tvLocation != null) {
                AddressInfo addressInfo = mLabOrderLocationResult != null ? mLabOrderLocationResult.getAddressInfo() : null;
                tvLocation.setText(addressInfo != null ? addressInfo.getAddress1() : null);
            }
        } else {
            if (tvLocationTitle != null) {
                tvLocationTitle.setVisibility(View.GONE);
            }
            if (tvLocation != null) {
                tvLocation.setVisibility(View.GONE);
            }
        }
        if (mSupProviderResult!=null) {
            if (tvSupPrv != null) {
                tvSupPrv.setVisibility(View.VISIBLE);
            }
            if (tvSupTitle != null) {
                tvSupTitle.setVisibility(View.VISIBLE);
            }
            if (tvSupPrv != null) {
                tvSupPrv.setText(mSupProviderResult != null ? mSupProviderResult.getFormattedName() : null);
            }
        } else {
            if (tvSupTitle != null) {
                tvSupTitle.setVisibility(View.GONE);
            }
            if (tvSupPrv != null) {
                tvSupPrv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called only for replace, Approve and Deny. In Replace mode the primary button is enabled
     * only when the note is non-empty, and the note label gets a red asterisk. Any other non-empty
     * title enables the button at once and uses the plain note label.
     */
    private void setFlowData() {
        if (btnEPrescribe != null) {
            btnEPrescribe.setTitle(btnTitle);
        }
        if (isReplaceMedication) {
            // At first display the note is usually empty, so Replace starts disabled. The watcher
            // from setTextChangeListener updates the button as the user types.
            if (String.valueOf(etCommentsPharmacyNote != null ? etCommentsPharmacyNote.getText() : null).length() > 0) {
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
            if (tvPharmacyNote != null) {
                tvPharmacyNote.setText(HtmlCompat.fromHtml("Pharmacy Note <font color='#B80000'>*</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } else if (btnTitle.length() > 0) {
            if (btnEPrescribe != null) {
                btnEPrescribe.enableClick();
            }
            if (btnEPrescribe != null) {
                btnEPrescribe.showAsEnableButton();
            }
            if (tvPharmacyNote != null) {
                tvPharmacyNote.setText(getString(R.string.pharmacy_note_));
            }
        }
    }

    private void setHtmlNameAndColor(TextView view, Spanned name, int color) {
        if (view != null) {
            view.setText(name);
        }
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(requireContext(), color));
        }
    }

    /**
     * Creates a new adapter on each call, because replace mode and btnTitle go into its
     * constructor. It then loads the list and reruns the interaction check and button states. An
     * empty list hides the interaction block and skips the check.
     */
    private void setMedicationAdapter() {
        if (rvMedication != null) {
            rvMedication.setLayoutManager(new LinearLayoutManager(rvMedication != null ? rvMedication.getContext() : null));
            medicationAdapter = new MedicationDetailAdapter(requireContext(), this, isReplaceMedication, btnTitle);
            if (rvMedication != null) {
                rvMedication.setAdapter(medicationAdapter);
            }
        }

        ArrayList<GetCurrentMedicationResult> medicationInfo = medicationRequest != null ? medicationRequest.getMedicationInfo() : null;
        if (medicationInfo != null && !medicationInfo.isEmpty()) {
            if (llInteraction != null) {
                llInteraction.setVisibility(View.VISIBLE);
            }
            if (isReplaceMedication) {
                if (medicationAdapter != null) {
                    // Only the last medication entry is shown when replacing
                    ArrayList<GetCurrentMedicationResult> list = null;
                    ArrayList<GetCurrentMedicationResult> infoList = medicationRequest != null ? medicationRequest.getMedicationInfo() : null;
                    if (infoList != null) {
                        Integer size = medicationRequest != null && medicationRequest.getMedicationInfo() != null ? medicationRequest.getMedicationInfo().size() : null;
                        // For example, with three entries only the third is shown.
                        // setReplaceMedicationDataForApi copies from that same last entry.
                        list = CollectionsKt.arrayListOf(new GetCurrentMedicationResult[]{infoList.get(size - 1)});
                    }
                    medicationAdapter.setData(list);
                }
            } else {
                if (medicationAdapter != null) {
                    medicationAdapter.setData(medicationRequest != null ? medicationRequest.getMedicationInfo() : null);
                }
            }
            // Every list change reruns the interaction check so that the status matches the
            // current drugs.
            getMedicationInteraction();
        } else {
            if (llInteraction != null) {
                llInteraction.setVisibility(View.GONE);
            }
        }
        enableDisableButtons();
    }

    /**
     * Shows the patient's home phone, else mobile, else office, each formatted and underlined.
     * With none of them the phone line is hidden.
     */
    private void setMobilePhone() {
        Contact contact = patientDetails != null ? patientDetails.getContact() : null;
        String homePhone = contact != null ? contact.getHomePhone() : null;
        String mobilePhone = contact != null ? contact.getMobilePhone() : null;
        String officePhone = contact != null ? contact.getOfficePhone() : null;
        if (homePhone != null && homePhone.length() != 0) {
            if (tvPhone != null) {
                tvPhone.setText(HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(patientDetails != null ? patientDetails.getContact().getHomePhone() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } else if (mobilePhone != null && mobilePhone.length() != 0) {
            if (tvPhone != null) {
                tvPhone.setText(HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(patientDetails != null ? patientDetails.getContact().getMobilePhone() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } else if (officePhone != null && officePhone.length() != 0) {
            if (tvPhone != null) {
                tvPhone.setText(HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(patientDetails != null ? patientDetails.getContact().getOfficePhone() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } else {
            if (tvPhone != null) {
                tvPhone.setVisibility(View.GONE);
            }
        }
    }

    private void setNameAndColor(TextView view, String name, int color) {
        if (view != null) {
            view.setText(name);
        }
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(requireContext(), color));
        }
    }

    /**
     * Fills the header with the name, then "age - gender - formatted DOB | account number", then
     * the address, the Deny check, vitals and phone.
     */
    private void setPatientData() {
        if (tvName != null) {
            tvName.setText(patientDetails != null ? patientDetails.getFormattedName() : null);
        }

        String genderText;
        int gender = 0;
        if (patientDetails != null && patientDetails.getGenderId() != null) {
            gender = patientDetails.getGenderId();
        }
        // Gender id 1 is "Male" and 2 is "Female". Any other value, or a missing id, is "Unknown".
        switch (gender) {
            case 1:
                genderText = "Male";
                break;
            case 2:
                genderText = "Female";
                break;
            default:
                genderText = "Unknown";
                break;
        }

        // Without a date of birth the age stays empty, and the line starts with " - ".
        String age = "";

        if (patientDetails != null && patientDetails.getDob() != null && patientDetails.getDob().length() != 0) {
            age = CalculateAge.INSTANCE.getAge((patientDetails != null ? patientDetails.getDob() : null));
        }

        if (tvDob != null) {
            tvDob.setText(
                    age + " - " + genderText + " - " + (patientDetails != null ? patientDetails.getFormattedDOB() : null)
                            + " | "
                            + (patientDetails != null ? patientDetails.getAccountNo() : null)
            );
        }


        String patientAddress = getPatientAddress();

        if (patientAddress.length() == 0) {
            if (tvAddress != null) {
                tvAddress.setVisibility(View.GONE);
            }
        } else {
                if (tvAddress != null) {
                tvAddress.setVisibility(View.VISIBLE);
            }
                if(tvAddress!=null){
                    tvAddress.setText(patientAddress);
                }
        }
        // checkDenyCase runs after the name is set, so in the Deny flow it can replace it.
        checkDenyCase();
        setVitalsDetails();
        setMobilePhone();
    }

    /**
     * Refill flows fill the read-only details from the refill request itself rather than from
     * picks. The address joins address1, city, state and zip with ", " and does not skip missing
     * parts.
     */
    private void setPharmacyData() {
        if (tvPharmacy != null) {
            tvPharmacy.setText(selectedItemData != null && selectedItemData.getPharmacyInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyName() : null);
        }
        if (tvPharmacyAddress != null) {
            // Concatenation turns each missing part into the text "null".
            tvPharmacyAddress.setText(
                    (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getAddress1() : null) + ", " +
                            (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getCity() : null) + ", " +
                            (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getState() : null) + ", " +
                            (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getZipCode() : null));
        }
        if (tvProvider != null) {
            tvProvider.setText(selectedItemData != null && selectedItemData.getProviderInfo() != null ? selectedItemData.getProviderInfo().getFormattedName() : null);
        }
        if (tvProviderPhone != null) {
            tvProviderPhone.setText(HtmlCompat.fromHtml(
                    "<u>" + new PhoneNumberUtil().getFormattedNumber(
                            selectedItemData != null ? selectedItemData.getProviderContact() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // Pharmacy phone: home phone first, then mobile phone, else office phone
        if (tvPharmPhone != null) {
            tvPharmPhone.setText((selectedItemData != null && selectedItemData.getPharmacyInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getHomePhone() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getHomePhone().length() > 0) ?
                    HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getContactInfo() != null ?
                            selectedItemData.getPharmacyInfo().getContactInfo().getHomePhone() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY) :
                    (selectedItemData != null && selectedItemData.getPharmacyInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getMobilePhone() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getMobilePhone().length() > 0) ?
                            HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getContactInfo() != null ?
                            selectedItemData.getPharmacyInfo().getContactInfo().getMobilePhone() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY) :
                            HtmlCompat.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getContactInfo() != null ?
                            selectedItemData.getPharmacyInfo().getContactInfo().getOfficePhone() : null) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * First fill of the pad: patient header, then the medication list, which also runs the
     * interaction check and button states. The supervising picker is hidden when
     * ClinicaloverviewSingleton has no supervising providers, the location stays hidden until a
     * provider's locations arrive, and today's date is shown in the user's format.
     */
    private void setPrescriptionData() {
        setPatientData();
        setMedicationAdapter();
        // The supervising picker is hidden if the holder, its list, or the list contents are
        // missing or empty.
        if ((ClinicaloverviewSingleton.INSTANCE.getSupProvider() == null ||
                ClinicaloverviewSingleton.INSTANCE.getSupProvider().getGetSupervisingProvidersResult() == null ||
                ClinicaloverviewSingleton.INSTANCE.getSupProvider().getGetSupervisingProvidersResult().isEmpty()) && etSupPro != null)
            etSupPro.setVisibility(View.GONE);
        if (tvLocTitle != null)
            tvLocTitle.setVisibility(View.GONE);
        if (eLocation != null)
            eLocation.setVisibility(View.GONE);
        if (tvDate != null) {
            String dateFormat = new UserSettingsUtils().getLocalizedDateFormat();
            CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
            tvDate.setText(dateFormat != null ? calenderUtil.getCurrentDate(dateFormat) : null);
        }
    }

    /**
     * Writes the chosen ids into the request, using 0 for any missing pharmacy, provider,
     * supervising provider or speciality. The pharmacy carries only its id, with empty address and
     * contact objects.
     */
    private void setPrescriptionDetail() {
        if (medicationRequest != null)
            medicationRequest.setPharmacyInfo(new com.cyvimex.avalon.core.models.medication.PharmacyInfo(mPharmacy != null && mPharmacy.getPharmacyId() != null ? mPharmacy.getPharmacyId() : 0, new com.cyvimex.avalon.core.models.medication.pharmacy.PharmacyAddressInfo(), "", new com.cyvimex.avalon.core.models.medication.pharmacy.ContactInfo()));
        if (medicationRequest != null)
            medicationRequest.setProviderInfo(new ProviderInfo(mERXProviderResult != null && mERXProviderResult.getProviderIdE() != null ? mERXProviderResult.getProviderIdE() : 0, null, null, null, null, null, null, 126, null));
        if (medicationRequest != null)
            medicationRequest.setSuperVisingProviderId(mSupProviderResult != null && mSupProviderResult.getProviderIdE() != null ? mSupProviderResult.getProviderIdE() : 0);
        if (medicationRequest != null)
            medicationRequest.setProviderSpecialityId(mERXProviderResult != null && mERXProviderResult.getSpecialityIdE() != null ? mERXProviderResult.getSpecialityIdE() : 0);
    }

    private void setReplaceMedicationData() {
        // Replace, approve and deny flows show a read-only prescription
        if (isReplaceMedication || Objects.equals(btnTitle, "Approve") || Objects.equals(btnTitle, "Deny")) {
            if (tvDate != null)
                tvDate.setVisibility(View.GONE);
            if (btnSave != null)
                btnSave.setVisibility(View.GONE);
            if (llSupPrv != null)
                llSupPrv.setVisibility(View.GONE);
            if (llLocation != null)
                llLocation.setVisibility(View.GONE);
            if (llPharmacist != null)
                llPharmacist.setVisibility(View.GONE);
            if (llDetailEdit != null)
                llDetailEdit.setVisibility(View.GONE);
            if (tvEligibility != null)
                tvEligibility.setVisibility(View.GONE);
            if (addMedication != null)
                addMedication.setVisibility(View.GONE);
            if (tvPrescriptionPreview != null)
                tvPrescriptionPreview.setVisibility(View.GONE);
            if (llPharmacyNote != null)
                llPharmacyNote.setVisibility(View.VISIBLE);
            if (llDetail != null)
                llDetail.setVisibility(View.VISIBLE);
            if (tvDetail != null)
                tvDetail.setEnabled(false);
            if (tvDetail != null)
                tvDetail.setClickable(false);
            if (pbEligibility != null)
                pbEligibility.setVisibility(View.GONE);
            if (tvDetail != null)
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Order matters. setFlowData sets the primary button title and state, setPharmacyData
            // fills the details from the refill, and setTextChangeListener keeps the Replace state
            // in step with the note.
            setFlowData();
            setPharmacyData();
            setTextChangeListener();
        } else {
            // Outside refill flows the eligibility link is shown only when eRx is enabled in user
            // settings.
            boolean iseRXEnable = new UserSettingsUtils().iseRXEnable();
            if (iseRXEnable) {
                if (tvEligibility != null)
                    tvEligibility.setVisibility(View.VISIBLE);
            } else {
                if (tvEligibility != null)
                    tvEligibility.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drives mProgressBar from the medication view model's state. The bar is visible only while
     * LOADING and hidden for DONE, ERROR, null or any other value.
     */
    private void setProgressObserver() {
        mMedicationViewModel.getState().observe(getViewLifecycleOwner(), state -> {
            if (mProgressBar != null) {
                boolean isLoading = state == State.LOADING;
                mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
            if (state == null)
                return;
            switch (state) {
                case LOADING:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case DONE:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        });
    }

    // Copies the fields of the medication request's last entry into the selected prescription's
    // medication info.
    private final void setReplaceMedicationDataForApi() {
        // Expects at least one entry in the request's medication list, because each block below
        // reads the entry at size minus one. Every block leaves its field untouched when the
        // refill request has no medication info.
        GetRefillRequestByTypeResult selectedItemData = this.selectedItemData;
        String status = null;
        MedicationInfo medicationInfo;
        if (selectedItemData != null) {
            medicationInfo = selectedItemData.getMedicationInfo();
        } else {
            medicationInfo = null;
        }
        // Copies id, DDID, controlled substance code, name, days, NDC, action, diagnoses, expiry
        // date, DAW, refill, sig, PBM member id, diagnosis ids, written date, generic name and
        // status. A missing request or list writes null into the field.
        if (medicationInfo != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer id;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    // For example, with two entries lastIndex is 1, so the second entry is read.
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        id = result.getId();
                    } else {
                        id = null;
                    }
                } else {
                    id = null;
                }
            } else {
                id = null;
            }
            medicationInfo.setId(id);
        }
        GetRefillRequestByTypeResult selectedItemData2 = this.selectedItemData;
        MedicationInfo medicationInfo2;
        if (selectedItemData2 != null) {
            medicationInfo2 = selectedItemData2.getMedicationInfo();
        } else {
            medicationInfo2 = null;
        }
        if (medicationInfo2 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer ddid;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        ddid = result.getDdid();
                    } else {
                        ddid = null;
                    }
                } else {
                    ddid = null;
                }
            } else {
                ddid = null;
            }
            medicationInfo2.setDdid(ddid);
        }
        GetRefillRequestByTypeResult selectedItemData3 = this.selectedItemData;
        MedicationInfo medicationInfo3;
        if (selectedItemData3 != null) {
            medicationInfo3 = selectedItemData3.getMedicationInfo();
        } else {
            medicationInfo3 = null;
        }
        if (medicationInfo3 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String controlledSubstanceCode;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        controlledSubstanceCode = result.getControlledSubstanceCode();
                    } else {
                        controlledSubstanceCode = null;
                    }
                } else {
                    controlledSubstanceCode = null;
                }
            } else {
                controlledSubstanceCode = null;
            }
            medicationInfo3.setControlledSubstanceCode(controlledSubstanceCode);
        }
        GetRefillRequestByTypeResult selectedItemData4 = this.selectedItemData;
        MedicationInfo medicationInfo4;
        if (selectedItemData4 != null) {
            medicationInfo4 = selectedItemData4.getMedicationInfo();
        } else {
            medicationInfo4 = null;
        }
        if (medicationInfo4 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String name;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        name = result.getName();
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            medicationInfo4.setName(name);
        }
        GetRefillRequestByTypeResult selectedItemData5 = this.selectedItemData;
        MedicationInfo medicationInfo5;
        if (selectedItemData5 != null) {
            medicationInfo5 = selectedItemData5.getMedicationInfo();
        } else {
            medicationInfo5 = null;
        }
        if (medicationInfo5 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer days;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        days = result.getDays();
                    } else {
                        days = null;
                    }
                } else {
                    days = null;
                }
            } else {
                days = null;
            }
            medicationInfo5.setDays(days);
        }
        GetRefillRequestByTypeResult selectedItemData6 = this.selectedItemData;
        MedicationInfo medicationInfo6;
        if (selectedItemData6 != null) {
            medicationInfo6 = selectedItemData6.getMedicationInfo();
        } else {
            medicationInfo6 = null;
        }
        if (medicationInfo6 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String ndc;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        ndc = result.getNdc();
                    } else {
                        ndc = null;
                    }
                } else {
                    ndc = null;
                }
            } else {
                ndc = null;
            }
            medicationInfo6.setNdc(ndc);
        }
        GetRefillRequestByTypeResult selectedItemData7 = this.selectedItemData;
        MedicationInfo medicationInfo7;
        if (selectedItemData7 != null) {
            medicationInfo7 = selectedItemData7.getMedicationInfo();
        } else {
            medicationInfo7 = null;
        }
        if (medicationInfo7 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String action;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        action = result.getAction();
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
            } else {
                action = null;
            }
            medicationInfo7.setAction(action);
        }
        GetRefillRequestByTypeResult selectedItemData8 = this.selectedItemData;
        MedicationInfo medicationInfo8;
        if (selectedItemData8 != null) {
            medicationInfo8 = selectedItemData8.getMedicationInfo();
        } else {
            medicationInfo8 = null;
        }
        if (medicationInfo8 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            DiagnosesInfo diagnosesInfo;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        diagnosesInfo = result.getDiagnosesInfo();
                    } else {
                        diagnosesInfo = null;
                    }
                } else {
                    diagnosesInfo = null;
                }
            } else {
                diagnosesInfo = null;
            }
            medicationInfo8.setDiagnosesInfo(diagnosesInfo);
        }
        GetRefillRequestByTypeResult selectedItemData9 = this.selectedItemData;
        MedicationInfo medicationInfo9;
        if (selectedItemData9 != null) {
            medicationInfo9 = selectedItemData9.getMedicationInfo();
        } else {
            medicationInfo9 = null;
        }
        if (medicationInfo9 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String expiryDate;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        expiryDate = result.getExpiryDate();
                    } else {
                        expiryDate = null;
                    }
                } else {
                    expiryDate = null;
                }
            } else {
                expiryDate = null;
            }
            medicationInfo9.setExpiryDate(expiryDate);
        }
        GetRefillRequestByTypeResult selectedItemData10 = this.selectedItemData;
        MedicationInfo medicationInfo10;
        if (selectedItemData10 != null) {
            medicationInfo10 = selectedItemData10.getMedicationInfo();
        } else {
            medicationInfo10 = null;
        }
        if (medicationInfo10 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Boolean daw;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        daw = result.isDAW();
                    } else {
                        daw = null;
                    }
                } else {
                    daw = null;
                }
            } else {
                daw = null;
            }
            medicationInfo10.setDAW(daw);
        }
        GetRefillRequestByTypeResult selectedItemData11 = this.selectedItemData;
        MedicationInfo medicationInfo11;
        if (selectedItemData11 != null) {
            medicationInfo11 = selectedItemData11.getMedicationInfo();
        } else {
            medicationInfo11 = null;
        }
        if (medicationInfo11 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            Integer refill;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        refill = result.getRefill();
                    } else {
                        refill = null;
                    }
                } else {
                    refill = null;
                }
            } else {
                refill = null;
            }
            medicationInfo11.setRefill(refill);
        }
        GetRefillRequestByTypeResult selectedItemData12 = this.selectedItemData;
        MedicationInfo medicationInfo12;
        if (selectedItemData12 != null) {
            medicationInfo12 = selectedItemData12.getMedicationInfo();
        } else {
            medicationInfo12 = null;
        }
        if (medicationInfo12 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            GetRecommendedSigResult sigInfo;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        sigInfo = result.getSigInfo();
                    } else {
                        sigInfo = null;
                    }
                } else {
                    sigInfo = null;
                }
            } else {
                sigInfo = null;
            }
            medicationInfo12.setSigInfo(sigInfo);
        }
        // updateSigData runs between the sig copy and the PBM copy. The PBM id, diagnosis ids and
        // written date copied after it are the refreshed values, while the expiry date copied
        // before it is not.
        updateSigData();
        GetRefillRequestByTypeResult selectedItemData13 = this.selectedItemData;
        MedicationInfo medicationInfo13;
        if (selectedItemData13 != null) {
            medicationInfo13 = selectedItemData13.getMedicationInfo();
        } else {
            medicationInfo13 = null;
        }
        if (medicationInfo13 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String pBMMemberID;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        pBMMemberID = result.getPBMMemberID();
                    } else {
                        pBMMemberID = null;
                    }
                } else {
                    pBMMemberID = null;
                }
            } else {
                pBMMemberID = null;
            }
            medicationInfo13.setPBMMemberID(pBMMemberID);
        }
        GetRefillRequestByTypeResult selectedItemData14 = this.selectedItemData;
        MedicationInfo medicationInfo14;
        if (selectedItemData14 != null) {
            medicationInfo14 = selectedItemData14.getMedicationInfo();
        } else {
            medicationInfo14 = null;
        }
        if (medicationInfo14 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String patientDiagnosesIDsInfo;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        patientDiagnosesIDsInfo = result.getPatientDiagnosesIDsInfo();
                    } else {
                        patientDiagnosesIDsInfo = null;
                    }
                } else {
                    patientDiagnosesIDsInfo = null;
                }
            } else {
                patientDiagnosesIDsInfo = null;
            }
            medicationInfo14.setPatientDiagnosesIDsInfo(patientDiagnosesIDsInfo);
        }
        GetRefillRequestByTypeResult selectedItemData15 = this.selectedItemData;
        MedicationInfo medicationInfo15;
        if (selectedItemData15 != null) {
            medicationInfo15 = selectedItemData15.getMedicationInfo();
        } else {
            medicationInfo15 = null;
        }
        if (medicationInfo15 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String writtenDate;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        writtenDate = result.getWrittenDate();
                    } else {
                        writtenDate = null;
                    }
                } else {
                    writtenDate = null;
                }
            } else {
                writtenDate = null;
            }
            medicationInfo15.setWrittenDate(writtenDate);
        }
        GetRefillRequestByTypeResult selectedItemData16 = this.selectedItemData;
        MedicationInfo medicationInfo16;
        if (selectedItemData16 != null) {
            medicationInfo16 = selectedItemData16.getMedicationInfo();
        } else {
            medicationInfo16 = null;
        }
        if (medicationInfo16 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            String genericName;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    ArrayList<GetCurrentMedicationResult> medications2;
                    GetCurrentMedicationResult result;
                    if (medicationRequest2 != null && (medications2 = medicationRequest2.getMedicationInfo()) != null && (result = medications2.get(lastIndex)) != null) {
                        genericName = result.getGenericName();
                    } else {
                        genericName = null;
                    }
                } else {
                    genericName = null;
                }
            } else {
                genericName = null;
            }
            medicationInfo16.setGenericName(genericName);
        }
        GetRefillRequestByTypeResult selectedItemData17 = this.selectedItemData;
        MedicationInfo medicationInfo17;
        if (selectedItemData17 != null) {
            medicationInfo17 = selectedItemData17.getMedicationInfo();
        } else {
            medicationInfo17 = null;
        }
        if (medicationInfo17 != null) {
            AddEditMedicationRequest medicationRequest = this.medicationRequest;
            if (medicationRequest != null) {
                ArrayList<GetCurrentMedicationResult> medications = medicationRequest.getMedicationInfo();
                if (medications != null) {
                    int lastIndex = medications.size() - 1;
                    AddEditMedicationRequest medicationRequest2 = this.medicationRequest;
                    if (medicationRequest2 != null) {
                        ArrayList<GetCurrentMedicationResult> medications2 = medicationRequest2.getMedicationInfo();
                        if (medications2 != null) {
                            GetCurrentMedicationResult result = medications2.get(lastIndex);
                            if (result != null) {
                                // Status stays null when any link in the chain is missing.
                                status = result.getStatus();
                            }
                        }
                    }
                }
            }
            medicationInfo17.setStatus(status);
        }
    }

    /**
     * Adds a watcher to the pharmacy note. Only afterTextChanged acts, and only in replace mode.
     */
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

    /**
     * Titles the bar with the pad string for a new prescription and the summary string for refill
     * flows. It hides the other bar controls and makes the left text a Cancel link that goes
     * through the discard check. It is called again whenever a child screen returns a result, to
     * restore this screen's bar.
     */
    private final void setTopBar() {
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
        getToolBar().setLeftText("Cancel");
        getToolBar().setLeftTextClickListener(view -> setTopBar$lambda$46(this, view));
        getToolBar().hideRightText();
    }

    /**
     * The Cancel link leads to the same discard check as the hardware back key.
     */
    private static final void setTopBar$lambda$46(
            PrescriptionDetailFragment this$0,
            View view) {
        this$0.showDiscardDialog();
    }

    /**
     * Uses the first vitals entry from ClinicaloverviewSingleton. The block is hidden when there
     * is no entry or it has no height-in-feet or weight info. Values are parsed as doubles and cut
     * to whole numbers; zero or unparsable parts are left out.
     */
    private final void setVitalsDetails() {
        ArrayList<GetPatientClinicalVitalListResult> vitals = ClinicaloverviewSingleton.INSTANCE.getPatientVitalList();
        if (vitals == null || vitals.isEmpty()) {
            if (llVitals != null) {
                llVitals.setVisibility(View.GONE);
            }
            return;
        }
        GetPatientClinicalVitalListResult result = vitals.get(0);
        // Inches info may be missing; the height then shows feet only.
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
        Double feet = feetValue != null ? StringsKt.toDoubleOrNull(feetValue) : null;
        HeightInInchesInfo heightInInchesInfo = result.getHeightInInchesInfo();
        String inchesValue = heightInInchesInfo != null ? heightInInchesInfo.getValue() : null;
        Double inches = inchesValue != null ? StringsKt.toDoubleOrNull(inchesValue) : null;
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
                // For example, feet "5.0" and inches "7.5" show 5'7", and inches alone show only
                // 7".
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
        Double weight = weightValue != null ? StringsKt.toDoubleOrNull(weightValue) : null;
        // For example, weight "180.6" shows 180lbs. A zero or unparsable weight hides the weight
        // and its title.
        if (weight != null && weight > 0.0) {
            if (tvWeight != null) {
                tvWeight.setVisibility(View.VISIBLE);
            }
            if (tvWeightTitle != null) {
                tvWeightTitle.setVisibility(View.VISIBLE);
            }
            if (tvWeight != null) {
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

    /**
     * Approve and Deny close the activity at once. Other flows ask first, and the answers come
     * back through onOkClick and onNoClick; with dialogButtonType empty, onOkClick finishes the
     * activity.
     */
    private final void showDiscardDialog() {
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

    /**
     * For every medication in the request it stamps the written, start and expiry dates with the
     * current time and sets the zoned start date string and the localized start date. It then
     * rebuilds the comma-joined diagnosis ids and fills a missing PBM member id. Nothing happens
     * without a request or list.
     */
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
            // Each date reads the clock again, so the stamps can differ by a few milliseconds.
            medication.setWrittenDate(calenderUtil.getCureDate(String.valueOf(Calendar.getInstance().getTime().getTime())));
            medication.setStartDate(calenderUtil.getCureDate(String.valueOf(Calendar.getInstance().getTime().getTime())));
            medication.setStartDateString(calenderUtil.convertLocalDateToZoned(Calendar.getInstance().getTimeInMillis(),
                    "yyyy-MM-dd h:mm:ss", true));
            medication.setExpiryDate(calenderUtil.getCureDate(String.valueOf(Calendar.getInstance().getTime().getTime())));
            String localizedDateFormat = new UserSettingsUtils().getLocalizedDateFormat();
            medication.setFormattedStartDate(localizedDateFormat != null
                    ? calenderUtil.getCurrentDate(localizedDateFormat)
                    : null);
            // Rebuilt from the medication's diagnosis list, for example "12,40", or "" when that
            // list is missing.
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

    /**
     * Gives view model factories that use the defaults no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public final RefillViewModel getMRefillViewModel() {
        return this.mRefillViewModel;
    }

    /**
     * Handles only request 111 with RESULT_OK. The request is reloaded from MedicationSingleton
     * and the list redrawn, which reruns the interaction check and button states. Other results
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                medicationRequest = MedicationSingleton.INSTANCE.getMedRequest();
                setMedicationAdapter();
                return;
            }
        }
    }

    /**
     * Injects dependencies, inflates the pad, looks up its views and sets the top bar.
     * mMedicationViewModel and mSharedPreference are set only later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before registerViews, which uses getViewModelFactory to build the refill view
        // model.
        getAppComponent().inject(this);
        mView = inflater.inflate(R.layout.fragment_prescription_pad, container, false);
        registerViews();
        setTopBar();
        return mView;
    }

    /**
     * Opens the part of the stored base URL before "/charge" in a viewing app. Unlike
     * getMedicationInteraction, it keeps the original letter case.
     */
    @Override
    public void onHyperLinkClick() {
        Intent intent = new Intent("android.intent.action.VIEW");
        String value = mSharedPreference.getValueString("KEY_BASE_URL");
        String chargeURL = null;
        if (value != null) {
            chargeURL = StringsKt.split(value, new String[]{"/charge"}, false, 0).get(0);
        }
        intent.setData(Uri.parse(chargeURL));
        startActivity(intent);
    }

    @Override
    public void onItemClick(Object object) {
    }

    /**
     * Acts only for the identity proofing dialog. It clears the mark and opens the same base site
     * as onHyperLinkClick; for other dialogs nothing happens.
     */
    @Override
    public void onNoClick(String msg) {
        if (Objects.equals(dialogButtonType, "pressed")) {
            dialogButtonType="";
            Intent intent = new Intent("android.intent.action.VIEW");
            String value = mSharedPreference.getValueString("KEY_BASE_URL");

            String chargeURL = null;
            if (value != null) {
                // Split the string using the StringUtils utility
                List<String> result = StringsKt.split(value, new String[]{"/charge"}, false, 0);

                chargeURL = result.get(0);
            }

            intent.setData(Uri.parse(chargeURL));
            startActivity(intent);
        }

    }

    /**
     * For the identity proofing dialog it only clears the mark and stays on the screen. For any
     * other dialog, such as the discard prompt, it finishes the activity.
     */
    @Override
    public void onOkClick(String title) {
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

    /**
     * Called by the override comment sheet with the chosen comment. Its id, as text, and its name
     * are stored on the interaction result before the action is sent again. The argument must be a
     * GetOverrideCommentsListResult.
     */
    @Override
    public void onSubmitListener(Object any) {
        GetOverrideCommentsListResult overRideResult =
                (GetOverrideCommentsListResult) any;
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

        // Replace mode or any non-empty title accepts the refill with the note as comment. An
        // empty title saves the medication with the current prescribeType.
        if(isReplaceMedication || btnTitle.length()>0){
            callAcceptRefillApi(String.valueOf(etCommentsPharmacyNote != null ? etCommentsPharmacyNote.getText() : null));
        }else{
            makeSaveMedicationRequest();
        }
    }

    /**
     * Order matters: the view model and preferences must be set before getMedicationInteraction
     * and the observers use them. Starting the check before observeMedicationInteraction works
     * because LiveData passes its latest value to a new observer. setReplaceMedicationData runs
     * after btnAddOrder and setPrescriptionData, so its refill-flow button title and states win.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The medication view model is taken from the activity's store, so other fragments that
        // use the same activity and factory share it.
        FragmentActivity activity = requireActivity();
        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
        mMedicationViewModel = new ViewModelProvider(activity, viewModelFactory).get(MedicationViewModel.class);
        Context context = requireContext();
        mSharedPreference = new SharedPreferencesHelper(context);
        PatientProfile currentPatient = getGeneralFragmentActivity().getCurrentPatient();
        // The patient comes from the host activity's current profile. Without one, patientDetails
        // stays null and the header, address and ids fall back to null or empty values.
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
        // Also sets the eligibility link and, in refill flows, the pharmacy note behaviour.
        setReplaceMedicationData();
        observerAcceptRefillResponse();
    }

    @Override
    public void onItemClick(Object object, int position) {
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_prescription_pad;
    }

    /**
     * Adapter callback. A GetCurrentMedicationResult opens its detail screen with the interaction
     * request narrowed to that drug, except in Approve and Deny. An empty string removes the entry
     * at the given position from the request, publishes the request to MedicationSingleton and
     * rebuilds the list.
     */
    @Override
    public void onItemClick(int position, View view, Object any) {
        if (any instanceof GetCurrentMedicationResult) {
            // Approve/Deny requests do not open the medication details
            if ("Approve".equals(btnTitle) || "Deny".equals(btnTitle)) {
                return;
            }
            GetCurrentMedicationResult result = (GetCurrentMedicationResult) any;
            if (medication != null) {
                medication.setNewDrugData(getNewDrugData(result.getDdid()));
            }
            if (medication != null) {
                medication.setPCurrentDDID(new PCurrentDDID(result.getDdid()));
            }
            addFragmentUtil(
                MedicationsDetailFragment.Companion.newInstance(
                    medication,
                    true,
                    result,
                    true,
                    true,
                    false,
                    null
                )
            );
        }
        else if (any instanceof String) {
            // an empty string signals removal of the medication at this position
            if ("".equals(any)) {
                // position indexes the request's own medication list. Removing an entry changes
                // the drugs sent with the next interaction check.
                if (medicationRequest != null) {
                    ArrayList<GetCurrentMedicationResult> medicationInfo = medicationRequest.getMedicationInfo();
                    if (medicationInfo != null) {
                        medicationInfo.remove(position);
                    }
                }
                MedicationSingleton.INSTANCE.setMedRequest(medicationRequest);
                setMedicationAdapter();
            }
        }
    }

    //getter setter
    public final GetERXProviderResult getMERXProviderResult() {
        return mERXProviderResult;
    }

    public final void setMERXProviderResult(GetERXProviderResult mERXProviderResult) {
        this.mERXProviderResult = mERXProviderResult;
    }

    public final GetERXProviderResult getMSupProviderResult() {
        return mSupProviderResult;
    }

    public final void setMSupProviderResult(GetERXProviderResult mSupProviderResult) {
        this.mSupProviderResult = mSupProviderResult;
    }

    public final ContentDetail getGetInteractionObjectResult() {
        return getInteractionObjectResult;
    }

    /**
     * Each interaction reply replaces the value, even with null.
     */
    public final void setGetInteractionObjectResult(ContentDetail getInteractionObjectResult) {
        this.getInteractionObjectResult = getInteractionObjectResult;
    }

    public final String getPrescribeType() {
        return prescribeType;
    }

    public final void setPrescribeType(String prescribeType) {
        this.prescribeType = prescribeType;
    }

    public final void setMRefillViewModel(RefillViewModel mRefillViewModel) {
        this.mRefillViewModel = mRefillViewModel;
    }

    /**
     * Same as Companion.newInstance.
     */
    public static final PrescriptionDetailFragment newInstance(
            AddEditMedicationRequest medRequest,
            boolean isReplaceMedications,
            GetRefillRequestByTypeResult selectedItem,
            String btnTitle,
            MedicationInteractionRequest med) {
        return Companion.newInstance(medRequest, isReplaceMedications, selectedItem, btnTitle, med);
    }

    @Override
    public void onBackClick(Object model, Object extra) {
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    /**
     * True once both a pharmacy and a prescribing provider are chosen. Location and supervising
     * provider are not required.
     */
    private final boolean isPrescriptionDetailAdded() {
        return mPharmacy != null && mERXProviderResult != null;
    }

    @Override
    public void onResult(Intent intent) {
    }

    @Override
    public void onRemove() {
    }

    /**
     * Clears the identity proofing mark, so a later dialog answer is not treated as an answer to
     * that dialog.
     */
    @Override
    public void onCancel() {
        dialogButtonType = "";
    }

    @Override
    public void onSkipListener(Object any) {
    }
}
