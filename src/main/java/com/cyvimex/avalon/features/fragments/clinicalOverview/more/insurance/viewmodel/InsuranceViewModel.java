/*
 * Runs the insurance screens' network requests and publishes their results as LiveData. Each
 * public ...Service method makes sure its result LiveData exists, then calls a private request
 * method. That method posts LOADING, builds the URL from baseUrl plus a fixed service path, and
 * subscribes to the matching ApiInterface call. On success it posts DONE and passes the typed
 * response to a handle... method that sets it on its LiveData; on failure it posts ERROR and
 * routes the Throwable to the error LiveData. Every subscription goes into one
 * CompositeDisposable, which onCleared clears. A single state LiveData is shared by all requests,
 * so with overlapping calls it shows whichever update was posted last.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllInsuranceRequest;
import com.cyvimex.avalon.core.models.insurance.AddInsuranceResponse;
import com.cyvimex.avalon.core.models.insurance.ClaimFileIndicatorResponse;
import com.cyvimex.avalon.core.models.insurance.EnquiryDetailResponse;
import com.cyvimex.avalon.core.models.insurance.PayerAddressResponse;
import com.cyvimex.avalon.core.models.insurance.RelationLookupResponse;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.InsuranceDetailResponse;
import com.cyvimex.avalon.core.models.insurance.doEligibilityResponse;
import com.cyvimex.avalon.core.models.insurance.request.AddInsuranceRequest;
import com.cyvimex.avalon.core.models.insurance.request.DoEligibilityInquiry;
import com.cyvimex.avalon.core.models.insurance.request.EnquiryDetailRequest;
import com.cyvimex.avalon.core.models.insurance.request.PayerInfoRequest;
import com.cyvimex.avalon.core.models.insurance.request.PlanInfoRequest;
import com.cyvimex.avalon.core.models.insurance.request.UpdateInsuranceRequest;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragments start requests through the ...Service methods and read results through getErrorService
 * and the getM... getters; the private request methods are called only from those Service methods.
 */
public final class InsuranceViewModel extends BaseViewModel {

    /**
     * Each call takes a full URL, an auth token and a request body, and returns an Rx stream that
     * this class subscribes to once per request.
     */
    private final ApiInterface apiInterface;

    /**
     * Unlike the other LiveData fields, this one is not created in the constructor. It exists only
     * after getErrorService has been called, and until then handleError has nowhere to publish
     * errors.
     */
    private MutableLiveData mThrowable;


    /**
     * Holds every in-flight request subscription so that onCleared can cancel them together.
     */
    private final CompositeDisposable compositeDisposable;
    private MutableLiveData mGetAllInsuranceResponseList;
    private MutableLiveData mPayerAddressResponse;


    private MutableLiveData mEnquiryDetailResponse;

    private MutableLiveData mDoEligibilityResponse;
    /**
     * Both addNewInsurance and updateInsurance write an AddInsuranceResponse here, so an observer
     * cannot tell which call produced a given value.
     */
    private MutableLiveData mAddInsuranceResponse;
    private MutableLiveData mClaimFileIndicatorResponse;
    private MutableLiveData mRelationLookupResponse;
    private MutableLiveData mProfilePicResults;
    /**
     * One LOADING/DONE/ERROR stream for all requests. The request methods write it only through
     * updateState, which uses postValue.
     */
    private MutableLiveData state;

    /**
     * Creates every result LiveData up front except mThrowable. The null checks in the Service
     * methods and handlers therefore matter only after a setter has stored null.
     */
    public InsuranceViewModel(ApiInterface apiInterface) {
        this.compositeDisposable = new CompositeDisposable();
        mGetAllInsuranceResponseList = new MutableLiveData();
        mPayerAddressResponse = new MutableLiveData();
        mEnquiryDetailResponse = new MutableLiveData();
        mDoEligibilityResponse = new MutableLiveData();
        mAddInsuranceResponse = new MutableLiveData();
        mClaimFileIndicatorResponse = new MutableLiveData();
        mRelationLookupResponse = new MutableLiveData();
        mProfilePicResults = new MutableLiveData();
        state = new MutableLiveData();
        this.apiInterface = apiInterface;
    }



