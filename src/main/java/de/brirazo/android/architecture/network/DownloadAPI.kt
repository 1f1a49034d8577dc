/*
 * Downloads a URL into the app's private files directory and reports the result through callbacks.
 * The target name comes from the caller or from the URL, a name that would land outside the
 * directory fails at once, and an existing file is handed back without any network call. Otherwise
 * a coroutine in the caller's scope fetches the body through a DownloadClient, whose progress
 * callback forwards to onUpdate, and streams it to disk. On a write error the partial file is
 * deleted.
 */
package de.brirazo.android.architecture.network

import android.content.Context
import de.brirazo.android.architecture.network.custom.interfaces.DownloadProgressListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object DownloadAPI {

    @JvmStatic
    fun downloadFile(
        context: Context,
        coroutineScope: CoroutineScope,
        url: String,
        filename: String?,
        onUpdate: ((bytesRead: Long, contentLength: Long, done: Boolean) -> Unit)?,
        onFail: ((e: Exception) -> Unit)?,
        completeListener: SuccessListener<File>
    ) {
        // file name falls back to the part after the last '=', or else the last path segment
        val splitUrl = url.split("=").dropLastWhile { it.isEmpty() }.let {
            // With no '=' the split yields a single part, so the URL is split on '/' instead;
            // "a/b/c.pdf" gives "c.pdf".
            when {
                it.size == 1 -> url.split("/").dropLastWhile { it.isEmpty() }
                else -> it
            }
        }

        val file = File(context.filesDir, filename ?: splitUrl.last())
        // Canonical paths resolve "..", so a name such as "../x" fails here instead of writing
        // outside filesDir.
        if (!isInsideDirectory(context.filesDir, file)) {
            onFail?.invoke(IOException("Invalid file name"))
            return
        }
        if (file.exists()) {
            completeListener.onSuccess(file)
            return
        }

        coroutineScope.launch {
            val body = try {
                val client = DownloadClient(object : DownloadProgressListener {
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) =
                        onUpdate?.invoke(bytesRead, contentLength, done) ?: Unit
                })
                client.service.downloadFile(url)
            } catch (e: Exception) {
                e.printStackTrace()
                onFail?.invoke(e)
                return@launch
            }

            // A null body ends the coroutine without calling either listener.
            body?.apply {
                try {
                    copyInputStreamToFile(file, byteStream(), completeListener)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Deleting the partial file keeps the exists check above from later returning
                    // it as a finished download.
                    file.delete()
                    onFail?.invoke(e)
                }
            }
        }
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean {
        // The trailing separator stops a sibling directory such as "files2" from matching a base
        // of "files".
        val basePath = directory.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    private fun copyInputStreamToFile(file: File, inputStream: InputStream, listener: SuccessListener<File>) {
        inputStream.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)

                while (true) {
                    val readBytes = input.read(buffer)
                    if (readBytes < 0) break
                    output.write(buffer, 0, readBytes)
                }
                output.flush()
                // Success is reported only after every byte has been written and flushed, and
                // before the streams close.
                listener.onSuccess(file)
            }
        }
    }

}
