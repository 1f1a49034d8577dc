/*
 * Downloads a URL into the app cache directory and passes the file to a completion listener. A
 * file already cached under the same name is returned at once, with no network call. While the
 * request runs, a SwipeRefreshLayout shows its spinner and any other view gets a cancellable
 * horizontal progress dialog, fed by the download client's progress listener. A received body is
 * written to disk by DownloadFileAsyncTask, which then runs either the error or the completion
 * runnable. The error path deletes the partial file, clears the loading UI and offers a retry
 * snackbar unless the call was cancelled.
 */
@file:JvmName("DownloadAPI")

package de.zenrarix.module.shared.network

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import de.brirazo.android.architecture.network.DownloadFileAsyncTask
import de.brirazo.android.architecture.network.custom.interfaces.DownloadProgressListener
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.getAppCacheDir
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * JvmOverloads gives Java callers a variant without context, which then defaults to the view's
 * context.
 */
@JvmOverloads
fun downloadFile(url: String, fileName: String?, view: View?, completeListener: DownloadCompleteListener, context: Context? = view?.context) {
    // Without a query value, the last path segment is used as the file name
    val filename = fileName ?: url.split("=").dropLastWhile { it.isEmpty() }.let {
        // "h/f?name=doc.pdf" splits on "=" into two parts and yields "doc.pdf". "h/files/doc.pdf"
        // has no "=", so it is split on "/" instead. Dropping trailing empty parts lets a trailing
        // separator still produce a name.
        if (it.size == 1) url.split("/").dropLastWhile { part -> part.isEmpty() } else it
    }.last()
    val cacheDir: File = File(context?.getAppCacheDir(), filename)
    // A cache hit depends on the file name alone, so different URLs ending in the same name
    // resolve to the same file.
    if (cacheDir.exists()) {
        return completeListener.onComplete(cacheDir)
    }
    var progressDialog: ProgressDialog? = null
    if (view is SwipeRefreshLayout) {
        view.isRefreshing = true
    } else if (view != null) {
        progressDialog = ProgressDialog(view.context).apply {
            setMessage(view.context.getString(R.string.network_loading_data))
            isIndeterminate = false
            max = 100
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCancelable(true)
            show()
        }
    }
    val call = DownloadClient(
        progressListener = object : DownloadProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                // For example, 512 of 2048 bytes gives 25.
                val progress = (bytesRead.toFloat() / contentLength.toFloat()) * 100.0f
                (progressDialog)?.progress = progress.toInt()
            }
        }
    ).getService(DownloadService::class.java).downloadFile(url)

    // progressDialog is captured as a var; nulling it here stops later steps from touching a
    // dismissed dialog.
    val errorRunnable: () -> Unit = { //Fehler-Fall
        cacheDir.delete()
        if (view is SwipeRefreshLayout) {
            view.isRefreshing = false
        }
        if (progressDialog?.isShowing == true) {
            if (view != null) {
                if (view.isShown) {
                    progressDialog?.dismiss()
                }
            }
        }
        progressDialog = null
        if (view != null) {
            // A call cancelled through the dialog gets no snackbar, and a view no longer on screen
            // gets none either.
            if (!call.isCanceled && view.isShown) {
                val snackbar = Snackbar
                    .make(view, R.string.network_error, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(
                    view.context.getString(R.string.error_repeat_short)
                ) {
                    snackbar.dismiss()
                    // The retry passes the original fileName, possibly null, so the name is
                    // derived again the same way.
                    downloadFile(url, fileName, view, completeListener, context)
                }

                snackbar.show()
            }
        }
    }
    val completeRunnable: () -> Unit = { //done
        if (view is SwipeRefreshLayout) {
            view.isRefreshing = false
        }
        if (progressDialog?.isShowing == true) {
            if (view != null) {
                if (view.isShown) {
                    progressDialog?.dismiss()
                }
            }
        }
        completeListener.onComplete(cacheDir)
    }
    call.enqueue(object : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>,
                                response: Response<ResponseBody>) {
            val responseBody = response.body()
            // With a null body the error path runs.
            if (responseBody != null) {
                DownloadFileAsyncTask(
                    cacheDir,
                    Runnable(errorRunnable),
                    Runnable(completeRunnable)
                ).execute(responseBody.byteStream())
            } else {
                errorRunnable()
            }

        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            errorRunnable()
        }
    })
    // Cancelling the dialog cancels the call; Retrofit then reports failure, and the error
    // runnable sees isCanceled and shows no snackbar.
    progressDialog?.setOnCancelListener(DialogInterface.OnCancelListener {
        call.cancel()
        progressDialog = null
    })

}
