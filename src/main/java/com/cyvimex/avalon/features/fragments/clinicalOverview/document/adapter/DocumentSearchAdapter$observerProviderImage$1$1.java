package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import android.graphics.Bitmap;

import com.cyvimex.avalon.core.models.documents.ThumbnailResponse;

/**
 * Thumbnail step for DocumentSearchAdapter, run on the UI thread by ThumbnailRunnable.
 */
final class DocumentSearchAdapter$observerProviderImage$1$1 {
    private DocumentSearchAdapter$observerProviderImage$1$1() {
    }

    static void applyThumbnail(DocumentSearchAdapter adapter, ThumbnailResponse thumbnail, Bitmap bitmap) {
        adapter.applyThumbnail(thumbnail, bitmap);
    }
}
