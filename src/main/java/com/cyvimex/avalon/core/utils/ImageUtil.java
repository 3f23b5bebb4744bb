/*
 * Builds the Android intents for taking a photo, picking a gallery image or picking a document,
 * and offers them either directly or through a choice dialog anchored to the bottom of the screen.
 * It then turns the activity result back into a bitmap or a content uri. Camera capture always
 * writes to one fixed file in the external cache, shared through a FileProvider whose authority is
 * the package name plus ".provider". The result handlers treat a result as a camera capture when
 * it carries no uri, or a uri containing that file's path. Decoding reads the bounds first,
 * samples down toward 1024 pixels, then rotates by the EXIF orientation, with a width-driven
 * decoder as the fallback.
 */
package com.cyvimex.avalon.core.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.databinding.ImageProviderDialogBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.exifinterface.media.ExifInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import unnamed.SampleSizeCalculator;

public final class ImageUtil {
    /**
     * Not assigned; showChooseAppDialog keeps each dialog's binding in a local variable.
     */
    private static ImageProviderDialogBinding binding;
    private static final String provider = ".provider";
    /**
     * Single instance, used by the static click handlers and by internal calls; the private
     * constructor prevents others.
     */
    public static final ImageUtil INSTANCE = new ImageUtil();
    private static final int DEFAULT_MIN_WIDTH_QUALITY = 400;
    private static final String TAG = "ImagePicker";
    private static final String TEMP_IMAGE_NAME = "image.jpg";
    /**
     * Static, so a change through setMinWidthQuality affects every later getImageResized call in
     * the process, whoever makes it.
     */
    private static int minWidthQuality = DEFAULT_MIN_WIDTH_QUALITY;

    private ImageUtil() {
    }

    public final int getMinWidthQuality() {
        return minWidthQuality;
    }

    public final void setMinWidthQuality(int minWidthQuality) {
        ImageUtil.minWidthQuality = minWidthQuality;
    }

    /**
     * Inflates a fresh binding per call, shows or hides the document and remove rows, and shows
     * the dialog at once. Every row reports to the listener and then dismisses the dialog. The
     * camera, gallery and document rows each pass the listener a chooser intent for the caller to
     * launch; they also store it in the shared holder.
     */
    public final void showChooseAppDialog(final DialogActionListener dialogActionListener, final Context context, boolean showDocument, boolean showRemove) {
        Intrinsics.checkNotNullParameter(dialogActionListener, "dialogActionListener");
        Intrinsics.checkNotNullParameter(context, "context");
        Ref.ObjectRef<Intent> intentHolder = new Ref.ObjectRef<>();
        ImageProviderDialogBinding binding = ImageProviderDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        LayoutInflater.from(context);
        if (showDocument) {
            binding.tvDoc.setVisibility(View.VISIBLE);
        } else {
            binding.tvDoc.setVisibility(View.GONE);
        }
        if (showRemove) {
            binding.tvRemove.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemove.setVisibility(View.GONE);
        }
        // With the document row shown, the title offers a choice of type; otherwise it offers
        // image providers only.
        String title = showDocument ? context.getString(R.string.title_choose_type_provider) : context.getString(R.string.title_choose_image_provider);
        Intrinsics.checkNotNullExpressionValue(title, "if (showDocument)\n      \u2026image_provider)\n        }");
        binding.title.setText(title);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());

        // Runs only when the dialog is cancelled (back key or tapping outside), not when a row
        // calls dismiss().
        final AlertDialog dialog = builder.setOnCancelListener(di -> {
            Intrinsics.checkNotNullParameter(dialogActionListener, "$dialogActionListener");
            dialogActionListener.onCancel();
        }).show();

