package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for com.scanlibrary.ScanActivity of the "scanlibrary" document scanner (not served by
 * any registry here). Contract as the app uses it: the "selectContent" extra picks the source,
 * 4 for the camera and 5 for the gallery; on success the activity finishes with RESULT_OK and
 * the scanned image's Uri in the "scannedResult" extra, otherwise with RESULT_CANCELED.
 * The stand-in captures or picks the image, scales it down to at most 2048 px on its longer side
 * (as the scanner hands back a page-sized bitmap), saves it as a JPEG in the cache folder and
 * returns a content Uri for it from the app's FileProvider ("<package>.provider"). The library's
 * corner-cropping and colour-filter screens are not reproduced.
 */
public class ScanActivity extends Activity {
    private static final String OPEN_INTENT_PREFERENCE = "selectContent";
    private static final String SCANNED_RESULT = "scannedResult";
    private static final int OPEN_CAMERA = 4;
    private static final int OPEN_MEDIA = 5;
    private static final int PICKFILE_REQUEST_CODE = 1;
    private static final int START_CAMERA_REQUEST_CODE = 2;
    private static final int MAX_SIDE = 2048;
    private static final String STATE_STARTED = "scan_started";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraFile = new File(getCacheDir(), "scan_capture.jpg");
        // After a recreation the camera or gallery is already open; its result still arrives.
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_STARTED)) {
            return;
        }
        int preference = getIntent().getIntExtra(OPEN_INTENT_PREFERENCE, 0);
        if (preference == OPEN_CAMERA) {
            openCamera();
        } else if (preference == OPEN_MEDIA) {
            openMediaContent();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_STARTED, true);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, START_CAMERA_REQUEST_CODE);
    }

    private void openMediaContent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, PICKFILE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == START_CAMERA_REQUEST_CODE) {
                bitmap = decode(Uri.fromFile(cameraFile));
                // A camera app that ignores EXTRA_OUTPUT returns only a thumbnail in "data".
                if (bitmap == null && data != null && data.getExtras() != null
                        && data.getExtras().get("data") instanceof Bitmap) {
                    bitmap = (Bitmap) data.getExtras().get("data");
                }
            } else if (requestCode == PICKFILE_REQUEST_CODE && data != null && data.getData() != null) {
                bitmap = decode(data.getData());
            }
        }
        Uri scanned = bitmap == null ? null : save(bitmap);
        if (scanned == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(SCANNED_RESULT, scanned);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** Decodes the image at uri, sampled down so its longer side is at most MAX_SIDE. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longer > MAX_SIDE) {
                float scale = (float) MAX_SIDE / longer;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Saves the scan as a JPEG in the cache folder and returns its content Uri. */
    private Uri save(Bitmap bitmap) {
        File file = new File(getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
    }
}
