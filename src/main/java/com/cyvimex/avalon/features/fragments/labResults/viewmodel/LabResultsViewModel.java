/*
 * Drives the lab and radiology result screens over RxJava. Each public request method lazily
 * creates its LiveData holder and calls a private service method, which builds a Single from
 * ApiInterface against a path appended to the caller's base URL, runs it on the io scheduler and
 * delivers on the main thread. Success handlers publish into the matching holder, errors go to one
 * shared throwable holder, and one shared state holder moves through LOADING, DONE and ERROR.
 * Every subscription joins one CompositeDisposable that onCleared disposes, and document downloads
 * also decode a non-empty Base64 body into a temporary file.
 */
package com.cyvimex.avalon.features.fragments.labResults.viewmodel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.labResults.requestModels.AddEditUserAssignmentBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.GetDocumentByIdBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.GetUserListBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultDetailBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultRequest;
import com.cyvimex.avalon.core.models.labResults.requestModels.RadiologyResultDetailBody;
import com.cyvimex.avalon.core.models.labResults.requestModels.ResultParamDcRoot;
import com.cyvimex.avalon.core.models.labResults.requestModels.SearchParam;
import com.cyvimex.avalon.core.models.labResults.responseModels.Acknowledgement;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResultRoot;
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.LabDetailsByIdV1;
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.LabRadiologyResultsResponseV1;
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.RadiologyDetailsResultsV1;
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.GetResultRadiologyDetailsByIdv1Result;
import com.cyvimex.avalon.core.models.reasons.GetReasons;
import com.cyvimex.avalon.core.models.tasks.usersList.UsersList;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;


public final class LabResultsViewModel extends BaseViewModel {
    /**
     * Supplies the Single for every request; each call gets a full URL and the auth token, and all
     * but the reasons and supported-user requests also get a request body.
     */
    private final ApiInterface apiInterface;
    /**
     * Holds every live subscription so onCleared can cancel them together; after it is disposed,
     * RxJava disposes anything added to it immediately.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Created by the first addEditResultAssignment call and then reused; it receives the raw
     * response, not wrapped in Event.
     */
    private MutableLiveData mAddEditResultAssignment;
    private MutableLiveData mGetUserListResultRoot;
    private MutableLiveData mGetSupportedUserListResultRoot;
    /**
     * Stays null until downloadLabFile runs, so getMGetLabResultFile returns null before the first
     * download; afterwards it receives Event-wrapped GetDocumentById values.
     */
    private MutableLiveData mGetLabResultFile;
    /**
     * Read only by saveImage to choose the files directory; while it is null, File.createTempFile
     * falls back to the system temporary directory.
     */
    private Context mContext;
    private MutableLiveData mLabResultDetailByID;
    /**
     * One holder shared by every request flow, so requests that overlap overwrite each other's
     * state; values arrive through postValue in updateState.
     */
    private MutableLiveData state;
    /**
     * Created only by getErrorService; until that has been called, every error handler finds it
     * null and the throwable is not published anywhere.
     */
    private MutableLiveData mThrowable;
    /**
     * Receives list results whose request order type equals resultType.
     */
    private MutableLiveData mLabRadiologyResults;
    /**
     * Receives list results for every other order type, including requests with no SearchParam or
     * no order type.
     */
    private MutableLiveData mRadiologyResults;
    /**
     * Created by getRadiologyResultDetails; holds the inner result object taken out of each
     * details response, not the whole response.
     */
    private MutableLiveData mRadiologyDetailByID;
    /**
     * Created by getReasonsList and reused across calls; holds raw GetReasons values.
     */
    private MutableLiveData mReasonsResult;
    private MutableLiveData mPostedResultReview;
    /**
     * Compared in getLabResults with the request's SearchParam order type to pick the lab holder
     * or the radiology holder.
     */
    private final String resultType = "Lab Results";

    /**
     * Creates state and five result holders up front; the assignment, user list, file, radiology
     * detail, reasons and error holders start null and are created by their request or getter
     * methods.
     */
    public LabResultsViewModel(ApiInterface apiInterface) {
        super();
        this.apiInterface = apiInterface;
        compositeDisposable = new CompositeDisposable();
        mLabRadiologyResults = new MutableLiveData();
        mRadiologyResults = new MutableLiveData();
        mLabResultDetailByID = new MutableLiveData();
        mGetSupportedUserListResultRoot = new MutableLiveData();
        mPostedResultReview = new MutableLiveData();
        state = new MutableLiveData();
    }

    /**
     * Returns the raw holder; getStateLiveData returns the same object typed for observers.
     */
    public final MutableLiveData getState() {
        return state;
    }

    /**
     * Replacing the holder means observers of the old one get no further updates, because
     * updateState and getStateLiveData always use the current field.
     */
    public final void setState(MutableLiveData state) {
        this.state = state;
    }

    /**
     * postValue is legal from any thread but is delivered later on the main thread, while the
     * result holders use setValue and notify at once, so result observers run before state
     * observers see the matching DONE; several posts pending together reach observers as only the
     * last one.
     */
    public final void updateState(State state) {
        this.state.postValue(state);
    }

    /**
     * The same holder as getState(), typed as LiveData of State for observers.
     */
    public final LiveData<State> getStateLiveData() {
        return this.state;
    }

    /**
     * Same object as the field, cast to the generic type; setValue in handleResponse only ever
     * stores Event values here.
     */
    public final MutableLiveData<Event<LabRadiologyResultsResponseV1>> getMLabRadiologyResults() {
        return mLabRadiologyResults;
    }

