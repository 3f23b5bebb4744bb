/*
 * Holds the LiveData state behind the appointment screens and runs the network calls that fill it.
 * Most public request methods stamp the user's locale settings onto the request body, re-create
 * their target LiveData if a setter left it null, and hand off to a private service method. That
 * method builds an RxJava Single from apiInterface that subscribes on the io scheduler and
 * delivers on the main thread, reports progress through state, and passes the response to a handle
 * method. The handle methods reshape the response in place (location fields, cancelled or
 * rescheduled entries, past and future order, filter lists, image bitmap) and then set the
 * matching LiveData. Every subscription is added to compositeDisposable, which onCleared clears,
 * and errors reach the shared error LiveData only once getErrorService has created it.
 */
package com.cyvimex.avalon.features.fragments.appointments.viewmodels;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.joda.time.DateTime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody;
import com.cyvimex.avalon.core.models.appointments.image.GetImageResult;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllAppointmentsRequest;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.PatientAppointmentData;
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CheckAppointmentExistModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.AppointmentStatusInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.CancelAppointmentReasonList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetAllAppointmentResponseList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentResponseList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocation;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocationIdResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.features.fragments.ambientAI.RecordingModel;
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ViewModelDispatcher;

/**
 * Every LiveData field except compositeDisposable's neighbours can be replaced through a public
 * setter or re-created lazily, so an observer attached to the old instance stops receiving values;
 * code that swaps a holder must make its observers subscribe to the new one.
 */
public final class AppointmentViewModel extends BaseViewModel {

    /**
     * Source of every Single built here; each call gets a full URL made by appending a fixed path
     * such as "/Scheduler/SchedulerManagement.svc/..." directly to baseUrl, so a baseUrl that ends
     * in a slash produces a doubled slash in the request path.
     */
    private final ApiInterface apiInterface;

    /**
     * Collects the Disposable of every request started by the service methods; it is final and
     * never replaced, and onCleared clears it so responses that arrive after the ViewModel is gone
     * reach no handler.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Holds the date-query body built by setPatientAppointmentListServiceBody; the same object is
     * also pushed into DashboardSingleton's LiveData so both observers see one instance.
     */
    private MutableLiveData mGetPatientAppointmentListByDateResult;
    private MutableLiveData mPatientAppointmentList;
    private MutableLiveData mGetDefaultCalendarResultModel;
    private MutableLiveData mGetProviderResourceListByLocation;
    /**
     * Not created in the constructor: it stays null until getErrorService runs, and handleError
     * drops every error while it is null.
     */
    private MutableLiveData mThrowable;
    /**
     * Carries the existence-check result wrapped in an Event, set from
     * handleAppointmentsExistResponse on the main thread.
     */
    private MutableLiveData mChecksAppointmentList;
    private MutableLiveData mAppointmentExistsThrowable;
    private MutableLiveData mGetAllAppointmentResponseList;
    /**
     * Receives patient appointment responses whose request type is anything other than 1; the
     * scheduled counterpart below receives type 1.
     */
    private MutableLiveData mGetPastAppointmentResponse;
    private MutableLiveData mGetScheduledAppointmentResponse;
    private MutableLiveData mGetLocationResultModel;
    private MutableLiveData mImageResult;
    private MutableLiveData audioLiveData;

    /**
     * Written only through updateState, which uses postValue, so the value reaches observers later
     * on the main thread.
     */
    private MutableLiveData state;
    private MutableLiveData mSelectedLocation;
    private MutableLiveData mSelectedProvider;
    private MutableLiveData mSelectedResource;
    private MutableLiveData mEditTextLocation;
    private MutableLiveData mEditTextProvider;
    private MutableLiveData mEditTextResource;
    private MutableLiveData mSingleEditTextLocation;
    private MutableLiveData mSingleEditTextProvider;
    private MutableLiveData mSingleEditTextResource;
    private MutableLiveData mSchedulerTextLocation;
    private MutableLiveData mSchedulerTextProvider;
    private MutableLiveData mSchedulerTextResource;
    /**
     * Holds one CommonFiltersResult whose provider, resource and location lists are changed in
     * place; those changes call no setter on this LiveData, so observers are not notified of them
     * and must read the lists when they need them.
     */
    private MutableLiveData mCommonFiltersModel;
    private MutableLiveData mCancelAppointmentReasonList;

