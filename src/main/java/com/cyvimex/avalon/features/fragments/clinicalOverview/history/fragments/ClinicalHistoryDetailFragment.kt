/*
 * Shows one patient's clinical history: a header with the patient's name, age, gender, birth date,
 * account number and appointment, then cards for family, medical, surgery, social and birth
 * history and a list of general history entries. When the view is created, initViewModels gets the
 * view models from the activity, starts one request per history section and registers one observer
 * per result. Each observer keeps the latest response in a field and shows or hides its card. Text
 * sections are stripped of their heading, wrapped in a font tag and loaded into a WebView as
 * base64 HTML. A shared loading state drives the shimmer, and service errors are shown as a
 * message before that state is set back to done.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.fragments

import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.image.GetImageResult
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PagerData
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientData
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientHistoryBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.GetPatientHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientBirthHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientFamilyHistoryDetailResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientMedicalHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientSocialHistoryDetailResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientSurgeryHistoryDetailResult
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters.MedicalHistoryAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.adapters.PatientHistoryAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.viewModels.PatientHistoryViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Screen fragment shown inside the clinical overview activity. It reads the selected patient from
 * clinicalOverviewActivity and returns to the previous screen through the fragment back stack.
 */
class ClinicalHistoryDetailFragment : BaseFragment() {

    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    private lateinit var mPatientHistoryViewModel: PatientHistoryViewModel

    /**
     * Root view kept after inflation so onBackPressed can make it focusable and attach the
     * back-key listener to it.
     */
    private var mView: View? = null
    private var mProgressBar: ProgressBar? = null
    private var ivUserImage: CircleImageView? = null
    private var tvUsername: TextView? = null
    private var tvAgeAndAccount: TextView? = null
    private var tvAppointmentTitle: TextView? = null
    private var tvAppointmentDetails: TextView? = null
    private var shimmerViewHistoryDetail: ShimmerRecyclerView? = null

    private var llCards: LinearLayout? = null
    private var cvFamilyHistory: CardView? = null
    private var cvMedicalHistory: CardView? = null
    private var cvSurgeryHistory: CardView? = null
    private var cvSocialHistory: CardView? = null
    private var cvBirthHistory: CardView? = null
    private var wvFamilyHistory: WebView? = null
    private var wvSurgeryHistory: WebView? = null
    private var wvSocialHistory: WebView? = null
    private var wvBirthHistory: WebView? = null
    private var rvPatientHistory: RecyclerView? = null
    private var rvMedicalHistory: RecyclerView? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Patient detail taken from the profile result. The image observer also writes the downloaded
     * bitmap into this same object, so a later header refresh shows the photo instead of the
     * default drawable.
     */
    private var mPatientDetail: GetPatientDetailsByIdResult? = null
    /**
     * Last image result seen by observerProviderImage, stored whether or not it carries a bitmap.
     */
    private var patientBitmapResult: GetImageResult? = null
    private var mSearchPatientResult: SearchPatientResult_? = null
    private var mPatientProfileRequest: PatientProfileRequest? = null

    /**
     * Most recent response from each history observer, replaced on every delivery, including
     * deliveries that hide their card.
     */
    private var mPatientHistory: PatientHistoryResult? = null
    private var mPatientMedicalHistory: PatientMedicalHistoryResult? = null
    private var mPatientFamilyHistoryDetail: PatientFamilyHistoryDetailResult? = null
    private var mPatientSurgeryHistoryDetail: PatientSurgeryHistoryDetailResult? = null
    private var mPatientSocialHistoryDetail: PatientSocialHistoryDetailResult? = null
    private var mPatientBirthHistory: PatientBirthHistoryResult? = null

