package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.GetMedicationDropDownsResult;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.RouteInfo;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.models.medication.coverage.GetCoveragesResult;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.refillRequests.refillRequestInfo.RefillAcceptBody;
import com.cyvimex.avalon.core.models.refillRequests.refillRequestInfo.RefillRequestInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.MedicationInfo;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionDetailFragment extends BaseFragment  implements OnItemClickListener, OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener, OnBackListener {

    private boolean isReplaceMedication;
    private String prescribeType = "Prescribe";
    private ContentDetail getInteractionObjectResult = new ContentDetail(null, null, null, null,
            null, null, null, null, null, null, 1023, null);
    private GetRefillRequestByTypeResult selectedItemData;
    /**
     * Stays "0" until a coverage response supplies a PBM member ID.
     */
    private String pmbListId = "0";

    private GetPreferredPharmacyResult mPharmacy;
    private GetERXProviderResult mERXProviderResult;

    private LinearLayout llDetail;
    private LinearLayout llDetailEdit;
    private TextView tvDetail;
    private ProgressBar pbEligibility;
    private MedicationViewModel mMedicationViewModel;
    private SharedPreferencesHelper mSharedPreference;
    private AddEditMedicationRequest medicationRequest;

    /**
     * Builds the approval body from selectedItemData. Every copied field becomes null when no item
     * is selected. The status is "Replace" when isReplaceMedication is set, otherwise "Accepted".
     */
    private RefillAcceptBody getRefillAcceptBodyApprove(String comments) {
        GetRefillRequestByTypeResult refillItem = selectedItemData;
        RefillRequestInfo info = new RefillRequestInfo(null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, -1, 1023, null);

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
        // Override comments come from the interaction result, not from the refill item.
        info.setOverWriteInteractionComments(getInteractionObjectResult != null ? getInteractionObjectResult.getOverrideComments() : null);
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
        // Stamped when the body is built, with milliseconds, in the pattern yyyy-MM-dd
        // HH:mm:ss.SSS.
        info.setDChangeStartDate(CalenderUtil.INSTANCE.getCurrentDate("yyyy-MM-dd HH:mm:ss.SSS"));
        info.setChangeNDC(medicationInfo != null ? medicationInfo.getNdc() : null);
        // String.valueOf on a null operand gives the text "null", not null. The same applies to
        // the provider contact below.
        info.setIChangeRefill(String.valueOf(medicationInfo != null ? medicationInfo.getRefill() : null));
        info.setProviderContact(String.valueOf(refillItem != null ? refillItem.getProviderContact() : null));
        info.setNChangeDose(sigInfo != null ? sigInfo.getNDose() : null);
        info.setVChangeDispense(sigInfo != null ? sigInfo.getVDispense() : null);
        info.setNChangeDispense(sigInfo != null ? sigInfo.getNDispense() : null);
        RouteInfo routeInfo = sigInfo != null ? sigInfo.getRouteInfo() : null;
        String routeName = routeInfo != null ? routeInfo.getName() : null;
        // Route and frequency fall back to an empty string rather than null.
        info.setVChangeRoute(routeName != null ? routeName : "");
        info.setVChangeDuration("Days");
        Integer days = medicationInfo != null ? medicationInfo.getDays() : null;
        // Paired with the "Days" unit above. For example, 30 days gives "30", and missing days
        // give "0".
        info.setNChangeDuration(String.valueOf(days != null ? days : 0));
        GetMedicationDropDownsResult frequencyInfo = sigInfo != null ? sigInfo.getFrequencyInfo() : null;
        String frequency = frequencyInfo != null ? frequencyInfo.getDescription() : null;
        info.setVChangeFrequency(frequency != null ? frequency : "");
        info.setRequestVersion(1);
        // This overrides the isFilled value copied above, so the request always reports false.
        info.setFilled(false);
        // "1" only when isDAW is exactly Boolean.TRUE. Both null and false give "0".
        info.setBChangeDAW(sigInfo != null && Intrinsics.areEqual(sigInfo.isDAW(), Boolean.TRUE) ? "1" : "0");
        info.setComments(comments);
        if (isReplaceMedication) {
            info.setStatus("Replace");
        } else {
            info.setStatus("Accepted");
        }

        RefillAcceptBody refillAcceptBody = new RefillAcceptBody(null, null, 3, null);
        refillAcceptBody.setRefillRequestInfo(info);
        refillAcceptBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        return refillAcceptBody;
    }

    // Toggles between the read-only detail section and the editable one.
    private void hideAndShowViews() {
        // A missing tvDetail counts as closed. The box is also treated as closed until both the
        // pharmacy and the eRx provider are loaded, so the editable section stays visible and
        // setDetailData never runs without them.
        boolean isBoxOpen = tvDetail != null && Intrinsics.areEqual(tvDetail.getTag(), "open");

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
                // The tag records which way the next tap goes: "close" now means the read-only
                // detail is showing and the arrow points down.
                tvDetail.setTag("close");
            }
            if (tvDetail != null) {
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            }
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

    private void ifValidMakeRequest() {
         // The flag is compared case-insensitively, so "TRUE" or "True" also counts. A missing
         // flag or any other text goes straight to saving.
         String interactionflag = getInteractionObjectResult != null && getInteractionObjectResult.getInteractionflag() != null ? getInteractionObjectResult.getInteractionflag().toLowerCase() :null;
        if (Intrinsics.areEqual(interactionflag, "true")) {
           getOverrideCommentList();
        } else {
            makeSaveMedicationRequest();
        }
    }

    private void makeSaveMedicationRequest() {
        getMedicationBody(prescribeType);
        String BaseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
        // No request is made without a stored base URL. A missing access token is passed on as the
        // text "null".
        if (BaseUrl != null) {
            String accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
            MedicationViewModel medicationViewModel = mMedicationViewModel;
            medicationViewModel.addEditMedication(BaseUrl,
                    String.valueOf(accessToken),
                    medicationRequest
            );
        }
    }

    private void observeEligibility() {
        LiveData mCoverageResponse =  mMedicationViewModel.getMCoverageResponse();
        if (mCoverageResponse != null) {
            // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
            mCoverageResponse.observe(getViewLifecycleOwner(), new CoverageObserver()::invoke);
        }
    }

    /**
     * Handles coverage results: hides the eligibility spinner and keeps the first coverage's PBM
     * member ID in pmbListId.
     */
    final class CoverageObserver extends Lambda implements Function1 {

        /**
         * Untyped entry point required by Function1. It forwards to the typed overload and returns
         * Unit, as Kotlin expects.
         */
        @Override
        public Object invoke(Object o) {
            invoke((Event) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<CoverageResponse> it) {
            CoverageResponse response = it.getContentIfNotHandled();
            PrescriptionDetailFragment fragment = PrescriptionDetailFragment.this;
            // The spinner is hidden on every emission, whether or not a response is available.
            if (fragment.pbEligibility != null) {
                fragment.pbEligibility.setVisibility(View.GONE);
            }
            if (response != null) {
                Collection coverages = response.getGetCoveragesResult();
                if (coverages != null && !coverages.isEmpty()) {
                    ArrayList<GetCoveragesResult> coveragesResult = response.getGetCoveragesResult();
                    // Only the first coverage is used, even when several are returned.
                    GetCoveragesResult firstCoverage = coveragesResult != null ? coveragesResult.get(0) : null;
                    Object pbmMemberID = firstCoverage != null ? firstCoverage.getPBMMemberID() : null;
                    // A missing member ID is stored as "0", the same as the starting value of
                    // pmbListId.
                    if (pbmMemberID == null) {
                        pbmMemberID = 0;
                    }
                    fragment.pmbListId = pbmMemberID.toString();
                }
            }
        }

        /**
         * Arity 1: the lambda takes a single argument.
         */
        CoverageObserver() {
            super(1);
        }

    }
}