        // Attributes are read after show() because the window exists from then on; each step is
        // guarded in case there is no window.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM;
        }
        if (attributes != null) {
            // Clearing bit 0x2 (WindowManager.LayoutParams.FLAG_DIM_BEHIND) keeps the screen
            // behind the sheet from being dimmed.
            attributes.flags = attributes.flags & -3;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        binding.tvCamera.setOnClickListener(v -> onCameraChosen(intentHolder, context, dialogActionListener, dialog, v));
        binding.tvPhoto.setOnClickListener(v -> onGalleryChosen(intentHolder, context, dialogActionListener, dialog, v));
        binding.tvDoc.setOnClickListener(new ClickActionListener(1, intentHolder, dialogActionListener, dialog));
        binding.tvCancel.setOnClickListener(v -> onCancelClicked(dialogActionListener, dialog, v));
        binding.tvRemove.setOnClickListener(v -> onRemoveClicked(dialogActionListener, dialog, v));
    }

    public static void onCameraChosen(Ref.ObjectRef<Intent> intent, Context context, DialogActionListener dialogActionListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(intent, "$intent");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialogActionListener, "$dialogActionListener");
        Intent captureImageIntent = INSTANCE.getCaptureImageIntent(context);
        intent.element = captureImageIntent;
        dialogActionListener.onResult(captureImageIntent);
        dialog.dismiss();
    }

    public static void onGalleryChosen(Ref.ObjectRef<Intent> intent, Context context, DialogActionListener dialogActionListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(intent, "$intent");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialogActionListener, "$dialogActionListener");
        Intent pickImageIntent = INSTANCE.getPickImageIntent(context);
        intent.element = pickImageIntent;
        dialogActionListener.onResult(pickImageIntent);
        dialog.dismiss();
    }

    public static void onDocumentChosen(Ref.ObjectRef<Intent> intent, DialogActionListener dialogActionListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(intent, "$intent");
        Intrinsics.checkNotNullParameter(dialogActionListener, "$dialogActionListener");
        Intent documentPickIntent = INSTANCE.getDocumentPickIntent();
        intent.element = documentPickIntent;
        dialogActionListener.onResult(documentPickIntent);
        dialog.dismiss();
    }

    /**
     * The Cancel row calls onCancel itself, because dismiss() does not trigger the dialog's cancel
     * listener registered above.
     */
    public static void onCancelClicked(DialogActionListener dialogActionListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialogActionListener, "$dialogActionListener");
        dialogActionListener.onCancel();
        dialog.dismiss();
    }

    public static void onRemoveClicked(DialogActionListener dialogActionListener, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialogActionListener, "$dialogActionListener");
        dialogActionListener.onRemove();
        dialog.dismiss();
    }

    /**
     * The handle methods skip the dialog and give the listener the chosen intent directly;
     * handleScanDocument hands over the camera-capture intent.
     */
    public final void handleGalleryPick(DialogActionListener dialogActionListener, Context context) {
        Intrinsics.checkNotNullParameter(dialogActionListener, "dialogActionListener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent pickImageIntent = getPickImageIntent(context);
        dialogActionListener.onResult(pickImageIntent);
    }

    public final void handleScanDocument(DialogActionListener dialogActionListener, Context context) {
        Intrinsics.checkNotNullParameter(dialogActionListener, "dialogActionListener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent captureImageIntent = getCaptureImageIntent(context);
        dialogActionListener.onResult(captureImageIntent);
    }

    public final void handleDocumentPick(DialogActionListener dialogActionListener, Context context) {
        Intrinsics.checkNotNullParameter(dialogActionListener, "dialogActionListener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent documentPickIntent = getDocumentPickIntent();
        dialogActionListener.onResult(documentPickIntent);
    }

    public final Intent getDocumentPickIntent() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        if (StringsKt.equals(Build.MANUFACTURER, "samsung", true)) {
            intent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
            intent.putExtra("CONTENT_TYPE", "*/*");
            intent.addCategory("android.intent.category.DEFAULT");
        } else {
            String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf"};
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
            intent.addCategory("android.intent.category.OPENABLE");
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        }
        Intent chooser = Intent.createChooser(intent, "Choose file");
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(intent, \"Choose file\")");
        chooser.putExtra("type", "type_doc");
        return chooser;
    }

    // Decodes with growing detail until the image is at least minWidthQuality wide.
    private final Bitmap getImageResized(Context context, Uri uri) {
        // Sample sizes run from coarse to full detail, so at most four decodes happen. If the
        // first decode at sample 5 is already at least minWidthQuality wide, the loop stops after
        // one pass. Sample 1 is tried last and returned whatever its width.
        int[] sampleSizes = {5, 3, 2, 1};
        int index = 0;
        Bitmap bitmap;
        do {
            bitmap = decodeBitmap(context, uri, sampleSizes[index]);
            Intrinsics.checkNotNull(bitmap);
            bitmap.getWidth();
            index++;
        } while (bitmap.getWidth() < minWidthQuality && index < sampleSizes.length);
        return bitmap;
    }

    /**
     * Opens a read-only descriptor through the content resolver and decodes with the given sample
     * size. The descriptor is closed in the finally block even when decoding throws. A null
     * context or an unopenable uri leaves the descriptor null, and the check below then throws a
     * NullPointerException.
     */
    private final Bitmap decodeBitmap(Context context, Uri uri, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        AssetFileDescriptor assetFileDescriptor = null;
        if (context != null) {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    Intrinsics.checkNotNull(uri);
                    assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        Intrinsics.checkNotNull(assetFileDescriptor);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
        } finally {
            try {
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();
        return bitmap;
    }

    /**
     * Asks for a pick from the external MediaStore images collection, wrapped in a chooser tagged
     * with the "type_img" extra.
     */
    public final Intent getPickImageIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent chooser = Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Image");
        chooser.putExtra("type", "type_img");
        return chooser;
    }

    /**
     * The "output" extra (MediaStore.EXTRA_OUTPUT) makes the camera write the full image to the
     * fixed temporary file, through a FileProvider uri. getUriForFile requires a provider declared
     * under the package name plus ".provider" that covers the external cache directory.
     */
    public final Intent getCaptureImageIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("return-data", true);
        intent.putExtra("output", FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + provider, getTemporaryFile(context)));
        Intent chooser = Intent.createChooser(intent, "Select Image");
        chooser.putExtra("type", "type_img");
        return chooser;
    }

    /**
     * Decodes in two passes: a bounds-only pass reads the dimensions, then a sampled pass decodes
     * the pixels. After that, the EXIF orientation is applied. An IOException from either pass or
     * from the EXIF read yields null, which getImageFromResult treats as a cue to fall back.
     */
    public final Bitmap handleSamplingAndRotationBitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            InputStream stream;
            if (contentResolver != null) {
                Intrinsics.checkNotNull(uri);
                stream = contentResolver.openInputStream(uri);
            } else {
                stream = null;
            }
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in, and no
            // pixels are allocated.
            BitmapFactory.decodeStream(stream, null, options);
            if (stream != null) {
                stream.close();
            }
            // SampleSizeCalculator gets the measured bounds and a 1024 by 1024 target; the flag is
            // then cleared so the next decode produces pixels.
            options.inSampleSize = SampleSizeCalculator.calculateInSampleSize(options, 1024, 1024);
            options.inJustDecodeBounds = false;
            ContentResolver sampledResolver = (uri == null || context == null) ? null : context.getContentResolver();
            // The first stream has been consumed and closed, so the uri is opened again for the
            // real decode.
            InputStream sampledStream = sampledResolver != null ? sampledResolver.openInputStream(uri) : null;
            Bitmap decoded = BitmapFactory.decodeStream(sampledStream, null, options);
            if (sampledStream != null) {
                sampledStream.close();
            }
            if (decoded != null) {
                bitmap = INSTANCE.rotateImageIfRequired(context, decoded, uri);
            }
        } catch (IOException e) {
        }
        return bitmap;
    }

    public final Bitmap rotateImage(Bitmap source, float degrees) {
        Intrinsics.checkNotNullParameter(source, "source");
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * EXIF is read from a third stream opened on the same uri, because the decode streams are
     * already closed.
     */
    private final Bitmap rotateImageIfRequired(Context context, Bitmap bitmap, Uri uri) throws IOException {
        String path = null;
        ContentResolver contentResolver;
        InputStream stream;
        if (uri != null && context != null && (contentResolver = context.getContentResolver()) != null) {
            stream = contentResolver.openInputStream(uri);
        } else {
            stream = null;
        }
        ExifInterface exifReader;
        // EXIF is read from the content stream when one could be opened, otherwise from the uri's
        // path.
        if (stream != null) {
            Intrinsics.checkNotNull(stream);
            exifReader = new ExifInterface(stream);
        } else {
            if (uri != null) {
                path = uri.getPath();
            }
            Intrinsics.checkNotNull(path);
            exifReader = new ExifInterface(path);
        }
        int orientation = exifReader.getAttributeInt("Orientation", 1);
        if (stream != null) {
            stream.close();
        }
        // EXIF orientation 1 is upright, 3 needs 180 degrees, 6 needs 90 and 8 needs 270; any
        // other value, including the mirrored ones, returns the bitmap unchanged.
        if (orientation == 1) {
            return bitmap;
        }
        if (orientation == 3) {
            return rotateImage(bitmap, 180.0f);
        }
        if (orientation == 6) {
            return rotateImage(bitmap, 90.0f);
        }
        if (orientation != 8) {
            return bitmap;
        }
        return rotateImage(bitmap, 270.0f);
    }

    /**
     * The bitmap is stored as a new MediaStore image through insertImage. The result is null when
     * there is no context or when that insert fails.
     */
    public final Uri getImageUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
        String path = contentResolver != null ? INSTANCE.insertImage(contentResolver, bitmap, TEMP_IMAGE_NAME) : null;
        return path != null ? Uri.parse(path) : null;
    }

    /**
     * Inserts a MediaStore row, then writes the bitmap into it as a JPEG at quality 100. The
     * display name is the title followed by a millisecond timestamp, which keeps repeated saves of
     * "image.jpg" distinct. A null bitmap, or any exception during the write, deletes the row, so
     * an empty entry is not left behind.
     */
    private final String insertImage(ContentResolver contentResolver, Bitmap bitmap, String title) {
        String timestamp = new SimpleDateFormat("MM-dd-yyyy-hh.mm.ss.SSS.a", Locale.US).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("_display_name", title + timestamp);
        contentValues.put("mime_type", "image/jpeg");
        // date_added is stored in seconds and datetaken in milliseconds, so the two are computed
        // differently from the same clock.
        contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        Uri uri = null;
        try {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (bitmap != null) {
                Intrinsics.checkNotNull(uri);
                OutputStream outputStream = contentResolver.openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } catch (Throwable e) {
                        outputStream.close();
                        throw e;
                    }
                }
                Intrinsics.checkNotNull(outputStream);
                outputStream.close();
            } else {
                Intrinsics.checkNotNull(uri);
                contentResolver.delete(uri, null, null);
                uri = null;
            }
        } catch (Exception e) {
            if (uri != null) {
                contentResolver.delete(uri, null, null);
                uri = null;
            }
        }
        if (uri != null) {
            return uri.toString();
        }
        return null;
    }

    /**
     * Re-encodes the image as a quality-100 JPEG and reports the encoded size in megabytes, not
     * the file's size on disk. Checked exceptions are rethrown unchanged through sneakyThrow.
     */
    public final double getImageSize(Uri uri, Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // For example, 2,097,152 encoded bytes give 2048.0 KB, which becomes 2.0 after the
            // second division.
            double sizeInKb = stream.toByteArray().length / 1024.0;
            return sizeInKb / 1024.0;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Encodes the bitmap as a JPEG at quality 70 and returns it as Base64 text with no line
     * breaks.
     */
    public final String getBytesFromBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        String encoded = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(stream.to\u2026          Base64.NO_WRAP)");
        return encoded;
    }

    /**
     * Round-trips the image through PNG and returns the newly decoded bitmap. PNG is lossless, so
     * the pixels match the source.
     */
    public final Bitmap scaleDownImage(Bitmap realImage, int quality, boolean filter) {
        Intrinsics.checkNotNullParameter(realImage, "realImage");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        realImage.compress(Bitmap.CompressFormat.PNG, quality, stream);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
    }

    /**
     * Always the same name in the external cache directory, so the camera output and the later
     * reads point at one file. Parent directories are created before the camera writes there.
     */
    private final File getTemporaryFile(Context context) {
        File file = new File(context != null ? context.getExternalCacheDir() : null, TEMP_IMAGE_NAME);
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * A result other than RESULT_OK gives null. A returned uri not containing the temporary file's
     * path is passed through as is. Otherwise the capture is read from the temporary file,
     * sampled, rotated and saved to MediaStore, and the new uri is returned.
     */
    public final Uri getImageUriFromResult(Context context, int resultCode, Intent intent) {
        File temporaryFile = getTemporaryFile(context);
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (intent != null && intent.getData() != null) {
            String data = String.valueOf(intent.getData());
            String imagePath = temporaryFile.toString();
            Intrinsics.checkNotNullExpressionValue(imagePath, "imageFile.toString()");
            if (!StringsKt.contains(data, imagePath, false)) {
                return intent.getData();
            }
        }
        Intrinsics.checkNotNull(context);
        return getImageUri(context, handleSamplingAndRotationBitmap(context, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + provider, temporaryFile)));
    }

    /**
     * Uses the same camera test as getImageUriFromResult but returns a bitmap. Camera captures get
     * sampling and rotation, falling back to getImageResized when that yields null. Gallery picks
     * go straight to getImageResized, without rotation.
     */
    public final Bitmap getImageFromResult(Context context, int resultCode, Intent intent) {
        Bitmap bitmap;
        File temporaryFile = getTemporaryFile(context);
        if (resultCode == Activity.RESULT_OK) {
            // The result comes from the camera unless another content uri was returned.
            boolean isCamera = true;
            if (intent != null && intent.getData() != null) {
                String data = String.valueOf(intent.getData());
                String imagePath = temporaryFile.toString();
                Intrinsics.checkNotNullExpressionValue(imagePath, "imageFile.toString()");
                if (!StringsKt.contains(data, imagePath, false)) {
                    isCamera = false;
                }
            }
            Uri uri;
            if (isCamera) {
                Intrinsics.checkNotNull(context);
                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + provider, temporaryFile);
            } else {
                Intrinsics.checkNotNull(intent);
                uri = intent.getData();
            }
            if (isCamera) {
                Bitmap sampledBitmap = handleSamplingAndRotationBitmap(context, uri);
                bitmap = sampledBitmap == null ? getImageResized(context, uri) : sampledBitmap;
            } else {
                bitmap = getImageResized(context, uri);
            }
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast does nothing at runtime, and the original
        // exception propagates without the compiler requiring a throws clause.
        throw (T) thrown;
    }
}
