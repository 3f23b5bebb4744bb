/*
 * Prints an existing file by streaming its bytes unchanged to the Android print framework.
 * onLayout reports a document named after fileName with an unknown page count. onWrite copies the
 * file at filePath into the output descriptor and reports all pages written. Both methods check
 * the cancellation signal and accept null callbacks.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Objects;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class MyPrintDocumentAdapter extends PrintDocumentAdapter {
    private final int MILS_IN_INCH = 1000;
    private boolean isRoll;
    private PrintDocumentInfo mDocumentInfo;
    private PrintAttributes mPrintAttributes;
    private Context mPrintContext;
    private int mRenderPageHeight;
    private int mRenderPageWidth;

    private final String filePath;
    private final String fileName;

    public MyPrintDocumentAdapter(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // A cancelled layout reports the cancellation and returns before any document info is
        // built.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (layoutResultCallback != null) {
                layoutResultCallback.onLayoutCancelled();
            }
            return;
        }
        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(this.fileName);
        // Content type 0 and page count -1 are the framework's document content type and unknown
        // page count values.
        builder.setContentType(0).setPageCount(-1).build();
        if (layoutResultCallback != null) {
            // The flag is true when the new attributes differ from the old ones, which tells the
            // framework the layout changed and content must be rewritten; Objects.equals counts
            // two nulls as equal.
            layoutResultCallback.onLayoutFinished(builder.build(), !Objects.equals(newAttributes, oldAttributes));
        }
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onWrite(PageRange[] pages, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        // The requested page ranges are not consulted: the whole file is copied in 8192-byte
        // chunks, and every page is reported as written.
        try {
            FileInputStream fileInputStream = new FileInputStream(new File(this.filePath));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null);
                try {
                    ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    // Closes the output while keeping the copy error as the primary one, then
                    // rethrows so the outer block also closes the input.
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable th2) {
                CloseableKt.closeFinally(fileInputStream, th2);
                throw th2;
            }
            CloseableKt.closeFinally(fileInputStream, null);
            // Cancellation is checked only after the full copy, so a job cancelled mid-copy still
            // has all its bytes written before onWriteCancelled.
            if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
                if (writeResultCallback != null) {
                    writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } else if (writeResultCallback != null) {
                writeResultCallback.onWriteCancelled();
            }
        } catch (Exception e) {
            if (writeResultCallback != null) {
                writeResultCallback.onWriteFailed(e.getMessage());
            }
        }
    }
}
