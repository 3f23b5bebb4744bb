/*
 * Shows the diagnosis and procedure codes of one superbill template as two selectable lists and
 * adds the chosen codes to the superbill held in the shared SuperbillViewModel. onCreateView binds
 * the views and registers the template-detail observer. onViewCreated then wires the listeners and
 * adapters and requests the template, and the response fills both adapters. On save, selected
 * diagnoses are added directly, but each selected procedure is first checked through
 * CptVerificationProcess. Results arriving on mSuperbillCpt are counted until every selected
 * procedure has answered; then the verified ones are added and any unverified ones are listed in a
 * dialog.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.superbill.CptInfo
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult
import com.cyvimex.avalon.core.models.superbill.Icd10DataContract
import com.cyvimex.avalon.core.models.superbill.IcdInfo
import com.cyvimex.avalon.core.models.superbill.Procedure
import com.cyvimex.avalon.core.models.superbill.TemplateCommonResponse
import com.cyvimex.avalon.core.models.superbill.VerifyCptModel
import com.cyvimex.avalon.core.models.superbill.request.SuperbillTemplateDetailRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CptVerificationProcess
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.TemplateDetailAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel

/**
 * Implementing OnClickListener lets both adapters report row toggles through onItemClick(items,
 * label), and DialogActionListener receives the button presses of the dialogs this fragment opens.
 */
class TemplateDetailFragment : BaseFragment(), OnClickListener, DialogActionListener {

    /**
     * Assigned in initViewModels and read for the base URL and access token in
     * getSuperbillTemplateDetail, so the request can only be sent after onCreateView has run.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper

    private var rvDiagnosis: RecyclerView? = null
    private var rvProcedure: RecyclerView? = null
    private var llDiagnosis: LinearLayout? = null
    private var llProcedure: LinearLayout? = null
    private var llMainDiagnosis: LinearLayout? = null
    private var llMainProcedure: LinearLayout? = null
    private var tvTitleTemplate: TextView? = null
    private var dSelectAll: ImageView? = null
    private var pSelectAll: ImageView? = null
    /**
     * Holds the rows mapped from the last template response; their sizes feed the 12-diagnosis and
     * 99-procedure limit checks.
     */
    private var diagnoseList = ArrayList<TemplateCommonResponse>()
    private var procedureList = ArrayList<TemplateCommonResponse>()
    private var mView: View? = null
    private var mProgressBar: ProgressBar? = null
    /**
     * chargeId through dos are set only by newInstance, directly on the fields rather than through
     * arguments.
     */
    private var chargeId: String? = ""
    private var superbillStatus: String? = ""
    private var isNew = false
    private var planId: String? = ""
    private var templateId: String? = ""
    private var templateName = ""
    private var dos = ""
    /**
     * Number of verification results received during the current save; compared with the size of
     * the selected procedure list to detect completion.
     */
    private var count = 0
    /**
     * Percentage of the popup progress bar that one procedure is worth, from integer division in
     * onAddClick.
     */
    var individualProgress = 0
    var verifiedCptList = ArrayList<CptInfo>()
    var unVerifiedCptList = ArrayList<CptInfo>()
    /**
     * Obtained with the activity as owner, so the superbill, the verification results and the
     * loading state are shared with other fragments of the same activity.
     */
    lateinit var mSuperbillViewModel: SuperbillViewModel
    private var btnAdd: AvalonPrimaryButton? = null
    private var patientDetails: GetPatientDetailsByIdResult? = null
    /**
     * Snapshot of the superbill taken in observeChargeDetail; its existing code counts are added
     * to the template counts in the limit checks.
     */
    private var chargeDetail: GetPatientChargeByIdResult? = null
    private var mProcedureAdapter: TemplateDetailAdapter? = null
    private var mDiagnosisAdapter: TemplateDetailAdapter? = null
    /**
     * Progress bar inside the verification popup; stays null until showProgressDialog inflates it.
     */
    private var mPbCptTemplate: ProgressBar? = null
    /**
     * Assigned by showProgressDialog, which only runs for a save with selected procedures, so the
     * observer and the cancel handler can dismiss it.
     */
    lateinit var dialogTemplate: AlertDialog

