/*
 * Shows an HTML document, passed in as a base64 string argument, inside a WebView under a toolbar
 * titled "ABN" with a Print/Share menu. The string reaches the fragment through newInstance, which
 * stores it in the arguments, and onCreate copies it into content. onCreateView inflates
 * webview_layout and binds wvFile. onViewCreated then sets up the toolbar and calls
 * loadFileInWebview, which configures the WebView and loads content. Loading depends on this
 * lifecycle order, because wvFile is null until the view has been inflated.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.documents.SettingModel;
import com.cyvimex.avalon.core.platform.BaseFragment;

import java.io.File;
import java.util.ArrayList;


public final class WebviewFragmentABN extends BaseFragment implements BaseFragment.OnSettingClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Set in onCreate from the "content" argument; it stays null when the fragment was created
     * without arguments.
     */
    private String content;

    private View mView;
    /**
     * Null until onCreateView finds R.id.wvFile, which is why every step in loadFileInWebview
     * checks it before use.
     */
    private WebView wvFile;

    private Bitmap getBitmapFromFIlePath(String str) {
        File file = new File(str);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return bitmap;
    }

    /**
     * All settings are applied before loadData so the page renders with them; if wvFile is null,
     * every step does nothing and no error is raised.
     */
    private void loadFileInWebview() {
        WebView webView = wvFile;
        if (webView != null) {
            WebSettings webSettings2 = webView.getSettings();
            if (webSettings2 != null) {
                webSettings2.setAllowFileAccess(true);
            }
        }
        WebView webView2 = wvFile;
        if (webView2 != null) {
            WebSettings webSettings3 = webView2.getSettings();
            if (webSettings3 != null) {
                webSettings3.setJavaScriptEnabled(true);
            }
        }
        WebView webView3 = wvFile;
        if (webView3 != null) {
            WebSettings webSettings4 = webView3.getSettings();
            if (webSettings4 != null) {
                webSettings4.setBuiltInZoomControls(true);
            }
        }
        WebView webView4 = wvFile;
        if (webView4 != null) {
            // Scale 1 is the smallest initial zoom percentage; combined with the overview mode and
            // wide viewport set below, the page opens zoomed out to its full width rather than at
            // 100%.
            webView4.setInitialScale(1);
        }
        WebView webView5 = wvFile;
        if (webView5 != null) {
            WebSettings webSettings5 = webView5.getSettings();
            if (webSettings5 != null) {
                webSettings5.setLoadWithOverviewMode(true);
            }
        }
        WebView webView6 = wvFile;
        if (webView6 != null) {
            WebSettings webSettings6 = webView6.getSettings();
            if (webSettings6 != null) {
                webSettings6.setUseWideViewPort(true);
            }
        }
        // content holds base64-encoded HTML
        if (content != null) {
            WebView webView7 = wvFile;
            if (webView7 != null) {
                webView7.loadData(content, "text/html; charset=utf-8", "base64");
            }
        }
    }

    /**
     * Hides every toolbar control first and then re-shows only the right button, so that button
     * ends up as the only visible control and carries the menu icon; tapping it anchors the menu
     * to that view.
     */
    private void setTopBar() {
        showToolBar("ABN");
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().showRightButton();
        getToolBar().setRightButton(R.drawable.menu_icon);
        getToolBar().setRightButtonClickListener(view -> showTopBarMenu(view));
    }

    /**
     * The labels must match the exact strings compared in onSettingMenuClick, because the menu
     * dispatches by text.
     */
    private void showTopBarMenu(View view){
        ArrayList<SettingModel> menuList = new ArrayList<>();
        menuList.add(new SettingModel("Print", R.drawable.print_icon));
        menuList.add(new SettingModel("Share", R.drawable.ic_share_grey));
        showSettingPopup(view, this, menuList);
    }

    /**
     * Supplies no creation extras, so a view-model factory that reads extras from this fragment
     * finds none.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getAppComponent().inject(this);
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.webview_layout, viewGroup, false);
        this.mView = inflate;
        WebView webView = null;
        if (inflate != null) {
            webView = (WebView) inflate.findViewById(R.id.wvFile);
        }
        this.wvFile = webView;
        return this.mView;
    }

    @Override
    public void onSettingMenuClick(String str) {
        // A null label throws here because equals is called on it; any label other than "Print" or
        // "Share" is ignored.
        if (str.equals("Print")) {
            printPicture();
        } else if (str.equals("Share")) {
            shareImage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setTopBar();
        // Runs after onCreateView has returned, so wvFile is already bound when loading starts.
        loadFileInWebview();
    }

    private final void printPicture() {
    }

    private void shareImage() {
    }

    /**
     * Static shortcut that delegates to the shared Companion instance.
     */
    public static WebviewFragmentABN newInstance(String content) {
        return Companion.newInstance(content);
    }

    /**
     * Has a private constructor, so the single static Companion field is its only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public final WebviewFragmentABN newInstance(String content) {
            WebviewFragmentABN webviewFragmentABN = new WebviewFragmentABN();
            // Passed only in the arguments, so it is restored when the fragment is recreated;
            // onCreate reads it back, and loadFileInWebview skips loading while it is null.
            Bundle args = new Bundle();
            args.putString("content", content);
            webviewFragmentABN.setArguments(args);
            return webviewFragmentABN;
        }
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    /**
     * Names the same layout that onCreateView inflates directly.
     */
    @Override
    public int layoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public void onSettingItemClick(String item) {
    }
}
