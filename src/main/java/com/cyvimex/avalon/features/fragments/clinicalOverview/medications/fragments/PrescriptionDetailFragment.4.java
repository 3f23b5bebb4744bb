package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationResponse;
import com.cyvimex.avalon.core.models.medication.AddEditPatientMedicationResult;
import com.cyvimex.avalon.core.models.medication.AddressInfo;
import com.cyvimex.avalon.core.models.medication.DrugInfoResponse;
import com.cyvimex.avalon.core.models.medication.GetProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.ProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionRespons;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillRejectRequestInfo;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillRejectRequestInfoBody;
import com.cyvimex.avalon.core.models.refillRequests.response.AccpetRefillRequestResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.MedicationSingleton;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet.OverrideCommentBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;

import unnamed.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a prescription's detail. Observes interaction checks, drug info, save results, override
 * comments, provider locations and refill acceptance from the view models.
 */
public final class PrescriptionDetailFragment extends BaseFragment implements OnItemClickListener,
        OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener, OnBackListener {
    public static final Companion Companion = new Companion();
    private TextView eLocation;
    private ImageView error;
    private EditText etCommentsPharmacyNote;
    private ProviderLocationResult getProviderLocationResult;
    private LinearLayout llInteraction;
    private GetProviderLocationResult mLabOrderLocationResult;
    private MedicationViewModel mMedicationViewModel;
    private ProgressBar mProgressBar;
    private View mView;
    private ProgressBar pbEligibility;
    private ProgressBar pbInteraction;
    private GetRefillRequestByTypeResult selectedItemData;
    private TextView tvInteractionStatus;
    private TextView tvLocTitle;

    public static final class Companion {
        private Companion() {}

        /**
         * Fields are assigned directly rather than through an arguments bundle. The request is
         * also stored in MedicationSingleton before the fragment is returned.
         */
        public final PrescriptionDetailFragment newInstance(AddEditMedicationRequest request, boolean isReplaceMedication,
                GetRefillRequestByTypeResult obj, String title, MedicationInteractionRequest medication) {
            PrescriptionDetailFragment fragment = new PrescriptionDetailFragment();
            fragment.medicationRequest = request;
            fragment.isReplaceMedication = isReplaceMedication;
            fragment.btnTitle = title;
            fragment.selectedItemData = obj;
            fragment.medication = medication;
            MedicationSingleton.INSTANCE.setMedRequest(fragment.medicationRequest);
            return fragment;
        }
    }

    /**
     * Observers use the view lifecycle owner, so they stop when the view is destroyed. A null from
     * getContentIfNotHandled makes each callback do nothing.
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

                // The interaction content arrives as a JSON string. The parsed detail may be null,
                // and the checks below treat that as no interaction.
                ContentDetail detail = new Gson().fromJson(data.getContent(), ContentDetail.class);
                setGetInteractionObjectResult(detail);

                // The flag is compared case-insensitively, so "TRUE" or "True" count as an
                // interaction. Null, a missing flag or any other text shows "No interaction
                // found."
                String interactionFlag = detail != null ? detail.getInteractionflag() : null;
                String flag = interactionFlag != null ? interactionFlag.toLowerCase() : null;
                if ("true".equals(flag)) {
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

        // Unlike the interaction result, this source is null-checked first, and no observer is
        // added when it is null.
        if (mMedicationViewModel.getMDrugInfo() != null) {
            mMedicationViewModel.getMDrugInfo().observe(getViewLifecycleOwner(), event -> {
                DrugInfoResponse data = event.getContentIfNotHandled();
                if (data != null) {
                    // The match is exact and case-sensitive. Any other message, including null,
                    // shows "Drug Info not found".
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
                    // Saving counts as successful only when the first returned medication has an
                    // id above zero. The return skips the error dialog.
                    if (medicationInfo != null && !medicationInfo.isEmpty()) {
                        GetCurrentMedicationResult firstMedication = medicationInfo.get(0);
                        Integer id = firstMedication != null ? firstMedication.getId() : null;
                        if (id != null && id > 0) {
                            requireActivity().finish();
                            return;
                        }
                    }
                    // Reached for a null result, an empty list, or an id that is null, zero or
                    // negative.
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
                    // This fragment is passed as the sheet's listener. Making it non-cancelable
                    // stops dismissal by back press or outside touch.
                    OverrideCommentBottomSheet sheet = new OverrideCommentBottomSheet(this, data);
                    sheet.setCancelable(false);
                    sheet.show(getParentFragmentManager(), "CANCEL_APPT_SHEET_TAG");
                }
            });
        }

        mMedicationViewModel.getMProviderLocationResult().observe(getViewLifecycleOwner(), event -> {
            ProviderLocationResult data = event.getContentIfNotHandled();
            ArrayList<GetProviderLocationResult> locations = data != null ? data.getGetProviderLocationResult() : null;
            // An empty or null list only hides the location views. The previously stored location
            // results are kept.
            if (locations != null && !locations.isEmpty()) {
                getProviderLocationResult = data;
                if (tvLocTitle != null) {
                    tvLocTitle.setVisibility(View.VISIBLE);
                }
                if (eLocation != null) {
                    eLocation.setVisibility(View.VISIBLE);
                }
                if (eLocation != null) {
                    // The first location supplies both the shown address and
                    // mLabOrderLocationResult.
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
            // Runs whether or not locations were found, so dependent views are refreshed either
            // way.
            hideAndShowViews();
        });
    }

    private final void observeServicesError() {
        // Any exception thrown here is only printed. The state update at the end is then skipped.
        mMedicationViewModel.getErrorService().observe(getViewLifecycleOwner(), throwable -> {
            try {
                throwable.toString();
                if (mProgressBar != null) {
                    // INVISIBLE keeps the main progress bar's layout space. The eligibility bar
                    // uses GONE and frees its space.
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
                if (pbEligibility != null) {
                    pbEligibility.setVisibility(View.GONE);
                }
                String message = throwable.getMessage();
                // A null or empty error message falls back to the generic string resource.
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
        // The activity is the lifecycle owner, so this observer outlives the fragment's view. Each
        // call adds another observer.
        getMRefillViewModel().getMAccpetRefillRequestResultModel().observe(requireActivity(),
                (AccpetRefillRequestResultModel model) -> {
                    // A null result counts as failure.
                    if (Boolean.TRUE.equals(model.getAccpetRefillRequestResult())) {
                        // The result is set before finish so the calling activity receives
                        // RESULT_OK.
                        requireActivity().setResult(Activity.RESULT_OK);
                        requireActivity().finish();
                    } else {
                        notify$app_release(getString(R.string.message_refill_acceptance_failed));
                    }
                    // Runs after success and after failure.
                    getMRefillViewModel().updateState(State.DONE);
                });
    }

    // Intercepts the hardware back key so unsaved changes can be confirmed before leaving.
    private final void onBackPressed() {
        if (mView != null) {
            // The view must be focusable and focused to receive key events.
            mView.setFocusableInTouchMode(true);
            mView.requestFocus();
            mView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the down event is consumed, so each press opens the dialog once.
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
        RefillRejectRequestInfo info = new RefillRejectRequestInfo();
        // When no refill request is selected, every copied field is sent as null.
        info.setApprovedCount(selectedItemData != null ? selectedItemData.getApprovedCount() : null);
        info.setDeniedNewRxToFollow(selectedItemData != null ? selectedItemData.getDeniedNewRxToFollow() : null);
        info.setRefillId(selectedItemData != null ? selectedItemData.getRefillId() : null);
        // If the note field is null, String.valueOf sends the four-letter text "null" instead of
        // null.
        info.setComments(String.valueOf(etCommentsPharmacyNote != null ? etCommentsPharmacyNote.getText() : null));
        info.setReasonCode(selectedItemData != null ? selectedItemData.getReasonCode() : null);
        RefillRejectRequestInfoBody body = new RefillRejectRequestInfoBody();
        body.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        body.setRefillRequestInfo(info);
        return body;
    }
}