    /**
     * Save is enabled when either adapter has at least one selected row; it is called after every
     * change of selection so the button always matches the adapters.
     */
    private fun enableDisableButton() {
        if (mDiagnosisAdapter?.getSelectedList().isNullOrEmpty() && mProcedureAdapter?.getSelectedList().isNullOrEmpty()) {
            btnAdd?.disableClick()
            btnAdd?.showAsDisableButton()
        } else {
            btnAdd?.enableClick()
            btnAdd?.showAsEnableButton()
        }
    }

    /**
     * Builds the template request from the current patient and the values passed to newInstance.
     * If patientDetails is null, toString() turns each id into the text "null".
     */
    private fun getSuperbillTemplateDetail() {
        val mGetSuperbillTemplateDetailRequest = SuperbillTemplateDetailRequest()
        mGetSuperbillTemplateDetailRequest.loggedInUser = androidApplication.loggedInUser
        mGetSuperbillTemplateDetailRequest.patientId = patientDetails?.patientId.toString()
        mGetSuperbillTemplateDetailRequest.locationId =
            patientDetails?.locationInfo?.id.toString()
        mGetSuperbillTemplateDetailRequest.providerId =
            patientDetails?.providerInfo?.id.toString()
        // An empty plan id is sent as "0", while a null plan id is passed through unchanged.
        if (planId == "") {
            mGetSuperbillTemplateDetailRequest.planId = "0"
        } else {
            mGetSuperbillTemplateDetailRequest.planId = planId
        }
        mGetSuperbillTemplateDetailRequest.templateId = templateId
        mGetSuperbillTemplateDetailRequest.dOS = dos
        // The response is not returned here; it arrives on mTemplateDetailResponse, which
        // observeChargeDetail observes.
        mSuperbillViewModel.getTemplateDetailResponse(
            mSharedPreference.getValueString(
                "KEY_BASE_URL"
            ).toString(),
            mSharedPreference.getValueString(
                "KEY_ACCESS_TOKEN"
            ).toString(), mGetSuperbillTemplateDetailRequest
        )

    }

    companion object {
        /** Static entry for FragmentActionRunnable (action 0). */
        @JvmStatic
        fun updateProgressBar(fragment: TemplateDetailFragment) {
            fragment.updateProgressBar()
        }

        /**
         * Stores each value directly on the new instance's fields.
         */
        @JvmStatic
        fun newInstance(
            chargeId: String?,
            superbillStatus: String?,
            isNew: Boolean,
            planId: String?,
            templateId: String?,
            templateName: String,
            dos: String
        ): TemplateDetailFragment {

            val fragment = TemplateDetailFragment()
            fragment.chargeId = chargeId
            fragment.superbillStatus = superbillStatus
            fragment.isNew = isNew
            fragment.planId = planId
            fragment.templateId = templateId
            fragment.templateName = templateName
            fragment.dos = dos
            // An empty plan id becomes "0" here. A null one stays null and later makes planId!! in
            // prepareCPTBody throw.
            if (fragment.planId == "") {
                fragment.planId = "0"
            }
            return fragment
        }
    }

