/*
 * Shows and edits one procedure line of a superbill: its code, description, modifiers, program,
 * units, amount and linked diagnoses. When done, it hands the edited copy to the shared superbill
 * view model as an add or an update. A new procedure coming from search is verified first. A
 * verified code chains into fetching associated modifiers, then the amount calculation and the
 * program list, and the program list result decides through the practice settings whether a
 * program must be picked. The superbill view model is scoped to the activity, so its responses and
 * the current charge are shared with the modifier, program and diagnosis screens this one opens.
 * Units, per-unit price and total live in fields that the unit watcher and the focus listeners
 * keep in step, and Save is enabled only while a diagnosis pointer exists, the program is valid
 * and the unit is in range.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.PracticeSettingsResponse
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody
import com.cyvimex.avalon.core.models.superbill.CalculateCptAmountResponse
import com.cyvimex.avalon.core.models.superbill.CptInfo
import com.cyvimex.avalon.core.models.superbill.GetAssociatedModifierResponse
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult
import com.cyvimex.avalon.core.models.superbill.GetProgramListResponse
import com.cyvimex.avalon.core.models.superbill.IcdInfo
import com.cyvimex.avalon.core.models.superbill.Modifier
import com.cyvimex.avalon.core.models.superbill.Program
import com.cyvimex.avalon.core.models.superbill.VerifyCptResponse
import com.cyvimex.avalon.core.models.superbill.request.CalculateCptAmountRequest
import com.cyvimex.avalon.core.models.superbill.request.GetAssociatedModifiersRequest
import com.cyvimex.avalon.core.models.superbill.request.GetCPTProgramListRequest
import com.cyvimex.avalon.core.models.superbill.request.verifyCPTRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentProcedureDetailBinding
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.AssociatedDiagnosisAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Locale

/**
 * Implements the click and dialog listener interfaces so it can be passed to the diagnosis
 * adapter, but every one of those callbacks is empty here.
 */
class ProcedureDetailFragment : BaseFragment(), OnClickListener, DialogActionListener {

    private lateinit var binding: FragmentProcedureDetailBinding
    private lateinit var mSuperbillViewModel: SuperbillViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mProgressBar: ProgressBar? = null
    /**
     * Set by the unit watcher when the typed value falls outside 0.001 to 9999.999; while true,
     * Save stays disabled.
     */
    private var mInvalidUnit: Boolean = false
    /**
     * isNew chooses between add and update on save and, with isFromSearch, triggers the first CPT
     * verification; isSigned locks every input and hides Save.
     */
    private var isNew: Boolean = false
    private var isSigned: Boolean = false
    /**
     * Written by setProcedureData and handleProgramListFlow; it is one of the three conditions
     * enableDisableButton checks.
     */
    private var isProgramValid: Boolean = false
    /**
     * False only for the first setProcedureData call on this instance. Later calls, such as on
     * return from a child screen, recalculate the amount instead of refetching the program list.
     */
    private var callChargeEndPoint: Boolean = false
    /**
     * Set only by newInstance and not kept in the saved state, so a recreated fragment or a return
     * from a child screen does not verify the code again.
     */
    private var isFromSearch: Boolean = false
    /**
     * Working copy edited here and passed on to the modifier, program and diagnosis screens;
     * others may read it but only this class assigns it.
     */
    var selectedCpt: CptInfo? = null
        private set
    private var originalCpt: CptInfo? = null
    private var mDiagnosisAdapter: AssociatedDiagnosisAdapter? = null
    private lateinit var mDashboardViewModel: DashboardViewModel
    /**
     * Kept so that total equals perUnitPrice times unit, for example 2 units at 45.0 give a total
     * of 90.0.
     */
    private var total = 0.0
    private var unit = 1.0
    private var perUnitPrice = 0.0
    /**
     * An empty plan id is sent as "0"; a null one stays null.
     */
    private var planId: String? = ""
    private var patientDetails: GetPatientDetailsByIdResult? = null
    /**
     * Charge read from the view model when the view is created; getDx picks its diagnoses.
     */
    private var chargeDetail: GetPatientChargeByIdResult? = null
    /**
     * Value of the program list LiveData captured just before a new request, so the observer can
     * skip a list that was already there.
     */
    private var oldProgramList: Any? = null

