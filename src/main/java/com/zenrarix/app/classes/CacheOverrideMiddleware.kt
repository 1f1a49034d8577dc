/*
 * Overrides the Cache-Control header of responses per host in an AndroidAsync client. add
 * registers a new instance on a client, and setCacheControlForHost fills the host map that
 * onHeadersReceived reads for each response.
 */
package com.zenrarix.app.classes

import android.text.TextUtils
import com.koushikdutta.async.http.AsyncHttpClient
import com.koushikdutta.async.http.AsyncHttpClientMiddleware
import com.koushikdutta.async.http.SimpleMiddleware
import java.util.Hashtable

class CacheOverrideMiddleware : SimpleMiddleware() {
    private var cacheHeaders = Hashtable<String?, String?>()

    override fun onHeadersReceived(data: AsyncHttpClientMiddleware.OnHeadersReceivedDataOnRequestSentData?) {
        super.onHeadersReceived(data)
        val cacheControl = cacheHeaders.get(data?.request?.getUri()?.host)
        // Hosts with no entry or an empty value keep the server's own header.
        if (TextUtils.isEmpty(cacheControl)) return

        data?.response?.headers()?.set("Cache-Control", cacheControl)
    }

    fun setCacheControlForHost(host: String, cacheControl: String) {
        cacheHeaders.put(host, cacheControl)
    }

    companion object {
        fun add(client: AsyncHttpClient): CacheOverrideMiddleware {
            val middleware = CacheOverrideMiddleware()
            client.getMiddleware().add(middleware)
            return middleware
        }
    }
}