    /**
     * Supplies no extras to the default view-model factory, so any view model created through it
     * gets no arguments or saved state.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    override fun layoutId(): Int {
        return R.layout.template_detail_fragment
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must complete before onCreateView, because initViewModels uses the injected
        // viewModelFactory.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in mView and every widget reference is read from it into
        // nullable fields.
        mView = inflater.inflate(R.layout.template_detail_fragment, container, false)
        rvDiagnosis = mView?.findViewById(R.id.rv_diagnosis)
        rvProcedure = mView?.findViewById(R.id.rv_procedure)
        btnAdd = mView!!.findViewById(R.id.btnAdd)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        dSelectAll = mView?.findViewById(R.id.iv_dx_all)
        pSelectAll = mView?.findViewById(R.id.iv_procedure_all)
        llDiagnosis = mView?.findViewById(R.id.ll_diagnosis)
        llMainDiagnosis = mView?.findViewById(R.id.ll_main_dx)
        llProcedure = mView?.findViewById(R.id.ll_procedure)
        llMainProcedure = mView?.findViewById(R.id.ll_main_cpt)
        // Taken from the host activity's current patient; if there is none, patientDetails stays
        // null and the request and CPT body get "null" ids.
        patientDetails = generalFragmentActivity.currentPatient?.getPatientDetailsByIdResult
        initViewModels()
        // Must follow initViewModels, since it reads mSuperbillViewModel, and it observes with
        // viewLifecycleOwner, which exists once onCreateView is running.
        observeChargeDetail()
        return mView
    }

    private fun initViewModels() {
        mSuperbillViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SuperbillViewModel::class.java
        )
        mSuperbillViewModel.initiatePreference(requireContext())
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun observeChargeDetail() {
        // The !! throws if the view model holds no superbill LiveData, while a null value simply
        // leaves chargeDetail null.
        chargeDetail = mSuperbillViewModel.mSuperbillSingleton!!.value
        // When contentIfNotHandled yields null, both checks below fail and both sections are
        // hidden.
        mSuperbillViewModel.mTemplateDetailResponse?.observe(viewLifecycleOwner) { mResponse ->

            val response = mResponse.contentIfNotHandled
            // Only the first element of getTemplateDetailResult is read; the diagnosis section is
            // shown only when that element has at least one ICD entry.
            if (response?.getTemplateDetailResult?.get(0)?.icdInfo?.isNotEmpty() == true) {
                llMainDiagnosis?.visibility = View.VISIBLE
                // Each ICD entry is copied into a new IcdInfo wrapped with isDx = true, which
                // onItemClick uses to route toggles to the diagnosis header.
                val diagnosisList = ArrayList<TemplateCommonResponse>()
                response?.getTemplateDetailResult?.get(0)?.icdInfo?.forEach {
                    val templateCommonResponse = TemplateCommonResponse(
                        icdInfo = IcdInfo(
                            description = it.description,
                            diagnosisId = it.diagnosisId,
                            discriptionId = it.discriptionId,
                            icd10DataContract = Icd10DataContract(
                                it.icd10DataContract?.description,
                                it.icd10DataContract?.descriptionId,
                                it.icd10DataContract?.diagnosisId,
                                it.icd10DataContract?.icdCode,
                                it.icd10DataContract?.icdOrder,
                                patientDiagnosisId = it.icd10DataContract?.patientDiagnosisId
                            ),
                            icdCode = it.icdCode,
                            icdOrder = it.icdOrder,
                            icdShortName = it.icdShortName,
                            isPFT = it.isPFT
                        ),
                        isDx = true
                    )
                    diagnosisList.add(templateCommonResponse)
                }
                rvDiagnosis?.scheduleLayoutAnimation()
                mDiagnosisAdapter?.setResultsTemplate(diagnosisList)
                // Kept so that isDiagnosisValid can count the template's diagnoses.
                diagnoseList = diagnosisList

            } else {
                llMainDiagnosis?.visibility = View.GONE
            }

            // Same mapping for procedures, marked isDx = false. The procedure's cPTUnits comes
            // from the outer CPT entry, not from the nested procedure.
            if (response?.getTemplateDetailResult?.get(0)?.cptInfo?.isNotEmpty() == true) {
                llMainProcedure?.visibility = View.VISIBLE
                val procedureList = ArrayList<TemplateCommonResponse>()
                response?.getTemplateDetailResult?.get(0)?.cptInfo?.forEach {
                    val templateCommonResponse = TemplateCommonResponse(
                        cptInfo = CptInfo(
                            chargeType = it.chargeType, dxPointer = it.dxPointer,
                            order = it.order, procedure = Procedure(
                                active = it.procedure?.active,
                                baseUnit = it.procedure?.baseUnit,
                                effectiveFrom = it.procedure?.effectiveFrom,
                                effectiveFromString = it.procedure?.effectiveFromString,
                                effectiveTo = it.procedure?.effectiveTo,
                                effectiveToString = it.procedure?.effectiveToString,
                                fee = it.procedure?.fee,
                                modifiers = it.procedure?.modifiers,
                                nDC = it.procedure?.nDC,
                                procedureCode = it.procedure?.procedureCode,
                                procedureDescription = it.procedure?.procedureDescription,
                                procedureId = it.procedure?.procedureId,
                                procedureShortName = it.procedure?.procedureShortName,
                                programList = it.procedure?.programList,
                                cPTUnits = it.cPTUnits,
                                formattedEffectiveToString = it.procedure?.formattedEffectiveToString,
                                formattedEffectiveFromString = it.procedure?.formattedEffectiveFromString
                            ), quantity = it.quantity, unit = it.unit,
                            program = it.program,
                            cPTUnits = it.cPTUnits
                        ),
                        isDx = false
                    )
                    procedureList.add(templateCommonResponse)
                }
                rvProcedure?.scheduleLayoutAnimation()
                mProcedureAdapter?.setResultsTemplate(procedureList)
                // The this qualifier is needed because the local list shadows the field of the
                // same name.
                this.procedureList = procedureList
            } else {
                llMainProcedure?.visibility = View.GONE
            }
        }
    }

    /**
     * Each emission counts as one answered procedure, and its cptInfo is sorted into the verified
     * or the unverified list. A result whose cptInfo is null still increments count but lands in
     * neither list.
     */
    private fun observeCptVerificaiton() {
        mSuperbillViewModel.mSuperbillCpt?.observe(viewLifecycleOwner) { mResult ->
            mResult.contentIfNotHandled?.let {
                count++
                if (it.isVerified == true) {
                    it.cptInfo?.let { info ->
                        verifiedCptList.add(info)
                    }
                } else {
                    it.cptInfo?.let { info ->
                        unVerifiedCptList.add(info)
                    }
                }
                // The progress update is posted to the UI thread because it touches the popup's
                // progress bar.
                requireActivity().runOnUiThread {
                    updateProgressBar()
                }
                // With three procedures selected, the third result makes count 3 and triggers the
                // final step; earlier results only advance the bar.
                if (mProcedureAdapter?.getSelectedList()?.size == count) {
                    // All selected diagnoses are added only once every procedure has answered,
                    // together with the verified procedures.
                    mDiagnosisAdapter?.getSelectedList()?.forEach {
                        it.icdInfo?.let { info ->
                            mSuperbillViewModel.addDiagnosis(info)
                        }
                    }

                    verifiedCptList.forEach {
                        mSuperbillViewModel.addProcedure(it)
                    }
                    // The popup is closed before either leaving the screen or opening the list of
                    // unverified codes.
                    dialogTemplate.dismiss()
                    if (unVerifiedCptList.isEmpty()) {
                        parentFragmentManager.popBackStack()
                    } else {
                        showUnverifiedCpts()
                    }
                }
            }
        }
    }

