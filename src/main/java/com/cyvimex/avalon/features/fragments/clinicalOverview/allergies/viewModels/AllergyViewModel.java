/*
 * Keeps an allergy screen's server data in LiveData holders, and tracks a list of allergies the
 * user has picked. Each of six public service methods returns one holder and starts a request that
 * fills it. Each request appends a fixed path to the caller's base URL, runs the ApiInterface call
 * on an io thread, and stores the result in its holder on the main thread with setValue. Every
 * failure, whichever request it comes from, goes to one error holder, and all requests post
 * LOADING, DONE or ERROR to one shared state holder. All subscriptions sit in one
 * CompositeDisposable that onCleared disposes, and errors are recorded only after getErrorService
 * has created their holder.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.viewModels;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.NKDAResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergiesResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AddPatientAllergyBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.Allergy;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AllergyReactionsList;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetAllergiesHotList;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.GetPracticeAllergiesCustomList;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.HotAllergiesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesBody;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.SearchAllergiesResult;
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody;
import com.cyvimex.avalon.core.platform.BaseViewModel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/*
 * class AllergyViewModel
 *
 * @brief: Handles the allergies
 *
 * @show: Logic of allergies view model.
 *
 * Methods/Functions:
 *          getHotAllergyListService(getHotAllergyListService),
 *          getCustomAllergyListService(getCustomAllergyListService),
 *          updateNKDAStatusService(updateNKDAStatusService),
 *          searchAllergiesService(searchAllergiesService),
 *          getSeverityAndReactionsService(getSeverityAndReactionsService),
 *          addPatientAllergiesService(addPatientAllergiesService),
 *
 * */

public final class AllergyViewModel extends BaseViewModel {
    
    /*
     * Used to call rest api
     * */
    private final ApiInterface apiInterface;

    /*
     * Holds the active subscriptions so they can be disposed together
     *
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Selected allergies; the holder starts with a null value, which updateSelectedAllergiesList
     * replaces with an empty list on first use. Additions are deduplicated by Allergy equality,
     * but removals match by allergy name.
     */
    private MutableLiveData<ArrayList<Allergy>> mSelectedAllergiesList = new MutableLiveData<>();
    /**
     * Written by handleHotAllergyListResponse after each successful hot-list request; a later
     * response overwrites the earlier one.
     */
    private MutableLiveData<GetAllergiesHotList> mAllergiesHotList = new MutableLiveData<>();
    /**
     * Holds the latest UpdateNKDAStatus reply; each new call overwrites it.
     */
    private MutableLiveData<NKDAResponse> mNKDAResponse = new MutableLiveData<>();
    /**
     * Written both by the custom-list request and directly by updateCustomAllergyList, so
     * observers see whichever value arrived last.
     */
    private MutableLiveData<GetPracticeAllergiesCustomList> mAllergiesCustomList = new MutableLiveData<>();
    /**
     * Holds the latest GetAllergyReactions reply.
     */
    private MutableLiveData<AllergyReactionsList> mAllergyReactionsList = new MutableLiveData<>();
    /**
     * Holds the latest AddPatientAllergies reply; a successful add does not touch
     * mSelectedAllergiesList.
     */
    private MutableLiveData<AddPatientAllergiesResult> mAddPatientAllergiesResult = new MutableLiveData<>();
    /**
     * Holds the latest search reply, replaced whole on each success.
     */
    private MutableLiveData<SearchAllergiesResult> mSearchAllergiesList = new MutableLiveData<>();
    /**
     * Stays null until getErrorService creates it; handleHotAllergyListError drops any error that
     * arrives while it is null.
     */
    private MutableLiveData<Throwable> mThrowable;

    /**
     * Raw holder of State values shared by all six requests, so overlapping requests overwrite
     * each other's state. It is written only through updateState, with postValue.
     */
    private MutableLiveData state = new MutableLiveData();

    /**
     * The api is the only dependency; every request goes through it, and the field is never
     * reassigned.
     */
    public AllergyViewModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /*
     * getHotAllergyListService
     *
     * @brief: getHotAllergyListService
     *
     * @show: calls [getHotAllergiesList] make a api call to get hot allergy list
     *
     * */
    public final LiveData getHotAllergyListService(final String baseUrl, final String authToken, HotAllergiesBody hotAllergiesBody) {
        // Recreated here because setMAllergiesHotList may have set the field to null. Otherwise
        // the same holder is reused, so repeated calls return one object whose value each new
        // response overwrites.
        if (this.mAllergiesHotList == null) {
            this.mAllergiesHotList = new MutableLiveData<>();
        }
        // The request starts before the holder is returned, and its result arrives later on the
        // main thread. Observers attached right after this returns still receive it, because
        // LiveData replays the latest value.
        AllergyViewModel.this.getHotAllergiesList(baseUrl, authToken, hotAllergiesBody);
        Intrinsics.checkNotNull(mAllergiesHotList);
        return mAllergiesHotList;
    }

