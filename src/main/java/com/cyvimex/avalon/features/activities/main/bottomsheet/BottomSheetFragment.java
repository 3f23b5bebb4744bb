/*
 * Shows a web page in a bottom sheet dialog, with a close button and a progress bar that is hidden
 * once the page has loaded. The address comes from the constructor and is written to the saved
 * state, so a sheet recreated through the empty constructor reads it back in onCreate.
 * onCreateView inflates the layout, initVariables looks up the views, setWebView configures and
 * loads the WebView, and setClickListeners wires the close button. The last two depend on the
 * fields that initVariables sets.
 */
package com.cyvimex.avalon.features.activities.main.bottomsheet;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cyvimex.avalon.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Page to load; null when the sheet was built with the empty constructor and there is no saved
     * state to restore it from.
     */
    private String url;
    private LinearLayout ivGoBack;
    private WebView wvErrorView;
    private View mView;
    private ProgressBar pbProgressBar;

    private static final String KEY_URL = "url";

    /**
     * The framework uses this empty constructor when it recreates the fragment, so url then comes
     * only from onCreate's saved state.
     */
    public BottomSheetFragment() {
    }

    public BottomSheetFragment(String url) {
        this.url = url;
    }

    /**
     * initialize views
     */
    private void initVariables(View view) {
        // Each view is null when the inflated view is null or lacks that id, and every later use
        // checks for null.
        ivGoBack = view != null ? view.findViewById(R.id.llCross) : null;
        wvErrorView = view != null ? view.findViewById(R.id.wvErrorView) : null;
        pbProgressBar = view != null ? view.findViewById(R.id.progressBarBottomSheet) : null;
    }

    /**
     * set click listener here
     */
    private void setClickListeners() {
        LinearLayout stringBuilder = this.ivGoBack;
        if (stringBuilder != null) {
            stringBuilder.setOnClickListener(v -> {
                dismissFragment(this);
            });
        }
    }

    /**
     * Dismiss The Popup
     */
    private static void dismissFragment(BottomSheetFragment fragment) {
        fragment.dismiss();
    }


    /**
     * Each WebSettings change fetches the settings again behind its own null check, so a missing
     * WebView makes every step a no-op instead of throwing. JavaScript and plugins are enabled
     * before loadUrl is called, while zoom controls, the wide viewport and the client are set
     * after it.
     */
    private void setWebView() {
        WebSettings webSettings = null;

        WebSettings instance = null;
        if (this.wvErrorView != null) {
            instance = this.wvErrorView.getSettings();
        }
        if (instance != null) {
            instance.setJavaScriptEnabled(true);
        }
        WebSettings webSettings1 = null;
        if (this.wvErrorView != null) {
            webSettings1 = this.wvErrorView.getSettings();
        }
        if (webSettings1 != null) {
            webSettings1.setPluginState(WebSettings.PluginState.ON);
        }
        if (this.wvErrorView != null) {
            this.wvErrorView.loadUrl(url);
        }
        if (this.wvErrorView != null) {
            instance = this.wvErrorView.getSettings();
        } else {
            instance = null;
        }
        if (instance != null) {
            instance.setBuiltInZoomControls(true);
        }
        if (this.wvErrorView != null) {
            webSettings = this.wvErrorView.getSettings();
        }
        if (webSettings != null) {
            webSettings.setUseWideViewPort(true);
        }

        if (this.wvErrorView != null) {
            // The overrides for URL loading and the error callbacks only call super, so their
            // default behavior is kept; only onPageFinished adds work.
            this.wvErrorView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The bar is hidden when the first page finishes and nothing here shows it
                    // again, so later navigations inside the sheet run without it.
                    if (pbProgressBar != null) {
                        pbProgressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Returns the empty extras instance, so view-model factories that ask this fragment for
     * creation extras get no entries.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, the sheet gets its page address back from the saved state.
        if (savedInstanceState != null) {
            this.url = savedInstanceState.getString(KEY_URL);
        }
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving url here is what lets onCreate restore it after the fragment is recreated.
        outState.putString(KEY_URL, this.url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mView = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        this.initVariables(this.mView);
        this.setWebView();
        this.setClickListeners();
        return this.mView;
    }
}
