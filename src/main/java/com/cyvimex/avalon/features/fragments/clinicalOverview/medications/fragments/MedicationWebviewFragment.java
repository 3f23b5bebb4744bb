/*
 * Shows either a remote page or an inline HTML string in a WebView, with a progress bar and a
 * toolbar title. Companion.newInstance sets url, content and title on fields and also in the
 * arguments, and onCreate reads them back so a recreated fragment gets the same values.
 * onCreateView inflates and finds the web view and progress bar. onViewCreated sets the toolbar,
 * installs a client that hides the progress bar and shows errors as toasts, loads the page, and
 * then attaches the back-key listener. On back, a fragment result is posted under "sigDetail" and
 * the back stack is popped.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentKt;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.platform.BaseFragment;


public final class MedicationWebviewFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /**
     * When url is non-null it is loaded and content is ignored; content is used only when url is
     * null.
     */
    private String url, content;
    private View mView;
    private WebView wvFile;
    /**
     * Null means the arguments had no "title" entry; newInstance always supplies one.
     */
    private Integer title = null;

    private ProgressBar mProgressBar;

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public int layoutId() {
        return R.layout.webview_layout;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        Bundle args = getArguments();
        if (args != null) {
            // Reads the same values newInstance already placed on the fields, so the fragment also
            // works after system recreation, when those fields start empty.
            url = args.getString("url");
            content = args.getString("content");
            if (args.containsKey("title")) {
                title = Integer.valueOf(args.getInt("title"));
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(layoutId(), container, false);

        wvFile = mView != null ? (WebView) mView.findViewById(R.id.wvFile) : null;
        mProgressBar = mView != null ? (ProgressBar) mView.findViewById(R.id.mProgressBar) : null;

        if (wvFile != null) {
            // A plain client keeps link navigation inside the WebView instead of handing it to
            // another app; loadFileInWebview later replaces it with one that adds progress and
            // error handling.
            wvFile.setWebViewClient(new WebViewClient());
        }

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is taken again each time the screen resumes, so the back key still reaches the
        // root's key listener after returning from elsewhere.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
        }
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTopBar();
        loadFileInWebview();
        onBackPressed();

    }

    private void onBackPressed() {
        if (mView != null) {
            mView.setFocusableInTouchMode(true);
        }
        if (mView != null) {
            mView.requestFocus();
        }
        if (mView != null) {
            mView.setOnKeyListener((view, keyCode, event) -> onBackKeyEvent(this, view, keyCode, event));
        }

    }

    private static boolean onBackKeyEvent(final MedicationWebviewFragment fragment, final View view, final int keyCode, final KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Reacts only to the ACTION_DOWN of the back key, as in the other detail screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            Bundle bundle = new Bundle();
            bundle.putString("bundleKey", "WebDetailFragment");
            // Posted before popping so a listener registered for request key "sigDetail" in the
            // same fragment manager learns that this screen closed; the bundle names the screen
            // under "bundleKey".
            FragmentKt.setFragmentResult(fragment, "sigDetail", bundle);
            fragment.getParentFragmentManager().popBackStack();
            return true;
        }
        return false;
    }


    public static MedicationWebviewFragment newInstance(String url, String content, int title) {
        return Companion.newInstance(url, content, title);
    }

    private void setTopBar() {
        // Order matters: when url is null and content is set, the second call replaces any passed
        // title with the interaction-details title.
        if (title != null) {
            showToolBar(title.intValue());
        }
        if (url == null && content != null) {
            showToolBar(R.string.title_interaction_details);
        }
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideBackButton();
        getToolBar().hideBackButton();
        getToolBar().hideRightText();
        getToolBar().hideLeftText();
    }

    private void loadFileInWebview() {
        if (wvFile != null) {
            wvFile.setWebViewClient(new WebViewClient() {
                @Override // android.webkit.WebViewClient
                public void onPageFinished(WebView view, String url) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "url");
                    super.onPageFinished(view, url);
                    // The progress bar stays visible from creation until the first page finishes
                    // loading, and stays gone after that.
                    ProgressBar progressBar = mProgressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override // android.webkit.WebViewClient
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // getActivity is null once the fragment is detached, so no toast is shown
                    // then.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override // android.webkit.WebViewClient
                @TargetApi(Build.VERSION_CODES.M)
                public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                    Intrinsics.checkNotNullParameter(req, "req");
                    Intrinsics.checkNotNullParameter(rerr, "rerr");
                    int errorCode = rerr.getErrorCode();
                    CharSequence description = rerr.getDescription();
                    onReceivedError(view, errorCode, description.toString(), req.getUrl().toString());
                }
            });
        }

        // A URL, when present, takes precedence and ends the method; the inline content below is
        // never loaded in that case.
        if (url != null) {
            if (url != null) {
                if (wvFile != null) {
                    wvFile.loadUrl(url);
                    return;
                }
                return;
            }
            return;
        }

        if (content != null) {
            if (wvFile != null) {
                String str = content;
                Intrinsics.checkNotNull(str);
                // Loads content as UTF-8 HTML with no base URL, so relative links in it have no
                // origin to resolve against.
                wvFile.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
            }

        }


    }


    public static final class Companion {

        /**
         * url and content may each be null; title is a string resource id used by setTopBar.
         */
        public final MedicationWebviewFragment newInstance(String url, String content, int title) {
            MedicationWebviewFragment fragment = new MedicationWebviewFragment();
            fragment.url = url;
            fragment.content = content;
            fragment.title = Integer.valueOf(title);
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("content", content);
            args.putInt("title", title);
            fragment.setArguments(args);
            return fragment;
        }


        private Companion() {
        }

    }

}
