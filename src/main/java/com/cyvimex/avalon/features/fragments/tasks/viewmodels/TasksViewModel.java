/*
 * Issues the task screen's network requests through ApiInterface and publishes each result into a
 * MutableLiveData that the UI observes. Most public request methods hand off to a private service
 * method. Each request joins baseUrl with an endpoint path, runs the returned Single on the io
 * scheduler and observes it on the Android main thread. It also stores the subscription in one
 * CompositeDisposable, which onCleared empties. Success and error callbacks are small local
 * Function1 classes adapted to Consumer by method reference. Results are written with setValue,
 * while request state goes through updateState, which uses postValue, so the two reach observers
 * at different moments.
 */
package com.cyvimex.avalon.features.fragments.tasks.viewmodels;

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
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.tasks.createTask.CreateTaskResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.Content;
import com.cyvimex.avalon.core.models.tasks.editTask.PostRemarkResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.RemarksRequest;
import com.cyvimex.avalon.core.models.tasks.editTask.RoutingDetail;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetail;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskDetailUpdateRequest;
import com.cyvimex.avalon.core.models.tasks.editTask.TaskReviewResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.UpdatePatientAssignRequest;
import com.cyvimex.avalon.core.models.tasks.taskAssignedByMe.TaskAssignedByMeResponse;
import com.cyvimex.avalon.core.models.tasks.taskCountResponse.TaskCountResponse;
import com.cyvimex.avalon.core.models.tasks.taskTypes.TaskTypesResponse;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.utils.ApiEndPoints;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Extending the TasksViewModel from view model provide post & get method for Tasks view model
 */
public final class TasksViewModel extends BaseViewModel {
    /**
     * Holds the subscription of every request made here. Clearing it in onCleared stops pending
     * requests from calling the handlers after the view model is gone.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Each of these fields is a raw MutableLiveData created in the constructor. The typed getters
     * below give callers a typed view, but the element type is not checked at runtime. Which value
     * a field holds depends only on which handler writes to it.
     */
    private MutableLiveData mTaskDetailResponse;
    private MutableLiveData mTaskRemarksResponse;
    private MutableLiveData mPostRemarksResponse;
    private MutableLiveData mTaskCountResponse;
    private MutableLiveData mTaskTypesResponse;
    private MutableLiveData mTaskAssignedByMeResponse;
    /**
     * Receives the Throwable of each failed request passed to handleTaskError.
     */
    private MutableLiveData mThrowable;
    /**
     * Request state such as LOADING, DONE or ERROR. In this class it is written only through
     * updateState, which posts rather than sets.
     */
    private MutableLiveData state;
    /**
     * Holds the Boolean returned by the task list detail update. It is filled by the Boolean
     * overload of handleCreateTaskResponse.
     */
    private MutableLiveData mEditTaskResponse;
    /**
     * Shared by the create, route, patient, user and task info requests, so observers see
     * whichever of those responses arrived last.
     */
    private MutableLiveData mCrateTaskResponse;

    /**
     * Builds the Single for each request. Every call here passes a complete URL (baseUrl plus a
     * path) and the auth token.
     */
    private final ApiInterface apiInterface;

    /**
     * Returns the raw field under a typed view. Because the type is unchecked, a LiveData handed
     * to the matching setter should be meant for CreateTaskResponse values.
     */
    public final MutableLiveData<CreateTaskResponse> getMCrateTaskResponse() {
        return this.mCrateTaskResponse;
    }

    /**
     * Holds a Boolean, not a CreateTaskResponse, because the list detail update API returns
     * Single<Boolean>.
     */
    public final MutableLiveData<Boolean> getMEditTaskResponse() {
        return this.mEditTaskResponse;
    }

    public final MutableLiveData<PostRemarkResponse> getMPostRemarksResponse() {
        return this.mPostRemarksResponse;
    }

    /**
     * Filled by both the assigned-by-me and assigned-to-me requests. It also receives an empty
     * TaskAssignedByMeResponse when their error handlers treat a failure as no content.
     */
    public final MutableLiveData<TaskAssignedByMeResponse> getMTaskAssignedByMeResponse() {
        return this.mTaskAssignedByMeResponse;
    }

    public final MutableLiveData<TaskCountResponse> getMTaskCountResponse() {
        return this.mTaskCountResponse;
    }

