/*
 * Runs medication-related HTTP requests as RxJava Singles from ApiInterface and hands their
 * results to observers through LiveData. Each public entry method recreates its result holder if a
 * setter left it null. It then calls a private request method that joins the base URL with a fixed
 * endpoint path, subscribes on the io scheduler and delivers on the Android main thread. That
 * method posts state changes to the one shared state holder and passes the value to a handler, or
 * the Throwable to the shared error holder. Every subscription goes into one CompositeDisposable
 * that onCleared clears, and the public static on* methods forward to private static helpers that
 * either invoke a given function with a value or post DONE on a given model.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.requestmodels.SearchPatientBody;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationResponse;
import com.cyvimex.avalon.core.models.medication.DeleteMedicationRequest;
import com.cyvimex.avalon.core.models.medication.DeleteMedicationResponse;
import com.cyvimex.avalon.core.models.medication.Discontinueresponse;
import com.cyvimex.avalon.core.models.medication.DrugInfoResponse;
import com.cyvimex.avalon.core.models.medication.EligibilitPMBListRequst;
import com.cyvimex.avalon.core.models.medication.EligibilitPMBListResponse;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.MedicationHotListResponse;
import com.cyvimex.avalon.core.models.medication.MedicationSearchResponse;
import com.cyvimex.avalon.core.models.medication.ProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.ProviderLocationrequest;
import com.cyvimex.avalon.core.models.medication.SaveSigResponse;
import com.cyvimex.avalon.core.models.medication.SigListResponse;
import com.cyvimex.avalon.core.models.medication.SureScriptEigibiityResponse;
import com.cyvimex.avalon.core.models.medication.SurescriptEligibilityRequest;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageRequest;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.models.medication.pharmacy.PreferredPharmacySearchListResponse;
import com.cyvimex.avalon.core.models.medication.pharmacy.SearchPharmacyRequest;
import com.cyvimex.avalon.core.models.medication.request.DiscontinueMedicationRequest;
import com.cyvimex.avalon.core.models.medication.request.GetSigRequest;
import com.cyvimex.avalon.core.models.medication.request.SaveSigRequest;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionCoreRequestBody;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionRespons;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.ApiEndPoints;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

/**
 * Holds one MutableLiveData per medication request, plus a shared request state and a shared error
 * sink. Each public request method makes sure its value exists, starts the call, and publishes the
 * response wrapped in a new Event. MutableLiveData is returned as LiveData, so the LiveData threading
 * rules apply to every setValue and postValue here.
 */
public final class MedicationViewModel extends BaseViewModel {
    /**
     * Source of every Single here; each call gets the full URL first and the access token second,
     * followed by a request body where the endpoint takes one.
     */
    private final ApiInterface apiInterface;
    /**
     * Collects the Disposable of every request so onCleared can cancel all in-flight calls at
     * once; clear, unlike dispose, leaves it able to accept later additions.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Filled by the drug-info request, including an empty DrugInfoResponse when the error message
     * matches the 204 or null-body patterns.
     */
    private MutableLiveData mDrugInfo;
    /**
     * Hot-list results; mMedicationSearchList below gets master-list results, although both
     * requests send the same SearchPatientBody type.
     */
    private MutableLiveData mMedicationList;
    private MutableLiveData mMedicationSearchList;
    /**
     * Receives the override comment list only after entries with a null or empty name have been
     * removed.
     */
    private MutableLiveData mCommentResponse;
    private MutableLiveData mPmbResponse;
    private MutableLiveData mCoverageResponse;
    private MutableLiveData mSureScriptResponse;
    /**
     * Written by the add/edit request through its handleResponse overload, which skips publishing
     * if this field is null.
     */
    private MutableLiveData addEditResponse;
    private MutableLiveData searchPharmacyResponse;
    /**
     * Receives sig lists in which the medication id has been stamped on the response and on every
     * sig, and each empty sig text has been composed.
     */
    private MutableLiveData mSigList;
    private MutableLiveData mInteractionObjectResult;
    private MutableLiveData mProviderLocationResult;
    private MutableLiveData mSaveSigResponse;
    private MutableLiveData mDiscontinue;
    /**
     * Written by handleDeleteResponse, which calls setValue on it without checking for null.
     */
    private MutableLiveData mDeleteMedicationResponse;
    /**
     * Single state shared by every request in this class, so with two requests running the
     * observed value is whichever one posted last rather than a per-request status.
     */
    private MutableLiveData state;
    /**
     * Left null by the constructor and created only in getErrorService; until then both error
     * handlers find no holder and drop the error.
     */
    private MutableLiveData mThrowable;

