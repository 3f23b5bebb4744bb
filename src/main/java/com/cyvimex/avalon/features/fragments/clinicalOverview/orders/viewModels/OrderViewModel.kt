/*
 * Fetches laboratory, radiology, test-list, specimen, requisition, AOE, ABN and missing-info data
 * and submits lab and radiology orders over Retrofit-style RxJava calls, then exposes each result
 * to screens through its own LiveData. Every public *Service method forwards its arguments to a
 * private request method. That method builds the URL, subscribes on the IO scheduler, observes on
 * the main thread and adds the Disposable to one CompositeDisposable. Its success callback hands
 * the payload to a handle* method, which sets the matching LiveData, and its error callback routes
 * the Throwable to mThrowable or mAbnThrowable. Every request also posts LOADING, DONE or ERROR to
 * the shared state LiveData, so screens watching state see one status for all calls in flight.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvimex.avalon.core.api.ApiInterface
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest
import com.cyvimex.avalon.core.models.orders.CustomTestBody
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.HotTestBody
import com.cyvimex.avalon.core.models.orders.LabTestCustomListResult
import com.cyvimex.avalon.core.models.orders.LabTestHotListResult
import com.cyvimex.avalon.core.models.orders.LabTestMasterListResult
import com.cyvimex.avalon.core.models.orders.LaboratoryListResult
import com.cyvimex.avalon.core.models.orders.MissingInfoRequestBody
import com.cyvimex.avalon.core.models.orders.MissingInfoResponse
import com.cyvimex.avalon.core.models.orders.RadCustomListBody
import com.cyvimex.avalon.core.models.orders.RadHotListBody
import com.cyvimex.avalon.core.models.orders.RadTestMasterListResult
import com.cyvimex.avalon.core.models.orders.RadiologyTestCustomListResult
import com.cyvimex.avalon.core.models.orders.RadiologyTestHotListResult
import com.cyvimex.avalon.core.models.orders.abn.ABNRequest
import com.cyvimex.avalon.core.models.orders.abn.ABNResponse
import com.cyvimex.avalon.core.models.orders.request.LabOrderRequest
import com.cyvimex.avalon.core.models.orders.request.RadiologyOrderRequest
import com.cyvimex.avalon.core.models.orders.respnse.LabOrderResponse
import com.cyvimex.avalon.core.models.orders.respnse.RadiologyOrderResponse
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEDetailRespons
import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEResponse
import com.cyvimex.avalon.core.models.orders.respnse.requisition.RequisitionResponse
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationBody
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList
import com.cyvimex.avalon.core.models.tests.LabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.RadiologyListResult
import com.cyvimex.avalon.core.models.tests.SpecimenListResult
import com.cyvimex.avalon.core.platform.BaseViewModel
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.ApiEndPoints.INSTANCE as ApiEndPoints
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no network client of its own: every request goes through the injected apiInterface, and
 * the full URL is passed on each call rather than fixed at construction.
 */
class OrderViewModel(private val apiInterface: ApiInterface) : BaseViewModel() {

    /**
     * Selection holders set and read by callers through the properties below; no request in this
     * class reads or writes them, and they live only as long as this ViewModel.
     */
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mLabOrderLocationsResult: GetLabOrderLocationsResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mBillTo: String? = null
    private var mInsurancesPrimaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesSecondaryResult: GetInsurancesDetailedResult? = null
    private var mInsurancesTertiaryResult: GetInsurancesDetailedResult? = null

    /**
     * Shared by every request, so with two calls in flight the last posted status wins; a DONE
     * from one call can hide a LOADING from another.
     */
    var state: MutableLiveData<State> = MutableLiveData()