    /*
     * getCustomAllergyListService
     *
     * @brief: getCustomAllergyListService
     *
     * @show: calls [getCustomAllergiesList] make a api call to get hot custom allergy list
     *
     * */
    public final LiveData getCustomAllergyListService(final String baseUrl, final String authToken, HotAllergiesBody hotAllergiesBody) {
        // Same pattern as the hot list: recreate the holder if a setter nulled it, start the
        // request, and return the holder that both this request and updateCustomAllergyList write.
        if (this.mAllergiesCustomList == null) {
            this.mAllergiesCustomList = new MutableLiveData<>();
        }
        AllergyViewModel.this.getCustomAllergiesList(baseUrl, authToken, hotAllergiesBody);
        Intrinsics.checkNotNull(mAllergiesCustomList);
        return mAllergiesCustomList;
    }

    /*
     * updateNKDAStatusService
     *
     * @brief: updateNKDAStatusService
     *
     * @show: calls [updateNKDAStatus] make a api call to hit updateNKDA status.
     *
     * */
    public final LiveData updateNKDAStatusService(final String baseUrl, final String authToken, PatientDiagnosesBody hotAllergiesBody) {
        // The body is a PatientDiagnosesBody; the reply lands in mNKDAResponse through
        // handleNKDAResponse.
        if (this.mNKDAResponse == null) {
            this.mNKDAResponse = new MutableLiveData<>();
        }
        AllergyViewModel.this.updateNKDAStatus(baseUrl, authToken, hotAllergiesBody);
        Intrinsics.checkNotNull(mNKDAResponse);
        return mNKDAResponse;
    }

    /*
     * searchAllergiesService
     *
     * @brief: searchAllergiesService
     *
     * @show: calls [searchAllergies] make a api call search allergies.
     *
     * */
    public final LiveData searchAllergiesService(final String baseUrl, final String authToken, SearchAllergiesBody searchAllergiesBody) {
        // Each call starts a new request without cancelling earlier ones. When two searches
        // overlap, the holder ends with whichever reply reaches the main thread last.
        if (this.mSearchAllergiesList == null) {
            this.mSearchAllergiesList = new MutableLiveData<>();
        }
        AllergyViewModel.this.searchAllergies(baseUrl, authToken, searchAllergiesBody);
        Intrinsics.checkNotNull(mSearchAllergiesList);
        return mSearchAllergiesList;
    }

    /*
     * getSeverityAndReactionsService
     *
     * @brief: getSeverityAndReactionsService
     *
     * @show: calls [getSeverityAndReactionsList] make a api call to get severity and allergy reactions
     *
     * */
    public final LiveData getSeverityAndReactionsService(final String baseUrl, final String authToken, LoggedInUserModel loggedInUserModel) {
        // Sends the LoggedInUserModel as the request body and returns the reactions holder.
        if (this.mAllergyReactionsList == null) {
            this.mAllergyReactionsList = new MutableLiveData<>();
        }
        AllergyViewModel.this.getSeverityAndReactionsList(baseUrl, authToken, loggedInUserModel);
        Intrinsics.checkNotNull(mAllergyReactionsList);
        return mAllergyReactionsList;
    }

    /*
     * addPatientAllergiesService
     *
     * @brief: addPatientAllergiesService
     *
     * @show: calls [addPatientAllergies] make a api call to add patient allergies
     *
     * */
    public final LiveData addPatientAllergiesService(final String baseUrl, final String authToken, AddPatientAllergyBody addPatientAllergyBody) {
        // Starts the add request; the holder receives the server's reply as returned, with no
        // change to the local selection.
        if (this.mAddPatientAllergiesResult == null) {
            this.mAddPatientAllergiesResult = new MutableLiveData<>();
        }
        AllergyViewModel.this.addPatientAllergies(baseUrl, authToken, addPatientAllergyBody);
        Intrinsics.checkNotNull(mAddPatientAllergiesResult);
        return mAddPatientAllergiesResult;
    }

    /**
     * Unlike the other service getters, this one starts no request. It only creates the error
     * holder on first call, and until then every failure from the six requests is discarded.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData<>();
        }
        Intrinsics.checkNotNull(mThrowable);
        return mThrowable;
    }

    /**
     * Replaces the custom list with a caller-supplied value using postValue, so it may be called
     * off the main thread. A null argument throws, and a null holder makes the call do nothing.
     */
    public final void updateCustomAllergyList(GetPracticeAllergiesCustomList customList) {
        Intrinsics.checkNotNullParameter(customList, "customList");
        if (mAllergiesCustomList != null) {
            mAllergiesCustomList.postValue(customList);
        }
    }


