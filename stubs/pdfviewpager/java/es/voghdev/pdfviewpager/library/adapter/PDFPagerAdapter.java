package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

/**
 * Stand-in for es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter of the pdfviewpager
 * library (es.voghdev.pdfviewpager:library, not served by any registry here). One ViewPager page
 * per PDF page, each rendered with android.graphics.pdf.PdfRenderer at twice the page's size
 * onto a white bitmap and shown in a zoomable SubsamplingScaleImageView.
 * pdfPath is an absolute path, or a file name in the cache folder (where RemotePDFViewPager
 * saves downloads), or an asset, which is first copied into the cache folder.
 * Bitmaps are kept for the shown page and one page either side; close releases them and the file.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private static final float DEFAULT_QUALITY = 2.0f;
    private static final int DEFAULT_OFFSCREEN_SIZE = 1;

    protected final Context context;
    protected final String pdfPath;
    protected PdfRenderer renderer;
    protected ParcelFileDescriptor descriptor;
    private final Bitmap[] bitmaps = new Bitmap[DEFAULT_OFFSCREEN_SIZE * 2 + 1];

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        try {
            descriptor = ParcelFileDescriptor.open(resolve(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            // Without a readable PDF the adapter shows no pages.
            renderer = null;
        }
    }

    private File resolve(String path) throws IOException {
        File file = new File(path);
        if (file.isAbsolute() && file.exists()) {
            return file;
        }
        File cached = new File(context.getCacheDir(), path);
        if (cached.exists()) {
            return cached;
        }
        try (InputStream in = context.getAssets().open(path); OutputStream out = new FileOutputStream(cached)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return cached;
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SubsamplingScaleImageView pageView = new SubsamplingScaleImageView(container.getContext());
        if (renderer != null && position < getCount()) {
            PdfRenderer.Page page = renderer.openPage(position);
            Bitmap bitmap = bitmapFor(position, (int) (page.getWidth() * DEFAULT_QUALITY), (int) (page.getHeight() * DEFAULT_QUALITY));
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pageView.setImageBitmap(bitmap);
        }
        container.addView(pageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pageView;
    }

    // Reuses the slot's bitmap when it has the wanted size; pages share slots by position.
    private Bitmap bitmapFor(int position, int width, int height) {
        int slot = position % bitmaps.length;
        Bitmap bitmap = bitmaps[slot];
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmaps[slot] = bitmap;
        }
        return bitmap;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Recycles the page bitmaps and closes the renderer and the file. */
    public void close() {
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
                bitmaps[i] = null;
            }
        }
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            descriptor = null;
        }
    }
}
