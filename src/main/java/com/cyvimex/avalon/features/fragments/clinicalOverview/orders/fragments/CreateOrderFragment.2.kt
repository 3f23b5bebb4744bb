package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.abn.ABNRequest
import com.cyvimex.avalon.core.models.orders.request.Diagnosi
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationBody
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.ApiEndPoints
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnCollectFromClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnDxRemoveListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSelectLabLocationListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnTestItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.vicmikhailau.maskededittext.MaskedEditText

class CreateOrderFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    OnCollectFromClickListener, OnSelectLabLocationListener, OnLabSelectionListener,
    ChooseOrderClickListener, OnDxRemoveListener, OnTestItemClickListener, OnBackListener,
    OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    private lateinit var mOrderViewModel: OrderViewModel
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null

    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null

    private var tvNameLab: TextView? = null
    private var tvLabLocation: TextView? = null
    private var etCCDoctor: EditText? = null
    private var etCCNumber: EditText? = null
    private var etCCFaxNumber: MaskedEditText? = null
    private var mOrderType: String? = ""
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var tvAddProvider: TextView? = null
    private var mOrdersItem: OrdersListResponseItem? = null
    private var mBillingOptionList: ArrayList<GetLabOrderLookupResult>? = null
    private var mBillTo: String?  = ""
    private var tvCourtesyCopy: TextView? = null


    private fun getFragmentResultForLocationList(bundle: Bundle) {

        // Each result handler restores the top bar and hides the bottom navigation, and also the
        // header when hosted in ClinicalOverviewActivity.
        setTopBar()
        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        mLabOrderLocationsResult = OrdersSingleton.labOrderLocationsResult

        if (mLabOrderLocationsResult != null) {
            tvLabLocation?.text = mLabOrderLocationsResult?.text
        } else {
            tvLabLocation?.text = "Add Location"
        }
        if (mLabOrderLocationsResult != null) {
            OrdersSingleton.labOrderLocationsResult = mLabOrderLocationsResult
        }
    }

    private fun getFragmentResultForProviderList(bundle: Bundle) {

        setTopBar()
        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        mERXProviderResult = OrdersSingleton.providerByUSerIDResult

        if (mERXProviderResult != null) {
            tvAddProvider?.text = mERXProviderResult?.fullName
        } else {
            tvAddProvider?.text = "Add Provider"
        }
        if (mERXProviderResult != null) {
            OrdersSingleton.providerByUSerIDResult = mERXProviderResult
            // toString() on a null providerIdE stores the text "null" as the ordering provider id.
            OrdersSingleton.orderDc?.orderingProviderId = mERXProviderResult?.providerIdE.toString()
        }
    }

    private fun getLabOrderLocationBody(mLabLocationID: String?): LabOrderLocationBody {
        val model = LabOrderLocationBody()
        model.laboratoryId = mLabLocationID
        model.loggedInUser = androidApplication.loggedInUser
        return model
    }

    private fun getAoeResultForTest() {

        // Sends one AOE request per order detail, each with the same order id. Nothing is
        // requested when the order or its details are null.
        mOrdersItem?.orderDetails?.forEach {
            getAOETestCodeDetails(it.iOrderDetailId.toString())
        }
    }

    private fun getAOETestCodeDetails(orderDetailId: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        // removeSuffix strips only an exact trailing match; any other base URL passes through
        // unchanged, and a null one stays null.
        val url = baseUrl?.removeSuffix("/chargecapture/restservices")

        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // Without a stored kiosk token, no AOE request is made for this detail.
        if (accessToken != null) {
            mOrderViewModel.getAOETestService(
                ApiEndPoints.getAoeDetails(
                    url,
                    mOrdersItem?.iOrderID.toString(),
                    orderDetailId
                ), accessToken
            )
        }
    }

    private fun getFragmentResultForLabsList(bundle: Bundle) {
        setTopBar()
        hideBottomNavBar()

        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }

        // The lab is read from the bundle under "LaboratoryResult". Location and provider are read
        // from OrdersSingleton instead.
        mLaboratoryResult = bundle.getParcelable("LaboratoryResult") as GetLaboratoryResult?

        if (mLaboratoryResult != null) {
            tvNameLab?.text = mLaboratoryResult?.name

            // The courtesy copy fields depend on the chosen lab, so they are refreshed only when a
            // lab is present.
            setCourtesyCopyData()
        }else{
            tvNameLab?.text = "Add Lab"
        }
        if (mLaboratoryResult != null) {
            // Copies the lab into OrdersSingleton and its orderDc, so the order being built
            // carries the lab name and id.
            OrdersSingleton.laboratoryResult = mLaboratoryResult
            OrdersSingleton.orderDc?.laboratoryName = mLaboratoryResult?.name
            OrdersSingleton.orderDc?.laboratoryId = mLaboratoryResult?.id.toString()
        }
    }

    private fun enableDisableButton() {

        // Starts disabled and is enabled only by a branch below. A null or empty test list always
        // leaves the button disabled.
        disableButton()

        val mTestsList = OrdersSingleton.testDetailList
        if (mTestsList != null) {
            if (mTestsList.isNotEmpty()) {
                // Orders that are not "Lab", and labs that do not show a courtesy copy, need only
                // at least one selected test.
                if (mOrderType == "Lab") {
                    if (mLaboratoryResult != null && mLaboratoryResult?.showCourtesyCopy == true) {
                        if(tvCourtesyCopy?.text !=null && tvCourtesyCopy?.text?.isNotEmpty() == true) {
                            // The label is matched by exact text. Any other non-empty label
                            // enables the button without checking the doctor, number or fax
                            // fields.
                            if (tvCourtesyCopy?.text == "Account Number") {
                                if (etCCDoctor?.text != null && etCCDoctor?.text?.isNotEmpty() == true && etCCNumber?.text != null && etCCNumber?.text?.isNotEmpty() == true) {
                                    enableButton()
                                }
                            } else if (tvCourtesyCopy?.text == "Fax Number") {
                                if (etCCDoctor?.text != null && etCCDoctor?.text?.isNotEmpty() == true && etCCFaxNumber?.text != null && etCCFaxNumber?.text?.isNotEmpty() == true) {
                                    // The Fax Number branch enables only after both fields are
                                    // non-empty and this phone check on the fax field passes.
                                    if (etCCFaxNumber?.let { !PatientUtil.isPhoneValid(it) } == true) {
                                        enableButton()
                                    }
                                }
                            } else {
                                enableButton()
                            }
                        }else{
                            disableButton()
                        }
                    } else {
                        enableButton()
                    }
                } else {
                    enableButton()
                }
            }
        }
    }

    private fun getABNFormResults() {

        // Looks up the current primary insurance again in the singleton list by
        // patientInsuranceId, so the code check below sees that entry. With no match, the previous
        // value is kept.
        val insurancesPrimaryResultList =
            OrdersSingleton.insurancesPrimaryListResult?.filter { insurance: GetInsurancesDetailedResult ->
                insurance.patientInsuranceId == (mInsurancesPrimaryResult?.patientInsuranceId)
            } as ArrayList<GetInsurancesDetailedResult>?

        if (!insurancesPrimaryResultList.isNullOrEmpty()) mInsurancesPrimaryResult =
            insurancesPrimaryResultList[0]

        // The ABN form is requested only for Lab Corp or Quest labs billed to an MP or MB insurance
        if (mLaboratoryResult?.labType == "Lab Corp" || mLaboratoryResult?.labType == "Quest") {

            if (mBillTo == "Insurance") {

                // Only the insurance codes "MP" and "MB" qualify, and mBillTo must be exactly
                // "Insurance".
                if (mInsurancesPrimaryResult?.insuranceCodeInfo?.code == "MP" || mInsurancesPrimaryResult?.insuranceCodeInfo?.code == "MB") {

                    // selected diagnosis and selected tests should be there..
                    if (!OrdersSingleton.testDetailList.isNullOrEmpty() && !OrdersSingleton.selectedLocalDiagnoses.isNullOrEmpty()) {

                        val body = getAbnFormBody()

                        val baseUrl =
                            mSharedPreference.getValueString("KEY_BASE_URL")?.let {
                                // Keeps everything before the first "/charge", so
                                // "a/b/chargecapture/restservices" becomes "a/b". If the segment
                                // is absent, the whole stored value is used.
                                it.split("/charge")[0]
                            }
                        val accessToken =
                            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
                        mOrderViewModel.getABNFormService(
                            baseUrl.toString(),
                            accessToken.toString(),
                            body
                        )

                    } else {
                        // Every path that does not qualify hides the ABN section with an empty
                        // message.
                        showHideAbn(false, "")
                    }

                } else {
                    showHideAbn(false, "")
                }
            } else {
                // just hide abn from card...
                showHideAbn(false, "")
            }
        } else {
            showHideAbn(false, "")
        }

    }

    private fun getAbnFormBody(): ABNRequest {
        val model = ABNRequest()
        model.patientID =
            getClinicalOverviewActivity().searchPatient?.patientId
        model.laboratoryID = mLaboratoryResult?.id
        model.primaryInsuranceID = mInsurancesPrimaryResult?.patientInsuranceId
        // A missing payer gives the text "null" here, because toString() is called on a nullable
        // value.
        model.primaryInsurancePlanID = mInsurancesPrimaryResult?.payer?.payerId.toString()
        model.diagnosisCodes = getDiagnosisId()
        model.testCodes = getTestCodeId()

        return model
    }

    /**
     * Adds one entry per diagnosis per test, so a code shared by two tests appears twice. Entries
     * follow the order of the test list.
     */
    private fun getDiagnosisId(): ArrayList<String> {
        val list = ArrayList<String>()
        OrdersSingleton.testDetailList?.forEach { labTest ->
            labTest.testDiagnoses?.forEach { diagnosis ->
                list.add(diagnosis.iCDCode10.toString())
            }
        }
        return list
    }

    private fun getDxForOrder(labTestBean: LabTestDc): java.util.ArrayList<Diagnosi> {

        val dxs = java.util.ArrayList<Diagnosi>()

        labTestBean.testDiagnoses?.forEach { getPatientDiagnosesResult ->
                val diagnosi = Diagnosi()
                // diagnosisId and patientDiagnosisId both take patientDiagnosesId.
                diagnosi.diagnosisId = getPatientDiagnosesResult.patientDiagnosesId
                diagnosi.diagnosisName = getPatientDiagnosesResult.diagnosesName10
                diagnosi.patientDiagnosisId = getPatientDiagnosesResult.patientDiagnosesId
                dxs.add(diagnosi)
        }
        return dxs
    }

    private fun getBillingOptionList(): java.util.ArrayList<GetLabOrderLookupResult> {
        // Billing options are the lookup entries whose description is "LabOrder-BillType". The
        // filtered list is also kept in mBillingOptionList.
        val list =  mOrderViewModel.mLabOrderLookupResult.value?.getLabOrderLookupResult?.filter {
                labTrace: GetLabOrderLookupResult ->
            labTrace.description == "LabOrder-BillType"}
            as java.util.ArrayList<GetLabOrderLookupResult>?

        mBillingOptionList = list
        return list as ArrayList<GetLabOrderLookupResult>
    }

}
