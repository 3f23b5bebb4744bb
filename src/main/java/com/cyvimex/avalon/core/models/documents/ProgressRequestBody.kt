package com.cyvimex.avalon.core.models.documents

import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * A file upload body that reports how much of the file has been written, in percent (0..100), on
 * progressSubject. The first ignoreFirstNumberOfWriteToCalls writes report nothing: they are reads
 * of the body that are not the upload itself (an interceptor copying or logging it).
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
        val total = contentLength()
        var written = 0L
        var lastPercent = -1f
        file.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, SEGMENT_SIZE)
                if (read == -1L) break
                written += read
                sink.flush()
                if (report) {
                    val percent = if (total > 0) written * 100f / total else 100f
                    if (percent - lastPercent >= 1f || written == total) {
                        lastPercent = percent
                        progressSubject.onNext(percent)
                    }
                }
            }
        }
    }

    private companion object {
        const val SEGMENT_SIZE = 8192L
    }
}