    /**
     * Creates every LiveData holder except mThrowable and mAppointmentExistsThrowable;
     * mCommonFiltersModel starts with no value, so getCommonListResult throws until a list setter
     * or a filter handler has stored a CommonFiltersResult.
     */
    public AppointmentViewModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
        this.compositeDisposable = new CompositeDisposable();
        mGetPatientAppointmentListByDateResult = new MutableLiveData<GetPatientAppointmentListByDateResult>();
        mPatientAppointmentList = new MutableLiveData<GetPatientAppointmentResponseList>();
        mGetDefaultCalendarResultModel = new MutableLiveData<GetDefaultCalendarResultModel>();
        mGetProviderResourceListByLocation = new MutableLiveData<GetProviderResourceListByLocation>();
        mChecksAppointmentList = new MutableLiveData<Event<CheckAppointmentExistModel>>();
        mGetAllAppointmentResponseList = new MutableLiveData<GetAllAppointmentResponseList>();
        mGetPastAppointmentResponse = new MutableLiveData<GetAllAppointmentResponseList>();
        mGetScheduledAppointmentResponse = new MutableLiveData<GetAllAppointmentResponseList>();
        mGetLocationResultModel = new MutableLiveData<GetLocationResultModel>();
        mCancelAppointmentReasonList = new MutableLiveData<CancelAppointmentReasonList>();
        mCommonFiltersModel = new MutableLiveData<CommonFiltersResult>();
        mImageResult = new MutableLiveData<ImageDetailsResult>();
        audioLiveData = new MutableLiveData<Event<String>>();
        state = new MutableLiveData<State>();
        mSelectedLocation = new MutableLiveData<Event<String>>();
        mSelectedProvider = new MutableLiveData<Event<String>>();
        mSelectedResource = new MutableLiveData<Event<String>>();
        mEditTextLocation = new MutableLiveData<String>();
        mEditTextProvider = new MutableLiveData<String>();
        mEditTextResource = new MutableLiveData<String>();
        mSingleEditTextLocation = new MutableLiveData<String>();
        mSingleEditTextProvider = new MutableLiveData<String>();
        mSingleEditTextResource = new MutableLiveData<String>();
        mSchedulerTextLocation = new MutableLiveData<String>();
        mSchedulerTextProvider = new MutableLiveData<String>();
        mSchedulerTextResource = new MutableLiveData<String>();
    }

    /**
     * Sends the given appointments to the existence-check endpoint; the answer arrives later as an
     * Event in mChecksAppointmentList. The null check re-creates the holder when
     * setMChecksAppointmentList was handed null, since that setter does not reject it.
     */
    public final void checkAppointmentsExist(
            String baseUrl,
            String authToken,
            GetPatientAppointmentListByDateResult patientAppointments
    ) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(patientAppointments, "patientAppointments");

        if (mChecksAppointmentList == null)
            mChecksAppointmentList = new MutableLiveData<Object>();

        checkAppointmentsExistsService(baseUrl, authToken, patientAppointments);
    }

    public final MutableLiveData<Event<String>> getAudioLiveData() {
        return audioLiveData;
    }

    /**
     * Accepts null without a check; sendAudioApi then re-creates the holder, while a response
     * arriving in between is dropped by handleAudioLiveData.
     */
    public final void setAudioLiveData(MutableLiveData audioLiveData) {
        this.audioLiveData = audioLiveData;
    }

    /**
     * Loads all appointments of the patient and routes the filtered response to the past or
     * scheduled LiveData according to allAppointmentsRequest's appointment type. The request
     * object is mutated: its localization settings are overwritten before it is sent, and its
     * appointment type is read again when the response arrives.
     */
    public final void getPatientAppointmentService(String baseUrl, String authToken, AllAppointmentsRequest allAppointmentsRequest) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(allAppointmentsRequest, "allAppointmentsRequest");

        if (mGetPastAppointmentResponse == null)
            mGetPastAppointmentResponse = new MutableLiveData<GetAllAppointmentResponseList>();

        if (mGetScheduledAppointmentResponse == null)
            mGetScheduledAppointmentResponse = new MutableLiveData<GetAllAppointmentResponseList>();

        allAppointmentsRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        getPatientAppointments(baseUrl, authToken, allAppointmentsRequest);
    }

    /**
     * Calls the same endpoint as getPatientAppointmentService, but the response is reordered
     * future-first, stamped with "Future" or "Past" per appointment and published to
     * mGetAllAppointmentResponseList instead.
     */
    public final void getAllAppointmentService(String baseUrl, String authToken, AllAppointmentsRequest allAppointmentsRequest) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(allAppointmentsRequest, "allAppointmentsRequest");

        if (mGetAllAppointmentResponseList == null)
            mGetAllAppointmentResponseList = new MutableLiveData<GetAllAppointmentResponseList>();

        allAppointmentsRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        getAllAppointments(baseUrl, authToken, allAppointmentsRequest);
    }

    public final MutableLiveData<GetAllAppointmentResponseList> getMGetPastAppointmentResponse() {
        return mGetPastAppointmentResponse;
    }

    public final void setMGetPastAppointmentResponse(MutableLiveData mGetPastAppointmentResponse) {
        this.mGetPastAppointmentResponse = mGetPastAppointmentResponse;
    }

    public final MutableLiveData<GetAllAppointmentResponseList> getMGetScheduledAppointmentResponse() {
        return mGetScheduledAppointmentResponse;
    }

    public final void setMGetScheduledAppointmentResponse(MutableLiveData mGetScheduledAppointmentResponse) {
        this.mGetScheduledAppointmentResponse = mGetScheduledAppointmentResponse;
    }

    public final MutableLiveData<GetAllAppointmentResponseList> getMGetAllAppointmentResponseList() {
        return mGetAllAppointmentResponseList;
    }

    public final void setMGetAllAppointmentResponseList(MutableLiveData mGetAllAppointmentResponseList) {
        this.mGetAllAppointmentResponseList = mGetAllAppointmentResponseList;
    }

    /**
     * Read-only view of the same holder that getMGetPatientAppointmentListByDateResult returns as
     * mutable.
     */
    public final LiveData<GetPatientAppointmentListByDateResult> getPatientAppointmentListByDateResult() {
        return mGetPatientAppointmentListByDateResult;
    }

    /**
     * Uses setValue on both holders, so it must run on the main thread; observers of this
     * ViewModel and of DashboardSingleton receive the very same object, and a later change to it
     * is visible to both without a new notification.
     */
    public final void setPatientAppointmentListByDateResult(GetPatientAppointmentListByDateResult patientAppointments) {
        Intrinsics.checkNotNullParameter(patientAppointments, "patientAppointments");
        mGetPatientAppointmentListByDateResult.setValue(patientAppointments);
        DashboardSingleton.INSTANCE.getMGetPatientAppointmentListByDateResult().setValue(patientAppointments);
    }

    public final MutableLiveData<GetPatientAppointmentListByDateResult> getMGetPatientAppointmentListByDateResult() {
        return mGetPatientAppointmentListByDateResult;
    }

    public final void setMGetPatientAppointmentListByDateResult(MutableLiveData mGetPatientAppointmentListByDateResult) {
        Intrinsics.checkNotNullParameter(mGetPatientAppointmentListByDateResult, "<set-?>");
        this.mGetPatientAppointmentListByDateResult = mGetPatientAppointmentListByDateResult;
    }

    public final MutableLiveData<Event<CheckAppointmentExistModel>> getMChecksAppointmentList() {
        return mChecksAppointmentList;
    }

    public final void setMChecksAppointmentList(MutableLiveData mChecksAppointmentList) {
        this.mChecksAppointmentList = mChecksAppointmentList;
    }

    /**
     * Returns the shared filter holder's value; Intrinsics.checkNotNull throws a
     * NullPointerException when none of the list setters or filter handlers has stored one yet.
     */
    public final CommonFiltersResult getCommonListResult() {
        Object value = mCommonFiltersModel.getValue();
        Intrinsics.checkNotNull(value);
        return (CommonFiltersResult) value;
    }

    /**
     * Replaces only the resource list of an existing filter holder; unlike setCommonResourceList
     * it does nothing when no holder value exists, and it notifies no observer.
     */
    public final void setCommonListResult(ArrayList<CommonFilterModel> commonList) {
        Intrinsics.checkNotNullParameter(commonList, "commonList");
        CommonFiltersResult value = (CommonFiltersResult) mCommonFiltersModel.getValue();
        if (value != null) {
            value.setMCommonFilterResourceModel(commonList);
        }
    }

    /**
     * Returns null both when no filter holder value exists and when the holder's provider list
     * itself is null.
     */
    public final ArrayList<CommonFilterModel> getCommonProviderList() {
        CommonFiltersResult value = (CommonFiltersResult) mCommonFiltersModel.getValue();
        return (value != null ? value.getMCommonFilterProviderModel() : null);
    }

    /**
     * Stores a holder first when none exists, then replaces the provider list on it. Creating the
     * holder swaps mCommonFiltersModel for a new MutableLiveData object, so observers of the
     * previous instance stop getting values; the list replacement itself notifies nobody.
     */
    public final void setCommonProviderList(ArrayList<CommonFilterModel> commonList) {
        Intrinsics.checkNotNullParameter(commonList, "commonList");
        if (mCommonFiltersModel.getValue() == null) {
            mCommonFiltersModel = new MutableLiveData<CommonFiltersResult>();
            mCommonFiltersModel.setValue(new CommonFiltersResult(null, null, null, 7, null));
        }

        CommonFiltersResult value = (CommonFiltersResult) mCommonFiltersModel.getValue();
        if (value != null) {
            value.setMCommonFilterProviderModel(commonList);
        }
    }

    public final ArrayList<CommonFilterModel> getCommonResourceList() {
        CommonFiltersResult value = (CommonFiltersResult) mCommonFiltersModel.getValue();
        return (value != null ? value.getMCommonFilterResourceModel() : null);
    }

    /**
     * Same holder creation and in-place replacement as setCommonProviderList, applied to the
     * resource list.
     */
    public final void setCommonResourceList(ArrayList<CommonFilterModel> commonList) {
        Intrinsics.checkNotNullParameter(commonList, "commonList");
        if (mCommonFiltersModel.getValue() == null) {
            mCommonFiltersModel = new MutableLiveData<CommonFiltersResult>();
            mCommonFiltersModel.setValue(new CommonFiltersResult(null, null, null, 7, null));
        }

        CommonFiltersResult value = (CommonFiltersResult) mCommonFiltersModel.getValue();
        if (value != null) {
            value.setMCommonFilterResourceModel(commonList);
        }
    }

    public final ArrayList<CommonFilterModel> getCommonLocationList() {
        CommonFiltersResult value = (CommonFiltersResult) mCommonFiltersModel.getValue();
        return (value != null ? value.getMCommonFilterLocationModel() : null);
    }

    /**
     * Same holder creation and in-place replacement as setCommonProviderList, applied to the
     * location list.
     */
    public final void setCommonLocationList(ArrayList<CommonFilterModel> commonList) {
        Intrinsics.checkNotNullParameter(commonList, "commonList");
        if (mCommonFiltersModel.getValue() == null) {
            mCommonFiltersModel = new MutableLiveData<CommonFiltersResult>();
            mCommonFiltersModel.setValue(new CommonFiltersResult(null, null, null, 7, null));
        }

        CommonFiltersResult value = (CommonFiltersResult) mCommonFiltersModel.getValue();
        if (value != null) {
            value.setMCommonFilterLocationModel(commonList);
        }
    }

    public final MutableLiveData<GetDefaultCalendarResultModel> getMGetDefaultCalendarResultModel() {
        return mGetDefaultCalendarResultModel;
    }

    public final void setMGetDefaultCalendarResultModel(MutableLiveData mGetDefaultCalendarResultModel) {
        this.mGetDefaultCalendarResultModel = mGetDefaultCalendarResultModel;
    }

    public final MutableLiveData<GetLocationResultModel> getMGetLocationResultModel() {
        return mGetLocationResultModel;
    }

    public final void setMGetLocationResultModel(MutableLiveData mGetLocationResultModel) {
        this.mGetLocationResultModel = mGetLocationResultModel;
    }

    public final MutableLiveData<CancelAppointmentReasonList> getMCancelAppointmentReasonList() {
        return mCancelAppointmentReasonList;
    }

    public final void setMCancelAppointmentReasonList(MutableLiveData mCancelAppointmentReasonList) {
        Intrinsics.checkNotNullParameter(mCancelAppointmentReasonList, "<set-?>");
        this.mCancelAppointmentReasonList = mCancelAppointmentReasonList;
    }

    public final MutableLiveData<CommonFiltersResult> getMCommonFiltersModel() {
        return mCommonFiltersModel;
    }

    public final void setMCommonFiltersModel(MutableLiveData mCommonFiltersModel) {
        Intrinsics.checkNotNullParameter(mCommonFiltersModel, "<set-?>");
        this.mCommonFiltersModel = mCommonFiltersModel;
    }

    /**
     * Creates the shared error LiveData on the first call and returns the same instance
     * afterwards; a screen that needs to see failures must call this before starting requests,
     * because handleError discards errors while the holder is null.
     */
    public final LiveData<Throwable> getErrorService() {
        if (mThrowable == null)
            mThrowable = new MutableLiveData<Object>();

        MutableLiveData throwable = mThrowable;
        Intrinsics.checkNotNull(throwable);
        return throwable;
    }

    public final MutableLiveData<ImageDetailsResult> getMImageResult() {
        return mImageResult;
    }

    public final void setMImageResult(MutableLiveData mImageResult) {
        this.mImageResult = mImageResult;
    }

    public final MutableLiveData<State> getState() {
        return state;
    }

    public final LiveData<State> getStateLiveData() {
        return state;
    }

    /**
     * Replaces the state holder, so observers registered through getState or getStateLiveData
     * before the swap stop receiving updates.
     */
    public final void setState(MutableLiveData state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    /**
     * Uses postValue, so it can be called from the io thread as well as the main thread; when
     * several states are posted before the main thread runs, LiveData delivers only the last of
     * them.
     */
    public final void updateState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state.postValue(state);
    }

    public final LiveData<Event<String>> getSelectedLocation() {
        return mSelectedLocation;
    }

    /**
     * Wraps the name in an Event before posting; the value is delivered asynchronously on the main
     * thread, so a read of getValue right after this call can still return the previous Event.
     */
    public final void updateSelectedLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        mSelectedLocation.postValue(new com.cyvimex.avalon.core.platform.Event(location));
    }

    public final LiveData<Event<String>> getSelectedProvider() {
        return mSelectedProvider;
    }

    public final void updateSelectedProvider(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        mSelectedProvider.postValue(new com.cyvimex.avalon.core.platform.Event(provider));
    }

    public final LiveData<Event<String>> getSelectedResource() {
        return mSelectedResource;
    }

    public final void updateSelectedResource(String resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        mSelectedResource.postValue(new com.cyvimex.avalon.core.platform.Event(resource));
    }

    public final LiveData<String> getEditTextLocation() {
        return mEditTextLocation;
    }

    /**
     * Posts asynchronously like the location and provider selection updates; observers see the new
     * text only after the main thread processes the post.
     */
    public final void updateEditTextLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        mEditTextLocation.postValue(location);
    }

    public final LiveData<String> getEditTextProvider() {
        return mEditTextProvider;
    }

    public final void updateEditTextProvider(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        mEditTextProvider.postValue(provider);
    }

    public final LiveData<String> getEditTextResource() {
        return mEditTextResource;
    }

    /**
     * Uses setValue, unlike the location and provider variants, so it must be called on the main
     * thread and observers receive the value before this method returns.
     */
    public final void updateEditTextResource(String resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        mEditTextResource.setValue(resource);
    }

    public final LiveData<String> getSingleEditTextLocation() {
        return mSingleEditTextLocation;
    }

    /**
     * Posted asynchronously; the resource counterpart updateSingleEditTextResource is synchronous
     * instead.
     */
    public final void updateSingleEditTextLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        mSingleEditTextLocation.postValue(location);
    }

    public final MutableLiveData<Event<String>> getMSelectedLocation() {
        return mSelectedLocation;
    }

    public final void setMSelectedLocation(MutableLiveData mSelectedLocation) {
        Intrinsics.checkNotNullParameter(mSelectedLocation, "<set-?>");
        this.mSelectedLocation = mSelectedLocation;
    }

    public final MutableLiveData<Event<String>> getMSelectedProvider() {
        return mSelectedProvider;
    }

    public final void setMSelectedProvider(MutableLiveData mSelectedProvider) {
        Intrinsics.checkNotNullParameter(mSelectedProvider, "<set-?>");
        this.mSelectedProvider = mSelectedProvider;
    }

    public final MutableLiveData<Event<String>> getMSelectedResource() {
        return mSelectedResource;
    }

    public final void setMSelectedResource(MutableLiveData mSelectedResource) {
        Intrinsics.checkNotNullParameter(mSelectedResource, "<set-?>");
        this.mSelectedResource = mSelectedResource;
    }

    public final MutableLiveData<String> getMEditTextLocation() {
        return mEditTextLocation;
    }

    public final void setMEditTextLocation(MutableLiveData mEditTextLocation) {
        Intrinsics.checkNotNullParameter(mEditTextLocation, "<set-?>");
        this.mEditTextLocation = mEditTextLocation;
    }

    public final MutableLiveData<String> getMEditTextProvider() {
        return mEditTextProvider;
    }

    public final void setMEditTextProvider(MutableLiveData mEditTextProvider) {
        Intrinsics.checkNotNullParameter(mEditTextProvider, "<set-?>");
        this.mEditTextProvider = mEditTextProvider;
    }

    public final MutableLiveData<String> getMEditTextResource() {
        return mEditTextResource;
    }

    public final void setMEditTextResource(MutableLiveData mEditTextResource) {
        Intrinsics.checkNotNullParameter(mEditTextResource, "<set-?>");
        this.mEditTextResource = mEditTextResource;
    }

    public final MutableLiveData<String> getMSingleEditTextLocation() {
        return mSingleEditTextLocation;
    }

    public final void setMSingleEditTextLocation(MutableLiveData mSingleEditTextLocation) {
        Intrinsics.checkNotNullParameter(mSingleEditTextLocation, "<set-?>");
        this.mSingleEditTextLocation = mSingleEditTextLocation;
    }

    public final MutableLiveData<String> getMSingleEditTextProvider() {
        return mSingleEditTextProvider;
    }

    public final void setMSingleEditTextProvider(MutableLiveData mSingleEditTextProvider) {
        Intrinsics.checkNotNullParameter(mSingleEditTextProvider, "<set-?>");
        this.mSingleEditTextProvider = mSingleEditTextProvider;
    }

    public final MutableLiveData<String> getMSingleEditTextResource() {
        return mSingleEditTextResource;
    }

    public final void setMSingleEditTextResource(MutableLiveData mSingleEditTextResource) {
        Intrinsics.checkNotNullParameter(mSingleEditTextResource, "<set-?>");
        this.mSingleEditTextResource = mSingleEditTextResource;
    }

    public final MutableLiveData<String> getMSchedulerTextLocation() {
        return mSchedulerTextLocation;
    }

    public final void setMSchedulerTextLocation(MutableLiveData mSchedulerTextLocation) {
        Intrinsics.checkNotNullParameter(mSchedulerTextLocation, "<set-?>");
        this.mSchedulerTextLocation = mSchedulerTextLocation;
    }

    public final MutableLiveData<String> getMSchedulerTextProvider() {
        return mSchedulerTextProvider;
    }

    public final void setMSchedulerTextProvider(MutableLiveData mSchedulerTextProvider) {
        Intrinsics.checkNotNullParameter(mSchedulerTextProvider, "<set-?>");
        this.mSchedulerTextProvider = mSchedulerTextProvider;
    }

    public final MutableLiveData<String> getMSchedulerTextResource() {
        return mSchedulerTextResource;
    }

    public final void setMSchedulerTextResource(MutableLiveData mSchedulerTextResource) {
        Intrinsics.checkNotNullParameter(mSchedulerTextResource, "<set-?>");
        this.mSchedulerTextResource = mSchedulerTextResource;
    }

    public final LiveData<String> getSingleEditTextProvider() {
        return mSingleEditTextProvider;
    }

    public final void updateSingleEditTextProvider(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        mSingleEditTextProvider.postValue(provider);
    }

    public final LiveData<String> getSingleEditTextResource() {
        return mSingleEditTextResource;
    }

    /**
     * Uses setValue, so this too must run on the main thread, while the single-field location and
     * provider updates post.
     */
    public final void updateSingleEditTextResource(String resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        mSingleEditTextResource.setValue(resource);
    }

    public final MutableLiveData<GetPatientAppointmentResponseList> getMPatientAppointmentList() {
        return mPatientAppointmentList;
    }

    public final void setMPatientAppointmentList(MutableLiveData mPatientAppointmentList) {
        this.mPatientAppointmentList = mPatientAppointmentList;
    }

    public final MutableLiveData<GetProviderResourceListByLocation> getMGetProviderResourceListByLocation() {
        return mGetProviderResourceListByLocation;
    }

    public final void setMGetProviderResourceListByLocation(MutableLiveData mGetProviderResourceListByLocation) {
        this.mGetProviderResourceListByLocation = mGetProviderResourceListByLocation;
    }

    /**
     * The parameter shadows the field of the same name: the field is the LiveData re-created here
     * when null, the parameter is the request body. A null body skips the locale stamping but is
     * still passed on to getAppointmentsService and sent as is.
     */
    public final void getAppointments(String baseUrl, String authToken, GetPatientAppointmentListByDateResult mPatientAppointmentList) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");

        if (this.mPatientAppointmentList == null)
            this.mPatientAppointmentList = new MutableLiveData<Object>();

        if (mPatientAppointmentList != null)
            mPatientAppointmentList.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());

        getAppointmentsService(baseUrl, authToken, mPatientAppointmentList);
    }

    /**
     * Called from the success callback, which observeOn places on the main thread, as setValue
     * requires; the raw response text is wrapped in an Event before being set.
     */
    private final void handleAudioLiveData(String response) {
        if (audioLiveData != null) {
            audioLiveData.setValue(new Event(response));
        }
    }

    /**
     * Loads providers and resources for the logged-in user's location; the response is split into
     * the provider and resource filter lists and also stored whole in
     * mGetProviderResourceListByLocation. The model's locale settings are overwritten before
     * sending.
     */
    public final void getProviderResourceListByLocationId(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(loggedInUserModel, "loggedIn");

        if (mGetProviderResourceListByLocation == null)
            mGetProviderResourceListByLocation = new MutableLiveData<Object>();

        loggedInUserModel.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        getProviderResourceLocationService(baseUrl, authToken, loggedInUserModel);
    }

    /**
     * Loads the practice locations; handleLocationServiceResponse appends them to the location
     * filter list and stores the raw response. The model's locale settings are overwritten before
     * sending.
     */
    public final void getLocation(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(loggedInUserModel, "loggedInUserModel");

        if (mGetLocationResultModel == null)
            mGetLocationResultModel = new MutableLiveData<Object>();

        loggedInUserModel.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
        getLocationService(baseUrl, authToken, loggedInUserModel);
    }

    /**
     * Unlike the location and provider calls, this one sends loggedInUserModel without stamping
     * locale settings on it.
     */
    public final void getCancelAppointmentReason(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(loggedInUserModel, "loggedInUserModel");

        if (mCancelAppointmentReasonList == null)
            mCancelAppointmentReasonList = new MutableLiveData<Object>();

        getCancelAppointmentReasonsService(baseUrl, authToken, loggedInUserModel);
    }

    /**
     * Starts a two-step chain: the default calendar is fetched, stored, and then used with
     * myCalendar's date to request that calendar's appointments through getAppointmentsService,
     * whose result lands in mPatientAppointmentList.
     */
    public final void getDefaultCalendar(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel, Calendar myCalendar) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(loggedInUserModel, "loggedInUserModel");
        Intrinsics.checkNotNullParameter(myCalendar, "myCalendar");

        if (mGetDefaultCalendarResultModel == null)
            mGetDefaultCalendarResultModel = new MutableLiveData<Object>();

        getDefaultCalendarService(baseUrl, authToken, loggedInUserModel, myCalendar);
    }

    /**
     * Fetches and stores the default calendar only, with no follow-up appointment request.
     */
    public final void getOnlyDefaultCalendar(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(loggedInUserModel, "loggedInUserModel");

        if (mGetDefaultCalendarResultModel == null)
            mGetDefaultCalendarResultModel = new MutableLiveData<Object>();

        getOnlyDefaultCalendarService(baseUrl, authToken, loggedInUserModel);
    }

    /**
     * Posts the scheduler's location text asynchronously; the provider and resource variants below
     * post the same way.
     */
    public final void updateSchedulerTextLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        mSchedulerTextLocation.postValue(location);
    }

    public final void updateSchedulerTextProvider(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        mSchedulerTextProvider.postValue(provider);
    }

    public final void updateSchedulerTextResource(String resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        mSchedulerTextResource.postValue(resource);
    }

    /**
     * clear disposes the running requests but leaves the container usable, unlike dispose;
     * disposing also runs each doFinally action, which posts DONE. It runs before super.onCleared
     * so the cleanup happens while this object is still in use.
     */
    @Override
    public void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * The success path only publishes the Event; DONE is posted by doFinally after either callback
     * has run, and the error path posts ERROR first and then hands the error to
     * handleAppointmentsExistError.
     */
    private final void checkAppointmentsExistsService(String baseUrl, String authToken, GetPatientAppointmentListByDateResult patientAppointments) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // subscribeOn and observeOn appear here in the opposite order from most other service
        // methods; for a Single both orders give the same threads: the request runs on the io
        // scheduler and callbacks run on the main thread.
        Single request = apiInterface.checkAppointmentsExist(
                baseUrl + "/Scheduler/SchedulerManagement.svc/CheckAppointmentExist",
                authToken,
                patientAppointments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Single subscribeHook = request.doOnSubscribe(AppointmentViewModel$checkAppointmentsExistsService$1.INSTANCE::invoke);
        // doFinally runs after the success or error callback has finished, and also when the
        // subscription is disposed, so DONE is posted in all three cases.
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        // Each callback class extends Kotlin's Lambda with arity 1; its Object overload casts the
        // argument and delegates to the typed invoke, returning Unit.INSTANCE because Function1
        // must return a value.
        final class AppointmentsExistCallback extends Lambda implements Function1 {
            AppointmentsExistCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((CheckAppointmentExistModel) response);
                return Unit.INSTANCE;
            }

            /**
             * Runs on the main thread; checkNotNullExpressionValue throws if the response is null,
             * before anything is published.
             */
            public final void invoke(CheckAppointmentExistModel response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                AppointmentViewModel.this.handleAppointmentsExistResponse(response);
            }
        }

        final class AppointmentsExistErrorCallback extends Lambda implements Function1 {
            AppointmentsExistErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // Errors from this check go to handleAppointmentsExistError, which also passes
                // them to the shared error LiveData.
                AppointmentViewModel.this.handleAppointmentsExistError(error);
            }
        }

        Consumer onResponse = new AppointmentsExistCallback()::invoke;
        Disposable observer = source.subscribe(onResponse, new AppointmentsExistErrorCallback()::invoke);
        
        // Registering the Disposable is what lets onCleared cancel the request; a subscription
        // left out of compositeDisposable would keep calling back into a cleared ViewModel.
        compositeDisposable.add(observer);
    }

    private final void getAllAppointments(String baseUrl, String authToken, AllAppointmentsRequest allAppointmentsRequest) {
        // LOADING is posted when the method is called, not from a subscribe callback as in the
        // calls built with Single.
        this.updateState(State.LOADING);
        // Unlike getAppointmentsService, this method posts DONE itself inside the success callback
        // and has no doFinally, so a disposed request leaves state at LOADING.
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // observeOn before subscribeOn is equivalent here: subscription happens on the io
        // scheduler and every callback below runs on the main thread.
        Single source = this.apiInterface.getAllAppointments(
                baseUrl + "/Scheduler/SchedulerManagement.svc/GetPatientAllAppointments",
                authToken,
                allAppointmentsRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class AllAppointmentsCallback extends Lambda implements Function1 {
            AllAppointmentsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((GetAllAppointmentResponseList) response);
                return Unit.INSTANCE;
            }

            public final void invoke(GetAllAppointmentResponseList response) {
                // Both partitions are built from the response's list before it is cleared; they
                // are separate ArrayLists holding the same appointment objects, so the clear below
                // does not empty them, and each appointment has already been tagged "Future" or
                // "Past".
                ArrayList<GetPatientAppointmentList> upcomingAppts = AppointmentViewModel.this.getSortedFutureListForCurrentTab(response.getGetPatientAppointmentList());
                ArrayList<GetPatientAppointmentList> pastAppts = AppointmentViewModel.this.getSortedPastListForCurrentTab(response.getGetPatientAppointmentList());

                // Rebuilds the response's list in place: future appointments first, then past
                // ones, each group keeping the server's order. Example: server order [past A,
                // future B, past C] becomes [B, A, C]. When the list is null all three steps are
                // skipped.
                ArrayList<GetPatientAppointmentList> appointmentList = response.getGetPatientAppointmentList();
                if (appointmentList != null) {
                    appointmentList.clear();
                }

                appointmentList = response.getGetPatientAppointmentList();
                if (appointmentList != null) {
                    appointmentList.addAll(upcomingAppts);
                }

                appointmentList = response.getGetPatientAppointmentList();
                if (appointmentList != null) {
                    appointmentList.addAll(pastAppts);
                }

                // handleAllAppointmentResponse then records the list size, copies location fields
                // and removes cancelled or rescheduled entries before publishing.
                AppointmentViewModel.this.handleAllAppointmentResponse(response);
                // DONE is posted after the data holder was set synchronously, so an observer
                // reacting to DONE finds the reordered list already in place.
                AppointmentViewModel.this.updateState(State.DONE);
            }
        }

        final class AllAppointmentsErrorCallback extends Lambda implements Function1 {
            AllAppointmentsErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // Passing the error on only reaches observers once getErrorService has created the
                // shared error holder.
                AppointmentViewModel.this.handleError(error);
            }
        }

        ViewModelDispatcher onResponse = new ViewModelDispatcher(17, new AllAppointmentsCallback());
        Disposable observer = source.subscribe(onResponse, new ViewModelDispatcher(18, new AllAppointmentsErrorCallback()));
        
        compositeDisposable.add(observer);
    }

    /**
     * Serves both getAppointments and the second step of getDefaultCalendarService; LOADING comes
     * from doOnSubscribe and DONE only from doFinally, since the success callback here does not
     * post a state.
     */
    private final void getAppointmentsService(String baseUrl, String authToken, GetPatientAppointmentListByDateResult mPatientAppointmentList) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.apiInterface.getAppointments(
                baseUrl + "/Scheduler/SchedulerManagement.svc/GetPatientAppointmentListByDate",
                authToken,
                mPatientAppointmentList)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class AppointmentsSubscribeCallback extends Lambda implements Function1 {
            AppointmentsSubscribeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object disposable) {
                invoke((Disposable) disposable);
                return Unit.INSTANCE;
            }

            /**
             * doOnSubscribe runs when source.subscribe is called below, on the calling thread, so
             * LOADING is posted before the request leaves.
             */
            public final void invoke(Disposable disposable) {
                AppointmentViewModel.this.updateState(State.LOADING);
            }
        }

        Single subscribeHook = request.doOnSubscribe(new AppointmentsSubscribeCallback()::invoke);
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        final class AppointmentsCallback extends Lambda implements Function1 {
            AppointmentsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((GetPatientAppointmentResponseList) response);
                return Unit.INSTANCE;
            }

            public final void invoke(GetPatientAppointmentResponseList response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                // handleResponse filters and annotates the list in place before setting
                // mPatientAppointmentList.
                AppointmentViewModel.this.handleResponse(response);
            }
        }

        final class AppointmentsErrorCallback extends Lambda implements Function1 {
            AppointmentsErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        Consumer onResponse = new AppointmentsCallback()::invoke;
        Disposable observer = source.subscribe(onResponse, new AppointmentsErrorCallback()::invoke);
        
        compositeDisposable.add(observer);
    }

    /**
     * Posts LOADING at call time and DONE inside the success callback; there is no doFinally here,
     * so disposal before a response leaves state at LOADING. The response is plain text that ends
     * up wrapped in an Event in audioLiveData.
     */
    private final void sendAudio(String baseUrl, String authToken, RecordingModel recordingModel) {
        this.updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single source = this.apiInterface.sendAudio(
                baseUrl + "/Services/GPT/api/encounter/recording",
                authToken,
                recordingModel)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class AudioCallback extends Lambda implements Function1 {
            AudioCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((String) response);
                return Unit.INSTANCE;
            }

            /**
             * checkNotNullExpressionValue throws on a null response, so no Event is set and DONE
             * is not posted by this path.
             */
            public final void invoke(String response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                AppointmentViewModel.this.handleAudioLiveData(response);
                AppointmentViewModel.this.updateState(State.DONE);
            }
        }

        final class AudioErrorCallback extends Lambda implements Function1 {
            AudioErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        ViewModelDispatcher onResponse = new ViewModelDispatcher(3, new AudioCallback());
        Disposable observer = source.subscribe(onResponse, new ViewModelDispatcher(4, new AudioErrorCallback()));
        
        compositeDisposable.add(observer);
    }

    /**
     * The request body getImageDetailsBody is captured by the success callback, which reads the
     * patient ID from it when the response arrives.
     */
    private final void getImageService(String baseUrl, String authToken, GetImageDetailsBody getImageDetailsBody) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.apiInterface.getImage(
                baseUrl + "/DocumentManagement/DocumentManagement.svc/GetImage",
                authToken,
                getImageDetailsBody)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Single subscribeHook = request.doOnSubscribe(AppointmentViewModel$getImageService$1.INSTANCE::invoke);
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        final class ImageCallback extends Lambda implements Function1 {
            ImageCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((ImageDetailsResult) response);
                return Unit.INSTANCE;
            }

            /**
             * DONE is posted here before the result is processed and again by doFinally
             * afterwards.
             */
            public final void invoke(ImageDetailsResult response) {
                AppointmentViewModel.this.updateState(State.DONE);
                GetImageResult imageResult = response.getGetImageResult();
                if (imageResult != null) {
                    // The patient ID comes from the request body, not the response: a body
                    // patientID of "42" sets 42 on the result, and missing image details or a null
                    // ID set null. A non-numeric ID makes Integer.parseInt throw
                    // NumberFormatException inside this callback, so handleImageResponse is not
                    // reached.
                    ImageDetails imageDetails = getImageDetailsBody.getImageDetails();
                    String patientID;
                    Integer patientId;
                    if (imageDetails != null && (patientID = imageDetails.getPatientID()) != null) {
                        patientId = Integer.parseInt(patientID);
                    } else {
                        patientId = null;
                    }
                    imageResult.setPatientID(patientId);
                }
                // handleImageResponse adds the decoded bitmap, when there is image text, and
                // publishes to mImageResult.
                AppointmentViewModel.this.handleImageResponse(response);
            }
        }

        final class ImageErrorCallback extends Lambda implements Function1 {
            ImageErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        Consumer onResponse = new ImageCallback()::invoke;
        Disposable observer = source.subscribe(onResponse, new ImageErrorCallback()::invoke);
        
        compositeDisposable.add(observer);
    }

    /**
     * Follows the subscribe-hook pattern: LOADING when subscribed, DONE from both the success
     * callback and doFinally, ERROR plus the shared error holder on failure.
     */
    private final void getCancelAppointmentReasonsService(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.apiInterface.cancelAppointmentReason(
                baseUrl + "/Scheduler/SchedulerManagement.svc/GetCancelAppointmentReasonList",
                authToken,
                loggedInUserModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        final class CancelReasonsSubscribeCallback extends Lambda implements Function1 {
            CancelReasonsSubscribeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object disposable) {
                invoke((Disposable) disposable);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                AppointmentViewModel.this.updateState(State.LOADING);
            }
        }

        Single subscribeHook = request.doOnSubscribe(new ViewModelDispatcher(8, new CancelReasonsSubscribeCallback()));
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        final class CancelReasonsCallback extends Lambda implements Function1 {
            CancelReasonsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((CancelAppointmentReasonList) response);
                return Unit.INSTANCE;
            }

            public final void invoke(CancelAppointmentReasonList response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                // handleCancelApptReasonResponse sets the list as delivered, without filtering or
                // sorting.
                AppointmentViewModel.this.handleCancelApptReasonResponse(response);
                AppointmentViewModel.this.updateState(State.DONE);
            }
        }

        final class CancelReasonsErrorCallback extends Lambda implements Function1 {
            CancelReasonsErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        ViewModelDispatcher onResponse = new ViewModelDispatcher(9, new CancelReasonsCallback());
        Disposable observer = source.subscribe(onResponse, new ViewModelDispatcher(10, new CancelReasonsErrorCallback()));
        
        compositeDisposable.add(observer);
    }

    private final void getDefaultCalendarService(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel, Calendar myCalendar) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.apiInterface.getDefaultCalendar(
                baseUrl + "/Scheduler/SchedulerManagement.svc/GetDefaultCalendar",
                authToken,
                loggedInUserModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        final class DefaultCalendarSubscribeCallback extends Lambda implements Function1 {
            DefaultCalendarSubscribeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object disposable) {
                invoke((Disposable) disposable);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                AppointmentViewModel.this.updateState(State.LOADING);
            }
        }

        Single subscribeHook = request.doOnSubscribe(new ViewModelDispatcher(0, new DefaultCalendarSubscribeCallback()));
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        // Stores the default calendar, then requests the appointments of that calendar.
        final class DefaultCalendarCallback extends Lambda implements Function1 {
            DefaultCalendarCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((GetDefaultCalendarResultModel) response);
                return Unit.INSTANCE;
            }

            /**
             * loggedInUserModel and myCalendar are captured from the enclosing call; the logged-in
             * user must be non-null, because checkNotNull throws otherwise and the follow-up
             * request is never made, although the calendar has already been stored.
             */
            public final void invoke(GetDefaultCalendarResultModel response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                AppointmentViewModel.this.handleGetDefaultCalendarResponse(response);
                LoggedInUser loggedInUser = loggedInUserModel.getLoggedInUser();
                Intrinsics.checkNotNull(loggedInUser);
                // setPatientAppointmentListServiceBody stores the body in
                // mGetPatientAppointmentListByDateResult and DashboardSingleton and returns that
                // LiveData; reading getValue right away works because the body was stored with
                // setValue on this main-thread callback.
                LiveData body = AppointmentViewModel.this.setPatientAppointmentListServiceBody(response, myCalendar, loggedInUser);
                // A fresh body is built from the stored body's user and appointment data, and only
                // this fresh copy is given locale settings here; the stored body is not.
                GetPatientAppointmentListByDateResult getPatientAppointment = new GetPatientAppointmentListByDateResult(null, null, null, 7, null);
                GetPatientAppointmentListByDateResult value = (GetPatientAppointmentListByDateResult) body.getValue();
                getPatientAppointment.setLoggedInUser(value != null ? value.getLoggedInUser() : null);
                GetPatientAppointmentListByDateResult dataValue = (GetPatientAppointmentListByDateResult) body.getValue();
                getPatientAppointment.setPatientAppointmentData(dataValue != null ? dataValue.getPatientAppointmentData() : null);
                getPatientAppointment.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
                // The follow-up request adds its own Disposable to compositeDisposable and posts
                // its own LOADING, while this first request's doFinally posts DONE once this
                // callback returns.
                AppointmentViewModel.this.getAppointmentsService(baseUrl, authToken, getPatientAppointment);
            }
        }

        final class DefaultCalendarErrorCallback extends Lambda implements Function1 {
            DefaultCalendarErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        ViewModelDispatcher onResponse = new ViewModelDispatcher(1, new DefaultCalendarCallback());
        Disposable observer = source.subscribe(onResponse, new ViewModelDispatcher(2, new DefaultCalendarErrorCallback()));
        
        compositeDisposable.add(observer);
    }

    /**
     * Same endpoint as getDefaultCalendarService, but the success callback only stores the
     * calendar; DONE comes from doFinally alone.
     */
    private final void getOnlyDefaultCalendarService(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.apiInterface.getDefaultCalendar(
                baseUrl + "/Scheduler/SchedulerManagement.svc/GetDefaultCalendar",
                authToken,
                loggedInUserModel)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class OnlyDefaultCalendarSubscribeCallback extends Lambda implements Function1 {
            OnlyDefaultCalendarSubscribeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object disposable) {
                invoke((Disposable) disposable);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                AppointmentViewModel.this.updateState(State.LOADING);
            }
        }

        Single subscribeHook = request.doOnSubscribe(new ViewModelDispatcher(11, new OnlyDefaultCalendarSubscribeCallback()));
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        final class OnlyDefaultCalendarCallback extends Lambda implements Function1 {
            OnlyDefaultCalendarCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((GetDefaultCalendarResultModel) response);
                return Unit.INSTANCE;
            }

            public final void invoke(GetDefaultCalendarResultModel response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                AppointmentViewModel.this.handleGetDefaultCalendarResponse(response);
            }
        }

        final class OnlyDefaultCalendarErrorCallback extends Lambda implements Function1 {
            OnlyDefaultCalendarErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        ViewModelDispatcher onResponse = new ViewModelDispatcher(12, new OnlyDefaultCalendarCallback());
        Disposable observer = source.subscribe(onResponse, new ViewModelDispatcher(13, new OnlyDefaultCalendarErrorCallback()));
        
        compositeDisposable.add(observer);
    }

    /**
     * LOADING on subscribe and DONE from doFinally; the success callback only hands the response
     * to handleProviderResourceLocationResponse.
     */
    private final void getProviderResourceLocationService(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.apiInterface.getProviderResourceListByLocationId(
                baseUrl + "/Provider/ProviderManagement.svc/GetProviderResourceListByLocationId",
                authToken,
                loggedInUserModel)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class ProviderResourceSubscribeCallback extends Lambda implements Function1 {
            ProviderResourceSubscribeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object disposable) {
                invoke((Disposable) disposable);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                AppointmentViewModel.this.updateState(State.LOADING);
            }
        }

        Single subscribeHook = request.doOnSubscribe(new ViewModelDispatcher(14, new ProviderResourceSubscribeCallback()));
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        final class ProviderResourceCallback extends Lambda implements Function1 {
            ProviderResourceCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((GetProviderResourceListByLocation) response);
                return Unit.INSTANCE;
            }

            public final void invoke(GetProviderResourceListByLocation response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                AppointmentViewModel.this.handleProviderResourceLocationResponse(response);
            }
        }

        final class ProviderResourceErrorCallback extends Lambda implements Function1 {
            ProviderResourceErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        ViewModelDispatcher onResponse = new ViewModelDispatcher(15, new ProviderResourceCallback());
        Disposable observer = source.subscribe(onResponse, new ViewModelDispatcher(16, new ProviderResourceErrorCallback()));
        
        compositeDisposable.add(observer);
    }

    /**
     * Posts LOADING at call time and DONE in the success callback, with no doFinally, like
     * getAllAppointments.
     */
    private final void getPatientAppointments(String baseUrl, String authToken, AllAppointmentsRequest allAppointmentsRequest) {
        this.updateState(State.LOADING);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single source = this.apiInterface.getAllAppointments(
                baseUrl + "/Scheduler/SchedulerManagement.svc/GetPatientAllAppointments",
                authToken,
                allAppointmentsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        final class PatientAppointmentsCallback extends Lambda implements Function1 {
            PatientAppointmentsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((GetAllAppointmentResponseList) response);
                return Unit.INSTANCE;
            }

            public final void invoke(GetAllAppointmentResponseList response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                // The appointment type is read from the request object when the response arrives,
                // not when it was sent, so a caller that changes the request in between changes
                // where the response is routed.
                AppointmentViewModel.this.handlePatientAppointmentResponse(response, allAppointmentsRequest.getAppointmentType());
                AppointmentViewModel.this.updateState(State.DONE);
            }
        }

        final class PatientAppointmentsErrorCallback extends Lambda implements Function1 {
            PatientAppointmentsErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        Consumer onResponse = new PatientAppointmentsCallback()::invoke;
        Disposable observer = source.subscribe(onResponse, new PatientAppointmentsErrorCallback()::invoke);
        
        compositeDisposable.add(observer);
    }

    /**
     * Subscribe-hook pattern with doFinally, plus an extra DONE from the success callback.
     */
    private final void getLocationService(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single request = this.apiInterface.getLocation(baseUrl + "/Practice/PracticeManagement.svc/GetLocation", authToken, loggedInUserModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        final class LocationSubscribeCallback extends Lambda implements Function1 {
            LocationSubscribeCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object disposable) {
                invoke((Disposable) disposable);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                AppointmentViewModel.this.updateState(State.LOADING);
            }
        }

        Single subscribeHook = request.doOnSubscribe(new ViewModelDispatcher(5, new LocationSubscribeCallback()));
        Single source = subscribeHook.doFinally(() -> updateState(State.DONE));

        final class LocationCallback extends Lambda implements Function1 {
            LocationCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                invoke((GetLocationResultModel) response);
                return Unit.INSTANCE;
            }

            public final void invoke(GetLocationResultModel response) {
                Intrinsics.checkNotNullExpressionValue(response, "response");
                // handleLocationServiceResponse appends the locations to the filter holder; if
                // that step throws, the exception is caught there and DONE is still posted next.
                AppointmentViewModel.this.handleLocationServiceResponse(response);
                AppointmentViewModel.this.updateState(State.DONE);
            }
        }

        final class LocationErrorCallback extends Lambda implements Function1 {
            LocationErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                AppointmentViewModel.this.updateState(State.ERROR);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                AppointmentViewModel.this.handleError(error);
            }
        }

        ViewModelDispatcher onResponse = new ViewModelDispatcher(6, new LocationCallback());
        Disposable observer = source.subscribe(onResponse, new ViewModelDispatcher(7, new LocationErrorCallback()));
        
        compositeDisposable.add(observer);
    }

    // Splits the data URI at its commas, drops trailing empty parts and decodes the Base64 part.
    private final Bitmap decodeBitmapFromBytes(String bytes) {
        // The fixed prefix ends in a comma followed by a space, so splitting yields the prefix
        // first and the image text second. Example: bytes "XYZ" gives the pieces
        // "data:image/png;base64" and " XYZ", and element [1], " XYZ", goes to Base64.decode. If
        // bytes itself contains a comma, element [1] holds only the text before that comma.
        String partOfImage = "data:image/png;base64, " + bytes;
        Pattern pattern = Pattern.compile(",");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(partOfImage, "input");
        Matcher matcher = pattern.matcher(partOfImage);
        List pieces;
        List result;
        byte[] decodedByteArray;
        if (!matcher.find()) {
            pieces = (List) CollectionsKt.listOf(partOfImage.toString());
            if (!pieces.isEmpty()) {
                ListIterator iterator;
                for (iterator = pieces.listIterator(pieces.size()); iterator.hasPrevious(); ) {
                    String part = (String) iterator.previous();
                    if (part.length() != 0) {
                        result = CollectionsKt.take((Iterable) pieces, iterator.nextIndex() + 1);
                        decodedByteArray = Base64.decode(((Collection<String>) result).toArray(new String[0])[1], Base64.DEFAULT);
                        return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
                    }
                }
            }

            result = CollectionsKt.emptyList();
            decodedByteArray = Base64.decode(((Collection<String>) result).toArray(new String[0])[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
        } else {
            // Collects each comma-separated piece: the text before every match in turn, then the
            // remainder after the last match, which is an empty string when the input ends with a
            // comma.
            ArrayList list = new ArrayList(10);
            int startIndex = 0;
            do {
                list.add(partOfImage.subSequence(startIndex, matcher.start()).toString());
                startIndex = matcher.end();
            } while (matcher.find());

            list.add(partOfImage.subSequence(startIndex, partOfImage.length()).toString());
            pieces = (List) list;
        }

        // Walks back from the end to the last non-empty piece and keeps everything up to it, so
        // trailing empty pieces are dropped. Example: prefix, " XYZ" and "" (input ending in a
        // comma) become a two-element list, and element [1] is " XYZ".
        if (!pieces.isEmpty()) {
            ListIterator iterator;
            for (iterator = pieces.listIterator(pieces.size()); iterator.hasPrevious(); ) {
                String part = (String) iterator.previous();
                if (part.length() != 0) {
                    result = CollectionsKt.take((Iterable) pieces, iterator.nextIndex() + 1);
                    decodedByteArray = Base64.decode(((Collection<String>) result).toArray(new String[0])[1], Base64.DEFAULT);
                    // BitmapFactory.decodeByteArray returns null when the bytes are not a
                    // decodable image; that null is what handleImageResponse stores as the patient
                    // bitmap.
                    return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
                }
            }
        }

        result = CollectionsKt.emptyList();
        decodedByteArray = Base64.decode(((Collection<String>) result).toArray(new String[0])[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
    }

    /**
     * Builds a single-day query for the default calendar: one provider, one location and one
     * resource taken from the calendar result, each required non-null by checkNotNull, which
     * throws otherwise. The body is stored in both LiveData holders, and the holder is returned so
     * the caller can read it back.
     */
    private final LiveData setPatientAppointmentListServiceBody(GetDefaultCalendarResultModel getDefaultCalendarResultModel, Calendar myCalendar, LoggedInUser loggedInUser) {
        GetDefaultCalendarResult obj = getDefaultCalendarResultModel.getGetDefaultCalendarResult();
        PatientAppointmentData patientAppointmentData = new PatientAppointmentData(null, null, null, null, null, null, 63, null);
        ArrayList<OtherInfoResponse> providerInfo = new ArrayList<>();
        ArrayList<LocationInfo> locationInfo = new ArrayList<>();
        ArrayList<OtherInfoResponse> resourceInfo = new ArrayList<>();
        OtherInfoResponse otherInfoResponse = obj != null ? obj.getProviderInfo() : null;
        Intrinsics.checkNotNull(otherInfoResponse);
        providerInfo.add(otherInfoResponse);
        LocationInfo defaultLocation = obj.getLocationInfo();
        Intrinsics.checkNotNull(defaultLocation);
        locationInfo.add(defaultLocation);
        OtherInfoResponse defaultResource = obj.getResourceInfo();
        Intrinsics.checkNotNull(defaultResource);
        resourceInfo.add(defaultResource);
        // The calendar's time as epoch milliseconds in decimal text, e.g. one second past the
        // epoch gives "1000"; CalenderUtil turns that text into the date strings, and start and
        // end receive the same value, so the query covers the one instant's date.
        String sCurrentDateTime = String.valueOf(myCalendar.getTime().getTime());
        patientAppointmentData.setAppointmentDateTime(CalenderUtil.INSTANCE.getCureDate(sCurrentDateTime));
        patientAppointmentData.setStartAppointmentDateTime(CalenderUtil.INSTANCE.getDateInNewFormat(sCurrentDateTime));
        patientAppointmentData.setEndAppointmentDateTime(CalenderUtil.INSTANCE.getDateInNewFormat(sCurrentDateTime));
        patientAppointmentData.setProviderInfo(providerInfo);
        patientAppointmentData.setResourceInfo(resourceInfo);
        patientAppointmentData.setLocationInfo(locationInfo);
        GetPatientAppointmentListByDateResult listByDateResult = new GetPatientAppointmentListByDateResult(null, null, null, 7, null);
        listByDateResult.setLoggedInUser(loggedInUser);
        listByDateResult.setPatientAppointmentData(patientAppointmentData);
        // Goes through setPatientAppointmentListByDateResult, which uses setValue, so this method
        // must run on the main thread; its one caller is a callback delivered there.
        this.setPatientAppointmentListByDateResult(listByDateResult);
        return this.getPatientAppointmentListByDateResult();
    }

    /**
     * setValue without a null check, so a null holder here would throw; the field's setter rejects
     * null, unlike several other setters.
     */
    private final void handleCancelApptReasonResponse(CancelAppointmentReasonList response) {
        mCancelAppointmentReasonList.setValue(response);
    }

    /**
     * Sets the Throwable itself rather than an Event, so LiveData keeps it and a screen that
     * starts observing later still receives the last error.
     */
    private final void handleError(Throwable error) {
        error.toString();
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }

    }

    /**
     * Mutates the response before publishing: each appointment gets the first location's id and
     * name, and entries whose status name is one of the four cancel or reschedule names are
     * removed. The list, each appointment's location list and each status info must be non-null,
     * since checkNotNull throws before anything is published; an empty location list only skips
     * the copy.
     */
    private final void handleResponse(GetPatientAppointmentResponseList response) {
        ArrayList<GetPatientAppointmentList> appointmentList = response.getGetPatientAppointmentList();
        Iterator<GetPatientAppointmentList> iterator;
        if (appointmentList != null) {
            iterator = appointmentList.iterator();
        } else {
            iterator = null;
        }
        while (true) {
            Intrinsics.checkNotNull(iterator);
            if (!iterator.hasNext()) {
                break;
            }
            GetPatientAppointmentList appointment = iterator.next();
            Intrinsics.checkNotNullExpressionValue(appointment, "iterator.next()");
            Collection locationInfo = appointment.getLocationInfo();
            Intrinsics.checkNotNull(locationInfo);
            if (!locationInfo.isEmpty()) {
                ArrayList<LocationInfo> locationInfoForId = appointment.getLocationInfo();
                Intrinsics.checkNotNull(locationInfoForId);
                appointment.setLocationId(locationInfoForId.get(0).getId());
                ArrayList<LocationInfo> locationInfoForName = appointment.getLocationInfo();
                Intrinsics.checkNotNull(locationInfoForName);
                appointment.setLocationName(locationInfoForName.get(0).getName());
            }
            AppointmentStatusInfo appointmentStatusInfo = appointment.getAppointmentStatusInfo();
            Intrinsics.checkNotNull(appointmentStatusInfo);
            String name = appointmentStatusInfo.getName();
            if (name != null) {
                // Removal goes through the iterator, which is how an ArrayList can lose elements
                // during iteration without a ConcurrentModificationException; names match exactly,
                // so a status "cancelled" in lower case is kept.
                switch (name) {
                    case "Cancelled":
                    case "Reschedule":
                    case "Rescheduled":
                    case "Cancel":
                        iterator.remove();
                        break;
                    default:
                        break;
                }
            }
        }
        // The holder is null only after setMPatientAppointmentList(null) with no later
        // getAppointments call; the filtered response is then dropped.
        if (mPatientAppointmentList != null) {
            mPatientAppointmentList.setValue(response);
        }

    }

    /**
     * Decodes the image text, when present, into a bitmap stored on the same GetImageResult, then
     * publishes the whole response; a missing or empty string leaves the bitmap untouched and the
     * response is still set.
     */
    private final void handleImageResponse(ImageDetailsResult response) {
        GetImageResult imageResult = response.getGetImageResult();
        CharSequence imageBytesArrayString;
        if (imageResult != null) {
            imageBytesArrayString = imageResult.getImageBytesArrayString();
        } else {
            imageBytesArrayString = null;
        }
        if (imageBytesArrayString != null && imageBytesArrayString.length() != 0) {
            GetImageResult target = response.getGetImageResult();
            if (target != null) {
                GetImageResult source = response.getGetImageResult();
                target.setPatientBitmap(decodeBitmapFromBytes(source != null ? source.getImageBytesArrayString() : null));
            }
        }

        if (mImageResult != null) {
            mImageResult.setValue(response);
        }

    }

    /**
     * listSize is recorded before cancelled and rescheduled entries are removed, so it counts
     * them: 5 appointments of which 2 are "Cancelled" give listSize 5 and a published list of 3. A
     * null list skips the size, but checkNotNull on the iterator then throws before publishing.
     */
    private final void handleAllAppointmentResponse(GetAllAppointmentResponseList response) {
        if (response.getGetPatientAppointmentList() != null) {
            ArrayList<GetPatientAppointmentList> appointmentList = response.getGetPatientAppointmentList();
            Intrinsics.checkNotNull(appointmentList);
            response.setListSize(appointmentList.size());
        }
        ArrayList<GetPatientAppointmentList> appointmentList = response.getGetPatientAppointmentList();
        Iterator<GetPatientAppointmentList> iterator;
        if (appointmentList != null) {
            iterator = appointmentList.iterator();
        } else {
            iterator = null;
        }
        while (true) {
            Intrinsics.checkNotNull(iterator);
            if (!iterator.hasNext()) {
                break;
            }
            GetPatientAppointmentList appointment = iterator.next();
            Intrinsics.checkNotNullExpressionValue(appointment, "iterator.next()");
            Collection locationInfo = appointment.getLocationInfo();
            Intrinsics.checkNotNull(locationInfo);
            if (!locationInfo.isEmpty()) {
                ArrayList<LocationInfo> locationInfoForId = appointment.getLocationInfo();
                Intrinsics.checkNotNull(locationInfoForId);
                appointment.setLocationId(locationInfoForId.get(0).getId());
                ArrayList<LocationInfo> locationInfoForName = appointment.getLocationInfo();
                Intrinsics.checkNotNull(locationInfoForName);
                appointment.setLocationName(locationInfoForName.get(0).getName());
                ArrayList<LocationInfo> locationInfoForTimeZone = appointment.getLocationInfo();
                Intrinsics.checkNotNull(locationInfoForTimeZone);
                // The location's time zone is copied here as well, which handleResponse and
                // handlePatientAppointmentResponse do not do.
                appointment.setLocationTimeZone(locationInfoForTimeZone.get(0).getLocationTimeZone());
            }
            AppointmentStatusInfo appointmentStatusInfo = appointment.getAppointmentStatusInfo();
            Intrinsics.checkNotNull(appointmentStatusInfo);
            String name = appointmentStatusInfo.getName();
            if (name != null) {
                switch (name) {
                    case "Cancelled":
                    case "Reschedule":
                    case "Rescheduled":
                    case "Cancel":
                        iterator.remove();
                        break;
                    default:
                        break;
                }
            }
        }

        if (mGetAllAppointmentResponseList != null) {
            mGetAllAppointmentResponseList.setValue(response);
        }

    }

    /**
     * Wraps the result in an Event before setting it on the main thread; a null holder drops the
     * result.
     */
    private final void handleAppointmentsExistResponse(CheckAppointmentExistModel response) {
        if (mChecksAppointmentList != null) {
            mChecksAppointmentList.setValue(new Event(response));
        }
    }

    /**
     * Publishes the error to the dedicated existence-check holder when one is set, then to the
     * shared error holder through handleError, so observers of either can receive it.
     */
    private final void handleAppointmentsExistError(Throwable error) {
        error.toString();
        if (mAppointmentExistsThrowable != null) {
            mAppointmentExistsThrowable.setValue(error);
        }
        handleError(error);
    }

    /**
     * Stores the calendar result as delivered; getDefaultCalendarService reads it again from the
     * response object, not from this holder.
     */
    private final void handleGetDefaultCalendarResponse(GetDefaultCalendarResultModel response) {
        if (mGetDefaultCalendarResultModel != null)
            mGetDefaultCalendarResultModel.setValue(response);
    }

    /**
     * Converts each item into a CommonFilterModel with the same id, full name, active flag and
     * type, sorts the two lists, and appends them to the holder's provider and resource lists. It
     * appends rather than replaces, so two responses with 3 providers each leave 6 provider
     * entries. A null item list gives two empty lists, and the raw response is still stored.
     */
    private final void handleProviderResourceLocationResponse(GetProviderResourceListByLocation response) {
        ArrayList<CommonFilterModel> localCommonProviderList = new ArrayList<>();
        ArrayList<CommonFilterModel> localCommonResourceList = new ArrayList<>();
        ArrayList<GetProviderResourceListByLocationIdResult> listProviderAndResource = response.getGetProviderResourceListByLocationIdResult();
        Iterator<GetProviderResourceListByLocationIdResult> iterator;
        if (listProviderAndResource != null) {
            iterator = listProviderAndResource.iterator();
        } else {
            iterator = null;
        }
        while (iterator != null && iterator.hasNext()) {
            GetProviderResourceListByLocationIdResult item = iterator.next();
            Intrinsics.checkNotNullExpressionValue(item, "iterator.next()");
            // Only items that StringsKt.M0 matches with "Provider" go to the provider list.
            // Every other type is treated as a resource.
            if ("Provider".equals(item.getType())) {
                CommonFilterModel model = new CommonFilterModel();
                model.setId(item.getProviderId());
                model.setName(item.getFullName());
                model.setActive(item.isActive());
                model.setType(item.getType());
                localCommonProviderList.add(model);
                continue;
            }
            CommonFilterModel model = new CommonFilterModel();
            model.setId(item.getProviderId());
            model.setName(item.getFullName());
            model.setActive(item.isActive());
            model.setType(item.getType());
            localCommonResourceList.add(model);
        }

        // Creating the holder here swaps in a new MutableLiveData object, so observers of the
        // earlier mCommonFiltersModel instance do not see the lists added below.
        if (mCommonFiltersModel.getValue() == null) {
            mCommonFiltersModel = new MutableLiveData<CommonFiltersResult>();
            mCommonFiltersModel.setValue(new CommonFiltersResult(null, null, null, 7, null));
        }
        // Sorting happens before appending, so each batch is ordered within itself; entries from
        // earlier calls stay in front and are not re-sorted with the new ones.
        CollectionsKt.sortWith(localCommonProviderList, AppointmentViewModel$handleProviderResourceLocationResponse$1$1.INSTANCE::invoke);
        CollectionsKt.sortWith(localCommonResourceList, AppointmentViewModel$handleProviderResourceLocationResponse$2$1.INSTANCE::invoke);

        CommonFiltersResult providerFilters = (CommonFiltersResult) mCommonFiltersModel.getValue();
        if (providerFilters != null) {
            // If the holder's provider list is null, the new providers are not stored anywhere;
            // installing a list through setCommonProviderList first gives them a destination.
            ArrayList<CommonFilterModel> providerModels = providerFilters.getMCommonFilterProviderModel();
            if (providerModels != null) {
                providerModels.addAll(localCommonProviderList);
            }
        }

        CommonFiltersResult resourceFilters = (CommonFiltersResult) mCommonFiltersModel.getValue();
        if (resourceFilters != null) {
            ArrayList<CommonFilterModel> resourceModels = resourceFilters.getMCommonFilterResourceModel();
            if (resourceModels != null) {
                resourceModels.addAll(localCommonResourceList);
            }
        }

        // The raw response is set after the filter lists were extended, so an observer reacting to
        // it finds the new entries already present.
        if (mGetProviderResourceListByLocation != null) {
            mGetProviderResourceListByLocation.setValue(response);
        }

    }

    /**
     * Every location becomes a CommonFilterModel with the fixed type "Location"; a null response
     * or null result list yields an empty batch, and the null or empty response is still set on
     * mGetLocationResultModel.
     */
    private final void handleLocationServiceResponse(GetLocationResultModel response) {
        ArrayList<CommonFilterModel> commonFiltersList = new ArrayList<>();
        ArrayList<GetLocationResult> locations;
        Iterator<GetLocationResult> responseIterator;
        if (response != null && (locations = response.getGetLocationResult()) != null) {
            responseIterator = locations.iterator();
        } else {
            responseIterator = null;
        }
        while (responseIterator != null && responseIterator.hasNext()) {
            GetLocationResult location = responseIterator.next();
            Intrinsics.checkNotNullExpressionValue(location, "iterator.next()");
            CommonFilterModel model = new CommonFilterModel();
            model.setId(location.getId());
            model.setName(location.getName());
            model.setActive(location.isActive());
            model.setType("Location");
            commonFiltersList.add(model);
        }

        if (mCommonFiltersModel.getValue() == null) {
            mCommonFiltersModel = new MutableLiveData<CommonFiltersResult>();
            mCommonFiltersModel.setValue(new CommonFiltersResult(null, null, null, 7, null));
        }

        // An exception from the sort, the append or the setValue is caught and ignored, and then
        // mGetLocationResultModel is not updated, while the caller still posts DONE.
        try {
            CollectionsKt.sortWith(commonFiltersList, AppointmentViewModel$handleLocationServiceResponse$1$1.INSTANCE::invoke);

            CommonFiltersResult commonFiltersResult = (CommonFiltersResult) mCommonFiltersModel.getValue();
            if (commonFiltersResult != null) {
                ArrayList<CommonFilterModel> locationModels = commonFiltersResult.getMCommonFilterLocationModel();
                if (locationModels != null) {
                    locationModels.addAll(commonFiltersList);
                }
            }

            if (mGetLocationResultModel != null) {
                mGetLocationResultModel.setValue(response);
            }
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Returns the result holder at once; the image arrives later on that same holder, so the
     * caller observes the returned LiveData rather than reading its current value.
     */
    public final LiveData<ImageDetailsResult> getImage(String baseUrl, String authToken, GetImageDetailsBody getImageDetailsBody) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(getImageDetailsBody, "getImageDetailsBody");

        if (mImageResult == null) {
            mImageResult = new MutableLiveData<Object>();
        }

        getImageService(baseUrl, authToken, getImageDetailsBody);
        MutableLiveData imageResult = mImageResult;
        Intrinsics.checkNotNull(imageResult);
        return imageResult;
    }

    /**
     * Returns audioLiveData immediately; the server's text arrives later as an Event, and a
     * failure goes to state and the shared error holder instead.
     */
    public final LiveData<Event<String>> sendAudioApi(String baseUrl, String authToken, RecordingModel recordingModel) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(recordingModel, "recordingModel");

        if (audioLiveData == null) {
            audioLiveData = new MutableLiveData<Object>();
        }

        sendAudio(baseUrl, authToken, recordingModel);
        MutableLiveData audio = audioLiveData;
        Intrinsics.checkNotNull(audio);
        return audio;
    }

    /**
     * Like handleResponse, but listSize is set only for a non-empty list and before removals, so 4
     * appointments with one "Cancel" give listSize 4 and a published list of 3. A null list passes
     * the size check but makes checkNotNull on the iterator throw before anything is published.
     */
    private final void handlePatientAppointmentResponse(GetAllAppointmentResponseList response, Integer appointmentType) {
        Collection appointments = response.getGetPatientAppointmentList();
        if (appointments != null && !appointments.isEmpty()) {
            ArrayList<GetPatientAppointmentList> appointmentList = response.getGetPatientAppointmentList();
            response.setListSize(appointmentList != null ? appointmentList.size() : 0);
        }
        ArrayList<GetPatientAppointmentList> appointmentList = response.getGetPatientAppointmentList();
        Iterator<GetPatientAppointmentList> iterator;
        if (appointmentList != null) {
            iterator = appointmentList.iterator();
        } else {
            iterator = null;
        }
        while (true) {
            Intrinsics.checkNotNull(iterator);
            if (!iterator.hasNext()) {
                break;
            }
            GetPatientAppointmentList appointment = iterator.next();
            Intrinsics.checkNotNullExpressionValue(appointment, "iterator.next()");
            Collection locationInfo = appointment.getLocationInfo();
            Intrinsics.checkNotNull(locationInfo);
            if (!locationInfo.isEmpty()) {
                ArrayList<LocationInfo> locationInfoForId = appointment.getLocationInfo();
                Intrinsics.checkNotNull(locationInfoForId);
                appointment.setLocationId(locationInfoForId.get(0).getId());
                ArrayList<LocationInfo> locationInfoForName = appointment.getLocationInfo();
                Intrinsics.checkNotNull(locationInfoForName);
                appointment.setLocationName(locationInfoForName.get(0).getName());
            }
            AppointmentStatusInfo appointmentStatusInfo = appointment.getAppointmentStatusInfo();
            Intrinsics.checkNotNull(appointmentStatusInfo);
            String name = appointmentStatusInfo.getName();
            if (name != null) {
                switch (name) {
                    case "Cancelled":
                    case "Reschedule":
                    case "Rescheduled":
                    case "Cancel":
                        iterator.remove();
                        break;
                    default:
                        break;
                }
            }
        }
        // Appointment type 1 marks scheduled appointments; anything else is treated as past.
        if (appointmentType == null || appointmentType.intValue() != 1) {
            if (mGetPastAppointmentResponse != null) {
                mGetPastAppointmentResponse.setValue(response);
            }
        } else {
            if (mGetScheduledAppointmentResponse != null) {
                mGetScheduledAppointmentResponse.setValue(response);
            }
        }
    }

    /**
     * Keeps appointments whose start lies strictly after the current time and tags them "Future";
     * the tag is written on the shared appointment object. A null input gives an empty list, and a
     * start date that parseDotNetTime cannot turn into a DateTime makes checkNotNull throw.
     */
    private final ArrayList<GetPatientAppointmentList> getSortedFutureListForCurrentTab(ArrayList<GetPatientAppointmentList> allAppointments) {
        ArrayList<GetPatientAppointmentList> filteredFutureAppointmentsList = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        if (allAppointments != null) {
            for (GetPatientAppointmentList appointment : allAppointments) {
                Intrinsics.checkNotNullExpressionValue(appointment, "allAppointments");
                DateTime start = CalenderUtil.INSTANCE.parseDotNetTime(appointment.getAppointmentStartDate());
                Intrinsics.checkNotNull(start);
                if (start.getMillis() > currentTime) {
                    appointment.setAppointmentType("Future");
                    filteredFutureAppointmentsList.add(appointment);
                }
            }
        }
        return filteredFutureAppointmentsList;
    }

    /**
     * Keeps appointments whose start is at or before the current time, tagging them "Past"; with a
     * current time of 1000 ms, a start of exactly 1000 ms counts as past. The clock is read again
     * here, separately from the future split.
     */
    private final ArrayList<GetPatientAppointmentList> getSortedPastListForCurrentTab(ArrayList<GetPatientAppointmentList> allAppointments) {
        ArrayList<GetPatientAppointmentList> filteredPastAppointmentsList = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        if (allAppointments != null) {
            for (GetPatientAppointmentList appointment : allAppointments) {
                Intrinsics.checkNotNullExpressionValue(appointment, "allAppointments");
                DateTime start = CalenderUtil.INSTANCE.parseDotNetTime(appointment.getAppointmentStartDate());
                Intrinsics.checkNotNull(start);
                if (start.getMillis() <= currentTime) {
                    appointment.setAppointmentType("Past");
                    filteredPastAppointmentsList.add(appointment);
                }
            }
        }
        return filteredPastAppointmentsList;
    }

    /**
     * Passes the value straight to the callback; checkNotNullParameter throws when the callback is
     * null, and the forward helpers below follow the same pattern.
     */
    private static final void forwardAppointmentsExist(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Posts DONE through updateState, so it is usable from any thread; the other done helpers
     * below do the same for their request.
     */
    private static final void doneAppointmentsExist(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardAppointmentsExistResult(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardAppointmentsExistError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Forwards a successful all-appointments response to its callback unchanged.
     */
    private static final void forwardAllAppointments(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardAllAppointmentsError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardPatientAppointments(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardPatientAppointmentsError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardAppointments(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Posts DONE for the date-based appointment request.
     */
    private static final void doneAppointments(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardAppointmentsResult(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardAppointmentsError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardCancelReasons(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void doneCancelReasons(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardCancelReasonsResult(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardCancelReasonsError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Forwards the default-calendar subscribe value, a Disposable, to its callback.
     */
    private static final void forwardDefaultCalendar(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void doneDefaultCalendar(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardDefaultCalendarResponse(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardDefaultCalendarError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Forwards the image request's subscribe value to its callback.
     */
    private static final void forwardImage(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void doneImage(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardImageResponse(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardImageError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Forwards the audio response text to its callback; sendAudio has no subscribe or finally
     * helper.
     */
    private static final void forwardAudioResult(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardAudioError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardLocation(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void doneLocation(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardLocationResult(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardLocationError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Forwards the subscribe value of the calendar-only request.
     */
    private static final void forwardOnlyDefaultCalendarRequest(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void doneOnlyDefaultCalendar(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardOnlyDefaultCalendar(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardOnlyDefaultCalendarError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Forwards the provider and resource request's subscribe value.
     */
    private static final void forwardProviderResourceLocation(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void doneProviderResource(AppointmentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateState(State.DONE);
    }

    private static final void forwardProviderResourceResult(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void forwardProviderResourceError(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Adapts a Kotlin Function2 to a comparator result: the boxed Number it returns is unboxed
     * with intValue, so negative, zero and positive keep their meaning for sorting.
     */
    private static final int compareLocationsInvoke(Function2 function, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(p0, p1)).intValue();
    }

    /**
     * Same unboxing as compareLocationsInvoke, for provider entries.
     */
    private static final int compareProviderResourcesInvoke(Function2 function, Object p1, Object p2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(p1, p2)).intValue();
    }

    /**
     * Same unboxing as compareLocationsInvoke, for resource entries.
     */
    private static final int compareResourceItemsInvoke(Function2 function, Object p1, Object p2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(p1, p2)).intValue();
    }

    // Entry points used by the dispatcher, action and comparator wrappers.

    public static void acceptAppointmentsExistSubscribe(Object value, Function1 callback) {
        // Public entry points take the value first and the callback second and swap them for the
        // private helper, so argument order matters when they are called directly.
        forwardAppointmentsExist(callback, value);
    }

    /**
     * Posts DONE for the existence check through the private helper.
     */
    public static void runAppointmentsExistDone(AppointmentViewModel viewModel) {
        doneAppointmentsExist(viewModel);
    }

    public static void acceptAppointmentsExistResult(Object value, Function1 callback) {
        forwardAppointmentsExistResult(callback, value);
    }

    public static void acceptAppointmentsExistError(Object value, Function1 callback) {
        forwardAppointmentsExistError(callback, value);
    }

    /**
     * Hands an all-appointments response to its callback.
     */
    public static void acceptAllAppointments(Object value, Function1 callback) {
        forwardAllAppointments(callback, value);
    }

    public static void acceptAllAppointmentsError(Object value, Function1 callback) {
        forwardAllAppointmentsError(callback, value);
    }

    public static void acceptPatientAppointments(Object value, Function1 callback) {
        forwardPatientAppointments(callback, value);
    }

    public static void acceptPatientAppointmentsError(Object value, Function1 callback) {
        forwardPatientAppointmentsError(callback, value);
    }

    /**
     * Hands the date-based appointment request's subscribe value to its callback.
     */
    public static void acceptAppointmentsSubscribe(Object value, Function1 callback) {
        forwardAppointments(callback, value);
    }

    public static void runAppointmentsDone(AppointmentViewModel viewModel) {
        doneAppointments(viewModel);
    }

    public static void acceptAppointmentsResult(Object value, Function1 callback) {
        forwardAppointmentsResult(callback, value);
    }

    public static void acceptAppointmentsError(Object value, Function1 callback) {
        forwardAppointmentsError(callback, value);
    }

    /**
     * Hands the cancel-reasons subscribe value to its callback.
     */
    public static void acceptCancelReasonsSubscribe(Object value, Function1 callback) {
        forwardCancelReasons(callback, value);
    }

    public static void runCancelReasonsDone(AppointmentViewModel viewModel) {
        doneCancelReasons(viewModel);
    }

    public static void acceptCancelReasonsResult(Object value, Function1 callback) {
        forwardCancelReasonsResult(callback, value);
    }

    public static void acceptCancelReasonsError(Object value, Function1 callback) {
        forwardCancelReasonsError(callback, value);
    }

    /**
     * Hands the default-calendar subscribe value to its callback.
     */
    public static void acceptDefaultCalendarSubscribe(Object value, Function1 callback) {
        forwardDefaultCalendar(callback, value);
    }

    public static void runDefaultCalendarDone(AppointmentViewModel viewModel) {
        doneDefaultCalendar(viewModel);
    }

    public static void acceptDefaultCalendarResponse(Object value, Function1 callback) {
        forwardDefaultCalendarResponse(callback, value);
    }

    public static void acceptDefaultCalendarError(Object value, Function1 callback) {
        forwardDefaultCalendarError(callback, value);
    }

    /**
     * Hands the image request's subscribe value to its callback.
     */
    public static void acceptImageSubscribe(Object value, Function1 callback) {
        forwardImage(callback, value);
    }

    public static void runImageDone(AppointmentViewModel viewModel) {
        doneImage(viewModel);
    }

    public static void acceptImageResponse(Object value, Function1 callback) {
        forwardImageResponse(callback, value);
    }

    public static void acceptImageError(Object value, Function1 callback) {
        forwardImageError(callback, value);
    }

    /**
     * Hands the audio response text to its callback.
     */
    public static void acceptAudioResult(Object value, Function1 callback) {
        forwardAudioResult(callback, value);
    }

    public static void acceptAudioError(Object value, Function1 callback) {
        forwardAudioError(callback, value);
    }

    /**
     * Hands the location request's subscribe value to its callback.
     */
    public static void acceptLocationSubscribe(Object value, Function1 callback) {
        forwardLocation(callback, value);
    }

    public static void runLocationDone(AppointmentViewModel viewModel) {
        doneLocation(viewModel);
    }

    public static void acceptLocationResult(Object value, Function1 callback) {
        forwardLocationResult(callback, value);
    }

    public static void acceptLocationError(Object value, Function1 callback) {
        forwardLocationError(callback, value);
    }

    /**
     * Hands the calendar-only request's subscribe value to its callback.
     */
    public static void acceptOnlyDefaultCalendarSubscribe(Object value, Function1 callback) {
        forwardOnlyDefaultCalendarRequest(callback, value);
    }

    public static void runOnlyDefaultCalendarDone(AppointmentViewModel viewModel) {
        doneOnlyDefaultCalendar(viewModel);
    }

    public static void acceptOnlyDefaultCalendarResult(Object value, Function1 callback) {
        forwardOnlyDefaultCalendar(callback, value);
    }

    public static void acceptOnlyDefaultCalendarError(Object value, Function1 callback) {
        forwardOnlyDefaultCalendarError(callback, value);
    }

    /**
     * Hands the provider and resource request's subscribe value to its callback.
     */
    public static void acceptProviderResourceSubscribe(Object value, Function1 callback) {
        forwardProviderResourceLocation(callback, value);
    }

    public static void runProviderResourceDone(AppointmentViewModel viewModel) {
        doneProviderResource(viewModel);
    }

    public static void acceptProviderResourceResult(Object value, Function1 callback) {
        forwardProviderResourceResult(callback, value);
    }

    public static void acceptProviderResourceError(Object value, Function1 callback) {
        forwardProviderResourceError(callback, value);
    }

    /**
     * Comparator entry for location sorting; the result's sign decides which entry comes first.
     */
    public static int compareLocations(Function2 function, Object first, Object second) {
        return compareLocationsInvoke(function, first, second);
    }

    /**
     * Comparator entry for provider sorting, delegating to compareProviderResourcesInvoke.
     */
    public static int compareProviders(Function2 function, Object first, Object second) {
        return compareProviderResourcesInvoke(function, first, second);
    }

    /**
     * Comparator entry for resource sorting, delegating to compareResourceItemsInvoke.
     */
    public static int compareResources(Function2 function, Object first, Object second) {
        return compareResourceItemsInvoke(function, first, second);
    }
}