    /**
     * Plain LiveData here keep their last value for any new observer, while the Event-wrapped ones
     * below wrap each result in a fresh Event object on every response.
     */
    var mLaboratoryListResult = MutableLiveData<LaboratoryListResult>()
    var mAoeResult = MutableLiveData<AOEResponse>()
    var mRequisitionResult = MutableLiveData<Event<RequisitionResponse>>()
    var mAbnResult = MutableLiveData<Event<ABNResponse>>()
    var mAoeDetailResult = MutableLiveData<AOEDetailRespons>()
    var mLabTestHotListResult = MutableLiveData<LabTestHotListResult>()
    var mRadTestHotListResult = MutableLiveData<RadiologyTestHotListResult>()
    var mLabTestCustomListResult = MutableLiveData<LabTestCustomListResult>()
    var mRadTestCustomListResult = MutableLiveData<RadiologyTestCustomListResult>()
    var mLabTestMasterListResult = MutableLiveData<LabTestMasterListResult>()
    var mRadTestMasterListResult = MutableLiveData<RadTestMasterListResult>()
    var mSpecimenListResult = MutableLiveData<Event<SpecimenListResult>>()
    var mLabOrderLookupResult = MutableLiveData<LabOrderLookupResult>()
    var mLabOrderLocationList = MutableLiveData<Event<LabOrderLocationsList>>()
    var mAddEditLabOrderResult = MutableLiveData<Event<LabOrderResponse>>()
    var mMissingInfoResponse = MutableLiveData<Event<MissingInfoResponse>>()
    var mAddMissingInfoResponse = MutableLiveData<Event<MissingInfoResponse>>()
    var mAddEditRadiologyOrder = MutableLiveData<Event<RadiologyOrderResponse>>()
    var mRadiologyListResult = MutableLiveData<Event<RadiologyListResult>>()

    /**
     * Every subscription made below is added here so that onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Declared nullable and public, so it can be set to null from outside; errorService recreates
     * it in that case, and handleError skips posting while it is null.
     */
    var mThrowable: MutableLiveData<Throwable>? = MutableLiveData()
    /**
     * Receives only ABN request failures from handleABNError, kept apart from mThrowable so the
     * ABN screen can react without seeing other errors; typed Any? although only Throwables are
     * posted here.
     */
    var mAbnThrowable: MutableLiveData<Any?>? = MutableLiveData()


    var laboratoryResult: GetLaboratoryResult?
        get() = mLaboratoryResult
        set(value) {
            // The getter returns null until a value is set, but assigning null throws
            // NullPointerException here, so callers must pass a non-null laboratory.
            mLaboratoryResult = value!!
        }

    var labOrderLocationsResult: GetLabOrderLocationsResult?
        get() = mLabOrderLocationsResult
        set(value) {
            mLabOrderLocationsResult = value
        }

    var radiologyItem: GetRadiologyLabResult?
        get() = mRadiologyLabResult
        set(value) {
            mRadiologyLabResult = value
        }

    var eRXProviderResult: GetERXProviderResult?
        get() = mERXProviderResult
        set(value) {
            // Same rule as laboratoryResult: reading may give null, assigning null throws.
            mERXProviderResult = value!!
        }

    var billTo: String?
        get() = mBillTo
        set(value) {
            mBillTo = value
        }

    var insurancesPrimaryResult: GetInsurancesDetailedResult?
        get() = mInsurancesPrimaryResult
        set(mInsurances) {
            mInsurancesPrimaryResult = mInsurances
        }

    var insurancesSecondaryResult: GetInsurancesDetailedResult?
        get() = mInsurancesSecondaryResult
        set(mInsurances) {
            mInsurancesSecondaryResult = mInsurances
        }

    var insurancesTertiaryResult: GetInsurancesDetailedResult?
        get() = mInsurancesTertiaryResult
        set(mInsurances) {
            mInsurancesTertiaryResult = mInsurances
        }


    /**
     * clear() disposes every pending request so that no success or error callback runs, and no
     * LiveData is set, after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun updateState(state: State) {
        // postValue may be called from any thread and is delivered later on the main thread; if
        // several posts happen before delivery, only the last is kept. For example, LOADING then
        // DONE posted within one main-thread frame reaches observers as DONE only.
        this.state.postValue(state)
    }

    fun getState(): LiveData<State> = state

    /** The same LiveData as state, read-only, under the name the Kotlin screens use. */
    val stateLiveData: LiveData<State>
        get() = state

