package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResponse
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientRadiologyResultResponse
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.medication.PrescriptionListResults
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel
import com.cyvimex.avalon.core.models.tests.OrdersListResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.fragments.ResultTabFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment
import java.util.ArrayList

class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener, OnSimpleItemClick,
    ChooseOrderClickListener, OnOrderClickListener, BottomSheetClickListener, DialogActionListener {

    /**
     * This is read by the click handlers, so it must be assigned before any header or Show all
     * tap, or access throws.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mCurrentMedication: GetCurrentMedicationResultModel? = null
    private var mCurrentMed: GetCurrentMedicationResult? = GetCurrentMedicationResult()
    private var mCurrentPrescriptionResult: PrescriptionListResults? = null
    private var mLabResultDetails: GetPatientLabResultsResponse? = null
    private var mRadiologyDetails: GetPatientRadiologyResultResponse? = null

    // Tab name heading
    private var headingLabResults: TextView? = null
    private var headingMedications: TextView? = null
    private var headingOrder: TextView? = null
    private var headingSubtitleLabResults: TextView? = null
    private var headingSubtitleMedications: TextView? = null
    private var headingSubtitleOrder: TextView? = null

    // Tab name icon
    private var ivItemIconLabResults: ImageView? = null
    private var ivItemIconMedications: ImageView? = null
    private var ivItemIconOrder: ImageView? = null

    private var rvClinicalSubCategoriesLabResults: RecyclerView? = null
    private var rvClinicalSubCategoriesMedications: RecyclerView? = null
    /**
     * Lab results and medications share this item layout.
     */
    private val itemViewLabResultDetails: Int = R.layout.clinical_item_sub_category

    private val itemViewCurrentMedication: Int = R.layout.clinical_item_sub_category

    private var rlClinicalHeaderLabResultsHeader: RelativeLayout? = null
    private var rlClinicalHeaderMedicationsHeader: RelativeLayout? = null
    private var rlClinicalHeaderOrderHeader: RelativeLayout? = null

    private var rlShowAllViewLabResults: RelativeLayout? = null
    private var rlShowAllViewMedications: RelativeLayout? = null
    private var rlShowAllViewOrder: RelativeLayout? = null
    private var rlAddIconMed: RelativeLayout? = null


    private fun setClinicalLabResults(list: ArrayList<LabRadiologyCommonModel>) {


        headingLabResults?.text = "Results"
        ivItemIconLabResults?.setImageResource(R.drawable.lab_result)
        // Both listeners capture this call's list and pending count. Binding again replaces them,
        // so a tap always acts on the latest data passed in.
        rlShowAllViewLabResults?.setOnClickListener { onLabResultsShowAllClick(this, list, it) }
        var noOFReviews = ""
        var noItems = 0
        var criticalNotiONcount = 0
        val totalReviews: Int
        if (list.size > 0) {
            for (item in list) {
                // A null acknowledgement flag counts as pending, because only an explicit true is
                // skipped.
                if (item.isResultAcknowledged != true)
                    noItems++
                if (item.criticality == "critical")
                    criticalNotiONcount++
            }
            totalReviews = noItems
            if (totalReviews > 0) {
                // The subtitle is shown and Show all is hidden only while the inline list is
                // collapsed. When it is expanded, both are left as they are.
                if (rvClinicalSubCategoriesLabResults?.visibility == View.GONE) {
                    headingSubtitleLabResults?.visibility = View.VISIBLE
                    rlShowAllViewLabResults?.visibility = View.GONE
                }
                noOFReviews = if (totalReviews == 1) {
                    "$totalReviews Pending Review"
                } else {
                    "$totalReviews Pending Reviews"
                }
            } else {
                noOFReviews = context?.getString(R.string.no_pending_exist).toString()
                headingSubtitleLabResults?.visibility = View.VISIBLE
                rlShowAllViewLabResults?.visibility = View.GONE
            }
            if (criticalNotiONcount >= 1)
                // The critical count is appended to either subtitle. For example, 3 unacknowledged
                // and 1 critical gives "3 Pending Reviews ,1 Critical".
                noOFReviews = "$noOFReviews ,$criticalNotiONcount Critical"
            headingSubtitleLabResults?.text = noOFReviews
        } else {
            setLabVisibility(View.GONE, View.VISIBLE, View.GONE)
            headingSubtitleLabResults?.text = context?.getString(R.string.no_lab_result_exist)
        }

        // With no pending reviews, this tap opens the results tab instead of expanding the list.
        rlClinicalHeaderLabResultsHeader?.setOnClickListener { onLabResultsClick(this, noItems, list, it) }
    }

    private fun setClinicalMedications(list: ArrayList<GetCurrentMedicationResult>?) {
        var items = ArrayList<GetCurrentMedicationResult>()
        headingMedications?.text = "Medications"
        ivItemIconMedications?.setImageResource(R.drawable.medications)
        rlAddIconMed?.setOnClickListener { onMedicationsAddClick(this, it) }
        rlShowAllViewMedications?.setOnClickListener { onMedicationsListClick(this, it) }
        // If the medication list is empty but prescriptions exist, the else branch still ends with
        // no active items and shows the no-active message.
        if ((list.isNullOrEmpty()) && (mCurrentPrescriptionResult.isNullOrEmpty())) {
            items = ArrayList()
            rlShowAllViewMedications?.visibility = View.GONE
            rvClinicalSubCategoriesMedications?.visibility = View.GONE
            headingSubtitleMedications?.visibility = View.VISIBLE
            headingSubtitleMedications?.text = context?.getString(R.string.no_active_medication_exist)
        } else {

            if (!list.isNullOrEmpty()) {
                items =
                    list.filter { filter -> filter.status == "Active" } as ArrayList<GetCurrentMedicationResult>
            }
            var activeFirstMed = ""
            for (item in items) {
                // Entries with no name are left out of the joined text but still count in items.
                // If every name is empty, the subtitle can be blank.
                if (!item.name.isNullOrEmpty()) {
                    activeFirstMed =
                        activeFirstMed + item.name + ", "
                }
            }
            if (items.size > 0) {
                activeFirstMed = PatientUtil.removeLastCharacter(activeFirstMed.toString())
                headingSubtitleMedications?.visibility = View.VISIBLE
                headingSubtitleMedications?.text = activeFirstMed
                rlShowAllViewMedications?.visibility = View.GONE
            } else {

                rlShowAllViewMedications?.visibility = View.GONE
                headingSubtitleMedications?.visibility = View.VISIBLE
                headingSubtitleMedications?.text =
                    context?.getString(R.string.no_active_medication_exist)
            }
        }
        // An empty items list makes this tap open the medication listing rather than expand an
        // empty list.
        rlClinicalHeaderMedicationsHeader?.setOnClickListener { onMedicationsSubClick(this, items, it) }
    }

    private fun setClinicalOrders(response: OrdersListResponse?) {
        headingOrder?.text = "Orders"
        ivItemIconOrder?.setImageResource(R.drawable.radiology)
        headingSubtitleOrder?.visibility = View.VISIBLE
        rlShowAllViewOrder?.setOnClickListener { onOrdersShowAllClick(this, it) }
        var noItems = 0
        var noOFReviews = ""
        if (response != null && response.size > 0) {
            for (item in response) {
                // Only the exact status "Draft" is counted.
                if (item.vStatus == "Draft")
                    noItems++
            }
            if (noItems > 0) {
                if (noItems == 1) {
                    noOFReviews = "$noItems Draft Order"
                    headingSubtitleOrder?.text = noOFReviews
                } else {
                    noOFReviews = "$noItems Draft Orders"
                    headingSubtitleOrder?.text = noOFReviews
                }
            } else if (response.size > 0) {
                // Unlike the other binders, this uses getString, which throws if the fragment is
                // not attached, so the method must run while attached.
                headingSubtitleOrder?.text = getString(R.string.no_pending_order_exist)
                rlShowAllViewOrder?.visibility = View.GONE
            } else {
                headingSubtitleOrder?.text = getString(R.string.message_no_orders_recorded_yet)
                rlShowAllViewOrder?.visibility = View.GONE
            }
        } else {
            setOrderVisibility(View.GONE, View.VISIBLE, View.GONE)
            headingSubtitleOrder?.text =
                getString(R.string.message_no_orders_recorded_yet)
        }
        // The response may be null here, and it is passed through to the header handler as is.
        rlClinicalHeaderOrderHeader?.setOnClickListener { onOrdersHeaderClick(this, response, noItems, it) }
    }

    companion object {
        fun newInstance() = ClinicalOverviewListFragment()

        /**
         * These handlers are static and reach state only through the fragment argument. Each one
         * disables pull-down first, so a refresh cannot start while navigating or expanding.
         */
        private fun onLabResultsShowAllClick(
            fragment: ClinicalOverviewListFragment,
            commonArray: ArrayList<LabRadiologyCommonModel>,
            view: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            fragment.logEvent("CO_Results_ShowAll_A", "Clinical_Overview_Screen")
            // Show all navigates only when lab data is present. Radiology data alone does nothing
            // here.
            if (fragment.mLabResultDetails?.getPatientLabResultsResult != null)
                fragment.addFragmentUtil(ResultTabFragment.newInstance(commonArray))
        }

        private fun onLabResultsClick(
            fragment: ClinicalOverviewListFragment,
            noItems: Int,
            commonArray: ArrayList<LabRadiologyCommonModel>,
            it: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            fragment.logEvent("CO_Results_A", "Clinical_Overview_Screen")
            // The list expands only when it is collapsed and something is pending. Any other tap
            // collapses it.
            if (fragment.rvClinicalSubCategoriesLabResults?.getVisibility() == View.GONE &&  noItems > 0) {
                fragment.setLabVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
                fragment.setSubCategoriesAdapter(
                    fragment.rvClinicalSubCategoriesLabResults!!,
                    fragment.itemViewLabResultDetails
                )
            } else {
                fragment.setLabVisibility(View.GONE, View.VISIBLE, View.GONE)
            }
            // No tab opens when both payloads are missing, or when both are present but empty. A
            // tab opens only when nothing is pending, because pending items are shown inline
            // instead.
            if (fragment.mLabResultDetails?.getPatientLabResultsResult == null && fragment.mRadiologyDetails?.getPatientRadiologyResultsResult == null) {
                return
            } else if (fragment.mLabResultDetails != null && fragment.mLabResultDetails?.getPatientLabResultsResult?.size == 0 && fragment.mRadiologyDetails != null && fragment.mRadiologyDetails?.getPatientRadiologyResultsResult?.size == 0)
                return
            else if (noItems == 0) {
                fragment.logEvent("CO_Results_Open_A", "Clinical_Overview_Screen")
                fragment.addFragmentUtil(ResultTabFragment.newInstance(commonArray))
            }
        }

        private fun onMedicationsAddClick(
            fragment: ClinicalOverviewListFragment,
            it: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            // This is reset to null before the Add/Prescribe sheet, so the choice handler does not
            // see the default instance set at construction.
            fragment.mCurrentMed = null
            fragment.showOptionsSheet(
                fragment,
                listOf(
                    "Add",
                    "Prescribe"
                ),
                "", ""
            )
        }

        private fun onMedicationsListClick(
            fragment: ClinicalOverviewListFragment,
            it: View?
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            // The same key and value are written before every navigation to the medication listing
            // and to orders.
            fragment.mSharedPreference.save("tab_order", 0)
            fragment.replaceFragmentUtil(
                MedicationListingFragment.newInstance(
                    fragment.mCurrentMedication
                )
            )
        }

        private fun onMedicationsSubClick(
            fragment: ClinicalOverviewListFragment,
            items: ArrayList<GetCurrentMedicationResult>,
            it: View?
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            // While collapsed, an empty active list sends the user to the full listing rather than
            // expanding.
            if (fragment.rvClinicalSubCategoriesMedications?.getVisibility() == View.GONE) {
                if (!items.isNullOrEmpty()) {
                    fragment.setMedicationsVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
                    fragment.setSubCategoriesAdapter(
                        fragment.rvClinicalSubCategoriesMedications!!,
                        fragment.itemViewCurrentMedication
                    )
                } else {
                    fragment.mSharedPreference.save("tab_order", 0)
                    fragment.replaceFragmentUtil(
                        MedicationListingFragment.newInstance(
                            fragment.mCurrentMedication
                        )
                    )
                }
            } else {
                fragment.setMedicationsVisibility(View.GONE, View.VISIBLE, View.GONE)
            }
        }

        private fun onOrdersShowAllClick(
            fragment: ClinicalOverviewListFragment,
            it: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            fragment.mSharedPreference.save("tab_order", 0)
            fragment.addFragmentUtil(
                OrdersTabFragment.newInstance(
                    "", ""
                )
            )
        }
    }
}
