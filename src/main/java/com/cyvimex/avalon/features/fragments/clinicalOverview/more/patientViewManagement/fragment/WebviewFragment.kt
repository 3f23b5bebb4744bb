package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.platform.BaseFragment

/**
 * Shows one web page (webview_layout) inside the patient profile screens; the page address and
 * the toolbar title come from newInstance. Links stay inside the WebView.
 */
class WebviewFragment : BaseFragment() {

    private var url: String? = null
    private var title: String? = null

    override fun layoutId(): Int = R.layout.webview_layout

    override fun fragment(): BaseFragment = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url")
        title = arguments?.getString("title")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        title?.let { showToolBar(it) }
        val progressBar = view.findViewById<ProgressBar>(R.id.mProgressBar)
        val webView = view.findViewById<WebView>(R.id.wvFile)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar?.visibility = View.GONE
            }
        }
        url?.let { webView.loadUrl(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?, title: String?): WebviewFragment = WebviewFragment().apply {
            // In the arguments, so a fragment rebuilt after rotation or restore shows the same page.
            arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
        }
    }
}
