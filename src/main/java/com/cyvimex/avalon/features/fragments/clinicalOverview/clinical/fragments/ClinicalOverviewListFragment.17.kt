package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.isVisible
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AllergyStatus
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatus
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.DiagnosisStatusChangeBody
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest
import com.cyvimex.avalon.core.models.medication.DeleteMedicationResponse
import com.cyvimex.avalon.core.models.medication.Discontinueresponse
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.MedicationSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PrescriptionDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SearchMedicationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import java.util.Calendar

/**
 * Fragment that builds the allergy and diagnosis subtitles, the allergy and diagnosis status
 * request bodies, and handles the medication bottom-sheet options and medication observers.
 */
class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener, OnSimpleItemClick, ChooseOrderClickListener,
    OnOrderClickListener, BottomSheetClickListener, DialogActionListener {


    private lateinit var mMedicationViewModel: MedicationViewModel
    private var mPatientAllergyList: GetPatientAllergyListv1Result? = null
    private var mProgressBar: ProgressBar? = null
    private var mSearchPatientResult: SearchPatientResult_? = null
    private var patientDetails: GetPatientDetailsByIdResult? = null
    private var mCurrentMed: GetCurrentMedicationResult? = null
    private var rvClinicalSubCategoriesAllergy: RecyclerView? = null
    private var headingSubtitleAllergy : TextView? = null
    private var headingSubtitleDiagnoses : TextView? = null
    private var mChildItems: ChildItemsInfo = ChildItemsInfo()


    /**
     * Lists allergy names only when the list is non-empty and nkdaStatus is explicitly false; a
     * null nkdaStatus or an empty list falls to the else branch.
     */
    private fun updateAllergiesSubtitleView(list: ArrayList<GetPatientAllergyListResult>) {
        if (list.isNotEmpty() && mPatientAllergyList?.nkdaStatus == false) {
            var allergyList = ""
            var finalList: SpannableString? = null
            // Every name is added with a trailing ", " whatever its severity; severity only picks
            // the colour.
            for (allergyInfo in list) {
                val severity : OtherInfoResponse? = allergyInfo?.severity
               when(severity?.name) {
                   "Severe" -> {
                       // A missing name sets finalList to null; setSpan is then skipped by the
                       // safe call, and a null value is still passed on to the text view.
                       if(allergyInfo?.allergyInfo?.name.isNullOrEmpty()) {
                           finalList = null
                       }
                       else {
                           allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                           finalList = SpannableString(allergyList)
                       }
                       // The span runs from 0 to the full length, so it colours all names gathered
                       // so far, not just this one.
                       finalList?.setSpan(
                           ForegroundColorSpan(Color.RED),
                           0,
                           finalList.length,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       headingSubtitleAllergy?.append(finalList)
                   }
                   "Moderate" -> {
                       if(allergyInfo?.allergyInfo?.name.isNullOrEmpty()) {
                           finalList = null
                       }
                       else {
                           allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                           finalList = SpannableString(allergyList)
                       }
                       finalList?.setSpan(
                           ForegroundColorSpan(Color.BLUE),
                           0,
                           finalList.length,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       headingSubtitleAllergy?.setText(finalList)
                   }
                   "Mild" -> {
                       if(allergyInfo?.allergyInfo?.name.isNullOrEmpty()) {
                           finalList = null
                       }
                       else {
                           allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                           finalList = SpannableString(allergyList)
                       }
                       finalList?.setSpan(
                           ForegroundColorSpan(Color.GRAY),
                           0,
                           finalList.length,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       headingSubtitleAllergy?.setText(finalList)

                   }
                   else->{
                       allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                   }

               }
            }
            allergyList = PatientUtil.removeLastCharacter(allergyList)
            headingSubtitleAllergy?.setText(allergyList)
            // The subtitle is made visible only when the allergy list view is known to be hidden;
            // a null view leaves visibility unchanged.
            if(rvClinicalSubCategoriesAllergy?.isVisible()?.not()==true){
                headingSubtitleAllergy?.visibility = View.VISIBLE
            }
        }
        else {
            rvClinicalSubCategoriesAllergy?.visibility = View.GONE
            headingSubtitleAllergy?.visibility = View.VISIBLE
            // Only an explicit true shows the no-known-drug-allergy text; null falls to the
            // generic no-allergy string.
            if (mPatientAllergyList?.nkdaStatus== true) {
                headingSubtitleAllergy?.text = "No Known Drug Allergy"
            }
            else{
                headingSubtitleAllergy?.text = this.context?.getString(R.string.no_allergy_exist)
            }
        }
    }

    /**
     * allergyIds always ends with a comma, so id "42" is sent as "42,". The date is built from the
     * current epoch milliseconds as a string. patientId is 0 when no patient is selected, and
     * toInt throws if the stored id is not numeric.
     */
    private fun updateAllergyStatusBody(status: Int?, allergyId: String): UpdateAllergyStatus {
        val mAllergyStatus = AllergyStatus()
        mAllergyStatus.allergyIds = "$allergyId,"
        mAllergyStatus.allergyStatus = status
        mAllergyStatus.date = CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString())
        mAllergyStatus.otherComments = ""
        mAllergyStatus.patientId = mSearchPatientResult?.patientId?.toInt() ?: 0
        val allergyObject = UpdateAllergyStatus()
        allergyObject.allergyStatus = mAllergyStatus
        allergyObject.loggedInUser = this.androidApplication.loggedInUser
        return allergyObject
    }

    /**
     * diagnosesId must be numeric, or toInt throws NumberFormatException. status is always false.
     */
    private fun updateDiagnosesStatusBody(reason: String, diagnosesId: String): DiagnosisStatusChangeBody {
        val diagnosisStatusChangeBody = DiagnosisStatusChangeBody()
        diagnosisStatusChangeBody.loggedInUser = this.androidApplication.loggedInUser
        diagnosisStatusChangeBody.comments = ""
        diagnosisStatusChangeBody.patientDiagnosisId = diagnosesId.toInt()
        diagnosisStatusChangeBody.reason = reason
        diagnosisStatusChangeBody.status  = false
        return diagnosisStatusChangeBody
    }

    /**
     * A null or empty list sets visibility and the no-diagnoses text, then returns early.
     */
    private fun updateDiagnosesSubtitleView(list: ArrayList<GetPatientDiagnosesResult>?){
        if(list.isNullOrEmpty()){
            setDiagnosesVisibility(View.GONE,View.VISIBLE,View.GONE)
            headingSubtitleDiagnoses?.text = this.context?.getString(R.string.no_diagnoses_exist)
            return
        }
        var finalList = ""
        for (i in list.indices){
            // Only active diagnoses with a non-empty description are listed. lowercase() is
            // locale-independent, so "Active" and "ACTIVE" both match.
            if(!list[i].ICDdesc.isNullOrEmpty() && list[i].statusString?.lowercase() == "active")
             finalList = "$finalList${list[i].ICDdesc}, "
        }

        finalList = PatientUtil.removeLastCharacter(finalList)
        // When no diagnosis passes the filter, the no-diagnoses text is shown instead of an empty
        // subtitle.
        if(finalList.isNotEmpty())
        headingSubtitleDiagnoses?.text = finalList
        else {
            headingSubtitleDiagnoses?.text = this.context?.getString(R.string.no_diagnoses_exist)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so this must run after the view exists, and they
     * stop with the view.
     */
    private fun updateMedicationListingObserver() {
        mMedicationViewModel.mDiscontinue.observe(viewLifecycleOwner) { event ->
            val discontinueresponse = event.contentIfNotHandled as Discontinueresponse?
            mProgressBar?.visibility = View.GONE
            // The progress bar is hidden on every emission, but both medication lists are reloaded
            // only when the content is non-null.
            discontinueresponse?.let {
                getCurrentMedication()
                getCurrentMedicationPrescription()
            }
        }
        mMedicationViewModel.mDeleteMedicationResponse.observe(viewLifecycleOwner) { event ->
            val response  = event.contentIfNotHandled as DeleteMedicationResponse?
            mProgressBar?.visibility = View.GONE
            response?.let {
                // mCurrentMed!! throws if a delete response arrives while no current medication is
                // set.
                val (status, error) = MedicationUtil().isMedicationDeleted(
                    response.content,
                    arrayListOf(mCurrentMed!!)
                )
                if (status == true) {
                    getCurrentMedication()
                    getCurrentMedicationPrescription()
                } else {
                    DialogInterface.showMessage(requireContext(),
                        "Error!",
                        error
                    )
                }
            }

        }

    }


    /**
     * Rewrites sigInfo in place from each entry's sig, days and refill, and returns the same list
     * instance.
     */
    private fun updateMedicationSigObject(medications: ArrayList<GetCurrentMedicationResult>): ArrayList<GetCurrentMedicationResult> {
        for (i in medications.indices) {
            medications[i].sigInfo = MedicationUtil().parseDataToSigDetail(
                medications[i].sigInfo,
                medications[i].days,
                medications[i].refill
            )
        }
        return medications
    }

    /**
     * Dispatches on the button title text, so titles must match these strings exactly.
     */
    override fun onBottomOptionClick(item: Any?, position: Int, buttonTitle: String) {
        when (buttonTitle) {
            "Add"-> {
                val mMedicationSheetData = mChildItems.mCurrentMedicationFiltered
                // Resets the shared medication request so the search starts from an empty request.
                MedicationSingleton.setMedRequest(AddEditMedicationRequest())
                runGeneralFragmentActivity(
                    SearchMedicationsFragment.javaClass.name,
                    false)
            }
            "Prescribe"-> {
                MedicationSingleton.setMedRequest(AddEditMedicationRequest())
                val isGeneralPatientInfoIncomplete = PatientUtil
                    .isDemoGraphicsMissing(patientDetails)
                // An empty string means no demographics are missing; any other value is the
                // message shown to the user.
                if (isGeneralPatientInfoIncomplete != "") {
                    DialogInterface.showDialog(
                        this,
                        requireContext(),
                        isGeneralPatientInfoIncomplete,
                        "Do you want to update patient profile now?",
                        "Yes",
                        "No"
                    )
                } else {
                    // Prescribing is blocked only when both eRx and user prescribe are disabled;
                    // either one allows it.
                    if(!UserSettingsUtils().iseRXEnable() && !UserSettingsUtils().isUserPrescribeEnable()){
                        DialogInterface.showMessage(
                            requireContext(),
                            "Prescription Disabled",
                            "The eRx option seems to be disabled for your practice. Please contact Acme Health for assistance.")
                    }
                    else{
                        MedicationSingleton.setMedRequest(AddEditMedicationRequest())
                        // With a current medication set, this opens the prescription detail
                        // directly. Otherwise it opens the search with the flag set to true.
                        if (mCurrentMed != null) {
                            runGeneralFragmentActivityFromPres(PrescriptionDetailFragment.javaClass.name)
                        } else {
                            runGeneralFragmentActivity(
                                SearchMedicationsFragment.javaClass.name,
                                true
                            )
                        }
                    }
                }
            }
            "Other","Patient Dislikes","Not Effective","Completed","High Cost","Condition Resolved","Side Effects" -> {
                // The button title itself is passed on as the discontinue reason.
                getDiscontinueMedications(buttonTitle)
            }
            "Discontinue" -> {
                discontinueMedicationsPopup()
            }
            "Delete" -> {
                deleteMedication()
            }

        }
    }
}
