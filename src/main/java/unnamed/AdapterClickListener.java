package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetVisitReasonsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.LabRadiologyModel;
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.GetNewRxActivityListv2Result;
import com.cyvimex.avalon.core.models.medication.GetProviderLocationResult;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult;
import com.cyvimex.avalon.core.models.orders.GetLabTestMasterResult;
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult;
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacyItem;
import com.cyvimex.avalon.core.models.pharmacy.Pharmacy;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult;
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult;
import com.cyvimex.avalon.core.models.tests.GetSpecimenResult;
import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.ProviderLocationListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.PayerServiceBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter.OtherInfoListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter.PharmacyAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter.PharmacyListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.AOEsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.BillToAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.CollectFromAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.CustomTestListingAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.InsuranceAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.LabLocationListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.LabsListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.RadiologyListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SearchTestAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SelectedDxAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SpecimenAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SpinnerWithCheckboxAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.TestAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.UnitsAdapterView;
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.adapter.AppointmentsListAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.LinkAppointmentAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ProviderNoteReasonsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectCaseAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectLocationsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectProviderAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ViewAllProviderNotesAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters.AddLabRadiologyAdapter;
import com.cyvimex.avalon.features.fragments.dashboard.adapters.DashboardAdapter;
import com.cyvimex.avalon.features.fragments.dashboard.adapters.DashboardStatusAdapter;
import com.cyvimex.avalon.features.fragments.eRxActivity.adapters.ERxActivityAdapter;

import java.util.ArrayList;

