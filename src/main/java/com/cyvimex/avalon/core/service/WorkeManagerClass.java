/*
 * WorkManager worker that empties the app's cache directory. doWork takes the cache directory from
 * the context stored at construction and passes it to the recursive deleteTempFiles. It then
 * reports success with empty output data, whatever deleteTempFiles returned.
 */
package com.cyvimex.avalon.core.service;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.Worker;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class WorkeManagerClass extends Worker {

    private final Context appContext;

    // Recursively deletes the contents of a directory, then the file itself.
    private final boolean deleteTempFiles(File file) {
        if (file != null && file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be listed, and this check then
            // throws, so an unreadable directory ends the work with an exception instead of being
            // skipped.
            Intrinsics.checkNotNullExpressionValue(files, "file.listFiles()");

            File[] children = files;
            int count = files.length;

            for (int i = 0; i < count; ++i) {
                File child = children[i];
                if (child.isDirectory()) {
                    deleteTempFiles(child);
                } else {
                    // Results of deleting children, including the recursive calls, are ignored;
                    // only the final delete below reaches the caller.
                    child.delete();
                }
            }
        }

        // A directory still holding any child that failed to delete cannot be removed, so in that
        // case this returns false.
        return file.delete();
    }

    @Override
    public Result doWork() {
        File cacheDir = this.appContext.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "appContext.cacheDir");
        this.deleteTempFiles(cacheDir);
        Result.Success result = new Result.Success(Data.EMPTY);
        return result;
    }

    public WorkeManagerClass(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        this.appContext = appContext;
    }
}