    /**
     * View models created with this fragment as owner get empty creation extras, so the injected
     * factory builds them without the fragment arguments or a saved state handle.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun fragment(): BaseFragment = this

    override fun layoutId(): Int = R.layout.fragment_procedure_detail

    /**
     * The listener callbacks below exist only to satisfy the interfaces.
     */
    override fun onResult(intent: Intent) {
        // do nothing
    }

    override fun onOkClick(title: String) {
        // do nothing
    }

    override fun onCancel() {
        // do nothing
    }

    override fun onRemove() {
        // do nothing
    }

    override fun onItemClick(data: Any?) {
        // do nothing
    }

    override fun onItemClick(data: Any?, position: Int) {
        // do nothing
    }

    override fun onNoClick(msg: String) {
        // do nothing
    }

    companion object {
        private const val KEY_SELECTED_CPT = "selectedCpt"
        private const val KEY_PLAN_ID = "planId"
        private const val KEY_IS_NEW = "isNew"
        private const val KEY_IS_SIGNED = "isSigned"

        /** The procedure, plan id and flags are carried across recreation in the saved state. */
        @JvmStatic
        fun newInstance(
            mCptInfo: CptInfo?,
            mPlanJson: String?,
            isNew: Boolean,
            isSigned: Boolean
        ): ProcedureDetailFragment {
            val fragment = ProcedureDetailFragment()
            mCptInfo?.let {
                // Edits go to the clone; the object as passed is kept in originalCpt.
                fragment.selectedCpt = mCptInfo.clone()
            }
            fragment.originalCpt = mCptInfo
            fragment.planId = mPlanJson
            fragment.isNew = isNew
            fragment.isSigned = isSigned
            // Marks a fresh instance so onViewCreated verifies a new code exactly once.
            fragment.isFromSearch = true
            // Normalizes an empty plan id to "0"; getAssociatedModifiers applies the same rule
            // again.
            if (fragment.planId == "") {
                fragment.planId = "0"
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // A procedure saved as null is written as JSON null and read back as null.
            selectedCpt = Gson().fromJson(it.getString(KEY_SELECTED_CPT), CptInfo::class.java)
            planId = it.getString(KEY_PLAN_ID)
            isNew = it.getBoolean(KEY_IS_NEW)
            isSigned = it.getBoolean(KEY_IS_SIGNED)
        }
        // Injection has to happen here, before onCreateView, because initViewModels needs
        // viewModelFactory.
        appComponent.inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SELECTED_CPT, Gson().toJson(selectedCpt))
        outState.putString(KEY_PLAN_ID, planId)
        outState.putBoolean(KEY_IS_NEW, isNew)
        outState.putBoolean(KEY_IS_SIGNED, isSigned)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_procedure_detail,
            container,
            false
        )

        // Supplies the provider and patient ids that calculateCptAmount sends.
        patientDetails = generalFragmentActivity.currentPatient?.getPatientDetailsByIdResult

        // The view models must exist before the observers in observeProcedureDetail are attached
        // to them.
        initViewModels()
        observeProcedureDetail()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        registerListener()
        // The adapter is created before setProcedureData, which fills it with the linked
        // diagnoses.
        setResultsAdapter()
        observeServicesError()
        // Runs before verification and setProcedureData because both setUnitInteraction and
        // calculateCptAmount read chargeType.
        setProcedureChargeType()
        if (isNew && isFromSearch) {
            isFromSearch = false
            verifyCptCode()
        }
        // Attached before setProcedureData, which may start an amount calculation on a later pass.
        observeCptAmountResponse()
        setProcedureData()

