/*
 * Edits the prescription directions (sig) of one medication passed in through newInstance: dose,
 * dose unit, frequency, route, dispense quantity and unit, days, refills, substitution switch and
 * free sig text. onCreateView binds the views. onViewCreated then gets the activity-scoped
 * MedicationViewModel, installs input filters and listeners, fills the autocomplete lists from
 * DashboardSingleton's medication dropdowns, and copies the medication's current sig into the
 * fields. While fields change, makeSigText rebuilds the sig text. Saving writes the fields back
 * into the same medication object and returns it to the parent under result key "sigDetail",
 * either at once or after the view model's save-sig response arrives. The back key returns the
 * object without writing the fields back.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.medication.GetMedicationDropDownsResult
import com.cyvimex.avalon.core.models.medication.LowDoseInfo
import com.cyvimex.avalon.core.models.medication.RouteInfo
import com.cyvimex.avalon.core.models.medication.request.SaveSigRequest
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.InputFilterMinMax
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel

import java.util.Locale

import unnamed.hideKeyboardOnBackGesture

/**
 * Acts as the bottom-sheet callback through onBottomOptionClick; the OnItemClickListener method is
 * left empty.
 */
class SigDetailFragment : BaseFragment(), OnItemClickListener, BottomSheetClickListener {
    /**
     * Set only by newInstance, not through fragment arguments. updateSigData mutates this object
     * in place, and every exit path puts it in the result bundle as "SELECTED_MED".
     */
    private var medicationRequest: GetCurrentMedicationResult? = null
    private var mView: View? = null
    private val ARG_PARAM_UI_FLOW = "ARG_PARAM_UI_FLOW"
    /**
     * The four option lists are filled by setDropDownData, one per dropdown type. Each stays null
     * when the dropdown data is absent or the filtered list is not an ArrayList.
     */
    private var routeList: ArrayList<GetMedicationDropDownsResult>? = null
    private var frequencyList: ArrayList<GetMedicationDropDownsResult>? = null
    private var dispenseList: ArrayList<GetMedicationDropDownsResult>? = null
    private var doseList: ArrayList<GetMedicationDropDownsResult>? = null
    /**
     * Picks where setSigData reads the days value from: the medication itself when true, its
     * sigInfo otherwise.
     */
    private var isReplaceMedication: Boolean = false

    private lateinit var mMedicationViewModel: MedicationViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var btnSave: AvalonPrimaryButton? = null
    /**
     * True once the user has typed non-empty sig text themselves. While it is set, losing focus on
     * days or quantity does not regenerate the sig text, so typed text is not overwritten from
     * there.
     */
    private var isFreetext = false

    private var etDose: EditText? = null
    private var etQuantity: EditText? = null
    private var etDays: EditText? = null
    private var etRefills: EditText? = null
    private var spDoseType: Spinner? = null
    private var spFrequency: Spinner? = null
    private var spRoute: Spinner? = null
    private var spQuantityType: Spinner? = null
    private var swDispense: Switch? = null
    private var swSaveSig: Switch? = null
    /**
     * The autocomplete fields hold dose unit, frequency, route and dispense unit as free text.
     * That text is later matched by exact equality against the description of entries in the
     * option lists.
     */
    private var llDoseType: AutoCompleteTextView? = null
    private var llFrequency: AutoCompleteTextView? = null
    private var llRoute: AutoCompleteTextView? = null
    private var llQt: AutoCompleteTextView? = null
    /**
     * These labels are written only by onBottomOptionClick.
     */
    private var tvDoseType: TextView? = null
    private var tvFrequency: TextView? = null
    private var tvRoute: TextView? = null
    private var tvQt: TextView? = null
    private var tvCharacterLength: TextView? = null
    private var etSigText: EditText? = null

    override fun fragment(): BaseFragment = this

    companion object {
        /**
         * The medication reference is stored directly on the instance, so callers get back the
         * same object they passed in, edited.
         */
        @JvmStatic
        fun newInstance(med: GetCurrentMedicationResult?, replaceMedication: Boolean) =
            SigDetailFragment().apply {
                this.medicationRequest = med
                this.isReplaceMedication = replaceMedication
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before onViewCreated, which uses the injected viewModelFactory.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.fragment_sig_detail, container, false)
        registerViews()
        setTopBar()
        return mView
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sig_detail
    }

