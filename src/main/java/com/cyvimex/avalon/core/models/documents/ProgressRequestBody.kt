package com.cyvimex.avalon.core.models.documents

import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * OkHttp request body that streams a file and reports the upload progress (0..100, in percent)
 * on progressSubject. The first ignoreFirstNumberOfWriteToCalls calls of writeTo report nothing:
 * they are the ones that only buffer the body (for example to rewrite the multipart headers)
 * before it goes on the wire.
 */
class ProgressRequestBody(
    private val file: File,
    private val ignoreFirstNumberOfWriteToCalls: Int,
    private val contentType: String
) : RequestBody() {

    val progressSubject: PublishSubject<Float> = PublishSubject.create()

    private var numWriteToCalls = 0

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        numWriteToCalls++
        val report = numWriteToCalls > ignoreFirstNumberOfWriteToCalls
        val total = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        var lastProgress = -1f
        FileInputStream(file).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                uploaded += read
                if (report) {
                    val progress = if (total == 0L) 100f else uploaded * 100f / total
                    // Whole-percent steps, so a large file does not flood the subscribers.
                    if (progress - lastProgress >= 1f || uploaded == total) {
                        lastProgress = progress
                        progressSubject.onNext(progress)
                    }
                }
            }
        }
    }
}
