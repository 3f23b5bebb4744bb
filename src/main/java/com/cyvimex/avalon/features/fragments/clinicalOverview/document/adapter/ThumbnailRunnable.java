/*
 * Defers applying a fetched thumbnail bitmap to an adapter. run uses kind to cast the stored
 * adapter to one of two adapter types and passes it, with the thumbnail response and bitmap, to
 * that type's handler.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.documents.ThumbnailResponse;

public final class ThumbnailRunnable implements Runnable {
    // 0 for a DocumentSearchAdapter, otherwise a DocumentSubListAdapter
    public final int kind;
    public final RecyclerView.Adapter<?> adapter;
    public final ThumbnailResponse thumbnail;
    public final Bitmap bitmap;

    public ThumbnailRunnable(RecyclerView.Adapter<?> adapter, ThumbnailResponse thumbnail, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.thumbnail = thumbnail;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Here the caller supplies the kind, so it must match the adapter passed in or the cast
        // fails.
        switch (kind) {
            case 0:
                DocumentSearchAdapter$observerProviderImage$1$1.applyThumbnail((DocumentSearchAdapter) adapter, thumbnail, bitmap);
                return;
            default:
                DocumentSubListAdapter$observerProviderImage$1$1.applyThumbnailToItems((DocumentSubListAdapter) adapter, thumbnail, bitmap);
                return;
        }
    }
}