    /**
     * Observers of the previous holder stop receiving lab lists, since handleResponse reads this
     * field at delivery time; setting null stops publishing until getLabResultService recreates
     * it.
     */
    public final void setMLabRadiologyResults(MutableLiveData mLabRadiologyResults) {
        this.mLabRadiologyResults = mLabRadiologyResults;
    }

    public final MutableLiveData<Event<LabRadiologyResultsResponseV1>> getMRadiologyResults() {
        return mRadiologyResults;
    }

    public final void setMRadiologyResults(MutableLiveData mRadiologyResults) {
        this.mRadiologyResults = mRadiologyResults;
    }

    public final MutableLiveData<Event<LabDetailsByIdV1>> getMLabResultDetailByID() {
        return mLabResultDetailByID;
    }

    public final void setMLabResultDetailByID(MutableLiveData mLabResultDetailByID) {
        this.mLabResultDetailByID = mLabResultDetailByID;
    }

    public final MutableLiveData<Event<Acknowledgement>> getMPostedResultReview() {
        return mPostedResultReview;
    }

    public final void setMPostedResultReview(MutableLiveData mPostedResultReview) {
        this.mPostedResultReview = mPostedResultReview;
    }

    /**
     * Raw type because the holder receives UsersList values unwrapped from
     * handleSupportedUsersListResponse.
     */
    public final MutableLiveData getMGetSupportedUserListResultRoot() {
        return mGetSupportedUserListResultRoot;
    }

    public final void setMGetSupportedUserListResultRoot(MutableLiveData mGetSupportedUserListResultRoot) {
        this.mGetSupportedUserListResultRoot = mGetSupportedUserListResultRoot;
    }

    public final MutableLiveData<Event<GetDocumentById>> getMGetLabResultFile() {
        return mGetLabResultFile;
    }

    /**
     * Setting null silences file results until the next downloadLabFile call creates a fresh
     * holder.
     */
    public final void setMGetLabResultFile(MutableLiveData mGetLabResultFile) {
        this.mGetLabResultFile = mGetLabResultFile;
    }

    public final Context getMContext() {
        return mContext;
    }

    /**
     * Writes the same field as setContext.
     */
    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the same holder on every call, before the response arrives, so repeated calls
     * deliver their responses into one stream; checkNotNull only guards the lazy creation above.
     */
    public final LiveData addEditResultAssignment(String baseUrl, String authToken, AddEditUserAssignmentBody addEditUserAssignmentBody) {
        if (this.mAddEditResultAssignment == null) {
            this.mAddEditResultAssignment = new MutableLiveData();
        }
        addEditResultAssignmentService(baseUrl, authToken, addEditUserAssignmentBody);
        MutableLiveData mAddEditResultAssignment = this.mAddEditResultAssignment;
        Intrinsics.checkNotNull(mAddEditResultAssignment);
        return mAddEditResultAssignment;
    }

