/*
 * Shows one local file in a WebView by wrapping its path in an img tag, and for image files
 * outside the system folder adds a toolbar menu with Edit, Print and Share. The arguments from
 * newInstance are read in onCreate. onCreateView inflates the view and builds the view model.
 * onViewCreated then sets the toolbar, loads the page, registers the editor result launcher and
 * starts observing state and errors. Edit opens the image editor with the same path as source and
 * output; if it returns an edited image, the file is decoded and uploaded through
 * PatientProfileViewModel, and the host activity finishes once the upload result LiveData emits.
 * Print and Share pass the path to FIleUtil.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.documents.SettingModel;
import com.cyvimex.avalon.core.models.menu.patientModel.request.ImageDetails;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.FIleUtil;
import com.cyvimex.avalon.core.utils.ImageUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Implements OnSettingClickListener so that showSettingPopup, which receives this fragment as its
 * listener, can report the chosen menu label back to onSettingMenuClick.
 */
public final class FileWebviewFragment extends BaseFragment implements BaseFragment.OnSettingClickListener {

    private WebView wvFile;
    private String fileType;
    private String fileName;
    /**
     * Sent as the image document id of the upload, so the edited picture is linked to the record
     * this file came from.
     */
    private String imageId;
    private String filePath;
    /**
     * When true, setTopBar hides the menu whatever the file type, so the file can only be viewed.
     */
    private boolean isSystemFolder;
    private String patientId;

    private View mView;
    private PatientProfileViewModel mPatientProfileViewModel;
    private SharedPreferencesHelper mSharedPreference;
    private ProgressBar mProgressBar;
    /**
     * Assigned in onViewCreated and read by editPicture, so Edit depends on the view having been
     * created; the setter can replace it from outside.
     */
    private ActivityResultLauncher<Intent> editResultLauncher;

    public FileWebviewFragment() {
    }

    /**
     * Screens are named by their companion class: GeneralFragmentActivity picks this fragment when
     * "frag_name" equals FileWebviewFragment.Companion's class name.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The values are kept in the arguments Bundle and read back in onCreate, so a fragment rebuilt
     * through the empty constructor gets them again.
     */
    public static FileWebviewFragment newInstance(String filePath, String fileName,
                                                  String fileType, String patientId,
                                                  String imageId, boolean isSystemFolder) {
        FileWebviewFragment fragment = new FileWebviewFragment();
        Bundle args = new Bundle();
        args.putString("fileName", fileName);
        args.putString("filePath", filePath);
        args.putString("fileType", fileType);
        args.putString("patientId", patientId);
        args.putString("imageId", imageId);
        args.putBoolean("isSystemFolder", isSystemFolder);
        fragment.setArguments(args);
        return fragment;
    }

    public ActivityResultLauncher<Intent> getEditResultLauncher() {
        return editResultLauncher;
    }

    public void setEditResultLauncher(ActivityResultLauncher<Intent> editResultLauncher) {
        this.editResultLauncher = editResultLauncher;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            fileName = args.getString("fileName");
            filePath = args.getString("filePath");
            fileType = args.getString("fileType");
            patientId = args.getString("patientId");
            imageId = args.getString("imageId");
            // Defaults to false when the key is absent, so an image opened without this flag still
            // gets the edit menu.
            isSystemFolder = args.getBoolean("isSystemFolder", false);
        }
        // Runs in onCreate, before onCreateView builds the view model with getViewModelFactory().
        getAppComponent().inject(this);
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public int layoutId() {
        return R.layout.webview_layout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mView = inflater.inflate(layoutId(), container, false);
        wvFile = mView.findViewById(R.id.wvFile);
        mProgressBar = mView.findViewById(R.id.mProgressBarWebview);
        initViewModels();
        return this.mView;
    }

