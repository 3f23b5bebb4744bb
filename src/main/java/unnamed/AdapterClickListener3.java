package unnamed;

import android.view.View;

import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsCommonModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ResultRadiologyListDC;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.DiseaseInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetSignOffReasonsResult;
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel;
import com.cyvimex.avalon.core.models.labResults.responseModels.LabResultsDc;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.SubscriberBenefitDetail;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.superbill.IcdInfo;
import com.cyvimex.avalon.features.activities.login.adapters.PracticesAdapter;
import com.cyvimex.avalon.features.activities.login.adapters.PracticesAdapterViewHolder;
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppOptionsViewHolder;
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentCellsAdapter;
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentOptionsAdapter;
import com.cyvimex.avalon.features.fragments.appointments.adapter.DisplayCancelReasonAdapter;
import com.cyvimex.avalon.features.fragments.appointments.adapter.FilterCommonAdapter;
import com.cyvimex.avalon.features.fragments.appointments.adapter.FilterCommonViewHolder;
import com.cyvimex.avalon.features.fragments.appointments.adapter.TimeSlotsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters.AllergiesChildAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters.CustomAllergiesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.adapters.HotAllergiesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalSubCategoriesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalVitalsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.SignOffReasonsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.VitalsMainAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters.DiagnosesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters.SearchDiagnosesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters.MedicalHistoryAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.adapters.ViewLabRadiologyResultsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.adapters.ResultTabAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.BenifitsListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.DisplayOverrideCommentAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.MedicationChildAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.PharmacyListAdapter;

import java.util.LinkedHashMap;

/**
 * One listener class serves many list adapters. Each instance carries the handler choice and its
 * arguments, and onClick forwards them plus the clicked view to a static handler on the matching
 * adapter class.
 */
public final class AdapterClickListener3 implements View.OnClickListener{

    // selects which adapter's click handler receives the event
    public final int kind;
    /**
     * Holds the adapter for kinds built with the first constructor, and the row model for kinds
     * built with the second. onClick casts it without any check.
     */
    public final Object owner;
    public final int position;
    /**
     * Holds the row model or view holder for first-constructor kinds, and the adapter for
     * second-constructor kinds.
     */
    public final Object item;