    /**
     * Replaced by setMedicalHistoryAdapter each time medical history arrives with entries, so it
     * always refers to the adapter attached to rvMedicalHistory.
     */
    private var mMedicalHistoryAdapter: MedicalHistoryAdapter? = null
    /**
     * Opening tag put before every history text loaded into a WebView; font closes it, giving each
     * section the same size and weight.
     */
    private val fonttext =
        "<font style='font-weight:medium; font-size: 14px; font-family: System-Medium'>"
    private val font = "</font>"
    /**
     * Content type passed to WebView.loadData. The data itself is sent base64 encoded, which is
     * why the last argument of each loadData call is "base64".
     */
    private val mime = "text/html; charset=UTF-8"

    companion object {
        @JvmStatic
        fun newInstance(
        ) =
            ClinicalHistoryDetailFragment().apply {

            }
    }

    /**
     * Builds the family history HTML and loads it into wvFamilyHistory, returning the built
     * markup. The replace ignores case, so "family history: Mother - diabetes" becomes " Mother -
     * diabetes" before the font tags are added. A null input loads nothing and returns an empty
     * string. JavaScript is turned off and a plain WebViewClient is set before loading.
     */
    private fun getFamilySoapText(_familySoapText: String?): String {
        var familySoapText = _familySoapText
        var familySoapTextFont = ""
        familySoapText?.let { FamilySoapText ->
            familySoapTextFont = fonttext + FamilySoapText.replace(
                    "Family History:",
                    "",
                    true
                ) + font

            try {
                wvFamilyHistory?.settings?.javaScriptEnabled = false
                wvFamilyHistory?.webViewClient = WebViewClient()
                wvFamilyHistory?.loadData(
                    Base64.encodeToString(familySoapTextFont.toByteArray(), Base64.NO_PADDING),
                    mime,
                    "base64"
                )
            } catch (e: Exception) {
            }
        }
        return familySoapTextFont
    }

    private fun getPatientHistory(list: ArrayList<GetPatientHistoryResult>?) {
        val obGynHistoryList = list?.filter {
            it.historyDetail?.length!! > 0 && it.historyType == "OB/Gyn History"
        }
        val precautionHistoryList = list?.filter {
            it.historyDetail?.length!! > 0 && it.historyType == "Precaution History"
        }
        val familyHistoryList = list?.filter {
            it.historyDetail?.length!! > 0 && it.historyType == "Family History"
        }
        val medicalHistoryList = list?.filter {
            it.historyDetail?.length!! > 0 && it.historyType == "Medical History"
        }
        val surgeryHistoryList = list?.filter {
            it.historyDetail?.length!! > 0 && it.historyType == "Surgery History"
        }
        val birthHistoryList = list?.filter {
            it.historyDetail?.length!! > 0 && it.historyType == "Birth History"
        }
        val socialHistoryList = list?.filter {
            it.historyDetail?.length!! > 0 && it.historyType == "Social History"
        }
    }

    /**
     * Request body for the general history list: the first page of up to 50 entries, with paging
     * values sent as strings. The patient id falls back to 0 when the activity has no selected
     * patient or the id is null.
     */
    private fun getPatientHistoryBody(): PatientHistoryBody {
        val pagerData = PagerData(
            pageNumber = "1",
            pageSize = "50"
        )
        val patientData =
            PatientData(patientId = clinicalOverviewActivity.searchPatient?.patientId?.toInt() ?: 0)
        return PatientHistoryBody(
            loggedInUser = androidApplication.loggedInUser,
            pagerData = pagerData,
            patientData = patientData
        )
    }

    /**
     *    Request body holding the logged-in user and the selected patient's id
     */
    private fun getPatientProfileBody(): CurrentMedicationBody {
        // Used by the medical, family, surgery, social and birth requests. Like
        // getPatientHistoryBody, it sends patient id 0 when no patient is selected.
        val patientProfileDetails = CurrentMedicationBody()
        patientProfileDetails.loggedInUser = androidApplication.loggedInUser
        patientProfileDetails.patientId =
            clinicalOverviewActivity.searchPatient?.patientId?.toInt() ?: 0
        return patientProfileDetails
    }

