package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for es.voghdev.pdfviewpager:library's PDFPagerAdapter (not served by the registries
 * here). Opens a PDF file (an absolute path, or a name under the app's cache directory, where the
 * library's downloader puts its files) with Android's PdfRenderer and shows one page per pager
 * item as a bitmap rendered at twice the page size. close() recycles the bitmaps and closes the
 * renderer and its file.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private static final float SCALE = 2.0f;

    protected final Context context;
    protected final String pdfPath;
    protected PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private final Bitmap[] bitmaps;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        try {
            File file = new File(pdfPath);
            if (!file.isAbsolute() || !file.exists()) {
                file = new File(context.getCacheDir(), pdfPath);
            }
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            // as the library does: an unreadable file gives an empty pager
            renderer = null;
        }
        bitmaps = new Bitmap[renderer != null ? renderer.getPageCount() : 0];
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.WHITE);
        if (renderer != null && position < bitmaps.length) {
            if (bitmaps[position] == null) {
                PdfRenderer.Page page = renderer.openPage(position);
                Bitmap bitmap = Bitmap.createBitmap((int) (page.getWidth() * SCALE),
                        (int) (page.getHeight() * SCALE), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                bitmaps[position] = bitmap;
            }
            imageView.setImageBitmap(bitmaps[position]);
        }
        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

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
                // already closed by the renderer
            }
            descriptor = null;
        }
    }
}
