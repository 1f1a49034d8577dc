// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the player's WebViewClient: reports the first finished page while in the foreground and sends
// links to other hosts out of the player.
package web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import model.OpenMode

class CustomWebViewClient(
    private val context: Context,
    private val openMode: OpenMode,
    private val onPageVisible: () -> Unit
) : WebViewClient() {

    private var foreground = false
    private var pageFinished = false
    private var reported = false

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
        reportIfVisible()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        pageFinished = true
        reportIfVisible()
    }

    private fun reportIfVisible() {
        if (foreground && pageFinished && !reported) {
            reported = true
            onPageVisible()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.host == Uri.parse(view.url ?: "").host) return false
        if (openMode != OpenMode.EXTERNAL_BROWSER) return false
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, url))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