    /**
     * Builds every holder except mThrowable, so the null checks in the public entry methods only
     * take effect after a set* method has stored null.
     */
    public MedicationViewModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
        this.compositeDisposable = new CompositeDisposable();
        this.mMedicationList = new MutableLiveData();
        this.mDrugInfo = new MutableLiveData();
        this.mCommentResponse = new MutableLiveData();
        this.mPmbResponse = new MutableLiveData();
        this.mCoverageResponse = new MutableLiveData();
        this.mSureScriptResponse = new MutableLiveData();
        this.addEditResponse = new MutableLiveData();
        this.searchPharmacyResponse = new MutableLiveData();
        this.mMedicationSearchList = new MutableLiveData();
        this.mSigList = new MutableLiveData();
        this.mInteractionObjectResult = new MutableLiveData();
        this.mProviderLocationResult = new MutableLiveData();
        this.mSaveSigResponse = new MutableLiveData();
        this.mDiscontinue = new MutableLiveData();
        this.mDeleteMedicationResponse = new MutableLiveData();
        this.state = new MutableLiveData();
    }

    /**
     * Hands out the mutable holder itself, so code outside the class can also set values on it.
     */
    public final MutableLiveData<Event<DrugInfoResponse>> getMDrugInfo() {
        return this.mDrugInfo;
    }

    /**
     * Swaps the holder. Observers registered on the previous instance stay attached to it and see
     * nothing from later requests, so they must observe the new one; the same holds for every set*
     * method in this class.
     */
    public final void setMDrugInfo(MutableLiveData mutableValue) {
        this.mDrugInfo = mutableValue;
    }

    public final MutableLiveData<Event<DeleteMedicationResponse>> getMDeleteMedicationResponse() {
        return this.mDeleteMedicationResponse;
    }

    /**
     * A null stored here is replaced by deleteMedication before its next request, which matters
     * because handleDeleteResponse writes to the field without a null check.
     */
    public final void setMDeleteMedicationResponse(MutableLiveData mutableValue) {
        this.mDeleteMedicationResponse = mutableValue;
    }

    public final MutableLiveData<Event<MedicationHotListResponse>> getMMedicationList() {
        return this.mMedicationList;
    }

    public final void setMMedicationList(MutableLiveData mutableValue) {
        this.mMedicationList = mutableValue;
    }

    public final MutableLiveData<Event<MedicationSearchResponse>> getMMedicationSearchList() {
        return this.mMedicationSearchList;
    }

    public final void setMMedicationSearchList(MutableLiveData mutableValue) {
        this.mMedicationSearchList = mutableValue;
    }

    public final MutableLiveData<Event<SigListResponse>> getMSigList() {
        return this.mSigList;
    }

    public final void setMSigList(MutableLiveData mutableValue) {
        this.mSigList = mutableValue;
    }

    public final MutableLiveData<Event<InteractionRespons>> getMInteractionObjectResult() {
        return this.mInteractionObjectResult;
    }

    public final void setMInteractionObjectResult(MutableLiveData mutableValue) {
        this.mInteractionObjectResult = mutableValue;
    }

    public final MutableLiveData<Event<ProviderLocationResult>> getMProviderLocationResult() {
        return this.mProviderLocationResult;
    }

    public final void setMProviderLocationResult(MutableLiveData mutableValue) {
        this.mProviderLocationResult = mutableValue;
    }

    public final MutableLiveData<Event<SaveSigResponse>> getMSaveSigResponse() {
        return this.mSaveSigResponse;
    }

    public final void setMSaveSigResponse(MutableLiveData mutableValue) {
        this.mSaveSigResponse = mutableValue;
    }

    public final MutableLiveData<Event<OverrideCommentsListResult>> getMCommentResponse() {
        return this.mCommentResponse;
    }

    public final void setMCommentResponse(MutableLiveData mutableValue) {
        this.mCommentResponse = mutableValue;
    }

    public final MutableLiveData<Event<EligibilitPMBListResponse>> getMPmbResponse() {
        return this.mPmbResponse;
    }

    public final void setMPmbResponse(MutableLiveData mutableValue) {
        this.mPmbResponse = mutableValue;
    }

    public final MutableLiveData<Event<CoverageResponse>> getMCoverageResponse() {
        return this.mCoverageResponse;
    }

    public final void setMCoverageResponse(MutableLiveData mutableValue) {
        this.mCoverageResponse = mutableValue;
    }

    public final MutableLiveData<Event<SureScriptEigibiityResponse>> getMSureScriptResponse() {
        return this.mSureScriptResponse;
    }

    public final void setMSureScriptResponse(MutableLiveData mutableValue) {
        this.mSureScriptResponse = mutableValue;
    }

    public final MutableLiveData<Event<AddEditMedicationResponse>> getAddEditResponse() {
        return this.addEditResponse;
    }

    public final void setAddEditResponse(MutableLiveData mutableValue) {
        this.addEditResponse = mutableValue;
    }

    public final MutableLiveData<Event<PreferredPharmacySearchListResponse>> getSearchPharmacyResponse() {
        return this.searchPharmacyResponse;
    }

    public final void setSearchPharmacyResponse(MutableLiveData mutableValue) {
        this.searchPharmacyResponse = mutableValue;
    }

    public final MutableLiveData<Event<Discontinueresponse>> getMDiscontinue() {
        return this.mDiscontinue;
    }

    public final void setMDiscontinue(MutableLiveData mutableValue) {
        this.mDiscontinue = mutableValue;
    }

    /**
     * Typed as MutableLiveData, so callers can write State values directly; getStateLiveData and
     * getLoadingState return this same object as read-only LiveData.
     */
    public final MutableLiveData<State> getState() {
        return this.state;
    }

    /**
     * updateState reads this field on every call, so a request already running switches to the new
     * holder for its remaining state posts.
     */
    public final void setState(MutableLiveData mutableValue) {
        this.state = mutableValue;
    }

    public final LiveData<State> getStateLiveData() {
        return this.state;
    }

    /**
     * Same object again, under the name MedicationsDetailFragment reads.
     */
    public final LiveData<State> getLoadingState() {
        return this.state;
    }

    /**
     * Creates the error holder on the first call and returns the same instance afterwards. Errors
     * that arrive before anyone calls this are not stored anywhere, so observers should call it
     * before starting requests.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }
        MutableLiveData mutableValue = this.mThrowable;
        // Throws only if the field is null, which the branch just above rules out on the calling
        // thread.
        Intrinsics.checkNotNull(mutableValue);
        return mutableValue;
    }

    /**
     * Runs on the main thread because every error callback is observed there, which LiveData's
     * setValue requires.
     */
    private final void handleError(Throwable error) {
        error.toString();
        MutableLiveData mutableValue = this.mThrowable;
        if (mutableValue != null) {
            mutableValue.setValue(error);
        }
    }

    /**
     * Publishes to the same mThrowable as handleError; the delete, discontinue, interaction and
     * save-sig requests route their failures here.
     */
    private final void handleInteractionObjectError(Throwable error) {
        error.toString();
        MutableLiveData mutableValue = this.mThrowable;
        if (mutableValue != null) {
            mutableValue.setValue(error);
        }
    }

    /**
     * The handleResponse overload is chosen at compile time by the cast in each success callback,
     * so each response type lands in its own holder; this one feeds mDrugInfo.
     */
    private final void handleResponse(DrugInfoResponse response) {
        MutableLiveData mutableValue = this.mDrugInfo;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    private final void handleResponse(MedicationHotListResponse response) {
        MutableLiveData mutableValue = this.mMedicationList;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    private final void handleResponse(CoverageResponse response) {
        MutableLiveData mutableValue = this.mCoverageResponse;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    /**
     * Walks the comment list the response returns, removes through the iterator each entry whose
     * name is null or empty, then publishes the response object it was given.
     */
    private final void handleOverrideCommentsListResponse(OverrideCommentsListResult response) {
        ArrayList<GetOverrideCommentsListResult> getOverrideCommentsListResult = response.getGetOverrideCommentsListResult();
        Iterator arrayListIterator = getOverrideCommentsListResult != null ? getOverrideCommentsListResult.iterator() : null;
        // The iterator is never reassigned, so the null test only skips the loop when the list
        // itself is null; otherwise the loop ends at the break once hasNext is false.
        while (arrayListIterator != null) {
            Intrinsics.checkNotNull(arrayListIterator);
            if (!arrayListIterator.hasNext()) {
                break;
            }
            CharSequence name = ((GetOverrideCommentsListResult) arrayListIterator.next()).getName();
            // For names "A", "", null and "B", the second and third entries are removed and "A"
            // and "B" remain; Iterator.remove avoids the ConcurrentModificationException a list
            // remove would raise mid-walk.
            if (name == null || name.length() == 0) {
                arrayListIterator.remove();
            }
        }
        MutableLiveData mutableValue = this.mCommentResponse;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    private final void handleResponse(EligibilitPMBListResponse response) {
        MutableLiveData mutableValue = this.mPmbResponse;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    private final void handleResponse(SureScriptEigibiityResponse response) {
        MutableLiveData mutableValue = this.mSureScriptResponse;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    /**
     * Like the other handleResponse overloads, this skips publishing when the holder is null
     * instead of throwing.
     */
    private final void handleResponse(AddEditMedicationResponse response) {
        MutableLiveData mutableValue = this.addEditResponse;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    private final void handleResponse(PreferredPharmacySearchListResponse response) {
        MutableLiveData mutableValue = this.searchPharmacyResponse;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    private final void handleResponse(MedicationSearchResponse response) {
        MutableLiveData mutableValue = this.mMedicationSearchList;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    /**
     * The medication id comes from the sig request as text, not from the response, so the
     * published result records which medication was asked for.
     */
    private final void handleResponse(SigListResponse response, String medicationId) {
        response.setMedicationId(medicationId);
        Iterable sigResults = response.getGetRecommendedSigListResult();
        if (sigResults != null) {
            // Each sig gets the same id and a display text from makeSigText, which keeps any
            // non-empty text the server sent.
            for (GetRecommendedSigResult sigResult : (Iterable<GetRecommendedSigResult>) sigResults) {
                sigResult.setMedicationId(medicationId);
                sigResult.setSigText(makeSigText(sigResult));
            }
        }
        MutableLiveData mutableValue = this.mSigList;
        if (mutableValue != null) {
            mutableValue.setValue(new Event<>(response));
        }
    }

    /**
     * Unlike the handleResponse overloads, this and the next four handlers call setValue without a
     * null check; their public entry methods create the holder when it is null before requesting.
     */
    private final void handleDeleteResponse(DeleteMedicationResponse deleteMedicationResponse) {
        this.mDeleteMedicationResponse.setValue(new Event<>(deleteMedicationResponse));
    }

    private final void handleInteractionObjectResponse(InteractionRespons response) {
        this.mInteractionObjectResult.setValue(new Event<>(response));
    }

    private final void handleResponse(ProviderLocationResult response) {
        this.mProviderLocationResult.setValue(new Event<>(response));
    }

    private final void handleSaveSigResponse(SaveSigResponse saveSigResponse) {
        this.mSaveSigResponse.setValue(new Event<>(saveSigResponse));
    }

    private final void handleDiscontinueResponse(Discontinueresponse response) {
        this.mDiscontinue.setValue(new Event<>(response));
    }

    /**
     * Returns the server's sig text when it is non-empty; otherwise composes one from dose, unit,
     * frequency, duration and route. For dose 2.0, unit "tablet", frequency "twice daily",
     * duration 7.0 and route "oral" the result is "2.0 tablet twice daily for 7 days oral".
     */
    private final String makeSigText(GetRecommendedSigResult getRecommendedSigResult) {
        CharSequence sigText = getRecommendedSigResult.getSigText();
        if (sigText != null && sigText.length() != 0) {
            return getRecommendedSigResult.getSigText();
        }
        Double doseQuantity = getRecommendedSigResult.getDoseQuantity();
        // A null dose counts as 0.0, which the dose check below treats like a missing dose.
        double doseQuantityInt = doseQuantity != null ? doseQuantity.doubleValue() : 0.0d;
        String doseUnit = getRecommendedSigResult.getDoseUnit();
        String frequency = getRecommendedSigResult.getFrequency();
        String route = getRecommendedSigResult.getRoute();
        Double durationQuantity = getRecommendedSigResult.getDurationQuantity();
        String doseWithUnit = "";
        // Dose and unit are written only together: a zero or negative dose, or a null or empty
        // unit, leaves this part out. A whole dose prints with its decimal point, so a dose of 2
        // shows as "2.0".
        if (doseQuantityInt > 0.0d && doseUnit != null && doseUnit.length() > 0) {
            doseWithUnit = doseQuantityInt + " " + doseUnit;
        }
        if (frequency != null && frequency.length() > 0) {
            doseWithUnit = doseWithUnit + " " + frequency;
        }
        // The duration is truncated toward zero, so 7.9 gives 7 days, while 0.5 gives 0 and leaves
        // out the whole duration part, route included.
        int durationInt = durationQuantity != null ? (int) durationQuantity.doubleValue() : 0;
        if (durationInt > 0) {
            // " for" is added only when dose or frequency text already precedes the duration.
            if (doseWithUnit.length() > 0) {
                doseWithUnit = doseWithUnit + " for";
            }
            doseWithUnit = doseWithUnit + " " + durationInt + " days";
            // The route is appended only inside the duration branch, so without a positive
            // duration it never appears in the text.
            if (route != null && route.length() > 0) {
                doseWithUnit = doseWithUnit + " " + route;
            }
        }
        return doseWithUnit;
    }

    /**
     * Uses postValue, so it can be called from any thread; the value reaches observers on the main
     * thread later, and several posts made before that run deliver only the last one.
     */
    public final void updateState(State state) {
        this.state.postValue(state);
    }

    /**
     * Sends the CoverageRequest to the formulary service. No updateState(LOADING) runs before the
     * call; the subscribe hook is CoverageListRequestCallback.INSTANCE.
     */
    private final void getCoverageListRequest(String apiURL, String accessToken, CoverageRequest coverageRequest) {
        // The base URL is joined directly to a path that starts with "/". A base ending in "/"
        // therefore produces a doubled slash. The chain is observed on
        // AndroidSchedulers.mainThread(), which the handlers' setValue calls need.
        Single call = this.apiInterface.getCoverageList(apiURL + "/Formulary/InteropFormularyService.svc/Rest/GetCoverages", accessToken, coverageRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // doOnSubscribe sits downstream of subscribeOn, so its hook runs on the thread calling
        // subscribe; doFinally runs after the success or error callback, and also on disposal,
        // making DONE the last state this request posts.
        Single source = call.doOnSubscribe(CoverageListRequestCallback.INSTANCE::invoke).doFinally(() -> getCoverageListRequest$lambda$21(this));
        // The value arrives on the main thread; DONE is posted before the cast value reaches its
        // handleResponse overload.
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((CoverageResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            // A failure posts ERROR and goes to the shared error holder, and the doFinally DONE
            // follows it.
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        // subscribe has already started the request; keeping its Disposable here is what lets
        // onCleared stop it.
        this.compositeDisposable.add(observer);
    }

    /**
     * Calls the given function with the value and discards its Unit result.
     */
    private static final void getCoverageListRequest$lambda$20(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Private, so only the doFinally lambda above and onCoverageFinally reach it.
     */
    private static final void getCoverageListRequest$lambda$21(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getCoverageListRequest$lambda$22(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getCoverageListRequest$lambda$23(Function1 function, Object value) {
        function.invoke(value);
    }

    // Static entry points invoked by the indexed callback and action classes.
    public static void onCoverageSubscribe(Object value, Function1 function) {
        // The public method takes the value first and the function second; the helper takes them
        // the other way round.
        getCoverageListRequest$lambda$20(function, value);
    }

    /**
     * Posts DONE on the given model's shared state, whatever request that model is running.
     */
    public static void onCoverageFinally(MedicationViewModel model) {
        getCoverageListRequest$lambda$21(model);
    }

    public static void onCoverageSuccess(Object value, Function1 function) {
        getCoverageListRequest$lambda$22(function, value);
    }

    public static void onCoverageError(Object value, Function1 function) {
        getCoverageListRequest$lambda$23(function, value);
    }

    /**
     * Unlike the coverage and PMB requests, this one posts LOADING itself before building the
     * call, and again from its subscribe hook.
     */
    private final void getDeleteMedicationResult(String baserUrl, String accessToken, DeleteMedicationRequest deleteMedicationRequest) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getDeleteMedicationRequest(baserUrl + "/api/medications/Delete", accessToken, deleteMedicationRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getDeleteMedicationResult$lambda$48(this));
        // Success publishes the delete response through handleDeleteResponse, which has no null
        // check of its own.
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleDeleteResponse((DeleteMedicationResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            // Failures go to handleInteractionObjectError, which writes to the same mThrowable as
            // handleError.
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel medicationViewModel = MedicationViewModel.this;
                medicationViewModel.handleInteractionObjectError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    /**
     * Same forwarding shape as the coverage helpers; only onDeleteSubscribe calls it.
     */
    private static final void getDeleteMedicationResult$lambda$47(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getDeleteMedicationResult$lambda$48(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getDeleteMedicationResult$lambda$49(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getDeleteMedicationResult$lambda$50(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onDeleteSubscribe(Object value, Function1 function) {
        getDeleteMedicationResult$lambda$47(function, value);
    }

    public static void onDeleteFinally(MedicationViewModel model) {
        getDeleteMedicationResult$lambda$48(model);
    }

    public static void onDeleteSuccess(Object value, Function1 function) {
        getDeleteMedicationResult$lambda$49(function, value);
    }

    public static void onDeleteError(Object value, Function1 function) {
        getDeleteMedicationResult$lambda$50(function, value);
    }

    /**
     * Discontinues medications through the provider-notes service; the flow matches the delete
     * request, error handler included.
     */
    private final void getDiscontinueService(String baserUrl, String accessToken, DiscontinueMedicationRequest discontinueMedicationRequest) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getDiscontinueMedication(baserUrl + "/Notes/ProviderNotesManagement.svc/DiscontinueMedications", accessToken, discontinueMedicationRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getDiscontinueService$lambda$52(this));
        // The Discontinueresponse is wrapped in a new Event and stored in mDiscontinue.
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleDiscontinueResponse((Discontinueresponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleInteractionObjectError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getDiscontinueService$lambda$51(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getDiscontinueService$lambda$52(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getDiscontinueService$lambda$53(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getDiscontinueService$lambda$54(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onDiscontinueSubscribe(Object value, Function1 function) {
        getDiscontinueService$lambda$51(function, value);
    }

    public static void onDiscontinueFinally(MedicationViewModel model) {
        getDiscontinueService$lambda$52(model);
    }

    public static void onDiscontinueSuccess(Object value, Function1 function) {
        getDiscontinueService$lambda$53(function, value);
    }

    public static void onDiscontinueError(Object value, Function1 function) {
        getDiscontinueService$lambda$54(function, value);
    }

    /**
     * Fetches the PMB list. No LOADING is posted directly; the subscribe hook is
     * EligibilityPmbListCallback.INSTANCE, and success or failure still posts DONE or ERROR.
     */
    private final void getEligibilityPmbList(String baserUrl, String accessToken, EligibilitPMBListRequst eligibilitPMBListRequst) {
        Single call = this.apiInterface.getPmbList(baserUrl + "/EDI/EligibilityManagement.svc/GetPMBList", accessToken, eligibilitPMBListRequst).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(EligibilityPmbListCallback.INSTANCE::invoke).doFinally(() -> getEligibilityPmbList$lambda$17(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((EligibilitPMBListResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getEligibilityPmbList$lambda$16(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getEligibilityPmbList$lambda$17(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getEligibilityPmbList$lambda$18(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getEligibilityPmbList$lambda$19(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onPmbListSubscribe(Object value, Function1 function) {
        getEligibilityPmbList$lambda$16(function, value);
    }

    public static void onPmbListFinally(MedicationViewModel model) {
        getEligibilityPmbList$lambda$17(model);
    }

    public static void onPmbListSuccess(Object value, Function1 function) {
        getEligibilityPmbList$lambda$18(function, value);
    }

    public static void onPmbListError(Object value, Function1 function) {
        getEligibilityPmbList$lambda$19(function, value);
    }

    /**
     * Requests drug interactions. This chain has no subscribe hook and no LOADING post, so the
     * state moves straight to DONE or ERROR when the result arrives.
     */
    private final void getInteractionObjectService(String baserUrl, String accessToken, InteractionCoreRequestBody interactionCoreRequestBody) {
        Single call = this.apiInterface.getInteractionObjectForMedication(baserUrl + "/api/medications/Interaction", accessToken, interactionCoreRequestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // Only doFinally is attached here, which is why this request has three static helpers
        // instead of four.
        Single source = call.doFinally(() -> getInteractionObjectService$lambda$36(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleInteractionObjectResponse((InteractionRespons) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleInteractionObjectError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getInteractionObjectService$lambda$36(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getInteractionObjectService$lambda$37(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getInteractionObjectService$lambda$38(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * The interaction group has no subscribe entry, matching its chain.
     */
    public static void onInteractionFinally(MedicationViewModel model) {
        getInteractionObjectService$lambda$36(model);
    }

    public static void onInteractionSuccess(Object value, Function1 function) {
        getInteractionObjectService$lambda$37(function, value);
    }

    public static void onInteractionError(Object value, Function1 function) {
        getInteractionObjectService$lambda$38(function, value);
    }

    /**
     * Loads drug information for one drug id; the URL path comes from
     * ApiEndPoints.INSTANCE.getMedicationDrugInfo(drugId) rather than a fixed string here.
     */
    private final void getMedicationDrugInfoResults(String baserUrl, String accessToken, String drugId) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getDrugInfo(baserUrl + ApiEndPoints.INSTANCE.getMedicationDrugInfo(drugId), accessToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getMedicationDrugInfoResults$lambda$9(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((DrugInfoResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                // String.valueOf turns a null message into "null", which contains neither pattern,
                // so such an error takes the ERROR path. The match is a case-sensitive substring
                // test on the message.
                Throwable error = (Throwable) value;
                // An empty (204) or null body is shown as an empty result instead of an error.
                if (StringsKt.contains(String.valueOf(error.getLocalizedMessage()), (CharSequence) "204", false) || StringsKt.contains(String.valueOf(error.getLocalizedMessage()), (CharSequence) "Null is not", false)) {
                    // A matching message posts DONE and publishes a DrugInfoResponse from the
                    // no-argument constructor; no ERROR is posted and the error holder is not
                    // touched.
                    MedicationViewModel.this.updateState(State.DONE);
                    MedicationViewModel.this.handleResponse(new DrugInfoResponse());
                    return Unit.INSTANCE;
                }
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError(error);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getMedicationDrugInfoResults$lambda$8(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getMedicationDrugInfoResults$lambda$9(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getMedicationDrugInfoResults$lambda$10(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getMedicationDrugInfoResults$lambda$11(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onDrugInfoSubscribe(Object value, Function1 function) {
        getMedicationDrugInfoResults$lambda$8(function, value);
    }

    public static void onDrugInfoFinally(MedicationViewModel model) {
        getMedicationDrugInfoResults$lambda$9(model);
    }

    public static void onDrugInfoSuccess(Object value, Function1 function) {
        getMedicationDrugInfoResults$lambda$10(function, value);
    }

    public static void onDrugInfoError(Object value, Function1 function) {
        getMedicationDrugInfoResults$lambda$11(function, value);
    }

    /**
     * Loads the medication hot list for a SearchPatientBody; results go to mMedicationList.
     */
    private final void getMedicationListResults(String baserUrl, String accessToken, SearchPatientBody searchPatientBody) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getMedicationsList(baserUrl + "/ERX/ERXManagement.svc/GetMedicationHotList", accessToken, searchPatientBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getMedicationListResults$lambda$1(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((MedicationHotListResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                // Any failure here, a 204 message included, posts ERROR; only the drug-info and
                // sig requests special-case those messages.
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getMedicationListResults$lambda$0(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getMedicationListResults$lambda$1(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getMedicationListResults$lambda$2(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getMedicationListResults$lambda$3(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onMedicationListSubscribe(Object value, Function1 function) {
        getMedicationListResults$lambda$0(function, value);
    }

    public static void onMedicationListFinally(MedicationViewModel model) {
        getMedicationListResults$lambda$1(model);
    }

    public static void onMedicationListSuccess(Object value, Function1 function) {
        getMedicationListResults$lambda$2(function, value);
    }

    public static void onMedicationListError(Object value, Function1 function) {
        getMedicationListResults$lambda$3(function, value);
    }

    /**
     * Loads the medication master list with the same body type as the hot list; results go to
     * mMedicationSearchList, with no 204 special case.
     */
    private final void getMedicationSearchListResults(String baserUrl, String accessToken, SearchPatientBody searchPatientBody) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getMedicationsSearchList(baserUrl + "/ERX/ERXManagement.svc/GetMedicationMasterList", accessToken, searchPatientBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getMedicationSearchListResults$lambda$5(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((MedicationSearchResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getMedicationSearchListResults$lambda$4(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getMedicationSearchListResults$lambda$5(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getMedicationSearchListResults$lambda$6(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getMedicationSearchListResults$lambda$7(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onMedicationSearchSubscribe(Object value, Function1 function) {
        getMedicationSearchListResults$lambda$4(function, value);
    }

    public static void onMedicationSearchFinally(MedicationViewModel model) {
        getMedicationSearchListResults$lambda$5(model);
    }

    public static void onMedicationSearchSuccess(Object value, Function1 function) {
        getMedicationSearchListResults$lambda$6(function, value);
    }

    public static void onMedicationSearchError(Object value, Function1 function) {
        getMedicationSearchListResults$lambda$7(function, value);
    }

    /**
     * Loads override comments for a LoggedInUserBody; the success path goes through
     * handleOverrideCommentsListResponse, which removes blank names before publishing.
     */
    private final void getOverrideCommentResults(String baserUrl, String accessToken, LoggedInUserBody loggedInUserModel) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getOverrideCommentsList(baserUrl + "/ERX/ERXManagement.svc/GetOverrideCommentsList", accessToken, loggedInUserModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getOverrideCommentResults$lambda$13(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleOverrideCommentsListResponse((OverrideCommentsListResult) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getOverrideCommentResults$lambda$12(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getOverrideCommentResults$lambda$13(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getOverrideCommentResults$lambda$14(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getOverrideCommentResults$lambda$15(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onOverrideCommentsSubscribe(Object value, Function1 function) {
        getOverrideCommentResults$lambda$12(function, value);
    }

    public static void onOverrideCommentsFinally(MedicationViewModel model) {
        getOverrideCommentResults$lambda$13(model);
    }

    public static void onOverrideCommentsSuccess(Object value, Function1 function) {
        getOverrideCommentResults$lambda$14(function, value);
    }

    public static void onOverrideCommentsError(Object value, Function1 function) {
        getOverrideCommentResults$lambda$15(function, value);
    }

    /**
     * Looks up provider locations; the body already carries locale settings added by
     * getProviderLocation.
     */
    private final void getProviderLocationService(String baseUrl, String accessToken, ProviderLocationrequest providerLocationrequest) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getProviderLocation(baseUrl + "/Provider/ProviderManagement.svc/GetProviderLocation", accessToken, providerLocationrequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getProviderLocationService$lambda$40(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((ProviderLocationResult) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getProviderLocationService$lambda$39(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getProviderLocationService$lambda$40(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getProviderLocationService$lambda$41(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getProviderLocationService$lambda$42(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onProviderLocationSubscribe(Object value, Function1 function) {
        getProviderLocationService$lambda$39(function, value);
    }

    public static void onProviderLocationFinally(MedicationViewModel model) {
        getProviderLocationService$lambda$40(model);
    }

    public static void onProviderLocationSuccess(Object value, Function1 function) {
        getProviderLocationService$lambda$41(function, value);
    }

    public static void onProviderLocationError(Object value, Function1 function) {
        getProviderLocationService$lambda$42(function, value);
    }

    /**
     * Saves a sig. As with coverage and PMB, no LOADING is posted here; the subscribe hook is
     * SaveSigServiceCallback.INSTANCE, and failures go to handleInteractionObjectError.
     */
    private final void getSaveSigService(String baserUrl, String accessToken, SaveSigRequest saveSigRequest) {
        Single call = this.apiInterface.getSaveSigRequest(baserUrl + "/api/medications/SaveSig", accessToken, saveSigRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(SaveSigServiceCallback.INSTANCE::invoke).doFinally(() -> getSaveSigService$lambda$44(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleSaveSigResponse((SaveSigResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleInteractionObjectError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getSaveSigService$lambda$43(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSaveSigService$lambda$44(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getSaveSigService$lambda$45(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSaveSigService$lambda$46(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onSaveSigSubscribe(Object value, Function1 function) {
        getSaveSigService$lambda$43(function, value);
    }

    public static void onSaveSigFinally(MedicationViewModel model) {
        getSaveSigService$lambda$44(model);
    }

    public static void onSaveSigSuccess(Object value, Function1 function) {
        getSaveSigService$lambda$45(function, value);
    }

    public static void onSaveSigError(Object value, Function1 function) {
        getSaveSigService$lambda$46(function, value);
    }

    /**
     * Loads recommended sigs. The request is final because both callbacks read its medication id
     * after the response arrives.
     */
    private final void getSigListResults(String baserUrl, String accessToken, final GetSigRequest searchPatientBody) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getSigList(baserUrl + "/api/medications/sigs", accessToken, searchPatientBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getSigListResults$lambda$56(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel medicationViewModel = MedicationViewModel.this;
                // If getMedicationId returns a null object, String.valueOf yields the text "null",
                // and that text is stamped on the response and its sigs.
                medicationViewModel.handleResponse((SigListResponse) value, String.valueOf(searchPatientBody.getMedicationId()));
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                // An empty (204) or null body is shown as an empty sig list instead of an error.
                if (StringsKt.contains(String.valueOf(error.getLocalizedMessage()), (CharSequence) "204", false) || StringsKt.contains(String.valueOf(error.getLocalizedMessage()), (CharSequence) "Null is not", false)) {
                    // On a matching message an empty SigListResponse is published with the id; if
                    // its sig list is null the handler skips the loop and only stamps the
                    // response.
                    MedicationViewModel.this.updateState(State.DONE);
                    MedicationViewModel.this.handleResponse(new SigListResponse(), String.valueOf(searchPatientBody.getMedicationId()));
                    return Unit.INSTANCE;
                }
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError(error);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getSigListResults$lambda$55(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSigListResults$lambda$56(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getSigListResults$lambda$57(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSigListResults$lambda$58(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onSigListSubscribe(Object value, Function1 function) {
        getSigListResults$lambda$55(function, value);
    }

    public static void onSigListFinally(MedicationViewModel model) {
        getSigListResults$lambda$56(model);
    }

    public static void onSigListSuccess(Object value, Function1 function) {
        getSigListResults$lambda$57(function, value);
    }

    public static void onSigListError(Object value, Function1 function) {
        getSigListResults$lambda$58(function, value);
    }

    /**
     * Requests eligibility from the GetSureScriptEligibilityResponse endpoint; the parameter named
     * eligibilitPMBListRequst is a SurescriptEligibilityRequest, not the PMB request type.
     */
    private final void getSureScripResult(String baserUrl, String accessToken, SurescriptEligibilityRequest eligibilitPMBListRequst) {
        updateState(State.LOADING);
        Single call = this.apiInterface.getSureScriptEligibility(baserUrl + "/EDI/EligibilityManagement.svc/GetSureScriptEligibilityResponse", accessToken, eligibilitPMBListRequst).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> getSureScripResult$lambda$25(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((SureScriptEigibiityResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void getSureScripResult$lambda$24(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSureScripResult$lambda$25(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void getSureScripResult$lambda$26(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSureScripResult$lambda$27(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onSureScriptSubscribe(Object value, Function1 function) {
        getSureScripResult$lambda$24(function, value);
    }

    public static void onSureScriptFinally(MedicationViewModel model) {
        getSureScripResult$lambda$25(model);
    }

    public static void onSureScriptSuccess(Object value, Function1 function) {
        getSureScripResult$lambda$26(function, value);
    }

    public static void onSureScriptError(Object value, Function1 function) {
        getSureScripResult$lambda$27(function, value);
    }

    /**
     * Adds or edits a patient medication; the AddEditMedicationRequest is sent as given, and the
     * response is published through addEditResponse.
     */
    private final void saveMedicationInfo(String baserUrl, String accessToken, AddEditMedicationRequest request) {
        updateState(State.LOADING);
        Single call = this.apiInterface.saveMedication(baserUrl + "/ERX/ERXManagement.svc/AddEditPatientMedication", accessToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> saveMedicationInfo$lambda$29(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((AddEditMedicationResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void saveMedicationInfo$lambda$28(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void saveMedicationInfo$lambda$29(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void saveMedicationInfo$lambda$30(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void saveMedicationInfo$lambda$31(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onSaveMedicationSubscribe(Object value, Function1 function) {
        saveMedicationInfo$lambda$28(function, value);
    }

    public static void onSaveMedicationFinally(MedicationViewModel model) {
        saveMedicationInfo$lambda$29(model);
    }

    public static void onSaveMedicationSuccess(Object value, Function1 function) {
        saveMedicationInfo$lambda$30(function, value);
    }

    public static void onSaveMedicationError(Object value, Function1 function) {
        saveMedicationInfo$lambda$31(function, value);
    }

    /**
     * Searches pharmacies with a SearchPharmacyRequest; results go to searchPharmacyResponse.
     */
    private final void searchPharmacyService(String baserUrl, String accessToken, SearchPharmacyRequest searchPharmacyRequest) {
        updateState(State.LOADING);
        Single call = this.apiInterface.searchPharmacy(baserUrl + "/ERX/ERXManagement.svc/SearchPharmacy", accessToken, searchPharmacyRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single source = call.doOnSubscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.LOADING);
                return Unit.INSTANCE;
            }
        }::invoke).doFinally(() -> searchPharmacyService$lambda$33(this));
        Disposable observer = source.subscribe(new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.DONE);
                MedicationViewModel.this.handleResponse((PreferredPharmacySearchListResponse) value);
                return Unit.INSTANCE;
            }
        }::invoke, new Function1() {
            @Override
            public Object invoke(Object value) {
                MedicationViewModel.this.updateState(State.ERROR);
                MedicationViewModel.this.handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }::invoke);
        this.compositeDisposable.add(observer);
    }

    private static final void searchPharmacyService$lambda$32(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void searchPharmacyService$lambda$33(MedicationViewModel this$0) {
        this$0.updateState(State.DONE);
    }

    private static final void searchPharmacyService$lambda$34(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void searchPharmacyService$lambda$35(Function1 function, Object value) {
        function.invoke(value);
    }

    public static void onSearchPharmacySubscribe(Object value, Function1 function) {
        searchPharmacyService$lambda$32(function, value);
    }

    public static void onSearchPharmacyFinally(MedicationViewModel model) {
        searchPharmacyService$lambda$33(model);
    }

    public static void onSearchPharmacySuccess(Object value, Function1 function) {
        searchPharmacyService$lambda$34(function, value);
    }

    public static void onSearchPharmacyError(Object value, Function1 function) {
        searchPharmacyService$lambda$35(function, value);
    }

    /**
     * Returns as soon as the request is subscribed; the result arrives later on addEditResponse,
     * and the same asynchronous return holds for every public request method below.
     */
    public final void addEditMedication(String baseUrl, String authToken, AddEditMedicationRequest medicationRequest) {
        if (this.addEditResponse == null) {
            this.addEditResponse = new MutableLiveData();
        }
        saveMedicationInfo(baseUrl, authToken, medicationRequest);
    }

    /**
     * Recreating a null holder here is what keeps handleDeleteResponse's unchecked setValue from
     * throwing.
     */
    public final void deleteMedication(String baseUrl, String authToken, DeleteMedicationRequest deleteMedicationRequest) {
        if (this.mDeleteMedicationResponse == null) {
            this.mDeleteMedicationResponse = new MutableLiveData();
        }
        getDeleteMedicationResult(baseUrl, authToken, deleteMedicationRequest);
    }

    /**
     * The discontinue result goes to mDiscontinue, whose handler also calls setValue without a
     * null check.
     */
    public final void discontinueMedicationRequest(String baseUrl, String authToken, DiscontinueMedicationRequest discontinueMedicationRequest) {
        if (this.mDiscontinue == null) {
            this.mDiscontinue = new MutableLiveData();
        }
        getDiscontinueService(baseUrl, authToken, discontinueMedicationRequest);
    }

    /**
     * Coverage results arrive on mCoverageResponse; this request posts no LOADING of its own.
     */
    public final void getCoverageList(String baseUrl, String authToken, CoverageRequest coverageRequest) {
        if (this.mCoverageResponse == null) {
            this.mCoverageResponse = new MutableLiveData();
        }
        getCoverageListRequest(baseUrl, authToken, coverageRequest);
    }

    /**
     * The drug id only shapes the URL; no request body is sent.
     */
    public final void getDrugInfo(String baseUrl, String authToken, String drugId) {
        if (this.mDrugInfo == null) {
            this.mDrugInfo = new MutableLiveData();
        }
        getMedicationDrugInfoResults(baseUrl, authToken, drugId);
    }

    /**
     * Interaction results arrive on mInteractionObjectResult; the shared state gets no LOADING for
     * this request.
     */
    public final void getMedicationInteraction(String baseUrl, String authToken, InteractionCoreRequestBody medBody) {
        if (this.mInteractionObjectResult == null) {
            this.mInteractionObjectResult = new MutableLiveData();
        }
        getInteractionObjectService(baseUrl, authToken, medBody);
    }

    /**
     * Hot-list entry; the master-list search below takes the same body type but fills a different
     * holder.
     */
    public final void getMedicationList(String baseUrl, String authToken, SearchPatientBody searchPatientBody) {
        if (this.mMedicationList == null) {
            this.mMedicationList = new MutableLiveData();
        }
        getMedicationListResults(baseUrl, authToken, searchPatientBody);
    }

    public final void getMedicationSearchList(String baseUrl, String authToken, SearchPatientBody searchPatientBody) {
        if (this.mMedicationSearchList == null) {
            this.mMedicationSearchList = new MutableLiveData();
        }
        getMedicationSearchListResults(baseUrl, authToken, searchPatientBody);
    }

    /**
     * Observers of mCommentResponse receive the list with blank-named comments already removed.
     */
    public final void getOverrideComments(String baseUrl, String authToken, LoggedInUserBody loggedInUserModel) {
        if (this.mCommentResponse == null) {
            this.mCommentResponse = new MutableLiveData();
        }
        getOverrideCommentResults(baseUrl, authToken, loggedInUserModel);
    }

    /**
     * PMB results arrive on mPmbResponse; LOADING depends only on the subscribe hook of the
     * request method.
     */
    public final void getPmbList(String baseUrl, String authToken, EligibilitPMBListRequst eligibilitPMBListRequst) {
        if (this.mPmbResponse == null) {
            this.mPmbResponse = new MutableLiveData();
        }
        getEligibilityPmbList(baseUrl, authToken, eligibilitPMBListRequst);
    }

    public final void getProviderLocation(String baseUrl, String authToken, ProviderLocationrequest medBody) {
        if (this.mProviderLocationResult == null) {
            this.mProviderLocationResult = new MutableLiveData();
        }
        // Modifies the caller's request object in place, overwriting any localization settings it
        // carried, before it is sent.
        medBody.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        getProviderLocationService(baseUrl, authToken, medBody);
    }

    /**
     * Results are tagged with this request's medication id and carry composed sig texts.
     */
    public final void getSigDetail(String baseUrl, String authToken, GetSigRequest searchPatientBody) {
        if (this.mSigList == null) {
            this.mSigList = new MutableLiveData();
        }
        getSigListResults(baseUrl, authToken, searchPatientBody);
    }

    /**
     * Eligibility results arrive on mSureScriptResponse.
     */
    public final void getSureScriptEligibilityStatus(String baseUrl, String authToken, SurescriptEligibilityRequest eligibilitPMBListRequst) {
        if (this.mSureScriptResponse == null) {
            this.mSureScriptResponse = new MutableLiveData();
        }
        getSureScripResult(baseUrl, authToken, eligibilitPMBListRequst);
    }

    /**
     * Clearing disposes every request still running, so its success and error callbacks no longer
     * fire, while each disposed chain's doFinally still posts DONE.
     */
    @Override
    public void onCleared() {
        // Requests are cancelled before the base class's own onCleared runs.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * The save result arrives on mSaveSigResponse; failures reach the shared error holder only if
     * getErrorService was called first.
     */
    public final void saveSigRequest(String baseUrl, String authToken, SaveSigRequest medBody) {
        if (this.mSaveSigResponse == null) {
            this.mSaveSigResponse = new MutableLiveData();
        }
        getSaveSigService(baseUrl, authToken, medBody);
    }

    /**
     * Pharmacy search results arrive on searchPharmacyResponse as a new Event per response.
     */
    public final void searchPharmacyList(String baseUrl, String authToken, SearchPharmacyRequest searchPharmacyRequest) {
        if (this.searchPharmacyResponse == null) {
            this.searchPharmacyResponse = new MutableLiveData();
        }
        searchPharmacyService(baseUrl, authToken, searchPharmacyRequest);
    }
}
