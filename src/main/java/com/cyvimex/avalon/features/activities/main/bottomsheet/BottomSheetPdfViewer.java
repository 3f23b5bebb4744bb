/*
 * Shows a PDF supplied as base64 text in a bottom sheet by loading it into a WebView through an
 * online document viewer, with the load progress driving a progress bar. The text is kept in the
 * saved state and the caller is kept as the target fragment, so onCreate can restore both after
 * recreation. onCreateView finds the views, wires the close button, starts the load and reports to
 * the OnAppointmentCancelClick callback. onSuccess and updateLayout form a second path: they build
 * a PDFPagerAdapter from a file path and place a RemotePDFViewPager in the root layout, and
 * onDestroy closes that adapter.
 */
package com.cyvimex.avalon.features.activities.main.bottomsheet;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public final class BottomSheetPdfViewer extends BottomSheetDialogFragment {

    /**
     * Document content as base64 text, taken from the constructor or, after recreation, from the
     * saved state.
     */
    private String base64;
    private LinearLayout ivGoBack;
    private WebView pdfViewPager;
    private View mView;
    /**
     * Assigned only through setRemotePDFViewPager; while it is null, updateLayout attaches
     * nothing.
     */
    private RemotePDFViewPager remotePDFViewPager;
    /**
     * Built in onSuccess and closed in onDestroy; null until onSuccess runs.
     */
    private PDFPagerAdapter adapter;
    private ProgressBar pbProgressBar;
    /**
     * Not written to the saved state; after recreation onCreate recovers it from the target
     * fragment when that fragment implements the interface.
     */
    private OnAppointmentCancelClick onAppointmentCancelClick;

    private LinearLayout root;

    private static final String KEY_BASE64 = "base64";

    public BottomSheetPdfViewer() {
    }

    public BottomSheetPdfViewer(String base64, OnAppointmentCancelClick onAppointmentCancelClick) {
        this.base64 = base64;
        this.onAppointmentCancelClick = onAppointmentCancelClick;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onAppointmentCancelClick instanceof Fragment) {
            setTargetFragment((Fragment) onAppointmentCancelClick, 0);
        }
    }

    /**
     * initialize views
     */
    private void initVariables(View view) {
        ivGoBack = view != null ? view.findViewById(R.id.llCross) : null;
        pdfViewPager = view != null ? view.findViewById(R.id.pdfViewPager) : null;
        pbProgressBar = view != null ? view.findViewById(R.id.progressBarBottomSheet) : null;
        root = view != null ? view.findViewById(R.id.remote_pdf_root) : null;
    }

    /**
     * Both clients are installed before loadUrl, so progress reports reach the bar from the start
     * of the load.
     */
    private void loadBase64Content(String base64Content) {
        // Enable JavaScript in WebView settings
        if (pdfViewPager != null) {
            pdfViewPager.getSettings().setJavaScriptEnabled(true);
        }

        if (pdfViewPager != null) {
            // Set WebChromeClient to handle loading progress
            pdfViewPager.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Below 100 the bar is shown at the current value, so 40 shows it at 40; at
                    // 100 the load is complete and the bar is hidden.
                    if (newProgress < 100) {
                        if (pbProgressBar != null) {
                            pbProgressBar.setVisibility(View.VISIBLE);
                        }
                        if (pbProgressBar != null) {
                            pbProgressBar.setProgress(newProgress);
                        }
                    } else {
                        if (pbProgressBar != null) {
                            pbProgressBar.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        if (pdfViewPager != null) {
            // Set WebViewClient to handle URL loading
            pdfViewPager.setWebViewClient(new WebViewClient());
        }
        String pdfUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=data:application/pdf;base64,";
        // The base64 text is percent-encoded and appended, so the whole document travels in the
        // query string to the viewer service.
        String finalUrl = pdfUrl + Uri.encode(base64Content);
        if (pdfViewPager != null) {
            pdfViewPager.loadUrl(finalUrl);
        }
    }

    /**
     * set click listener here
     */
    private void setClickListeners() {
        LinearLayout stringBuilder = this.ivGoBack;
        if (stringBuilder != null) {
            stringBuilder.setOnClickListener(v -> {
                dismissViewer(this);
            });
        }
    }

    /**
     * Dismiss The Popup
     */
    private static void dismissViewer(BottomSheetPdfViewer viewer) {
        viewer.dismiss();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, the sheet gets its document back from the saved state.
        if (savedInstanceState != null) {
            this.base64 = savedInstanceState.getString(KEY_BASE64);
        }
        // The field is null only when the empty constructor was used, so the callback is taken
        // from the target fragment that the other constructor set.
        if (this.onAppointmentCancelClick == null && getTargetFragment() instanceof OnAppointmentCancelClick) {
            this.onAppointmentCancelClick = (OnAppointmentCancelClick) getTargetFragment();
        }
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_BASE64, this.base64);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mView = inflater.inflate(R.layout.fragment_bottom_sheet_pdf, container, false);
        this.initVariables(this.mView);

        this.setClickListeners();

        loadBase64Content(base64);

        // The callback receives an empty string every time the view is created. It must already be
        // non-null, set either by the constructor or from the target fragment, or this call throws
        // a NullPointerException.
        onAppointmentCancelClick.onSkipListener("");

        return this.mView;
    }

    public void onProgressUpdate(int percent, int total) {
    }

    public void onFailure(Exception e) {
        if (pbProgressBar != null) {
            pbProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The file name is the text after the last '/', so "/cache/report.pdf" gives "report.pdf". A
     * path with no '/' is used whole, because lastIndexOf returns -1 and the substring then starts
     * at 0. requireContext throws if the sheet is no longer attached.
     */
    public void onSuccess(String path, String fileName) {
        if (pbProgressBar != null) {
            pbProgressBar.setVisibility(View.GONE);
        }
        Context context = requireContext();
        String fileNames = path.substring(path.lastIndexOf('/') + 1);
        // Renders the file's pages at twice their size into a page bitmap cache.
        adapter = new PDFPagerAdapter(context, fileNames);

        updateLayout();
    }

    public final PDFPagerAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(PDFPagerAdapter pdfPagerAdapter) {
        adapter = pdfPagerAdapter;
    }

    public final RemotePDFViewPager getRemotePDFViewPager() {
        return remotePDFViewPager;
    }

    public final void setRemotePDFViewPager(RemotePDFViewPager remotePdfViewPager) {
        remotePDFViewPager = remotePdfViewPager;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    public final void setRoot(LinearLayout linearLayout) {
        root = linearLayout;
    }

    private void updateLayout() {
        if (root != null) {
            // root is emptied even when no pager is set, and in that case it is left with no
            // children.
            root.removeAllViewsInLayout();
        }

        if (root != null && remotePDFViewPager != null) {
            remotePDFViewPager.setAdapter(adapter);
            // -1 is MATCH_PARENT, so the pager fills root in both width and height.
            root.addView(remotePDFViewPager, -1, -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter stays null unless onSuccess has run, so this check skips closing in that case.
        if (this.adapter != null) {
            // Recycles the page bitmaps and closes the renderer and the file opened in onSuccess.
            this.adapter.close();
        }
    }

}
