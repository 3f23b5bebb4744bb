package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById;

/**
 * Completion step of a download started from DocumentSearchAdapter, run on the UI thread by
 * DocumentDownloadRunnable.
 */
final class DocumentSearchAdapter$observeFileDownload$1 {
    private DocumentSearchAdapter$observeFileDownload$1() {
    }

    static void handleDownloadResult(DocumentSearchAdapter adapter, GetDocumentById document) {
        adapter.openDownloadedDocument(document);
    }
}
