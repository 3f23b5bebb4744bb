/*
 * Receives a finished document download from the view model and, on the UI thread, opens the file
 * and records where it was saved. invoke(Object) casts the value to an Event and passes it to the
 * typed invoke. The typed invoke goes on only when the event holds a file and the adapter's
 * RecyclerView is attached and not laying out. The posted step reads the outer adapter's fields
 * when it runs, including isPrint, so the file is printed or viewed according to the latest tap.
 * saveDownloadedDocument repeats that step without the event and layout checks.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.basic.DownloadFileModel;
import com.cyvimex.avalon.core.models.documents.DocumentFileModel;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.FIleUtil;

import java.io.File;


final class DocumentSubListAdapter$observeFileDownload$1 extends Lambda implements Function1 {
    final DocumentSubListAdapter outer;

    public DocumentSubListAdapter$observeFileDownload$1(DocumentSubListAdapter outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Event) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Event<GetDocumentById> it) {
        // The content is taken before the other checks, so a result that arrives while the list is
        // detached or laying out is dropped here and not retried.
        GetDocumentById document = it.getContentIfNotHandled();
        Object documentFile;
        if (document != null) {
            documentFile = document.getGetDocumentFile();
        } else {
            documentFile = null;
        }

        if (documentFile != null) {
            RecyclerView recyclerView = outer.mRecyclerView;
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                outer.requireActivity.runOnUiThread(() -> {
                    // The file is read again when the posted task runs; if it is null, the file is
                    // neither opened nor stored.
                    File file = document.getGetDocumentFile();
                    if (file != null) {
                        // String.valueOf turns a missing extension or id into the text "null";
                        // isSystemFolder counts only when it equals Boolean.TRUE, so null means
                        // false.
                        DownloadFileModel model = new DownloadFileModel(file, String.valueOf(document.getFileExtension()),
                                document.getFileName(), outer.context, outer.patientID, String.valueOf(document.getFileId()),
                                outer.isPrint, Intrinsics.areEqual(document.isSystemFolder(), Boolean.TRUE));
                        FIleUtil fileUtil = FIleUtil.INSTANCE;
                        fileUtil.handleDownloadedFile(model);
                        // Stores the path under the key from getDocumentUniqueID for this file and
                        // user; handleItemClick looks up the same key, so a later tap can open the
                        // saved copy without a new download.
                        outer.androidApplication.getDatabaseInstance().documentDao()
                                .insertOrUpdateDocumentResult(new DocumentFileModel(fileUtil.getDocumentUniqueID(String.valueOf(document.getFileId()),
                                outer.loggedInUser), String.valueOf(document.getFileId()), document.getFileName(), file.getPath()));
                    }
                });

            }
        }
    }

    /**
     * The UI-thread step of a finished download, for DocumentDownloadRunnable: opens the file and
     * stores its path under the user's cache key, like the callback above.
     */
    static void saveDownloadedDocument(GetDocumentById document, DocumentSubListAdapter outer) {
        // Only a null file skips this.
        File file = document.getGetDocumentFile();
        if (file != null) {
            DownloadFileModel model = new DownloadFileModel(file, String.valueOf(document.getFileExtension()),
                    document.getFileName(), outer.context, outer.patientID, String.valueOf(document.getFileId()),
                    outer.isPrint, Intrinsics.areEqual(document.isSystemFolder(), Boolean.TRUE));
            FIleUtil fileUtil = FIleUtil.INSTANCE;
            fileUtil.handleDownloadedFile(model);
            outer.androidApplication.getDatabaseInstance().documentDao()
                    .insertOrUpdateDocumentResult(new DocumentFileModel(fileUtil.getDocumentUniqueID(String.valueOf(document.getFileId()),
                    outer.loggedInUser), String.valueOf(document.getFileId()), document.getFileName(), file.getPath()));
        }
    }
}
