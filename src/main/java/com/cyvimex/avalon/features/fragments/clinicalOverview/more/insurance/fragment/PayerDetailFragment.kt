/*
 * Shows one patient's header and the eligibility enquiry result for one insurance record, then
 * lets the user pick a service date and place and send an eligibility inquiry. onCreateView binds
 * views, wires listeners and creates the view models. onViewCreated reads the patient and
 * insurance detail from the host activity, starts the enquiry, fills the header and observes state
 * and errors. A successful enquiry response is kept in mInquiryDetailResult and reused as the
 * inquiry payload, so the inquiry button does nothing until that response has arrived without an
 * error detail. Progress bar visibility follows the insurance view model's state LiveData.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.insurance.GetEnquiryDetailResult
import com.cyvimex.avalon.core.models.insurance.PayerAddressService
import com.cyvimex.avalon.core.models.insurance.Response
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.insurance.request.DoEligibilityInquiry
import com.cyvimex.avalon.core.models.insurance.request.EligibilityData
import com.cyvimex.avalon.core.models.insurance.request.EnquiryDetailRequest
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalculateAge
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import com.google.gson.Gson
import androidx.lifecycle.ViewModelProvider

class PayerDetailFragment : BaseFragment(), OnClickListener, DialogActionListener {
    //This fragment is used for showing Details About Insurance Payer Detail.
    private var rootView: View? = null
    private var ivAvatar: CircleImageView? = null
    private var tvPatientName: TextView? = null
    private var tvSubtitle: TextView? = null
    private var tvSubtitle1: TextView? = null
    private var tvPayer: TextView? = null
    private var tvServiceDate: TextView? = null
    private var tvServicePlace: TextView? = null
    private var btnSave: AvalonPrimaryButton? = null
    private var mProgressBar: ProgressBar? = null
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Built anew on every tap of the service place; the chosen item comes back through
     * onItemClick(item).
     */
    lateinit var mUserPracticesBottomSheet: PayerServiceBottomSheet
    /**
     * Taken from the host activity in onViewCreated before setData reads it; setData also stores a
     * fetched avatar bitmap on it.
     */
    private var patientDetails: SearchPatientResult_? = null
    private var mGetInsurancesDetailedResult: GetInsurancesDetailedResult? = null
    /**
     * Null until an enquiry response without errorDetail arrives; doInquiryRequest returns early
     * while it is null.
     */
    private var mInquiryDetailResult: GetEnquiryDetailResult? = null

    companion object {
        fun newInstance(): PayerDetailFragment {
            return PayerDetailFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragement_payer_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    /**
     * initViewModels must run here, before onViewCreated, because onViewCreated and
     * getEnquiryResult use mInsuranceViewModel and mSharedPreference at once; the listeners touch
     * the view models only when clicked.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(layoutId(), container, false)
        ivAvatar = rootView?.findViewById(R.id.ivAvatar)
        tvPatientName = rootView?.findViewById(R.id.tvPatientName)
        tvSubtitle = rootView?.findViewById(R.id.tvSubtitle)
        tvSubtitle1 = rootView?.findViewById(R.id.tvSubtitle1)
        tvPayer = rootView?.findViewById(R.id.tvPayer)
        tvServiceDate = rootView?.findViewById(R.id.tvServiceDate)
        // Its text uses the form "number - Address", which doInquiryRequest splits to get the
        // place of service id.
        tvServicePlace = rootView?.findViewById(R.id.spServicePlace)
        btnSave = rootView?.findViewById(R.id.btnSave)
        mProgressBar = rootView?.findViewById(R.id.progressBar)
        initListeners()
        initViewModels()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar()
        // The patient and insurance detail must be read before getEnquiryResult builds its request
        // and before setData fills the header.
        patientDetails = generalFragmentActivity.getSearchPatient()
        mGetInsurancesDetailedResult = generalFragmentActivity.getInsuranceDetail()
        getEnquiryResult()
        (activity as? ClinicalOverviewActivity)?.hideHeader()
        (activity as? ClinicalOverviewActivity)?.hideCamera()
        setData()
        observeError()
        //Observe State
        mInsuranceViewModel.stateLiveData.observe(viewLifecycleOwner, {
            // This line alone decides visibility: shown only for LOADING and hidden for DONE,
            // ERROR or any other state; the when branches below set the same values.
            mProgressBar?.isVisible = it == State.LOADING
            when (it) {
                State.LOADING -> {
                    mProgressBar?.isVisible = true
                }
                State.DONE -> {
                    mProgressBar?.isVisible = false
                }
                State.ERROR -> {
                    mProgressBar?.isVisible = false
                }
                else -> {}
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun getEnquiryResult() {
        // Marks loading so the progress bar shows until the response or an error arrives.
        mInsuranceViewModel.updateState(State.LOADING)
        val userInfo: LoggedInUser = androidApplication.loggedInUser
        // Each nullable id goes through toString(), so a missing id is sent as the text "null"
        // instead of failing here.
        val eligibilityData =
            EnquiryDetailRequest().apply {
                this.eligibilityData = EligibilityData(
                    userInfo.dbName,
                    mGetInsurancesDetailedResult?.patientInsuranceId,
                    androidApplication.userDefaultCalender?.getDefaultCalendarResult?.locationInfo?.id.toString(),
                    mGetInsurancesDetailedResult?.patientId.toString(),
                    mGetInsurancesDetailedResult?.payer?.payerId.toString(),
                    userInfo.practiceId,
                    "0",
                    userInfo.serverName,
                    userInfo.userId
                )
            }
        // Base URL and access token come from shared preferences; the result arrives through
        // mEnquiryDetailResponse, observed just below.
        mInsuranceViewModel.getEnquiryRequestService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            eligibilityData
        )
        mInsuranceViewModel.mEnquiryDetailResponse?.observe(viewLifecycleOwner, {
            // A non-empty errorDetail shows a dialog whose listener is this fragment, so its
            // onOkClick pops this screen off the back stack.
            if (!it.getEnquiryDetailResult?.errorDetail.isNullOrEmpty()) {
                DialogInterface.showDialog(
                    this,
                    requireContext(),
                    getString(R.string.title_eligibility_inquiry),
                    it.getEnquiryDetailResult?.errorDetail,
                    getString(R.string.title_ok), ""

                )
            } else {
                // Saving the response makes the inquiry button usable; doInquiryRequest edits this
                // same object.
                mInquiryDetailResult = it.getEnquiryDetailResult
                tvPayer?.text = it.getEnquiryDetailResult?.payerName
                tvServiceDate?.text = it.getEnquiryDetailResult?.DOSstartLimit
                // The place text uses the "number - Address" form that onItemClick also writes and
                // doInquiryRequest splits.
                val payer = PatientUtil.getPayerAddressNameFromId()
                tvServicePlace?.let { tv -> tv.text = "${payer.number} - ${payer.Address}" }
            }
        })
    }

    /**
     * Both view models are scoped to this fragment through the provider, so they are kept across a
     * configuration change.
     */
    private fun initViewModels() {
        mSearchPatientViewModel =
            ViewModelProvider(this, viewModelFactory).get(SearchPatientViewModel::class.java)
        mInsuranceViewModel = ViewModelProvider(this, viewModelFactory).get(InsuranceViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun observeError() {
        // Setting DONE hides the progress bar before the message is shown, and any exception in
        // this handler is only printed.
        mInsuranceViewModel.errorService.observe(viewLifecycleOwner, {
            try {
                mInsuranceViewModel.updateState(State.DONE)
                // A null or empty message shows the generic notice.
                if (!it.message.isNullOrEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /* Getting Image Data From API*/
    private fun getProviderImage(accountNum: String) {
        // The body is built from the patient id passed in and the application; the image arrives
        // through mImageResult, observed by observerProviderImage.
        mSearchPatientViewModel.getImage(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            PatientUtil.prepareImageBody(accountNum, androidApplication)
        )
    }

    /**
     * Stores the fetched bitmap on patientDetails, so a later setData shows it without a new
     * request; a null bitmap leaves the placeholder icon that setData set.
     */
    private fun observerProviderImage() {
        //observing the patient image result
        val result = mSearchPatientViewModel.mImageResult
        result?.observe(viewLifecycleOwner, {
            val patientBitmap = it.getImageResult?.patientBitmap
            if (patientBitmap != null) {
                patientDetails?.patientBitmap = patientBitmap
                ivAvatar!!.setImageBitmap(patientBitmap)
            }
        })
    }

    private fun initListeners() {
        // The button is labelled as an inquiry and sends the request built from the current date
        // and place text.
        btnSave?.text = resources.getString(R.string.inquire)
        btnSave?.setOnButtonClickListener {
            doInquiryRequest()
        }
        tvServiceDate!!.setOnClickListener {
            showDatePicker()
        }
        tvServicePlace?.setOnClickListener {
            // The sheet gets this fragment as its listener and address data from PatientUtil.
            mUserPracticesBottomSheet = PayerServiceBottomSheet(
                this@PayerDetailFragment,
                PatientUtil.prepareDataForAddressService()
            )
            mUserPracticesBottomSheet.show(parentFragmentManager, "AddressService")
        }
    }

    /**
     * Shows the insurance title and hides the back, right and left controls of the toolbar.
     */
    private fun topBar() {
        showToolBar(R.string.clinical_nav_title_Insurance_)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Fills the header from patientDetails: full name, avatar, a subtitle with date of birth, age,
     * gender and account, and an appointment line.
     */
    private fun setData() {
        // for showing Patient's Name
        if (!patientDetails?.middleName.isNullOrEmpty()) {
            tvPatientName!!.text =
                patientDetails!!.firstName + " " + patientDetails!!.middleName + " " + patientDetails!!.lastName
        } else {
            tvPatientName!!.text = patientDetails!!.firstName + " " + patientDetails!!.lastName
        }
        // for showing Patient's gender
        val gender: String
        // "M" and "U" show the male icon, "F" the female icon, and any other code gives "Unknown"
        // with no icon set here.
        when (patientDetails?.genderDesc) {
            "M" -> {
                gender = "Male"
                ivAvatar!!.setImageResource(R.drawable.ic_profile_male)
            }
            "F" -> {
                gender = "Female"
                ivAvatar!!.setImageResource(R.drawable.ic_profile_female)
            }
            "U" -> {
                gender = "Unknown"
                ivAvatar!!.setImageResource(R.drawable.ic_profile_male)
            }
            else -> {
                gender = "Unknown"
            }
        }
        // A bitmap cached by an earlier fetch avoids another image request.
        if(patientDetails?.patientBitmap != null){
            ivAvatar!!.setImageBitmap(patientDetails?.patientBitmap)

        }else{
            //getting provider image data from API
            getProviderImage(patientDetails?.patientId!!)
            observerProviderImage()
        }
        //calling method to converting DOB
        val patientDetailDate = CalenderUtil.parseFromDotNetToDate(patientDetails?.dOB.toString(), "d MMM, yyyy")
        // for calculating age of patient from dob.
        val age = if (patientDetails?.dOB!!.isNotEmpty()) {
            // Age is left empty when the date of birth is an empty string.
            CalculateAge.INSTANCE.getAge(patientDetails?.dOB).toString()
        } else ""
        // For Showing patient ACC No
        val accountNumber = patientDetails?.accountNo
        // For example "3 Mar, 1990 - 34 - Female - Acc. 1001", with the age taken on the current
        // day.
        tvSubtitle!!.text = "$patientDetailDate - $age - $gender - Acc. $accountNumber"
        //FoR Showing future and Past appointment
        if (patientDetails?.futurePastAppt != null) {
            tvSubtitle1?.visibility = View.VISIBLE
            tvSubtitle1?.text = patientDetails?.futurePastAppt
        } else {
            // INVISIBLE keeps the row's space, so the layout does not shift when there is no
            // appointment text.
            tvSubtitle1?.visibility = View.INVISIBLE
        }
    }

    /**
     * Turns the saved enquiry response into the inquiry payload, overriding fields with the values
     * the user picked on screen.
     */
    private fun doInquiryRequest() {
        if (mInquiryDetailResult == null) return
        mInsuranceViewModel.updateState(State.LOADING)
        val doEligibilityInquiry = DoEligibilityInquiry()
        // This is the same object the enquiry response filled, not a copy, so the fields set below
        // overwrite it. No request is sent until the enquiry has returned.
        doEligibilityInquiry.eligibilityData = mInquiryDetailResult
        // NPI and iinsid are cleared before sending.
        doEligibilityInquiry.eligibilityData?.NPI = ""
        doEligibilityInquiry.eligibilityData?.iinsid = ""
        doEligibilityInquiry.eligibilityData?.locID =
            androidApplication.userDefaultCalender?.getDefaultCalendarResult?.locationInfo?.id.toString()
        // Takes the text before the first " - ", so "12 - Main Office" gives "12"; text without
        // that separator is sent whole.
        doEligibilityInquiry.eligibilityData?.placeOfServiceID =
            tvServicePlace?.text.toString().split(" - ")[0]
        // The date is sent as shown, in the "d MMM, yyyy" form that showDatePicker writes or the
        // DOSstartLimit from the enquiry.
        doEligibilityInquiry.eligibilityData?.DOSstartLimit = tvServiceDate?.text.toString()
        mInsuranceViewModel.doInquiryRequestService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            doEligibilityInquiry
        )
        // The observer is added on the first tap only; later taps send again and reuse it, which
        // avoids duplicate dialogs per response.
        if (mInsuranceViewModel.mDoEligibilityResponse?.hasObservers() == true) return
        mInsuranceViewModel.mDoEligibilityResponse?.observe(viewLifecycleOwner, {
            // The result carries its payload as a JSON string, which Gson parses into Response.
            val response = Gson().fromJson(
                it.doEligibilityInquiryResult?.response,
                Response::class.java
            )
            // Only the first error entry is checked, and a dialog appears only when its error text
            // is non-empty; nothing is shown here otherwise.
            if (!response?.error?.getOrNull(0)?.error.isNullOrEmpty()) {
                if (response.error?.get(0)?.errorReasonList != null
                    && response.error?.get(0)?.errorReasonList?.size!! > 0
                ) {
                    // Joins the first reason, e.g. description "Invalid ID" and follow-up
                    // "Resubmit" give "Invalid ID. Resubmit.".
                    val alertMsg =
                        response.error?.get(0)?.errorReasonList!![0].errorReasonDescription + ". " +
                                response.error?.get(0)?.errorReasonList!![0].errorReasonFollowUp + "."
                    DialogInterface.showDialog(
                        this,
                        requireContext(),
                        response.error?.get(0)?.error,
                        alertMsg,
                        "",
                        getString(R.string.title_ok)
                    )
                } else {
                    // With no reasons the error text itself is the message, under an empty title.
                    DialogInterface.showDialog(
                        this,
                        requireContext(),
                        "",
                        response.error?.get(0)?.error,
                        "",
                        getString(R.string.title_ok)
                    )
                }
            }
        })
    }

    private fun showDatePicker() {
        // The dialog opens on today's date.
        val cal = Calendar.getInstance()
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, day: Int ->
                val sdf: DateFormat = SimpleDateFormat("d MMM, yyyy")
                val cal = Calendar.getInstance()
                // Sets year, month and day; both DatePicker and Calendar use zero-based months, so
                // the value passes through unchanged.
                cal[year, month] = day
                tvServiceDate!!.text = sdf.format(cal.time)
            }
        val datePickerDialog = DatePickerDialog(
            requireContext(), dateSetListener,
            cal[Calendar.YEAR], cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        val now = Calendar.getInstance()
        // No date after the present moment can be picked.
        datePickerDialog.datePicker.maxDate = now.timeInMillis
        val mindate = Calendar.getInstance()
        // Month index 1 is February in Calendar's zero-based months, so the earliest selectable
        // day is 1 February 1850.
        mindate[1850, 1] = 1
        datePickerDialog.datePicker.minDate = mindate.timeInMillis
        datePickerDialog.show()
    }

    override fun onItemClick(item: Any?, position: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(item: Any?) {
        // The item must be a PayerAddressService, as the bottom sheet returns; any other type
        // throws ClassCastException.
        val service: PayerAddressService = item as PayerAddressService
        tvServicePlace?.let { tv -> tv.text = "${service.number} - ${service.Address}" }
    }

    /**
     * Every dialog on this screen uses this listener, so confirming either an enquiry or an
     * inquiry error closes the screen.
     */
    override fun onOkClick(actionButton: String) {
        parentFragmentManager.popBackStack()
    }

    override fun onNoClick(actionButton: String) {

    }

    override fun onCancel() {

    }

    override fun onRemove() {

    }

    override fun onResume() {
        super.onResume()
        try {
            // Any exception while hiding the header is ignored so resuming goes on.
            clinicalOverviewActivity.hideHeader()
        } catch (e: Exception) {
        }
    }

    override fun onResult(intent: Intent) {

    }

    override fun fragment(): BaseFragment {
        // Hands this instance to BaseFragment callers that ask for the current fragment.
        return this@PayerDetailFragment
    }

}