    /**
     * This is the pattern every private request method follows. It posts LOADING, wraps two Kotlin
     * Function1 lambdas as RxJava Consumers, runs the call on the io scheduler with delivery on
     * the main thread, and registers the Disposable. The baseUrl is concatenated directly with a
     * path that begins with a slash, so it is expected without a trailing slash.
     */
    private void addNewInsurance(String baseUrl, String authToken, AddInsuranceRequest addInsuranceRequest) {
        updateState(State.LOADING);
        // Function1 must return a value, hence Unit.INSTANCE. The ::invoke method reference adapts
        // the lambda to Consumer so RxJava can call it with the emitted response.
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleSaveInsuranceResponse((AddInsuranceResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        // subscribeOn applies to the source wherever it sits in the chain, so the network work
        // runs on io. observeOn moves both callbacks to the main thread, which the handlers'
        // setValue calls require.
        Disposable observer = apiInterface.addNewInsurance(baseUrl +"/Insurance/InsuranceManagement.svc/AddInsurance",authToken, addInsuranceRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        // If the subscription were not registered, onCleared could not cancel it, and its
        // callbacks could still fire after the ViewModel is cleared.
        compositeDisposable.add(observer);
    }


    /**
     * Same flow as addNewInsurance but against the eligibility service. The reply is cast to
     * doEligibilityResponse and lands in mDoEligibilityResponse.
     */
    private void doInquiryRequest(String baseUrl, String authToken, DoEligibilityInquiry doEligibilityInquiry) {
        updateState(State.LOADING);
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleDoEligibilityResponse((doEligibilityResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.doEligibilityInquiry(baseUrl +"/EDI/EligibilityManagement.svc/DoEligibilityInquiry", authToken, doEligibilityInquiry)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);
    }



    /**
     * Expects the request to already carry localization settings; getAllInsuranceService sets them
     * just before calling this.
     */
    private void getAllInsurance(String baseUrl, String authToken, AllInsuranceRequest allAppointmentsRequest) {
        updateState(State.LOADING);
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleInsuranceListResponse((InsuranceDetailResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.getAllInsurance(baseUrl +"/Insurance/InsuranceManagement.svc/GetInsurancesDetailedList",authToken, allAppointmentsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);
    }


    /**
     * Sends a PlanInfoRequest to the claim file indicator endpoint and publishes the
     * ClaimFileIndicatorResponse through handleClaimIndicatorsResponse.
     */
    private void getClaimFileIndicator(String baseUrl, String authToken, PlanInfoRequest payerInfoRequest) {
        updateState(State.LOADING);
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleClaimIndicatorsResponse((ClaimFileIndicatorResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.getClaimFileIndicator(baseUrl +"/Insurance/InsuranceManagement.svc/GetClaimFileIndicatorList",authToken, payerInfoRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);
    }


    /**
     * Fetches enquiry details from the eligibility service. handleGetEligibilityResponse stores
     * the EnquiryDetailResponse in mEnquiryDetailResponse.
     */
    private void getEnquiryDetail(String baseUrl, String authToken, EnquiryDetailRequest enquiryDetailRequest) {
        updateState(State.LOADING);
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleGetEligibilityResponse((EnquiryDetailResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.getEnquiryDetail(baseUrl +"/EDI/EligibilityManagement.svc/GetEnquiryDetail",authToken,enquiryDetailRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);
    }



    /**
     * Payer address results are the only ones delivered wrapped in an Event; see
     * handlePayerAddressResponse.
     */
    private void getPayerAddress(String baseUrl, String authToken, PayerInfoRequest payerInfoRequest) {
        updateState(State.LOADING);
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handlePayerAddressResponse((PayerAddressResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.getPayerAddress(baseUrl +"/Insurance/InsuranceManagement.svc/GetPayerAddresses",authToken, payerInfoRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);
    }


    /**
     * Sends the LoggedInUserBody to the relation lookup endpoint and publishes the
     * RelationLookupResponse.
     */
    private void getRelationshipLookup(String baseUrl, String authToken, LoggedInUserBody loggedInUser) {
        updateState(State.LOADING);
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleRelationLookupResponse((RelationLookupResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.getRelationLookup(baseUrl +"/Insurance/InsuranceManagement.svc/GetRelationLookUp",authToken, loggedInUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);
    }


    /**
     * The handle... methods run on the main thread and use setValue, so observers receive the data
     * immediately. The DONE state posted just before arrives later, through postValue. An observer
     * of both can therefore see the result before the state switches from LOADING.
     */
    private void handleClaimIndicatorsResponse(ClaimFileIndicatorResponse it) {
        if (mClaimFileIndicatorResponse != null) {
            mClaimFileIndicatorResponse.setValue(it);
        }
    }
    private void handleDoEligibilityResponse(doEligibilityResponse it) {
        if (mDoEligibilityResponse != null) {
            mDoEligibilityResponse.setValue(it);
        }
    }
    /**
     * Shared by every request's error path. If getErrorService was never called, mThrowable is
     * null and a failure shows up only as the ERROR state.
     */
    private void handleError(Throwable it) {
        it.toString();
        if (mThrowable != null) {
            mThrowable.setValue(it);
        }
    }

    private void handleGetEligibilityResponse(EnquiryDetailResponse it) {
        if (mEnquiryDetailResponse != null) {
            mEnquiryDetailResponse.setValue(it);
        }
    }

    /**
     * Records the list's size on the response before publishing it; for example, a result with
     * three entries gets listSize 3. When the list is null, listSize keeps whatever value the
     * response already held, and the response is still published.
     */
    private void handleInsuranceListResponse(InsuranceDetailResponse it) {
        if (it.getGetInsurancesDetailedListResult() != null) {
            ArrayList<GetInsurancesDetailedResult> getInsurancesDetailedListResult = it.getGetInsurancesDetailedListResult();
            Intrinsics.checkNotNull(getInsurancesDetailedListResult);
            it.setListSize(getInsurancesDetailedListResult.size());
        }
        if (mGetAllInsuranceResponseList != null) {
            mGetAllInsuranceResponseList.setValue(it);
        }
    }

    /**
     * Each response gets a new Event wrapper, which matches the Event<PayerAddressResponse> type
     * that getMPayerAddressResponse exposes.
     */
    private void handlePayerAddressResponse(PayerAddressResponse it) {
        if (mPayerAddressResponse != null) {
            mPayerAddressResponse.setValue(new Event<>(it));
        }
    }
    /**
     * Receives the ImageDetailsResult returned by the InsertImage call in
     * uploadPatientProfileImageRequest.
     */
    private void handleProfileImageResponse(ImageDetailsResult imageDetailsResult) {
        if (mProfilePicResults != null) {
            mProfilePicResults.setValue(imageDetailsResult);
        }
    }

    private void handleRelationLookupResponse(RelationLookupResponse it) {
        if (mRelationLookupResponse != null) {
            mRelationLookupResponse.setValue(it);
        }
    }

    private void handleSaveInsuranceResponse(AddInsuranceResponse it) {
        if (mAddInsuranceResponse != null) {
            mAddInsuranceResponse.setValue(it);
        }
    }



    /**
     * Shares handleSaveInsuranceResponse with addNewInsurance. The update service's reply is
     * therefore cast to AddInsuranceResponse and published in mAddInsuranceResponse.
     */
    private void updateInsurance(String baseUrl, String authToken, UpdateInsuranceRequest updateInsuranceRequest) {
        updateState(State.LOADING);
        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleSaveInsuranceResponse((AddInsuranceResponse) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.updateInsurance(baseUrl +"/Insurance/InsuranceManagement.svc/UpdateInsurance",authToken, updateInsuranceRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);
    }

    /**
     * Builds the InsertImage URL in a local variable first; otherwise the flow is the same as in
     * the other request methods.
     */
    private  void uploadPatientProfileImageRequest(String baseUrl, String authToken, UploadImageRequest uploadImageRequest) {
        updateState(State.LOADING);
        String insertImageUrl = baseUrl + "/DocumentManagement/DocumentManagement.svc/InsertImage";

        Consumer onSuccess = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleProfileImageResponse((ImageDetailsResult) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Consumer onError = new Function1() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return Unit.INSTANCE;
            }
        }::invoke;
        Disposable observer = apiInterface.uploadPatientProfileImage(insertImageUrl,  authToken,uploadImageRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
        compositeDisposable.add(observer);

    }

    // Each of these forwards a request result to the given callback.
    public static void dispatchClaimFileIndicatorSuccess(Object value, Function1 callback) {
        // Whatever the callback returns is discarded; only its side effects matter.
        callback.invoke(value);
    }

    public static void dispatchPayerAddressSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchProfileImageError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchAddInsuranceSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchProfileImageSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchEnquiryDetailError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchEligibilityInquirySuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchPayerAddressError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchAddInsuranceError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchEnquiryDetailSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchAllInsuranceSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchAllInsuranceError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchEligibilityInquiryError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchRelationLookupError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchUpdateInsuranceError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchClaimFileIndicatorError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchUpdateInsuranceSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchRelationLookupSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    /**
     * Every public entry point has this shape. It recreates the target LiveData if a setter left
     * it null, then starts the request. The result arrives asynchronously, so callers must observe
     * the getter rather than expect a value when this returns.
     */
    public final void doInquiryRequestService(String baseUrl, String authToken, DoEligibilityInquiry doEligibilityInquiry) {
        if (this.mDoEligibilityResponse == null) {
            this.mDoEligibilityResponse = new MutableLiveData();
        }
        this.doInquiryRequest(baseUrl, authToken, doEligibilityInquiry);
    }

    public final void getAddInsuranceService(String baseUrl, String authToken, AddInsuranceRequest addInsuranceRequest) {
        if (this.mAddInsuranceResponse == null) {
            this.mAddInsuranceResponse = new MutableLiveData();
        }

        this.addNewInsurance(baseUrl, authToken, addInsuranceRequest);
    }

    /**
     * Changes the caller's request object by overwriting its localization settings with the
     * current user's locale settings before sending it.
     */
    public final void getAllInsuranceService(String baseUrl, String authToken, AllInsuranceRequest allAppointmentsRequest) {
        if (this.mGetAllInsuranceResponseList == null) {
            this.mGetAllInsuranceResponseList = new MutableLiveData();
        }

        allAppointmentsRequest.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
        this.getAllInsurance(baseUrl, authToken, allAppointmentsRequest);
    }

    public final void getClaimFileIndicatorService(String baseUrl, String authToken, PlanInfoRequest payerInfoRequest) {
        if (this.mClaimFileIndicatorResponse == null) {
            this.mClaimFileIndicatorResponse = new MutableLiveData();
        }

        this.getClaimFileIndicator(baseUrl, authToken, payerInfoRequest);
    }

    public final void getEnquiryRequestService(String baseUrl, String authToken, EnquiryDetailRequest enquiryDetailRequest) {
        if (this.mEnquiryDetailResponse == null) {
            this.mEnquiryDetailResponse = new MutableLiveData();
        }

        this.getEnquiryDetail(baseUrl, authToken, enquiryDetailRequest);
    }

    /**
     * Creates mThrowable on first use. This must be called, and observed, before a request fails
     * for that error to reach observers.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }

        MutableLiveData errorData = this.mThrowable;
        Intrinsics.checkNotNull(errorData);
        return errorData;
    }

    /**
     * Each getter returns the current field. After a setter replaces the LiveData, new callers get
     * the replacement, while observers attached earlier stay on the old object.
     */
    public final MutableLiveData<AddInsuranceResponse> getMAddInsuranceResponse() {
        return this.mAddInsuranceResponse;
    }

    public final MutableLiveData<ClaimFileIndicatorResponse> getMClaimFileIndicatorResponse() {
        return this.mClaimFileIndicatorResponse;
    }

    public final MutableLiveData<doEligibilityResponse> getMDoEligibilityResponse() {
        return this.mDoEligibilityResponse;
    }

    public final MutableLiveData<EnquiryDetailResponse> getMEnquiryDetailResponse() {
        return this.mEnquiryDetailResponse;
    }

    public final MutableLiveData<InsuranceDetailResponse> getMGetAllInsuranceResponseList() {
        return this.mGetAllInsuranceResponseList;
    }

    public final MutableLiveData<Event<PayerAddressResponse>> getMPayerAddressResponse() {
        return this.mPayerAddressResponse;
    }

    public final MutableLiveData<ImageDetailsResult> getMProfilePicResults() {
        return this.mProfilePicResults;
    }

    public final MutableLiveData<RelationLookupResponse> getMRelationLookupResponse() {
        return this.mRelationLookupResponse;
    }

    public final void getPayerAddressService(String baseUrl, String authToken, PayerInfoRequest payerInfoRequest) {
        if (this.mPayerAddressResponse == null) {
            this.mPayerAddressResponse = new MutableLiveData();
        }

        this.getPayerAddress(baseUrl, authToken, payerInfoRequest);
    }

    public final void getRelationService(String baseUrl, String authToken, LoggedInUserBody loggedInUser) {
        if (this.mRelationLookupResponse == null) {
            this.mRelationLookupResponse = new MutableLiveData();
        }

        this.getRelationshipLookup(baseUrl, authToken, loggedInUser);
    }

    /**
     * Returns the same object as getStateLiveData, typed as mutable.
     */
    public final MutableLiveData<State> getState() {
        return this.state;
    }

    /**
     * Reuses mAddInsuranceResponse, the same LiveData that getAddInsuranceService fills.
     */
    public final void getUpdateInsuranceService(String baseUrl, String authToken, UpdateInsuranceRequest updateInsuranceRequest) {
        if (this.mAddInsuranceResponse == null) {
            this.mAddInsuranceResponse = new MutableLiveData();
        }

        this.updateInsurance(baseUrl, authToken, updateInsuranceRequest);
    }

    /**
     * clear disposes each registered subscription but leaves the container usable, unlike dispose.
     * Callbacks of requests still in flight then never run.
     */
    @Override
    public void onCleared() {
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Replacing a result LiveData cuts existing observers off from future results. Passing null
     * makes the matching handler skip publishing until the corresponding Service method recreates
     * the LiveData.
     */
    public final void setMAddInsuranceResponse( MutableLiveData mAddInsuranceResponse) {
        this.mAddInsuranceResponse = mAddInsuranceResponse;
    }

    public final void setMClaimFileIndicatorResponse( MutableLiveData mClaimFileIndicatorResponse) {
        this.mClaimFileIndicatorResponse = mClaimFileIndicatorResponse;
    }

    public final void setMDoEligibilityResponse( MutableLiveData mDoEligibilityResponse) {
        this.mDoEligibilityResponse = mDoEligibilityResponse;
    }

    public final void setMEnquiryDetailResponse( MutableLiveData mEnquiryDetailResponse) {
        this.mEnquiryDetailResponse = mEnquiryDetailResponse;
    }

    public final void setMGetAllInsuranceResponseList( MutableLiveData mGetAllInsuranceResponseList) {
        this.mGetAllInsuranceResponseList = mGetAllInsuranceResponseList;
    }

    public final void setMPayerAddressResponse( MutableLiveData mPayerAddressResponse) {
        this.mPayerAddressResponse = mPayerAddressResponse;
    }

    public final void setMProfilePicResults( MutableLiveData mProfilePicResults) {
        this.mProfilePicResults = mProfilePicResults;
    }

    public final void setMRelationLookupResponse( MutableLiveData mRelationLookupResponse) {
        this.mRelationLookupResponse = mRelationLookupResponse;
    }

    /**
     * Unlike the result LiveData, state is never recreated, and updateState dereferences it
     * without a check. It must therefore stay non-null.
     */
    public final void setState( MutableLiveData state) {
        this.state = state;
    }

    /**
     * postValue may be called from any thread. If several values are posted before the main thread
     * runs, observers receive only the last one; for example, LOADING followed quickly by ERROR
     * may surface only ERROR.
     */
    public final void updateState(State state) {
        this.state.postValue(state);
    }

    public final void uploadPatientProfilePicService(String baseUrl, String authToken, UploadImageRequest uploadImageRequest) {
        if (this.mProfilePicResults == null) {
            this.mProfilePicResults = new MutableLiveData();
        }

        this.uploadPatientProfileImageRequest(baseUrl, authToken, uploadImageRequest);
    }

    /**
     * Returns the same object as getState, exposed as read-only LiveData.
     */
    public final LiveData<State> getStateLiveData() {
        return this.state;
    }
}
