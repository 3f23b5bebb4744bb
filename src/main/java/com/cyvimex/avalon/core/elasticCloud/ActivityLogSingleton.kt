/*
 * Builds one log entry for each outgoing HTTP request by filling an EventLogRequest with request,
 * device, app, time and user details. setUserData starts a fresh entry for the signed-in user.
 * getElasticCloudSingleton then copies that entry for each request and runs the private setters
 * that fill its parts. The user, device and app objects are shared by every entry returned, while
 * the HTTP and date parts are new for each call.
 */
package com.cyvimex.avalon.core.elasticCloud

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.format.Formatter
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult
import com.cyvimex.avalon.core.models.logs.AvalonApp
import com.cyvimex.avalon.core.models.logs.DateObject
import com.cyvimex.avalon.core.models.logs.Device
import com.cyvimex.avalon.core.models.logs.EventLogRequest
import com.cyvimex.avalon.core.models.logs.Headers
import com.cyvimex.avalon.core.models.logs.HttpRequest
import com.cyvimex.avalon.core.models.logs.User
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.net.NetworkInterface

object ActivityLogSingleton {

    /**
     * setUserData replaces this entry and each request replaces it with a copy, so the user fields
     * and userRole carry over between requests.
     */
    private var logRequest: EventLogRequest? = EventLogRequest()
    var user: User = User()
    private var httpRequest: HttpRequest = HttpRequest()
    /**
     * A single object whose fields are overwritten on each call and that every entry refers to.
     */
    var device: Device = Device()
    private var avalonApp: AvalonApp = AvalonApp()
    private var dateObject: DateObject = DateObject()
    private var sharedPreference: SharedPreferencesHelper? = null

    private fun setAvalonAppData() {
        avalonApp.deviceType = "Avalon EMR Android"
        avalonApp.version = "1.6.5"
    }

    private fun setDateObject() {
        val userSettingsUtils = UserSettingsUtils()
        val select = userSettingsUtils.userLocaleSettings
        dateObject.clientTimezone = select?.timeZoneDisplayName

        // The UTC value is converted from the createdOnClient string rather than read from the
        // clock again, so it describes the same moment.
        dateObject.createdOnClient = CalenderUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss")
        dateObject.createdOnPak = CalenderUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss")
        dateObject.createOnUTC = CalenderUtil.convertStringToDateString(dateObject.createdOnClient, "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss", true)
    }

    private fun setDeviceData(context : Context) {
        device.oS = "Android"
        device.deviceType = "Android Phone"
        device.deviceID = getDeviceID(context)
        device.deviceModel = getDeviceModel()
        device.oSVersion = getAndroidVersion()
    }

    private fun setHttpRequestData(request: Request, context: Context) {
        sharedPreference = SharedPreferencesHelper(context)
        val header = Headers()
        header.userAgent = "Avalon"
        // A missing Content-Type header is logged as an empty string rather than null.
        header.contentType = request.header("Content-Type") ?: ""
        httpRequest.headers = header
        httpRequest.requestType = request.method
        httpRequest.iP = getIPAddress(context)
    }
    private fun setRequestBody(request: Request) {
        val requestBody = request.body
        // With no body, the entry keeps the null requestData set by the copy in
        // getElasticCloudSingleton.
        if (requestBody != null) {
            try {
                val result = duplicateBody(requestBody)
                val copy = request.newBuilder()
                copy.method(request.method!!, result.first)
                val copyRequest = copy.build()
                logRequest?.requestData = result.second
            } catch (e: Exception) {
                val a = e.localizedMessage
                logRequest?.requestData = ""
            }
        }
    }
    /**
     * Writes the body into an okio Buffer, reads it back as UTF-8 text and builds a new body with
     * the same media type from that text. For a body {"id":1} it returns that new body and the
     * string {"id":1}.
     */
    fun duplicateBody(body: RequestBody): Pair<RequestBody, String> {
        val buffer = Buffer()
        body.writeTo(buffer)
        val mediaType = body.contentType()
        val bodyContent = buffer.readUtf8()
        val newBody = bodyContent.toRequestBody(mediaType)
        return Pair(newBody, bodyContent)
    }
    fun getAndroidVersion(): String? {
        val release: String? = Build.VERSION.RELEASE
        return release
    }

    fun getDeviceID(context: Context): String? {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    }
    fun getDeviceModel(): String?{
        return Build.MODEL
    }
    // Each call fills and returns its own entry (the signed-in user's fields copied into it), so an
    // entry handed on is not changed by the next request's; one call at a time fills it.
    @Synchronized
    fun getElasticCloudSingleton(request : Request, context : Context) : EventLogRequest? {
        // requestData is cleared here so that a request without a body does not inherit the
        // previous body, and the steps below write into this copy.
        logRequest = logRequest?.copy(requestData = null)
        // New HTTP and date objects keep the parts of earlier entries intact, while device and
        // avalonApp are reused and overwritten.
        httpRequest = HttpRequest()
        dateObject = DateObject()
        setHttpRequestData(request,context)
        setRequestBody(request)
        setDeviceData(context)
        setAvalonAppData()
        setDateObject()
        logRequest?.httpRequest = httpRequest
        logRequest?.device = device
        logRequest?.avalonApp = avalonApp
        logRequest?.dateObject = dateObject
        logRequest?.module = request.url.toString()
        logRequest?.entityType = ""
        logRequest?.entityRef = ""
        logRequest?.action = ""
        logRequest?.route = ""
        logRequest?.user = user
        logRequest?.createdOn = CalenderUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss")

        return logRequest
    }
    fun getIPAddress(context: Context): String? {
        val wm = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        // connectionInfo.ipAddress is an int that formatIpAddress turns into dotted IPv4 text, so
        // an ipAddress of 0 becomes 0.0.0.0.
        return Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
    }
    fun getMobileIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val nif = en.nextElement()
                if (nif.isLoopback || !nif.isUp) {
                    continue
                }
                val inetAddresses = nif.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val addr = inetAddresses.nextElement()

                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress

                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (isIPv4)
                            return addr.hostAddress
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }
    /**
     * Reads and writes through the current entry. setUserData replaces that entry, so a role set
     * before it is lost.
     */
    var userRole : String?
    get() {
        return logRequest?.userRole
    }
    set(value) {
        logRequest?.userRole = value
    }



    fun getWifiIpAddress(context: Context): String? {
        return try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Starts a fresh entry, which clears userRole, then stores the user name, practice name and
     * service endpoint that every later entry copies.
     */
    fun setUserData(practice: GetPracticeDetailsResult) {
        logRequest = EventLogRequest()
        logRequest?.userName = practice.userName
        logRequest?.practice = practice.practiceName
        logRequest?.server = practice.serviceEndPoint
    }

    /**
     * Returns the live entry rather than a copy, so changes made through it appear in later
     * request entries.
     */
    fun getLogRequestObj() : EventLogRequest?{
        return logRequest
    }

}
