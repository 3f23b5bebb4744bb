/*
 * Runs a file upload in the background. onStartCommand reads a file path and ids from the intent.
 * uploadImageService builds a multipart form from those ids and the logged-in user's fields, then
 * strips each part's Content-Length header. uploadFIleRequest posts the result through a Retrofit
 * client built fresh for each upload. Every status change goes through sendBroadcast, which saves
 * the folder, progress and name to shared preferences and sends a local "myBroadcast" intent: 102
 * marks the start, 0 to 100 mark progress, 101 marks completion and 103 marks failure.
 */
package com.cyvimex.avalon.core.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.core.api.ApiInterface
import com.cyvimex.avalon.core.api.MixpanelLoggingInterceptor
import com.cyvimex.avalon.core.models.documents.ProgressRequestBody
import com.cyvimex.avalon.core.utils.DataValues
import com.cyvimex.avalon.core.utils.FIleUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.BufferedSink
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory

class UploadService : Service() {

    private val appComponent by lazy {
        ((application) as AndroidApplication).applicationComponent
    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    var apiInterface: ApiInterface? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper

    override fun onCreate() {
        // Injection and the preferences helper must be ready here, because uploadImageService and
        // sendBroadcast both read mSharedPreference, and Android calls onCreate before
        // onStartCommand.
        appComponent.inject(this)
        mSharedPreference = SharedPreferencesHelper(this)
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * With START_STICKY the system may restart a killed service with a null intent. Then filePath
     * is null and no upload starts. A missing or deleted file is also skipped silently, with no
     * broadcast.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val filePath: String? = intent?.getStringExtra("path")
        val patientId = intent?.getStringExtra("Patient")
        val documentId = intent?.getStringExtra("document_id")
        val folderId = intent?.getStringExtra("folder_id")
        if (filePath != null) {
            val file = File(filePath)
            if (file.exists()) {
                uploadImageService(file, patientId, documentId, folderId)
            }
        }
        return START_STICKY
    }

    @SuppressLint("CheckResult")
    private fun uploadImageService(file: File, patientId: String?, documentId: String?, folderId: String?) {
        val loggedInUser = (application as AndroidApplication).loggedInUser
        // Keeps only the text before the first underscore, so a dbName of "Clinic_01" gives
        // "Clinic_CureImage".
        val imageDbName = loggedInUser.dbName?.split("_")?.get(0) + "_CureImage"

        // The MIME type must resolve; a file whose type does not (an unknown extension) is
        // reported as a failed upload, as the upload's error handler does, and nothing is sent.
        val fileBody = FIleUtil.getMimeType(file)?.let { ProgressRequestBody(file, 1, it) }
        if (fileBody == null) {
            FIleUtil.showProgressInNotificationBar(this, file.name)
            FIleUtil.setUploadFailed(this)
            sendBroadcast(103, folderId, file.name)
            Toast.makeText(this, "Upload Fail!!", Toast.LENGTH_LONG).show()
            return
        }
        // run's receiver is the builder returned by the first addFormDataPart, so every part lands
        // on the same form in this order. Each !! throws before any broadcast if an extra or a
        // user field is null.
        val requestBody =    MultipartBody.Builder().apply (block = {
            setType(MultipartBody.FORM)
            addFormDataPart("documentId", documentId!!).run {
                addFormDataPart("patientId", patientId!!)
                addFormDataPart("folderId", folderId!!)
                addFormDataPart("documentName", file.name)
                addFormDataPart("ServerName", loggedInUser.serverName!!)
                addFormDataPart("UserId", loggedInUser.userId!!)
                addFormDataPart("DbName", loggedInUser.dbName!!)
                addFormDataPart("PracticeId", loggedInUser.practiceId!!)
                addFormDataPart("imageDBName", imageDbName)
                addFormDataPart("fileBytes",file.name,fileBody!!)

            }
        }).build()
        // progress values are not used here
        fileBody?.progressSubject?.subscribeOn(Schedulers.io())?.subscribe { }
        // Without a saved base URL nothing is sent and no status is broadcast. accessToken!!
        // throws if the token was never saved.
        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        if (url != null) {
          FIleUtil.showProgressInNotificationBar(this,file.name)
          sendBroadcast(102, folderId, file.name)
            // The trailing slash is added because Retrofit rejects a baseUrl that does not end in
            // one.
            uploadFIleRequest("$url/",accessToken!!,stripPartContentLengthHeaders(requestBody),folderId,file.name)
        }
    }

    // Rewrites the multipart body without the Content-Length header of each part
    private fun stripPartContentLengthHeaders(body: RequestBody): RequestBody {
        // The wrapper does not override contentLength, so the default of -1 makes OkHttp send the
        // body with chunked transfer encoding. The whole body, file bytes included, is buffered in
        // memory on every write.
        return object : RequestBody() {


            override fun contentType() = body.contentType()

            override fun writeTo(sink: BufferedSink) {
                val buffer = Buffer()
                body.writeTo(buffer)
                val byteOutputStream = ByteArrayOutputStream()
                buffer.writeTo(byteOutputStream)

                val charset = if (body.contentType() != null) {
                    // multipart/form-data content types normally carry no charset parameter, so
                    // this usually falls back to ISO-8859-1. That charset maps each byte to
                    // exactly one char, which lets binary file bytes survive the decode and
                    // re-encode below.
                    body.contentType()!!.charset(StandardCharsets.ISO_8859_1)
                } else {
                    StandardCharsets.ISO_8859_1
                }

                val partContent = byteOutputStream.toString(charset.toString())
                // For example, "Content-Type: image/png\r\nContent-Length: 2048\r\n\r\n" becomes
                // "Content-Type: image/png\r\n\r\n". The match includes the line break before the
                // header, so no blank line is left behind.
                val partContentWithoutContentLengthHeader = CONTENT_LENGTH_PATTERN.matcher(partContent).replaceAll("")

                charset?.let { sink.writeString(partContentWithoutContentLengthHeader, it) }
            }
        }
    }

    /**
     * Matches an optional CR, then LF, then the header name in any letter case and its digits.
     */
    val CONTENT_LENGTH_PATTERN: Pattern = Pattern.compile(
        "\r?\ncontent-length:\\s*[0-9]+",
        Pattern.CASE_INSENSITIVE or Pattern.MULTILINE
    )

    private fun uploadFIleRequest(url: String, accessToken: String ,body:RequestBody,folderId:String?,fileName:String?) {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // Interceptors run in the order they are added: the rebuild step, then BASIC logging of
        // the request line and response code, then the Mixpanel interceptor.
        val client = OkHttpClient.Builder().apply {
            interceptors().add(Interceptor {
                var request = it.request()
                // Rebuilds the request with the same method and body, so it goes on unchanged.
                request = request.newBuilder()
                    .method(request.method, request.body)
                    .build()
                it.proceed(request)
            })

            interceptors().add(loggingInterceptor)
            val mix = MixpanelAPI.getInstance(this@UploadService, DataValues().mixPanel)
            interceptors().add(MixpanelLoggingInterceptor(mix, this@UploadService))
            // 30 * 60 seconds gives each timeout 1800 s, or 30 minutes.
            connectTimeout(30 * 60, TimeUnit.SECONDS)
            readTimeout(30 * 60, TimeUnit.SECONDS)
            writeTimeout(30 * 60, TimeUnit.SECONDS)

        }.build()
        val apiInterface = Retrofit.Builder().apply {
            client(client)
            baseUrl(url)
            addConverterFactory(GsonConverterFactory.create(Gson()))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }.build().create<ApiInterface>(ApiInterface::class.java)
        var postSub: Disposable? = null
        // Work runs on the io scheduler, and results come back on the main thread so the Toast in
        // the error handler can be shown. The three lambdas handle next, error and completion.
        postSub = apiInterface.uploadRequest("DocumentManagement/DocumentManagement.svc/AddEditDocumentInRespectiveFolder", accessToken,body).toObservable().subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // the response body is not used
        },{
            it.printStackTrace()
            FIleUtil.setUploadFailed(this@UploadService)
            sendBroadcast(103,folderId,fileName)
            Toast.makeText(this, "Upload Fail!!", Toast.LENGTH_LONG).show()
            // The subscription is disposed on both the error path and the completion path.
            postSub?.dispose()
        },{
            // Reports progress in steps of 10 once the upload has finished
            Thread {
                var taskProgress = 0
                while (taskProgress <= 100) {
                    FIleUtil.setCurrentProgress(taskProgress)
                    sendBroadcast(taskProgress, folderId, fileName)
                    try {
                        Thread.sleep(250)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    taskProgress += 10
                }
                sendBroadcast(101, folderId, fileName)
                postSub?.dispose()
            }.start()
        })

    }

    private    fun sendBroadcast(taskProgress: Int, folderId: String?, fileName: String?) {
        // The terminal codes 101 and 103 clear the saved state: empty strings and a progress of
        // -1. Every other code, including 102, is saved as the current state under KEY_DOCUMENT_ID
        // (which holds the folder id), KEY_PROGRESS and KEY_FILE_NAME.
        if (taskProgress == 101 || taskProgress == 103) {
            mSharedPreference.save("KEY_DOCUMENT_ID", "")
            mSharedPreference.save("KEY_PROGRESS", -1)
            mSharedPreference.save("KEY_FILE_NAME", "")
        } else {
            mSharedPreference.save("KEY_DOCUMENT_ID", folderId)
            mSharedPreference.save("KEY_PROGRESS", taskProgress)
            mSharedPreference.save("KEY_FILE_NAME", fileName)
        }
        val intent: Intent = Intent("myBroadcast")

        intent.putExtra("folder_id", folderId)
        intent.putExtra("progress", taskProgress)
        intent.putExtra("name", fileName)


        // Only receivers registered with LocalBroadcastManager for "myBroadcast" in this process
        // receive the intent.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }



}
