/*
 * Shows a folder's documents and subfolders as grid or list rows, and on a tap opens a file from a
 * local copy or downloads it. Callers fill items with setResults or appendData. onBindViewHolder
 * draws each row, requests a thumbnail for any file that lacks one, and registers the thumbnail
 * observer once. A tap passes a folder to the listener; for a file it looks up the saved path in
 * the document database and downloads through the view model when no copy exists on disk. The
 * result observers are tied to the activity and read items, mRecyclerView and isPrint from this
 * adapter, and each tap is logged to Firebase Analytics and Mixpanel.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import androidx.core.content.ContextCompat;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.dao.DocumentsDao;
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.basic.DownloadFileModel;
import com.cyvimex.avalon.core.models.documents.DocumentFileModel;
import com.cyvimex.avalon.core.models.documents.FolderFile;
import com.cyvimex.avalon.core.models.documents.request.ThumbnailRequest;
import com.cyvimex.avalon.core.models.labResults.requestModels.GetDocumentByIdBody;
import com.cyvimex.avalon.core.utils.FIleUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.viewmodel.DocumentViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class DocumentSubListAdapter extends RecyclerView.Adapter {
    private final DocumentViewModel mDocumentViewModel;
    final Context context;
    private final String accessToken;
    final FragmentActivity requireActivity;
    private final String baseUrl;
    final LoggedInUser loggedInUser;
    private final boolean isDetailed;
    private final OnAddClickListener mOnAppointmentDetails;
    final AndroidApplication androidApplication;
    final String patientID;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * The live list on screen: setResults replaces the reference, appendData adds to it, and the
     * thumbnail observer writes bitmaps into its elements.
     */
    ArrayList<FolderFile> items;
    /**
     * Set in onAttachedToRecyclerView; the result observers drop results while it is null or
     * computing layout.
     */
    RecyclerView mRecyclerView;
    /**
     * Set by each tap and read when a download completes, so a finished download follows the
     * latest tap's print or view choice.
     */
    boolean isPrint;
    /**
     * View type ids: getItemViewType returns GRID_ITEM (1) or LIST_ITEM (0) for every row,
     * depending on isGridView.
     */
    private int LIST_ITEM;
    private boolean isGridView;
    private int GRID_ITEM;
    private MixpanelAPI mixPanelApi;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Keeps the thumbnail observer from being added more than once, since each bind of an item
     * without a thumbnail calls observerProviderImage.
     */
    private boolean isImageObserved;

    /**
     * The same guard for the download observer.
     */
    private boolean isDownloadObserved;

    public DocumentSubListAdapter(Context context,
                                  OnAddClickListener mOnAppointmentDetails,
                                  DocumentViewModel mDocumentViewModel,
                                  String baseUrl,
                                  String accessToken,
                                  FragmentActivity requireActivity,
                                  LoggedInUser loggedInUser,
                                  boolean isDetailed,
                                  AndroidApplication androidApplication,
                                  String patientID,
                                  SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.items = new ArrayList<>();
        this.LIST_ITEM = 0;
        this.GRID_ITEM = 1;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mDocumentViewModel, "mDocumentViewModel");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
        Intrinsics.checkNotNullParameter(loggedInUser, "loggedInUser");
        Intrinsics.checkNotNullParameter(androidApplication, "androidApplication");
        Intrinsics.checkNotNullParameter(patientID, "patientID");
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        this.context = context;
        // The listener may be null; handleItemClick checks it before calling.
        this.mOnAppointmentDetails = mOnAppointmentDetails;
        this.mDocumentViewModel = mDocumentViewModel;
        this.baseUrl = baseUrl;
        this.accessToken = accessToken;
        this.requireActivity = requireActivity;
        this.loggedInUser = loggedInUser;
        this.isDetailed = isDetailed;
        this.androidApplication = androidApplication;
        this.patientID = patientID;
        // Rows start in grid mode.
        this.isGridView = true;
    }

    private static final void onBindViewHolder$lambda$0(View v) {

    }

    /**
     * The print icon is the only path that opens a file with isPrint true.
     */
    private static final void onBindViewHolder$lambda$1(DocumentSubListAdapter this$0, FolderFile item, int position, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.handleItemClick(item, position, true);
    }

    /**
     * The view icon and the whole row both open without printing.
     */
    private static final void onBindViewHolder$lambda$2(DocumentSubListAdapter this$0, FolderFile item, int position, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.handleItemClick(item, position, false);
    }

    private static final void onBindViewHolder$lambda$3(DocumentSubListAdapter this$0, FolderFile item, int position, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.handleItemClick(item, position, false);
    }

    /**
     * Marks the view model as loading before starting the download; the result arrives through the
     * observer added by observeFileDownload.
     */
    private void downloadFileService(GetDocumentByIdBody body) {
        this.mDocumentViewModel.updateState(State.LOADING);
        this.mDocumentViewModel.setContext(this.context);
        this.mDocumentViewModel.downloadDocumentFile(this.baseUrl, this.accessToken, body);
    }

    /**
     * Adds to whatever list items refers to, which after setResults is the caller's own list, then
     * redraws every row.
     */
    public final void appendData(ArrayList<FolderFile> folderFile) {
        Intrinsics.checkNotNullParameter(folderFile, "folderFile");
        items.addAll(folderFile);
        notifyDataSetChanged();
    }

    // Outside the detailed screen at most three items are shown.
    @Override
    public int getItemCount() {
        // Worked example: with isDetailed false, 5 items give 3, 3 give 3, and 2 give 2; with
        // isDetailed true, 5 give 5.
        return isDetailed ? items.size() : (items.size() < 4 ? items.size() : 3);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the result observers, which check it before touching rows.
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        return isGridView ? GRID_ITEM : LIST_ITEM;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Indexes items directly; getItemCount keeps positions below 3 outside the detailed
        // screen.
        FolderFile item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        FolderFile folderFile = item;
        DocumentsViewHolder holder = (DocumentsViewHolder) viewHolder;
        // view1 is hidden in grid mode and on the first list row, and shown on every later list
        // row.
        if (isGridView) {
            holder.getView1().setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.getView1().setVisibility(View.GONE);
            } else {
                holder.getView1().setVisibility(View.VISIBLE);
            }
        }
        holder.getIc_delete().setOnClickListener(v -> onBindViewHolder$lambda$0(v));
        // Each listener captures the position at bind time.
        holder.getIc_print().setOnClickListener(v -> onBindViewHolder$lambda$1(this, folderFile, position, v));
        holder.getIc_view().setOnClickListener(v -> onBindViewHolder$lambda$2(this, folderFile, position, v));
        holder.getClHeaderItemLayout().setOnClickListener(v -> onBindViewHolder$lambda$3(this, folderFile, position, v));
        holder.getFile_name().setText(folderFile.getFileName());
        // Only the exact lowercase type "folder" counts as a folder; files show their formatted
        // date and folders their item count.
        if (!StringsKt.equals(folderFile.getFileType(), "folder", false)) {
            holder.getFile_date().setText(folderFile.getFormattedUpdatedDate());
        } else {

            if (!isGridView) {
                Integer subFolderCount = folderFile.getSubFolderCount();
                // A folder without subFolderCount throws here. A count of 3 reads "3 items", while
                // 0 and 1 read "0 item" and "1 item".
                Intrinsics.checkNotNull(subFolderCount);
                if (subFolderCount.intValue() > 1) {
                    holder.getFile_date().setText(folderFile.getSubFolderCount() + " items");
                } else {
                    holder.getFile_date().setText(folderFile.getSubFolderCount() + " item");
                }
            } else {
                Integer subFolderCount = folderFile.getSubFolderCount();
                Intrinsics.checkNotNull(subFolderCount);
                if (subFolderCount.intValue() > 1) {
                    holder.getFile_date().setText(folderFile.getSubFolderCount() + " items");
                } else {
                    holder.getFile_date().setText(folderFile.getSubFolderCount() + " item");
                }
            }
        }
        if (!StringsKt.equals(folderFile.getFileType(), "folder", false)) {
            // The match is case-sensitive to the all-lower and all-upper spellings listed, so
            // "Pdf", or a null type (the text "null"), gets the generic icon.
            switch (String.valueOf(folderFile.getFileType())) {
                case "JPG":
                case "jpg":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jpg));
                    break;
                case "PDF":
                case "pdf":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));

                    break;
                case "PNG":
                case "png":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_png));
                    break;
                case "PPT":
                case "ppt":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ppt));
                    break;
                case "TIF":
                case "tif":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tif));
                    break;
                case "TXT":
                case "txt":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_txt));
                    break;
                case "XLS":
                case "xls":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xls));
                    break;
                case "XLSX":
                case "xlsx":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xlxs));
                    break;
                case "DOC":
                case "doc":
                case "DOCX":
                case "docx":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_docx));
                    break;
                case "JPEG":
                case "jpeg":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jpeg));
                    break;
                case "PPTX":
                case "pptx":
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pptx));
                    break;
                default:
                    holder.getDocThumbnail().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_other));
            }
            // A thumbnail already stored on the item replaces the type icon. Otherwise the type
            // icon stays until a fetched thumbnail arrives. Each bind of an item still lacking one
            // sends a request. The observer is added only once.
            if (folderFile.getThumbnail() != null) {
                holder.getDocThumbnail().setImageBitmap(folderFile.getThumbnail());
            } else {
                // The request is keyed by the item's file id, and the observer matches the result
                // back to items by that id.
                getProviderImage(String.valueOf(folderFile.getFileId()), folderFile.getFileType());
                observerProviderImage();
            }
        } else {
            // Folders always show the folder image and never request a thumbnail.
            holder.getDocThumbnail().setImageResource(R.drawable.file_folder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view;
        // List rows are inflated against the parent, so their layout parameters apply. Grid rows
        // are inflated with no parent, so LayoutInflater ignores the layout attributes on
        // doc_grid_row's root.
        if (viewType == LIST_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_detail_row, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…etail_row, parent, false)");
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doc_grid_row, null);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…ayout.doc_grid_row, null)");
        }
        return new DocumentsViewHolder(view);
    }

    public final void setResults(ArrayList<FolderFile> folderFile) {
        Intrinsics.checkNotNullParameter(folderFile, "folderFile");
        // Keeps the caller's list itself, not a copy, so later changes made on either side affect
        // what is shown.
        this.items = folderFile;
        this.notifyDataSetChanged();
    }

    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return (long) position;
    }

    public final ArrayList<FolderFile> getList() {
        return this.items;
    }

    /**
     * Only sets the flag and echoes it back; rows keep their current layout until the caller
     * refreshes the adapter.
     */
    public final boolean toggleItemViewType(boolean isGridView) {
        this.isGridView = isGridView;
        return this.isGridView;

    }

    /**
     * Returns whether grid mode is on.
     */
    public final boolean getItemViewType() {
        return isGridView;
    }

    private void getProviderImage(String documentId, String fileExtension) {
        ThumbnailRequest request = new ThumbnailRequest();
        // The id must be numeric text; a missing id arrives as "null", and parseInt throws
        // NumberFormatException.
        request.setDocumentId(Integer.parseInt(documentId));
        request.setFileExtension(fileExtension);
        request.setLoggedInUser(new LoggedInUser(null, null, null, null, 15, null));
        // The request user gets the practice id, server name and user id copied from the logged-in
        // user.
        LoggedInUser requestUser = request.getLoggedInUser();
        if (requestUser != null) {
            requestUser.setPracticeId(loggedInUser.getPracticeId());
        }

        requestUser = request.getLoggedInUser();
        if (requestUser != null) {
            requestUser.setServerName(loggedInUser.getServerName());
        }

        requestUser = request.getLoggedInUser();
        if (requestUser != null) {
            requestUser.setUserId(loggedInUser.getUserId());
        }

        // The image database name is built from the prefix of the user's database name.
        String dbPrefix = null;
        String dbName = loggedInUser.getDbName();
        if (dbName != null) {
            String[] delimiters = new String[]{"_"};
            // Example: dbName "clinic_main" splits to "clinic", giving "clinic_CureImage"; a name
            // without "_" is used whole; a null dbName gives "null_CureImage" through string
            // concatenation.
            dbPrefix = StringsKt.split(dbName, delimiters, false, 0).get(0);
        }

        String imageDbName = dbPrefix + "_CureImage";
        requestUser = request.getLoggedInUser();
        if (requestUser != null) {
            requestUser.setDbName(imageDbName);
        }

        // The result comes back through the image LiveData observed in observerProviderImage.
        this.mDocumentViewModel.getImage(this.baseUrl, this.accessToken, request);
    }

    private void observerProviderImage() {
        androidx.lifecycle.LiveData imageResult = this.mDocumentViewModel.getMImageResult();
        // A null image LiveData leaves the flag unset, so a later bind tries again.
        if (imageResult != null && !this.isImageObserved) {
            this.isImageObserved = true;
            FragmentActivity activity = this.requireActivity;
            DocumentSubListAdapter$observerProviderImage$1$1 function = new DocumentSubListAdapter$observerProviderImage$1$1(this);
            imageResult.observe(activity, new DocumentSubListAdapter$sam$androidx_lifecycle_Observer$0(function));
        }
    }

    private void handleItemClick(FolderFile item, int position, boolean isPrint) {
        this.isPrint = isPrint;
        // A case-sensitive match, the same test onBindViewHolder uses for folder rows.
        if (Intrinsics.areEqual(item.getFileType(), "folder")) {
            this.logEvent("Docs_Open_Folder_A", "Document_Screen");
            OnAddClickListener listener = this.mOnAppointmentDetails;
            if (listener != null) {
                // Folders go to the listener with the same isPrint flag; nothing is downloaded.
                listener.onItemClick(item, position, isPrint);
            }
        } else {
            this.logEvent("Docs_Open_File_A", "Document_Screen");
            DocumentsDao dao = this.androidApplication.getDatabaseInstance().documentDao();
            FIleUtil fIleUtil = FIleUtil.INSTANCE;
            // The lookup uses the key the download observer stores under, so a file downloaded
            // once is found here afterwards.
            List<DocumentFileModel> data = dao.getUserDocumentById(fIleUtil.getDocumentUniqueID(String.valueOf(item.getFileId()), this.loggedInUser));
            Collection<DocumentFileModel> documents = (Collection) data;

            if (documents != null && !documents.isEmpty()) {
                // Only the first matching row is used.
                File file = new File(data.get(0).getFilePath());
                // A row whose file is gone from disk leads to a fresh download.
                if (file.exists()) {
                    // The id passed here is the stored row's file id, not the item's.
                    DownloadFileModel downloadFileModel = new DownloadFileModel(file, String.valueOf(item.getFileType()), item.getFileName(), this.context, this.patientID, String.valueOf(data.get(0).getFileId()), isPrint, Intrinsics.areEqual(item.isSystemFolder(), true));
                    fIleUtil.handleDownloadedFile(downloadFileModel);
                } else {
                    GetDocumentByIdBody body = fIleUtil.getDownloadFileBody(loggedInUser, item.getFileType(), item.getFileId(), item.getFileName(), Intrinsics.areEqual(item.isSystemFolder(), true));

                    this.downloadFileService(body);

                    // The observer is registered after the request starts; LiveData still hands it
                    // the latest value once it becomes active.
                    this.observeFileDownload();
                }
            } else {
                GetDocumentByIdBody body = fIleUtil.getDownloadFileBody(loggedInUser, item.getFileType(), item.getFileId(), item.getFileName(), Intrinsics.areEqual(item.isSystemFolder(), true));
                downloadFileService(body);
                observeFileDownload();
            }
        }
    }

    private void observeFileDownload() {
        // Unlike the thumbnail result, this live data is used without a null check. The observer
        // is added only on the first download.
        if (this.isDownloadObserved) {
            return;
        }
        // Set before observing, and nothing here resets it, so later taps reuse the first
        // observer.
        this.isDownloadObserved = true;
        androidx.lifecycle.LiveData labResultFile = this.mDocumentViewModel.getMGetLabResultFile();
        FragmentActivity activity = this.requireActivity;

        DocumentSubListAdapter$observeFileDownload$1 function = new DocumentSubListAdapter$observeFileDownload$1(this);
        // The activity is the lifecycle owner, so results arrive only while it is started, and the
        // observer is removed when it is destroyed.
        labResultFile.observe(activity, new DocumentSubListAdapter$sam$androidx_lifecycle_Observer$0(function));
    }



    /**
     * Receives folder taps; item is the tapped FolderFile.
     */
    public interface OnAddClickListener {

        void onItemClick(Object item, int position, boolean isPrint);
    }

    public static final class DocumentsViewHolder extends RecyclerView.ViewHolder {
        private final TextView file_name;
        private final TextView file_date;
        private final ImageView docThumbnail;
        private final ImageView ic_delete;
        private final ImageView ic_print;
        private final ImageView ic_view;
        private final View view1;
        private final RelativeLayout clHeaderItemLayout;

        /**
         * Looks up each child by id once; a missing id makes the not-null check throw, so both row
         * layouts must contain all eight views.
         */
        public DocumentsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View child = view.findViewById(R.id.documentName);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.documentName)");
            this.file_name = (TextView)child;
            child = view.findViewById(R.id.tvFolderCount);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvFolderCount)");
            this.file_date = (TextView)child;
            child = view.findViewById(R.id.folderIcon);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.folderIcon)");
            this.docThumbnail = (ImageView)child;
            child = view.findViewById(R.id.ic_delete);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.ic_delete)");
            this.ic_delete = (ImageView)child;
            child = view.findViewById(R.id.ic_print);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.ic_print)");
            this.ic_print = (ImageView)child;
            child = view.findViewById(R.id.ic_view);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.ic_view)");
            this.ic_view = (ImageView)child;
            child = view.findViewById(R.id.view1);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.view1)");
            this.view1 = child;
            child = view.findViewById(R.id.clHeaderItemLayout);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.clHeaderItemLayout)");
            this.clHeaderItemLayout = (RelativeLayout)child;
        }

        public final RelativeLayout getClHeaderItemLayout() {
            return this.clHeaderItemLayout;
        }

        public final ImageView getDocThumbnail() {
            return this.docThumbnail;
        }

        public final TextView getFile_date() {
            return this.file_date;
        }

        public final TextView getFile_name() {
            return this.file_name;
        }

        public final ImageView getIc_delete() {
            return this.ic_delete;
        }

        public final ImageView getIc_print() {
            return this.ic_print;
        }

        public final ImageView getIc_view() {
            return this.ic_view;
        }

        public final View getView1() {
            return this.view1;
        }
    }

    public final void logEvent(String key, String event) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(event, "event");

        // The Firebase event name and its single bundle entry both use key; Mixpanel gets key as
        // the title and event as both Module and Route. Exceptions, including JSONException from
        // building properties, are printed and swallowed so the tap still goes ahead.
        try {
            if (this.firebaseAnalytics == null) {
                // Created on the first event and reused after that.
                this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
            }

            Bundle bundle = new Bundle();
            bundle.putString(key, key);
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                analytics.logEvent(key, bundle);
            }
            this.setMixPanelObject(key, event, event);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private MixpanelAPI getMixPanelInstance() {
        if (this.mixPanelApi == null) {
            // Built once with the token from sharedPreferencesHelper, then cached.
            MixpanelAPI instance = MixpanelAPI.getInstance(this.context, this.sharedPreferencesHelper.getDecryptedMixpanelToken());
            this.mixPanelApi = instance;
        }

        return this.mixPanelApi;
    }

    private void setMixPanelObject(String Title, String Module, String Route) throws JSONException {
        JSONObject properties = new JSONObject();
        // Each call reads the selected practice detail for user name, practice name and service
        // endpoint, then adds the user role and the current cellular and Wi-Fi addresses.
        properties.put("Username", this.androidApplication.getSelectedPracticesDetail().getUserName());
        properties.put("Module", Module);
        properties.put("Route", Route);
        properties.put("PracticeName", this.androidApplication.getSelectedPracticesDetail().getPracticeName());
        properties.put("Server", this.androidApplication.getSelectedPracticesDetail().getServiceEndPoint());
        properties.put("UserRole", ActivityLogSingleton.INSTANCE.getUserRole());
        properties.put("Cellular IP Address", ActivityLogSingleton.INSTANCE.getMobileIpAddress());
        properties.put("Wifi IP Address", ActivityLogSingleton.INSTANCE.getWifiIpAddress(this.context));
        MixpanelAPI mixpanel = this.getMixPanelInstance();
        if (mixpanel != null) {
            mixpanel.track(Title, properties);
        }

    }
}
