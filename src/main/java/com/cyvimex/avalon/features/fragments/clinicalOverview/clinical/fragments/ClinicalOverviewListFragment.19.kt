package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.content.Intent
import android.view.View
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment

/**
 * Clinical overview tab for one patient: shows undetected allergies, undetected diagnoses
 * and the provider/clinical notes feed.
 */
class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener,
    OnSimpleItemClick, ChooseOrderClickListener, OnOrderClickListener,
    BottomSheetClickListener, DialogActionListener {
    private lateinit var mAppointmentAdapter: ProviderNotesAdapter

    private lateinit var mOrdersViewModel: OrdersViewModel

    private var mSearchPatientResult: SearchPatientResult_? = null
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel

    private var undetectedAllergyOffset: Int = 0
    private var undetectedDiagnosisOffset: Int = 0
    private var offsetVitals: Int = 0

    private var labOrderBody: LabOrderBody? = null
    var commonArray: ArrayList<LabRadiologyCommonModel> = ArrayList()

    // PATIENT DIAGNOSES
    private fun setUndetectedDiagnosesObserver(patientDiagnosesBody: PatientDiagnosesBody) {
        mPatientProfileViewModel.getPatientDiagnoses(patientDiagnosesBody).safeObserve(this) { diagnosesResult ->
            when (diagnosesResult) {
                is Result.Loading -> {
                    with(diagnosesResult.data) {
                        // Elvis binds tighter than ==, so a null result or null list counts as
                        // size 0. The card-stack loader shows only while nothing is cached yet.
                        if (this?.listTypeResultDiagnosis?.size ?: 0 == 0) showLoaderCardStack()
                    }
                }
                is Result.Success -> {
                    // The last-line loader is hidden here only for the first page; later pages
                    // hide it when the list passes 3 rows.
                    if (undetectedDiagnosisOffset == 0) removeLastLine?.hideLoader()
                    hideLoaderCardStack()
                    with(diagnosesResult.data) {
                        if (listTypeResultDiagnosis.isNotEmpty()) {
                            undetectedDiagnosisLinearLayout.visibility = View.VISIBLE
                            hasGetPatientDiagnosesOrders = hasOrderedPatientDiagnoses()

                            undetectedDiagnosisAdapter.onScrollResult(
                                listTypeResultsDiagnosis = listTypeResultDiagnosis,
                                offset = undetectedDiagnosisOffset,
                                rootCauseEligibilities = eligibilities,
                                orderByDefaultValue = eligibilities?.firstOrNull { it.DisplayName == getStringResource(R.string.msg_default) }
                            )

                            setOffsetOfUndetectedDiagnoses(
                                getPatientDiagnosisOffset(
                                    responseOffset = totalCount,
                                    connectionOffset = undetectedDiagnosisOffset
                                )
                            )

                            // REMOVE LOADER
                            if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.lastOrNull()?.id == Constants.LOADING_LIST_ITEM_ID) {
                                // Drop the trailing loading row before any new row is appended, so
                                // the list never holds more than one, and only at the end.
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.removeLast()
                            }

                            // ADD LOADER
                            if (getOffsetOfUndetectedDiagnoses() > 0)
                                // A loading row is added only while the next offset is above zero,
                                // so a zero offset leaves the list without one.
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.add(
                                    GetPatientDiagnosesResult(
                                        id = Constants.LOADING_LIST_ITEM_ID
                                    )
                                )

                            undetectedDiagnosisAdapter.notifyDataSetChanged()
                        } else {
                            undetectedDiagnosisLinearLayout.visibility = View.GONE
                        }
                    }
                }
                is Result.Error -> {
                    undetectedDiagnosisLinearLayout.visibility = View.GONE

                    hideLoaderCardStack()
                    handleErrorV2(diagnosesResult.exception,
                        customMsg = { _, msg -> undetectedDiagnosisViewStub.displaySingleButtonRetryView(getString(R.string.label_unable_to_load_diagnoses_please_check_your_internet_or_contact_administration_if_error_still_persists)).setOnClickListener {
                            getUndetectedDiagnoses()
                        } },
                        handleAfterResult = { undetectedDiagnosisViewStub.displaySingleButtonRetryView(getString(R.string.label_diagnoses)).tvMessage.text = msg
                        }
                    )

                    // Set after handleErrorV2 returns, so the exception text replaces any message
                    // written during that call.
                    undetectedDiagnosisViewStub.tvMessage.text = diagnosesResult.exception.message
                }
                is Result.Empty -> undetectedDiagnosisLinearLayout.visibility = View.GONE
            }

        }
    }

    private fun getUndetectedDiagnoses() =
        setUndetectedDiagnosesObserver(getPatientDiagnosesBody())

    private fun lastUndetectedDiagnosisListener(offset: Int) {
        // This checks the allergy list, not the diagnosis list. With more than 3 allergies, paging
        // goes through nsvListener and no request is sent from here.
        if (undetectedAllergyAdapter.itemCount > 3) {
            nsvListener()
        } else {
            if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.isNotEmpty()) {
                setupUi(endMargin = resources.getDimension(R.dimen.dimen_58))
            }
            // An offset of 0 sends no follow-up request.
            if (offset != 0) {
                val patientDiagnosesBody = getPatientDiagnosesBody()
                patientDiagnosesBody.setSort("desc")
                patientDiagnosesBody.setOffset(offset)
                getUndetectedDiagnosesLast(patientDiagnosesBody)
            }
        }
    }

    private fun getUndetectedDiagnosesLast(patientDiagnosesBody: PatientDiagnosesBody) {
        mPatientProfileViewModel.getPatientDiagnoses(patientDiagnosesBody).safeObserve(this) { diagnosesResult ->
            when (diagnosesResult) {
                is Result.Loading -> {}
                is Result.Success -> {
                    hideLoaderCardStack()
                    // REMOVE LOADER
                    if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.lastOrNull()?.id == Constants.LOADING_LIST_ITEM_ID) {
                        // The loading row must go before the merge; otherwise the new page would
                        // land after it, leaving it mid-list.
                        undetectedDiagnosisAdapter.listTypeResultDiagnosis.removeLast()
                    }
                    diagnosesResult.data.listTypeResultDiagnosis.let {
                        hasGetPatientDiagnosesOrders =
                            diagnosesResult.data.hasOrderedPatientDiagnoses()
                        undetectedDiagnosisAdapter.fluctuateClinicalData(it.toMutableList())

                        if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.size > 3) removeLastLine?.hideLoader()
                    }
                    when {
                        // condition to handle lastline
                        undetectedDiagnosisAdapter.listTypeResultDiagnosis.size % NO_OF_ITEM_ADDING != 0 || diagnosesResult.data.totalCount == 0 -> {
                            // Reaching here means the last page has arrived: the list size,
                            // counted after the loading row was removed and the new page merged,
                            // is not a whole multiple of NO_OF_ITEM_ADDING, or the server reported
                            // no rows. The end line is shown and the paging state reset, and no
                            // loading row is added back.
                            removeLastLine?.showLastLine()
                            removeLastLine?.resetVariable()
                        }
                        else -> {

                            val extraPadding = when {
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.size % NO_OF_ITEM_ADDING != 0 || diagnosesResult.data.totalCount == 0 -> resources.getDimension(
                                    R.dimen.dimen_42
                                )
                                // Exactly one full page gets the dimen_58 end margin; larger lists
                                // get none.
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.size == NO_OF_ITEM_ADDING -> resources.getDimension(
                                    R.dimen.dimen_58
                                )
                                else -> 0f
                            }

                            // The offset is recomputed only on this branch, so after the last page
                            // it keeps its previous value.
                            setupUi(endMargin = extraPadding)
                            setOffsetOfUndetectedDiagnoses(
                                getPatientDiagnosisOffset(
                                    responseOffset = diagnosesResult.data.totalCount,
                                    connectionOffset = undetectedDiagnosisOffset
                                )
                            )
                            // ADD LOADER
                            if (getOffsetOfUndetectedDiagnoses() > 0)
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.add(
                                    GetPatientDiagnosesResult(
                                        id = Constants.LOADING_LIST_ITEM_ID
                                    )
                                )
                        }
                    }

                    // Runs on both branches, after all removals and additions to the backing list.
                    undetectedDiagnosisAdapter.notifyDataSetChanged()

                }
                is Result.Error -> {
                    // A failed follow-up page keeps the section and its rows on screen; the error
                    // is only passed on.
                    plainHandleApiFailError(diagnosesResult.exception.cause)
                }
                is Result.Empty -> {}
            }
        }
    }

    private fun getPatientDiagnosesBody(): PatientDiagnosesBody {
        return PatientDiagnosesBody().apply {
            setLoggedInUser(getAndroidApplication().getLoggedInUser())
            // A missing patient id is sent as 0.
            setPatientId(mSearchPatientResult?.getPatientId()?.toInt() ?: 0)
            setStatus("2")
        }
    }

    /**
     * v must be a String here, or the cast throws. Models of any other type are ignored.
     */
    override fun onItemClick(v: Any?, model: Any) {
        when (model) {
            is GetPatientAllergyListResult -> patientAllergyResult(
                v as String,
                model as GetPatientAllergyListResult
            )
            is GetPatientDiagnosesResult -> patientDiagnosesResult(
                v as String,
                model as GetPatientDiagnosesResult
            )
        }

    }

    override fun onItemClick(position: Int, v: View, data: Any) {
        (data as GetPatientClinicalNotesResult).run {
            // Either DOB or first name being present is taken as a loaded patient. Otherwise the
            // patient fields are first copied from the loaded profile.
            if (mSearchPatientResult?.getDOB() != null || mSearchPatientResult?.getFirstName() != null) {
                addFragmentUtil(
                    ProviderNoteDetailFragment.newInstance(mSearchPatientResult!!, this)
                )
                logEvent(
                    "CO_ProviderNote_Open_A",
                    "Clinical_Overview_Screen"
                )
            } else {
                // Fill the patient from the loaded profile before opening the note
                val x = mPatientProfileViewModel.getMPatientProfileResults()?.value?.getGetPatientDetailsByIdResult()
                // If the profile is not loaded, every copied field becomes null. The patient
                // object is changed in place, so later screens see these values.
                mSearchPatientResult?.providerInfo = OtherInfoResponse().apply {
                    name = x?.providerInfo?.name
                    id = x?.providerInfo?.id?.toString()
                    active = x?.providerInfo?.isActive
                }
                mSearchPatientResult?.firstName = x?.firstName
                mSearchPatientResult?.lastName = x?.lastName
                mSearchPatientResult?.middleName = x?.middleName
                mSearchPatientResult?.DOB = x?.dob
                mSearchPatientResult?.accountNo = x?.accountNo
                mSearchPatientResult?.genderDesc = x?.genderDesc
                mSearchPatientResult?.patientBitmap = x?.patientBitmap
                // Requires mSearchPatientResult to be set; !! throws otherwise.
                addFragmentUtil(
                    ProviderNoteDetailFragment.newInstance(
                        mSearchPatientResult!!,
                        this
                    )
                )
                logEvent(
                    "CO_ProviderNote_Open_A",
                    "Clinical_Overview_Screen"
                )
            }

        }

    }

    private fun getQRIOrderFormBody(): LabOrderBody {
        // labOrderBody must already exist. When it is null every assignment is skipped and the !!
        // at the return throws.
        labOrderBody?.clinicalInfo = ""
        labOrderBody?.providerId = mSearchPatientResult?.providerInfo?.id
        // toString on a null value gives the text "null", which is what is sent for a missing
        // name, account number, DOB or location.
        labOrderBody?.ordererName = mSearchPatientResult?.providerInfo?.name.toString()
        labOrderBody?.loggedInUser = getAndroidApplication().getLoggedInUser()
        // Reuses the diagnosis paging offset.
        labOrderBody?.offset = undetectedDiagnosisOffset
        labOrderBody?.patientId = mSearchPatientResult?.getPatientId()?.toInt() ?: 0
        labOrderBody?.accountNumber = mSearchPatientResult?.accountNo.toString()
        labOrderBody?.patientName = mSearchPatientResult?.getPatientName().toString()
        labOrderBody?.dob = mSearchPatientResult?.DOB.toString()
        // Always uses the first entry of Pref.genderTypeAll, which must not be empty, rather than
        // the patient's own gender.
        labOrderBody?.gender = Pref.genderTypeAll[0].GenderName
        labOrderBody?.genderTypeId = Pref.genderTypeAll[0].id
        labOrderBody?.city = ""
        labOrderBody?.address = ""
        labOrderBody?.patientTypeId = "0"
        labOrderBody?.patientLocationId = mSearchPatientResult?.patientLocationId.toString()
        labOrderBody?.allergies = undetectedAllergyAdapter.getAllergiesIds()?: ""
        labOrderBody?.diagnoses = undetectedDiagnosisAdapter.getICDCodes()
        return labOrderBody!!
    }



    // ==============================> ADMIN APPEARANCE <============================================
    private fun setAdminAppearance() {
        if (adminAppearance.getModuleStatusOrders() || adminAppearance.getModuleStatusLabRadiologyDirectOrder() ||
            adminAppearance.getModuleStatusPharmacyDirectOrder() || adminAppearance.getModuleStatusPrescriptionDirectOrder()
        ) {
        } else {
        }

        // Everything is hidden first, then each control is shown only if its module flag allows
        // it.
        btnAddNotes.gone()
        tvPlusAllergies.gone()
        tvPlusDiagnosesCommands.gone()

        if (adminAppearance.getModuleStatusClinicalNotes())
            btnAddNotes.visible()
        else
            btnAddNotes.gone()

        if (adminAppearance.getAllergies())
            tvPlusAllergies.visible()
        else
            tvPlusAllergies.gone()

        if (adminAppearance.getDiagnoses())
            tvPlusDiagnosesCommands.visible()
        else
            tvPlusDiagnosesCommands.gone()
    }

    companion object {

        fun newInstance(): ClinicalOverviewListFragment {
            return ClinicalOverviewListFragment()
        }
    }

    override fun layoutId() = R.layout.fragment_clinical_overview_list

    private fun getOffsetOfListVitals(): Int = offsetVitals
    private fun setOffsetOfList(offset: Int) {
        offsetVitals = offset
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun onCancel() {
    }

    override fun onNoClick(msg: String) {
    }

    override fun onRemove() {
    }

    override fun onResult(result: Intent) {

    }


}