/**
 * One listener class serves many adapters. clickType picks the handler, first and second carry its
 * two arguments as plain Objects, and position passes through unchanged.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object first;
    public final int position;
    public final Object second;

    @Override
    public final void onClick(View view) {
        // Each case casts first and second to its handler's types. A mismatched pair is not caught
        // at construction; it fails with ClassCastException on the click.
        switch (this.clickType) {
            case 0:
                ProviderLocationListAdapter.onLocationClick((ProviderLocationListAdapter) this.first, this.position, (GetProviderLocationResult) this.second, view);
                return;
            case 1:
                PayerServiceBottomSheet.addressAdapter.onAddressClick((PayerServiceBottomSheet.addressAdapter) this.first, this.position, (PayerServiceBottomSheet.PracticesAdapterViewHolder) this.second, view);
                return;
            case 2:
                OtherInfoListAdapter.handleItemClick((OtherInfoListAdapter) this.first, this.position, (OtherInfoResponse) this.second, view);
                return;
            case 3:
                // Here the item is passed before the position. Most cases pass the position first.
                PharmacyAdapter.handleItemClick((PharmacyAdapter) this.first, (PatientPharmacyItem) this.second, this.position, view);
                return;
            case 4:
                PharmacyListAdapter.handleItemClick((PharmacyListAdapter) this.first, (Pharmacy) this.second, this.position, view);
                return;
            case 5:
                // second is a view holder rather than a data item.
                AOEsAdapter.onAoeItemClick((AOEsAdapter) this.first, (AOEsAdapter.AOEViewHolder) this.second, this.position, view);
                return;
            case 6:
                BillToAdapter.handleItemClick((BillToAdapter) this.first, this.position, (GetLabOrderLookupResult) this.second, view);
                return;
            case 7:
                CollectFromAdapter.handleItemClick((CollectFromAdapter) this.first, this.position, (GetLabOrderLookupResult) this.second, view);
                return;
            case 8:
                CustomTestListingAdapter.handleItemClick((CustomTestListingAdapter) this.first, this.position, (LabTestDc) this.second, view);
                return;
            case 9:
                // This is reversed from most cases: first is the view holder and second is the
                // adapter.
                InsuranceAdapter.selectInsurance((InsuranceAdapter.AppointmentsViewHolder) this.first, (InsuranceAdapter) this.second, this.position, view);
                return;
            case 10:
                LabLocationListAdapter.handleLocationClick((LabLocationListAdapter) this.first, this.position, (GetLabOrderLocationsResult) this.second, view);
                return;
            case 11:
                LabsListAdapter.handleLabClick((LabsListAdapter) this.first, this.position, (GetLaboratoryResult) this.second, view);
                return;
            case 12:
                RadiologyListAdapter.handleItemClick((RadiologyListAdapter) this.first, this.position, (GetRadiologyLabResult) this.second, view);
                return;
            case 13:
                SearchTestAdapter.handleItemClick((SearchTestAdapter) this.first, this.position, (GetLabTestMasterResult) this.second, view);
                return;
            case 14:
                SelectedDxAdapter.handleRemoveClick((SelectedDxAdapter) this.first, this.position, (GetPatientDiagnosesResult) this.second, view);
                return;
            case 15:
                SpecimenAdapter.onSpecimenClick((SpecimenAdapter) this.first, this.position, (GetSpecimenResult) this.second, view);
                return;
            case 16:
                // second is the row's CheckBox rather than a data model.
                SpinnerWithCheckboxAdapter.handleCheckboxClick((SpinnerWithCheckboxAdapter) this.first, this.position, (CheckBox) this.second, view);
                return;
            case 17:
                TestAdapter.onTestClick((TestAdapter) this.first, this.position, (GetLabTestHotResult) this.second, view);
                return;
            case 18:
                UnitsAdapterView.onUnitClick((UnitsAdapterView) this.first, this.position, (GetLabOrderLookupResult) this.second, view);
                return;
            case 19:
                // As in cases 3 and 4, the item comes before the position.
                AppointmentsListAdapter.dispatchItemClick((AppointmentsListAdapter) this.first, (GetPatientAppointmentList) this.second, this.position, view);
                return;
            case 20:
                LinkAppointmentAdapter.bindItemClick((LinkAppointmentAdapter) this.first, this.position, (GetPatientAppointmentList) this.second, view);
                return;
            case 21:
                ProviderNoteReasonsAdapter.bindReasonClick((ProviderNoteReasonsAdapter) this.first, this.position, (GetVisitReasonsResult) this.second, view);
                return;
            case 22:
                SelectCaseAdapter.handleItemClick((SelectCaseAdapter) this.first, this.position, (GetProviderCasesResultX) this.second, view);
                return;
            case 23:
                SelectLocationsAdapter.handleItemClick((SelectLocationsAdapter) this.first, this.position, (GetLocationResult) this.second, view);
                return;
            case 24:
                SelectProviderAdapter.handleItemClick((SelectProviderAdapter) this.first, this.position, (GetERXProviderResult) this.second, view);
                return;
            case 25:
                ViewAllProviderNotesAdapter.handleItemClick((ViewAllProviderNotesAdapter) this.first, this.position, (GetPatientClinicalNotesResult) this.second, view);
                return;
            case 26:
                // Reversed here as well: first is the data model and second is the adapter.
                AddLabRadiologyAdapter.onRowClicked((LabRadiologyModel) this.first, (AddLabRadiologyAdapter) this.second, this.position, view);
                return;
            case 27:
                // For 27 and 28, second is a raw ArrayList, so its element type is unchecked here.
                DashboardAdapter.dispatchItemClick((DashboardAdapter) this.first, this.position, (ArrayList) this.second, view);
                return;
            case 28:
                DashboardStatusAdapter.dispatchStatusClick((DashboardStatusAdapter) this.first, this.position, (ArrayList) this.second, view);
                return;
            // Every clickType outside 0 to 28, including negatives, lands here and is handled as
            // an eRx activity click.
            default:
                ERxActivityAdapter.onRxActivityClick((ERxActivityAdapter) this.first, (GetNewRxActivityListv2Result) this.second, this.position, view);
                return;
        }
    }

    /**
     * For callers that pass position third. It fills the same four fields as the other
     * constructor.
     */
    public AdapterClickListener(Object first, Object second, int position, int clickType) {
        this.clickType = clickType;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    /**
     * For callers that pass position second. The two overloads differ only in where the int sits,
     * so the argument order chooses which one binds.
     */
    public AdapterClickListener(Object first, int position, Object second, int clickType) {
        this.clickType = clickType;
        this.first = first;
        this.position = position;
        this.second = second;
    }
}