    /**
     * Looks up every view once from the inflated layout. Every later access goes through these
     * nullable fields, so a missing id makes the related calls no-ops.
     */
    private fun registerViews()
    {
        etDose = mView?.findViewById(R.id.etDose)
        etQuantity = mView?.findViewById(R.id.etQuantity)
        etDays = mView?.findViewById(R.id.etDays)
        etRefills = mView?.findViewById(R.id.etRefills)
        spDoseType = mView?.findViewById(R.id.spDoseType)
        spFrequency = mView?.findViewById(R.id.spFrequency)
        spRoute = mView?.findViewById(R.id.spRoute)
        spQuantityType = mView?.findViewById(R.id.spQuantityType)
        swDispense = mView?.findViewById(R.id.swDispense)
        swSaveSig = mView?.findViewById(R.id.swSaveSig)
        llDoseType = mView?.findViewById(R.id.llDoseType)
        llFrequency = mView?.findViewById(R.id.llFrequency)
        llRoute = mView?.findViewById(R.id.llRoute)
        llQt = mView?.findViewById(R.id.llQt)
        tvDoseType = mView?.findViewById(R.id.tvDoseType)
        tvFrequency = mView?.findViewById(R.id.tvFrequency)
        tvRoute = mView?.findViewById(R.id.tvRoute)
        tvQt = mView?.findViewById(R.id.tvQt)
        tvCharacterLength = mView?.findViewById(R.id.tvCharacterLength)
        etSigText = mView?.findViewById(R.id.etSigText)
        btnSave = mView?.findViewById(R.id.btnSave)
        btnSave?.title = resources.getString(R.string.title_save)

        // Re-register the back key handler when the callback reports false
        requireActivity().hideKeyboardOnBackGesture(viewLifecycleOwner) { isShown ->
            if (!isShown) onBackPressed()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity shares one instance, with its save response and
        // error LiveData, with other fragments of the same activity.
        mMedicationViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MedicationViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        observeServicesError()
        // Ranges are installed before setSigData fills the fields, and both text watchers are
        // added after it. Loading the stored sig therefore neither marks the text as free text nor
        // runs the quantity fix-up.
        setSigRanges()
        registerListener()
        addFocusChangeListeners()
        registerDropdownClickListener()
        setDropDownData()
        setSigData()
        observeSaveSig()
        // Despite the name, this only installs the back key listener on the root view; it does not
        // navigate.
        onBackPressed()
        setEditTextFilters()
        etSigText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The counter uses the same two limits as setEditTextFilters. For example, 25
                // characters shows "25/140" for either of the two listed pharmacy versions, and
                // "25/1000" otherwise.
                if (medicationRequest?.pharmacyInfo?.vVersion == "v10_6" || medicationRequest?.pharmacyInfo?.vVersion == "v10_6mu2") {
                    tvCharacterLength?.text = "${etSigText?.text.toString().length}/140"
                } else {
                    tvCharacterLength?.text = "${etSigText?.text.toString().length}/1000"
                }
                // Text set from code carries a tag; only untagged edits count as free text
                if (etSigText?.tag == null) {
                    isFreetext = editable.toString().isNotEmpty()
                }
            }
        })
        etQuantity?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A lone "." becomes "0." with the cursor moved to the end, position 2. The nested
                // setText call fires this watcher again, but "0." no longer matches, so it does
                // not loop.
                if (etQuantity?.text.toString() == ".") {
                    etQuantity?.setText("0.")
                    etQuantity?.length()?.let {
                        etQuantity?.setSelection(
                            it
                        )
                    }
                }
            }
        })
    }

    private fun registerListener() {
        btnSave?.setOnButtonClickListener {
            // Each of the four autocomplete fields must be empty or exactly match a list
            // description. Every field is checked, so all invalid ones show an error at once. A
            // null view makes its check false and blocks saving.
            if (llDoseType?.let { isValueValid(it, doseList) } == true &&
                llFrequency?.let { isValueValid(it, frequencyList) } == true &&
                llRoute?.let { isValueValid(it, routeList) } == true &&
                llQt?.let { isValueValid(it, dispenseList) } == true
            ) {
                ifSigValidMakeRequest()
            }
        }
        // The dose unit list opens only while the dose is a positive number, matching the enabled
        // state set in addFocusChangeListeners.
        llDoseType?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && etDose?.text.toString()
                    .isNotEmpty() && etDose?.text.toString()
                    .toDouble() > 0
            ) llDoseType?.showDropDown()
        }
        llDoseType?.setOnClickListener {
            if (etDose?.text.toString()
                    .isNotEmpty() && etDose?.text.toString()
                    .toDouble() > 0
            ) llDoseType?.showDropDown()
        }
        llFrequency?.setOnClickListener {
            llFrequency?.showDropDown()
        }
        llFrequency?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                llFrequency?.showDropDown()
            }
        }
        llRoute?.setOnClickListener {
            llRoute?.showDropDown()
        }
        llRoute?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                llRoute?.showDropDown()
            }
        }
        // Without a positive quantity, tapping the dispense unit hides the keyboard and drops
        // focus instead of opening the list, so no unit can be chosen for an empty or zero
        // quantity.
        llQt?.setOnClickListener {
            if (!(etQuantity?.text.toString().isNotEmpty() && etQuantity?.text.toString()
                    .toDouble() > 0)
            ) {
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().applicationWindowToken, 0)
                llQt?.clearFocus()
            } else llQt?.showDropDown()

        }
        llQt?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!(etQuantity?.text.toString().isNotEmpty() && etQuantity?.text.toString()
                        .toDouble() > 0)
                ) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(requireView().applicationWindowToken, 0)
                    llQt?.clearFocus()
                } else llQt?.showDropDown()
            }
        }
    }
    private fun addFocusChangeListeners() {
        // On focus loss, the sig text is rebuilt first and then a whole-number dose is shortened,
        // e.g. "2.0" to "2", while "2.5" is kept. A dose that is empty or not positive clears and
        // disables the dose unit. On focus gain, a zero or unparsable dose is emptied so the user
        // can type straight away.
        etDose?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                makeSigText()
                if (etDose?.text.toString().isNotEmpty() && etDose?.text.toString().toDouble() > 0) {
                    val dose = etDose?.text.toString().toDoubleOrNull() ?: 0.0
                    if (Math.floor(dose) == dose) {
                        etDose?.setText(dose.toInt().toString())
                    }
                    llDoseType?.isEnabled = true
                } else {
                    llDoseType?.setText("")
                    llDoseType?.isEnabled = false
                }
            } else {
                if ((etDose?.text.toString()
                        .toDoubleOrNull() ?: 0.0) <= 0.0
                )
                {
                    etDose?.setText("")
                }
            }
        }

        // Days affect the generated text only while the user has not typed their own sig text; a
        // "0" is cleared on focus.
        etDays?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!isFreetext) makeSigText()
            } else {
                if (etDays?.text.toString() == "0") {
                    etDays?.setText("")
                }
            }
        }
        // On focus loss, a quantity that is empty or not positive clears the dispense unit, and a
        // whole number is shortened, e.g. "10.0" to "10". Focus gain clears "0" and "0.0".
        etQuantity?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!(etQuantity?.text.toString().isNotEmpty() && etQuantity?.text.toString()
                        .toDouble() > 0)
                ) llQt?.setText("") else {
                    val quantity = etQuantity?.text.toString().toDoubleOrNull() ?: 0.0
                    if (Math.floor(quantity) == quantity) {
                        etQuantity?.setText(quantity.toInt().toString())
                    }
                }
                if (!isFreetext) makeSigText()
            } else {
                if (etQuantity?.text.toString() == "0" || etQuantity?.text.toString() == "0.0") {
                    etQuantity?.setText("")
                }
            }
        }
        etRefills?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (etRefills?.text.toString() == "0") {
                    etRefills?.setText("")
                }
            }
        }
    }

    /**
     * Choosing a dose unit, frequency or route rebuilds the sig text even when it was typed by
     * hand. The dispense unit is not part of the text, so it has no such listener.
     */
    private fun registerDropdownClickListener() {
        llDoseType?.setOnItemClickListener { _, _, _, _ ->
            makeSigText()
        }
        llFrequency?.setOnItemClickListener { _, _, _, _ ->
            makeSigText()
        }
        llRoute?.setOnItemClickListener { _, _, _, _ ->
            makeSigText()
        }
    }

    /**
     * Quantity, dispense unit, days and sig text are required. When any is empty, each empty one
     * gets a "Required" error and nothing is saved.
     */
    private fun ifSigValidMakeRequest() {
        if (etQuantity?.text.toString().isNotEmpty() && llQt?.text.toString()
                .isNotEmpty() && etDays?.text.toString().isNotEmpty() && etSigText?.text.toString()
                .isNotEmpty()
        ) {
            // A positive dose without a unit blocks the save and marks only the unit field; other
            // checks already passed.
            if ((etDose?.text.toString()
                    .toDoubleOrNull() ?: 0.0) > 0 && llDoseType?.text.toString().isEmpty()
            ) {
                llDoseType?.error = "Required"
                return
            }
            // The fields are copied into the medication before either branch, so the result
            // returned, now or after the server reply, carries the edits.
            updateSigData()
            // With the save-sig switch on, the screen stays open until observeSaveSig sees the
            // response. Otherwise the result is posted and the fragment popped at once.
            if (swSaveSig?.isChecked == true) makeSaveSigRequest() else {
                val result = Bundle()
                result.putString(
                    "bundleKey",
                    SigDetailFragment::class.java.simpleName
                )
                result.putParcelable("SELECTED_MED", medicationRequest)
                setFragmentResult(
                    "sigDetail",
                    result
                )
                parentFragmentManager.popBackStack()
            }
        } else {
            if (etQuantity?.text.toString().isEmpty()) etQuantity?.error = "Required"
            if (llQt?.text.toString().isEmpty()) llQt?.error = "Required"
            if (etDays?.text.toString().isEmpty()) etDays?.error = "Required"
            if (etSigText?.text.toString().isEmpty()) etSigText?.error = "Required"
        }
    }

    /**
     * Returns the first option whose description equals the frequency text, or an empty default
     * when there is no match or no list.
     */
    private fun getFrequencyInfo(): GetMedicationDropDownsResult {
        frequencyList?.forEach {
            if (it.description == llFrequency?.text.toString()) {
                return it
            }
        }
        return GetMedicationDropDownsResult()
    }

    /**
     * Builds a RouteInfo from the first matching route option's id and description; with no match
     * an empty RouteInfo is returned.
     */
    private fun getRouteInfo(): RouteInfo {
        routeList?.forEach {
            if (it.description == llRoute?.text.toString()) {
                return RouteInfo(it.id?.toInt(), name = it.description)
            }
        }
        return RouteInfo()
    }

    /**
     * Empty text counts as valid. Non-empty text is invalid only when a list exists and none of
     * its descriptions equals it, e.g. "Oral" against an entry "oral" fails. A null list makes any
     * text valid.
     */
    private fun isValueValid(
        autoComplete: AutoCompleteTextView,
        listDropDown: ArrayList<GetMedicationDropDownsResult>?
    ): Boolean {
        if (autoComplete.text.isNotEmpty()) {
            val exist = listDropDown?.filter { it.description == autoComplete.text.toString() }
            val value = exist?.isEmpty() == true
            if (value) {
                autoComplete.error = "Invalid Value"
            }
            return !value
        }
        return true
    }

    /**
     * Builds the request from the raw field texts; unparsable dose or quantity becomes 0.0. sigId
     * 0 is sent together with the medication id and the logged-in user's practiceId as userId.
     */
    private fun makeSaveSigRequest() {
        val saveSigRequest = SaveSigRequest()
        saveSigRequest.dispenseQuantity = etQuantity?.text.toString().toDoubleOrNull() ?: 0.0
        saveSigRequest.dispenseUnit = llQt?.text.toString()
        saveSigRequest.durationQuantity = etDays?.text.toString()
        saveSigRequest.doseQuantity = etDose?.text.toString().toDoubleOrNull() ?: 0.0
        saveSigRequest.doseUnit = llDoseType?.text.toString()
        saveSigRequest.frequency = llFrequency?.text.toString()
        saveSigRequest.route = llRoute?.text.toString()
        saveSigRequest.sigId = 0
        saveSigRequest.sigText = etSigText?.text.toString()
        saveSigRequest.userId = androidApplication.loggedInUser.practiceId
        saveSigRequest.medicationId = medicationRequest?.id
        // The stored base URL is lowercased and cut at its first "/charge", e.g. "A/B/charge/C"
        // gives "a/b". Without "/charge" the whole lowercased value is kept.
        val base = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase(Locale.getDefault())?.split("/charge")?.get(0)
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mMedicationViewModel.saveSigRequest(base.toString(), token.toString(), saveSigRequest)
    }

    /**
     * Writes the form into the existing medication and its sigInfo; when sigInfo is null only the
     * top-level days, refill and isDAW change. Dose strings come from the parsed double, so "2" is
     * stored as "2.0" and unparsable input as "0.0". Days are stored on both the medication and
     * sigInfo, and lowDoseInfo is rebuilt from the dose and unit.
     */
    private fun updateSigData() {
        medicationRequest?.days = etDays?.text.toString().toIntOrNull() ?: 0
        medicationRequest?.refill = etRefills?.text.toString().toIntOrNull() ?: 0
        medicationRequest?.sigInfo?.sigText = etSigText?.text.toString()
        medicationRequest?.isDAW = swDispense?.isChecked
        medicationRequest?.sigInfo?.vDose = llDoseType?.text.toString()
        medicationRequest?.sigInfo?.nDose = (etDose?.text.toString().toDoubleOrNull() ?: 0.0).toString()
        medicationRequest?.sigInfo?.dose = (etDose?.text.toString().toDoubleOrNull() ?: 0.0).toString()
        medicationRequest?.sigInfo?.nDispense = etQuantity?.text.toString()
        medicationRequest?.sigInfo?.vDispense = llQt?.text.toString()
        medicationRequest?.sigInfo?.frequencyInfo = getFrequencyInfo()
        medicationRequest?.sigInfo?.routeInfo = getRouteInfo()
        medicationRequest?.sigInfo?.route = llRoute?.text.toString()
        medicationRequest?.sigInfo?.frequency = llFrequency?.text.toString()
        medicationRequest?.sigInfo?.days = etDays?.text.toString().toIntOrNull() ?: 0
        medicationRequest?.sigInfo?.sigId = 0
        val sigInfo = medicationRequest?.sigInfo
        if (sigInfo != null) {
            val dose = (etDose?.text.toString().toDoubleOrNull() ?: 0.0).toString()
            val descInfo = llDoseType?.text.toString()
            sigInfo.lowDoseInfo = LowDoseInfo(
                null,
                null,
                descInfo,
                dose,
                false,
                null
            )
        }
    }

    /**
     * True when a positive dose has a unit, or when route or frequency has any text. Quantity and
     * days alone do not count.
     */
    private fun isNewSigAdded(): Boolean {
        return ((etDose?.text.toString().toDoubleOrNull()
            ?: 0.0) > 0 && llDoseType?.text.toString().isNotEmpty()) || llRoute?.text.toString()
            .isNotEmpty() || llFrequency?.text.toString().isNotEmpty()
    }

    /**
     * The "data" tag is set around each setText so the sig text watcher leaves isFreetext
     * unchanged for generated text. When no sig parts are present, the text is cleared under the
     * same tag.
     */
    private fun makeSigText() {
        if (isNewSigAdded()) {
            etSigText?.tag = "data"
            val dose = etDose?.text.toString().toDoubleOrNull() ?: 0.0
            val doseType = llDoseType?.text.toString()
            val frequency = llFrequency?.text.toString()
            val route = llRoute?.text.toString()
            val days = etDays?.text.toString().toIntOrNull() ?: 0
            var sigString = ""
            // The dose is printed from the double, so "2" shows as "2.0".
            if (dose > 0 && doseType.isNotEmpty()) sigString += (dose.toString() + " " + doseType)
            if (frequency.isNotEmpty()) sigString += (" " + frequency)
            // The route is appended only when days are positive. For example, dose 2, unit
            // "tablet", frequency "daily", days 7 and route "oral" give "2.0 tablet daily for 7
            // days oral". With no dose, unit or frequency, days 7 give " 7 days" with a leading
            // space and no "for".
            if (days > 0) {
                if (sigString.isNotEmpty()) {
                    sigString += " for"
                }
                sigString += (" $days days") + if (route.isNotEmpty()) " $route" else ""
            }
            etSigText?.setText(sigString)
            etSigText?.tag = null
        } else {
            etSigText?.tag = "data"
            etSigText?.setText("")
            etSigText?.tag = null
        }

    }

    /**
     * The response is wrapped in a one-shot event, so observing it again after the view is
     * recreated does not post the result or pop a second time. The response content itself is not
     * read; the result carries the medication as updateSigData left it.
     */
    private fun observeSaveSig() {
        mMedicationViewModel.mSaveSigResponse.observe(this.viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val result = Bundle()
                result.putString(
                    "bundleKey",
                    SigDetailFragment::class.java.simpleName
                )
                result.putParcelable("SELECTED_MED", medicationRequest)
                setFragmentResult(
                    "sigDetail",
                    result
                )
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Shows the error's message, or a generic message when it has none, and then sets the view
     * model state to DONE. Any exception raised while doing so is caught and printed.
     */
    private fun observeServicesError() {
        mMedicationViewModel.errorService.observe(viewLifecycleOwner)
        { t ->
            try {
                t.toString()
                if (!t.message.isNullOrEmpty()) {
                    this.notify(t.message!!)
                } else {
                    this.notify(getString(R.string.something_went_wrong_message))
                }
                mMedicationViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The root view is made focusable and focused so it receives key events. Only the down event
     * of the back key is handled, which keeps the matching up event from popping a second time.
     * updateSigData is not called here, so field edits are not written into the returned
     * medication.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                val result = Bundle()
                result.putParcelable(
                    "SELECTED_MED", medicationRequest
                )
                result.putString(
                    "bundleKey",
                    SigDetailFragment::class.java.simpleName
                )
                setFragmentResult(
                    "sigDetail",
                    result
                )
                parentFragmentManager.popBackStack()
                return@setOnKeyListener true
            } else {
                false
            }
        }
    }

    /**
     * Options with a null or empty description are left out of the list. A threshold of 1 lets
     * suggestions appear after one typed character.
     */
    private fun setListData(
        autoComplete: AutoCompleteTextView?,
        listDropDown: ArrayList<GetMedicationDropDownsResult>?
    ) {
        val titleList = ArrayList<String>()
        listDropDown?.forEach {
            if (!it.description.isNullOrEmpty()) {
                titleList.add(it.description!!)
            }
        }
        val adapterDoseTypes: ArrayAdapter<*> =
            ArrayAdapter(requireContext(), R.layout.template_row, R.id.autoCompleteItem, titleList)
        autoComplete?.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.border_solid_white)
        )
        autoComplete?.threshold = 1
        autoComplete?.setAdapter(adapterDoseTypes)
    }

    private fun setListAdapters() {
        setListData(llDoseType, doseList)
        setListData(llFrequency, frequencyList)
        setListData(llRoute, routeList)
        setListData(llQt, dispenseList)
    }

    /**
     * Splits the shared dropdown list by its type value into the four option lists, then attaches
     * them to the autocomplete fields. Entries of any other type are ignored.
     */
    private fun setDropDownData() {
        val dropDowns =
            DashboardSingleton.medicationDropDown?.getMedicationDropDownsResult
        dispenseList =
            dropDowns?.filter { it?.type == "Dispense" } as? ArrayList<GetMedicationDropDownsResult>
        doseList = dropDowns?.filter { it?.type == "Dose" } as? ArrayList<GetMedicationDropDownsResult>
        frequencyList = dropDowns?.filter { it?.type == "Frequency" } as? ArrayList<GetMedicationDropDownsResult>
        routeList = dropDowns?.filter { it?.type == "Route" } as? ArrayList<GetMedicationDropDownsResult>
        setListAdapters()
    }

    /**
     * Replaces any earlier sig text filters with one length limit, 140 for either of the two
     * listed pharmacy versions and 1000 otherwise, and shows the starting count.
     */
    private fun setEditTextFilters() {
        if (medicationRequest?.pharmacyInfo?.vVersion == "v10_6" || medicationRequest?.pharmacyInfo?.vVersion == "v10_6mu2") {
            etSigText?.filters = arrayOf(InputFilter.LengthFilter(140))
            tvCharacterLength?.text = "${etSigText?.text.toString().length}/140"
        } else {
            etSigText?.filters = arrayOf(InputFilter.LengthFilter(1000))
            tvCharacterLength?.text = "${etSigText?.text.toString().length}/1000"
        }
    }

    private fun setBottomSheets(
        editText: EditText?,
        listDropDown: ArrayList<GetMedicationDropDownsResult>?,
        viewId: String
    ) {
        if (editText?.text.toString().isNotEmpty() && editText?.text.toString()
                .toDouble() > 0
        ) {
            val titleList = ArrayList<String>()
            listDropDown?.forEach {
                if (!it.description.isNullOrEmpty()) {
                    titleList.add(it.description!!)
                }
            }
            showOptionsSheet(this, titleList, "", viewId)
        }
    }

    /**
     * The listener argument is the key string for the sheet. Dose, Frequency and Route set their
     * label and rebuild the sig text. Quantity sets its label and clears its error. Other keys are
     * ignored, and a non-String listener throws on the cast.
     */
    override fun onBottomOptionClick(listener: Any?, position: Int, buttonTitle: String) {
        when (listener as String) {
            "Dose" -> {
                tvDoseType?.text = buttonTitle
                makeSigText()
            }
            "Frequency" -> {
                tvFrequency?.text = buttonTitle
                makeSigText()
            }
            "Route" -> {
                tvRoute?.text = buttonTitle
                makeSigText()
            }
            "Quantity" -> {
                tvQt?.text = buttonTitle
                tvQt?.error = null
            }
        }
    }

    override fun onItemClick(position: Int, viewId: View, itemModel: Any) {

    }

    /**
     * Each assignment replaces the field's filters. Dose and quantity allow 0 to 99999.99999 and
     * at most 11 characters, exactly the length of "99999.99999". Days allow 1 to 999 and refills
     * 0 to 99.
     */
    private fun setSigRanges() {
        etQuantity?.filters = arrayOf(InputFilterMinMax(0.0, 99999.99999), InputFilter.LengthFilter(11))
        etDose?.filters = arrayOf(InputFilterMinMax(0.0, 99999.99999), InputFilter.LengthFilter(11))
        etDays?.filters = arrayOf(InputFilterMinMax(1.0, 999.0))
        etRefills?.filters = arrayOf(InputFilterMinMax(0.0, 99.0))
    }

    /**
     * Copies the stored sig into the fields, with days read from the medication or its sigInfo
     * depending on isReplaceMedication. The sig text is set under the "data" tag so it is not
     * treated as typed. A dose that is empty or not positive clears and disables the dose unit,
     * and such a quantity clears the dispense unit, matching the focus listeners.
     */
    private fun setSigData() {
        etDose?.setText(medicationRequest?.sigInfo?.nDose.toString())
        llDoseType?.setText(medicationRequest?.sigInfo?.vDose)
        llFrequency?.setText(medicationRequest?.sigInfo?.frequency)
        llRoute?.setText(medicationRequest?.sigInfo?.route)
        etQuantity?.setText(medicationRequest?.sigInfo?.nDispense.toString())
        llQt?.setText(medicationRequest?.sigInfo?.vDispense)
        if (isReplaceMedication)
            etDays?.setText(medicationRequest?.days.toString())
        else
            etDays?.setText(medicationRequest?.sigInfo?.days.toString())
        etRefills?.setText(medicationRequest?.refill.toString())
        etSigText?.tag = "data"
        etSigText?.setText(medicationRequest?.sigInfo?.sigText)
        etSigText?.tag = null
        if (etDose?.text.toString().isEmpty() || etDose?.text.toString().toDouble() <= 0) {
            llDoseType?.setText("")
            llDoseType?.isEnabled = false
        } else {
            llDoseType?.isEnabled = true
        }
        if (etQuantity?.text.toString().isEmpty() || etQuantity?.text.toString().toDouble() <= 0) {
            llQt?.setText("")
        }
    }

    /**
     * Shows the details title and hides the toolbar's back, right and right-text controls for this
     * screen.
     */
    private fun setTopBar() {
        showToolBar(R.string.title_details)
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideBackButton()
        toolBar.hideBackButton()
        toolBar.hideRightText()
    }

    override fun onResume() {
        super.onResume()
    }
}