    public final MutableLiveData<TaskDetailResponse> getMTaskDetailResponse() {
        return this.mTaskDetailResponse;
    }

    /**
     * Receives an empty TaskReviewResponse instead of an error when the remarks request fails with
     * a 204 or null-element message.
     */
    public final MutableLiveData<TaskReviewResponse> getMTaskRemarksResponse() {
        return this.mTaskRemarksResponse;
    }

    public final MutableLiveData<TaskTypesResponse> getMTaskTypesResponse() {
        return this.mTaskTypesResponse;
    }

    /**
     * Returns the same object as getStateLiveData, but typed as mutable.
     */
    public final MutableLiveData<State> getState() {
        return this.state;
    }

    /**
     * Replaces the LiveData instance itself. Handlers write to whatever object the field holds
     * when they run, so observers still attached to the previous instance stop receiving results.
     */
    public final void setMCrateTaskResponse(MutableLiveData responseLiveData) {
        this.mCrateTaskResponse = responseLiveData;
    }

    public final void setMEditTaskResponse(MutableLiveData responseLiveData) {
        this.mEditTaskResponse = responseLiveData;
    }

    public final void setMPostRemarksResponse(MutableLiveData responseLiveData) {
        this.mPostRemarksResponse = responseLiveData;
    }

    public final void setMTaskAssignedByMeResponse(MutableLiveData responseLiveData) {
        this.mTaskAssignedByMeResponse = responseLiveData;
    }

    public final void setMTaskCountResponse(MutableLiveData responseLiveData) {
        this.mTaskCountResponse = responseLiveData;
    }

    public final void setMTaskDetailResponse(MutableLiveData responseLiveData) {
        this.mTaskDetailResponse = responseLiveData;
    }

    public final void setMTaskRemarksResponse(MutableLiveData responseLiveData) {
        this.mTaskRemarksResponse = responseLiveData;
    }

    public final void setMTaskTypesResponse(MutableLiveData responseLiveData) {
        this.mTaskTypesResponse = responseLiveData;
    }

    /**
     * Replacing state affects every later updateState call, including posts from requests that
     * were already in flight when the swap happened.
     */
    public final void setState(MutableLiveData responseLiveData) {
        this.state = responseLiveData;
    }

