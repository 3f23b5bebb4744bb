/*
 * Fetches six kinds of patient history from a remote service and hands each reply to the UI
 * through its own LiveData. Each public service method starts an RxJava request on the IO
 * scheduler, takes the reply on the Android main thread, writes it into the matching holder and
 * returns that holder to be observed. All six requests share one state LiveData, which moves from
 * LOADING to DONE or ERROR, and one error holder. With two requests in flight, both show whichever
 * request posted last. Pending requests sit in one CompositeDisposable that is cleared along with
 * the ViewModel.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.history.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvimex.avalon.core.api.ApiInterface
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.GetPatientHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientBirthHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientFamilyHistoryDetailResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientHistoryBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientMedicalHistoryResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientSocialHistoryDetailResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.history.PatientSurgeryHistoryDetailResult
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody
import com.cyvimex.avalon.core.platform.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Every network call goes through the injected apiInterface. The base URL and token arrive with
 * each call and are not stored.
 */
class PatientHistoryViewModel(private val apiInterface: ApiInterface) :
    BaseViewModel() {

    /**
     * Holds the subscription of every request so onCleared can dispose the ones still running,
     * which stops their callbacks from writing into holders after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until errorService is first read. Every error handler writes through ?., so an
     * error that arrives before that first read is dropped, while state still shows ERROR.
     */
    var mThrowable: MutableLiveData<Throwable>? = null
    /**
     * Creates the error holder lazily on first read and returns that same instance on every later
     * read. Read it before starting a request if you need to see that request's failure.
     */
    val errorService: LiveData<Throwable>
        get() {
            if (mThrowable == null)
                mThrowable = MutableLiveData()
            return mThrowable!!
        }
    /**
     * Shared by all six requests and written only with postValue, so any thread may update it.
     * Observers get it read-only through getStateLiveData.
     */
    var state: MutableLiveData<State> = MutableLiveData()

    /**
     * Each result holder is created up front and reused on every call of its service method, so a
     * repeated call pushes the new reply into the LiveData the caller already observes.
     */
    var mPatientMedicalHistoryResult: MutableLiveData<PatientMedicalHistoryResult>? =
        MutableLiveData()
    var mPatientFamilyHistoryDetailResult: MutableLiveData<PatientFamilyHistoryDetailResult>? =
        MutableLiveData()
    var mPatientSurgeryHistoryDetailResult: MutableLiveData<PatientSurgeryHistoryDetailResult>? =
        MutableLiveData()
    var mPatientSocialHistoryDetailResult: MutableLiveData<PatientSocialHistoryDetailResult>? =
        MutableLiveData()
    var mPatientBirthHistoryResult: MutableLiveData<PatientBirthHistoryResult>? =
        MutableLiveData()
    var mPatientHistoryResult: MutableLiveData<PatientHistoryResult>? =
        MutableLiveData()

    fun getStateLiveData(): LiveData<State> = state

    fun updateState(state: State) {
        // postValue hands the value to the main thread later, and when several posts land before
        // it runs, only the last is delivered. Example: a success posts LOADING, LOADING, DONE,
        // DONE in quick order, and an observer may see only DONE.
        this.state.postValue(state)
    }

    override fun onCleared() {
        // clear disposes every pending request but leaves the container usable. It runs before the
        // base class does its own cleanup.
        compositeDisposable.clear()
        super.onCleared()
    }

    /*PatientMedicalHistoryResult*/

    fun patientMedicalHistoryService(
        baseUrl: String,
        authToken: String,
        loggedInUserWithPatientId: CurrentMedicationBody
    ): LiveData<PatientMedicalHistoryResult> {
        // Starts the request and returns at once, and the holder is filled later on the main
        // thread. The !! throws only if a caller has set the public field to null.
        patientMedicalHistory(baseUrl, authToken, loggedInUserWithPatientId)
        return mPatientMedicalHistoryResult!!
    }

    private fun patientMedicalHistory(
        baseUrl: String,
        authToken: String,
        body: CurrentMedicationBody
    ) {
        // The URL is baseUrl with a fixed path that starts with a slash, so baseUrl is expected to
        // have no trailing slash.
        updateState(State.LOADING)
        // subscribeOn moves the network call to the IO pool, and observeOn brings both callbacks
        // back to the main thread. The handlers need the main thread because they set LiveData
        // with .value.
        val request = apiInterface.getPatientMedicalHistory(
            baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientMedicalHistory",
            authToken,
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // doFinally runs after the success or error callback and posts DONE only when the request
        // did not fail, so ERROR stays the last state. The earlier LOADING repeats the one posted above.
        var failed = false
        // failed is a fresh local for each call, so one request's error cannot suppress another
        // request's final DONE.
        val d = request.doOnSubscribe { updateState(State.LOADING) }
            .doFinally { if (!failed) updateState(State.DONE) }
            .subscribe(
                { result ->
                    updateState(State.DONE)
                    handlePatientMedicalHistoryResponse(result)
                },
                { e ->
                    failed = true
                    updateState(State.ERROR)
                    handlePatientMedicalHistoryError(e)
                }
            )
        // The disposable is added right after subscribing. A request that has already finished is
        // still added, and clearing it later has no effect.
        d.let { compositeDisposable.add(it) }
    }

    private fun handlePatientMedicalHistoryResponse(result: PatientMedicalHistoryResult) {
        // Runs on the main thread because of observeOn, so assigning value directly is allowed. A
        // null holder drops the result silently.
        mPatientMedicalHistoryResult?.value = result
    }

    private fun handlePatientMedicalHistoryError(e: Throwable) {
        e.toString()
        // Writes to the error holder shared by all six requests, so a later failure of another
        // kind replaces this one.
        mThrowable?.value = e
    }


    /*PatientFamilyHistoryDetailResult*/

    fun patientFamilyHistoryDetailService(
        baseUrl: String,
        authToken: String,
        loggedInUserWithPatientId: CurrentMedicationBody
    ): LiveData<PatientFamilyHistoryDetailResult> {
        // Same flow as the medical history service, against the family history path, and the reply
        // lands in mPatientFamilyHistoryDetailResult.
        patientFamilyHistoryDetail(baseUrl, authToken, loggedInUserWithPatientId)
        return mPatientFamilyHistoryDetailResult!!
    }

    private fun patientFamilyHistoryDetail(
        baseUrl: String,
        authToken: String,
        body: CurrentMedicationBody
    ) {
        updateState(State.LOADING)
        val request = apiInterface.getPatientFamilyHistoryDetail(
            baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientFamilyHistoryDetail",
            authToken,
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        var failed = false
        // On success, state gets LOADING twice and DONE twice. On failure it ends at ERROR,
        // because doFinally sees failed set.
        val d = request.doOnSubscribe { updateState(State.LOADING) }
            .doFinally { if (!failed) updateState(State.DONE) }
            .subscribe(
                { result ->
                    updateState(State.DONE)
                    handlePatientFamilyHistoryResponse(result)
                },
                { e ->
                    failed = true
                    updateState(State.ERROR)
                    handlePatientFamilyHistoryError(e)
                }
            )
        d.let { compositeDisposable.add(it) }
    }

    private fun handlePatientFamilyHistoryResponse(result: PatientFamilyHistoryDetailResult) {
        mPatientFamilyHistoryDetailResult?.value = result
    }

    private fun handlePatientFamilyHistoryError(e: Throwable) {
        e.toString()
        mThrowable?.value = e
    }


    /*PatientSocialHistoryDetailResult*/

    fun patientSocialHistoryDetailService(
        baseUrl: String,
        authToken: String,
        loggedInUserWithPatientId: CurrentMedicationBody
    ): LiveData<PatientSocialHistoryDetailResult> {
        // Same flow against the social history path, and the reply lands in
        // mPatientSocialHistoryDetailResult.
        patientSocialHistoryDetail(baseUrl, authToken, loggedInUserWithPatientId)
        return mPatientSocialHistoryDetailResult!!
    }

    private fun patientSocialHistoryDetail(
        baseUrl: String,
        authToken: String,
        body: CurrentMedicationBody
    ) {
        updateState(State.LOADING)
        val request = apiInterface.getPatientSocialHistoryDetail(
            baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientSocialHistoryDetail",
            authToken,
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        var failed = false
        val d = request.doOnSubscribe { updateState(State.LOADING) }
            .doFinally { if (!failed) updateState(State.DONE) }
            .subscribe(
                { result ->
                    updateState(State.DONE)
                    handlePatientSocialHistoryResponse(result)
                },
                { e ->
                    failed = true
                    updateState(State.ERROR)
                    handlePatientSocialHistoryError(e)
                }
            )
        d.let { compositeDisposable.add(it) }
    }

    private fun handlePatientSocialHistoryResponse(result: PatientSocialHistoryDetailResult) {
        mPatientSocialHistoryDetailResult?.value = result
    }

    private fun handlePatientSocialHistoryError(e: Throwable) {
        e.toString()
        mThrowable?.value = e
    }

    /*PatientSurgeryHistoryDetailResult*/

    fun patientSurgeryHistoryDetailService(
        baseUrl: String,
        authToken: String,
        loggedInUserWithPatientId: CurrentMedicationBody
    ): LiveData<PatientSurgeryHistoryDetailResult> {
        // Same flow against the surgery history path, and the reply lands in
        // mPatientSurgeryHistoryDetailResult.
        patientSurgeryHistoryDetail(baseUrl, authToken, loggedInUserWithPatientId)
        return mPatientSurgeryHistoryDetailResult!!
    }

    private fun patientSurgeryHistoryDetail(
        baseUrl: String,
        authToken: String,
        body: CurrentMedicationBody
    ) {
        updateState(State.LOADING)
        val request = apiInterface.getPatientSurgeryHistoryDetail(
            baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientSurgeryHistoryDetail",
            authToken,
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        var failed = false
        val d = request.doOnSubscribe { updateState(State.LOADING) }
            .doFinally { if (!failed) updateState(State.DONE) }
            .subscribe(
                { result ->
                    updateState(State.DONE)
                    handlePatientSurgeryHistoryResponse(result)
                },
                { e ->
                    failed = true
                    updateState(State.ERROR)
                    handlePatientSurgeryHistoryError(e)
                }
            )
        d.let { compositeDisposable.add(it) }
    }

    private fun handlePatientSurgeryHistoryResponse(result: PatientSurgeryHistoryDetailResult) {
        mPatientSurgeryHistoryDetailResult?.value = result
    }

    private fun handlePatientSurgeryHistoryError(e: Throwable) {
        e.toString()
        mThrowable?.value = e
    }

    /*PatientHistoryResult*/

    fun patientHistoryService(
        baseUrl: String,
        authToken: String,
        patientHistoryBody: PatientHistoryBody
    ): LiveData<PatientHistoryResult> {
        // Unlike the other five, this takes a PatientHistoryBody and its reply is filtered before
        // it is published.
        patientHistory(baseUrl, authToken, patientHistoryBody)
        return mPatientHistoryResult!!
    }

    private fun patientHistory(
        baseUrl: String,
        authToken: String,
        body: PatientHistoryBody
    ) {
        updateState(State.LOADING)
        // Calls the clinical review history service, while the other five requests use the notes
        // service.
        val request = apiInterface.getPatientHistory(
            baseUrl + "/History/ClinicalReviewHistoryManagement.svc/GetPatientHistory",
            authToken,
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        var failed = false
        val d = request.doOnSubscribe { updateState(State.LOADING) }
            .doFinally { if (!failed) updateState(State.DONE) }
            .subscribe(
                { result ->
                    updateState(State.DONE)
                    handlePatientHistoryResponse(result)
                },
                { e ->
                    failed = true
                    updateState(State.ERROR)
                    handlePatientHistoryError(e)
                }
            )
        d.let { compositeDisposable.add(it) }
    }

    private fun handlePatientHistoryResponse(result: PatientHistoryResult) {
        // Only OB/Gyn and precaution history entries are kept
        val patientHistory =
            result.getPatientHistoryResult?.filter {
                // ignoreCase lets "ob/gyn history" match. "OB/Gyn" on its own does not match,
                // because the whole string must be equal.
                it.historyType.equals("OB/Gyn History",ignoreCase = true)
                        || it.historyType.equals("Precaution History",ignoreCase = true)
            }
        // The reply object is changed in place, so observers never see the other history types. If
        // the reply has no list, filter is skipped and the field stays null. Kotlin's filter
        // builds an ArrayList, which is what the cast needs. Example: entries typed OB/Gyn
        // History, Allergy History and Precaution History leave two.
        result.getPatientHistoryResult = patientHistory as ArrayList<GetPatientHistoryResult>?
        mPatientHistoryResult?.value = result
    }

    private fun handlePatientHistoryError(e: Throwable) {
        e.toString()
        mThrowable?.value = e
    }


    /*PatientBirthHistoryResult*/

    fun patientBirthHistoryService(
        baseUrl: String,
        authToken: String,
        loggedInUserWithPatientId: CurrentMedicationBody
    ): LiveData<PatientBirthHistoryResult> {
        // Same flow against the birth history path, and the reply lands in
        // mPatientBirthHistoryResult.
        patientBirthHistory(baseUrl, authToken, loggedInUserWithPatientId)
        return mPatientBirthHistoryResult!!
    }

    private fun patientBirthHistory(
        baseUrl: String,
        authToken: String,
        body: CurrentMedicationBody
    ) {
        updateState(State.LOADING)
        val request = apiInterface.getPatientBirthHistory(
            baseUrl + "/Notes/ProviderNotesManagement.svc/GetPatientBirthHistory",
            authToken,
            body
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        var failed = false
        val d = request.doOnSubscribe { updateState(State.LOADING) }
            .doFinally { if (!failed) updateState(State.DONE) }
            .subscribe(
                { result ->
                    updateState(State.DONE)
                    handlePatientBirthHistoryResponse(result)
                },
                { e ->
                    failed = true
                    updateState(State.ERROR)
                    // As with the other handlers, an error only reaches observers once
                    // errorService has been read.
                    handlePatientBirthHistoryError(e)
                }
            )
        d.let { compositeDisposable.add(it) }
    }

    private fun handlePatientBirthHistoryResponse(result: PatientBirthHistoryResult) {
        mPatientBirthHistoryResult?.value = result
    }

    private fun handlePatientBirthHistoryError(e: Throwable) {
        e.toString()
        mThrowable?.value = e
    }


}
