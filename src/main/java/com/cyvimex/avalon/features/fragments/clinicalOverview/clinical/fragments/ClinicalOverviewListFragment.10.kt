package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetHistoriesCountResult
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest
import com.cyvimex.avalon.core.models.medication.request.PatientData
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.ShowAllDiagnosesFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity

class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener,
    OnSimpleItemClick, ChooseOrderClickListener, OnOrderClickListener,
    BottomSheetClickListener, DialogActionListener {

    companion object {
        fun newInstance(): ClinicalOverviewListFragment {
            return ClinicalOverviewListFragment()
        }
    }

    private var rlClinicalHeaderAllergyHeader: RelativeLayout? = null
    private var headingAllergy: TextView? = null
    private var ivItemIconAllergy: ImageView? = null
    private var rvClinicalSubCategoriesAllergy: RecyclerView? = null
    private var rlShowAllViewAllergy: RelativeLayout? = null
    private var rlAddIconAllergy: RelativeLayout? = null
    private var headingSubtitleAllergy: TextView? = null

    private var rlClinicalHeaderDiagnosesHeader: RelativeLayout? = null
    private var headingDiagnoses: TextView? = null
    private var ivItemIconDiagnoses: ImageView? = null
    private var rvClinicalSubCategoriesDiagnoses: RecyclerView? = null
    private var rlShowAllViewDiagnoses: RelativeLayout? = null
    private var rlAddIconDiagnoses: RelativeLayout? = null

    private var rlClinicalHeaderHistoryHeader: RelativeLayout? = null
    private var headingHistory: TextView? = null
    private var ivItemIconHistory: ImageView? = null
    private var rvClinicalSubCategoriesHistory: RecyclerView? = null
    private var ivAddIconHistory: ImageView? = null
    private var headingSubtitleHistory: TextView? = null

    private var mPatientAllergyList: GetPatientAllergyListv1Result? = null

    private val mOrderList: ArrayList<String> = ArrayList()

    private var patientDetails: GetPatientDetailsByIdResult? = null
    /**
     * View type codes passed to setSubCategoriesAdapter and onItemClick to select the row layout
     * for each section.
     */
    private val itemViewHistoriesCount = 2
    private val itemViewPatientAllergyList = 4
    private val itemViewPatientDiagnosesResult = 1

    /**
     * Arguments are applied in order: show-all view, subtitle, then recycler view.
     */
    private fun setAllergiesVisibility(
        showAllViewVisibility: Int,
        subTextVisibility: Int,
        recyclerViewVisibility: Int
    ) {
        rlShowAllViewAllergy?.visibility = showAllViewVisibility
        headingSubtitleAllergy?.visibility = subTextVisibility
        rvClinicalSubCategoriesAllergy?.visibility = recyclerViewVisibility
    }

    private fun runGeneralFragmentActivityFromPres(name: String) {
        try {
            val mMedicationBody = MedicationInteractionRequest()
            mMedicationBody.allergiesList =
                ClinicaloverviewSingleton.allergyListForMedication
            mMedicationBody.diagnosisList = ClinicaloverviewSingleton.dxListForMedication
            mMedicationBody.currentDrugData =
                ClinicaloverviewSingleton.patientMedicationList
            mMedicationBody.loggedInUser = androidApplication.loggedInUser
            mMedicationBody.patientData = PatientData(patientDetails?.patientId)
            // Request code 111 identifies this launch when the result comes back.
            startActivityForResult(
                Intent(requireActivity(), GeneralFragmentActivity::class.java)
                    .putExtra("data", patientDetails)
                    .putExtra("frag_name", name)
                    .putExtra("data1", getMedicationBody())
                    .putExtra("data4", ""), 111
            )
        } catch (ex: Exception) {
            // Any exception while building the extras or starting the activity is only printed. No
            // screen opens and nothing is shown to the user.
            ex.printStackTrace()
        }
    }

    /**
     * Returns a new list with every "Insurance" entry removed. When from is true, only the first
     * Insurance entry is put back, at index 0. For example, [A, Insurance1, B, Insurance2] gives
     * [Insurance1, A, B] with from true and [A, B] with from false.
     */
    private fun setBilling(
        dataList: ArrayList<GetLabOrderLookupResult>,
        from: Boolean
    ): ArrayList<GetLabOrderLookupResult> {
        val updatedList = ArrayList<GetLabOrderLookupResult>()
        for (item in dataList) {
            if (item.code != "Insurance") {
                updatedList.add(item)
            }
        }
        // Puts the first Insurance entry at the top of the list
        if (from) {
            val insuranceList = ArrayList<GetLabOrderLookupResult>()
            for (item in dataList) {
                if (item.code == "Insurance") {
                    insuranceList.add(item)
                }
            }

            if (!insuranceList.isNullOrEmpty())
                updatedList.add(0, insuranceList[0])
        }

        return updatedList
    }
    private fun setClinicalAdapterListingOrder() {
        // The list is never cleared here, so each call inserts the eight labels again ahead of any
        // existing entries.
        mOrderList.add(0, "Date");
        mOrderList.add(1, "BP");
        mOrderList.add(2, "Temp");
        mOrderList.add(3, "Pulse");
        mOrderList.add(4, "Resp");
        mOrderList.add(5, "Weight");
        mOrderList.add(6, "BMI");
        mOrderList.add(7, "Height");
    }
    private fun setClinicalAllergies(patientAllergyList: ArrayList<GetPatientAllergyListResult>) {
        headingAllergy?.text = "Allergies"
        ivItemIconAllergy?.setImageResource(R.drawable.allergies)
        rlAddIconAllergy?.setOnClickListener { onAllergiesAddClick() }
        rlShowAllViewAllergy?.setOnClickListener {
            onAllergiesShowAllClick()
        }
        rlClinicalHeaderAllergyHeader?.visibility = View.VISIBLE
        // The click listener captures the list passed to this call. Calling again replaces the
        // listener with one bound to the new list.
        rlClinicalHeaderAllergyHeader?.setOnClickListener {
            onAllergiesHeaderClick(patientAllergyList)
        }
        updateAllergiesSubtitleView(patientAllergyList)
    }

    private fun onAllergiesHeaderClick(patientClinicalVitalListResult: ArrayList<GetPatientAllergyListResult>) {
        clinicalOverviewActivity.setPullDownInActive()
        // Expands only when the list is collapsed, has entries and nkdaStatus is false. If
        // mPatientAllergyList is null, nkdaStatus == false is false, so the section only
        // collapses.
        if (rvClinicalSubCategoriesAllergy?.visibility == View.GONE && patientClinicalVitalListResult.size > 0 && mPatientAllergyList?.nkdaStatus == false) {
            logEvent("CO_Allergies_Expand_A", "Clinical_Overview_Screen")
            setAllergiesVisibility(View.GONE, View.GONE, View.VISIBLE)
            setSubCategoriesAdapter(rvClinicalSubCategoriesAllergy!!, itemViewPatientAllergyList)
        } else {
            // Any other click collapses the list and shows the subtitle again. The show-all view
            // stays hidden in both branches.
            setAllergiesVisibility(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    private fun onAllergiesAddClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Allergies_Add_A", "Clinical_Overview_Screen")
        // mPatientAllergyList must be set before the add icon is tapped, or this throws a
        // NullPointerException.
        replaceFragmentUtil(AllergiesTabFragment.newInstance(mPatientAllergyList!!))
    }

    private fun onAllergiesShowAllClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Allergies_Show_ALl", "Clinical_Overview_Screen")
        replaceFragmentUtil(AllergiesTabFragment.newInstance())
    }

    private fun setClinicalDiagnoses(patientDiagnosesListResult: ArrayList<GetPatientDiagnosesResult>?) {
        headingDiagnoses?.text = "Diagnoses"
        ivItemIconDiagnoses?.setImageResource(R.drawable.diagnoses)
        rlAddIconDiagnoses?.setOnClickListener { onDiagnosesAddClick() }
        rlShowAllViewDiagnoses?.setOnClickListener {
            onDiagnosesShowAllClick()
        }
        // The subtitle is filled before the header becomes visible, so the header never shows with
        // an empty subtitle.
        updateDiagnosesSubtitleView(patientDiagnosesListResult)
        rlClinicalHeaderDiagnosesHeader?.visibility = View.VISIBLE
        rlClinicalHeaderDiagnosesHeader?.setOnClickListener {
            onDiagnosesHeaderClick(patientDiagnosesListResult)
        }
    }


    private fun setClinicalHistory(historyCountResult: GetHistoriesCountResult?) {
        headingHistory?.text = "History"
        ivItemIconHistory?.setImageResource(R.drawable.history)
        ivAddIconHistory?.setOnClickListener {
            onHistoryAddIconClick()
        }
        rlClinicalHeaderHistoryHeader?.visibility = View.VISIBLE
        rlClinicalHeaderHistoryHeader?.setOnClickListener {
            onHistoryViewClick(historyCountResult, it)
        }
        rvClinicalSubCategoriesHistory?.visibility = View.GONE

        // Builds the subtitle from the history categories that have entries
        historyCountResult?.let {
            // Nothing in this block runs when historyCountResult is null, so the subtitle and add
            // icon keep their previous state. Every count must be non-null, or the !! throws.
            var titles = ""
            if (it.birth!! > 0) titles += "Birth, "
            if (it.family!! > 0) titles += "Family, "
            if (it.medical!! > 0) titles += "Medical, "
            if (it.obgyn!! > 0) titles += "OB/Gyn, "
            if (it.precaution!! > 0) titles += "Precaution, "
            if (it.social!! > 0) titles += "Social, "
            if (it.surgery!! > 0) titles += "Surgical, "

            titles = PatientUtil.removeLastCharacter(titles)
            // An empty result means no category count was above zero, so the subtitle shows the
            // no-history text and the arrow icon is hidden.
            if (titles.isNotEmpty()) {
                headingSubtitleHistory?.visibility = View.VISIBLE
                headingSubtitleHistory?.text = titles
                ivAddIconHistory?.visibility = View.VISIBLE
                ivAddIconHistory?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.arrow_right_grey
                    )
                )
                ivAddIconHistory?.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.tabIndicatorColor
                    ), PorterDuff.Mode.MULTIPLY
                )
            } else {
                ivAddIconHistory?.visibility = View.GONE
                headingSubtitleHistory?.visibility = View.VISIBLE
                headingSubtitleHistory?.text = context?.getString(R.string.no_history_exist)
            }
        }
    }


    private fun onDiagnosesAddClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Diagnosis_Add_A", "Clinical_Overview_Screen")
        // The add path opens the diagnoses screen in "NON_TAB_VIEW" mode, while show-all and the
        // empty-header path use "TAB_VIEW".
        addFragmentUtil(ShowAllDiagnosesFragment.newInstance("NON_TAB_VIEW"))
    }


    private fun onDiagnosesShowAllClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Diagnosis_ShowAll_A", "Clinical_Overview_Screen")
        addFragmentUtil(ShowAllDiagnosesFragment.newInstance("TAB_VIEW"))
    }

    private fun onHistoryViewClick(historyCountResult: GetHistoriesCountResult?, view: View) {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_History_View_A", "Clinical_Overview_Screen")
        // Throws if the header is tapped while historyCountResult is null. The detail view opens
        // only when at least one category count is above zero. Position -1 marks a header click
        // rather than a row.
        historyCountResult!!.let { counts ->
            if (counts.birth!! > 0 || counts.family!! > 0 || counts.medical!! > 0 || counts.obgyn!! > 0 || counts.precaution!! > 0 || counts.social!! > 0 || counts.surgery!! > 0)
                onItemClick(-1, view, counts, itemViewHistoriesCount)
        }
    }

    private fun onHistoryAddIconClick() {
        clinicalOverviewActivity.setPullDownInActive()
    }

    private fun onDiagnosesHeaderClick(patientDiagnosesListResult: ArrayList<GetPatientDiagnosesResult>?) {
        clinicalOverviewActivity.setPullDownInActive()
        // A null list counts as empty here, so the section can expand only with at least one
        // diagnosis.
        if (rvClinicalSubCategoriesDiagnoses?.visibility == View.GONE && patientDiagnosesListResult?.isNotEmpty() == true) {
            logEvent("CO_Diagnosis_Expand_A", "Clinical_Overview_Screen")
            setDiagnosesVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
            setSubCategoriesAdapter(rvClinicalSubCategoriesDiagnoses!!, itemViewPatientDiagnosesResult)
        } else {
            setDiagnosesVisibility(View.GONE, View.VISIBLE, View.GONE)

            // Collapsing an empty list also opens the full diagnoses view. A null list only
            // collapses.
            if (patientDiagnosesListResult?.isEmpty() == true) {
                addFragmentUtil(ShowAllDiagnosesFragment.newInstance("TAB_VIEW"))
            }
        }
    }

}