    private fun updateProgressBar() {
        // With three selected procedures individualProgress is 33, so the bar reads 33, 66 and 99
        // after each result.
        mPbCptTemplate?.progress = individualProgress * count
    }

    private fun observeServicesError() {

        mSuperbillViewModel.errorService.observe(viewLifecycleOwner, { mResult ->
            handleServiceError(mResult)
        })
    }

    /**
     * Sets the shared state to DONE so the spinner hides, then shows the error's message or a
     * generic text when the message is null or empty.
     */
    private fun handleServiceError(it: Throwable) {

        try {
            mSuperbillViewModel.updateState(State.DONE)
            if (it.message.isNullOrEmpty()) {
                notify(getString(R.string.something_went_wrong_message))
            } else {
                notify(it.message.toString())
            }
            it.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun handleStateChange(it: State?) {
        // The spinner is visible only for LOADING; every other state, including null, hides it.
        mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
        when (it) {
            State.LOADING -> mProgressBar?.visibility = View.VISIBLE
            State.DONE -> mProgressBar?.visibility = View.GONE
            State.ERROR -> mProgressBar?.visibility = View.GONE
            else -> {}
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // Order matters: adapters must exist before the template request, because its observer
        // fills them, and the view model was already obtained in onCreateView.
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        registerListener()
        setResultsAdapter()
        getSuperbillTemplateDetail()
        observeServicesError()
        mSuperbillViewModel.stateLiveData.observe(
            viewLifecycleOwner
        ) { state: State? -> handleStateChange(state) }
    }

    private fun registerListener() {
        handleAddListener()
        // The whole header row toggles select-all, not just the checkbox image.
        llDiagnosis?.setOnClickListener { view: View ->
            onDxAllSelect(
                view
            )
        }
        llProcedure?.setOnClickListener { view: View ->
            onPAllSelect(
                view
            )
        }
    }

    private fun onDxAllSelect(view: View) {
        // The row's tag stores the checked or unchecked string. Any tag other than the unchecked
        // string, including null, takes the unselect branch.
        if (llDiagnosis?.tag == getString(R.string.unchecked)) {
            // Select-all is refused when existing plus template diagnoses exceed 12; for example,
            // 5 on the charge plus 8 in the template gives 13, so the dialog opens and nothing is
            // selected.
            if (isDiagnosisValid()) {
                mDiagnosisAdapter?.selectAllTemplate()
                llDiagnosis?.tag = getString(R.string.checked)
                dSelectAll?.setImageResource(R.drawable.checkbox_selected)
            } else {
                showMaxReachedDialog(true)
            }
        } else {
            // Unselecting needs no limit check.
            mDiagnosisAdapter?.unselectallTemplate()
            llDiagnosis?.tag = getString(R.string.unchecked)
            dSelectAll?.setImageResource(R.drawable.checkbox)
        }
        enableDisableButton()
    }

    private fun onPAllSelect(view: View) {
        if (llProcedure?.tag == getString(R.string.unchecked)) {
            // Same rule for procedures with a limit of 99.
            if (isProcedureValid()) {
                mProcedureAdapter?.selectAllTemplate()
                llProcedure?.tag = getString(R.string.checked)
                pSelectAll?.setImageResource(R.drawable.checkbox_selected)
            } else {
                showMaxReachedDialog(false)
            }
        } else {
            mProcedureAdapter?.unselectallTemplate()
            llProcedure?.tag = getString(R.string.unchecked)
            pSelectAll?.setImageResource(R.drawable.checkbox)
        }
        enableDisableButton()
    }

    /**
     * Both lists use separate instances of the same adapter class, and each reports toggles back
     * to this fragment.
     */
    private fun setResultsAdapter() {
        rvDiagnosis?.apply {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            mDiagnosisAdapter = TemplateDetailAdapter(requireContext(), this@TemplateDetailFragment,mSuperbillViewModel)
            adapter = mDiagnosisAdapter
        }
        rvProcedure?.apply {
            layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            mProcedureAdapter = TemplateDetailAdapter(requireContext(), this@TemplateDetailFragment,mSuperbillViewModel)
            adapter = mProcedureAdapter
        }
        rvDiagnosis?.scheduleLayoutAnimation()
        rvProcedure?.scheduleLayoutAnimation()
    }

    private fun handleAddListener() {
        // Save starts disabled until enableDisableButton sees a selection.
        btnAdd?.disableClick()
        btnAdd?.showAsDisableButton()
        btnAdd?.setText(resources.getString(R.string.save))
        btnAdd?.setOnButtonClickListener { view: View ->
            onAddClick(
                view
            )
        }
    }

    private fun onAddClick(view: View) {
        // Procedures need remote verification before anything is added. Diagnoses alone are added
        // at once.
        if (mProcedureAdapter?.getSelectedList()?.isNotEmpty() == true) {
            mSuperbillViewModel.initVerificationProcess()
            // State from any earlier save is cleared so counting and sorting start fresh.
            count = 0
            verifiedCptList.clear()
            unVerifiedCptList.clear()
            // The !! cannot fail here because the list was just checked non-empty. Integer
            // division gives 33 for three items and 0 for more than 100.
            individualProgress = 100 / mProcedureAdapter?.getSelectedList()?.size!!
            showProgressDialog()
            // Each selected procedure starts its own verification. Completion is detected by the
            // observer, not by this loop.
            mProcedureAdapter?.getSelectedList()?.forEach {
                it.cptInfo?.let { info ->
                    verifyCptInfo(info)
                }
            }
        } else {
            // Without procedures there is nothing to verify, so the diagnoses are added and the
            // screen is closed immediately.
            mDiagnosisAdapter?.getSelectedList()?.forEach {
                it.icdInfo?.let { info ->
                    mSuperbillViewModel.addDiagnosis(info)
                }

            }
            parentFragmentManager.popBackStack()
        }
    }

    private fun setTopBar() {
        // The toolbar title is the template name and all other toolbar controls are hidden.
        showToolBar(templateName)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * The numbers in the message match the limits in isDiagnosisValid and isProcedureValid. The
     * fragment is the dialog's listener, so its buttons reach onOkClick and onNoClick.
     */
    private fun showMaxReachedDialog(isDx: Boolean) {
        var mMessage = ""
        if (isDx) {
            mMessage += ("12 ICDs")
        } else {
            mMessage += ("99 CPTs")
        }
        DialogInterface.showDialog(
            this, requireContext(), "", "You can select Maximum $mMessage",
            "OK", ""
        )
    }

    override fun onResult(data: Intent) {}
    override fun onResume() {
        super.onResume()

    }

    /**
     * A new popup is built on every save and replaces dialogTemplate. Its cancel text stops the
     * verification through cancelVerificationDialog.
     */
    private fun showProgressDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.progress_popup, null)
        val btnCancel: TextView = view.findViewById(R.id.cancel)
        mPbCptTemplate = view.findViewById(R.id.pbCpt)
        tvTitleTemplate = view.findViewById(R.id.tvTitle)
        btnCancel.setOnClickListener { cancelVerificationDialog(it) }
        val builder = AlertDialog.Builder(context).setView(view)
        dialogTemplate = builder.create()
        dialogTemplate.show()
    }

    /**
     * Asks the view model to stop verifying and closes the popup; count and both lists keep their
     * values until the next save resets them.
     */
    private fun cancelVerificationDialog(it: View?) {
        mSuperbillViewModel.cancelVerificationProcess()
        dialogTemplate.dismiss()
    }

    override fun onCancel() {
    }

    override fun onItemClick(item: Any?) {
    }

    /**
     * A label of 1 puts the matching section's select-all header in the checked state, and any
     * other label puts it in the unchecked state; isDx picks the section.
     */
    override fun onItemClick(items: Any?, label: Int) {
        // The cast throws if an adapter reports anything other than a TemplateCommonResponse.
        items as TemplateCommonResponse
        if (label == 1) {
            if (items.isDx == true) {
                updateDxAllCheckbox(true)
            } else {
                updateProcedureAllCheckbox(true)
            }
        } else {
            if (items.isDx == true) {
                updateDxAllCheckbox(false)
            } else {
                updateProcedureAllCheckbox(false)
            }
        }
        enableDisableButton()
    }

    /**
     * Keeps the tag and the icon in step, since onDxAllSelect reads the tag to decide the next
     * toggle.
     */
    fun updateDxAllCheckbox(select: Boolean) {
        if (select) {
            llDiagnosis?.tag = getString(R.string.checked)
            dSelectAll?.setImageResource(R.drawable.checkbox_selected)
        } else {
            llDiagnosis?.tag = getString(R.string.unchecked)
            dSelectAll?.setImageResource(R.drawable.checkbox)
        }
    }

    fun updateProcedureAllCheckbox(select: Boolean) {
        if (select) {
            llProcedure?.tag = getString(R.string.checked)
            pSelectAll?.setImageResource(R.drawable.checkbox_selected)
        } else {
            llProcedure?.tag = getString(R.string.unchecked)
            pSelectAll?.setImageResource(R.drawable.checkbox)
        }
    }

    override fun onOkClick(source: String) {
    }

    /**
     * The negative button of the fragment's dialogs leaves the screen, while onOkClick does
     * nothing.
     */
    override fun onNoClick(source: String) {
        parentFragmentManager.popBackStack()
    }

    /**
     * A null icdInfo on the charge skips the check entirely, so even a template of 15 diagnoses
     * passes.
     */
    fun isDiagnosisValid(): Boolean {
        if (chargeDetail?.icdInfo != null) {
            if (chargeDetail?.icdInfo!!.size + diagnoseList.size > 12) {
                return false
            }
        }
        return true
    }

    /**
     * Same rule for procedures: 90 on the charge plus 10 in the template gives 100, which is over
     * 99, so it fails.
     */
    fun isProcedureValid(): Boolean {
        if (chargeDetail?.cptInfo != null) {
            if (chargeDetail?.cptInfo!!.size + procedureList.size > 99) {
                return false
            }
        }
        return true
    }

    fun showUnverifiedCpts() {
        // Builds markup with <br> and <b> tags, numbered from 1, such as "1. <b>code</b>:
        // description<br>". Null procedure fields appear as the text "null".
        var unVerifiedString = "Following CPTs are not verified:<br><br>"
        unVerifiedCptList.forEachIndexed { index, cptInfo ->
            unVerifiedString += ("" + (index + 1) + ". <b>" + cptInfo.procedure?.procedureCode + "</b>: " + cptInfo.procedure?.procedureDescription + "<br>")
        }
        // The named arguments resolve to the extension at the end of the class, which passes
        // rightButtonName in the fifth position and leftButtonName in the sixth.
        DialogInterface.showDialog(
            this, requireContext(), title = "CPTs not Verified!", message = unVerifiedString,
            leftButtonName = "",
            rightButtonName = "OK"
        )
    }

    override fun onRemove() {
    }

    /**
     * Starts one verification and then registers the result observer, so this runs once for each
     * selected procedure.
     */
    private fun verifyCptInfo(info: CptInfo) {
        val cptProcess = prepareCPTBody(info)
        cptProcess.verifyCptCode()
        observeCptVerificaiton()
    }

    /**
     * Location and provider come from the shared superbill, not from patientDetails as in the
     * template request. planId!! throws when the plan id is null.
     */
    private fun prepareCPTBody(info: CptInfo): CptVerificationProcess {
        val mPatientId = patientDetails?.patientId.toString()
        // Side effect: writes the patient id into the shared superbill. toInt() throws
        // NumberFormatException when patientDetails is null, because the id text is then "null".
        mSuperbillViewModel.mSuperbillSingleton?.value?.patientId = mPatientId.toInt()
        val mLocationId =
            mSuperbillViewModel.mSuperbillSingleton?.value?.locationInfo?.id.toString()
        val mProviderId =
            mSuperbillViewModel.mSuperbillSingleton?.value?.providerInfo?.id.toString()
        val mProcedureId = info.procedure?.procedureId.toString()
        return CptVerificationProcess(
            VerifyCptModel(mProcedureId, false, info), androidApplication,
            requireContext(), viewModelFactory, requireActivity(),
            planId!!, mProviderId, mPatientId, mLocationId
        )
    }

    /**
     * Public accessors let code outside the class read or reset the verification counter.
     */
    fun getCount(): Int {
        return count
    }

    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * Named-argument form of DialogInterface.showDialog used above; rightButtonName is the positive
     * button.
     */
    private fun com.cyvimex.avalon.core.utils.DialogInterface.showDialog(dialogActionListener: DialogActionListener,
        context: android.content.Context, title: String?, message: String?, leftButtonName: String, rightButtonName: String) =
        showDialog(dialogActionListener, context, title, message, rightButtonName, leftButtonName)
}
