/*
 * Every public call joins the caller's base URL with an ApiEndPoints path, gets a Single from
 * ApiInterface and hands it, with one result holder, to request. That helper does all the
 * subscribing, and within this class only it moves state and writes the error holder, so each call
 * sets state to LOADING and then to DONE or ERROR. Screens observe the holder for their call along
 * with getStateLiveData and getErrorService. Because all calls share those two, with several calls
 * in flight state shows whichever event was posted last and the error holder shows the most recent
 * failure. Pending calls are cancelled in onCleared.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.cyvimex.avalon.core.models.menu.patientModel.UpdatePatientProfileResult;
import com.cyvimex.avalon.core.models.menu.patientModel.RegisterPatientProfileResult;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.menu.patientModel.DuplicatePatientResult;
import com.cyvimex.avalon.core.models.medication.provider.SupervisingProviderResponse;
import com.cyvimex.avalon.core.models.medication.pharmacy.PreferredPharmacyListResponse;
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacy;
import com.cyvimex.avalon.core.models.pharmacy.PharmacyListResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology;
import com.cyvimex.avalon.core.models.appointments.PatientFuturePastAppt;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings;
import kotlin.Unit;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientBalanceModel;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID;
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContact;
import com.cyvimex.avalon.core.models.emergencyContact.EmergencyContactItem;
import com.cyvimex.avalon.core.models.emergencyContact.PersonRelationshipKiosk;
import com.cyvimex.avalon.core.models.menu.patientModel.request.DuplicatePatientRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientDefaultSettingRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.pharmacy.AddPharmacyRequest;
import com.cyvimex.avalon.core.models.pharmacy.PharmacyListRequest;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.ApiEndPoints;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the patient's profile and its parts: demographics (load, register, update, photo,
 * duplicates, profile settings), the chart header's pharmacies, preferred labs, supervising
 * providers and past/future visits, and the support (emergency) contacts. Each request has its
 * own result holder (registration, pharmacy search and contact saves wrapped in a one-shot Event);
 * all share state for progress and the error holder for failures.
 */
public final class PatientProfileViewModel extends BaseViewModel {
    private final ApiInterface apiInterface;
    /**
     * Holds every subscription that request starts, so onCleared can dispose of them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Shared progress for all requests: LOADING when one starts, DONE or ERROR when one ends. It
     * is written with postValue, so it may be set from any thread.
     */
    private final MutableLiveData state = new MutableLiveData();
    /**
     * Holds the last failure of any request; on its own it does not say which call failed.
     */
    private final MutableLiveData mThrowable = new MutableLiveData();
    /**
     * The holders are raw types, and the element type is stated only in the matching getter. The
     * Single passed to request for a holder must emit exactly that type, or an observer reading
     * the value hits a ClassCastException.
     */
    private final MutableLiveData mPatientProfileResults = new MutableLiveData();
    private final MutableLiveData mUpdateProfileResults = new MutableLiveData();
    private final MutableLiveData mRegisterProfileResults = new MutableLiveData();
    private final MutableLiveData mProfilePicResults = new MutableLiveData();
    private final MutableLiveData mDuplicatePatientResults = new MutableLiveData();
    private final MutableLiveData mSupervisingProviderResults = new MutableLiveData();
    private final MutableLiveData mPreferredPharmacyResults = new MutableLiveData();
    private final MutableLiveData mPharmacyResults = new MutableLiveData();
    private final MutableLiveData mPharmacyListResults = new MutableLiveData();
    private final MutableLiveData mAddPharmacyResults = new MutableLiveData();
    private final MutableLiveData mGetPreferredLabAndRadiology = new MutableLiveData();
    private final MutableLiveData mSendPreferredLabAndRadiology = new MutableLiveData();
    private final MutableLiveData mPatientFuturePastResults = new MutableLiveData();
    private final MutableLiveData mPatientSettingResults = new MutableLiveData();
    private final MutableLiveData mEmergencySaveResults = new MutableLiveData();
    private final MutableLiveData mEmergencyContacts = new MutableLiveData();
    private final MutableLiveData mPersonRelationships = new MutableLiveData();

