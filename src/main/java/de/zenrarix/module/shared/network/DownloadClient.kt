package de.zenrarix.module.shared.network

import de.brirazo.android.architecture.network.DownloadProgressResponseBody
import de.brirazo.android.architecture.network.custom.interfaces.DownloadProgressListener
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

/**
 * Retrofit for file downloads: every response body reports its read progress to the listener.
 * The base URL is only a placeholder; DownloadService calls pass full URLs.
 */
class DownloadClient(private val progressListener: DownloadProgressListener) : Interceptor {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://files.example/")
        .client(
            OkHttpClient.Builder()
                .addNetworkInterceptor(this)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .build()
        )
        .build()

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body() ?: return response
        return response.newBuilder().body(DownloadProgressResponseBody(body, progressListener)).build()
    }
}
