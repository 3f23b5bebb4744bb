/*
 * Unlike the library's PDFView, which draws with Pdfium and renders the visible parts on
 * background threads, load here renders every page to a bitmap at view width on the calling
 * thread. It also offers no load, error or page-change listeners and no jumpTo.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served by the registries
 * here). Renders every page of a PDF from the app's assets with Android's PdfRenderer and shows
 * the pages one after another, vertically or, with swipeHorizontal, side by side; pinch zoom is
 * limited to setMaxZoom, and double tap toggles zoom when enabled. A PDF that cannot be opened
 * or rendered is logged and leaves the view empty, as the library reports load errors instead of
 * throwing.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private float maxZoom = 3f;
    private float zoom = 1f;
    private FrameLayout scroller;
    private LinearLayout pages;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        if (zoom > maxZoom) {
            zoomTo(maxZoom);
        }
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public float getZoom() {
        return zoom;
    }

    private void zoomTo(float value) {
        zoom = Math.max(1f, Math.min(maxZoom, value));
        if (pages != null) {
            pages.setPivotX(0f);
            pages.setPivotY(0f);
            pages.setScaleX(zoom);
            pages.setScaleY(zoom);
        }
    }

    /** Settings for one load, as the library's builder takes them. */
    public class Configurator {
        private final String assetName;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private boolean antialiasing = true;
        private int defaultPage;
        private int spacing;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** PdfRenderer draws no annotations, so only false is honoured exactly. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            removeAllViews();
            zoom = 1f;
            scroller = swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            pages = new LinearLayout(getContext());
            pages.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            scroller.addView(pages, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            installGestures(enableDoubletap);
            try {
                renderPages();
            } catch (IOException | RuntimeException | LinkageError e) {
                Log.e(TAG, "cannot load " + assetName, e);
            }
        }

        private void renderPages() throws IOException {
            File file = new File(getContext().getCacheDir(), "pdfview-" + new File(assetName).getName());
            try (InputStream in = getContext().getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int gap = (int) (spacing * getResources().getDisplayMetrics().density);
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setImageBitmap(bitmap);
                        image.setAdjustViewBounds(true);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                        if (i > 0) {
                            if (swipeHorizontal) {
                                lp.leftMargin = gap;
                            } else {
                                lp.topMargin = gap;
                            }
                        }
                        if (!antialiasing) {
                            image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }
                        pages.addView(image, lp);
                    }
                }
            }
            final int first = Math.max(0, Math.min(defaultPage, pages.getChildCount() - 1));
            if (pages.getChildCount() > 0) {
                scroller.post(() -> {
                    View target = pages.getChildAt(first);
                    scroller.scrollTo(target.getLeft(), target.getTop());
                });
            }
        }
    }

    private void installGestures(boolean doubleTap) {
        final ScaleGestureDetector scale = new ScaleGestureDetector(getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoomTo(zoom * detector.getScaleFactor());
                        return true;
                    }
                });
        final GestureDetector taps = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTap) {
                    return false;
                }
                // Double tap here toggles between 1 and at most 2.5, while the library steps
                // through its minimum, middle and maximum zoom.
                zoomTo(zoom > 1f ? 1f : Math.min(2.5f, maxZoom));
                return true;
            }
        });
        scroller.setOnTouchListener((v, event) -> {
            scale.onTouchEvent(event);
            taps.onTouchEvent(event);
            return scale.isInProgress();
        });
    }
}