    /**
     * Does nothing if the fragment has no activity. View models come from the activity's store, so
     * they are shared with other fragments of the same activity. mSharedPreference must be set
     * before the service calls, which read the base URL and token from it. Observers use
     * viewLifecycleOwner, so this runs from onViewCreated, once the view exists. Requests start
     * before the observers are registered.
     */
    private fun initViewModels() = activity?.let {
        mClinicalOverviewViewModel =
            ViewModelProvider(it, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        mPatientProfileViewModel =
            ViewModelProvider(it, viewModelFactory).get(PatientProfileViewModel::class.java)
        mSearchPatientViewModel =
            ViewModelProvider(it, viewModelFactory).get(SearchPatientViewModel::class.java)
        mPatientHistoryViewModel =
            ViewModelProvider(it, viewModelFactory).get(PatientHistoryViewModel::class.java)

        mSharedPreference = SharedPreferencesHelper(requireActivity())

        patientMedicalHistoryService()
        patientFamilyHistoryDetailService()
        patientSurgeryHistoryDetailService()
        patientSocialHistoryDetailService()
        patientBirthHistoryService()
        patientHistoryService()

        observerPatientMedicalHistoryResult()
        observerPatientFamilyHistoryDetailResult()
        observerPatientSurgeryHistoryDetailResult()
        observerPatientSocialHistoryDetailResult()
        observerPatientBirthHistoryResult()
        observerPatientHistoryResult()
        observePatientProfile()
        observerProviderImage()
        observeLoaderState()
        observeServicesError()
    }

    //     ************************************* Observers *************************************
    private fun observeLoaderState() {
        // LOADING starts the shimmer. ERROR and DONE both pause it, and a null state changes
        // nothing. observeServicesError sets DONE after showing an error, so a failed request also
        // stops the shimmer here.
        mPatientHistoryViewModel.state.observe(viewLifecycleOwner, { status: State? ->
            when (status) {
                State.LOADING -> {
                    shimmerViewHistoryDetail?.showShimmer()
                }
                State.ERROR -> {
                    shimmerViewHistoryDetail?.pauseShimmer()
                }
                State.DONE -> {
                    shimmerViewHistoryDetail?.pauseShimmer()
                }
                null -> {}
            }
        })
    }

    private fun observePatientProfile() {
        // Each profile delivery refreshes this fragment's header first, then lets the activity
        // update its own patient display.
        mPatientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner, {
            setPatientData(it)
            clinicalOverviewActivity.setPatientData()
        })
    }

