package com.cyvimex.avalon.core.models.documents

import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/**
 * Request body that streams a file and reports upload progress on progressSubject as a
 * percentage (0 to 100). The body can be written more than once (a logging interceptor or a copy
 * into a buffer writes it before the real upload); the first ignoreFirstNumberOfWriteToCalls
 * writes report nothing, so progress follows only the write that goes to the network.
 * progressSubject completes when a reporting write has finished.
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
        val fileLength = file.length()
        val buffer = ByteArray(BUFFER_SIZE)
        var uploaded = 0L
        var lastProgressPercentUpdate = -1f
        FileInputStream(file).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                uploaded += read
                if (report) {
                    val progress = if (fileLength > 0) uploaded * 100f / fileLength else 100f
                    // Whole-percent steps only, so a large file does not flood the subscribers.
                    if (progress - lastProgressPercentUpdate >= 1f || progress >= 100f) {
                        lastProgressPercentUpdate = progress
                        progressSubject.onNext(progress)
                    }
                }
            }
        }
        if (report) {
            progressSubject.onComplete()
        }
    }

    companion object {
        private const val BUFFER_SIZE = 2048
    }
}