    /**
     * Exposes mThrowable read-only, first creating a new one if it was set to null, so the
     * returned LiveData is never null.
     */
    val errorService: LiveData<Throwable> get() {
        if (mThrowable == null)
            mThrowable = MutableLiveData()
        return mThrowable!!
    }

    ///
    /// Load Laboratories List from  APIs
    ///

    fun getLaboratoryListService(baseUrl: String, authToken: String, loggedInUserModel: LoggedInUserModel) {
        // Like the other *Service methods below, adds no logic and calls the private request of
        // the same purpose with the same arguments.
        getLaboratoryList(baseUrl, authToken, loggedInUserModel)
    }

    /** Get AbN Form Details **/
    fun getABNFormService(baseUrl: String, authToken: String, abnRequest: ABNRequest) {
        getABNFormDetail(baseUrl, authToken, abnRequest)
    }

    /** Get Lab AOE Test Details **/
    fun getAOETestService(baseUrl: String, authToken: String) {
        getAOETestCodeDetail(baseUrl, authToken)
    }

    /** Get Hot Test List **/
    fun getHotTestListService(baseUrl: String, authToken: String, hotTestBody: HotTestBody) {
        getHotTestList(baseUrl, authToken, hotTestBody)
    }

    /** Get Hot Test List Rad**/
    fun getHotTestListServiceRad(baseUrl: String, authToken: String, hotTestBody: RadHotListBody) {
        getHotTestListRad(baseUrl, authToken, hotTestBody)
    }

    /** Get Master Test List **/
    fun getMasterTestListService(baseUrl: String, authToken: String, hotTestBody: HotTestBody) {
        getTestMasterList(baseUrl, authToken, hotTestBody)
    }

    /** Get Master Test List Rad **/
    fun getMasterTestListServiceRad(baseUrl: String, authToken: String, hotTestBody: RadHotListBody) {
        getTestMasterListRad(baseUrl, authToken, hotTestBody)
    }

    /** Get Custom Test List **/
    fun getCustomTestListService(baseUrl: String, authToken: String, customTestBody: CustomTestBody) {
        getCustomTestList(baseUrl, authToken, customTestBody)
    }

    /** Get Custom Test List Rad **/
    fun getCustomTestListServiceRad(baseUrl: String, authToken: String, customTestBody: RadCustomListBody) {
        getCustomTestListRad(baseUrl, authToken, customTestBody)
    }

    /** Get specimen list **/
    fun getSpecimenListService(baseUrl: String, authToken: String, loggedInUserModel: LoggedInUserModel) {
        getSpecimenList(baseUrl, authToken, loggedInUserModel)
    }

    /** Get Lab Order Locations **/
    fun getLabOrderLocationListService(
        baseUrl: String,
        authToken: String,
        labOrderLocationBody: LabOrderLocationBody
    ) {
        getLabOrderLocationList(baseUrl, authToken, labOrderLocationBody)
    }

    /** Get Lab Orders Lookup **/
    fun getLabOrderLookupService(baseUrl: String, authToken: String, loggedInUserModel: LoggedInUserModel) {
        getLabOrderLookup(baseUrl, authToken, loggedInUserModel)
    }

    /** Get Order Requisition **/
    fun getRequisitionService(baseUrl: String, authToken: String, labId: String, type: Int) {
        // labId and type are not checked here; they go straight into
        // ApiEndPoints.getRequisitionUrl, which builds the requisition URL.
        getRequisitionForm(baseUrl, authToken, labId, type)
    }


    /** Get Test Code Details **/
    fun getTestCodeService(baseUrl: String, authToken: String) {
        getTestCodeDetail(baseUrl, authToken)
    }

    /** Get Order Radiology **/
    fun getOrderRadiologyService(baseUrl: String, authToken: String, loggedInUserModel: LoggedInUserModel) {
        getOrderRadiology(baseUrl, authToken, loggedInUserModel)
    }

