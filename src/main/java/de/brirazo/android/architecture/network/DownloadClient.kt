/*
 * Builds a Retrofit DownloadService whose OkHttp client wraps each response body, so the given
 * listener sees how many bytes have been read. The client registers this object as a network
 * interceptor, adds a logging interceptor, and sets a two-minute connect timeout, a five-minute
 * read timeout and a three-minute write timeout. The service is created lazily from the Retrofit
 * instance that init assigns.
 */
package de.brirazo.android.architecture.network

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import de.brirazo.android.architecture.network.custom.BaseCallback
import de.brirazo.android.architecture.network.custom.CustomCallAdapterFactory
import de.brirazo.android.architecture.network.custom.DownloadService
import de.brirazo.android.architecture.network.custom.interfaces.DownloadProgressListener
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit

class DownloadClient(private val progressListener: DownloadProgressListener) : Interceptor {

    private val client: OkHttpClient
    private lateinit var retrofit: Retrofit

    /**
     * Being lazy, create runs on first use, after init has assigned retrofit.
     */
    internal val service: DownloadService by lazy { retrofit.create(DownloadService::class.java) }

    init {
        val logging = LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.HEADERS)
            .log(Platform.INFO)
            .request("Request")
            .response("Response")
            .build()
        client = OkHttpClient.Builder().also {
            // A network interceptor runs for each response read from the network, so the body it
            // wraps is the one the caller streams.
            it.addNetworkInterceptor(this)
            it.addInterceptor(logging)
            it.connectTimeout(120, TimeUnit.SECONDS)
            it.readTimeout(5, TimeUnit.MINUTES)
            it.writeTimeout(3, TimeUnit.MINUTES)
        }.build()

        retrofit = Retrofit.Builder().run {
            baseUrl("https://files.example/")
            client(client)
            addCallAdapterFactory(CustomCallAdapterFactory(BaseCallback::class.java))
            build()
        }
    }

    // wrap the original response body
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        try {
            val originalResponse = chain.proceed(originalRequest)
            // Replacing the body is what routes every later read through the progress-counting
            // source.
            return originalResponse.newBuilder().body(DownloadProgressResponseBody(originalResponse.body()!!, progressListener)).build()
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            throw IOException(e.message)
        }
    }

}
