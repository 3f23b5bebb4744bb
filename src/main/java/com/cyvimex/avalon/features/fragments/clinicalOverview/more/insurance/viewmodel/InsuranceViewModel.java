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

import unnamed.IndexedConsumer;
import unnamed.ew;
import unnamed.gd1;
import unnamed.hk2;
import unnamed.k32;
import unnamed.mn0;
import unnamed.q11;
import unnamed.t52;
import unnamed.x7;

public final class InsuranceViewModel extends BaseViewModel {

    private final ApiInterface apiInterface;

    private gd1 mThrowable;


    private final ew compositeDisposable;
    private gd1 mGetAllInsuranceResponseList;
    private gd1 mPayerAddressResponse;


    private gd1 mEnquiryDetailResponse;

    private gd1 mDoEligibilityResponse;
    private gd1 mAddInsuranceResponse;
    private gd1 mClaimFileIndicatorResponse;
    private gd1 mRelationLookupResponse;
    private gd1 mProfilePicResults;
    private gd1 state;

    /**
     * mThrowable is left null here on purpose of the shown code's flow: it is created lazily by
     * getErrorService, unlike the other holders.
     */
    public InsuranceViewModel(ApiInterface apiInterface) {
        this.compositeDisposable = new ew();
        mGetAllInsuranceResponseList = new gd1();
        mPayerAddressResponse = new gd1();
        mEnquiryDetailResponse = new gd1();
        mDoEligibilityResponse = new gd1();
        mAddInsuranceResponse = new gd1();
        mClaimFileIndicatorResponse = new gd1();
        mRelationLookupResponse = new gd1();
        mProfilePicResults = new gd1();
        state = new gd1();
        this.apiInterface = apiInterface;
    }



