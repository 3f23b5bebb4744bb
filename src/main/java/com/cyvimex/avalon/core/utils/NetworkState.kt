/*
 * Periodically measures download speed and shows a custom snack bar warning of poor internet when
 * the connection is slow or the check fails. The constructor posts a runnable to a Handler. It
 * first runs after 10 seconds and retries every 10 seconds while offline. Otherwise it starts an
 * asynchronous download, whose callback either re-posts the same runnable after 50 seconds or
 * shows the snack bar and then re-posts it. The DashboardSingleton flag gates the whole cycle:
 * clearing it through the message link stops further warnings, and the next run drops all pending
 * callbacks. stopHandler ends the cycle from outside.
 */
package com.cyvimex.avalon.core.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.platform.BaseActivity
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.roundToInt

class NetworkState(private var baseActivity: BaseActivity) {

    // Builder kept so that a client is built for every speed check
    private val client = OkHttpClient().newBuilder().connectTimeout(20, TimeUnit.SECONDS)
    /**
     * Set just before the request is enqueued and paired with endTime in the callback to get the
     * elapsed milliseconds.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Byte count of the last downloaded body; the speed figure below does not read it.
     */
    private var fileSize = 0L
    /**
     * Handler() with no arguments binds to the looper of the thread that builds this object, so
     * the runnable runs there even when it is re-posted from OkHttp's callback thread.
     */
    var handlerBaseActivity: Handler? = Handler()

    //Display snack bar after every 50 seconds.
    private val timerValue: Long = 50000
    /**
     * Threshold for the value computed in getSpeed; a result at or below it counts as poor.
     */
    private val poorBandwidth = 400

    /**
     * Custom view currently inside the snack bar layout, remembered so the next show can remove it
     * first.
     */
    private var addedSnackView: View? = null

    /**
     * A single Snackbar is created up front and reused for every warning; its empty text is never
     * seen because initSnackBar adds a custom view.
     */
    private var snackBar: Snackbar =
        Snackbar.make(baseActivity.window.decorView.findViewById<View>(android.R.id.content)!!, "", Snackbar.LENGTH_LONG)

    init {
        // The runnable passes itself to getSpeed so the asynchronous callbacks can re-post this
        // same instance.
        val checkRunnable: Runnable = object : Runnable {
            override fun run() {
                try {
                    if (isConnected(baseActivity.applicationContext)) {
                        getSpeed(this)
                    } else {
                        handlerBaseActivity?.postDelayed(this, 10000)
                    }
                } finally {
                    //Stop all pending checks once the internet snack bar is turned off.
                    if (!DashboardSingleton.isShowInternetSnackBar) {
                        // This runs after the try, so it also removes a re-post just queued above;
                        // a getSpeed callback already in flight can still post later.
                        handlerBaseActivity?.removeCallbacksAndMessages(null)
                    }
                }
            }
        }

        //Run the first check after 10 seconds.
        handlerBaseActivity?.postDelayed(checkRunnable, 10000)
    }