    /**
     * Use for kinds whose handler takes the adapter first: 0 to 10, 17 to 22, 25, 27 and 28. A
     * wrongly typed item is not caught here; it only throws ClassCastException when the view is
     * clicked.
     */
    public AdapterClickListener3(androidx.recyclerview.widget.c adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * Use for kinds whose handler takes the model first: 11 to 16, 23, 24, 26, and any kind
     * outside 0 to 28.
     */
    public AdapterClickListener3(Object owner, androidx.recyclerview.widget.c adapter, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        // The adapter is stored in the item field here, so owner and item swap roles compared with
        // the first constructor. The casts in onClick depend on this layout.
        this.item = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts owner and item to exactly the types its handler expects. A kind paired
        // with the wrong constructor or argument types therefore fails here, at click time. The
        // position stored at construction is passed through unchanged.
        switch (this.kind) {
            // Any kind not listed below lands here and goes to the pharmacy handler, including
            // negative values and values above 28.
            default: {
                PharmacyListAdapter.onPharmacyClick((GetPreferredPharmacyResult)this.owner, (PharmacyListAdapter)this.item, this.position, view);
                return;
            }
            case 28: {
                MedicationChildAdapter.onSigClick((MedicationChildAdapter)this.owner, this.position, (GetRecommendedSigResult)this.item, view);
                return;
            }
            case 27: {
                DisplayOverrideCommentAdapter.onOverrideCommentClick((DisplayOverrideCommentAdapter)this.owner, this.position, (GetOverrideCommentsListResult)this.item, view);
                return;
            }
            case 26: {
                BenifitsListAdapter.dispatchItemClick((SubscriberBenefitDetail)this.owner, (BenifitsListAdapter)this.item, this.position, view);
                return;
            }
            case 25: {
                ResultTabAdapter.dispatchItemClick((ResultTabAdapter)this.owner, this.position, (LabRadiologyCommonModel)this.item, view);
                return;
            }
            case 24: {
                ViewLabRadiologyResultsAdapter.onLabItemClick((LabResultsDc)this.owner, (ViewLabRadiologyResultsAdapter)this.item, this.position, view);
                return;
            }
            case 23: {
                ViewLabRadiologyResultsAdapter.onRadiologyItemClick((ResultRadiologyListDC)this.owner, (ViewLabRadiologyResultsAdapter)this.item, this.position, view);
                return;
            }
            case 22: {
                MedicalHistoryAdapter.forwardItemClick((MedicalHistoryAdapter)this.owner, this.position, (DiseaseInfo)this.item, view);
                return;
            }
            case 21: {
                SearchDiagnosesAdapter.dispatchItemClick((SearchDiagnosesAdapter)this.owner, this.position, (IcdInfo)this.item, view);
                return;
            }
            case 20: {
                DiagnosesAdapter.dispatchItemClick((DiagnosesAdapter)this.owner, this.position, (GetPatientDiagnosesResult)this.item, view);
                return;
            }
            case 19: {
                VitalsMainAdapter.dispatchItemClick((VitalsMainAdapter)this.owner, this.position, (GetPatientClinicalVitalListResult)this.item, view);
                return;
            }
            case 18: {
                SignOffReasonsAdapter.handleItemClick((SignOffReasonsAdapter)this.owner, this.position, (GetSignOffReasonsResult)this.item, view);
                return;
            }
            case 17: {
                ClinicalVitalsAdapter.dispatchRowClick((ClinicalVitalsAdapter)this.owner, this.position, (VitalsModel)this.item, view);
                return;
            }
            case 16: {
                // This is a raw LinkedHashMap cast, so the map's key and value types are not
                // checked at this point.
                ClinicalSubCategoriesAdapter.forwardVitalsClick((LinkedHashMap)this.owner, (ClinicalSubCategoriesAdapter)this.item, this.position, view);
                return;
            }
            case 15: {
                ClinicalSubCategoriesAdapter.forwardResultClick((LabRadiologyCommonModel)this.owner, (ClinicalSubCategoriesAdapter)this.item, this.position, view);
                return;
            }
            case 14: {
                ClinicalSubCategoriesAdapter.forwardProviderNoteClick((GetPatientClinicalNotesResult)this.owner, (ClinicalSubCategoriesAdapter)this.item, this.position, view);
                return;
            }
            case 13: {
                ClinicalSubCategoriesAdapter.forwardAllergyClick((GetPatientAllergyListResult)this.owner, (ClinicalSubCategoriesAdapter)this.item, this.position, view);
                return;
            }
            case 12: {
                ClinicalSubCategoriesAdapter.forwardDiagnosisClick((GetPatientDiagnosesResult)this.owner, (ClinicalSubCategoriesAdapter)this.item, this.position, view);
                return;
            }
            case 11: {
                ClinicalSubCategoriesAdapter.forwardMedicationClick((GetCurrentMedicationResult)this.owner, (ClinicalSubCategoriesAdapter)this.item, this.position, view);
                return;
            }
            case 10: {
                ClinicalSubCategoriesAdapter.forwardRadiologyClick((ClinicalSubCategoriesAdapter)this.owner, this.position, (ResultRadiologyListDC)this.item, view);
                return;
            }
            case 9: {
                HotAllergiesAdapter.invokeItemClick((HotAllergiesAdapter)this.owner, this.position, (Allergy)this.item, view);
                return;
            }
            case 8: {
                CustomAllergiesAdapter.dispatchItemClick((CustomAllergiesAdapter)this.owner, this.position, (GetPracticeAllergiesCustomListResult)this.item, view);
                return;
            }
            case 7: {
                AllergiesChildAdapter.dispatchItemClick((AllergiesChildAdapter)this.owner, this.position, (Allergy)this.item, view);
                return;
            }
            case 6: {
                TimeSlotsAdapter.onSlotClick((TimeSlotsAdapter)this.owner, this.position, (SlotList)this.item, view);
                return;
            }
            case 5: {
                FilterCommonAdapter.bindMultipleSelectionClick((FilterCommonAdapter)this.owner, this.position, (FilterCommonViewHolder)this.item, view);
                return;
            }
            case 4: {
                FilterCommonAdapter.newSingleSelectionClick((FilterCommonAdapter)this.owner, this.position, (CommonFilterModel)this.item, view);
                return;
            }
            case 3: {
                DisplayCancelReasonAdapter.handleReasonClick((DisplayCancelReasonAdapter)this.owner, this.position, (GetCancelAppointmentReasonResult)this.item, view);
                return;
            }
            case 2: {
                AppointmentOptionsAdapter.handleItemClick((AppointmentOptionsAdapter)this.owner, this.position, (AppOptionsViewHolder)this.item, view);
                return;
            }
            case 1: {
                AppointmentCellsAdapter.onCellClick((AppointmentCellsAdapter)this.owner, this.position, (ReasonsCommonModel)this.item, view);
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the practice handler below.
            // Every other case returns before that line.
            case 0: 
        }
        PracticesAdapter.onPracticeClick((PracticesAdapter)this.owner, this.position, (PracticesAdapterViewHolder)this.item, view);
    }
}