        // The spinner is visible only while the state is LOADING; DONE and ERROR hide it.
        mSuperbillViewModel.state.observe(viewLifecycleOwner) { state ->
            mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> mProgressBar?.visibility = View.GONE
                State.ERROR -> mProgressBar?.visibility = View.GONE
                else -> {}
            }
        }

        // The diagnosis screen reports back under this key; only the value "DiagnoseResult"
        // refreshes the diagnosis list and the Save button, and any other value only resets the
        // toolbar.
        setFragmentResultListener("requestKey") { _, bundle ->
            setTopBar()
            val msgData = bundle.getString("DiagnoseDetailResult")
            when (msgData) {
                "DiagnoseResult" -> {
                    setTopBar()
                    if (getDx().size > 0) {
                        binding.rvDiagnosis.visibility = View.VISIBLE
                        binding.viewProcedure.visibility = View.VISIBLE
                    } else {
                        binding.rvDiagnosis.visibility = View.GONE
                        binding.viewProcedure.visibility = View.GONE
                    }
                    mDiagnosisAdapter?.setResults(getDx())
                    enableDisableButton()
                }
            }
        }
    }

    private fun observeProcedureDetail() {
        // The verification event is consumed once. Any non-empty result moves on to the modifiers,
        // and a positive fee on the first result also reapplies the unit field lock for the
        // current charge type.
        mSuperbillViewModel.mVerifyCptResponse?.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { data: VerifyCptResponse ->
                if (!data.verifyCPTCodeResult.isNullOrEmpty()) {
                    if (data.verifyCPTCodeResult?.get(0)?.fee != null) {
                        if (data.verifyCPTCodeResult?.get(0)?.fee!! > 0.0) {
                            setUnitInteraction(selectedCpt?.chargeType.toString())
                            getAssociatedModifiers()
                        } else {
                            getAssociatedModifiers()
                        }
                    } else {
                        getAssociatedModifiers()
                    }
                } else {
                    // An empty verification result closes this screen instead of editing an
                    // unknown code.
                    parentFragmentManager.popBackStack()
                }
            }
        }

        mSuperbillViewModel.mGetProgramListResponse?.observe(viewLifecycleOwner) {
            // peekContent does not consume the event, so this procedure's program list is
            // delivered again each time this observer is attached. A list left from an earlier
            // procedure is skipped.
            if (it !== oldProgramList) it.peekContent().let { data: GetProgramListResponse ->
                data.getCPTProgramListResult?.let { programList ->
                    getCPTProgramCode(programList)
                }
                // Runs on every accepted delivery, including a null list, which counts as empty
                // and shows the program as "N/A" when programs apply.
                checkIfStateProgram(data.getCPTProgramListResult.isNullOrEmpty())
            }
        }

        // Runs on every delivery, including one whose content was already handled. In that case no
        // modifiers are replaced, but the amount calculation and the program list request still go
        // out.
        mSuperbillViewModel.mGetAssociatedModifierResponse?.observe(viewLifecycleOwner) {
            val data: GetAssociatedModifierResponse? = it.getContentIfNotHandled()
            if (!data?.getAssociatedModifiersResult?.modifierCode.isNullOrEmpty()) {
                val modifiers = arrayListOf<Modifier>()
                // Codes and descriptions are paired by position. Every piece except the last is
                // kept, so "25,59," splits into "25", "59" and "" and yields two modifiers.
                val listOfModifier =
                    data?.getAssociatedModifiersResult?.modifierCode?.split(",")
                val listOfModifierDescription =
                    data?.getAssociatedModifiersResult?.description?.split(",")
                listOfModifier?.forEachIndexed { index: Int, s: String ->
                    if (index != listOfModifier.size - 1) {
                        modifiers.add(
                            Modifier(
                                listOfModifierDescription?.get(index),
                                s,
                                0,
                                true
                            )
                        )
                    }
                }
                // Replaces whatever modifiers the procedure had with the fetched set.
                selectedCpt?.procedure?.modifiers = modifiers
            }
            if (selectedCpt?.procedure?.modifiers.isNullOrEmpty().not()) {
                binding.addModifier.text =
                    selectedCpt?.procedure?.modifiers?.let { it1 ->
                        PatientUtil.getModifierFormattedList(it1)
                    }
            }
            calculateCptAmount()
            getCptProgramList()
        }

        mSuperbillViewModel.mSuperbillDetailNoteResponse?.observe(viewLifecycleOwner) {}
    }

    /**
     * Swaps the selected program for the list entry with the same id, so its full data such as the
     * code is filled. A list of exactly one program always wins, for example a list holding only
     * id 3 replaces a selected id 5.
     */
    private fun getCPTProgramCode(programList: ArrayList<Program>) {
        for (item in programList) {
            if (item.programId == selectedCpt?.program?.programId) {
                selectedCpt?.program = item
                break
            }
        }
        if (programList.size == 1) {
            selectedCpt?.program = programList[0]
        }
    }

    /**
     * Uses the practice settings cached in the singleton when present and fetches them otherwise.
     */
    private fun checkIfStateProgram(empty: Boolean) {
        if (DashboardSingleton.practiceSettings != null) {
            handleProgramListFlow(DashboardSingleton.practiceSettings, empty)
        } else
            getPracticeSetting(empty)
    }

    private fun getPracticeSetting(empty: Boolean) {
        val reqData =
            LoggedInUserBody().apply {
                loggedInUser = androidApplication.getLoggedInUser()
            }
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val mToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mDashboardViewModel.getPracticeSettingService(
            mBaseUrl.toString(),
            mToken.toString(),
            reqData
        )
        // The fetched settings are cached in the singleton, so later calls skip the request.
        mDashboardViewModel.practiceSettingsResponse?.observe(viewLifecycleOwner) {
            DashboardSingleton.setPracticeSetting(it)
            handleProgramListFlow(it, empty)
        }
    }

    /**
     * Only the first practice setting is checked. When it is not "State Program", the program row
     * is hidden and counts as valid. With no settings at all, isProgramValid keeps its current
     * value and only the button state is refreshed.
     */
    private fun handleProgramListFlow(response: PracticeSettingsResponse?, empty: Boolean) {
        if (response?.getPracticeSettingsResult?.isNullOrEmpty() == false) {
            val list = response.getPracticeSettingsResult!!
            if (list[0].settingName != "State Program") {
                binding.llPrograms.visibility = View.GONE
                isProgramValid = true
            } else {
                binding.llPrograms.visibility = View.VISIBLE
                // A program with a positive id already chosen is shown as is and satisfies the
                // check.
                if (selectedCpt?.program != null && selectedCpt?.program?.programId!! > 0) {
                    binding.addProgram.text = selectedCpt?.program?.programCode
                    isProgramValid = true
                    enableDisableButton()
                    return
                }
                // When the program list came back empty, there is nothing to pick, so the row
                // shows "N/A", loses its arrow, is disabled and counts as valid.
                if (empty) {
                    binding.addProgram.text = "N/A"
                    binding.addProgram.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.addProgram.isEnabled = false
                    isProgramValid = true
                } else {
                    if (selectedCpt?.program != null && selectedCpt?.program?.programCode != null) {
                        binding.addProgram.text = selectedCpt?.program?.programCode
                        isProgramValid = true
                        enableDisableButton()
                        return
                    }
                    // Programs exist but none is chosen, so Save stays disabled until one is
                    // picked.
                    binding.addProgram.text = "Select"
                    isProgramValid = false
                }
            }
        }
        enableDisableButton()
    }

    private fun initViewModels() {
        // Scoped to the activity so the same instance, with its responses and the current charge,
        // is seen by the child screens this one opens.
        mSuperbillViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SuperbillViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mDashboardViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(DashboardViewModel::class.java)
        // Read once per view creation; getDx and the adapter use this snapshot.
        chargeDetail = mSuperbillViewModel.mSuperbillSingleton?.value
    }

    /**
     * The answer arrives in the verification observer set up in observeProcedureDetail.
     */
    private fun verifyCptCode() {
        val reqData =
            verifyCPTRequest().apply {
                loggedInUser = androidApplication.getLoggedInUser()
                cptCode = selectedCpt?.procedure?.procedureCode
            }
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val mToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.verifyCptRequestService(mBaseUrl.toString(), mToken.toString(), reqData)
    }

    private fun observeCptAmountResponse() {
        // The amount is the returned per-unit amount times the units text. For example, 45.0 and
        // "2.000" give 90.0, shown as "$90.00". A null amount or an empty units field leaves the
        // amount field unchanged.
        mSuperbillViewModel.mCalculateCptAmountResponse?.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { res: CalculateCptAmountResponse ->
                val calculateAmount =
                    if (res.let {
                            it.calculateCptAmountResult?.cptAmount
                        } == null || binding.etunit.text.toString().isEmpty()
                    ) {
                        return@observe
                    } else {
                        val value =
                            res.calculateCptAmountResult?.cptAmount!! * binding.etunit.text.toString()
                                .toDouble()
                        // Stored as the per-unit price that the unit watcher later multiplies by
                        // newly typed units.
                        perUnitPrice = res.calculateCptAmountResult?.cptAmount!!
                        selectedCpt?.procedure?.fee = value
                        value
                    }
                binding.tvAmount.setText(String.format(Locale.US, "$%.2f", calculateAmount))
            }
        }
    }

    private fun calculateCptAmount() {
        // Charge type 2 is set when the procedure arrived with a positive fee, and that fee is
        // kept without asking the server.
        if (selectedCpt?.chargeType == 2) {
            return
        }
        val reqData =
            CalculateCptAmountRequest().apply {
                loggedInUser = androidApplication.getLoggedInUser()
                cptCode = selectedCpt?.procedure?.procedureCode
                // Ids are sent as strings, so a missing id is sent as the text "null".
                cptId = selectedCpt?.procedure?.procedureId.toString()
                locationId = mSuperbillViewModel.mSuperbillSingleton?.value?.locationInfo?.id.toString()
                providerId = patientDetails?.providerInfo?.id.toString()
                patientId = patientDetails?.patientId.toString()
                // Without a program, "0" is sent as the program id.
                programId =
                    if (selectedCpt?.program != null) {
                        selectedCpt?.program?.programId.toString()
                    } else {
                        "0"
                    }
                modifier = selectedCpt?.procedure?.modifiers?.let { modifierList: ArrayList<Modifier> ->
                    PatientUtil.getModifierFormattedList(
                        modifierList
                    )
                }
            }
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val mToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.calculateCptAmountService(
            mBaseUrl.toString(),
            mToken.toString(),
            reqData
        )
    }

    private fun observeServicesError() {
        // Observed with the view lifecycle as owner. The state is set to DONE so the spinner
        // hides. An empty or null message falls back to the generic text.
        mSuperbillViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                it.toString()
                mSuperbillViewModel.updateState(State.DONE)
                if (!it.message.isNullOrEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Save starts disabled; only enableDisableButton can enable it.
     */
    private fun registerListener() {
        checkZeroValue(binding.etunit, false)
        checkZeroValue(binding.tvAmount, true)
        binding.btnAdd.disableClick()
        binding.btnAdd.showAsDisableButton()
        binding.btnAdd.setText(resources.getString(R.string.save))
        binding.btnAdd.setOnButtonClickListener {
            saveProcedure(it)
        }
        binding.addDiagnosis.setOnClickListener {
            openDiagnosisDetail(it)
        }
        binding.addModifier.setOnClickListener {
            openModifierList(it)
        }
        binding.addProgram.setOnClickListener {
            openProgramList(it)
        }
        // Clearing focus on Done fires the amount field's focus-lost handler, which parses and
        // reformats the amount and updates total and perUnitPrice.
        binding.tvAmount.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.tvAmount.clearFocus()
                    logEvent(
                        "Superbills_CPT_EditAmount_A",
                        "Procedure_Detail_Screen"
                    )
                    binding.tvAmount.hideKeyboard()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.etunit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable) {
                // Only reacts while the units field has focus, so the text set in code by
                // setProcedureData or checkZeroValue does not recompute anything.
                if (binding.etunit.hasFocus()) {
                    if (s.toString().isNotEmpty() && s.toString() != ".") {
                        // For example, with a per-unit price of 45.0, typing "2" shows "$90.00"; a
                        // lone "." is ignored until more is typed.
                        unit = binding.etunit.text.toString().toDouble()
                        total = perUnitPrice * unit
                        binding.tvAmount.setText(String.format(Locale.US, "$%.2f", total))
                    }

                    if (s.isNotEmpty() && s.toString() != ".") {
                        // The range is inclusive, so "0" or "10000" marks the unit invalid and
                        // disables Save.
                        if (s.toString().toDouble() in
                            0.001.rangeTo(9999.999)
                        ) {
                            binding.llInvalidUnit.visibility = View.GONE
                            mInvalidUnit = false
                        } else {
                            binding.llInvalidUnit.visibility = View.VISIBLE
                            mInvalidUnit = true
                        }
                    }
                    enableDisableButton()
                }
            }
        })
    }

    /**
     * Opens the shared list screen in modifier mode; openProgramList opens it with isProgram true.
     */
    private fun openModifierList(view: View) {
        replaceFragmentUtil(
            ModifierListFragment.newInstance(
                selectedCpt,
                planId,
                isNew = isNew,
                isProgram = false
            )
        )
    }

    private fun saveProcedure(view: View) {
        // Strips the currency sign from the displayed text; an empty field saves a fee of 0.0.
        var tempAmount = binding.tvAmount.text.toString()
        if (tempAmount.contains("$")) {
            tempAmount = tempAmount.replace("$", "")
        }
        total = if (tempAmount.isNotEmpty()) tempAmount.toDouble() else 0.0
        // The same unit value is written to quantity, unit and CPT units.
        selectedCpt?.quantity = unit
        selectedCpt?.unit = unit
        selectedCpt?.cPTUnits = unit
        selectedCpt?.procedure?.fee = total
        selectedCpt?.let {
            if (isNew) {
                mSuperbillViewModel.addProcedure(it)
            } else {
                mSuperbillViewModel.updateProcedure(it)
            }
        }
        // A null name with the inclusive flag pops every entry on this fragment manager's back
        // stack, not only this screen.
        parentFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun openDiagnosisDetail(view: View) {
        // The current unit and total are written into the procedure before leaving, so the
        // diagnosis screen receives them and they are shown again on return.
        selectedCpt?.quantity = unit
        selectedCpt?.unit = unit
        selectedCpt?.cPTUnits = unit
        selectedCpt?.procedure?.fee = total
        replaceFragmentUtil(
            DiagnosisDetailFragment.newInstance(
                selectedCpt, planId, isNew
            ).also { it.setTargetFragment(this, 0) }
        )
    }

    private fun openProgramList(view: View) {
        replaceFragmentUtil(
            ModifierListFragment.newInstance(
                selectedCpt,
                planId,
                isNew = isNew,
                isProgram = true
            )
        )
    }

    /**
     * Re-run when the diagnosis screen returns its result, so this screen's toolbar is shown
     * again.
     */
    private fun setTopBar() {
        showToolBar(R.string.clinical_title_procedure)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Save is enabled only with at least one diagnosis pointer, a valid program and a unit in
     * range. For example, two pointers with no program chosen while programs apply leave it
     * disabled.
     */
    private fun enableDisableButton() {
        if (selectedCpt?.dxPointer != null) {
            if (selectedCpt!!.dxPointer!!.size > 0 && isProgramValid && !mInvalidUnit
            ) {
                binding.btnAdd.enableClick()
                binding.btnAdd.showAsEnableButton()
                return
            }
        }
        binding.btnAdd.disableClick()
        binding.btnAdd.showAsDisableButton()
    }

    private fun setResultsAdapter() {
        binding.rvDiagnosis.apply {
            layoutManager = LinearLayoutManager(context)
            mDiagnosisAdapter =
                AssociatedDiagnosisAdapter(requireContext(), this@ProcedureDetailFragment, true, null)
            adapter = mDiagnosisAdapter
        }
    }

    private fun setProcedureData() {
        // A signed procedure is read-only: every input is disabled, the arrows are removed and
        // Save is hidden.
        if (isSigned) {
            binding.addDiagnosis.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.addModifier.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.addProgram.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.addDiagnosis.isEnabled = false
            binding.addModifier.isEnabled = false
            binding.addProgram.isEnabled = false
            binding.etunit.isEnabled = false
            binding.tvAmount.isEnabled = false
            binding.btnAdd.visibility = View.GONE
        } else {
            binding.addDiagnosis.isEnabled = true
            binding.addModifier.isEnabled = true
            binding.addProgram.isEnabled = true
            binding.etunit.isEnabled = true
            binding.tvAmount.isEnabled = true
            binding.btnAdd.visibility = View.VISIBLE
        }
        binding.tvProcedure.text = selectedCpt?.procedure?.procedureDescription
        binding.tvCode.text = selectedCpt?.procedure?.procedureCode
        if (!selectedCpt?.procedure?.modifiers.isNullOrEmpty()) {
            binding.addModifier.text =
                selectedCpt?.procedure?.modifiers?.let { it1 ->
                    PatientUtil.getModifierFormattedList(
                        it1
                    )
                }
        }
        if (getDx().size > 0) {
            binding.rvDiagnosis.visibility = View.VISIBLE
            binding.viewProcedure.visibility = View.VISIBLE
        } else {
            binding.rvDiagnosis.visibility = View.GONE
            binding.viewProcedure.visibility = View.GONE
        }
        mDiagnosisAdapter?.setResults(getDx())
        // A missing fee is shown as "$0.00".
        binding.tvAmount.setText(String.format(Locale.US, "$%.2f", selectedCpt?.procedure?.fee ?: 0.0))
        // first non-zero value of CPT units, units and default units; otherwise 1
        when {
            selectedCpt?.cPTUnits != null && selectedCpt?.cPTUnits != 0.0 -> {
                binding.etunit.setText(
                    String.format(
                        Locale.US,
                        "%.3f",
                        selectedCpt?.cPTUnits
                    )
                )
                unit = selectedCpt?.cPTUnits ?: 0.0
            }
            selectedCpt?.unit != null && selectedCpt?.unit != 0.0 -> {
                binding.etunit.setText(
                    String.format(
                        Locale.US,
                        "%.3f",
                        selectedCpt?.unit
                    )
                )
                unit = selectedCpt?.unit ?: 0.0
            }
            selectedCpt?.defaultUnits != null && selectedCpt?.defaultUnits != 0.0 -> {
                binding.etunit.setText(
                    String.format(
                        Locale.US,
                        "%.3f",
                        selectedCpt?.defaultUnits
                    )
                )
                unit = selectedCpt?.defaultUnits ?: 0.0
            }
            else -> {
                // Only the text is reset here; unit keeps its current value, which is 1.0 on a
                // first open.
                binding.etunit.setText("1.000")
            }
        }
        if (selectedCpt?.procedure?.fee != null) {
            total = selectedCpt?.procedure?.fee!!
            // The per-unit price is derived back from the stored fee, for example a fee of 90.0
            // over 2.0 units gives 45.0.
            perUnitPrice = total / unit
        }
        // These defaults hold until the program list response runs handleProgramListFlow, which
        // may mark the program invalid.
        binding.addProgram.text = selectedCpt?.program?.programCode
        isProgramValid = true
        enableDisableButton()
        // The first pass captures the current program list and requests a new one; later passes
        // recalculate the amount instead.
        if (callChargeEndPoint) {
            calculateCptAmount()
        } else {
            oldProgramList = mSuperbillViewModel.mGetProgramListResponse?.value
            getCptProgramList()
        }
        setUnitInteraction(selectedCpt?.chargeType.toString())
        callChargeEndPoint = true
    }

    private fun setProcedureChargeType() {
        // Recomputed on each view creation from the current fee: a positive fee gives type 2, a
        // missing or non-positive fee gives type 1.
        if (selectedCpt?.procedure?.fee == null) {
            selectedCpt?.chargeType = 1
        } else {
            if (selectedCpt?.procedure?.fee!! > 0.0) {
                selectedCpt?.chargeType = 2
            } else {
                selectedCpt?.chargeType = 1
            }
        }
    }

    private fun setUnitInteraction(type: String) {
        // Units are locked for charge type 2 or a signed procedure; a null charge type becomes
        // "null" and leaves the field enabled.
        binding.etunit.isEnabled = !(type == "2" || isSigned)
    }

    private fun getCptProgramList() {
        // The answer arrives in the program list observer, which applies the oldProgramList check
        // before using it.
        val reqData = GetCPTProgramListRequest().apply {
            loggedInUser = androidApplication.getLoggedInUser()
            cptCode = selectedCpt?.procedure?.procedureCode
            locationId = mSuperbillViewModel.mSuperbillSingleton?.value?.locationInfo?.id.toString()
        }
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val mToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.getProgramListService(mBaseUrl.toString(), mToken.toString(), reqData)
    }

    private fun getAssociatedModifiers() {
        val reqData =
            GetAssociatedModifiersRequest().apply {
                loggedInUser = androidApplication.getLoggedInUser()
                // An empty plan id is sent as "0"; a null one is sent unchanged.
                planId = if (this@ProcedureDetailFragment.planId == "") {
                    "0"
                } else {
                    this@ProcedureDetailFragment.planId
                }
                procedureId = selectedCpt?.procedure?.procedureId.toString()
            }
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val mToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.getAssociatedModifierService(
            mBaseUrl.toString(),
            mToken.toString(),
            reqData
        )
    }

    /**
     * Declared as a member extension, so it can only be called from inside this fragment.
     */
    fun View.hideKeyboard() {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Handles focus for both the units and amount fields. Gaining focus clears the default text
     * ("$0.00" or "1.000") so the user types over it. Losing focus with an empty field restores
     * that default without touching the stored numbers.
     */
    private fun checkZeroValue(text: EditText, isAmount: Boolean) {
        text.setOnFocusChangeListener { _, hasFocus ->
            var changeText: String
            if (hasFocus) {
                when (isAmount) {
                    true -> {
                        if (text.text.toString() == "$0.00") {
                            text.setText("")
                        }
                    }
                    false -> {
                        if (text.text.toString() == "1.000") {
                            text.setText("")
                        }
                    }
                }
                text.background =
                    ContextCompat.getDrawable(
                        text.context,
                        R.drawable.round_bg_corner_blue
                    )
            } else { // focus lost
                changeText = text.text.toString()
                if (changeText == "") {
                    when (isAmount) {
                        true -> {
                            text.setText("$0.00")
                        }
                        false -> {
                            text.setText("1.000")
                        }
                    }
                } else {
                    when (isAmount) {
                        true -> {
                            if (changeText.contains("$")) {
                                changeText = changeText.replace("$", "")
                            }
                            // A typed amount recomputes the per-unit price, for example "$120"
                            // with 3 units gives 120.0, shown as "$120.00", and a per-unit price
                            // of 40.0.
                            total = changeText.toDouble()
                            perUnitPrice = total / unit
                            changeText = String.format(Locale.US, "$%.2f", changeText.toDouble())
                            text.setText(changeText)
                        }
                        false -> {
                            // Units are only reformatted here, for example "2" becomes "2.000";
                            // the unit field itself was already updated by the text watcher.
                            changeText = String.format(Locale.US, "%.3f", changeText.toDouble())
                            text.setText(changeText)
                        }
                    }
                    enableDisableButton()
                }
                text.background =
                    ContextCompat.getDrawable(text.context, R.drawable.round_bg_corner_d7)
            }
        }
    }

    /**
     * Collects the charge's diagnoses whose order matches any of the procedure's pointers. Results
     * follow the charge's order, not the pointers' order, so orders 1, 2 and 3 with pointers 3 and
     * 1 give diagnoses 1 and 3. A pointer listed twice adds its diagnosis twice, and a null charge
     * or pointer list gives an empty list.
     */
    private fun getDx(): ArrayList<IcdInfo> {
        val dxList = arrayListOf<IcdInfo>()
        if (chargeDetail?.icdInfo != null) {
            for (item in chargeDetail?.icdInfo!!) {
                if (selectedCpt?.dxPointer != null) {
                    for (ptr in selectedCpt?.dxPointer!!) {
                        if (item.icdOrder != null && item.icdOrder == ptr) {
                            dxList.add(item)
                        }
                    }
                }
            }
        }
        return dxList
    }
}