    /** Get Missing Info ***/
    fun missingInfoService(baseUrl: String, authToken: String, missingInfoRequestBody: MissingInfoRequestBody) {
        getOrderMissingInfo(baseUrl, authToken, missingInfoRequestBody)
    }

    /** Add Order Missing Info **/
    fun addMissingInfoService(
        baseUrl: String,
        authToken: String,
        missingInfoRequestBody: AddMissingInfoRequest
    ) {
        addOrderMissingInfo(baseUrl, authToken, missingInfoRequestBody)
    }

    /** Sign/Draft a new Lab Order, or update an existing one when isEdit is set **/
    fun signOrDraftLabOrderService(
        baseUrl: String,
        authToken: String,
        ordersLabRequest: LabOrderRequest,
        isEdit: Boolean
    ) {
        // Both branches post their result to mAddEditLabOrderResult, so the observer gets the same
        // type whether the order was created (/api/SaveOrder) or updated (/api/UpdateLabOrder).
        if (!isEdit) {
            signOrDraftLabOrder(baseUrl, authToken, ordersLabRequest)
        } else {
            editLabOrder(baseUrl, authToken, ordersLabRequest)
        }
    }

    /** Sign/Draft a new Radiology Order, or update an existing one when isEdit is set **/
    fun signOrDraftRadiologyOrderService(
        baseUrl: String,
        authToken: String,
        ordersLabRequest: RadiologyOrderRequest,
        isEdit: Boolean
    ) {
        // Same split as the lab version: false goes to /api/RadiologyOrder/SaveOrder, true to
        // /api/RadiologyOrder/UpdateRadiologyOrder, and both results land in
        // mAddEditRadiologyOrder.
        if (!isEdit) {
            signOrDraftRadiologyOrder(baseUrl, authToken, ordersLabRequest)
        } else {
            editRadiologyOrder(baseUrl, authToken, ordersLabRequest)
        }
    }


    /// region Master Lab Orders **/

    /** Functions that communicate with API to load master info **/

