/*
 * Answers connectivity questions and builds the base OkHttp client used by the app. Both checks
 * first ask for the active network's capabilities, and fall back to the older activeNetworkInfo
 * API when those are not available. A null context or a missing ConnectivityManager makes both
 * checks return false. createDefaultClient returns an unbuilt builder, so callers can add settings
 * before build().
 */
package de.zenrarix.module.shared.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object NetworkHelper {

    /**
     * The cache size is 10 MiB: 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    /**
     * Returns null for a null context, a missing connectivity service, no active network or no
     * capabilities, and that null sends both checks to their fallback.
     */
    private fun capabilities(context: Context?): NetworkCapabilities? {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // Example: with no active network, capabilities are null and the answer comes from
        // activeNetworkInfo, which is also false when that info is null.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (manager.activeNetworkInfo?.isConnected == true)
    }

    /** True when the active network is Wi-Fi. */
    @JvmStatic
    fun isOnWifi(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // The fallback compares the legacy network type; with no active network info the
        // comparison is false.
        @Suppress("DEPRECATION")
        return capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            ?: (manager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI)
    }

    /** OkHttp builder with the app's timeouts, an HTTP cache in the cache dir and header logging. */
    @JvmStatic
    fun createDefaultClient(context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, CACHE_SIZE))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS })
}