    private fun observeServicesError() {
        mPatientHistoryViewModel.errorService.observe(viewLifecycleOwner, { error: Throwable ->
            try {
                error.toString()
                // Shows the error's own message when it has one. For a null or empty message, it
                // falls back to the generic string resource.
                if (!error.message.isNullOrEmpty()) {
                    notify(error.message!!)
                } else {
                    val message = getString(R.string.something_went_wrong_message)
                    notify(message)
                }
                // Ends the loading state after any error so the shimmer does not keep running.
                mPatientHistoryViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun observerPatientBirthHistoryResult() {
        mPatientHistoryViewModel.mPatientBirthHistoryResult?.observe(
            viewLifecycleOwner, { response: PatientBirthHistoryResult ->
                mPatientBirthHistory = response
                // The card is shown only when both the result and its soapText are present;
                // otherwise it is hidden. The heading "Birth History:" is removed without regard
                // to case before wrapping, and a null soapText at this point becomes an empty
                // body.
                if (response.getPatientBirthHistoryResult != null && response.getPatientBirthHistoryResult?.soapText != null) {
                    cvBirthHistory?.visibility = View.VISIBLE
                    val BirthSoapText = fonttext + (response.getPatientBirthHistoryResult?.soapText?.replace(
                            "Birth History:",
                            "",
                            true
                        ) ?: "") + font
                    wvBirthHistory?.visibility = View.VISIBLE
                    wvBirthHistory?.settings?.javaScriptEnabled = false
                    wvBirthHistory?.webViewClient = WebViewClient()
                    wvBirthHistory?.loadData(
                        Base64.encodeToString(BirthSoapText.toByteArray(), Base64.NO_PADDING),
                        mime,
                        "base64"
                    )
                } else {
                    // Hides the whole card, web view included, when no birth history text came
                    // back.
                    cvBirthHistory?.visibility = View.GONE
                }
            })
    }

    private fun observerPatientFamilyHistoryDetailResult() {
        mPatientHistoryViewModel.mPatientFamilyHistoryDetailResult?.observe(
            viewLifecycleOwner,
            { response: PatientFamilyHistoryDetailResult ->
                mPatientFamilyHistoryDetail = response
                // Same rule as the other text sections: the card is visible only when result and
                // soapText are both non-null, and getFamilySoapText does the stripping and
                // loading.
                if (response.getPatientFamilyHistoryDetailResult != null && response.getPatientFamilyHistoryDetailResult?.soapText != null) {
                    cvFamilyHistory?.visibility = VISIBLE
                    getFamilySoapText(response.getPatientFamilyHistoryDetailResult?.soapText)
                } else {
                    cvFamilyHistory?.visibility = GONE
                }
            })
    }

    private fun observerPatientHistoryResult() {
        mPatientHistoryViewModel.mPatientHistoryResult?.observe(
            viewLifecycleOwner,
            { response: PatientHistoryResult ->
                mPatientHistory = response
                // An entry list that is null or empty hides the list. Otherwise a new adapter is
                // built for it on every delivery.
                if (response.getPatientHistoryResult != null && !response.getPatientHistoryResult.isNullOrEmpty()) {
                    rvPatientHistory?.visibility = VISIBLE
                    setPatientHistoryAdapter(response.getPatientHistoryResult)
                } else {
                    rvPatientHistory?.visibility = GONE
                }
            })
    }

    private fun observerPatientMedicalHistoryResult() {
        mPatientHistoryViewModel.mPatientMedicalHistoryResult?.observe(
            viewLifecycleOwner,
            { response: PatientMedicalHistoryResult ->
                mPatientMedicalHistory = response
                // A null medical history result or a null disease list counts as empty and hides
                // the card.
                val diseaseInfo = response.getPatientMedicalHistoryResult?.diseaseInfo
                if (diseaseInfo != null && diseaseInfo.isNotEmpty()) {
                    // The adapter is created and attached first, so setDataResults fills the
                    // adapter that rvMedicalHistory is actually showing.
                    setMedicalHistoryAdapter()
                    mMedicalHistoryAdapter?.setDataResults(diseaseInfo)
                    cvMedicalHistory?.visibility = VISIBLE
                } else {
                    cvMedicalHistory?.visibility = GONE
                }
            })
    }

    private fun observerPatientSocialHistoryDetailResult() {
        mPatientHistoryViewModel.mPatientSocialHistoryDetailResult?.observe(
            viewLifecycleOwner,
            { response: PatientSocialHistoryDetailResult ->
                mPatientSocialHistoryDetail = response
                // Same pattern as birth history. Here "Social History:" is removed without regard
                // to case, and the web view is made visible before loading.
                if (response.getPatientSocialHistoryDetailResult != null && response.getPatientSocialHistoryDetailResult?.soapText != null) {
                    cvSocialHistory?.visibility = View.VISIBLE
                    val socialSoapText =
                        fonttext + (response.getPatientSocialHistoryDetailResult?.soapText?.replace(
                            "Social History:",
                            "",
                            true
                        ) ?: "") + font

                    wvSocialHistory?.visibility = View.VISIBLE
                    wvSocialHistory?.settings?.javaScriptEnabled = false
                    wvSocialHistory?.webViewClient = WebViewClient()
                    wvSocialHistory?.loadData(
                        Base64.encodeToString(socialSoapText.toByteArray(), Base64.NO_PADDING),
                        mime,
                        "base64"
                    )
                } else {
                    cvSocialHistory?.visibility = View.GONE
                }
            })
    }

    private fun observerPatientSurgeryHistoryDetailResult() {
        mPatientHistoryViewModel.mPatientSurgeryHistoryDetailResult?.observe(
            viewLifecycleOwner, { response: PatientSurgeryHistoryDetailResult ->
                mPatientSurgeryHistoryDetail = response
                // The heading removed here is "Surgical History:", matched without regard to case.
                // As in the other sections, the card stays visible only when the result and
                // soapText are both present.
                if (response.getPatientSurgeryHistoryDetailResult != null && response.getPatientSurgeryHistoryDetailResult?.soapText != null) {
                    cvSurgeryHistory?.visibility = View.VISIBLE
                    val SurgerySoapText = fonttext + (response.getPatientSurgeryHistoryDetailResult?.soapText?.replace(
                            "Surgical History:",
                            "",
                            true
                        ) ?: "") + font

                    wvSurgeryHistory?.settings?.javaScriptEnabled = false
                    wvSurgeryHistory?.webViewClient = WebViewClient()
                    wvSurgeryHistory?.loadData(
                        Base64.encodeToString(SurgerySoapText.toByteArray(), Base64.NO_PADDING),
                        mime,
                        "base64"
                    )
                } else {
                    cvSurgeryHistory?.visibility = View.GONE
                }
            })
    }

    /**
     * Bound to the view's lifecycle, so results stop arriving once this view
     * is gone.
     */
    private fun observerProviderImage() =
        mSearchPatientViewModel.mImageResult?.observe(viewLifecycleOwner,
            { result: ImageDetailsResult ->
                patientBitmapResult = result.getImageResult
                // A result without a bitmap leaves the header image as it is.
                val patientBitmap = result.getImageResult?.patientBitmap
                if (patientBitmap != null) {
                    // This refers to the same object as mPatientDetail. Setting the bitmap updates
                    // the stored patient detail, and nothing changes when no profile has arrived
                    // yet.
                    val updatedPatientDetail = mPatientDetail
                    updatedPatientDetail?.patientBitmap = patientBitmap
                    ivUserImage?.setImageBitmap(patientBitmap)
                }
            })

    /**
     * Makes the root view focusable and focused so it receives key events. Back is handled only on
     * key-down: it publishes a fragment result under "requestKey" carrying this class's simple
     * name, then pops the back stack. Returning true consumes the event. Key-up and all other keys
     * return false and pass on.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                val bundle =
                    bundleOf("bundleKey" to ClinicalHistoryDetailFragment::class.java.simpleName)
                setFragmentResult("requestKey", bundle)
                parentFragmentManager.popBackStack()
                return@setOnKeyListener true
            } else false

        }
    }

    /**
     * Each service method reads the base URL and access token from shared preferences on every
     * call, then passes them with a request body to the matching PatientHistoryViewModel method.
     * The result arrives through the observer registered for that section.
     */
    private fun patientBirthHistoryService() {

        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mPatientHistoryViewModel.patientBirthHistoryService(
            baseUrl = mBaseURL.toString(),
            authToken = mAccessToken.toString(),
            loggedInUserWithPatientId = getPatientProfileBody()
        )
    }

    private fun patientFamilyHistoryDetailService() {

        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mPatientHistoryViewModel.patientFamilyHistoryDetailService(
            baseUrl = mBaseURL.toString(),
            authToken = mAccessToken.toString(),
            loggedInUserWithPatientId = getPatientProfileBody()
        )
    }

    /**
     * Only the general history request uses the paged body from getPatientHistoryBody. The section
     * requests send the user-and-patient body.
     */
    private fun patientHistoryService() {
        val patientHistoryBody = getPatientHistoryBody()
        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mPatientHistoryViewModel.patientHistoryService(
            baseUrl = mBaseURL.toString(),
            authToken = mAccessToken.toString(),
            patientHistoryBody = patientHistoryBody
        )
    }

    private fun patientMedicalHistoryService() {

        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mPatientHistoryViewModel.patientMedicalHistoryService(
            baseUrl = mBaseURL.toString(),
            authToken = mAccessToken.toString(),
            loggedInUserWithPatientId = getPatientProfileBody()
        )
    }

    private fun patientSocialHistoryDetailService() {

        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mPatientHistoryViewModel.patientSocialHistoryDetailService(
            baseUrl = mBaseURL.toString(),
            authToken = mAccessToken.toString(),
            loggedInUserWithPatientId = getPatientProfileBody()
        )
    }

    private fun patientSurgeryHistoryDetailService() {

        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mPatientHistoryViewModel.patientSurgeryHistoryDetailService(
            baseUrl = mBaseURL.toString(),
            authToken = mAccessToken.toString(),
            loggedInUserWithPatientId = getPatientProfileBody()
        )
    }

    /**
     * Builds a fresh adapter each time. Nested scrolling is turned off so the list scrolls
     * together with the enclosing layout instead of on its own.
     */
    private fun setMedicalHistoryAdapter() {
        mMedicalHistoryAdapter = MedicalHistoryAdapter(requireActivity())
        rvMedicalHistory?.visibility = VISIBLE
        rvMedicalHistory?.layoutManager = LinearLayoutManager(activity)
        rvMedicalHistory?.isNestedScrollingEnabled = false
        rvMedicalHistory?.adapter = mMedicalHistoryAdapter
    }

    /**
     * Stores the patient profile and shows its details in the header
     */
    private fun setPatientData(data: PatientProfile) {
        clinicalOverviewActivity.setCurrentPatient(data)
        // Stored before the header refresh, which reads only from mPatientDetail.
        mPatientDetail = data.getPatientDetailsByIdResult!!
        setPatientHeaderDetails()
    }

    private fun setPatientHeaderDetails() {
        // Gender id 1 maps to Male and 2 to Female, each with its own default drawable when no
        // bitmap is stored. Id 3 gives Unknown with the male drawable. Any other id also gives
        // Unknown but leaves the image untouched.
        tvUsername?.text = mPatientDetail?.formattedName
        val genderType: String
        if (mPatientDetail?.genderId == 1) {
            genderType = "Male"
            if (mPatientDetail?.patientBitmap != null) {
                ivUserImage?.setImageBitmap(mPatientDetail?.patientBitmap)
            } else {
                ivUserImage?.setImageResource(R.drawable.ic_profile_male)
            }
        } else if (mPatientDetail?.genderId == 2) {
            genderType = "Female"
            if (mPatientDetail?.patientBitmap != null) {
                ivUserImage?.setImageBitmap(mPatientDetail?.patientBitmap)
            } else {
                ivUserImage?.setImageResource(R.drawable.ic_profile_female)
            }
        } else if (mPatientDetail?.genderId == 3) {
            if (mPatientDetail?.patientBitmap != null) {
                ivUserImage?.setImageBitmap(mPatientDetail?.patientBitmap)
            } else {
                ivUserImage?.setImageResource(R.drawable.ic_profile_male)
            }
            genderType = "Unknown"
        } else {
            genderType = "Unknown"
        }

        // The birth date is formatted as "d MMM, yyyy". For example, a birth date in March 1990
        // shows as "5 Mar, 1990".
        val mDate = CalenderUtil.parseFromDotNetToDate(
            mPatientDetail?.dob.toString(),
            "d MMM, yyyy"
        )

        // Age is left empty when the birth date is null or empty, so the line then starts with " -
        // ".
        val age =
            if (!mPatientDetail?.dob.isNullOrEmpty()) CalculateAge.getAge(
                mPatientDetail?.dob
            ).toString() else ""
        val accountNumber = mPatientDetail?.accountNo
        // Produces text such as "34 - Female - 5 Mar, 1990 - Acc. 1001".
        tvAgeAndAccount?.text = "$age - $genderType - $mDate - Acc. $accountNumber"

        if (mPatientDetail?.futurePastAppt != null) {
            tvAppointmentDetails?.visibility = VISIBLE
            tvAppointmentDetails?.text = mPatientDetail?.futurePastAppt
        } else {
            // INVISIBLE keeps the space the appointment text takes, so the layout does not shift
            // when there is no appointment.
            tvAppointmentDetails?.visibility = INVISIBLE
        }
    }

    private fun setPatientHistoryAdapter(list: ArrayList<GetPatientHistoryResult>?) {
        // Entries with a null historyDetail are dropped. Entries with an empty detail are kept.
        val myList = list?.filter {
            it.historyDetail != null
        }
        val mPatientHistoryAdapter = PatientHistoryAdapter(requireActivity())
        rvPatientHistory?.visibility = VISIBLE
        rvPatientHistory?.layoutManager = LinearLayoutManager(activity)
        rvPatientHistory?.isNestedScrollingEnabled = false
        rvPatientHistory?.adapter = mPatientHistoryAdapter
        // The filtered list is cast to ArrayList to match setDataResults.
        mPatientHistoryAdapter.setDataResults(myList as ArrayList<GetPatientHistoryResult>)
    }

    /**
     * Sets the history title and hides every toolbar button and text. It is called from
     * onCreateView and again in onResume, so the toolbar is reset on returning from another
     * screen.
     */
    private fun showTopBar() {
        showToolBar(R.string.title_history)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    override fun layoutId(): Int = R.layout.fragment_clinical_history_detail

    /**
     * Supplies no creation extras. The view models here are obtained from the activity through
     * viewModelFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() =
        CreationExtras.Empty

    override fun fragment(): BaseFragment = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that layoutId reports.
        mView = inflater.inflate(R.layout.fragment_clinical_history_detail, container, false)
        // Injection runs here, before onViewCreated calls initViewModels.
        appComponent.inject(this)
        ivUserImage = mView?.findViewById(R.id.ivUserImage)
        tvUsername = mView?.findViewById(R.id.tvUsername)
        tvAgeAndAccount = mView?.findViewById(R.id.tvAgeAndAccount)
        tvAppointmentTitle = mView?.findViewById(R.id.tvAppointmentTitle)
        tvAppointmentDetails = mView?.findViewById(R.id.tvAppointmentDetails)
        shimmerViewHistoryDetail = mView?.findViewById(R.id.shimmerViewHistoryDetail)
        llCards = mView?.findViewById(R.id.llCards)
        cvFamilyHistory = mView?.findViewById(R.id.cvFamilyHistory)
        cvMedicalHistory = mView?.findViewById(R.id.cvMedicalHistory)
        cvSurgeryHistory = mView?.findViewById(R.id.cvSurgeryHistory)
        cvSocialHistory = mView?.findViewById(R.id.cvSocialHistory)
        cvBirthHistory = mView?.findViewById(R.id.cvBirthHistory)
        wvFamilyHistory = mView?.findViewById(R.id.wvFamilyHistory)
        wvSurgeryHistory = mView?.findViewById(R.id.wvSurgeryHistory)
        wvSocialHistory = mView?.findViewById(R.id.wvSocialHistory)
        wvBirthHistory = mView?.findViewById(R.id.wvBirthHistory)
        rvPatientHistory = mView?.findViewById(R.id.rvPatientHistory)
        rvMedicalHistory = mView?.findViewById(R.id.rvMedicalHistory)
        showTopBar()
        hideBottomNavBar()
        // Attaches the back-key listener once the root view exists.
        onBackPressed()
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so the activity's header and camera state are correct after
        // coming back to this screen.
        clinicalOverviewActivity.showHeader()
        clinicalOverviewActivity.hideCamera()
        showTopBar()
        hideBottomNavBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the observers need viewLifecycleOwner,
        // which is only available once the view is created.
        initViewModels()
        clinicalOverviewActivity.showHeader()
        clinicalOverviewActivity.hideCamera()
    }
}