    private fun getSpeed(runnable: Runnable) {
        val request = Request.Builder()
            .url("https://www.google.com/images/branding/googlelogo/1x/googlelogo_color_272x92dp.png")
            .build()
        startTime = System.currentTimeMillis()

        // Each call builds a new client from the shared builder; the callbacks run on an OkHttp
        // worker thread.
        client.build().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network errors and timeouts are treated the same as poor bandwidth.
                setSnackBar(runnable)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    // Closed here because the body is not read on this path.
                    response.close()
                    setSnackBar(runnable)
                    return
                }
                val inputStream = response.body?.byteStream()
                // use closes the stream after the copy and also accepts a null stream.
                inputStream.use {
                    val outputStrm = ByteArrayOutputStream()
                    val buf = ByteArray(1024)
                    var len: Int
                    if (inputStream != null) {
                        // Drains the whole body in 1 KiB chunks so that endTime reflects the
                        // complete download.
                        while (inputStream.read(buf).also { len = it } != -1) {
                            outputStrm.write(buf, 0, len)
                        }
                    }

                    outputStrm.toByteArray()
                    fileSize = outputStrm.size().toLong()
                }
                endTime = System.currentTimeMillis()
                // Speed is 1024 divided by the elapsed seconds. For example, 2000 ms gives 512,
                // which is above 400, so the next check waits 50 seconds. 3000 ms gives 341.33,
                // which rounds to 341 and shows the snack bar. 0 ms gives Infinity, which
                // roundToInt clamps to Int.MAX_VALUE and counts as good.
                val intSpeedKbps =
                    floor((endTime - startTime).toDouble()).let { 1024 / (it / 1000) }
                val downSpeedKbps = intSpeedKbps.roundToInt()
                if (downSpeedKbps <= poorBandwidth) {
                    setSnackBar(runnable)
                } else {
                    //If we have good network then run this timer after 50 seconds
                    handlerBaseActivity?.postDelayed(runnable, timerValue)
                }
            }
        })
    }

    private fun initSnackBar() {
        val customSnackView: View = baseActivity.layoutInflater.inflate(R.layout.custom_snackbar_view, null)
        // The transparent background and zero padding let the custom view fill the snack bar
        // without the default styling.
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarLayout = snackBar.view as SnackbarLayout
        snackBarLayout.setPadding(0, 0, 0, 0)
        setSnackBarVariables(customSnackView, snackBar)
        // Without this removal, each warning would stack another custom view inside the reused
        // layout.
        addedSnackView?.let { snackBarLayout.removeView(it) }
        snackBarLayout.addView(customSnackView, 0)
        addedSnackView = customSnackView
        snackBar.duration = 8000
        // Skips show while the reused snack bar is still visible; the new content has already been
        // swapped in.
        if (!snackBar.isShown) {
            snackBar.show()
        }
    }

    /**
     * Replaces the view's text with the raw message and turns the range from secondParam to
     * thirdParam into an underlined clickable link; invalid offsets throw inside the try and are
     * only printed.
     */
    private fun makeErrorLayout(view: TextView?, message: String, secondParam: Int, thirdParam: Int) {
        try {
            val ss1 = SpannableString(message)
            val span3: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    //Remove call backs when snack bar is dismissed.
                    DashboardSingleton.isShowInternetSnackBar = false
                    snackBar.dismiss()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }

            ss1.setSpan(span3, secondParam, thirdParam, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view?.text = ss1
            view?.movementMethod = LinkMovementMethod.getInstance()
        } catch (exec: Exception) {
            exec.printStackTrace()
        }
    }

    /**
     * When the flag is off, nothing is re-posted, so the check cycle stops here.
     */
    private fun setSnackBar(runnable: Runnable) {
        if (DashboardSingleton.isShowInternetSnackBar) {
            initSnackBar()
            //Recall this timer after 50 seconds.
            handlerBaseActivity?.postDelayed(runnable, timerValue)
        }
    }

    private fun setSnackBarClickListeners(closeImageView: ImageView, snackBarTextView: TextView, snackBar: Snackbar, hideSnackBarLayout: RelativeLayout) {
        closeImageView.setOnClickListener {
            snackBar.dismiss()
        }

        hideSnackBarLayout.setOnClickListener {
            snackBar.dismiss()
        }
        val message = baseActivity.getString(R.string.poor_internet_error)
        // The link covers the last 16 characters of the message; a shorter message gives a
        // negative start, which setSpan rejects and makeErrorLayout catches.
        makeErrorLayout(snackBarTextView, message, message.length - 16, message.length)
    }

    private fun setSnackBarVariables(snackView: View, snackBar: Snackbar) {
        val snackBarTextView = snackView.findViewById<View>(R.id.snack_bar_text) as TextView
        // makeErrorLayout later overwrites this HTML-parsed text with a plain SpannableString of
        // the same raw string.
        snackBarTextView.text = HtmlCompat.fromHtml(baseActivity.getString(R.string.poor_internet_error), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val closeImageView = snackView.findViewById<View>(R.id.hide_snack_bar_image_view) as ImageView
        val hideSnackBarLayout = snackView.findViewById<View>(R.id.hide_snack_bar_layout) as RelativeLayout
        setSnackBarClickListeners(closeImageView, snackBarTextView, snackBar, hideSnackBarLayout)
    }

    /**
     * Returns false for a null context; otherwise returns true only if an active network exists
     * and reports itself connected.
     */
    fun isConnected(mockContext: Context?): Boolean {
        var connected = false
        if (mockContext != null) {
            val connectivityManager =
                mockContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = connectivityManager.activeNetworkInfo
            connected = networkInfo != null && networkInfo.isConnected
        }
        return connected
    }

    /**
     * Drops every pending check; nothing in this class restarts the cycle afterwards.
     */
    fun stopHandler() {
        handlerBaseActivity?.removeCallbacksAndMessages(null)
    }
}
