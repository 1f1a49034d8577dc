package com.zenrarix.app.classes.network

import android.content.Context
import de.brirazo.android.architecture.network.custom.BaseCallback
import de.brirazo.android.architecture.network.custom.CustomCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the YouTube Data API v3 (playlists of a channel, items of a playlist). The
 * API key goes with every request as the "key" parameter when one is set.
 */
class YoutubeClient(context: Context?) {

    private val retrofit: Retrofit

    init {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = if (apiKey.isEmpty()) request.url() else request.url().newBuilder().addQueryParameter("key", apiKey).build()
            chain.proceed(request.newBuilder().url(url).build())
        }.build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CustomCallAdapterFactory<Any>(BaseCallback::class.java))
            .build()
    }

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    companion object {
        /** Where the API is reached; a test may point it elsewhere. */
        var baseUrl: String = "https://www.googleapis.com/youtube/v3/"
        var apiKey: String = ""
    }
}
