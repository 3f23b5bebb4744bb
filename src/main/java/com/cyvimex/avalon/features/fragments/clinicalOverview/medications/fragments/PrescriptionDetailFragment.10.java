package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.PCurrentDDID;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.MedicationSingleton;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;

import java.util.ArrayList;

/**
 * Prescription pad screen that lists the request's medications, opens a medication's details on
 * tap and removes a row when it sends back an empty string.
 */
public final class PrescriptionDetailFragment extends BaseFragment implements
        OnItemClickListener, OnAppointmentCancelClick, OnClickListener, DialogActionListener,
        HyperLinkClickListener, OnBackListener {
    public static final Companion Companion = new Companion();

    public RefillViewModel mRefillViewModel;

    private AddEditMedicationRequest medicationRequest;
    private boolean isReplaceMedication;
    private GetRefillRequestByTypeResult selectedItemData;
    /**
     * An empty title matches neither "Approve" nor "Deny", so rows stay clickable until a title is
     * given.
     */
    private String btnTitle = "";
    private MedicationInteractionRequest medication;
    private GetPreferredPharmacyResult mPharmacy;
    private GetERXProviderResult mERXProviderResult;

    private GetERXProviderResult mSupProviderResult;

    private ContentDetail getInteractionObjectResult = new ContentDetail();
    /**
     * This stays "Prescribe" until the setter changes it.
     */
    private String prescribeType = "Prescribe";

    private String dialogButtonType = "";

    @Override
    public int layoutId() {
        return R.layout.fragment_prescription_pad;
    }

    @Override
    public void onItemClick(int position, View view, Object any) {
        // Rows only send medication results or strings; any other payload is ignored.
        if (any instanceof GetCurrentMedicationResult) {
            // Approve/Deny requests do not open the medication details
            if ("Approve".equals(btnTitle) || "Deny".equals(btnTitle)) {
                return;
            }
            GetCurrentMedicationResult result = (GetCurrentMedicationResult) any;
            // With no interaction request, both updates are skipped, but the detail screen still
            // opens with a null request.
            if (medication != null) {
                // The new-drug data and the current DDID both come from the clicked row's DDID.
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
                if (medicationRequest != null) {
                    ArrayList<GetCurrentMedicationResult> medicationInfo = medicationRequest.getMedicationInfo();
                    if (medicationInfo != null) {
                        // List.remove(int) throws IndexOutOfBoundsException when the position is
                        // outside the list, so the position must match the list the adapter shows.
                        // The list is changed in place, so any other holder of the same request
                        // object sees the removal.
                        medicationInfo.remove(position);
                    }
                }
                // The singleton is set again even when the request is null, and the adapter is
                // rebuilt so the rows match the shortened list.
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
     * Static shortcut that delegates to Companion.newInstance with the same arguments.
     */
    public static final PrescriptionDetailFragment newInstance(
            AddEditMedicationRequest medRequest,
            boolean isReplaceMedications,
            GetRefillRequestByTypeResult selectedItem,
            String btnTitle,
            MedicationInteractionRequest med) {
        return Companion.newInstance(medRequest, isReplaceMedications, selectedItem, btnTitle, med);
    }

    public static final class Companion {
        private Companion() {
        }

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
            // Creating the fragment also publishes its request to the shared singleton, so the
            // singleton holds the request of the most recently created instance.
            MedicationSingleton.INSTANCE.setMedRequest(fragment.medicationRequest);
            return fragment;
        }
    }

    @Override
    public void onBackClick(Object model, Object extra) {
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    /**
     * Both a pharmacy and an eRX provider must be set; the supervising provider is not checked.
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

    @Override
    public void onCancel() {
        // Clearing the pending type makes the next dialog action start with no button type.
        dialogButtonType = "";
    }

    @Override
    public void onSkipListener(Object any) {
    }
}