    /**
     * PatientProfileViewModel_Factory calls this through newInstance.
     */
    @Inject
    public PatientProfileViewModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Returned read-only, unlike the result holders below.
     */
    public final LiveData<State> getStateLiveData() { return state; }
    public final LiveData<Throwable> getErrorService() { return mThrowable; }
    /**
     * These holders are returned mutable, so a screen can also set or clear one directly.
     */
    public final MutableLiveData<PatientProfile> getMPatientProfileResults() { return mPatientProfileResults; }
    public final MutableLiveData<UpdatePatientProfileResult> getMUpdateProfileResults() { return mUpdateProfileResults; }
    public final MutableLiveData<Event<RegisterPatientProfileResult>> getMRegisterProfileResults() { return mRegisterProfileResults; }
    public final MutableLiveData<ImageDetailsResult> getMProfilePicResults() { return mProfilePicResults; }
    public final MutableLiveData<DuplicatePatientResult> getMDuplicatePatientResults() { return mDuplicatePatientResults; }
    public final MutableLiveData<SupervisingProviderResponse> getMSupervisingProviderResults() { return mSupervisingProviderResults; }
    public final MutableLiveData<PreferredPharmacyListResponse> getMPreferredPharmacyResults() { return mPreferredPharmacyResults; }
    public final MutableLiveData<PatientPharmacy> getMPharmacyResults() { return mPharmacyResults; }
    public final MutableLiveData<Event<PharmacyListResponse>> getMPharmacyListResults() { return mPharmacyListResults; }
    public final MutableLiveData<Object> getMAddPharmacyResults() { return mAddPharmacyResults; }
    public final MutableLiveData<PreferredLabAndRadiology> getMGetPreferredLabAndRadiology() { return mGetPreferredLabAndRadiology; }
    public final MutableLiveData<Unit> getMSendPreferredLabAndRadiology() { return mSendPreferredLabAndRadiology; }
    public final MutableLiveData<PatientFuturePastAppt> getMPatientFuturePastResults() { return mPatientFuturePastResults; }
    public final MutableLiveData<GetPatientSettings> getMPatientSettingResults() { return mPatientSettingResults; }
    public final MutableLiveData<Event<Boolean>> getMEmergencySaveResults() { return mEmergencySaveResults; }
    public final MutableLiveData<EmergencyContact> getMEmergencyContacts() { return mEmergencyContacts; }
    public final MutableLiveData<PersonRelationshipKiosk> getMPersonRelationships() { return mPersonRelationships; }

    /**
     * Public, so a screen can also set the shared state itself. postValue delivers on the main
     * thread later, even when it is called from the main thread.
     */
    public final void updateState(State state) {
        this.state.postValue(state);
    }