    private void addNewInsurance(String baseUrl, String authToken, AddInsuranceRequest addInsuranceRequest) {
        // LOADING is posted before the request is built, so observers see it even if the call
        // fails at once.
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(7, new mn0() {
            @Override
            public Object invoke(Object it) {
                // State is moved to DONE before the result is published, and to ERROR before the
                // error is published, in every request below.
                updateState(State.DONE);
                handleSaveInsuranceResponse((AddInsuranceResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(8, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        // The path begins with a slash, so baseUrl must not end with one; a base of "host/api"
        // gives "host/api/Insurance/InsuranceManagement.svc/AddInsurance", while "host/api/" would
        // double the slash.
        apiInterface.addNewInsurance(baseUrl +"/Insurance/InsuranceManagement.svc/AddInsurance",authToken, addInsuranceRequest)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        // The observer is registered so that onCleared can reach every request this view model
        // started.
        compositeDisposable.b(observer);
    }


    private void doInquiryRequest(String baseUrl, String authToken, DoEligibilityInquiry doEligibilityInquiry) {
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(3, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleDoEligibilityResponse((doEligibilityResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(4, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.doEligibilityInquiry(baseUrl +"/EDI/EligibilityManagement.svc/DoEligibilityInquiry", authToken, doEligibilityInquiry)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);
    }



    private void getAllInsurance(String baseUrl, String authToken, AllInsuranceRequest allAppointmentsRequest) {
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(13, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleInsuranceListResponse((InsuranceDetailResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(14, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.getAllInsurance(baseUrl +"/Insurance/InsuranceManagement.svc/GetInsurancesDetailedList",authToken, allAppointmentsRequest)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);
    }


    private void getClaimFileIndicator(String baseUrl, String authToken, PlanInfoRequest payerInfoRequest) {
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(17, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleClaimIndicatorsResponse((ClaimFileIndicatorResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(18, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.getClaimFileIndicator(baseUrl +"/Insurance/InsuranceManagement.svc/GetClaimFileIndicatorList",authToken, payerInfoRequest)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);
    }


    private void getEnquiryDetail(String baseUrl, String authToken, EnquiryDetailRequest enquiryDetailRequest) {
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(11, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleGetEligibilityResponse((EnquiryDetailResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(12, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.getEnquiryDetail(baseUrl +"/EDI/EligibilityManagement.svc/GetEnquiryDetail",authToken,enquiryDetailRequest)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);
    }



    private void getPayerAddress(String baseUrl, String authToken, PayerInfoRequest payerInfoRequest) {
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(1, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handlePayerAddressResponse((PayerAddressResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(2, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.getPayerAddress(baseUrl +"/Insurance/InsuranceManagement.svc/GetPayerAddresses",authToken, payerInfoRequest)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);
    }


    private void getRelationshipLookup(String baseUrl, String authToken, LoggedInUserBody loggedInUser) {
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(9, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleRelationLookupResponse((RelationLookupResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(10, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.getRelationLookup(baseUrl +"/Insurance/InsuranceManagement.svc/GetRelationLookUp",authToken, loggedInUser)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);
    }


    /**
     * Each handler checks its holder for null because the public setters can replace it with null;
     * in that case the result is discarded.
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
     * Errors are dropped while mThrowable is null, which is the case until getErrorService() first
     * creates it, so observers should call that before starting any request.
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
     * The list size is recomputed from the list only when the list is present; with a null list
     * the response keeps whatever size it already carried and is still published.
     */
    private void handleInsuranceListResponse(InsuranceDetailResponse it) {
        if (it.getGetInsurancesDetailedListResult() != null) {
            ArrayList<GetInsurancesDetailedResult> getInsurancesDetailedListResult = it.getGetInsurancesDetailedListResult();
            t52.j(getInsurancesDetailedListResult);
            it.setListSize(getInsurancesDetailedListResult.size());
        }
        // Results use setValue while state goes through postValue; LiveData allows setValue only
        // on the main thread, so these handlers rely on being called there.
        if (mGetAllInsuranceResponseList != null) {
            mGetAllInsuranceResponseList.setValue(it);
        }
    }

    /**
     * Only this result is wrapped in an Event, so observers of mPayerAddressResponse receive Event
     * values, not PayerAddressResponse.
     */
    private void handlePayerAddressResponse(PayerAddressResponse it) {
        if (mPayerAddressResponse != null) {
            mPayerAddressResponse.setValue(new Event<>(it));
        }
    }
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

    /**
     * Both addNewInsurance and updateInsurance publish here, so observers of mAddInsuranceResponse
     * cannot tell an add result from an update result by the holder alone.
     */
    private void handleSaveInsuranceResponse(AddInsuranceResponse it) {
        if (mAddInsuranceResponse != null) {
            mAddInsuranceResponse.setValue(it);
        }
    }



    /**
     * Results go to the same holder as addNewInsurance, through handleSaveInsuranceResponse.
     */
    private void updateInsurance(String baseUrl, String authToken, UpdateInsuranceRequest updateInsuranceRequest) {
        updateState(State.LOADING);
        IndexedConsumer onSuccess = new IndexedConsumer(5, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleSaveInsuranceResponse((AddInsuranceResponse) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(6, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.updateInsurance(baseUrl +"/Insurance/InsuranceManagement.svc/UpdateInsurance",authToken, updateInsuranceRequest)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);
    }

    private  void uploadPatientProfileImageRequest(String baseUrl, String authToken, UploadImageRequest uploadImageRequest) {
        updateState(State.LOADING);
        // Built the same way as the other endpoints: baseUrl plus a path starting with "/".
        String insertImageUrl = baseUrl + "/DocumentManagement/DocumentManagement.svc/InsertImage";

        IndexedConsumer onSuccess = new IndexedConsumer(15, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.DONE);
                handleProfileImageResponse((ImageDetailsResult) it);
                return hk2.a;
            }
        });
        IndexedConsumer onError = new IndexedConsumer(16, new mn0() {
            @Override
            public Object invoke(Object it) {
                updateState(State.ERROR);
                handleError((Throwable) it);
                return hk2.a;
            }
        });
        q11 observer = new q11(onSuccess, onError, t52.d);
        apiInterface.uploadPatientProfileImage(insertImageUrl,  authToken,uploadImageRequest)
                .a(x7.a())
                .h(k32.b)
                .c(observer);
        compositeDisposable.b(observer);

    }

    // Each of these forwards a request result to the given callback.
    public static void dispatchClaimFileIndicatorSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchPayerAddressSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchProfileImageError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchAddInsuranceSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchProfileImageSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchEnquiryDetailError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchEligibilityInquirySuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchPayerAddressError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchAddInsuranceError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchEnquiryDetailSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchAllInsuranceSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchAllInsuranceError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchEligibilityInquiryError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchRelationLookupError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchUpdateInsuranceError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchClaimFileIndicatorError(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchUpdateInsuranceSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    public static void dispatchRelationLookupSuccess(Object value, mn0 callback) {
        callback.invoke(value);
    }

    /**
     * Each *Service method recreates its result holder if a setter left it null, so the result of
     * this call is not dropped; holders that are non-null are reused.
     */
    public final void doInquiryRequestService(String baseUrl, String authToken, DoEligibilityInquiry doEligibilityInquiry) {
        if (this.mDoEligibilityResponse == null) {
            this.mDoEligibilityResponse = new gd1();
        }
        this.doInquiryRequest(baseUrl, authToken, doEligibilityInquiry);
    }

    public final void getAddInsuranceService(String baseUrl, String authToken, AddInsuranceRequest addInsuranceRequest) {
        if (this.mAddInsuranceResponse == null) {
            this.mAddInsuranceResponse = new gd1();
        }

        this.addNewInsurance(baseUrl, authToken, addInsuranceRequest);
    }

    /**
     * Overwrites the caller's localization settings on the request object with the current user
     * settings before sending.
     */
    public final void getAllInsuranceService(String baseUrl, String authToken, AllInsuranceRequest allAppointmentsRequest) {
        if (this.mGetAllInsuranceResponseList == null) {
            this.mGetAllInsuranceResponseList = new gd1();
        }

        // This mutates the passed request, so any localization value the caller set is replaced.
        allAppointmentsRequest.setLocalizationSettings((new UserSettingsUtils()).getUserLocaleSettings());
        this.getAllInsurance(baseUrl, authToken, allAppointmentsRequest);
    }

    public final void getClaimFileIndicatorService(String baseUrl, String authToken, PlanInfoRequest payerInfoRequest) {
        if (this.mPayerAddressResponse == null) {
            this.mPayerAddressResponse = new gd1();
        }

        this.getClaimFileIndicator(baseUrl, authToken, payerInfoRequest);
    }

    public final void getEnquiryRequestService(String baseUrl, String authToken, EnquiryDetailRequest enquiryDetailRequest) {
        if (this.mEnquiryDetailResponse == null) {
            this.mEnquiryDetailResponse = new gd1();
        }

        this.getEnquiryDetail(baseUrl, authToken, enquiryDetailRequest);
    }

    /**
     * Lazily creates the error holder; calling this is what enables error delivery from
     * handleError.
     */
    public final LiveData getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new gd1();
        }

        gd1 errorData = this.mThrowable;
        t52.j(errorData);
        return errorData;
    }

    public final gd1 getMAddInsuranceResponse() {
        return this.mAddInsuranceResponse;
    }

    public final gd1 getMClaimFileIndicatorResponse() {
        return this.mClaimFileIndicatorResponse;
    }

    public final gd1 getMDoEligibilityResponse() {
        return this.mDoEligibilityResponse;
    }

    public final gd1 getMEnquiryDetailResponse() {
        return this.mEnquiryDetailResponse;
    }

    public final gd1 getMGetAllInsuranceResponseList() {
        return this.mGetAllInsuranceResponseList;
    }

    public final gd1 getMPayerAddressResponse() {
        return this.mPayerAddressResponse;
    }

    public final gd1 getMProfilePicResults() {
        return this.mProfilePicResults;
    }

    public final gd1 getMRelationLookupResponse() {
        return this.mRelationLookupResponse;
    }

    public final void getPayerAddressService(String baseUrl, String authToken, PayerInfoRequest payerInfoRequest) {
        if (this.mPayerAddressResponse == null) {
            this.mPayerAddressResponse = new gd1();
        }

        this.getPayerAddress(baseUrl, authToken, payerInfoRequest);
    }

    public final void getRelationService(String baseUrl, String authToken, LoggedInUserBody loggedInUser) {
        if (this.mRelationLookupResponse == null) {
            this.mRelationLookupResponse = new gd1();
        }

        this.getRelationshipLookup(baseUrl, authToken, loggedInUser);
    }

    public final gd1 getState() {
        return this.state;
    }

    public final void getUpdateInsuranceService(String baseUrl, String authToken, UpdateInsuranceRequest updateInsuranceRequest) {
        if (this.mAddInsuranceResponse == null) {
            this.mAddInsuranceResponse = new gd1();
        }

        this.updateInsurance(baseUrl, authToken, updateInsuranceRequest);
    }

    /**
     * The registered request observers are handled before the base class clears, so no callback
     * set up here outlives the view model's own teardown.
     */
    @Override
    public void onCleared() {
        this.compositeDisposable.a();
        super.onCleared();
    }

    /**
     * Passing null here makes results for this holder be silently discarded until the matching
     * *Service method runs again.
     */
    public final void setMAddInsuranceResponse( gd1 mAddInsuranceResponse) {
        this.mAddInsuranceResponse = mAddInsuranceResponse;
    }

    public final void setMClaimFileIndicatorResponse( gd1 mClaimFileIndicatorResponse) {
        this.mClaimFileIndicatorResponse = mClaimFileIndicatorResponse;
    }

    public final void setMDoEligibilityResponse( gd1 mDoEligibilityResponse) {
        this.mDoEligibilityResponse = mDoEligibilityResponse;
    }

    public final void setMEnquiryDetailResponse( gd1 mEnquiryDetailResponse) {
        this.mEnquiryDetailResponse = mEnquiryDetailResponse;
    }

    public final void setMGetAllInsuranceResponseList( gd1 mGetAllInsuranceResponseList) {
        this.mGetAllInsuranceResponseList = mGetAllInsuranceResponseList;
    }

    public final void setMPayerAddressResponse( gd1 mPayerAddressResponse) {
        this.mPayerAddressResponse = mPayerAddressResponse;
    }

    public final void setMProfilePicResults( gd1 mProfilePicResults) {
        this.mProfilePicResults = mProfilePicResults;
    }

    public final void setMRelationLookupResponse( gd1 mRelationLookupResponse) {
        this.mRelationLookupResponse = mRelationLookupResponse;
    }

    /**
     * Observers attached to the holder being replaced stop receiving updates; updateState would
     * throw on a null holder.
     */
    public final void setState( gd1 state) {
        this.state = state;
    }

    /**
     * One state holder is shared by every request, so it shows the latest transition from any
     * call; a DONE from one request can follow the LOADING of another still in flight. It has no
     * null check, so setState must never be given null.
     */
    public final void updateState(State state) {
        this.state.postValue(state);
    }

    public final void uploadPatientProfilePicService(String baseUrl, String authToken, UploadImageRequest uploadImageRequest) {
        if (this.mProfilePicResults == null) {
            this.mProfilePicResults = new gd1();
        }

        this.uploadPatientProfileImageRequest(baseUrl, authToken, uploadImageRequest);
    }

    /**
     * Returns the same object as getState, typed as LiveData for observers that must not write to
     * it.
     */
    public final LiveData getStateLiveData() {
        return this.state;
    }
}
