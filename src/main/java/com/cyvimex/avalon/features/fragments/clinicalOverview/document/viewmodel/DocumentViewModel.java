/*
 * Fetches patient document files, document thumbnails, the folder structure and relation lookups
 * through ApiInterface, and publishes each result on its own LiveData. Each public entry method
 * first makes sure its target LiveData exists. It then calls a private service method that appends
 * an endpoint path to the base URL, runs the request on the io scheduler and delivers the result
 * on the main thread. Success goes to a handle method that calls setValue, and failures go to the
 * error LiveData. Download, file-structure and relation requests also report through the shared
 * state, and every subscription lives in one CompositeDisposable until onCleared.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.documents.DocumentFIleStructureResponse;
import com.cyvimex.avalon.core.models.documents.ThumbnailResponse;
import com.cyvimex.avalon.core.models.documents.fileUploadResponse.UploadFileResposne;
import com.cyvimex.avalon.core.models.documents.request.GetPatientDocuments;
import com.cyvimex.avalon.core.models.documents.request.ThumbnailRequest;
import com.cyvimex.avalon.core.models.insurance.AddInsuranceResponse;
import com.cyvimex.avalon.core.models.insurance.ClaimFileIndicatorResponse;
import com.cyvimex.avalon.core.models.insurance.PayerAddressResponse;
import com.cyvimex.avalon.core.models.insurance.RelationLookupResponse;
import com.cyvimex.avalon.core.models.insurance.doEligibilityResponse;
import com.cyvimex.avalon.core.models.labResults.requestModels.GetDocumentByIdBody;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.FIleUtil;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DocumentViewModel extends BaseViewModel {

   /**
    * Holds every request subscription, so that onCleared can cancel requests still in flight and
    * their callbacks never touch this object afterwards.
    */
   private final CompositeDisposable compositeDisposable;

    private MutableLiveData<DocumentFIleStructureResponse> mDocumentFileStructureResponse ;
    private MutableLiveData mCurrentDocument ;
    private MutableLiveData<PayerAddressResponse>  mPayerAddressResponse ;

    private MutableLiveData mEnquiryDetailResponse;

    private MutableLiveData <doEligibilityResponse> mDoEligibilityResponse;

    private MutableLiveData<AddInsuranceResponse> mAddInsuranceResponse ;

    private MutableLiveData <ClaimFileIndicatorResponse> mClaimFileIndicatorResponse;
    private MutableLiveData<RelationLookupResponse> mRelationLookupResponse ;

    private MutableLiveData<ImageDetailsResult> mProfilePicResults ;
    private MutableLiveData<ThumbnailResponse> mImageResult;
    private MutableLiveData<UploadFileResposne> mUploadFileResposne;
    /**
     * Wrapped in Event so that each download result is a one-off delivery instead of a plain value
     * that is re-read later.
     */
    private MutableLiveData<Event<GetDocumentById>> mGetLabResultFile;
    /**
     * Shared by the download, file-structure and relation requests. The thumbnail request never
     * changes it, so LOADING and DONE say nothing about thumbnails.
     */
    private MutableLiveData<State> state;
    public final MutableLiveData<State> getState() {
        return state;
    }

    /**
     * The same state holder as getState; Kotlin screens read it as stateLiveData.
     */
    public final MutableLiveData<State> getStateLiveData() {
        return state;
    }

    /**
     * Observers attached to the old LiveData receive no further updates after it is replaced;
     * updateState writes only to the current one.
     */
    public final void setState(@NotNull MutableLiveData<State> state) {
        this.state = state;
    }

    /**
     * Created only on the first getErrorService call. handleError and handleImageError drop any
     * error that arrives before a screen has called getErrorService.
     */
    private MutableLiveData<Throwable> mThrowable;
    public final LiveData<Throwable> getErrorService() {
        if(mThrowable == null){
            mThrowable = new MutableLiveData<>();
        }
        return mThrowable;
    }

    /**
     * Uses postValue, so it can be called from any thread; the value reaches observers on the main
     * thread later.
     */
    public final  void updateState(@NotNull State state) {
        this.state.postValue(state);
    }

    private final ApiInterface apiInterface;
    /**
     * Read only by handleDownloadFileResponse, which needs it to save the downloaded file. It must
     * be set through setContext or setMContext before a download finishes.
     */
    private Context mContext;

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public final void setContext(@NotNull Context context) {
        this.mContext = context;
    }

    public final MutableLiveData<Event<GetDocumentById>> getMGetLabResultFile() {
        return mGetLabResultFile;
    }

    public final void setMGetLabResultFile(@NotNull MutableLiveData<Event<GetDocumentById>> labResultFile) {
        mGetLabResultFile = labResultFile;
    }

    public final MutableLiveData<AddInsuranceResponse> getMAddInsuranceResponse() {
        return mAddInsuranceResponse;
    }

    public final void setMAddInsuranceResponse(MutableLiveData<AddInsuranceResponse> mAddInsuranceResponse) {
        this.mAddInsuranceResponse = mAddInsuranceResponse;
    }

    public final MutableLiveData<ClaimFileIndicatorResponse> getMClaimFileIndicatorResponse() {
        return mClaimFileIndicatorResponse;
    }

    public final void setMClaimFileIndicatorResponse(MutableLiveData<ClaimFileIndicatorResponse> mClaimFileIndicatorResponse) {
        this.mClaimFileIndicatorResponse = mClaimFileIndicatorResponse;
    }

    public final MutableLiveData getMCurrentDocument() {
        return mCurrentDocument;
    }

    public final void setMCurrentDocument(MutableLiveData mCurrentDocument) {
        this.mCurrentDocument = mCurrentDocument;
    }

    public final MutableLiveData<doEligibilityResponse> getMDoEligibilityResponse() {
        return mDoEligibilityResponse;
    }

    public final void setMDoEligibilityResponse(MutableLiveData<doEligibilityResponse> mDoEligibilityResponse) {
        this.mDoEligibilityResponse = mDoEligibilityResponse;
    }

    public final MutableLiveData<DocumentFIleStructureResponse> getMDocumentFileStructureResponse() {
        return mDocumentFileStructureResponse;
    }

    public final void setMDocumentFileStructureResponse(MutableLiveData<DocumentFIleStructureResponse> mDocumentFileStructureResponse) {
        this.mDocumentFileStructureResponse = mDocumentFileStructureResponse;
    }

    public final MutableLiveData getMEnquiryDetailResponse() {
        return mEnquiryDetailResponse;
    }

    public final void setMEnquiryDetailResponse(MutableLiveData mEnquiryDetailResponse) {
        this.mEnquiryDetailResponse = mEnquiryDetailResponse;
    }

    public final MutableLiveData<ThumbnailResponse> getMImageResult() {
        return mImageResult;
    }

    public final void setMImageResult(MutableLiveData<ThumbnailResponse> mImageResult) {
        this.mImageResult = mImageResult;
    }

    public final MutableLiveData<PayerAddressResponse> getMPayerAddressResponse() {
        return mPayerAddressResponse;
    }

    public final void setMPayerAddressResponse(MutableLiveData<PayerAddressResponse> mPayerAddressResponse) {
        this.mPayerAddressResponse = mPayerAddressResponse;
    }

    public final MutableLiveData<ImageDetailsResult> getMProfilePicResults() {
        return mProfilePicResults;
    }

    public final void setMProfilePicResults(MutableLiveData<ImageDetailsResult> mProfilePicResults) {
        this.mProfilePicResults = mProfilePicResults;
    }

    public final MutableLiveData<RelationLookupResponse> getMRelationLookupResponse() {
        return mRelationLookupResponse;
    }

    public final void setMRelationLookupResponse(MutableLiveData<RelationLookupResponse> mRelationLookupResponse) {
        this.mRelationLookupResponse = mRelationLookupResponse;
    }

    public final MutableLiveData<UploadFileResposne> getMUploadFileResposne() {
        return mUploadFileResposne;
    }

    public final void setMUploadFileResposne(MutableLiveData<UploadFileResposne> mUploadFileResposne) {
        this.mUploadFileResposne = mUploadFileResposne;
    }

    /**
     * Creates every result LiveData up front, so a screen can observe any getter before it starts
     * the matching request.
     */
    public DocumentViewModel(@NotNull ApiInterface apiInterface) {
        super();
        this.apiInterface = apiInterface;
        this.compositeDisposable = new CompositeDisposable();
        state = new MutableLiveData<>();
        mUploadFileResposne = new MutableLiveData<>();
        mImageResult = new MutableLiveData<>();
        mProfilePicResults = new MutableLiveData<>();
        mRelationLookupResponse = new MutableLiveData<>();
        mClaimFileIndicatorResponse = new MutableLiveData<>();
        mDoEligibilityResponse = new MutableLiveData<>();
        mAddInsuranceResponse = new MutableLiveData<>();
        mEnquiryDetailResponse = new MutableLiveData<>();
        mPayerAddressResponse = new MutableLiveData<>();
        mCurrentDocument = new MutableLiveData<>();
        mGetLabResultFile = new MutableLiveData<>();

        mDocumentFileStructureResponse = new MutableLiveData<>();
    }


    /**
     * Turns a Base64 thumbnail string into a Bitmap. BitmapFactory returns null when the bytes are
     * not a decodable image, and handleImageResponse stores that null as the thumbnail.
     */
    private final Bitmap decodeBitmapFromBytes(String imageBit) {
        Bitmap imageBitmap = null;
        // Prefix as a data URI, then split at the commas to get the Base64 payload
        String trimStringTyp = "data:image/png;base64, " + imageBit;
        // For input "X", the prefixed text is "data:image/png;base64, X". The split yields the
        // header and " X", so index 1 is the payload with a leading space, and any comma inside
        // the payload would cut it short.
        String[] bytesArr = Pattern.compile(",").split(trimStringTyp);
        // Convert bytes to image
        byte[] pictureBytes = Base64.decode(bytesArr[1], Base64.DEFAULT);
        imageBitmap = BitmapFactory.decodeByteArray(pictureBytes, 0, pictureBytes.length);
        return imageBitmap;
    }


    /**
     * Sets LOADING before the request starts. It then ends in DONE followed by
     * handleDownloadFileResponse, or in ERROR followed by handleError.
     */
    private final void downloadFileService(String baseurl, String token, GetDocumentByIdBody body) {
        updateState(State.LOADING);

        final CompositeDisposable disposables = this.compositeDisposable;
        Function1<GetDocumentById, Unit> onResponse = new Function1<GetDocumentById, Unit>() {
            @Override
            public Unit invoke(GetDocumentById getDocumentById) {
                updateState(State.DONE);
                // Copies the request's name, extension, id and folder flag into the result.
                // String.valueOf turns a null name or extension into "null", and areEqual makes a
                // null folder flag false.
                handleDownloadFileResponse(getDocumentById,String.valueOf(body.getFileExtension()),String.valueOf(body.getFileName()),body.getDocumentId(),Intrinsics.areEqual(body.isSystemFolder(),true));
                return Unit.INSTANCE;
            }
        };

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                DocumentViewModel.this.updateState(State.ERROR);
                DocumentViewModel.this.handleError(error);
                return Unit.INSTANCE;
            }
        };

        // observeOn(mainThread) is needed because the handle methods call setValue, which must run
        // on the main thread; subscribeOn(io) keeps the network call off it.
        Disposable disposable = apiInterface.downloadResultFile(baseurl+"/DocumentManagement/DocumentManagement.svc/GetDocumentById",token,body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onResponse::invoke, onError::invoke);
        disposables.add(disposable);
    }

    /**
     * Recreates the result LiveData only if a setter left it null, so the download handler always
     * has a target.
     */
    public final void downloadDocumentFile(@NotNull String baseUrl, @NotNull String authToken, @NotNull GetDocumentByIdBody getDocumentById) {
        if (this.mGetLabResultFile == null) {
            MutableLiveData<Event<GetDocumentById>> labResultFile = new MutableLiveData<Event<GetDocumentById>>();

            this.mGetLabResultFile = labResultFile;
        }


       this.downloadFileService(baseUrl, authToken, getDocumentById);
    }


    /**
     * Unlike the download and relation requests, this one does not post LOADING first; only DONE
     * or ERROR is reported.
     */
    private final void getAllFIleStructure(String baseurl, String token, GetPatientDocuments body) {
        final CompositeDisposable disposables = this.compositeDisposable;
        Function1<DocumentFIleStructureResponse, Unit> onResponse = new Function1<DocumentFIleStructureResponse, Unit>() {
            @Override
            public Unit invoke(DocumentFIleStructureResponse documentFIleStructureResponse) {
                updateState(State.DONE);
               handleFileStructureResponse(documentFIleStructureResponse);
                return Unit.INSTANCE;
            }
        };

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
                return Unit.INSTANCE;
            }
        };

        Disposable disposable = apiInterface.getDocumentFIleStructure(baseurl+"/DocumentManagement/DocumentManagement.svc/GetPatientFilesWithCompleteFolderStructure",token,body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onResponse::invoke, onError::invoke);
        disposables.add(disposable);
    }

    /**
     * Modifies the caller's request object by writing the user's locale settings into it before
     * sending it.
     */
    public final void getAllFileStructure(@NotNull String baseUrl, @NotNull String authToken, @NotNull GetPatientDocuments patientDocsRequest) {
        if (mDocumentFileStructureResponse == null ) {
            MutableLiveData<DocumentFIleStructureResponse> fileStructureResponse = new MutableLiveData<>();
            mDocumentFileStructureResponse = fileStructureResponse;
        }


        UserSettingsUtils userSettingsUtils = new UserSettingsUtils();
        patientDocsRequest.setLocalizationSettings(userSettingsUtils.getUserLocaleSettings());

        this.getAllFIleStructure(baseUrl,authToken,patientDocsRequest);
    }


    /**
     * No state updates here: a thumbnail failure only reaches the error LiveData, and success goes
     * through ImageThumbnailCallback to handleImageResponse.
     */
    private final void getImageService(String baseurl, String token, ThumbnailRequest body) {
        final CompositeDisposable disposables = this.compositeDisposable;
        Function1<Disposable, Unit> onSubscribe = ImageSubscribeCallback.INSTANCE;

        Function1<ThumbnailResponse, Unit> onResponse =  new ImageThumbnailCallback(body,this);

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                handleImageError(error);
                return Unit.INSTANCE;
            }
        };

        // The subscribe and terminate hooks do nothing, so the outcome depends only on the success
        // and error callbacks.
        Disposable disposable = apiInterface.getThumbnailById(baseurl+ "/DocumentManagement/DocumentManagement.svc/GetDocumentThumbNailById",token,body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(onSubscribe::invoke)
                .doOnTerminate(DocumentViewModel::doNothingImageService)
                .subscribe(onResponse::invoke, onError::invoke);
        disposables.add(disposable);
    }

    /**
     * Package-private so that ImageThumbnailCallback can call it. A response with a null or empty
     * payload is still published, just without a thumbnail.
     */
    final void handleImageResponse(ThumbnailResponse image) {
        // Decodes only when the thumbnail string has content. Both branches publish the same
        // response object to mImageResult.
        if (!(image.getGetDocumentThumbnailByIdResult() == null || image.getGetDocumentThumbnailByIdResult().length() == 0)) {
            Bitmap imageFile = decodeBitmapFromBytes(image.getGetDocumentThumbnailByIdResult());
            image.setThumbnail(imageFile);
            if (mImageResult != null) {
                mImageResult.setValue(image);
            }
        } else {
            if (mImageResult != null) {
                mImageResult.setValue(image);
            }
        }
    }


    /**
     * Behaves like handleError but is called only for thumbnail failures, which leave the shared
     * state untouched.
     */
    private final void handleImageError(Throwable error) {
        error.toString();
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }

    /**
     * Reached after ERROR has already been posted. error.toString() has no effect on the result.
     */
    private final void handleError(Throwable error) {
        error.toString();
        if (mThrowable != null) {
            mThrowable.setValue(error);
        }
    }


    /**
     * Publishes the folder tree whole; no filtering or sorting happens here.
     */
    private final void handleFileStructureResponse(DocumentFIleStructureResponse fileResponse) {
        if (mDocumentFileStructureResponse!= null) {
            mDocumentFileStructureResponse.setValue(fileResponse);
        }
    }


    /**
     * All thumbnail requests share mImageResult, so an observer sees each response in arrival
     * order and tells them apart by fileId.
     */
    public final void getImage(@NotNull String baseUrl, @NotNull String authToken, @NotNull ThumbnailRequest thumbnailRequest) {
        if (this.mImageResult == null) {
            MutableLiveData<ThumbnailResponse> imageResult = new MutableLiveData<ThumbnailResponse>();

            this.mImageResult = imageResult;
        }

        this.getImageService(baseUrl, authToken, thumbnailRequest);
    }

    /**
     * Follows the same LOADING, then DONE or ERROR pattern as the download request, against the
     * insurance relation lookup endpoint.
     */
    private final void getRelationshipLookup(String baseurl, String token,LoggedInUserBody body) {
        updateState(State.LOADING);

        final CompositeDisposable disposables = this.compositeDisposable;
        Function1<RelationLookupResponse, Unit> onResponse = new Function1<RelationLookupResponse, Unit>() {
            @Override
            public Unit invoke(RelationLookupResponse relationLookupResponse) {
                updateState(State.DONE);
              handleRelationLookupResponse(relationLookupResponse);
                return Unit.INSTANCE;
            }
        };

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                updateState(State.ERROR);
                handleError(error);
                return Unit.INSTANCE;
            }
        };

        Disposable disposable = apiInterface.getRelationLookup(baseurl + "/Insurance/InsuranceManagement.svc/GetRelationLookUp",token,body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onResponse::invoke, onError::invoke);
        disposables.add(disposable);
    }
    /**
     * Uses setValue, so it must run on the main thread, which the observeOn in
     * getRelationshipLookup ensures.
     */
    private final void handleRelationLookupResponse(RelationLookupResponse response) {
        if (mRelationLookupResponse != null) {
            mRelationLookupResponse.setValue(response);
        }
    }

    /**
     * Recreates the LiveData only if a setter left it null before starting the lookup.
     */
    public final void getRelationService(@NotNull String baseUrl, @NotNull String authToken, @NotNull LoggedInUserBody loggedInUser) {
        if (this.mRelationLookupResponse == null) {
            MutableLiveData<RelationLookupResponse> relationLookupResponse = new MutableLiveData<RelationLookupResponse>();

            this.mRelationLookupResponse = relationLookupResponse;
        }

        this.getRelationshipLookup(baseUrl, authToken, loggedInUser);
    }


    /**
     * Each of these handlers publishes its response to the matching LiveData, and does nothing
     * when a setter has made that LiveData null.
     */
    private final void handlePayerAddressResponse(PayerAddressResponse error) {
        if (mPayerAddressResponse != null) {
            mPayerAddressResponse.setValue(error);
        }
    }
    private final void handleDoEligibilityResponse(doEligibilityResponse error) {

        if (mDoEligibilityResponse != null) {
            mDoEligibilityResponse.setValue(error);
        }
    }


    private final void handleClaimIndicatorsResponse(ClaimFileIndicatorResponse error) {

        if (mClaimFileIndicatorResponse != null) {
            mClaimFileIndicatorResponse.setValue(error);
        }
    }
    /**
     * Like the handlers above, it publishes to its own LiveData only when that LiveData exists.
     */
    private final void handleUploadFIleResponse(UploadFileResposne res) {


        if (mUploadFileResposne != null) {
            mUploadFileResposne.setValue(res);
        }
    }
    private final void handleSaveInsuranceResponse(AddInsuranceResponse res) {


        if (mAddInsuranceResponse != null) {
            mAddInsuranceResponse.setValue(res);
        }
    }


    private final void handleProfileImageResponse(ImageDetailsResult imageResponse) {
        if (mProfilePicResults != null) {
            mProfilePicResults.setValue(imageResponse);
        }
    }
    /**
     * Only a non-empty result is saved to a file through FIleUtil.saveImage and tagged with the
     * request details. An empty or null result is still wrapped and sent, so the observer must
     * check it.
     */
    private final void handleDownloadFileResponse(GetDocumentById getDocumentById,String fileExtension, String fileName, Integer id , boolean isSystem) {

         if (getDocumentById.getGetDocumentByIdResult() != null && getDocumentById.getGetDocumentByIdResult().length() > 0) {
             String file = String.valueOf(getDocumentById.getGetDocumentByIdResult());
             FIleUtil fileUtil = FIleUtil.INSTANCE;
             Context context = this.mContext;
             // Throws a NullPointerException when no Context has been set, and the download event
             // is then never delivered.
             Intrinsics.checkNotNull(context);
             getDocumentById.setGetDocumentFile(fileUtil.saveImage(file, context, fileName));
             getDocumentById.setFileExtension(fileExtension);
             getDocumentById.setFileId(id);
             getDocumentById.setFileName(fileName);
             getDocumentById.setSystemFolder(isSystem);
         }
        // mGetLabResultFile is used without a null check here, because downloadDocumentFile
        // recreates it if needed before any request starts.
        Event<GetDocumentById> mEventImageResults= new Event<>(getDocumentById);
        mGetLabResultFile.setValue(mEventImageResults);
    }

    @Override
    public void onCleared() {
        // Clears and disposes all pending requests before the base class cleanup; it does not
        // dispose the container, so later adds would still be accepted.
        this.compositeDisposable.clear();
        super.onCleared();
    }


    // Empty terminate action for the thumbnail request
    private static final void doNothingImageService() {

    }


}