    /**
     * Runs a request on the io scheduler, delivers on the main thread: LOADING while it runs,
     * then the result into target (DONE) or the error into the error holder (ERROR).
     */
    private void request(Single single, MutableLiveData target) {
        // LOADING is queued before subscription, so observers get it ahead of any result.
        updateState(State.LOADING);
        // subscribeOn puts the network call on io wherever it sits in the chain. observeOn moves
        // both callbacks to the main thread, which the setValue calls below require. The
        // Disposable is kept so onCleared can cancel the call.
        compositeDisposable.add(single.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // DONE is posted while the result below is set at once. Observers of target
                    // therefore see the value before state turns DONE.
                    updateState(State.DONE);
                    target.setValue(response);
                }, error -> {
                    // As with DONE, the error holder fires before ERROR reaches state observers.
                    updateState(State.ERROR);
                    mThrowable.setValue(error);
                }));
    }

    public final void getPatientProfileService(String baseUrl, String authToken, PatientProfileRequest request) {
        // The URL is plain concatenation of baseUrl and the endpoint constant with no separator
        // added, and the same holds for every call below.
        request(apiInterface.getPatientProfileById(baseUrl + ApiEndPoints.GET_PATIENT_PROFILE, authToken, request), mPatientProfileResults);
    }

    public final void updatePatientProfileService(String baseUrl, String authToken, UploadPatientProfileRequest request) {
        request(apiInterface.updatePatientProfile(baseUrl + ApiEndPoints.UPDATE_PATIENT_PROFILE, authToken, request), mUpdateProfileResults);
    }

    public final void registerPatientProfileService(String baseUrl, String authToken, UploadPatientProfileRequest request) {
        // map wraps the response in an Event before it reaches request, so the holder stores
        // Event<RegisterPatientProfileResult>, matching its getter. A failure skips the map and
        // goes to the error holder.
        request(apiInterface.registerPatientProfile(baseUrl + ApiEndPoints.REGISTER_PATIENT_PROFILE, authToken, request).map(Event::new), mRegisterProfileResults);
    }

    /** A new photo is inserted, a changed one updated. */
    public final void uploadPatientProfilePicService(String baseUrl, String authToken, UploadImageRequest request, boolean isNewImage) {
        // isNewImage true picks UPLOAD_PATIENT_PROFILE_PIC and false picks
        // UPDATE_PATIENT_PROFILE_PIC. Both go through the same ApiInterface method and land in
        // mProfilePicResults.
        String url = baseUrl + (isNewImage ? ApiEndPoints.UPLOAD_PATIENT_PROFILE_PIC : ApiEndPoints.UPDATE_PATIENT_PROFILE_PIC);
        request(apiInterface.uploadPatientProfileImage(url, authToken, request), mProfilePicResults);
    }

    public final void getDuplicatePatientsService(String baseUrl, String authToken, DuplicatePatientRequest request) {
        request(apiInterface.getDuplicatePatients(baseUrl + ApiEndPoints.GET_DUPLICATE_PATIENTS, authToken, request), mDuplicatePatientResults);
    }

    public final void getSupervisingProviderService(String baseUrl, String authToken, LoggedInUserWithPatientID body) {
        request(apiInterface.getSupervisingProviderList(baseUrl + ApiEndPoints.GET_SUPERVISING_PROVIDER_LIST, authToken, body), mSupervisingProviderResults);
    }

    public final void getPreferredPharmacyService(String baseUrl, String authToken, GetPatientBalanceModel model) {
        request(apiInterface.getPreferredPharmacyList(baseUrl + ApiEndPoints.PREFERRED_PHARMACY, authToken, model), mPreferredPharmacyResults);
    }

    public final void getPharmacyService(String baseUrl, String authToken, String patientId) {
        // ApiEndPoints builds the path from patientId, and the call sends no request body. The
        // lab, visit and support-contact reads below follow the same pattern.
        request(apiInterface.getPharmacyById(baseUrl + ApiEndPoints.INSTANCE.getPharmacy(patientId), authToken), mPharmacyResults);
    }

    public final void getPharmacyListService(String baseUrl, String authToken, PharmacyListRequest request) {
        // Wrapped in Event the same way as registration, so the holder's type is
        // Event<PharmacyListResponse>.
        request(apiInterface.getPharmacyList(baseUrl + ApiEndPoints.PHARMACY_LIST, authToken, request).map(Event::new), mPharmacyListResults);
    }

    public final void addPharmacyService(String baseUrl, String authToken, AddPharmacyRequest request) {
        // The holder is typed Object, so whatever value the server sends passes through unchanged.
        request(apiInterface.addPharmacy(baseUrl + ApiEndPoints.ADD_PHARMACY, authToken, request), mAddPharmacyResults);
    }

    public final void getPreferredLabAndRadiology(String baseUrl, String authToken, String patientId) {
        request(apiInterface.getPreferredLabAndRadiology(baseUrl + ApiEndPoints.INSTANCE.getPreferredLabsUrl(patientId), authToken), mGetPreferredLabAndRadiology);
    }

    public final void sendPreferredLabAndRadiology(String baseUrl, String authToken,
            com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody.PreferredLabAndRadiology body) {
        // The body is the requestBody PreferredLabAndRadiology, not the responseBody type imported
        // above; it is fully qualified because the two names clash.
        request(apiInterface.sendPreferredLabAndRadiology(baseUrl + ApiEndPoints.ADD_LAB_RADIOLOGY, authToken, body), mSendPreferredLabAndRadiology);
    }

    public final void getPatientFuturePastApptService(String baseUrl, String authToken, String patientId) {
        request(apiInterface.getPatientApptById(baseUrl + ApiEndPoints.INSTANCE.getFuturePastApptUrl(patientId), authToken), mPatientFuturePastResults);
    }

    public final void getPatientSettingservice(String baseUrl, String authToken, PatientDefaultSettingRequest request) {
        request(apiInterface.getPatientDefaultSetting(baseUrl + ApiEndPoints.GET_PATIENT_SETTINGS, authToken, request), mPatientSettingResults);
    }

    /**
     * Adds or updates one support contact of the patient the item names; the result holder gets
     * isAdd, so the screen can tell which it was.
     */
    public final void saveEmergencyContactService(String baseUrl, String authToken, EmergencyContactItem emergencyContact, boolean isAdd) {
        String url = baseUrl + ApiEndPoints.INSTANCE.saveEmergencyContact(isAdd);
        // The response value is discarded and replaced by an Event holding isAdd, and the path
        // also depends on isAdd. A failed save goes only to the error holder, so
        // mEmergencySaveResults changes only on success.
        request(apiInterface.saveEmergencyContactById(url, authToken, emergencyContact).map(unit -> new Event<>(isAdd)), mEmergencySaveResults);
    }

    /** The patient's support contacts (kiosk API). */
    public final void getEmergencyContactService(String baseUrl, String authToken, String patientId) {
        // A save does not refresh this holder; call this again to load the updated list.
        request(apiInterface.getEmergencyContactById(baseUrl + ApiEndPoints.INSTANCE.getSupportContact(patientId), authToken), mEmergencyContacts);
    }

    /** The relationships a support contact can have (kiosk API). */
    public final void getPersonRelationshipService(String baseUrl, String authToken) {
        request(apiInterface.getPersonRelationship(baseUrl + ApiEndPoints.PERSON_RELATIONSHIP, authToken), mPersonRelationships);
    }

    @Override
    protected void onCleared() {
        // clear disposes of every pending request before the view model goes away, so no callback
        // writes to a holder after onCleared.
        compositeDisposable.clear();
        super.onCleared();
    }
}