    /**
     * Creates every LiveData up front, so getters and handlers find non-null objects unless a
     * setter is later given null.
     */
    public TasksViewModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
        this.compositeDisposable = new CompositeDisposable();
        this.state = new MutableLiveData();
        this.mTaskDetailResponse = new MutableLiveData();
        this.mTaskRemarksResponse = new MutableLiveData();
        this.mPostRemarksResponse = new MutableLiveData();
        this.mTaskCountResponse = new MutableLiveData();
        this.mTaskTypesResponse = new MutableLiveData();
        this.mTaskAssignedByMeResponse = new MutableLiveData();
        this.mCrateTaskResponse = new MutableLiveData();
        this.mEditTaskResponse = new MutableLiveData();
        this.mThrowable = new MutableLiveData();
    }

    /**
     * Read-only view of the same state object. Observers of this and of getState receive identical
     * values.
     */
    public final LiveData<State> getStateLiveData() {
        return this.state;
    }

    @Override
    public void onCleared() {
        // clear disposes every added subscription, so requests still pending no longer reach their
        // handlers. Unlike dispose, it leaves the container able to accept new subscriptions.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Calling the api to get the task count data.
     */
    public final void getTaskCount(String baseUrl, String authToken) {
        // Sets no LOADING state beforehand. This request changes state only on failure, because
        // its success path publishes the counts without posting DONE.
        taskCountService(baseUrl, authToken);
    }

    private final void taskCountService(String baseUrl, String authToken) {
        // The path is appended directly to baseUrl, so the base must end with a slash. For
        // example, a base ending in "/" plus "api/Task/..." gives a single separator, while a base
        // without it fuses its last segment with "api".
        Single<TaskCountResponse> request = this.apiInterface.getTasksCount(baseUrl + "api/Task/User/AssignedToMe/CategoryInfo", authToken);
        // subscribeOn moves the network call onto the io scheduler and observeOn delivers the
        // outcome on the main thread. Main-thread delivery is what lets the handlers use setValue,
        // which LiveData accepts only on the main thread.
        Single<TaskCountResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        // Local Function1 of arity 1 that captures this view model. Its Object overload casts the
        // value, calls the typed overload and returns Unit.INSTANCE.
        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // The cast throws ClassCastException if the Single emits anything other than a
                // TaskCountResponse.
                invoke((TaskCountResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(TaskCountResponse taskCountResponse) {
                TasksViewModel.this.handleTaskCountResponse(taskCountResponse);
            }
        }

        // The method reference binds to invoke(Object), the only overload that accepts the raw
        // Consumer's Object argument. Its Unit result is discarded.
        Consumer responseConsumer = new SuccessHandler()::invoke;


        // Error counterpart of the handler above, built the same way around a Throwable.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // ERROR is posted, so it reaches observers later than the Throwable that
                // handleTaskError sets immediately on the next line.
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action switchableCallbacks = Functions.EMPTY_ACTION;
        // Subscribing starts the request at once. The Single reports either one success or one
        // error, so exactly one of the two consumers runs.
        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        CompositeDisposable disposableBag = this.compositeDisposable;
        // Registering the subscription ties the request's lifetime to the view model. Without this
        // step, onCleared could not cancel it.
        disposableBag.add(callbackSubscriber);
    }

    /**
     * Calling the api to get the task types data.
     */
    public final void getTaskTypes(String baseUrl, String authToken) {
        taskTypeService(baseUrl, authToken);
    }

    private final void taskTypeService(String baseUrl, String authToken) {
        // Follows the same URL rule as the count request: baseUrl needs its trailing slash.
        Single<TaskTypesResponse> request = this.apiInterface.getTasksTypes(baseUrl + "api/Task/TaskType/Types", authToken);
        Single<TaskTypesResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((TaskTypesResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(TaskTypesResponse taskTypesResponse) {
                // The types are set before DONE is posted. Observers of the state therefore find
                // the types LiveData already updated when DONE arrives.
                TasksViewModel.this.handleTaskTypeResponse(taskTypesResponse);
                TasksViewModel.this.updateState(State.DONE);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;
        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to get the task detail data.
     */
    public final void getTaskDetail(String baseUrl, String authToken, String taskId) {
        taskDetailService(baseUrl, authToken, taskId);
    }

    private final void taskDetailService(String baseUrl, String authToken, String taskId) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        ApiEndPoints endPoints = ApiEndPoints.INSTANCE;
        // ApiEndPoints supplies the task-specific path. taskId is handed to it unchanged, and the
        // result is appended after baseUrl.
        sb.append(endPoints.getTaskDetailUrl(taskId));
        Single<TaskDetailResponse> request = this.apiInterface.getTaskDetail(sb.toString(), authToken);
        Single<TaskDetailResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((TaskDetailResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(TaskDetailResponse taskDetailResponse) {
                TasksViewModel tasksViewModel = TasksViewModel.this;
                // The TaskDetailResponse overload of handleResponse is chosen by static type.
                // Success here leaves the state unchanged.
                tasksViewModel.handleResponse(taskDetailResponse);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // A failed detail load posts ERROR and publishes the Throwable, with no
                // empty-result fallback.
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;
        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to get the task review remarks data.
     */
    public final void getTaskRemarks(String baseUrl, String authToken, String taskId) {
        taskRemarksService(baseUrl, authToken, taskId);
    }

    private final void taskRemarksService(String baseUrl, String authToken, String taskId) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        // Builds the URL the same way as the detail request, but with the remarks path for the
        // given taskId.
        sb.append(ApiEndPoints.INSTANCE.getTaskRemarksUrl(taskId));
        Single<TaskReviewResponse> request = this.apiInterface.getTaskRemarks(sb.toString(), authToken);
        Single<TaskReviewResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((TaskReviewResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(TaskReviewResponse taskReviewResponse) {
                TasksViewModel.this.handleResponse(taskReviewResponse);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // String.valueOf turns a null message into the text "null". A Throwable without a
                // message therefore matches neither test below and takes the ERROR branch.
                String error = String.valueOf(throwable.getLocalizedMessage());
                // Plain substring test with ignoreCase false. A message like "HTTP 204 No Content"
                // matches, and so does any message containing the digits 204 anywhere.
                boolean isNoContent = StringsKt.contains(error, "204", false);
                boolean isNullElement = Intrinsics.areEqual(
                        String.valueOf(throwable.getLocalizedMessage()),
                        "Null is not a valid element"
                );

                // Either match counts as an empty result rather than a failure. Trace: message
                // "HTTP 204" makes isNoContent true, so DONE is posted and an empty review is
                // published. Message "timeout" matches neither, so ERROR is posted and the
                // Throwable is published.
                if (!isNoContent && !isNullElement) {
                    TasksViewModel.this.updateState(State.ERROR);
                    TasksViewModel.this.handleTaskError(throwable);
                } else {
                    TasksViewModel.this.updateState(State.DONE);
                    // A new default-constructed response is created on each fallback, so observers
                    // receive a fresh value even when the previous one was also empty.
                    TasksViewModel.this.handleResponse(new TaskReviewResponse());
                }
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;
        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to post review remarks data.
     */
    public final void getPostTaskRemarks(String baseUrl, String authToken, String taskId, RemarksRequest remarksRequest) {
        taskRemarksPostService(baseUrl, authToken, taskId, remarksRequest);
    }

    private final void taskRemarksPostService(String baseUrl, String authToken, String taskId, RemarksRequest remarksRequest) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        // taskId only shapes the URL. remarksRequest is passed separately to getPostTaskRemarks.
        sb.append(ApiEndPoints.INSTANCE.getPostTaskRemarksUrl(taskId));
        Single<PostRemarkResponse> request = this.apiInterface.getPostTaskRemarks(sb.toString(), authToken, remarksRequest);
        Single<PostRemarkResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((PostRemarkResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(PostRemarkResponse postRemarkResponse) {
                TasksViewModel tasksViewModel = TasksViewModel.this;
                // Posting a remark publishes the response without posting a state change. Only
                // failures post ERROR.
                tasksViewModel.handleResponse(postRemarkResponse);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;
        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to get the tasks assigned by me.
     */
    public final void getTaskAssignedByMe(String baseUrl, String authToken, String pageNumber, String pageSize, String taskType) {
        taskAssignByMeService(baseUrl, authToken, pageNumber, pageSize, taskType);
    }

    private final void taskAssignByMeService(String baseUrl, String authToken, String pageNumber, String pageSize, String taskType) {
        // LOADING is posted before the request is built. postValue keeps only the latest
        // undelivered value, so if the result arrives before LOADING is dispatched, observers may
        // see DONE or ERROR without LOADING.
        this.updateState(State.LOADING);  // Set loading state

        // The values are concatenated as given, with no encoding. For example, taskType "Open",
        // pageNumber "2" and pageSize "10" produce baseUrl +
        // "api/Avalon/Task/User/AssignedByMe/Open?PageNumber=2&PageSize=10".
        Single<TaskAssignedByMeResponse> request = this.apiInterface.getTasksAssignedByMe(
                baseUrl + "api/Avalon/Task/User/AssignedByMe/" + taskType + "?PageNumber=" + pageNumber + "&PageSize=" + pageSize,
                authToken
        );

        Single<TaskAssignedByMeResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((TaskAssignedByMeResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(TaskAssignedByMeResponse taskAssignedByMeResponse) {
                // The list is set before DONE is posted, so it is already in place when the state
                // changes.
                TasksViewModel.this.handleTaskAssignedByMeResponse(taskAssignedByMeResponse);
                TasksViewModel.this.updateState(State.DONE);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;


        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // Uses the same empty-result rule as the remarks request. A message containing
                // 204, or exactly equal to the null-element text, posts DONE and publishes an
                // empty list response. Any other failure, including a null message, posts ERROR.
                if (!StringsKt.contains(String.valueOf(throwable.getLocalizedMessage()), "204", false) && !Intrinsics.areEqual(String.valueOf(throwable.getLocalizedMessage()), "Null is not a valid element")) {
                    TasksViewModel.this.updateState(State.ERROR);
                    TasksViewModel.this.handleTaskError(throwable);
                } else {
                    TasksViewModel.this.updateState(State.DONE);
                    // The empty response replaces any list previously held, so a screen observing
                    // this LiveData sees the earlier results cleared.
                    TasksViewModel.this.handleTaskAssignedByMeResponse(new TaskAssignedByMeResponse());
                }
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;


        Action onCompleteAction = Functions.EMPTY_ACTION;


        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to get the task assign to me data.
     */
    public final void getTaskAssignedToMe(String baseUrl, String authToken, String pageNumber, String pageSize, String taskType) {
        // Calls the same API method and fills the same LiveData as the assigned-by-me request;
        // only the URL segment differs. An observer cannot tell which query produced a value, and
        // if both are in flight, the later response wins.
        taskAssignToMeService(baseUrl, authToken, pageNumber, pageSize, taskType);
    }

    private final void taskAssignToMeService(String baseUrl, String authToken, String pageNumber, String pageSize, String taskType) {
        // Builds the same query string as the assigned-by-me request, with AssignedToMe in the
        // path. Unlike that request, no LOADING state is posted first.
        Single<TaskAssignedByMeResponse> request = this.apiInterface.getTasksAssignedByMe(
                baseUrl + "api/Avalon/Task/User/AssignedToMe/" + taskType + "?PageNumber=" + pageNumber
                        + "&PageSize="
                        + pageSize,
                authToken
        );

        Single<TaskAssignedByMeResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((TaskAssignedByMeResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(TaskAssignedByMeResponse taskAssignedByMeResponse) {
                TasksViewModel.this.handleTaskAssignedByMeResponse(taskAssignedByMeResponse);
                TasksViewModel.this.updateState(State.DONE);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;


        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // A no-content or null-element failure publishes an empty list into the shared
                // LiveData. This empties the view for either list query.
                if (!StringsKt.contains(String.valueOf(throwable.getLocalizedMessage()), "204", false) && !Intrinsics.areEqual(String.valueOf(throwable.getLocalizedMessage()), "Null is not a valid element")) {
                    TasksViewModel.this.updateState(State.ERROR);
                    TasksViewModel.this.handleTaskError(throwable);
                } else {
                    TasksViewModel.this.updateState(State.DONE);
                    TasksViewModel.this.handleTaskAssignedByMeResponse(new TaskAssignedByMeResponse());
                }
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;

        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to get the task create api data.
     */
    public final void callCreateTaskApi(String baseUrl, String authToken, Content createTaskRequest, String taskId) {
        // An empty taskId selects createTask, and any other value selects createDetailTask. Both
        // use the same URL from getAddTaskDetailUrl(taskId). Intrinsics.areEqual compares
        // null-safely, so a null taskId goes to createDetailTask.
        Single<CreateTaskResponse> request = Intrinsics.areEqual(taskId, "") ?
                this.apiInterface.createTask(baseUrl + ApiEndPoints.INSTANCE.getAddTaskDetailUrl(taskId), authToken, createTaskRequest) :
                this.apiInterface.createDetailTask(baseUrl + ApiEndPoints.INSTANCE.getAddTaskDetailUrl(taskId), authToken, createTaskRequest);

        Single<CreateTaskResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((CreateTaskResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(CreateTaskResponse createTaskResponse) {
                // The created task is published before DONE is posted.
                TasksViewModel.this.handleCreateTaskResponse(createTaskResponse);
                TasksViewModel.this.updateState(State.DONE);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // A failed create posts ERROR and publishes the Throwable. mCrateTaskResponse
                // keeps whatever value it held before.
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;

        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to Edit Patient Detail.
     */
    public final void updatePatientDetail(String baseUrl, String authToken, String taskId, UpdatePatientAssignRequest requestBody) {
        updatePatientDetailService(baseUrl, authToken, taskId, requestBody);
    }

    private final void updatePatientDetailService(String baseUrl, String authToken, String taskId, UpdatePatientAssignRequest requestBody) {
        // Uses the same API method as updateUserDetail. Only the endpoint path from ApiEndPoints
        // differs, here the patient URL for taskId.
        Single<CreateTaskResponse> request = this.apiInterface.updatePatientTask(baseUrl + ApiEndPoints.INSTANCE.getUpdatePatientUrl(taskId), authToken, requestBody);

        Single<CreateTaskResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((CreateTaskResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(CreateTaskResponse createTaskResponse) {
                TasksViewModel tasksViewModel = TasksViewModel.this;
                // The result shares mCrateTaskResponse with the create, route, task info and user
                // updates. No state is posted on success.
                tasksViewModel.handleCreateTaskResponse(createTaskResponse);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;

        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to Edit Task Info.
     */
    public final void updateTaskInfo(String baseUrl, String authToken, String taskId, TaskDetail requestBody) {
        updateTaskInfoService(baseUrl, authToken, taskId, requestBody);
    }

    private final void updateTaskInfoService(String baseUrl, String authToken, String taskId, TaskDetail taskDetail) {
        // taskDetail is handed to updateTaskInfoDetail with the task info URL. The response type
        // matches the create call, so it lands in the same LiveData.
        Single<CreateTaskResponse> request = this.apiInterface.updateTaskInfoDetail(baseUrl + ApiEndPoints.INSTANCE.getUpdateTaskInfoUrl(taskId), authToken, taskDetail);

        Single<CreateTaskResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((CreateTaskResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(CreateTaskResponse createTaskResponse) {
                TasksViewModel tasksViewModel = TasksViewModel.this;
                // Like the patient update, success publishes without posting DONE.
                tasksViewModel.handleCreateTaskResponse(createTaskResponse);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;

        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to Edit Task List Detail.
     */
    public final void updateTaskListDetail(String baseUrl, String authToken, String taskId, TaskDetailUpdateRequest requestBody) {
        updateTaskListDetailService(baseUrl, authToken, taskId, requestBody);
    }

    private final void updateTaskListDetailService(String baseUrl, String authToken, String taskId, TaskDetailUpdateRequest taskDetailUpdateRequest) {
        // This API returns Single<Boolean>, so the result goes to mEditTaskResponse rather than to
        // the shared create response.
        Single<Boolean> request = this.apiInterface.updateTaskListDetail(baseUrl + ApiEndPoints.INSTANCE.getUpdateEditTaskUrl(taskId), authToken, taskDetailUpdateRequest);

        Single<Boolean> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean updated) {
                TasksViewModel tasksViewModel = TasksViewModel.this;
                // Overload resolution picks handleCreateTaskResponse(Boolean) from the static
                // type. That overload writes mEditTaskResponse, not mCrateTaskResponse.
                tasksViewModel.handleCreateTaskResponse(updated);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;

        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * Calling the api to Edit User Detail.
     */
    public final void updateUserDetail(String baseUrl, String authToken, String taskId, UpdatePatientAssignRequest requestBody) {
        updateUserDetailService(baseUrl, authToken, taskId, requestBody);
    }

    private final void updateUserDetailService(String baseUrl, String authToken, String taskId, UpdatePatientAssignRequest requestBody) {
        // Calls updatePatientTask just as the patient update does, but with the user URL built
        // from taskId.
        Single<CreateTaskResponse> request = this.apiInterface.updatePatientTask(baseUrl + ApiEndPoints.INSTANCE.getUpdateUserUrl(taskId), authToken, requestBody);

        Single<CreateTaskResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((CreateTaskResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(CreateTaskResponse createTaskResponse) {
                TasksViewModel tasksViewModel = TasksViewModel.this;
                // The user update result also lands in mCrateTaskResponse. Observers cannot
                // distinguish it from a create or patient response by the LiveData alone.
                tasksViewModel.handleCreateTaskResponse(createTaskResponse);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;

        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * postValue may be called from any thread and delivers on the main thread later. If several
     * states are posted before delivery, observers see only the last one.
     */
    public final void updateState(State state) {
        this.state.postValue(state);
    }

    /**
     * Calling the api to Route Task.
     */
    public final void routeTaskToUser(String baseUrl, String authToken, String taskId, RoutingDetail routingDetail) {
        forwardTaskService(baseUrl, authToken, taskId, routingDetail);
    }

    private final void forwardTaskService(String baseUrl, String authToken, String taskId, RoutingDetail routingDetail) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        // taskId selects the routing endpoint, and routingDetail is passed to routeTaskDetail
        // along with the URL.
        sb.append(ApiEndPoints.INSTANCE.getTaskRoutingUrl(taskId));
        Single<CreateTaskResponse> request = this.apiInterface.routeTaskDetail(sb.toString(), authToken, routingDetail);
        Single<CreateTaskResponse> observable = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((CreateTaskResponse) value);
                return Unit.INSTANCE;
            }

            public final void invoke(CreateTaskResponse createTaskResponse) {
                // Routing results share mCrateTaskResponse, and success leaves the state as it
                // was.
                TasksViewModel.this.handleCreateTaskResponse(createTaskResponse);
            }
        }

        Consumer responseConsumer = new SuccessHandler()::invoke;

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // A routing failure sets the state to ERROR and publishes the Throwable, as the
                // other requests do.
                TasksViewModel.this.updateState(State.ERROR);
                TasksViewModel.this.handleTaskError(throwable);
            }
        }

        Consumer errorConsumer = new ErrorHandler()::invoke;

        Action onCompleteAction = Functions.EMPTY_ACTION;

        Disposable callbackSubscriber = observable.subscribe(responseConsumer, errorConsumer);
        
        this.compositeDisposable.add(callbackSubscriber);
    }

    /**
     * The three handleResponse overloads are chosen by argument type. Each writes with setValue,
     * which works here because every request observes on the main thread.
     */
    private final void handleResponse(TaskDetailResponse taskDetailResponse) {
        this.mTaskDetailResponse.setValue(taskDetailResponse);
    }

    private final void handleResponse(TaskReviewResponse taskReviewResponse) {
        this.mTaskRemarksResponse.setValue(taskReviewResponse);
    }

    private final void handleResponse(PostRemarkResponse postRemarkResponse) {
        this.mPostRemarksResponse.setValue(postRemarkResponse);
    }

    /**
     * Stores the counts immediately. This request's success path posts no state, so this write is
     * its only visible effect.
     */
    private final void handleTaskCountResponse(TaskCountResponse taskCountResponse) {
        this.mTaskCountResponse.setValue(taskCountResponse);
    }

    private final void handleTaskTypeResponse(TaskTypesResponse taskTypesResponse) {
        this.mTaskTypesResponse.setValue(taskTypesResponse);
    }

    /**
     * Written by both task list queries and by their empty-result fallbacks.
     */
    private final void handleTaskAssignedByMeResponse(TaskAssignedByMeResponse taskAssignedByMeResponse) {
        this.mTaskAssignedByMeResponse.setValue(taskAssignedByMeResponse);
    }

    private final void handleCreateTaskResponse(CreateTaskResponse createTaskResponse) {
        this.mCrateTaskResponse.setValue(createTaskResponse);
    }

    /**
     * Shares its name with the overload above but writes the edit result LiveData. A Boolean
     * argument selects it.
     */
    private final void handleCreateTaskResponse(Boolean updated) {
        this.mEditTaskResponse.setValue(updated);
    }

    /**
     * Publishes the failure with setValue. Callers post ERROR just before calling this, yet the
     * Throwable reaches observers first because the post is delivered later.
     */
    private final void handleTaskError(Throwable throwable) {
        throwable.toString();
        MutableLiveData responseLiveData = this.mThrowable;
        if (responseLiveData != null) {
            responseLiveData.setValue(throwable);
        }
    }

    // Entry points through which the response consumers hand each result to its handler.

    public static void dispatchTaskDetailSuccess(Object value, Function1 callback) {
        // Passes the value straight to callback and discards the returned object. It adds no
        // threading, state change or error handling, so the callback runs on the caller's thread.
        callback.invoke(value);
    }

    /**
     * The error variant has the same body: whatever value is given, such as a Throwable, goes to
     * callback unchanged.
     */
    public static void dispatchTaskDetailError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskCountSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskCountError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchCreateTaskSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchCreateTaskError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskRemarksSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskRemarksError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskRemarksPostSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskRemarksPostError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskTypeSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskTypeError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    /**
     * As with each dispatch method here, a null callback throws NullPointerException on the invoke
     * call.
     */
    public static void dispatchTaskAssignByMeSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskAssignByMeError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskAssignToMeSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskAssignToMeError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchPatientDetailSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchPatientDetailError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskInfoSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskInfoError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    /**
     * The success and error methods of each pair have identical bodies. Their names differ only in
     * which kind of value the caller passes.
     */
    public static void dispatchTaskListDetailSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchTaskListDetailError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchUserDetailSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchUserDetailError(Object value, Function1 callback) {
        callback.invoke(value);
    }

    public static void dispatchRouteTaskSuccess(Object value, Function1 callback) {
        callback.invoke(value);
    }

    /**
     * Forwards the value to callback like the others, so the callback decides what routing failure
     * handling happens.
     */
    public static void dispatchRouteTaskError(Object value, Function1 callback) {
        callback.invoke(value);
    }
}