    /**
     * Posts LOADING now and again on subscribe, then DONE on success or ERROR on failure, and
     * doFinally posts DONE after either outcome.
     */
    private final void addEditResultAssignmentService(String url, String authCode, AddEditUserAssignmentBody addEditUserAssignmentBody) {
        updateState(State.LOADING);
        // The path is appended directly, so a base URL ending in a slash produces a doubled slash;
        // subscribeOn moves the network call to the io scheduler and observeOn brings results to
        // the main thread, where setValue is allowed.
        Single request = apiInterface.addEditUserResultAssignment(url + "/Notes/OrderResultManagement.svc/AddEditResultAssignment",
                authCode, addEditUserAssignmentBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // Extends Kotlin's Lambda with arity one; the Object overload casts to Disposable and
        // returns Unit, while the typed overload posts LOADING when the Single is subscribed.
        final class AddEditResultAssignmentOnSubscribe extends Lambda implements Function1 {
            AddEditResultAssignmentOnSubscribe() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                LabResultsViewModel.this.updateState(State.LOADING);
            }
        }
        // The method reference adapts the Function1 to RxJava's Consumer; with the raw Consumer it
        // binds to the Object overload, which casts and forwards to the typed one.
        Consumer subscribeCallback = new AddEditResultAssignmentOnSubscribe()::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        // doFinally runs after the success or error consumer has returned, and also on dispose, so
        // the last state each call posts is DONE, even after ERROR.
        Action finallyCallback = () -> finishAddEditResultAssignment(this);
        Single finished = subscribed.doFinally(finallyCallback);
        // Success posts DONE and then publishes the raw response into the assignment holder.
        Consumer successCallback = response -> onAddEditResultAssignmentResponse(this, response);
        // Posts ERROR first, then hands the throwable to the shared error holder, which only
        // receives it if getErrorService was called earlier.
        final class AddEditResultAssignmentOnError extends Lambda implements Function1 {
            AddEditResultAssignmentOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleAddEditResultAssignmentError(error);
            }
        }
        Consumer errorCallback = new AddEditResultAssignmentOnError()::invoke;
        // Subscribing starts the request; adding the Disposable to compositeDisposable lets
        // onCleared cancel it while it is still pending.
        Disposable observer = finished.subscribe(successCallback, errorCallback);
        compositeDisposable.add(observer);
    }

    /**
     * Passes the value straight to the callback; within this class it is reached only from
     * dispatchAddEditResultAssignmentSubscribe, which takes the same arguments in the opposite
     * order.
     */
    private static final void forwardAddEditResultAssignmentSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Used as the doFinally action here and by dispatchAddEditResultAssignmentFinished.
     */
    private static final void finishAddEditResultAssignment(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    /**
     * Does the same work as the success lambda, posting DONE and then publishing; the subscription
     * above calls it through that lambda.
     */
    private static final void onAddEditResultAssignmentResponse(LabResultsViewModel viewModel, Object response) {
        viewModel.updateState(State.DONE);
        viewModel.handleAddEditResultAssignmentResponse(response);
    }

    private static final void forwardAddEditResultAssignmentError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * If the holder was never created, for example when reached through the dispatch entry point
     * alone, the response is discarded.
     */
    private final void handleAddEditResultAssignmentResponse(Object response) {
        MutableLiveData mAddEditResultAssignment = this.mAddEditResultAssignment;
        if (mAddEditResultAssignment != null) {
            mAddEditResultAssignment.setValue(response);
        }
    }

    /**
     * Routes the failure to the shared error holder; state has already been set to ERROR by the
     * caller either way.
     */
    private final void handleAddEditResultAssignmentError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * Returns nothing, unlike the assignment request; callers observe getMGetLabResultFile, which
     * is non-null once this call has created the holder.
     */
    public final void downloadLabFile(String baseUrl, String authToken, GetDocumentByIdBody getDocumentById, String filename) {
        if (mGetLabResultFile == null) {
            mGetLabResultFile = new MutableLiveData();
        }
        downloadFileService(baseUrl, authToken, getDocumentById, filename);
    }

    /**
     * Same LOADING, DONE and ERROR sequence as the assignment request; the success path also
     * decodes and writes the document, and since results are observed on the main thread that work
     * runs there.
     */
    private final void downloadFileService(String url, String authCode, GetDocumentByIdBody getDocumentById, String filename) {
        updateState(State.LOADING);
        Single request = apiInterface.downloadResultFile(url + "/DocumentManagement/DocumentManagement.svc/GetDocumentById", authCode,
                getDocumentById).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        final class DownloadFileOnSubscribe extends Lambda implements Function1 {
            DownloadFileOnSubscribe() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                LabResultsViewModel.this.updateState(State.LOADING);
            }
        }
        Consumer subscribeCallback = new DownloadFileOnSubscribe()::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        Action finallyCallback = () -> finishDownloadFile(this);
        Single finished = subscribed.doFinally(finallyCallback);
        // Captures the request body and filename because the response alone does not carry them;
        // the extension passed on comes from the request, not from the response.
        final class DownloadFileOnSuccess extends Lambda implements Function1 {
            final GetDocumentByIdBody documentBody;
            final String documentFilename;

            DownloadFileOnSuccess(GetDocumentByIdBody documentBody, String documentFilename) {
                super(1);
                this.documentBody = documentBody;
                this.documentFilename = documentFilename;
            }

            @Override
            public Object invoke(Object value) {
                invoke((GetDocumentById) value);
                return Unit.INSTANCE;
            }

            public final void invoke(GetDocumentById response) {
                LabResultsViewModel.this.updateState(State.DONE);
                // String.valueOf turns a null extension into the text null, which matches no case
                // in saveImage and gives an empty suffix.
                LabResultsViewModel.this.handleDownloadFileResponse(response, String.valueOf(documentBody.getFileExtension()), documentFilename);
            }
        }
        Consumer successCallback = new DownloadFileOnSuccess(getDocumentById, filename)::invoke;
        final class DownloadFileOnError extends Lambda implements Function1 {
            DownloadFileOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            /**
             * ERROR is posted before the error holder is updated; doFinally then posts DONE.
             */
            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleDownloadFileError(error);
            }
        }
        Consumer errorCallback = new DownloadFileOnError()::invoke;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    /**
     * Each of these forwarders only invokes the callback with the value; the public dispatch
     * methods at the end of the class are their only callers here.
     */
    private static final void forwardDownloadFileSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void finishDownloadFile(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardDownloadFileSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardDownloadFileError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Decodes the Base64 document into a temporary file in the app's files directory.
    private final File saveImage(String value, String fileExtension, String fileName) {
        // Every failure inside, checked or not, leaves through rethrowUnchecked unwrapped, so
        // handleDownloadFileResponse can still test whether it was an IOException.
        try {
            // Base64.decode throws IllegalArgumentException on malformed input; that is not an
            // IOException, so handleDownloadFileResponse rethrows it out of the success callback
            // instead of posting ERROR.
            byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            String suffix;
            // The suffix repeats the type before the extension, so .pdf gives -pdf.pdf; the braced
            // cases match only those exact strings, and any other value gives an empty suffix. The
            // shown caller never passes null, which matters because a switch on a null String
            // throws NullPointerException.
            switch (fileExtension) {
                case ".pdf":
                    suffix = "-pdf".concat(fileExtension);
                    break;
                case ".tif":
                    suffix = "-tif".concat(fileExtension);
                    break;
                case ".txt":
                    suffix = "-txt".concat(fileExtension);
                    break;
                case ".docx":
                    suffix = "-docx".concat(fileExtension);
                    break;
                case ".{jpg}":
                    suffix = "-jpg".concat(fileExtension);
                    break;
                case ".{png}":
                    suffix = "-png".concat(fileExtension);
                    break;
                case ".{xlsx}":
                    suffix = "-xlsx".concat(fileExtension);
                    break;
                default:
                    suffix = "";
                    break;
            }
            Context context = this.mContext;
            // createTempFile puts random digits between prefix and suffix, so a file name of
            // report with .pdf becomes report, then digits, then -pdf.pdf; a prefix shorter than
            // three characters throws IllegalArgumentException, and an empty suffix leaves the
            // name with no extension.
            File file = File.createTempFile(fileName, suffix, context != null ? context.getFilesDir() : null);
            FileOutputStream fileStream;
            try {
                fileStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The empty file is removed and the error passed on, as for a failed write.
                file.delete();
                throw rethrowUnchecked(e);
            }
            // Closing the buffered stream in the finally block flushes the buffer and closes the
            // underlying file stream too.
            OutputStream stream = new BufferedOutputStream(fileStream);
            try {
                stream.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write removes the partial file and passes the error on to the caller.
                file.delete();
                throw rethrowUnchecked(e);
            } finally {
                // Runs after both a successful and a failed write; a close failure is printed and
                // not rethrown, so the file is still returned.
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return file;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Same routing as the other error handlers; handleDownloadFileResponse also calls it directly
     * when saving fails with an IOException.
     */
    private final void handleDownloadFileError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * A null or empty document body skips the file step and the response is published without a
     * file; an IOException while saving posts ERROR and leaves the file holder untouched, with
     * doFinally posting DONE afterwards.
     */
    private final void handleDownloadFileResponse(GetDocumentById getGetDocumentByIdResponse, String fileExtension, String fileName) {
        CharSequence documentResult = getGetDocumentByIdResponse.getGetDocumentByIdResult();
        if (documentResult != null && documentResult.length() > 0) {
            File savedFile;
            try {
                // Reads the body again through the getter and converts it to the Base64 text that
                // saveImage decodes.
                savedFile = saveImage(String.valueOf(getGetDocumentByIdResponse.getGetDocumentByIdResult()), fileExtension, fileName);
            } catch (Exception e) {
                // Only IOException counts as a download failure here; anything else, such as
                // malformed Base64, escapes the success callback.
                if (!(e instanceof IOException)) {
                    throw e;
                }
                updateState(State.ERROR);
                handleDownloadFileError(e);
                return;
            }
            // The saved file and the request's extension are written onto the response object
            // itself, so observers receive both with the result.
            getGetDocumentByIdResponse.setGetDocumentFile(savedFile);
            getGetDocumentByIdResponse.setFileExtension(fileExtension);
        }
        MutableLiveData mGetLabResultFile = this.mGetLabResultFile;
        if (mGetLabResultFile != null) {
            // Published wrapped in Event, like the list, detail and review results, whereas the
            // assignment, reasons and user list values are stored raw.
            mGetLabResultFile.setValue(new Event<>(getGetDocumentByIdResponse));
        }
    }

    /**
     * The only place the error holder is created, so it has to be called before any request whose
     * failures should be observed; later calls return the same holder.
     */
    public final LiveData<Throwable> getErrorService() {
        if (this.mThrowable == null) {
            this.mThrowable = new MutableLiveData();
        }
        MutableLiveData mThrowable = this.mThrowable;
        Intrinsics.checkNotNull(mThrowable);
        return mThrowable;
    }

    /**
     * Error path of the list request in getLabResults.
     */
    private final void handleError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * Results land in getMLabRadiologyResults or getMRadiologyResults depending on the request's
     * order type, so a caller that may send either kind observes both.
     */
    public final void getLabResultService(String baseUrl, String authToken, LabResultRequest labResultRequest) {
        if (mLabRadiologyResults == null) {
            mLabRadiologyResults = new MutableLiveData();
        }
        getLabResults(baseUrl, authToken, labResultRequest);
    }

    /**
     * Posts no LOADING and has no subscribe hook; state changes only when the call settles, to
     * DONE or ERROR, followed by the doFinally DONE.
     */
    private final void getLabResults(String url, String authCode, LabResultRequest labResultRequest) {
        Single request = apiInterface.getLabResults(url + "/Notes/OrderResultManagement.svc/getOrderResultsv1", authCode, labResultRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Action finallyCallback = () -> finishLabResults(this);
        Single finished = request.doFinally(finallyCallback);
        final class LabResultsOnSuccess extends Lambda implements Function1 {
            /**
             * Kept so the success path can read the order type of the request that produced this
             * particular response.
             */
            final LabResultRequest resultRequest;

            LabResultsOnSuccess(LabResultRequest resultRequest) {
                super(1);
                this.resultRequest = resultRequest;
            }

            @Override
            public Object invoke(Object value) {
                invoke((LabRadiologyResultsResponseV1) value);
                return Unit.INSTANCE;
            }

            public final void invoke(LabRadiologyResultsResponseV1 response) {
                LabResultsViewModel.this.updateState(State.DONE);
                // A null SearchParam or null order type compares unequal to resultType, so an
                // order type of Lab Results goes to the lab holder and any other value, or none,
                // goes to the radiology holder.
                SearchParam searchParam = resultRequest.getSearchParam();
                // Lab orders and radiology orders share this endpoint; the order type decides the target
                if (Intrinsics.areEqual(searchParam != null ? searchParam.getOrderType() : null, LabResultsViewModel.this.resultType)) {
                    LabResultsViewModel.this.handleResponse(response);
                } else {
                    LabResultsViewModel.this.handleRadiologyResponse(response);
                }
            }
        }
        Consumer successCallback = new LabResultsOnSuccess(labResultRequest)::invoke;
        final class LabResultsOnError extends Lambda implements Function1 {
            LabResultsOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleError(error);
            }
        }
        Consumer errorCallback = new LabResultsOnError()::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    private static final void finishLabResults(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardLabResultsSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardLabResultsError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Skips publishing if the lab holder has been set to null through its setter.
     */
    private final void handleResponse(LabRadiologyResultsResponseV1 response) {
        MutableLiveData mLabRadiologyResults = this.mLabRadiologyResults;
        if (mLabRadiologyResults != null) {
            mLabRadiologyResults.setValue(new Event<>(response));
        }
    }

    /**
     * Same for the radiology list holder, which both lab and radiology responses share the type
     * of.
     */
    private final void handleRadiologyResponse(LabRadiologyResultsResponseV1 response) {
        MutableLiveData mRadiologyResults = this.mRadiologyResults;
        if (mRadiologyResults != null) {
            mRadiologyResults.setValue(new Event<>(response));
        }
    }

    /**
     * Returns the detail holder at once and shares it across calls; it receives the inner
     * GetResultRadiologyDetailsByIdv1Result, not the Event-wrapped whole response.
     */
    public final LiveData<GetResultRadiologyDetailsByIdv1Result> getRadiologyResultDetails(String baseUrl, String authToken, RadiologyResultDetailBody radiologyResultRoot) {
        if (this.mRadiologyDetailByID == null) {
            this.mRadiologyDetailByID = new MutableLiveData();
        }
        getRadiologyResultDetailsService(baseUrl, authToken, radiologyResultRoot);
        MutableLiveData mRadiologyDetailByID = this.mRadiologyDetailByID;
        Intrinsics.checkNotNull(mRadiologyDetailByID);
        return mRadiologyDetailByID;
    }

    /**
     * Posts LOADING itself because the shared RadiologyResultDetailsOnSubscribe hook does nothing.
     */
    private final void getRadiologyResultDetailsService(String url, String authCode, RadiologyResultDetailBody radiologyResultDetail) {
        updateState(State.LOADING);
        Single request = apiInterface.getRadiologyResultDetailsByID(url
                + "/Notes/OrderResultManagement.svc/GetResultRadiologyDetailsByIdv1", authCode, radiologyResultDetail).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // A shared stateless instance is enough because this hook captures nothing from the view
        // model.
        Consumer subscribeCallback = RadiologyResultDetailsOnSubscribe.INSTANCE::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        Action finallyCallback = () -> finishRadiologyResultDetails(this);
        Single finished = subscribed.doFinally(finallyCallback);
        final class RadiologyResultDetailsOnSuccess extends Lambda implements Function1 {
            RadiologyResultDetailsOnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((RadiologyDetailsResultsV1) value);
                return Unit.INSTANCE;
            }

            /**
             * Posts DONE and then publishes the inner result; doFinally posts DONE once more
             * afterwards.
             */
            public final void invoke(RadiologyDetailsResultsV1 response) {
                LabResultsViewModel.this.updateState(State.DONE);
                LabResultsViewModel.this.handleRadiologyResultDetailsResponse(response);
            }
        }
        Consumer successCallback = new RadiologyResultDetailsOnSuccess()::invoke;
        final class RadiologyResultDetailsOnError extends Lambda implements Function1 {
            RadiologyResultDetailsOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleRadiologyResultDetailsError(error);
            }
        }
        Consumer errorCallback = new RadiologyResultDetailsOnError()::invoke;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    private static final void forwardRadiologyResultDetailsSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void finishRadiologyResultDetails(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardRadiologyResultDetailsSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardRadiologyResultDetailsError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private final void handleRadiologyResultDetailsResponse(RadiologyDetailsResultsV1 response) {
        MutableLiveData mRadiologyDetailByID = this.mRadiologyDetailByID;
        if (mRadiologyDetailByID != null) {
            // Whatever the inner-result getter returns, null included, becomes the holder's value.
            mRadiologyDetailByID.setValue(response.getGetResultRadiologyDetailsByIdv1Result());
        }
    }

    private final void handleRadiologyResultDetailsError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * Creates the reasons holder on first use, sends a new request on every call and returns the
     * shared holder before the response arrives.
     */
    public final LiveData getReasonsList(String baseUrl, String authToken) {
        if (this.mReasonsResult == null) {
            this.mReasonsResult = new MutableLiveData();
        }
        getReasonsListService(baseUrl, authToken);
        MutableLiveData mReasonsResult = this.mReasonsResult;
        Intrinsics.checkNotNull(mReasonsResult);
        return mReasonsResult;
    }

    /**
     * Sends no request body and posts no LOADING; the success path leaves DONE to doFinally, while
     * a failure posts ERROR and then DONE.
     */
    private final void getReasonsListService(String url, String authCode) {
        // The reasons path sits under /api rather than the service paths the other requests use,
        // appended to the same base URL.
        Single request = apiInterface.getReasonsList(url + "/api/ResultAssignmentReasons", authCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Consumer subscribeCallback = ReasonsListOnSubscribe.INSTANCE::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        Action finallyCallback = () -> finishReasonsList(this);
        Single finished = subscribed.doFinally(finallyCallback);
        final class ReasonsListOnSuccess extends Lambda implements Function1 {
            ReasonsListOnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((GetReasons) value);
                return Unit.INSTANCE;
            }

            public final void invoke(GetReasons response) {
                LabResultsViewModel.this.handleReasonsResponse(response);
            }
        }
        Consumer successCallback = new ReasonsListOnSuccess()::invoke;
        final class ReasonsListOnError extends Lambda implements Function1 {
            ReasonsListOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleReasonsListError(error);
            }
        }
        Consumer errorCallback = new ReasonsListOnError()::invoke;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    private static final void forwardReasonsListSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void finishReasonsList(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardReasonsListSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardReasonsListError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Stored raw, so a new observer of the reasons holder still receives the last list.
     */
    private final void handleReasonsResponse(GetReasons response) {
        MutableLiveData mReasonsResult = this.mReasonsResult;
        if (mReasonsResult != null) {
            mReasonsResult.setValue(response);
        }
    }

    private final void handleReasonsListError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * The Event-wrapped LabDetailsByIdV1 arrives in getMLabResultDetailByID; this method returns
     * nothing itself.
     */
    public final void getLabResultDetails(String baseUrl, String authToken, LabResultDetailBody labResultDetailBody) {
        if (mLabResultDetailByID == null) {
            mLabResultDetailByID = new MutableLiveData();
        }
        getLabResultDetailsService(baseUrl, authToken, labResultDetailBody);
    }

    /**
     * Same flow as the radiology detail request, with LOADING posted up front because its
     * subscribe hook is a no-op.
     */
    private final void getLabResultDetailsService(String url, String authCode, LabResultDetailBody labResultDetailBody) {
        updateState(State.LOADING);
        Single request = apiInterface.getLabResultDetailsByID(url + "/Notes/OrderResultManagement.svc/GetLabResultDetailbyIDv1",
                authCode, labResultDetailBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // Shared no-op instance; unlike the assignment, download and review requests, subscribing
        // here does not post LOADING a second time.
        Consumer subscribeCallback = LabResultDetailsOnSubscribe.INSTANCE::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        Action finallyCallback = () -> finishLabResultDetails(this);
        Single finished = subscribed.doFinally(finallyCallback);
        final class LabResultDetailsOnSuccess extends Lambda implements Function1 {
            LabResultDetailsOnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((LabDetailsByIdV1) value);
                return Unit.INSTANCE;
            }

            public final void invoke(LabDetailsByIdV1 response) {
                LabResultsViewModel.this.updateState(State.DONE);
                LabResultsViewModel.this.handleResultDetailsResponse(response);
            }
        }
        Consumer successCallback = new LabResultDetailsOnSuccess()::invoke;
        final class LabResultDetailsOnError extends Lambda implements Function1 {
            LabResultDetailsOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleResultDetailsError(error);
            }
        }
        Consumer errorCallback = new LabResultDetailsOnError()::invoke;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    private static final void forwardLabResultDetailsSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void finishLabResultDetails(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardLabResultDetailsSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardLabResultDetailsError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private final void handleResultDetailsResponse(LabDetailsByIdV1 response) {
        MutableLiveData mLabResultDetailByID = this.mLabResultDetailByID;
        if (mLabResultDetailByID != null) {
            mLabResultDetailByID.setValue(new Event<>(response));
        }
    }

    private final void handleResultDetailsError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * Posts a result log entry; the Acknowledgement arrives Event-wrapped in
     * getMPostedResultReview.
     */
    public final void postResultReview(String baseUrl, String authToken, ResultParamDcRoot resultParamDcRoot) {
        if (mPostedResultReview == null) {
            mPostedResultReview = new MutableLiveData();
        }
        postResultReviewService(baseUrl, authToken, resultParamDcRoot);
    }

    /**
     * LOADING is posted here and again by the subscribe hook when the Single is subscribed, then
     * DONE or ERROR, then DONE from doFinally.
     */
    private final void postResultReviewService(String url, String authCode, ResultParamDcRoot resultParamDcRoot) {
        updateState(State.LOADING);
        Single request = apiInterface.postResultReview(url + "/Notes/OrderResultManagement.svc/AddResultLog", authCode, resultParamDcRoot).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        final class ResultReviewOnSubscribe extends Lambda implements Function1 {
            ResultReviewOnSubscribe() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
                LabResultsViewModel.this.updateState(State.LOADING);
            }
        }
        Consumer subscribeCallback = new ResultReviewOnSubscribe()::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        Action finallyCallback = () -> finishResultReview(this);
        Single finished = subscribed.doFinally(finallyCallback);
        final class ResultReviewOnSuccess extends Lambda implements Function1 {
            ResultReviewOnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Acknowledgement) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Acknowledgement acknowledgement) {
                LabResultsViewModel.this.updateState(State.DONE);
                LabResultsViewModel.this.handleResultReviewResponse(acknowledgement);
            }
        }
        Consumer successCallback = new ResultReviewOnSuccess()::invoke;
        final class ResultReviewOnError extends Lambda implements Function1 {
            ResultReviewOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleResultReviewError(error);
            }
        }
        Consumer errorCallback = new ResultReviewOnError()::invoke;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    private static final void forwardResultReviewSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void finishResultReview(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardResultReviewSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardResultReviewError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private final void handleResultReviewResponse(Acknowledgement response) {
        MutableLiveData mPostedResultReview = this.mPostedResultReview;
        if (mPostedResultReview != null) {
            mPostedResultReview.setValue(new Event<>(response));
        }
    }

    private final void handleResultReviewError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * Results arrive raw in getMGetSupportedUserListResultRoot, created in the constructor, so
     * this null check only matters after the setter stored null.
     */
    public final void getSupportedUsersList(String baseUrl, String authToken, int excludedRollId) {
        if (mGetSupportedUserListResultRoot == null) {
            mGetSupportedUserListResultRoot = new MutableLiveData();
        }
        getSupportedUsersListService(baseUrl, authToken, excludedRollId);
    }

    private final void getSupportedUsersListService(String url, String authCode, int excludedRollId) {
        // excludedRollId becomes the last path segment, so 7 gives
        // GetLocationBasedUserRolesList/0/7; the 0 segment is fixed.
        Single request = apiInterface.getSupportedUsersList(url + "/api/Avalon/Task/UserRole/GetLocationBasedUserRolesList/0/" + excludedRollId,
                authCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // No-op hook and no earlier updateState, so this request never posts LOADING.
        Consumer subscribeCallback = SupportedUsersListOnSubscribe.INSTANCE::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        Action finallyCallback = () -> finishSupportedUsersList(this);
        Single finished = subscribed.doFinally(finallyCallback);
        final class SupportedUsersListOnSuccess extends Lambda implements Function1 {
            SupportedUsersListOnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((UsersList) value);
                return Unit.INSTANCE;
            }

            public final void invoke(UsersList response) {
                LabResultsViewModel.this.updateState(State.DONE);
                LabResultsViewModel.this.handleSupportedUsersListResponse(response);
            }
        }
        Consumer successCallback = new SupportedUsersListOnSuccess()::invoke;
        final class SupportedUsersListOnError extends Lambda implements Function1 {
            SupportedUsersListOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                // Shares handleUsersListError with getUsersList, so failures of both user requests
                // reach the same error holder.
                LabResultsViewModel.this.handleUsersListError(error);
            }
        }
        Consumer errorCallback = new SupportedUsersListOnError()::invoke;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    private static final void forwardSupportedUsersListSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void finishSupportedUsersList(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardSupportedUsersListSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardSupportedUsersListError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Stored raw, so a late observer of this holder still receives the last supported-user list.
     */
    private final void handleSupportedUsersListResponse(UsersList response) {
        MutableLiveData mGetSupportedUserListResultRoot = this.mGetSupportedUserListResultRoot;
        if (mGetSupportedUserListResultRoot != null) {
            mGetSupportedUserListResultRoot.setValue(response);
        }
    }

    /**
     * Error path for both user list requests; behaves like the other error handlers.
     */
    private final void handleUsersListError(Throwable t) {
        t.toString();
        MutableLiveData mThrowable = this.mThrowable;
        if (mThrowable != null) {
            mThrowable.setValue(t);
        }
    }

    /**
     * Returns the shared user list holder immediately and sends a new request on every call.
     */
    public final LiveData<GetUserListResultRoot> getUsersList(String baseUrl, String authToken, GetUserListBody getUserListBody) {
        if (this.mGetUserListResultRoot == null) {
            this.mGetUserListResultRoot = new MutableLiveData();
        }
        getUsersListService(baseUrl, authToken, getUserListBody);
        MutableLiveData mGetUserListResultRoot = this.mGetUserListResultRoot;
        Intrinsics.checkNotNull(mGetUserListResultRoot);
        return mGetUserListResultRoot;
    }

    /**
     * Posts no LOADING and its subscribe hook is a no-op, so state only moves when the call
     * settles.
     */
    private final void getUsersListService(String url, String authCode, GetUserListBody getUserList) {
        Single request = apiInterface.getUsersList(url + "/Notes/OrderResultManagement.svc/GetUserList", authCode, getUserList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        Consumer subscribeCallback = UsersListOnSubscribe.INSTANCE::invoke;
        Action defaultAction = Functions.EMPTY_ACTION;
        Single subscribed = request.doOnSubscribe(subscribeCallback);
        Action finallyCallback = () -> finishUsersList(this);
        Single finished = subscribed.doFinally(finallyCallback);
        final class UsersListOnSuccess extends Lambda implements Function1 {
            UsersListOnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((GetUserListResultRoot) value);
                return Unit.INSTANCE;
            }

            public final void invoke(GetUserListResultRoot response) {
                LabResultsViewModel.this.updateState(State.DONE);
                LabResultsViewModel.this.handleUsersListResponse(response);
            }
        }
        Consumer successCallback = new UsersListOnSuccess()::invoke;
        final class UsersListOnError extends Lambda implements Function1 {
            UsersListOnError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                LabResultsViewModel.this.updateState(State.ERROR);
                LabResultsViewModel.this.handleUsersListError(error);
            }
        }
        Consumer errorCallback = new UsersListOnError()::invoke;
        compositeDisposable.add(finished.subscribe(successCallback, errorCallback));
    }

    private static final void forwardUsersListSubscribe(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void finishUsersList(LabResultsViewModel viewModel) {
        viewModel.updateState(State.DONE);
    }

    private static final void forwardUsersListSuccess(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void forwardUsersListError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Skips publishing if the holder is null, which can only happen when this is reached without
     * getUsersList having created it.
     */
    private final void handleUsersListResponse(GetUserListResultRoot response) {
        MutableLiveData mGetUserListResultRoot = this.mGetUserListResultRoot;
        if (mGetUserListResultRoot != null) {
            mGetUserListResultRoot.setValue(response);
        }
    }

    /**
     * Writes the same field as setMContext; the context is kept until replaced and is read only by
     * saveImage.
     */
    public final void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void onCleared() {
        // Disposing cancels pending requests and runs each doFinally action, which posts DONE; a
        // request started after this is disposed as soon as it is added.
        compositeDisposable.dispose();
        super.onCleared();
    }

    // Static entry points used by the callback adapters to reach the handlers above.

    public static void dispatchAddEditResultAssignmentSubscribe(Object value, Function1 callback) {
        // Each public dispatcher takes the value first and the callback second, the reverse of the
        // private forwarder it calls.
        forwardAddEditResultAssignmentSubscribe(callback, value);
    }

    /**
     * The finished dispatchers post DONE on the given view model, exactly as the doFinally actions
     * do.
     */
    public static void dispatchAddEditResultAssignmentFinished(LabResultsViewModel viewModel) {
        finishAddEditResultAssignment(viewModel);
    }

    /**
     * Posts DONE and stores the response raw in the assignment holder, skipping the store if that
     * holder was never created.
     */
    public static void dispatchAddEditResultAssignmentResponse(LabResultsViewModel viewModel, Object response) {
        onAddEditResultAssignmentResponse(viewModel, response);
    }

    public static void dispatchAddEditResultAssignmentError(Object value, Function1 callback) {
        forwardAddEditResultAssignmentError(callback, value);
    }

    public static void dispatchDownloadFileSubscribe(Object value, Function1 callback) {
        forwardDownloadFileSubscribe(callback, value);
    }

    public static void dispatchDownloadFileFinished(LabResultsViewModel viewModel) {
        finishDownloadFile(viewModel);
    }

    public static void dispatchDownloadFileSuccess(Object value, Function1 callback) {
        forwardDownloadFileSuccess(callback, value);
    }

    public static void dispatchDownloadFileError(Object value, Function1 callback) {
        forwardDownloadFileError(callback, value);
    }

    /**
     * The list request has no subscribe hook, so there is no subscribe dispatcher for it.
     */
    public static void dispatchLabResultsFinished(LabResultsViewModel viewModel) {
        finishLabResults(viewModel);
    }

    /**
     * Invokes whatever Function1 is passed; nothing here ties it to the list request's own success
     * handling.
     */
    public static void dispatchLabResultsSuccess(Object value, Function1 callback) {
        forwardLabResultsSuccess(callback, value);
    }

    public static void dispatchLabResultsError(Object value, Function1 callback) {
        forwardLabResultsError(callback, value);
    }

    public static void dispatchRadiologyResultDetailsSubscribe(Object value, Function1 callback) {
        forwardRadiologyResultDetailsSubscribe(callback, value);
    }

    public static void dispatchRadiologyResultDetailsFinished(LabResultsViewModel viewModel) {
        finishRadiologyResultDetails(viewModel);
    }

    public static void dispatchRadiologyResultDetailsSuccess(Object value, Function1 callback) {
        forwardRadiologyResultDetailsSuccess(callback, value);
    }

    public static void dispatchRadiologyResultDetailsError(Object value, Function1 callback) {
        forwardRadiologyResultDetailsError(callback, value);
    }

    public static void dispatchReasonsListSubscribe(Object value, Function1 callback) {
        forwardReasonsListSubscribe(callback, value);
    }

    public static void dispatchReasonsListFinished(LabResultsViewModel viewModel) {
        finishReasonsList(viewModel);
    }

    public static void dispatchReasonsListSuccess(Object value, Function1 callback) {
        forwardReasonsListSuccess(callback, value);
    }

    public static void dispatchReasonsListError(Object value, Function1 callback) {
        forwardReasonsListError(callback, value);
    }

    public static void dispatchLabResultDetailsSubscribe(Object value, Function1 callback) {
        forwardLabResultDetailsSubscribe(callback, value);
    }

    public static void dispatchLabResultDetailsFinished(LabResultsViewModel viewModel) {
        finishLabResultDetails(viewModel);
    }

    public static void dispatchLabResultDetailsSuccess(Object value, Function1 callback) {
        forwardLabResultDetailsSuccess(callback, value);
    }

    public static void dispatchLabResultDetailsError(Object value, Function1 callback) {
        forwardLabResultDetailsError(callback, value);
    }

    public static void dispatchResultReviewSubscribe(Object value, Function1 callback) {
        forwardResultReviewSubscribe(callback, value);
    }

    /**
     * Posts DONE on the given view model only; it does not touch the review holder.
     */
    public static void dispatchResultReviewFinished(LabResultsViewModel viewModel) {
        finishResultReview(viewModel);
    }

    public static void dispatchResultReviewSuccess(Object value, Function1 callback) {
        forwardResultReviewSuccess(callback, value);
    }

    public static void dispatchResultReviewError(Object value, Function1 callback) {
        forwardResultReviewError(callback, value);
    }

    public static void dispatchSupportedUsersListSubscribe(Object value, Function1 callback) {
        forwardSupportedUsersListSubscribe(callback, value);
    }

    public static void dispatchSupportedUsersListFinished(LabResultsViewModel viewModel) {
        finishSupportedUsersList(viewModel);
    }

    public static void dispatchSupportedUsersListSuccess(Object value, Function1 callback) {
        forwardSupportedUsersListSuccess(callback, value);
    }

    public static void dispatchSupportedUsersListError(Object value, Function1 callback) {
        forwardSupportedUsersListError(callback, value);
    }

    public static void dispatchUsersListSubscribe(Object value, Function1 callback) {
        forwardUsersListSubscribe(callback, value);
    }

    public static void dispatchUsersListFinished(LabResultsViewModel viewModel) {
        finishUsersList(viewModel);
    }

    public static void dispatchUsersListSuccess(Object value, Function1 callback) {
        forwardUsersListSuccess(callback, value);
    }

    public static void dispatchUsersListError(Object value, Function1 callback) {
        forwardUsersListError(callback, value);
    }

    // Lets checked exceptions from file handling propagate without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked and T is inferred as RuntimeException at each call
        // site, so the original throwable, checked or not, is thrown as-is; the RuntimeException
        // return type is never produced and only lets callers write throw before the call.
        throw (T) thrown;
    }
}
