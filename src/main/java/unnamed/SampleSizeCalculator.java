package unnamed;

import android.graphics.BitmapFactory;

/**
 * The power-of-two inSampleSize for a bounds-only decode: the largest one that keeps both sides
 * of the decoded image at least as large as requested.
 */
public final class SampleSizeCalculator {
    private SampleSizeCalculator() {
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
