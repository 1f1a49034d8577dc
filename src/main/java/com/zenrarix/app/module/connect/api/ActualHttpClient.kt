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
 * Redirects are not followed, so 3xx responses reach the caller unchanged.
 */
private fun OkHttpClient.Builder.getUnsafeOkHttpClient(): OkHttpClient.Builder = try {
    followRedirects(false)
    this
} catch (e: java.lang.Exception) {
    throw RuntimeException(e)
}
