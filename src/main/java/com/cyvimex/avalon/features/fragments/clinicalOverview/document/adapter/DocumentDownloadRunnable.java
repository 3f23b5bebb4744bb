/*
 * Defers handling a finished document download to code belonging to one of two adapter types. Each
 * constructor fixes the kind, and run uses it to cast the stored adapter and pass it with the
 * document to the matching handler. The two constructors differ only in argument order, which is
 * how callers pick the kind.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.labResults.responseModels.GetDocumentById;

public final class DocumentDownloadRunnable implements Runnable {
    // 0 for a DocumentSearchAdapter, otherwise a DocumentSubListAdapter
    public final int kind;
    public final GetDocumentById document;
    public final RecyclerView.Adapter<?> adapter;

    public DocumentDownloadRunnable(GetDocumentById document, DocumentSubListAdapter adapter) {
        this.kind = 1;
        this.document = document;
        this.adapter = adapter;
    }

    public DocumentDownloadRunnable(DocumentSearchAdapter adapter, GetDocumentById document) {
        this.kind = 0;
        this.adapter = adapter;
        this.document = document;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DocumentSearchAdapter$observeFileDownload$1.handleDownloadResult((DocumentSearchAdapter) adapter, document);
                return;
            // Every kind other than 0 lands here, so this cast relies on the adapter having come
            // through the sub-list constructor.
            default:
                DocumentSubListAdapter$observeFileDownload$1.saveDownloadedDocument(document, (DocumentSubListAdapter) adapter);
                return;
        }
    }
}
