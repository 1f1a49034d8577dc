package com.zenrarix.app.module.connect.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient

val actualHttpClient = HttpClient(OkHttp) {
    engine {
        config {
            getUnsafeOkHttpClient()
        }
    }
}

/**
 * OkHttp does not follow redirects itself; ktor's HttpRedirect, which every client installs by
 * default, follows them for GET requests (firmware and attachment downloads).
 */
private fun OkHttpClient.Builder.getUnsafeOkHttpClient(): OkHttpClient.Builder = try {
    followRedirects(false)
    this
} catch (e: java.lang.Exception) {
    throw RuntimeException(e)
}
