/*
 * Runs the patient-search screen's network calls and publishes each outcome as LiveData. Every
 * call goes through request, which runs the Single on an IO thread and delivers on the main
 * thread. It moves the shared state LiveData through LOADING, then DONE or ERROR, and puts any
 * failure on the error LiveData. Each endpoint's result lands in its own LiveData, and all
 * subscriptions share one CompositeDisposable that onCleared clears.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody;
import com.cyvimex.avalon.core.models.appointments.image.GetImageResult;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.SearchPatientBody;
import com.cyvimex.avalon.core.models.patientManagement.hotlist.PatientHotlistResponse;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult;
import com.cyvimex.avalon.core.models.search.AdvanceSearchRequest;
import com.cyvimex.avalon.core.models.search.AdvanceSearchResponse;
import com.cyvimex.avalon.core.platform.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of patient search: the name search as typed, the advanced search, the user's hot list
 * (read and add, on the kiosk API) and patient photos. Each result goes to its own LiveData, one
 * State LiveData tracks LOADING, DONE and ERROR, and errors go to the error LiveData.
 */
public final class SearchPatientViewModel extends BaseViewModel {

    private final ApiInterface apiInterface;
    /**
     * Holds every running request so onCleared can drop them together; a request disposed this way
     * never writes to the LiveData.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final MutableLiveData<State> state = new MutableLiveData<>();
    private final MutableLiveData<Throwable> mThrowable = new MutableLiveData<>();
    private final MutableLiveData<SearchPatientResult> mPatientSearchList = new MutableLiveData<>();
    private final MutableLiveData<AdvanceSearchResponse> mPatientAdvanceSearchList = new MutableLiveData<>();
    private final MutableLiveData<PatientHotlistResponse> mPatientHotList = new MutableLiveData<>();
    private final MutableLiveData<Object> mUpdatePatientHotList = new MutableLiveData<>();
    private final MutableLiveData<ImageDetailsResult> mImageResult = new MutableLiveData<>();

    public SearchPatientViewModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public final MutableLiveData<State> getState() {
        return state;
    }

    /**
     * postValue lets this run from any thread; the value reaches observers on a later main-thread
     * pass, unlike the setValue calls in request.
     */
    public final void updateState(State state) {
        this.state.postValue(state);
    }

    public final LiveData<Throwable> getErrorService() {
        return mThrowable;
    }

    public final MutableLiveData<SearchPatientResult> getMPatientSearchList() {
        return mPatientSearchList;
    }

    public final MutableLiveData<AdvanceSearchResponse> getMPatientAdvanceSearchList() {
        return mPatientAdvanceSearchList;
    }

    public final MutableLiveData<PatientHotlistResponse> getMPatientHotList() {
        return mPatientHotList;
    }

    public final MutableLiveData<Object> getMUpdatePatientHotList() {
        return mUpdatePatientHotList;
    }

    public final MutableLiveData<ImageDetailsResult> getMImageResult() {
        return mImageResult;
    }

    /** Name search (intellisense) as the user types. */
    public final void getPatientSearch(String baseUrl, String authToken, SearchPatientBody searchPatientBody) {
        // The endpoint path is appended to the caller's base URL, and each parsed result replaces
        // the previous search list.
        request(apiInterface.getPatientSearch(baseUrl + "/Patient/PatientManagement.svc/SearchPatientIntellisense",
                authToken, searchPatientBody), mPatientSearchList::setValue);
    }

    /** Search narrowed by the advanced-search fields. */
    public final void getPatientAdvanceSearch(String baseUrl, String authToken, AdvanceSearchRequest advanceSearchRequest) {
        request(apiInterface.getPatientAdvanceSearch(baseUrl + "/Patient/PatientManagement.svc/AdvanceSearchPatient",
                authToken, advanceSearchRequest), mPatientAdvanceSearchList::setValue);
    }

    /** The signed-in user's hot list; baseUrl is the kiosk API's root, authToken its token. */
    public final void getPatientHotList(String baseUrl, String authToken) {
        request(apiInterface.getPatientsHotList(baseUrl + "/api/kiosk/patients/HotList", authToken),
                mPatientHotList::setValue);
    }

    /** Adds the patient to the signed-in user's hot list. */
    public final void updatePatientHotList(String baseUrl, String authToken, String patientId) {
        // patientId becomes a path segment as given, and the response is published untyped as
        // Object.
        request(apiInterface.updatePatientHotList(baseUrl + "/api/kiosk/patients/" + patientId + "/AddHotList", authToken),
                mUpdatePatientHotList::setValue);
    }

    /** A patient's or provider's photo. */
    public final void getImage(String baseUrl, String authToken, GetImageDetailsBody getImageDetailsBody) {
        // The image arrives as Base64 text; its readers (chart header, insurance cards) take patientBitmap.
        request(apiInterface.getImage(baseUrl + "/DocumentManagement/DocumentManagement.svc/GetImage",
                authToken, getImageDetailsBody).map(result -> {
                    // This map runs before observeOn moves delivery to the main thread, so the
                    // Base64 decoding and bitmap building stay off it.
                    GetImageResult image = result.getGetImageResult();
                    // A null result, missing image or empty string leaves patientBitmap unset and
                    // passes the result through; bytes BitmapFactory cannot decode give a null
                    // bitmap.
                    if (image != null && image.getImageBytesArrayString() != null && !image.getImageBytesArrayString().isEmpty()) {
                        byte[] bytes = Base64.decode(image.getImageBytesArrayString(), Base64.DEFAULT);
                        image.setPatientBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }
                    return result;
                }), mImageResult::setValue);
    }

    private <T> void request(Single<T> single, Consumer<T> onResult) {
        // subscribeOn puts the call on an IO thread, observeOn brings results back to the main
        // thread so setValue is allowed, and doOnSubscribe posts LOADING as soon as the call
        // starts.
        compositeDisposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> updateState(State.LOADING))
                .subscribe(result -> {
                    // The result LiveData is set before DONE is posted, so observers of the data
                    // see it no later than the state change.
                    onResult.accept(result);
                    updateState(State.DONE);
                }, error -> {
                    // ERROR is posted while the throwable is set at once, so error observers run
                    // before state observers see ERROR.
                    updateState(State.ERROR);
                    mThrowable.setValue(error);
                }));
    }

    @Override
    protected void onCleared() {
        // clear disposes every running subscription but leaves the container usable; it runs
        // before the base class's own cleanup.
        compositeDisposable.clear();
        super.onCleared();
    }
}
