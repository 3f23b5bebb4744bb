package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatusResponse
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientRadiologyResultResponse
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.RadiologyListResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.OrdersBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import de.hdodenhof.circleimageview.CircleImageView

class ClinicalOverviewListFragment : BaseFragment(),
    ClinicalItemClickListener, OnSimpleItemClick, ChooseOrderClickListener,
    OnOrderClickListener, BottomSheetClickListener, DialogActionListener {
    private var ivPatientProfile: CircleImageView? = null
    private var ivArrowLeft: LinearLayout? = null
    private var ivArrowRight: LinearLayout? = null
    private var mRadiologyDetails: GetPatientRadiologyResultResponse? = null
    private var mRadiologyListResult: RadiologyListResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mUpdateAllergyStatusResponse: UpdateAllergyStatusResponse? = null

    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private lateinit var mMedicationViewModel: MedicationViewModel

    private var mClinicalSwipeRefresh: SwipeRefreshLayout? = null
    private var mProgressBar: ProgressBar? = null

    // Headings.
    private var headingVitals: TextView? = null
    private var headingAllergy: TextView? = null
    private var headingHistory: TextView? = null
    private var headingDiagnoses: TextView? = null
    private var headingRadiology: TextView? = null
    private var headingLabResults: TextView? = null
    private var headingMedications: TextView? = null

    private var headingSubtitleVitals: TextView? = null
    private var headingSubtitleAllergy: TextView? = null
    private var headingSubtitleHistory: TextView? = null
    private var headingSubtitleDiagnoses: TextView? = null
    private var headingSubtitleRadiology: TextView? = null
    private var headingSubtitleLabResults: TextView? = null
    private var headingSubtitleMedications: TextView? = null
    private var headingSubtitleProviderNote: TextView? = null

    // Loading view.
    private var shimmerViewRadiology: ShimmerRecyclerView? = null

    // Icons
    private var ivAddIconVitals: ImageView? = null
    private var ivItemIconVitals: ImageView? = null
    private var ivAddIconHistory: ImageView? = null
    private var ivItemIconAllergy: ImageView? = null
    private var ivItemIconHistory: ImageView? = null
    private var ivAddIconRadiology: ImageView? = null
    private var ivAddIconDiagnoses: ImageView? = null
    private var ivItemIconDiagnoses: ImageView? = null
    private var ivAddIconLabResults: ImageView? = null
    private var ivItemIconRadiology: ImageView? = null
    private var ivItemIconLabResults: ImageView? = null
    private var ivAddIconProviderNote: ImageView? = null
    private var ivItemIconMedications: ImageView? = null
    private var ivItemIconProviderNote: ImageView? = null
    private var rlAddIconMed: RelativeLayout? = null

    /**
     * Arrival flags for the two result calls feeding the shared lab/radiology model. Both start
     * false and are only set true in the shown code, never reset.
     */
    private var isLabResultDone: Boolean = false
    private var isRadiologyResultDone: Boolean = false




    private lateinit var userSettingsUtils: UserSettingsUtils

    private fun observeRadiologyDetailsResult() {
        // Mark radiology as arrived before testing the lab flag. The shared lab/radiology model is
        // built here only if lab results came first; otherwise this observer just stores the
        // response and waits.
        mClinicalOverviewViewModel.mRadiologyDetailsResult?.observe(viewLifecycleOwner) {
            mRadiologyDetails = it
            isRadiologyResultDone = true
            when {
                isLabResultDone -> makeCommonModelForLabRadResults()
            }
            // The radiology shimmer stops whenever details arrive, whether or not the shared model
            // was built.
            shimmerViewRadiology?.pauseShimmer()
        }
    }

    private fun observeRadiologyList() {
        mOrderViewModel.mRadiologyListResult.observe(viewLifecycleOwner, Observer {
            val mRadiologyListResult = it.peekContent()
            this.mRadiologyListResult = mRadiologyListResult
            // The first entry becomes the selected radiology item. An empty or null list leaves
            // this null, and the singleton keeps whatever item it held before.
            mRadiologyLabResult = mRadiologyListResult.getRadiologyLabListResult?.getOrNull(0)
            mRadiologyLabResult?.let { result ->
                OrdersSingleton.setRadiologyItem(result)
            }
            // The whole list is pushed to the singleton every time, even when it is null.
            OrdersSingleton.setMRadiologyList(this.mRadiologyListResult?.getRadiologyLabListResult)
        })
    }


    private fun observeServicesError() {
        // These observers are bound to the activity's lifecycle, not the view's, so they keep
        // receiving errors after this fragment's view is gone.
        mPatientProfileViewModel.errorService.observe(requireActivity(), Observer {
            try {
                it.toString()
                // An empty message falls back to the generic text. A null message throws on the
                // `!!`; the catch only prints it, so neither the notice nor the state reset to
                // DONE happens.
                notify(
                    if (it.message!!.isNotEmpty())
                        it.message!!
                    else
                        getString(R.string.something_went_wrong_message)
                )
                mPatientProfileViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        mMedicationViewModel.errorService.observe(requireActivity(), Observer {
            try {
                // Hide the progress bar first, so it is cleared even if building the message
                // throws.
                mProgressBar?.visibility = View.GONE
                it.toString()
                notify(
                    if (it.message!!.isNotEmpty())
                        it.message!!
                    else
                        getString(R.string.something_went_wrong_message)
                )
                mMedicationViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun observeUpdateAllergyStatus() {
        mClinicalOverviewViewModel.mUpdateAllergyStatus.observe(viewLifecycleOwner, Observer {
            mUpdateAllergyStatusResponse = it
            // Any non-null response reloads the allergy list, so the screen reflects the new
            // status.
            if (mUpdateAllergyStatusResponse != null) getPatientAllergyList()
        })
    }

    private fun onPullDownRefresh() {
        // Each user action first turns the activity's pull-down off.
        clinicalOverviewActivity.setPullDownInActive()
        // Sections are hidden before the calls are fired again, so stale data is not shown while
        // reloading.
        hideLayouts()
        initRequiredApiCalls()
        // The swipe spinner is stopped right away rather than when the calls finish.
        mClinicalSwipeRefresh?.isRefreshing = false
    }

    private fun onArrowLeftClick() {
        clinicalOverviewActivity.setPullDownInActive()
        navigateAdapterToLeft()
    }

    private fun onArrowRightClick() {
        clinicalOverviewActivity.setPullDownInActive()
        navigateAdapterToRight()
    }



    private fun onAddOrderClick() {
        clinicalOverviewActivity.setPullDownInActive()
        // Placing lab orders depends on the user setting; without it only a message dialog is
        // shown.
        if(userSettingsUtils.addLabOrders){
            OrdersBottomSheet(this).show(parentFragmentManager, "OrdersBottomSheet")
        }
        else {
            DialogInterface.showMessage(
                requireContext(), "Permission Not Granted",
                "You do not have the permissions to place an order. Please contact your practice administrator."
            )
        }
    }

    /**
     * Maps the chosen menu title to an allergy status update. Titles are compared with localized
     * string resources, so a title that matches none of them does nothing.
     */
    private fun patientAllergyResult(title: String, result: GetPatientAllergyListResult) {
        val mAllergyId = result.id.toString()
        when (title) {
            getString(R.string.title_resolved) -> {
                logEvent("CO_Allergies_Resolved_A", "Clinical_Overview_Screen")
                callAllergyRejectWithReason(updateAllergyStatusBody(4, mAllergyId))
            }
            getString(R.string.title_inactive) -> {
                logEvent("CO_Allergies_Inactive_A", "Clinical_Overview_Screen")
                callAllergyRejectWithReason(updateAllergyStatusBody(1, mAllergyId))
            }
            getString(R.string.title_erroneous) -> {
                logEvent("CO_Allergies_Erroneous_A", "Clinical_Overview_Screen")
                callAllergyRejectWithReason(updateAllergyStatusBody(2, mAllergyId))
            }
            getString(R.string.title_others) -> {
                logEvent("CO_Allergies_Other_A", "Clinical_Overview_Screen")
                // "Others" opens a dialog with the prepared body instead of sending it directly.
                setOthersForAllergyStatusDialog(updateAllergyStatusBody(3, mAllergyId))
            }
        }
    }

    /**
     * Maps the chosen menu title to a diagnosis status change. Unlike allergies, the title text
     * itself goes into the request body rather than a numeric code.
     */
    private fun patientDiagnosesResult(title: String, result: GetPatientDiagnosesResult) {
        val mDiagnosesId =
            result.patientDiagnosesId
        when (title) {
            getString(R.string.title_resolved) -> {
                logEvent("CO_Diagnosis_Resolved_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.ruled_out) -> {
                logEvent("CO_Diagnosis_RuledOut_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.title_inactive) -> {
                logEvent("CO_Diagnosis_Inactive_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.title_erroneous) -> {
                logEvent("CO_Diagnosis_Erroneous_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.title_others) -> {
                logEvent("CO_Diagnosis_Other_A", "Clinical_Overview_Screen")
                // "Others" passes only the id; the status is chosen in the dialog.
                setOthersStatusDialog(mDiagnosesId.toString())
            }
        }
    }

    private fun prepareLoginUser(): LoggedInUser {
        return androidApplication.loggedInUser
    }

    /**
     * Wraps the application's logged-in user in a fresh request model on each call.
     */
    private fun prepareLoginUserModel(): LoggedInUserModel {
        val model = LoggedInUserModel()
        model.loggedInUser = prepareLoginUser()
        return model
    }

    /**
     * With a null view, every heading stays null; later uses go through safe calls.
     */
    private fun registerHeadings(view: View?) {
        headingVitals = view?.findViewById(R.id.headingVitals)
        headingAllergy = view?.findViewById(R.id.headingAllergy)
        headingHistory = view?.findViewById(R.id.headingHistory)
        headingDiagnoses = view?.findViewById(R.id.headingDiagnoses)
        headingRadiology = view?.findViewById(R.id.headingRadiology)
        headingLabResults = view?.findViewById(R.id.headingLabResults)
        headingMedications = view?.findViewById(R.id.headingMedications)

        headingSubtitleVitals = view?.findViewById(R.id.headingSubtitleVitals)
        headingSubtitleAllergy = view?.findViewById(R.id.headingSubtitleAllergy)
        headingSubtitleHistory = view?.findViewById(R.id.headingSubtitleHistory)
        headingSubtitleDiagnoses = view?.findViewById(R.id.headingSubtitleDiagnoses)
        headingSubtitleRadiology = view?.findViewById(R.id.headingSubtitleRadiology)
        headingSubtitleLabResults = view?.findViewById(R.id.headingSubtitleLabResults)
        headingSubtitleMedications = view?.findViewById(R.id.headingSubtitleMedications)
        headingSubtitleProviderNote = view?.findViewById(R.id.headingSubtitleProviderNote)
    }

    /**
     * The two arrow fields hold the LinearLayout containers, not the arrow images. With a null
     * view, all these fields stay null.
     */
    private fun registerImageViews(view: View?) {
        ivArrowLeft = view?.findViewById(R.id.llArrowLeft)
        ivArrowRight = view?.findViewById(R.id.llIvArrowRight)
        ivPatientProfile = view?.findViewById(R.id.ivUserImage)
        ivAddIconVitals = view?.findViewById(R.id.ivAddIconVitals)
        ivItemIconVitals = view?.findViewById(R.id.ivItemIconVitals)
        ivAddIconHistory = view?.findViewById(R.id.ivAddIconHistory)
        ivItemIconAllergy = view?.findViewById(R.id.ivItemIconAllergy)
        ivItemIconHistory = view?.findViewById(R.id.ivItemIconHistory)
        ivAddIconRadiology = view?.findViewById(R.id.ivAddIconRadiology)
        ivAddIconDiagnoses = view?.findViewById(R.id.ivAddIconDiagnoses)
        ivItemIconDiagnoses = view?.findViewById(R.id.ivItemIconDiagnoses)
        ivAddIconLabResults = view?.findViewById(R.id.ivAddIconLabResults)
        ivItemIconRadiology = view?.findViewById(R.id.ivItemIconRadiology)
        rlAddIconMed = view?.findViewById(R.id.rlAddIconMed)
        ivItemIconLabResults = view?.findViewById(R.id.ivItemIconLabResults)
        ivAddIconProviderNote = view?.findViewById(R.id.ivAddIconProviderNote)
        ivItemIconMedications = view?.findViewById(R.id.ivItemIconMedications)
        ivItemIconProviderNote = view?.findViewById(R.id.ivItemIconProviderNote)
    }
}