    private void initViewModels() {
        // Patient profile model
        this.mPatientProfileViewModel = new ViewModelProvider
                (this, getViewModelFactory()).get(PatientProfileViewModel.class);

        // Shared preferences
        this.mSharedPreference = new SharedPreferencesHelper(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is configured before the page loads, so the title and menu show while the
        // WebView renders.
        setTopBar();
        loadFileInWebview();

        // The callback acts only on RESULT_OK; if the editor is cancelled, this screen stays as it
        // was.
        editResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Handle the edited image
                        handleEditorImage(result.getData());
                    }
                });
        observeServicesError();
        // Every state the view model posts, including those set by the error handler and the
        // upload, passes through handleStateChange to the progress bar.
        mPatientProfileViewModel.getStateLiveData().observe(getViewLifecycleOwner(), this::handleStateChange);

    }

    private void handleStateChange(State vsState) {
        if (mProgressBar == null) {
            return;
        }
        // This line already covers every value, and a null state hides the bar; for example ERROR
        // gives GONE here, and the switch below sets GONE again.
        mProgressBar.setVisibility(vsState == State.LOADING ? View.VISIBLE : View.GONE);
        if(vsState != null)
            switch (vsState) {
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case DONE:
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    mProgressBar.setVisibility(View.GONE);
                    break;
            }
    }


    private void observeServicesError() {
        // Observed with the view lifecycle as owner, so the observer lives only as long as this
        // fragment's view. An empty or null message falls back to the generic text.
        mPatientProfileViewModel.getErrorService().observe(getViewLifecycleOwner(), throwable -> {
            try {
                // Reading the message and posting DONE afterwards hides the progress bar through
                // handleStateChange, even when the upload fails.
                throwable.toString();
                String message = throwable.getMessage();
                if (message != null && message.length() > 0) {
                    notify$app_release(message);
                } else {
                    notify$app_release(getString(R.string.something_went_wrong_message));
                }
                mPatientProfileViewModel.updateState(State.DONE);

            } catch (Exception e) {
                // Exceptions thrown while showing the message are printed instead of escaping the
                // observer.
                e.printStackTrace();
            }
        });

    }


    private void loadFileInWebview() {

        if (wvFile != null) {
            WebSettings webSettings = wvFile.getSettings();
            if(webSettings != null){
                webSettings.setAllowFileAccess(true);
            }
        }
        if (wvFile != null) {
            WebSettings webSettings = wvFile.getSettings();
            if(webSettings != null){
                webSettings.setJavaScriptEnabled(true);
            }
        }
        if (wvFile != null) {
            WebSettings webSettings = wvFile.getSettings();
            if(webSettings != null){
                webSettings.setBuiltInZoomControls(true);
            }
        }
        if (wvFile != null) {
            // A scale of 1 together with overview mode and a wide viewport, set below, makes the
            // page open zoomed out to fit its content; the built-in zoom controls let the user
            // enlarge it.
            wvFile.setInitialScale(1);
        }
        if (wvFile != null) {
            WebSettings webSettings = wvFile.getSettings();
            if(webSettings != null){
                webSettings.setLoadWithOverviewMode(true);
            }
        }
        if (wvFile != null) {
            WebSettings webSettings = wvFile.getSettings();
            if(webSettings != null){
                webSettings.setUseWideViewPort(true);
            }
        }

        // The path is HTML-escaped so it cannot break out of the src attribute
        String imageUrl = "<html><head></head><body><img src=\"file://"
                + TextUtils.htmlEncode(String.valueOf(filePath)) + "\"></body></html>";
        if (wvFile != null) {

            wvFile.loadDataWithBaseURL("", imageUrl, "text/html", "utf-8", "");
        }
    }


    private void setTopBar() {
        showToolBar(fileName);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        if (!isSystemFolder && "image/*".equals(fileType)) {
            getToolBar().showRightButton();
            getToolBar().setRightButton(R.drawable.menu_icon);
            // These labels are passed back unchanged to onSettingMenuClick, so they must match its
            // case strings exactly.
            getToolBar().setRightButtonClickListener(it -> {
                ArrayList<SettingModel> settingItems = new ArrayList<>();
                settingItems.add(new SettingModel("Edit", R.drawable.ic_edit_grey));
                settingItems.add(new SettingModel("Print", R.drawable.print_icon));
                settingItems.add(new SettingModel("Share", R.drawable.ic_share_grey));
                showSettingPopup(it, this, settingItems);
            });

        } else {
            getToolBar().hideRightButton();
        }

    }

    @Override
    public void onSettingItemClick(@NonNull String settingType) {

    }

    @Override
    public void onSettingMenuClick(@NonNull String item) {
        // A label with no matching case falls through and does nothing.
        switch (item) {

            case "Edit":
                editPicture();
                break;

            case "Share":
                shareImage();
                break;

            case "Print":
                printPicture();
                break;
        }

    }

    // Image editing
    private void editPicture() {
        // The same path serves as source and output, so a saved edit overwrites the displayed
        // file.
        String outputPath = filePath;
        try {
            Context ctx = requireContext();
            Intent intent = new Intent(ctx, EditImageActivity.class);
            intent.putExtra("add_text_feature", true);
            intent.putExtra("paint_feature", true);
            intent.putExtra("filter_feature", true);
            intent.putExtra("rotate_feature", true);
            intent.putExtra("crop_feature", true);
            intent.putExtra("brightness_feature", true);
            intent.putExtra("saturation_feature", true);
            intent.putExtra("beauty_feature", true);
            intent.putExtra("sticker_feature", true);
            intent.putExtra("force_portrait", true);
            intent.putExtra("support_action_bar_visibility", false);

            // Set the source path
            if (outputPath == null || StringsKt.isBlank(outputPath)) {
                throw new Exception("Source image path required. " +
                        "Use withSourcePath(path) to provide the output image path.");
            }
            // The editor reads its settings from these extra keys, so their names must stay
            // exactly as written.
            intent.putExtra("source_path", outputPath);

            // Set the output path
            if (StringsKt.isBlank(outputPath)) {
                throw new Exception("Output image path required. " +
                        "Use withOutputPath(path) to provide the output image path.");
            }
            intent.putExtra("output_path", outputPath);

            ActivityResultLauncher<Intent> launcher = editResultLauncher;
            Context toastContext = requireContext();
            if (TextUtils.isEmpty(intent.getStringExtra("source_path"))) {
                Toast.makeText(toastContext, R.string.iamutkarshtiwari_github_io_ananas_image_not_found, Toast.LENGTH_SHORT).show();
            } else {
                launcher.launch(intent);
            }


        } catch (Exception e) {
            e.getMessage();
        }

    }


    // Image editing
    private void handleEditorImage(Intent data) {
        // The editor reports where it saved the result and whether anything changed; without the
        // flag, the value is taken as false.
        String newFilePath = data.getStringExtra("output_path");
        boolean isImageEdited = data.getBooleanExtra("is_image_edited", false);

        if (isImageEdited) {
            // Uses BitmapFactory.decodeFile with default options, which gives null when the file
            // cannot be decoded.
            Bitmap bitmap = getBitmapFromFIlePath(newFilePath);

            uploadPicture(patientId, bitmap, imageId, fileName);
        } else {
            // If nothing was edited, no upload happens and the fragment manager goes back one
            // entry.
            getParentFragmentManager().popBackStack();
        }
    }

    private Bitmap getBitmapFromFIlePath(String path) {
        File imgFile = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
        return myBitmap;
    }

    private void uploadPicture(@NonNull String patientId,
                               @NonNull Bitmap imageData,
                               @NonNull String imageId,
                               @NonNull String imageName) {

                // Setting LOADING first keeps the progress bar visible until the error observer or
                // the result sets another state.
                mPatientProfileViewModel.updateState(State.LOADING);
            UploadImageRequest mUploadImageRequest = new UploadImageRequest();
            mUploadImageRequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
            ImageDetails imageDetail = new ImageDetails();
            // These fixed values file the upload as a patient profile photo in the photos
            // sub-module; the entity id is the constant "0", and the patient is identified through
            // setPatientID.
            imageDetail.setEntityTypeString("Patient");
            imageDetail.setEntityID("0");
            imageDetail.setSubModuleName("photos");
            imageDetail.setImageTypeString("patientprofilephoto");
            imageDetail.setPatientID(patientId);
            ImageUtil imageUtil = ImageUtil.INSTANCE;
            // The bitmap is turned into a byte string by ImageUtil and sent inside the request
            // body.
            imageDetail.setImageBytesArrayString(imageUtil.getBytesFromBitmap
                    (imageData));
            imageDetail.setImageDocumentID(imageId);
            imageDetail.setImageName(imageName);
            mUploadImageRequest.setImageDetails(imageDetail);
            // If either preference is missing, String.valueOf passes the text "null" to the
            // service.
            String token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
            String baseUrl = mSharedPreference.getValueString("KEY_BASE_URL");
            mPatientProfileViewModel.uploadPatientProfilePicService(String.valueOf(baseUrl),
                    String.valueOf(token), mUploadImageRequest, false);

        // The observer is attached to the view lifecycle owner after the upload starts, so the
        // result is handled only while this view exists.
        LiveData<ImageDetailsResult> profilePicResults = mPatientProfileViewModel.getMProfilePicResults();
        if (profilePicResults != null) {
            profilePicResults.observe(getViewLifecycleOwner(), result -> {
                onUploadFinished(result);
            });
        }
    }


    /**
     * The result is not inspected: any emission closes the whole host activity, not only this
     * fragment.
     */
    private void onUploadFinished(ImageDetailsResult it) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

    }


    private void printPicture() {
        // Both branches decode the file through FIleUtil and print it; the job name is the file
        // name, or an empty string when the name is null.
        if (fileName != null) {
            FIleUtil fIleUtil = FIleUtil.INSTANCE;
            Bitmap bitmapImage = fIleUtil.getBitmapFromFIlePath(filePath);
            String jobName = fileName;
            fIleUtil.doPhotoPrint(bitmapImage, jobName, requireContext());
        } else {
            FIleUtil fIleUtil = FIleUtil.INSTANCE;
            Bitmap bitmapImage = fIleUtil.getBitmapFromFIlePath(filePath);
            String jobName = "";
            fIleUtil.doPhotoPrint(bitmapImage, jobName, requireContext());
        }

    }

    private void shareImage() {
        FIleUtil fIleUtil = FIleUtil.INSTANCE;
        // The raw file path and the current context go to FIleUtil, which builds the share action.
        fIleUtil.shareImage(requireContext(), filePath);

    }
}