    /*
     * getHotAllergiesList
     *
     * @params String baseUrl, String token, HotAllergiesBody hotAllergiesBody
     *
     * @brief: make a api call to get hot allergy list
     *
     * */
    private final void getHotAllergiesList(final String baseUrl, final String token, HotAllergiesBody hotAllergiesBody) {
        // LOADING is posted before the request is built and again by the subscribe callback below,
        // so the state reads LOADING from the moment this method runs.
        this.updateState(State.LOADING);
        CompositeDisposable disposables = this.compositeDisposable;
        ApiInterface api = this.apiInterface;
        // The path is appended with no separator check. A baseUrl of B gives
        // B/Allergy/AllergyManagement.svc/GetAllergiesHotList, and a baseUrl ending in a slash
        // would produce a double slash.
        StringBuilder
                url =
                (new StringBuilder()).append(baseUrl)
                        .append("/Allergy/AllergyManagement.svc/GetAllergiesHotList");
        // subscribeOn puts the network call on an io thread, and observeOn moves the success and
        // error callbacks to the main thread. The handlers depend on this because
        // LiveData.setValue may only be called on the main thread.
        Single request = api.getHotAllergiesList(url.toString(), token, hotAllergiesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // Each Function1 wrapper adapts a typed callback to an RxJava Consumer: the untyped invoke
        // casts its argument, calls the typed invoke, and returns Unit.INSTANCE, which the
        // Consumer ignores.
        Function1
                onSubscribe = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable it) {
                AllergyViewModel.this.updateState(State.LOADING);
            }
        });
        // The subscribe callback sits downstream of subscribeOn, so it runs on the thread that
        // calls subscribe. updateState uses postValue, so that thread need not be the main one.
        Consumer subscribeConsumer = onSubscribe::invoke;
        Action emptyAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeConsumer);
        Action doneAction = () -> this.updateState(State.DONE);
        // doFinally runs after the success or error consumer returns, and also on dispose, so DONE
        // is the last state posted in every case, even after ERROR. An observer checking state
        // after a failure therefore reads DONE, and the failure itself reaches it through
        // mThrowable.
        Single single = subscribed.doFinally(doneAction);
        Function1
                onSuccess = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((GetAllergiesHotList) value);
                return Unit.INSTANCE;
            }

            // Runs on the main thread. It posts DONE, throws on a null response, and passes the
            // response to the handler that stores it.
            public final void invoke(GetAllergiesHotList it) {
                AllergyViewModel.this.updateState(State.DONE);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "response");
                viewModel.handleHotAllergyListResponse(it);
            }
        });
        Consumer successConsumer = onSuccess::invoke;
        Function1
                onError = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            // Posts ERROR and forwards the Throwable to the shared error handler that all six
            // requests use.
            public final void invoke(Throwable it) {
                AllergyViewModel.this.updateState(State.ERROR);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "error");
                viewModel.handleHotAllergyListError(it);
            }
        });
        Consumer errorConsumer = onError::invoke;
        // subscribe starts the request. The returned Disposable is kept in compositeDisposable so
        // onCleared can cancel the request if the view model is cleared mid-flight.
        Disposable observer = single.subscribe(successConsumer, errorConsumer);
        disposables.add(observer);
    }

    /*
     * getCustomAllergiesList
     *
     * @params String baseUrl, String token, HotAllergiesBody hotAllergiesBody
     *
     * @brief: make a api call to get hot custom allergy list
     *
     * */
    private final void getCustomAllergiesList(final String baseUrl, final String token, HotAllergiesBody hotAllergiesBody) {
        // Same chain as getHotAllergiesList; only the path, the api method, the result type and
        // the success handler differ.
        this.updateState(State.LOADING);
        CompositeDisposable disposables = this.compositeDisposable;
        ApiInterface api = this.apiInterface;
        // Gives B/Allergy/AllergyManagement.svc/GetPracticeAllergiesCustomList for a baseUrl of B.
        StringBuilder
                url =
                (new StringBuilder()).append(baseUrl)
                        .append("/Allergy/AllergyManagement.svc/GetPracticeAllergiesCustomList");
        Single request = api.getCustomAllergiesList(url.toString(), token, hotAllergiesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1
                onSubscribe = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable it) {
                AllergyViewModel.this.updateState(State.LOADING);
            }
        });
        Consumer subscribeConsumer = onSubscribe::invoke;
        Action emptyAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeConsumer);
        Action doneAction = () -> this.updateState(State.DONE);
        Single single = subscribed.doFinally(doneAction);
        Function1
                onSuccess = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((GetPracticeAllergiesCustomList) value);
                return Unit.INSTANCE;
            }

            // On success the response replaces mAllergiesCustomList via setValue; a later
            // updateCustomAllergyList call can overwrite it again.
            public final void invoke(GetPracticeAllergiesCustomList it) {
                AllergyViewModel.this.updateState(State.DONE);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "response");
                viewModel.handleCustomAllergyListResponse(it);
            }
        });
        Consumer successConsumer = onSuccess::invoke;
        Function1
                onError = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            // Failures here go to the same holder as hot-list failures, so one observer of
            // getErrorService sees both.
            public final void invoke(Throwable it) {
                AllergyViewModel.this.updateState(State.ERROR);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "error");
                viewModel.handleHotAllergyListError(it);
            }
        });
        Consumer errorConsumer = onError::invoke;
        Disposable observer = single.subscribe(successConsumer, errorConsumer);
        disposables.add(observer);
    }

    /*
     * updateNKDAStatus
     *
     * @params String baseUrl, String token, PatientDiagnosesBody hotAllergiesBody
     *
     * @brief: make a api call to update user,s NKDA Status
     *
     * */
    private final void updateNKDAStatus(final String baseUrl, final String token, PatientDiagnosesBody hotAllergiesBody) {
        // Same chain shape as the list requests, using the UpdateNKDAStatus path and
        // api.updateNKDA.
        this.updateState(State.LOADING);
        CompositeDisposable disposables = this.compositeDisposable;
        ApiInterface api = this.apiInterface;
        StringBuilder
                url =
                (new StringBuilder()).append(baseUrl)
                        .append("/Allergy/AllergyManagement.svc/UpdateNKDAStatus");
        // updateNKDA receives the full URL, the token and the body; the success callback below
        // casts its value to NKDAResponse.
        Single request = api.updateNKDA(url.toString(), token, hotAllergiesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1
                onSubscribe = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable it) {
                AllergyViewModel.this.updateState(State.LOADING);
            }
        });
        Consumer subscribeConsumer = onSubscribe::invoke;
        Action emptyAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeConsumer);
        Action doneAction = () -> this.updateState(State.DONE);
        Single single = subscribed.doFinally(doneAction);
        Function1
                onSuccess = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((NKDAResponse) value);
                return Unit.INSTANCE;
            }

            // Posts DONE, then stores the reply in mNKDAResponse through handleNKDAResponse.
            public final void invoke(NKDAResponse it) {
                AllergyViewModel.this.updateState(State.DONE);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "response");
                viewModel.handleNKDAResponse(it);
            }
        });
        Consumer successConsumer = onSuccess::invoke;
        Function1
                onError = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            // The NKDA failure is reported through the same error handler as the list requests.
            public final void invoke(Throwable it) {
                AllergyViewModel.this.updateState(State.ERROR);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "error");
                viewModel.handleHotAllergyListError(it);
            }
        });
        Consumer errorConsumer = onError::invoke;
        Disposable observer = single.subscribe(successConsumer, errorConsumer);
        disposables.add(observer);
    }

    /*
     * searchAllergies
     *
     * @params String baseUrl, String token, SearchAllergiesBody searchAllergiesBody
     *
     * @brief: make a api call to search allergies list
     *
     * */
    private final void searchAllergies(final String baseUrl, final String token, SearchAllergiesBody searchAllergiesBody) {
        // Posts LOADING and builds the search request with the SearchAllergies path.
        this.updateState(State.LOADING);
        CompositeDisposable disposables = this.compositeDisposable;
        ApiInterface api = this.apiInterface;
        StringBuilder
                url =
                (new StringBuilder()).append(baseUrl)
                        .append("/Allergy/AllergyManagement.svc/SearchAllergies");
        // api.searchAllergies runs on an io thread, and its reply comes back on the main thread.
        Single request = api.searchAllergies(url.toString(), token, searchAllergiesBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1
                onSubscribe = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable it) {
                AllergyViewModel.this.updateState(State.LOADING);
            }
        });
        Consumer subscribeConsumer = onSubscribe::invoke;
        Action emptyAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeConsumer);
        Action doneAction = () -> this.updateState(State.DONE);
        Single single = subscribed.doFinally(doneAction);
        Function1
                onSuccess = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((SearchAllergiesResult) value);
                return Unit.INSTANCE;
            }

            // Replaces the whole search result; nothing here merges it with earlier results.
            public final void invoke(SearchAllergiesResult it) {
                AllergyViewModel.this.updateState(State.DONE);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "response");
                viewModel.handleSearchAllergiesResponse(it);
            }
        });
        Consumer successConsumer = onSuccess::invoke;
        Function1
                onError = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                AllergyViewModel.this.updateState(State.ERROR);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "error");
                viewModel.handleHotAllergyListError(it);
            }
        });
        Consumer errorConsumer = onError::invoke;
        // Every search call adds its own subscription to compositeDisposable.
        Disposable observer = single.subscribe(successConsumer, errorConsumer);
        disposables.add(observer);
    }

    /*
     * getSeverityAndReactionsList
     *
     * @params String baseUrl, String token, LoggedInUserModel loggedInUserModel
     *
     * @brief: make a api call to get severity and reactions list
     *
     * */
    private final void getSeverityAndReactionsList(final String baseUrl, final String token, LoggedInUserModel loggedInUserModel) {
        this.updateState(State.LOADING);
        CompositeDisposable disposables = this.compositeDisposable;
        ApiInterface api = this.apiInterface;
        // Uses the GetAllergyReactions path with the LoggedInUserModel as body.
        StringBuilder
                url =
                (new StringBuilder()).append(baseUrl)
                        .append("/Allergy/AllergyManagement.svc/GetAllergyReactions");
        Single request = api.getSeverityAndReactionsList(url.toString(), token, loggedInUserModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1
                onSubscribe = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable it) {
                AllergyViewModel.this.updateState(State.LOADING);
            }
        });
        Consumer subscribeConsumer = onSubscribe::invoke;
        Action emptyAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeConsumer);
        Action doneAction = () -> this.updateState(State.DONE);
        Single single = subscribed.doFinally(doneAction);
        Function1
                onSuccess = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((AllergyReactionsList) value);
                return Unit.INSTANCE;
            }

            // Stores the reactions reply in mAllergyReactionsList after posting DONE.
            public final void invoke(AllergyReactionsList it) {
                AllergyViewModel.this.updateState(State.DONE);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "response");
                viewModel.handleSeverityAndReactionsResponse(it);
            }
        });
        Consumer successConsumer = onSuccess::invoke;
        Function1
                onError = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            // Reactions failures go to the shared error holder as well.
            public final void invoke(Throwable it) {
                AllergyViewModel.this.updateState(State.ERROR);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "error");
                viewModel.handleHotAllergyListError(it);
            }
        });
        Consumer errorConsumer = onError::invoke;
        Disposable observer = single.subscribe(successConsumer, errorConsumer);
        disposables.add(observer);
    }

    /*
     * addPatientAllergies
     *
     * @params String baseUrl, String token, AddPatientAllergyBody addPatientAllergyBody
     *
     * @brief: make a api call to add patient allergies
     *
     * */
    private final void addPatientAllergies(final String baseUrl, final String token, AddPatientAllergyBody addPatientAllergyBody) {
        this.updateState(State.LOADING);
        CompositeDisposable disposables = this.compositeDisposable;
        ApiInterface api = this.apiInterface;
        StringBuilder
                url =
                (new StringBuilder()).append(baseUrl)
                        .append("/Allergy/AllergyManagement.svc/AddPatientAllergies");
        // api.addPatientAllergies runs on an io thread with the AddPatientAllergyBody; its reply
        // comes back on the main thread.
        Single request = api.addPatientAllergies(url.toString(), token, addPatientAllergyBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Function1
                onSubscribe = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable it) {
                AllergyViewModel.this.updateState(State.LOADING);
            }
        });
        Consumer subscribeConsumer = onSubscribe::invoke;
        Action emptyAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeConsumer);
        Action doneAction = () -> this.updateState(State.DONE);
        Single single = subscribed.doFinally(doneAction);
        Function1
                onSuccess = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((AddPatientAllergiesResult) value);
                return Unit.INSTANCE;
            }

            // Stores the add result as returned; mSelectedAllergiesList is left unchanged on
            // success.
            public final void invoke(AddPatientAllergiesResult it) {
                AllergyViewModel.this.updateState(State.DONE);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "response");
                viewModel.handleAddPatientAllergiesResponse(it);
            }
        });
        Consumer successConsumer = onSuccess::invoke;
        Function1
                onError = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                AllergyViewModel.this.updateState(State.ERROR);
                AllergyViewModel viewModel = AllergyViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "error");
                viewModel.handleHotAllergyListError(it);
            }
        });
        Consumer errorConsumer = onError::invoke;
        // Completed subscriptions are not removed from the CompositeDisposable; they stay there
        // until onCleared disposes them all.
        Disposable observer = single.subscribe(successConsumer, errorConsumer);
        disposables.add(observer);
    }

    /*
     * Callbacks of the request chains, reached through ViewModelCallback
     * by their index.
     * */
    private static final void getHotAllergiesList$lambda$0(Function1 function, Object value) {
        // Passes the value to the function unchanged; the function's Unit result is discarded.
        function.invoke(value);
    }

    /**
     * Posts DONE for the given view model, as the doFinally action in getHotAllergiesList does.
     */
    private static final void getHotAllergiesList$lambda$1(AllergyViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void getHotAllergiesList$lambda$2(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getHotAllergiesList$lambda$3(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Forwards the value to the function, like the other value-taking helpers.
     */
    private static final void updateNKDAStatus$lambda$4(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Posts DONE for the given view model.
     */
    private static final void updateNKDAStatus$lambda$5(AllergyViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void updateNKDAStatus$lambda$6(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void updateNKDAStatus$lambda$7(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Forwards the value to the function unchanged.
     */
    private static final void getCustomAllergiesList$lambda$8(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getCustomAllergiesList$lambda$9(AllergyViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void getCustomAllergiesList$lambda$10(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getCustomAllergiesList$lambda$11(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Forwards the value to the function unchanged.
     */
    private static final void getSeverityAndReactionsList$lambda$12(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSeverityAndReactionsList$lambda$13(AllergyViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void getSeverityAndReactionsList$lambda$14(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void getSeverityAndReactionsList$lambda$15(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Forwards the value to the function unchanged.
     */
    private static final void addPatientAllergies$lambda$16(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void addPatientAllergies$lambda$17(AllergyViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void addPatientAllergies$lambda$18(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void addPatientAllergies$lambda$19(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Forwards the value to the function unchanged.
     */
    private static final void searchAllergies$lambda$20(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Posts DONE for the given view model.
     */
    private static final void searchAllergies$lambda$21(AllergyViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void searchAllergies$lambda$22(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void searchAllergies$lambda$23(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Public entry points take the value first and the function second, then pass them in the
     * order the private helpers expect. Each Finished variant takes a view model and posts DONE
     * for it.
     */
    public static void onHotAllergiesSubscribe(Object value, Function1 function) {
        getHotAllergiesList$lambda$0(function, value);
    }

    public static void onHotAllergiesFinished(AllergyViewModel viewModel) {
        getHotAllergiesList$lambda$1(viewModel);
    }

    public static void onHotAllergiesSuccess(Object value, Function1 function) {
        getHotAllergiesList$lambda$2(function, value);
    }

    public static void onHotAllergiesError(Object value, Function1 function) {
        getHotAllergiesList$lambda$3(function, value);
    }

    /**
     * Same forwarding for the NKDA update's callbacks.
     */
    public static void onUpdateNKDASubscribe(Object value, Function1 function) {
        updateNKDAStatus$lambda$4(function, value);
    }

    public static void onUpdateNKDAFinished(AllergyViewModel viewModel) {
        updateNKDAStatus$lambda$5(viewModel);
    }

    public static void onUpdateNKDASuccess(Object value, Function1 function) {
        updateNKDAStatus$lambda$6(function, value);
    }

    public static void onUpdateNKDAError(Object value, Function1 function) {
        updateNKDAStatus$lambda$7(function, value);
    }

    /**
     * Same forwarding for the custom-list callbacks.
     */
    public static void onCustomAllergiesSubscribe(Object value, Function1 function) {
        getCustomAllergiesList$lambda$8(function, value);
    }

    public static void onCustomAllergiesFinished(AllergyViewModel viewModel) {
        getCustomAllergiesList$lambda$9(viewModel);
    }

    public static void onCustomAllergiesSuccess(Object value, Function1 function) {
        getCustomAllergiesList$lambda$10(function, value);
    }

    public static void onCustomAllergiesError(Object value, Function1 function) {
        getCustomAllergiesList$lambda$11(function, value);
    }

    /**
     * Same forwarding for the reactions callbacks.
     */
    public static void onSeverityAndReactionsSubscribe(Object value, Function1 function) {
        getSeverityAndReactionsList$lambda$12(function, value);
    }

    public static void onSeverityAndReactionsFinished(AllergyViewModel viewModel) {
        getSeverityAndReactionsList$lambda$13(viewModel);
    }

    public static void onSeverityAndReactionsSuccess(Object value, Function1 function) {
        getSeverityAndReactionsList$lambda$14(function, value);
    }

    public static void onSeverityAndReactionsError(Object value, Function1 function) {
        getSeverityAndReactionsList$lambda$15(function, value);
    }

    /**
     * Same forwarding for the add-allergies callbacks.
     */
    public static void onAddPatientAllergiesSubscribe(Object value, Function1 function) {
        addPatientAllergies$lambda$16(function, value);
    }

    public static void onAddPatientAllergiesFinished(AllergyViewModel viewModel) {
        addPatientAllergies$lambda$17(viewModel);
    }

    public static void onAddPatientAllergiesSuccess(Object value, Function1 function) {
        addPatientAllergies$lambda$18(function, value);
    }

    public static void onAddPatientAllergiesError(Object value, Function1 function) {
        addPatientAllergies$lambda$19(function, value);
    }

    /**
     * Same forwarding for the search callbacks.
     */
    public static void onSearchAllergiesSubscribe(Object value, Function1 function) {
        searchAllergies$lambda$20(function, value);
    }

    public static void onSearchAllergiesFinished(AllergyViewModel viewModel) {
        searchAllergies$lambda$21(viewModel);
    }

    public static void onSearchAllergiesSuccess(Object value, Function1 function) {
        searchAllergies$lambda$22(function, value);
    }

    public static void onSearchAllergiesError(Object value, Function1 function) {
        searchAllergies$lambda$23(function, value);
    }

    /*
     * handleHotAllergyListResponse
     *
     * @params GetAllergiesHotList response
     *
     * @brief: handle the hot allergy list response
     *
     * */
    private final void handleHotAllergyListResponse(GetAllergiesHotList response) {
        // Skips the write when a setter has nulled the holder. setValue needs the main thread,
        // which observeOn in the request chain provides.
        if (mAllergiesHotList != null) {
            mAllergiesHotList.setValue(response);
        }
    }

    /*
     * handleNKDAResponse
     *
     * @params NKDAResponse response
     *
     * @brief: handle the NKDA response
     *
     * */
    private final void handleNKDAResponse(NKDAResponse response) {
        // Skips the write when the NKDA holder has been set to null.
        if (mNKDAResponse != null) {
            mNKDAResponse.setValue(response);
        }
    }

    /*
     * handleSearchAllergiesResponse
     *
     * @params SearchAllergiesResult response
     *
     * @brief: handle the search allergies response
     *
     * */
    private final void handleSearchAllergiesResponse(SearchAllergiesResult response) {
        // Skips the write when the search holder has been set to null.
        if (mSearchAllergiesList != null) {
            mSearchAllergiesList.setValue(response);
        }
    }

    /*
     * handleSeverityAndReactionsResponse
     *
     * @params AllergyReactionsList response
     *
     * @brief: handle the severity and reactions response
     *
     * */
    private final void handleSeverityAndReactionsResponse(AllergyReactionsList response) {
        // Skips the write when the reactions holder has been set to null.
        if (this.mAllergyReactionsList != null) {
            this.mAllergyReactionsList.setValue(response);
        }
    }

    /*
     * handleAddPatientAllergiesResponse
     *
     * @params AddPatientAllergiesResult response
     *
     * @brief: handle the add patient allergies response
     *
     * */
    private final void handleAddPatientAllergiesResponse(AddPatientAllergiesResult response) {
        // Skips the write when the add-result holder has been set to null.
        if (this.mAddPatientAllergiesResult != null) {
            this.mAddPatientAllergiesResult.setValue(response);
        }
    }

    /*
     * handleCustomAllergyListResponse
     *
     * @params GetPracticeAllergiesCustomList response
     *
     * @brief: handle the custom allergy list response
     *
     * */
    private final void handleCustomAllergyListResponse(GetPracticeAllergiesCustomList response) {
        // Runs on the main thread from the custom-list chain; updateCustomAllergyList writes the
        // same holder with postValue.
        if (mAllergiesCustomList != null) {
            mAllergiesCustomList.setValue(response);
        }
    }

    /*
     * handleHotAllergyListError
     *
     * @params Throwable throwable
     *
     * @brief: handle the errors
     *
     * */
    private final void handleHotAllergyListError(Throwable throwable) {
        throwable.toString();
        // Reached from all six request chains; the error is kept only once getErrorService has
        // created mThrowable and is otherwise dropped.
        if (mThrowable != null) {
            mThrowable.setValue(throwable);
        }
    }

    public final void removedItemFromSelectedAllergiesList(Allergy allergy) {
        // A null allergy throws before any work. Only names are compared, so every selected entry
        // with the same name is removed, not just the same object.
        Intrinsics.checkNotNullParameter(allergy, "allergy");
        LiveData selectedAllergies = this.mSelectedAllergiesList;
        // Nothing happens when the holder is null or holds no list yet.
        if ((selectedAllergies != null ? (ArrayList) selectedAllergies.getValue() : null) != null) {
            LiveData currentAllergies = this.mSelectedAllergiesList;
            if (currentAllergies != null) {
                ArrayList items = (ArrayList) currentAllergies.getValue();
                if (items != null) {
                    int index = 0;
                    // Iterates the list captured at entry, which is never modified, because each
                    // removal works on a fresh copy. This keeps the loop clear of
                    // ConcurrentModificationException.
                    for (Object item : items) {
                        // Intrinsics.areEqual is null-safe, so two entries with null names match
                        // each other.
                        if (Intrinsics.areEqual(((Allergy) item).getAllergyName(), allergy.getAllergyName())) {
                            MutableLiveData target = this.mSelectedAllergiesList;
                            if (target != null) {
                                LiveData source = this.mSelectedAllergiesList;
                                // Copies the holder's current value, which after an earlier
                                // removal is the previous copy, not items. The index counts
                                // positions in that shrinking copy.
                                ArrayList updated = new ArrayList<>(source != null ? (ArrayList) source.getValue() : null);
                                updated.remove(index);
                                // Each match calls setValue, so observers may be notified once per
                                // removed entry, and the method must run on the main thread.
                                target.setValue(updated);
                                // Stepping back cancels the index++ below, so the next item maps
                                // to the right slot. Example: with [A, B, A2] where A2 shares A's
                                // name, A at 0 is removed giving [B, A2] and index goes -1 then 0;
                                // B moves index to 1; A2 at 1 is removed giving [B].
                                index--;
                            }
                        }
                        index++;
                    }
                }
            }
        }
    }

    public final void updateSelectedAllergiesList(Allergy allergy) {
        Intrinsics.checkNotNullParameter(allergy, "allergy");
        LiveData selectedAllergies = this.mSelectedAllergiesList;
        // The first call on a fresh holder finds a null value and seeds an empty list before
        // adding.
        if ((selectedAllergies != null ? (ArrayList) selectedAllergies.getValue() : null) == null) {
            MutableLiveData emptyTarget = this.mSelectedAllergiesList;
            if (emptyTarget != null) {
                emptyTarget.setValue(new ArrayList<>());
            }
        }
        LiveData currentAllergies = this.mSelectedAllergiesList;
        if (currentAllergies != null) {
            ArrayList items = (ArrayList) currentAllergies.getValue();
            // Duplicates are judged by Allergy's equals, while removal matches by name, so the two
            // operations can disagree on what counts as the same allergy.
            if (items != null && items.contains(allergy)) {
                return;
            }
        }
        LiveData targetAllergies = this.mSelectedAllergiesList;
        if (targetAllergies != null) {
            ArrayList items = (ArrayList) targetAllergies.getValue();
            if (items != null) {
                // The allergy is added to the held list and the list is set again, so observers
                // get a callback for this change.
                items.add(allergy);
                // setValue must run on the main thread. The same list object is reused here,
                // unlike in removal, so anyone holding the earlier value sees the new item too.
                this.mSelectedAllergiesList.setValue(items);
            }
        }
    }

    /**
     * A null state throws. postValue lets any thread call this, and several posts made before the
     * main thread runs collapse to the last one.
     */
    public final void updateState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state.postValue(state);
    }

    @Override
    public void onCleared() {
        // Disposing cancels in-flight requests; their doFinally still posts DONE, but no success
        // or error handler runs afterwards.
        this.compositeDisposable.dispose();
        super.onCleared();
    }

    public final MutableLiveData<GetAllergiesHotList> getMAllergiesHotList() {
        return this.mAllergiesHotList;
    }

    /**
     * Replacing the holder detaches existing observers from future results. Passing null makes the
     * handler skip writes until getHotAllergyListService recreates the holder.
     */
    public final void setMAllergiesHotList(MutableLiveData mAllergiesHotList) {
        this.mAllergiesHotList = mAllergiesHotList;
    }

    public final MutableLiveData<NKDAResponse> getMNKDAResponse() {
        return this.mNKDAResponse;
    }

    /**
     * Passing null makes handleNKDAResponse skip writes until updateNKDAStatusService recreates
     * the holder.
     */
    public final void setMNKDAResponse(MutableLiveData mNKDAResponse) {
        this.mNKDAResponse = mNKDAResponse;
    }

    public final MutableLiveData<SearchAllergiesResult> getMSearchAllergiesList() {
        return this.mSearchAllergiesList;
    }

    /**
     * Passing null makes search results skip storage until searchAllergiesService recreates the
     * holder.
     */
    public final void setMSearchAllergiesList(MutableLiveData mSearchAllergiesList) {
        this.mSearchAllergiesList = mSearchAllergiesList;
    }

    public final MutableLiveData<AllergyReactionsList> getMAllergyReactionsList() {
        return this.mAllergyReactionsList;
    }

    /**
     * Passing null makes reactions results skip storage until getSeverityAndReactionsService
     * recreates the holder.
     */
    public final void setMAllergyReactionsList(MutableLiveData mAllergyReactionsList) {
        this.mAllergyReactionsList = mAllergyReactionsList;
    }

    public final MutableLiveData<AddPatientAllergiesResult> getMAddPatientAllergiesResult() {
        return this.mAddPatientAllergiesResult;
    }

    /**
     * Passing null makes add results skip storage until addPatientAllergiesService recreates the
     * holder.
     */
    public final void setMAddPatientAllergiesResult(MutableLiveData mAddPatientAllergiesResult) {
        this.mAddPatientAllergiesResult = mAddPatientAllergiesResult;
    }

    public final MutableLiveData<GetPracticeAllergiesCustomList> getMAllergiesCustomList() {
        return this.mAllergiesCustomList;
    }

    /**
     * Passing null also turns updateCustomAllergyList into a no-op until
     * getCustomAllergyListService recreates the holder.
     */
    public final void setMAllergiesCustomList(MutableLiveData mAllergiesCustomList) {
        this.mAllergiesCustomList = mAllergiesCustomList;
    }

    public final MutableLiveData<Throwable> getMThrowable() {
        return this.mThrowable;
    }

    /**
     * Passing null makes errors be dropped again until getErrorService recreates the holder.
     */
    public final void setMThrowable(MutableLiveData mThrowable) {
        this.mThrowable = mThrowable;
    }

    /**
     * Returns the mutable holder, so callers can set the selection directly, bypassing the add and
     * remove rules.
     */
    public final MutableLiveData<ArrayList<Allergy>> getMSelectedAllergiesList() {
        return this.mSelectedAllergiesList;
    }

    /**
     * A null here makes updateSelectedAllergiesList and removedItemFromSelectedAllergiesList do
     * nothing, since no method recreates this holder.
     */
    public final void setMSelectedAllergiesList(MutableLiveData mSelectedAllergiesList) {
        this.mSelectedAllergiesList = mSelectedAllergiesList;
    }

    /**
     * Returns the mutable state holder itself; getStateLiveData returns the same object typed as
     * read-only.
     */
    public final MutableLiveData<State> getState() {
        return this.state;
    }

    /**
     * The same state object, read-only, under the name the Kotlin screens use (stateLiveData).
     */
    public final LiveData<State> getStateLiveData() {
        return this.state;
    }

    /**
     * Unlike the other setters, this one rejects null. Observers of the old holder stop receiving
     * updates, because updateState posts to the new one.
     */
    public final void setState(MutableLiveData state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

}