    // Get Laboratory List
    private fun getLaboratoryList(baseUrl: String, bearerToken: String, data: LoggedInUserModel) {

        // observeOn(mainThread) is needed because the handle* methods assign LiveData.value, which
        // must run on the main thread; the relative order of observeOn and subscribeOn does not
        // move the network call off the IO scheduler.
        val observable = apiInterface.getLabsList(
            baseUrl + "/Notes/OrderResultManagement.svc/GetLaboratoryList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { }

        // Neither this method nor its doOnSubscribe posts LOADING, so state only moves to DONE or
        // ERROR for this request.
        observable.subscribe({
            updateState(State.DONE)
            handleLabListResponse(it)
        },
            {
                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }


    // Get AOE Test Code Details from API
    private fun getAOETestCodeDetail(baseUrl: String, bearerToken: String) {

        // LOADING is posted twice, once here and again when the subscription starts; since both go
        // through postValue, observers usually see it once.
        updateState(State.LOADING)
        // baseUrl is passed as the complete endpoint with no path appended, so the caller must
        // supply the full AOE detail URL.
        val observable =
            apiInterface.getAOELabCodeDetails(
                baseUrl, bearerToken
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe(
            {
                updateState(State.DONE)

                handleResponse(it)
            },
            {
                // A 204 or an empty body is treated as an empty result, not as an error
                if (it.localizedMessage.toString().startsWith("204") || it.localizedMessage.toString() == "Null is not a valid element") {
                    // The empty AOEDetailRespons is still delivered to mAoeDetailResult, so a
                    // screen waiting on that LiveData is released with an empty result instead of
                    // an error.
                    updateState(State.DONE)
                    val response = AOEDetailRespons()
                    handleResponse(response)
                } else {
                    updateState(State.ERROR)
                    handleError(it)
                }
            }).also { compositeDisposable.add(it) }


    }

    // Get AbN Form Details from API
    private fun getABNFormDetail(baseUrl: String, bearerToken: String, data: ABNRequest) {

        // Unlike the other requests, failures here go to handleABNError and so to mAbnThrowable,
        // not to errorService.
        updateState(State.LOADING)
        val observable =
            apiInterface.getABNFormDetails(
                baseUrl + "/api/OrderResult/GetABN", bearerToken, data
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe(
            {
                updateState(State.DONE)

                handleResponse(it)
            },
            {

                updateState(State.ERROR)
                // The ABN screen therefore has to observe mAbnThrowable; observers of errorService
                // never see ABN failures.
                handleABNError(it)
            }).also { compositeDisposable.add(it) }


    }

    // Get Hot Test List
    private fun getHotTestList(baseUrl: String, bearerToken: String, data: HotTestBody) {

        updateState(State.LOADING)
        // Success is resolved by overload on the payload type: a LabTestHotListResult goes to
        // mLabTestHotListResult.
        val observable = apiInterface.getHotTestList(
            baseUrl + "/Notes/OrderResultManagement.svc/GetLabTestHotList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({
            updateState(State.DONE)

            handleHotTestListResponse(it)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Radiology Hot Test List
    private fun getHotTestListRad(baseUrl: String, bearerToken: String, data: RadHotListBody) {

        updateState(State.LOADING)
        val observable = apiInterface.getHotTestListRad(
            baseUrl + "/Notes/OrderResultManagement.svc/GetRadiologyHotList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({
            updateState(State.DONE)

            // The same handleHotTestListResponse name resolves to the RadiologyTestHotListResult
            // overload, so this result lands in mRadTestHotListResult, not in the lab hot list.
            handleHotTestListResponse(it)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Master Test List
    private fun getTestMasterList(baseUrl: String, bearerToken: String, data: HotTestBody) {

        // No LOADING is posted for master-list loads; state only turns DONE or ERROR.
        val observable = apiInterface.getMasterTestList(
            baseUrl + "/Notes/OrderResultManagement.svc/GetLabTestMasterList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { }

        observable.subscribe({

            // The result is set before DONE is posted, but because value is set at once and state
            // goes through postValue, observers see the list before DONE in either order.
            handleMasterTestListResponse(it)
            updateState(State.DONE)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Radiology Master Test List
    private fun getTestMasterListRad(baseUrl: String, bearerToken: String, data: RadHotListBody) {

        val observable = apiInterface.getMasterTestListRad(
            baseUrl + "/Notes/OrderResultManagement.svc/GetRadiologyMasterList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { }

        observable.subscribe({

            handleRadMasterTestListResponse(it)
            updateState(State.DONE)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Custom Test List
    private fun getCustomTestList(baseUrl: String, bearerToken: String, data: CustomTestBody) {

        updateState(State.LOADING)
        val observable = apiInterface.getCustomTestList(
            baseUrl + "/Notes/OrderResultManagement.svc/GetLabTestCustomList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        // The custom list is stored before DONE for the same reason as the master lists; the order
        // of these two lines does not change what observers see first.
        observable.subscribe({
            handleCustomTestListResponse(it)

            updateState(State.DONE)
        },
            {
                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }


    // Get Radiology Custom Test List
    private fun getCustomTestListRad(
        baseUrl: String,
        bearerToken: String,
        data: RadCustomListBody
    ) {

        updateState(State.LOADING)
        val observable = apiInterface.getCustomTestListRad(
            baseUrl + "/Notes/OrderResultManagement.svc/GetRadiologyOrderCustomList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({
            handleCustomTestListResponseRad(it)

            updateState(State.DONE)
        },
            {
                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }


    // Get Specimen List
    private fun getSpecimenList(baseUrl: String, bearerToken: String, data: LoggedInUserModel) {

        // The specimen list is wrapped in an Event before it is posted to mSpecimenListResult.
        updateState(State.LOADING)
        val observable = apiInterface.getSpecimenList(
            baseUrl + "/Notes/OrderResultManagement.svc/GetSpecimenList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }


        observable.subscribe({
            handleSpecimenListResultResponse(it)

            updateState(State.DONE)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Lab Order Locations List
    private fun getLabOrderLocationList(
        baseUrl: String,
        bearerToken: String,
        data: LabOrderLocationBody
    ) {

        updateState(State.LOADING)
        // Results go to mLabOrderLocationList wrapped in an Event; the body type
        // LabOrderLocationBody carries the request filters.
        val observable = apiInterface.getLabOrderLocation(
            baseUrl + "/Notes/OrderResultManagement.svc/GetLabOrderLocationsList", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }


        observable.subscribe({
            handleLabLocationListResponse(it)
            updateState(State.DONE)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }


    // Get Lab Order Lookup
    private fun getLabOrderLookup(baseUrl: String, bearerToken: String, data: LoggedInUserModel) {

        updateState(State.LOADING)
        val observable = apiInterface.getLabOrderLookup(
            baseUrl + "/Notes/OrderResultManagement.svc/GetLabOrderLookup", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({
            handleLookupListResponse(it)

            updateState(State.DONE)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Test Code Detail
    private fun getTestCodeDetail(baseUrl: String, bearerToken: String) {

        updateState(State.LOADING)
        // As with the AOE detail request, baseUrl is the whole endpoint here, and the result type
        // is AOEResponse, so it lands in mAoeResult.
        val observable =
            apiInterface.getLabCodeDetails(baseUrl, bearerToken)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe(
            {
                updateState(State.DONE)

                handleResponse(it)
            },
            {
                // A 204 or an empty body is treated as an empty result, not as an error
                if (it.localizedMessage.toString()
                        .startsWith("204") || it.localizedMessage.toString() == "Null is not a valid element"
                ) {
                    updateState(State.DONE)
                    // A 204 or empty body yields an empty AOEResponse, so mAoeResult is still set
                    // and state ends at DONE.
                    val response = AOEResponse()
                    handleResponse(response)
                } else {
                    updateState(State.ERROR)
                    handleError(it)
                }
            }).also { compositeDisposable.add(it) }

    }

    // Get Order Requisition
    private fun getRequisitionForm(baseUrl: String, bearerToken: String, labId: String, type: Int) {

        // Here LOADING comes only from doOnSubscribe. State reaches
        // DONE only through the success callback and ERROR only through the error callback.
        val observable =
            apiInterface.getViewRequisition(
                ApiEndPoints.getRequisitionUrl(
                    baseUrl, labId, type
                ), bearerToken
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { updateState(State.LOADING) }

        // The response is stored first and DONE posted after; only the success and error callbacks
        // end the LOADING that doOnSubscribe started.
        observable.subscribe(
            {
                handleResponse(it)
                updateState(State.DONE)
            },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Order Radiology
    private fun getOrderRadiology(baseUrl: String, bearerToken: String, data: LoggedInUserModel) {

        // Like the laboratory list, this request posts no LOADING; its result passes through
        // handleRadiologyListResponse, which alters the list before it is posted.
        val observable = apiInterface.getRadiologyList(
            baseUrl + "/Notes/OrderResultManagement.svc/GetRadiologyLabList ", bearerToken, data
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { }
        observable.subscribe({
            handleRadiologyListResponse(it)
            updateState(State.DONE)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Get Missing Info
    private fun getOrderMissingInfo(
        baseUrl: String,
        bearerToken: String,
        body: MissingInfoRequestBody
    ) {

        updateState(State.LOADING)
        // Success and the empty-body case both go to the MissingInfoResponse overload of
        // handleResponse and so to mMissingInfoResponse.
        val observable = apiInterface.getOrderMissingInfo(
            baseUrl + "/api/OrderResult/GetMissingInfoOnSign", bearerToken, body
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe(
            {
                updateState(State.DONE)

                handleResponse(it)
            },
            {
                // A 204 or an empty body is treated as an empty result, not as an error
                if (it.localizedMessage.toString()
                        .startsWith("204") || it.localizedMessage.toString() == "Null is not a valid element"
                ) {
                    updateState(State.DONE)
                    // An empty MissingInfoResponse stands for no missing fields, so a 204 reaches
                    // observers as an ordinary result rather than an error.
                    val response = MissingInfoResponse()
                    handleResponse(response)
                } else {
                    updateState(State.ERROR)
                    handleError(it)
                }
            }).also { compositeDisposable.add(it) }

    }

    // Add Missing Info
    private fun addOrderMissingInfo(
        baseUrl: String,
        bearerToken: String,
        body: AddMissingInfoRequest
    ) {

        updateState(State.LOADING)
        val observable = apiInterface.addOrderMissingInfo(
            baseUrl + "/api/OrderResult/AddMissingInfo", bearerToken, body
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }
        // The payload has the same type as the missing-info lookup, so handleResponseAddInfo is
        // used instead of the handleResponse overload, keeping the add result in
        // mAddMissingInfoResponse apart from the lookup result.
        observable.subscribe({
            updateState(State.DONE)
            handleResponseAddInfo(it)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Edit Lab Order
    private fun editLabOrder(baseUrl: String, bearerToken: String, body: LabOrderRequest) {

        updateState(State.LOADING)
        // Editing an order uses editOrSignLabOrder; the result goes to the same handler as a new
        // save.
        val observable = apiInterface.editOrSignLabOrder(
            baseUrl + "/api/UpdateLabOrder", bearerToken, body
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({
            updateState(State.DONE)
            handleSignOrDraftResponse(it)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Edit Radiology Order
    private fun editRadiologyOrder(
        baseUrl: String,
        bearerToken: String,
        body: RadiologyOrderRequest
    ) {

        updateState(State.LOADING)
        val observable = apiInterface.editOrSignRadiologyOrder(
            baseUrl + "/api/RadiologyOrder/UpdateRadiologyOrder", bearerToken, body
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({
            updateState(State.DONE)
            handleSignOrDraftRadiologyResponse(it)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Sign/Draft Lab order
    private fun signOrDraftLabOrder(baseUrl: String, bearerToken: String, body: LabOrderRequest) {

        updateState(State.LOADING)
        // Creating or signing a new lab order; success goes through handleSignOrDraftResponse like
        // the edit path.
        val observable = apiInterface.createOrSignLabOrder(
            baseUrl + "/api/SaveOrder", bearerToken, body
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({

            updateState(State.DONE)
            handleSignOrDraftResponse(it)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }

    // Sign/Draft Radiology order
    private fun signOrDraftRadiologyOrder(
        baseUrl: String,
        bearerToken: String,
        body: RadiologyOrderRequest
    ) {

        updateState(State.LOADING)
        // Creating or signing a new radiology order; success goes through
        // handleSignOrDraftRadiologyResponse like the edit path.
        val observable = apiInterface.createOrSignRadiologyOrder(
            baseUrl + "/api/RadiologyOrder/SaveOrder", bearerToken, body
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { updateState(State.LOADING) }

        observable.subscribe({
            updateState(State.DONE)
            handleSignOrDraftRadiologyResponse(it)
        },
            {

                updateState(State.ERROR)
                handleError(it)
            }).also { compositeDisposable.add(it) }
    }


    //endregion
    /** Call Backs Functions **/


    private fun handleResponse(response: AOEResponse) {
        // The handleResponse overloads are picked by argument type at compile time; each one
        // writes to a different LiveData, so adding a new response type with the same name needs
        // its own overload.
        mAoeResult.value = response
    }

    private fun handleResponse(respons: AOEDetailRespons) {
        mAoeDetailResult.value = respons
    }

    private fun handleResponse(response: RequisitionResponse) {
        mRequisitionResult.value = Event(response)
    }

    private fun handleLabListResponse(result: LaboratoryListResult) {
        // Keep only active laboratories that are not of type ADPH
        val filteredList = result.getLaboratoryListResult?.let {
            // The filter runs only when the server list is non-null; a null list skips the let
            // block and is replaced with an empty list below.
            val listTemp = ArrayList<GetLaboratoryResult>()

            for (item in it)
                // isActive == true drops entries whose flag is false or null. Example: [ADPH
                // active, X active, Y inactive, Z null] keeps only X.
                if (item.labType != "ADPH" && item.isActive == true)
                    listTemp.add(item)

            listTemp
        }
        // The filtered list is written back into the same result object, so observers never
        // receive the unfiltered server list; a null list becomes an empty ArrayList.
        result.getLaboratoryListResult = filteredList ?: ArrayList()
        // Set directly rather than posted, which is allowed because the subscription observes on
        // the main thread.
        mLaboratoryListResult.value = result
    }

    private fun handleHotTestListResponse(result: LabTestHotListResult) {
        mLabTestHotListResult.value = result
    }

    private fun handleHotTestListResponse(result: RadiologyTestHotListResult) {
        mRadTestHotListResult.value = result
    }

    private fun handleCustomTestListResponse(result: LabTestCustomListResult) {
        mLabTestCustomListResult.value = result
    }

    private fun handleCustomTestListResponseRad(result: RadiologyTestCustomListResult) {
        mRadTestCustomListResult.value = result
    }

    private fun handleMasterTestListResponse(result: LabTestMasterListResult) {
        mLabTestMasterListResult.value = result
    }

    private fun handleRadMasterTestListResponse(result: RadTestMasterListResult) {
        mRadTestMasterListResult.value = result
    }

    private fun handleSpecimenListResultResponse(result: SpecimenListResult) {
        mSpecimenListResult.value = Event(result)
    }

    private fun handleLookupListResponse(result: LabOrderLookupResult) {
        mLabOrderLookupResult.value = result
    }

    private fun handleLabLocationListResponse(list: LabOrderLocationsList) {
        mLabOrderLocationList.value = Event(list)
    }

    private fun handleSignOrDraftResponse(response: LabOrderResponse) {
        mAddEditLabOrderResult.value = Event(response)
    }

    private fun handleSignOrDraftRadiologyResponse(response: RadiologyOrderResponse) {
        mAddEditRadiologyOrder.value = Event(response)
    }

    private fun handleResponse(response: MissingInfoResponse) {
        mMissingInfoResponse.value = Event(response)
    }

    private fun handleResponse(response: ABNResponse) {
        mAbnResult.value = Event(response)
    }

    private fun handleResponseAddInfo(response: MissingInfoResponse) {
        mAddMissingInfoResponse.value = Event(response)
    }

    private fun handleRadiologyListResponse(result: RadiologyListResult) {

        // A fixed entry is placed at the top of the radiology lab list
        val list = arrayListOf<GetRadiologyLabResult>()
        // The fixed entry is built positionally and is always at index 0, ahead of every server
        // entry, so code that reads the list by position must account for it.
        list.add(
            GetRadiologyLabResult(
                null, null, null, "cptcodes", null, -1, null, "ExampleCare",
                "Radiology"
            )
        )

        // Server entries are appended after the fixed one. Example: a server list of 2 labs
        // becomes 3 entries; a null list becomes a list of only the fixed entry.
        result.getRadiologyLabListResult?.let { list.addAll(it) }
        // The result object is modified in place before being wrapped in an Event, so the posted
        // result always contains the prepended entry.
        result.getRadiologyLabListResult = list

        mRadiologyListResult.value = Event(result)
    }

    private fun handleError(e: Throwable) {
        e.toString()
        // Safe call: while mThrowable is null the error is not posted anywhere; errorService later
        // recreates an empty LiveData without this error.
        mThrowable?.value = e
    }

    private fun handleABNError(e: Throwable) {
        e.toString()
        // Like handleError, this posts nothing while mAbnThrowable is null, and errorService does
        // not recreate this one.
        mAbnThrowable?.value = e
    }
}
