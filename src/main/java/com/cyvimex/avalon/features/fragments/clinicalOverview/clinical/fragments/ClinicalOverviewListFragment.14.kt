package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatus
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.databinding.FragmentClinicalOverviewListBinding
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalOverviewAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalSubCategoriesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener, OnSimpleItemClick, ChooseOrderClickListener, OnOrderClickListener,
    BottomSheetClickListener, DialogActionListener {

    private var mClinicalOverviewAdapter: ClinicalOverviewAdapter? = null
    private lateinit var clinicalOverviewListBinding: FragmentClinicalOverviewListBinding

    /**
     * Starts non-null so the first adapter build already receives child data.
     */
    private var mChildItems: ChildItemsInfo? = ChildItemsInfo()
    private var patientDetails: GetPatientDetailsByIdResult? = null
    private var clinicalSubCategoriesAdapter: ClinicalSubCategoriesAdapter? = null

    private var headingSubtitleRadiology: TextView? = null
    private var headingSubtitleProviderNote: TextView? = null
    private var ivPatientProfile: CircleImageView? = null


    private var rlShowAllViewRadiology: RelativeLayout? = null
    private var rlClinicalHeaderDiagnoses: RelativeLayout? = null
    private var rlClinicalHeaderHistory: RelativeLayout? = null
    private var rlClinicalHeaderOrder: RelativeLayout? = null
    private var rlClinicalHeaderMedications: RelativeLayout? = null
    private var rlClinicalHeaderProviderNote: RelativeLayout? = null
    private var rlShowAllViewProviderNotes: RelativeLayout? = null
    private var rlClinicalHeaderAllergy: RelativeLayout? = null
    private var rlClinicalHeaderLabResults: RelativeLayout? = null
    private var rlClinicalHeaderVital: RelativeLayout? = null
    private var rlClinicalHeaderVitalsHeader: RelativeLayout? = null
    private var rlClinicalHeaderRadiology: RelativeLayout? = null


    private var rvClinicalSubCategoriesRadiology: RecyclerView? = null
    private var rvClinicalSubCategoriesProviderNote: RecyclerView? = null

    private var commonArray: ArrayList<LabRadiologyCommonModel> = ArrayList()

    private var mPatientAllergyList: GetPatientAllergyListv1Result? = null
    private var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null
    private var mPatientVitalRanges: PatientVitalRangesModel? = null
    private var mPatientClinicalVital = PatientClinicalVitalListResult()


    /**
     * Submitting stores the typed text, even if blank, as the rejection comment. Skipping stores
     * "Other". Both paths still send the rejection, and the comment is silently dropped when
     * allergyStatus is null.
     */
    private fun setOthersForAllergyStatusDialog(updateAllergyStatus: UpdateAllergyStatus) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.title_add_reason_to_reject_allergy))
        // The fragment root only supplies layout params; attachToRoot is false because the dialog
        // owns the inflated view.
        val viewInflated: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_status_change_reason, view as ViewGroup?, false)
        val input = viewInflated.findViewById<View>(R.id.input) as EditText
        builder.setView(viewInflated)
        builder.setPositiveButton(getString(R.string.title_submit)) { dialog: DialogInterface?, which: Int ->
            updateAllergyStatus.allergyStatus?.otherComments = input.text.toString()
            callAllergyRejectWithReason(updateAllergyStatus)
        }

        builder.setNegativeButton(getString(R.string.title_skip)) { dialog: DialogInterface?, which: Int ->
            updateAllergyStatus.allergyStatus?.otherComments = "Other"
            callAllergyRejectWithReason(updateAllergyStatus)
        }

        builder.show()
    }

    /**
     * Submit sends the typed reason, possibly blank, and Skip sends "Other", so a status change is
     * requested either way.
     */
    private fun setOthersStatusDialog(patientDiagnosisId: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.title_give_reason))
        val viewInflated: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_status_change_reason, view as ViewGroup?, false)
        val input = viewInflated.findViewById<View>(R.id.input) as EditText
        // Set up the input
        builder.setView(viewInflated)

        // Set up the buttons
        builder.setPositiveButton(getString(R.string.title_submit)) { dialog: DialogInterface?, which: Int ->
            changePatientDiagnosesStatus(
                updateDiagnosesStatusBody(
                    input.text.toString(), patientDiagnosisId
                )
            )

        }
        builder.setNegativeButton(getString(R.string.title_skip)) { dialog: DialogInterface, which: Int ->
            changePatientDiagnosesStatus(
                updateDiagnosesStatusBody(
                    "Other", patientDiagnosisId
                )
            )
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * Offset 1 marks the first page, whose list replaces the held result; an empty first page
     * leaves the earlier result in place. Later pages are only appended when something is already
     * held and the page isn't already fully contained, so a repeated delivery of the same page
     * adds nothing.
     */
    private fun setPaginationDataForVitals(patientClinicalVitalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        if (getOffsetOfListVitals() == 1) {
            if (patientClinicalVitalList != null && patientClinicalVitalList.size > 0) {
                mPatientClinicalVital = PatientClinicalVitalListResult()
                mPatientClinicalVital.getPatientClinicalVitalListResult = patientClinicalVitalList
            }
        } else {
            // containsAll depends on the equality of the result objects, and is always true for an
            // empty page, so empty later pages are never appended. A later page arriving while
            // nothing is held is dropped.
            if (patientClinicalVitalList != null && (mPatientClinicalVital.getPatientClinicalVitalListResult?.size ?: 0) > 0 && mPatientClinicalVital.getPatientClinicalVitalListResult?.containsAll(
                    patientClinicalVitalList
                ) == false
            ) {
                mPatientClinicalVital.getPatientClinicalVitalListResult?.addAll(patientClinicalVitalList)
            }
        }
        // Runs on every call, even when nothing changed, so listeners always track the held list.
        setVitalsClickListeners(mPatientClinicalVital.getPatientClinicalVitalListResult)
    }

    private fun setPatientData(patientDetailsById: PatientProfile) {
        getClinicalOverviewActivity().currentPatient = patientDetailsById
        // Precondition: the profile must carry a details result, otherwise this throws before the
        // image is touched. The activity's currentPatient is assigned before that check.
        val patientDetailsByIdResult = patientDetailsById.getPatientDetailsByIdResult!!
        patientDetails = patientDetailsByIdResult
        mClinicalOverviewAdapter?.setPatientData(patientDetailsByIdResult)
        // When there is no bitmap the current image is left unchanged.
        if (patientDetails?.patientBitmap != null) {
            ivPatientProfile?.setImageBitmap(patientDetails?.patientBitmap)
        }
    }

    /**
     * Argument order is show-all row, subtitle, then list.
     */
    private fun setProviderNotesDataVisibility(int: Int, int1: Int, int2: Int) {
        rlShowAllViewProviderNotes?.visibility = int
        headingSubtitleProviderNote?.visibility = int1
        rvClinicalSubCategoriesProviderNote?.visibility = int2

    }

    /**
     * Same argument order as the provider-note variant: show-all row, subtitle, list.
     */
    private fun setRadiologyVisibility(int: Int, int1: Int, int2: Int) {
        rlShowAllViewRadiology?.visibility = int
        headingSubtitleRadiology?.visibility = int1
        rvClinicalSubCategoriesRadiology?.visibility = int2

    }

    /**
     * Applies one visibility to all nine section headers; the vitals column header row is not
     * included.
     */
    private fun setRelativeViewsVisibility(int: Int) {
        rlClinicalHeaderVital?.visibility = int
        rlClinicalHeaderAllergy?.visibility = int
        rlClinicalHeaderHistory?.visibility = int
        rlClinicalHeaderRadiology?.visibility = int
        rlClinicalHeaderDiagnoses?.visibility = int
        rlClinicalHeaderLabResults?.visibility = int
        rlClinicalHeaderOrder?.visibility = int
        rlClinicalHeaderMedications?.visibility = int
        rlClinicalHeaderProviderNote?.visibility = int
    }

    private fun setShimmerAndProgressBarVitals() {
        // The first page shows the shimmer placeholder; later pages keep the list visible and show
        // the small progress bar instead.
        if (getOffsetOfListVitals() == 1) {
            clinicalOverviewListBinding.shimmerViewVitals.showShimmer()
            setVitalsVisibility(View.GONE, View.VISIBLE)

        } else {
            clinicalOverviewListBinding.mProgressBarVitals.visibility = View.VISIBLE
            setVitalsVisibility(View.VISIBLE, View.GONE)

        }


    }

    /**
     * A new adapter is built on every call and replaces the previous one. Every cached dataset is
     * pushed in before the final notify, and any dataset still null is skipped.
     */
    private fun setSubCategoriesAdapter(rvPatientDiagnosis: RecyclerView, categoryType: Int) {
        // View width is 0 until the vitals header has been laid out, and null if that view was
        // never bound.
        val mScreenWidth: Int? = rlClinicalHeaderVitalsHeader?.width
        val linearLayoutManager = LinearLayoutManager(rvPatientDiagnosis.context)
        rvPatientDiagnosis.layoutManager = linearLayoutManager
        clinicalSubCategoriesAdapter =
            ClinicalSubCategoriesAdapter(rvPatientDiagnosis.context, categoryType)
        rvPatientDiagnosis.adapter = clinicalSubCategoriesAdapter
        mChildItems?.let { clinicalSubCategoriesAdapter?.setChildrenData(it) }

        if (mPatientVitalRanges != null && mPatientVitalRanges?.getPatientVitalRangesResult != null) {
            clinicalSubCategoriesAdapter?.setVitalRanges(mPatientVitalRanges?.getPatientVitalRangesResult)
        }
        if (mPatientAllergyList != null) {
            // The same allergy list goes to the section header, the adapter and the subtitle so
            // all three stay consistent.
            val patientAllergyList = mPatientAllergyList?.allergyList as ArrayList<GetPatientAllergyListResult?>
            setClinicalAllergies(patientAllergyList)
            clinicalSubCategoriesAdapter?.setPatientAllergies(patientAllergyList)
            updateAllergiesSubtitleView(patientAllergyList)

        }
        val patientDiagnosesResult = mPatientDiagnosesResult?.getPatientDiagnosesResult
        if (mPatientDiagnosesResult != null && patientDiagnosesResult != null) {
            val activePatientDiagnosis = ArrayList(
                patientDiagnosesResult.filter {
                    // Only diagnoses whose status reads "active" in any letter case are shown; a
                    // null status is left out.
                    it.statusString?.lowercase(
                        Locale.ROOT
                    ).equals("active", false)
                }
            )
            clinicalSubCategoriesAdapter?.setPatientDiagnoses(activePatientDiagnosis as ArrayList<GetPatientDiagnosesResult>)
            clinicalSubCategoriesAdapter?.notifyDataSetChanged()
            updateDiagnosesSubtitleView(activePatientDiagnosis as ArrayList<GetPatientDiagnosesResult>)

        }

        patientDetails?.let { clinicalSubCategoriesAdapter?.setPatientData(it) }
        // Lab results are not pushed at all when none are cached.
        if (commonArray.isNotEmpty()) {
            // A null acknowledgement flag counts as unacknowledged, so only results explicitly
            // marked acknowledged are hidden.
            val filteredList = ArrayList(commonArray.filter { it.isResultAcknowledged != true })
            clinicalSubCategoriesAdapter?.setPatientLabResults(filteredList)
        }

        clinicalSubCategoriesAdapter?.setScreenDimensions(mScreenWidth)
        clinicalSubCategoriesAdapter?.registerCallback(this)
        clinicalSubCategoriesAdapter?.notifyDataSetChanged()
        rvPatientDiagnosis.scheduleLayoutAnimation()


    }

}
