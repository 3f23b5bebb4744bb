/*
 * Receives thumbnail results from the view model and attaches each bitmap to the matching list
 * items. A null bitmap is ignored. A result that arrives while the adapter's RecyclerView is
 * missing or computing layout is also ignored; otherwise the matching runs on the UI thread.
 * applyThumbnailToItems does the same matching for a given bitmap without those checks.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.models.documents.FolderFile;
import com.cyvimex.avalon.core.models.documents.ThumbnailResponse;


final class DocumentSubListAdapter$observerProviderImage$1$1 extends Lambda implements Function1 {
    final DocumentSubListAdapter outer;

    public DocumentSubListAdapter$observerProviderImage$1$1(DocumentSubListAdapter outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ThumbnailResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ThumbnailResponse it) {
        Bitmap thumbnail = it.getThumbnail();
        if (thumbnail != null) {
            RecyclerView recyclerView = outer.mRecyclerView;
            // RecyclerView throws if notifyItemChanged is called during a layout pass; skipping
            // here avoids that, and a skipped bitmap is not applied later.
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                outer.requireActivity.runOnUiThread(() -> {
                    // Attach the thumbnail to every item with the returned file id.
                    int index = 0;
                    for (FolderFile folderFile : outer.items) {
                        // Ids are compared as text, the item's id through String.valueOf against
                        // the response's id, so items that share an id all get the same bitmap.
                        if (Intrinsics.areEqual(String.valueOf(folderFile.getFileId()), it.getFileId())) {
                            outer.items.get(index).setThumbnail(thumbnail);
                            // The rebind finds a non-null thumbnail and shows the bitmap instead
                            // of requesting it again.
                            outer.notifyItemChanged(index);
                        }
                        index++;
                    }
                });

            }
        }
    }

    /**
     * The UI-thread step for ThumbnailRunnable: attaches the bitmap to every item with the returned
     * file id, like the callback above.
     */
    static void applyThumbnailToItems(DocumentSubListAdapter outer, ThumbnailResponse it, Bitmap thumbnail) {
        int index = 0;
        for (FolderFile folderFile : outer.items) {
            if (Intrinsics.areEqual(String.valueOf(folderFile.getFileId()), it.getFileId())) {
                outer.items.get(index).setThumbnail(thumbnail);
                outer.notifyItemChanged(index);
            }
            index++;
        }
    }
}
