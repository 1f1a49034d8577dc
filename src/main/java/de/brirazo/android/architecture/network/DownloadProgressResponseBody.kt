/*
 * Wraps a response body so that each read through its source reports the running byte total, the
 * declared length and whether the stream has ended to an optional listener. The buffered source is
 * built once and cached, so all reads share one counter.
 */
package de.brirazo.android.architecture.network

import de.brirazo.android.architecture.network.custom.interfaces.DownloadProgressListener
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class DownloadProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: DownloadProgressListener?
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource {
        val source = bufferedSource ?: responseBody.source().let { Okio.buffer(source(it)) }
        bufferedSource = source
        return source
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream returns -1, which must not lower the total; a read of 400 bytes
                // after 1000 gives 1400.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // Passing bytesRead == -1L as done tells the listener the stream has ended;
                // contentLength is -1 when the length is unknown.
                progressListener?.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }

}
