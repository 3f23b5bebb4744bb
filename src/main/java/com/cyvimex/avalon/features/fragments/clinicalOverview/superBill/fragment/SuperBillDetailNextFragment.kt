/*
 * Lets the user set the encounter date, location and provider of the superbill charge held in
 * SuperbillViewModel.mSuperbillSingleton, and choose a template or the patient's last visit as a
 * source of codes. onCreateView gets activity-scoped view models and calls observeChargeDetail,
 * which fills the location and provider lists from responses already stored in the view model and
 * registers observers. onViewCreated then requests the last visit; its observer requests the
 * template list, and the template observer fills the template dropdown. Save copies the choices
 * into the singleton and pops the back stack. Picking "Last Visit" opens a bottom sheet whose
 * onItemClick replaces (viewType 0) or merges (viewType 1) codes, verifying each last-visit CPT
 * first and counting the results in a shared LiveData observer behind a progress dialog.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.superbill.CptInfo
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult
import com.cyvimex.avalon.core.models.superbill.GetSuperbillProviderResult
import com.cyvimex.avalon.core.models.superbill.GetTemplateDetailResult
import com.cyvimex.avalon.core.models.superbill.SuperBillLastVisitResponse
import com.cyvimex.avalon.core.models.superbill.TemplateListResponse
import com.cyvimex.avalon.core.models.superbill.VerifyCptModel
import com.cyvimex.avalon.core.models.superbill.request.superbillLastVisistRequest
import com.cyvimex.avalon.core.models.superbill.request.superbillTemplateListRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.CptVerificationProcess
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuranceDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.bottomSheet.SuperbillDialogBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel

import java.text.SimpleDateFormat
import java.util.Calendar

class SuperBillDetailNextFragment : BaseFragment(), OnClickListener,
    ClinicalItemClickListener, DialogActionListener {
    private var mSelectedTime = ""
    /**
     * Only compared with "1" and "2" in handleUIFlow, where either value skips the enable/disable
     * logic entirely.
     */
    private var superbillStatus: String? = ""
    private var mView: View? = null
    private var tvDate: TextView? = null
    private var acLocation: AutoCompleteTextView? = null
    private var acProvider: AutoCompleteTextView? = null
    private var acTemplate: AutoCompleteTextView? = null
    private var btnAdd: AvalonPrimaryButton? = null
    private var patientDetails: GetPatientDetailsByIdResult? = null
    /**
     * These two flags drive enableDisableButton; observeChargeDetail sets them from the
     * preselected values and the dropdown item listeners set them to true.
     */
    private var isLocationFound = false
    private var isProviderFound = false
    /**
     * Zoned date string from the date/time picker or the charge; Save copies it into the
     * singleton's encounterDateString.
     */
    private var date: String? = null
    /**
     * Display form of the same date, copied to formattedEncounterDate on Save.
     */
    private var formattedDate: String? = null
    private var chargeId: String? = ""
    private var planId: String? = ""
    private var isNew = false
    private var isFromAppt = false
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mProgressBar: ProgressBar? = null
    private var tvTitle: TextView? = null
    /**
     * Assigned from the singleton's current value in observeChargeDetail, not from a request made
     * here.
     */
    private var chargeDetail: GetPatientChargeByIdResult? = null
    private lateinit var mSearchPatientViewModel: SearchPatientViewModel
    private lateinit var mSuperbillViewModel: SuperbillViewModel
    /**
     * Latest last-visit response; the template list, the 12/99 limit checks and both import paths
     * read it.
     */
    private var lastVisist: SuperBillLastVisitResponse? = null
    /**
     * Both lists are replaced with new empty lists before each import, so results from an earlier
     * import never carry over.
     */
    private var verifiedCptList: ArrayList<CptInfo> = ArrayList<CptInfo>()
    private var unVerifiedCptList: ArrayList<CptInfo> = ArrayList<CptInfo>()
    /**
     * Number of CPT verification results received in the current import; completion is detected
     * when it equals the last visit's CPT count.
     */
    var count = 0
    private var mPbCpt: ProgressBar? = null
    /**
     * Progress share per CPT, computed with integer division as 100 / number of CPTs, e.g. 3 CPTs
     * give 33, so the bar ends at 99, not 100.
     */
    private var individualProgress = 0
    /**
     * Assigned only in showProgressDialog, which must run before any verification result arrives,
     * because the result observer dismisses it.
     */
    private lateinit var dialog: AlertDialog

    private fun enableDisableButton() {
        // Save is enabled only when both a location and a provider were preselected or picked from
        // the loaded lists.
        if (isLocationFound && isProviderFound) {
            btnAdd?.enableClick()
            btnAdd?.showAsEnableButton()
        } else {
            btnAdd?.disableClick()
            btnAdd?.showAsDisableButton()
        }
    }


    private fun getDate(date: String): String {
        return CalenderUtil.convertZonedDateToLocal(date, "d MMM, yyyy h:mm a")
    }


    /**
     * Matches by id only, so a renamed location still resolves; the first matching entry wins.
     */
    private fun getLocationPosition(
        locationInfo: LocationInfo?,
        locationList: ArrayList<GetLocationResult>?
    ): Int {
        locationList?.forEachIndexed { position, locationModel ->
            if (locationModel.id == locationInfo?.id)
                return position
        }
        // -1 marks "not found" and leaves isLocationFound false, which keeps Save disabled until a
        // location is picked.
        return -1
    }

    private fun getProviderPosition(
        providerId: Int?,
        providerList: ArrayList<GetSuperbillProviderResult>?
    ): Int {
        providerList?.forEachIndexed { position, provider ->
            if (provider.providerId == providerId)
                return position
        }
        // When no id matches, this returns -1, like getLocationPosition.
        return -1
    }


    /**
     * Entries with a null name are skipped, so positions in this list can drift from positions in
     * locationList; getLocationPosition indexes the source list.
     */
    private fun getLocationNameList(locationList: ArrayList<GetLocationResult>?): ArrayList<String> {

        val list = ArrayList<String>()
        locationList?.forEach { item ->
            item.name?.let { locationName ->
                list.add(locationName)
            }
        }

        return list
    }

    /**
     * Null formatted names are skipped, with the same index caveat as getLocationNameList.
     */
    private fun getProviderNameList(providerList: ArrayList<GetSuperbillProviderResult>?): ArrayList<String> {

        val list = ArrayList<String>()
        providerList?.forEach { item ->
            item.formattedName?.let { formattedName ->
                list.add(formattedName)
            }
        }

        return list
    }

    /**
     * isDefault is computed by the template observer as "last visit has no ICDs and no CPTs"; e.g.
     * icd empty and cpt with one entry gives false, so "Last Visit" becomes the first entry. A
     * null isDefault adds nothing, since only an explicit false matches.
     */
    private fun getTemplateList(
        templateList: ArrayList<GetTemplateDetailResult>?,
        isDefault: Boolean?
    ): ArrayList<String> {

        val list = ArrayList<String>()
        // The label must equal the string checked in handleAutoCompleteListener, which routes that
        // entry to the bottom sheet instead of a template.
        if (isDefault == false) list.add("Last Visit")

        templateList?.forEach { item ->
            item.templateDesc?.let { templateName ->
                list.add(templateName)
            }
        }


        return list
    }

    /**
     * Matches the exact text of the field against location names, so typed text that differs in
     * case or spacing returns null and Save reports an invalid location.
     */
    private fun getSelectedLocation(
        pos: String?,
        locationList: ArrayList<GetLocationResult>?
    ): LocationInfo? {

        locationList?.forEachIndexed { position, location ->
            if (location.name == pos)
                return LocationInfo(location.id, location.isActive, location.name)
        }
        return null
    }

    private fun getSelectedProvider(
        pos: String?,
        providerList: ArrayList<GetSuperbillProviderResult>?
    ): OtherInfoResponse? {

        // The string template turns a null formattedName into the text "null" before comparing
        // with the field text.
        providerList?.forEachIndexed { position, provider ->
            if ("${provider.formattedName}" == pos)
                return OtherInfoResponse(
                    "${provider.providerId}",
                    provider.isActive,
                    "${provider.formattedName}",
                    provider.formattedName
                )
        }
        return null
    }

    /**
     * Looks up the id by description in the view model's latest template response; no match, or no
     * response yet, yields 0.
     */
    private fun getSelectedTemplateId(
        templateName: String?
    ): Int? {

        val templateList =
            mSuperbillViewModel.mSuperbillTemplateList?.value?.peekContent()?.getTemplateDetailListResult
        templateList?.forEach { template ->
            if (templateName == template.templateDesc)
                return template.templateId
        }
        return 0
    }

    /**
     * The response arrives through mSuperbillLastVisitResponse, whose observer in
     * observeChargeDetail then starts the template request, so this call is the first step of that
     * chain.
     */
    private fun getSuperBillLAstVisit() {

        val androidApplication = androidApplication
        val loggedInUser = androidApplication.loggedInUser

        val request = superbillLastVisistRequest()
        request.loggedInUser = loggedInUser
        request.patientId = "${patientDetails?.patientId}"
        request.option = "2"
        val baseUrl = mSharedPreference?.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference?.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel?.getSuperbillLAstVisitRequest("$baseUrl", "$authToken", request)

    }

    /**
     * Location and provider come from the patient details, not from the charge or the fields on
     * screen.
     */
    private fun getSuperbillTemplateDetailList() {

        val androidApplication = androidApplication
        val loggedInUser = androidApplication.loggedInUser

        val request = superbillTemplateListRequest()
        request.loggedInUser = loggedInUser
        request.patientId = "${patientDetails?.patientId}"
        request.locationId = "${patientDetails?.locationInfo?.id}"
        request.providerId = "${patientDetails?.providerInfo?.id}"
        // An empty planId is sent as "0"; a null planId is passed through unchanged.
        if (planId == "") request.planId = "0" else request.planId = planId
        val baseUrl = mSharedPreference?.getValueString("KEY_BASE_URL")
        val authToken = mSharedPreference?.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel?.getTemplateListResponse("$baseUrl", "$authToken", request)

    }

    /**
     * Date and formatted date are written into the singleton before validation, so a chosen date
     * stays on the singleton even when Save is rejected.
     */
    private fun handleAddListener() {
        btnAdd?.title = resources.getString(R.string.save)
        btnAdd?.setOnButtonClickListener {
            mSuperbillViewModel?.mSuperbillSingleton?.value?.encounterDateString = date
            mSuperbillViewModel?.mSuperbillSingleton?.value?.formattedEncounterDate = formattedDate

            // Empty fields are checked one at a time, so only the first empty field gets an error
            // per click.
            if ("${acLocation?.text}".isEmpty()) {
                acLocation?.error = "Please enter a valid Location name"
            } else if ("${acProvider?.text}".isEmpty()) {
                acProvider?.error = "Please enter a valid Provider name"
            } else {

                // Both lookups run even if the first fails, so both fields can show errors at
                // once; the back stack is popped only when both match a loaded entry.
                val provider = getSelectedProvider(
                    "${acProvider?.text}",
                    mSuperbillViewModel?.mSuperbillProviderResponse?.value?.peekContent()?.getSuperbillProviderListResult
                )
                if (provider != null) {
                    mSuperbillViewModel?.mSuperbillSingleton?.value?.providerInfo = provider
                    acProvider?.error = null
                } else acProvider?.error = "Please enter a valid Provider name"


                val location =
                    getSelectedLocation("${acLocation?.text}", mSuperbillViewModel?.mGetLocationResultModel?.value?.peekContent()?.getLocationResult)
                if (location != null) {
                    mSuperbillViewModel?.mSuperbillSingleton?.value?.locationInfo = location
                    acLocation?.error = null
                } else acLocation?.error = "Please enter a valid Location name"

                if (provider != null && location != null) parentFragmentManager.popBackStack()
            }
        }
    }

    private fun handleAutoCompleteListener() {
        acTemplate?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                logEvent(
                    "Superbills_Add_TemplateSelection_A",
                    "SuperBill_Detail_Next_Screen"
                )
                // The adapter item text is compared with "Last Visit" and, otherwise, used to look
                // up the template id.
                val templateName = "${parent?.getItemAtPosition(position)}"
                if (templateName == "Last Visit") {
                    showBottomSheetDialog()
                } else {

                    // An unmatched name passes "0" as the template id.
                    val id = "${getSelectedTemplateId(templateName)}"
                    val fragment = TemplateDetailFragment.newInstance(
                        chargeId,
                        superbillStatus,
                        isNew,
                        planId, id, templateName, "${chargeDetail?.encounterDateString}"
                    )
                    replaceFragmentUtil(fragment)
                }
            }

        // Only choosing an item sets the flag; typing matching text without picking from the
        // dropdown leaves Save disabled.
        acProvider?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val name = "${parent?.getItemAtPosition(position)}"
                acProvider?.error = null
                isProviderFound = true
                enableDisableButton()
            }
        acLocation?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val name = "${parent?.getItemAtPosition(position)}"
                acLocation?.error = null
                isLocationFound = true
                enableDisableButton()
            }
    }

    // Location, provider and date are editable only for a charge without a note or appointment
    private fun handleUIFlow() {

        // For status "1" or "2" the views keep whatever enabled state they already have.
        if (superbillStatus != "1" && superbillStatus != "2") {

            // A null chargeDetail makes both comparisons false and falls into the disabled branch,
            // as does isFromAppt.
            if (chargeDetail?.noteID == 0 && chargeDetail?.appointmentId == 0 && !isFromAppt) {
                acLocation?.isEnabled = true
                acProvider?.isEnabled = true
                tvDate?.isEnabled = true
            } else {
                acLocation?.isEnabled = false
                acProvider?.isEnabled = false
                tvDate?.isEnabled = false
            }

        }

    }

    /**
     * Both view models are scoped to the activity, so the singleton charge and the loaded provider
     * and location responses are shared with other fragments of that activity.
     */
    private fun initViewModels() {
        mSearchPatientViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                SearchPatientViewModel::class.java
            )
        mSuperbillViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                SuperbillViewModel::class.java
            )
        mSuperbillViewModel.initiatePreference(requireContext())
        // Must be created before getSuperBillLAstVisit in onViewCreated reads the base URL and
        // token from it.
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Combined count of the charge's ICDs and the last visit's ICDs, e.g. 10 + 3 = 13 fails the 12
     * limit; if either list is null the check passes.
     */
    private fun isDiagnosisValid(): Boolean {
        chargeDetail?.icdInfo?.let { chargeIcdInfo ->
            lastVisist?.getEsuperbillLastVisitResult?.icdInfo?.let { lastVisitIcdInfo ->
                return chargeIcdInfo.size + lastVisitIcdInfo.size <= 12
            }
        }
        return true
    }

    /**
     * Same rule for CPTs with a limit of 99, e.g. 90 + 9 = 99 passes and 90 + 10 fails.
     */
    private fun isProcedureValid(): Boolean {
        chargeDetail?.cptInfo?.let { chargeIcdInfo ->
            lastVisist?.getEsuperbillLastVisitResult?.cptInfo?.let { lastVisitIcdInfo ->
                return chargeIcdInfo.size + lastVisitIcdInfo.size <= 99
            }
        }
        return true
    }

    /**
     * Needs the views, the view models and patientDetails to be set first, which onCreateView does
     * before calling it.
     */
    private fun observeChargeDetail() {

        chargeDetail = mSuperbillViewModel?.mSuperbillSingleton?.value

        handleUIFlow()
        if (tvDate != null)
            tvDate?.text = chargeDetail?.formattedEncounterDate
        date = chargeDetail?.encounterDateString
        formattedDate = chargeDetail?.formattedEncounterDate

        // Provider names come from the response already stored in the view model; this method does
        // not request them.
        val adapterProvider = ArrayAdapter(
            requireContext(),
            R.layout.template_row,
            R.id.autoCompleteItem,
            getProviderNameList(mSuperbillViewModel.mSuperbillProviderResponse!!.value?.peekContent()?.getSuperbillProviderListResult)
        )
        acProvider?.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_solid_white
            )
        )
        // With threshold 1 typing filters after one character; the focus and click listeners in
        // registerListener show the full list without typing.
        acProvider?.threshold = 1
        acProvider?.setAdapter(adapterProvider)

        // The charge's provider is preferred, then the patient's rendering provider; an empty id
        // or "0" counts as absent. E.g. charge id "0" and rendering id "57" searches for provider
        // 57.
        val providerPosition =
            if (!chargeDetail?.providerInfo?.id.isNullOrEmpty() && chargeDetail?.providerInfo?.id != "0") {
                getProviderPosition(
                    chargeDetail?.providerInfo?.id?.toInt(),
                    mSuperbillViewModel?.mSuperbillProviderResponse?.value?.peekContent()?.getSuperbillProviderListResult
                )
            } else if (!patientDetails?.renderingProviderInfo?.id.isNullOrEmpty() && patientDetails?.renderingProviderInfo?.id != "0") {
                getProviderPosition(
                    patientDetails?.renderingProviderInfo?.id?.toInt(),
                    mSuperbillViewModel?.mSuperbillProviderResponse?.value?.peekContent()?.getSuperbillProviderListResult
                )
            } else {
                // -1 is also produced here, when neither source has a provider id.
                isProviderFound = false
                -1
            }

        // If an id was present but not in the list, the position is -1 and isProviderFound keeps
        // its previous value.
        if (providerPosition != -1) {
            if (acProvider != null) {
                val item = acProvider?.adapter?.getItem(providerPosition)
                // Passing false sets the text without running the filter, so the dropdown does not
                // pop open.
                acProvider?.setText("$item", false)
            }
            isProviderFound = true
        }
        val adapterLocation = ArrayAdapter(
            requireContext(),
            R.layout.template_row,
            R.id.autoCompleteItem,
            getLocationNameList(mSuperbillViewModel?.mGetLocationResultModel?.value?.peekContent()?.getLocationResult)
        )
        acLocation?.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_solid_white
            )
        )
        acLocation?.threshold = 1
        acLocation?.setAdapter(adapterLocation)
        // Unlike the provider, the location has no fallback to the patient's location.
        val locationPosition = getLocationPosition(
            chargeDetail?.locationInfo,
            mSuperbillViewModel?.mGetLocationResultModel?.value?.peekContent()?.getLocationResult
        )
        if (locationPosition != -1) {

            if (acLocation != null) {
                val item = acLocation?.adapter?.getItem(locationPosition)
                acLocation?.setText("$item", false)
            }
            isLocationFound = true
        } else
            isLocationFound = false


        // Template loading is chained here so that, when the template list arrives, lastVisist is
        // already set and decides whether "Last Visit" is offered.
        mSuperbillViewModel?.mSuperbillLastVisitResponse?.observe(
            viewLifecycleOwner
        ) { response: Event<SuperBillLastVisitResponse> ->
            lastVisist = response.peekContent()
            mSharedPreference?.getValueString(
                "KEY_BASE_URL"
            )
            this.getSuperbillTemplateDetailList()
        }

        // Each new template response rebuilds the adapter, replacing any earlier list.
        mSuperbillViewModel?.mSuperbillTemplateList?.observe(
            viewLifecycleOwner
        ) { response: Event<TemplateListResponse> ->
            val templateList = response.peekContent()
            val adapterTemplate = ArrayAdapter(
                requireContext(),
                R.layout.template_row,
                R.id.autoCompleteItem,
                getTemplateList(
                    templateList.getTemplateDetailListResult,
                    lastVisist?.getEsuperbillLastVisitResult?.icdInfo?.isEmpty() == true && lastVisist?.getEsuperbillLastVisitResult?.cptInfo?.isEmpty() == true
                )
            )

            acTemplate?.setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.border_solid_white
                )
            )
            acTemplate?.threshold = 1
            acTemplate?.setAdapter(adapterTemplate)

        }

        // Applies the flags set above so Save starts enabled only when both values were
        // preselected.
        enableDisableButton()
    }

    private fun registerListener() {

        handleAddListener()
        // The picker updates only the local date fields; they reach the singleton when Save is
        // pressed.
        tvDate?.setOnClickListener {
            showDateTimePicker()
        }
        // Opening the list on focus and on click shows all entries, since the threshold of 1 would
        // otherwise require a typed character first.
        acLocation?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                acLocation?.showDropDown()
        }
        acLocation?.setOnClickListener {
            acLocation?.showDropDown()
        }
        acProvider?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                acProvider?.showDropDown()
        }
        acTemplate?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                acTemplate?.showDropDown()
        }
        acProvider?.setOnClickListener {
            acProvider?.showDropDown()
        }
        acTemplate?.setOnClickListener {
            acTemplate?.showDropDown()
        }

        handleAutoCompleteListener()
    }

    private fun setTopBar() {
        showToolBar(R.string.clinical_title_superbill_detail)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * The bottom sheet's choice comes back through onItemClick(pos, two, item, viewType), with
     * viewType 0 replacing and 1 merging.
     */
    private fun showBottomSheetDialog() {
        val superbillDialogBottomSheet = SuperbillDialogBottomSheet(
            this,
            false,
            "Merging",
            "Replacing",
            true, false
        )
        superbillDialogBottomSheet.show(
            childFragmentManager,
            "SuperBillDetailNextFragment"
        )

    }

    /**
     * Date is chosen first; the time picker opens only after a date is set, and both must complete
     * for any field to change.
     */
    private fun showDateTimePicker() {
        val currentDate = Calendar.getInstance()
        // This local Calendar shadows the date field, which is why the time callback writes the
        // field through this.date.
        val date = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                date.set(year, monthOfYear, dayOfMonth)
                TimePickerDialog(
                    context,
                    { view, hourOfDay, minute ->
                        date[Calendar.HOUR_OF_DAY] = hourOfDay
                        date[Calendar.MINUTE] = minute
                        val dateFormat =
                            SimpleDateFormat(
                                UserSettingsUtils()
                                    .getLocalizedDateTimeFormat()
                            )
                        // The shown text and formattedDate use the user's localized format, while
                        // the stored date uses the fixed "yyyy-M-d H:mm:ss" pattern converted to
                        // zoned time.
                        tvDate?.setText(dateFormat.format(date.time))
                        mSelectedTime = "${date.time.time}"
                        this.date = CalenderUtil.convertLocalDateToZoned(
                            date.timeInMillis,
                            "yyyy-M-d H:mm:ss",
                            false,
                        )
                        formattedDate = dateFormat.format(date.time)
                    },
                    currentDate[Calendar.HOUR_OF_DAY],
                    currentDate[Calendar.MINUTE],
                    false
                ).show()
            },
            currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH],
            currentDate[Calendar.DAY_OF_MONTH]
        ).apply {
            // Only today and earlier dates can be picked; Calendar months are zero-based, so the
            // lower bound is 1 February 1850.
            datePicker.maxDate = Calendar.getInstance().timeInMillis
            val c = Calendar.getInstance()
            c[1850, 1] = 1
            datePicker.minDate = c.timeInMillis
        }.show()
    }

    private fun showMaxReachedDialog(isDiagnosis: Boolean) {

        // Chosen by the caller as !isDiagnosisValid(), so when only the CPT limit is exceeded the
        // CPT message is shown.
        val message = if (isDiagnosis)
            "12 ICDs"
        else
            "99 CPTs"
        DialogInterface.showDialog(
            this,
            requireContext(),
            "",
            "You can select Maximum $message",
            "OK",
            ""
        )
    }

    /**
     * Cancel stops the view model's verification process and closes the dialog, leaving the screen
     * open and the singleton unchanged.
     */
    private fun showProgressDialog() {
        @SuppressLint("InflateParams") val progressView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.progress_popup, null)
        val tvClose = progressView.findViewById<TextView>(R.id.cancel)
        mPbCpt = progressView.findViewById<ProgressBar>(R.id.pbCpt)
        tvTitle = progressView.findViewById<TextView>(R.id.tvTitle)
        tvClose.setOnClickListener {
            mSuperbillViewModel?.cancelVerificationProcess()
            dialog.dismiss()
        }
        dialog = AlertDialog.Builder(context)
            .setView(progressView)
            .create()
        dialog.show()
    }

    private fun showUnverifiedCptDialog() {

        // The message uses HTML tags for line breaks and bold codes, numbered from 1.
        var message = "Following CPTs are not verified:<br><br>"
        unVerifiedCptList.forEachIndexed { index, cptInfo ->

            message += "${index + 1}. <b>${cptInfo.procedure?.procedureCode}</b>: ${cptInfo.procedure?.procedureDescription}<br>"
        }
        DialogInterface.showDialog(
            this,
            requireContext(),
            "CPTs not Verified!",
            message,
            "",
            "OK"
        )

    }

    /**
     * Called once per last-visit CPT, so every call registers another observer on mSuperbillCpt
     * for the same lifecycle owner.
     */
    private fun verifyCptInfo(cptInfo: CptInfo, withDiagnosis: Boolean) {

        val patientId = "${patientDetails?.patientId}"
        // Throws NumberFormatException if the patient id text is not numeric, for example when
        // patientDetails is null.
        mSuperbillViewModel?.mSuperbillSingleton?.value?.patientId = patientId.toInt()
        // Location and provider are read from the singleton, so they reflect the values last saved
        // there, not unsaved edits in the fields.
        val locationId = "${mSuperbillViewModel?.mSuperbillSingleton?.value?.locationInfo?.id}"
        val providerId = "${mSuperbillViewModel?.mSuperbillSingleton?.value?.providerInfo?.id}"
        val cptCode = "${cptInfo?.procedure?.procedureId}"

        val verifyModel = VerifyCptModel(cptCode, false, cptInfo)
        CptVerificationProcess(
            verifyModel,
            androidApplication,
            requireContext(),
            viewModelFactory,
            requireActivity(),
            planId!!,
            providerId,
            patientId,
            locationId
        ).verifyCptCode()
        mSuperbillViewModel?.mSuperbillCpt?.observe(viewLifecycleOwner, {
            // Results already consumed through getContentIfNotHandled return null and are ignored,
            // so each result is counted once even with several observers.
            val model = it.getContentIfNotHandled() ?: return@observe
            count++
            if (model.isVerified == true) {
                model.cptInfo?.let { it1 -> verifiedCptList?.add(it1) }
            } else
                model.cptInfo?.let { it1 -> unVerifiedCptList?.add(it1) }

            requireActivity().runOnUiThread {
                // Example: 4 CPTs give 25 per result, so after 3 results the bar shows 75.
                val cptProgress = individualProgress * count
                val string = "$cptProgress"
                mPbCpt?.setProgress(cptProgress)
            }
            // Finish once every CPT of the last visit has been answered
            if (lastVisist?.getEsuperbillLastVisitResult?.cptInfo?.size == count) {
                // Merge adds each last-visit ICD and each verified CPT to the existing charge;
                // replace overwrites icdInfo and cptInfo, dropping CPTs that failed verification.
                if (withDiagnosis) {
                    lastVisist?.getEsuperbillLastVisitResult?.icdInfo?.forEachIndexed { _, iCDInfo ->
                        mSuperbillViewModel?.addDiagnosis(iCDInfo)
                    }
                    verifiedCptList.forEach { item ->
                        mSuperbillViewModel?.addProcedure(item)
                    }
                } else {
                    mSuperbillViewModel?.mSuperbillSingleton?.value?.icdInfo =
                        lastVisist?.getEsuperbillLastVisitResult?.icdInfo
                    mSuperbillViewModel?.mSuperbillSingleton?.value?.cptInfo = verifiedCptList
                }
                dialog.dismiss()
                // When every CPT verified the screen closes; otherwise it stays open and lists the
                // unverified codes.
                if (unVerifiedCptList.isEmpty()) {
                    parentFragmentManager.popBackStack()
                } else {
                    showUnverifiedCptDialog()
                }
            }
        })
    }

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * Same layout that onCreateView inflates directly.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_superbill_detail_next
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onCreateView, because initViewModels uses the injected
        // viewModelFactory.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(
            R.layout.fragment_superbill_detail_next, container, false
        )
        tvDate = mView?.findViewById(R.id.tvDate)
        acLocation = mView?.findViewById(R.id.acLocation)
        acProvider = mView?.findViewById(R.id.acProvider)
        acTemplate = mView?.findViewById(R.id.acTemplate)
        btnAdd = mView?.findViewById(R.id.btnAdd)
        mProgressBar = mView?.findViewById(R.id.progressBar)

        // Read before observeChargeDetail, which uses the patient's rendering provider as the
        // provider fallback.
        patientDetails = generalFragmentActivity?.getCurrentPatient()?.getPatientDetailsByIdResult
        initViewModels()
        observeChargeDetail()

        return mView
    }

    override fun onItemClick(pos: Any?, viewType: Int) {}

    override fun onNoClick(msg: String) {
        parentFragmentManager.popBackStack()
    }

    override fun onResume() {
        super.onResume();
    }

    /**
     * Listeners are registered after onCreateView has filled the fields, so the programmatic
     * setText calls do not trigger the item listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopBar()
        registerListener()

        getSuperBillLAstVisit() // Get Last Visist Calling

        // LOADING shows the spinner; DONE, ERROR and null hide it.
        mSuperbillViewModel?.state?.observe(
            viewLifecycleOwner,
            { state: com.cyvimex.avalon.core.api.State? ->
                if (state == com.cyvimex.avalon.core.api.State.LOADING) {
                    mProgressBar?.setVisibility(View.VISIBLE)
                } else {
                    mProgressBar?.setVisibility(View.GONE)
                }
                when (state) {
                    com.cyvimex.avalon.core.api.State.LOADING -> {
                        mProgressBar?.setVisibility(View.VISIBLE)
                    }
                    com.cyvimex.avalon.core.api.State.DONE -> {
                        mProgressBar?.setVisibility(View.GONE)
                    }
                    com.cyvimex.avalon.core.api.State.ERROR -> {
                        mProgressBar?.setVisibility(View.GONE)
                    }
                    null -> {}
                }
            })
    }

    /**
     * The result must be a GetInsurancesDetailedResult; any other type throws ClassCastException.
     */
    override fun onItemClick(result: Any?) {
        runGeneralFragmentActivity(
            result as GetInsurancesDetailedResult, InsuranceDetailFragment.javaClass.name
        )
    }

    /**
     * Receives the bottom sheet choice; viewType 0 replaces the charge's codes with the last
     * visit's, 1 merges them, and other values do nothing.
     */
    override fun onItemClick(pos: Int, two: View, item: Any, viewType: Int) {
        when (viewType) {
            0 -> {
                val cptList = lastVisist?.getEsuperbillLastVisitResult?.cptInfo
                // Counters, lists and the progress share are reset and the dialog shown before any
                // verification starts, since results can arrive while the loop runs.
                if (cptList != null && cptList.isNotEmpty()) {
                    mSuperbillViewModel.initVerificationProcess()
                    count = 0
                    verifiedCptList = ArrayList()
                    unVerifiedCptList = ArrayList()
                    individualProgress = 100 / cptList.size
                    val message =
                        "$individualProgress"
                    showProgressDialog()
                    cptList.forEach {
                        verifyCptInfo(it, false)
                    }
                } else {
                    // With no CPTs to verify, only the ICD list is replaced; the charge's CPTs
                    // stay as they were.
                    mSuperbillViewModel?.mSuperbillSingleton?.value?.icdInfo =
                        lastVisist?.getEsuperbillLastVisitResult?.icdInfo
                    parentFragmentManager.popBackStack()
                }
            }
            1 -> {
                // The limits apply only to merging, since replacing does not add to the existing
                // counts.
                if (!isDiagnosisValid() || !isProcedureValid())
                    showMaxReachedDialog(!isDiagnosisValid())
                else {
                    val cptList = lastVisist?.getEsuperbillLastVisitResult?.cptInfo
                    if (cptList != null && cptList.isNotEmpty()) {
                        mSuperbillViewModel.initVerificationProcess()
                        count = 0
                        verifiedCptList = ArrayList()
                        unVerifiedCptList = ArrayList()
                        individualProgress = 100 / cptList.size
                        val message =
                            "$individualProgress"
                        showProgressDialog()
                        cptList.forEach {
                            verifyCptInfo(it, true)
                        }
                    } else {
                        // With no CPTs to verify, diagnoses are added directly without a progress
                        // dialog.
                        lastVisist?.getEsuperbillLastVisitResult?.icdInfo?.forEachIndexed { _, iCDInfo ->
                            mSuperbillViewModel?.addDiagnosis(iCDInfo)
                        }
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun onCancel() {

    }

    override fun onOkClick(title: String) {

    }

    override fun onRemove() {}

    override fun onResult(intent: Intent) {}

    companion object {
        /**
         * Static entry for FragmentActionRunnable (default action): the CPT progress bar shows
         * individualProgress times the results so far, as the verification observer sets it.
         */
        @JvmStatic
        fun updateCptProgress(fragment: SuperBillDetailNextFragment) {
            fragment.mPbCpt?.setProgress(fragment.individualProgress * fragment.count)
        }

        /**
         * Sets fields directly on the new instance; an empty planId is stored as "0", while null
         * stays null and makes the planId!! in verifyCptInfo throw.
         */
        @JvmStatic
        fun newInstance(
            chargeId: String?, superbillStatus: String?, isNew: Boolean, planId: String?, isFromAppt: Boolean
        ): SuperBillDetailNextFragment {
            val superBillDetailNextFragment =
                SuperBillDetailNextFragment()
            superBillDetailNextFragment.chargeId = chargeId
            superBillDetailNextFragment.planId = planId
            superBillDetailNextFragment.superbillStatus = superbillStatus
            superBillDetailNextFragment.isNew = isNew
            superBillDetailNextFragment.isFromAppt = isFromAppt
            if (superBillDetailNextFragment.planId == "")
                superBillDetailNextFragment.planId = "0"
            return superBillDetailNextFragment
        }
    }
}
